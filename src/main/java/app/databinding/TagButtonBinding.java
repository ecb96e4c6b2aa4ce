/*
 * Shows a tag string on a button with a leading '#' and hides the surrounding container when the
 * string is empty. The text arrives through setText(), either directly or via setVariable() with
 * id 55; setText() stores it, sets bit 0x2 and requests a rebind. invalidateAll() sets 0x4.
 * executeBindings() takes and clears the flags and, when either bit is set, rebuilds the label and
 * the container's visibility.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TagButtonBinding extends TextHandlerBinding {

    public long mDirtyFlags = -1L;

    /**
     * Kept as a field, even though it is the root, because its visibility is bound to whether the
     * text is empty.
     */
    public final FrameLayout containerLayout;

    public final MaterialButton tagButton;

    public TagButtonBinding(final View root) {
        super(root, 0, null);
        Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(root, 2, null, null);
        this.containerLayout = (FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.tagButton = (MaterialButton) bindings[1];
        this.tagButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (79 == variableId) {
            Resources resources = (Resources) variable;
            return true;
        }
        if (55 == variableId) {
            setText((String) variable);
            return true;
        }
        return false;
    }

    /**
     * setVariable() id 55 also comes through here, so both paths mark the same bit and notify the
     * same property.
     */
    @Override
    public final void setText(String Text) {
        this.text = Text;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = this.text;
        // Mask 0x6 is text or full. Example: "news" gives the label "#news" and a length of 4, so
        // the container is shown. An empty string gives "#" with the container hidden, and null
        // gives "#null" with the visibility value false.
        long textFlags = dirtyFlags & 0x6L;
        boolean textLengthB0 = false;
        String androidMContent;

        if (textFlags != 0) {
            // tags are shown with a leading '#'
            androidMContent = "#" + text;
            if ((text != null ? text.length() : 0) > 0) {
                textLengthB0 = true;
            }
        } else {
            androidMContent = null;
        }
        if (textFlags != 0) {
            BindingAdapters.setViewVisibleAnim(containerLayout, null, textLengthB0, null, null);
            TextViewBindingAdapter.setText(tagButton, androidMContent);
        }
    }
}
