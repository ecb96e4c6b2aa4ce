/*
 * Binds a case-id search layout to its fragment. The constructor maps seven views, one of them an
 * included collapsing-toolbar binding. setVariable stores the fragment, and executeBindings writes
 * the fragment's caseId text, click handlers and toolbar view model onto the views. The caseId
 * text flows both ways: typing writes it through caseIdInputTextChanged, and its change notice
 * comes back through onFieldChange as a dirty bit for the next executeBindings pass. mDirtyFlags
 * is the shared state, and it is changed while holding this binding's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.generated.callback.ClickCallback;
import app.generated.callback.ClickHandler;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jaldedex.client.fragment.home.SearchCertFragment;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class SearchCertBinding2 extends SearchCertBinding implements ClickHandler {
    public static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Set as the input's text listener on a full rebind. Copying the text into caseId fires
     * onFieldChange, and the rebind that follows writes the same text back. With no fragment or no
     * caseId, the edit is dropped.
     */
    public final androidx.databinding.InverseBindingListener caseIdInputTextChanged = new androidx.databinding.InverseBindingListener() { public void onChange() {
        // Typed text goes back into the fragment's caseId.
        SearchCertFragment fragment = SearchCertBinding2.this.fragment;
        if (fragment != null && fragment.getCaseId() != null) {
            fragment.getCaseId().set(TextViewBindingAdapter.getText(caseIdInput));
        }
    }};
    // Bits of the bindings that still have to be evaluated.
    public long mDirtyFlags = -1L;
    /**
     * Included binding; it shares this binding's lifecycle owner, pending state and invalidation.
     */
    public final ToolbarCollapsingBinding toolbar;
    public final TextInputEditText caseIdInput;
    public final ImageView scanButton;
    public final MaterialButton browseButton;
    public final MaterialButton helpButton;
    public final ClickCallback browseClickCallback;

    static {
        String[] layoutNames = {"layout_toolbar_collapsing"};
        // Slot 5 receives a binding of the named layout, which is included inside the root view at
        // index 0.
        sIncludes.setIncludes(0, new int[]{5}, new int[]{2131624343}, layoutNames);
        sViewsWithIds = new SparseIntArray();
        // This view has no expressions but is still collected, at index 6, so the constructor can
        // read it.
        sViewsWithIds.put(2131428669, 6);
    }

    public SearchCertBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(view, 7, sIncludes, sViewsWithIds));
    }

    private SearchCertBinding2(View view, Object[] bindings) {
        super(null, view, (CoordinatorLayout) bindings[0]);
        NestedScrollView scrollView = (NestedScrollView) bindings[6];
        layout.setTag(null);
        toolbar = (ToolbarCollapsingBinding) bindings[5];
        if (toolbar != null) {
            // Linking back routes the toolbar's rebind requests through this binding, so both
            // update in one pass.
            toolbar.mContainingBinding = this;
        }
        caseIdInput = (TextInputEditText) bindings[1];
        caseIdInput.setTag(null);
        scanButton = (ImageView) bindings[2];
        scanButton.setTag(null);
        browseButton = (MaterialButton) bindings[3];
        browseButton.setTag(null);
        helpButton = (MaterialButton) bindings[4];
        helpButton.setTag(null);
        setRootTag(view);
        browseClickCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        toolbar.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 30, the fragment, is the only variable here; any other id returns false so the caller
        // sees it was not taken.
        if (30 == variableId) {
            this.fragment = (SearchCertFragment) variable;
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
    public final void _internalCallbackOnClick(int id) {
        // Reads caseId at click time, so the current text is formatted into the string resource as
        // its only argument. With no fragment or no caseId, the click does nothing.
        SearchCertFragment fragment = this.fragment;
        if (fragment != null) {
            ObservableField caseId = fragment.getCaseId();
            if (caseId != null) {
                Object[] formatArgs = {(String) caseId.mValue};
                fragment.requestUriBrowser(browseButton.getResources().getString(2132084380, formatArgs));
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Bits: 1 means caseId changed, 2 means the fragment was replaced, 4 means a full rebind.
        // Copying and clearing them under the lock lets changes made during this pass set bits for
        // the next one.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SearchCertFragment fragment = this.fragment;
        // Mask 7 matches any of the three bits. For example, typing sets only bit 1, so dirtyFlags
        // is 1: caseId is re-read, but the handler lookup and the handler block are skipped.
        long caseIdFlags = 7L & dirtyFlags;
        boolean hasCaseId = false;
        View.OnClickListener handleHelpOnClick;
        ToolbarViewModel toolbarViewModel;
        View.OnClickListener handleScanOnClick;
        String caseIdValue;
        if (caseIdFlags != 0L) {
            if ((dirtyFlags & 6L) != 0L && fragment != null) {
                handleHelpOnClick = fragment.getHandleHelpOnClick();
                toolbarViewModel = fragment.getToolbarViewModel();
                handleScanOnClick = fragment.getHandleScanOnClick();
            } else {
                handleHelpOnClick = null;
                toolbarViewModel = null;
                handleScanOnClick = null;
            }
            ObservableField caseId;
            if (fragment != null) {
                caseId = fragment.getCaseId();
            } else {
                caseId = null;
            }
            // Moves the listener to the current caseId; a null caseId drops it.
            updateRegistration(0, caseId);
            if (caseId != null) {
                caseIdValue = (String) caseId.mValue;
            } else {
                caseIdValue = null;
            }
            // Browse is enabled only for non-empty text; null counts as length 0.
            if ((caseIdValue != null ? caseIdValue.length() : 0) > 0) {
                hasCaseId = true;
            }
        } else {
            caseIdValue = null;
            handleHelpOnClick = null;
            toolbarViewModel = null;
            handleScanOnClick = null;
        }
        // Bit 4 only: wiring that does not depend on the fragment, done on the first pass and
        // after invalidateAll.
        if ((4L & dirtyFlags) != 0L) {
            BindingAdapters.setViewGroup(layout, Boolean.TRUE, null, null, null);
            toolbar.setExpanded(true);
            TextViewBindingAdapter.setTextListener(caseIdInput, caseIdInputTextChanged);
            browseButton.setOnClickListener(browseClickCallback);
        }
        if ((dirtyFlags & 6L) != 0L) {
            toolbar.setViewModel(toolbarViewModel);
            scanButton.setOnClickListener(handleScanOnClick);
            helpButton.setOnClickListener(handleHelpOnClick);
        }
        if (caseIdFlags != 0L) {
            TextViewBindingAdapter.setText(caseIdInput, caseIdValue);
            browseButton.setEnabled(hasCaseId);
        }
        // Runs after setViewModel so the toolbar applies the new model in this same pass.
        toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 is enough because every mask in executeBindings contains bit 4.
            mDirtyFlags = 4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    // Marks the case id as dirty when any of its properties changes.
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only local id 0 (caseId) with field id 0 sets bit 1; other ids return false, so no
        // rebind is scheduled.
        if (localFieldId == 0) {
            ObservableField observable = (ObservableField) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }
}
