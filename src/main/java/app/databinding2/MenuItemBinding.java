/*
 * Shows a menu item's title in a single text view. The constructor finds that view with
 * mapBindings(), clears its tag and calls invalidateAll(), so the first pass always sets the text.
 * setVariable() for id 62 sets bit 0 and requests a rebind. executeBindings() swaps the flags out
 * under the lock and, when bit 0 or 1 is set, passes the item's title to
 * TextViewBindingAdapter.setText(), or null when there is no item.
 */
package app.databinding2;

import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

public final class MenuItemBinding extends AbstractMenuItemBinding {

  /**
   * Starts with every bit set; the constructor's invalidateAll() leaves only bit 1 (0x2), the full-refresh
   * bit.
   */
  public long dirtyFlags = -1L;

  public final TextView titleView;

  public MenuItemBinding(View root) {
    super(root, 0, null);
    // One slot is mapped with no index table, and slot 0 holds the title view.
    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(root, 1, null, null);
    this.titleView = (TextView) bindings[0];
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any id other than 62 is ignored and returns false. A value that is not a MenuItem throws
    // ClassCastException.
    if (62 == variableId) {
      this.menuItem = (MenuItem) variable;
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      notifyPropertyChanged(62);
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
    MenuItem menuItem = this.menuItem;
    java.lang.CharSequence menuItemTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null menu item leaves the title null, so the text view receives null text.
      if (menuItem != null) {
        // read menuItem.title
        menuItemTitle = menuItem.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, menuItemTitle);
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
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): menuItem
      flag 1 (0x2L): null
    flag mapping end*/
}
