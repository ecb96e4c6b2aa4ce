/*
 * Binds a business plan tile: eight settable values (texts, two drawables and a click listener)
 * are stored, marked in a dirty-bit mask and copied onto thirteen mapped views when the binding
 * framework runs executeBindings. Each setter records its bit under the object lock, notifies
 * observers of its variable id and requests a rebind. executeBindings then copies and clears the
 * mask in one locked step and refreshes only the views whose bits are set. Bit 0x800 is the
 * full-refresh bit written by invalidateAll, and every view mask includes it, so the first pass
 * after construction fills every view.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.card.MaterialCardView;
import com.jaldedex.client.fragment.home.BusinessPlansFragment;

public final class BusinessPlanItemBinding2 extends ActionTileBinding {

    /**
     * One bit per bound value: 0x1 hint, 0x2 click handler, 0x4 title, 0x10 leading drawable, 0x20
     * trailing drawable, 0x40 subtitle, 0x80 button text, 0x200 badge, 0x800 full refresh; read
     * and written only inside synchronized(this).
     */
    public long mDirtyFlags;
    public final ImageView iconView;
    public final TextView descriptionText;
    public final MaterialCardView planCard;
    public final TextView seeAllText;
    public final TextView captionText;
    public final TextView subtitleText2;
    public final ImageView imageView;
    public final LinearLayout priceContainer;
    public final TextView priceText;
    public final LinearLayout labelContainer;
    public final TextView labelText;
    public final LinearLayout descriptionContainer;

    public BusinessPlanItemBinding2(View[] roots) {
        // Maps 13 view slots from the given roots; slot 0 is the root LinearLayout and slots 1 to
        // 12 become the final view fields below.
        this(roots, mapBindings(roots, 13, null, null));
    }

    private BusinessPlanItemBinding2(View[] roots, Object[] bindings) {
        // roots[0] is handed to the framework as the root view, while setRootTag below tags every
        // root with this binding.
        super(roots[0], 0, null);
        // -1 sets every bit until invalidateAll narrows the mask to the full-refresh bit.
        this.mDirtyFlags = -1L;

        ((LinearLayout) bindings[0]).setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        // Slot order does not follow field order: slot 10 is descriptionText, 11 the card and 12
        // seeAllText.
        this.descriptionText = (TextView) bindings[10];
        this.descriptionText.setTag(null);
        this.planCard = (MaterialCardView) bindings[11];
        this.planCard.setTag(null);
        this.seeAllText = (TextView) bindings[12];
        this.seeAllText.setTag(null);
        this.captionText = (TextView) bindings[2];
        this.captionText.setTag(null);
        this.subtitleText2 = (TextView) bindings[3];
        this.subtitleText2.setTag(null);
        this.imageView = (ImageView) bindings[4];
        this.imageView.setTag(null);
        this.priceContainer = (LinearLayout) bindings[5];
        this.priceContainer.setTag(null);
        this.priceText = (TextView) bindings[6];
        this.priceText.setTag(null);
        this.labelContainer = (LinearLayout) bindings[7];
        this.labelContainer.setTag(null);
        this.labelText = (TextView) bindings[8];
        this.labelText.setTag(null);
        this.descriptionContainer = (LinearLayout) bindings[9];
        this.descriptionContainer.setTag(null);

        setRootTag(roots);
        this.invalidateAll();

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only the full-refresh bit, which every mask in
            // executeBindings includes.
            this.mDirtyFlags = 2048L;

        }
        this.requestRebind();

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-refresh bit, means executeBindings still has work to
            // do.
            if (this.mDirtyFlags != 0L) {
                return true;
            }

        }
        return false;

    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so every change notification is reported as
        // unhandled and none triggers a rebind.
        return false;

    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Routes each known variable id and returns true; unknown ids return false. A value of the
        // wrong type throws ClassCastException at its cast.
        if (101 == variableId) {
            this.setHintText((String) value);
        } else if (47 == variableId) {
            this.setClickHandler((View.OnClickListener) value);
        } else if (98 == variableId) {
            this.setTitleText((String) value);
        } else if (48 == variableId) {
            String text = (String) value;
        } else if (15 == variableId) {
            this.setLeadingDrawable((Drawable) value);
        } else if (113 == variableId) {
            this.setTrailingDrawable((Drawable) value);
        } else if (100 == variableId) {
            this.setSubtitleText((String) value);
        } else if (102 == variableId) {
            this.setButtonText((String) value);
        } else if (79 == variableId) {
            Resources resources = (Resources) value;
        } else if (110 == variableId) {
            this.setBadgeText((String) value);
        } else if (30 == variableId) {
            BusinessPlansFragment fragment = (BusinessPlansFragment) value;
        } else {
            return false;

        }
        return true;

    }

    @Override
    public final void setLeadingDrawable(Drawable LeadingDrawable) {
        // Each setter keeps the same order: store the value, set its bit under the lock, notify
        // listeners of its variable id, then request a rebind, so the value is in place before
        // executeBindings can read it.
        this.leadingDrawable = LeadingDrawable;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(15);
        this.requestRebind();
    }

    @Override
    public final void setClickHandler(View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(47);
        this.requestRebind();
    }

    @Override
    public final void setTitleText(String SubtitleLine) {
        // The title value uses bit 0x4 and ends up in subtitleText2.
        this.titleText = SubtitleLine;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(98);
        this.requestRebind();
    }

    @Override
    public final void setSubtitleText(String SubtitleText) {
        this.subtitleText = SubtitleText;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(100);
        this.requestRebind();
    }

    @Override
    public final void setHintText(String HintText) {
        this.hintText = HintText;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(101);
        this.requestRebind();
    }

    @Override
    public final void setButtonText(String ButtonText) {
        this.buttonText = ButtonText;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(102);
        this.requestRebind();
    }

    @Override
    public final void setBadgeText(String BadgeText) {
        this.badgeText = BadgeText;
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(110);
        this.requestRebind();
    }

    @Override
    public final void setTrailingDrawable(Drawable TrailingDrawable) {
        this.trailingDrawable = TrailingDrawable;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(113);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing in one locked step means a setter running after this sets its bit
        // again and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0L;

        }
        // Fields are read after the snapshot, so a value changed in between is shown now and again
        // on the next pass.
        String hintText = this.hintText;
        View.OnClickListener clickHandler = this.clickHandler;
        String subtitleLine = this.titleText;
        Drawable leadingDrawable = this.leadingDrawable;
        Drawable trailingDrawable = this.trailingDrawable;
        String subtitleText = this.subtitleText;
        String buttonText = this.buttonText;
        String badgeText = this.badgeText;

        // Each mask pairs a value's own bit with 0x800. After only setBadgeText, dirtyFlags is
        // 0x200; 0xa00 & 0x200 is nonzero and every other mask below gives 0, so only captionText
        // is written.
        long hintTextDirtyFlags = 0x801L & dirtyFlags;
        // Non-null checks are made only for dirty values and drive visibility, so a null text
        // hides its row.
        boolean hintTextNotNull = hintTextDirtyFlags != 0L && hintText != null;
        long clickHandlerDirtyFlags = dirtyFlags & 0x802L;
        boolean clickHandlerNotNull = clickHandlerDirtyFlags != 0L && clickHandler != null;
        long subtitleLineDirtyFlags = dirtyFlags & 0x804L;
        long leadingDrawableDirtyFlags = dirtyFlags & 0x810L;
        long trailingDrawableDirtyFlags = dirtyFlags & 0x820L;
        long subtitleTextDirtyFlags = dirtyFlags & 0x840L;
        boolean subtitleTextNotNull = subtitleTextDirtyFlags != 0L && subtitleText != null;
        long buttonTextDirtyFlags = dirtyFlags & 0x880L;
        boolean buttonTextNotNull = false;
        if (buttonTextDirtyFlags != 0L) {
            // read buttonText != null
            buttonTextNotNull = buttonText != null;
        }
        long badgeTextDirtyFlags = dirtyFlags & 0xa00L;

        if (trailingDrawableDirtyFlags != 0L) {
            // The trailing drawable goes to iconView.
            BindingAdapters.setImageView(this.iconView, null, trailingDrawable, null, null);
        }
        if (buttonTextDirtyFlags != 0L) {
            // buttonText fills descriptionText, and descriptionContainer is shown only when the
            // text is non-null.
            TextViewBindingAdapter.setText(this.descriptionText, buttonText);
            BindingAdapters.setViewVisibleAnim(this.descriptionContainer, null, buttonTextNotNull, null, null);
        }
        if (clickHandlerDirtyFlags != 0L) {
            // A null handler clears the click listener and also hides the whole card.
            this.planCard.setOnClickListener(clickHandler);
            BindingAdapters.setViewVisibleAnim(this.planCard, null, clickHandlerNotNull, null, null);
        }
        // Only a full refresh sets 0x800, so seeAllText is written once per invalidateAll: the
        // resource string, a space and ›.
        if ((dirtyFlags & 0x800L) != 0L) {
            TextViewBindingAdapter.setText(this.seeAllText, this.seeAllText.getResources().getString(2132083415) + " \u203a");
        }
        if (badgeTextDirtyFlags != 0L) {
            // The badge text goes to captionText.
            TextViewBindingAdapter.setText(this.captionText, badgeText);
        }
        if (subtitleLineDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText2, subtitleLine);
        }
        if (leadingDrawableDirtyFlags != 0L) {
            // imageView takes the leading drawable, and its visibility argument is the Drawable
            // itself rather than a boolean.
            BindingAdapters.setImageView(this.imageView, null, leadingDrawable, null, null);
            BindingAdapters.setViewVisibleAnim(this.imageView, null, leadingDrawable, null, null);
        }
        if (subtitleTextDirtyFlags != 0L) {
            // subtitleText fills priceText and shows priceContainer only when non-null.
            BindingAdapters.setViewVisibleAnim(this.priceContainer, null, subtitleTextNotNull, null, null);
            TextViewBindingAdapter.setText(this.priceText, subtitleText);
        }
        if (hintTextDirtyFlags != 0L) {
            // hintText fills labelText, and labelContainer is hidden when the hint is null.
            BindingAdapters.setViewVisibleAnim(this.labelContainer, null, hintTextNotNull, null, null);
            TextViewBindingAdapter.setText(this.labelText, hintText);
        }
    }

}
