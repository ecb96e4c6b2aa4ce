/*
 * Fills a marketplace item's views from six variables: a listing, a snippet, an enabled flag, a
 * RecyclerView adapter, a SnapHelper and Resources. Each setter stores its value, ORs a dirty bit
 * into dirtyFlags under the object lock, notifies the property id and calls requestRebind().
 * executeBindings() then swaps the flags out and touches only the views whose mask overlaps them.
 * The bits are 0x1 listing, 0x2 snippet, 0x4 enabled, 0x8 adapter, 0x10 resources, 0x20 SnapHelper
 * and 0x40 full rebind, which invalidateAll() sets from the constructor.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldedex.common.retrofit.model.Brand;
import com.jaldedex.common.retrofit.model.MarketplaceListing;
import com.jaldedex.common.retrofit.model.Model;
import com.jaldedex.common.retrofit.model.RequestServiceSetSnippet;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class MarketplaceListingsBinding extends MarketplaceListingBinding {
  // pending change bits; -1 until the first rebind
  public long dirtyFlags = -1L;

  // views
  public final TextView snippetTitleText;

  public final TextView snippetSubtitleText;

  public final LinearLayout mboundView2;

  public final ShapeableImageView listingImage;

  public final TextView listingTitleText;

  public final TextView brandText;

  public final TextView modelText;

  public final Space bottomSpace;

  /**
   * Takes the layout's top-level views as an array; mapBindings collects nine tagged views into
   * the slots read by the private constructor.
   */
  public MarketplaceListingsBinding(View[] root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 9, null, null));
  }

  private MarketplaceListingsBinding(View[] root, Object[] bindings) {
    // Slot 8 is the RecyclerView handed to the superclass, and root[0] is its root view. Slots 0
    // to 7 fill this class's fields below, and each view's tag is cleared after it is stored.
    super(null, root[0], (RecyclerView) bindings[8]);
    this.recyclerView.setTag(null);
    this.snippetTitleText = (TextView) bindings[0];
    this.snippetTitleText.setTag(null);
    this.snippetSubtitleText = (TextView) bindings[1];
    this.snippetSubtitleText.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.listingImage = (ShapeableImageView) bindings[3];
    this.listingImage.setTag(null);
    this.listingTitleText = (TextView) bindings[4];
    this.listingTitleText.setTag(null);
    this.brandText = (TextView) bindings[5];
    this.brandText.setTag(null);
    this.modelText = (TextView) bindings[6];
    this.modelText.setTag(null);
    this.bottomSpace = (Space) bindings[7];
    this.bottomSpace.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit so that the first executeBindings() writes every view.
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Every id goes through its setter, so setVariable() and a direct setter call set the same dirty bit.
    if (59 == variableId) {
      setListing((MarketplaceListing) variable);
      return true;
    }
    if (80 == variableId) {
      setSnippet((RequestServiceSetSnippet) variable);
      return true;
    }
    if (52 == variableId) {
      setEnabled((Boolean) variable);
      return true;
    }
    if (50 == variableId) {
      setAdapter((LiveListRecyclerViewAdapter) variable);
      return true;
    }
    if (79 == variableId) {
      setResources((Resources) variable);
      return true;
    }
    if (51 == variableId) {
      setLayoutManager((androidx.recyclerview.widget.SnapHelper) variable);
      return true;
    }
    // Unknown ids return false, so the caller can tell that the variable is not part of this
    // binding.
    return false;
  }

  @Override
  public final void setAdapter(LiveListRecyclerViewAdapter adapter) {
    this.adapter = adapter;
    synchronized(this) {
      // Bit 0x8 feeds only the 0x68 mask, so an adapter change rebinds the RecyclerView and
      // nothing else.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(50);
    requestRebind();
  }

  @Override
  public final void setLayoutManager(androidx.recyclerview.widget.SnapHelper layoutManager) {
    this.layoutManager = layoutManager;
    synchronized(this) {
      // Bit 0x20 also feeds only the 0x68 mask, so the adapter and SnapHelper are always reapplied
      // together in one call.
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(51);
    requestRebind();
  }

  @Override
  public final void setEnabled(boolean enabled) {
    this.enabled = enabled;
    synchronized(this) {
      // Bit 0x4 drives the 0x44 block, which passes enabled to the list's visibility call and its
      // negation to bottomSpace's.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(52);
    requestRebind();
  }

  @Override
  public final void setListing(MarketplaceListing listing) {
    this.listing = listing;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(59);
    requestRebind();
  }

  @Override
  public final void setResources(Resources resources) {
    this.resources = resources;
    synchronized(this) {
      // Bit 0x10 appears only in the 0x52 mask, so new Resources recompute the brand and model
      // titles but leave the listing views alone.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(79);
    requestRebind();
  }

  @Override
  public final void setSnippet(RequestServiceSetSnippet snippet) {
    this.snippet = snippet;
    synchronized(this) {
      // Bit 0x2 sits in both 0x52 (the titles) and 0x42 (the visibility calls for the snippet
      // views).
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(80);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long flags;
    // Reading and clearing the flags under the lock means a setter that runs during this pass
    // leaves its bit for the next pass instead of losing it.
    synchronized (this) {
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    MarketplaceListing listing = this.listing;
    RequestServiceSetSnippet snippet = this.snippet;
    boolean enabled = this.enabled;
    LiveListRecyclerViewAdapter adapter = this.adapter;
    Resources resources = this.resources;
    androidx.recyclerview.widget.SnapHelper layoutManager = this.layoutManager;
    // Example: after setListing() alone, flags is 0x1, so listingFlags is 0x1 and the listing
    // block runs. snippetFlags (0x52 & 0x1) is 0, so the brand and model text keep their old
    // values.
    long listingFlags = 0x41L & flags;
    String title;
    String coverImageUrl;
    String sidText;
    if (listingFlags != 0L) {
      String sid;
      if (listing != null) {
        coverImageUrl = listing.get_coverImageUrl();
        sid = listing.getSid();
        title = listing.getTitle();
      } else {
        title = null;
        coverImageUrl = null;
        sid = null;
      }
      // The sid is formatted into a string resource even when the listing is null; in that case
      // the format argument is null.
      sidText = listingTitleText.getResources().getString(2132083981, sid);
    } else {
      title = null;
      sidText = null;
      coverImageUrl = null;
    }
    long snippetFlags = 0x52L & flags;
    String modelTitle;
    String brandTitle;
    if (snippetFlags != 0L) {
      Model model;
      Brand brand;
      if (snippet != null) {
        model = snippet.getModel();
        brand = snippet.getBrand();
      } else {
        model = null;
        brand = null;
      }
      if (model != null) {
        // Titles are derived through the bound Resources, which are still null if setResources()
        // was never called.
        modelTitle = model.title(resources);
      } else {
        modelTitle = null;
      }
      if (brand != null) {
        brandTitle = brand.title(resources);
      } else {
        brandTitle = null;
      }
    } else {
      brandTitle = null;
      modelTitle = null;
    }
    long enabledFlags = 0x44L & flags;
    // disabled is read only inside the enabledFlags block, so the false default never reaches a
    // view.
    boolean disabled = enabledFlags != 0L ? !enabled : false;
    // 0x68 covers the adapter, the SnapHelper and a full rebind. Both values go in one call, with
    // every other argument null.
    if ((0x68L & flags) != 0L) {
      BindingAdapters.setRecyclerView(this.recyclerView, null, null, null, null, null, null, adapter, null,
          layoutManager, null, null, null, null, null);
    }
    if (enabledFlags != 0L) {
      BindingAdapters.setViewVisibleAnim(this.recyclerView, null, enabled, null, null);
      BindingAdapters.setViewVisibleAnim(this.bottomSpace, null, disabled, null, null);
    }
    if ((flags & 0x42L) != 0L) {
      // The snippet object itself is passed as the visibility argument for the two snippet texts
      // and their container.
      BindingAdapters.setViewVisibleAnim(this.snippetTitleText, null, snippet, null, null);
      BindingAdapters.setViewVisibleAnim(this.snippetSubtitleText, null, snippet, null, null);
      BindingAdapters.setViewVisibleAnim(this.mboundView2, null, snippet, null, null);
    }
    if (listingFlags != 0L) {
      if (androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
        this.listingImage.setContentDescription(title);
      }
      ShapeableImageView view = listingImage;
      Boolean b = Boolean.TRUE;
      BindingAdapters.setImageViewPicasso2(view, null, b, null, null, null, null,
          view.getResources().getDimension(2131165295), null, null, null, b, null, null, null, null,
          coverImageUrl, listingImage.getResources().getDimension(2131165295));
      TextViewBindingAdapter.setText(this.listingTitleText, sidText);
    }
    if (snippetFlags != 0L) {
      TextViewBindingAdapter.setText(this.brandText, brandTitle);
      TextViewBindingAdapter.setText(this.modelText, modelTitle);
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
    synchronized (this) {
      // Assigning 0x40 drops other pending bits, which is harmless because 0x40 is in every mask
      // in executeBindings().
      dirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
