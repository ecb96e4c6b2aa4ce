/*
 * Binds a gift-code dialog layout to a GiftCodeDialog and to the LiveData of its DialogViewModel:
 * title, message, button labels, loading state, input hint, error and input text. Setting the
 * dialog, or a change in any observed LiveData, sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and only touches views whose bits are set. Text
 * typed into codeInput flows back through inputTextWatcher into the view model's inputText, and
 * the cancel button dismisses the dialog through the click callback. After construction,
 * dirtyFlags is read and changed only inside synchronized blocks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.github.fennoza.android.dialog.BaseDialog;
import com.github.fennoza.android.dialog.DialogViewModel;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jaldedex.client.R;
import com.jaldedex.client.dialog.GiftCodeDialog;

/**
 * Implements the generated click handler so that cancelClickListener can route clicks back into
 * _internalCallbackOnClick.
 */
public final class GiftCodeDialogBinding2 extends GiftCodeDialogBinding implements app.generated.callback.ClickHandler {
    /**
     * Maps layout ids to slots in the mapBindings array. Only dialog_root is found by id, at slot
     * 6, while slots 0 to 5 are found through their binding tags.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Attached to codeInput only when bit 512 is applied. If the dialog, its view model or
     * inputText is null, the typed text is not stored anywhere.
     */
    public final androidx.databinding.InverseBindingListener inputTextWatcher = () -> {
        // Typed text goes back into the dialog view model's input.
        GiftCodeDialog dialog = this.dialog;
        DialogViewModel dialogViewModel = dialog != null ? dialog.getDialogViewModel() : null;
        if (dialogViewModel != null && dialogViewModel.getInputText() != null) {
            dialogViewModel.getInputText().setValue(androidx.databinding.adapters.TextViewBindingAdapter.getText(this.codeInput));
        }
    };
    /**
     * Bits 1 to 128 mark LiveData slots 0 to 7 (loading, text2, text1, confirm text, cancel text,
     * input error, input hint, input text). Bit 256 marks a new dialog and bit 512 a full refresh.
     * The initial -1 has every bit set until invalidateAll replaces it with 512.
     */
    public long dirtyFlags = -1L;
    public final TextView titleView;
    public final TextView messageView;
    public final MaterialButton confirmButton;
    public final MaterialButton cancelButton;
    /**
     * Created once with source id 1 and reused, so the cancel button's listener never changes.
     */
    public final app.generated.callback.ClickCallback cancelClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.dialog_root, 6);
    }

    public GiftCodeDialogBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(view, 7, null, viewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private GiftCodeDialogBinding2(View view, Object[] views) {
        // views[3] goes to the superclass as the code input, which this class later reads as
        // codeInput.
        super(null, view, (TextInputEditText) views[3]);
        LinearLayout linearLayout = (LinearLayout) views[6];
        ((FrameLayout) views[0]).setTag(null);
        TextView textView = (TextView) views[1];
        this.titleView = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) views[2];
        this.messageView = textView2;
        textView2.setTag(null);
        MaterialButton materialButton = (MaterialButton) views[4];
        this.confirmButton = materialButton;
        materialButton.setTag(null);
        MaterialButton materialButton2 = (MaterialButton) views[5];
        this.cancelButton = materialButton2;
        materialButton2.setTag(null);
        this.codeInput.setTag(null);
        // Lets the root view be mapped back to this binding.
        setRootTag(view);
        this.cancelClickListener = new app.generated.callback.ClickCallback(this, 1);
        // Must come after every view field is set, because it schedules executeBindings, which
        // writes to all of them.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 30 is handled, and it sets the dialog. Any other id returns false, so
        // the caller knows this binding did not take the variable.
        if (30 != variableId) {
            return false;
        }
        this.dialog = (GiftCodeDialog) variable;
        synchronized (this) {
            // Bit 256 is part of every mask in executeBindings. A new dialog therefore re-reads
            // all eight LiveData values and re-registers them against the new view model.
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(30);
        // notifyPropertyChanged tells observers of this binding, and requestRebind schedules the
        // executeBindings pass that applies the change.
        requestRebind();
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // sourceId is not checked because the cancel button's callback is the only one created. A
        // click that arrives before a dialog is set does nothing.
        BaseDialog baseDialog = this.dialog;
        if (baseDialog != null) {
            baseDialog.dismiss();
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Takes and clears the flags in one locked step. A change arriving during this pass sets
        // new bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GiftCodeDialog giftCodeDialog = this.dialog;
        View.OnClickListener confirmListener;
        boolean enabled;
        String messageText;
        boolean messageVisible;
        String titleText;
        String confirmText;
        String cancelText;
        boolean cancelVisible;
        String inputError;
        String inputHint;
        String inputValue;
        // 1023 covers all ten bits. When none is set, every value stays at its default and every
        // gated view update below is skipped.
        if ((1023 & dirty) != 0) {
            // The confirm listener depends only on the dialog, so it is read only when bit 256 or
            // 512 is set.
            confirmListener = (dirty & 768) != 0 && giftCodeDialog != null ? giftCodeDialog.getHandleConfirmOnClick() : null;
            DialogViewModel dialogViewModel = giftCodeDialog != null ? giftCodeDialog.getDialogViewModel() : null;
            if ((dirty & 769) != 0) {
                LiveData loading = dialogViewModel != null ? dialogViewModel.getLoading() : null;
                // Registering at local field 0 makes onFieldChange(0, ...) set bit 1 when loading changes. A
                // null is passed when the dialog or view model is missing.
                updateLiveDataRegistration(0, loading);
                // Enabled is the negation of loading, and safeUnbox turns a null value into false.
                // Loading true disables the controls, while loading false, a null value or no view
                // model leaves them enabled.
                enabled = !ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            } else {
                enabled = false;
            }
            if ((dirty & 770) != 0) {
                LiveData text2 = dialogViewModel != null ? dialogViewModel.getText2() : null;
                updateLiveDataRegistration(1, text2);
                messageText = text2 != null ? (String) text2.getValue() : null;
                // The message shows only when its text is non-empty; null or empty text gives
                // length 0 and hides it.
                messageVisible = (messageText != null ? messageText.length() : 0) > 0;
            } else {
                messageText = null;
                messageVisible = false;
            }
            if ((dirty & 772) != 0) {
                LiveData text1 = dialogViewModel != null ? dialogViewModel.getText1() : null;
                updateLiveDataRegistration(2, text1);
                titleText = text1 != null ? (String) text1.getValue() : null;
            } else {
                titleText = null;
            }
            if ((dirty & 776) != 0) {
                LiveData confirmButtonText = dialogViewModel != null ? dialogViewModel.getConfirmButtonText() : null;
                updateLiveDataRegistration(3, confirmButtonText);
                confirmText = confirmButtonText != null ? (String) confirmButtonText.getValue() : null;
            } else {
                confirmText = null;
            }
            if ((dirty & 784) != 0) {
                LiveData cancelButtonText = dialogViewModel != null ? dialogViewModel.getCancelButtonText() : null;
                updateLiveDataRegistration(4, cancelButtonText);
                cancelText = cancelButtonText != null ? (String) cancelButtonText.getValue() : null;
                // The same rule applies to the cancel button, whose label must be non-empty for
                // the button to show.
                cancelVisible = (cancelText != null ? cancelText.length() : 0) > 0;
            } else {
                cancelText = null;
                cancelVisible = false;
            }
            if ((dirty & 800) != 0) {
                LiveData inputTextError = dialogViewModel != null ? dialogViewModel.getInputTextError() : null;
                updateLiveDataRegistration(5, inputTextError);
                inputError = inputTextError != null ? (String) inputTextError.getValue() : null;
            } else {
                inputError = null;
            }
            if ((dirty & 832) != 0) {
                LiveData inputHintText = dialogViewModel != null ? dialogViewModel.getInputHintText() : null;
                updateLiveDataRegistration(6, inputHintText);
                inputHint = inputHintText != null ? (String) inputHintText.getValue() : null;
            } else {
                inputHint = null;
            }
            if ((dirty & 896) != 0) {
                LiveData inputText = dialogViewModel != null ? dialogViewModel.getInputText() : null;
                updateLiveDataRegistration(7, inputText);
                inputValue = inputText != null ? (String) inputText.getValue() : null;
            } else {
                inputValue = null;
            }
        } else {
            inputValue = null;
            messageText = null;
            confirmListener = null;
            titleText = null;
            confirmText = null;
            cancelText = null;
            inputError = null;
            inputHint = null;
            enabled = false;
            messageVisible = false;
            cancelVisible = false;
        }
        // Each view write below is gated by the same mask that computed its value, so the defaults
        // set for unchanged slots never reach a view.
        if ((dirty & 772) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((dirty & 770) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, messageText);
            BindingAdapters.setViewVisibleAnim(this.messageView, null, messageVisible, null, null);
        }
        if ((dirty & 769) != 0) {
            this.confirmButton.setEnabled(enabled);
            // One loading value drives the confirm button, the cancel button and the code input
            // together, blocking input and clicks while loading is true.
            this.cancelButton.setEnabled(enabled);
            this.codeInput.setEnabled(enabled);
        }
        if ((dirty & 768) != 0) {
            this.confirmButton.setOnClickListener(confirmListener);
        }
        if ((dirty & 776) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, confirmText);
        }
        // Checks bit 512 alone. The cancel listener and the text watcher are fixed objects of this
        // binding, so they are attached only on a full refresh, not when the dialog changes.
        if ((dirty & 512) != 0) {
            this.cancelButton.setOnClickListener(this.cancelClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, this.inputTextWatcher);
        }
        if ((dirty & 784) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, cancelText);
            BindingAdapters.setViewVisibleAnim(this.cancelButton, null, cancelVisible, null, null);
        }
        if ((dirty & 832) != 0) {
            this.codeInput.setHint(inputHint);
        }
        if ((dirty & 896) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, inputValue);
        }
        if ((dirty & 800) != 0) {
            TextInputEditText textInputEditText = this.codeInput;
            // Shows the error text on the code input, using the colorError color resolved from the
            // input's resources.
            BindingAdapters.setTextInputEditText(textInputEditText, inputError, null, ViewDataBinding.getColorFromResource(textInputEditText, R.color.colorError));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a bind is still pending.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 512 is set, yet every mask in executeBindings includes it. The next pass
            // therefore rewrites every view and re-registers every LiveData.
            this.dirtyFlags = 512L;
        }
        requestRebind();
    }

    // Marks the binding dirty when the LiveData registered at localFieldId changes.
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Each local field id N maps to dirty bit 1 << N. For example, a change to inputText at
        // slot 7 sets 128, and the next pass then refreshes codeInput's text through mask 896.
        switch (localFieldId) {
            case 0: {
                LiveData loading = (LiveData) object;
                // Only fieldId 0 marks the slot dirty. Any other id, or an unknown slot, returns
                // false and leaves the flags unchanged.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        return true;
                    }
                }
                break;
            }
            case 1: {
                MutableLiveData text2 = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                        return true;
                    }
                }
                break;
            }
            case 2: {
                MutableLiveData text1 = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                        return true;
                    }
                }
                break;
            }
            case 3: {
                MutableLiveData confirmButtonText = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                        return true;
                    }
                }
                break;
            }
            case 4: {
                MutableLiveData cancelButtonText = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                        return true;
                    }
                }
                break;
            }
            case 5: {
                MutableLiveData inputTextError = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                        return true;
                    }
                }
                break;
            }
            case 6: {
                MutableLiveData inputHintText = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64;
                        return true;
                    }
                }
                break;
            }
            case 7: {
                MutableLiveData inputText = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 128;
                        return true;
                    }
                }
                break;
            }
            default:
                break;
        }
        return false;
    }
}
