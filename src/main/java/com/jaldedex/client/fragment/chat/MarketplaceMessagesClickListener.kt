/*
 * Routes clicks on the marketplace messages screen to one handler, selected by action. Actions 0
 * to 7 have their own handlers, and any other value opens the image chooser. The handlers read the
 * listing from marketplaceViewModel, the chat and draft content from chatViewModel, and the user
 * id from mainViewModel. Actions 0, 2 and 3 do nothing while the listing is null. Follow-up work
 * goes to callback objects that are built with their own kind numbers.
 */
package com.jaldedex.client.fragment.chat

import android.content.Context
import android.view.View
import android.widget.EditText
import com.github.fennoza.android.fragment.simpleDialogFragment
import com.github.fennoza.android.util.getTestLabSetting
import com.github.fennoza.android.util.setValueUnlessEqual
import com.github.fennoza.android.util.takeIfTruthy
import com.jaldedex.client.R
import com.jaldedex.client.fragment.marketplace.ListingDetailsFragmentArgs
import com.jaldedex.common.retrofit.model.Chat
import zendesk.support.request.RequestActivity

class MarketplaceMessagesClickListener(
    val fragment: MarketplaceMessagesFragment,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> { // listing dialog click listener
                fragment.marketplaceViewModel.listing.value?.let {
                    // MarketplaceMessagesCallback kind 1 supplies the dialog's contents; the
                    // listing is only checked for null, not passed on.
                    simpleDialogFragment(fragment, MarketplaceMessagesCallback(fragment, 1)).show()
                }
            }
            1 -> { // skip disclaimer click listener
                // The disclaimer is hidden even when no chat is loaded; a chat id is stored only
                // when a chat is loaded.
                fragment.disclaimerVisible.value = false

                (fragment.chatViewModel.chat.value as Chat?)?.let {
                    val context = fragment.requireContext()
                    val editor = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).edit()
                    val preferencesContext = fragment.requireContext()
                    // The read and the write use the same private preferences file, named after
                    // the package. Example: the stored "12,,7" plus id 7 splits to
                    // ["12","","7","7"]. Dropping blanks and repeats gives "12,7". With nothing
                    // stored, only the id is saved.
                    val skipped =
                        (preferencesContext.getSharedPreferences(preferencesContext.packageName, Context.MODE_PRIVATE)
                            .getString("skippedMarketplaceChatDisclaimer", "")!!
                            .split(",") + it.id.toString())
                            .filter(String::isNotBlank)
                            .distinct() // Prevent repetitive IDs
                    editor.putString("skippedMarketplaceChatDisclaimer", skipped.joinToString(","))
                    editor.apply()
                }
            }
            2 -> { // report user click listener
                fragment.marketplaceViewModel.listing.value?.let {
                    val userId = fragment.mainViewModel.userId.toInt()
                    // The other party is whichever participant is not the current user; if the
                    // user matches neither, the buyer id is used.
                    val otherId = if (userId == it.buyerId) it.sellerId else it.buyerId

                    // The support request opens only when getTestLabSetting returns false.
                    if (!fragment.activity?.contentResolver.getTestLabSetting()) {
                        RequestActivity.builder()
                            .withRequestSubject("Report against User#$otherId")
                            .withTags("android", "report")
                            .show(fragment.requireActivity())
                    }

                }
            }
            3 -> { // listing details click listener
                fragment.marketplaceViewModel.listing.value?.let {
                    fragment.navigate(
                        R.id.listingEditFragment,
                        ListingDetailsFragmentArgs(it.id, it).toBundle()
                    )
                }
            }
            4 -> { // navigate up click listener
                fragment.navigateUp()
            }
            5 -> { // delete conversation click listener
                // Deletes the chat with the chatId from navArgs; MarketplaceMessagesAction kind 17
                // handles the result.
                fragment.chatViewModel.deleteChat(
                    fragment.navArgs.value.chatId,
                    MarketplaceMessagesAction(fragment, 17),
                )
            }
            6 -> { // show actions bottom sheet
                fragment.actionsBottomSheet.show()
            }
            7 -> { // send message button
                // Nothing happens when the content is null or when takeIfTruthy returns null for
                // the trimmed text.
                fragment.chatViewModel.content.value?.trim()?.takeIfTruthy()?.let { content ->
                    fragment.listener?.loading?.setValueUnlessEqual(true)
                    // Remember whether the message input had focus before sending
                    val focused = fragment.requireView().findViewById<EditText>(2131428815)?.isFocused ?: false
                    // A text message passes its content with a null image list, the reverse of the
                    // image path in ChatImageChooserCallback.
                    fragment.chatViewModel.createChatMessage(false, content, null, ChatMessageCallback(fragment, focused, 0))
                }
            }
            else -> { // image chooser click listener
                // The picker result goes to ChatImageChooserCallback kind 0, which sends the image
                // as a chat message.
                fragment.requestEasyImageChooser(ChatImageChooserCallback(fragment, 0))
            }
        }
    }
}
