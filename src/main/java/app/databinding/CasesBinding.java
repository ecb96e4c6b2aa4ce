/*
 * Binds the cases screen layout to a CasesFragment: a swipe-to-refresh list of cases, a reversed
 * swipe layout for loading more, an empty-state view and a collapsing toolbar. setVariable and
 * observable changes set bits in dirtyFlags and ask for a rebind. executeBindings then takes and
 * clears those bits, reads only the fragment values and view-model LiveData whose bits are set,
 * and re-registers observers on them. It pushes the results to the views through BindingAdapters.
 * The two included bindings are linked to this one, get the same lifecycle owner, and are
 * invalidated and executed together with it.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.github.fennoza.android.view.SwipeRefreshReversedLayout;
import com.jaldedex.client.R;
import com.jaldedex.client.fragment.home.CasesFragment;
import com.jaldedex.client.viewmodel.CaseViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.model.Case;
import com.jaldedex.common.retrofit.response.PaginatedResponse;

import java.util.List;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

public final class CasesBinding extends CasesFragmentBinding {
  // Included layouts: the toolbar inside view 0 and the empty view inside view 1.
  public static final IncludedLayouts sIncludes = new IncludedLayouts(7);

  // Bits of the variables and observables that changed since the last binding.
  public long dirtyFlags = -1L;

  public final ToolbarCollapsingBinding toolbarCollapsingLayout;

  public final EmptyStateBinding emptyLayout;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final SwipeRefreshReversedLayout loadMoreLayout;

  static {
    // The include in slot 0 lands at binding index 6 and the one in slot 1 at index 5. The
    // constructor reads those indices back as the toolbar and empty bindings.
    String[] layoutToolbarCollapsing = {"layout_toolbar_collapsing"};
    sIncludes.setIncludes(0, new int[] {6}, new int[] {R.layout.layout_toolbar_collapsing}, layoutToolbarCollapsing);
    String[] layoutEmpty = {"layout_empty"};
    sIncludes.setIncludes(1, new int[] {5}, new int[] {R.layout.layout_empty}, layoutEmpty);
  }

  public CasesBinding(View view) {
    // mapBindings walks the view tree and returns seven slots in the order the private constructor
    // indexes them, filling the included layouts from sIncludes.
    this(view, ViewDataBinding.mapBindings(view, 7, sIncludes, null));
  }

  private CasesBinding(View view, Object[] bindings) {
    // Slot 0 is the root coordinator layout and slot 4 the recycler view. Clearing their tags
    // removes the markers that mapBindings used to locate them.
    super(null, view, (CoordinatorLayout) bindings[0], (RecyclerView) bindings[4]);
    this.coordinatorLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.toolbarCollapsingLayout = (ToolbarCollapsingBinding) bindings[6];
    if (this.toolbarCollapsingLayout != null) {
      // Linking the child routes its rebind requests through this binding, so parent and child
      // bind in the same pass.
      this.toolbarCollapsingLayout.mContainingBinding = this;
    }
    ((FrameLayout) bindings[1]).setTag(null);
    this.emptyLayout = (EmptyStateBinding) bindings[5];
    if (this.emptyLayout != null) {
      this.emptyLayout.mContainingBinding = this;
    }
    this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[2];
    this.swipeRefreshLayout.setTag(null);
    this.loadMoreLayout = (SwipeRefreshReversedLayout) bindings[3];
    this.loadMoreLayout.setTag(null);
    // The binding tags the root with itself, then marks everything dirty so that the first
    // executeBindings sets every view.
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each included binding is given the owner here so that the LiveData it observes follows the
    // same lifecycle.
    emptyLayout.setLifecycleOwner(lifecycleOwner);
    toolbarCollapsingLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Only variable id 30 is bound, and it is stored as the fragment. Its bit 0x40 is part of
    // every mask in executeBindings except the 0x80-only one, so all fragment-derived values are
    // read again. Any other id returns false.
    if (30 == variableId) {
      this.casesFragment = (CasesFragment) variable;
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      notifyPropertyChanged(30);
      requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // The flags are copied and cleared under the lock, so a change that arrives during this pass
    // sets a fresh bit and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final CasesFragment casesFragment = this.casesFragment;
    float toolbarExpanded = 0.0F;
    OnRefreshListener casesOnRefreshListener;
    boolean refreshing;
    com.github.fennoza.android.view.SwipeRefreshReversedLayout.OnRefreshListener casesOnLoadMoreListener;
    boolean hasNext;
    String emptyMessage;
    int casesSize;
    ToolbarViewModel toolbarViewModel;
    LiveListRecyclerViewAdapter<Case> casesAdapter;
    boolean loadingMore;
    boolean casesEmpty;
    // 0xff covers every input bit. When none is set, every derived value falls to the defaults in
    // the final else branch.
    if ((0xffL & dirtyFlags) != 0L) {
      // 0xc1 means invalidate, fragment, or the refresh ObservableBoolean at bit 0x1.
      // updateRegistration points observer index 0 at the current object, so its next change
      // reaches onFieldChange case 0.
      if ((dirtyFlags & 0xc1L) != 0L) {
        ObservableBoolean casesOnRefresh;
        if (casesFragment != null) {
          casesOnRefresh = casesFragment.getCasesOnRefresh();
          casesOnRefreshListener = casesFragment.getCasesOnRefreshListener();
        } else {
          casesOnRefresh = null;
          casesOnRefreshListener = null;
        }
        updateRegistration(0, casesOnRefresh);
        // A null fragment or a null observable leaves refreshing false.
        refreshing = casesOnRefresh != null ? casesOnRefresh.mValue : false;
      } else {
        refreshing = false;
        casesOnRefreshListener = null;
      }
      // 0xca joins the full-rebind bits with the load-more flag (0x8) and the paginated response
      // (0x2). The mask is kept in a local because hasNext below depends on the same bits.
      long loadMoreFlags = dirtyFlags & 0xcaL;
      if (loadMoreFlags != 0L) {
        ObservableBoolean casesOnLoadMore;
        if (casesFragment != null) {
          casesOnLoadMoreListener = casesFragment.getCasesOnLoadMoreListener();
          casesOnLoadMore = casesFragment.getCasesOnLoadMore();
        } else {
          casesOnLoadMore = null;
          casesOnLoadMoreListener = null;
        }
        updateRegistration(3, casesOnLoadMore);
        if (casesOnLoadMore != null) {
          loadingMore = casesOnLoadMore.mValue;
        } else {
          loadingMore = false;
        }
      } else {
        casesOnLoadMoreListener = null;
        loadingMore = false;
      }
      // 0xde is the union of the load-more, search and case-list masks, so getCaseViewModel is
      // read once for all three.
      if ((0xdeL & dirtyFlags) != 0L) {
        CaseViewModel caseViewModel;
        if (casesFragment != null) {
          caseViewModel = casesFragment.getCaseViewModel();
        } else {
          caseViewModel = null;
        }
        if (loadMoreFlags != 0L) {
          androidx.lifecycle.LiveData casesPaginatedResponse;
          if (caseViewModel != null) {
            casesPaginatedResponse = caseViewModel.getCasesPaginatedResponse();
          } else {
            casesPaginatedResponse = null;
          }
          updateLiveDataRegistration(1, casesPaginatedResponse);
          PaginatedResponse paginatedResponse;
          if (casesPaginatedResponse != null) {
            paginatedResponse = (PaginatedResponse) casesPaginatedResponse.getValue();
          } else {
            paginatedResponse = null;
          }
          // A response LiveData that is unset or holds null gives hasNext false.
          if (paginatedResponse != null) {
            hasNext = paginatedResponse.hasNext();
          } else {
            hasNext = false;
          }
        } else {
          hasNext = false;
        }
        long searchFlags = dirtyFlags & 0xc4L;
        if (searchFlags != 0L) {
          androidx.lifecycle.LiveData search;
          if (caseViewModel != null) {
            search = caseViewModel.getSearch();
          } else {
            search = null;
          }
          updateLiveDataRegistration(2, search);
          String searchText;
          if (search != null) {
            searchText = (String) search.getValue();
          } else {
            searchText = null;
          }
          // A null search value and an empty one both count as empty. For example, null gives
          // length 0, so searchEmpty is true and the first string resource is used; "ab" gives
          // length 2 and picks the second.
          boolean searchEmpty = (searchText != null ? searchText.length() : 0) == 0;
          if (searchFlags != 0L) {
            dirtyFlags |= searchEmpty ? 2048L : 1024L;
          }
          // Without a search term the empty view shows a different message.
          Resources resources;
          int messageId;
          if (searchEmpty) {
            resources = mRoot.getResources();
            messageId = 2132083795;
          } else {
            resources = mRoot.getResources();
            messageId = 2132083815;
          }
          emptyMessage = resources.getString(messageId);
        } else {
          emptyMessage = null;
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
          androidx.lifecycle.LiveData cases;
          if (caseViewModel != null) {
            cases = caseViewModel.getCases();
          } else {
            cases = null;
          }
          updateLiveDataRegistration(4, cases);
          List caseList;
          if (cases != null) {
            caseList = (List) cases.getValue();
          } else {
            caseList = null;
          }
          if (caseList != null) {
            casesSize = caseList.size();
          } else {
            casesSize = 0;
          }
          // A missing list counts as size 0, so casesEmpty becomes true; a list of three cases
          // gives size 3 and false.
          casesEmpty = casesSize == 0;
        } else {
          casesEmpty = false;
          casesSize = 0;
        }
      } else {
        emptyMessage = null;
        hasNext = false;
        casesEmpty = false;
        casesSize = 0;
      }
      // 0xe0 covers invalidate, fragment and the expanded LiveData at bit 0x20.
      long toolbarFlags = dirtyFlags & 0xe0L;
      if (toolbarFlags != 0L) {
        if (casesFragment != null) {
          toolbarViewModel = casesFragment.getToolbarViewModel();
        } else {
          toolbarViewModel = null;
        }
        androidx.lifecycle.LiveData expanded;
        if (toolbarViewModel != null) {
          expanded = toolbarViewModel.getExpanded();
        } else {
          expanded = null;
        }
        updateLiveDataRegistration(5, expanded);
        // safeUnbox turns a null Boolean into false, so an unset expanded value leaves
        // toolbarExpanded at 0.0F, while true gives 1.0F.
        boolean isExpanded = ViewDataBinding.safeUnbox(expanded != null ? (Boolean) expanded.getValue() : null);
        if (toolbarFlags != 0L) {
          dirtyFlags |= isExpanded ? 512L : 256L;
        }
        if (isExpanded) {
          toolbarExpanded = 1.0F;
        }
      } else {
        toolbarViewModel = null;
      }
      // The adapter comes only from the fragment, so only bit 0x40 or 0x80 loads it again.
      if ((dirtyFlags & 0xc0L) != 0L && casesFragment != null) {
        casesAdapter = casesFragment.getCasesAdapter();
      } else {
        casesAdapter = null;
      }
    } else {
      emptyMessage = null;
      toolbarViewModel = null;
      casesOnRefreshListener = null;
      casesOnLoadMoreListener = null;
      casesAdapter = null;
      loadingMore = false;
      casesEmpty = false;
      refreshing = false;
      hasNext = false;
      casesSize = 0;
    }
    // Under 0xc0 the recycler view gets the fragment's adapter and the toolbar binding gets its
    // view model. toolbarViewModel is already set at this point because 0xe0 contains both of
    // these bits.
    if ((dirtyFlags & 0xc0L) != 0L) {
      BindingAdapters.setRecyclerView(recyclerView, null, null, null, null, null, null, casesAdapter, null, null, null,
          null, null, null, null);
      toolbarCollapsingLayout.setViewModel(toolbarViewModel);
    }
    if ((0x80L & dirtyFlags) != 0L) {
      // This runs only after invalidateAll. The alpha is half of a dimension resource and depends
      // on no observable.
      emptyLayout.setAlpha(mRoot.getResources().getDimension(2131165542) / 2.0F);
    }
    if ((dirtyFlags & 0xc4L) != 0L) {
      emptyLayout.setTitle(emptyMessage);
    }
    if ((dirtyFlags & 0xd0L) != 0L) {
      // A case count of zero enables the empty view, and the same count drives the visibility
      // animation of the swipe layout.
      emptyLayout.setEnabled(casesEmpty);
      BindingAdapters.setViewVisibleAnim(swipeRefreshLayout, null, casesSize, null, null);
    }
    if ((dirtyFlags & 0xc1L) != 0L) {
      SwipeRefreshLayout layout = swipeRefreshLayout;
      // The refresh layout receives the sum of two dimension resources, one of those dimensions
      // alone, the refreshing state, the fragment's listener and two colors.
      float dimension = layout.getResources().getDimension(2131165542);
      BindingAdapters.setSwipeRefreshLayout(layout, null, null,
          swipeRefreshLayout.getResources().getDimension(2131165265) + dimension,
          swipeRefreshLayout.getResources().getDimension(2131165542), refreshing, casesOnRefreshListener,
          ViewDataBinding.getColorFromResource(swipeRefreshLayout, 2131100259),
          ViewDataBinding.getColorFromResource(swipeRefreshLayout, 2131100084), null);
    }
    if ((dirtyFlags & 0xe0L) != 0L) {
      // toolbarExpanded, either 0.0F or 1.0F, is the only value passed to the swipe layout here.
      BindingAdapters.setView2(swipeRefreshLayout, null, null, toolbarExpanded, null, null, null, null, null, null, null,
          null, null, null, null, null, null, null, null, null, null, null, null);
    }
    if ((dirtyFlags & 0xcaL) != 0L) {
      // The reversed layout takes hasNext, the loading flag and the load-more listener, plus two
      // colors.
      BindingAdapters.setSwipeRefreshReversedLayout(loadMoreLayout, hasNext, null, loadingMore, casesOnLoadMoreListener,
          ViewDataBinding.getColorFromResource(loadMoreLayout, 2131100082),
          ViewDataBinding.getColorFromResource(loadMoreLayout, 2131100084));
    }
    // The children run after this binding's setters, so they bind with the view model and title
    // that were just assigned.
    emptyLayout.executePendingBindings();
    toolbarCollapsingLayout.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Bindings are pending if this binding has any bit set or if either included binding reports
    // pending work.
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (emptyLayout.hasPendingBindings()) {
      return true;
    }
    if (toolbarCollapsingLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigning 0x80 instead of OR-ing it is enough, because every mask in executeBindings
      // contains 0x80, so every value is recomputed.
      dirtyFlags = 128L;
    }
    emptyLayout.invalidateAll();
    toolbarCollapsingLayout.invalidateAll();
    requestRebind();
  }

  // Marks the observable at the given local index as changed.
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // The case numbers match the registration indices used in executeBindings, and each case sets
    // the bit at that position. fieldId 0 means the whole value changed; other field ids fall
    // through and return false. Returning true lets the framework schedule the rebind that
    // consumes the bit.
    switch (localFieldId) {
      case 0: {
        ObservableBoolean casesOnRefresh = (ObservableBoolean) object;
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 1L;
          }
          return true;
        }
        break;
      }
      case 1: {
        androidx.lifecycle.LiveData casesPaginatedResponse = (androidx.lifecycle.LiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 2L;
          }
          return true;
        }
        break;
      }
      case 2: {
        androidx.lifecycle.MutableLiveData search = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 4L;
          }
          return true;
        }
        break;
      }
      case 3: {
        ObservableBoolean casesOnLoadMore = (ObservableBoolean) object;
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 8L;
          }
          return true;
        }
        break;
      }
      case 4: {
        androidx.lifecycle.LiveData cases = (androidx.lifecycle.LiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x10L;
          }
          return true;
        }
        break;
      }
      case 5: {
        androidx.lifecycle.MutableLiveData expanded = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x20L;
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
