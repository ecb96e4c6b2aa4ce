package app.databinding;

import android.view.View;

import androidx.databinding.e_2;
import androidx.databinding.r_2;
import androidx.recyclerview.widget.RecyclerView;

import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;

/**
 * Passes a fixed 0 as the count. The adapter field stays null until it is assigned.
 */
public abstract class LiveListBinding extends r_2 {

  public final RecyclerView recyclerView;

  public LiveListRecyclerViewAdapter mAdapter;

  public LiveListBinding(e_2 _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super(_root, 0, _bindingComponent);
    this.recyclerView = recyclerView;
  }
}
