/*
 * Binds one request log row: a thumbnail background colour, a formatted timestamp, and an action
 * title and subtitle. Setting the log (variable 55) marks bit 0x1, setting the position (53) marks
 * 0x2, and invalidateAll marks 0x10, the full-refresh bit. executeBindings refreshes the texts
 * when mask 0x11 matches and the thumbnail colour when 0x12 matches, so a position change never
 * rewrites the texts and a new log never recolours the thumbnail.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldedex.common.retrofit.model.RequestLog;

import java.util.AbstractCollection;
import java.util.Date;

public final class RequestLogItemBinding extends RequestLogBinding {

    /**
     * 0x1 request log, 0x2 position, 0x10 full refresh; accessed only under synchronized(this).
     */
    public long mDirtyFlags;
    public final ShapeableImageView thumbnail;
    public final TextView titleText;
    public final TextView actionTitleText;
    public final TextView actionSubtitleText;

    public RequestLogItemBinding(View root) {
        // Five slots: the root LinearLayout, the thumbnail and the three TextViews in field order.
        this(root, mapBindings(root, 5, null, null));
    }

    private RequestLogItemBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.mDirtyFlags = -1L;

        ((LinearLayout) bindings[0]).setTag(null);
        this.thumbnail = (ShapeableImageView) bindings[1];
        this.thumbnail.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.actionTitleText = (TextView) bindings[3];
        this.actionTitleText.setTag(null);
        this.actionSubtitleText = (TextView) bindings[4];
        this.actionSubtitleText.setTag(null);

        setRootTag(root);
        this.invalidateAll();

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the full-refresh bit, which both the text mask 0x11 and the colour mask 0x12
            // include.
            this.mDirtyFlags = 16L;

        }
        this.requestRebind();

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }

        }
        return false;

    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;

    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Ids 55 and 53 store a value and schedule a rebind, ids 56 and 79 just return true, and
        // any other id returns false.
        if (55 == variableId) {
            this.requestLog = (RequestLog) value;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(55);
            this.requestRebind();
            return true;
        }
        if (53 == variableId) {
            // A null position is accepted; executeBindings unboxes it as 0.
            this.position = (Integer) value;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(53);
            this.requestRebind();
            return true;
        }
        if (56 == variableId) {
            AbstractCollection collection = (AbstractCollection) value;
            return true;
        }
        if (79 == variableId) {
            Resources resources = (Resources) value;
            return true;
        }
        return false;

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the mask under the lock so a setter running afterwards re-marks
            // its bit for another pass.
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0L;

        }
        RequestLog requestLog = this.requestLog;
        Integer position = this.position;

        String requestLogActionTitle;
        String requestLogActionSubtitle;
        String createdAtText;

        // With a null log all three values stay null, and the timestamp string is still formatted
        // with a null argument.
        if ((dirtyFlags & 0x11L) != 0L) {
            Date requestLogUpdatedAt;
            if (requestLog != null) {
                // read requestLog.actionTitle
                requestLogActionTitle = requestLog.getActionTitle();
                // read requestLog.updatedAt
                requestLogUpdatedAt = requestLog.getUpdatedAt();
                // read requestLog.actionSubtitle
                requestLogActionSubtitle = requestLog.getActionSubtitle();
            } else {
                requestLogActionSubtitle = null;
                requestLogActionTitle = null;
                requestLogUpdatedAt = null;
            }

            // The updated-at Date is the format argument of this string resource; the result is
            // shown in titleText.
            createdAtText = this.titleText.getResources().getString(2132083574, requestLogUpdatedAt);
        } else {
            requestLogActionSubtitle = null;
            requestLogActionTitle = null;
            createdAtText = null;
        }
        long positionDirtyFlags = dirtyFlags & 0x12L;
        int thumbnailBackgroundColor = 0;
        if (positionDirtyFlags != 0L) {
            // the first item gets a different background color
            boolean isFirstPosition = safeUnbox(position) == 0;
            if (positionDirtyFlags != 0L) {
                if (isFirstPosition) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            // Picks one of two colour resources; position 0 or null takes the first id, and
            // position 3, for example, takes the second.
            thumbnailBackgroundColor = getColorFromResource(this.thumbnail, isFirstPosition ? 2131100106 : 2131100264);
        }
        if ((0x12L & dirtyFlags) != 0L) {
            // Guarded by the same 0x12 mask, so the default 0 is never applied; a new
            // ColorDrawable is built on every position change.
            this.thumbnail.setBackground(new ColorDrawable(thumbnailBackgroundColor));
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, createdAtText);
            TextViewBindingAdapter.setText(this.actionTitleText, requestLogActionTitle);
            TextViewBindingAdapter.setText(this.actionSubtitleText, requestLogActionSubtitle);
            // The subtitle view's visibility is driven by the subtitle string itself.
            BindingAdapters.setViewVisibleAnim(this.actionSubtitleText, null, requestLogActionSubtitle, null, null);
        }
    }

}
