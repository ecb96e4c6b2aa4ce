/*
 * Binds a marketplace screen layout to a fragment object, a resources object, and the observable
 * values reached through that fragment. Each input has one bit in dirtyFlags. setVariable and
 * onFieldChange set these bits, and invalidateAll sets bit 0x200. executeBindings takes a snapshot
 * of the bits and clears them, then uses bit masks to decide which values to read again and which
 * views to update. Four included child bindings get the same lifecycle owner, are flushed at the
 * end of every pass, and are counted when pending work is checked.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.ViewHelper;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.jaldedex.client.fragment.marketplace.MarketplaceFragment;
import com.jaldedex.client.viewmodel.MainViewModel;
import com.jaldedex.client.viewmodel.MarketplaceViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.model.MarketplaceListing;
import com.jaldedex.common.retrofit.model.Me;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.List;

public final class MarketplaceFragmentBinding2 extends MarketplaceFragmentBinding {
    /**
     * Holds 14 binding slots, which is the size passed to mapBindings. The static block fills in
     * which parent views host included layouts and which slot each child binding takes.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(14);

    // Pending binding bits; -1 until the first invalidateAll().
    public long dirtyFlags = -1L;

    /**
     * The included bindings sit in slots 12 (toolbar), 11 (emptyState), 10 (header) and 13
     * (floatingHeader), as registered in the static block.
     */
    public final ToolbarBinding toolbar;

    public final SwipeRefreshLayout swipeRefresh;

    public final EmptyStateBinding emptyState;

    public final FrameLayout headerContainer;

    public final MarketplaceBinding header;

    public final MarketplaceHeaderFloatingBinding floatingHeader;

    public final LinearLayout sellButton;

    public final ImageView sellIcon;

    public final TextView sellLabel;

    public final ProgressBar loadMoreProgress;

    static {
        // Each call ties a parent view index to one included layout name, its binding slot and its
        // layout resource. For example, the view at index 0 hosts the toolbar include, whose
        // binding lands in slot 12.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar_common"}, new int[]{12}, new int[]{2131624344});
        sIncludes.setIncludes(2, new String[]{"layout_empty"}, new int[]{11}, new int[]{2131624288});
        sIncludes.setIncludes(3, new String[]{"layout_marketplace_header"}, new int[]{10}, new int[]{2131624297});
        sIncludes.setIncludes(5, new String[]{"layout_marketplace_header_floating"}, new int[]{13}, new int[]{2131624298});
    }

    /**
     * mapBindings walks the inflated view tree and fills a 14-entry array. Plain views and
     * included bindings are stored at their slot indexes for the private constructor to cast.
     */
    public MarketplaceFragmentBinding2(View view) {
        this(view, mapBindings(view, 14, sIncludes, null));
    }

    private MarketplaceFragmentBinding2(View view, Object[] bindings) {
        // Slots 0, 5 and 4 become the base class's rootLayout, contentFrame and recyclerView. The
        // casts assume the layout matches these slot types.
        super(null, view, (CoordinatorLayout) bindings[0], (FrameLayout) bindings[5], (RecyclerView) bindings[4]);
        // Clears the tag the layout used to locate this view during mapping, so it stays free for
        // other use.
        this.rootLayout.setTag(null);
        this.contentFrame.setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[12];
        // Marks the toolbar as contained in this binding so its rebinds run as part of this
        // binding's passes.
        setContainedBinding(this.toolbar);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[1];
        this.swipeRefresh.setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        this.emptyState = (EmptyStateBinding) bindings[11];
        setContainedBinding(this.emptyState);
        this.headerContainer = (FrameLayout) bindings[3];
        this.headerContainer.setTag(null);
        this.header = (MarketplaceBinding) bindings[10];
        setContainedBinding(this.header);
        this.floatingHeader = (MarketplaceHeaderFloatingBinding) bindings[13];
        setContainedBinding(this.floatingHeader);
        this.sellButton = (LinearLayout) bindings[6];
        this.sellButton.setTag(null);
        this.sellIcon = (ImageView) bindings[7];
        this.sellIcon.setTag(null);
        this.sellLabel = (TextView) bindings[8];
        this.sellLabel.setTag(null);
        this.loadMoreProgress = (ProgressBar) bindings[9];
        this.loadMoreProgress.setTag(null);
        this.setRootTag(view);
        // Sets dirtyFlags to 0x200 and requests a rebind, so the first executeBindings does a full
        // bind of every view.
        this.invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.header.setLifecycleOwner(owner);
        this.emptyState.setLifecycleOwner(owner);
        this.toolbar.setLifecycleOwner(owner);
        this.floatingHeader.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (79 == variableId) {
            this.resources = (Resources) variable;
            synchronized (this) {
                // The bit is set under the same lock that executeBindings uses to read and clear
                // the flags, so a change made during a pass is kept for the next pass.
                this.dirtyFlags |= 0x80L;
            }
            this.notifyPropertyChanged(79);
            this.requestRebind();
            return true;
        }
        if (30 == variableId) {
            this.fragment = (MarketplaceFragment) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            this.notifyPropertyChanged(30);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Resources resources = this.resources;
        MarketplaceFragment fragment = this.fragment;
        boolean sellerVerified;
        View.OnClickListener handleSellOnClick;
        MarketplaceViewModel marketplaceViewModel;
        LiveData listings;
        List listingsValue;
        boolean hasListings;
        int size;
        boolean listingsEmpty;
        boolean listingsShown;
        ObservableBoolean listingsOnLoadMore;
        boolean loadingMore;
        boolean notLoading;
        LiveListRecyclerViewAdapter<MarketplaceListing> listingsAdapter;
        ToolbarViewModel toolbarViewModel;
        Runnable listingsOnLoadMoreListener;
        RecyclerView.OnScrollListener handleListingsOnScroll;
        SwipeRefreshLayout.OnRefreshListener listingsOnRefreshListener;
        TransitionDrawable toolbarBackground;
        ObservableBoolean listingsOnRefresh;
        boolean fabExpanded;
        boolean refreshing;
        // 0x37f covers every input bit except 0x80 (resources). A pass caused only by
        // setVariable(79) skips all of this and uses the defaults below.
        if ((0x37fL & flags) != 0L) {
            // 0x320 is invalidate, fragment or the "me" LiveData. A null at any step (fragment,
            // view model, LiveData, value) gives sellerVerified false, which hides the sell
            // button.
            if ((flags & 0x320L) != 0L) {
                MainViewModel mainViewModel;
                if (fragment != null) {
                    mainViewModel = fragment.getMainViewModel();
                } else {
                    mainViewModel = null;
                }
                LiveData me;
                if (mainViewModel != null) {
                    me = mainViewModel.getMe();
                } else {
                    me = null;
                }
                // Observes "me" under local id 5, so a change to it reaches onFieldChange case 5
                // and marks bit 0x20.
                this.updateLiveDataRegistration(5, me);
                Me meValue;
                if (me != null) {
                    meValue = (Me) me.getValue();
                } else {
                    meValue = null;
                }
                if (meValue != null) {
                    sellerVerified = meValue.getSellerVerified();
                } else {
                    sellerVerified = false;
                }
            } else {
                sellerVerified = false;
            }
            // These three getters are not observed. They are read again only when the fragment is
            // set or everything is invalidated (0x300).
            if ((flags & 0x300L) != 0L && fragment != null) {
                handleSellOnClick = fragment.getHandleSellOnClick();
                toolbarViewModel = fragment.getToolbarViewModel();
                toolbarBackground = fragment.getToolbarBackground();
            } else {
                handleSellOnClick = null;
                toolbarViewModel = null;
                toolbarBackground = null;
            }
            // 0x34e covers invalidate, fragment, onRefresh, listings, loadMore and loading. The
            // listings list is read here once and reused by several derived values.
            if ((flags & 0x34eL) != 0L) {
                if (fragment != null) {
                    marketplaceViewModel = fragment.getMarketplaceViewModel();
                } else {
                    marketplaceViewModel = null;
                }
                if (marketplaceViewModel != null) {
                    listings = marketplaceViewModel.getListings();
                } else {
                    listings = null;
                }
                // Registers listings under local id 3, so a new list value marks bit 0x8 through
                // onFieldChange.
                this.updateLiveDataRegistration(3, listings);
                if (listings != null) {
                    listingsValue = (List) listings.getValue();
                } else {
                    listingsValue = null;
                }
                // hasListings is true only for a non-null list with at least one item. Bit 0x80000
                // or 0x40000 records the result, and 0x80000 later sends the pass into the
                // loadMore re-read.
                long hasListingsFlags = flags & 0x30cL;
                if (hasListingsFlags != 0L) {
                    if ((listingsValue != null ? listingsValue.size() : 0) > 0) {
                        hasListings = true;
                    } else {
                        hasListings = false;
                    }
                    if (hasListingsFlags != 0L) {
                        flags |= hasListings ? 524288L : 262144L;
                    }
                } else {
                    hasListings = false;
                }
                long emptyFlags = flags & 0x34aL;
                if (emptyFlags != 0L) {
                    if (listingsValue != null) {
                        size = listingsValue.size();
                    } else {
                        size = 0;
                    }
                    // A null list counts as size 0 and so as empty. Bit 0x20000 or 0x10000 records
                    // whether it is empty.
                    if (size == 0) {
                        listingsEmpty = true;
                    } else {
                        listingsEmpty = false;
                    }
                    if (emptyFlags != 0L) {
                        flags |= listingsEmpty ? 131072L : 65536L;
                    }
                    // For example, a list of 3 items gives size 3, so listingsEmpty is false and,
                    // if a 0x308 bit is set, listingsShown is true.
                    if ((flags & 0x308L) != 0L && size > 0) {
                        listingsShown = true;
                    } else {
                        listingsShown = false;
                    }
                } else {
                    listingsShown = false;
                    size = 0;
                    listingsEmpty = false;
                }
            } else {
                listings = null;
                listingsValue = null;
                marketplaceViewModel = null;
                listingsShown = false;
                hasListings = false;
                size = 0;
                listingsEmpty = false;
            }
            // The loadMore observable, adapter and both listeners are read only for 0x304:
            // invalidate, fragment or loadMore changes.
            if ((flags & 0x304L) != 0L) {
                if (fragment != null) {
                    listingsOnLoadMoreListener = fragment.getListingsOnLoadMoreListener();
                    listingsOnLoadMore = fragment.getListingsOnLoadMore();
                    listingsAdapter = fragment.getListingsAdapter();
                    handleListingsOnScroll = fragment.getHandleListingsOnScroll();
                } else {
                    listingsOnLoadMore = null;
                    listingsAdapter = null;
                    listingsOnLoadMoreListener = null;
                    handleListingsOnScroll = null;
                }
                // Local id 2 watches the loadMore flag. A null fragment leaves loadingMore false.
                this.updateRegistration(2, listingsOnLoadMore);
                if (listingsOnLoadMore != null) {
                    loadingMore = listingsOnLoadMore.get();
                } else {
                    loadingMore = false;
                }
            } else {
                loadingMore = false;
                listingsOnLoadMore = null;
                listingsAdapter = null;
                listingsOnLoadMoreListener = null;
                handleListingsOnScroll = null;
            }
            // Local id 6 watches the refresh flag used for the swipe spinner and its listener.
            if ((flags & 0x340L) != 0L) {
                if (fragment != null) {
                    listingsOnRefreshListener = fragment.getListingsOnRefreshListener();
                    listingsOnRefresh = fragment.getListingsOnRefresh();
                } else {
                    listingsOnRefresh = null;
                    listingsOnRefreshListener = null;
                }
                this.updateRegistration(6, listingsOnRefresh);
                if (listingsOnRefresh != null) {
                    refreshing = listingsOnRefresh.get();
                } else {
                    refreshing = false;
                }
            } else {
                refreshing = false;
                listingsOnRefresh = null;
                listingsOnRefreshListener = null;
            }
            if ((flags & 0x310L) != 0L) {
                ObservableBoolean fabCollapsed;
                if (fragment != null) {
                    fabCollapsed = fragment.getFabCollapsed();
                } else {
                    fabCollapsed = null;
                }
                this.updateRegistration(4, fabCollapsed);
                // When fabCollapsed is null, get is treated as false, so fabExpanded becomes true
                // and the sell label shows.
                fabExpanded = !(fabCollapsed != null ? fabCollapsed.get() : false);
            } else {
                fabExpanded = false;
            }
            // Loading comes from the fragment's listener. safeUnbox turns a missing LiveData or
            // null value into false, so notLoading is true when no loading value exists.
            if ((flags & 0x34fL) != 0L) {
                BaseFragment.OnFragmentInteractionListener listener;
                if (fragment != null) {
                    listener = fragment.getListener();
                } else {
                    listener = null;
                }
                LiveData loading;
                if (listener != null) {
                    loading = listener.getLoading();
                } else {
                    loading = null;
                }
                this.updateLiveDataRegistration(1, loading);
                boolean loadingValue = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                notLoading = !loadingValue;
                // Bit 0x800 or 0x400 records not-loading versus loading. 0x400 later decides
                // whether idle depends on loadingMore.
                if ((flags & 0x30fL) != 0L) {
                    if (!loadingValue) {
                        flags |= 0x800L;
                    } else {
                        flags |= 0x400L;
                    }
                }
                // Bit 0x8000 (not loading) lets the sell-enabled check read the refresh flag
                // below.
                if ((flags & 0x342L) != 0L) {
                    if (!loadingValue) {
                        flags |= 0x8000L;
                    } else {
                        flags |= 0x4000L;
                    }
                }
            } else {
                notLoading = false;
            }
        } else {
            // Reached when only the resources bit is set. Every fragment-derived value falls back
            // to false or null, and the views that depend on them are not touched because their
            // masks are clear.
            fabExpanded = false;
            refreshing = false;
            sellerVerified = false;
            toolbarViewModel = null;
            toolbarBackground = null;
            loadingMore = false;
            handleSellOnClick = null;
            listings = null;
            listingsValue = null;
            listingsOnLoadMore = null;
            listingsOnRefresh = null;
            marketplaceViewModel = null;
            listingsShown = false;
            hasListings = false;
            size = 0;
            listingsEmpty = false;
            notLoading = false;
            listingsAdapter = null;
            listingsOnLoadMoreListener = null;
            handleListingsOnScroll = null;
            listingsOnRefreshListener = null;
        }
        // emptyAndNotLoading is listingsEmpty and notLoading together. For example, an empty list
        // while loading is true gives false. Bit 0x2000 marks the true case.
        long emptyStateFlags = flags & 0x34aL;
        boolean emptyAndNotLoading;
        if (emptyStateFlags != 0L) {
            if (listingsEmpty) {
                emptyAndNotLoading = notLoading;
            } else {
                emptyAndNotLoading = false;
            }
            if (emptyStateFlags != 0L) {
                if (emptyAndNotLoading) {
                    flags |= 0x2000L;
                } else {
                    flags |= 0x1000L;
                }
            }
        } else {
            emptyAndNotLoading = false;
        }
        // True when neither the initial load nor a "load more" is running.
        boolean idle;
        // Entered when the list has items (0x80000) or loading is true (0x400). While loading,
        // idle takes the inverse of loadingMore.
        if ((flags & 0x80400L) != 0L) {
            if (fragment != null) {
                listingsOnLoadMore = fragment.getListingsOnLoadMore();
            }
            this.updateRegistration(2, listingsOnLoadMore);
            if (listingsOnLoadMore != null) {
                loadingMore = listingsOnLoadMore.get();
            }
            if ((flags & 0x400L) != 0L) {
                idle = !loadingMore;
            } else {
                idle = false;
            }
        } else {
            idle = false;
        }
        boolean notRefreshing;
        // Only when loading is false and a 0x342 bit is set does the refresh flag get read again
        // to form notRefreshing.
        if ((flags & 0x8000L) != 0L) {
            if (fragment != null) {
                listingsOnRefresh = fragment.getListingsOnRefresh();
            }
            this.updateRegistration(6, listingsOnRefresh);
            if (listingsOnRefresh != null) {
                refreshing = listingsOnRefresh.get();
            }
            notRefreshing = !refreshing;
        } else {
            notRefreshing = false;
        }
        long idleFlags = flags & 0x30fL;
        if (idleFlags != 0L) {
            // Once loading is false, idle is true whatever loadingMore holds. For example, loading
            // true with loadingMore false also gives true, while loading true with loadingMore
            // true gives false. Bit 0x800000 marks idle.
            if (notLoading) {
                idle = true;
            }
            if (idleFlags != 0L) {
                if (idle) {
                    flags |= 0x800000L;
                } else {
                    flags |= 0x400000L;
                }
            }
        } else {
            idle = false;
        }
        boolean sellEnabled;
        // The sell controls are enabled only when loading is false and no refresh is running. For
        // example, loading false with refreshing true disables them.
        if ((flags & 0x342L) != 0L && notLoading) {
            sellEnabled = notRefreshing;
        } else {
            sellEnabled = false;
        }
        // The load-more spinner shows only when the list has items and loadingMore is true.
        boolean showLoadMoreProgress = (flags & 0x30cL) != 0L && hasListings ? loadingMore : false;
        // When idle, listingsShown is worked out again from the current list, falling back to the
        // size found earlier if the list is null.
        if ((flags & 0x800000L) != 0L) {
            if (fragment != null) {
                marketplaceViewModel = fragment.getMarketplaceViewModel();
            }
            if (marketplaceViewModel != null) {
                listings = marketplaceViewModel.getListings();
            }
            this.updateLiveDataRegistration(3, listings);
            if (listings != null) {
                listingsValue = (List) listings.getValue();
            }
            if ((listingsValue != null ? listingsValue.size() : size) > 0) {
                listingsShown = true;
            } else {
                listingsShown = false;
            }
        }
        // Bit 0x2000 means the list is empty and nothing is loading. The refresh flag is read
        // again so that notRefreshing reflects it.
        if ((flags & 0x2000L) != 0L) {
            ObservableBoolean onRefresh = fragment != null ? fragment.getListingsOnRefresh() : listingsOnRefresh;
            this.updateRegistration(6, onRefresh);
            if (onRefresh != null) {
                refreshing = onRefresh.get();
            }
            notRefreshing = !refreshing;
        }
        // From here on notRefreshing tells whether the empty state is shown.
        if ((flags & 0x34aL) == 0L || !emptyAndNotLoading) {
            // For example, an empty list, loading false and refreshing false leave notRefreshing
            // true. Any non-empty list forces it to false.
            notRefreshing = false;
        }
        // idleWithListings requires both idle and listingsShown. Bit 0x200000 marks the true case
        // and gates the headerShown read.
        long headerFlags = flags & 0x30fL;
        boolean idleWithListings;
        if (headerFlags != 0L) {
            if (idle) {
                idleWithListings = listingsShown;
            } else {
                idleWithListings = false;
            }
            if (headerFlags != 0L) {
                if (idleWithListings) {
                    flags |= 0x200000L;
                } else {
                    flags |= 0x100000L;
                }
            }
        } else {
            idleWithListings = false;
        }
        boolean showFloatingHeader;
        if ((flags & 0x200000L) != 0L) {
            ObservableBoolean headerShown;
            if (fragment != null) {
                headerShown = fragment.getHeaderShown();
            } else {
                headerShown = null;
            }
            this.updateRegistration(0, headerShown);
            // The floating header shows when headerShown is false or null. Local id 0 observes
            // headerShown, so changes reach onFieldChange case 0.
            showFloatingHeader = !(headerShown != null ? headerShown.get() : false);
        } else {
            showFloatingHeader = false;
        }
        long floatingHeaderFlags = flags & 0x30fL;
        if (floatingHeaderFlags == 0L || !idleWithListings) {
            showFloatingHeader = false;
        }
        if (floatingHeaderFlags != 0L) {
            // Applies the floating-header visibility to contentFrame, passing two animation
            // resources for the show and hide transitions.
            BindingAdapters.setViewVisibleAnim(this.contentFrame, null, showFloatingHeader, 2130772018, 2130772024);
        }
        // Runs only when 0x200 is set, which means after invalidateAll. These resource-based
        // setups are done once per full invalidate, not on every data change.
        if ((flags & 0x200L) != 0L) {
            FrameLayout layout = this.contentFrame;
            Boolean noClip = Boolean.FALSE;
            BindingAdapters.setViewGroup(layout, null, null, null, noClip);
            this.emptyState.setRightIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), 2131231478));
            this.emptyState.setAlpha(this.getRoot().getResources().getDimension(2131165271));
            ViewHelper.setTitle(this.getRoot(), 2132083804, this.emptyState);
            View view = this.sellButton;
            float dimension = view.getResources().getDimension(2131165575);
            // The sum of two dimension resources is passed as a single argument of setView2. The
            // progress view below gets the same treatment with a different second dimension.
            BindingAdapters.setView2(view, null, null, null, null,
                    this.sellButton.getResources().getDimension(2131165428) + dimension, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null);
            BindingAdapters.setViewGroup(this.sellButton, null, null, null, noClip);
            View progressView = this.loadMoreProgress;
            float progressDimension = progressView.getResources().getDimension(2131165575);
            BindingAdapters.setView2(progressView, null, null, null, null,
                    this.loadMoreProgress.getResources().getDimension(2131165425) + progressDimension, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null);
        }
        // The RecyclerView gets the adapter, the loadMore state and both listeners together, so
        // they are always set from the same fragment.
        if ((flags & 0x304L) != 0L) {
            BindingAdapters.setRecyclerView(this.recyclerView, null, loadingMore, null, null, null, null, listingsAdapter, null, null, null,
                    null, listingsOnLoadMoreListener, handleListingsOnScroll, 2131428520);
        }
        if ((flags & 0x308L) != 0L) {
            // The list shows when listingsShown is true. headerContainer is driven by
            // listingsEmpty, so the two switch in opposite directions as the list fills or
            // empties.
            BindingAdapters.setViewVisibleAnim(this.recyclerView, null, listingsShown, null, null);
            BindingAdapters.setViewVisibleAnim(this.headerContainer, null, listingsEmpty, null, null);
        }
        // The toolbar, both headers and the sell click handler take their values from the fragment
        // only when it is set or invalidated.
        if ((flags & 0x300L) != 0L) {
            this.toolbar.setIcon(toolbarBackground);
            this.toolbar.setViewModel(toolbarViewModel);
            this.header.setFragment(fragment);
            this.floatingHeader.setFragment(fragment);
            this.sellButton.setOnClickListener(handleSellOnClick);
        }
        if ((flags & 0x340L) != 0L) {
            SwipeRefreshLayout layout = this.swipeRefresh;
            // Sets the refresh spinner state and listener, plus one dimension and two color
            // resources, on the SwipeRefreshLayout.
            BindingAdapters.setSwipeRefreshLayout(layout, null, null, layout.getResources().getDimension(2131165541),
                    null, refreshing, listingsOnRefreshListener, ViewDataBinding.getColorFromResource(this.swipeRefresh, 2131100082),
                    ViewDataBinding.getColorFromResource(this.swipeRefresh, 2131100084), null);
        }
        if ((flags & 0x34aL) != 0L) {
            // notRefreshing now holds the empty-state result: an empty list, with loading and
            // refresh both false.
            this.emptyState.setEnabled(notRefreshing);
        }
        if ((flags & 0x280L) != 0L) {
            // 0x280 means resources or invalidate. The header gets the resources passed through
            // setVariable(79).
            this.header.setResources(resources);
        }
        if ((flags & 0x342L) != 0L) {
            // All three sell views share one enabled state, so the button, icon and label never
            // disagree.
            this.sellButton.setEnabled(sellEnabled);
            this.sellIcon.setEnabled(sellEnabled);
            this.sellLabel.setEnabled(sellEnabled);
        }
        if ((flags & 0x320L) != 0L) {
            // The sell button shows only for a verified seller in the current "me" value.
            BindingAdapters.setViewVisibleAnim(this.sellButton, null, sellerVerified, null, null);
        }
        if ((flags & 0x310L) != 0L) {
            BindingAdapters.setViewVisibleAnim(this.sellLabel, null, fabExpanded, null, null);
        }
        if ((flags & 0x30cL) != 0L) {
            BindingAdapters.setViewVisibleAnim(this.loadMoreProgress, null, showLoadMoreProgress, null, null);
        }
        // Flushes each included binding after this binding's own views, so their pending changes
        // are applied in the same pass.
        ViewDataBinding.executeBindingsOn(this.header);
        ViewDataBinding.executeBindingsOn(this.emptyState);
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.floatingHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.floatingHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 512L;
        }
        this.header.invalidateAll();
        this.emptyState.invalidateAll();
        this.toolbar.invalidateAll();
        this.floatingHeader.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                ObservableBoolean headerShown = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        return true;
                    }
                }
                break;
            }
            case 1: {
                MutableLiveData loading = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        return true;
                    }
                }
                break;
            }
            case 2: {
                ObservableBoolean listingsOnLoadMore = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        return true;
                    }
                }
                break;
            }
            case 3: {
                LiveData listings = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                        return true;
                    }
                }
                break;
            }
            case 4: {
                ObservableBoolean fabCollapsed = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                        return true;
                    }
                }
                break;
            }
            case 5: {
                LiveData me = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                        return true;
                    }
                }
                break;
            }
            case 6: {
                ObservableBoolean listingsOnRefresh = (ObservableBoolean) object;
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
