/*
 * Abstract binding base for an articles screen. The constructor hands the root view and component
 * to ViewDataBinding and keeps the coordinator layout, two RecyclerView lists and a
 * NestedScrollView in final fields. The fragment field is a plain public reference that starts
 * null until something assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.home.ArticlesFragment;

public abstract class ArticlesFragmentBinding extends ViewDataBinding {
 public final CoordinatorLayout coordinatorLayout; public final RecyclerView articleListView; public final RecyclerView filterListView; public final NestedScrollView scrollView; public ArticlesFragment fragment;
 public ArticlesFragmentBinding(DataBindingComponent components, View view, CoordinatorLayout coordinatorLayout, RecyclerView articleListView, RecyclerView filterListView, NestedScrollView scrollView) {
  super(view, 6, components);
  this.coordinatorLayout = coordinatorLayout;
  this.articleListView = articleListView;
  this.filterListView = filterListView;
  this.scrollView = scrollView;
 }
}
