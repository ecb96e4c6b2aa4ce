package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.card.MaterialCardView;

import androidx.appcompat.content.res.AppCompatResources;
import util.ViewDimens;

/**
 * Binds a single image card. Dirty bits: 0x1 text, 0x2 full rebind.
 */
public final class ImageCardBinding extends TextBinding {

    public long mDirtyFlags = -1L;

    public final ImageView imageView;

    public ImageCardBinding(final View root) {
        super(root, 0, null);
        Object[] bindings = androidx.databinding.ViewDataBinding.t(root, 2, null, null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        J(root);
        r();
    }

    @Override
    public final boolean p() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void r() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        E();
    }

    @Override
    public final boolean v(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean L(int variableId, Object variable) {
        if (55 == variableId) {
            // The bound text is used as the image source, not displayed.
            this.text = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            c(55);
            E();
            return true;
        }
        return false;
    }

    @Override
    public final void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = this.text;

        // The text, possibly null, is passed as the image source to setImageViewPicasso2. The same
        // dimension resource is passed in two positions.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageView view = imageView;
            BindingAdapters.setImageViewPicasso2(view, null, Boolean.TRUE, null, null, null, null,
                    ViewDimens.getDimension(view, 2131165300),
                    AppCompatResources.getDrawable(imageView.getContext(), 2131231509), null, null, null, null, null, null,
                    null, text, ViewDimens.getDimension(imageView, 2131165300));
        }
    }
}
