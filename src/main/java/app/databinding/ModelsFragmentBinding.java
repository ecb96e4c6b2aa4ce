/*
 * Binds a models list screen to a ModelsFragment. The fragment supplies a recycler adapter, a
 * toolbar view model, a click handler for a card, and two LiveData sources: the main view model's
 * models list and an other-model value. executeBindings registers these as local fields 1 and 0,
 * so their changes come back through onFieldChange as dirty bits 0x2 and 0x1 and rerun only the
 * views that depend on them. Two included bindings, a collapsing toolbar and an empty layout,
 * receive the lifecycle owner, invalidation and execution together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.google.android.material.card.MaterialCardView;
import com.jaldedex.client.fragment.request.ModelsFragment;
import com.jaldedex.client.viewmodel.MainViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.model.Model;

import java.util.List;

/**
 * Binds the models list screen to a ModelsFragment. Dirty bits: 0x1 otherModel, 0x2 models list,
 * 0x4 fragment, 0x8 full rebind from invalidateAll().
 */
public final class ModelsFragmentBinding extends ModelsBinding {

    /**
     * The count 7 must equal the slot count given to mapBindings, covering bindings[0] to
     * bindings[6].
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    /**
     * Views listed here are located by view id rather than by binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags = -1L;
    public final ToolbarCollapsingBinding toolbarLayout;
    public final ReferralItemBinding emptyLayout;
    public final MaterialCardView mboundView3;

    static {
        String[] toolbarIncludes = {"layout_toolbar_collapsing"};
        // The toolbar include is placed in slot 5 under the view in bindings[0].
        sIncludes.setIncludes(0, new int[]{5}, new int[]{2131624343}, toolbarIncludes);
        String[] emptyIncludes = {"layout_empty"};
        // The empty-layout include is placed in slot 4 under the view in bindings[1].
        sIncludes.setIncludes(1, new int[]{4}, new int[]{2131624288}, emptyIncludes);
        sViewsWithIds = new SparseIntArray();
        // The view with this id lands in slot 6, read below as the scroll view.
        sViewsWithIds.put(2131428669, 6);
    }

    public ModelsFragmentBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 7, sIncludes, sViewsWithIds));
    }

    private ModelsFragmentBinding(View root, Object[] bindings) {
        // The superclass takes the coordinator and bindings[2] as the recycler view, which then
        // serves as mModelsList below without its own assignment here.
        super(null, root, (CoordinatorLayout) bindings[0], (RecyclerView) bindings[2]);
        // Kept only as a local; no field or binding uses the scroll view.
        final NestedScrollView scrollView = (NestedScrollView) bindings[6];
        this.mRoot.setTag(null);
        this.mModelsList.setTag(null);
        this.toolbarLayout = (ToolbarCollapsingBinding) bindings[5];
        if (toolbarLayout != null) {
            this.toolbarLayout.mContainingBinding = this;
        }
        ((FrameLayout) bindings[1]).setTag(null);
        this.emptyLayout = (ReferralItemBinding) bindings[4];
        if (emptyLayout != null) {
            this.emptyLayout.mContainingBinding = this;
        }
        this.mboundView3 = (MaterialCardView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // invalidateAll() must stay last: it calls invalidateAll() on emptyLayout and toolbarLayout, which are null until
        // assigned above.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bindings can also observe LiveData with the same owner.
        this.emptyLayout.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                // Both observed fields are androidx.lifecycle.LiveData; ids 0 and 1 match the M calls
                // in executeBindings().
                return onChangeFragmentOtherModel((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onChangeFragmentMainViewModelModels((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFragmentOtherModel(androidx.lifecycle.LiveData fragmentOtherModel, int fieldId) {
        // LiveData registrations report fieldId 0; any other id leaves the bits untouched and
        // returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFragmentMainViewModelModels(androidx.lifecycle.LiveData fragmentMainViewModelModels, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                this.mFragment = (ModelsFragment) variable;
                synchronized (this) {
                    // 0x4 is in every mask in executeBindings() except 0x8, so a new fragment refreshes adapter,
                    // toolbar, click handler and both visibility states.
                    mDirtyFlags |= 0x4L;
                }
                this.notifyPropertyChanged(30);
                this.requestRebind();
                break;
            default:
                // Any other variable id is reported as not belonging to this layout.
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set during this pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ModelsFragment fragment = mFragment;
        // These defaults are overwritten only inside the masks that compute them and are read only
        // under the same masks.
        int modelCount = 0;
        boolean hasOtherModel = false;
        ToolbarViewModel toolbarViewModel;
        LiveListRecyclerViewAdapter<Model> fragmentModelsAdapter;
        boolean modelsEmpty;
        View.OnClickListener fragmentHandleOtherModelOnClick;

        // 0xf covers every bit, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xc is fragment or full rebind: adapter, toolbar model and click handler are re-read
            // only then, so a models-list change (0x2) alone skips this.
            if ((dirtyFlags & 0xcL) != 0L && fragment != null) {
                toolbarViewModel = fragment.getToolbarViewModel();
                fragmentModelsAdapter = fragment.getModelsAdapter();
                fragmentHandleOtherModelOnClick = fragment.getHandleOtherModelOnClick();
            } else {
                toolbarViewModel = null;
                fragmentModelsAdapter = null;
                fragmentHandleOtherModelOnClick = null;
            }
            // 0xe adds the models bit. A new list of 3 models gives modelCount 3 and modelsEmpty
            // false; a null LiveData, null value or empty list gives 0 and true.
            if ((dirtyFlags & 0xeL) != 0L) {
                MainViewModel fragmentMainViewModel;
                if (fragment != null) {
                    fragmentMainViewModel = fragment.getMainViewModel();
                } else {
                    fragmentMainViewModel = null;
                }
                androidx.lifecycle.LiveData fragmentMainViewModelModels;
                if (fragmentMainViewModel != null) {
                    fragmentMainViewModelModels = fragmentMainViewModel.getModels();
                } else {
                    fragmentMainViewModelModels = null;
                }
                // Re-registers local field 1 on every pass, so a different LiveData from a new
                // fragment replaces the old observation; null drops it.
                updateLiveDataRegistration(1, fragmentMainViewModelModels);
                List fragmentMainViewModelModelsGetValue;
                if (fragmentMainViewModelModels != null) {
                    fragmentMainViewModelModelsGetValue = (List) fragmentMainViewModelModels.getValue();
                } else {
                    fragmentMainViewModelModelsGetValue = null;
                }
                if (fragmentMainViewModelModelsGetValue != null) {
                    modelCount = fragmentMainViewModelModelsGetValue.size();
                } else {
                    modelCount = 0;
                }
                modelsEmpty = modelCount == 0;
            } else {
                modelsEmpty = false;
            }
            // 0xd adds the other-model bit to fragment and full rebind.
            if ((dirtyFlags & 0xdL) != 0L) {
                androidx.lifecycle.LiveData fragmentOtherModel;
                if (fragment != null) {
                    fragmentOtherModel = fragment.getOtherModel();
                } else {
                    fragmentOtherModel = null;
                }
                // Local field 0 ties later other-model changes back to onChangeFragmentOtherModel.
                updateLiveDataRegistration(0, fragmentOtherModel);
                // True only when both the LiveData and its current value are non-null.
                if ((fragmentOtherModel != null ? (Model) fragmentOtherModel.getValue() : null) != null) {
                    hasOtherModel = true;
                }
            }
        } else {
            modelsEmpty = false;
            fragmentHandleOtherModelOnClick = null;
            toolbarViewModel = null;
            fragmentModelsAdapter = null;
        }

        if ((dirtyFlags & 0xcL) != 0L) {
            // Only the adapter argument is set; every other recycler option is passed as null.
            BindingAdapters.setRecyclerView(this.mModelsList, null, null, null, null, null, null, fragmentModelsAdapter,
                    null, null, null, null, null, null, null);
            this.toolbarLayout.setViewModel(toolbarViewModel);
            this.mboundView3.setOnClickListener(fragmentHandleOtherModelOnClick);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // The list visibility receives the raw model count, whereas the card below receives a
            // boolean.
            BindingAdapters.setViewVisibleAnim(this.mModelsList, null, modelCount, null, null);
            // The empty layout is enabled exactly when the count is 0.
            this.emptyLayout.setEnabled(modelsEmpty);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            // Depends on resources alone, so it is computed only on the full rebind.
            this.emptyLayout.setAlpha(mRoot.getResources().getDimension(2131165542) - mRoot.getResources().getDimension(2131165462));
            this.emptyLayout.setTitle(mRoot.getResources().getString(2132083808));
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // The card's visibility follows hasOtherModel and is refreshed when the other model,
            // the fragment or everything is dirty.
            BindingAdapters.setViewVisibleAnim(this.mboundView3, null, hasOtherModel, null, null);
        }
        // Both includes get executePendingBindings() on every pass, empty layout first, regardless of dirty bits.
        this.emptyLayout.executePendingBindings();
        this.toolbarLayout.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The included bindings are checked only after this binding's own bits are found clear.
        if (this.emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 (0x8) replaces all pending bits; every update in executeBindings() sits under a mask containing
            // 0x8.
            mDirtyFlags = 8L;
        }
        // Invalidates the includes first, so their work is already pending when this binding's
        // rebind runs them.
        this.emptyLayout.invalidateAll();
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }
}
