/*
 * Abstract data-binding base for the currency rates screen. It keeps the coordinator layout and
 * recycler view it is constructed with, plus fragment and Resources variables for the layout.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.topup.CurrencyRatesFragment;

public abstract class CurrencyRatesFragmentBinding extends ViewDataBinding {
   public final CoordinatorLayout coordinatorLayout;
   public final RecyclerView recyclerView;
   public CurrencyRatesFragment fragment;
   public Resources resources;

   public CurrencyRatesFragmentBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView) {
      // The local field count is fixed at one, so ViewDataBinding reserves a single slot for an
      // observed value; the caller's component is passed through.
      super(_root, 1, _bindingComponent);
      this.coordinatorLayout = coordinatorLayout;
      this.recyclerView = recyclerView;
   }
}
