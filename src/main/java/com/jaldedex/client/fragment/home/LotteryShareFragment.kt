/*
 * Shows the user's referral code so they can earn free lottery tickets. Once the view exists, it
 * asks `MainViewModel` for referral data, stores the code in an observable field the layout can
 * bind to, and opens the system share sheet right away. The copy handler puts the code on the
 * clipboard, leaves the screen and shows a toast. The share handler re-shares whatever the field
 * holds at that moment.
 */
package com.jaldedex.client.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.github.fennoza.android.util.setClipboardText
import com.github.fennoza.android.util.shareText
import com.github.fennoza.android.util.toast
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.LotteryViewModel
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel

class LotteryShareFragment : ClientBaseFragment() {
  private val mainViewModel by activityViewModels<MainViewModel>()

  private val lotteryViewModel by navGraphViewModels<LotteryViewModel>(R.id.nav_graph)

  val toolbarViewModel by viewModels<ToolbarViewModel>()

  /**
   * The field starts empty and receives the code only when the fetch callback sets it.
   */
  public val code: ObservableField<String> = ObservableField("")

  /**
   * `navigateUp` runs before the toast. The `context?` calls do nothing if the fragment has no
   * context.
   */
  public val handleCopyOnClick: OnClickListener = OnClickListener {
    context?.setClipboardText("shareLink", code.get())
    findNavController().navigateUp()
    context?.toast(R.string.copied_to_clipboard)
  }

  public val handleShareOnClick: OnClickListener = OnClickListener {
    context?.shareText(code.get())
  }

  public override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    // The toolbar values are set before the layout is inflated.
    toolbarViewModel.title.value = s(R.string.earn_free_lottery_tickets)
    toolbarViewModel.imageEnd.value = getDrawable(R.drawable.ic_copy_24dp)
    toolbarViewModel.handleStartOnClick.value = OnClickListener {
      findNavController().navigateUp()
    }
    return inflateBindingLayout(R.layout.fragment_lottery_share, container,
        false)
  }

  public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The callback ignores its parameter and reads `referralData` from the view model. If that
    // data or its `referralCode` is null, the field stays unchanged and no share sheet opens.
    mainViewModel.fetchReferralData {
      mainViewModel.referralData.value?.referralCode?.let {
      code.set(it)
        // This runs on every `onViewCreated`, so the share sheet reopens each time the view is
        // recreated and the fetch completes.
        context?.shareText(it)
      }
    }
  }
}
