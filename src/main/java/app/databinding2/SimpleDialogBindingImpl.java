/*
 * Binds a simple dialog's two buttons, message text and input field to the DialogViewModel of the
 * SimpleDialog given through setVariable(). Assigning the dialog or a change in any of the seven
 * observed LiveData only sets bits in dirtyFlags and requests a rebind; executeBindings() then
 * takes and clears the bits, re-reads and re-registers just the LiveData whose masks match, and
 * applies the results. Each button's enabled state follows the loading LiveData, its listener and
 * text follow their own LiveData, and its visibility is recomputed from its text and handler
 * together.
 */
package app.databinding2;

import android.text.method.MovementMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.github.fennoza.android.dialog.BaseDialog;
import com.github.fennoza.android.dialog.DialogViewModel;
import com.github.fennoza.android.dialog.SimpleDialog;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.button.MaterialButton;

/**
 * Bits 0x1 to 0x40 track LiveData slots 0 to 6: cancel handler, loading, text2, text1, confirm
 * text, cancel text and confirm handler. Bit 0x80 tracks the dialog variable and 0x100 a full
 * rebind. Bits 0x200 to 0x1000 are only ever set on the local copy inside executeBindings(), to record whether
 * each button text is empty.
 */
public final class SimpleDialogBindingImpl extends SimpleDialogBinding {

    /**
     * Starts at 0 and the constructor does not call invalidateAll(), so hasPendingBindings() reports nothing pending until invalidateAll()
     * or setVariable marks a bit.
     */
    public long dirtyFlags;

