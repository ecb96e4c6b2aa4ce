/*
 * Abstract data-binding base that keeps a CoordinatorLayout and two RecyclerView references, fixed
 * once by the constructor, plus a BrandsFragment field that stays open for later assignment.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.request.BrandsFragment;

public abstract class BrandsFragmentBinding extends androidx.databinding.ViewDataBinding {

public final CoordinatorLayout coordinatorLayout;

public final RecyclerView primaryList;

public final RecyclerView secondaryList;

/**
 * Unlike the final view fields, this one is not set by the constructor, so it is null until
 * assigned.
 */
public BrandsFragment brandsFragment;

    public BrandsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, CoordinatorLayout coordinatorLayout, RecyclerView primaryList, RecyclerView secondaryList) {
         super(root, 2, bindingComponent);
        this.coordinatorLayout = coordinatorLayout;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
    }

}
