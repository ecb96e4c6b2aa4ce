/*
 * Abstract data-binding base for the rankings screen, holding its recycler view, the fragment and
 * resources.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.home.RankingsFragment;

public abstract class RankingsBinding extends androidx.databinding.ViewDataBinding {
  public final RecyclerView recyclerView;

  public RankingsFragment rankingsFragment;

  public Resources resources;

  public RankingsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, RecyclerView recyclerView) {
    // Passes 1 as the local field count, in this package's usual argument order.
    super(_root, 1, _bindingComponent);
    this.recyclerView = recyclerView;
  }
}
