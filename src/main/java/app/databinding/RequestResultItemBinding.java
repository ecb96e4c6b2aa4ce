/*
 * Binds one request result card. setVariable stores the result (bit 0x1) and a click listener (bit
 * 0x10), and invalidateAll sets 0x20, which belongs to both groups. executeBindings reads the
 * result's formatted summary, update date and masked authenticator profile, then fills the avatar,
 * name, date and summary views and attaches the result to the action button. The listener is
 * applied on its own when only it changed.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.method.MovementMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldedex.common.retrofit.model.Profile;
import com.jaldedex.common.retrofit.model.RequestResult;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.AbstractCollection;
import java.util.Date;

public final class RequestResultItemBinding extends RequestResultBinding {
    /**
     * -1 sets every bit, so the first pass binds both groups.
     */
    public long mDirtyFlags = -1L;
    public final ShapeableImageView avatarImage;
    public final TextView nameText;
    public final TextView dateText;
    public final MaterialButton actionButton;
    public final TextView summaryText;

    public RequestResultItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 6, null, null));
    }

    private RequestResultItemBinding(View view, Object[] bindings) {
        super(view, 0, null);
        ((CardView) bindings[0]).setTag(null);
        avatarImage = (ShapeableImageView) bindings[1];
        avatarImage.setTag(null);
        nameText = (TextView) bindings[2];
        nameText.setTag(null);
        dateText = (TextView) bindings[3];
        dateText.setTag(null);
        actionButton = (MaterialButton) bindings[4];
        actionButton.setTag(null);
        summaryText = (TextView) bindings[5];
        summaryText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (55 == variableId) {
            this.mRequestResult = (RequestResult) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(55);
            requestRebind();
            return true;
        }
        if (53 == variableId) {
            Integer position = (Integer) variable;
            return true;
        }
        if (56 == variableId) {
            AbstractCollection items = (AbstractCollection) variable;
            return true;
        }
        if (79 == variableId) {
            Resources resources = (Resources) variable;
            return true;
        }
        if (68 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(68);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are snapshotted and cleared under the lock shared with setVariable, so a
            // change made during the pass schedules another one.
            this.mDirtyFlags = 0L;
        }
        RequestResult requestResult = this.mRequestResult;
        View.OnClickListener clickListener = this.mClickListener;
        long resultDirty = dirtyFlags & 0x21L;
        boolean placeholderMissing = false;
        String summary;
        String dateString;
        Drawable imagePlaceholder;
        String name;
        String profileImageUrl;
        if (resultDirty != 0L) {
            Date updatedAt;
            Profile maskedAuthenticator;
            if (requestResult != null) {
                summary = requestResult.summaryFormatted();
                updatedAt = requestResult.getUpdatedAt();
                maskedAuthenticator = requestResult.getMaskedAuthenticator();
            } else {
                summary = null;
                updatedAt = null;
                maskedAuthenticator = null;
            }
            // The update date is formatted through a string resource, even when it is null because
            // no result is set.
            dateString = this.dateText.getResources().getString(2132082852, updatedAt);
            if (maskedAuthenticator != null) {
                name = maskedAuthenticator.getName();
                imagePlaceholder = maskedAuthenticator.profileImagePlaceholder(mRoot.getContext());
                profileImageUrl = maskedAuthenticator.get_profileImageUrl();
            } else {
                name = null;
                imagePlaceholder = null;
                profileImageUrl = null;
            }
            // A profile without a placeholder, or no profile at all, falls back to the fixed
            // default avatar drawable used below.
            if (imagePlaceholder == null) {
                placeholderMissing = true;
            }
            if (resultDirty != 0L) {
                dirtyFlags |= placeholderMissing ? 128L : 64L;
            }
        } else {
            dateString = null;
            summary = null;
            imagePlaceholder = null;
            name = null;
            profileImageUrl = null;
        }
        long listenerDirty = 0x30L & dirtyFlags;
        long bindDirty = dirtyFlags & 0x21L;
        // The drawable is computed only when the result group is dirty, so a pass where only the
        // listener changed leaves the avatar untouched.
        Drawable imageDrawable = bindDirty != 0L
                ? placeholderMissing ? AppCompatResources.getDrawable(this.avatarImage.getContext(), 2131231027) : imagePlaceholder
                : null;
        if (bindDirty != 0L) {
            ShapeableImageView view = this.avatarImage;
            BindingAdapters.setImageViewPicasso2(view, null, null, null, null, null, null, null, imageDrawable, null, null,
                    null, null, null, null, null, profileImageUrl, view.getResources().getDimension(2131165290));
            BindingAdapters.setTextView(this.nameText, name, (MovementMethod) null, (Boolean) null, (TransformationMethod) null,
                    (Integer) null);
            TextViewBindingAdapter.setText(this.dateText, dateString);
            // The button's tag is replaced with the current result on every result rebind, so the
            // button always carries the result this row displays.
            this.actionButton.setTag(requestResult);
            TextViewBindingAdapter.setText(this.summaryText, summary);
        }
        if (listenerDirty != 0L) {
            // The listener is reapplied only when it changed or on full invalidation. A null
            // listener is passed to setOnClickListener as is.
            this.actionButton.setOnClickListener(clickListener);
        }
    }
}
