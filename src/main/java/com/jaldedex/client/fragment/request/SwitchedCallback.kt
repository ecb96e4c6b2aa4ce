/*
 * Packs many unrelated one-argument callbacks into a single function object, choosing the body by
 * the integer kind and casting the two captured values, target and argument, to whatever that body
 * expects. The bodies fill a request with service details, open an image viewer over a fragment's
 * list, navigate once behind a shared flag, start a payment, fill a failure dialog, publish
 * network results into view-model LiveData, filter a progress value and record a dialog's binding.
 * A wrong pairing of kind and captured values fails only at run time, with a ClassCastException at
 * the first cast. Every branch returns Unit except kind 21, which returns a Boolean.
 */
package com.jaldedex.client.fragment.request

import android.graphics.drawable.Drawable
import android.util.Log
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import callback.SwitchedImageLoader
import com.github.fennoza.android.dialog.BaseDialog
import com.github.fennoza.android.fragment.SimpleDialogFragment
import com.github.fennoza.android.lifecycle.observe
import com.github.fennoza.android.lifecycle.setValueUnlessEqual
import com.github.fennoza.android.util.clearFocusHideSoftInput
import com.github.fennoza.android.util.exhaustive
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.getTestLabSetting
import com.github.fennoza.android.util.s
import com.github.fennoza.android.util.trim
import com.github.fennoza.android.view.t_2
import com.jaldedex.client.NavGraphRequestArgs
import com.jaldedex.client.R
import com.jaldedex.client.fragment.social.PostDetailsFragment
import com.jaldedex.client.fragment.social.PostFragment
import com.jaldedex.client.fragment.social.SocialFragmentCallbacks
import com.jaldedex.client.fragment.topup.CheckoutClickListener
import com.jaldedex.client.fragment.topup.CheckoutFragment
import com.jaldedex.client.viewmodel.ChatViewModel
import com.jaldedex.client.viewmodel.ContactSalesViewModel
import com.jaldedex.client.viewmodel.LegitTagViewModel
import com.jaldedex.client.viewmodel.MarketplaceViewModel
import com.jaldedex.client.viewmodel.ProfileViewModel
import com.jaldedex.client.viewmodel.RequestViewModel
import com.jaldedex.client.viewmodel.SocialViewModel
import com.jaldedex.client.viewmodel.TopUpViewModel
import com.jaldedex.common.enums.ProductSourceType
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request
import com.jaldedex.common.retrofit.model.ServiceLevel
import com.jaldedex.common.retrofit.model.SocialPost
import com.jaldedex.common.retrofit.model.SocialPostImage
import com.jaldedex.common.retrofit.model.TokenPlan
import com.jaldedex.common.retrofit.model.TokenPlanDiscount
import com.jaldedex.common.retrofit.model.TokenPlanOrder
import com.jaldedex.common.retrofit.model.UserProfile
import com.jaldedex.common.retrofit.response.PaginatedResponse
import com.onesignal.OneSignal
import com.stfalcon.imageviewer.viewer.builder.BuilderData
import com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog
import com.tencent.mm.opensdk.openapi.IWXAPI
import kotlin.jvm.internal.Ref
import payment.PaymentFailure

/**
 * Runs one of several callbacks, chosen by [kind], with [target] and [argument] as its captured values.
 */
