/*
 * Binds a social post cover image. setItems and setResources record dirty bits and request a
 * rebind. executeBindings then casts the entry it obtains from items to SocialPostCoverImage,
 * loads its URL into the image and applies its limited aspect ratio through the constraint-layout
 * adapter. No observable fields are tracked, so onFieldChange always returns false.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.fennoza.android.view.BindingAdapters;
import com.jaldedex.common.retrofit.model.image.SocialPostCoverImage;

import java.util.List;

@SuppressWarnings("unchecked")
public final class SocialPostCoverBindingImpl extends PostImagesBinding {

	/**
	 * Bits: 0x1 resources, 0x2 items, 0x4 full invalidation; it is guarded by synchronized(this).
	 */
	public long dirtyFlags;

	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
		return false;
	}

	public SocialPostCoverBindingImpl(DataBindingComponent bindingComponent, View root, ImageView image) {
		super(bindingComponent, root, image);
	}

	@Override
	public final boolean setVariable(int variableId, Object object) {
		// 79 is resources and 56 is items; unknown ids return false.
		switch(variableId) {
			case 79: {
				setResources((Resources) object);
				return true;
			} case 56: {
				setItems((List) object);
				return true;
			}
		}
		return false;
	}

	@Override
	public final void setItems(List items) {
		this.items = items;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(56);
		requestRebind();
	}
	@Override
	public final void setResources(Resources resources) {
		this.resources = resources;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(79);
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			// Snapshot and clear under the lock, so later changes are kept for the next pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		Resources resources = this.resources;
		List items = this.items;
		String coverUrl = null;
		String aspectRatio = null;
		// Any bit recomputes the URL, because it needs both items and resources.
		long coverMask = dirtyFlags & 0x7L;
		if (coverMask != 0) {
			SocialPostCoverImage cover = null;
			if (items != null) {
				cover = (SocialPostCoverImage) ViewDataBinding.n(0, items);
			}
			// The aspect ratio ignores resources, so only items or full invalidation (0x6)
			// recompute it; the view write below uses the same mask.
			if ((dirtyFlags & 0x6L) != 0) {
				if (cover != null) {
					aspectRatio = cover.coverImageAspectRatioLimited();
				}
			}
			if (cover != null) {
				coverUrl = cover.coverImageUrl(resources);
			}
		}
		if (coverMask != 0) {
			BindingAdapters.setImageViewPicasso2(this.image, null, Boolean.TRUE, null, null, null, Boolean.TRUE, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), 2131231510), null, null, Boolean.TRUE, null, null, null, null, coverUrl, null);
		}
		if ((dirtyFlags & 0x6L) != 0) {
			BindingAdapters.setConstraintLayoutChild(this.image, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, aspectRatio);
		}
	}
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				// 0x4 is in both masks, so the next pass rewrites both the image and the aspect
				// ratio.
				dirtyFlags = 0x4L;
		}
		requestRebind();
	}

}
