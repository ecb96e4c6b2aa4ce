/*
 * Abstract binding base for the wallet layout: it holds the wallet fragment and resources
 * variables and final references to five views, a coordinator layout, a swipe refresh layout, two
 * recycler views and a nested scroll view, all set once in the constructor.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldedex.client.fragment.home.WalletFragment;

public abstract class WalletBinding extends ViewDataBinding {

    public WalletFragment walletFragment;
    public Resources resources;
    public final CoordinatorLayout coordinatorLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;
    public final NestedScrollView scrollContainer;

    public WalletBinding(
            DataBindingComponent component,
            View        root,
            CoordinatorLayout coordinatorLayout,
            SwipeRefreshLayout refreshLayout,
            RecyclerView primaryList,
            RecyclerView secondaryList,
            NestedScrollView scrollContainer
    ) {
        // Tells ViewDataBinding to track six observable local fields and uses the given binding
        // component.
        super(root, 6, component);
        this.coordinatorLayout = coordinatorLayout;
        this.refreshLayout = refreshLayout;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.scrollContainer = scrollContainer;
    }
}
