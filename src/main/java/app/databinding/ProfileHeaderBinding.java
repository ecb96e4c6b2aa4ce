/*
 * Binds an avatar image and two pairs of name and @-prefixed username texts. The plain pair shows
 * while the following flag is false and the Alt pair while it is true. setProfile, setResources
 * and setVariable store a value, set one dirty bit and request a rebind. executeBindings takes and
 * clears the bits under the lock, works out texts, image, avatar size and visibilities only for
 * the groups whose inputs changed, and applies each view update only under its own mask. A null
 * following flag counts as not following.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldedex.common.retrofit.model.Profile;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ProfileHeaderBinding extends ProfileBinding {
   /**
    * Bit 1 is profile, 2 following, 4 resources and 8 full rebind; executeBindings() adds bits 16 to 512 to its
    * local copy for the following branches.
    */
   public long dirtyFlags;
   public final ShapeableImageView avatarImage;
   /**
    * nameText and usernameText form the not-following pair; the two Alt views form the following
    * pair.
    */
   public final TextView nameText;
   public final TextView usernameText;
   public final TextView nameAltText;
   public final TextView usernameAltText;

   public ProfileHeaderBinding(View[] views) {
      // The layout has several root views, and mapBindings fills eight slots from all of them.
      this(views, ViewDataBinding.mapBindings(views, 8, null, null));
   }

   private ProfileHeaderBinding(View[] views, Object[] bindings) {
      // views[0] serves as the binding root, while setRootTag below tags every root view.
      super(views[0], 0, null);
      // All bits are set while fields are assigned; invalidateAll() below then replaces this with the
      // full-rebind bit alone.
      this.dirtyFlags = -1L;
      this.avatarImage = (ShapeableImageView) bindings[0];
      // Clearing each tag removes the marker mapBindings used to find that view.
      this.avatarImage.setTag(null);
      ((Space) bindings[1]).setTag(null);
      ((LinearLayout) bindings[2]).setTag(null);
      this.nameText = (TextView) bindings[3];
      this.nameText.setTag(null);
      this.usernameText = (TextView) bindings[4];
      this.usernameText.setTag(null);
      this.nameAltText = (TextView) bindings[5];
      this.nameAltText.setTag(null);
      this.usernameAltText = (TextView) bindings[6];
      this.usernameAltText.setTag(null);
      ((Space) bindings[7]).setTag(null);
      this.setRootTag(views);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Ids 78 and 79 go through setters that flag their own bits; the following flag (57) is
      // stored inline with bit 2.
      if (78 == variableId) {
         this.setProfile((Profile) value);
         return true;
      }
      if (57 == variableId) {
         this.following = (Boolean) value;
         synchronized (this) {
            this.dirtyFlags |= 2L;
         }
         this.notifyPropertyChanged(57);
         this.requestRebind();
         return true;
      }
      if (79 == variableId) {
         this.setResources((Resources) value);
         return true;
      }
      return false;
   }

   @Override
   public final void setProfile(Profile profile) {
      this.profile = profile;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(78);
      this.requestRebind();
   }

   @Override
   public final void setResources(Resources resources) {
      this.resources = resources;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(79);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      Profile profile = this.profile;
      Boolean following = this.following;
      Resources resources = this.resources;
      String username;
      String name;
      String atUsername;
      Drawable placeholder;
      String imageUrl;
      // Mask 0xd is profile, resources or full rebind, which covers every input of the texts and
      // the avatar image.
      if ((dirty & 0xdL) != 0L) {
         if ((dirty & 9L) != 0L) {
            if (profile != null) {
               username = profile.getUsername();
               name = profile.getName();
            } else {
               username = null;
               name = null;
            }
            atUsername = "@" + username;
         } else {
            username = null;
            name = null;
            atUsername = null;
         }
         if (profile != null) {
            // The placeholder uses the root context and the URL uses the bound resources, so a
            // change of resources alone still refreshes the image.
            placeholder = profile.profileImagePlaceholder(this.mRoot.getContext());
            imageUrl = profile.profileImageUrl(resources);
         } else {
            placeholder = null;
            imageUrl = null;
         }
      } else {
         username = null;
         name = null;
         atUsername = null;
         placeholder = null;
         imageUrl = null;
      }
      // Mask 0xb (profile, following, full) covers all visibility inputs; only bits 2 and 8 change
      // the avatar size.
      long followingDirty = dirty & 0xbL;
      float avatarSize = 0.0F;
      boolean isFollowing;
      boolean notFollowing;
      if (followingDirty != 0L) {
         // safeUnbox turns a null flag into false.
         isFollowing = ViewDataBinding.safeUnbox(following);
         if (followingDirty != 0L) {
            // These bits live only in the local copy and steer the branches below. For example,
            // following=true with only bit 2 dirty gives 2|32|512|64 = 610.
            dirty |= isFollowing ? 32L : 16L;
         }
         if ((dirty & 0xaL) != 0L) {
            dirty |= isFollowing ? 512L : 256L;
         }
         notFollowing = !isFollowing;
         if ((dirty & 0xbL) != 0L) {
            dirty |= !isFollowing ? 128L : 64L;
         }
         if ((dirty & 0xaL) != 0L) {
            // The size is read only when the following flag or a full rebind is dirty, the same
            // mask as the block that applies it, so a leftover 0 is never applied.
            avatarSize = this.avatarImage.getResources().getDimension(isFollowing ? 2131165285 : 2131165279);
         }
      } else {
         notFollowing = false;
         isFollowing = false;
      }
      boolean hasUsername;
      // 0xa0 is 32 (following) or 128 (not following), and one of them is always set when 0xb was
      // dirty, so hasUsername is fresh whenever visibility is applied.
      if ((dirty & 0xa0L) != 0L) {
         if (profile != null) {
            // The username is read again here because the text block leaves it null when only the
            // following flag changed.
            username = profile.getUsername();
         }
         // A null or empty username counts as absent and hides both username views.
         hasUsername = (username != null ? username.length() : 0) > 0;
      } else {
         hasUsername = false;
      }
      long visibilityDirty = dirty & 0xbL;
      boolean showAltUsername;
      boolean showUsername;
      if (visibilityDirty != 0L) {
         // At most one username view is visible; for example, following with username "abc" shows
         // only usernameAltText.
         showAltUsername = isFollowing ? hasUsername : false;
         showUsername = notFollowing ? hasUsername : false;
      } else {
         showUsername = false;
         showAltUsername = false;
      }
      if ((dirty & 0xdL) != 0L) {
         BindingAdapters.setImageViewPicasso2(this.avatarImage, null, null, null, null, null, null, null, placeholder,
               null, null, null, null, null, null, null, imageUrl,
               this.avatarImage.getResources().getDimension(2131165290));
      }
      if ((dirty & 0xaL) != 0L) {
         BindingAdapters.setView2(this.avatarImage, null, null, null, null, null, null, null, null, null, null, null,
               null, null, avatarSize, avatarSize, null, null, null, null, null, null, null);
         BindingAdapters.setViewVisibleAnim(this.nameText, null, notFollowing, null, null);
         // nameText and nameAltText get opposite visibility, one from notFollowing and the other
         // from the raw following value.
         BindingAdapters.setViewVisibleAnim(this.nameAltText, null, following, null, null);
      }
      if ((dirty & 9L) != 0L) {
         // Both pairs get the same name and @-username; only visibility tells them apart.
         TextViewBindingAdapter.setTextValue(this.nameText, name);
         TextViewBindingAdapter.setTextValue(this.usernameText, atUsername);
         TextViewBindingAdapter.setTextValue(this.nameAltText, name);
         TextViewBindingAdapter.setTextValue(this.usernameAltText, atUsername);
      }
      if (visibilityDirty != 0L) {
         BindingAdapters.setViewVisibleAnim(this.usernameText, null, showUsername, null, null);
         BindingAdapters.setViewVisibleAnim(this.usernameAltText, null, showAltUsername, null, null);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // There are no included bindings, so the own flags alone decide.
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 0x8 marks every binding as invalid
         this.dirtyFlags = 8L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // No fields are observed, so a field change never causes a rebind.
      return false;
   }
}
