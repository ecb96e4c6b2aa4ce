/*
 * Binds one balance log entry to a row of three text views: a title, a date and a token amount
 * with its color. setVariable stores the resources, the entry or a context. Each of these sets its
 * own dirty bit and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose inputs changed. Bit 0x1 is the resources, 0x2 the entry,
 * 0x10 the context, and 0x20 the full refresh that invalidateAll sets.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import com.jaldedex.common.retrofit.model.BalanceLog;

import java.util.Date;

public final class BalanceLogItemBinding extends BalanceLogBindingBase {
    public final TextView titleText;
    public final TextView dateText;
    public final TextView tokenText;
    /**
     * Starts with every bit set, and the constructor's invalidateAll() replaces this with 0x20.
     * Every read and write of this field is done under this object's lock.
     */
    public long dirtyFlags = -1L;

    public BalanceLogItemBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(view, 4, null, null));
    }

    /**
     * Slot 0 of the mapped array is the root layout and slots 1 to 3 are the three text views.
     * Each view's tag is cleared once it has been captured.
     */
    private BalanceLogItemBinding(final View view, final Object[] bindings) {
        super(view, 0, null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.dateText = (TextView) bindings[2];
        this.dateText.setTag(null);
        this.tokenText = (TextView) bindings[3];
        this.tokenText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (79 == n) {
            this.resources = (Resources) o;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(79);
            this.requestRebind();
            return true;
        }
        if (55 == n) {
            this.balanceLog = (BalanceLog) o;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(55);
            this.requestRebind();
            return true;
        }
        if (53 == n) {
            final Integer position = (Integer) o;
            return true;
        }
        if (92 == n) {
            ((Boolean) o).booleanValue();
            return true;
        }
        if (18 == n) {
            this.context = (Context) o;
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            this.notifyPropertyChanged(18);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Resources resources = this.resources;
        final BalanceLog log = this.balanceLog;
        final Context context = this.context;
        // Title and token need the resources or the entry, so they use mask 0x23 (0x1 | 0x2 |
        // 0x20). For example, setting only the context gives flags 0x10, which makes this zero and
        // leaves both texts untouched.
        final long textFlags = 0x23L & dirtyFlags;
        String token = null;
        String date;
        String title;
        if ((0x33L & dirtyFlags) != 0x0L) {
            if ((dirtyFlags & 0x22L) != 0x0L) {
                final Date createdAt = log != null ? log.getCreatedAt() : null;
                // The date string is formatted from the entry's creation date, or from null when
                // there is no entry. It is redone only when the entry changes or on a full refresh
                // (mask 0x22).
                date = this.dateText.getResources().getString(2132082852, createdAt);
            } else {
                date = null;
            }
            // With no entry, both title and token stay null, so both views are cleared.
            if (textFlags != 0x0L && log != null) {
                token = log.tokenString(resources);
                title = log.title(resources);
            } else {
                title = null;
            }
        } else {
            title = null;
            date = null;
        }
        // The color depends on the entry and the context (mask 0x32). With no entry, the token
        // text gets color 0.
        final long colorFlags = 0x32L & dirtyFlags;
        final int tokenColor = colorFlags != 0x0L && log != null ? log.tokenColor(context) : 0;
        if (textFlags != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.tokenText, token);
        }
        if ((dirtyFlags & 0x22L) != 0x0L) {
            TextViewBindingAdapter.setText(this.dateText, date);
        }
        if (colorFlags != 0x0L) {
            this.tokenText.setTextColor(tokenColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }
}
