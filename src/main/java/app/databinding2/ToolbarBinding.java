package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import com.github.fennoza.android.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ToolbarBinding extends AbstractToolbarBinding {

  public static final SparseIntArray viewIndexes;
  static {
    viewIndexes = new SparseIntArray();
    viewIndexes.put(R.id.toolbar, 1);
  }

  /**
   * Only bit 0 (0x1) is used, set by invalidateAll() as the full-refresh marker.
   */
  public long dirtyFlags;

  public ToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                        CollapsingToolbarLayout toolbarLayout) {
    super(bindingComponent, root, toolbarLayout);
  }

  /**
   * Accepts every id and returns true without storing anything; this binding has no variables.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    // Nothing is bound, so a pass only clears the flags, after which hasPendingBindings() returns false.
    synchronized (this) {
      this.dirtyFlags = 0;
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
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
