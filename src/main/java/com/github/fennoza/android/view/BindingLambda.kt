/*
 * Packs three unrelated callbacks behind one function type, choosing the branch by caseIndex and
 * casting the untyped slots to what that branch expects. Branch 0 animates a view open or closed,
 * guarded by a shared boolean flag. Branch 1 posts sign-up arguments as a success result to a
 * JoinFragment. Any other index fills a dialog wrapper for AddShippingDetailsFragment. The casts
 * are unchecked, so a slot of the wrong type throws ClassCastException when the lambda runs, not
 * when it is built.
 */
package com.github.fennoza.android.view

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.github.fennoza.android.R
import com.github.fennoza.android.fragment.SimpleDialogFragment
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.fragment.landing.JoinFragment
import com.jaldedex.client.fragment.landing.SignUpFragmentArgs
import com.jaldedex.client.fragment.legittag.AddShippingDetailsClickListener
import com.jaldedex.client.fragment.legittag.AddShippingDetailsFragment
import com.jaldedex.common.retrofit.RetrofitResult
import kotlin.jvm.internal.Ref

/**
 * The meaning of each slot depends on caseIndex and is fixed by the public constructor that
 * created the instance.
 */
class BindingLambda private constructor(
    private val caseIndex: Int,
    private val owner: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?

): (Any?) -> Any? {

    /**
     * Selects branch 0: the flag becomes owner, view first, tagView second, targetView third, and
     * duration goes last into fourth.
     */
    constructor(ref: Ref.BooleanRef, view: View, duration: Number?, tagView: View, targetView: View): this(0, ref, view, tagView, targetView, duration)

    /**
     * caseIndex is passed through unchanged, so 1 selects the sign-up branch and every other value
     * the dialog branch.
     */
    constructor(fragment: ClientBaseFragment, first: String?, second: String?, third: String?, fourth: Any?, caseIndex: Int): this(caseIndex, fragment, first, second, third, fourth)

    override fun invoke(result: Any?): Any? = when (caseIndex) {
        0 -> run {
            result as View
            val r = owner as Ref.BooleanRef
            // When the flag is set, the call does nothing; the same flag goes to the start and end
            // listeners below.
            if (r.element) {
                return@run Unit
            }
            val v = first as View
            val nowVisible = v.visibility == View.VISIBLE
            val toVisible = !nowVisible
            val d = fourth as Number?
            val tagView = second as View
            // A null duration falls back to tagView's config_defaultAnimTime integer resource.
            val duration = d?.toLong() ?: tagView.resources.getInteger(R.integer.config_defaultAnimTime).toLong()

            val animation = AccelerateDecelerateInterpolator()
            val padding = tagView.getTag(R.id.collapse_padding) as Int
            // Both tags must already hold Ints, or these casts throw. For example, a height tag of
            // 120 plus a padding tag of 16 gives a size of 136 for the update listener.
            val size = (tagView.getTag(R.id.collapse_height) as Int) + padding

            // Runs from 1 to 0 when the view is visible now and from 0 to 1 otherwise, matching
            // toVisible.
            val va = when {
                nowVisible -> ValueAnimator.ofFloat(1f, 0f)
                else -> ValueAnimator.ofFloat(0f, 1f)
            }.apply {
                addUpdateListener(
                        OnUpdateAnimationListener(toVisible, v, size, third as View)
                )
                this.duration = duration
                interpolator = animation
                addListener(
                        OnStartAnimationListener(toVisible, v, r)
                )
                addListener(
                        OnEndAnimationListener(v, toVisible, r)
                )
            }

            va.start()

            Unit
        }
        1 -> run {
            // The incoming string becomes the third SignUpFragmentArgs argument, after fullName
            // and username.
            result as String
            val fragment = owner as JoinFragment
            val currentViewModel = fragment.pendingSignUp
            val fullName = first as String
            val username = second as String
            val profilePictureUrl = third as String?
            val googleId = (fourth as GoogleSignInAccount).g

            currentViewModel.value = RetrofitResult.Success(
                SignUpFragmentArgs(fullName, username, result, null, profilePictureUrl, googleId)
            )
        }
        else -> run {
            result as SimpleDialogFragment.Wrapper

            val fragment = owner as AddShippingDetailsFragment
            result.imageDrawable = fragment.getDrawable(2131231477)
            result.text1 = fragment.s(2132083122)
            // The second value gets a leading line break only when it is non-blank: "Flat 4"
            // becomes "\nFlat 4", while null or "  " becomes "". The other three are passed as
            // they are, nulls included.
            val firstError = first as String?
            val secondError = second as String?
            val thirdError = third as String?
            val fourthError = fourth as String?
            result.text2 = fragment.s(
                2132084496,
                firstError,
                if (secondError != null && !secondError.isBlank()) "\n" + secondError else "",
                thirdError,
                fourthError
            )
            result.button1Text = fragment.s(2132083121)
            // Only the first button gets a listener here; the second gets only its text.
            result.button1OnClickListener =
                AddShippingDetailsClickListener(fragment, 2)
            result.button2Text = fragment.s(2132083013)
        }
    }
}