class SwitchedCallback(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : (Any?) -> Any? {

    /**
     * Each branch first casts p1 to the type its kind expects, so the caller must pass the
     * matching value. Branches that finish without an early return fall through to the shared
     * return Unit at the end.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 copies the chosen service level onto the request, together with that
                // level's token and minute values.
                p1 as Request
                val serviceLevel = target as ServiceLevel
                p1.run {
                    this.serviceLevel = serviceLevel
                    serviceLevelToken = serviceLevel.token
                    serviceLevelMinute = serviceLevel.minute
                    // Extra services become those in the fragment's selected set that are default
                    // or flagged as insurance. If the set or its extras list is null, the request
                    // keeps its current list. A filter that matches nothing still replaces the
                    // list with an empty one.
                    extraServices = ((argument as RequestCreateFragment).selectedServiceSet?.extraServices?.filter {
                        it.default || it.isInsurance == true
                    } ?: extraServices)
                }
            }
            1 -> {
                // Kind 1 opens the image viewer on the fragment's examples, starting at the tapped
                // string. Nothing opens when getTestLabSetting reports true.
                p1 as String
                val fragment = target as RequestEditFragment
                if (!getTestLabSetting(fragment.activity?.contentResolver)) {
                    val context = fragment.requireContext()
                    // examples.value is read twice with !!, so the list must already be loaded
                    // when this callback runs.
                    val builderData = BuilderData(
                        fragment.examples.value!!,
                        SwitchedImageLoader(19, argument as Drawable, fragment)
                    ).apply { startPosition = fragment.examples.value!!.indexOf(p1); shouldStatusBarHide = false }
                    val dialog = ImageViewerDialog(context, builderData)
                    // With an empty list the dialog built above is not shown; the case is only
                    // logged as a warning under the library's name.
                    if (builderData.images.isNotEmpty()) {
                        dialog.show(true)
                    } else {
                        Log.w(
                            context.getString(com.stfalcon.imageviewer.R.string.library_name),
                            "Images list cannot be empty! Viewer ignored."
                        )
                    }
                }
            }
            2 -> {
                // Kind 2 uses the shared BooleanRef as a once-only flag. The first call sets the
                // flag and navigates; any later call returns at once, so repeated emissions of the
                // request never navigate twice.
                p1 as Request
                // navigate only on the first call
                if ((target as Ref.BooleanRef).element) return Unit
                target.element = true
                val fragment = argument as RequestFragment
                // A request id of 0 leads to the invite screen and any other id leads to the list
                // screen. The fragment's own arguments are forwarded in both cases.
                if ((fragment.argsLazy.value as NavGraphRequestArgs).requestId == 0) {
                    fragment.n(R.id.action_requestFragment_to_requestInviteFragment, fragment.arguments)
                } else {
                    fragment.n(R.id.action_requestFragment_to_requestListFragment, fragment.arguments)
                }
            }
            3 -> {
                // Kind 3 first clears focus and hides the soft keyboard. It then opens the viewer
                // over the post's images, starting at the tapped image, unless the test lab
                // setting is on.
                p1 as SocialPostImage
                val fragment = target as PostDetailsFragment
                fragment.view?.clearFocusHideSoftInput()
                if (!getTestLabSetting(fragment.activity?.contentResolver)) {
                    val context = fragment.requireContext()
                    val builderData = BuilderData(
                        (fragment.confirmDialog.value as LiveData<List<SocialPostImage>>).value!!,
                        SwitchedImageLoader(20, fragment, argument as Drawable)
                    ).apply {
                        // The image list is the value of the LiveData held in confirmDialog and is
                        // read with !!, so it must hold a list before an image can be tapped.
                        startPosition = (fragment.confirmDialog.value as LiveData<List<SocialPostImage>>).value!!.indexOf(p1)
                        shouldStatusBarHide = false
                        // The viewer's image-change listener is built around the same fragment.
                        imageChangeListener = SocialFragmentCallbacks(fragment)
                    }
                    val dialog = ImageViewerDialog(context, builderData)
                    if (builderData.images.isNotEmpty()) {
                        dialog.show(true)
                    } else {
                        Log.w(
                            context.getString(com.stfalcon.imageviewer.R.string.library_name),
                            "Images list cannot be empty! Viewer ignored."
                        )
                    }
                }
            }
            4 -> {
                // Kind 4 repeats the once-only pattern of kind 2. A post id of 0 goes to the
                // create screen and any other id goes to the edit screen.
                p1 as SocialPost
                // navigate only on the first call
                if ((target as Ref.BooleanRef).element) return Unit
                target.element = true
                val fragment = argument as PostFragment
                if (fragment.navArgs.postId == 0) {
                    fragment.navigate(R.id.action_socialRootFragment_to_postCreateFragment)
                } else {
                    fragment.navigate(R.id.action_socialRootFragment_to_postEditFragment)
                }
            }
            5 -> {
                // Kind 5 starts the payment with the order's payload, which must be non-null. Only
                // after that call does it register an observer on paySuccess, built from the
                // fragment and the order.
                p1 as TokenPlanOrder
                (target as CheckoutFragment).also {
                    it.weChatViewModel.pay(argument as IWXAPI, p1.weChatPayload!!)
                    it.observe(it.weChatViewModel.paySuccess, t_2(12, it, p1))
                }
            }
            6 -> {
                // Kind 6 fills the failure dialog wrapper with an icon, a title, an OK button and
                // a detail line of code and message. For example, a failure with code 7 and
                // message denied shows "7:denied".
                p1 as SimpleDialogFragment.Wrapper
                target as CheckoutFragment
                p1.imageDrawable = getDrawable(target, R.drawable.ic_client_topup)
                p1.text1 = s(target, R.string.request_topup_payment_failed_title)
                argument as PaymentFailure
                p1.text2 = "${argument.code}:${argument.message}"
                p1.button1Text = s(target, R.string.system_ok)
                // The OK button's handler is a CheckoutClickListener built from the same fragment.
                p1.button1OnClickListener = CheckoutClickListener(target, 8)
            }
            7 -> {
                // Kinds 7 to 20, apart from 10 and 15, handle a network result in the same order.
                // Loading is cleared first, so the indicator stops on success and error alike.
                // Success stores the data and then runs the completion; error is published to the
                // view model's error LiveData.
                p1 as RetrofitResult<Chat>
                (target as ChatViewModel).also {
                    it.loadingSource.setValueUnlessEqual(false)
                    when (p1) {
                        is RetrofitResult.Success -> {
                            // The completion runs only after the chat has been stored, so it can
                            // read the new value from the view model.
                            it.chatSource.setValueUnlessEqual(p1.data)
                            @Suppress("UNCHECKED_CAST")
                            (argument as () -> Unit).invoke()
                        }
                        is RetrofitResult.Error -> {
                            // Errors are assigned through value, which is LiveData's setValue. It
                            // notifies observers on every call, even for an error equal to the
                            // last one, and it must run on the main thread.
                            it.errorSource.value = p1
                        }
                    }.exhaustive
                }
            }
            8 -> {
                // Kind 8 has no data to store, so success only runs the completion.
                p1 as RetrofitResult<Unit>
                (target as ContactSalesViewModel).also {
                    it.loadingState.setValueUnlessEqual(false)
                    @Suppress("UNCHECKED_CAST")
                    when (p1) {
                        is RetrofitResult.Success -> (argument as () -> Unit).invoke()
                        is RetrofitResult.Error -> {
                            it.error.value = p1
                        }
                    }.exhaustive
                }
            }
            9 -> {
                // Kind 9 hands the success data straight to the callback without storing it in the
                // view model.
                p1 as RetrofitResult<*>
                (target as LegitTagViewModel).also {
                    it.loadingFlag.setValueUnlessEqual(false)
                    when (p1) {
                        is RetrofitResult.Success -> (argument as (Any?) -> Unit).invoke(p1.data)
                        is RetrofitResult.Error -> {
                            it.error.value = p1
                        }
                    }.exhaustive
                }
            }
            10 -> {
                // Kind 10 receives a progress value from the mediator's source LiveData.
                p1 as Float?
                if (p1 != null && p1 == 100.0f) (target as MediatorLiveData<*>).removeSource(argument as LiveData<*>)
                // The value is truncated, not rounded, and is published only when the result is
                // above 10. For example, 42.7f becomes 42 and is set, 10.9f becomes 10 and is
                // dropped, and 100.0f becomes 100 and is set.
                p1!!.toInt().let { if (it > 10) (target as MediatorLiveData<Int>).value = it }
            }
            11 -> {
                // Kind 11 stores the listing in the marketplace view model's chatSource before
                // calling the completion.
                p1 as RetrofitResult<MarketplaceListing>
                (target as MarketplaceViewModel).also {
                    it.loadingState.setValueUnlessEqual(false)
                    when (p1) {
                        is RetrofitResult.Success -> {
                            it.chatSource.setValueUnlessEqual(p1.data)
                            @Suppress("UNCHECKED_CAST")
                            (argument as () -> Unit)()
                        }
                        is RetrofitResult.Error -> {
                            it.errorSource.value = p1
                        }
                    }.exhaustive
                }
            }
            12 -> {
                // Kind 12 stores the request in the same view model's requestSource before calling
                // the completion.
                p1 as RetrofitResult<Request>
                (target as MarketplaceViewModel).also {
                    it.loadingState.setValueUnlessEqual(false)
                    when (p1) {
                        is RetrofitResult.Success -> {
                            it.requestSource.setValueUnlessEqual(p1.data)
                            @Suppress("UNCHECKED_CAST")
                            (argument as () -> Unit)()
                        }
                        is RetrofitResult.Error -> {
                            it.errorSource.value = p1
                        }
                    }.exhaustive
                }
            }
            13 -> {
                // Kind 13 stores the profile and then passes that same profile to the callback.
                p1 as RetrofitResult<UserProfile>
                (target as ProfileViewModel).also {
                    it.loadingFlag.setValueUnlessEqual(false)
                    when (p1) {
                        is RetrofitResult.Success -> {
                            it.profileSource.setValueUnlessEqual(p1.data)
                            @Suppress("UNCHECKED_CAST")
                            (argument as (UserProfile) -> Unit).invoke(p1.data)
                        }
                        is RetrofitResult.Error -> {
                            it.errorSource.value = p1
                        }
                    }.exhaustive
                }
            }
            14 -> {
                // Kind 14 stores the request in requestState before calling the completion.
                p1 as RetrofitResult<Request>
                (target as RequestViewModel).also {
                    it.loadingState.setValueUnlessEqual(false)
                    when (p1) {
                        is RetrofitResult.Success -> {
                            it.requestState.setValueUnlessEqual(p1.data)
                            @Suppress("UNCHECKED_CAST")
                            (argument as () -> Unit)()
                        }
                        is RetrofitResult.Error -> {
                            it.errorSource.value = p1
                        }
                    }.exhaustive
                }
            }
            15 -> {
                // Kind 15 sets the request's source type to the result of s applied to the view
                // model and the type's value. A null type leaves sourceType null.
                p1 as Request
                p1.sourceType = (target as ProductSourceType?)?.run {
                    s(argument as RequestViewModel, value)
                }
            }
            16 -> {
                // Kinds 16 and 17 have identical bodies. The page's items go to hashtagsState and
                // the page's metadata, taken through metaOnly, goes to hashtagsPageState; both are
                // set before the completion runs.
                p1 as RetrofitResult<PaginatedResponse<*>>
                (target as SocialViewModel).also {
                    it.loadingState.setValueUnlessEqual(false)
                    when (p1) {
                        is RetrofitResult.Success -> {
                            it.hashtagsState.setValueUnlessEqual(p1.data.data)
                            it.hashtagsPageState.setValueUnlessEqual(p1.data.metaOnly())
                            @Suppress("UNCHECKED_CAST")
                            (argument as () -> Unit)()
                        }
                        is RetrofitResult.Error -> {
                            // The social view model takes errors in pendingError rather than in an
                            // errorSource.
                            it.pendingError.value = p1
                        }
                    }.exhaustive
                }
            }
            17 -> {
                p1 as RetrofitResult<PaginatedResponse<*>>
                (target as SocialViewModel).also {
                    it.loadingState.setValueUnlessEqual(false)
                    when (p1) {
                        is RetrofitResult.Success -> {
                            it.hashtagsState.setValueUnlessEqual(p1.data.data)
                            it.hashtagsPageState.setValueUnlessEqual(p1.data.metaOnly())
                            @Suppress("UNCHECKED_CAST")
                            (argument as () -> Unit)()
                        }
                        is RetrofitResult.Error -> {
                            it.pendingError.value = p1
                        }
                    }.exhaustive
                }
            }
            18 -> {
                // Kind 18 passes the returned string to the callback without storing it.
                p1 as RetrofitResult<String>
                (target as TopUpViewModel).also {
                    it.loading.setValueUnlessEqual(false)
                    when (p1) {
                        is RetrofitResult.Success -> (argument as (String) -> Unit).invoke(p1.data)
                        is RetrofitResult.Error -> {
                            it.errorSource.value = p1
                        }
                    }.exhaustive
                }
            }
            19 -> {
                // Kind 19 stores the discount before calling the completion.
                p1 as RetrofitResult<TokenPlanDiscount>
                (target as TopUpViewModel).also { vm ->
                    vm.loading.setValueUnlessEqual(false)
                    when (p1) {
                        is RetrofitResult.Success -> {
                            vm.discount.setValueUnlessEqual(p1.data)
                            (argument as () -> Unit).invoke()
                        }
                        is RetrofitResult.Error -> {
                            vm.errorSource.value = p1
                        }
                    }.exhaustive
                }
            }
            20 -> {
                // Kind 20 stores the plan before calling the completion.
                p1 as RetrofitResult<TokenPlan>
                (target as TopUpViewModel).also {
                    it.loading.setValueUnlessEqual(false)
                    when (p1) {
                        is RetrofitResult.Success -> {
                            it.plan.setValueUnlessEqual(p1.data)
                            @Suppress("UNCHECKED_CAST")
                            (argument as () -> Unit).invoke()
                        }
                        is RetrofitResult.Error -> {
                            it.errorSource.value = p1
                        }
                    }.exhaustive
                }
            }
            21 -> {
                // Kind 21 returns a Boolean rather than Unit. It returns false exactly once, on
                // the first call whose value equals argument, and true on every other call. For
                // example, with argument "a", calls with "b", "a", "a" return true, false, true.
                return (target as Ref.BooleanRef).let {
                    if (!it.element && p1 == argument) {
                        it.element = true
                        false
                    } else true
                }
            }
            22 -> {
                // Kind 22 keeps only the first binding in the dialog's X. Later bindings are
                // logged at debug level with a shortened stack trace. The optional argument
                // callback receives every binding, whether it was the first or not.
                p1 as ViewDataBinding
                (target as BaseDialog).also { dialog ->
                    if (dialog.X == null) {
                        dialog.X = p1
                    } else {
                        Log.d(dialog.tag, "inflate extra layout", Throwable("inflate extra layout").trim(7))
                    }
                    @Suppress("UNCHECKED_CAST") (argument as ((ViewDataBinding?) -> Unit)?)?.invoke(p1)
                }
            }
            else -> {
                // For any other kind, false invokes the optional target callback with true. True
                // instead removes, through the OneSignal user API, the tag whose key is argument.
                if (!(p1 as Boolean)) {
                    (target as ((Boolean) -> Unit)?)?.invoke(true)
                } else {
                    OneSignal.User.removeTag(argument as String)
                }
            }
        }
        // Every kind except 21 ends here, including the branches that return early with Unit.
        return Unit
    }

}
