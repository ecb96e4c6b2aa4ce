/*
 * Abstract binding for the marketplace screen. It fixes the root coordinator layout, a content
 * frame and a RecyclerView at construction, and leaves the fragment and a Resources object as
 * assignable variables.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.marketplace.MarketplaceFragment;

public abstract class MarketplaceFragmentBinding extends ViewDataBinding {

    public MarketplaceFragment fragment;

    public Resources resources;

    public final CoordinatorLayout rootLayout;

    public final FrameLayout contentFrame;

    public final RecyclerView recyclerView;

    public MarketplaceFragmentBinding(DataBindingComponent bindingComponent, View view, CoordinatorLayout rootLayout, FrameLayout contentFrame, RecyclerView recyclerView) {
        // Seven local field slots are reserved in the base class for observed values, indexed 0 to
        // 6.
        super(view, 7, bindingComponent);
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.recyclerView = recyclerView;
    }
}
