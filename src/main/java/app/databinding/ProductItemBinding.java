/*
 * Fills one product item view from a Product and a Resources: the product image, brand title,
 * product title, SKU and release date. Setters record which input changed as a bit in dirtyFlags
 * and ask for a rebind. executeBindings() later takes and clears those bits under the object's
 * lock and writes only the views that depend on them. Bit 8, set by invalidateAll(), makes every
 * view write happen, while a resources-only change skips the SKU and date views. The image URL
 * comes from the product when its raw icon URL is non-empty, otherwise from its brand.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.fennoza.android.view.BindingAdapters;
import com.jaldedex.common.retrofit.model.Brand;
import com.jaldedex.common.retrofit.model.Product;

import java.util.Date;

/**
 * Binds a Product and Resources into a seven-view item. Dirty bits: 1 product, 4 resources, 8 full
 * rebind set by invalidateAll().
 */
public final class ProductItemBinding extends ProductBinding {

  /**
   * Pending-change bits, read and cleared under this object's monitor by hasPendingBindings() and
   * executeBindings(); zero means the views match the current inputs.
   */
  public long dirtyFlags;
  public final TextView brandTitleText;
  public final TextView productTitleText;
  public final TextView skuText;
  public final LinearLayout releaseDateLayout;
  public final ImageView productImage;
  public final TextView releasedAtText;

  /**
   * Maps the inflated hierarchy into seven slots, with slot 0 as the FrameLayout root and slots 1
   * to 6 as the stored views, and clears each view's tag once it is held in a field.
   */
  public ProductItemBinding(View view) {
    super(view, 0, null);
    // -1 marks every bit dirty until invalidateAll() below replaces it with 8.
    dirtyFlags = -1L;
    Object[] binding = androidx.databinding.ViewDataBinding.mapBindings(view, 7, null, null);
    ((FrameLayout) binding[0]).setTag(null);
    this.productImage = (ImageView) binding[1];
    this.productImage.setTag(null);
    this.brandTitleText = (TextView) binding[2];
    this.brandTitleText.setTag(null);
    this.productTitleText = (TextView) binding[3];
    this.productTitleText.setTag(null);
    this.skuText = (TextView) binding[4];
    this.skuText.setTag(null);
    this.releaseDateLayout = (LinearLayout) binding[5];
    this.releaseDateLayout.setTag(null);
    this.releasedAtText = (TextView) binding[6];
    this.releasedAtText.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  /**
   * Locked so the read agrees with the swap-and-clear in executeBindings() and with the bit
   * setting in setVariable().
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object obj) {
    // Variable ids: 55 is the product, 53 the position and 79 the resources; any other id returns
    // false so the caller knows this binding does not hold it. A handled change sets its dirty bit
    // before requestRebind(), so the scheduled pass sees it.
    if (55 == variableId) {
      this.product = (Product) obj;
      synchronized (this) {
        dirtyFlags |= 1;
      }
      notifyPropertyChanged(55);
      requestRebind();
    } else if (53 == variableId) {
      // The position is accepted but not bound to any view.
      Integer position = (Integer) obj;
    } else if (79 == variableId) {
      this.resources = (Resources) obj;
      synchronized (this) {
        dirtyFlags |= 4;
      }
      notifyPropertyChanged(79);
      requestRebind();
    } else {
      return false;
    }
    return true;
  }

  @Override
  public final void executeBindings() {
    long flags;
    synchronized (this) {
      // Taking and zeroing the bits together means a setter that runs during this pass leaves
      // fresh bits and a new rebind request instead of being lost.
      flags = dirtyFlags;
      dirtyFlags = 0;
    }
    Product product = this.product;
    Resources resources = this.resources;
    boolean hasIconImageUrl = false;
    Brand brand;
    String sku;
    String releasedAtString;
    Date releasedAt;
    String title;
    String brandTitle;
    // 13 is product (1), resources (4) or full rebind (8): the title, brand title and icon all
    // depend on both inputs.
    if ((13 & flags) != 0) {
      String iconImageUrl;
      if (product != null) {
        brand = product.getBrand();
        iconImageUrl = product.get_iconImageUrl();
        title = product.title(resources);
      } else {
        brand = null;
        iconImageUrl = null;
        title = null;
      }
      brandTitle = brand != null ? brand.title(resources) : null;
      // A null and an empty raw URL both count as missing; for example an empty string gives
      // length 0, so the brand icon is used.
      if ((iconImageUrl != null ? iconImageUrl.length() : 0) > 0) {
        hasIconImageUrl = true;
      }
      // 0x20 selects the product's own icon, 0x10 falls back to the brand icon
      if ((13 & flags) != 0) {
        flags |= hasIconImageUrl ? 32 : 16;
      }
      // 9 leaves out the resources bit, so a resources-only pass (flags 4) skips this and the
      // writes guarded by the same mask below, keeping the SKU and date views as they were.
      if ((9 & flags) != 0) {
        if (product != null) {
          sku = product.getSku();
          releasedAt = product.getReleasedAt();
        } else {
          sku = null;
          releasedAt = null;
        }
        // Formats the date, which may be null, with the text view's own Resources rather than the
        // bound resources field.
        releasedAtString = this.releasedAtText.getResources().getString(2132083961, releasedAt);
      } else {
        releasedAtString = null;
        releasedAt = null;
        sku = null;
      }
    } else {
      brand = null;
      releasedAtString = null;
      releasedAt = null;
      sku = null;
      title = null;
      brandTitle = null;
    }
    String productIconUrl;
    if ((32 & flags) == 0 || product == null) {
      productIconUrl = null;
    } else {
      productIconUrl = product.iconImageUrl(resources);
    }
    String brandIconUrl;
    if ((16 & flags) == 0 || brand == null) {
      brandIconUrl = null;
    } else {
      brandIconUrl = brand.iconImageUrl(resources);
    }
    String imageUrl = null;
    if ((13 & flags) != 0) {
      if (hasIconImageUrl) {
        imageUrl = productIconUrl;
      } else {
        imageUrl = brandIconUrl;
      }
    }
    if ((13 & flags) != 0) {
      if (androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
        this.productImage.setContentDescription(title);
      }
      ImageView imageView = this.productImage;
      // The image adapter receives the chosen URL together with a drawable loaded from the view's
      // context and a dimension read from the view's Resources.
      BindingAdapters.setImageViewPicasso2(imageView, null, Boolean.TRUE, null, null, null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), 2131231512), null, null, null, null, null, null, null, imageUrl, this.productImage.getResources().getDimension(2131165295));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandTitleText, brandTitle);
      BindingAdapters.setViewVisibleAnim(this.brandTitleText, null, brandTitle, null, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTitleText, title);
      BindingAdapters.setViewVisibleAnim(this.productTitleText, null, title, null, null);
    }
    if ((9 & flags) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skuText, sku);
      BindingAdapters.setViewVisibleAnim(this.releaseDateLayout, null, releasedAt, null, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.releasedAtText, releasedAtString);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs. 8 on its own passes both the 13 and 9 checks in executeBindings().
      dirtyFlags = 8;
    }
    requestRebind();
  }

  /**
   * No observable fields are registered, so there is never a field change to handle.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
