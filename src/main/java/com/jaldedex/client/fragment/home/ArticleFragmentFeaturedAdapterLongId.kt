/*
 * Selects an article's longId, for use as the featured adapter's key.
 */
package com.jaldedex.client.fragment.home

import com.jaldedex.common.retrofit.model.Article

internal val ArticleFragmentFeaturedAdapterLongId = Article::longId
