/*
 * One API error: its kind, numeric code, message and nullable field.
 */
package com.jaldedex.common.retrofit.model

import com.jaldedex.common.retrofit.enums.ErrorId

data class Error(var id: ErrorId,
                 var code: Int,
                 var message: String,
                 var field: String?)
