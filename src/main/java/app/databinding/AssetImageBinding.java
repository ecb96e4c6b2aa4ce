/*
 * Binds an asset image item: a ConstraintLayout whose maximum width comes from the display width,
 * and an image view loaded from the asset's URL. setVariable stores the asset or the Resources,
 * raises a dirty bit under the object lock and requests a rebind. executeBindings later takes and
 * clears the bits and updates only the views those bits cover. Nothing is observed, so
 * onFieldChange never marks anything dirty.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldedex.common.retrofit.model.AssetImage;

import java.util.AbstractCollection;

import androidx.appcompat.content.res.AppCompatResources;

public final class AssetImageBinding extends AssetImageBindingBase {

    // dirty bits: 0x1 asset, 0x8 resources, 0x10 invalidate all
    public long dirtyFlags = -1L;
    // views
    public final ConstraintLayout constraintLayout;
    public final ShapeableImageView imageView;

    public AssetImageBinding(View root) {
        // Collects two view slots from the root; the private constructor casts slot 0 to the
        // layout and slot 1 to the image view.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 2, null, null));
    }

    private AssetImageBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.imageView = (ShapeableImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x10 alone and schedules the first full pass,
        // so both views are set even if no variable is ever supplied.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (55 == variableId) {
            assetImage = (AssetImage) value;
            synchronized (this) {
                // Raised under the same lock executeBindings() uses to take and clear flags, so a change that
                // races a pass is kept for the next one.
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(55);
            requestRebind();
            return true;
        }
        if (53 == variableId) {
            Integer futureSize = (Integer) value;
            return true;
        }
        if (56 == variableId) {
            AbstractCollection collection = (AbstractCollection) value;
            return true;
        }
        if (79 == variableId) {
            // Variable 79 marks only bit 0x8, so a Resources change recomputes the width cap but
            // does not reload the image.
            resources = (Resources) value;
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            notifyPropertyChanged(79);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        AssetImage assetValue = assetImage;
        Resources resourcesValue = resources;
        // 0x11 selects the asset bit or the invalidate-all bit; 0x18 below does the same for
        // resources.
        long assetFlags = 0x11L & flags;
        DisplayMetrics metrics = null;
        String assetImageUrl = assetFlags != 0L && assetValue != null ? assetValue.getUrl() : null;
        long resourcesFlags = flags & 0x18L;
        int maxWidth = 0;
        if (resourcesFlags != 0L) {
            if (resourcesValue != null) {
                metrics = resourcesValue.getDisplayMetrics();
            }
            if (metrics != null) {
                maxWidth = metrics.widthPixels;
            }
            // Example: widthPixels 1080 and an integer resource of 3 give maxWidth 360; with null
            // Resources or metrics the width stays 0 and the quotient is 0.
            maxWidth /= constraintLayout.getResources().getInteger(2131492901);
        }
        if (resourcesFlags != 0L) {
            this.constraintLayout.setMaxWidth(maxWidth);
        }
        if (assetFlags != 0L) {
            ShapeableImageView view = imageView;
            // The image is loaded with the asset URL (null when no asset is set), a drawable and a
            // dimension resource; every other adapter argument is null apart from one TRUE flag.
            BindingAdapters.setImageViewPicasso2(view, null, null, null, null, null, null, null,
                    AppCompatResources.getDrawable(view.getContext(), 2131231509), null, null, Boolean.TRUE, null, null, null, null, assetImageUrl,
                    this.imageView.getResources().getDimension(2131165285));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-refresh bit set at construction, counts as pending.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; every mask executeBindings() checks includes 0x10.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
