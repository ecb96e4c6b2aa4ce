/*
 * Binds a row of four listing-condition options that share one click listener. A full refresh (bit
 * 0x4, set by invalidateAll) gives each option its label and an Integer tag taken from a
 * MarketplaceListingCondition constant. Setting variable 68 stores the listener under bit 0x2 and
 * requests a rebind, after which executeBindings attaches it to all four views. The condition
 * constants never change, so labels and tags are written only on a full refresh.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldedex.common.retrofit.enums.MarketplaceListingCondition;

public final class ListingConditionBinding extends OnClickBinding {

    /**
     * 0x2 marks the click handler and 0x4 a full refresh; accessed only under synchronized(this).
     */
    public long mDirtyFlags;
    public final TextView conditionNewText;
    public final TextView conditionLikeNewText;
    public final TextView conditionGoodText;
    public final TextView conditionFairText;

    public ListingConditionBinding(View root) {
        // Five slots: the root LinearLayout, then the option TextViews in the order New, Like New,
        // Good, Fair.
        this(root, mapBindings(root, 5, null, null));
    }

    private ListingConditionBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.mDirtyFlags = -1L;

        ((LinearLayout) bindings[0]).setTag(null);
        this.conditionNewText = (TextView) bindings[1];
        this.conditionNewText.setTag(null);
        this.conditionLikeNewText = (TextView) bindings[2];
        this.conditionLikeNewText.setTag(null);
        this.conditionGoodText = (TextView) bindings[3];
        this.conditionGoodText.setTag(null);
        this.conditionFairText = (TextView) bindings[4];
        this.conditionFairText.setTag(null);

        setRootTag(root);
        this.invalidateAll();

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the full-refresh bit is set; it matches both the condition mask (0x4) and the
            // listener mask (0x6).
            this.mDirtyFlags = 4L;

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
        // No observable fields are registered, so no change notification triggers a rebind.
        return false;

    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts ids 79 and 68 and returns false for any other id.
        if (79 == variableId) {
            Resources resources = (Resources) value;
            return true;
        }
        if (68 == variableId) {
            // The field is written directly here, before the dirty bit is set, so executeBindings
            // never sees the bit without the new value.
            this.clickHandler = (View.OnClickListener) value;
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(68);
            this.requestRebind();
            return true;
        }
        return false;

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copies and clears the mask under the lock so a concurrent setVariable re-marks its
            // bit for the next pass.
            mDirtyFlags = 0L;

        }
        View.OnClickListener clickHandler = this.clickHandler;
        long conditionsDirtyFlags = 4L & dirtyFlags;
        int usedFairKey;
        int usedLikeNewKey;
        int usedGoodValue;
        int usedLikeNewValue;
        int newKey;
        int newValue;
        int usedFairValue;
        int usedGoodKey;
        // Constants are read only on a full refresh; otherwise the zeros below are placeholders
        // that the same flag check keeps from ever reaching setText or setTag.
        if (conditionsDirtyFlags != 0L) {
            // keys are string resources, values are the tags of the options
            MarketplaceListingCondition usedFair = MarketplaceListingCondition.USED_FAIR;
            usedFairKey = usedFair.getKey();
            MarketplaceListingCondition usedLikeNew = MarketplaceListingCondition.USED_LIKE_NEW;
            usedLikeNewKey = usedLikeNew.getKey();
            MarketplaceListingCondition usedGood = MarketplaceListingCondition.USED_GOOD;
            usedGoodValue = usedGood.getValue();
            usedLikeNewValue = usedLikeNew.getValue();
            MarketplaceListingCondition newCondition = MarketplaceListingCondition.NEW;
            newKey = newCondition.getKey();
            newValue = newCondition.getValue();
            usedFairValue = usedFair.getValue();
            usedGoodKey = usedGood.getKey();
        } else {
            usedFairKey = 0;
            usedFairValue = 0;
            usedLikeNewValue = 0;
            usedLikeNewKey = 0;
            usedGoodKey = 0;
            usedGoodValue = 0;
            newValue = 0;
            newKey = 0;
        }

        // 0x6 matches a click-handler change or a full refresh, so a new listener is attached
        // without redoing the labels.
        if ((dirtyFlags & 0x6L) != 0L) {
            // All four views share one listener; the Integer tag set below is what tells them
            // apart.
            this.conditionNewText.setOnClickListener(clickHandler);
            this.conditionLikeNewText.setOnClickListener(clickHandler);
            this.conditionGoodText.setOnClickListener(clickHandler);
            this.conditionFairText.setOnClickListener(clickHandler);
        }
        if (conditionsDirtyFlags != 0L) {
            this.conditionNewText.setTag(Integer.valueOf(newValue));
            // setText(int) resolves the key as a string resource id, so each key must name an
            // existing resource.
            this.conditionNewText.setText(newKey);
            this.conditionLikeNewText.setTag(Integer.valueOf(usedLikeNewValue));
            this.conditionLikeNewText.setText(usedLikeNewKey);
            this.conditionGoodText.setTag(Integer.valueOf(usedGoodValue));
            this.conditionGoodText.setText(usedGoodKey);
            this.conditionFairText.setTag(Integer.valueOf(usedFairValue));
            this.conditionFairText.setText(usedFairKey);
        }
    }

}
