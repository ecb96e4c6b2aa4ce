/*
 * Base binding with a settable LiveListRecyclerViewAdapter variable and a final RecyclerView
 * reference; the constructor registers zero local fields and stores the given view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;

public abstract class AbstractLiveListBinding extends ViewDataBinding {
   public LiveListRecyclerViewAdapter adapter;
   public final RecyclerView recyclerView;

   public AbstractLiveListBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
      super(root, 0, bindingComponent);
      this.recyclerView = recyclerView;
   }
}
