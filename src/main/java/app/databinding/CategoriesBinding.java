/*
 * Binds the categories screen layout to a fragment. The constructor maps the inflated view tree
 * into a slot array, links three included child bindings and marks everything dirty. Setting the
 * fragment through setVariable, or a change in the fragment's categories LiveData reported through
 * onFieldChange, sets bits in dirtyFlags and requests a rebind. executeBindings takes and clears
 * those bits under the lock, reads the adapter, toolbar view model, subhead text and category list
 * from the fragment, updates only the views whose bits are set, and then flushes the child
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.jaldedex.client.fragment.request.CategoriesFragment;
import com.jaldedex.client.fragment.request.CategoriesFragmentArgs;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.model.Category;

import java.util.List;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class CategoriesBinding extends CategoriesBindingBase {
  /**
   * Sized for the 7 slots that mapBindings fills. Includes under slot 0 go to slot 5, and includes
   * under slot 1 go to slots 3 and 4, which matches the casts in the constructor.
   */
  public static final IncludedLayouts sIncludes = new IncludedLayouts(7);
  /**
   * Maps a view id to slot 6, which the constructor reads as the NestedScrollView.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes.setIncludes(0, new int[]{5}, new int[]{2131624343}, new String[]{"layout_toolbar_collapsing"});
    sIncludes.setIncludes(1, new int[]{3, 4}, new int[]{2131624340, 2131624288}, new String[]{"layout_subhead", "layout_empty"});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131428669, 6);
  }

  // views
  public final RewardBindingBase subheadBinding;
  public final ToolbarCollapsingBinding toolbarBinding;
  public final ReferralItemBinding emptyBinding;
  // dirty bits: 0x1 categories, 0x2 fragment, 0x4 all
  public long dirtyFlags = -1L;
  /**
   * The constructor.
   *
   * @param view The root view.
   */
  public CategoriesBinding(@NonNull final View view) {
    // mapBindings walks the view tree once and fills a 7-element array by slot index. The private
    // constructor then casts each slot to its view or binding type.
    this(view, mapBindings(view, 7, sIncludes, sViewsWithIds));
  }

  private CategoriesBinding(final View view, final Object[] bindings) {
    // Slots 0 and 2 become the base class's coordinatorLayout and recyclerView.
    super(null, view, (CoordinatorLayout) bindings[0], (RecyclerView) bindings[2]);
    final NestedScrollView scrollView = (NestedScrollView) bindings[6];
    this.coordinatorLayout.setTag(null);
    this.recyclerView.setTag(null);
    toolbarBinding = (ToolbarCollapsingBinding) bindings[5];
    // Linking each include back to this binding ties its rebinds to this parent binding.
    if(toolbarBinding != null) { toolbarBinding.mContainingBinding = this; }
    ((LinearLayout) bindings[1]).setTag(null);
    subheadBinding = (RewardBindingBase) bindings[3];
    if(subheadBinding != null) { subheadBinding.mContainingBinding = this; }
    emptyBinding = (ReferralItemBinding) bindings[4];
    if(emptyBinding != null) { emptyBinding.mContainingBinding = this; }
    setRootTag(view);
    // Overwrites the initial -1 with only the 0x4 "all" bit. That bit overlaps the 0x7, 0x6 and
    // 0x4 masks in executeBindings, so the first pass computes every value.
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
    // Forwards the owner to all three includes so that their LiveData observation follows the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    subheadBinding.setLifecycleOwner(lifecycleOwner);
    emptyBinding.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @SuppressWarnings("RedundantCast")
  @Override
  public boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
    // Local field 0 is the single observed field (the base class passes 1 to its super
    // constructor). executeBindings registers it as the fragment's categories LiveData.
    switch (localFieldId) {
      case 0 :
        return onChangeFragmentCategories((LiveData<?>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeFragmentCategories(final LiveData<?> liveData, final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object value) {
    // Variable id 30 is the fragment. Bit 0x2 makes the next pass re-read everything that comes
    // from the fragment.
    switch (variableId) {
      case 30:
        fragment = (CategoriesFragment) value;
        synchronized(this) {
          dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        requestRebind();
        return true;
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    // Work is pending if this binding still has bits set or if any include has unbound changes.
    synchronized (this) {
      if(dirtyFlags != 0) { return true; }
    }
    if(subheadBinding.hasPendingBindings()) { return true; }
    if(emptyBinding.hasPendingBindings()) { return true; }
    if(toolbarBinding.hasPendingBindings()) { return true; }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    subheadBinding.invalidateAll();
    emptyBinding.invalidateAll();
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @SuppressWarnings("unused")
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The bits are copied and cleared together under the lock. A change that arrives during
      // binding then sets fresh bits for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    final CategoriesFragment fragment = this.fragment;
    final ToolbarViewModel fragmentToolbarViewModel;
    final LiveListRecyclerViewAdapter<Category> fragmentCategoriesAdapter;
    final String fragmentToSubhead;
    final int categoriesSize;
    final boolean isEmpty;

    // 0x7 covers the categories, fragment and all bits. Example: a categories-only change (0x1)
    // skips the fragment getters under the 0x6 mask but still re-reads the list size.
    if((dirtyFlags & 0x7L) != 0L) {
      final long argsDirtyFlags = dirtyFlags & 0x6L;
      if(argsDirtyFlags != 0L) {
        final CategoriesFragmentArgs fragmentArgs;
        if(fragment != null) {
          fragmentArgs = fragment.getArgs();
          fragmentToolbarViewModel = fragment.getToolbarViewModel();
          fragmentCategoriesAdapter = fragment.getCategoriesAdapter();
        }
        else {
          fragmentArgs = null;
          fragmentCategoriesAdapter = null;
          fragmentToolbarViewModel = null;
        }
        final boolean filterMarketplace;
        if(fragmentArgs != null) {
          filterMarketplace = fragmentArgs.getFilterMarketplace();
        }
        else {
          // A missing fragment or missing args counts as not filtering, so the resource string is
          // used for the subhead.
          filterMarketplace = false;
        }
        if(argsDirtyFlags != 0L) {
          if(filterMarketplace) {
            dirtyFlags |= 0x10L;
          }
          else {
            dirtyFlags |= 0x8L;
          }
        }
        fragmentToSubhead = filterMarketplace ? "" : mRoot.getResources().getString(2132084194);
      }
      else {
        fragmentCategoriesAdapter = null;
        fragmentToSubhead = null;
        fragmentToolbarViewModel = null;
      }
      final LiveData<?> fragmentCategories = fragment != null ? fragment.getCategories() : null;
      // Re-points local field 0 at the current LiveData on each pass, so a new fragment's list is
      // the one observed. A null LiveData leaves nothing registered.
      updateLiveDataRegistration(0, fragmentCategories);
      final List<?> fragmentCategoriesValue = fragmentCategories != null ? (List<?>) fragmentCategories.getValue() : null;
      // A null LiveData or a null value counts as size 0, so isEmpty is true before the first list
      // arrives.
      categoriesSize = fragmentCategoriesValue != null ? fragmentCategoriesValue.size() : 0;
      isEmpty = categoriesSize == 0;
    }
    else {
      fragmentCategoriesAdapter = null;
      fragmentToSubhead = null;
      fragmentToolbarViewModel = null;
      categoriesSize = 0;
      isEmpty = false;
    }
    // These values depend only on the fragment, so they are written only when the fragment changes
    // or on a full invalidation.
    if((dirtyFlags & 0x6L) != 0L) {
      BindingAdapters.setRecyclerView(recyclerView, null, null, null, null, null, null, fragmentCategoriesAdapter, null, null, null,
          null, null, null, null);
      toolbarBinding.setViewModel(fragmentToolbarViewModel);
      subheadBinding.setTitle(fragmentToSubhead);
    }
    if((dirtyFlags & 0x7L) != 0L) {
      // The recycler view is shown only when there is at least one category. The empty-state
      // include is enabled exactly when the count is 0.
      BindingAdapters.setViewVisibleAnim(recyclerView, null, categoriesSize != 0, null, null);
      emptyBinding.setEnabled(isEmpty);
    }
    // Constant dimensions and strings from resources are written only on a full invalidation.
    if((dirtyFlags & 0x4L) != 0L) {
      subheadBinding.setLoading(true);
      subheadBinding.setScaleX(mRoot.getResources().getDimension(2131165460));
      emptyBinding.setAlpha(mRoot.getResources().getDimension(2131165542));
      emptyBinding.setTitle(mRoot.getResources().getString(2132083796));
    }
    // Flushes the includes in the same pass, so the values just set on them take effect right
    // away.
    subheadBinding.executePendingBindings();
    emptyBinding.executePendingBindings();
    toolbarBinding.executePendingBindings();
  }
}
