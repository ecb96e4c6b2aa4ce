/*
 * Drives a category preference screen with a save button and three included bindings: a form
 * header, a toolbar and an empty state. Inputs come from the fragment (view models, adapter and
 * save listener) and from three LiveData registrations. Index 0 is the main view model's
 * categories, index 1 the fragment's own categories, and index 2 the listener's loading flag;
 * onFieldChange turns these into bits 0x1, 0x2 and 0x4. The main view model's list decides whether
 * the empty state is enabled. The size of the fragment's list goes to the recycler's visibility
 * adapter, and loading disables both the recycler and the save button. Lifecycle owner,
 * invalidation, pending checks and execution are forwarded to all three includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.util.ViewHelper;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.google.android.material.button.MaterialButton;
import com.jaldedex.client.fragment.profile.MyPreferenceFragment;
import com.jaldedex.client.viewmodel.MainViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.model.Category;

import java.util.List;

/**
 * Binds the preference screen. Each pass of executeBindings() pushes only the values whose dirty bits are set.
 * The included header, toolbar and empty-state bindings are driven alongside this one.
 */
public final class PreferenceFragmentBinding
extends MyPreferenceFragmentBinding {
    /**
     * Sized for the eight mapped objects, matching the count given to mapBindings.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(8);
    /**
     * Lists views that have an id but no binding tag, so mapBindings can still place them in the
     * array.
     */
    public static final SparseIntArray sViewsWithIds;
    // 0x1 main categories, 0x2 fragment categories, 0x4 loading, 0x8 fragment, 0x10 initial bind
    public long mDirtyFlags = -1L;
    public final FormBindingBase mboundView0;
    public final ToolbarBinding mboundView1;
    public final EmptyStateBinding mboundView3;
    public final MaterialButton mboundView5;

    static {
        // The root at index 0 holds the toolbar include, whose binding lands in slot 6.
        sIncludes.setIncludes(0, new int[]{6}, new int[]{2131624344}, new String[]{"layout_toolbar_common"});
        // The container at index 1 holds two includes, bound into slots 4 and 5 in that order.
        sIncludes.setIncludes(1, new int[]{4, 5}, new int[]{2131624289, 2131624288}, new String[]{"layout_header", "layout_empty"});
        sViewsWithIds = new SparseIntArray();
        // The view with this id goes to slot 7, which the constructor reads as the
        // NestedScrollView.
        sViewsWithIds.put(2131428669, 7);
    }

    public PreferenceFragmentBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 8, sIncludes, sViewsWithIds));
    }

    private PreferenceFragmentBinding(View view, Object[] objectArray) {
        // The base class receives the root and the recycler; the includes and the button are kept
        // in this class's own fields.
        super(null, view, (CoordinatorLayout)objectArray[0], (RecyclerView)objectArray[2]);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout)objectArray[0];
        RecyclerView recyclerView = (RecyclerView)objectArray[2];
        NestedScrollView scrollView = (NestedScrollView)objectArray[7];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.mboundView1 = (ToolbarBinding)objectArray[6];
        if (this.mboundView1 != null) {
            // Each include gets this binding as its container.
            this.mboundView1.mContainingBinding = this;
        }
        ((LinearLayout)objectArray[1]).setTag(null);
        this.mboundView0 = (FormBindingBase)objectArray[4];
        if (this.mboundView0 != null) {
            this.mboundView0.mContainingBinding = this;
        }
        this.mboundView3 = (EmptyStateBinding)objectArray[5];
        if (this.mboundView3 != null) {
            this.mboundView3.mContainingBinding = this;
        }
        this.mboundView5 = (MaterialButton)objectArray[3];
        this.mboundView5.setTag(null);
        this.setRootTag(view);
        // Leaves only the initial-bind bit set. Every mask in executeBindings() includes 0x10, so the first pass
        // runs every section.
        this.invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each of the three includes receives the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int n10, Object object) {
        int n11 = 30;
        if (n11 != n10) {
            return false;
        }
        this.fragment = (MyPreferenceFragment)object;
        synchronized (this) {
            // The fragment bit is part of every mask in executeBindings(), so a new fragment refreshes all
            // sections.
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(n11);
        this.requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long l11;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so changes that arrive while binding set
            // fresh bits for the next pass.
            l11 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MyPreferenceFragment fragment = this.fragment;
        boolean enabled = false;
        ToolbarViewModel toolbarViewModel;
        boolean categoriesEmpty;
        int categoryCount;
        View.OnClickListener handleSaveOnClick;
        LiveListRecyclerViewAdapter<Category> categoriesAdapter;
        // 0x1F covers all five bits; when none is set, every derived value keeps the default given
        // in the else branch.
        if ((0x1FL & l11) != 0L) {
            // The toolbar view model, save listener and adapter depend only on the fragment, so
            // 0x18 (fragment or initial bind) is enough to read them.
            if ((l11 & 0x18L) != 0L && fragment != null) {
                toolbarViewModel = fragment.getToolbarViewModel();
                handleSaveOnClick = fragment.getHandleSaveOnClick();
                categoriesAdapter = fragment.getCategoriesAdapter();
            } else {
                toolbarViewModel = null;
                handleSaveOnClick = null;
                categoriesAdapter = null;
            }
            // For 0x19, a missing fragment, view model, LiveData or list counts as empty. For
            // example, a null value gives size 0, so categoriesEmpty is true.
            if ((l11 & 0x19L) != 0L) {
                MainViewModel mainViewModel = fragment != null ? fragment.getMainViewModel() : null;
                LiveData categories = mainViewModel != null ? mainViewModel.getCategories() : null;
                // Registration 0 makes a change to this LiveData set bit 0x1, which reruns only
                // this step and the empty-state update.
                this.updateLiveDataRegistration(0, categories);
                List list = categories != null ? (List)categories.getValue() : null;
                categoriesEmpty = (list != null ? list.size() : 0) == 0;
            } else {
                categoriesEmpty = false;
            }
            // The fragment's list is read under registration 1; the count is 0 whenever any link
            // in the chain is null.
            if ((l11 & 0x1AL) != 0L) {
                LiveData categories = fragment != null ? fragment.getCategories() : null;
                this.updateLiveDataRegistration(1, categories);
                List list = categories != null ? (List)categories.getValue() : null;
                categoryCount = list != null ? list.size() : 0;
            } else {
                categoryCount = 0;
            }
            if ((l11 & 0x1CL) != 0L) {
                // The loading flag comes from the fragment's listener, and registration 2 maps its
                // changes to bit 0x4.
                BaseFragment.OnFragmentInteractionListener listener = fragment != null ? fragment.getListener() : null;
                LiveData loading = listener != null ? listener.getLoading() : null;
                this.updateLiveDataRegistration(2, loading);
                // safeUnbox turns a null value into false, so with no listener or no value the
                // controls stay enabled; a value of true gives enabled false.
                enabled = !ViewDataBinding.safeUnbox(loading != null ? (Boolean)loading.getValue() : null);
            }
        } else {
            categoriesEmpty = false;
            categoryCount = 0;
            handleSaveOnClick = null;
            toolbarViewModel = null;
            categoriesAdapter = null;
        }
        // The loading state gates the list and the save button together.
        if ((l11 & 0x1CL) != 0L) {
            this.recyclerView.setEnabled(enabled);
            this.mboundView5.setEnabled(enabled);
        }
        // Fragment-derived objects are pushed together: the adapter into the recycler, the toolbar
        // view model into the toolbar include and the click listener onto the save button.
        if ((l11 & 0x18L) != 0L) {
            BindingAdapters.setRecyclerView(this.recyclerView, null, null, null, null, null, null, categoriesAdapter, null, null, null, null, null, null, null);
            this.mboundView1.setViewModel(toolbarViewModel);
            this.mboundView5.setOnClickListener(handleSaveOnClick);
        }
        if ((l11 & 0x1AL) != 0L) {
            // The int count is passed here, for example 0 when the fragment's list is missing. The
            // main view model's list plays no part in this step.
            BindingAdapters.setViewVisibleAnim(this.recyclerView, null, categoryCount, null, null);
        }
        // None of these header and empty-state settings depends on an input, so they run only on
        // the initial bind.
        if ((l11 & 0x10L) != 0L) {
            this.mboundView0.setVisible(true);
            this.mboundView0.setTitle(this.mRoot.getResources().getString(2132083759));
            this.mboundView0.setSelected(true);
            this.mboundView3.setAlpha(this.mRoot.getResources().getDimension(2131165542));
            ViewHelper.setTitle(this.mRoot, 2132083811, this.mboundView3);
        }
        if ((l11 & 0x19L) != 0L) {
            // The empty state is enabled whenever the main view model's categories are empty or
            // missing.
            this.mboundView3.setEnabled(categoriesEmpty);
        }
        // Each include flushes its pending bindings in this pass, in the order header, empty
        // state, toolbar.
        this.mboundView0.executePendingBindings();
        this.mboundView3.executePendingBindings();
        this.mboundView1.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding or any of its three includes has changes not yet applied.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView3.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the initial bit remains, and it alone selects every section; each include is
            // invalidated too, so it also rebinds fully.
            this.mDirtyFlags = 16L;
        }
        this.mboundView0.invalidateAll();
        this.mboundView3.invalidateAll();
        this.mboundView1.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n10, int n11, Object object) {
        // Field id 0 is the whole-object change. The index picks bit 0x1, 0x2 or 0x4 to match the
        // registrations in executeBindings; unknown indexes or field ids return false.
        if (n10 == 0) {
            object = (LiveData)object;
            if (n11 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
        } else if (n10 == 1) {
            object = (MediatorLiveData)object;
            if (n11 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            }
        } else if (n10 == 2) {
            object = (MediatorLiveData)object;
            if (n11 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }
}
