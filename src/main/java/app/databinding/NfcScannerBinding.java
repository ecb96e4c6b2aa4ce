/*
 * Binds a fragment to a cancel button. The button is enabled only while the listener's loading
 * LiveData reads false or is absent, and its click listener comes from the fragment. setVariable()
 * accepts only id 30. executeBindings() observes the loading LiveData in slot 0, so
 * onFieldChange() can set bit 0x1 when the LiveData changes.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.github.fennoza.android.fragment.BaseFragment;
import com.google.android.material.button.MaterialButton;
import com.jaldedex.client.fragment.home.NfcScannerFragment;

public final class NfcScannerBinding extends NfcScannerFragmentBinding {
  /**
   * Bits: 0x1 loading LiveData, 0x2 fragment, 0x4 full rebind. The initial -1 is replaced by
   * invalidateAll() in the constructor.
   */
  public long mDirtyFlags = -1L;

  public final MaterialButton cancelButton;

  public NfcScannerBinding(View view) {
    // One local field: slot 0, used for the loading LiveData.
    super(view, 1, null);
    final Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 2, null, null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.cancelButton = (MaterialButton) bindings[1];
    this.cancelButton.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    switch (variableId) {
      case 30:
        this.fragment = (NfcScannerFragment) variable;
        synchronized (this) {
          mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(30);
        requestRebind();
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    NfcScannerFragment fragment = this.fragment;
    // 7 covers all three bits, so any change re-reads loading and re-registers slot 0.
    long loadingFlags = 7L & dirtyFlags;
    boolean notLoading = false;
    View.OnClickListener fragmentHandleCancelOnClick = null;
    if (loadingFlags != 0L) {
      BaseFragment.OnFragmentInteractionListener listener;
      if (fragment != null) {
        listener = fragment.getListener();
      } else {
        listener = null;
      }
      androidx.lifecycle.LiveData loading;
      if (listener != null) {
        loading = listener.getLoading();
      } else {
        loading = null;
      }
      updateLiveDataRegistration(0, loading);
      // A missing listener, LiveData or value unboxes to false, so the button counts as not
      // loading and is enabled.
      notLoading = !androidx.databinding.ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
      // The click handler is fetched only on fragment or full bits (0x6); a loading-only change
      // keeps the current listener.
      if ((dirtyFlags & 6L) != 0L && fragment != null) {
        fragmentHandleCancelOnClick = fragment.getHandleCancelOnClick();
      }
    }
    // the button stays disabled while loading
    if (loadingFlags != 0L) {
      this.cancelButton.setEnabled(notLoading);
    }
    if ((dirtyFlags & 6L) != 0L) {
      // With a null fragment the button gets a null click listener.
      this.cancelButton.setOnClickListener(fragmentHandleCancelOnClick);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 4 is in both masks used by executeBindings().
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // localFieldId 0 is the loading data paired with it in executeBindings(). Only fieldId 0 marks the binding
    // dirty.
    if (localFieldId == 0) {
      androidx.lifecycle.MediatorLiveData loadingLiveData = (androidx.lifecycle.MediatorLiveData) object;
      if (fieldId == 0) {
        synchronized (this) {
          mDirtyFlags |= 1L;
          return true;
        }
      }
    }
    return false;
  }
}
