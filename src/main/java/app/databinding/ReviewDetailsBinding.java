/*
 * Binds a review-details layout to a ReviewDetailsFragment and a Resources variable. The fragment
 * supplies the reviews adapter, the toolbar view model and a MarketplaceViewModel whose listing
 * LiveData feeds the included listing snippet. setVariable and onFieldChange set bits in
 * dirtyFlags. executeBindings snapshots and clears them, refetches only what the set bits require,
 * and pushes the results into the recycler view and both included bindings.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.jaldedex.client.fragment.marketplace.ReviewDetailsFragment;
import com.jaldedex.client.viewmodel.MarketplaceViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.model.MarketplaceListing;
import com.jaldedex.common.retrofit.model.MarketplaceReview;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class ReviewDetailsBinding extends ReviewDetailsFragmentBinding {

    /**
     * Two included layouts: index 0 puts the toolbar binding into slot 4 and index 1 puts the
     * listing snippet into slot 3, out of 5 slots.
     */
    public static final IncludedLayouts includedLayouts;

    static {
        includedLayouts = new IncludedLayouts(5);
        String[] layouts = new String[]{"layout_toolbar_common"};
        int[] indexes = new int[]{4};
        int[] layoutIds = new int[]{2131624344};
        includedLayouts.add(0, indexes, layoutIds, layouts);
        layouts = new String[]{"layout_marketplace_listing_snippet"};
        indexes = new int[]{3};
        layoutIds = new int[]{2131624300};
        includedLayouts.add(1, indexes, layoutIds, layouts);
    }

    /**
     * Bit 1 is the listing LiveData (observer id 0), 2 the resources variable, 4 the fragment
     * variable and 8 full invalidation; accessed under synchronized(this) after construction.
     */
    public long dirtyFlags;

    @Nullable
    public final ToolbarBinding toolbarLayout;

    @Nullable
    public final MarketplaceListingBinding2 listingSnippet;

    public ReviewDetailsBinding(@NonNull View view) {
        this(view, ViewDataBinding.mapBindings(view, 5, includedLayouts, null));
    }

    private ReviewDetailsBinding(@NonNull View view, Object[] bindings) {
        // Slot 2 is the recycler view handed to the superclass; slot 0 is the root coordinator and
        // slot 1 a plain container.
        super(null, view, (RecyclerView) bindings[2]);
        dirtyFlags = -1L;
        recyclerView.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        toolbarLayout = (ToolbarBinding) bindings[4];
        if (toolbarLayout != null) {
            setContainedBinding(toolbarLayout);
        }
        ((LinearLayout) bindings[1]).setTag(null);
        listingSnippet = (MarketplaceListingBinding2) bindings[3];
        if (listingSnippet != null) {
            setContainedBinding(listingSnippet);
        }
        setRootTag(view);

        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        listingSnippet.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Each accepted variable sets its own bit, notifies observers of that property id and
        // schedules a rebind; other ids return false.
        if (79 == variableId) {
            resources = (Resources) variable;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(79);
            requestRebind();
        } else if (30 == variableId) {
            reviewDetailsFragment = (ReviewDetailsFragment) variable;
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(30);
            requestRebind();
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        LiveListRecyclerViewAdapter<MarketplaceReview> requestsAdapter;
        MarketplaceListing listing;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        Resources res = resources;
        ReviewDetailsFragment view = reviewDetailsFragment;
        ToolbarViewModel toolbarViewModel = null;
        // Mask 13 means listing, fragment or full invalidation. The adapter and toolbar model are
        // refetched only under mask 12, so not for listing-only changes.
        if ((13L & dirty) != 0L) {
            requestsAdapter = null;
            if ((dirty & 12L) != 0L && view != null) {
                requestsAdapter = view.getReviewsAdapter();
                toolbarViewModel = view.getToolbarViewModel();
            }

            MarketplaceViewModel marketplaceViewModel = null;
            if (view != null) {
                marketplaceViewModel = view.getMarketplaceViewModel();
            }
            LiveData<MarketplaceListing> listingLive = null;
            if (marketplaceViewModel != null) {
                listingLive = marketplaceViewModel.getListing();
            }
            // Observer id 0. Re-registering on each pass follows the current view model's
            // LiveData; a null LiveData gives a null listing.
            updateLiveDataRegistration(0, listingLive);

            listing = null;
            if (listingLive != null) {
                listing = listingLive.getValue();
            }
        } else {
            listing = null;
            requestsAdapter = null;
        }
        if ((12L & dirty) != 0L) {
            BindingAdapters.setRecyclerView(this.recyclerView, null, null, null, null, null, null, requestsAdapter, null,
                    null, null, null, null, null, null);

            this.toolbarLayout.setViewModel(toolbarViewModel);
        }

        if ((dirty & 13L) != 0L) {
            this.listingSnippet.setListing(listing);
        }

        // Mask 10 passes the resources on when that variable changes or on full invalidation.
        if ((dirty & 10L) != 0L) {
            this.listingSnippet.setResources(res);
        }

        // Included bindings are flushed on every pass, whether or not any block above ran.
        this.listingSnippet.executePendingBindings();
        this.toolbarLayout.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        if (listingSnippet.hasPendingBindings()) {
            return true;
        } else if (toolbarLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in all three masks, so the next pass rebinds everything.
            dirtyFlags = 8L;
        }

        this.listingSnippet.invalidateAll();
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only observer id 0 with fieldId 0 is handled: it marks the listing bit and returns true
        // so a rebind follows.
        if (localFieldId == 0) {
            LiveData listingLive = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                    return true;
                }
            }
        }

        return false;
    }
}
