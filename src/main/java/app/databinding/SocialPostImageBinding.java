/*
 * Binds a social post image and an image list to a frame that holds a main image, a second image
 * and a constraint layout. The main and second image views both load the URL from
 * socialPostImage.imageUrl(resources), with the same placeholder drawable. A list entry's cover
 * image supplies an aspect-ratio string for the main image. The list size decides the flag passed
 * for the second image (size exactly 1) and for the constraint layout (size above 1). setVariable
 * stores each of the three inputs with its own dirty bit, and executeBindings updates only the
 * groups whose mask overlaps the changed bits.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.fennoza.android.view.BindingAdapters;
import com.jaldedex.common.retrofit.model.SocialPostImage;
import com.jaldedex.common.retrofit.model.image.SocialPostCoverImage;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.List;

@SuppressWarnings("unchecked")
public final class SocialPostImageBinding extends SocialPostImagesBinding {
	public long mDirtyFlags = -1L;
	public final android.widget.ImageView secondImage;
	public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
	
	public SocialPostImageBinding(android.view.View root) {
		// 4 slots are mapped: the root frame at 0, the second image at 1, the constraint layout at
		// 2 and the main image at 3.
		this(root, ViewDataBinding.mapBindings(root, 4, null, null));
	}
	private SocialPostImageBinding(android.view.View root, Object[] bindings) {
		// The main ImageView from slot 3 goes to the superclass constructor, and the code then
		// reaches it as this.imageView.
		super(null, root, (android.widget.ImageView) bindings[3]
			);
		this.imageView.setTag(null);
		((android.widget.FrameLayout) bindings[0]).setTag(null);
		this.secondImage = (android.widget.ImageView) bindings[1];
		this.secondImage.setTag(null);
		this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
		this.mboundView2.setTag(null);
		setRootTag(root);
		// invalidate any pending bindings
		invalidateAll();
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public final boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Bit 0x1 is the image. Together with resources (0x4), it feeds the URL mask 0xd.
		if (55 == variableId) {
			this.socialPostImage = (SocialPostImage) variable;
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			notifyPropertyChanged(55);
			super.requestRebind();
		}
		else if (56 == variableId) {
			// Bit 0x2 is the list, which only the layout mask 0xa reads.
			this.images = (List) variable;
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			notifyPropertyChanged(56);
			super.requestRebind();
		}
		else if (79 == variableId) {
			// Resources only affect the URL; they never affect the flags or the ratio.
			this.resources = (Resources) variable;
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			notifyPropertyChanged(79);
			super.requestRebind();
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		SocialPostImage mySocialPostImage = socialPostImage;
		List myImages = images;
		Resources res_shortcuts = resources;
	
		java.lang.String socialPostImageCoverImageCoverImageAspectRatioLimited2 = null;
		SocialPostImage imagesNonNullGet4 = null;
		boolean imagesNonNullSizeEq1 = false;
		boolean imagesNonNullSizeEq = false;
		java.lang.String socialPostImageImageUrl0 = null;
		SocialPostCoverImage socialPostImageCoverImage3 = null;
	
		// 0xd is image, resources and invalidate-all. A null image leaves the URL null, and both
		// image views are still given the load call with that null.
		if ((dirtyFlags & 0xdL) != 0) {
			if(mySocialPostImage != null) {
				// read socialPostImage.imageUrl(res_shortcuts)
				socialPostImageImageUrl0 = mySocialPostImage.imageUrl(res_shortcuts);
			}
		}
		// 0xa is list and invalidate-all. A null list keeps the size at 0, which gives false for
		// both flags and a null ratio. Size 1 gives (true, false), and size 3 gives (false, true).
		if ((dirtyFlags & 0xaL) != 0) {
			int imagesSize = 0;
			if (myImages != null) {
				// read images.get(0)
				imagesNonNullGet4 = (SocialPostImage) ViewDataBinding.n(0, myImages);
				// read images.size()
				imagesSize = myImages.size();
			}
	
			if(imagesNonNullGet4 != null) {
				// read images.get(0).asCoverImage()
				socialPostImageCoverImage3 = imagesNonNullGet4.asCoverImage();
			}
			// read images.size() > 1
			imagesNonNullSizeEq1 = (imagesSize) > (1);
			// read images.size() == 1
			imagesNonNullSizeEq = (imagesSize) == (1);
			if(socialPostImageCoverImage3 != null) {
				// read images.get(0).asCoverImage().coverImageAspectRatioLimited()
				socialPostImageCoverImageCoverImageAspectRatioLimited2 = socialPostImageCoverImage3.coverImageAspectRatioLimited();
			}
		}
		// batch finished
		if ((dirtyFlags & 0xdL) != 0) {
			android.widget.ImageView c0 = this.imageView;
			// The two load calls put Boolean.TRUE in different argument positions (the second
			// versus the third) but share the placeholder and the URL.
			BindingAdapters.setImageViewPicasso2(c0, null, Boolean.TRUE, null, null, null, Boolean.TRUE, null, AppCompatResources.getDrawable(c0.getContext(), 2131231510), null, null, Boolean.TRUE, null, null, null, null, socialPostImageImageUrl0, null);
			android.widget.ImageView c1 = this.secondImage;
			BindingAdapters.setImageViewPicasso2(c1, null, null, Boolean.TRUE, null, null, Boolean.TRUE, null, AppCompatResources.getDrawable(c1.getContext(), 2131231510), null, null, Boolean.TRUE, null, null, null, null, socialPostImageImageUrl0, null);
		}
		if ((dirtyFlags & 0xaL) != 0) {
			// Only the last argument, the limited aspect ratio, is non-null in this call.
			BindingAdapters.setConstraintLayoutChild(this.imageView, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, socialPostImageCoverImageCoverImageAspectRatioLimited2);
			BindingAdapters.setViewVisibleAnim(this.secondImage, null, imagesNonNullSizeEq, null, null);
			BindingAdapters.setViewVisibleAnim(this.mboundView2, null, imagesNonNullSizeEq1, null, null);
		}
	}
	
	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// 0x8 is in both masks, so one pass loads the images and also sets the ratio and both
			// flags.
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}
	
	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
		// No fields are observed, so this always returns false.
		return false;
	}
	/* flag mapping
		flag 0 (0x1L): socialPostImage
		flag 1 (0x2L): images
		flag 2 (0x4L): resources
		flag 3 (0x8L): null
	flag mapping end*/
}
