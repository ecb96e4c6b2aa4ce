/*
 * Fills a flex layout of six image views with cover image URLs from list positions 0 to 5, using
 * the bound resources to build each URL. setImages() and setResources() record a dirty bit and
 * request a rebind. executeBindings() then recomputes all six URLs and reloads every view, because
 * a single mask covers both inputs and the full-rebind bit. Nothing is observed, so
 * onFieldChange() always returns false.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.flexbox.FlexboxLayout;
import com.jaldedex.common.retrofit.model.image.SocialPostCoverImage;

import java.util.List;

public final class SocialPostCoversBinding2 extends SocialPostListBinding {
  /**
   * Bits: 0x1 images, 0x2 resources, 0x4 full rebind.
   */
  public long mDirtyFlags = -1L;

  /**
   * mboundView1 to mboundView6 show list positions 0 to 5 in that order.
   */
  public final ImageView mboundView1;

  public final ImageView mboundView2;

  public final ImageView mboundView3;

  public final ImageView mboundView4;

  public final ImageView mboundView5;

  public final ImageView mboundView6;

  public SocialPostCoversBinding2(View view) {
    // Zero local fields: no LiveData or observable is watched.
    super(view, 0, null);
    final Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 7, null, null);
    ((FlexboxLayout) bindings[0]).setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (ImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (ImageView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    // Only ids 56 and 79 are accepted; every other id returns false.
    boolean variableSet = true;
    switch (variableId) {
      case 56:
        setImages((List) variable);
        break;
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
  public final void setImages(List datas) {
    // Keeps the reference it is given. Edits made later to the same list show only after some
    // setter, or invalidateAll(), schedules another rebind.
    this.images = datas;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(56);
    requestRebind();
  }

  @Override
  public final void setResources(Resources resources) {
    this.resources = resources;
    synchronized (this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(79);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Taking and clearing the bits under the lock means a setter called during this pass schedules
    // a new one.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    List datas = this.images;
    Resources resources = this.resources;
    // 7 joins all bits, so a change to either input alone recomputes every URL.
    long coverFlags = dirtyFlags & 7L;
    String coverUrl0;
    String coverUrl1;
    String coverUrl2;
    String coverUrl3;
    String coverUrl4;
    String coverUrl5;
    if (coverFlags != 0L) {
      SocialPostCoverImage cover0;
      SocialPostCoverImage cover1;
      SocialPostCoverImage cover2;
      SocialPostCoverImage cover3;
      SocialPostCoverImage cover4;
      SocialPostCoverImage cover5;
      // A null list leaves all six covers null, so every view gets a null URL.
      if (datas != null) {
        cover1 = (SocialPostCoverImage) androidx.databinding.ViewDataBinding.n(1, datas);
        cover3 = (SocialPostCoverImage) androidx.databinding.ViewDataBinding.n(3, datas);
        cover5 = (SocialPostCoverImage) androidx.databinding.ViewDataBinding.n(5, datas);
        cover0 = (SocialPostCoverImage) androidx.databinding.ViewDataBinding.n(0, datas);
        cover2 = (SocialPostCoverImage) androidx.databinding.ViewDataBinding.n(2, datas);
        cover4 = (SocialPostCoverImage) androidx.databinding.ViewDataBinding.n(4, datas);
      } else {
        cover4 = null;
        cover1 = null;
        cover3 = null;
        cover5 = null;
        cover0 = null;
        cover2 = null;
      }
      // A null cover yields a null URL for its own view only. The resources are passed through
      // even when null.
      coverUrl1 = cover1 != null ? cover1.coverImageUrl(resources) : null;
      coverUrl3 = cover3 != null ? cover3.coverImageUrl(resources) : null;
      coverUrl5 = cover5 != null ? cover5.coverImageUrl(resources) : null;
      coverUrl0 = cover0 != null ? cover0.coverImageUrl(resources) : null;
      coverUrl2 = cover2 != null ? cover2.coverImageUrl(resources) : null;
      coverUrl4 = cover4 != null ? cover4.coverImageUrl(resources) : null;
    } else {
      coverUrl0 = null;
      coverUrl1 = null;
      coverUrl2 = null;
      coverUrl3 = null;
      coverUrl4 = null;
      coverUrl5 = null;
    }
    // the first cover uses its own placeholder, the other five share one
    if (coverFlags != 0L) {
      // All six calls share the same arguments except the view, the drawable and the URL.
      BindingAdapters.setImageViewPicasso2(this.mboundView1, null, Boolean.TRUE, null, null, null, Boolean.TRUE, null,
          androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), 2131231509), null, null, Boolean.TRUE, null, null, null, null,
          coverUrl0, null);
      BindingAdapters.setImageViewPicasso2(this.mboundView2, null, Boolean.TRUE, null, null, null, Boolean.TRUE, null,
          androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView2.getContext(), 2131231512), null, null, Boolean.TRUE, null, null, null, null,
          coverUrl1, null);
      BindingAdapters.setImageViewPicasso2(this.mboundView3, null, Boolean.TRUE, null, null, null, Boolean.TRUE, null,
          androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView3.getContext(), 2131231512), null, null, Boolean.TRUE, null, null, null, null,
          coverUrl2, null);
      BindingAdapters.setImageViewPicasso2(this.mboundView4, null, Boolean.TRUE, null, null, null, Boolean.TRUE, null,
          androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView4.getContext(), 2131231512), null, null, Boolean.TRUE, null, null, null, null,
          coverUrl3, null);
      BindingAdapters.setImageViewPicasso2(this.mboundView5, null, Boolean.TRUE, null, null, null, Boolean.TRUE, null,
          androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView5.getContext(), 2131231512), null, null, Boolean.TRUE, null, null, null, null,
          coverUrl4, null);
      BindingAdapters.setImageViewPicasso2(this.mboundView6, null, Boolean.TRUE, null, null, null, Boolean.TRUE, null,
          androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView6.getContext(), 2131231512), null, null, Boolean.TRUE, null, null, null, null,
          coverUrl5, null);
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
      // 0x4 is part of the only mask tested in executeBindings().
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
