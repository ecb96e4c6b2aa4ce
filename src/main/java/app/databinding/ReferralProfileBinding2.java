/*
 * Binds a referral card that shows a ranking, an avatar, a name and an earned amount from a
 * ReferralProfile, with Resources used for the earned text and the image URL. setVariable marks
 * bit 1 for the profile and bit 2 for Resources, and invalidateAll sets bit 4. executeBindings
 * derives the strings, sets the avatar's outline width from whether an image URL exists, and loads
 * the avatar with a placeholder. There are no included layouts, so nothing is forwarded to child
 * bindings.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.jaldedex.common.retrofit.model.ReferralProfile;

import androidx.appcompat.content.res.AppCompatResources;

public final class ReferralProfileBinding2 extends ReferralProfileBinding {

   /**
    * Bits: 1 profile, 2 Resources, 4 full rebind.
    */
   public long dirtyFlags;
   public final TextView rankingView;
   public final ShapeableImageView avatarView;
   public final TextView nameView;
   public final MaterialTextView earnedView;


   public ReferralProfileBinding2(View root) {
      // Five slots: 0 card, 1 ranking, 2 avatar, 3 name, 4 earned.
      this(root, ViewDataBinding.mapBindings(root, 5, null, null));
   }

   // The bound views have to be mapped before the super constructor runs.
   private ReferralProfileBinding2(View root, Object[] bindings) {
      super(root, 0, null);
      this.dirtyFlags = -1L;
      ((MaterialCardView)bindings[0]).setTag((Object)null);
      this.rankingView = (TextView)bindings[1];
      this.rankingView.setTag((Object)null);
      this.avatarView = (ShapeableImageView)bindings[2];
      this.avatarView.setTag((Object)null);
      this.nameView = (TextView)bindings[3];
      this.nameView.setTag((Object)null);
      this.earnedView = (MaterialTextView)bindings[4];
      this.earnedView.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      // Ids 55 and 79 are accepted; any other id returns false.
      if(55 == variableId) {
         ReferralProfile referralProfile = (ReferralProfile)value;
         this.referralProfile = referralProfile;
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(55);
         this.requestRebind();
         handled = true;
      } else if(79 == variableId) {
         Resources resources = (Resources)value;
         this.resources = resources;
         synchronized(this) {
            this.dirtyFlags |= 2L;
         }

         this.notifyPropertyChanged(79);
         this.requestRebind();
         handled = true;
      } else {
         handled = false;
      }

      return handled;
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

      ReferralProfile profile = this.referralProfile;
      Resources resources = this.resources;
      // Mask 7 matches any of profile, Resources or full rebind.
      long anyChanged = dirty & 7L;
      float strokeWidth = 0.0F;
      String ranking = null;
      String earned;
      String imageUrl;
      String name;
      if(anyChanged != 0L) {
         boolean hasImage = false;
         // Mask 5 is profile or full rebind; ranking and name depend only on the profile.
         if((dirty & 5L) != 0L) {
            int rank;
            if(profile != null) {
               rank = profile.getRanking();
               name = profile.getName();
            } else {
               name = null;
               rank = 0;
            }

            // A null profile shows the ranking "0" and a null name.
            ranking = String.valueOf(rank);
         } else {
            name = null;
         }

         imageUrl = null;
         // The earned text and image URL depend on Resources, so they are recomputed on any
         // change.
         if(profile != null) {
            earned = profile.earnedString(resources);
            imageUrl = profile.profileImageUrl(resources);
         } else {
            earned = null;
         }

         // A null URL or one of length 0 leaves hasImage false, so strokeWidth stays 0.0.
         if((imageUrl != null ? imageUrl.length() : 0) > 0) {
            hasImage = true;
         }

         if(anyChanged != 0L) {
            dirty |= hasImage ? 16L : 8L;
         }

         // Only an avatar with an image gets an outline.
         if(hasImage) {
            strokeWidth = 2.0F;
         }
      } else {
         name = null;
         earned = null;
         imageUrl = null;
      }

      // When only Resources changed, ranking and name stay null here, but this block is skipped
      // and the texts keep their values.
      if((dirty & 5L) != 0L) {
         TextViewBindingAdapter.setText(this.rankingView, ranking);
         TextViewBindingAdapter.setText(this.nameView, name);
      }

      if((dirty & 7L) != 0L) {
         this.avatarView.setStrokeWidth(strokeWidth);
         ShapeableImageView avatar = this.avatarView;
         // The avatar is loaded with a placeholder drawable and a size taken from a dimension
         // resource.
         BindingAdapters.setImageViewPicasso2(avatar, null, Boolean.TRUE, null, null, null, null, null, AppCompatResources.getDrawable(avatar.getContext(), 2131231027), null, null, null, null, null, null, null, imageUrl, this.avatarView.getResources().getDimension(2131165285));
         TextViewBindingAdapter.setText(this.earnedView, earned);
      }

   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 4 alone makes both masks match on the next pass.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Only this binding's own flags count, since it has no children.
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }
}
