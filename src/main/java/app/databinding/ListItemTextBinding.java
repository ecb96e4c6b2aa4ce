package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

/**
 * Binds one text value into a card. Dirty bits: 2 = text set, 16 = full rebind from r().
 */
public final class ListItemTextBinding extends TextValueBinding {

    public long mDirtyFlags = -1L;
    public final TextView textViewValue;

    public ListItemTextBinding(View view) {
        // Two slots: the card root (0) and the value text (1).
        this(view, androidx.databinding.ViewDataBinding.t(view, 2, null, null));
    }

    private ListItemTextBinding(View view, Object[] objects) {
        super(view, 0, null);
        ((MaterialCardView) objects[0]).setTag(null);
        this.textViewValue = (TextView) objects[1];
        this.textViewValue.setTag(null);
        J(view);
        r();
    }

    @Override
    public final boolean L(int i, Object obj) {
        // Ids 79, 53 and 18 are accepted but their values are discarded. Only id 55, the text, is
        // stored, and it marks bit 2.
        if (79 == i) {
            Resources resources = (Resources) obj;
            return true;
        }
        if (55 == i) {
            this.text = (String) obj;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            c(55);
            E();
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
    public final void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String value = this.text;
        // 0x12 = text|rebind, so the first pass after r() writes the current text even if it was
        // never set.
        if ((dirtyFlags & 0x12L) != 0L) {
            TextViewBindingAdapter.setText(this.textViewValue, value);
        }
    }

    @Override
    public final boolean p() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void r() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        E();
    }

    /**
     * There are no observed fields, so every field change is reported as unhandled.
     */
    @Override
    public final boolean v(int i, int fieldId, Object obj) {
        return false;
    }
}
