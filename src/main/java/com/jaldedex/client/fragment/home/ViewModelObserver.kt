/*
 * Forwards each value that a LiveData emits to one of two view models, chosen by kind. Kind 0 sets
 * ToolbarViewModel's end image to primary when the Case is liked, and to secondary when liked is
 * false or null. Any other kind passes the model, both extra fields and the new value to
 * PaymentSheetViewModel's b.
 */
package com.jaldedex.client.fragment.home

import android.graphics.drawable.Drawable
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.common.retrofit.model.Case
import com.stripe.android.paymentsheet.PaymentSheetViewModel
import com.stripe.android.paymentsheet.model.PaymentSheetViewState

class ViewModelObserver(
  val model: ViewModel,
  val primary: Any?,
  val secondary: Any?,
  val kind: Int
) : Observer<Any?> {
  override fun onChanged(value: Any?) {
    when (kind) {
      0 -> {
        model as ToolbarViewModel
        model.imageEnd.value = if ((value as Case).liked == true) primary as Drawable? else secondary as Drawable?
      }
      else -> {
        PaymentSheetViewModel::b.invoke(
          model as PaymentSheetViewModel,
          primary as PaymentSheetViewModel.CheckoutIdentifier,
          secondary as MediatorLiveData<*>,
          value as PaymentSheetViewState
        )
      }
    }
  }
}
