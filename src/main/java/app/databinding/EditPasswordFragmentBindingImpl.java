/*
 * Binds the edit-password layout to its fragment. The three password layouts show the fragment's
 * old, new and repeat error texts. The confirm button gets the fragment's click handler and is
 * disabled while the listener reports loading. The included toolbar receives the fragment's
 * toolbar view model. setVariable and the change handlers only set bits in dirtyFlags and request
 * a rebind; executeBindings later takes and clears those bits and updates just the views whose
 * bits are set. Bits used: 0x1 new error, 0x2 repeat error, 0x4 old error, 0x8 loading, 0x20
 * fragment, 0x40 full rebind.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldedex.client.fragment.profile.EditPasswordFragment;
import com.jaldedex.client.viewmodel.ToolbarViewModel;

public final class EditPasswordFragmentBindingImpl extends EditPasswordFragmentBinding {
  /**
   * Starts with every bit set until the constructor's invalidateAll assigns 0x40; every read and
   * write below holds the lock on this.
   */
  public long dirtyFlags = -1L;
  public final MaterialButton confirmButton;
  public final ToolbarBinding toolbarBinding;
  /**
   * Sized to the 9 slots mapBindings fills; it records which slot holds an included layout.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
  /**
   * Maps the ids of views without binding expressions to slots 6, 7 and 8, where the constructor
   * reads the old, new and repeat password inputs.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    // the toolbar layout is included at binding index 5
    String[] includedLayouts = {"layout_toolbar_common"};
    // The first argument 0 ties the include to the root in slot 0; the layout id array must line
    // up entry by entry with includedLayouts.
    sIncludes.setIncludes(0, new int[] {5}, new int[] {2131624344}, includedLayouts);
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131428834, 6);
    sViewsWithIds.put(2131428833, 7);
    sViewsWithIds.put(2131428842, 8);
  }
  // views
  @NonNull
  public final CoordinatorLayout rootLayout;
  @NonNull
  public final TextInputLayout oldPasswordLayout;
  @NonNull
  public final TextInputLayout newPasswordLayout;
  @NonNull
  public final TextInputLayout repeatPasswordLayout;

  public EditPasswordFragmentBindingImpl(View root0) {
    // mapBindings walks the inflated tree once and fills 9 slots: 0 the root, 1 to 4 the tagged
    // views, 5 the toolbar binding, 6 to 8 the id-only inputs.
    this(root0, androidx.databinding.ViewDataBinding.mapBindings(root0, 9, sIncludes, sViewsWithIds));
  }

  private EditPasswordFragmentBindingImpl(View root0, Object[] bindings) {
    // The 4 passed on matches the observed slots 0 to 3 handled in onFieldChange().
    super(root0, 4, null);
    final TextInputEditText newPasswordInput = (TextInputEditText) bindings[7];
    final TextInputEditText oldPasswordInput = (TextInputEditText) bindings[6];
    final TextInputEditText repeatPasswordInput = (TextInputEditText) bindings[8];
    // Setting mContainingBinding makes the toolbar route its rebind requests through this binding,
    // so both execute in the same pass.
    this.toolbarBinding = (ToolbarBinding) bindings[5];
    if (this.toolbarBinding != null) {
      this.toolbarBinding.mContainingBinding = this;
    }
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.oldPasswordLayout = (TextInputLayout) bindings[1];
    this.oldPasswordLayout.setTag(null);
    this.newPasswordLayout = (TextInputLayout) bindings[2];
    this.newPasswordLayout.setTag(null);
    this.repeatPasswordLayout = (TextInputLayout) bindings[3];
    this.repeatPasswordLayout.setTag(null);
    this.confirmButton = (MaterialButton) bindings[4];
    this.confirmButton.setTag(null);
    // setRootTag marks the root as owned by this binding once each mapped view's tag has been
    // cleared.
    setRootTag(root0);
    // Queues the first full pass so every view is set even if no variable is ever supplied.
    invalidateAll();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    // Passing the owner on lets the toolbar observe its own LiveData under the same lifecycle as
    // this screen.
    toolbarBinding.setLifecycleOwner(owner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (79 == variableId) {
      Resources resources = (Resources) variable;
      return true;
    }
    if (30 == variableId) {
      // Bit 0x20 lies in every mask that reads the fragment, so all fragment-derived views refresh
      // on the next pass.
      this.fragment = (EditPasswordFragment) variable;
      synchronized (this) {
        dirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(30);
      requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0L) {
            return true;
        }
    }
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // Assigns rather than ORs: 0x40 is inside every mask in executeBindings, so it covers
            // the partial bits it replaces.
            dirtyFlags = 0x40L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
    // executeBindings; any other slot returns false and schedules no rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelNewError((androidx.databinding.ObservableField) object, fieldId);
        case 1 :
            return onChangeViewModelRepeatError((androidx.databinding.ObservableField) object, fieldId);
        case 2 :
            return onChangeViewModelOldError((androidx.databinding.ObservableField) object, fieldId);
        case 3 :
            return onChangeFragmentListenerLoading((androidx.lifecycle.MediatorLiveData) object, fieldId);
    }
    return false;
  }
  // field id 0 stands for a change of the whole observable
  private boolean onChangeViewModelNewError(androidx.databinding.ObservableField viewModelNewError, int fieldId) {
    // A true return lets the base class request a rebind for bit 0x1; any other field id returns
    // false.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelRepeatError(androidx.databinding.ObservableField viewModelRepeatError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelOldError(androidx.databinding.ObservableField viewModelOldError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }
  private boolean onChangeFragmentListenerLoading(androidx.lifecycle.MediatorLiveData fragmentListenerLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing under the lock means a change that lands while views are written sets
      // fresh bits for another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    EditPasswordFragment fragment = this.fragment;
    ToolbarViewModel viewModel = null;
    View.OnClickListener viewModelHandleConfirmOnClick = null;
    String viewModelNewErrorGet = null;
    String viewModelRepeatErrorGet = null;
    String viewModelOldErrorGet = null;
    boolean confirmButtonEnabled = false;

    // Example: a new-error change alone leaves 0x1, which passes 0x6f and 0x61 but not 0x60, 0x62,
    // 0x64 or 0x68, so only newPasswordLayout is rewritten.
    if ((dirtyFlags & 0x6fL) != 0L) {
        // With no fragment, viewModel and the click handler stay null and are still applied below,
        // clearing the toolbar model and the button listener.
        if ((dirtyFlags & 0x60L) != 0L && fragment != null) {
            viewModel = fragment.getToolbarViewModel();
            viewModelHandleConfirmOnClick = fragment.getHandleConfirmOnClick();
        }

        if ((dirtyFlags & 0x61L) != 0L) {
            androidx.databinding.ObservableField viewModelNewError = null;
            if (fragment != null) {
                viewModelNewError = fragment.getNewError();
            }
            // Re-registering moves the observer onto the current field; a null fragment passes
            // null, which drops the old registration and leaves the error null.
            updateRegistration(0, viewModelNewError);
            if (viewModelNewError != null) {
                viewModelNewErrorGet = (String) viewModelNewError.mValue;
            }
        }

        if ((dirtyFlags & 0x62L) != 0L) {
            androidx.databinding.ObservableField viewModelRepeatError = null;
            if (fragment != null) {
                viewModelRepeatError = fragment.getRepeatError();
            }
            updateRegistration(1, viewModelRepeatError);
            if (viewModelRepeatError != null) {
                viewModelRepeatErrorGet = (String) viewModelRepeatError.mValue;
            }
        }

        if ((dirtyFlags & 0x68L) != 0L) {
            BaseFragment.OnFragmentInteractionListener listener = null;
            if (fragment != null) {
                // The fragment or its listener may be null; either way null is registered in slot
                // 3.
                listener = fragment.getListener();
            }
            androidx.lifecycle.LiveData listenerLoading = null;
            if (listener != null) {
                listenerLoading = listener.getLoading();
            }
            updateLiveDataRegistration(3, listenerLoading);
            // the button is enabled while nothing is loading
            confirmButtonEnabled = !androidx.databinding.ViewDataBinding.safeUnbox(listenerLoading != null ? (Boolean) listenerLoading.getValue() : null);
        }

        if ((dirtyFlags & 0x64L) != 0L) {
            androidx.databinding.ObservableField viewModelOldError = null;
            if (fragment != null) {
                viewModelOldError = fragment.getOldError();
            }
            updateRegistration(2, viewModelOldError);
            if (viewModelOldError != null) {
                viewModelOldErrorGet = (String) viewModelOldError.mValue;
            }
        }
    }

    // Toolbar model and click handler depend only on the fragment object, so only bit 0x20 or 0x40
    // reapplies them.
    if ((dirtyFlags & 0x60L) != 0L) {
        this.toolbarBinding.setViewModel(viewModel);
        this.confirmButton.setOnClickListener(viewModelHandleConfirmOnClick);
    }
    if ((dirtyFlags & 0x40L) != 0L) {
        BindingAdapters.setViewGroup(this.rootLayout, Boolean.TRUE, null, null, null);
    }
    if ((dirtyFlags & 0x64L) != 0L) {
        // Each layout is rewritten only when its own error bit, the fragment bit or the
        // full-rebind bit is set.
        BindingAdapters.setTextInputLayout2(this.oldPasswordLayout, viewModelOldErrorGet, null, null, null, 3, null);
    }
    if ((dirtyFlags & 0x61L) != 0L) {
        BindingAdapters.setTextInputLayout2(this.newPasswordLayout, viewModelNewErrorGet, null, null, null, 3, null);
    }
    if ((dirtyFlags & 0x62L) != 0L) {
        BindingAdapters.setTextInputLayout2(this.repeatPasswordLayout, viewModelRepeatErrorGet, null, null, null, 3, null);
    }
    if ((dirtyFlags & 0x68L) != 0L) {
        this.confirmButton.setEnabled(confirmButtonEnabled);
    }
    // Runs on every pass, so toolbar changes queued through mContainingBinding are flushed here.
    this.toolbarBinding.executePendingBindings();
  }
}
