/*
 * Binds a transaction-history screen to a fragment variable. From the fragment it reads the
 * transaction list, the toolbar view model, the refresh and load-more flags, the listeners and the
 * adapter. From the fragment's profile view model it reads the paginated response. Each observable
 * source is registered under a local field id; when it changes, onFieldChange() sets the matching
 * dirty bit, and executeBindings() recomputes only the outputs that depend on it. Results go to
 * the list, the two swipe layouts and two included bindings, for the empty state and the toolbar,
 * which run at the end of each pass. A new fragment (bit 0x20) or an invalidation (bit 0x40)
 * redoes every part.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;
import app.util.ViewHelper;
import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.github.fennoza.android.view.SwipeRefreshReversedLayout;
import com.jaldedex.client.fragment.profile.TransactionHistoryFragment;
import com.jaldedex.client.viewmodel.ProfileViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.response.PaginatedResponse;

import java.util.List;

public final class TransactionHistoryBinding extends TransactionHistoryBindingBase  {

    /**
     * Nine slots are filled by mapBindings(); the empty-state layout included in slot 3 gets its
     * binding in slot 6, and the toolbar layout included in slot 5 gets its binding in slot 7.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds;
    static {
        String[] emptyLayouts = {"layout_empty"};
        INCLUDES.addIncludes(3, new int[] {6}, new int[] {2131624288}, emptyLayouts);
        String[] toolbarLayouts = {"layout_toolbar_common"};
        INCLUDES.addIncludes(5, new int[] {7}, new int[] {2131624344}, toolbarLayouts);
        sViewsWithIds = new SparseIntArray();
        // This view is located by its id rather than by a binding tag and goes into slot 8.
        sViewsWithIds.put(2131428669, 8);
    }
    // Bit 0x40 requests a full rebind; lower bits mark the observed values and the fragment.
    public long mDirtyFlags = -1L;
    // views
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final SwipeRefreshReversedLayout swipeRefreshReversedLayout;
    public final EmptyStateBinding emptyBinding;
    public final ToolbarBinding toolbarBinding;

    public TransactionHistoryBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 9, INCLUDES, sViewsWithIds));
    }

    private TransactionHistoryBinding(View root, Object[] bindings) {
        // The RecyclerView in slot 4 is handed to the base constructor; transactionList below
        // refers to it.
        super(null, root, (RecyclerView) bindings[4]);
        this.transactionList.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[1];
        this.swipeRefreshLayout.setTag(null);
        this.swipeRefreshReversedLayout = (SwipeRefreshReversedLayout) bindings[2];
        this.swipeRefreshReversedLayout.setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);

        emptyBinding = (EmptyStateBinding) bindings[6];
        if (null != emptyBinding) {
            // Linking each include to this binding routes its rebind requests through this one.
            emptyBinding.mContainingBinding = this;
        }

        ((FrameLayout) bindings[5]).setTag(null);

        toolbarBinding = (ToolbarBinding) bindings[7];
        if (null != toolbarBinding) {
            toolbarBinding.mContainingBinding = this;
        }

        setRootTag(root);
        // Replaces the initial -1 flags with the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in either include also counts as pending here.
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: pending bits are replaced by 0x40, which every
            // mask in executeBindings() includes, so nothing is skipped.
            mDirtyFlags = 0x40L;
        }

        // Both includes are invalidated as well, so a forced pass rebuilds them too.
        emptyBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Returning true tells the binding library that a bit was set and a rebind is needed; an
        // unknown local id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTransactions((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeToolbarExpanded((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeTransactionsOnRefresh((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeTransactionsPaginatedResponse((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return onChangeTransactionsOnLoadMore((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTransactions(androidx.lifecycle.LiveData transactions, int fieldId) {
        // Only fieldId 0, a change of the whole value, is acted on; any other id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 recomputes the list size and the empty state (mask 0x61).
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbarExpanded(androidx.lifecycle.MutableLiveData expanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x2 redoes the toolbar lookup and the list alpha (mask 0x62).
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTransactionsOnRefresh(androidx.databinding.ObservableBoolean transactionsOnRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x4 rereads the refreshing flag and resends the swipe-refresh setup (mask
                // 0x64).
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTransactionsPaginatedResponse(androidx.lifecycle.LiveData transactionsPaginatedResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x8 rereads hasNext for the load-more layout (mask 0x78).
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTransactionsOnLoadMore(androidx.databinding.ObservableBoolean transactionsOnLoadMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x10 rereads the loading-more flag (mask 0x78).
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both includes, and the LiveData sources registered in
        // executeBindings() are observed through it.
        super.setLifecycleOwner(lifecycleOwner);
        emptyBinding.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int identifier, Object object) {
        // 30 is the only identifier accepted, and the object must be a TransactionHistoryFragment
        // or null. Bit 0x20 is in every mask, so a new fragment rereads and re-registers every
        // source.
        if (30 == identifier) {
            this.transactionHistory = (TransactionHistoryFragment) object;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change arriving while the rest of executeBindings()
        // runs sets its bit again and is handled on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // A null fragment makes every lookup below yield null. That unregisters each source and
        // falls back to false, zero or null values.
        TransactionHistoryFragment fragment = this.transactionHistory;
        float transactionExpandedAlpha = 0.0F;
        boolean transactionsEmpty;
        ToolbarViewModel toolbarViewModel;
        OnRefreshListener transactionsOnRefreshListener;
        SwipeRefreshReversedLayout.OnRefreshListener transactionsOnLoadMoreListener;
        boolean loadingMore;
        LiveListRecyclerViewAdapter transactionsAdapter;
        boolean hasNext;
        boolean refreshing;
        int size;
        // Mask 0x7f covers every input bit; each value computed inside is only sent by a setter
        // whose mask matches the branch that computed it.
        if ((dirtyFlags & 0x7fL) != 0L) {
            long expandedFlags = dirtyFlags & 0x62L;
            transactionsEmpty = true;
            if (expandedFlags != 0L) {
                if (null != fragment) {
                    toolbarViewModel = fragment.getToolbarViewModel();
                } else {
                    toolbarViewModel = null;
                }
                androidx.lifecycle.LiveData expanded;
                if (null != toolbarViewModel) {
                    expanded = toolbarViewModel.getExpanded();
                } else {
                    expanded = null;
                }
                // Local field id 1 must match case 1 in onFieldChange(), which sets bit 0x2 for this source;
                // the same pairing holds for ids 0, 2, 3 and 4 below.
                updateLiveDataRegistration(1, expanded);

                // A null LiveData or a null value unboxes to false. Example: expanded true gives
                // alpha 1.0 and sets bit 0x100; false or null leaves alpha 0.0 and sets 0x80.
                boolean expandedValue = androidx.databinding.ViewDataBinding.safeUnbox(expanded != null ? (Boolean) expanded.getValue() : null);
                if (expandedFlags != 0L) {
                    dirtyFlags |= expandedValue ? 0x100L : 0x80L;
                }
                if (expandedValue) {
                    transactionExpandedAlpha = 1.0F;
                }
            } else {
                toolbarViewModel = null;
            }
            if ((dirtyFlags & 0x61L) != 0L) {
                androidx.lifecycle.LiveData transactions;
                if (null != fragment) {
                    transactions = fragment.getTransactions();
                } else {
                    transactions = null;
                }
                // Registering a different LiveData under id 0 drops the old one, so a replaced
                // list stops setting bit 0x1.
                updateLiveDataRegistration(0, transactions);

                List value;
                if (null != transactions) {
                    value = (List) transactions.getValue();
                } else {
                    value = null;
                }
                if (null != value) {
                    size = value.size();
                } else {
                    size = 0;
                }
                // Example: a list of 3 gives size 3 and transactionsEmpty false. A null fragment,
                // LiveData or list gives size 0, so the empty state is enabled.
                if (size != 0) {
                    transactionsEmpty = false;
                }
            } else {
                size = 0;
                // These defaults are never sent, because the matching setter below uses the same
                // 0x61 mask.
                transactionsEmpty = false;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                androidx.databinding.ObservableBoolean transactionsOnRefresh;
                if (null != fragment) {
                    transactionsOnRefreshListener = fragment.getTransactionsOnRefreshListener();
                    transactionsOnRefresh = fragment.getTransactionsOnRefresh();
                } else {
                    transactionsOnRefreshListener = null;
                    transactionsOnRefresh = null;
                }
                updateRegistration(2, transactionsOnRefresh);

                if (null != transactionsOnRefresh) {
                    // mValue is read directly; the registration above makes later changes set bit
                    // 0x4.
                    refreshing = transactionsOnRefresh.mValue;
                } else {
                    refreshing = false;
                }
            } else {
                transactionsOnRefreshListener = null;
                refreshing = false;
            }
            if ((dirtyFlags & 0x78L) != 0L) {
                ProfileViewModel profileViewModel;
                androidx.databinding.ObservableBoolean transactionsOnLoadMore;
                if (null != fragment) {
                    transactionsOnLoadMoreListener = fragment.getTransactionsOnLoadMoreListener();
                    profileViewModel = fragment.getProfileViewModel();
                    transactionsOnLoadMore = fragment.getTransactionsOnLoadMore();
                } else {
                    transactionsOnLoadMoreListener = null;
                    profileViewModel = null;
                    transactionsOnLoadMore = null;
                }
                updateRegistration(4, transactionsOnLoadMore);

                androidx.lifecycle.LiveData transactionsPaginatedResponse;
                if (null != profileViewModel) {
                    transactionsPaginatedResponse = profileViewModel.getTransactionsPaginatedResponse();
                } else {
                    transactionsPaginatedResponse = null;
                }
                updateLiveDataRegistration(3, transactionsPaginatedResponse);

                // A null flag counts as not loading.
                loadingMore = transactionsOnLoadMore != null ? transactionsOnLoadMore.mValue : false;
                PaginatedResponse value;
                if (null != transactionsPaginatedResponse) {
                    value = (PaginatedResponse) transactionsPaginatedResponse.getValue();
                } else {
                    value = null;
                }
                if (null != value) {
                    // With no response yet, hasNext is false.
                    hasNext = value.hasNext();
                } else {
                    hasNext = false;
                }
            } else {
                transactionsOnLoadMoreListener = null;
                loadingMore = false;
                hasNext = false;
            }
            // The adapter is only fetched for a new fragment or a full rebind, the same 0x60 mask
            // under which it is applied.
            transactionsAdapter = (dirtyFlags & 0x60L) != 0L && fragment != null ? fragment.getTransactionsAdapter() : null;
        } else {
            toolbarViewModel = null;
            transactionsOnRefreshListener = null;
            transactionsOnLoadMoreListener = null;
            transactionsAdapter = null;
            hasNext = false;
            size = 0;
            transactionsEmpty = false;
            loadingMore = false;
            refreshing = false;
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            BindingAdapters.setRecyclerView(this.transactionList, null, null, null, null, null, null, transactionsAdapter, null, null, null, null,
                    null, null, null);
            // Mask 0x62, under which toolbarViewModel is fetched, contains every bit of 0x60, so
            // the value sent here has always been looked up.
            toolbarBinding.setViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            // The list receives its item count, recomputed whenever the list or the fragment
            // changes.
            BindingAdapters.setViewVisibleAnim(this.transactionList, null, size, null, null);
            emptyBinding.setEnabled(transactionsEmpty);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            SwipeRefreshLayout layout = this.swipeRefreshLayout;
            // The offset passed on is the sum of two dimension resources, read from the layout's
            // own Resources.
            float dimension = layout.getResources().getDimension(2131165265);
            BindingAdapters.setSwipeRefreshLayout(layout, null, null,
                    this.swipeRefreshLayout.getResources().getDimension(2131165425) + dimension, null, refreshing, transactionsOnRefreshListener,
                    androidx.databinding.ViewDataBinding.getColorFromResource(this.swipeRefreshLayout, 2131100259), androidx.databinding.ViewDataBinding.getColorFromResource(this.swipeRefreshLayout, 2131100084), null);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            // Alpha is 1.0 while the toolbar is expanded and 0.0 otherwise.
            BindingAdapters.setView2(this.swipeRefreshLayout, null, null, transactionExpandedAlpha, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x78L) != 0L) {
            // hasNext and loadingMore come from two separate sources, bits 0x8 and 0x10, so a
            // change in either resends both together with the listener.
            BindingAdapters.setSwipeRefreshReversedLayout(this.swipeRefreshReversedLayout, hasNext, null, loadingMore, transactionsOnLoadMoreListener,
                    androidx.databinding.ViewDataBinding.getColorFromResource(this.swipeRefreshReversedLayout, 2131100082), androidx.databinding.ViewDataBinding.getColorFromResource(this.swipeRefreshReversedLayout, 2131100084));
        }
        // These values depend only on resources and a string id, so they are set on a full rebind
        // alone.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.emptyBinding.setAlpha(this.mRoot.getResources().getDimension(2131165272) - this.mRoot.getResources().getDimension(2131165470));
            EmptyStateBinding emptyStateBinding = this.emptyBinding;
            ViewHelper.setTitle(this.mRoot, 2132083802, emptyStateBinding);
        }
        // The includes run last, after receiving this pass's values.
        emptyBinding.executePendingBindings();
        toolbarBinding.executePendingBindings();
    }
}
