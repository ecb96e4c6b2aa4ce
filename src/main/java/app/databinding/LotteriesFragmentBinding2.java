/*
 * Binds the lotteries screen's views to a LotteriesFragment and its main view model. The
 * constructor maps the inflated views and two included layouts, setVariable stores the fragment,
 * and executeBindings pushes values into the views. Each observed source (two ObservableBooleans
 * and four LiveData) owns one bit in mDirtyFlags: onFieldChange sets that bit, and invalidateAll
 * sets the full-refresh bit. executeBindings takes and clears the flags, then recomputes and
 * applies only the groups whose mask overlaps them. Every flag read and write happens under the
 * binding's own lock, and the two included bindings get the same lifecycle owner, invalidation and
 * final flush.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.jaldedex.client.fragment.home.LotteriesFragment;
import com.jaldedex.client.viewmodel.MainViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.enums.LotteryStatus;
import com.jaldedex.common.retrofit.model.Lottery;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;
import app.util.ViewHelper;

import java.util.List;
import java.util.Map;

public final class LotteriesFragmentBinding2 extends LotteriesFragmentBinding {

    /**
     * Describes the 13 view slots that mapBindings fills and the two included layouts among them.
     * Per the library's addIncludes signature, each call gives the parent slot, the slot the
     * included binding lands in, its layout id and its include name. The toolbar include sits
     * inside slot 0 and lands in slot 12; the empty-state include sits inside slot 3 and lands in
     * slot 11.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(13);
    static {
        String[] toolbarIncludeNames = new String[] { "layout_toolbar_collapsing" };
        sIncludes.addIncludes(
                0,
                new int[] { 12 },
                new int[] { 2131624343 },
                toolbarIncludeNames);
        String[] loadingIncludeNames = new String[] { "layout_empty" };
        sIncludes.addIncludes(
                3,
                new int[] { 11 },
                new int[] { 2131624288 },
                loadingIncludeNames);
    }

    public final ToolbarCollapsingBinding layoutToolbarCollapsing;
    public final SwipeRefreshLayout swipeRefresh;
    public final ProgressBar loadingProgress;
    public final EmptyStateBinding layoutEmpty;
    public final TextView textInProgressCount;
    public final TextView textScheduledCount;
    public final TextView textPastCount;

    // 0x1..0x20: observed fields, 0x40: fragment variable, 0x80: invalidate all
    public long mDirtyFlags = -1L;

    public LotteriesFragmentBinding2(View root) {
        // mapBindings walks the inflated tree and returns 13 slots, holding views or, for the two
        // includes, their child bindings. The private constructor then picks them out by index.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 13, sIncludes, null));
    }

    private LotteriesFragmentBinding2(View root, Object[] views) {
        // The base class receives five of the mapped views, and the setTag calls below refer to
        // these through its fields. The first argument is the null data binding component.
        super(null,
                root,
                (CoordinatorLayout) views[0],
                (RecyclerView) views[9],
                (RecyclerView) views[5],
                (RecyclerView) views[7],
                (NestedScrollView) views[2]);


        // Tags that mapBindings used to locate views are cleared once the views are held in
        // fields, so no view keeps a binding tag.
        coordinator.setTag(null);
        lotteriesList.setTag(null);
        activeList.setTag(null);
        pastList.setTag(null);
        layoutToolbarCollapsing = (ToolbarCollapsingBinding) views[12];
        // A slot can be null if the include was not found. When it is present, its
        // mContainingBinding points here, so the child's rebind requests go through this binding.
        if (layoutToolbarCollapsing != null) {
            layoutToolbarCollapsing.mContainingBinding = this;
        }

        swipeRefresh = (SwipeRefreshLayout) views[1];
        swipeRefresh.setTag(null);
        loadingProgress = (ProgressBar) views[10];
        loadingProgress.setTag(null);
        LinearLayout layoutLoading = (LinearLayout) views[3];
        layoutLoading.setTag(null);
        layoutEmpty = (EmptyStateBinding) views[11];
        if (layoutEmpty != null) {
            layoutEmpty.mContainingBinding = this;
        }

        textInProgressCount = (TextView) views[4];
        textInProgressCount.setTag(null);
        textScheduledCount = (TextView) views[6];
        textScheduledCount.setTag(null);
        textPastCount = (TextView) views[8];
        textPastCount.setTag(null);
        scrollView.setTag(null);

        // Storing the binding on the root view lets the library look the binding up again from
        // that view.
        setRootTag(root);
        // invalidateAll() is called last so the full invalidate sees every field already assigned.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed to both included bindings as well, so their LiveData
        // observers follow the same lifecycle as this binding's own registrations.
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
        layoutToolbarCollapsing.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 30 (the fragment) is accepted. Any other id returns false, so the
        // caller knows this layout has no such variable.
        boolean variableSet = true;
        if (30 == variableId) {
            fragment = (LotteriesFragment) variable;
            synchronized (this) {
                // 0x40 is part of every mask in executeBindings(), so replacing the fragment refreshes all bound
                // views.
                mDirtyFlags |= 0x40L;
            }
            // Listeners on id 30 are notified, and then a pass is scheduled to apply the 0x40 bit
            // set above.
            notifyPropertyChanged(30);
            requestRebind();
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and cleared under the lock in one step, so a change reported
            // through onFieldChange() while this pass runs sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // The fragment field is read once, so the whole pass works against one fragment even if
        // setVariable runs meanwhile.
        LotteriesFragment fragment = this.fragment;
        MainViewModel viewModel;
        boolean lotteriesEmpty;
        androidx.lifecycle.LiveData viewModelLotteriesPast;
        List viewModelLotteriesPastValue;
        int viewModelLotteriesPastSize;
        boolean hasPastLotteries;
        int inProgressCount;
        int scheduledCount;
        Runnable fragmentOnLoadMoreListener;
        androidx.databinding.ObservableBoolean fragmentLotteriesOnLoadMore;
        boolean loadingMore;
        OnRefreshListener fragmentOnRefreshListener;
        boolean refreshing;
        Boolean loadingValue;
        LiveListRecyclerViewAdapter<Lottery> fragmentLotteriesCompletedAdapter;
        LiveListRecyclerViewAdapter<Lottery> fragmentLotteriesInProgressAdapter;
        ToolbarViewModel fragmentToolbarViewModel;
        LiveListRecyclerViewAdapter<Lottery> fragmentLotteriesScheduledAdapter;

        // 0xff covers the six source bits plus 0x40 and 0x80. If none is set, every local falls
        // through to the defaults in the final else branch and only the 0x800/0x200 steps could
        // run, but those bits are set only inside this branch.
        if ((dirtyFlags & 0xffL) != 0L) {
            // 0xf2 gathers every group that needs the view model: lotteries (0x10), past lotteries
            // (0x20), load-more (0x2), and the fragment or full-refresh bits.
            if ((dirtyFlags & 0xf2L) != 0L) {
                // read fragment.mainViewModel
                viewModel = fragment != null ? fragment.getMainViewModel() : null;

                // 0xf0 includes 0x20, so a change to the past lotteries also recomputes
                // lotteriesEmpty. The empty state depends on both lists.
                if ((dirtyFlags & 0xf0L) != 0L) {
                    // read viewModel.lotteries
                    androidx.lifecycle.LiveData viewModelLotteries = viewModel != null ? viewModel.getLotteries() : null;
                    // onFieldChange() treats localFieldId 4 as this value and sets 0x10 when it changes.
                    updateLiveDataRegistration(4, viewModelLotteries);

                    List viewModelLotteriesValue = viewModelLotteries != null ? (List) viewModelLotteries.getValue() : null;
                    // A null LiveData, a null value and an empty list all count as size 0. For
                    // example, a value of null gives lotteriesEmpty true and then sets 0x200.
                    lotteriesEmpty = (viewModelLotteriesValue != null ? viewModelLotteriesValue.size() : 0) == 0;
                    // 0x200: no lotteries, 0x100: some lotteries
                    if (lotteriesEmpty) {
                        // 0x200 and 0x100 are local-only bits that pick a branch later in this
                        // pass. They never reach mDirtyFlags, because dirtyFlags is a copy.
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                } else {
                    lotteriesEmpty = false;
                }
                // 0xe2 includes 0x2, so a load-more change recomputes hasPastLotteries.
                // showLoadingMore depends on both values.
                if ((dirtyFlags & 0xe2L) != 0L) {
                    // read viewModel.lotteriesPast
                    viewModelLotteriesPast = viewModel != null ? viewModel.getLotteriesPast() : null;
                    // onFieldChange() treats localFieldId 5 as this value and sets 0x20 when it changes.
                    updateLiveDataRegistration(5, viewModelLotteriesPast);

                    viewModelLotteriesPastValue = viewModelLotteriesPast != null ? (List) viewModelLotteriesPast.getValue() : null;
                    viewModelLotteriesPastSize = viewModelLotteriesPastValue != null ? viewModelLotteriesPastValue.size() : 0;
                    // For example, a past list of 3 items gives hasPastLotteries true and sets
                    // 0x800, which re-reads the load-more observable further down.
                    hasPastLotteries = viewModelLotteriesPastSize > 0;
                    // 0x800: some past lotteries, 0x400: no past lotteries
                    if (hasPastLotteries) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                } else {
                    viewModelLotteriesPastSize = 0;
                    hasPastLotteries = false;
                    viewModelLotteriesPast = null;
                    viewModelLotteriesPastValue = null;
                }
            } else {
                lotteriesEmpty = false;
                viewModelLotteriesPastSize = 0;
                hasPastLotteries = false;
                viewModel = null;
                viewModelLotteriesPast = null;
                viewModelLotteriesPastValue = null;
            }
            // Adapters and the toolbar view model are read only when the fragment changed or on a
            // full refresh. The nulls in the else branch are never applied, because the block that
            // sets adapters uses the same 0xc0 mask.
            if ((dirtyFlags & 0xc0L) != 0L && fragment != null) {
                fragmentLotteriesCompletedAdapter = fragment.getLotteriesCompletedAdapter();
                fragmentLotteriesInProgressAdapter = fragment.getLotteriesInProgressAdapter();
                fragmentToolbarViewModel = fragment.getToolbarViewModel();
                fragmentLotteriesScheduledAdapter = fragment.getLotteriesScheduledAdapter();
            } else {
                fragmentLotteriesCompletedAdapter = null;
                fragmentLotteriesInProgressAdapter = null;
                fragmentToolbarViewModel = null;
                fragmentLotteriesScheduledAdapter = null;
            }
            if ((dirtyFlags & 0xc1L) != 0L) {
                // read fragment.lotteries
                androidx.lifecycle.LiveData fragmentLotteries = fragment != null ? fragment.getLotteries() : null;
                // onFieldChange() treats localFieldId 0 as this value and sets 0x1 when it changes.
                updateLiveDataRegistration(0, fragmentLotteries);

                // The value is a map keyed by LotteryStatus. A missing key or a null map gives a
                // count of 0. For example, a map holding only IN_PROGRESS with two items gives
                // inProgressCount 2 and scheduledCount 0.
                Map fragmentLotteriesValue = fragmentLotteries != null ? (Map) fragmentLotteries.getValue() : null;
                List fragmentLotteriesValueInProgress = null;
                List fragmentLotteriesValueScheduled = null;
                if (fragmentLotteriesValue != null) {
                    fragmentLotteriesValueInProgress = (List) fragmentLotteriesValue.get(LotteryStatus.IN_PROGRESS);
                    fragmentLotteriesValueScheduled = (List) fragmentLotteriesValue.get(LotteryStatus.SCHEDULED);
                }

                inProgressCount = fragmentLotteriesValueInProgress != null ? fragmentLotteriesValueInProgress.size() : 0;
                scheduledCount = fragmentLotteriesValueScheduled != null ? fragmentLotteriesValueScheduled.size() : 0;
            } else {
                scheduledCount = 0;
                inProgressCount = 0;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                if (fragment != null) {
                    fragmentOnLoadMoreListener = fragment.getLotteriesOnLoadMoreListener();
                    fragmentLotteriesOnLoadMore = fragment.getLotteriesOnLoadMore();
                } else {
                    fragmentOnLoadMoreListener = null;
                    fragmentLotteriesOnLoadMore = null;
                }
                // onFieldChange() treats localFieldId 1 as this value and sets 0x2 when it changes.
                updateRegistration(1, fragmentLotteriesOnLoadMore);

                // The mValue field is read directly; a null observable means not loading more.
                loadingMore = fragmentLotteriesOnLoadMore != null ? fragmentLotteriesOnLoadMore.mValue : false;
            } else {
                loadingMore = false;
                fragmentOnLoadMoreListener = null;
                fragmentLotteriesOnLoadMore = null;
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                androidx.databinding.ObservableBoolean fragmentLotteriesOnRefresh;
                if (fragment != null) {
                    fragmentLotteriesOnRefresh = fragment.getLotteriesOnRefresh();
                    fragmentOnRefreshListener = fragment.getLotteriesOnRefreshListener();
                } else {
                    fragmentLotteriesOnRefresh = null;
                    fragmentOnRefreshListener = null;
                }
                // onFieldChange() treats localFieldId 3 as this value and sets 0x8 when it changes.
                updateRegistration(3, fragmentLotteriesOnRefresh);

                // A null observable means not refreshing, so the swipe indicator is turned off.
                refreshing = fragmentLotteriesOnRefresh != null ? fragmentLotteriesOnRefresh.mValue : false;
            } else {
                refreshing = false;
                fragmentOnRefreshListener = null;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                // read fragment.listener.loading
                BaseFragment.OnFragmentInteractionListener listener = fragment != null ? fragment.getListener() : null;
                androidx.lifecycle.LiveData loading = listener != null ? listener.getLoading() : null;
                // onFieldChange() treats localFieldId 2 as this value and sets 0x4 when it changes.
                updateLiveDataRegistration(2, loading);

                loadingValue = loading != null ? (Boolean) loading.getValue() : null;
            } else {
                loadingValue = null;
            }
        } else {
            loadingValue = null;
            refreshing = false;
            fragmentToolbarViewModel = null;
            viewModel = null;
            scheduledCount = 0;
            loadingMore = false;
            lotteriesEmpty = false;
            viewModelLotteriesPast = null;
            viewModelLotteriesPastValue = null;
            inProgressCount = 0;
            fragmentOnLoadMoreListener = null;
            fragmentLotteriesOnLoadMore = null;
            viewModelLotteriesPastSize = 0;
            hasPastLotteries = false;
            fragmentOnRefreshListener = null;
            fragmentLotteriesCompletedAdapter = null;
            fragmentLotteriesInProgressAdapter = null;
            fragmentLotteriesScheduledAdapter = null;
        }

        // 0x800 is set only above, when the past list is non-empty. The load-more observable is
        // then re-read and re-registered, so loadingMore is current even if 0x2 was not among the
        // flags.
        if ((dirtyFlags & 0x800L) != 0L) {
            if (fragment != null) {
                fragmentLotteriesOnLoadMore = fragment.getLotteriesOnLoadMore();
            }
            updateRegistration(1, fragmentLotteriesOnLoadMore);
            if (fragmentLotteriesOnLoadMore != null) {
                loadingMore = fragmentLotteriesOnLoadMore.mValue;
            }
        }
        // the empty state shows only when there are neither lotteries nor past lotteries
        boolean showEmpty;
        // 0x200 means the lotteries list was found empty in this pass. The past list is then read,
        // re-registered under id 5 and measured, and the empty state is wanted only if that size
        // is also 0.
        if ((dirtyFlags & 0x200L) != 0L) {
            if (viewModel != null) {
                viewModelLotteriesPast = viewModel.getLotteriesPast();
            }
            updateLiveDataRegistration(5, viewModelLotteriesPast);
            if (viewModelLotteriesPast != null) {
                viewModelLotteriesPastValue = (List) viewModelLotteriesPast.getValue();
            }
            if (viewModelLotteriesPastValue != null) {
                viewModelLotteriesPastSize = viewModelLotteriesPastValue.size();
            }
            showEmpty = viewModelLotteriesPastSize == 0;
        } else {
            showEmpty = false;
        }
        long lotteriesDirtyFlags = dirtyFlags & 0xf0L;
        // The empty flag survives only if the lotteries group was recomputed in this pass and
        // found empty. Otherwise lotteriesEmpty may be a default that doesn't reflect the data.
        if (lotteriesDirtyFlags == 0L || !lotteriesEmpty) {
            showEmpty = false;
        }
        long lotteriesPastDirtyFlags = dirtyFlags & 0xe2L;
        // For example, with flags 0x20 and a past size of 3, hasPastLotteries is true and
        // showLoadingMore takes loadingMore. With a size of 0 it is false whatever loadingMore
        // holds.
        boolean showLoadingMore = lotteriesPastDirtyFlags != 0L && hasPastLotteries ? loadingMore : false;

        // 0xc4 is the loading LiveData bit plus the fragment and full-refresh bits. All three
        // lists get the same disabled state.
        if ((dirtyFlags & 0xc4L) != 0L) {
            BindingAdapters.setViewDisabled(this.lotteriesList, loadingValue);
            BindingAdapters.setViewDisabled(this.activeList, loadingValue);
            BindingAdapters.setViewDisabled(this.pastList, loadingValue);
        }
        if ((dirtyFlags & 0xc0L) != 0L) {
            // Only the adapter argument is supplied; every other option of setRecyclerView is left
            // null.
            BindingAdapters.setRecyclerView(this.lotteriesList, null, null, null, null, null, null, fragmentLotteriesCompletedAdapter, null, null, null, null, null, null, null);
            BindingAdapters.setRecyclerView(this.activeList, null, null, null, null, null, null, fragmentLotteriesInProgressAdapter, null, null, null, null, null, null, null);
            BindingAdapters.setRecyclerView(this.pastList, null, null, null, null, null, null, fragmentLotteriesScheduledAdapter, null, null, null, null, null, null, null);
            this.layoutToolbarCollapsing.setViewModel(fragmentToolbarViewModel);
        }
        // 0xe0 covers past-lotteries changes, the fragment bit and the full-refresh bit. The past
        // count is passed as the visibility value for both views.
        if ((dirtyFlags & 0xe0L) != 0L) {
            BindingAdapters.setViewVisibleAnim(this.lotteriesList, null, viewModelLotteriesPastSize, null, null);
            BindingAdapters.setViewVisibleAnim(this.textPastCount, null, viewModelLotteriesPastSize, null, null);
        }
        // Each list and its count label share one count, so they change visibility together.
        if ((dirtyFlags & 0xc1L) != 0L) {
            BindingAdapters.setViewVisibleAnim(this.activeList, null, inProgressCount, null, null);
            BindingAdapters.setViewVisibleAnim(this.pastList, null, scheduledCount, null, null);
            BindingAdapters.setViewVisibleAnim(this.textInProgressCount, null, inProgressCount, null, null);
            BindingAdapters.setViewVisibleAnim(this.textScheduledCount, null, scheduledCount, null, null);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            // The refresh state, the listener and two fixed color resources are applied together
            // whenever the refresh observable, the fragment or everything is invalidated.
            BindingAdapters.setSwipeRefreshLayout(this.swipeRefresh, null, null, null, null, refreshing, fragmentOnRefreshListener,
                    androidx.databinding.ViewDataBinding.getColorFromResource(this.swipeRefresh, 2131100259), androidx.databinding.ViewDataBinding.getColorFromResource(this.swipeRefresh, 2131100084), null);
        }
        // These values come only from fixed resources, so they are applied only on a full refresh
        // (0x80), not on data changes. The progress offset is the sum of two dimensions, and the
        // empty layout's alpha is the difference of two others.
        if ((dirtyFlags & 0x80L) != 0L) {
            View progressView = this.loadingProgress;
            float progressOffset = progressView.getResources().getDimension(2131165425);
            BindingAdapters.setView2(progressView, null, null, null, null,
                    this.loadingProgress.getResources().getDimension(2131165265) + progressOffset, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null);
            this.layoutEmpty.setAlpha(mRoot.getResources().getDimension(2131165542) -
                    mRoot.getResources().getDimension(2131165470));
            ViewHelper.setTitle(mRoot, 2132083806, this.layoutEmpty);
        }
        // Reuses the 0xe2 mask computed above, so the progress visibility follows both
        // past-lotteries and load-more changes.
        if (lotteriesPastDirtyFlags != 0L) {
            BindingAdapters.setViewVisibleAnim(this.loadingProgress, null, showLoadingMore, null, null);
        }
        // Reuses the 0xf0 mask, which is the same condition under which showEmpty was computed.
        if (lotteriesDirtyFlags != 0L) {
            this.layoutEmpty.setEnabled(showEmpty);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            // The scroll view gets the load-more state and the listener together. Both were read
            // from the fragment under 0xc2.
            BindingAdapters.setNestedScrollView(this.scrollView, loadingMore, fragmentOnLoadMoreListener, null);
        }
        // Included bindings are flushed at the end of every pass, so their pending changes are
        // applied with this binding's rather than on a later frame.
        layoutEmpty.executePendingBindings();
        layoutToolbarCollapsing.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // A pending pass exists if any dirty bit is set here or in either included binding.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        if (layoutToolbarCollapsing.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This overwrites any pending bits with 0x80 alone. 0x80 is in every mask, so the next
            // executeBindings() rebinds everything.
            mDirtyFlags = 0x80L;
        }
        // Both included bindings are invalidated too, and a single rebind request then covers all
        // three.
        layoutEmpty.invalidateAll();
        layoutToolbarCollapsing.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Each local id maps to the bit that the matching registration in executeBindings tests.
        // Only fieldId 0 (the whole value changed) sets a bit and returns true to request a
        // rebind; any other fieldId returns false.
        if (localFieldId == 0) {
            androidx.lifecycle.MediatorLiveData fragmentLotteries = (androidx.lifecycle.MediatorLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        } else if (localFieldId == 1) {
            // Id 1 is the load-more observable; its bit 0x2 is in masks 0xf2, 0xe2 and 0xc2.
            androidx.databinding.ObservableBoolean fragmentLotteriesOnLoadMore = (androidx.databinding.ObservableBoolean) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        } else if (localFieldId == 2) {
            // Id 2 is the listener's loading LiveData; bit 0x4 drives only the disabled state of
            // the lists.
            androidx.lifecycle.MediatorLiveData loading = (androidx.lifecycle.MediatorLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        } else if (localFieldId == 3) {
            // Id 3 is the refresh observable; bit 0x8 drives only the swipe-refresh block.
            androidx.databinding.ObservableBoolean fragmentLotteriesOnRefresh = (androidx.databinding.ObservableBoolean) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        } else if (localFieldId == 4) {
            // Id 4 is the view model's lotteries; bit 0x10 recomputes lotteriesEmpty and with it
            // the empty state.
            androidx.lifecycle.LiveData viewModelLotteries = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        } else if (localFieldId == 5) {
            // Id 5 is the view model's past lotteries; bit 0x20 touches the past count, the empty
            // state and the load-more progress.
            androidx.lifecycle.LiveData viewModelLotteriesPast = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        // Unknown local ids fall through to false, so no rebind is requested.
        return false;
    }

}
