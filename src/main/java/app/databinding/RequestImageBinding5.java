/*
 * Shows one request image inside a card, choosing its URL and display width from the bound request
 * image, the image collection and the resources. Each setVariable call ORs a bit into dirtyFlags
 * and requests a rebind. executeBindings snapshots and clears the flags, computes the width and
 * the URL, and hands them with a progress drawable to an image-loading binding adapter. No
 * observable sources are registered, so only setVariable and invalidateAll start rebinds.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.card.MaterialCardView;
import com.jaldedex.common.retrofit.model.RequestImage;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.AbstractCollection;

public final class RequestImageBinding5 extends RequestImageBinding4 {

    /**
     * Bits: 0x1 requestImage, 0x4 images, 0x8 resources, 0x10 full rebind. 0x2 is never set. Bits
     * 0x20 to 0x100 only steer a single pass of executeBindings().
     */
    public long dirtyFlags = -1L;
    public final ImageView imageView;

    public RequestImageBinding5(View view) {
        this(view, ViewDataBinding.mapBindings(view, 2, null, null));
    }

    /**
     * mapBindings filled two slots: the card root at 0, whose tag is cleared and which is not
     * kept, and the image view at 1.
     */
    private RequestImageBinding5(View view, Object[] bindings) {
        super(view, 0, null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 55:
                this.requestImage = (RequestImage) variable;
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(55);
                requestRebind();
                break;
            case 53:
                // Accepted but not bound
                Integer number = (Integer) variable;
                break;
            case 56:
                this.images = (AbstractCollection) variable;
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(56);
                requestRebind();
                break;
            case 79:
                this.resources = (Resources) variable;
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                notifyPropertyChanged(79);
                requestRebind();
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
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
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RequestImage requestImage = this.requestImage;
        AbstractCollection images = this.images;
        Resources resources = this.resources;
        // 0x1d joins all source bits, so every change recomputes both the URL and the width.
        long imageFlags = dirtyFlags & 0x1dL;
        boolean noMarkImage = false;
        String markedImageWatermarkedUrl;
        float imageWidth;
        if (imageFlags != 0L) {
            // A null collection counts as zero images, which falls in the ten-or-fewer case.
            int imageCount = images != null ? images.size() : 0;
            if (requestImage != null) {
                markedImageWatermarkedUrl = requestImage.markedImageWatermarkedUrl(resources);
            } else {
                markedImageWatermarkedUrl = null;
            }
            DisplayMetrics metrics;
            if (resources != null) {
                metrics = resources.getDisplayMetrics();
            } else {
                metrics = null;
            }
            // More than ten images shrink the width to 80% of the display width. For example, 12
            // images at 1080 pixels give 864, while 5 images keep 1080.
            boolean fewImages = imageCount <= 10;
            noMarkImage = markedImageWatermarkedUrl == null;
            if (imageFlags != 0L) {
                dirtyFlags |= fewImages ? 64L : 32L;
            }
            if ((dirtyFlags & 0x1dL) != 0L) {
                if (noMarkImage) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            int widthPixels = 0;
            // Without resources, the width is 0 whatever the image count.
            if (metrics != null) {
                widthPixels = metrics.widthPixels;
            }
            imageWidth = widthPixels * (fewImages ? 1.0F : 0.8F);
        } else {
            imageWidth = 0.0F;
            markedImageWatermarkedUrl = null;
        }
        // The unmarked URL is requested only when no marked URL exists, so a request image that
        // has a marked URL never calls imageWatermarkedUrl.
        String imageWatermarkedUrl = (dirtyFlags & 0x100L) != 0L && requestImage != null
                ? requestImage.imageWatermarkedUrl(resources) : null;
        long bindFlags = dirtyFlags & 0x1dL;
        // Fall back to the unmarked image when there is no marked one
        String imageUrl = bindFlags != 0L ? (noMarkImage ? imageWatermarkedUrl : markedImageWatermarkedUrl) : null;
        if (bindFlags != 0L) {
            ImageView view = this.imageView;
            Drawable progressDrawable = AppCompatResources.getDrawable(view.getContext(), 2131231509);
            Boolean enabled = Boolean.TRUE;
            BindingAdapters.setImageViewPicasso2(view, null, null, null, null, null, null, null, progressDrawable,
                    enabled, null, enabled, enabled, null, null, null, imageUrl, imageWidth);
        }
    }
}
