/*
 * Binds one additional request entry to a row with a status, a date, a hint, and submit and cancel
 * buttons. setVariable stores the entry (bit 0x1), the resources (0x2) or the owning fragment
 * (0x8) and requests a rebind, and invalidateAll sets 0x10. executeBindings reads the status and
 * creation date from the entry and asks the fragment whether that date counts as updated long ago.
 * It also takes the two click handlers from the fragment. The hint and the cancel button get a
 * visibility value that is the negation of that age test.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.jaldedex.client.fragment.request.RequestDetailsFragment;
import com.jaldedex.common.retrofit.model.RequestAdditional;

import java.util.Date;

public final class RequestAdditionalItemBinding extends RequestDetailsBindingBase {
    public final TextView statusText;
    public final TextView dateText;
    public final MaterialButton submitButton;
    public final TextView hintText;
    public final MaterialButton cancelButton;
    /**
     * Starts with every bit set, and the constructor's invalidateAll() replaces this with 0x10. It
     * is read and written only under this object's lock.
     */
    public long dirtyFlags = -1L;

    public RequestAdditionalItemBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(view, 6, null, null));
    }

    /**
     * Slot 0 of the mapped array is the root layout, and slots 1 to 5 are the status, date, submit
     * button, hint and cancel button. Each one's tag is cleared once it has been captured.
     */
    private RequestAdditionalItemBinding(final View view, final Object[] bindings) {
        super(view, 0, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag(null);
        this.dateText = (TextView) bindings[2];
        this.dateText.setTag(null);
        this.submitButton = (MaterialButton) bindings[3];
        this.submitButton.setTag(null);
        this.hintText = (TextView) bindings[4];
        this.hintText.setTag(null);
        this.cancelButton = (MaterialButton) bindings[5];
        this.cancelButton.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (55 == n) {
            this.requestAdditional = (RequestAdditional) o;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(55);
            this.requestRebind();
            return true;
        }
        if (79 == n) {
            this.resources = (Resources) o;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(79);
            this.requestRebind();
            return true;
        }
        if (116 == n) {
            ((Boolean) o).booleanValue();
            return true;
        }
        if (30 == n) {
            this.fragment = (RequestDetailsFragment) o;
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            this.notifyPropertyChanged(30);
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
        final RequestAdditional additional = this.requestAdditional;
        final Resources resources = this.resources;
        final RequestDetailsFragment fragment = this.fragment;
        Date createdAt;
        String date;
        // The creation date is read whenever the entry, the fragment or a full refresh is dirty
        // (0x19), because the fragment's age test needs it as well. The date text itself is
        // formatted only for the entry or a full refresh (0x11). For example, setting only the
        // fragment gives 0x8: createdAt is read, but date stays null and the date view is not
        // touched.
        if ((0x1BL & dirtyFlags) != 0x0L && (dirtyFlags & 0x19L) != 0x0L) {
            if (additional != null) {
                createdAt = additional.getCreatedAt();
            } else {
                createdAt = null;
            }
            date = (dirtyFlags & 0x11L) != 0x0L ? this.dateText.getResources().getString(2132082852, createdAt) : null;
        } else {
            date = null;
            createdAt = null;
        }
        final long statusFlags = 0x13L & dirtyFlags;
        // The status text depends on the entry and the resources (mask 0x13), and it is null when
        // there is no entry.
        final String status = statusFlags != 0x0L && additional != null ? additional.status(resources) : null;
        final long fragmentFlags = 0x19L & dirtyFlags;
        boolean visible = false;
        View.OnClickListener handleCancelRequestOnClick;
        View.OnClickListener handleSubmitAdditionalOnClick;
        if (fragmentFlags != 0x0L) {
            if (fragment != null) {
                visible = fragment.isUpdatedLongTimeAgo(createdAt);
            }
            // The result is inverted after the test. With no fragment it starts false and becomes
            // true. With a fragment it is true only when isUpdatedLongTimeAgo returns false.
            visible ^= true;
            // Handlers are fetched only when the fragment or a full refresh is dirty (0x18). A
            // null fragment gives null listeners, which removes any click listener from both
            // buttons.
            if ((dirtyFlags & 0x18L) != 0x0L && fragment != null) {
                handleCancelRequestOnClick = fragment.getHandleCancelRequestOnClick();
                handleSubmitAdditionalOnClick = fragment.getHandleSubmitAdditionalOnClick();
            } else {
                handleSubmitAdditionalOnClick = null;
                handleCancelRequestOnClick = null;
            }
        } else {
            handleSubmitAdditionalOnClick = null;
            handleCancelRequestOnClick = null;
        }
        if (statusFlags != 0x0L) {
            TextViewBindingAdapter.setText(this.statusText, status);
        }
        if ((dirtyFlags & 0x11L) != 0x0L) {
            TextViewBindingAdapter.setText(this.dateText, date);
            // Both buttons carry the current entry as their tag, refreshed together with the date
            // under mask 0x11.
            this.submitButton.setTag(additional);
            this.cancelButton.setTag(additional);
        }
        if ((dirtyFlags & 0x18L) != 0x0L) {
            this.submitButton.setOnClickListener(handleSubmitAdditionalOnClick);
            this.cancelButton.setOnClickListener(handleCancelRequestOnClick);
        }
        if (fragmentFlags != 0x0L) {
            BindingAdapters.setViewVisibleAnim(this.hintText, null, visible, null, null);
            BindingAdapters.setViewVisibleAnim(this.cancelButton, null, visible, null, null);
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
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }
}
