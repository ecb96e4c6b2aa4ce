/*
 * Handles buy-screen callbacks by mode: mode 0 puts the quantity layout in a dialog, and mode 1
 * fills the low-balance dialog, whose button opens the wallet. Mode 2 stores a chosen TagPlan, and
 * other modes open a full-screen viewer on a tapped Graphic.
 */
package com.jaldedex.client.fragment.legittag

import android.util.Log
import android.view.View
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.github.fennoza.android.fragment.SimpleDialogFragment
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.github.fennoza.android.util.getTestLabSetting
import com.jaldedex.client.R
import com.jaldedex.common.retrofit.model.TagPlan
import com.stfalcon.imageviewer.viewer.builder.BuilderData
import com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog

class BuyLegitTagCallback(
  val fragment: BuyLegitTagFragment,
  val mode: Int
) : (Any) -> Unit {

  override fun invoke(p: Any) {
    when (mode) {
      0 -> {
        (p as MaterialDialog).customView(
          view = fragment.inflateBindingLayout(R.layout.layout_quantity),
          noVerticalPadding = true
        )
      }
      1 -> {
        (p as SimpleDialogFragment.Wrapper).apply {
          imageDrawable = fragment.getDrawable(R.drawable.ic_payment)
          text1 = fragment.s(R.string.add_balance)
          text2 = fragment.s(R.string.you_do_not_have_sufficient_balance)
          button2Text = fragment.s(R.string.top_up)
          // Top up opens the wallet, where top-ups start.
          button2OnClickListener = View.OnClickListener { fragment.findNavController().navigate(BuyLegitTagFragmentDirections.actionBuyLegitTagFragmentToWalletFragment()) }
        }
      }
      // Mode 4 of the click listener later reads this plan to price the order.
      2 -> fragment.legitTagViewModel.plan.value = (p as TagPlan)
      else -> {
        val graphic = p as BuyLegitTagFragment.Graphic
        // The viewer is skipped when getTestLabSetting returns true for this content resolver.
        if (!getTestLabSetting(fragment.activity?.contentResolver)) {
          val context = fragment.requireContext()
          // Viewer data covers all of fragment.graphics, each drawn through GraphicImageBinder.
          val data = BuilderData(fragment.graphics, GraphicImageBinder(fragment))
          // Opens at the tapped graphic's position in that list, and the status bar stays visible.
          data.startPosition = fragment.graphics.indexOf(graphic)
          data.shouldStatusBarHide = false
          val dialog = ImageViewerDialog(context, data)
          // An empty graphics list logs a warning under the library's name instead of opening the
          // viewer.
          if (data.images.isNotEmpty()) {
            dialog.show(true)
          } else {
            Log.w(
              context.getString(com.stfalcon.imageviewer.R.string.library_name),
              "Images list cannot be empty! Viewer ignored."
            )
          }
        }
      }
    }
  }
}
