/*
 * Binds a web view fragment's layout, whose root includes a shared toolbar layout that has its own
 * binding. The parent passes the fragment's ToolbarViewModel into that toolbar binding. It also
 * forwards the lifecycle owner, invalidation and pending-binding checks to it, so the two bindings
 * update together. Bit 0x2 marks a new fragment and 0x4 marks invalidate-all.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jaldedex.client.fragment.WebViewFragment;
import com.jaldedex.client.viewmodel.ToolbarViewModel;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class WebViewFragmentBinding2 extends WebViewFragmentBinding {

    public static final IncludedLayouts includes = new IncludedLayouts(3);
    public static final SparseIntArray viewIds;
    public long mDirtyFlags = -1L;
    public final ToolbarBinding toolbarBinding;

    static {
        String[] layouts = {"layout_toolbar_common"};
        // The root at index 0 includes one layout, which is bound into slot 1. viewIds puts the
        // view with the listed id into slot 2, which the constructor reads as the WebView.
        includes.setIncludes(0, new int[]{1}, new int[]{2131624344}, layouts);
        viewIds = new SparseIntArray();
        viewIds.put(2131428931, 2);
    }

    public WebViewFragmentBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(view, 3, includes, viewIds));
    }

    private WebViewFragmentBinding2(View view, Object[] bindings) {
        super(view, 0, null);
        WebView webView = (WebView) bindings[2];
        toolbarBinding = (ToolbarBinding) bindings[1];
        if (toolbarBinding != null) {
            // Links the included binding back to this one as its containing binding.
            toolbarBinding.mContainingBinding = this;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding observes with it as well.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Resources are accepted but not stored, so they never trigger a rebind.
        if (79 == variableId) {
            Resources resources = (Resources) variable;
            return true;
        }
        if (30 == variableId) {
            webFragment = (WebViewFragment) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WebViewFragment webFragment = this.webFragment;
        long fragmentDirty = 6L & dirtyFlags;
        // The view model is fetched for a new fragment or invalidate-all; a null fragment passes
        // null to the toolbar.
        ToolbarViewModel webFragmentToolbarViewModel = fragmentDirty != 0L && webFragment != null
                ? webFragment.getToolbarViewModel() : null;
        // the invalidate-all bit also binds the constant toolbar settings
        if ((dirtyFlags & 4L) != 0L) {
            toolbarBinding.setShowNavigation(true);
        }
        if (fragmentDirty != 0L) {
            toolbarBinding.setViewModel(webFragmentToolbarViewModel);
        }
        // Runs on every pass, so values pushed into the toolbar just above are applied now rather
        // than waiting for the toolbar's own rebind.
        toolbarBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The pending check also covers the included toolbar, whose bindings this binding flushes.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // Invalidating the toolbar as well means a full rebind of this layout also refreshes
        // everything inside the include.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
