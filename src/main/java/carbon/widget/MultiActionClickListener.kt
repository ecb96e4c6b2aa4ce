/*
 * Routes one View click to one of twenty-two actions chosen by the integer passed at construction,
 * so a single listener class can serve many small click handlers. Each branch casts target and
 * payload to the types it expects and then does one thing with them: it forwards the click to a
 * row listener, navigates from a fragment with an argument bundle, logs an analytics event, starts
 * a share chooser, dismisses a dialog and finishes a permission chain task, or updates a list
 * adapter's selection. No state is kept between clicks; every value comes from the constructor
 * fields or the clicked view.
 */
package carbon.widget

import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import carbon.view.SelectionMode
import com.github.fennoza.android.enums.Language
import com.github.fennoza.android.util.f
import com.github.fennoza.android.util.s
import com.github.fennoza.android.view.FragmentActionRunner
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter
import com.github.fennoza.android.view.LiveListSectionedRecyclerViewAdapter
import com.github.fennoza.android.view.SearchableRecyclerViewAdapter
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.jaldedex.client.R
import com.jaldedex.client.dialog.CasesSearchDialogArgs
import com.jaldedex.client.dialog.GotLotteryTicketsDialog
import com.jaldedex.client.fragment.FirebaseFragmentLifecycleCallbacks
import com.jaldedex.client.fragment.WebViewFragmentArgs
import com.jaldedex.client.fragment.chat.MarketplaceMessagesFragment
import com.jaldedex.client.fragment.home.CasesFragment
import com.jaldedex.client.fragment.home.HomeFragment
import com.jaldedex.client.fragment.home.LotteryDetailsFragmentArgs
import com.jaldedex.client.fragment.marketplace.ProfileViewPagerFragmentArgs
import com.jaldedex.client.fragment.marketplace.WithOfferBottomSheetFragment
import com.jaldedex.client.fragment.marketplace.WithOfferBottomSheetSupplier
import com.jaldedex.client.fragment.profile.LanguageFragment
import com.jaldedex.client.fragment.request.RequestDetailsFragment
import com.jaldedex.client.fragment.request.RequestsFragment
import com.jaldedex.client.viewmodel.ProfileViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.Chat
import com.jaldedex.common.retrofit.model.Lottery
import com.jaldedex.common.retrofit.model.Request
import com.permissionx.guolindev.request.ChainTask
import com.stripe.android.stripe3ds2.views.ChallengeActivity
import com.stripe.android.stripe3ds2.views.ThreeDS2Button
import com.stripe.android.view.AddPaymentMethodListAdapter
import com.stripe.android.view.PaymentMethodsAdapter
import com.stripe.android.view.ShippingMethodAdapter
import java.math.BigDecimal

/**
 * Click listener whose action is chosen by [type]; [target] and [payload] are the objects that action works on.
 */
