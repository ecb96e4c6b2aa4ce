/*
 * Abstract binding base for a marketplace listing layout with one recycler view. It holds six
 * variables, each with an abstract setter left to the concrete binding, and it registers no
 * observable local fields.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.jaldedex.common.retrofit.model.MarketplaceListing;
import com.jaldedex.common.retrofit.model.RequestServiceSetSnippet;

public abstract class MarketplaceListingBinding extends ViewDataBinding {

    public LiveListRecyclerViewAdapter adapter;
    /**
     * enabled is a primitive boolean, so it is false until setEnabled is called.
     */
    public boolean enabled;
    public SnapHelper layoutManager;
    public MarketplaceListing listing;
    public Resources resources;
    public RequestServiceSetSnippet snippet;
    public final RecyclerView recyclerView;

    public MarketplaceListingBinding(
            DataBindingComponent component,
            View        root,
            RecyclerView recyclerView
    ) {
        // Passes zero local fields and the given binding component to ViewDataBinding, then keeps
        // the recycler view reference as final.
        super(root, 0, component);
        this.recyclerView = recyclerView;
    }

    public abstract void setAdapter(
            LiveListRecyclerViewAdapter adapter
    );

    public abstract void setLayoutManager(
            SnapHelper layoutManager
    );

    public abstract void setEnabled(
            boolean enabled
    );

    public abstract void setListing(
            MarketplaceListing listing
    );

    public abstract void setResources(
            Resources resources
    );

    public abstract void setSnippet(
            RequestServiceSetSnippet snippet
    );
}
