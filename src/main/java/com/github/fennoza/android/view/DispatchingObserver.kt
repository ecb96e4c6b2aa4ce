/*
 * Routes LiveData changes to one of fifteen behaviours chosen by index, and each branch reads
 * target and extra through its own unchecked casts. Most branches take a model object from the
 * emitted value and write a toolbar title, subtitle, icon or click handler into a
 * ToolbarViewModel, using the fragment held in extra for resources or view-model state. The search
 * branches post a runnable when searching starts and then reset the view model's searched flag.
 * The checkout branches copy an order or transaction only when the emitted Boolean is true, and
 * the last two pass a Result to static methods on Stripe activities.
 */
package com.github.fennoza.android.view

import android.view.View
import androidx.datastore.preferences.protobuf.Q_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import carbon.widget.s_2
import com.github.fennoza.android.application.BaseApplication
import com.github.fennoza.android.util.formatViewModelPluralRes
import com.github.fennoza.android.util.formatViewModelRes
import com.github.fennoza.android.util.formatContextRes
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.getLocaleCompat
import com.github.fennoza.android.util.getViewModelStringRes
import com.github.fennoza.android.util.takeIfTruthy
import com.jaldedex.client.R
import com.jaldedex.client.fragment.chat.MarketplaceMessagesFragment
import com.jaldedex.client.fragment.home.ArticlesFragment
import com.jaldedex.client.fragment.home.ArticlesPostRun
import com.jaldedex.client.fragment.home.CasesFragment
import com.jaldedex.client.fragment.home.CasesPostRun
import com.jaldedex.client.fragment.home.LotteryDetailsClickListener
import com.jaldedex.client.fragment.home.LotteryDetailsFragment
import com.jaldedex.client.fragment.legittag.CheckoutFragment
import com.jaldedex.client.fragment.marketplace.MarketplaceClickListener2
import com.jaldedex.client.fragment.marketplace.MarketplaceFragment
import com.jaldedex.client.fragment.request.CameraFragment
import com.jaldedex.client.fragment.request.RequestDetailsFragment
import com.jaldedex.client.fragment.request.RequestEditFragment
import com.jaldedex.client.fragment.social.PostsFragment
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.Me
import com.jaldedex.common.retrofit.model.PhotoPlaceholder
import com.jaldedex.common.retrofit.model.Request
import com.jaldedex.common.retrofit.model.SocialPostHashtag
import com.jaldedex.common.retrofit.model.TagPlanOrder
import com.jaldedex.common.retrofit.model.TokenPlanOrder
import com.stripe.android.googlepaylauncher.StripeGooglePayActivity
import com.stripe.android.model.ShippingInformation
import com.stripe.android.view.PaymentFlowActivity
import comparison.ValueComparison
import java.util.Calendar

/**
 * index must match the target and extra its branch expects. A mismatch is only caught as a
 * ClassCastException when a value arrives, not at construction. Any index outside 0 to 13 falls
 * through to the PaymentFlowActivity branch.
 */
