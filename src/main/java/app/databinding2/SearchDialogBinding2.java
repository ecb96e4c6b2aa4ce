/*
 * Binds a search dialog's views to a SearchDialog variable and the LiveData of its
 * DialogViewModel. setVariable() and onFieldChange() only set bits in dirtyFlags and request a
 * rebind; executeBindings() then takes and clears those bits, re-reads just the values whose bits
 * are set, and re-registers each LiveData in its numbered slot so later changes come back through
 * onFieldChange(). Bits 0x1 to 0x20 stand for LiveData slots 0 to 5, 0x40 for the dialog variable
 * and 0x80 for a full rebind. Clicks on the content layout reach _internalCallbackOnClick(), which
 * dismisses the dialog.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.generated.callback.ClickHandler;
import app.generated.callback.ClickCallback;
import com.github.fennoza.android.R;
import com.github.fennoza.android.dialog.BaseDialog;
import com.github.fennoza.android.dialog.DialogViewModel;
import com.github.fennoza.android.dialog.SearchDialog;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import app.databinding2.BindingCallback;

public final class SearchDialogBinding2 extends SearchDialogBinding implements ClickHandler {

    /**
     * Set as the search input's text watcher, and only during a full rebind (bit 0x80) in
     * executeBindings().
     */
    public final BindingCallback editorCallback = new BindingCallback(this, 21);

    /**
     * The constructor ends by calling invalidateAll(), which overwrites this with 0x80, so executeBindings() never sees the
     * all-ones starting value.
     */
    public long dirtyFlags = -1L;

    /**
     * Taken from bindings[0]; clickListener is set on it during a full rebind.
     */
    public final LinearLayout contentLayout;

    public final MaterialButton cancelButton;

    /**
     * Built with this binding as its ClickHandler and the id 1; executeBindings() sets it on
     * contentLayout.
     */
    public final ClickCallback clickListener;

    /**
     * mapBindings returns an array of 3 entries; the private constructor casts index 0 to the
     * layout, 1 to the search input and 2 to the cancel button, so a view of another type at any
     * of those indices fails the cast.
     */
    public SearchDialogBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(root, 3, null, null));
    }

    private SearchDialogBinding2(View root, Object[] bindings) {
        // The search input at index 1 goes to the superclass constructor together with the root
        // view.
        super(null, root, (TextInputEditText) bindings[1]);
        contentLayout = (LinearLayout) bindings[0];
        contentLayout.setTag(null);
        cancelButton = (MaterialButton) bindings[2];
        cancelButton.setTag(null);
        searchInput.setTag(null);
        setRootTag(root);
        // Created before invalidateAll() so it already exists when the first pass attaches it to
        // contentLayout.
        clickListener = new ClickCallback(this, 1);
        // Seeds the full-rebind bit so the first executeBindings() attaches the one-time listeners and reads
        // every LiveData.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int id, Object val) {
        // Only variable id 30 is accepted; for any other id nothing is stored, and false tells the
        // caller this binding has no such variable.
        if (30 == id) {
            searchDialog = (SearchDialog) val;
            synchronized (this) {
                // 0x40 is part of every mask in executeBindings() except the 0x80-only check, so a
                // new dialog re-reads all six LiveData and both handlers but does not re-attach
                // the one-time listeners.
                dirtyFlags |= 0x40L;
            }
            // The property change is announced and the rebind requested only after the field and
            // bit are in place, so the scheduled pass sees the new dialog.
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing happen in one locked step; a LiveData change that lands while the
        // views are being updated sets its bit again and is handled on the next pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SearchDialog searchDialog = this.searchDialog;
        boolean notLoading;
        Drawable inputDrawable;
        String cancelButtonText;
        String inputTextError;
        String inputHintText;
        String inputText;
        View.OnClickListener handleCancelOnClick;
        TextView.OnEditorActionListener handleInputOnEditorActionListener;
        // 0xff covers bits 0x1 to 0x80; with none set, the else branch leaves every value at its
        // default and each view update below stays skipped.
        if ((dirtyFlags & 0xffL) != 0L) {
            DialogViewModel dialogViewModel;
            // With no dialog the view model is null, each LiveData below is then null, and
            // registering null in a slot drops that slot's earlier observer.
            if (searchDialog != null) {
                dialogViewModel = searchDialog.getDialogViewModel();
            } else {
                dialogViewModel = null;
            }

            // 0xc1 is the loading slot bit 0x1 plus the dialog bit 0x40 and the full-rebind bit
            // 0x80; the masks for slots 1 to 5 follow the same pattern.
            if ((dirtyFlags & 0xc1L) != 0L) {
                LiveData dialogViewModelLoading;
                if (dialogViewModel != null) {
                    dialogViewModelLoading = dialogViewModel.getLoading();
                } else {
                    dialogViewModelLoading = null;
                }
                // Slot 0 here must match case 0 in onFieldChange(), which sets bit 0x1 when this
                // LiveData changes.
                updateLiveDataRegistration(0, dialogViewModelLoading);
                // safeUnbox maps null to false, so a null LiveData or unset value gives notLoading
                // true; a loading value of true gives false and disables the controls below.
                notLoading = !ViewDataBinding.safeUnbox(
                        dialogViewModelLoading != null ? (Boolean) dialogViewModelLoading.getValue() : null);
            } else {
                notLoading = false;
            }

            if ((dirtyFlags & 0xc2L) != 0L) {
                LiveData dialogViewModelInputDrawable;
                if (dialogViewModel != null) {
                    dialogViewModelInputDrawable = dialogViewModel.getInputDrawable();
                } else {
                    dialogViewModelInputDrawable = null;
                }
                updateLiveDataRegistration(1, dialogViewModelInputDrawable);
                if (dialogViewModelInputDrawable != null) {
                    inputDrawable = (Drawable) dialogViewModelInputDrawable.getValue();
                } else {
                    inputDrawable = null;
                }
            } else {
                inputDrawable = null;
            }

            if ((dirtyFlags & 0xc4L) != 0L) {
                LiveData dialogViewModelCancelButtonText;
                if (dialogViewModel != null) {
                    dialogViewModelCancelButtonText = dialogViewModel.getCancelButtonText();
                } else {
                    dialogViewModelCancelButtonText = null;
                }
                updateLiveDataRegistration(2, dialogViewModelCancelButtonText);
                if (dialogViewModelCancelButtonText != null) {
                    cancelButtonText = (String) dialogViewModelCancelButtonText.getValue();
                } else {
                    cancelButtonText = null;
                }
            } else {
                cancelButtonText = null;
            }

            if ((dirtyFlags & 0xc8L) != 0L) {
                LiveData dialogViewModelInputTextError;
                if (dialogViewModel != null) {
                    dialogViewModelInputTextError = dialogViewModel.getInputTextError();
                } else {
                    dialogViewModelInputTextError = null;
                }
                updateLiveDataRegistration(3, dialogViewModelInputTextError);
                if (dialogViewModelInputTextError != null) {
                    inputTextError = (String) dialogViewModelInputTextError.getValue();
                } else {
                    inputTextError = null;
                }
            } else {
                inputTextError = null;
            }

            if ((dirtyFlags & 0xd0L) != 0L) {
                LiveData dialogViewModelInputHintText;
                if (dialogViewModel != null) {
                    dialogViewModelInputHintText = dialogViewModel.getInputHintText();
                } else {
                    dialogViewModelInputHintText = null;
                }
                updateLiveDataRegistration(4, dialogViewModelInputHintText);
                if (dialogViewModelInputHintText != null) {
                    inputHintText = (String) dialogViewModelInputHintText.getValue();
                } else {
                    inputHintText = null;
                }
            } else {
                inputHintText = null;
            }

            if ((dirtyFlags & 0xe0L) != 0L) {
                LiveData dialogViewModelInputText;
                if (dialogViewModel != null) {
                    dialogViewModelInputText = dialogViewModel.getInputText();
                } else {
                    dialogViewModelInputText = null;
                }
                updateLiveDataRegistration(5, dialogViewModelInputText);
                if (dialogViewModelInputText != null) {
                    inputText = (String) dialogViewModelInputText.getValue();
                } else {
                    inputText = null;
                }
            } else {
                inputText = null;
            }

            // The two handlers are read straight from the dialog, not from LiveData, so they
            // refresh only when the dialog or full-rebind bit is set; a null dialog yields null
            // handlers.
            if ((dirtyFlags & 0xc0L) != 0L && searchDialog != null) {
                handleCancelOnClick = searchDialog.getHandleCancelOnClick();
                handleInputOnEditorActionListener = searchDialog.getHandleInputOnEditorActionListener();
            } else {
                handleCancelOnClick = null;
                handleInputOnEditorActionListener = null;
            }
        } else {
            notLoading = false;
            inputTextError = null;
            inputHintText = null;
            inputText = null;
            inputDrawable = null;
            cancelButtonText = null;
            handleCancelOnClick = null;
            handleInputOnEditorActionListener = null;
        }
        // Only a full rebind sets 0x80, so the layout click listener and the text watcher are
        // attached after construction or invalidateAll(), not on each dialog change.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.contentLayout.setOnClickListener(clickListener);
            TextViewBindingAdapter.setTextWatcher(this.searchInput, editorCallback);
        }

        if ((dirtyFlags & 0xc1L) != 0L) {
            // Both controls are enabled exactly when loading is not true.
            this.cancelButton.setEnabled(notLoading);
            this.searchInput.setEnabled(notLoading);
        }

        if ((dirtyFlags & 0xc0L) != 0L) {
            // A null handler removes the button's click listener.
            this.cancelButton.setOnClickListener(handleCancelOnClick);
            // Only the editor action listener argument is supplied; every other adapter argument
            // is null.
            BindingAdapters.setEditText(this.searchInput, null, handleInputOnEditorActionListener, null, null, null);
        }

        if ((dirtyFlags & 0xc4L) != 0L) {
            TextViewBindingAdapter.setText(this.cancelButton, cancelButtonText);
        }

        if ((dirtyFlags & 0xc2L) != 0L) {
            // The start drawable is sized to its intrinsic bounds; the other three are kept.
            TextInputEditText view = this.searchInput;
            // A null drawable skips the sizing and leaves the start slot empty.
            if (inputDrawable != null) {
                inputDrawable.setBounds(0, 0, inputDrawable.getIntrinsicWidth(), inputDrawable.getIntrinsicHeight());
            }
            Drawable[] drawables = view.getCompoundDrawablesRelative();
            view.setCompoundDrawablesRelative(inputDrawable, drawables[1], drawables[2], drawables[3]);
        }

        if ((dirtyFlags & 0xd0L) != 0L) {
            this.searchInput.setHint(inputHintText);
        }

        if ((dirtyFlags & 0xe0L) != 0L) {
            TextViewBindingAdapter.setText(this.searchInput, inputText);
        }

        if ((dirtyFlags & 0xc8L) != 0L) {
            TextInputEditText view = this.searchInput;
            // The error text is applied together with the color_on_background colour resolved
            // through the view.
            BindingAdapters.setTextInputEditText(view, inputTextError, null,
                    ViewDataBinding.getColorFromResource(view, R.color.color_on_background));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x80 left by the constructor's
            // invalidateAll().
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment discards other pending bits, which is enough because 0x80 is in
            // every mask executeBindings() tests.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    // Marks the dirty bit of the observed field that changed.
    @Override
    public final boolean onFieldChange(int localFieldId, int indexFlag, Object obj) {
        // Slot n sets bit 1 << n. This is the same index passed to updateLiveDataRegistration in
        // executeBindings(), and the two must stay in step. Only indexFlag 0 counts; any other flag or an
        // unknown slot marks nothing and returns false.
        switch (localFieldId) {
            case 0: {
                LiveData loading = (LiveData) obj;
                if (indexFlag == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        return true;
                    }
                }
                break;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData inputDrawable = (androidx.lifecycle.MutableLiveData) obj;
                if (indexFlag == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                        return true;
                    }
                }
                break;
            }
            case 2: {
                androidx.lifecycle.MutableLiveData cancelButtonText = (androidx.lifecycle.MutableLiveData) obj;
                if (indexFlag == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                        return true;
                    }
                }
                break;
            }
            case 3: {
                androidx.lifecycle.MutableLiveData inputTextError = (androidx.lifecycle.MutableLiveData) obj;
                if (indexFlag == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                        return true;
                    }
                }
                break;
            }
            case 4: {
                androidx.lifecycle.MutableLiveData inputHintText = (androidx.lifecycle.MutableLiveData) obj;
                if (indexFlag == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                        return true;
                    }
                }
                break;
            }
            case 5: {
                androidx.lifecycle.MutableLiveData inputText = (androidx.lifecycle.MutableLiveData) obj;
                if (indexFlag == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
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
    public final void _internalCallbackOnClick(int anInt) {
        BaseDialog dialog;
        SearchDialog searchDialog = this.searchDialog;
        if (searchDialog != null) {
            dialog = searchDialog;
            dialog.dismiss();
        }
    }
}