class MultiActionClickListener(
    val type: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {

    /**
     * The caller must pair type with matching target and payload types; a mismatch throws
     * ClassCastException when the view is clicked, not when the listener is built. Type 4 asserts
     * v with !!, while types 16 to 19 and the fallback branch pass v on as it is.
     */
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // Types 0 and 1 pass the holder's itemView and its current adapter position to the
                // listener's a method.
                val listener = target as t_2
                val holder = payload as D_2
                listener.a(holder.itemView, holder.adapterPosition)
            }
            1 -> {
                val listener = target as u_2
                val holder = payload as v_2
                listener.a(holder.itemView, holder.adapterPosition)
            }
            // Types 2 and 3 pass payload as the clicked item, and the !! makes a null payload
            // throw instead of reaching the listener.
            2 -> (target as LiveListRecyclerViewAdapter.OnItemClickListener<Any>).onItemClick(payload!!)
            3 -> (target as LiveListSectionedRecyclerViewAdapter.OnItemClickListener<Any>).onItemClick(payload!!)
            4 -> (target as SearchableRecyclerViewAdapter.OnItemClickListener).onClick(v!!, payload as SearchableRecyclerViewAdapter.ViewHolder<*>)
            5 -> {
                // The lottery id travels to the details screen inside the bundle built by
                // LotteryDetailsFragmentArgs.
                val lotteryId = (target as Lottery).id
                val bundle = LotteryDetailsFragmentArgs(lotteryId).toBundle()
                (payload as GotLotteryTicketsDialog).n(R.id.action_gotLotteryTicketsDialog_to_lotteryDetailsFragment, bundle)
            }
            6 -> {
                // the chat partner is whichever participant is not the signed-in user
                val userId = listOf((target as Chat).user1Id, target.user2Id).firstOrNull { it != (payload as MarketplaceMessagesFragment).mainViewModel.userId.toInt() }
                // Example: with user1Id 5, user2Id 9 and signed-in id 5, userId is 9 and that
                // profile opens; if both ids equal the signed-in id, firstOrNull yields null and
                // the click does nothing.
                if (userId != null) {
                    val bundle = ProfileViewPagerFragmentArgs(userId).toBundle()
                    (payload as MarketplaceMessagesFragment).n(R.id.action_marketplaceMessagesFragment_to_profileViewPagerFragment, bundle)
                }
            }
            7 -> {
                val toolbarViewModel = target as ToolbarViewModel
                // The string resource goes through s on the view model, and the result becomes the
                // argument of the web view fragment.
                val url = toolbarViewModel.s(R.string.fragment_marketplace_messages_item_conditionUrl)
                val webViewFragmentArgs = WebViewFragmentArgs(url)
                val bundle = webViewFragmentArgs.toBundle()
                (payload as MarketplaceMessagesFragment).n(R.id.action_marketplaceMessagesFragment_to_webViewFragment, bundle)
            }
            8 -> {
                val toolbarViewModel = target as ToolbarViewModel
                // The toolbar is collapsed before the search dialog opens, and the dialog is
                // scoped to the category id taken from the fragment's own arguments.
                toolbarViewModel.expanded.value = false
                val caseCategoryId = (payload as CasesFragment).args.categoryId
                val casesSearchDialogArgs = CasesSearchDialogArgs(caseCategoryId)
                val bundle = casesSearchDialogArgs.toBundle()
                (payload as CasesFragment).n(R.id.action_casesFragment_to_casesSearchDialog, bundle)
            }
            9 -> {
                // A screen-view event is logged before navigating; screen_class falls back to
                // fixed text when the fragment has no tag.
                val event = FirebaseFragmentLifecycleCallbacks.Event.ScreenView
                val analytics = Firebase.analytics
                val builder = ParametersBuilder()
                builder.param("screen_name", "app-introduction-page")
                val homeFragment = payload as HomeFragment
                builder.param("screen_class", homeFragment.tag ?: "ParametersBuilder")
                analytics.logEvent(event.string, builder.bundle)
                val toolbarViewModel = target as ToolbarViewModel
                val url = toolbarViewModel.s(R.string.fragment_home_privacyPolicy_url)
                val webViewFragmentArgs = WebViewFragmentArgs(url)
                val bundle = webViewFragmentArgs.toBundle()
                homeFragment.n(R.id.action_homeFragment_to_webViewFragment, bundle)
            }
            10 -> {
                val offerPrice = payload as String
                val withOfferBottomSheetFragment = target as WithOfferBottomSheetFragment
                val chatViewModel = withOfferBottomSheetFragment.chatViewModel
                // BigDecimal parses the text exactly, so "12.50" keeps a scale of 2; text that is
                // not a number throws NumberFormatException before any message is created.
                val offerPriceBigDecimal = BigDecimal(offerPrice)
                val strategy = WithOfferBottomSheetSupplier(withOfferBottomSheetFragment, 1)
                chatViewModel.createChatMessageOfferMake(offerPriceBigDecimal, strategy)
            }
            11 -> {
                val languageFragment = target as LanguageFragment
                val profileViewModel = languageFragment.profileViewModel.value as ProfileViewModel
                val language = payload as Language
                // The language update receives, as its second argument, a FragmentActionRunner
                // built from the fragment and the chosen language.
                val strategy = FragmentActionRunner(15, languageFragment, language)
                profileViewModel.updateLanguage(language, strategy)
            }
            12 -> {
            val request = target as Request
            // Sharing happens only when the request has a result and getKey returns non-null for
            // it; in every other case the click does nothing.
            val status = request.result
            if (status != null) {
                val requestDetailsFragment = payload as RequestDetailsFragment
                val strategy = status.getKey(requestDetailsFragment.r, request)
                if (strategy != null) {
                    val text = requestDetailsFragment.f(R.string.fragment_requestDetails_shareSid, request.sid)
                    // A plain-text ACTION_SEND intent carries the subject and the body, and
                    // createChooser lets the user pick the receiving app each time.
                    val intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        type = "text/plain"
                        putExtra(Intent.EXTRA_SUBJECT, requestDetailsFragment.s(R.string.fragment_requestDetails_shareSubject))
                        putExtra(Intent.EXTRA_TEXT, text)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                    }
                    val shareIntent = Intent.createChooser(intent, requestDetailsFragment.s(R.string.share))
                    requestDetailsFragment.startActivity(shareIntent)
                }
            }
        }
            13 -> {
            val toolbarViewModel = target as ToolbarViewModel
            // As in type 8, the toolbar is collapsed before navigating.
            toolbarViewModel.expanded.value = false
            (payload as RequestsFragment).n(R.id.action_requestsFragment_to_createRequestFragment)
        }
            14 -> {
            val d = target as Dialog
            val chainTask = payload as ChainTask
            // Types 14 and 15 both call dismiss before finish, so the dialog is closed before the
            // chain task is told to finish.
            d.dismiss()
            chainTask.finish()
        }
            15 -> {
            val dialogFragment = target as DialogFragment
            val chainTask = payload as ChainTask
            dialogFragment.dismiss()
            chainTask.finish()
        }
            // Types 16 to 19 pass target, payload and the clicked view to static handlers on the
            // named classes.
            16 -> ChallengeActivity.f(target as ThreeDS2Button, payload as ChallengeActivity, v)
            17 -> AddPaymentMethodListAdapter.a(target as AddPaymentMethodListAdapter, payload as RecyclerView.ViewHolder, v)
            18 -> PaymentMethodsAdapter.b(target as PaymentMethodsAdapter, payload as RecyclerView.ViewHolder, v)
            19 -> ShippingMethodAdapter.a(target as ShippingMethodAdapter, payload as ShippingMethodAdapter.ShippingMethodViewHolder, v)
            20 -> {
                val adapter = target as j1.f
                val holder = payload as j1.j_2
                val itemView = holder.itemView
                val adapterPosition = holder.adapterPosition
                // adapterPosition is -1 when the holder is no longer bound to a position, and the
                // upper bound check covers an item list that is now shorter. In either case no
                // listener runs and the selection stays unchanged.
                if (adapterPosition >= 0) {
                    val items = adapter.g
                    if (adapterPosition < items.size) {
                        val item = items[adapterPosition]
                        // listener registered for the item's class first, then the general one
                        val classListener = adapter.b[item.javaClass] as g0_2?
                        classListener?.a(itemView, adapterPosition, item)
                        // The general listener runs after the class listener; either one may be
                        // null and is then skipped.
                        val listener = adapter.a
                        listener?.a(itemView, adapterPosition, item)
                        // Selection changes only when selection is enabled and the item view is
                        // both focusable and clickable.
                        if (adapter.e != SelectionMode.NONE && itemView.isFocusable && itemView.isClickable) {
                            val selectionMode = adapter.e
                            if (selectionMode == SelectionMode.SINGLE) {
                                // In single mode any previously selected item is cleared and
                                // refreshed with payload false, then the clicked item is added and
                                // refreshed with true. Example: with item 5 selected, clicking
                                // item 2 refreshes position 5 with false and position 2 with true.
                                // Clicking the selected item again clears and re-adds it, so it
                                // stays selected.
                                if (adapter.f.size > 0) {
                                    val previousPosition = adapter.b(adapter.f[0])
                                    adapter.f.clear()
                                    adapter.notifyItemChanged(previousPosition, false)
                                }
                                val position = adapter.b(item)
                                adapter.f.add(item)
                                adapter.notifyItemChanged(position, true)
                            } else if (selectionMode == SelectionMode.MULTI) {
                                // Multi mode toggles: an item already in f is removed and
                                // refreshed with false, otherwise it is added and refreshed with
                                // true. The position used for each refresh comes from adapter.b,
                                // not from adapterPosition.
                                val index = adapter.f.indexOf(item)
                                val position = adapter.b(item)
                                if (index != -1) {
                                    adapter.f.remove(item)
                                    adapter.notifyItemChanged(position, false)
                                } else {
                                    adapter.f.add(item)
                                    adapter.notifyItemChanged(position, true)
                                }
                            }
                        }
                    }
                }
            }

            else -> {
            // Every type value outside 0 to 20 lands here: the listener held in payload handles
            // the click first, then a is called with 1 on target.
            val bar = target as p4.i_2
            (payload as View.OnClickListener).onClick(v)
            bar.a(1)
        }
        }
    }
}
