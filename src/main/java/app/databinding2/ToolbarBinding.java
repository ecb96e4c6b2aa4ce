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
   * Only bit 0 (0x1) is used, set by r() as the full-refresh marker.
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
  public final boolean L(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void d() {
    // Nothing is bound, so a pass only clears the flags, after which p() returns false.
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean p() {
    synchronized (this) {
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void r() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    E();
  }

  @Override
  public final boolean v(int localFieldId, int fieldId, Object object) {
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
