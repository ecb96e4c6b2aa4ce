/*
 * Abstract binding base that holds the hosting fragment as a variable and keeps the coordinator
 * layout and two recycler lists that a subclass passes in.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.legittag.BuyLegitTagFragment;

public abstract class BuyLegitTagBinding extends ViewDataBinding {

    public BuyLegitTagFragment fragment;
    public final CoordinatorLayout layout;
    public final RecyclerView firstList;
    public final RecyclerView secondList;

    public BuyLegitTagBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, CoordinatorLayout layout,
            RecyclerView firstList, RecyclerView secondList) {
        // Declares four observable local fields for a subclass to register.
        super(root, 4, bindingComponent);
        this.layout = layout;
        this.firstList = firstList;
        this.secondList = secondList;
    }
}
