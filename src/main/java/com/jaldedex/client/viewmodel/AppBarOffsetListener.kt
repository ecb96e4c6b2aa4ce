package com.jaldedex.client.viewmodel

import com.github.fennoza.android.util.takeIfTruthy
import com.jaldedex.common.retrofit.model.Request
import com.jaldedex.common.retrofit.model.SocialPost

/** Sets one text field of a Request (kinds 0-4) or the content of a SocialPost (any other kind). */
class AppBarOffsetListener(
	val value: String?,
	val kind: Int
) : (Any?) -> Unit {
	/**
	 * Kinds 0-4 cast target to Request and any other kind to SocialPost. A null value stays null,
	 * and only post content is trimmed at the start.
	 */
	override operator fun invoke(target: Any?) = when (kind) {
		0 -> { (target as Request).customCode = value?.takeIfTruthy() }
		1 -> { (target as Request).sourceRemarks = value?.takeIfTruthy() }
		2 -> { (target as Request).productSku = value?.takeIfTruthy() }
		3 -> { (target as Request).certOwnerName = value?.takeIfTruthy() }
		4 -> { (target as Request).userRemarks = value?.takeIfTruthy() }

		else -> { (target as SocialPost).content = value?.trimStart().takeIfTruthy() }
	}
}
