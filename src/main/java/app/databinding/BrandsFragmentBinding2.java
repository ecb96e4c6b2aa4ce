/*
 * Binds a brands screen to a BrandsFragment variable. It observes the fragment's brands and
 * featured-brands LiveData, and pushes two adapters, a snap helper, a toolbar view model and
 * list-size-driven visibility into two RecyclerViews, a featured container and two included
 * layouts. setVariable and onFieldChange only set dirty bits; executeBindings later reads and
 * clears those bits under the lock, rereads the fragment and applies the matching updates. The two
 * included bindings follow the parent through invalidation, lifecycle ownership and execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.jaldedex.client.fragment.request.BrandsFragment;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.model.Brand;

import java.util.List;

/**
 * Binds the brands screen. Changes are recorded as bits in mDirtyFlags, and executeBindings() refreshes only the
 * views those bits cover before letting the two included bindings run.
 */
public final class BrandsFragmentBinding2 extends BrandsFragmentBinding {
    /**
     * Describes which slots of the mapped view array hold included layouts; the static block puts
     * slot 6 under root slot 0 and slot 5 under slot 1.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Maps one view id to slot 7, the NestedScrollView, so mapBindings finds that view by id.
     */
    public static final SparseIntArray sViewsWithIds;
    // Dirty bits: 1 brands, 2 featured brands, 4 fragment, 8 full rebind.
    public long mDirtyFlags = -1L;
    /**
     * Included collapsing toolbar; it is handed the fragment's ToolbarViewModel whenever the
     * fragment or a full rebind is dirty.
     */
    public final ToolbarCollapsingBinding toolbarBinding;
    /**
     * Included empty-state layout; its enabled flag follows whether the brands list has zero
     * items.
     */
    public final ReferralItemBinding emptyBinding;
    /**
     * Shown or hidden by the size of the featured-brands list.
     */
    public final LinearLayout featuredContainer;
    
    public BrandsFragmentBinding2(View view) {
        // The 8 is the slot count, matching the size given to IncludedLayouts in the static block.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 8, INCLUDES, BrandsFragmentBinding2.sViewsWithIds));
    }
    
