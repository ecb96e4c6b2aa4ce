/*
 * Binds a request image card. The checked flag picks the card's corner radius and, when unchecked,
 * a dimension for the card adapter. The image and the resources give the URL loaded into the image
 * view. Setters record a dirty bit and request a rebind. executeBindings() redraws the card for
 * checked or full bits and reloads the image for image, resources or full bits.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.card.MaterialCardView;
import com.jaldedex.common.retrofit.model.RequestImage;

import java.util.AbstractCollection;


public final class RequestImageBinding2 extends RequestImageBinding {
  /**
   * Bits: 0x1 checked, 0x2 image, 0x10 resources, 0x20 full rebind.
   */
  public long mDirtyFlags = -1L;

  public final MaterialCardView mboundView0;

  public final ImageView mboundView1;

  public RequestImageBinding2(View view) {
    // Zero local fields: nothing is observed, which is why onFieldChange() always returns false.
    super(view, 0, null);
    final Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 2, null, null);
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    switch (variableId) {
      case 8:
        setChecked((Boolean) variable);
        break;
      case 55:
        setImage((RequestImage) variable);
        break;
      case 53: {
        Integer visible = (Integer) variable;
        break;
      }
      case 56: {
        AbstractCollection datas = (AbstractCollection) variable;
        break;
      }
      case 79:
        setResources((Resources) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  @Override
  public final void setChecked(Boolean checked) {
    this.checked = checked;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(8);
    requestRebind();
  }

  @Override
  public final void setImage(RequestImage image) {
    this.image = image;
    synchronized (this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(55);
    requestRebind();
  }

  @Override
  public final void setResources(Resources resources) {
    this.resources = resources;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(79);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // The fields are read once into locals after the bits are cleared, so the whole pass uses one
    // consistent set of values.
    Boolean checked = this.checked;
    RequestImage image = this.image;
    Resources resources = this.resources;
    long checkedFlags = dirtyFlags & 0x21L;
    float cardDimension = 0.0F;
    float radius;
    if (checkedFlags != 0L) {
      // A null checked value unboxes to false and takes the unchecked branch.
      boolean isChecked = androidx.databinding.ViewDataBinding.safeUnbox(checked);
      if (checkedFlags != 0L) {
        dirtyFlags |= isChecked ? 640L : 320L;
      }
      if (!isChecked) {
        // Only unchecked cards get this dimension resource; checked cards pass 0.0 to
        // setMaterialCardView.
        cardDimension = mboundView0.getResources().getDimension(2131165534);
      }
      Resources cardResources;
      int radiusRes;
      if (isChecked) {
        cardResources = mboundView0.getResources();
        radiusRes = 2131165378;
      } else {
        cardResources = mboundView0.getResources();
        radiusRes = 2131165376;
      }
      radius = cardResources.getDimension(radiusRes);
    } else {
      radius = 0.0F;
    }
    long imageFlags = dirtyFlags & 0x32L;
    boolean noMarkedUrl = false;
    String markedUrl;
    if (imageFlags != 0L) {
      if (image != null) {
        // The resources may be null; they are passed to the image's URL method as they are.
        markedUrl = image.markedImageWatermarkedUrl(resources);
      } else {
        markedUrl = null;
      }
      if (markedUrl == null) {
        noMarkedUrl = true;
      }
      if (imageFlags != 0L) {
        if (noMarkedUrl) {
          dirtyFlags |= 0x800L;
        } else {
          dirtyFlags |= 0x400L;
        }
      }
    } else {
      markedUrl = null;
    }
    // the plain watermarked url is only a fallback when there is no marked one
    String watermarkedUrl = (0x800L & dirtyFlags) != 0L && image != null ? image.imageWatermarkedUrl(resources) : null;
    long urlFlags = 0x32L & dirtyFlags;
    // Example: if the marked URL is null, bit 0x800 is set, the fallback is fetched and imageUrl
    // becomes the watermarked URL. Otherwise 0x400 is set and the marked URL is used. A null image
    // gives null in both steps.
    String imageUrl = urlFlags != 0L ? noMarkedUrl ? watermarkedUrl : markedUrl : null;
    if ((dirtyFlags & 0x21L) != 0L) {
      this.mboundView0.setRadius(radius);
      BindingAdapters.setMaterialCardView(this.mboundView0, cardDimension);
    }
    if (urlFlags != 0L) {
      // Runs only when a URL input changed, so a checked-only change does not reload the image.
      BindingAdapters.setImageViewPicasso2(this.mboundView1, null, Boolean.TRUE, null, null, null, null,
          this.mboundView1.getResources().getDimension(2131165297),
          androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), 2131231509), null, null, Boolean.TRUE, null, null, null, null,
          imageUrl, this.mboundView1.getResources().getDimension(2131165297));
    }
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
      // 0x20 is in both masks, 0x21 and 0x32, so a full rebind redraws both the card and the
      // image.
      mDirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
