/*
 * Holds an optional list of marked image URLs and has no resolving method.
 */
package com.jaldedex.common.retrofit.model.image

interface MarkedImages {
    var _markedImageUrls: List<String>?
}
