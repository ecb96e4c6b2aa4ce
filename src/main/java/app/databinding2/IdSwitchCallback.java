package app.databinding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.github.fennoza.android.dialog.DialogViewModel;
import com.github.fennoza.android.dialog.InputDialog;

/**
 * Two-way binding listener of the input dialog: copies the typed text into the dialog view
 * model's inputText. callbackId is the id the binding gives it.
 */
public final class IdSwitchCallback implements InverseBindingListener {
    public final int callbackId;
    public final DialogInputBinding binding;

    public IdSwitchCallback(DialogInputBinding binding, int callbackId) {
        this.callbackId = callbackId;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        final String text = TextViewBindingAdapter.getTextString(this.binding.inputText);
        InputDialog dialog = this.binding.inputDialog;
        // With no dialog, view model or live data the typed text is dropped.
        if (dialog != null) {
            DialogViewModel dialogViewModel = dialog.getDialogViewModel();
            if (dialogViewModel != null) {
                MutableLiveData inputText = dialogViewModel.getInputText();
                if (inputText != null) {
                    inputText.setValue(text);
                }
            }
        }
    }
}
