/*
 * Binds the input dialog layout to an InputDialog and its view model. Setting the dialog, a change
 * in any of eight view-model LiveData fields, or invalidateAll each set a bit in dirtyFlags.
 * executeBindings takes and clears those bits under the lock, re-reads only the affected LiveData,
 * re-registers observers in slots 0 to 7, and writes only to the views those bits cover. Texts,
 * hint, error, enabled state and cancel visibility come from the view model, the confirm click
 * handler comes from the dialog, and a cancel click dismisses the dialog through the callback.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.generated.callback.ClickHandler;
import app.databinding2.IdSwitchCallback;
import app.generated.callback.ClickCallback;

import com.github.fennoza.android.R;
import com.github.fennoza.android.dialog.BaseDialog;
import com.github.fennoza.android.dialog.DialogViewModel;
import com.github.fennoza.android.dialog.InputDialog;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogInputBinding extends InputDialogBinding implements ClickHandler {

    /**
     * Maps the background view's id to binding slot 6; that view gets no field.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Text watcher attached to the input field on a full rebind; built with this binding and id
     * 27.
     */
    public final IdSwitchCallback inputTextChanged;

    public final TextView text1View;

    public final TextView text2View;

    public final MaterialButton confirmButton;

    public final MaterialButton cancelButton;

    /**
     * Click listener for the cancel button, built with this binding and source id 1.
     */
    public final ClickCallback cancelClickListener;

    /**
     * Bits 1 loading, 2 text2, 4 text1, 8 confirm text, 16 cancel text, 32 error, 64 hint, 128
     * input text (LiveData slots 0 to 7), 256 dialog set, 512 full rebind. Masks below combine one
     * field bit with 768 (256|512), e.g. 772 = 4|768 for text1, so a field is re-read when it
     * changed, when the dialog changed or on a full rebind.
     */
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.background, 6);
    }

    public DialogInputBinding(View view) {
        // Seven slots: 0 the root frame, 1 and 2 the text views, 3 the input field, 4 confirm, 5
        // cancel, 6 the background view.
        this(view, ViewDataBinding.mapBindings(view, 7, null, VIEWS_WITH_IDS));
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 30 (the dialog) is accepted; any other id returns false and leaves
        // state untouched.
        if (30 == variableId) {
            this.inputDialog = (InputDialog) variable;
            synchronized (this) {
                // Bit 256 is in every field mask, so a new dialog forces all of its view-model
                // values to be re-read.
                this.dirtyFlags |= 256;
            }
            notifyPropertyChanged(30);
            requestRebind();
            // Returning true tells the caller the variable was taken.
            return true;
        }
        return false;
    }

    // The cancel button dismisses the dialog.
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // sourceId is not checked, so any callback routed here dismisses; before a dialog is set
        // the click does nothing.
        BaseDialog baseDialog = this.inputDialog;
        if (baseDialog != null) {
            baseDialog.dismiss();
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        View.OnClickListener onClickListener;
        boolean enabled;
        String text2;
        String text1;
        String confirmText;
        String cancelText;
        boolean cancelVisible;
        String inputTextError;
        String inputHintText;
        String inputTextValue;
        synchronized (this) {
            // Taken and cleared under the lock, so a change arriving during this pass sets bits
            // for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InputDialog dialog = this.inputDialog;
        long anyDirty = dirty & 1023;
        if (anyDirty != 0) {
            // The confirm handler is only fetched when the dialog changed or on a full rebind;
            // otherwise it stays null, which does no harm because it is applied under the same 768
            // check.
            if ((dirty & 768) == 0 || dialog == null) {
                onClickListener = null;
            } else {
                onClickListener = dialog.getHandleConfirmOnClick();
            }
            DialogViewModel viewModel;
            if (dialog != null) {
                // With no dialog, viewModel is null and every LiveData below is null, which
                // unregisters its slot and leaves each value null.
                viewModel = dialog.getDialogViewModel();
            } else {
                viewModel = null;
            }
            if ((dirty & 769) != 0) {
                LiveData loading;
                if (viewModel != null) {
                    loading = viewModel.getLoading();
                } else {
                    loading = null;
                }
                // Registering in slot 0 ties later changes of this LiveData to onFieldChange with
                // localFieldId 0, which sets bit 1.
                updateLiveDataRegistration(0, loading);
                // A null or unset loading value unboxes to false, so the controls stay enabled;
                // true disables confirm, cancel and the input field.
                enabled = !ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            } else {
                enabled = false;
            }
            if ((dirty & 770) != 0) {
                LiveData text2Data;
                if (viewModel != null) {
                    text2Data = viewModel.getText2();
                } else {
                    text2Data = null;
                }
                updateLiveDataRegistration(1, text2Data);
                if (text2Data != null) {
                    text2 = (String) text2Data.getValue();
                } else {
                    text2 = null;
                }
            } else {
                text2 = null;
            }
            if ((dirty & 772) != 0) {
                LiveData text1Data;
                if (viewModel != null) {
                    text1Data = viewModel.getText1();
                } else {
                    text1Data = null;
                }
                updateLiveDataRegistration(2, text1Data);
                if (text1Data != null) {
                    text1 = (String) text1Data.getValue();
                } else {
                    text1 = null;
                }
            } else {
                text1 = null;
            }
            if ((dirty & 776) != 0) {
                LiveData confirmTextData;
                if (viewModel != null) {
                    confirmTextData = viewModel.getConfirmButtonText();
                } else {
                    confirmTextData = null;
                }
                updateLiveDataRegistration(3, confirmTextData);
                if (confirmTextData != null) {
                    confirmText = (String) confirmTextData.getValue();
                } else {
                    confirmText = null;
                }
            } else {
                confirmText = null;
            }
            if ((dirty & 784) != 0) {
                LiveData cancelTextData;
                if (viewModel != null) {
                    cancelTextData = viewModel.getCancelButtonText();
                } else {
                    cancelTextData = null;
                }
                updateLiveDataRegistration(4, cancelTextData);
                if (cancelTextData != null) {
                    cancelText = (String) cancelTextData.getValue();
                } else {
                    cancelText = null;
                }
                int length;
                if (cancelText != null) {
                    length = cancelText.length();
                } else {
                    length = 0;
                }
                // Example: a cancel text of "" or null gives length 0, so the button is hidden;
                // "No" gives length 2 and it is shown.
                cancelVisible = length > 0;
            } else {
                cancelText = null;
                cancelVisible = false;
            }
            if ((dirty & 800) != 0) {
                LiveData inputTextErrorData;
                if (viewModel != null) {
                    inputTextErrorData = viewModel.getInputTextError();
                } else {
                    inputTextErrorData = null;
                }
                updateLiveDataRegistration(5, inputTextErrorData);
                if (inputTextErrorData != null) {
                    inputTextError = (String) inputTextErrorData.getValue();
                } else {
                    inputTextError = null;
                }
            } else {
                inputTextError = null;
            }
            if ((dirty & 832) != 0) {
                LiveData inputHintTextData;
                if (viewModel != null) {
                    inputHintTextData = viewModel.getInputHintText();
                } else {
                    inputHintTextData = null;
                }
                updateLiveDataRegistration(6, inputHintTextData);
                if (inputHintTextData != null) {
                    inputHintText = (String) inputHintTextData.getValue();
                } else {
                    inputHintText = null;
                }
            } else {
                inputHintText = null;
            }
            if ((dirty & 896) != 0) {
                LiveData inputTextData;
                if (viewModel != null) {
                    inputTextData = viewModel.getInputText();
                } else {
                    inputTextData = null;
                }
                updateLiveDataRegistration(7, inputTextData);
                if (inputTextData != null) {
                    inputTextValue = (String) inputTextData.getValue();
                } else {
                    inputTextValue = null;
                }
            } else {
                inputTextValue = null;
            }
        } else {
            // No bit in 1023 was set, so every value gets a default; none is written, because each
            // write below needs a bit.
            inputTextValue = null;
            text2 = null;
            onClickListener = null;
            text1 = null;
            confirmText = null;
            cancelText = null;
            inputTextError = null;
            inputHintText = null;
            enabled = false;
            cancelVisible = false;
        }
        // Each view write uses the same mask as the read above it, so values left at their
        // defaults in a skipped branch never reach a view.
        if ((dirty & 772) != 0) {
            TextViewBindingAdapter.setText(this.text1View, text1);
        }
        if ((dirty & 770) != 0) {
            TextViewBindingAdapter.setText(this.text2View, text2);
        }
        if ((dirty & 769) != 0) {
            this.confirmButton.setEnabled(enabled);
            this.cancelButton.setEnabled(enabled);
            // The 769 mask also covers a dialog change, so a new dialog's loading state reaches
            // all three controls.
            this.inputText.setEnabled(enabled);
        }
        if ((dirty & 768) != 0) {
            this.confirmButton.setOnClickListener(onClickListener);
        }
        if ((dirty & 776) != 0) {
            TextViewBindingAdapter.setText(this.confirmButton, confirmText);
        }
        // Only a full rebind (bit 512) attaches the cancel listener and the text watcher; setting
        // a dialog does not.
        if ((dirty & 512) != 0) {
            this.cancelButton.setOnClickListener(this.cancelClickListener);
            TextViewBindingAdapter.setTextWatcher(this.inputText, this.inputTextChanged);
        }
        if ((dirty & 784) != 0) {
            TextViewBindingAdapter.setText(this.cancelButton, cancelText);
            // Visibility follows cancelVisible, so an empty cancel text hides the button.
            BindingAdapters.setViewVisibleAnim(this.cancelButton, null, cancelVisible, null, null);
        }
        if ((dirty & 832) != 0) {
            // A null hint, as when no dialog is set, clears the hint.
            this.inputText.setHint(inputHintText);
        }
        if ((dirty & 896) != 0) {
            TextViewBindingAdapter.setText(this.inputText, inputTextValue);
        }
        if ((dirty & 800) != 0) {
            TextInputEditText textInputEditText = this.inputText;
            // The error text goes to the adapter together with the color resolved from
            // color_on_background for the field.
            BindingAdapters.setTextInputEditText(textInputEditText, inputTextError, null, ViewDataBinding.getColorFromResource(textInputEditText, R.color.color_on_background));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 512 left by construction before the first pass, means
            // work is pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than or-ed, since 512 alone already makes every branch of
            // executeBindings run.
            this.dirtyFlags = 512;
        }
        requestRebind();
    }

    // Each observed field marks its own dirty bit.
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId k marks bit 1<<k, e.g. slot 5 sets 32 and the next pass re-reads only the
        // error text.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                if (localFieldId != 6) {
                                    if (localFieldId != 7) {
                                        return false;
                                    }
                                    MutableLiveData inputTextData = (MutableLiveData) object;
                                    // fieldId 0 signals a change of the whole LiveData value; any
                                    // other id is ignored.
                                    if (fieldId != 0) {
                                        return false;
                                    }
                                    synchronized (this) {
                                        this.dirtyFlags |= 128;
                                    }
                                    return true;
                                }
                                MutableLiveData inputHintTextData = (MutableLiveData) object;
                                if (fieldId != 0) {
                                    return false;
                                }
                                synchronized (this) {
                                    this.dirtyFlags |= 64;
                                }
                                return true;
                            }
                            MutableLiveData inputTextErrorData = (MutableLiveData) object;
                            if (fieldId != 0) {
                                return false;
                            }
                            synchronized (this) {
                                this.dirtyFlags |= 32;
                            }
                            return true;
                        }
                        MutableLiveData cancelTextData = (MutableLiveData) object;
                        if (fieldId != 0) {
                            return false;
                        }
                        synchronized (this) {
                            this.dirtyFlags |= 16;
                        }
                        return true;
                    }
                    MutableLiveData confirmTextData = (MutableLiveData) object;
                    if (fieldId != 0) {
                        return false;
                    }
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                MutableLiveData text1Data = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            MutableLiveData text2Data = (MutableLiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        // Slot 0 holds the loading LiveData; a change there sets bit 1, so only the enabled state
        // is re-applied.
        LiveData loading = (LiveData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private DialogInputBinding(View view, Object[] bindings) {
        // The input field is slot 3 and lives in the superclass; the component argument is null.
        super(null, view, (TextInputEditText) bindings[3]);
        // invalidateAll() at the end replaces this with 512.
        this.dirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
        TextView text1TextView = (TextView) bindings[1];
        this.text1View = text1TextView;
        // Each mapped view's tag is cleared once it is stored, as is the root frame's above and
        // the input field's below.
        text1TextView.setTag(null);
        TextView text2TextView = (TextView) bindings[2];
        this.text2View = text2TextView;
        text2TextView.setTag(null);
        MaterialButton confirm = (MaterialButton) bindings[4];
        this.confirmButton = confirm;
        confirm.setTag(null);
        MaterialButton cancel = (MaterialButton) bindings[5];
        this.cancelButton = cancel;
        cancel.setTag(null);
        this.inputText.setTag(null);
        // The root view is tagged with this binding.
        setRootTag(view);
        // Both callbacks are created before invalidateAll(), whose bit 512 is the only one that makes executeBindings()
        // attach them.
        this.inputTextChanged = new IdSwitchCallback(this, 27);
        this.cancelClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }
}
