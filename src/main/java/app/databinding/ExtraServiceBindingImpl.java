/*
 * Binds an ExtraService's title into one TextView. setVariable stores the resources or the
 * service, sets a dirty bit and requests a rebind. executeBindings later takes and clears those
 * bits under the lock, resolves the title and writes both the text and an animated visibility
 * flag. The constructor's invalidateAll() makes the first pass write the view even before any
 * variable is set.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.github.fennoza.android.view.BindingAdapters;
import com.jaldedex.common.retrofit.model.ExtraService;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ExtraServiceBindingImpl extends AbstractExtraServiceBinding {

    /**
     * Bits are 0x1 resources, 0x2 extraService and 0x4 full rebind. The value starts as -1 (all
     * bits set) until the constructor's invalidateAll() replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;
    public final TextView mboundView0;

    public ExtraServiceBindingImpl(View view) {
        // A binding count of 1 yields a one-element array whose slot 0 is the root TextView.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 1, null, null));
    }

    private ExtraServiceBindingImpl(View view, Object[] bindings) {
        super(view, 0, null);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bits count, because the layout has no child bindings.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x4 falls inside the 0x7 mask that
            // executeBindings() tests, so everything is recomputed anyway.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable is ever registered here, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 79 carries the Resources passed to ExtraService.title(), and id 55 carries the
        // service. Any other id returns false to signal that it was not handled.
        if (79 == variableId) {
            this.resources = (Resources) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(79);
            requestRebind();
            return true;
        }
        if (55 == variableId) {
            this.extraService = (ExtraService) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(55);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a setVariable that races with
            // this pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Resources resources = this.resources;
        ExtraService extraService = this.extraService;
        // 0x7 covers all three bits, so any change rebuilds the title. For example, setting only
        // resources gives dirtyFlags 0x1, and 0x1 & 0x7 is nonzero.
        long titleDirty = dirtyFlags & 0x7L;
        boolean extraServiceTitleResourcesExtraServiceTitleResourcesLengthInt1 = false;
        String extraServiceTitleResourcesCoalesce;

        if (titleDirty != 0L) {
            // A null service yields null text, which has length 0, so the view is marked not
            // visible.
            extraServiceTitleResourcesCoalesce = extraService != null ? extraService.title(resources) : null;
            // the text is shown only when the title is not empty
            if ((extraServiceTitleResourcesCoalesce != null ? extraServiceTitleResourcesCoalesce.length() : 0) > 0) {
                extraServiceTitleResourcesExtraServiceTitleResourcesLengthInt1 = true;
            }
        } else {
            extraServiceTitleResourcesCoalesce = null;
        }
        // When no bit is set, the view keeps its last text and visibility.
        if (titleDirty != 0L) {
            TextViewBindingAdapter.setText(this.mboundView0, extraServiceTitleResourcesCoalesce);
            BindingAdapters.setViewVisibleAnim(this.mboundView0, null,
                    extraServiceTitleResourcesExtraServiceTitleResourcesLengthInt1, null, null);
        }
    }
}
