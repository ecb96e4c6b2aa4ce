/*
 * Binds a checks list screen: a pull-to-refresh layout, a bottom load-more layout, a recycler
 * view, a scroll view and an included empty-state layout. setVariable() stores the fragment, and
 * executeBindings() reads view models, listeners, an adapter and observable flags from it. Each
 * source has its own bit in mDirtyFlags: 0x1 toolbar expanded, 0x2 load-more flag, 0x4 paginated
 * response, 0x8 refresh flag, 0x10 checks list, 0x20 fragment and 0x40 full invalidation.
 * Observables are registered under local ids 0 to 4, and their change callbacks set the matching
 * bit, so the next pass recomputes and reapplies only the groups whose masks contain it. The
 * included binding shares this binding's lifecycle owner, invalidation, pending check and
 * execution pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.github.fennoza.android.view.SwipeRefreshReversedLayout;
import com.jaldedex.client.fragment.check.ChecksFragment;
import com.jaldedex.client.viewmodel.MainViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.model.Request;
import com.jaldedex.common.retrofit.response.PaginatedResponse;

import java.util.List;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class ChecksBinding extends ChecksFragmentBinding  {

    public static final IncludedLayouts sIncludes;
    static {
        sIncludes = new IncludedLayouts(6);
        // Slot 3, the LinearLayout, hosts an included layout_empty whose binding is stored at
        // index 5 and read back as emptyState. The 6 must match the count passed to mapBindings().
        sIncludes.setIncludes(3, new int[]{5}, new int[]{2131624288}, new String[]{"layout_empty"});
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @androidx.annotation.NonNull
    public final com.github.fennoza.android.view.SwipeRefreshReversedLayout swipeRefreshReversed;
    // bindings
    @androidx.annotation.Nullable
    public final ReferralItemBinding emptyState;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll() replaces this with 0x40.
     */
    public long mDirtyFlags = -1L;

    /**
     * Collects the tagged views and the included binding into an array by slot: 0 swipeRefresh, 1
     * swipeRefreshReversed, 2 scroll view, 3 the LinearLayout, 4 recycler view, 5 emptyState.
     */
    public ChecksBinding(@androidx.annotation.NonNull View view) {
        this(view, mapBindings(view, 6, sIncludes, null));
    }
    private ChecksBinding(@androidx.annotation.NonNull View view, @androidx.annotation.NonNull Object[] bindings) {
        // The recycler and scroll views are passed up and are reached below as the inherited
        // recyclerView and scrollView.
        super(null, view, (RecyclerView) bindings[4], (NestedScrollView) bindings[2]);
        recyclerView.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[0];
        swipeRefresh.setTag(null);
        this.swipeRefreshReversed = (SwipeRefreshReversedLayout) bindings[1];
        swipeRefreshReversed.setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        // Slot 5 holds the binding that mapBindings() built for the include declared in sIncludes.
        this.emptyState = (ReferralItemBinding) bindings[5];
        if (emptyState != null) {
            // With this link in place, the child's rebind requests go through this parent, so both
            // run in one pass.
            emptyState.mContainingBinding = this;
        }
        scrollView.setTag(null);
        setRootTag(view);
        // Runs last because invalidateAll() also calls emptyState.invalidateAll(), so every field, the included binding
        // among them, must already be assigned.
        invalidateAll();
    }

    /**
     * Forwards the owner to the included binding too, so the LiveData it observes follows the same
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 30 is handled. It marks bit 0x20, which every group mask in executeBindings()
        // includes, so a new fragment re-reads everything. Other ids return false.
        if (30 == variableId) {
            // A value that is not a ChecksFragment throws ClassCastException; null is accepted and
            // makes every fragment-derived value fall back to its default.
            this.fragment = (ChecksFragment) value;
            synchronized(this) {
                // The bit is set under the lock before requestRebind(), so the scheduled pass sees
                // it.
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(30);
            super.requestRebind();
            return true;
        }
        return false;
    }

    // Applies the current values to the views whose dirty flags are set.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock that the change callbacks also take, so a change that
        // arrives during this pass sets a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChecksFragment fragment = this.fragment;
        float alpha = 0.0F;
        boolean checksEmpty;
        OnRefreshListener checksOnRefreshListener;
        boolean refreshing;
        boolean loadingMore;
        boolean hasNext;
        int size;
        LiveListRecyclerViewAdapter<Request> checksAdapter;
        com.github.fennoza.android.view.SwipeRefreshReversedLayout.OnRefreshListener checksOnLoadMoreListener;
        // 0x7f covers every source bit; with none set, no view block below runs and only the final
        // executePendingBindings() does.
        if ((dirtyFlags & 0x7fL) != 0L) {
            long toolbarFlags = dirtyFlags & 0x61L;
            if (toolbarFlags != 0L) {
                ToolbarViewModel toolbarViewModel;
                if (fragment != null) {
                    toolbarViewModel = fragment.getToolbarViewModel();
                } else {
                    toolbarViewModel = null;
                }
                androidx.lifecycle.LiveData expanded;
                if (toolbarViewModel != null) {
                    expanded = toolbarViewModel.getExpanded();
                } else {
                    expanded = null;
                }
                // Registers local id 0 on the LiveData that the current fragment supplies, so
                // later changes arrive through onFieldChange() case 0.
                updateLiveDataRegistration(0, expanded);
                // safeUnbox turns a missing LiveData or a null value into false, giving alpha 0;
                // only true gives alpha 1.
                boolean isExpanded = androidx.databinding.ViewDataBinding.safeUnbox(expanded != null ? (Boolean) expanded.getValue() : null);
                if (toolbarFlags != 0L) {
                    dirtyFlags |= isExpanded ? 0x100L : 0x80L;
                }
                if (isExpanded) {
                    alpha = 1.0F;
                }
            }
            // 0x76 is the union of the two view-model groups below (0x66 | 0x70), so the main view
            // model is fetched only when one of them needs it.
            if ((dirtyFlags & 0x76L) != 0L) {
                MainViewModel mainViewModel;
                if (fragment != null) {
                    mainViewModel = fragment.getMainViewModel();
                } else {
                    mainViewModel = null;
                }
                // A missing view model, LiveData or response gives hasNext false; the LiveData is
                // registered under local id 2.
                if ((dirtyFlags & 0x66L) != 0L) {
                    androidx.lifecycle.LiveData checksPaginatedResponse;
                    if (mainViewModel != null) {
                        checksPaginatedResponse = mainViewModel.getChecksPaginatedResponse();
                    } else {
                        checksPaginatedResponse = null;
                    }
                    updateLiveDataRegistration(2, checksPaginatedResponse);
                    PaginatedResponse value;
                    if (checksPaginatedResponse != null) {
                        value = (PaginatedResponse) checksPaginatedResponse.getValue();
                    } else {
                        value = null;
                    }
                    if (value != null) {
                        hasNext = value.hasNext();
                    } else {
                        hasNext = false;
                    }
                } else {
                    hasNext = false;
                }
                // Example: a change to the list sets only 0x10, so the view-model fetch and this
                // group run, while the toolbar, refresh, adapter and load-more groups are skipped.
                if ((dirtyFlags & 0x70L) != 0L) {
                    androidx.lifecycle.LiveData checks;
                    if (mainViewModel != null) {
                        checks = mainViewModel.getChecks();
                    } else {
                        checks = null;
                    }
                    updateLiveDataRegistration(4, checks);
                    List value;
                    if (checks != null) {
                        value = (List) checks.getValue();
                    } else {
                        value = null;
                    }
                    if (value != null) {
                        size = value.size();
                    } else {
                        size = 0;
                    }
                    // A null list counts as size 0 and so as empty, the same as an empty list.
                    if (size == 0) {
                        checksEmpty = true;
                    } else {
                        checksEmpty = false;
                    }
                } else {
                    size = 0;
                    checksEmpty = false;
                }
            } else {
                hasNext = false;
                size = 0;
                checksEmpty = false;
            }
            // The listener and the observable flag both come from the fragment; registering the
            // flag as local id 3 makes its changes set 0x8.
            if ((dirtyFlags & 0x68L) != 0L) {
                androidx.databinding.ObservableBoolean checksOnRefresh;
                if (fragment != null) {
                    checksOnRefreshListener = fragment.getChecksOnRefreshListener();
                    checksOnRefresh = fragment.getChecksOnRefresh();
                } else {
                    checksOnRefreshListener = null;
                    checksOnRefresh = null;
                }
                updateRegistration(3, checksOnRefresh);
                if (checksOnRefresh != null) {
                    refreshing = checksOnRefresh.mValue;
                } else {
                    refreshing = false;
                }
            } else {
                checksOnRefreshListener = null;
                refreshing = false;
            }
            // No observed source affects the adapter, so it is re-read only when the fragment
            // changes or on full invalidation.
            if ((dirtyFlags & 0x60L) != 0L && fragment != null) {
                checksAdapter = fragment.getChecksAdapter();
            } else {
                checksAdapter = null;
            }
            // Shares mask 0x66 with the paginated-response group, so a change to the load-more
            // flag (0x2) or to the response (0x4) refreshes hasNext, loadingMore and the listener
            // together.
            if ((dirtyFlags & 0x66L) != 0L) {
                androidx.databinding.ObservableBoolean checksOnLoadMore;
                if (fragment != null) {
                    checksOnLoadMoreListener = fragment.getChecksOnLoadMoreListener();
                    checksOnLoadMore = fragment.getChecksOnLoadMore();
                } else {
                    checksOnLoadMore = null;
                    checksOnLoadMoreListener = null;
                }
                updateRegistration(1, checksOnLoadMore);
                if (checksOnLoadMore != null) {
                    loadingMore = checksOnLoadMore.mValue;
                } else {
                    loadingMore = false;
                }
            } else {
                loadingMore = false;
                checksOnLoadMoreListener = null;
            }
        } else {
            checksOnLoadMoreListener = null;
            checksOnRefreshListener = null;
            checksAdapter = null;
            loadingMore = false;
            size = 0;
            checksEmpty = false;
            refreshing = false;
            hasNext = false;
        }

        // Each apply block tests the same mask as the branch that computed its values, so a
        // default left by a skipped branch is never written.
        if ((dirtyFlags & 0x60L) != 0L) {
            BindingAdapters.setRecyclerView(recyclerView, null, null, null, null, null, null, checksAdapter, null, null, null,
                    null, null, null, null);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            // Passes the list size; the empty-state binding gets checksEmpty, which is true
            // exactly when size is 0.
            BindingAdapters.setViewVisibleAnim(recyclerView, null, size, null, null);
            emptyState.setEnabled(checksEmpty);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            SwipeRefreshLayout layout = swipeRefresh;
            // The refresh layout gets a value built from the same two dimensions that form the
            // scroll view's top padding below, plus a third dimension, along with the refresh
            // flag, its listener and two colours.
            float dimension = layout.getResources().getDimension(2131165265);
            float offset = swipeRefresh.getResources().getDimension(2131166455) + dimension;
            BindingAdapters.setSwipeRefreshLayout(layout, null, null, swipeRefresh.getResources().getDimension(2131165460) + offset,
                    swipeRefresh.getResources().getDimension(2131165265), refreshing, checksOnRefreshListener,
                    androidx.databinding.ViewDataBinding.getColorFromResource(swipeRefresh, 2131100259), androidx.databinding.ViewDataBinding.getColorFromResource(swipeRefresh, 2131100084), null);
        }
        // Writes the alpha from the toolbar group, 0 or 1, to the refresh layout; the other
        // arguments are null.
        if ((dirtyFlags & 0x61L) != 0L) {
            BindingAdapters.setView2(swipeRefresh, null, null, alpha, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null);
        }
        // Pushes hasNext, the load-more flag, its listener and two colours to the bottom load-more
        // layout.
        if ((dirtyFlags & 0x66L) != 0L) {
            BindingAdapters.setSwipeRefreshReversedLayout(swipeRefreshReversed, hasNext, null, loadingMore, checksOnLoadMoreListener,
                    androidx.databinding.ViewDataBinding.getColorFromResource(swipeRefreshReversed, 2131100082), androidx.databinding.ViewDataBinding.getColorFromResource(swipeRefreshReversed, 2131100084));
        }

        // These values come only from resources and depend on nothing observed, so they are
        // written only under 0x40, which the constructor sets through invalidateAll().
        if ((dirtyFlags & 0x40L) != 0L) {
            emptyState.setAlpha(mRoot.getResources().getDimension(2131166456));
            emptyState.setTitle(mRoot.getResources().getString(2132083797));
            View view = scrollView;
            float dimension = view.getResources().getDimension(2131165265);
            ViewBindingAdapter.setPaddingTop(view, scrollView.getResources().getDimension(2131166455) + dimension);
        }

        // Runs the included binding's pending work in this pass, after the setters above, whatever
        // bits were dirty.
        emptyState.executePendingBindings();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is set in every group mask, so the next executeBindings() rebinds all views.
                mDirtyFlags = 0x40L;
        }
        // Resets the included binding as well, so one full invalidation reaches both before the
        // single rebind request.
        this.emptyState.invalidateAll();
        super.requestRebind();
    }

    /**
     * localFieldId matches the id passed to updateLiveDataRegistration() or updateRegistration() in executeBindings(). Only fieldId 0 marks a bit dirty,
     * and other ids are ignored.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Each case casts to the type registered under that id in executeBindings() and sets its
        // bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4 to 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelExpanded((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeActivityViewModelChecksOnLoadMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeActivityViewModelChecksPaginatedResponse((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeActivityViewModelChecksOnRefresh((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeActivityViewModelChecks((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * 0x8 feeds only the refresh group (0x68); returning true lets the base class schedule the
     * rebind.
     */
    private boolean onChangeActivityViewModelChecksOnRefresh(androidx.databinding.ObservableBoolean androidxDatabindingObservableObservableBoolean, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
            return true;
        }
        return false;
    }
    /**
     * 0x1 feeds only the toolbar group (0x61).
     */
    private boolean onChangeToolbarViewModelExpanded(androidx.lifecycle.MutableLiveData androidxLifecycleMutableLiveDataJavaLangBoolean, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
            return true;
        }
        return false;
    }
    /**
     * 0x10 feeds the view-model fetch and the checks-list group (0x76, 0x70).
     */
    private boolean onChangeActivityViewModelChecks(androidx.lifecycle.LiveData androidxLifecycleMutableLiveDataJavaUtilList, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
            return true;
        }
        return false;
    }
    /**
     * 0x2 feeds the load-more group (0x66).
     */
    private boolean onChangeActivityViewModelChecksOnLoadMore(androidx.databinding.ObservableBoolean androidxDatabindingObservableObservableBoolean, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
            return true;
        }
        return false;
    }
    /**
     * 0x4 feeds the paginated-response and load-more groups, which share mask 0x66.
     */
    private boolean onChangeActivityViewModelChecksPaginatedResponse(androidx.lifecycle.LiveData androidxLifecycleMutableLiveDataPaginatedResponse, int fieldId) {
        if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
            return true;
        }
        return false;
    }
}
