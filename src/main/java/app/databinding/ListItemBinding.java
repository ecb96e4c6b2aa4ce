/*
 * Abstract data-binding base for a list item layout that adds nothing to ViewDataBinding except
 * its constructor.
 */
package app.databinding;

import android.view.View;

public abstract class ListItemBinding extends androidx.databinding.ViewDataBinding {
  public ListItemBinding(View root, int localFieldCount, Object lock) {
    super(root, localFieldCount, lock);
  }
}
