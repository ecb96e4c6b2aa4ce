/*
 * Binds one string, kept in text, as the image source of a single ImageView inside a card.
 * setVariable() with id 55 stores the string, sets bit 0x1 and requests a rebind, while
 * invalidateAll() sets 0x2. executeBindings() takes and clears the flags under the lock. When
 * either bit is set, it hands the string, a placeholder drawable and a dimension read twice from
 * the same resource to the image adapter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.card.MaterialCardView;

import androidx.appcompat.content.res.AppCompatResources;
import app.util.ViewHelper;

public final class ImageCardBinding extends TextBinding {

    public long mDirtyFlags = -1L;

    public final ImageView imageView;

    public ImageCardBinding(final View root) {
        super(root, 0, null);
        Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(root, 2, null, null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Nothing is observed here, so field changes never mark this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (55 == variableId) {
            this.text = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        String text = this.text;

        // Mask 0x3 covers both bits, so either a new text or a full rebind reloads the image. A
        // null text is passed through unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageView view = imageView;
            BindingAdapters.setImageViewPicasso2(view, null, Boolean.TRUE, null, null, null, null,
                    ViewHelper.getDimension(view, 2131165300),
                    AppCompatResources.getDrawable(imageView.getContext(), 2131231509), null, null, null, null, null, null,
                    null, text, ViewHelper.getDimension(imageView, 2131165300));
        }
    }
}
