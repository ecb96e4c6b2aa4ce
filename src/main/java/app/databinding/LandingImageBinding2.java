/*
 * Shows a LandingImage as either a static image or one of two scrolling image views, with its
 * title in an included header binding and its subtitle in a text view. The header is invalidated,
 * given the lifecycle owner and executed together with this binding, so both update in one pass.
 * executeBindings sets extra dirty bits while it runs (0x220 or 0x110 for scrolling or not, 0x80
 * or 0x40 for a null or set scale type), and later steps test those bits to pick their branch.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.github.fennoza.android.view.BindingAdapters;
import com.jaldedex.client.enums.LandingImage;
import com.q42.android.scrollingimageview.ScrollingImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LandingImageBinding2 extends LandingImageBinding {

  public static final IncludedLayouts INCLUDES;
  static {
    // Six binding slots, where the root (index 0) includes "layout_header" into slot 5.
    INCLUDES = new IncludedLayouts(6);
    INCLUDES.setIncludes(0, new String[] {"layout_header"}, new int[] {5}, new int[] {2131624289});
  }
  

  // 0x1: image, 0x2: context, 0x4: resources, 0x8: full rebind; higher bits are set while binding
  public long dirtyFlags = -1L;

  public final ImageView landingImage2;

  public final ScrollingImageView scrollingImageTop;

  public final ScrollingImageView scrollingImageBottom;

  public final TextView subtitleText;

  public final FormBindingBase headerLayout;


  public LandingImageBinding2(View root) {
    super(root, 0, null);
    final Object[] bindings = mapBindings(root, 6, LandingImageBinding2.INCLUDES, null);
    ((LinearLayout) bindings[0]).setTag(null);
    // Registers the header as a child binding of this one.
    this.headerLayout = (FormBindingBase) bindings[5];
    setContainedBinding(this.headerLayout);
    this.landingImage2 = (ImageView) bindings[1];
    this.landingImage2.setTag(null);
    this.scrollingImageTop = (ScrollingImageView) bindings[2];
    this.scrollingImageTop.setTag(null);
    this.scrollingImageBottom = (ScrollingImageView) bindings[3];
    this.scrollingImageBottom.setTag(null);
    this.subtitleText = (TextView) bindings[4];
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending also counts the included header's bits, so a caller waiting on this binding also
    // waits for the header.
    if (headerLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x8L;
    }
    // Invalidates the header too, so a full rebind refreshes both bindings.
    headerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header gets the same lifecycle owner as this binding.
    headerLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (55 == variableId) {
      this.image = (LandingImage) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(55);
      requestRebind();
    }
    else if (18 == variableId) {
      this.context = (Context) variable;
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(18);
      requestRebind();
    }
    else if (79 == variableId) {
      this.resources = (Resources) variable;
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(79);
      requestRebind();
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LandingImage image = this.image;
    Context context = this.context;
    Resources staticResources = this.resources;
    boolean imageScrolling = false;
    ImageView.ScaleType imageScaleType = null;
    boolean imageScrollingBoolean = false;
    boolean imageScaleTypeNull = false;
    Drawable imageDrawableContext = null;
    String imageTitleStaticResources = null;
    String imageSubtitleStaticResources = null;
    ImageView.ScaleType landingImageScaleType = null;
    boolean scrollingTopVisible = false;
    boolean scrollingBottomVisible = false;

    // Mask 0x9 is an image change or a full rebind. A null image behaves as not scrolling with a
    // null scale type.
    if ((dirtyFlags & 0x9L) != 0) {
      if (image != null) {
        imageScrolling = image.getScrolling();
        imageScaleType = image.getScaleType();
      }
      if (imageScrolling) {
        dirtyFlags |= 0x220L;
      }
      else {
        dirtyFlags |= 0x110L;
      }
      imageScrollingBoolean = !imageScrolling;
      imageScaleTypeNull = imageScaleType == null;
      if (imageScaleTypeNull) {
        dirtyFlags |= 0x80L;
      }
      else {
        dirtyFlags |= 0x40L;
      }
    }
    if ((dirtyFlags & 0xbL) != 0) {
      if (image != null) {
        // The drawable needs both the image and the context, hence mask 0xb (image, context,
        // full).
        imageDrawableContext = image.drawable(context);
      }
    }
    // Title and subtitle need the image and the resources, hence mask 0xd.
    if ((dirtyFlags & 0xdL) != 0) {
      if (image != null) {
        imageSubtitleStaticResources = image.subtitle(staticResources);
        imageTitleStaticResources = image.title(staticResources);
      }
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // A null scale type, which includes a null image, falls back to FIT_CENTER.
      landingImageScaleType = imageScaleTypeNull ? ImageView.ScaleType.FIT_CENTER : imageScaleType;
    }
    // 0x200 and 0x20 are only set above while the image scrolls
    if ((dirtyFlags & 0x220L) != 0) {
      // For example, a scrolling image whose getDrawable() is 2131231352 shows the top view only.
      // If it is 2131231354, it shows the bottom view only. Any other value leaves both hidden.
      int imageDrawable = image != null ? image.getDrawable() : 0;
      scrollingBottomVisible = (dirtyFlags & 0x200L) != 0 && imageDrawable == 2131231354;
      scrollingTopVisible = (dirtyFlags & 0x20L) != 0 && imageDrawable == 2131231352;
    }
    // Re-gating by imageScrolling keeps both scrolling views hidden whenever the image does not
    // scroll.
    if ((dirtyFlags & 0x9L) != 0) {
      scrollingTopVisible = imageScrolling && scrollingTopVisible;
      scrollingBottomVisible = imageScrolling && scrollingBottomVisible;
    }

    if ((dirtyFlags & 0xdL) != 0) {
      this.headerLayout.setTitle(imageTitleStaticResources);
      TextViewBindingAdapter.setText(this.subtitleText, imageSubtitleStaticResources);
    }
    // Header visibility and selection are constants, so they are set only on a full rebind.
    if ((dirtyFlags & 0x8L) != 0) {
      this.headerLayout.setVisible(true);
      this.headerLayout.setSelected(true);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      this.landingImage2.setScaleType(landingImageScaleType);
      // The static image is visible exactly when the image does not scroll. A scrolling image with
      // an unmatched drawable therefore shows nothing at all.
      BindingAdapters.setViewVisibleAnim(this.landingImage2, null, imageScrollingBoolean, null, null);
      BindingAdapters.setViewVisibleAnim(this.scrollingImageTop, null, scrollingTopVisible, null, null);
      BindingAdapters.setViewVisibleAnim(this.scrollingImageBottom, null, scrollingBottomVisible, null, null);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      this.landingImage2.setImageDrawable(imageDrawableContext);
    }
    // Runs after the header's setters so its newly marked changes are applied in this same pass.
    executeBindingsOn(this.headerLayout);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field changes never trigger a rebind.
    return false;
  }
}