    public SimpleDialogBindingImpl(
            DataBindingComponent component, View root,
            MaterialButton cancelButton, MaterialButton confirmButton,
            TextView messageText, EditText inputEditText) {
        super(component, root, cancelButton, confirmButton, messageText, inputEditText);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Bits are set only by invalidateAll(), setVariable() and onFieldChange(), and are
            // cleared at the start of executeBindings().
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x100, which every slot and dialog mask in executeBindings()
            // includes, so the next pass rebinds everything.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    // Marks the dirty bit of the observed field that changed.
    @Override
    public final boolean onFieldChange(int localFieldId, int indexFlag, Object obj) {
        // Slot n sets bit 1 << n, matching the index passed to updateLiveDataRegistration in executeBindings().
        // Only indexFlag 0 counts; anything else returns false.
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData handleCancelOnClick = (androidx.lifecycle.MutableLiveData) obj;
                if (indexFlag == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        return true;
                    }
                }
                break;
            }
            case 1: {
                LiveData loading = (LiveData) obj;
                if (indexFlag == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                        return true;
                    }
                }
                break;
            }
            case 2: {
                androidx.lifecycle.MutableLiveData text2 = (androidx.lifecycle.MutableLiveData) obj;
                if (indexFlag == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                        return true;
                    }
                }
                break;
            }
            case 3: {
                androidx.lifecycle.MutableLiveData text1 = (androidx.lifecycle.MutableLiveData) obj;
                if (indexFlag == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                        return true;
                    }
                }
                break;
            }
            case 4: {
                androidx.lifecycle.MutableLiveData confirmButtonText = (androidx.lifecycle.MutableLiveData) obj;
                if (indexFlag == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                        return true;
                    }
                }
                break;
            }
            case 5: {
                androidx.lifecycle.MutableLiveData cancelButtonText = (androidx.lifecycle.MutableLiveData) obj;
                if (indexFlag == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                        return true;
                    }
                }
                break;
            }
            case 6: {
                androidx.lifecycle.MutableLiveData handleConfirmOnClick = (androidx.lifecycle.MutableLiveData) obj;
                if (indexFlag == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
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

    @Override
    public final boolean setVariable(int propertyId, Object newValue) {
        // Only variable id 30 is handled; any other id returns false without changing any state.
        if (30 == propertyId) {
            this.dialog = (SimpleDialog) newValue;
            synchronized (this) {
                // 0x80 is in every mask tested in executeBindings() except the 0x100-only check,
                // so a new dialog re-reads and re-registers all seven LiveData and redoes
                // visibility, but does not rerun the input field's setEditText call.
                dirtyFlags |= 0x80L;
            }
            // The field and bit are in place before notifying and requesting the rebind, so the
            // scheduled pass sees the new dialog.
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing happen under one lock, so a bit set by onFieldChange() during this
        // pass survives for the next one; only this local copy later receives the text-length bits
        // 0x200 to 0x1000.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one dialog even if setVariable() runs
        // meanwhile.
        BaseDialog dialog = this.dialog;
        boolean confirmButtonVisible = false;
        DialogViewModel dialogViewModel;
        LiveData dialogViewModelHandleCancelOnClick;
        boolean notLoading;
        boolean dialogViewModelConfirmButtonTextLengthGT0;
        boolean dialogViewModelCancelButtonTextLengthGT0;
        LiveData dialogViewModelHandleConfirmOnClick;
        String text2;
        View.OnClickListener handleCancelOnClick;
        String cancelButtonText;
        String text1;
        String confirmButtonText;
        View.OnClickListener handleConfirmOnClick;
        // 0x1ff covers every bit that can be stored; with none set, the else branch keeps all
        // values at their defaults and no view is touched.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // A null dialog gives a null view model, so every LiveData read below is null and each
            // slot registration with null removes that slot's earlier observer.
            if (dialog != null) {
                dialogViewModel = dialog.getDialogViewModel();
            } else {
                dialogViewModel = null;
            }
            // 0x181 is the cancel-handler bit 0x1 with the dialog bit 0x80 and the full-rebind bit
            // 0x100; the masks below pair each slot's bit with those two in the same way.
            if ((dirtyFlags & 0x181L) != 0L) {
                if (dialogViewModel != null) {
                    dialogViewModelHandleCancelOnClick = dialogViewModel.getHandleCancelOnClick();
                } else {
                    dialogViewModelHandleCancelOnClick = null;
                }
                updateLiveDataRegistration(0, dialogViewModelHandleCancelOnClick);
                if (dialogViewModelHandleCancelOnClick != null) {
                    handleCancelOnClick = (View.OnClickListener) dialogViewModelHandleCancelOnClick.getValue();
                } else {
                    handleCancelOnClick = null;
                }
            } else {
                dialogViewModelHandleCancelOnClick = null;
                handleCancelOnClick = null;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                LiveData dialogViewModelLoading;
                if (dialogViewModel != null) {
                    dialogViewModelLoading = dialogViewModel.getLoading();
                } else {
                    dialogViewModelLoading = null;
                }
                updateLiveDataRegistration(1, dialogViewModelLoading);
                // safeUnbox turns null into false, so with no loading value both buttons end up
                // enabled.
                notLoading = !ViewDataBinding.safeUnbox(
                        dialogViewModelLoading != null ? (Boolean) dialogViewModelLoading.getValue() : null);
            } else {
                notLoading = false;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                LiveData dialogViewModelText2;
                if (dialogViewModel != null) {
                    dialogViewModelText2 = dialogViewModel.getText2();
                } else {
                    dialogViewModelText2 = null;
                }
                updateLiveDataRegistration(2, dialogViewModelText2);
                if (dialogViewModelText2 != null) {
                    text2 = (String) dialogViewModelText2.getValue();
                } else {
                    text2 = null;
                }
            } else {
                text2 = null;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                LiveData dialogViewModelText1;
                if (dialogViewModel != null) {
                    dialogViewModelText1 = dialogViewModel.getText1();
                } else {
                    dialogViewModelText1 = null;
                }
                updateLiveDataRegistration(3, dialogViewModelText1);
                if (dialogViewModelText1 != null) {
                    text1 = (String) dialogViewModelText1.getValue();
                } else {
                    text1 = null;
                }
            } else {
                text1 = null;
            }
            // 0x1d0 joins the confirm text bit 0x10 with the confirm handler bit 0x40, so a change
            // to either re-reads the text and recomputes its emptiness, which visibility needs.
            long confirmTextFlags = dirtyFlags & 0x1d0L;
            if (confirmTextFlags != 0L) {
                LiveData dialogViewModelConfirmButtonText;
                if (dialogViewModel != null) {
                    dialogViewModelConfirmButtonText = dialogViewModel.getConfirmButtonText();
                } else {
                    dialogViewModelConfirmButtonText = null;
                }
                updateLiveDataRegistration(4, dialogViewModelConfirmButtonText);
                if (dialogViewModelConfirmButtonText != null) {
                    confirmButtonText = (String) dialogViewModelConfirmButtonText.getValue();
                } else {
                    confirmButtonText = null;
                }
                // Null and empty both count as no text: "OK" gives 2 > 0, true, while null gives 0
                // > 0, false.
                dialogViewModelConfirmButtonTextLengthGT0 =
                        (confirmButtonText != null ? confirmButtonText.length() : 0) > 0;
                if (confirmTextFlags != 0L) {
                    if (dialogViewModelConfirmButtonTextLengthGT0) {
                        // These bits go only into the local copy: 0x1000 records non-empty confirm
                        // text and lets the handler check below run, while 0x800 records empty
                        // text.
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                dialogViewModelConfirmButtonTextLengthGT0 = false;
                confirmButtonText = null;
            }
            // 0x1a1 joins the cancel text bit 0x20 with the cancel handler bit 0x1, for the same
            // reason as the confirm mask.
            long cancelTextFlags = dirtyFlags & 0x1a1L;
            if (cancelTextFlags != 0L) {
                LiveData dialogViewModelCancelButtonText;
                if (dialogViewModel != null) {
                    dialogViewModelCancelButtonText = dialogViewModel.getCancelButtonText();
                } else {
                    dialogViewModelCancelButtonText = null;
                }
                updateLiveDataRegistration(5, dialogViewModelCancelButtonText);
                if (dialogViewModelCancelButtonText != null) {
                    cancelButtonText = (String) dialogViewModelCancelButtonText.getValue();
                } else {
                    cancelButtonText = null;
                }
                dialogViewModelCancelButtonTextLengthGT0 =
                        (cancelButtonText != null ? cancelButtonText.length() : 0) > 0;
                if (cancelTextFlags != 0L) {
                    if (dialogViewModelCancelButtonTextLengthGT0) {
                        // 0x400 marks non-empty cancel text and enables the handler check below;
                        // 0x200 marks empty text.
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                dialogViewModelCancelButtonTextLengthGT0 = false;
                cancelButtonText = null;
            }
            // 0x1c0 is the confirm handler slot 6 bit with the dialog and full-rebind bits.
            if ((dirtyFlags & 0x1c0L) != 0L) {
                if (dialogViewModel != null) {
                    dialogViewModelHandleConfirmOnClick = dialogViewModel.getHandleConfirmOnClick();
                } else {
                    dialogViewModelHandleConfirmOnClick = null;
                }
                updateLiveDataRegistration(6, dialogViewModelHandleConfirmOnClick);
                if (dialogViewModelHandleConfirmOnClick != null) {
                    handleConfirmOnClick = (View.OnClickListener) dialogViewModelHandleConfirmOnClick.getValue();
                } else {
                    handleConfirmOnClick = null;
                }
            } else {
                dialogViewModelHandleConfirmOnClick = null;
                handleConfirmOnClick = null;
            }
        } else {
            notLoading = false;
            dialogViewModelConfirmButtonTextLengthGT0 = false;
            dialogViewModelCancelButtonTextLengthGT0 = false;
            dialogViewModel = null;
            handleCancelOnClick = null;
            dialogViewModelHandleCancelOnClick = null;
            text2 = null;
            dialogViewModelHandleConfirmOnClick = null;
            handleConfirmOnClick = null;
            text1 = null;
            confirmButtonText = null;
            cancelButtonText = null;
        }
        // A button is shown only when it has both a text and a click handler.
        boolean cancelButtonVisible;
        // Runs only when the cancel text is non-empty; it fetches the cancel handler LiveData
        // again, re-registers slot 0 and treats the button as having a handler when that value is
        // non-null. Example: text "Cancel" with a null handler leaves cancelButtonVisible false.
        if ((dirtyFlags & 0x400L) != 0L) {
            if (dialogViewModel != null) {
                dialogViewModelHandleCancelOnClick = dialogViewModel.getHandleCancelOnClick();
            }
            updateLiveDataRegistration(0, dialogViewModelHandleCancelOnClick);
            if (dialogViewModelHandleCancelOnClick != null) {
                handleCancelOnClick = (View.OnClickListener) dialogViewModelHandleCancelOnClick.getValue();
            }
            cancelButtonVisible = handleCancelOnClick != null;
        } else {
            cancelButtonVisible = false;
        }
        boolean hasConfirmOnClick;
        // Same check for the confirm handler, gated by the local bit 0x1000 and using slot 6.
        if ((dirtyFlags & 0x1000L) != 0L) {
            if (dialogViewModel != null) {
                dialogViewModelHandleConfirmOnClick = dialogViewModel.getHandleConfirmOnClick();
            }
            updateLiveDataRegistration(6, dialogViewModelHandleConfirmOnClick);
            if (dialogViewModelHandleConfirmOnClick != null) {
                handleConfirmOnClick = (View.OnClickListener) dialogViewModelHandleConfirmOnClick.getValue();
            }
            hasConfirmOnClick = handleConfirmOnClick != null;
        } else {
            hasConfirmOnClick = false;
        }
        long cancelVisibilityFlags = dirtyFlags & 0x1a1L;
        // Forces the cancel button hidden when its masks were not hit or its text is empty, so a
        // handler alone never shows it.
        if (cancelVisibilityFlags == 0L || !dialogViewModelCancelButtonTextLengthGT0) {
            cancelButtonVisible = false;
        }
        long confirmVisibilityFlags = dirtyFlags & 0x1d0L;
        // confirmButtonVisible keeps its false default unless the confirm masks were hit and the
        // text is non-empty; only then does it take the handler result, so both conditions are
        // required.
        if (confirmVisibilityFlags != 0L && dialogViewModelConfirmButtonTextLengthGT0) {
            confirmButtonVisible = hasConfirmOnClick;
        }
        // 0x182 is the loading slot bit 0x2 with the dialog and full-rebind bits; the two buttons
        // share one enabled state.
        if ((dirtyFlags & 0x182L) != 0L) {
            cancelButton.setEnabled(notLoading);
            confirmButton.setEnabled(notLoading);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            // A null handler clears the listener; a handler change alone (bit 0x1) updates this
            // and the visibility, but not the button text.
            cancelButton.setOnClickListener(handleCancelOnClick);
        }
        // 0x1a0 leaves out the handler bit, so the text is reapplied only on a text, dialog or
        // full-rebind change; visibility below uses the wider 0x1a1.
        if ((dirtyFlags & 0x1a0L) != 0L) {
            BindingAdapters.setTextView((TextView) cancelButton, cancelButtonText, (MovementMethod) null,
                    (Boolean) null, (TransformationMethod) null, (Integer) null);
        }
        // The visibility adapter gets the computed flag whenever either the text or the handler of
        // the cancel button may have changed.
        if (cancelVisibilityFlags != 0L) {
            BindingAdapters.setViewVisibleAnim(cancelButton, null, cancelButtonVisible, null, null);
        }
        if ((dirtyFlags & 0x1c0L) != 0L) {
            confirmButton.setOnClickListener(handleConfirmOnClick);
        }
        // 0x190 leaves out the confirm handler bit 0x40; the visibility call below uses 0x1d0,
        // which includes it.
        if ((dirtyFlags & 0x190L) != 0L) {
            BindingAdapters.setTextView((TextView) confirmButton, confirmButtonText, (MovementMethod) null,
                    (Boolean) null, (TransformationMethod) null, (Integer) null);
        }
        if (confirmVisibilityFlags != 0L) {
            BindingAdapters.setViewVisibleAnim(confirmButton, null, confirmButtonVisible, null, null);
        }
        // text1 from slot 3 fills the message view on a text1, dialog or full-rebind change.
        if ((dirtyFlags & 0x188L) != 0L) {
            BindingAdapters.setTextView(messageText, text1, (MovementMethod) null, (Boolean) null,
                    (TransformationMethod) null, (Integer) null);
        }
        // Only a full rebind reaches this, so assigning a new dialog does not repeat it.
        if ((dirtyFlags & 0x100L) != 0L) {
            BindingAdapters.setEditText(inputEditText, null, null, null, null, Boolean.FALSE);
        }
        // text2 is both the input field's text and the value handed to the visibility adapter, so
        // the two are refreshed together on a text2, dialog or full-rebind change.
        if ((dirtyFlags & 0x184L) != 0L) {
            BindingAdapters.setTextView((TextView) inputEditText, text2, (MovementMethod) null, (Boolean) null,
                    (TransformationMethod) null, (Integer) null);
            BindingAdapters.setViewVisibleAnim(inputEditText, null, text2, null, null);
        }
    }
}