    private BrandsFragmentBinding2(View view, Object[] views) {
        // Slot order matters: views[4] becomes primaryList and views[3] secondaryList, and the
        // binding component is null.
        super(null, view, (CoordinatorLayout)views[0], (RecyclerView)views[4], (RecyclerView)views[3]);
        // The scroll view is only cast; it is not kept in a field.
        NestedScrollView scrollView = (NestedScrollView)views[7];
        this.coordinatorLayout.setTag((Object)null);
        this.primaryList.setTag((Object)null);
        this.secondaryList.setTag((Object)null);
        this.toolbarBinding = (ToolbarCollapsingBinding)views[6];
        // mContainingBinding links the include to this binding, so a rebind requested by the
        // include is routed through the parent.
        if (this.toolbarBinding != null) {
            this.toolbarBinding.mContainingBinding = this;
        }
        ((LinearLayout)views[1]).setTag((Object)null);
        this.emptyBinding = (ReferralItemBinding)views[5];
        if (this.emptyBinding != null) {
            this.emptyBinding.mContainingBinding = this;
        }
        this.featuredContainer = (LinearLayout)views[2];
        this.featuredContainer.setTag((Object)null);
        // Tags the root view with this binding so the binding can later be found from the view.
        this.setRootTag(view);
        // invalidateAll() runs last because it uses emptyBinding and toolbarBinding, so both must already be
        // assigned.
        this.invalidateAll();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        // The lock covers only the read of this binding's own flags; the includes are then asked
        // in turn, and any one with pending work makes the result true.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.emptyBinding.hasPendingBindings()) {
            return true;
        }
        return this.toolbarBinding.hasPendingBindings();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 8 alone is enough because every mask in executeBindings()
            // includes it: 0xC, 0xD and 0xE, e.g. 8 & 0xD = 8.
            this.mDirtyFlags = 8L;
        }
        // The includes are invalidated too, so the executePendingBindings calls at the end of
        // executeBindings redo their bindings as well.
        this.emptyBinding.invalidateAll();
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets LiveData inside the included layouts observe with the same
        // lifecycle as this binding.
        this.emptyBinding.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Only variable id 30, the fragment, is handled; any other id returns false so the caller
        // knows this binding has no such variable.
        if (30 == variableId) {
            this.brandsFragment = (BrandsFragment)value;
            synchronized (this) {
                // Bit 4 falls inside every mask used in executeBindings (0xC, 0xD and 0xE), so a
                // new fragment recomputes adapters, both list sizes and the toolbar.
                this.mDirtyFlags |= 0x4L;
            }
            this.notifyPropertyChanged(30);
            this.requestRebind();
            return true;
        }
        return false;
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // localFieldId 0 is the brands LiveData and 1 the featured LiveData, matching the indices
        // passed to updateLiveDataRegistration; fieldId 0 means the observed value changed.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                androidx.lifecycle.MediatorLiveData brandsFeatured = (androidx.lifecycle.MediatorLiveData)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
            }
        }
        else {
            androidx.lifecycle.LiveData brands = (androidx.lifecycle.LiveData)object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        // Returns false when neither known field changed, so no bit is set.
        return false;
    }
    
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        // The flags are copied and zeroed in one locked step, so a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The fragment is read once so every step of this pass works from the same instance.
        final BrandsFragment brandsFragment = this.brandsFragment;
        ToolbarViewModel toolbarViewModel;
        LiveListRecyclerViewAdapter<Brand> brandsAdapter;
        androidx.recyclerview.widget.LinearSnapHelper brandsFeaturedSnapHelper;
        LiveListRecyclerViewAdapter<Brand> brandsFeaturedAdapter;
        int brandsCount;
        // Starts at 0 because only the 0xE branch assigns it; a null featured list also leaves it
        // at 0.
        int featuredCount = 0;
        boolean brandsEmpty;
        // 0xF covers all four dirty bits; with none set, every local is nulled and each later gate
        // below is false.
        if ((dirtyFlags & 0xFL) != 0x0L) {
            // Adapters, snap helper and toolbar view model are fetched only when the fragment or a
            // full rebind is dirty; with a null fragment they stay null, which clears them on the
            // views.
            if ((dirtyFlags & 0xCL) != 0x0L && brandsFragment != null) {
                toolbarViewModel = brandsFragment.getToolbarViewModel();
                brandsAdapter = brandsFragment.getBrandsAdapter();
                brandsFeaturedSnapHelper = brandsFragment.getBrandsFeaturedSnapHelper();
                brandsFeaturedAdapter = brandsFragment.getBrandsFeaturedAdapter();
            }
            else {
                toolbarViewModel = null;
                brandsAdapter = null;
                brandsFeaturedSnapHelper = null;
                brandsFeaturedAdapter = null;
            }
            // Example: with only bit 1 set, 1 & 0xD = 1, so the brands count is recomputed while 1
            // & 0xC = 0 keeps the adapters from being reapplied.
            if ((dirtyFlags & 0xDL) != 0x0L) {
                final androidx.lifecycle.LiveData brands;
                if (brandsFragment != null) {
                    brands = brandsFragment.getBrands();
                }
                else {
                    brands = null;
                }
                // Index 0 here must match the brands branch in onFieldChange().
                this.updateLiveDataRegistration(0, brands);
                final List list;
                if (brands != null) {
                    list = (List)brands.getValue();
                }
                else {
                    list = null;
                }
                // A null LiveData or a null value both count as zero brands, which makes
                // brandsEmpty true.
                if (list != null) {
                    brandsCount = list.size();
                }
                else {
                    brandsCount = 0;
                }
                brandsEmpty = brandsCount == 0;
            }
            else {
                // These defaults are never applied, because the 0xD gate further down is false
                // whenever this branch runs.
                brandsCount = 0;
                brandsEmpty = false;
            }
            if ((dirtyFlags & 0xEL) != 0x0L) {
                final androidx.lifecycle.LiveData brandsFeatured;
                if (brandsFragment != null) {
                    brandsFeatured = brandsFragment.getBrandsFeatured();
                }
                else {
                    brandsFeatured = null;
                }
                // Index 1 here must match the featured branch in onFieldChange().
                this.updateLiveDataRegistration(1, brandsFeatured);
                final List list;
                if (brandsFeatured != null) {
                    list = (List)brandsFeatured.getValue();
                }
                else {
                    list = null;
                }
                if (list != null) {
                    featuredCount = list.size();
                }
            }
        }
        else {
            brandsEmpty = false;
            brandsCount = 0;
            toolbarViewModel = null;
            brandsAdapter = null;
            brandsFeaturedAdapter = null;
            brandsFeaturedSnapHelper = null;
        }
        // Adapters are reattached only for a new fragment or a full rebind; a data change alone
        // leaves the current adapters in place.
        if ((0xCL & dirtyFlags) != 0x0L) {
            BindingAdapters.setRecyclerView(this.primaryList, null, null, null, null, null, null, brandsAdapter, null, null, null, null, null, null, null);
            // Only the featured list gets a snap helper.
            BindingAdapters.setRecyclerView(this.secondaryList, null, null, null, null, null, null, brandsFeaturedAdapter, null, brandsFeaturedSnapHelper, null, null, null, null, null);
            this.toolbarBinding.setViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0xDL) != 0x0L) {
            // Visibility is animated from the item count; an empty or missing list passes 0.
            BindingAdapters.setViewVisibleAnim(this.primaryList, null, brandsCount, null, null);
            // Example: a brands list of 0 items gives brandsEmpty true and enables the empty-state
            // layout.
            this.emptyBinding.setEnabled(brandsEmpty);
        }
        // These values come from fixed resources, so they are applied only on a full rebind; the
        // alpha passed is one dimension resource minus another.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            this.emptyBinding.setAlpha(mRoot.getResources().getDimension(2131165542) - mRoot.getResources().getDimension(2131165467));
            this.emptyBinding.setTitle(mRoot.getResources().getString(2132083794));
        }
        if ((dirtyFlags & 0xEL) != 0x0L) {
            BindingAdapters.setViewVisibleAnim(this.featuredContainer, null, featuredCount, null, null);
        }
        // The includes run after this binding has pushed its values into them, so they bind with
        // the current toolbar model and empty-state flags.
        this.emptyBinding.executePendingBindings();
        this.toolbarBinding.executePendingBindings();
    }
    
    static {
        (INCLUDES = new IncludedLayouts(8)).setIncludes(0, new int[] { 6 }, new int[] { 2131624343 }, new String[] { "layout_toolbar_collapsing" });
        // The empty-state include is registered under slot 1, the LinearLayout, and fills slot 5.
        BrandsFragmentBinding2.INCLUDES.setIncludes(1, new int[] { 5 }, new int[] { 2131624288 }, new String[] { "layout_empty" });
        (sViewsWithIds = new SparseIntArray()).put(2131428669, 7);
    }
}
