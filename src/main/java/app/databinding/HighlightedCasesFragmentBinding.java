/*
 * Binds a highlighted-cases screen made of a RecyclerView, a swipe-refresh layout, a reversed
 * swipe layout for loading more, an empty-state include and a collapsing toolbar include.
 * executeBindings() registers five observables at local indexes 0 to 4, and onFieldChange() turns
 * each change into one of bits 0x1 to 0x10. setVariable() adds 0x20 and invalidateAll() sets 0x40.
 * Each pass snapshots and clears the flags, reads values from the fragment and its view models in
 * groups chosen by masks, and re-registers the observables. It then calls only those view setters
 * whose masks match the snapshot. Lifecycle owner, invalidation, pending checks and pending
 * executions are also forwarded to both includes.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.github.fennoza.android.view.SwipeRefreshReversedLayout;
import com.jaldedex.client.fragment.home.HighlightedCasesFragment;
import com.jaldedex.client.viewmodel.CaseViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.model.Case;
import com.jaldedex.common.retrofit.response.PaginatedResponse;
import app.util.ViewHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import java.util.List;

/**
 * Flag bits: 0x1 refresh observable, 0x2 case list, 0x4 paginated response, 0x8 toolbar expanded
 * state, 0x10 load-more observable, 0x20 new fragment, 0x40 full reset. Every mask in executeBindings() that
 * rebinds fragment data includes both 0x20 and 0x40.
 */
public final class HighlightedCasesFragmentBinding extends HighlightedCasesBinding {

  /**
   * Include table sized for 7 slots. The view at index 0 includes the collapsing toolbar at
   * binding index 6, and index 1 includes the empty-state layout at index 5.
   */
  public static final IncludedLayouts sIncludes;

