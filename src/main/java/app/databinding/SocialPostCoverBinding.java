/*
 * Shows the first two images of a list in two ImageViews under a FlexboxLayout root. setImages()
 * and setResources() store their value, OR a bit into dirtyFlags and request a rebind.
 * executeBindings() takes and clears the bits under the lock and, when any bit is set, rebinds
 * both views together from coverImageUrl(resources).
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

public final class SocialPostCoverBinding extends ImageListBinding {

	public final ImageView coverImage1;

	public final ImageView coverImage2;

	/**
	 * Bits are 0x1 images, 0x2 resources and 0x4 full rebind. The -1 start value is replaced by
	 * 0x4 when the constructor calls invalidateAll().
	 */
	public long dirtyFlags = -1L;

	public SocialPostCoverBinding(View rootView) {
		this(rootView, ViewDataBinding.mapBindings(rootView, 3, null, null));
	}

	// The views are mapped before the base binding is constructed
	private SocialPostCoverBinding(View rootView, Object[] bindings) {
		// There are no observed slots, since no value here is LiveData, so onFieldChange() always
		// returns false.
		super(rootView, 0, null);
		((FlexboxLayout) bindings[0]).setTag(null);
		coverImage1 = (ImageView) bindings[1];
		coverImage1.setTag(null);
		coverImage2 = (ImageView) bindings[2];
		coverImage2.setTag(null);
		setRootTag(rootView);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				// 0x4 is inside the 0x7 mask executeBindings() tests, so this rebinds both images.
				dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Only ids 56 (images) and 79 (resources) are accepted; any other id returns false.
	 */
	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		switch(variableId) {
			case 56 :
				setImages((List) variable);
				break;
			case 79 :
				setResources((Resources) variable);
				break;
			default :
				variableSet = false;
				break;
		}
		return variableSet;
	}

	@Override
	public final void setResources(Resources Resources) {
		this.resources = Resources;
		synchronized(this) {
				dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(79);
		requestRebind();
	}

	@Override
	public final void setImages(List Images) {
		// Any change to images rereads both entries, because there is no tracking of individual
		// items.
		this.images = Images;
		synchronized(this) {
				dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(56);
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		// Copying and then clearing under the lock keeps bits set during this pass for the next
		// pass.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		List images = this.images;
		Resources resources = this.resources;
		long imageFlags = dirtyFlags & 0x7L;
		String secondImageUrl = null;
		String firstImageUrl;
		if (imageFlags != 0L) {
			SocialPostCoverImage firstImage;
			SocialPostCoverImage secondImage;
			// A null list leaves both images null, and each null image gives a null URL. Both
			// views are still bound, so with a one-element list the second view is bound with a
			// null URL.
			if (images != null) {
				// The values ViewDataBinding.n returns for 0 and 1 are cast to
				// SocialPostCoverImage.
				firstImage = (SocialPostCoverImage) ViewDataBinding.n(0, images);
				secondImage = (SocialPostCoverImage) ViewDataBinding.n(1, images);
			} else {
				secondImage = null;
				firstImage = null;
			}
			firstImageUrl = firstImage != null ? firstImage.coverImageUrl(resources) : null;
			if (secondImage != null) {
				secondImageUrl = secondImage.coverImageUrl(resources);
			}
		} else {
			firstImageUrl = null;
		}
		if (imageFlags != 0L) {
				// Both views get the same drawable resource and the same flags; only the URL
				// differs.
				ImageView view = coverImage1;
				Boolean trueValue = Boolean.TRUE;
				BindingAdapters.setImageViewPicasso2(view, null, trueValue, null, null, null, trueValue, null,
						androidx.appcompat.content.res.AppCompatResources.getDrawable(view.getContext(), 2131231509), null, null, trueValue, null, null, null, null, firstImageUrl, null);
				ImageView view1 = coverImage2;
				BindingAdapters.setImageViewPicasso2(view1, null, trueValue, null, null, null, trueValue, null,
						androidx.appcompat.content.res.AppCompatResources.getDrawable(view1.getContext(), 2131231509), null, null, trueValue, null, null, null, null, secondImageUrl, null);
		}
	}
}
