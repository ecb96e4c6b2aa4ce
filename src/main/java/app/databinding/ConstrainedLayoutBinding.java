/*
 * Limits the root ConstraintLayout's maximum width to the screen width divided by an integer
 * resource. Only variable id 79 (a Resources) is accepted. executeBindings recomputes the width
 * when that variable is set or on a full rebind.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstrainedLayoutBinding extends ResourcesBinding2 {

  // 0x1: resources, 0x2: full rebind
  public long dirtyFlags = -1L;

  public final ConstraintLayout root;


  public ConstrainedLayoutBinding(View root) {
    super(root, 0, null);
    final Object[] bindings = mapBindings(root, 1, null, null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x2 falls inside the 0x3 mask, so an invalidated binding always recomputes the width.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (79 == variableId) {
      this.resources = (Resources) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(79);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Resources staticResources = this.resources;
    DisplayMetrics staticResourcesGetDisplayMetrics = null;
    int maxWidth = 0;

    // Mask 0x3 covers a resources change or a full rebind.
    if ((dirtyFlags & 0x3L) != 0) {
      // With null resources, or null display metrics, maxWidth stays 0 and the root is capped at
      // 0.
      if (staticResources != null) {
        staticResourcesGetDisplayMetrics = staticResources.getDisplayMetrics();
      }
      if (staticResourcesGetDisplayMetrics != null) {
        // For example, widthPixels 1080 divided by an integer resource of 3 gives a maximum width
        // of 360. The divisor comes from the root view's own resources, not the variable, and must
        // be non-zero or an ArithmeticException is thrown.
        maxWidth = staticResourcesGetDisplayMetrics.widthPixels;
      }
      // screen width divided by an integer resource
      maxWidth /= this.root.getResources().getInteger(2131492901);
    }

    if ((dirtyFlags & 0x3L) != 0) {
      this.root.setMaxWidth(maxWidth);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
