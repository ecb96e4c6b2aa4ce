/*
 * Abstract ViewDataBinding for a layout whose root children include a CoordinatorLayout and a
 * RecyclerView, both stored as final fields, plus an mFragment variable.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.home.LotteryPrizesFragment;

public abstract class LotteryPrizesBinding extends ViewDataBinding {

	public final CoordinatorLayout coordinatorLayout;

	public final RecyclerView recyclerView;

	public LotteryPrizesFragment mFragment;

	public LotteryPrizesBinding(DataBindingComponent bindingComponent, View root, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView) {
		// The constructor fixes two observed-field slots, so subclasses register LiveData only in
		// slots 0 and 1.
		super(root, 2, bindingComponent);
		this.coordinatorLayout = coordinatorLayout;
		this.recyclerView = recyclerView;
	}
}
