/*
 * Shows one fixed string resource in a text view under a LinearLayout; the Resources variable is
 * accepted but ignored, so no input changes what is shown.
 */
package app.databinding;

import android.content.res.Resources;
import android.text.method.MovementMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.fennoza.android.view.BindingAdapters;

public final class StatusTextBinding extends PlaceholderBinding  {

    public long mDirtyFlags = -1L;
    public final TextView mboundView1;

    public StatusTextBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 2, null, null));
    }

    private StatusTextBinding(View root, Object[] bindings) {
        super(root, 0, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (79 == variableId) {
            // accepted but not bound in this layout
            Resources resources = (Resources) variable;
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 2 from invalidateAll triggers the update, so the text is written on the first
        // pass after construction and again only after another invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

                BindingAdapters.setTextView(this.mboundView1, mboundView1.getResources().getString(2132083338), (MovementMethod) null, (Boolean) null, (TransformationMethod) null, (Integer) null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Until that pass runs, hasPendingBindings reports true because this bit stays set.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
