/*
 * Binds up to seven cover images from a list of SocialPostCoverImage items into seven ImageViews
 * inside a FlexboxLayout. setItems and setResources, reachable directly or through setVariable ids
 * 56 and 79, store a value, set a bit in dirtyFlags and request a rebind. executeBindings takes a
 * snapshot of the flags and clears them under the object lock. It then turns each list position
 * into a URL through coverImageUrl(resources) and passes each URL, with a placeholder drawable, to
 * the image-loading adapter. Bits used: 1 items, 2 resources, 4 full invalidation.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.flexbox.FlexboxLayout;
import com.jaldedex.common.retrofit.model.image.SocialPostCoverImage;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.List;

public final class SocialPostCoversBinding3 extends ItemListBinding {
   public long dirtyFlags;
   public final ImageView coverImage1;
   public final ImageView coverImage2;
   public final ImageView coverImage3;
   public final ImageView coverImage4;
   public final ImageView coverImage5;
   public final ImageView coverImage6;
   public final ImageView coverImage7;

   public SocialPostCoversBinding3(View root) {
      super(root, 0, null);
      // Starts with every bit set; invalidateAll at the end of the constructor overwrites this
      // with 4.
      this.dirtyFlags = -1L;
      // Collects the layout's 8 tagged views: index 0 is the root FlexboxLayout, and indexes 1 to
      // 7 are the image views in order.
      Object[] bindings = ViewDataBinding.mapBindings(root, 8, null, null);
      FlexboxLayout binding_0 = (FlexboxLayout)bindings[0];
      binding_0.setTag((Object)null);
      ImageView binding_1 = (ImageView)bindings[1];
      this.coverImage1 = binding_1;
      this.coverImage1.setTag((Object)null);
      ImageView binding_2 = (ImageView)bindings[2];
      this.coverImage2 = binding_2;
      this.coverImage2.setTag((Object)null);
      ImageView binding_3 = (ImageView)bindings[3];
      this.coverImage3 = binding_3;
      this.coverImage3.setTag((Object)null);
      ImageView binding_4 = (ImageView)bindings[4];
      this.coverImage4 = binding_4;
      this.coverImage4.setTag((Object)null);
      ImageView binding_5 = (ImageView)bindings[5];
      this.coverImage5 = binding_5;
      this.coverImage5.setTag((Object)null);
      ImageView binding_6 = (ImageView)bindings[6];
      this.coverImage6 = binding_6;
      this.coverImage6.setTag((Object)null);
      ImageView binding_7 = (ImageView)bindings[7];
      this.coverImage7 = binding_7;
      this.coverImage7.setTag((Object)null);
      // Links the root to this binding, then schedules the first full bind through invalidateAll.
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean updated;
      // Any id other than 56 or 79 returns false, telling the caller this layout has no such
      // variable.
      if (56 == variableId) {
         this.setItems((List)value);
         updated = true;
      } else if (79 == variableId) {
         this.setResources((Resources)value);
         updated = true;
      } else {
         updated = false;
      }

      return updated;
   }

   @Override
   public final void setItems(List items) {
      this.items = items;
      // The flag update is locked because executeBindings reads and clears dirtyFlags under the
      // same monitor; the field assignment itself is not locked.
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      // notifyPropertyChanged informs observers of the variable; requestRebind schedules
      // executeBindings for later, so several setters called in a row lead to one pass.
      this.notifyPropertyChanged(56);
      this.requestRebind();
   }

   @Override
   public final void setResources(Resources resources) {
      this.resources = resources;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(79);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Copying and zeroing the flags together means a setter called during this pass sets a new
      // bit and triggers another pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      List items = this.items;
      Resources resources = this.resources;
      // items, resources or a full rebind
      boolean changed = (dirtyFlags & 7L) != 0L;
      String url0 = null;
      String url1 = null;
      String url2 = null;
      String url3 = null;
      String url4 = null;
      String url5 = null;
      String url6 = null;
      if (changed) {
         SocialPostCoverImage image0 = null;
         SocialPostCoverImage image1 = null;
         SocialPostCoverImage image2 = null;
         SocialPostCoverImage image3 = null;
         SocialPostCoverImage image4 = null;
         SocialPostCoverImage image5 = null;
         SocialPostCoverImage image6 = null;
         // With a null list, all seven images stay null, so every view is bound with a null URL.
         if (items != null) {
            image1 = (SocialPostCoverImage)ViewDataBinding.n(1, items);
            image3 = (SocialPostCoverImage)ViewDataBinding.n(3, items);
            image5 = (SocialPostCoverImage)ViewDataBinding.n(5, items);
            image0 = (SocialPostCoverImage)ViewDataBinding.n(0, items);
            image2 = (SocialPostCoverImage)ViewDataBinding.n(2, items);
            image6 = (SocialPostCoverImage)ViewDataBinding.n(6, items);
            image4 = (SocialPostCoverImage)ViewDataBinding.n(4, items);
         }

         // Each URL depends on resources as well as the item, so a resources change alone (bit 2)
         // also recomputes all seven URLs.
         url1 = image1 != null ? image1.coverImageUrl(resources) : null;
         url3 = image3 != null ? image3.coverImageUrl(resources) : null;
         url5 = image5 != null ? image5.coverImageUrl(resources) : null;
         url0 = image0 != null ? image0.coverImageUrl(resources) : null;
         url2 = image2 != null ? image2.coverImageUrl(resources) : null;
         url6 = image6 != null ? image6.coverImageUrl(resources) : null;
         if (image4 != null) {
            url4 = image4.coverImageUrl(resources);
         }
      }

      if (changed) {
         // The same TRUE value is passed in three argument positions of each adapter call; the
         // other optional arguments are null.
         Boolean enabled = Boolean.TRUE;
         ImageView view = this.coverImage1;
         // List position 0 feeds coverImage1 and position 6 feeds coverImage7. coverImage1 gets
         // its own placeholder resource, and the other six share one. Items beyond position 6 are
         // never shown.
         BindingAdapters.setImageViewPicasso2(view, null, enabled, null, null, null, enabled, null, AppCompatResources.getDrawable(view.getContext(), 2131231509), null, null, enabled, null, null, null, null, url0, null);
         view = this.coverImage2;
         BindingAdapters.setImageViewPicasso2(view, null, enabled, null, null, null, enabled, null, AppCompatResources.getDrawable(view.getContext(), 2131231512), null, null, enabled, null, null, null, null, url1, null);
         view = this.coverImage3;
         BindingAdapters.setImageViewPicasso2(view, null, enabled, null, null, null, enabled, null, AppCompatResources.getDrawable(view.getContext(), 2131231512), null, null, enabled, null, null, null, null, url2, null);
         view = this.coverImage4;
         BindingAdapters.setImageViewPicasso2(view, null, enabled, null, null, null, enabled, null, AppCompatResources.getDrawable(view.getContext(), 2131231512), null, null, enabled, null, null, null, null, url3, null);
         view = this.coverImage5;
         BindingAdapters.setImageViewPicasso2(view, null, enabled, null, null, null, enabled, null, AppCompatResources.getDrawable(view.getContext(), 2131231512), null, null, enabled, null, null, null, null, url4, null);
         view = this.coverImage6;
         BindingAdapters.setImageViewPicasso2(view, null, enabled, null, null, null, enabled, null, AppCompatResources.getDrawable(view.getContext(), 2131231512), null, null, enabled, null, null, null, null, url5, null);
         view = this.coverImage7;
         BindingAdapters.setImageViewPicasso2(view, null, enabled, null, null, null, enabled, null, AppCompatResources.getDrawable(view.getContext(), 2131231512), null, null, enabled, null, null, null, null, url6, null);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Replaces the flags instead of OR-ing into them; bit 4 is within the mask 7 checked in
         // executeBindings, so it rebinds every view.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
