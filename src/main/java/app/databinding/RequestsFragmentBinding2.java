/*
 * Binds the marketplace request list screen to a RequestsFragment and its marketplace view model.
 * It covers a swipe-to-refresh list with load-more paging, an empty state with its own included
 * layout, a button that navigates to a new-request screen, and an included toolbar. The fragment
 * variable (0x20) and five observed sources (0x1 to 0x10) each own a dirty bit, and invalidateAll
 * uses 0x40. executeBindings reads and clears the bits under the lock, then updates only the
 * affected views. Controls are enabled only while the shared loading LiveData is false; the empty
 * layout also needs no refresh to be running.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.github.fennoza.android.view.SwipeRefreshReversedLayout;
import com.jaldedex.client.fragment.marketplace.RequestsFragment;
import com.jaldedex.client.viewmodel.MarketplaceViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.model.Request;
import com.jaldedex.common.retrofit.response.PaginatedResponse;

import app.util.ViewHelper;
import androidx.appcompat.content.res.AppCompatResources;

import java.util.List;

public final class RequestsFragmentBinding2 extends RequestsFragmentBinding implements app.generated.callback.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public final ToolbarBinding toolbarLayout;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Wraps the list for paging at the bottom; it is bound with hasNext, the load-more flag and
     * the load-more listener.
     */
    @NonNull
    public final SwipeRefreshReversedLayout requestsList;
    @NonNull
    public final FrameLayout emptyContainer;
    /**
     * Child binding for the empty state, from slot 8. Its icon, alpha and title are set only on a
     * full invalidation, and its enabled state follows loading and refresh.
     */
    @Nullable
    public final EmptyStateBinding emptyLayout;
    @NonNull
    public final LinearLayout newRequestButton;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final TextView titleText;

    /**
     * Created with this binding as its handler and id 1, and set on the new-request button during
     * a full invalidation.
     */
    public final app.generated.callback.ClickCallback newRequestClickListener;

    /**
     * Pending-work bits, read and written only under synchronized(this). The constructor's
     * invalidateAll replaces the all-ones start with 0x40, which every mask guarding a view update
     * includes.
     */
    public long dirtyFlags = -1L;

    static {
        // There are ten slots. The toolbar include under the root (slot 0) lands in slot 9, and
        // the empty-state include under the empty container (slot 3) lands in slot 8.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        String[] toolbarLayoutNames = {"layout_toolbar_common"};
        includedLayouts.setIncludes(0, new int[]{9}, new int[]{2131624344}, toolbarLayoutNames);
        String[] emptyLayoutNames = {"layout_empty"};
        includedLayouts.setIncludes(3, new int[]{8}, new int[]{2131624288}, emptyLayoutNames);
    }

    public RequestsFragmentBinding2(@Nullable View view) {
        // mapBindings walks the view tree once and returns the views and child bindings indexed by
        // slot for the private constructor.
        this(view, ViewDataBinding.mapBindings(view, 10, includedLayouts, null));
    }

    private RequestsFragmentBinding2(@Nullable View view, Object[] bindings) {
        // Slot 4 is the RecyclerView held by the superclass; slots 1 to 7 hold views, and slots 8
        // and 9 hold the included bindings.
        super(null, view, (RecyclerView) bindings[4]);
        this.recyclerView.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.toolbarLayout = (ToolbarBinding) bindings[9];
        if (this.toolbarLayout != null) {
            // Each linked child routes its rebind requests through this binding.
            this.toolbarLayout.mContainingBinding = this;
        }
        this.refreshLayout = (SwipeRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.requestsList = (SwipeRefreshReversedLayout) bindings[2];
        this.requestsList.setTag(null);
        this.emptyContainer = (FrameLayout) bindings[3];
        this.emptyContainer.setTag(null);
        this.emptyLayout = (EmptyStateBinding) bindings[8];
        if (this.emptyLayout != null) {
            this.emptyLayout.mContainingBinding = this;
        }
        this.newRequestButton = (LinearLayout) bindings[5];
        this.newRequestButton.setTag(null);
        this.statusImage = (ImageView) bindings[6];
        this.statusImage.setTag(null);
        this.titleText = (TextView) bindings[7];
        this.titleText.setTag(null);
        setRootTag(view);
        // Created before invalidateAll schedules the first pass, so the callback exists when that
        // pass sets it on the button.
        this.newRequestClickListener = new app.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same owner, so their LiveData observers follow this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyLayout.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only the fragment id is known here. It stores the fragment, sets bit 0x20, notifies
     * listeners and schedules a rebind; any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        if (30 == variableId) {
            this.fragment = (RequestsFragment) value;
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int id) {
        BaseFragment fragment = this.fragment;
        if (fragment != null) {
            fragment.navigate(2131427537);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Defaults are kept when a block is skipped or the fragment is null. For example, no
        // requests makes emptyShow false here only if the requests block does not run.
        MarketplaceViewModel marketplaceViewModel = null;
        RequestsFragment fragment = this.fragment;
        ToolbarViewModel viewModel = null;
        ObservableBoolean requestsOnRefresh = null;
        SwipeRefreshLayout.OnRefreshListener requestsOnRefreshListener = null;
        com.github.fennoza.android.view.SwipeRefreshReversedLayout.OnRefreshListener requestsOnLoadMoreListener = null;
        LiveListRecyclerViewAdapter<Request> requestsAdapter = null;
        boolean emptyShow = false;
        boolean listShow = false;
        boolean requestsOnRefreshGet = false;
        List<?> requestsValue;
        boolean notLoading = false;

        boolean requestsHasNext = false;
        boolean loadingMore = false;
        boolean refreshing = false;
        // 0x7F covers every bit whose value is read from the fragment or its sources.
        if ((dirtyFlags & 0x7FL) != 0L) {
            if ((dirtyFlags & 0x60L) != 0L && fragment != null) {
                viewModel = fragment.getToolbarViewModel();
                requestsAdapter = fragment.getRequestsAdapter();
            }
            // The load-more flag is registered at local id 1 (bit 0x2). With no fragment, null is
            // registered, which drops the old registration, and the listener stays null.
            if ((dirtyFlags & 0x63L) != 0L) {
                ObservableBoolean requestsOnLoadMore;
                if (fragment != null) {
                    requestsOnLoadMoreListener = fragment.getRequestsOnLoadMoreListener();
                    requestsOnLoadMore = fragment.getRequestsOnLoadMore();
                } else {
                    requestsOnLoadMoreListener = null;
                    requestsOnLoadMore = null;
                }
                updateRegistration(1, requestsOnLoadMore);
                if (requestsOnLoadMore != null) {
                    loadingMore = requestsOnLoadMore.mValue;
                }
            }
            // 0x6B joins the masks of the two marketplace sources, so the view model is fetched
            // once when either is dirty.
            if ((dirtyFlags & 0x6BL) != 0L) {
                if (fragment != null) {
                    marketplaceViewModel = fragment.getMarketplaceViewModel();
                }
                if ((dirtyFlags & 0x63L) != 0L) {
                    LiveData<PaginatedResponse<Request>> liveData = marketplaceViewModel != null ? marketplaceViewModel.getRequestsPaginatedResponse() : null;
                    updateLiveDataRegistration(0, liveData);
                    PaginatedResponse<Request> response = liveData != null ? liveData.getValue() : null;
                    // With no response yet there is no next page, so hasNext stays false.
                    if (response != null) {
                        requestsHasNext = response.hasNext();
                    }
                }
                if ((dirtyFlags & 0x68L) != 0L) {
                    LiveData<List<Request>> requests = marketplaceViewModel != null ? marketplaceViewModel.getRequests() : null;
                    updateLiveDataRegistration(3, requests);
                    requestsValue = requests != null ? requests.getValue() : null;
                    int size = requestsValue != null ? requestsValue.size() : 0;
                    // For example, 0 requests, or a list not loaded yet, shows the empty container
                    // and hides the list; 3 requests does the reverse.
                    emptyShow = size == 0;
                    listShow = size > 0;
                }
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                if (fragment != null) {
                    requestsOnRefreshListener = fragment.getRequestsOnRefreshListener();
                    requestsOnRefresh = fragment.getRequestsOnRefresh();
                }
                // The refresh flag is registered at local id 2, so its changes set bit 0x4.
                updateRegistration(2, requestsOnRefresh);
                if (requestsOnRefresh != null) {
                    refreshing = requestsOnRefresh.mValue;
                }
            }
            if ((dirtyFlags & 0x74L) != 0L) {
                BaseFragment.OnFragmentInteractionListener listener = fragment != null ? fragment.getListener() : null;
                LiveData<Boolean> loadingLiveData = listener != null ? listener.getLoading() : null;
                // The loading LiveData is registered at local id 4 (bit 0x10); a null value
                // unboxes to false, meaning not loading.
                updateLiveDataRegistration(4, loadingLiveData);
                boolean loading = ViewDataBinding.safeUnbox(loadingLiveData != null ? loadingLiveData.getValue() : null);
                notLoading = !loading;
                if ((dirtyFlags & 0x74L) != 0L) {
                    // When not loading, bit 0x100 is set on the local copy only, so the step below
                    // reads the refresh flag again. When loading, 0x80 is set instead and that
                    // step is skipped.
                    dirtyFlags |= notLoading ? 256L : 128L;
                }
            } else {
                notLoading = false;
            }
        }
        // The refresh state is only read again while nothing is loading
        if ((dirtyFlags & 0x100L) != 0L) {
            if (fragment != null) {
                requestsOnRefresh = fragment.getRequestsOnRefresh();
            }
            updateRegistration(2, requestsOnRefresh);
            if (requestsOnRefresh != null) {
                refreshing = requestsOnRefresh.mValue;
            }
            requestsOnRefreshGet = !refreshing;
        }
        // Worked cases: loading gives false; not loading while refreshing gives false; not loading
        // and idle gives true, which enables the empty layout.
        requestsOnRefreshGet = notLoading && requestsOnRefreshGet;

        if ((dirtyFlags & 0x60L) != 0L) {
            // The adapter and toolbar view model come only from the fragment, so they change only
            // with bit 0x20 or a full invalidation.
            BindingAdapters.setRecyclerView(this.recyclerView, null, null, null, null, null, null, requestsAdapter, null, null, null, null, null, null, null);
            this.toolbarLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            BindingAdapters.setViewVisibleAnim(this.recyclerView, null, listShow, null, null);
            BindingAdapters.setViewVisibleAnim(this.emptyContainer, null, emptyShow, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            // The refresh layout gets a dimension resource, two color resources, the current
            // refreshing flag and the refresh listener.
            BindingAdapters.setSwipeRefreshLayout(this.refreshLayout, null, null, this.refreshLayout.getResources().getDimension(2131165265), null, refreshing, requestsOnRefreshListener, ViewDataBinding.getColorFromResource(this.refreshLayout, 2131100259), ViewDataBinding.getColorFromResource(this.refreshLayout, 2131100084), null);
        }
        if ((dirtyFlags & 0x63L) != 0L) {
            // The reversed layout gets hasNext, the load-more flag, the load-more listener and two
            // color resources, and is rebound when paging or load-more state changes.
            BindingAdapters.setSwipeRefreshReversedLayout(this.requestsList, requestsHasNext, null, loadingMore, requestsOnLoadMoreListener, ViewDataBinding.getColorFromResource(this.requestsList, 2131100082), ViewDataBinding.getColorFromResource(this.requestsList, 2131100084));
        }
        if ((dirtyFlags & 0x40L) != 0L) {
            // These values depend on no variable or source, so they are set only on a full
            // invalidation (bit 0x40). The alpha is half of a dimension resource; for example, 1.0
            // becomes 0.5.
            this.emptyLayout.setRightIcon(AppCompatResources.getDrawable(this.mRoot.getContext(), 2131231046));
            this.emptyLayout.setAlpha(this.mRoot.getResources().getDimension(2131165272) / 2.0f);
            ViewHelper.setTitle(this.mRoot, 2132083791, this.emptyLayout);
            this.newRequestButton.setOnClickListener(this.newRequestClickListener);
        }
        if ((dirtyFlags & 0x74L) != 0L) {
            // 0x74 covers the fragment, refresh and loading bits, which are the inputs of
            // requestsOnRefreshGet.
            this.emptyLayout.setEnabled(requestsOnRefreshGet);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            // The button, its image and its title are enabled only while not loading.
            this.newRequestButton.setEnabled(notLoading);
            this.statusImage.setEnabled(notLoading);
            this.titleText.setEnabled(notLoading);
        }
        // Both children bind in the same pass, after the values above have been passed to them.
        this.emptyLayout.executePendingBindings();
        this.toolbarLayout.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.emptyLayout.hasPendingBindings()) {
            return true;
        }
        return this.toolbarLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        this.emptyLayout.invalidateAll();
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, @Nullable Object object) {
        switch (localFieldId) {
            case 0: {
                LiveData<?> liveData = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ObservableBoolean observableBoolean = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                ObservableBoolean observableBoolean2 = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                LiveData<?> liveData2 = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                androidx.lifecycle.MediatorLiveData loadingLiveData = (androidx.lifecycle.MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
}
