/*
 * Binds one TextView to a banner's title. setVariable stores the resources or the banner, sets bit
 * 0x1 or 0x2 and schedules a pass. executeBindings takes and clears the dirty bits under the
 * object lock and writes only what those bits reach. The title comes from banner.title(resources),
 * so a change to either variable rewrites the text, while the fixed text options are applied only
 * on a full rebind.
 */
package app.databinding;

import android.content.res.Resources;
import android.text.method.MovementMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.fennoza.android.view.BindingAdapters;
import com.jaldedex.common.retrofit.model.Banner;

import java.util.AbstractCollection;

public final class BannerTitleBinding extends BannerBinding2 {

    /**
     * Starts with every bit set, but the constructor's invalidateAll() replaces it with 0x10
     * before the first pass can run.
     */
    public long mDirtyFlags = -1L;
    public final TextView mboundView0;

    public BannerTitleBinding(View view) {
        // Collects the layout's single tagged view; index 0 is the TextView that the private
        // constructor keeps.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 1, null, null));
    }

    private BannerTitleBinding(View view, Object[] bindings) {
        super(view, 0, null);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only 0x10, which is in both masks of executeBindings(), so a full rebind sets both the title
            // and the fixed text options.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still stored means a pass is owed; executeBindings resets the field to 0 as
            // its first step.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 79 and 55 store the value, set bit 0x1 or 0x2 and schedule a pass. An id not matched
        // here returns false.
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
            this.banner = (Banner) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(55);
            requestRebind();
            return true;
        }
        if (53 == variableId) {
            Integer count = (Integer) variable;
            return true;
        }
        if (56 == variableId) {
            AbstractCollection list = (AbstractCollection) variable;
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
        Resources resources = this.resources;
        Banner banner = this.banner;
        // 0x13 joins resources (0x1), banner (0x2) and full rebind (0x10). Example: a new banner
        // with bit 0x2 gives a non-zero mask, so the title is read again; with a null banner the
        // text is set to null rather than left as it was.
        long titleFlags = 0x13L & dirtyFlags;
        String bannerTitleResources = titleFlags != 0L && banner != null ? banner.title(resources) : null;
        if (titleFlags != 0L) {
            TextViewBindingAdapter.setText(this.mboundView0, bannerTitleResources);
        }
        // setVariable only ever sets 0x1 or 0x2, so this step runs only after invalidateAll().
        // TRUE is the only option passed; all the others stay null.
        if ((dirtyFlags & 0x10L) != 0L) {
            BindingAdapters.setTextView(this.mboundView0, (String) null, (MovementMethod) null, Boolean.TRUE,
                    (TransformationMethod) null, (Integer) null);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Returns false for every field, so only setVariable and invalidateAll mark this binding
        // dirty.
        return false;
    }
}
