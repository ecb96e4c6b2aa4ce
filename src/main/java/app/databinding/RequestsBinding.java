package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.github.fennoza.android.view.SwipeRefreshReversedLayout;
import com.google.android.material.card.MaterialCardView;
import com.jaldedex.client.fragment.request.RequestsFragment;
import com.jaldedex.client.viewmodel.RequestViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.enums.RequestStatus;
import com.jaldedex.common.retrofit.model.Request;
import com.jaldedex.common.retrofit.response.PaginatedResponse;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.generated.callback.ClickCallback;
import app.generated.callback.ClickHandler;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

/**
 * Binds the request list screen. It toggles status containers and the additional-request card, and
 * routes three click sources through onClick.
 */
public final class RequestsBinding extends RequestsFragmentBinding3 implements ClickHandler {

    public static final IncludedLayouts includedLayouts;

    static {
        // The slot count 17 must equal the count passed to mapBindings. Indexes 15 and 16 must
        // match the slots cast to the empty-state and toolbar bindings in the constructor.
        includedLayouts = new IncludedLayouts(17);
        String[] layouts = new String[]{"layout_empty"};
        int[] indexes = new int[]{15};
        int[] layoutIds = new int[]{2131624288};
        includedLayouts.add(5, indexes, layoutIds, layouts);
        layouts = new String[]{"layout_toolbar_common"};
        indexes = new int[]{16};
        layoutIds = new int[]{2131624344};
        includedLayouts.add(7, indexes, layoutIds, layouts);
    }

    /**
     * Bits 0x1 through 0x40 follow observable slots 0 to 6: load-more, additional request,
     * requests, search, status, paginated response, refreshing. 0x100 means the fragment was set
     * and 0x200 a full invalidate. Guarded by this object's lock.
     */
    public long dirtyFlags;

    @NonNull
    public final FrameLayout unsetStatusContainer;

    @NonNull
    public final FrameLayout authPendingContainer;

    @NonNull
    public final FrameLayout completedContainer;

    @NonNull
    public final MaterialCardView requestCard;

    @NonNull
    public final TextView requestSidText;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final SwipeRefreshReversedLayout reversedRefreshLayout;

    @Nullable
    public final EmptyStateBinding emptyLayout;

    @Nullable
    public final ToolbarCommonBinding toolbarLayout;

    @NonNull
    public final ImageView filterIcon;

    @NonNull
    public final LinearLayout filterLayout;

    @Nullable
    public final ClickCallback filterLayoutClickListener;

    @Nullable
    public final ClickCallback filterIconClickListener;

    @Nullable
    public final ClickCallback requestCardClickListener;

    public RequestsBinding(@NonNull View view) {
        this(view, ViewDataBinding.mapBindings(view, 17, includedLayouts, null));
    }

