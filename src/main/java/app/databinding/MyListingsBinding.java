/*
 * Binds a listings screen made of a list with pull-to-refresh, a reversed swipe layout that loads
 * more pages, an included empty state and an included toolbar. Two ObservableBoolean flags from
 * the fragment and two LiveData values from the profile view model are observed under registration
 * ids 0 to 3. onFieldChange turns their changes into dirty bits 0x1, 0x2, 0x4 and 0x8.
 * executeBindings takes and clears the bits, reads only the sources whose mask is hit, updates the
 * matching views, then flushes the empty-state and toolbar bindings. Resource-only settings such
 * as padding, icon and title are applied on full rebinds only.
 */
package app.databinding;

import android.view.View;
import app.util.ViewHelper;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.github.fennoza.android.view.SwipeRefreshReversedLayout;
import com.jaldedex.client.fragment.marketplace.MyListingsFragment;
import com.jaldedex.client.viewmodel.ProfileViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.model.MarketplaceListing;
import com.jaldedex.common.retrofit.response.PaginatedResponse;

import java.util.List;

/**
 * Dirty bits are 0x1 load-more flag, 0x2 listings, 0x4 refresh flag, 0x8 paginated response, 0x10
 * fragment variable and 0x20 full rebind.
 */
public final class MyListingsBinding extends MyListingsFragmentBinding {

    /**
     * Holds two includes: the toolbar fills slot 6 inside the root in slot 0, and the empty layout
     * fills slot 5 inside the view in slot 3.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    // Each bit marks a bound variable or observed value that changed since the last rebind.
    public long dirtyFlags = -1L;
    public final ToolbarBinding toolbarLayout;
    public final SwipeRefreshLayout listingsRefresh;
    public final SwipeRefreshReversedLayout loadMoreRefresh;
    /**
     * Shown alongside the list; its enabled state follows whether the listings are empty.
     */
    public final EmptyStateBinding emptyLayout;

    public MyListingsBinding(View root) {
        // No view is looked up by id, so the id map is null; mapBindings fills 7 slots.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 7, includedLayouts, null));
    }

