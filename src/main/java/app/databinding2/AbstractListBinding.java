/*
 * Holds the list, selected-items and data variables for a subclass to bind, and passes its
 * constructor arguments straight to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import java.util.List;

// Base class for ListBinding
public abstract class AbstractListBinding extends androidx.databinding.ViewDataBinding {

  public AbstractListBinding(View root, int localFieldCount, Object bindingComponent) {
    super(root, localFieldCount, bindingComponent);
  }

  public List items;

  public List selectedItems;

  public Object data;
}
