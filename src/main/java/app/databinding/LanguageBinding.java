/*
 * Binds the language list screen to a LanguageFragment. The constructor maps three slots (root,
 * list, toolbar include) and invalidates, setVariable stores the fragment, and executeBindings
 * gives the fragment's adapter to the list and its toolbar view model to the included toolbar.
 * Nothing is observed, so only setting the fragment or invalidating triggers work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.github.fennoza.android.enums.Language;
import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.jaldedex.client.fragment.profile.LanguageFragment;
import com.jaldedex.client.viewmodel.ToolbarViewModel;

public final class LanguageBinding extends LanguageFragmentBinding {
    /**
     * Value 1 means the fragment changed and value 2 a full invalidate; the constructor overwrites
     * the initial -1 with 2.
     */
    public long mDirtyFlags = -1L;


    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;

    /**
     * Included toolbar from slot 2, used without null checks in the methods below.
     */
    public final ToolbarBinding toolbar;
    public LanguageBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 3, includes, (SparseIntArray) null));
    }

    private LanguageBinding(View view, Object[] bindings) {
        super(null, view, (RecyclerView) bindings[1]);
        this.languageList.setTag((Object) null);
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        this.toolbar = (ToolbarBinding) bindings[2];
        if (this.toolbar != null) {
            this.toolbar.mContainingBinding = this;
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        this.toolbar.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    public final boolean setVariable(int variableId,
                                     Object value) {
        // Variable 30 is the fragment; it sets value 1 and schedules a rebind. Any other id
        // returns false.
        if (30 == variableId) {
            this.languageFragment = (LanguageFragment) value;
            synchronized (this) {
                this.mDirtyFlags |= 1L;

            }
            notifyPropertyChanged(30);
            requestRebind();

            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final LanguageFragment languageFragment = this.languageFragment;
        LiveListRecyclerViewAdapter<Language> languagesAdapter = null;
        ToolbarViewModel toolbarViewModel = null;
        // 0x3 covers both bits, so a new fragment and an invalidate both refetch; a null fragment
        // passes a null adapter and view model.
        if ((dirtyFlags & 0x3L) != 0L) {
            if (languageFragment != null) {
                toolbarViewModel = languageFragment.getToolbarViewModel();
                languagesAdapter = languageFragment.getLanguagesAdapter();
            }
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            BindingAdapters.setRecyclerView(this.languageList, null, null, null, null, null, null, languagesAdapter, null, null, null, null, null, null, null);
            this.toolbar.setViewModel(toolbarViewModel);
        }
       // The toolbar flushes after receiving its view model, on every pass.
       this.toolbar.executePendingBindings();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns value 2, which falls inside the 0x3 mask, so the next pass rebinds
            // everything.
            this.mDirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int bindingId, int fieldId, final Object o) {
        // No field or LiveData is registered here, so no change notification concerns this
        // binding.
        return false;
    }
    static {
        // Runs when the class is initialized, before any constructor reads includes: the root in
        // slot 0 contains the common toolbar layout, bound into slot 2.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new int[] { 2 }, new int[] { 2131624344 }, new String[] { "layout_toolbar_common" });
    }

}
