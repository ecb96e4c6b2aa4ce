/*
 * Binds a banner and a Resources object onto a card that holds a single image. setVariable stores
 * each value, sets its dirty bit and asks for a rebind. executeBindings later takes and clears the
 * bits under the object lock, derives a title and a cover URL from the banner using the resources,
 * and applies them to the image. The constructor ends with invalidateAll, so the first pass
 * recomputes everything.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.card.MaterialCardView;
import com.jaldedex.common.retrofit.model.Banner;

import java.util.AbstractCollection;

import androidx.appcompat.content.res.AppCompatResources;

public final class BannerCardBinding extends BannerBinding {

  // 0x1: resources, 0x2: banner, 0x10: full rebind
  public long dirtyFlags = -1L;

  public final ImageView bannerImage;


  public BannerCardBinding(View root) {
    super(root, 0, null);
    // Two binding slots: slot 0 is the card root and slot 1 the image. Tags are cleared once the
    // views are mapped.
    final Object[] bindings = mapBindings(root, 2, null, null);
    ((MaterialCardView) bindings[0]).setTag(null);
    this.bannerImage = (ImageView) bindings[1];
    this.bannerImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // The initial value of -1 keeps this true until the first executeBindings clears the bits.
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigning rather than OR-ing is enough, because 0x10 is inside the 0x13 mask that every
      // pass checks.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Ids 53 and 56 return true but keep nothing. A value of the wrong type still throws
    // ClassCastException at the cast.
    if (79 == variableId) {
      this.resources = (Resources) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(79);
      requestRebind();
    }
    else if (55 == variableId) {
      this.banner = (Banner) variable;
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(55);
      requestRebind();
    }
    else if (53 == variableId) {
      // accepted but not bound in this layout
      Integer dimension = (Integer) variable;
    }
    else if (56 == variableId) {
      // accepted but not bound in this layout
      AbstractCollection subBanners = (AbstractCollection) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    // Swapping the bits under the lock means a setVariable call during this pass marks the next
    // pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Resources staticResources = this.resources;
    String bannerImgUrl = null;
    Banner banner = this.banner;
    String bannerTitleStaticResources = null;

    if ((dirtyFlags & 0x13L) != 0) {
      // A null banner leaves the title and URL null, so the description and image are bound from
      // nulls.
      if (banner != null) {
        // Both values take the resources as well, which is why the resources bit 0x1 is part of
        // the mask.
        bannerTitleStaticResources = banner.title(staticResources);
        bannerImgUrl = banner.coverImageUrl(staticResources);
      }
    }
    if ((dirtyFlags & 0x13L) != 0) {
      // Only runs when getBuildSdkInt() is at least 4.
      if (getBuildSdkInt() >= 4) {
        this.bannerImage.setContentDescription(bannerTitleStaticResources);
      }
      // Reloads the image from bannerImgUrl on every pass where the banner, the resources or a
      // full rebind is pending. A drawable resolved through AppCompatResources from the image's
      // own context is passed as one of the arguments.
      BindingAdapters.setImageViewPicasso2(this.bannerImage, null, true, null, null, null, true, null, AppCompatResources.getDrawable(this.bannerImage.getContext(), 2131231512), null, null, true, null, null, null, null, bannerImgUrl, null);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields, so a field change never requests a rebind.
    return false;
  }
}
