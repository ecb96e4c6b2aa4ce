/*
 * Case::longId held as a Case.() -> Long? function value.
 */
package com.jaldedex.client.fragment.home

import com.jaldedex.common.retrofit.model.Case

internal val caseLongId: Case.() -> Long? = Case::longId
