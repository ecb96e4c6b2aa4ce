/*
 * Handles the reverse half of two-way binding for a shipping-details form. When a bound text field
 * changes, onChange reads that field's current text and writes it into the matching LiveData of
 * the fragment's view model. Each instance serves one field, picked by kind, and uses the binding
 * it was given. No value is written unless that binding already holds a fragment whose view model
 * and LiveData are non-null.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldedex.client.fragment.legittag.AddShippingDetailsFragment;
import com.jaldedex.client.viewmodel.LegitTagViewModel;

/**
 * Two-way binding listener that copies the edited text of a shipping field back into the view model.
 */
public final class FragmentLazyFactory implements androidx.databinding.InverseBindingListener {
  public final AddShippingDetailsBinding binding;

  /**
   * Picks the field: 0 copies inputField1 into address1, 1 copies inputField5 into email, and any
   * other value, such as 2 or -1, copies inputField7 into phone.
   */
  public final int kind;

  public FragmentLazyFactory(AddShippingDetailsBinding binding, int kind) {
    this.kind = kind;
    this.binding = binding;
  }

  @Override
  public final void onChange() {
    switch (kind) {
      case 0: {
        onAddress1Changed();
        break;
      }
      case 1: {
        onEmailChanged();
        break;
      }
      default: {
        onPhoneChanged();
        break;
      }
    }
  }

  /**
   * The text is read before the null chain is checked. If the fragment, its view model or the
   * address1 LiveData is null, the edit is dropped silently and nothing is stored.
   */
  private void onAddress1Changed() {
    AddShippingDetailsBindingBase binding = this.binding;
    String value = TextViewBindingAdapter.getTextString(binding.inputField1);
    AddShippingDetailsFragment fragment = binding.fragment;

    if (fragment != null) {
      LegitTagViewModel legitTagViewModel = fragment.getLegitTagViewModel();

      if (legitTagViewModel != null) {
        androidx.lifecycle.MutableLiveData address1 = legitTagViewModel.getAddress1();

        if (address1 != null) {
          // MutableLiveData.setValue must be called on the main thread, and it notifies active
          // observers synchronously.
          address1.setValue(value);
        }
      }
    }
  }

  /**
   * Follows the same null-tolerant chain as onAddress1Changed, copying inputField5 into the email
   * LiveData.
   */
  private void onEmailChanged() {
    AddShippingDetailsBindingBase binding = this.binding;
    String value = TextViewBindingAdapter.getTextString(binding.inputField5);
    AddShippingDetailsFragment fragment = binding.fragment;

    if (fragment != null) {
      LegitTagViewModel legitTagViewModel = fragment.getLegitTagViewModel();

      if (legitTagViewModel != null) {
        androidx.lifecycle.MutableLiveData email = legitTagViewModel.getEmail();

        if (email != null) {
          email.setValue(value);
        }
      }
    }
  }

  /**
   * Follows the same chain for inputField7 and the phone LiveData. onChange also lands here for
   * every kind other than 0 or 1.
   */
  private void onPhoneChanged() {
    AddShippingDetailsBindingBase binding = this.binding;
    String value = TextViewBindingAdapter.getTextString(binding.inputField7);
    AddShippingDetailsFragment fragment = binding.fragment;

    if (fragment != null) {
      LegitTagViewModel legitTagViewModel = fragment.getLegitTagViewModel();

      if (legitTagViewModel != null) {
        androidx.lifecycle.MutableLiveData phone = legitTagViewModel.getPhone();

        if (phone != null) {
          phone.setValue(value);
        }
      }
    }
  }
}
