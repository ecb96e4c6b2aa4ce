/*
 * Puts one string resource into a TextView inside a card. setVariable stores the resources or an
 * Integer and sets its bit. executeBindings clears the bits under the lock, looks the Integer up
 * through resources.getString and writes the result whenever any bit of 0xb is set. With no
 * resources the text is set to null.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

/**
 * Shows the string resource chosen by count in one TextView. Dirty bits: 0x1 resources, 0x2
 * count, 0x8 full rebind.
 */
public final class ResourceTextBinding extends CounterBinding {

    public long mDirtyFlags = -1L;
    public final TextView mboundView1;

    public ResourceTextBinding(View view) {
        // Collects 2 tagged views: the card at index 0, which is only untagged and not kept, and
        // the TextView at index 1.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 2, null, null));
    }

    private ResourceTextBinding(View view, Object[] bindings) {
        super(view, 0, null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside the 0xb mask, so a full rebind writes the text again.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 79 and 55 store the value, set bit 0x1 or 0x2 and schedule a pass. An id not handled
        // returns false.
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
            this.count = (Integer) variable;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared under the lock, so a setVariable made during the pass sets a
            // bit for the next one.
            mDirtyFlags = 0L;
        }
        Resources resources = this.resources;
        // count is used as a string resource id, not as a number to display.
        int count = this.count;
        long textFlags = dirtyFlags & 0xbL;
        // Example: a change of count alone gives 0xb & 0x2 non-zero, so getString(count) is read
        // again and written; with resources null the view gets null.
        String resourcesStringCount = textFlags != 0L && resources != null ? resources.getString(count) : null;
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, resourcesStringCount);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No field change marks this binding dirty; only setVariable and invalidateAll do.
        return false;
    }
}
