/*
 * Inverse binding listener that copies text typed into a RequestCreateBinding2 input back into the
 * fragment's request view model. The value given at construction picks the input: 0 for the custom
 * code input, anything else for the source price input. Each onChange reads the current text and
 * sets it on the matching MutableLiveData.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldedex.client.fragment.request.RequestCreateFragment;
import com.jaldedex.client.viewmodel.RequestViewModel;

public final class RequestFieldSetter implements InverseBindingListener {
    public final int value;
    public final RequestCreateBinding2 binding;

    /**
     * Keeps the binding so that each change can read both the input views and the current
     * fragment.
     */
    public RequestFieldSetter(RequestCreateBinding2 binding, int value) {
        this.value = value;
        this.binding = binding;
    }

    // Writes the edited text back into the request view model.
    @Override
    public final void onChange() {
        String value;
        RequestCreateFragment fragment;
        // Case 0 copies customCodeInput into customCode. Every other value copies sourcePriceInput into
        // sourcePrice.
        switch (this.value) {
            case 0:
                value = TextViewBindingAdapter.getText(this.binding.customCodeInput);
                fragment = this.binding.fragment;
                // A null fragment, view model or live data at any step drops the text without
                // notice.
                if (fragment != null) {
                    RequestViewModel requestViewModel = fragment.getRequestViewModel();
                    if (requestViewModel != null) {
                        MutableLiveData customCode = requestViewModel.getCustomCode();
                        if (customCode != null) {
                            customCode.setValue(value);
                        }
                    }
                }
                break;
            default:
                // Example: a listener built with value 1 or -1 lands here and writes the price
                // text.
                value = TextViewBindingAdapter.getText(this.binding.sourcePriceInput);
                fragment = this.binding.fragment;
                if (fragment != null) {
                    RequestViewModel requestViewModel = fragment.getRequestViewModel();
                    if (requestViewModel != null) {
                        MutableLiveData sourcePrice = requestViewModel.getSourcePrice();
                        if (sourcePrice != null) {
                            sourcePrice.setValue(value);
                        }
                    }
                }
                break;
        }
    }
}
