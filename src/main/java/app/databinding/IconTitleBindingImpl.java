/*
 * Binds an IconTitleSnippet's title into a TextView held in a MaterialCardView root. setVariable
 * stores the resources or the snippet, sets a bit and requests a rebind. onFieldChange marks bit
 * 0x1 when local field 0 reports a whole-value change. executeBindings snapshots and clears the
 * bits, then rewrites the text only when the resources, snippet or full-rebind bit is among them.
 * Three further variable ids are accepted but their values are discarded.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.jaldedex.common.retrofit.model.IconTitleSnippet;

import java.util.AbstractCollection;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class IconTitleBindingImpl extends AbstractIconTitleSnippetBinding {

    /**
     * Bits are 0x1 LiveData field 0, 0x2 resources, 0x4 snippet and 0x20 full rebind. The value
     * starts at -1 until the constructor's invalidateAll() sets 0x20.
     */
    public long mDirtyFlags = -1L;
    public final TextView mboundView1;

    public IconTitleBindingImpl(View view) {
        // A binding count of 2 gives slot 0, the card root, and slot 1, the title TextView.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 2, null, null));
    }

    private IconTitleBindingImpl(View view, Object[] bindings) {
        super(view, 1, null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 lies inside the 0x26 mask, so a full invalidation rewrites the title.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only local field 0 is routed. Any other id returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeAllSnippetViewTypes((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means the whole observed value changed
    private boolean onChangeAllSnippetViewTypes(androidx.lifecycle.LiveData allSnippetViewTypes, int fieldId) {
        // Any other fieldId is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 79 sets bit 0x2 and id 55 sets bit 0x4. Both lie inside the 0x26 mask that rebuilds
        // the title.
        if (79 == variableId) {
            this.resources = (Resources) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(79);
            requestRebind();
            return true;
        }
        if (55 == variableId) {
            this.iconTitleSnippet = (IconTitleSnippet) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(55);
            requestRebind();
            return true;
        }
        // the following variables are accepted but not used by this layout
        if (85 == variableId) {
            // The casts still run, so a value of the wrong type throws ClassCastException even
            // though it is then dropped.
            androidx.lifecycle.LiveData allSnippetViewTypes = (androidx.lifecycle.LiveData) variable;
            return true;
        }
        if (53 == variableId) {
            Integer snippetWidth = (Integer) variable;
            return true;
        }
        if (56 == variableId) {
            AbstractCollection snippetSelectionListener = (AbstractCollection) variable;
            return true;
        }
        // Unknown ids return false so the caller can tell the variable was not taken.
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
        IconTitleSnippet iconTitleSnippet = this.iconTitleSnippet;
        // 0x26 = 0x20 | 0x4 | 0x2 and excludes 0x1. A LiveData change alone gives 0x1 & 0x26 = 0,
        // so the text is not rewritten.
        long titleDirty = dirtyFlags & 0x26L;
        // The title is only computed when needed. A null snippet gives null text.
        String snippetIconTitleSnippetTitleResourcesCoalesce = titleDirty != 0L && iconTitleSnippet != null
                ? iconTitleSnippet.title(resources) : null;
        if (titleDirty != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, snippetIconTitleSnippetTitleResourcesCoalesce);
        }
    }
}
