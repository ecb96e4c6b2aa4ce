/*
 * Handles clicks on the lottery share screen, with the behaviour fixed by the action given at
 * construction. Action 0 copies the share code to the clipboard and shows a toast, and action 1
 * builds a plain-text share message and opens a chooser. Any other value navigates up. The code,
 * lottery and resources are read from the fragment at click time.
 */
package com.jaldedex.client.fragment.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.github.fennoza.android.util.formatFragmentStringRes
import com.github.fennoza.android.util.getFragmentStringRes
import com.jaldedex.client.R

class LotteryShareClickListener(
    private val fragment: LotteryShareFragment,
    private val action: Int,
) : View.OnClickListener {
    
    @Override
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val c = fragment.requireContext()
                
                val clipboardManager = c.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                
                // The clip label is a string resource; the text is the fragment's code at the
                // moment of the click.
                val clipData = ClipData.newPlainText(fragment.getFragmentStringRes(R.string.fragment_lottery_share_code), fragment.code.get())
                
                clipboardManager.setPrimaryClip(clipData)
                
                // When the fragment is detached, the copy still happens but no toast is shown.
                fragment.activity?.let {
                    Toast.makeText(it, R.string.label_share_copy_done, Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                // Both values are force-unwrapped, so this branch throws if the view model or its
                // lottery has not loaded yet.
                val title = fragment.lotteryViewModel.value!!.lottery.value!!.title(fragment.r)
                val endedAt = fragment.lotteryViewModel.value!!.lottery.value!!.endedAt
                val code = fragment.code.get()
                
                // Positional arguments for the content0 format: title, the end-date sentence or
                // null when endedAt is null, the raw code, and the sentence wrapping the code.
                val args = arrayOf<Any?>(
                    title,
                    endedAt?.let {
                        fragment.formatFragmentStringRes(R.string.fragment_lottery_share_content1, it)
                    },
                    code,
                    fragment.formatFragmentStringRes(R.string.fragment_lottery_share_content2, code)
                )
                
                // Inside run, action and type refer to the Intent's own properties, not the
                // listener's action field. run returns addFlags's result, which is the Intent
                // itself.
                val intent = Intent().run {
                    action = Intent.ACTION_SEND
                    type = "text/plain";
                    putExtra(Intent.EXTRA_SUBJECT, fragment.getFragmentStringRes(R.string.title_app))
                    putExtra(Intent.EXTRA_TEXT, fragment.formatFragmentStringRes(R.string.fragment_lottery_share_content0, *args))
                    addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                }
                
                // The chooser wraps the send intent, so the user picks a target app each time.
                Intent.createChooser(intent, fragment.getFragmentStringRes(R.string.label_share)).also {
                    fragment.startActivity(it)
                }
            }
            else -> fragment.navigateUp()
        }
    }
}
