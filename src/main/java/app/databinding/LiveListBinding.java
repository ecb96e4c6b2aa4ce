/*
 * Abstract binding that pairs one final RecyclerView with a LiveListRecyclerViewAdapter field,
 * null until set. The superclass is told there are zero locally observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;

public abstract class LiveListBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public LiveListRecyclerViewAdapter mAdapter;

  public LiveListBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super(_root, 0, _bindingComponent);
    this.recyclerView = recyclerView;
  }
}
