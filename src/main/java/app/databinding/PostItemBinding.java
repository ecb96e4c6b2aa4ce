/*
 * Binds a social post card: a cover image, the text content, an included profile header and a like
 * button with a count. setVariable stores the post, Resources and PostsFragment under their own
 * dirty bits. executeBindings derives the display values from the post, sizes the cover image from
 * the screen width and a column count, picks one of two like icons, and takes the like click
 * listener from the fragment. The like layout carries the post as its tag. The included profile
 * binding receives the post's user and Resources and is flushed at the end of every pass.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.card.MaterialCardView;
import com.jaldedex.client.fragment.social.PostsFragment;
import com.jaldedex.common.retrofit.model.SocialPost;
import com.jaldedex.common.retrofit.model.SocialProfile;

import java.util.AbstractCollection;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class PostItemBinding extends SocialPostBinding2 {

   /**
    * Slot 3 includes layout_profile at slot 7.
    */
   public static final IncludedLayouts sIncludes;
   /**
    * Bits: 1 post, 8 Resources, 16 fragment, 32 full rebind.
    */
   public long dirtyFlags;
   public final TextView contentView;
   public final ProfileBinding includedProfile;
   public final LinearLayout likeLayout;
   public final ImageView likeIcon;
   public final TextView likeCountView;


   public PostItemBinding(View root) {
      // Eight slots: 0 card, 1 cover image, 2 content, 3 inner layout, 4 like layout, 5 like icon,
      // 6 like count, 7 included profile.
      this(root, ViewDataBinding.mapBindings(root, 8, sIncludes, null));
   }

   // The bound views have to be mapped before the super constructor runs.
   private PostItemBinding(View root, Object[] bindings) {
      // The cover image view is handed to the base class, which stores it as imageView.
      super(null, root, (ImageView)bindings[1]);
      this.dirtyFlags = -1L;
      this.imageView.setTag((Object)null);
      ((MaterialCardView)bindings[0]).setTag((Object)null);
      this.contentView = (TextView)bindings[2];
      this.contentView.setTag((Object)null);
      ((LinearLayout)bindings[3]).setTag((Object)null);
      this.includedProfile = (ProfileBinding)bindings[7];
      if(this.includedProfile != null) {
         // Routes the profile binding's rebind requests through this binding.
         this.includedProfile.mContainingBinding = this;
      }

      this.likeLayout = (LinearLayout)bindings[4];
      this.likeLayout.setTag((Object)null);
      this.likeIcon = (ImageView)bindings[5];
      this.likeIcon.setTag((Object)null);
      this.likeCountView = (TextView)bindings[6];
      this.likeCountView.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      // Ids 55, 53, 56, 79 and 30 are accepted; any other id returns false.
      if(55 == variableId) {
         SocialPost post = (SocialPost)value;
         this.post = post;
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(55);
         this.requestRebind();
         handled = true;
      } else if(53 == variableId) {
         Integer integer = (Integer)value;
         handled = true;
      } else if(56 == variableId) {
         AbstractCollection collection = (AbstractCollection)value;
         handled = true;
      } else if(79 == variableId) {
         Resources resources = (Resources)value;
         this.resources = resources;
         synchronized(this) {
            this.dirtyFlags |= 8L;
         }

         this.notifyPropertyChanged(79);
         this.requestRebind();
         handled = true;
      } else if(30 == variableId) {
         PostsFragment postsFragment = (PostsFragment)value;
         this.postsFragment = postsFragment;
         synchronized(this) {
            this.dirtyFlags |= 16L;
         }

         this.notifyPropertyChanged(30);
         this.requestRebind();
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      // The included profile gets the same lifecycle owner.
      this.includedProfile.setLifecycleOwner(owner);
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         // Snapshot and clear under the lock; bits set during binding wait for the next pass.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      SocialPost post = this.post;
      Resources resources = this.resources;
      PostsFragment postsFragment = this.postsFragment;
      SocialProfile user;
      Drawable likeDrawable;
      float imageSize;
      String coverImageUrl;
      String aspectRatio;
      String content;
      String likeCount;
      // Mask 41 is post 1, Resources 8 and full 32; the cover URL and image size depend on both
      // the post and Resources.
      if((dirty & 41L) != 0L) {
         // Mask 33 is post or full rebind; only then are the post's own fields read.
         long postChanged = dirty & 33L;
         if(postChanged != 0L) {
            Boolean liked;
            int likes;
            if(post != null) {
               user = post.getUser();
               aspectRatio = post.coverImageAspectRatioLimited();
               liked = post.getLiked();
               content = post.getContent();
               likes = post.getLikeCount();
            } else {
               user = null;
               aspectRatio = null;
               liked = null;
               content = null;
               // A null post gives a count of "0" and the not-liked icon, since safeUnbox turns a
               // null Boolean into false.
               likes = 0;
            }

            boolean isLiked = ViewDataBinding.safeUnbox(liked);
            likeCount = String.valueOf(likes);
            if(postChanged != 0L) {
               dirty |= isLiked ? 128L : 64L;
            }

            // The like icon is chosen by isLiked between two drawables loaded from the icon's
            // context.
            likeDrawable = isLiked ? AppCompatResources.getDrawable(this.likeIcon.getContext(), 2131231284) : AppCompatResources.getDrawable(this.likeIcon.getContext(), 2131231283);
         } else {
            // Reached when only Resources changed. These nulls are never applied, because the post
            // block below also needs mask 33.
            likeDrawable = null;
            user = null;
            aspectRatio = null;
            content = null;
            likeCount = null;
         }

         // The metrics feed the image size. For example, widthPixels 1080 with a column integer of
         // 2 gives 540.0; with null Resources the width is 0, so the size is 0.
         DisplayMetrics displayMetrics;
         if(resources != null) {
            displayMetrics = resources.getDisplayMetrics();
         } else {
            displayMetrics = null;
         }

         // The cover URL is resolved with Resources, so it is recomputed when either the post or
         // Resources changes.
         coverImageUrl = post != null ? post.coverImageUrl(resources) : null;
         // Screen width divided by the configured column count.
         imageSize = (float)(displayMetrics != null ? displayMetrics.widthPixels : 0) / this.imageView.getResources().getInteger(2131492902);
      } else {
         // Neither the post, Resources nor the full-rebind bit is set, so the image and post
         // blocks below are skipped.
         imageSize = 0.0F;
         likeDrawable = null;
         content = null;
         likeCount = null;
         user = null;
         coverImageUrl = null;
         aspectRatio = null;
      }

      // Mask 48 is fragment bit 16 plus bit 32.
      long fragmentChanged = dirty & 48L;
      // The listener is null when the fragment is null, which removes any earlier listener.
      View.OnClickListener likeClickListener = fragmentChanged != 0L && postsFragment != null ? postsFragment.getHandleLikeOnClick() : null;
      if((dirty & 41L) != 0L) {
         ImageView image = this.imageView;
         // Passes the cover URL, a placeholder drawable and the computed size to the image
         // adapter; the other options are left null.
         BindingAdapters.setImageViewPicasso2(image, null, null, null, null, null, null, null, AppCompatResources.getDrawable(image.getContext(), 2131231509), null, null, Boolean.TRUE, null, null, null, null, coverImageUrl, imageSize);
      }

      if((dirty & 33L) != 0L) {
         // Applies the post's limited aspect ratio to the cover image inside its parent layout.
         BindingAdapters.setConstraintLayoutChild(this.imageView, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, aspectRatio);
         TextViewBindingAdapter.setText(this.contentView, content);
         // The content view's visibility follows the content value through the animated adapter.
         BindingAdapters.setViewVisibleAnim(this.contentView, null, content, null, null);
         // A null user is passed on to the profile header as is.
         this.includedProfile.setProfile(user);
         // The post is stored as the like layout's tag.
         this.likeLayout.setTag(post);
         this.likeIcon.setImageDrawable(likeDrawable);
         TextViewBindingAdapter.setText(this.likeCountView, likeCount);
      }

      if((dirty & 40L) != 0L) {
         // Mask 40 is Resources 8 plus full 32.
         this.includedProfile.setResources(resources);
      }

      if(fragmentChanged != 0L) {
         this.likeLayout.setOnClickListener(likeClickListener);
      }

      // The profile binding is flushed so the user and Resources set above are bound in this pass.
      this.includedProfile.executePendingBindings();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 32 alone makes every mask match on the next pass.
         this.dirtyFlags = 32L;
      }

      // The included profile is invalidated too so its views fully rebind.
      this.includedProfile.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Own flags first, then the profile binding's pending state.
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      if(this.includedProfile.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   static {
      String[] layouts = new String[]{"layout_profile"};
      IncludedLayouts includes = new IncludedLayouts(8);
      // Slot 3, the inner layout, holds the include at slot 7.
      includes.setIncludes(3, new int[]{7}, new int[]{2131624314}, layouts);
      sIncludes = includes;
   }
}
