/*
 * A screen that holds a case id, filled in by a QR scan, and shows a help dialog on request.
 * onCreate sets up the fragment's toolbar with a title and a back arrow that navigates up.
 * onCreateView inflates the screen's data-bound layout.
 */
package com.jaldedex.client.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.databinding.ObservableField
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.github.fennoza.android.util.getDrawable
import com.github.fennoza.android.util.s
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jaldedex.client.R
import com.jaldedex.client.fragment.ClientBaseFragment
import com.jaldedex.client.viewmodel.ToolbarViewModel

class SearchCertFragment : ClientBaseFragment() {
  /**
   * The viewModels delegate scopes this toolbar state to this fragment.
   */
  val toolbarViewModel by viewModels<ToolbarViewModel>()

  /**
   * Because this is an ObservableField, calling set on it notifies any observers. It starts as an
   * empty string, not null.
   */
  val caseId = ObservableField<String>("")

  // The host's QR scanner hands its text to handleScanResult.
  val handleScanOnClick: View.OnClickListener = View.OnClickListener {
    // handleScanResult is declared below, but it is only read when the lambda runs on a click,
    // after construction has finished.
    requestQrCodeScanner { handleScanResult.onActivityResult(getStringExtra("SCAN_RESULT")) }
  }

  // Receives the scanned text and puts it into the case id field
  private val handleScanResult = ActivityResultCallback<String?> { result ->
    if (result != null) caseId.set(result)
  }

  /**
   * The dialog has only a title and an OK button, and OK just dismisses it.
   */
  val handleHelpOnClick: View.OnClickListener = View.OnClickListener {
    MaterialAlertDialogBuilder(requireContext())
        .setTitle(R.string.help)
        .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
        .show()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // These values are set in onCreate, so the toolbar state is ready before the view is created.
    toolbarViewModel.title.value = s(R.string.search_cert)
    toolbarViewModel.imageStart.value = getDrawable(R.drawable.baseline_arrow_back_24)
    // The back arrow pops this screen through navigateUp, not through the activity's back
    // handling.
    toolbarViewModel.handleStartOnClick.value = View.OnClickListener {
      findNavController().navigateUp()
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = inflateBindingLayout(R.layout.fragment_search_cert, container, false)
}
