/*
 * Binds a tag object, a click listener, a label string and a selected flag onto a card, a count
 * text, a tag text and an action button. setVariable() maps the numeric ids 58, 68, 103 and 28 to
 * the four setters, and each setter announces the same id through notifyPropertyChanged() before
 * asking for a rebind. In executeBindings() the tag drives the count string and whether the card
 * shows. The label drives the tag text, the selected flag drives whether the button is enabled,
 * and the listener drives both the button's click handler and its visibility.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.jaldedex.common.retrofit.model.LegitTag;

import java.math.BigDecimal;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for a tag card with a count line, a tag label and an action button. Each setter stores
 * its field first and then sets its bit in mDirtyFlags under the object lock. executeBindings() later takes and
 * clears those bits and touches only the views whose mask matched.
 */
public final class LegitTagBinding3 extends LegitTagBinding2 {

    /**
     * Shown only when the bound tag is non-null and its token amount is non-null.
     */
    public final MaterialCardView cardView;
    public final TextView countText;
    public final TextView tagText;
    public final MaterialButton actionButton;

    public LegitTagBinding3(View root) {
        // Collects the five views under root into an array ordered by layout position, so slot 0
        // is the root card and slots 1 to 4 feed the public fields.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 5, null, null));
    }

    private LegitTagBinding3(View root, Object[] bindings) {
        super(root, 0, null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.cardView = (MaterialCardView) bindings[1];
        this.cardView.setTag(null);
        this.countText = (TextView) bindings[2];
        this.countText.setTag(null);
        this.tagText = (TextView) bindings[3];
        this.tagText.setTag(null);
        this.actionButton = (MaterialButton) bindings[4];
        this.actionButton.setTag(null);
        setRootTag(root);
        // Called last, once every view field is assigned, because the rebind it schedules touches
        // all four views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This replaces rather than ORs, so any pending bits are dropped. 0x10 is part of
                // every mask in executeBindings(), so it alone refreshes all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so before the first executeBindings() this reports
            // pending work.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any id not listed leaves the binding unchanged and returns false. A value of the wrong
        // type for a listed id fails in the cast.
        boolean variableSet = true;
        if (58 == variableId) {
            setLegitTag((LegitTag) variable);
        }
        else if (68 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (103 == variableId) {
            setLabel((String) variable);
        }
        else if (28 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSelected(Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public final void setLegitTag(LegitTag LegitTag) {
        this.legitTag = LegitTag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public final void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public final void setLabel(String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Returns false because this binding observes no fields, so only the setters and
        // invalidateAll() ever set dirty bits.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset happen together under the lock. A setter that runs during binding
        // then leaves its bit for the next pass and is not wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LegitTag legitTag = this.legitTag;
        View.OnClickListener clickListener = this.clickListener;
        String label = this.label;
        Boolean selected = this.selected;
        // Bit 0x1 is the tag setter and 0x10 is full rebind. Either one means the count text and
        // the card need recomputing.
        long legitTagFlags = dirtyFlags & 0x11L;
        boolean hasTokenOptional = true;
        boolean cardVisible = false;
        BigDecimal tokenOptional;
        boolean legitTagNotNull;
        String tokenCountText;

        if (legitTagFlags != 0L) {
            if (legitTag != null) {
                tokenOptional = legitTag.getTokenOptional();
            } else {
                tokenOptional = null;
            }
            legitTagNotNull = legitTag != null;

            if (legitTagFlags != 0L) {
                // These bits are added only to the local copy. They record whether the tag is
                // null, and bit 0x40 later gates card visibility.
                if (legitTagNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // The amount is truncated toward zero, so 3.7 becomes 3 and -2.5 becomes -2. A null
            // tag or a null amount gives 0, and that integer fills the format string.
            int tokenCount = tokenOptional != null ? tokenOptional.intValue() : 0;
            tokenCountText = countText.getResources().getString(2132083363, Integer.valueOf(tokenCount));
        } else {
            tokenOptional = null;
            tokenCountText = null;
            legitTagNotNull = false;
        }
        long clickListenerFlags = 0x12L & dirtyFlags;
        long labelFlags = dirtyFlags & 0x14L;
        long selectedFlags = dirtyFlags & 0x18L;
        // Only when the selected bit or full rebind is set. A null Boolean unboxes to false.
        boolean buttonEnabled = selectedFlags != 0L ? androidx.databinding.ViewDataBinding.safeUnbox(selected) : false;

        // the card only shows for a tag that carries a token amount
        if ((0x40L & dirtyFlags) == 0L || tokenOptional == null) {
            hasTokenOptional = false;
        }
        long visibilityFlags = dirtyFlags & 0x11L;
        // Worked cases: a tag with amount 5 sets 0x40 with a non-null amount, so the card shows. A
        // tag with no amount, or a null tag (0x20), keeps cardVisible false.
        if (visibilityFlags != 0L && legitTagNotNull) {
            cardVisible = hasTokenOptional;
        }

        if (visibilityFlags != 0L) {
            // The count text is written under the same mask as the card visibility. It stays
            // current even while the card is hidden.
            BindingAdapters.setViewVisibleAnim(this.cardView, null, cardVisible, null, null);
            TextViewBindingAdapter.setText(this.countText, tokenCountText);
        }
        if (labelFlags != 0L) {
            TextViewBindingAdapter.setText(this.tagText, label);
        }
        if (selectedFlags != 0L) {
            this.actionButton.setEnabled(buttonEnabled);
        }
        if (clickListenerFlags != 0L) {
            this.actionButton.setOnClickListener(clickListener);
            // The listener object itself is passed as the visibility value, so clearing the
            // listener also changes how the button's visibility is bound.
            BindingAdapters.setViewVisibleAnim(this.actionButton, null, clickListener, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): legitTag
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): label
        flag 3 (0x8L): selected
        flag 4 (0x10L): full rebind
        flag 5 (0x20L): legitTag == null
        flag 6 (0x40L): legitTag != null
    flag mapping end*/
}
