/*
 * Holds the menu item variable for a subclass. MenuItemBinding stores it in setVariable() and
 * reads its title in executeBindings().
 */
package app.databinding2;

import android.view.MenuItem;
import android.view.View;

// Base class for MenuItemBinding
public abstract class AbstractMenuItemBinding extends androidx.databinding.ViewDataBinding {

  public AbstractMenuItemBinding(View root, int localFieldCount, Object bindingComponent) {
    super(root, localFieldCount, bindingComponent);
  }

  public MenuItem menuItem;
}