    private RequestsBinding(@NonNull View view, Object[] bindings) {
        super(null, view, (CoordinatorLayout) bindings[1], (RecyclerView) bindings[6], (NestedScrollView) bindings[4]);
        dirtyFlags = -1L;
        coordinatorLayout.setTag(null);
        recyclerView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        unsetStatusContainer = (FrameLayout) bindings[10];
        unsetStatusContainer.setTag(null);
        authPendingContainer = (FrameLayout) bindings[11];
        authPendingContainer.setTag(null);
        completedContainer = (FrameLayout) bindings[12];
        completedContainer.setTag(null);
        requestCard = (MaterialCardView) bindings[13];
        requestCard.setTag(null);
        requestSidText = (TextView) bindings[14];
        requestSidText.setTag(null);
        refreshLayout = (SwipeRefreshLayout) bindings[2];
        refreshLayout.setTag(null);
        reversedRefreshLayout = (SwipeRefreshReversedLayout) bindings[3];
        reversedRefreshLayout.setTag(null);
        ((LinearLayout) bindings[5]).setTag(null);
        emptyLayout = (EmptyStateBinding) bindings[15];
        if (emptyLayout != null) {
            setContainedBinding(emptyLayout);
        }

        ((LinearLayout) bindings[7]).setTag(null);
        toolbarLayout = (ToolbarCommonBinding) bindings[16];
        if (toolbarLayout != null) {
            setContainedBinding(toolbarLayout);
        }

        filterIcon = (ImageView) bindings[8];
        filterIcon.setTag(null);
        filterLayout = (LinearLayout) bindings[9];
        filterLayout.setTag(null);
        scrollView.setTag(null);
        setRootTag(view);

        // The ids given here are the cases in onClick: 1 for the filter icon, 2 for the filter
        // layout, 3 for the request card.
        filterLayoutClickListener = new ClickCallback(this, 2);
        filterIconClickListener = new ClickCallback(this, 1);
        requestCardClickListener = new ClickCallback(this, 3);

        // Overwrites the initial -1 with 0x200, so the first pass also runs the one-time setup
        // block.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (79 == variableId) {
            Resources resources = (Resources) variable;
            return true;
        }
        // Setting the fragment marks 0x100, which every fragment-derived mask includes.
        if (30 == variableId) {
            requestsFragment = (RequestsFragment) variable;
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        RequestsFragment fragment = requestsFragment;
        MaterialDialog materialDialog;
        LiveListRecyclerViewAdapter.OnItemClickListener<Request> onClick;
        switch (sourceId) {
            case 1:
                if (fragment != null) {
                    materialDialog = fragment.getFilterBottomSheet();
                    if (materialDialog != null) {
                        materialDialog.show();
                    }
                }
                break;
            case 2:
                if (fragment != null) {
                    materialDialog = fragment.getFilterBottomSheet();
                    if (materialDialog != null) {
                        materialDialog.show();
                    }
                }
                break;
            case 3:
                if (fragment != null) {
                    onClick = fragment.getHandleRequestOnClick();
                    if (onClick != null) {
                        RequestViewModel requestViewModel = fragment.getRequestViewModel();
                        if (requestViewModel != null) {
                            LiveData additionalRequest = requestViewModel.getAdditionalRequest();
                            if (additionalRequest != null) {
                                onClick.onItemClick((Request) additionalRequest.getValue());
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // The flags are copied and cleared under the lock, so changes that arrive during the pass
        // set fresh bits and trigger another rebind.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        RequestsFragment fragment = this.requestsFragment;
        float coordinatorDimension = 0.0F;
        boolean loadingMore;
        boolean completed;
        boolean statusUnset;
        boolean authPending;
        String sid;
        String sidText;
        int requestCount;
        boolean requestsEmpty;
        boolean hasNext;
        OnRefreshListener requestsOnRefreshListener;
        String emptyMessage;
        boolean refreshing;
        SwipeRefreshReversedLayout.OnRefreshListener requestsOnLoadMoreListener;
        LiveListRecyclerViewAdapter<Request> requestsAdapter;
        ToolbarViewModel toolbarViewModel;
        // 0x37f covers every input bit. When none of them is set, every value keeps its default
        // and only the unconditional flush at the end runs.
        if ((0x37fL & dirty) != 0L) {
            // 0x321 = load-more | page | fragment | full. All three feed the reversed refresh
            // layout together, so a change in either observable recomputes both.
            if ((dirty & 0x321L) != 0L) {
                ObservableBoolean requestsOnLoadMore;
                if (fragment != null) {
                    requestsOnLoadMoreListener = fragment.getRequestsOnLoadMoreListener();
                    requestsOnLoadMore = fragment.getRequestsOnLoadMore();
                } else {
                    requestsOnLoadMoreListener = null;
                    requestsOnLoadMore = null;
                }
                updateRegistration(0, requestsOnLoadMore);
                loadingMore = requestsOnLoadMore != null ? requestsOnLoadMore.get() : false;
            } else {
                loadingMore = false;
                requestsOnLoadMoreListener = null;
            }
            // The adapter and toolbar model come straight from the fragment, so they are refreshed
            // only when the fragment changes or on a full invalidate.
            if ((dirty & 0x300L) != 0L && fragment != null) {
                requestsAdapter = fragment.getRequestsAdapter();
                toolbarViewModel = fragment.getToolbarViewModel();
            } else {
                requestsAdapter = null;
                toolbarViewModel = null;
            }
            if ((dirty & 0x310L) != 0L) {
                LiveData requestStatus;
                if (fragment != null) {
                    requestStatus = fragment.getRequestStatus();
                } else {
                    requestStatus = null;
                }
                updateLiveDataRegistration(4, requestStatus);
                RequestStatus status;
                if (requestStatus != null) {
                    status = (RequestStatus) requestStatus.getValue();
                } else {
                    status = null;
                }
                // A null status, whether the LiveData is missing or empty, shows only the unset
                // container. COMPLETED and AUTHENTICATOR_PENDING each show their own container.
                // Any other status hides all three.
                completed = status == RequestStatus.COMPLETED;
                statusUnset = status == null;
                authPending = status == RequestStatus.AUTHENTICATOR_PENDING;
            } else {
                authPending = false;
                completed = false;
                statusUnset = false;
            }
            // 0x32f covers the bits whose values come from the request view model.
            if ((0x32fL & dirty) != 0L) {
                RequestViewModel requestViewModel;
                if (fragment != null) {
                    requestViewModel = fragment.getRequestViewModel();
                } else {
                    requestViewModel = null;
                }
                long additionalRequestDirty = dirty & 0x302L;
                if (additionalRequestDirty != 0L) {
                    LiveData additionalRequest;
                    if (requestViewModel != null) {
                        additionalRequest = requestViewModel.getAdditionalRequest();
                    } else {
                        additionalRequest = null;
                    }
                    // Registering slot 1 ties later changes of the additional request to bit 0x2.
                    updateLiveDataRegistration(1, additionalRequest);
                    Request request;
                    if (additionalRequest != null) {
                        request = (Request) additionalRequest.getValue();
                    } else {
                        request = null;
                    }
                    if (request != null) {
                        sid = request.getSid();
                    } else {
                        sid = null;
                    }
                    boolean hasRequest = request != null;
                    if (additionalRequestDirty != 0L) {
                        dirty |= hasRequest ? 2048L : 1024L;
                    }
                    sidText = requestSidText.getResources().getString(2132083981, sid);
                    // The extra dimension is added only while a request is present. If the base
                    // were 10 and the extra 20, the result would be 30 with a request and 10
                    // without.
                    if (hasRequest) {
                        coordinatorDimension = coordinatorLayout.getResources().getDimension(2131165265);
                    }
                    coordinatorDimension = coordinatorLayout.getResources().getDimension(2131165465) + coordinatorDimension;
                } else {
                    sidText = null;
                    sid = null;
                }
                if ((dirty & 0x304L) != 0L) {
                    LiveData requests;
                    if (requestViewModel != null) {
                        requests = requestViewModel.getRequests();
                    } else {
                        requests = null;
                    }
                    updateLiveDataRegistration(2, requests);
                    List requestList;
                    if (requests != null) {
                        requestList = (List) requests.getValue();
                    } else {
                        requestList = null;
                    }
                    if (requestList != null) {
                        // A null list counts as 0, so requestsEmpty is true and the empty state is
                        // shown.
                        requestCount = requestList.size();
                    } else {
                        requestCount = 0;
                    }
                    requestsEmpty = requestCount == 0;
                } else {
                    requestCount = 0;
                    requestsEmpty = false;
                }
                long searchDirty = dirty & 0x308L;
                if (searchDirty != 0L) {
                    LiveData search;
                    if (requestViewModel != null) {
                        search = requestViewModel.getSearch();
                    } else {
                        search = null;
                    }
                    updateLiveDataRegistration(3, search);
                    String query;
                    if (search != null) {
                        query = (String) search.getValue();
                    } else {
                        query = null;
                    }
                    // A null query and an empty query both count as not searching and select the
                    // second message.
                    boolean searching = (query != null ? query.length() : 0) > 0;
                    if (searchDirty != 0L) {
                        dirty |= searching ? 8192L : 4096L;
                    }
                    Resources resources;
                    int messageId;
                    if (searching) {
                        resources = getRoot().getResources();
                        messageId = 2132083792;
                    } else {
                        resources = getRoot().getResources();
                        messageId = 2132083793;
                    }
                    emptyMessage = resources.getString(messageId);
                } else {
                    emptyMessage = null;
                }
                if ((dirty & 0x321L) != 0L) {
                    LiveData requestsPaginatedResponse;
                    if (requestViewModel != null) {
                        requestsPaginatedResponse = requestViewModel.getRequestsPaginatedResponse();
                    } else {
                        requestsPaginatedResponse = null;
                    }
                    updateLiveDataRegistration(5, requestsPaginatedResponse);
                    PaginatedResponse page;
                    if (requestsPaginatedResponse != null) {
                        page = (PaginatedResponse) requestsPaginatedResponse.getValue();
                    } else {
                        page = null;
                    }
                    // Without a page, hasNext is false, so load-more is off.
                    if (page != null) {
                        hasNext = page.hasNext();
                    } else {
                        hasNext = false;
                    }
                } else {
                    hasNext = false;
                }
            } else {
                emptyMessage = null;
                sidText = null;
                requestCount = 0;
                hasNext = false;
                requestsEmpty = false;
                sid = null;
            }
            if ((dirty & 0x340L) != 0L) {
                ObservableBoolean requestsOnRefresh;
                if (fragment != null) {
                    requestsOnRefreshListener = fragment.getRequestsOnRefreshListener();
                    requestsOnRefresh = fragment.getRequestsOnRefresh();
                } else {
                    requestsOnRefreshListener = null;
                    requestsOnRefresh = null;
                }
                // Slot 6 ties the refreshing flag to bit 0x40. A null observable reads as not
                // refreshing.
                updateRegistration(6, requestsOnRefresh);
                if (requestsOnRefresh != null) {
                    refreshing = requestsOnRefresh.get();
                } else {
                    refreshing = false;
                }
            } else {
                requestsOnRefreshListener = null;
                refreshing = false;
            }
        } else {
            coordinatorDimension = 0.0F;
            emptyMessage = null;
            sidText = null;
            requestCount = 0;
            loadingMore = false;
            toolbarViewModel = null;
            authPending = false;
            completed = false;
            hasNext = false;
            requestsEmpty = false;
            requestsOnRefreshListener = null;
            sid = null;
            statusUnset = false;
            refreshing = false;
            requestsOnLoadMoreListener = null;
            requestsAdapter = null;
        }
        if ((dirty & 0x302L) != 0L) {
            ViewBindingAdapter.applyDimension(coordinatorLayout, coordinatorDimension);
            BindingAdapters.setViewVisibleAnim(requestCard, null, sid, null, null);
            TextViewBindingAdapter.setText(requestSidText, sidText);
        }
        if ((dirty & 0x300L) != 0L) {
            BindingAdapters.setRecyclerView(recyclerView, null, null, null, null, null, null, requestsAdapter, null, null,
                    null, null, null, null, null);
            toolbarLayout.setViewModel(toolbarViewModel);
        }
        if ((dirty & 0x304L) != 0L) {
            // Visibility follows the item count, while the empty state follows the same count
            // through requestsEmpty.
            BindingAdapters.setViewVisibleAnim(recyclerView, null, requestCount, null, null);
            emptyLayout.setEmpty(requestsEmpty);
        }
        if ((dirty & 0x310L) != 0L) {
            BindingAdapters.setViewVisibleAnim(unsetStatusContainer, null, statusUnset, null, null);
            BindingAdapters.setViewVisibleAnim(authPendingContainer, null, authPending, null, null);
            BindingAdapters.setViewVisibleAnim(completedContainer, null, completed, null, null);
        }
        // Only invalidateAll sets 0x200, so click listeners, icons and fixed offsets are applied
        // once per full invalidate, not on every data change.
        if ((0x200L & dirty) != 0L) {
            requestCard.setOnClickListener(requestCardClickListener);
            View refreshView = refreshLayout;
            // The refresh layout is shifted by the negative of this dimension.
            ViewBindingAdapter.applyDimension(refreshView, -refreshView.getResources().getDimension(2131165466));
            emptyLayout.setRightIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231046));
            // The offset is the first dimension minus the second.
            emptyLayout.setOffset(getRoot().getResources().getDimension(2131165542)
                    - getRoot().getResources().getDimension(2131165487));
            toolbarLayout.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131230984));
            filterIcon.setOnClickListener(filterIconClickListener);
            filterLayout.setOnClickListener(filterLayoutClickListener);
            View scrollRoot = scrollView;
            float dimension = scrollRoot.getResources().getDimension(2131165541);
            // The scroll view's value is the sum of two dimensions, one of them the same base used
            // for the coordinator.
            ViewBindingAdapter.applyDimension(scrollRoot, scrollView.getResources().getDimension(2131165465) + dimension);
        }
        if ((dirty & 0x340L) != 0L) {
            SwipeRefreshLayout layout = refreshLayout;
            BindingAdapters.setSwipeRefreshLayout(layout, null, null, layout.getResources().getDimension(2131165266),
                    null, refreshing, requestsOnRefreshListener,
                    ViewDataBinding.getColorFromResource(refreshLayout, 2131100259),
                    ViewDataBinding.getColorFromResource(refreshLayout, 2131100084), null);
        }
        if ((dirty & 0x321L) != 0L) {
            BindingAdapters.setSwipeRefreshReversedLayout(reversedRefreshLayout, hasNext, null, loadingMore,
                    requestsOnLoadMoreListener,
                    ViewDataBinding.getColorFromResource(reversedRefreshLayout, 2131100082),
                    ViewDataBinding.getColorFromResource(reversedRefreshLayout, 2131100084));
        }
        if ((dirty & 0x308L) != 0L) {
            emptyLayout.setMessage(emptyMessage);
        }
        // Included bindings are flushed in the same pass so the values set above take effect
        // together.
        emptyLayout.executePendingBindings();
        toolbarLayout.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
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
            dirtyFlags = 512L;
        }
        emptyLayout.invalidateAll();
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, @Nullable Object object) {
        boolean handled = true;
        switch (localFieldId) {
            case 0: {
                ObservableBoolean loadMore = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        return handled;
                    }
                }

                return false;
            }
            case 1: {
                MutableLiveData additionalRequest = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 2: {
                LiveData requests = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 3: {
                MutableLiveData search = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 4: {
                MutableLiveData requestStatus = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 16L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 5: {
                LiveData requestsPaginatedResponse = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 32L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 6: {
                ObservableBoolean mObserver = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 64L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            default:
                return false;
        }
    }
}
