/*
 * Binds a ReferralLog to a row of date, referee name and token texts. setVariable stores the
 * resources (bit 0x1) or the log (bit 0x2) and requests a rebind. executeBindings refreshes date
 * and name when the log or invalidate-all (0x4) is dirty. It refreshes the token text when any of
 * the three bits is set, because the token string also takes the resources.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.common.retrofit.model.Profile;
import com.jaldedex.common.retrofit.model.ReferralLog;

import java.util.Date;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ReferralLogItemBinding extends ReferralLogBinding {

    public long mDirtyFlags = -1L;
    public final TextView dateText;
    public final TextView nameText;
    public final TextView tokenText;

    public ReferralLogItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 4, null, null));
    }

    private ReferralLogItemBinding(View view, Object[] bindings) {
        // No observable fields, so onFieldChange always returns false.
        super(view, 0, null);
        ((LinearLayout) bindings[0]).setTag(null);
        dateText = (TextView) bindings[1];
        dateText.setTag(null);
        nameText = (TextView) bindings[2];
        nameText.setTag(null);
        tokenText = (TextView) bindings[3];
        tokenText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (79 == variableId) {
            this.resources = (Resources) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(79);
            requestRebind();
            return true;
        }
        if (55 == variableId) {
            this.referralLog = (ReferralLog) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Resources resources = this.resources;
        ReferralLog referralLog = this.referralLog;
        // 7 covers resources, log and invalidate-all.
        long tokenDirty = 7L & dirtyFlags;
        String formattedDate = null;
        String referralLogRefereeGetName;
        String referralLogTokenStringResources = null;
        if (tokenDirty != 0L) {
            // the date and the referee only depend on the log itself
            if ((dirtyFlags & 6L) != 0L) {
                Date referralLogGetCreatedAt;
                Profile referralLogReferee;
                if (referralLog != null) {
                    referralLogGetCreatedAt = referralLog.getCreatedAt();
                    referralLogReferee = referralLog.getReferee();
                } else {
                    referralLogGetCreatedAt = null;
                    referralLogReferee = null;
                }
                // The date goes through a string resource formatted with the creation Date as its
                // argument. That resource is resolved from the date view's own resources, not from
                // the stored resources variable. With a null log, the format still runs with a
                // null argument.
                formattedDate = dateText.getResources().getString(2132082852, referralLogGetCreatedAt);
                // A null log or referee leaves the name null, which clears the name text.
                referralLogRefereeGetName = referralLogReferee != null ? referralLogReferee.getName() : null;
            } else {
                referralLogRefereeGetName = null;
            }
            // Only a non-null log gives a token string; otherwise null clears the token text.
            // Example: a change to resources alone sets 0x1, so 0x7 is dirty but 0x6 is not, and
            // only the token text is rebuilt.
            if (referralLog != null) {
                referralLogTokenStringResources = referralLog.tokenString(resources);
            }
        } else {
            referralLogRefereeGetName = null;
        }
        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(dateText, formattedDate);
            TextViewBindingAdapter.setText(nameText, referralLogRefereeGetName);
        }
        if (tokenDirty != 0L) {
            TextViewBindingAdapter.setText(tokenText, referralLogTokenStringResources);
        }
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
            // Sets only 0x4, which is in both masks, so the next pass rebinds all three texts.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
