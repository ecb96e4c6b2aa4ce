/*
 * Two-way binding callback that copies text typed into a shipping details layout back into the
 * LegitTag view model. The callback id picks the field: 0 writes inputField2 to address2, 1 writes
 * inputField6 to name, and every other id writes inputField8 to postcode. Each branch reads the
 * text first, then walks from binding to fragment to view model to LiveData, and stops without
 * error at the first null.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.jaldedex.client.fragment.legittag.AddShippingDetailsFragment;
import com.jaldedex.client.viewmodel.LegitTagViewModel;

public final class ShippingTextListener implements InverseBindingListener {
  public final int callbackId;
  public final AddShippingDetailsBinding2 binding;

  public ShippingTextListener(AddShippingDetailsBinding2 binding, int number) {
    this.callbackId = number;
    this.binding = binding;
  }

  @Override
  public final void onChange() {

      // Cases end in return because a Java switch falls through, and without the returns id 0
      // would also overwrite name and postcode with other fields' text.
      switch(this.callbackId) {

          case 0:
              final String inputField2 = TextViewBindingAdapter.getTextString(this.binding.inputField2);
              // The fragment is read on each change, so a fragment set on the binding after this
              // listener was built is still used.
              AddShippingDetailsFragment fragment2 = this.binding.fragment;
              if(fragment2 != null) {
                  LegitTagViewModel legitTagViewModel2 = fragment2.getLegitTagViewModel();
                  if(legitTagViewModel2 != null) {
                      MutableLiveData address2 = legitTagViewModel2.getAddress2();
                      if(address2 != null) {
                          address2.setValue(inputField2);
                      }
                  }
              }

              return;

          case 1:
              final String inputField6 = TextViewBindingAdapter.getTextString(this.binding.inputField6);
              AddShippingDetailsFragment fragment6 = this.binding.fragment;
              if(fragment6 != null) {
                  LegitTagViewModel legitTagViewModel6 = fragment6.getLegitTagViewModel();
                  if(legitTagViewModel6 != null) {
                      MutableLiveData name = legitTagViewModel6.getName();
                      if(name != null) {
                          name.setValue(inputField6);
                      }
                  }
              }

              return;

          default:

              // Any id other than 0 and 1 lands here, so ids 2 and 9 both update postcode.
              final String inputField8 = TextViewBindingAdapter.getTextString(this.binding.inputField8);
              AddShippingDetailsFragment fragment8 = this.binding.fragment;
              if(fragment8 != null) {
                  LegitTagViewModel legitTagViewModel8 = fragment8.getLegitTagViewModel();
                  if(legitTagViewModel8 != null) {
                      MutableLiveData postcode = legitTagViewModel8.getPostcode();
                      if(postcode != null) {
                          postcode.setValue(inputField8);
                      }
                  }
              }
      }

  }
}
