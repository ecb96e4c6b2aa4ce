/*
 * Abstract ViewDataBinding that keeps the layout's CoordinatorLayout and RecyclerView as final
 * fields, plus a HighlightedCasesFragment reference that stays null until set.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.home.HighlightedCasesFragment;

public abstract class HighlightedCasesBinding extends ViewDataBinding {

  public final CoordinatorLayout coordinatorLayout;

  public final RecyclerView casesList;

  public HighlightedCasesFragment mFragment;

  public HighlightedCasesBinding(DataBindingComponent _bindingComponent,
      View _root, CoordinatorLayout coordinatorLayout, RecyclerView casesList) {
    // The local field count is fixed at 5 here rather than taken as a parameter, unlike the
    // bindings that forward _localFieldCount.
    super(_root, 5, _bindingComponent);
    this.coordinatorLayout = coordinatorLayout;
    this.casesList = casesList;
  }
}
