/*
 * Binds the shutter button's click listener to the listener that the fragment variable supplies.
 * setVariable() stores the fragment and sets bit 0, invalidateAll() sets bit 1, and each then
 * requests a rebind. executeBindings() takes and clears the flags under the lock, reads the
 * fragment outside it, and sets the listener when either bit was set. The flags field starts at
 * zero, so nothing is pending until one of those two calls runs.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import com.github.fennoza.android.R;
import com.github.fennoza.android.fragment.BaseCameraFragment;

public final class CameraBinding extends AbstractCameraBinding {

  public static final SparseIntArray viewIndexes;
  static {
    viewIndexes = new SparseIntArray();
    viewIndexes.put(R.id.viewfinder, 2);
    viewIndexes.put(R.id.btn_flash, 3);
    viewIndexes.put(R.id.btn_flip, 4);
  }

  /**
   * Bit 0 (0x1) is the fragment variable, bit 1 (0x2) a full refresh; the 0x3 mask in executeBindings() covers
   * both.
   */
  public long dirtyFlags;

  public CameraBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                       Button shutterButton) {
    super(bindingComponent, root, shutterButton);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 30 is accepted. Any other id changes nothing and returns false, and a value
    // that is not a BaseCameraFragment throws ClassCastException.
    if (30 == variableId) {
      this.fragment = (BaseCameraFragment) variable;
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      notifyPropertyChanged(30);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    BaseCameraFragment fragment = this.fragment;
    android.view.View.OnClickListener fragmentHandleShutterOnClickGetValue = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // With no fragment the listener stays null, so the button's click listener is cleared rather
      // than kept.
      if (fragment != null) {
        // read fragment.handleShutterOnClick
        fragmentHandleShutterOnClickGetValue = fragment.getHandleShutterOnClick();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.shutterButton.setOnClickListener(fragmentHandleShutterOnClickGetValue);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Sets only bit 1, which the 0x3 mask includes, so the next executeBindings() rebinds the listener.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