public class DispatchingObserver(
    val index: Int,
    val target: Any?,
    val extra: Any?,
) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        when (index) {
            0 -> {
                // The callback receives the emitted value before extra is cleared to null, so the
                // clearing never hides that value from it.
                val onChanged = target as (Any?) -> Unit
                onChanged.invoke(t)
                val liveData = extra as MutableLiveData<Any?>
                liveData.value = null
            }

            1 -> {
                val chat = t as Chat
                val viewModel = target as ToolbarViewModel
                // The title falls back from the user's name to the username and then to the chat
                // title. A chat with no user uses chat.title, and profile is set to null.
                viewModel.title.value = chat.user?.name ?: chat.user?.username ?: chat.title
                viewModel.profile.value = chat.user
                viewModel.handleProfileOnClick.value =
                    s_2(6, chat, extra as MarketplaceMessagesFragment)
            }

            2 -> {
                val searching = t as Boolean
                // The runnable is posted only when searching becomes true. The searched reset
                // below runs for both true and false.
                if (searching) {
                    val view = target as View
                    val fragment = extra as ArticlesFragment
                    view.post(ArticlesPostRun(view, fragment))
                }
                val searched = (extra as ArticlesFragment).articleViewModel.searched
                // Resets the flag to false unless it already holds that value
                val unsearched: Any = false
                // A null flag is set straight to false.
                if (searched.value == null) {
                    searched.value = false
                } else if (searched.value === unsearched) {
                    if (!ValueComparison.isComparable(Boolean::class.javaObjectType) &&
                        (searched.value as Any?) !is String
                    ) {
                        Q_2.t(
                            "setValueUnlessEqual", null,
                            Q_2.n(
                                Boolean::class.javaObjectType, "Not comparing ",
                                ". Use copy(), or try applyValue or resetValue instead."
                            ), 1, null
                        )
                    }
                } else if (!Q_2.x(searched, unsearched)) {
                    searched.value = false
                }
            }

            3 -> {
                val category = t as String
                val viewModel = target as ToolbarViewModel
                // When takeIfTruthy returns null for the category, the title falls back to the
                // title of the view model's current category. That category must then be non-null,
                // or !! throws a NullPointerException.
                viewModel.title.value = category.takeIfTruthy()
                    ?.let { viewModel.formatViewModelRes(R.string.case_title_category, it) }
                    ?: (extra as CasesFragment).caseViewModel.category.value!!
                        .title((extra as CasesFragment).r)
            }

            // Same flow as index 2, applied to the CasesFragment and its case view model.
            4 -> {
                val searching = t as Boolean
                if (searching) {
                    val view = target as View
                    val fragment = extra as CasesFragment
                    view.post(CasesPostRun(view, fragment))
                }
                val searched = (extra as CasesFragment).caseViewModel.searched
                // Resets the flag to false unless it already holds that value
                val unsearched: Any = false
                if (searched.value == null) {
                    searched.value = false
                } else if (searched.value === unsearched) {
                    if (!ValueComparison.isComparable(Boolean::class.javaObjectType) &&
                        (searched.value as Any?) !is String
                    ) {
                        Q_2.t(
                            "setValueUnlessEqual", null,
                            Q_2.n(
                                Boolean::class.javaObjectType, "Not comparing ",
                                ". Use copy(), or try applyValue or resetValue instead."
                            ), 1, null
                        )
                    }
                } else if (!Q_2.x(searched, unsearched)) {
                    searched.value = false
                }
            }

            5 -> {
                val lottery = t as Lottery
                val startedAt = lottery.startedAt
                val endedAt = lottery.endedAt
                // If either date is missing nothing is written, so any earlier title and end
                // button stay in place.
                if (startedAt != null && endedAt != null) {
                    val viewModel = target as ToolbarViewModel
                    val startYear = Calendar.getInstance().apply { time = startedAt }.get(Calendar.YEAR)
                    val endYear = Calendar.getInstance().apply { time = endedAt }.get(Calendar.YEAR)
                    viewModel.title.value = viewModel.formatViewModelRes(
                        if (startYear == endYear) {
                            R.string.lottery_details_date
                        } else {
                            R.string.lottery_details_date_year
                        },
                        startedAt,
                        endedAt
                    ).uppercase((extra as LotteryDetailsFragment).getLocaleCompat())
                    // Like the title, the end label is uppercased with the fragment's locale,
                    // whereas the hashtag branch uses BaseApplication.locale.
                    viewModel.textEnd.value = viewModel.getViewModelStringRes(R.string.lottery_details_drop)
                        .uppercase((extra as LotteryDetailsFragment).getLocaleCompat())
                    viewModel.handleEndOnClick.value =
                        LotteryDetailsClickListener((extra as LotteryDetailsFragment), 2)
                }
            }

            6 -> {
                val ordered = t as Boolean
                // A false emission leaves the existing order unchanged.
                if (ordered) {
                    val fragment = target as CheckoutFragment
                    fragment.legitTagViewModel.order.value = (extra as TagPlanOrder).order
                }
            }

            7 -> {
                val me = t as Me
                val viewModel = target as ToolbarViewModel
                // The menu icon switches to the unread variant whenever me.unreadChat is true.
                viewModel.imageEnd.value = (extra as MarketplaceFragment)
                    .getDrawable(if (me.unreadChat) R.drawable.ic_menu_unread else R.drawable.ic_menu)
                viewModel.handleEndOnClick.value =
                    MarketplaceClickListener2((extra as MarketplaceFragment), 5)
            }

            8 -> {
                // orEmpty keeps the title non-null even when the placeholder yields no title.
                val photo = t as PhotoPlaceholder
                (target as ToolbarViewModel).title.value = photo.title((extra as CameraFragment).r).orEmpty()
            }

            9 -> {
                // If the fragment has no context, as when it is detached, the safe call yields
                // null and the title is cleared.
                val request = t as Request
                (target as ToolbarViewModel).title.value = (extra as RequestDetailsFragment)
                    .context?.formatContextRes(R.string.request_details_sid, request.sid)
            }

            10 -> {
                val request = t as Request
                val viewModel = target as ToolbarViewModel
                // The sid text is formatted first through the view model and then becomes the
                // argument of the edit string. A null context clears the title.
                viewModel.title.value = (extra as RequestEditFragment)
                    .context?.formatContextRes(
                        R.string.request_edit_sid,
                        viewModel.formatViewModelRes(R.string.request_details_sid, request.sid)
                    )
            }

            11 -> {
                val hashtag = t as SocialPostHashtag
                val viewModel = target as ToolbarViewModel
                viewModel.title.value = hashtag.titleSigned((extra as PostsFragment).r)
                // The subtitle is written only when postCount is present, otherwise any earlier
                // subtitle stays. The converted count is passed twice to the plural formatter, and
                // the result is lowercased.
                hashtag.postCount?.let {
                    val count = it.toInt()
                    viewModel.subtitle.value = viewModel
                        .formatViewModelPluralRes(R.plurals.social_posts_size, count, count)
                        .lowercase(BaseApplication.locale)
                }
            }

            12 -> {
                val ordered = t as Boolean
                if (ordered) {
                    // Fully qualified because the CheckoutFragment from the legittag package
                    // already holds the short name.
                    val fragment = target as com.jaldedex.client.fragment.topup.CheckoutFragment
                    fragment.topUpViewModel.transaction.value = (extra as TokenPlanOrder).transaction
                }
            }

            13 -> {
                // extra may be null here, hence the nullable cast for the shipping information.
                val activity = target as StripeGooglePayActivity
                val result = t as Result<*>
                StripeGooglePayActivity.e(activity, extra as ShippingInformation?, result)
            }

            else -> {
                val activity = target as PaymentFlowActivity
                val result = t as Result<*>
                // Only null or a List passes this cast, and its elements are not checked.
                PaymentFlowActivity.f(activity, extra as List<*>?, result)
            }
        }
    }
}
