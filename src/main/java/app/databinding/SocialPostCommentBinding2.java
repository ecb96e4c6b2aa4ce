/*
 * Fills a comment row from a SocialPostComment, Resources and a click listener: the author's name,
 * an "@" handle, the comment text, a relative time and the author's avatar. Each setVariable()
 * branch stores its value, sets its dirty bit (0x1 comment, 0x2 resources, 0x4 listener) and
 * requests a rebind. invalidateAll() uses 0x8 for a full pass, and executeBindings() applies only
 * the blocks whose masks overlap the pending flags.
 */
package app.databinding;

import android.content.res.Resources;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldedex.common.retrofit.model.Profile;
import com.jaldedex.common.retrofit.model.SocialPostComment;

import java.util.Date;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public final class SocialPostCommentBinding2 extends SocialPostCommentBinding {
  // pending change bits; -1 until the first rebind
  public long dirtyFlags = -1L;

  // views
  public final FrameLayout commentFrame;

  public final ShapeableImageView avatarImage;

  public final LinearLayout nameLayout;

  public final TextView nameText;

  public final TextView usernameText;

  public final TextView commentText;

  public final TextView timeText;

  public SocialPostCommentBinding2(View root) {
    // mapBindings fills eight slots. Slot 0 is the row's root layout, which has its tag cleared
    // but is not kept.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 8, null, null));
  }

  private SocialPostCommentBinding2(View root, Object[] bindings) {
    super(root, 0, null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.commentFrame = (FrameLayout) bindings[1];
    this.commentFrame.setTag(null);
    this.avatarImage = (ShapeableImageView) bindings[2];
    this.avatarImage.setTag(null);
    this.nameLayout = (LinearLayout) bindings[3];
    this.nameLayout.setTag(null);
    this.nameText = (TextView) bindings[4];
    this.nameText.setTag(null);
    this.usernameText = (TextView) bindings[5];
    this.usernameText.setTag(null);
    this.commentText = (TextView) bindings[6];
    this.commentText.setTag(null);
    this.timeText = (TextView) bindings[7];
    this.timeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (55 == variableId) {
      socialPostComment = (SocialPostComment) variable;
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(55);
      requestRebind();
      return true;
    }
    if (79 == variableId) {
      resources = (Resources) variable;
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(79);
      requestRebind();
      return true;
    }
    if (39 == variableId) {
      clickListener = (View.OnClickListener) variable;
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(39);
      requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long flags;
    // The flags are read and zeroed together under the lock, so bits set during this pass survive
    // to the next one.
    synchronized (this) {
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    SocialPostComment comment = socialPostComment;
    Resources res = resources;
    View.OnClickListener listener = clickListener;
    // 0xb covers the comment, resources and a full rebind. A resources-only change (0x2) enters
    // here but skips the 0x9 parts, so only the avatar URL is recomputed and reloaded.
    long userFlags = 0xbL & flags;
    String name;
    String username;
    String handle;
    String commentString;
    CharSequence relativeTime;
    String profileImageUrl;
    if (userFlags != 0L) {
      Profile user;
      if (comment != null) {
        user = comment.getUser();
      } else {
        user = null;
      }
      long commentFlags = flags & 0x9L;
      if (commentFlags != 0L) {
        if (user != null) {
          name = user.getName();
          username = user.getUsername();
        } else {
          name = null;
          username = null;
        }
        // The handle is always prefixed. Username "ana" gives "@ana", and a null username gives
        // "@null" through string concatenation.
        handle = "@" + username;
      } else {
        handle = null;
        name = null;
        username = null;
      }
      if (user != null) {
        // The avatar URL is recomputed whenever resources change, because profileImageUrl takes
        // them as its argument.
        profileImageUrl = user.profileImageUrl(res);
      } else {
        profileImageUrl = null;
      }
      if (commentFlags != 0L) {
        Date createdAt;
        if (comment != null) {
          commentString = comment.getComment();
          createdAt = comment.getCreatedAt();
        } else {
          commentString = null;
          createdAt = null;
        }
        // A null createdAt is measured from time 0. The span is computed against the current clock
        // with a 1000 ms minimum resolution, so it is fixed at bind time and refreshes only on the
        // next comment change or full rebind.
        relativeTime = DateUtils.getRelativeTimeSpanString(createdAt != null ? createdAt.getTime() : 0L,
            System.currentTimeMillis(), 1000L, 524288);
      } else {
        commentString = null;
        relativeTime = null;
      }
    } else {
      handle = null;
      commentString = null;
      relativeTime = null;
      name = null;
      username = null;
      profileImageUrl = null;
    }
    // Under 0xc, the frame and the name layout share one listener, which is reattached when it
    // changes or on a full rebind.
    if ((flags & 0xcL) != 0L) {
      this.commentFrame.setOnClickListener(listener);
      this.nameLayout.setOnClickListener(listener);
    }
    if ((flags & 0x9L) != 0L) {
      // The comment is stored as the tag on both clickable views and is refreshed whenever the
      // comment changes.
      this.commentFrame.setTag(comment);
      this.nameLayout.setTag(comment);
      TextViewBindingAdapter.setText(this.nameText, name);
      TextViewBindingAdapter.setText(this.usernameText, handle);
      // The handle view's visibility follows the raw username, not the prefixed text.
      BindingAdapters.setViewVisibleAnim(this.usernameText, null, username, null, null);
      TextViewBindingAdapter.setText(this.commentText, commentString);
      TextViewBindingAdapter.setText(this.timeText, relativeTime);
    }
    if (userFlags != 0L) {
      ShapeableImageView view = avatarImage;
      // The avatar is reloaded with a drawable resource, the computed URL and a dimension read
      // from the image's own Resources.
      BindingAdapters.setImageViewPicasso2(view, null, null, null, null, null, null, null,
          AppCompatResources.getDrawable(view.getContext(), 2131231027), null, null, null, null, null, null, null,
          profileImageUrl, avatarImage.getResources().getDimension(2131165290));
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
      // Assigning 0x8 discards other pending bits, which is harmless because 0x8 is in every mask
      // in executeBindings().
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
