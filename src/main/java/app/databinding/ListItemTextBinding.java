/*
 * Shows one String in the card's text view: setVariable stores the text and requests a rebind, and
 * executeBindings writes it when the text bit or the full-rebind bit is set.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

/**
 * Binds one text value into a card. Dirty bits: 2 = text set, 16 = full rebind from invalidateAll().
 */
public final class ListItemTextBinding extends TextValueBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll() replaces it with 16 before any
     * binding runs.
     */
    public long mDirtyFlags = -1L;
    public final TextView textViewValue;

    public ListItemTextBinding(View view) {
        // Two slots: 0 is the card root and 1 the value text view, with no includes or id-only
        // views.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 2, null, null));
    }

    private ListItemTextBinding(View view, Object[] objects) {
        // Zero observables are tracked, which is why onFieldChange always returns false.
        super(view, 0, null);
        ((MaterialCardView) objects[0]).setTag(null);
        this.textViewValue = (TextView) objects[1];
        this.textViewValue.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Ids 79, 53 and 18 return true, so the caller sees them as handled, but they set no field
        // and no dirty bit and never cause a rebind. Only id 55, the text, does.
        if (79 == i) {
            Resources resources = (Resources) obj;
            return true;
        }
        if (55 == i) {
            this.text = (String) obj;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(55);
            requestRebind();
            return true;
        }
        if (53 == i) {
            Integer num = (Integer) obj;
            return true;
        }
        if (18 == i) {
            Context context = (Context) obj;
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
        String value = this.text;
        // 0x12 = text|rebind, so the first pass after invalidateAll() writes the current text even if it was
        // never set.
        if ((dirtyFlags & 0x12L) != 0L) {
            TextViewBindingAdapter.setText(this.textViewValue, value);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags count, since the layout has no includes.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int fieldId, Object obj) {
        return false;
    }
}
