/*
 * Binds the tag plan orders screen to a TagPlanOrdersFragment. The screen has a list of tag plan
 * transactions from the profile view model inside a swipe refresh layout, a reversed swipe layout
 * for paging, an empty-state view and a common toolbar. Observable changes and setVariable set
 * bits in dirtyFlags; executeBindings copies and clears them, recomputes only the values whose
 * masks match, re-registers observers at indices 0 to 4, and applies the results through
 * BindingAdapters. The empty and toolbar bindings share this binding's lifecycle owner and are
 * invalidated and executed alongside it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.ViewHelper;

import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.github.fennoza.android.view.SwipeRefreshReversedLayout;
import com.jaldedex.client.R;
import com.jaldedex.client.fragment.legittag.TagPlanOrdersFragment;
import com.jaldedex.client.viewmodel.ProfileViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.model.TagPlanTransaction;
import com.jaldedex.common.retrofit.response.PaginatedResponse;

import java.util.List;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

public final class TagPlanOrdersBinding extends TagPlanOrdersFragmentBinding {
  // Included layouts: the empty view inside view 3 and the toolbar inside view 5.
  public static final IncludedLayouts sIncludes = new IncludedLayouts(9);

  /**
   * Maps a view id to binding slot 8, so mapBindings finds that view by its id rather than by a
   * binding tag.
   */
  public static final SparseIntArray sViewsWithIds;

  // Bits of the variables and observables that changed since the last binding.
  public long dirtyFlags = -1L;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final SwipeRefreshReversedLayout loadMoreLayout;

  public final EmptyStateBinding emptyLayout;

  public final ToolbarBinding toolbarLayout;

  static {
    String[] layoutEmpty = {"layout_empty"};
    // The empty layout included in view 3 fills slot 6 and the toolbar included in view 5 fills
    // slot 7, giving nine slots in all.
    sIncludes.setIncludes(3, new int[] {6}, new int[] {R.layout.layout_empty}, layoutEmpty);
    String[] layoutToolbarCommon = {"layout_toolbar_common"};
    sIncludes.setIncludes(5, new int[] {7}, new int[] {R.layout.layout_toolbar_common}, layoutToolbarCommon);
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131428669, 8);
  }

  public TagPlanOrdersBinding(View view) {
    // The id map and the includes together let mapBindings fill all nine slots that the private
    // constructor casts.
    this(view, ViewDataBinding.mapBindings(view, 9, sIncludes, sViewsWithIds));
  }

  private TagPlanOrdersBinding(View view, Object[] bindings) {
    // Slot 4, the recycler view, is handed to the superclass as list, and the other tagged views
    // are cleared of their binding markers below.
    super(null, view, (RecyclerView) bindings[4]);
    NestedScrollView scrollView = (NestedScrollView) bindings[8];
    this.list.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[1];
    this.swipeRefreshLayout.setTag(null);
    this.loadMoreLayout = (SwipeRefreshReversedLayout) bindings[2];
    this.loadMoreLayout.setTag(null);
    ((LinearLayout) bindings[3]).setTag(null);
    this.emptyLayout = (EmptyStateBinding) bindings[6];
    if (this.emptyLayout != null) {
      // Linking each child routes its rebind requests through this binding, so all three bind in
      // one pass.
      this.emptyLayout.mContainingBinding = this;
    }
    ((FrameLayout) bindings[5]).setTag(null);
    this.toolbarLayout = (ToolbarBinding) bindings[7];
    if (this.toolbarLayout != null) {
      this.toolbarLayout.mContainingBinding = this;
    }
    setRootTag(view);
    // Marking everything dirty makes the first executeBindings set every view, including the
    // static empty-view values.
    invalidateAll();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both children get the same owner for their own LiveData observers.
    emptyLayout.setLifecycleOwner(lifecycleOwner);
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Only variable id 30 is accepted and stored as the fragment. Its bit 0x20 appears in every
    // mask except the 0x40-only one, while any other id returns false.
    if (30 == variableId) {
      this.mTagPlanOrdersFragment = (TagPlanOrdersFragment) variable;
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(30);
      requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // The flags are taken and reset under the lock, so updates made during binding set new bits
    // for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final TagPlanOrdersFragment tagPlanOrdersFragment = this.mTagPlanOrdersFragment;
    float toolbarExpanded = 0.0F;
    SwipeRefreshReversedLayout.OnRefreshListener ordersOnLoadMoreListener;
    boolean loadingMore;
    OnRefreshListener ordersOnRefreshListener;
    boolean refreshing;
    boolean hasNext;
    LiveListRecyclerViewAdapter<TagPlanTransaction> ordersAdapter;
    boolean ordersEmpty;
    ToolbarViewModel toolbarViewModel;
    int ordersSize;
    if ((0x7fL & dirtyFlags) != 0L) {
      // 0x64 is invalidate, fragment, or expanded at bit 0x4. The toolbar's LiveData is registered
      // at index 2.
      long toolbarFlags = dirtyFlags & 0x64L;
      if (toolbarFlags != 0L) {
        if (tagPlanOrdersFragment != null) {
          toolbarViewModel = tagPlanOrdersFragment.getToolbarViewModel();
        } else {
          toolbarViewModel = null;
        }
        androidx.lifecycle.LiveData expanded;
        if (toolbarViewModel != null) {
          expanded = toolbarViewModel.getExpanded();
        } else {
          expanded = null;
        }
        updateLiveDataRegistration(2, expanded);
        boolean isExpanded = ViewDataBinding.safeUnbox(expanded != null ? (Boolean) expanded.getValue() : null);
        if (toolbarFlags != 0L) {
          dirtyFlags |= isExpanded ? 256L : 128L;
        }
        if (isExpanded) {
          toolbarExpanded = 1.0F;
        }
      } else {
        toolbarViewModel = null;
      }
      // 0x71 fires on the load-more flag (0x10) or the paginated response (0x1) as well as the
      // full-rebind bits, and it is reused below to decide whether hasNext is read.
      long loadMoreFlags = dirtyFlags & 0x71L;
      if (loadMoreFlags != 0L) {
        ObservableBoolean ordersOnLoadMore;
        if (tagPlanOrdersFragment != null) {
          ordersOnLoadMoreListener = tagPlanOrdersFragment.getOrdersOnLoadMoreListener();
          ordersOnLoadMore = tagPlanOrdersFragment.getOrdersOnLoadMore();
        } else {
          ordersOnLoadMoreListener = null;
          ordersOnLoadMore = null;
        }
        updateRegistration(4, ordersOnLoadMore);
        loadingMore = ordersOnLoadMore != null ? ordersOnLoadMore.mValue : false;
      } else {
        loadingMore = false;
        ordersOnLoadMoreListener = null;
      }
      // 0x62 adds the refresh ObservableBoolean at bit 0x2 to the full-rebind bits. A null
      // fragment or a null observable gives refreshing false.
      if ((dirtyFlags & 0x62L) != 0L) {
        ObservableBoolean ordersOnRefresh;
        if (tagPlanOrdersFragment != null) {
          ordersOnRefresh = tagPlanOrdersFragment.getOrdersOnRefresh();
          ordersOnRefreshListener = tagPlanOrdersFragment.getOrdersOnRefreshListener();
        } else {
          ordersOnRefresh = null;
          ordersOnRefreshListener = null;
        }
        updateRegistration(1, ordersOnRefresh);
        refreshing = ordersOnRefresh != null ? ordersOnRefresh.mValue : false;
      } else {
        refreshing = false;
        ordersOnRefreshListener = null;
      }
      // 0x79 is the union of the load-more and order-list masks, so getProfileViewModel is called
      // once for both.
      if ((dirtyFlags & 0x79L) != 0L) {
        ProfileViewModel profileViewModel;
        if (tagPlanOrdersFragment != null) {
          profileViewModel = tagPlanOrdersFragment.getProfileViewModel();
        } else {
          profileViewModel = null;
        }
        if (loadMoreFlags != 0L) {
          androidx.lifecycle.LiveData tagPlanOrdersPaginatedResponse;
          if (profileViewModel != null) {
            tagPlanOrdersPaginatedResponse = profileViewModel.getTagPlanOrdersPaginatedResponse();
          } else {
            tagPlanOrdersPaginatedResponse = null;
          }
          updateLiveDataRegistration(0, tagPlanOrdersPaginatedResponse);
          PaginatedResponse paginatedResponse;
          if (tagPlanOrdersPaginatedResponse != null) {
            paginatedResponse = (PaginatedResponse) tagPlanOrdersPaginatedResponse.getValue();
          } else {
            paginatedResponse = null;
          }
          // A missing response gives hasNext false.
          if (paginatedResponse != null) {
            hasNext = paginatedResponse.hasNext();
          } else {
            hasNext = false;
          }
        } else {
          hasNext = false;
        }
        if ((dirtyFlags & 0x68L) != 0L) {
          androidx.lifecycle.LiveData tagPlanOrders;
          if (profileViewModel != null) {
            tagPlanOrders = profileViewModel.getTagPlanOrders();
          } else {
            tagPlanOrders = null;
          }
          updateLiveDataRegistration(3, tagPlanOrders);
          List orderList;
          if (tagPlanOrders != null) {
            orderList = (List) tagPlanOrders.getValue();
          } else {
            orderList = null;
          }
          if (orderList != null) {
            ordersSize = orderList.size();
          } else {
            ordersSize = 0;
          }
          // A list of three orders gives ordersSize 3 and ordersEmpty false, while a null LiveData
          // or null value gives 0 and true.
          ordersEmpty = ordersSize == 0;
        } else {
          ordersEmpty = false;
          ordersSize = 0;
        }
      } else {
        ordersEmpty = false;
        hasNext = false;
        ordersSize = 0;
      }
      // The adapter depends only on the fragment, so it is reloaded only for bits 0x20 or 0x40.
      if ((dirtyFlags & 0x60L) != 0L && tagPlanOrdersFragment != null) {
        ordersAdapter = tagPlanOrdersFragment.getOrdersAdapter();
      } else {
        ordersAdapter = null;
      }
    } else {
      ordersOnLoadMoreListener = null;
      toolbarViewModel = null;
      ordersOnRefreshListener = null;
      ordersAdapter = null;
      ordersEmpty = false;
      ordersSize = 0;
      hasNext = false;
      loadingMore = false;
      refreshing = false;
    }
    // toolbarViewModel was filled above because 0x64 shares both bits of 0x60.
    if ((dirtyFlags & 0x60L) != 0L) {
      BindingAdapters.setRecyclerView(list, null, null, null, null, null, null, ordersAdapter, null, null, null,
          null, null, null, null);
      toolbarLayout.setViewModel(toolbarViewModel);
    }
    if ((dirtyFlags & 0x68L) != 0L) {
      // The order count drives the list's visibility animation, and the empty view is enabled only
      // when that count is zero.
      BindingAdapters.setViewVisibleAnim(list, null, ordersSize, null, null);
      emptyLayout.setEnabled(ordersEmpty);
    }
    if ((dirtyFlags & 0x62L) != 0L) {
      SwipeRefreshLayout layout = swipeRefreshLayout;
      // Two dimension resources are summed into one argument, the next argument is left null, and
      // the refreshing state, listener and two colors follow.
      float dimension = layout.getResources().getDimension(2131165265);
      BindingAdapters.setSwipeRefreshLayout(layout, null, null,
          swipeRefreshLayout.getResources().getDimension(2131165425) + dimension, null, refreshing,
          ordersOnRefreshListener, ViewDataBinding.getColorFromResource(swipeRefreshLayout, 2131100259),
          ViewDataBinding.getColorFromResource(swipeRefreshLayout, 2131100084), null);
    }
    if ((dirtyFlags & 0x64L) != 0L) {
      // toolbarExpanded is either 0.0F or 1.0F, depending on the expanded LiveData.
      BindingAdapters.setView2(swipeRefreshLayout, null, null, toolbarExpanded, null, null, null, null, null, null, null,
          null, null, null, null, null, null, null, null, null, null, null, null);
    }
    if ((dirtyFlags & 0x71L) != 0L) {
      // The paging layout gets hasNext, the loading flag and the fragment's load-more listener.
      BindingAdapters.setSwipeRefreshReversedLayout(loadMoreLayout, hasNext, null, loadingMore, ordersOnLoadMoreListener,
          ViewDataBinding.getColorFromResource(loadMoreLayout, 2131100082),
          ViewDataBinding.getColorFromResource(loadMoreLayout, 2131100084));
    }
    // The empty view's alpha, which is the difference of two dimensions, and its fixed title
    // string depend on no observable, so they are set only when invalidateAll sets bit 0x40.
    if ((dirtyFlags & 0x40L) != 0L) {
      emptyLayout.setAlpha(mRoot.getResources().getDimension(2131165272) - mRoot.getResources().getDimension(2131165470));
      emptyLayout.setTitle(mRoot.getResources().getString(2132083802));
    }
    // The children bind after the setters above have given them their new values.
    emptyLayout.executePendingBindings();
    toolbarLayout.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Work is pending if this binding or either child binding still has dirty bits.
    synchronized(this) {
      if (dirtyFlags != 0L) {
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

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Every mask in executeBindings contains 0x40, so assigning it alone recomputes all values.
      dirtyFlags = 64L;
    }
    emptyLayout.invalidateAll();
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  // Marks the observable at the given local index as changed.
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // Each case index matches a registration index in executeBindings and sets the bit at that
    // position. Only fieldId 0, a whole-value change, marks the binding dirty, and returning true
    // lets the framework schedule the rebind.
    switch (localFieldId) {
      case 0: {
        androidx.lifecycle.LiveData tagPlanOrdersPaginatedResponse = (androidx.lifecycle.LiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 1L;
          }
          return true;
        }
        break;
      }
      case 1: {
        ObservableBoolean ordersOnRefresh = (ObservableBoolean) object;
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 2L;
          }
          return true;
        }
        break;
      }
      case 2: {
        androidx.lifecycle.MutableLiveData expanded = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 4L;
          }
          return true;
        }
        break;
      }
      case 3: {
        androidx.lifecycle.LiveData tagPlanOrders = (androidx.lifecycle.LiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 8L;
          }
          return true;
        }
        break;
      }
      case 4: {
        ObservableBoolean ordersOnLoadMore = (ObservableBoolean) object;
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x10L;
          }
          return true;
        }
        break;
      }
      default:
        break;
    }
    return false;
  }
}
