package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.ViewHelper;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

import app.generated.callback.ClickHandler;
import app.generated.callback.ClickCallback;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.github.fennoza.android.view.SwipeRefreshReversedLayout;
import com.jaldedex.client.fragment.profile.BalanceLogsFragment;
import com.jaldedex.client.viewmodel.MainViewModel;
import com.jaldedex.client.viewmodel.ProfileViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.model.BalanceLog;
import com.jaldedex.common.retrofit.response.PaginatedResponse;

import java.math.BigDecimal;
import java.util.List;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

/**
 * Binding for the balance-log screen: a balance header, a paged list with pull-to-refresh at the
 * top and load-more at the bottom, an empty state and a common toolbar. Values come from the bound
 * fragment and its view models, and each pass redoes only the groups whose dirty bits are set.
 */
public final class BalanceLogsBinding extends BalanceLogsBaseBinding implements ClickHandler {
    /**
     * Eleven binding slots. Slots 7 to 9 hold the included layouts and slot 10 a view known only
     * by id.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1 to 0x40 match observed fields 0 to 6 in onFieldChange, 0x80 the fragment variable
     * and 0x100 a full rebind. The value -1 keeps every bit set until the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final SwipeRefreshReversedLayout swipeRefreshReversedLayout;
    public final LegitTagBinding3 balanceLayout;
    public final EmptyStateBinding emptyLayout;
    public final ToolbarBinding toolbarLayout;
    public final ClickCallback clickCallback;

    static {
        String[] balanceLayoutIds = {"layout_balance"};
        // The 7, 8 and 9 given here are the slots the constructor later reads the included
        // bindings from, so the two must stay in step.
        sIncludes.addIncludes(3, new int[]{7}, new int[]{2131624281}, balanceLayoutIds);
        String[] emptyLayoutIds = {"layout_empty"};
        sIncludes.addIncludes(4, new int[]{8}, new int[]{2131624288}, emptyLayoutIds);
        String[] toolbarLayoutIds = {"layout_toolbar_common"};
        sIncludes.addIncludes(6, new int[]{9}, new int[]{2131624344}, toolbarLayoutIds);
        sViewsWithIds = new SparseIntArray();
        // Slot 10 is found by id only and receives no bound values.
        sViewsWithIds.put(2131428669, 10);
    }

    public BalanceLogsBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 11, sIncludes, sViewsWithIds));
    }

    private BalanceLogsBinding(View view, Object[] bindings) {
        super(null, view, (RecyclerView) bindings[5]);
        RecyclerView transactionListView = (RecyclerView) bindings[5];
        NestedScrollView scrollViewView = (NestedScrollView) bindings[10];

        // Passing the list view up places it in the base's final transactionList field. No binding
        // component is used.

        this.transactionList.setTag(null);

        ((CoordinatorLayout) bindings[0]).setTag(null);

        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[1];
        this.swipeRefreshLayout.setTag(null);

        this.swipeRefreshReversedLayout = (SwipeRefreshReversedLayout) bindings[2];
        this.swipeRefreshReversedLayout.setTag(null);

        ((FrameLayout) bindings[3]).setTag(null);

        this.balanceLayout = (LegitTagBinding3) bindings[7];
        if (balanceLayout != null) {
            // Linking each include back to this binding routes its rebind requests through this
            // one.
            balanceLayout.mContainingBinding = this;
        }

        ((LinearLayout) bindings[4]).setTag(null);

        this.emptyLayout = (EmptyStateBinding) bindings[8];
        if (emptyLayout != null) {
            emptyLayout.mContainingBinding = this;
        }

        ((FrameLayout) bindings[6]).setTag(null);

        this.toolbarLayout = (ToolbarBinding) bindings[9];
        if (toolbarLayout != null) {
            toolbarLayout.mContainingBinding = this;
        }

        this.setRootTag(view);

        this.clickCallback = new ClickCallback(this, 1);

        this.invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The includes need the same owner as this binding, or their LiveData expressions would
        // not be observed.
        this.balanceLayout.setLifecycleOwner(owner);
        this.emptyLayout.setLifecycleOwner(owner);
        this.toolbarLayout.setLifecycleOwner(owner);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed. 0x100 lies inside every mask tested in executeBindings, so this
            // one bit forces every group to recompute.
            this.dirtyFlags = 256L;
        }

        // The includes are invalidated as well, so a full rebind also redraws them.
        this.balanceLayout.invalidateAll();
        this.emptyLayout.invalidateAll();
        this.toolbarLayout.invalidateAll();

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any own dirty bit, or pending work in any include, means a pass is still owed.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        if (this.balanceLayout.hasPendingBindings() || this.emptyLayout.hasPendingBindings()
            || this.toolbarLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Variable 30 is the fragment. 0x80 lies in every group mask except the one-time 0x100
        // block, so a new fragment re-reads every getter and re-registers every observable.
        if (30 == variableId) {
            this.balanceLogsFragment = (BalanceLogsFragment) object;
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            this.notifyPropertyChanged(30);
            this.requestRebind();

            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Navigates only while a fragment is bound. sourceId is ignored because this is the only
        // callback.
        BaseFragment fragment = this.balanceLogsFragment;

        if (fragment != null) {
            fragment.navigate(2131427397);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Take and clear under the lock, so changes that arrive during this pass schedule
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        BalanceLogsFragment fragment = this.balanceLogsFragment;
        float toolbarViewModelGetExpandedValue = 0.0f;
        String androidEResourcesGetStringBalanceStringValueOf;
        boolean balanceLogsLoadingMore;
        OnRefreshListener profileViewModelPaginationBalanceLogsOnRefreshListener;
        boolean balanceLogsRefreshing;
        boolean isEmpty__balanceLogs;
        boolean notLoading;
        boolean hasNext;
        com.github.fennoza.android.view.SwipeRefreshReversedLayout.OnRefreshListener profileViewModelPaginationBalanceLogsOnLoadMoreListener;
        LiveListRecyclerViewAdapter<BalanceLog> balanceLogsAdapter;
        int balanceLogsSize;
        ToolbarViewModel toolbarViewModel;

        // 0x1ff covers every input bit. With none set, every value falls to its empty default and
        // none of the setter blocks below runs.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x184L) != 0) {
                MainViewModel mainViewModel;
                if (fragment != null) {
                    mainViewModel = fragment.getMainViewModel();
                } else {
                    mainViewModel = null;
                }

                androidx.lifecycle.LiveData balanceViewModelGetBalance;
                if (mainViewModel != null) {
                    balanceViewModelGetBalance = mainViewModel.getBalance();
                } else {
                    balanceViewModelGetBalance = null;
                }

                // Slot 2 must match case 2 in onFieldChange. Passing null drops the previous
                // observer.
                this.updateLiveDataRegistration(2, balanceViewModelGetBalance);

                BigDecimal balanceViewModelGetValueObject;
                if (balanceViewModelGetBalance != null) {
                    balanceViewModelGetValueObject = (BigDecimal) balanceViewModelGetBalance.getValue();
                } else {
                    balanceViewModelGetValueObject = null;
                }

                // With no balance the header formats 0.0.
                float valueOf = balanceViewModelGetValueObject != null ? balanceViewModelGetValueObject
                    .floatValue() : 0.0f;
                androidEResourcesGetStringBalanceStringValueOf = mRoot.getResources().getString(
                    2132084319, Float.valueOf(valueOf));
            } else {
                androidEResourcesGetStringBalanceStringValueOf = null;
            }

            if ((dirtyFlags & 0x1a2L) != 0) {
                androidx.databinding.ObservableBoolean profileViewModelPaginationBalanceLogsOnLoadMore;
                if (fragment != null) {
                    profileViewModelPaginationBalanceLogsOnLoadMoreListener = fragment
                        .getBalanceLogsOnLoadMoreListener();
                    profileViewModelPaginationBalanceLogsOnLoadMore = fragment
                        .getBalanceLogsOnLoadMore();
                } else {
                    profileViewModelPaginationBalanceLogsOnLoadMoreListener = null;
                    profileViewModelPaginationBalanceLogsOnLoadMore = null;
                }

                // Slot 1 must match case 1 in onFieldChange. A missing observable counts as not
                // loading more.
                this.updateRegistration(1, profileViewModelPaginationBalanceLogsOnLoadMore);

                balanceLogsLoadingMore = profileViewModelPaginationBalanceLogsOnLoadMore != null
                    ? profileViewModelPaginationBalanceLogsOnLoadMore.mValue : false;
            } else {
                balanceLogsLoadingMore = false;
                profileViewModelPaginationBalanceLogsOnLoadMoreListener = null;
            }

            long toolbarFlags = dirtyFlags & 0x1c0L;
            if (toolbarFlags != 0) {
                if (fragment != null) {
                    toolbarViewModel = fragment.getToolbarViewModel();
                } else {
                    toolbarViewModel = null;
                }

                androidx.lifecycle.LiveData toolbarViewModelGetExpanded;
                if (toolbarViewModel != null) {
                    toolbarViewModelGetExpanded = toolbarViewModel.getExpanded();
                } else {
                    toolbarViewModelGetExpanded = null;
                }

                this.updateLiveDataRegistration(6, toolbarViewModelGetExpanded);

                // safeUnbox turns a null value into false, so an unset expanded state counts as
                // collapsed.
                boolean expanded = androidx.databinding.ViewDataBinding.safeUnbox(
                    toolbarViewModelGetExpanded != null ? (Boolean) toolbarViewModelGetExpanded.getValue() : null);

                if (toolbarFlags != 0) {
                    if (expanded) {
                        // These bits are set only on the local copy and never reach the stored
                        // flags.
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // Alpha is 1.0 while the toolbar is expanded and stays 0.0 otherwise.
                if (expanded) {
                    toolbarViewModelGetExpandedValue = 1.0f;
                }
            } else {
                toolbarViewModel = null;
            }

            if ((dirtyFlags & 0x180L) != 0 && fragment != null) {
                balanceLogsAdapter = fragment.getBalanceLogsAdapter();
            } else {
                balanceLogsAdapter = null;
            }

            if ((dirtyFlags & 0x190L) != 0) {
                androidx.databinding.ObservableBoolean profileViewModelPaginationBalanceLogsOnRefresh;
                if (fragment != null) {
                    profileViewModelPaginationBalanceLogsOnRefresh = fragment
                        .getBalanceLogsOnRefresh();
                    profileViewModelPaginationBalanceLogsOnRefreshListener = fragment
                        .getBalanceLogsOnRefreshListener();
                } else {
                    profileViewModelPaginationBalanceLogsOnRefresh = null;
                    profileViewModelPaginationBalanceLogsOnRefreshListener = null;
                }

                this.updateRegistration(4, profileViewModelPaginationBalanceLogsOnRefresh);

                balanceLogsRefreshing = profileViewModelPaginationBalanceLogsOnRefresh != null
                    ? profileViewModelPaginationBalanceLogsOnRefresh.mValue : false;
            } else {
                balanceLogsRefreshing = false;
                profileViewModelPaginationBalanceLogsOnRefreshListener = null;
            }

            // 0x1a3 joins the list group (0x181) and the pagination group (0x1a2), so the view
            // model is fetched once for both.
            if ((dirtyFlags & 0x1a3L) != 0) {
                ProfileViewModel profileViewModel;
                if (fragment != null) {
                    profileViewModel = fragment.getProfileViewModel();
                } else {
                    profileViewModel = null;
                }

                if ((dirtyFlags & 0x181L) != 0) {
                    androidx.lifecycle.LiveData profileViewModelGetBalanceLogs;
                    if (profileViewModel != null) {
                        profileViewModelGetBalanceLogs = profileViewModel.getBalanceLogs();
                    } else {
                        profileViewModelGetBalanceLogs = null;
                    }

                    this.updateLiveDataRegistration(0, profileViewModelGetBalanceLogs);

                    List balanceLogs;
                    if (profileViewModelGetBalanceLogs != null) {
                        balanceLogs = (List) profileViewModelGetBalanceLogs.getValue();
                    } else {
                        balanceLogs = null;
                    }

                    // A missing list counts as empty: size 0 and isEmpty true.
                    balanceLogsSize = balanceLogs != null ? balanceLogs.size() : 0;
                    isEmpty__balanceLogs = balanceLogsSize == 0;
                } else {
                    // These fallbacks are never applied, because the 0x181 setters run only when
                    // the branch above has computed real values.
                    balanceLogsSize = 0;
                    isEmpty__balanceLogs = false;
                }

                if ((dirtyFlags & 0x1a2L) != 0) {
                    androidx.lifecycle.LiveData profileViewModelGetBalanceLogsPaginatedResponse;
                    if (profileViewModel != null) {
                        profileViewModelGetBalanceLogsPaginatedResponse = profileViewModel
                            .getBalanceLogsPaginatedResponse();
                    } else {
                        profileViewModelGetBalanceLogsPaginatedResponse = null;
                    }

                    this.updateLiveDataRegistration(5, profileViewModelGetBalanceLogsPaginatedResponse);

                    PaginatedResponse balanceLogsPaginationViewModelGetValueObject;
                    if (profileViewModelGetBalanceLogsPaginatedResponse != null) {
                        balanceLogsPaginationViewModelGetValueObject =
                            (PaginatedResponse) profileViewModelGetBalanceLogsPaginatedResponse.getValue();
                    } else {
                        balanceLogsPaginationViewModelGetValueObject = null;
                    }

                    // With no response yet there is no next page, so load-more stays off.
                    hasNext = balanceLogsPaginationViewModelGetValueObject != null ?
                        balanceLogsPaginationViewModelGetValueObject.hasNext() : false;
                } else {
                    hasNext = false;
                }
            } else {
                hasNext = false;
                balanceLogsSize = 0;
                isEmpty__balanceLogs = false;
            }

            if ((dirtyFlags & 0x188L) != 0) {
                BaseFragment.OnFragmentInteractionListener fragmentListener;
                if (fragment != null) {
                    fragmentListener = fragment.getListener();
                } else {
                    fragmentListener = null;
                }

                androidx.lifecycle.LiveData interactionViewModelLoading;
                if (fragmentListener != null) {
                    interactionViewModelLoading = fragmentListener.getLoading();
                } else {
                    interactionViewModelLoading = null;
                }

                this.updateLiveDataRegistration(3, interactionViewModelLoading);

                // A null loading value counts as not loading, so notLoading is true.
                notLoading = !androidx.databinding.ViewDataBinding.safeUnbox(
                    interactionViewModelLoading != null ? (Boolean) interactionViewModelLoading.getValue() : null);
            } else {
                notLoading = false;
            }
        } else {
            androidEResourcesGetStringBalanceStringValueOf = null;
            toolbarViewModel = null;
            profileViewModelPaginationBalanceLogsOnRefreshListener = null;
            profileViewModelPaginationBalanceLogsOnLoadMoreListener = null;
            balanceLogsAdapter = null;
            notLoading = false;
            balanceLogsSize = 0;
            balanceLogsLoadingMore = false;
            balanceLogsRefreshing = false;
            isEmpty__balanceLogs = false;
            hasNext = false;
        }

        // setViewModel runs only when the fragment changes, not when only the expanded state
        // changes.
        if ((dirtyFlags & 0x180L) != 0) {
            BindingAdapters.setRecyclerView(transactionList, null, null, null, null, null, null,
                balanceLogsAdapter, null, null, null, null, null, null, null);

            toolbarLayout.setViewModel(toolbarViewModel);
        }

        if ((dirtyFlags & 0x181L) != 0) {
            // List visibility follows the item count, and the empty layout is enabled only when
            // that count is 0.
            BindingAdapters.setViewVisibleAnim(transactionList, null, balanceLogsSize, null, null);

            emptyLayout.setEnabled(isEmpty__balanceLogs);
        }

        if ((dirtyFlags & 0x190L) != 0) {
            Resources androidSupportV4WidgetSwipeRefreshLayoutGetResources =
                swipeRefreshLayout.getResources();

            float topOffset = androidSupportV4WidgetSwipeRefreshLayoutGetResources.getDimension(2131165265);
            androidSupportV4WidgetSwipeRefreshLayoutGetResources =
                swipeRefreshLayout.getResources();

            float dragDistance = androidSupportV4WidgetSwipeRefreshLayoutGetResources.getDimension(2131165425);

            // End of the refresh indicator's travel is the top offset plus the drag distance, for
            // example 56 + 64 = 120 px.
            float endOffset = topOffset + dragDistance;

            BindingAdapters.setSwipeRefreshLayout(swipeRefreshLayout,
                null,
                null,
                endOffset,
                null,
                balanceLogsRefreshing,
                profileViewModelPaginationBalanceLogsOnRefreshListener,
                androidx.databinding.ViewDataBinding.getColorFromResource(swipeRefreshLayout, 2131100259),
                androidx.databinding.ViewDataBinding.getColorFromResource(swipeRefreshLayout, 2131100084),
                null
            );
        }

        if ((dirtyFlags & 0x1c0L) != 0) {
            // fully shown while the toolbar is expanded
            BindingAdapters.setView2(swipeRefreshLayout, null, null, toolbarViewModelGetExpandedValue,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null);
        }

        if ((dirtyFlags & 0x1a2L) != 0) {
            // hasNext and loadingMore drive the bottom loader, and both are false until a
            // paginated response arrives.
            BindingAdapters.setSwipeRefreshReversedLayout(swipeRefreshReversedLayout,
                hasNext,
                null,
                balanceLogsLoadingMore,
                profileViewModelPaginationBalanceLogsOnLoadMoreListener,
                androidx.databinding.ViewDataBinding.getColorFromResource(swipeRefreshReversedLayout, 2131100082),
                androidx.databinding.ViewDataBinding.getColorFromResource(swipeRefreshReversedLayout, 2131100084)
            );
        }

        if ((dirtyFlags & 0x188L) != 0) {
            // The balance header is selected only while nothing is loading.
            balanceLayout.setSelected(notLoading);
        }

        // One-time setup that runs only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {
            balanceLayout.setClickListener(clickCallback);

            this.emptyLayout.setAlpha(mRoot.getResources().getDimension(2131165272) -
                mRoot.getResources().getDimension(2131165470));

            ViewHelper.setTitle(mRoot, 2132083802, emptyLayout);
        }

        if ((dirtyFlags & 0x184L) != 0) {
            // Uses the string computed under the same 0x184 mask, so it is never the null fallback
            // here.
            balanceLayout.setLabel(androidEResourcesGetStringBalanceStringValueOf);
        }

        // included layouts

        balanceLayout.executePendingBindings();
        // The includes bind last, so they see every value set above in this pass.
        emptyLayout.executePendingBindings();
        toolbarLayout.executePendingBindings();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Each case matches a registration slot in executeBindings. fieldId 0 means the whole
        // value changed, which sets the bit its group tests, and returning true asks the base for
        // a rebind.
        switch (localFieldId) {
            case 0: {
                // profileViewModel.getBalanceLogs()
                androidx.lifecycle.LiveData balanceLogs = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        return true;
                    }
                }
                break;
            }

            case 1: {
                // fragment.getBalanceLogsOnLoadMore()
                androidx.databinding.ObservableBoolean balanceLogsOnLoadMore =
                    (androidx.databinding.ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        return true;
                    }
                }
                break;
            }

            case 2: {
                // mainViewModel.getBalance()
                androidx.lifecycle.LiveData balance = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        return true;
                    }
                }
                break;
            }

            case 3: {
                // fragment.getListener().getLoading()
                androidx.lifecycle.MediatorLiveData loading = (androidx.lifecycle.MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                        return true;
                    }
                }
                break;
            }

            case 4: {
                // fragment.getBalanceLogsOnRefresh()
                androidx.databinding.ObservableBoolean balanceLogsOnRefresh =
                    (androidx.databinding.ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                        return true;
                    }
                }
                break;
            }

            case 5: {
                // profileViewModel.getBalanceLogsPaginatedResponse()
                androidx.lifecycle.LiveData balanceLogsPaginatedResponse = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                        return true;
                    }
                }
                break;
            }

            case 6: {
                // toolbarViewModel.getExpanded()
                androidx.lifecycle.MutableLiveData expanded = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                        return true;
                    }
                }
                break;
            }

            default:
                break;
        }
        return false;
    }
}
