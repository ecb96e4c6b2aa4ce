/*
 * Binds one clickable row (a layout, an icon image and a label) to the icon, click listener and
 * text fields held by the parent binding class. Each typed setter stores its value in the parent
 * field, sets one dirty bit and requests a rebind. executeBindings() then reads and clears the
 * bits under the lock. It pushes to the views only the values whose own bit, or the full-refresh
 * bit 0x8, is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ClickableIconItemBinding extends ClickableItemBinding {

    public final LinearLayout clickableLayout;
    public final ImageView iconImage;
    public final TextView labelText;
    /**
     * Bit 0x1 is the icon, 0x2 the click listener, 0x4 the text and 0x8 a full refresh; every read
     * and write happens inside synchronized(this).
     */
    public long dirtyFlags;

    public ClickableIconItemBinding(final View[] array) {
        // mapBindings walks the given root views and fills a three-slot array: the layout in slot
        // 0, the icon in slot 1 and the label in slot 2.
        this(array, ViewDataBinding.mapBindings(array, 3, null, null));
    }

    // The views are mapped before the super constructor runs
    private ClickableIconItemBinding(final View[] array, final Object[] bindings) {
        super(array[0], 0, null);
        // -1 marks everything dirty while the views are wired; invalidateAll() at the end replaces
        // it with the full-refresh bit 0x8, which every mask in executeBindings() contains.
        this.dirtyFlags = -1L;
        (this.clickableLayout = (LinearLayout) bindings[0]).setTag(null);
        (this.iconImage = (ImageView) bindings[1]).setTag(null);
        (this.labelText = (TextView) bindings[2]).setTag(null);
        this.setRootTag(array);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step means a setter running during this pass sets
            // its bit for the next pass instead of having it wiped afterwards.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Drawable icon = this.icon;
        final View.OnClickListener clickListener = this.clickListener;
        final String text = this.text;
        // Each mask pairs one variable bit with 0x8. For example, setText() alone leaves 0x4: 0xc
        // & 0x4 is non-zero, but 0x9 and 0xa give zero, so only the label is rewritten.
        final long iconFlags = 9L & dirtyFlags;
        final long textFlags = dirtyFlags & 0xcL;
        if ((0xaL & dirtyFlags) != 0L) {
            this.clickableLayout.setOnClickListener(clickListener);
        }
        if (iconFlags != 0L) {
            this.iconImage.setImageDrawable(icon);
        }
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(this.labelText, text);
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
            // Assigning rather than OR-ing drops any pending bits, which is harmless because 0x8
            // already selects every view update.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Variable ids 49, 68 and 103 route to the typed setters; any other id returns false,
        // telling the data binding runtime that this layout has no such variable.
        if (49 == n) {
            this.setIcon((Drawable) o);
            return true;
        }
        if (68 == n) {
            this.setClickListener((View.OnClickListener) o);
            return true;
        }
        if (103 == n) {
            this.setText((String) o);
            return true;
        }
        return false;
    }

    @Override
    public final void setIcon(final Drawable icon) {
        super.icon = icon;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // The property change is announced before requestRebind(), so observers of this binding
        // hear about the new value even before the views are refreshed.
        this.notifyPropertyChanged(49);
        this.requestRebind();
    }

    @Override
    public final void setClickListener(final View.OnClickListener clickListener) {
        super.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(68);
        this.requestRebind();
    }

    @Override
    public final void setText(final String text) {
        super.text = text;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(103);
        this.requestRebind();
    }
}