  static {
    sIncludes = new IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new int[] {6},
        new int[] {2131624343},
        new String[] {"layout_toolbar_collapsing"});
    sIncludes.setIncludes(1, 
        new int[] {5},
        new int[] {2131624288},
        new String[] {"layout_empty"});
  }

  /**
   * Starts at -1, which the constructor's invalidateAll() replaces with 0x40. Access is
   * synchronized on this binding.
   */
  public long dirtyFlags = -1L;

  public final ToolbarCollapsingBinding toolbarCollapsing;

  public final EmptyStateBinding emptyLayout;

  /**
   * The swipe-refresh layout comes from slot 2 and the reversed layout from slot 3. The
   * RecyclerView in slot 4 is held by the superclass as casesList.
   */
  public final SwipeRefreshLayout swipeRefreshLayout;

  public final SwipeRefreshReversedLayout cases;

  public HighlightedCasesFragmentBinding(View root) {
    // No id table is passed, so the 7 slots come only from mapping and the include table.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 7, sIncludes, null));
  }

  // The mapped views are needed as arguments of the superclass constructor
  @SuppressWarnings("all")
  private HighlightedCasesFragmentBinding(View root, Object[] bindings) {
    // The coordinator from slot 0 and the RecyclerView from slot 4 go to the superclass, which
    // exposes them as coordinatorLayout and casesList.
    super(null, root, (CoordinatorLayout) bindings[0], (RecyclerView) bindings[4]);
    this.coordinatorLayout.setTag(null);
    this.casesList.setTag(null); 
    this.toolbarCollapsing = (ToolbarCollapsingBinding) bindings[6]; 
    if (this.toolbarCollapsing != null) {
      this.toolbarCollapsing.mContainingBinding = this;
    }
    ((FrameLayout) bindings[1]).setTag(null);
    this.emptyLayout = (EmptyStateBinding) bindings[5]; 
    if (this.emptyLayout != null) {
      this.emptyLayout.mContainingBinding = this;
    }
    this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[2]; 
    this.swipeRefreshLayout.setTag(null); 
    this.cases = (SwipeRefreshReversedLayout) bindings[3]; 
    this.cases.setTag(null); 
    setRootTag(root);
    // This runs last so every field is assigned before the first pass is scheduled.
    invalidateAll();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    emptyLayout.setLifecycleOwner(owner);
    toolbarCollapsing.setLifecycleOwner(owner);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x40 alone reaches every block in executeBindings(), because each mask includes it. The empty layout's
      // top margin and text are set only by this bit.
      dirtyFlags = 0x40L;
    }
    emptyLayout.invalidateAll();
    toolbarCollapsing.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (emptyLayout.hasPendingBindings()) {
      return true;
    }
    if (toolbarCollapsing.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Only variable id 30 is accepted. It stores the fragment and raises 0x20; every other id
    // returns false.
    if (30 == variableId) {
      this.mFragment = (HighlightedCasesFragment) variable;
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
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // localFieldId must match the index executeBindings() passes to M or N for the same observable: 0 to 0x1, 1
    // to 0x2, 2 to 0x4, 3 to 0x8, 4 to 0x10. Only fieldId 0 raises a flag; anything else returns
    // false.
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        if (localFieldId != 2) {
          if (localFieldId != 3) {
            if (localFieldId == 4) {
              androidx.databinding.ObservableBoolean fragmentCasesOnLoadMore = (androidx.databinding.ObservableBoolean) object;
              if (fieldId == 0) {
                synchronized(this) {
                  dirtyFlags |= 0x10L;
                  return true;
                }
              }
            }
          } else {
            androidx.lifecycle.MutableLiveData fragmentToolbarViewModelExpanded = (androidx.lifecycle.MutableLiveData) object;
            if (fieldId == 0) {
              synchronized(this) {
                dirtyFlags |= 0x8L;
                return true;
              }
            }
          }
        } else {
          androidx.lifecycle.LiveData fragmentCaseViewModelCasesPaginatedResponse = (androidx.lifecycle.LiveData) object;
          if (fieldId == 0) {
            synchronized(this) {
              dirtyFlags |= 0x4L;
              return true;
            }
          }
        }
      } else {
        androidx.lifecycle.LiveData fragmentCaseViewModelCases = (androidx.lifecycle.LiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x2L;
            return true;
          }
        }
      }
    } else {
      androidx.databinding.ObservableBoolean fragmentCasesOnRefresh = (androidx.databinding.ObservableBoolean) object;
      if (fieldId == 0) {
        synchronized(this) {
          dirtyFlags |= 0x1L;
          return true;
        }
      }
    }
    // A false result means the change does not mark this binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock keeps any flag raised during the rest of this pass set
      // for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    HighlightedCasesFragment fragment = mFragment;
    // Stays 0.0 unless the toolbar's expanded LiveData holds true, in which case it becomes 1.0.
    float toolbarExpandedFloat = 0.0F;
    OnRefreshListener fragmentCasesOnRefreshListener;
    boolean fragmentCasesOnRefreshGet;
    boolean fragmentCasesOnLoadMoreGet;
    boolean casesIsEmpty;
    boolean fragmentCaseViewModelCasesPaginatedResponseHasNext;
    com.github.fennoza.android.view.SwipeRefreshReversedLayout.OnRefreshListener fragmentCasesOnLoadMoreListener;
    LiveListRecyclerViewAdapter<Case> fragmentCasesAdapter;
    int casesSize;
    ToolbarViewModel fragmentToolbarViewModel;
    // 0x7f covers all seven bits. If none is set, the else branch leaves every value null, false
    // or 0.
    if ((0x7fL & dirtyFlags) != 0L) {
      // 0x61 is refresh (0x1), new fragment (0x20) or reset (0x40). For example, a refresh toggle
      // gives 0x1 & 0x61 = 1, so the refreshing state and its listener are read again.
      if ((dirtyFlags & 0x61L) != 0L) {
        androidx.databinding.ObservableBoolean fragmentCasesOnRefresh;
        if (fragment != null) {
          fragmentCasesOnRefresh = fragment.getCasesOnRefresh();
          fragmentCasesOnRefreshListener = fragment.getCasesOnRefreshListener();
        } else {
          fragmentCasesOnRefresh = null;
          fragmentCasesOnRefreshListener = null;
        }
        // Index 0 must match the localFieldId that onFieldChange() maps to 0x1.
        updateRegistration(0, fragmentCasesOnRefresh);
        // A null observable counts as not refreshing.
        fragmentCasesOnRefreshGet = fragmentCasesOnRefresh != null ? fragmentCasesOnRefresh.mValue : false;
      } else {
        fragmentCasesOnRefreshGet = false;
        fragmentCasesOnRefreshListener = null;
      }
      // 0x68 is expanded-state change (0x8), new fragment or reset.
      long toolbarDirtyFlags = dirtyFlags & 0x68L;
      if (toolbarDirtyFlags != 0L) {
        if (fragment != null) {
          fragmentToolbarViewModel = fragment.getToolbarViewModel();
        } else {
          fragmentToolbarViewModel = null;
        }
        androidx.lifecycle.LiveData fragmentToolbarViewModelExpanded;
        if (fragmentToolbarViewModel != null) {
          fragmentToolbarViewModelExpanded = fragmentToolbarViewModel.getExpanded();
        } else {
          fragmentToolbarViewModelExpanded = null;
        }
        // Index 3 must match the localFieldId that onFieldChange() maps to 0x8.
        updateLiveDataRegistration(3, fragmentToolbarViewModelExpanded);
        // safeUnbox turns a null value into false, so a missing view model or an unset LiveData
        // counts as collapsed.
        boolean fragmentToolbarViewModelExpandedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(fragmentToolbarViewModelExpanded != null ? (Boolean) fragmentToolbarViewModelExpanded.getValue() : null);
        if (toolbarDirtyFlags != 0L) {
          // This ORs 0x100 when the toolbar is expanded and 0x80 otherwise. Both bits are outside
          // the seven in the class comment and are set only on the local copy.
          dirtyFlags |= fragmentToolbarViewModelExpandedSafeUnbox ? 256L : 128L;
        }
        if (fragmentToolbarViewModelExpandedSafeUnbox) {
          toolbarExpandedFloat = 1.0F;
        }
      } else {
        fragmentToolbarViewModel = null;
      }
      // 0x74 is load-more (0x10), paginated response (0x4), new fragment or reset. The same mask
      // also gates the hasNext read further down.
      long loadMoreDirtyFlags = dirtyFlags & 0x74L;
      if (loadMoreDirtyFlags != 0L) {
        androidx.databinding.ObservableBoolean fragmentCasesOnLoadMore;
        if (fragment != null) {
          fragmentCasesOnLoadMoreListener = fragment.getCasesOnLoadMoreListener();
          fragmentCasesOnLoadMore = fragment.getCasesOnLoadMore();
        } else {
          fragmentCasesOnLoadMoreListener = null;
          fragmentCasesOnLoadMore = null;
        }
        // Index 4 matches the localFieldId that onFieldChange() maps to 0x10.
        updateRegistration(4, fragmentCasesOnLoadMore);
        if (fragmentCasesOnLoadMore != null) {
          fragmentCasesOnLoadMoreGet = fragmentCasesOnLoadMore.mValue;
        } else {
          fragmentCasesOnLoadMoreGet = false;
        }
      } else {
        fragmentCasesOnLoadMoreListener = null;
        fragmentCasesOnLoadMoreGet = false;
      }
      // The adapter is fetched only for a new fragment or a reset.
      if ((dirtyFlags & 0x60L) != 0L && fragment != null) {
        fragmentCasesAdapter = fragment.getCasesAdapter();
      } else {
        fragmentCasesAdapter = null;
      }
      // 0x76 joins the case-list mask (0x62) and the pagination mask (0x74), so the case view
      // model is fetched once for both groups.
      if ((dirtyFlags & 0x76L) != 0L) {
        CaseViewModel fragmentCaseViewModel;
        if (fragment != null) {
          fragmentCaseViewModel = fragment.getCaseViewModel();
        } else {
          fragmentCaseViewModel = null;
        }
        if ((dirtyFlags & 0x62L) != 0L) {
          androidx.lifecycle.LiveData fragmentCaseViewModelCases;
          if (fragmentCaseViewModel != null) {
            fragmentCaseViewModelCases = fragmentCaseViewModel.getCases();
          } else {
            fragmentCaseViewModelCases = null;
          }
          // The list counts as empty until a nonzero size is seen. A null LiveData or a null value
          // gives size 0 and empty. For example, a list of 3 gives casesSize 3 and casesIsEmpty
          // false.
          casesIsEmpty = true;
          updateLiveDataRegistration(1, fragmentCaseViewModelCases);
          List fragmentCaseViewModelCasesValue;
          if (fragmentCaseViewModelCases != null) {
            fragmentCaseViewModelCasesValue = (List) fragmentCaseViewModelCases.getValue();
          } else {
            fragmentCaseViewModelCasesValue = null;
          }
          if (fragmentCaseViewModelCasesValue != null) {
            casesSize = fragmentCaseViewModelCasesValue.size();
          } else {
            casesSize = 0;
          }
          if (casesSize != 0) {
            casesIsEmpty = false;
          }
        } else {
          // These defaults never reach a view, because the setters that use them run under the
          // same 0x62 mask.
          casesSize = 0;
          casesIsEmpty = false;
        }
        // A paginated-response change (0x4) or a load-more change (0x10) both re-read hasNext
        // here.
        if (loadMoreDirtyFlags != 0L) {
          androidx.lifecycle.LiveData fragmentCaseViewModelCasesPaginatedResponse;
          if (fragmentCaseViewModel != null) {
            fragmentCaseViewModelCasesPaginatedResponse = fragmentCaseViewModel.getCasesPaginatedResponse();
          } else {
            fragmentCaseViewModelCasesPaginatedResponse = null;
          }
          // Index 2 must match the localFieldId that onFieldChange() maps to 0x4.
          updateLiveDataRegistration(2, fragmentCaseViewModelCasesPaginatedResponse);
          PaginatedResponse fragmentCaseViewModelCasesPaginatedResponseValue;
          if (fragmentCaseViewModelCasesPaginatedResponse != null) {
            fragmentCaseViewModelCasesPaginatedResponseValue = (PaginatedResponse) fragmentCaseViewModelCasesPaginatedResponse.getValue();
          } else {
            fragmentCaseViewModelCasesPaginatedResponseValue = null;
          }
          if (fragmentCaseViewModelCasesPaginatedResponseValue != null) {
            fragmentCaseViewModelCasesPaginatedResponseHasNext = fragmentCaseViewModelCasesPaginatedResponseValue.hasNext();
          } else {
            // With no response yet, hasNext is false.
            fragmentCaseViewModelCasesPaginatedResponseHasNext = false;
          }
        } else {
          fragmentCaseViewModelCasesPaginatedResponseHasNext = false;
        }
      } else {
        casesSize = 0;
        casesIsEmpty = false;
        fragmentCaseViewModelCasesPaginatedResponseHasNext = false;
      }
    } else {
      fragmentToolbarViewModel = null;
      fragmentCasesOnRefreshListener = null;
      fragmentCasesOnLoadMoreListener = null;
      fragmentCasesAdapter = null;
      casesSize = 0;
      fragmentCasesOnRefreshGet = false;
      fragmentCasesOnLoadMoreGet = false;
      casesIsEmpty = false;
      fragmentCaseViewModelCasesPaginatedResponseHasNext = false;
    }
    // Whenever 0x20 or 0x40 is set, the 0x68 block above has also run, so the toolbar view model
    // passed here is freshly read.
    if ((dirtyFlags & 0x60L) != 0) {
      BindingAdapters.setRecyclerView(this.casesList, null, null, null, null, null, null, fragmentCasesAdapter, null, null, null, null, null, null, null);
      this.toolbarCollapsing.setViewModel(fragmentToolbarViewModel);
    }
    // The list and the refresh layout both receive the case count, and the empty layout receives
    // the emptiness flag. All three come from the 0x62 block above.
    if ((dirtyFlags & 0x62L) != 0) {
      BindingAdapters.setViewVisibleAnim(this.casesList, null, casesSize, null, null);
      this.emptyLayout.setEnabled(casesIsEmpty);
      BindingAdapters.setViewVisibleAnim(this.swipeRefreshLayout, null, casesSize, null, null);
    }
    if ((0x40L & dirtyFlags) != 0) {
      // The value passed is half of a dimension resource. It is set only on a reset, never after
      // setVariable() alone.
      this.emptyLayout.setAlpha(mRoot.getResources().getDimension(2131165272) / 2.0F);
      ViewHelper.setTitle(mRoot, 2132083801, this.emptyLayout);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      SwipeRefreshLayout refreshLayout = this.swipeRefreshLayout;
      float progressOffset = refreshLayout.getResources().getDimension(2131165542);
      // The first offset argument is the sum of two dimension resources, and the second is one of
      // those two alone.
      BindingAdapters.setSwipeRefreshLayout(refreshLayout, null, null,
          this.swipeRefreshLayout.getResources().getDimension(2131165265) + progressOffset, this.swipeRefreshLayout.getResources().getDimension(2131165542),
          fragmentCasesOnRefreshGet, fragmentCasesOnRefreshListener, androidx.databinding.ViewDataBinding.getColorFromResource(this.swipeRefreshLayout, 2131100259),
          androidx.databinding.ViewDataBinding.getColorFromResource(this.swipeRefreshLayout, 2131100084), null);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      // The swipe layout receives 1.0 when the toolbar is expanded and 0.0 otherwise, including
      // when the value is null.
      BindingAdapters.setView2(this.swipeRefreshLayout, null, null, toolbarExpandedFloat, null, null, null, null, null, null, null, null, null, null,
          null, null, null, null, null, null, null, null, null);
    }
    if ((dirtyFlags & 0x74L) != 0) {
      // The reversed layout gets hasNext, the load-more state and its listener, all read in the
      // same pass under mask 0x74.
      BindingAdapters.setSwipeRefreshReversedLayout(this.cases, fragmentCaseViewModelCasesPaginatedResponseHasNext, null, fragmentCasesOnLoadMoreGet, fragmentCasesOnLoadMoreListener,
          androidx.databinding.ViewDataBinding.getColorFromResource(this.cases, 2131100082), androidx.databinding.ViewDataBinding.getColorFromResource(this.cases, 2131100084));
    }
    // Included bindings get executePendingBindings() on every pass.
    emptyLayout.executePendingBindings();
    toolbarCollapsing.executePendingBindings();
  }
}
