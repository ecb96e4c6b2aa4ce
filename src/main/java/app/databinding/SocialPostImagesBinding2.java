/*
 * Shows up to four cover images of a social post inside a flexbox. List positions 0 to 3 each go
 * to one image view, and each element's URL is resolved with the supplied Resources. Every view is
 * loaded through the same shared image adapter with a common drawable resource. setItems and
 * setResources mark bits in mDirtyFlags and request a rebind, and any pending bit makes
 * executeBindings reload all four views.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.flexbox.FlexboxLayout;
import com.jaldedex.common.retrofit.model.image.SocialPostCoverImage;

import java.util.List;

import androidx.appcompat.content.res.AppCompatResources;

public final class SocialPostImagesBinding2 extends BaseListBinding {
    /**
     * Bits: 0x1 items, 0x2 resources, 0x4 full invalidation. The single mask 0x7 covers all three,
     * so any change reloads every image.
     */
    public long mDirtyFlags = -1L;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ImageView fourthImage;

    public SocialPostImagesBinding2(final View view) {
        // Five views are mapped: the root FlexboxLayout and four image views in slots 1 to 4.
        this(view, ViewDataBinding.mapBindings(view, 5, null, null));
    }

    private SocialPostImagesBinding2(final View view, final Object[] bindings) {
        // No fields are observed, so onFieldChange has nothing to react to and always returns
        // false.
        super(view, 0, (Object) null);
        ((FlexboxLayout) bindings[0]).setTag((Object) null);
        final ImageView imageView = (ImageView) bindings[1];
        this.firstImage = imageView;
        imageView.setTag((Object) null);
        final ImageView imageView2 = (ImageView) bindings[2];
        this.secondImage = imageView2;
        imageView2.setTag((Object) null);
        final ImageView imageView3 = (ImageView) bindings[3];
        this.thirdImage = imageView3;
        imageView3.setTag((Object) null);
        final ImageView imageView4 = (ImageView) bindings[4];
        this.fourthImage = imageView4;
        imageView4.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 falls inside the only mask, so the first pass loads all four images.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Id 56 sets the items list and id 79 sets the resources; any other id returns false.
        if (56 == n) {
            this.setItems((List) o);
            return true;
        }
        if (79 == n) {
            this.setResources((Resources) o);
            return true;
        }
        return false;
    }

    @Override
    public final void setItems(final List items) {
        // The list is stored as given. Nothing observes it, so changes made inside it only show
        // after setItems or another setter requests a rebind.
        this.items = items;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public final void setResources(final Resources resources) {
        this.resources = resources;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags under the lock lets a setter called mid-bind queue
            // another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final List list = this.items;
        final Resources resources = this.resources;
        final long n = dirtyFlags & 0x7L;
        String firstUrl;
        String secondUrl;
        String thirdUrl;
        String fourthUrl;
        if (n != 0L) {
            SocialPostCoverImage firstCover;
            SocialPostCoverImage thirdCover;
            SocialPostCoverImage secondCover;
            SocialPostCoverImage fourthCover;
            // With a null list all four covers, and therefore all four URLs, are null. Elements
            // are cast to SocialPostCoverImage, so the list must hold that type.
            if (list != null) {
                firstCover = (SocialPostCoverImage) ViewDataBinding.n(0, list);
                thirdCover = (SocialPostCoverImage) ViewDataBinding.n(2, list);
                secondCover = (SocialPostCoverImage) ViewDataBinding.n(1, list);
                fourthCover = (SocialPostCoverImage) ViewDataBinding.n(3, list);
            } else {
                fourthCover = null;
                firstCover = null;
                thirdCover = null;
                secondCover = null;
            }
            // A null cover gives a null URL instead of a failure, and the URL always depends on
            // the current resources.
            firstUrl = firstCover != null ? firstCover.coverImageUrl(resources) : null;
            thirdUrl = thirdCover != null ? thirdCover.coverImageUrl(resources) : null;
            secondUrl = secondCover != null ? secondCover.coverImageUrl(resources) : null;
            fourthUrl = fourthCover != null ? fourthCover.coverImageUrl(resources) : null;
        } else {
            firstUrl = null;
            secondUrl = null;
            thirdUrl = null;
            fourthUrl = null;
        }
        if (n != 0L) {
            final ImageView firstImage = this.firstImage;
            // One Boolean.TRUE is reused for three flag slots of the adapter; the four calls
            // differ only in the view and the URL.
            final Boolean enabled = Boolean.TRUE;
            // The drawable is fetched from each view's own context on every rebind, so each view
            // gets its own instance.
            BindingAdapters.setImageViewPicasso2(firstImage, null, enabled, null, null, null, enabled, null, AppCompatResources.getDrawable(firstImage.getContext(), 2131231509), null, null, enabled, null, null, null, null, firstUrl, null);
            final ImageView secondImage = this.secondImage;
            BindingAdapters.setImageViewPicasso2(secondImage, null, enabled, null, null, null, enabled, null, AppCompatResources.getDrawable(secondImage.getContext(), 2131231509), null, null, enabled, null, null, null, null, secondUrl, null);
            final ImageView thirdImage = this.thirdImage;
            BindingAdapters.setImageViewPicasso2(thirdImage, null, enabled, null, null, null, enabled, null, AppCompatResources.getDrawable(thirdImage.getContext(), 2131231509), null, null, enabled, null, null, null, null, thirdUrl, null);
            final ImageView fourthImage = this.fourthImage;
            BindingAdapters.setImageViewPicasso2(fourthImage, null, enabled, null, null, null, enabled, null, AppCompatResources.getDrawable(fourthImage.getContext(), 2131231509), null, null, enabled, null, null, null, null, fourthUrl, null);
        }
    }
}
