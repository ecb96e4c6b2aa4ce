/*
 * Binds one asset image row: a root layout, a card, an image view and an overlay, redrawn from the
 * stored AssetImage on each rebind. setVariable stores the image and sets dirty bit 1, and
 * invalidateAll sets bit 16. executeBindings takes and clears the flags under the lock. It then
 * shows either the card with the loaded image or the overlay, depending on whether the image has a
 * non-empty URL.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.card.MaterialCardView;
import com.jaldedex.common.retrofit.model.AssetImage;

import java.util.Collection;

public final class AssetImageItemBinding
        extends AssetImageBinding2 {
    public final MaterialCardView cardAssetCapture;
    public final ImageView imageAsset;
    public final ImageView imageOverlay;
    public long dirtyFlags;

    public AssetImageItemBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 4, null, null));
    }

    /**
     * mapBindings must return four views in layout order. Their tags are cleared, and the final
     * invalidateAll schedules the first full bind.
     */
    private AssetImageItemBinding(View root, Object[] bindings) {
        super(root, 0, null);
        dirtyFlags = -1L;
        ConstraintLayout layoutBase2 = (ConstraintLayout) bindings[0];
        layoutBase2.setTag((Object) null);
        cardAssetCapture = (MaterialCardView) bindings[1];
        cardAssetCapture.setTag((Object) null);
        imageAsset = (ImageView) bindings[2];
        imageAsset.setTag((Object) null);
        imageOverlay = (ImageView) bindings[3];
        imageOverlay.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces every pending bit with 16, which still passes the 17L mask in
            // executeBindings, so the next pass rebinds all three views.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int variableId, int bindingIndex, Object value) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (55 == variableId) {
            image = (AssetImage) value;
            synchronized (this) {
                // OR-ed so that a pending full refresh (bit 16) is kept when the image changes
                // before the rebind runs.
                dirtyFlags = dirtyFlags | 1L;
            }
            notifyPropertyChanged(55);
            requestRebind();
            return true;
        } else if (53 == variableId) {
            Integer selectedIndex = (Integer) value;
            return true;
        } else if (56 == variableId) {
            Collection countries = (Collection) value;
            return true;
        } else if (79 == variableId) {
            Resources resources = (Resources) value;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long bindingFlags;
        AssetImage img = null;
        String imageUrl = null;
        boolean isOverlayEnabled = false;
        boolean isCardVisible = false;

        synchronized (this) {
            bindingFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        img = this.image;
        // Mask 17 is bit 1 (image set) plus bit 16 (full refresh). A null image or null URL counts
        // as length 0. For example, a five-character URL makes the card visible and hides the
        // overlay, while a missing URL gives the reverse.
        if ((bindingFlags & 17L) != 0L) {
            imageUrl = img != null ? img.getUrl() : null;
            int urlLen = imageUrl != null ? imageUrl.length() : 0;
            isOverlayEnabled = (urlLen == 0) ? true : false;
            isCardVisible = (urlLen > 0) ? true : false;
        }

        if ((bindingFlags & 17L) != 0L) {
            BindingAdapters.setViewVisibleAnim(cardAssetCapture, null, isCardVisible, null, null);
            BindingAdapters.setImageViewPicasso2(imageAsset, null, Boolean.TRUE, null, null, null, Boolean.TRUE, null,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(imageAsset.getContext(), 2131231512), null, null, null, null, null, null, null, imageUrl, null);
            BindingAdapters.setViewVisibleAnim(imageOverlay, null, isOverlayEnabled, null, null);
        }
    }
}