    private MyListingsBinding(View root, Object[] t) {
        // The superclass receives slot 4 as listingsList, which the next line uses.
        super(null, root, (RecyclerView) t[4]);
        listingsList.setTag(null);
        ((CoordinatorLayout) t[0]).setTag(null);
        toolbarLayout = (ToolbarBinding) t[6];
        if (toolbarLayout != null) {
            toolbarLayout.mContainingBinding = this;
        }
        listingsRefresh = (SwipeRefreshLayout) t[1];
        listingsRefresh.setTag(null);
        loadMoreRefresh = (SwipeRefreshReversedLayout) t[2];
        loadMoreRefresh.setTag(null);
        ((LinearLayout) t[3]).setTag(null);
        emptyLayout = (EmptyStateBinding) t[5];
        if (emptyLayout != null) {
            emptyLayout.mContainingBinding = this;
        }
        setRootTag(root);
        // Starts from the full-rebind bit, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change during the pass is kept
            // for the next one.
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        MyListingsFragment myListingsFragment = fragment;
        boolean emptyAvailable = false;
        ToolbarViewModel myListingsFragmentToolbarViewModel;
        boolean loadMoreRefreshFlagGet;
        SwipeRefreshLayout.OnRefreshListener listingsRefreshOnRefreshListener;
        boolean listingsRefreshFlagGet;
        LiveListRecyclerViewAdapter<MarketplaceListing> myListingsFragmentGetListingsAdapter;
        List profileViewModelGetMarketplaceListingsGetValue;
        boolean hasNextPage;
        com.github.fennoza.android.view.SwipeRefreshReversedLayout.OnRefreshListener myListingsFragmentLoadMoreListener;
        // 0x3f is every bit; when none is set, all values stay null or false and only the included
        // bindings are flushed.
        if ((0x3fL & l) != 0) {
            // The adapter and the toolbar model are taken only on fragment or full rebinds.
            if (((l & 0x30L) != 0) && myListingsFragment != null) {
                myListingsFragmentToolbarViewModel = myListingsFragment.getToolbarViewModel();
                myListingsFragmentGetListingsAdapter = myListingsFragment.getListingsAdapter();
            } else {
                myListingsFragmentToolbarViewModel = null;
                myListingsFragmentGetListingsAdapter = null;
            }
            // 57 is 0x39: load-more flag, paginated response, fragment and full rebind, which is
            // everything the load-more layout needs.
            if (((l & 57L) != 0)) {
                androidx.databinding.ObservableBoolean myListingsFragmentLoadMore;
                if (myListingsFragment != null) {
                    myListingsFragmentLoadMore = myListingsFragment.getListingsOnLoadMore();
                    myListingsFragmentLoadMoreListener = myListingsFragment.getListingsOnLoadMoreListener();
                } else {
                    myListingsFragmentLoadMore = null;
                    myListingsFragmentLoadMoreListener = null;
                }
                // Registration id 0 maps flag changes to bit 0x1; the value is read straight from
                // mValue, and a null flag reads as false.
                updateRegistration(0, myListingsFragmentLoadMore);
                if (myListingsFragmentLoadMore != null) {
                    loadMoreRefreshFlagGet = myListingsFragmentLoadMore.mValue;
                } else {
                    loadMoreRefreshFlagGet = false;
                }
            } else {
                myListingsFragmentLoadMoreListener = null;
                loadMoreRefreshFlagGet = false;
            }
            // 52 is 0x34: the refresh flag plus the fragment and full bits.
            if (((l & 52L) != 0)) {
                androidx.databinding.ObservableBoolean refreshFlag;
                if (myListingsFragment != null) {
                    listingsRefreshOnRefreshListener = myListingsFragment.getListingsOnRefreshListener();
                    refreshFlag = myListingsFragment.getListingsOnRefresh();
                } else {
                    listingsRefreshOnRefreshListener = null;
                    refreshFlag = null;
                }
                // Registration id 2 maps refresh-flag changes to bit 0x4.
                updateRegistration(2, refreshFlag);
                if (refreshFlag != null) {
                    listingsRefreshFlagGet = refreshFlag.mValue;
                } else {
                    listingsRefreshFlagGet = false;
                }
            } else {
                listingsRefreshOnRefreshListener = null;
                listingsRefreshFlagGet = false;
            }
            // 59 is 0x3b, the union of the listings mask (50, 0x32) and the load-more mask (57,
            // 0x39), so the profile view model is fetched once for both.
            if (((l & 59L) != 0)) {
                ProfileViewModel profileViewModel;
                if (myListingsFragment != null) {
                    profileViewModel = myListingsFragment.getProfileViewModel();
                } else {
                    profileViewModel = null;
                }
                if (((l & 50L) != 0)) {
                    androidx.lifecycle.LiveData listingsLiveData;
                    if (profileViewModel != null) {
                        listingsLiveData = profileViewModel.getMarketplaceListings();
                    } else {
                        listingsLiveData = null;
                    }
                    // Registration id 1 maps list changes to bit 0x2.
                    updateLiveDataRegistration(1, listingsLiveData);
                    if (listingsLiveData != null) {
                        profileViewModelGetMarketplaceListingsGetValue = (List) listingsLiveData.getValue();
                    } else {
                        profileViewModelGetMarketplaceListingsGetValue = null;
                    }
                    // A null list counts as size 0, so emptyAvailable is true for a null or empty
                    // list and false for, say, three listings.
                    emptyAvailable = (profileViewModelGetMarketplaceListingsGetValue != null
                            ? profileViewModelGetMarketplaceListingsGetValue.size() : 0) == 0;
                } else {
                    profileViewModelGetMarketplaceListingsGetValue = null;
                }
                // Stays false when the view model, the LiveData or its value is null, so the
                // load-more layout then gets no next page.
                hasNextPage = false;
                if (((l & 57L) != 0)) {
                    androidx.lifecycle.LiveData balanceLogsLiveData;
                    if (profileViewModel != null) {
                        balanceLogsLiveData = profileViewModel.getBalanceLogsPaginatedResponse();
                    } else {
                        balanceLogsLiveData = null;
                    }
                    // Registration id 3 maps response changes to bit 0x8; hasNextPage comes from
                    // the response returned by getBalanceLogsPaginatedResponse.
                    updateLiveDataRegistration(3, balanceLogsLiveData);
                    PaginatedResponse paginatedResponse = null;
                    if (balanceLogsLiveData != null) {
                        paginatedResponse = (PaginatedResponse) balanceLogsLiveData.getValue();
                    }
                    if (paginatedResponse != null) {
                        hasNextPage = paginatedResponse.hasNext();
                    }
                }
            } else {
                profileViewModelGetMarketplaceListingsGetValue = null;
                hasNextPage = false;
            }
        } else {
            profileViewModelGetMarketplaceListingsGetValue = null;
            myListingsFragmentToolbarViewModel = null;
            myListingsFragmentLoadMoreListener = null;
            listingsRefreshOnRefreshListener = null;
            myListingsFragmentGetListingsAdapter = null;
            hasNextPage = false;
            loadMoreRefreshFlagGet = false;
            listingsRefreshFlagGet = false;
        }
        // These values depend on resources alone, not on any variable, so they are set on full
        // rebinds only.
        if ((l & 0x20L) != 0) {
            RecyclerView recyclerView = listingsList;
            // The bottom padding is the sum of two dimension resources.
            float trailingSpace = recyclerView.getResources().getDimension(2131165265)
                    + recyclerView.getResources().getDimension(2131165460);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(recyclerView, trailingSpace);
            emptyLayout.setRightIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(mRoot.getContext(), 2131231478));
            ViewHelper.setTitle(mRoot, 2132083803, emptyLayout);
        }
        // The adapter and the toolbar model follow fragment changes.
        if ((l & 0x30L) != 0) {
            BindingAdapters.setRecyclerView(listingsList, null, null, null, null, null, null, myListingsFragmentGetListingsAdapter, null, null, null, null, null, null, null);
            toolbarLayout.setViewModel(myListingsFragmentToolbarViewModel);
        }
        if ((l & 0x32L) != 0) {
            // The list's visibility is driven by the list value itself, while the empty layout
            // gets the boolean computed above.
            BindingAdapters.setViewVisibleAnim(listingsList, null, profileViewModelGetMarketplaceListingsGetValue, null, null);
            emptyLayout.setEnabled(emptyAvailable);
        }
        if ((l & 0x34L) != 0) {
            SwipeRefreshLayout refreshLayout = listingsRefresh;
            // The refreshing state and listener come from the fragment; the two dimensions and two
            // colors are constant resources.
            BindingAdapters.setSwipeRefreshLayout(refreshLayout, null, null, refreshLayout.getResources().getDimension(2131165266), listingsRefresh.getResources().getDimension(2131165265), listingsRefreshFlagGet, listingsRefreshOnRefreshListener, androidx.databinding.ViewDataBinding.getColorFromResource(listingsRefresh, 2131100259), androidx.databinding.ViewDataBinding.getColorFromResource(listingsRefresh, 2131100084), null);
        }
        if ((l & 0x39L) != 0) {
            // The load-more layout receives hasNextPage, its flag and its listener; with no
            // fragment these are false, false and null.
            BindingAdapters.setSwipeRefreshReversedLayout(loadMoreRefresh, hasNextPage, null, loadMoreRefreshFlagGet, myListingsFragmentLoadMoreListener, androidx.databinding.ViewDataBinding.getColorFromResource(loadMoreRefresh, 2131100082), androidx.databinding.ViewDataBinding.getColorFromResource(loadMoreRefresh, 2131100084));
        }
        // The included bindings are flushed after this binding's own views, the empty state first.
        emptyLayout.executePendingBindings();
        toolbarLayout.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if any dirty bit is set here or either include has pending work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Setting only 0x20 forces every branch of executeBindings(), because every mask there contains 0x20. The
     * constructor calls this, so the first pass is always full.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32L;
        }
        // Both includes are invalidated together with the parent.
        emptyLayout.invalidateAll();
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // The registration id picks the bit: 0 load-more flag to 0x1, 1 listings to 0x2, 2 refresh
        // flag to 0x4, 3 response to 0x8. Ids above 3 and any i2 other than 0 return false.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return false;
                    }
                    androidx.lifecycle.LiveData balanceLogsLiveData = (androidx.lifecycle.LiveData) obj;
                    if (i2 != 0) {
                        return false;
                    }
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                    return true;
                }
                androidx.databinding.ObservableBoolean refreshFlag = (androidx.databinding.ObservableBoolean) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
            }
            androidx.lifecycle.LiveData listingsLiveData = (androidx.lifecycle.LiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        androidx.databinding.ObservableBoolean loadMoreFlag = (androidx.databinding.ObservableBoolean) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Both includes get the owner, so their observers share this lifecycle.
        super.setLifecycleOwner(owner);
        emptyLayout.setLifecycleOwner(owner);
        toolbarLayout.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 30 carries the fragment and sets bit 0x10; any other id returns false.
        if (30 == variableId) {
            fragment = (MyListingsFragment) variable;
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(30);
            super.requestRebind();
            return true;
        }
        return false;
    }

    static {
        // Seven slots match the constructor's mapBindings call.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        String[] strArr = new String[1];
        strArr[0] = "layout_toolbar_common";
        includedLayouts.setIncludes(0, new int[]{6}, new int[]{2131624344}, strArr);
        String[] strArr2 = new String[1];
        strArr2[0] = "layout_empty";
        // The empty layout is included under slot 3, the LinearLayout, and lands in slot 5.
        includedLayouts.setIncludes(3, new int[]{5}, new int[]{2131624288}, strArr2);
    }
}
