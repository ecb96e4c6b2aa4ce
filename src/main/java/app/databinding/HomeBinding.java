/*
 * Abstract data-binding base for the home screen. It exposes a coordinator layout, a linear
 * layout, a card and two recycler views as final fields, along with the fragment and resources
 * that a subclass binds.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.jaldedex.client.fragment.home.HomeFragment;

public abstract class HomeBinding extends androidx.databinding.ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;

  public final LinearLayout linearLayout;

  public final MaterialCardView cardView;

  public final RecyclerView recyclerView;

  public final RecyclerView secondaryRecyclerView;

  /**
   * Unlike the views, which are fixed at construction, the fragment and resources are non-final
   * and stay null until assigned.
   */
  public HomeFragment homeFragment;

  public Resources resources;

  public HomeBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      CoordinatorLayout coordinatorLayout, LinearLayout linearLayout, MaterialCardView cardView,
      RecyclerView recyclerView, RecyclerView secondaryRecyclerView) {
    // Passes 8 as the local field count, using the (root, count, component) argument order that
    // the other bindings in this package also use.
    super(_root, 8, _bindingComponent);
    this.coordinatorLayout = coordinatorLayout;
    this.linearLayout = linearLayout;
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.secondaryRecyclerView = secondaryRecyclerView;
  }
}
