/*
 * Binds one listing image tile. Its FrameLayout root is sized to a quarter of the screen width,
 * one ImageView loads the image's watermarked URL, and a second ImageView acts as a cross control.
 * Five variables each set their own bit and request a rebind. executeBindings snapshots and clears
 * the bits and performs each view write only when one of that write's inputs is among them. The
 * cross gets the fragment's click listener and the selected index as its tag, and is shown only
 * when the images collection holds more than five items.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.github.fennoza.android.view.BindingAdapters;
import com.jaldedex.client.fragment.marketplace.ListingEditFragment;
import com.jaldedex.common.retrofit.model.MarketplaceListingImage;

import java.util.AbstractCollection;

import app.util.ViewHelper;
import androidx.appcompat.content.res.AppCompatResources;

public final class ListingImageBindingImpl extends AbstractListingEditBinding {

    /**
     * Bits are 0x1 listingImage, 0x2 selectedIndex, 0x4 images, 0x8 resources, 0x10 fragment and
     * 0x20 full rebind. The value starts at -1 until the constructor's invalidateAll() sets 0x20.
     */
    public long mDirtyFlags = -1L;
    public final ImageView mboundView1;
    public final ImageView mboundView2;

    public ListingImageBindingImpl(View view) {
        // A binding count of 3 gives slot 0, the root FrameLayout, slot 1, the image, and slot 2,
        // the cross.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 3, null, null));
    }

    private ListingImageBindingImpl(View view, Object[] bindings) {
        // The root FrameLayout becomes the inherited layout field that the width adapter writes
        // to.
        super(null, view, (FrameLayout) bindings[0]);
        this.layout.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 appears in every mask tested in executeBindings() (0x29, 0x28, 0x22, 0x24,
            // 0x30), so a full invalidation rewrites every view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids map as follows: 55 image, 53 selected index, 56 images collection, 79 resources and
        // 30 fragment. Any other id returns false.
        if (55 == variableId) {
            this.listingImage = (MarketplaceListingImage) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(55);
            requestRebind();
            return true;
        }
        if (53 == variableId) {
            this.selectedIndex = (Integer) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(53);
            requestRebind();
            return true;
        }
        if (56 == variableId) {
            this.images = (AbstractCollection) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(56);
            requestRebind();
            return true;
        }
        if (79 == variableId) {
            this.resources = (Resources) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(79);
            requestRebind();
            return true;
        }
        if (30 == variableId) {
            this.listingEditFragment = (ListingEditFragment) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(30);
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
            mDirtyFlags = 0L;
        }
        MarketplaceListingImage listingImage = this.listingImage;
        Integer selectedIndex = this.selectedIndex;
        AbstractCollection images = this.images;
        Resources resources = this.resources;
        ListingEditFragment listingEditFragment = this.listingEditFragment;
        // 0x29 = full | resources | image, because the URL depends on both the image and the
        // resources.
        long imageDirty = dirtyFlags & 0x29L;
        boolean isImgLargeImagesSize5 = false;
        int width;
        String listingImageImageWatermarkedUrlResourcesCoalesce;

        if (imageDirty != 0L) {
            // The width depends only on resources. If just the image changed (0x1), width stays 0,
            // but the layout write is guarded by the same 0x28 test, so that 0 is never applied.
            if ((dirtyFlags & 0x28L) != 0L) {
                DisplayMetrics displayMetrics = resources != null ? resources.getDisplayMetrics() : null;
                // a quarter of the screen width
                width = (displayMetrics != null ? displayMetrics.widthPixels : 0) / 4;
            } else {
                width = 0;
            }
            // A null image gives a null URL, which is still passed to the loader on this pass.
            listingImageImageWatermarkedUrlResourcesCoalesce = listingImage != null
                    ? listingImage.imageWatermarkedUrl(resources) : null;
        } else {
            width = 0;
            listingImageImageWatermarkedUrlResourcesCoalesce = null;
        }
        long selectedIndexDirty = dirtyFlags & 0x22L;
        long imagesDirty = dirtyFlags & 0x24L;
        // Six items make the cross visible, while exactly five keep it hidden. A null collection
        // counts as 0.
        if (imagesDirty != 0L && (images != null ? images.size() : 0) > 5) {
            isImgLargeImagesSize5 = true;
        }
        long fragmentDirty = dirtyFlags & 0x30L;
        // A null fragment yields a null listener, which clears any previous click listener on the
        // cross.
        View.OnClickListener handleImageCrossOnClick = fragmentDirty != 0L && listingEditFragment != null
                ? listingEditFragment.getHandleImageCrossOnClick() : null;
        if ((dirtyFlags & 0x28L) != 0L) {
            // Only the width argument is filled in this adapter call.
            BindingAdapters.setView2(this.layout, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, width, null, null, null, null, null, null, null);
        }
        if (imageDirty != 0L) {
            ImageView imageView = this.mboundView1;
            Boolean booleanTrue = Boolean.TRUE;
            // This runs whenever the image, resources or full-rebind bit is set, using the URL
            // computed above.
            BindingAdapters.setImageViewPicasso2(imageView, null, booleanTrue, null, null, null, null,
                    ViewHelper.getDimension(imageView, 2131165297),
                    AppCompatResources.getDrawable(mboundView1.getContext(), 2131231509), null, null, booleanTrue, null, null,
                    null, null, listingImageImageWatermarkedUrlResourcesCoalesce,
                    ViewHelper.getDimension(mboundView1, 2131165297));
        }
        if (fragmentDirty != 0L) {
            this.mboundView2.setOnClickListener(handleImageCrossOnClick);
        }
        if (selectedIndexDirty != 0L) {
            // The tag is updated on its own bit (0x2 or full), separately from the listener and
            // the visibility.
            this.mboundView2.setTag(selectedIndex);
        }
        if (imagesDirty != 0L) {
            BindingAdapters.setViewVisibleAnim(this.mboundView2, null, isImgLargeImagesSize5, null, null);
        }
    }
}
