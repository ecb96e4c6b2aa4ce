/*
 * Binds the saved cases screen: a list of bookmarked cases inside a pull-to-refresh layout, a
 * reversed refresh layout for loading more, an included empty state and an included toolbar. The
 * fragment passed to setVariable supplies the adapter, the listeners, the refresh and load-more
 * booleans, and the case and toolbar view models. executeBindings registers observers on those
 * observables and LiveData in slots 0 to 4. When one of them changes, onFieldChange sets that
 * slot's bit, and the next rebind refreshes only the views that read it. The two included bindings
 * get their lifecycle owner, full refreshes and pending rebinds through this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.github.fennoza.android.view.SwipeRefreshReversedLayout;
import com.jaldedex.client.fragment.profile.SavedCasesFragment;
import com.jaldedex.client.viewmodel.CaseViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.model.Case;
import com.jaldedex.common.retrofit.response.PaginatedResponse;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;
import app.util.ViewHelper;

import java.util.List;

public final class SavedCasesFragmentBinding extends SavedCasesBindingBase {
    /**
     * Holds nine binding slots in all, including the two include slots.
     */
    public static final IncludedLayouts includes;
    /**
     * Maps one view id to slot 8, so mapBindings finds that view by its id rather than by a
     * binding tag.
     */
    public static final SparseIntArray viewsWithIds;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final SwipeRefreshReversedLayout swipeRefreshReversedLayout;
    public final EmptyStateBinding emptyLayout;
    public final ToolbarBinding toolbarLayout;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() replaces this with 0x40.
     */
    public long dirtyFlags = -1L;

    static {
        // The empty layout is included at index 6, the toolbar at index 7.
        includes = new IncludedLayouts(9);
        // The empty state is placed inside the view in slot 3 and the toolbar inside the view in
        // slot 5, each named by its layout tag string.
        SavedCasesFragmentBinding.includes.setIncludes(3, new int[]{6}, new int[]{2131624288}, new String[]{"layout_empty"});
        SavedCasesFragmentBinding.includes.setIncludes(5, new int[]{7}, new int[]{2131624344}, new String[]{"layout_toolbar_common"});
        (viewsWithIds = new SparseIntArray()).put(2131428669, 8);
    }

    public SavedCasesFragmentBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(view, 9, SavedCasesFragmentBinding.includes, SavedCasesFragmentBinding.viewsWithIds));
    }

    /**
     * The RecyclerView in slot 4 goes to the base class as recyclerView. The root and container
     * views in slots 0 to 5 have their tags cleared once captured.
     */
    private SavedCasesFragmentBinding(final View view, final Object[] bindings) {
        super(null, view, (RecyclerView) bindings[4]);
        final NestedScrollView scrollView = (NestedScrollView) bindings[8];
        this.recyclerView.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        (this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[1]).setTag(null);
        (this.swipeRefreshReversedLayout = (SwipeRefreshReversedLayout) bindings[2]).setTag(null);
        ((FrameLayout) bindings[3]).setTag(null);
        // Setting mContainingBinding links each include back to this binding as its parent.
        if ((this.emptyLayout = (EmptyStateBinding) bindings[6]) != null) {
            this.emptyLayout.mContainingBinding = this;
        }
        ((FrameLayout) bindings[5]).setTag(null);
        if ((this.toolbarLayout = (ToolbarBinding) bindings[7]) != null) {
            this.toolbarLayout.mContainingBinding = this;
        }
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Passes the owner on to both includes, so the LiveData they observe follows the same owner as
     * this binding.
     */
    @Override
    public final void setLifecycleOwner(final LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.emptyLayout.setLifecycleOwner(owner);
        this.toolbarLayout.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Only the fragment variable is accepted. It sets bit 0x20, which appears in every mask
        // below except the one that is 0x40 alone. A new fragment therefore refreshes every view
        // except the empty layout's alpha and title.
        if (30 == n) {
            this.fragment = (SavedCasesFragment) o;
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            this.notifyPropertyChanged(30);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SavedCasesFragment fragment = this.fragment;
        float alpha = 0.0f;
        OnRefreshListener onRefreshListener;
        boolean refreshing;
        boolean loadingMore;
        boolean empty;
        boolean hasNext;
        com.github.fennoza.android.view.SwipeRefreshReversedLayout.OnRefreshListener loadMoreListener;
        LiveListRecyclerViewAdapter<Case> casesAdapter;
        int size;
        ToolbarViewModel toolbarViewModel;
        // 0x7F covers every input bit, so with nothing dirty all values keep the defaults set in
        // the else branch.
        if ((0x7FL & dirtyFlags) != 0x0L) {
            // The refreshing state and the refresh listener depend on the fragment, a full
            // refresh, or a change in the observed refresh boolean (slot 0, bit 0x1).
            if ((dirtyFlags & 0x61L) != 0x0L) {
                ObservableBoolean casesOnRefresh;
                if (fragment != null) {
                    casesOnRefresh = fragment.getCasesOnRefresh();
                    onRefreshListener = fragment.getCasesOnRefreshListener();
                } else {
                    casesOnRefresh = null;
                    onRefreshListener = null;
                }
                // Slot 0 is re-registered with whatever observable the fragment returns now, on
                // every pass. A later change in that observable sets bit 0x1 through
                // onFieldChange.
                this.updateRegistration(0, casesOnRefresh);
                refreshing = casesOnRefresh != null ? casesOnRefresh.mValue : false;
            } else {
                refreshing = false;
                onRefreshListener = null;
            }
            // The toolbar's expanded LiveData is watched in slot 3 (bit 0x8). An expanded toolbar
            // gives the value 1.0 and otherwise 0.0, which is passed to the swipe layout under
            // mask 0x68.
            final long toolbarFlags = dirtyFlags & 0x68L;
            if (toolbarFlags != 0x0L) {
                if (fragment != null) {
                    toolbarViewModel = fragment.getToolbarViewModel();
                } else {
                    toolbarViewModel = null;
                }
                LiveData expanded;
                if (toolbarViewModel != null) {
                    expanded = toolbarViewModel.getExpanded();
                } else {
                    expanded = null;
                }
                this.updateLiveDataRegistration(3, expanded);
                // safeUnbox turns a null value into false, so a missing view model or an unset
                // LiveData counts as not expanded.
                final boolean isExpanded = ViewDataBinding.safeUnbox(expanded != null ? (Boolean) expanded.getValue() : null);
                if (toolbarFlags != 0x0L) {
                    // Bits 0x80 and 0x100 only mark the chosen branch in the local copy of the
                    // flags.
                    dirtyFlags |= isExpanded ? 0x100L : 0x80L;
                }
                if (isExpanded) {
                    alpha = 1.0f;
                }
            } else {
                toolbarViewModel = null;
            }
            // The load-more state needs the fragment, a full refresh, the load-more boolean (slot
            // 4, 0x10) or the paginated response (slot 2, 0x4), which together make mask 0x74.
            final long loadMoreFlags = dirtyFlags & 0x74L;
            if (loadMoreFlags != 0x0L) {
                ObservableBoolean casesOnLoadMore;
                if (fragment != null) {
                    loadMoreListener = fragment.getCasesOnLoadMoreListener();
                    casesOnLoadMore = fragment.getCasesOnLoadMore();
                } else {
                    loadMoreListener = null;
                    casesOnLoadMore = null;
                }
                this.updateRegistration(4, casesOnLoadMore);
                if (casesOnLoadMore != null) {
                    loadingMore = casesOnLoadMore.mValue;
                } else {
                    loadingMore = false;
                }
            } else {
                loadMoreListener = null;
                loadingMore = false;
            }
            if ((dirtyFlags & 0x60L) != 0x0L && fragment != null) {
                casesAdapter = fragment.getCasesAdapter();
            } else {
                casesAdapter = null;
            }
            // The case view model is fetched if either the bookmarks list (0x62) or the paginated
            // response (0x74) must be read; 0x76 is the union of those two masks.
            if ((dirtyFlags & 0x76L) != 0x0L) {
                CaseViewModel caseViewModel;
                if (fragment != null) {
                    caseViewModel = fragment.getCaseViewModel();
                } else {
                    caseViewModel = null;
                }
                if ((dirtyFlags & 0x62L) != 0x0L) {
                    LiveData bookmarks;
                    if (caseViewModel != null) {
                        bookmarks = caseViewModel.getBookmarks();
                    } else {
                        bookmarks = null;
                    }
                    this.updateLiveDataRegistration(1, bookmarks);
                    List<?> bookmarkList;
                    if (bookmarks != null) {
                        bookmarkList = (List<?>) bookmarks.getValue();
                    } else {
                        bookmarkList = null;
                    }
                    if (bookmarkList != null) {
                        size = bookmarkList.size();
                    } else {
                        size = 0;
                    }
                    // A null LiveData or a null list counts as size 0 and empty. For example, a
                    // list of three bookmarks gives size 3 and empty false.
                    empty = size == 0;
                } else {
                    size = 0;
                    empty = false;
                }
                if (loadMoreFlags != 0x0L) {
                    LiveData bookmarksPaginatedResponse;
                    if (caseViewModel != null) {
                        bookmarksPaginatedResponse = caseViewModel.getBookmarksPaginatedResponse();
                    } else {
                        bookmarksPaginatedResponse = null;
                    }
                    this.updateLiveDataRegistration(2, bookmarksPaginatedResponse);
                    PaginatedResponse response;
                    if (bookmarksPaginatedResponse != null) {
                        response = (PaginatedResponse) bookmarksPaginatedResponse.getValue();
                    } else {
                        response = null;
                    }
                    // When no page has been loaded, hasNext is false.
                    if (response != null) {
                        hasNext = response.hasNext();
                    } else {
                        hasNext = false;
                    }
                } else {
                    hasNext = false;
                }
            } else {
                size = 0;
                empty = false;
                hasNext = false;
            }
        } else {
            toolbarViewModel = null;
            onRefreshListener = null;
            loadMoreListener = null;
            casesAdapter = null;
            size = 0;
            refreshing = false;
            loadingMore = false;
            empty = false;
            hasNext = false;
        }
        // The adapter and the toolbar view model are pushed only for the fragment or a full
        // refresh. A change in the expanded LiveData alone therefore updates the value passed to
        // setView2 but not the toolbar's view model.
        if ((dirtyFlags & 0x60L) != 0x0L) {
            BindingAdapters.setRecyclerView(this.recyclerView, null, null, null, null, null, null, casesAdapter, null, null, null,
                    null, null, null, null);
            this.toolbarLayout.setViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0x62L) != 0x0L) {
            // The list's visibility helper gets the bookmark count, while the empty layout gets
            // the boolean through setEnabled.
            BindingAdapters.setViewVisibleAnim(this.recyclerView, null, size, null, null);
            this.emptyLayout.setEnabled(empty);
        }
        // The refresh layout gets the sum of two dimension resources as one value. It also gets
        // the refreshing state, the refresh listener and two colors, all resolved from its own
        // resources.
        if ((dirtyFlags & 0x61L) != 0x0L) {
            final SwipeRefreshLayout layout = this.swipeRefreshLayout;
            final float dimension = layout.getResources().getDimension(2131165265);
            BindingAdapters.setSwipeRefreshLayout(layout, null, null,
                    this.swipeRefreshLayout.getResources().getDimension(2131165425) + dimension, null, refreshing, onRefreshListener,
                    ViewDataBinding.getColorFromResource(this.swipeRefreshLayout, 2131100259), ViewDataBinding.getColorFromResource(this.swipeRefreshLayout, 2131100084), null);
        }
        if ((dirtyFlags & 0x68L) != 0x0L) {
            BindingAdapters.setView2(this.swipeRefreshLayout, null, null, alpha, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null);
        }
        // The reversed layout gets whether more pages exist, whether loading is running, the
        // load-more listener and two colors.
        if ((dirtyFlags & 0x74L) != 0x0L) {
            BindingAdapters.setSwipeRefreshReversedLayout(this.swipeRefreshReversedLayout, hasNext, null, loadingMore, loadMoreListener,
                    ViewDataBinding.getColorFromResource(this.swipeRefreshReversedLayout, 2131100082), ViewDataBinding.getColorFromResource(this.swipeRefreshReversedLayout, 2131100084));
        }
        // Only invalidateAll sets bit 0x40, because setVariable sets 0x20 and onFieldChange sets
        // 0x1 to 0x10. This block therefore runs only on a full refresh. It sets the empty
        // layout's alpha to half of a dimension resource and its title from a string resource.
        if ((dirtyFlags & 0x40L) != 0x0L) {
            this.emptyLayout.setAlpha(this.mRoot.getResources().getDimension(2131165272) / 2.0f);
            final EmptyStateBinding emptyLayout = this.emptyLayout;
            ViewHelper.setTitle(this.mRoot, 2132083802, emptyLayout);
        }
        // Both includes are flushed on every pass, whatever the flags, so their own pending
        // changes are applied along with this binding's.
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
        // The includes count too, so a rebind is still pending while either of them has changes it
        // has not yet applied.
        return this.emptyLayout.hasPendingBindings() || this.toolbarLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask in executeBindings(), so a full rebind refreshes all views. The included
            // bindings are reset as well.
            this.dirtyFlags = 64L;
        }
        this.emptyLayout.invalidateAll();
        this.toolbarLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        // n is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings, and each slot sets its own bit, from 0x1 for slot 0 up to 0x10 for slot
        // 4. Only an n2 of 0 is handled. Any other n2, or an unknown slot, returns false and
        // leaves the flags unchanged.
        switch (n) {
            default: {
                return false;
            }
            case 4: {
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                    return true;
                }
            }
            case 3: {
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x8L;
                    return true;
                }
            }
            case 2: {
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                    return true;
                }
            }
            case 1: {
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    return true;
                }
            }
            case 0: {
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
    }
}
