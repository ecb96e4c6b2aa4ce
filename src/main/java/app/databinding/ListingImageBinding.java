/*
 * Shows one listing image in an ImageView by passing the image's watermarked URL and the screen
 * width to BindingAdapters. setVariable stores the resources under bit 1 and the image under bit
 * 2, and invalidateAll sets bit 32. executeBindings acts when any of these three bits is set, and
 * it re-reads both inputs every time.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.fennoza.android.view.BindingAdapters;
import com.jaldedex.common.retrofit.model.MarketplaceListingImage;

import java.util.AbstractCollection;

import androidx.appcompat.content.res.AppCompatResources;

public final class ListingImageBinding extends ListingImageItemBinding {
    // Bit set of the bindings that still have to be evaluated.
    public long mDirtyFlags = -1L;
    public final ImageView listingImage;

    public ListingImageBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 2, null, null));
    }

    // Receives the views that were mapped before the superclass is set up.
    private ListingImageBinding(View view, Object[] bindings) {
        super(view, 0, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        listingImage = (ImageView) bindings[1];
        listingImage.setTag(null);
        setRootTag(view);
        // The constructor leaves bit 32 set, so the first pass loads the image.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (79 == variableId) {
            mResources = (Resources) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(79);
            requestRebind();
            return true;
        }
        if (55 == variableId) {
            // Bit 2, like the resources bit 1, is inside mask 0x23, so either change reloads the
            // image.
            this.mListingImage = (MarketplaceListingImage) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(55);
            requestRebind();
            return true;
        }
        if (53 == variableId) {
            Integer integer = (Integer) variable;
            return true;
        }
        if (56 == variableId) {
            AbstractCollection collection = (AbstractCollection) variable;
            return true;
        }
        if (18 == variableId) {
            Context context = (Context) variable;
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Resources resources = mResources;
        MarketplaceListingImage image = this.mListingImage;
        // Mask 0x23 covers the resources, the image and invalidate-all. A change to any one of
        // them recomputes both the URL and the width.
        long imageFlags = dirtyFlags & 0x23L;
        String url = null;
        int widthPixels = 0;
        if (imageFlags != 0L) {
            DisplayMetrics displayMetrics;
            // Without resources the display metrics stay null, and the width passed on is 0.
            if (resources != null) {
                displayMetrics = resources.getDisplayMetrics();
            } else {
                displayMetrics = null;
            }
            if (image != null) {
                // The URL lookup receives the resources even when they are null. With no image,
                // the URL stays null.
                url = image.imageWatermarkedUrl(resources);
            }
            if (displayMetrics != null) {
                // widthPixels is the current display width in pixels, taken from the metrics of
                // the bound resources.
                widthPixels = displayMetrics.widthPixels;
            }
        }
        if (imageFlags != 0L) {
            ImageView view = listingImage;
            Boolean b = Boolean.TRUE;
            // The placeholder drawable is loaded from the image view's own context on each pass,
            // and the width is passed as the last argument.
            BindingAdapters.setImageViewPicasso2(view, null, b, null, null, null, null, null,
                    AppCompatResources.getDrawable(view.getContext(), 2131231510), b, null, b, b, null, null, null, url, widthPixels);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left set, including bit 32 from invalidateAll, means the image still has to
            // be bound.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
