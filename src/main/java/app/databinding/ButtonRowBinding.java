/*
 * Binds four values onto a row made of a layout, an icon and a text view: an enabled state, a
 * title, a click listener and a subtitle. Each setter stores its value in a superclass field, ORs
 * one bit into mDirtyFlags under the object lock, announces the change and requests a rebind.
 * executeBindings later takes and clears those bits, then updates only the views whose bits are
 * set. The invalidateAll bit, 16, is part of every mask, so a full invalidation refreshes all four
 * views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.fennoza.android.view.BindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public final class ButtonRowBinding extends ButtonStateBinding {
    // Bit set of the bindings that still have to be evaluated.
    public long mDirtyFlags = -1L;
    public final LinearLayout buttonLayout;
    public final ImageView buttonIcon;
    public final TextView buttonText;

    public ButtonRowBinding(View[] views) {
        // mapBindings collects the three bound views into an array, and the private constructor
        // reads that array by index.
        this(views, ViewDataBinding.mapBindings(views, 3, null, null));
    }

    // Receives the views that were mapped before the superclass is set up.
    private ButtonRowBinding(View[] views, Object[] bindings) {
        super(views[0], 0, null);
        buttonLayout = (LinearLayout) bindings[0];
        buttonLayout.setTag(null);
        buttonIcon = (ImageView) bindings[1];
        buttonIcon.setTag(null);
        buttonText = (TextView) bindings[2];
        buttonText.setTag(null);
        setRootTag(views);
        // The constructor leaves only the invalidate-all bit set, so the first executeBindings
        // pass updates every view.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Each known variable id is routed to its setter, which handles the dirty bit and the
        // change notice in one place. Any other id returns false, reporting that this binding has
        // no such variable.
        if (16 == variableId) {
            setEnabled((Boolean) variable);
            return true;
        }
        if (99 == variableId) {
            setTitle((String) variable);
            return true;
        }
        if (68 == variableId) {
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        if (103 == variableId) {
            setSubtitle((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setEnabled(Boolean enabled) {
        // The field is assigned before the bit is set, so the pass that the bit triggers reads the
        // new value.
        mEnabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final void setClickListener(View.OnClickListener listener) {
        mClickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }

    @Override
    public final void setTitle(String tag) {
        // The title is not shown as text: executeBindings stores it as the layout's tag.
        this.mTitle = tag;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(99);
        requestRebind();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        mSubtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(103);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the same lock the setters use means a setter
            // running during a pass adds fresh bits and gets another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean enabled = mEnabled;
        String tag = this.mTitle;
        View.OnClickListener listener = mClickListener;
        String subtitle = mSubtitle;
        // Either bit 1 (enabled) or bit 16 (invalidate all) selects this branch. With neither, the
        // drawable and colour stay unset and are not applied below.
        long enabledFlags = dirtyFlags & 0x11L;
        Drawable drawable;
        int iconColor;
        if (enabledFlags != 0L) {
            // safeUnbox turns a null Boolean into false, so an enabled state that was never set
            // shows the disabled icon and colour.
            boolean isEnabled = ViewDataBinding.safeUnbox(enabled);
            if (enabledFlags != 0L) {
                dirtyFlags |= isEnabled ? 320L : 160L;
            }
            drawable = AppCompatResources.getDrawable(buttonIcon.getContext(), isEnabled ? 2131230954 : 2131230957);
            ImageView view;
            int colorRes;
            if (isEnabled) {
                view = buttonIcon;
                colorRes = 2131100268;
            } else {
                view = buttonIcon;
                colorRes = 2131100264;
            }
            iconColor = ViewDataBinding.getColorFromResource(view, colorRes);
        } else {
            iconColor = 0;
            drawable = null;
        }
        long tagFlags = 0x12L & dirtyFlags;
        long subtitleFlags = 0x18L & dirtyFlags;
        if ((0x14L & dirtyFlags) != 0L) {
            // This runs when bit 4 or bit 16 is set. A null listener removes the click handler
            // from the layout.
            buttonLayout.setOnClickListener(listener);
        }
        if (tagFlags != 0L) {
            buttonLayout.setTag(tag);
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            buttonIcon.setImageDrawable(drawable);
            // The resolved colour is passed to BindingAdapters as the fourth argument, together
            // with the drawable set just above.
            BindingAdapters.setImageView(buttonIcon, null, null, Integer.valueOf(iconColor), null);
        }
        if (subtitleFlags != 0L) {
            // The subtitle, not the title, becomes the text of buttonText.
            TextViewBindingAdapter.setText(buttonText, subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the invalidate-all bit alone, means a pass is still
            // owed.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the bits rather than ORing into them: bit 16 alone matches every mask
            // in executeBindings.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
