/*
 * Shows one social post as a card. It passes id-is-zero and id-is-nonzero flags to the visibility
 * adapter for two layouts, sets a like icon and count, loads a cover image, writes a fixed title
 * and attaches a click listener to an inner layout. setVariable() stores the post, the listener
 * and the resources, marks each one's dirty bit and requests a rebind. executeBindings() then
 * applies only the blocks whose masks overlap the pending flags.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.method.MovementMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldedex.common.retrofit.model.SocialPost;

import java.util.AbstractCollection;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Binds one SocialPost into a card. Dirty bits: 0x1 post, 0x2 click listener, 0x10 resources, 0x20
 * full rebind. Bits 0x4 and 0x8 are never set. Each block in executeBindings() runs only when its mask shares a
 * bit with the pending flags.
 */
public final class SocialPostCardBinding extends SocialPostBinding {
  // pending change bits; -1 until the first rebind
  public long dirtyFlags = -1L;

  // views
  public final ConstraintLayout mboundView1;

  public final TextView titleText;

  public final ConstraintLayout mboundView3;

  public final ImageView coverImage;

  public final LinearLayout mboundView5;

  public final ShapeableImageView avatarImage;

  public final TextView likeCountText;

  public SocialPostCardBinding(View root) {
    // mapBindings fills eight slots. Slot 0 is the card itself, which is not kept in a field once
    // its tag is cleared.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 8, null, null));
  }

  private SocialPostCardBinding(View root, Object[] bindings) {
    super(root, 0, null);
    ((MaterialCardView) bindings[0]).setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.titleText = (TextView) bindings[2];
    this.titleText.setTag(null);
    this.mboundView3 = (ConstraintLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.coverImage = (ImageView) bindings[4];
    this.coverImage.setTag(null);
    this.mboundView5 = (LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.avatarImage = (ShapeableImageView) bindings[6];
    this.avatarImage.setTag(null);
    this.likeCountText = (TextView) bindings[7];
    this.likeCountText.setTag(null);
    // invalidateAll() comes last so the full-rebind bit is set only after every view field has been assigned.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (55 == variableId) {
      socialPost = (SocialPost) variable;
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(55);
      requestRebind();
      return true;
    }
    if (38 == variableId) {
      clickListener = (View.OnClickListener) variable;
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(38);
      requestRebind();
      return true;
    }
    // Ids 53 and 56 return true, but the value is only cast and then dropped: nothing is stored
    // and no rebind is requested.
    if (53 == variableId) {
      Integer integer = (Integer) variable;
      return true;
    }
    if (56 == variableId) {
      AbstractCollection collection = (AbstractCollection) variable;
      return true;
    }
    if (79 == variableId) {
      resources = (Resources) variable;
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(79);
      requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long flags;
    // Taking and clearing the flags under the lock keeps any bits set by a concurrent setter for
    // the next pass.
    synchronized (this) {
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    SocialPost post = socialPost;
    View.OnClickListener listener = clickListener;
    Resources res = resources;
    // idIsZero stays false unless the post branch runs, and it is written to a view only inside
    // the 0x21 block.
    boolean idIsZero = false;
    Drawable likeDrawable;
    boolean hasId;
    String coverImageUrl;
    String likeCountString;
    // Example: setVariable(79, res) leaves flags at 0x10. This outer block runs for the cover URL,
    // but postFlags is 0, so only the 0x31 image block below reapplies; visibility, like icon and
    // count stay as they were.
    if ((flags & 0x31L) != 0L) {
      long postFlags = flags & 0x21L;
      if (postFlags != 0L) {
        Boolean liked;
        int id;
        int likeCount;
        if (post != null) {
          liked = post.getLiked();
          id = post.getId();
          likeCount = post.getLikeCount();
        } else {
          // With no post, id 0 and count 0 give idIsZero true, hasId false and the count text "0".
          id = 0;
          likeCount = 0;
          liked = null;
        }
        // A null liked value unboxes to false, so the second drawable id is chosen.
        boolean isLiked = androidx.databinding.ViewDataBinding.safeUnbox(liked);
        idIsZero = id == 0;
        hasId = id != 0;
        likeCountString = String.valueOf(likeCount);
        if (postFlags != 0L) {
          flags |= isLiked ? 128L : 64L;
        }
        // The drawable is resolved from the avatar's context and is later set on avatarImage
        // itself.
        likeDrawable = AppCompatResources.getDrawable(avatarImage.getContext(), isLiked ? 2131231173 : 2131231172);
      } else {
        hasId = false;
        likeDrawable = null;
        likeCountString = null;
      }
      // The cover URL is computed whenever 0x31 overlaps, so it follows both post changes and
      // resources changes; it is null when there is no post.
      coverImageUrl = post != null ? post.coverImageUrl(res) : null;
    } else {
      hasId = false;
      likeCountString = null;
      likeDrawable = null;
      coverImageUrl = null;
    }
    long listenerFlags = flags & 0x22L;
    if ((0x21L & flags) != 0L) {
      BindingAdapters.setViewVisibleAnim(this.mboundView1, null, idIsZero, null, null);
      BindingAdapters.setViewVisibleAnim(this.mboundView3, null, hasId, null, null);
      // The post is kept as mboundView5's tag, and that is the same view that receives the click
      // listener.
      this.mboundView5.setTag(post);
      this.avatarImage.setImageDrawable(likeDrawable);
      TextViewBindingAdapter.setText(this.likeCountText, likeCountString);
    }
    if ((0x20L & flags) != 0L) {
      // The title text is a fixed string resource, so it is written only on a full rebind.
      TextView view = titleText;
      BindingAdapters.setTextView(view, view.getResources().getString(2132082695), (MovementMethod) null,
          (Boolean) null, (TransformationMethod) null, (Integer) null);
    }
    if ((flags & 0x31L) != 0L) {
      ImageView view = coverImage;
      Boolean b = Boolean.TRUE;
      // A drawable resource and the cover URL are passed with three TRUE flags; only the URL
      // varies between passes.
      BindingAdapters.setImageViewPicasso2(view, null, null, b, null, null, b, null,
          AppCompatResources.getDrawable(view.getContext(), 2131231509), null, null, b, null, null, null, null,
          coverImageUrl, null);
    }
    // Under 0x22, the listener is reattached on its own change or on a full rebind.
    if (listenerFlags != 0L) {
      this.mboundView5.setOnClickListener(listener);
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
      // invalidateAll() assigns rather than ORs. Dropping other pending bits is harmless because 0x20 is part
      // of every mask in executeBindings().
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
