/*
 * Binds one social post card: author profile, cover-image grid, ten hashtag slots, two latest
 * comments, like state and counts, relative time, content text, and an image pager with its
 * indicator. Each setter stores its input, sets one dirty bit and requests a rebind.
 * executeBindings() takes and clears the bits under the object's lock, derives values only for the
 * groups whose bits are set, writes those views, then flushes every included binding. The selected
 * flag switches the card between showing the pager and showing the comments, like divider and like
 * button. invalidateAll() resets this binding and every included one.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldedex.common.retrofit.model.FollowProfile;
import com.jaldedex.common.retrofit.model.SocialPost;
import com.jaldedex.common.retrofit.model.SocialPostCommentSimple;
import com.jaldedex.common.retrofit.model.SocialPostImage;
import com.jaldedex.common.retrofit.model.SocialProfile;
import com.jaldedex.common.retrofit.model.image.SocialPostCoverImage;

import java.util.Date;
import java.util.List;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Binds a SocialPost, selection, adapters, click listeners and Resources. Dirty bits: 1 post, 2
 * adapter, 4 setFirstClickListener, 8 resources, 16 pager adapter, 32 selected, 64
 * setSecondClickListener, 256 setThirdClickListener, 512 full rebind set by invalidateAll().
 */
public final class SocialPostItemBinding extends SocialPostBinding3 {

  /**
   * Tells mapBindings() which of the 29 slots hold included layouts: for a containing slot, the
   * slot indexes, layout ids and layout names of its includes. Slots 15 to 28 are the included
   * bindings stored in fields below.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
  /**
   * Pending-change bits; the derived bits from 1024 up are added only to the local copy inside
   * executeBindings(), never written back here.
   */
  public long dirtyFlags;
  public final TextHandlerBinding firstHashtag;
  public final TextHandlerBinding tenthHashtag;
  public final TextHandlerBinding secondHashtag;
  public final TextHandlerBinding thirdHashtag;
  public final TextHandlerBinding fourthHashtag;
  public final TextHandlerBinding fifthHashtag;
  public final TextHandlerBinding sixthHashtag;
  public final TextHandlerBinding seventhHashtag;
  public final TextHandlerBinding eighthHashtag;
  public final TextHandlerBinding ninthHashtag;
  public final FollowProfileBindingBase followProfileItem;
  public final TextView relativeTimeText;
  public final LinearLayout commentsLayout;
  public final SocialPostCommentSimpleBinding firstCommentItem;
  public final SocialPostCommentSimpleBinding secondCommentItem;
  public final View likeDivider;
  public final FrameLayout likeButtonContainer;
  public final ListBinding coverImageGrid;
  public final TextView commentCountText;
  public final LinearLayout postLayout;
  public final ShapeableImageView likeIcon;
  public final TextView likeCountText;
  public final TextView contentText;

  static {
    includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
    includedLayouts.setIncludes(1, new int[]{15}, new int[]{2131624212}, new String[]{"item_follow_profile"});
    includedLayouts.setIncludes(2, new int[]{16}, new int[]{2131624330}, new String[]{"layout_social_post_grid_cover"});
    includedLayouts.setIncludes(10, new int[]{17, 18, 19, 20, 21, 22, 23, 24, 25, 26}, new int[]{2131624271, 2131624271, 2131624271, 2131624271, 2131624271, 2131624271, 2131624271, 2131624271, 2131624271, 2131624271}, new String[]{"item_social_post_hashtag_inverse", "item_social_post_hashtag_inverse", "item_social_post_hashtag_inverse", "item_social_post_hashtag_inverse", "item_social_post_hashtag_inverse", "item_social_post_hashtag_inverse", "item_social_post_hashtag_inverse", "item_social_post_hashtag_inverse", "item_social_post_hashtag_inverse", "item_social_post_hashtag_inverse"});
    includedLayouts.setIncludes(13, new int[]{27, 28}, new int[]{2131624268, 2131624268}, new String[]{"item_social_post_comment_simple", "item_social_post_comment_simple"});
  }

  public SocialPostItemBinding(View[] views) {
    // Every index read from the mapped array must stay below 29, the slot count given both here
    // and to IncludedLayouts.
    this(views, androidx.databinding.ViewDataBinding.mapBindings(views, 29, includedLayouts, null));
  }

  // The views are mapped once, before the superclass needs them.
  private SocialPostItemBinding(View[] views, Object[] binding) {
        // Slots 4, 0 and 3 are handed to the superclass and then reached through its indicator,
        // card and recyclerView fields, which is why their tags are cleared through those names.
        super(null, views[0], (CircleIndicator2) binding[4], (MaterialCardView) binding[0], (RecyclerView) binding[3]);
        dirtyFlags = -1L;
        indicator.setTag(null);
        card.setTag(null);
        recyclerView.setTag(null);
        ((LinearLayout) binding[1]).setTag(null);
        ((FlexboxLayout) binding[10]).setTag(null);
        firstHashtag = (TextHandlerBinding) binding[17];
        // Linking each included binding back to this one routes the child's rebind requests
        // through this binding; the null check covers a slot that mapBindings() left empty.
        if (firstHashtag != null) {
            firstHashtag.mContainingBinding = this;
        }
        tenthHashtag = (TextHandlerBinding) binding[26];
        if (tenthHashtag != null) {
            tenthHashtag.mContainingBinding = this;
        }
        secondHashtag = (TextHandlerBinding) binding[18];
        if (secondHashtag != null) {
            secondHashtag.mContainingBinding = this;
        }
        thirdHashtag = (TextHandlerBinding) binding[19];
        if (thirdHashtag != null) {
            thirdHashtag.mContainingBinding = this;
        }
        fourthHashtag = (TextHandlerBinding) binding[20];
        if (fourthHashtag != null) {
            fourthHashtag.mContainingBinding = this;
        }
        fifthHashtag = (TextHandlerBinding) binding[21];
        if (fifthHashtag != null) {
            fifthHashtag.mContainingBinding = this;
        }
        sixthHashtag = (TextHandlerBinding) binding[22];
        if (sixthHashtag != null) {
            sixthHashtag.mContainingBinding = this;
        }
        seventhHashtag = (TextHandlerBinding) binding[23];
        if (seventhHashtag != null) {
            seventhHashtag.mContainingBinding = this;
        }
        eighthHashtag = (TextHandlerBinding) binding[24];
        if (eighthHashtag != null) {
            eighthHashtag.mContainingBinding = this;
        }
        ninthHashtag = (TextHandlerBinding) binding[25];
        if (ninthHashtag != null) {
            ninthHashtag.mContainingBinding = this;
        }
        followProfileItem = (FollowProfileBindingBase) binding[15];
        if (followProfileItem != null) {
            followProfileItem.mContainingBinding = this;
        }
        relativeTimeText = (TextView) binding[11];
        relativeTimeText.setTag(null);
        commentsLayout = (LinearLayout) binding[12];
        commentsLayout.setTag(null);
        ((LinearLayout) binding[13]).setTag(null);
        firstCommentItem = (SocialPostCommentSimpleBinding) binding[27];
        if (firstCommentItem != null) {
            firstCommentItem.mContainingBinding = this;
        }
        secondCommentItem = (SocialPostCommentSimpleBinding) binding[28];
        if (secondCommentItem != null) {
            secondCommentItem.mContainingBinding = this;
        }
        likeDivider = (View) binding[14];
        likeDivider.setTag(null);
        likeButtonContainer = (FrameLayout) binding[2];
        likeButtonContainer.setTag(null);
        coverImageGrid = (ListBinding) binding[16];
        if (coverImageGrid != null) {
            coverImageGrid.mContainingBinding = this;
        }
        commentCountText = (TextView) binding[5];
        commentCountText.setTag(null);
        postLayout = (LinearLayout) binding[6];
        postLayout.setTag(null);
        likeIcon = (ShapeableImageView) binding[7];
        likeIcon.setTag(null);
        likeCountText = (TextView) binding[8];
        likeCountText.setTag(null);
        contentText = (TextView) binding[9];
        contentText.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Every included binding gets the same lifecycle owner. An added included slot also has to be
    // handled here and in hasPendingBindings(), executeBindings() and invalidateAll().
    super.setLifecycleOwner(lifecycleOwner);
    this.followProfileItem.setLifecycleOwner(lifecycleOwner);
    this.coverImageGrid.setLifecycleOwner(lifecycleOwner);
    this.firstHashtag.setLifecycleOwner(lifecycleOwner);
    this.secondHashtag.setLifecycleOwner(lifecycleOwner);
    this.thirdHashtag.setLifecycleOwner(lifecycleOwner);
    this.fourthHashtag.setLifecycleOwner(lifecycleOwner);
    this.fifthHashtag.setLifecycleOwner(lifecycleOwner);
    this.sixthHashtag.setLifecycleOwner(lifecycleOwner);
    this.seventhHashtag.setLifecycleOwner(lifecycleOwner);
    this.eighthHashtag.setLifecycleOwner(lifecycleOwner);
    this.ninthHashtag.setLifecycleOwner(lifecycleOwner);
    this.tenthHashtag.setLifecycleOwner(lifecycleOwner);
    this.firstCommentItem.setLifecycleOwner(lifecycleOwner);
    this.secondCommentItem.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Own bits are checked under the lock first; then each included binding is asked in turn, and
   * the first one with pending work ends the scan.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (this.followProfileItem.hasPendingBindings()) {
      return true;
    }

    if (this.coverImageGrid.hasPendingBindings()) {
      return true;
    }

    if (this.firstHashtag.hasPendingBindings()) {
      return true;
    }

    if (this.secondHashtag.hasPendingBindings()) {
      return true;
    }

    if (this.thirdHashtag.hasPendingBindings()) {
      return true;
    }

    if (this.fourthHashtag.hasPendingBindings()) {
      return true;
    }

    if (this.fifthHashtag.hasPendingBindings()) {
      return true;
    }

    if (this.sixthHashtag.hasPendingBindings()) {
      return true;
    }

    if (this.seventhHashtag.hasPendingBindings()) {
      return true;
    }

    if (this.eighthHashtag.hasPendingBindings()) {
      return true;
    }

    if (this.ninthHashtag.hasPendingBindings()) {
      return true;
    }

    if (this.tenthHashtag.hasPendingBindings()) {
      return true;
    }

    if (this.firstCommentItem.hasPendingBindings()) {
      return true;
    }

    if (this.secondCommentItem.hasPendingBindings()) {
      return true;
    }

    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object obj) {
    // Variable ids: 55 post, 50 adapter, 36 first listener, 79 resources, 51 pager adapter, 34
    // selected, 38 second listener, 39 third listener; any other id returns false. Selected has no
    // setter here, so its store, bit 32 and notification happen inline.
    if (55 == variableId) {
      setPost((SocialPost) obj);
    } else if (50 == variableId) {
      setAdapter((LiveListRecyclerViewAdapter) obj);
    } else if (36 == variableId) {
      setFirstClickListener((View.OnClickListener) obj);
    } else if (79 == variableId) {
      setResources((Resources) obj);
    } else if (51 == variableId) {
      setPagerAdapter((androidx.recyclerview.widget.SnapHelper) obj);
    } else if (34 == variableId) {
      this.selected = (Boolean) obj;
      synchronized (this) {
        dirtyFlags |= (long) 32;
      }
      notifyPropertyChanged(34);
      requestRebind();
    } else if (38 == variableId) {
      setSecondClickListener((View.OnClickListener) obj);
    } else if (90 == variableId) {
      // Accepted but not bound to any view.
      Boolean userSelf = (Boolean) obj;
    } else if (39 == variableId) {
      setThirdClickListener((View.OnClickListener) obj);
    } else {
      return false;
    }
    return true;
  }

  /**
   * Bit 4 gates only the follow-click listener of the profile include; the id 36 notified here
   * matches the one setVariable() routes to this method.
   */
  @Override
  public final void setFirstClickListener(View.OnClickListener listener) {
    this.firstClickListener = listener;
    synchronized (this) {
      dirtyFlags |= 4;
    }
    notifyPropertyChanged(36);
    requestRebind();
  }

  /**
   * Bit 64 gates only the click listener on postLayout.
   */
  @Override
  public final void setSecondClickListener(View.OnClickListener listener) {
    this.secondClickListener = listener;
    synchronized (this) {
      dirtyFlags |= 64;
    }
    notifyPropertyChanged(38);
    requestRebind();
  }

  /**
   * Bit 256 gates only the profile include's setClickListener call.
   */
  @Override
  public final void setThirdClickListener(View.OnClickListener listener) {
    this.thirdClickListener = listener;
    synchronized (this) {
      dirtyFlags |= 256;
    }
    notifyPropertyChanged(39);
    requestRebind();
  }

  /**
   * Adapter (bit 2) and pager adapter (bit 16) share a single setRecyclerView call, so changing
   * either re-sends both.
   */
  @Override
  public final void setAdapter(LiveListRecyclerViewAdapter adapter) {
    this.adapter = adapter;
    synchronized (this) {
      dirtyFlags |= (long) 2;
    }
    notifyPropertyChanged(50);
    requestRebind();
  }

  @Override
  public final void setPagerAdapter(androidx.recyclerview.widget.SnapHelper pagerAdapter) {
    this.pagerAdapter = pagerAdapter;
    synchronized (this) {
      dirtyFlags |= (long) 16;
    }
    notifyPropertyChanged(51);
    requestRebind();
  }

  /**
   * Bit 1 drives every post-derived view plus the comment and image counts used for visibility.
   */
  @Override
  public final void setPost(SocialPost post) {
    this.post = post;
    synchronized (this) {
      dirtyFlags |= (long) 1;
    }
    notifyPropertyChanged(55);
    requestRebind();
  }

  /**
   * Bit 8 reaches only the profile and cover-grid includes; this binding reads no text through
   * these resources itself.
   */
  @Override
  public final void setResources(Resources resources) {
    this.resources = resources;
    synchronized (this) {
      dirtyFlags |= 8;
    }
    notifyPropertyChanged(79);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long flags;
    // Bits are taken and zeroed together so that a setter running during the pass leaves new bits
    // and another rebind request.
    synchronized (this) {
      flags = dirtyFlags;
      dirtyFlags = 0;
    }
    SocialPost socialPost = this.post;
    LiveListRecyclerViewAdapter adapter = this.adapter;
    View.OnClickListener firstClickListener = this.firstClickListener;
    Resources resources = this.resources;
    androidx.recyclerview.widget.SnapHelper pagerAdapter = this.pagerAdapter;
    Boolean selected = this.selected;
    View.OnClickListener secondClickListener = this.secondClickListener;
    View.OnClickListener thirdClickListener = this.thirdClickListener;

    // 0x201 is post (1) or full rebind (512); only then are the post fields read and the derived
    // strings and like drawable built.
    long postFlags = flags & 0x201L;
    String hashtagsTenth;
    FollowProfile followProfile;
    String commentsCount;
    String likesCount;
    SocialPostCommentSimple latestCommentFirst;
    String hashtagsEighth;
    CharSequence relativeTime;
    String hashtagsFourth;
    String hashtagsNinth;
    String hashtagsFifth;
    String hashtagsSixth;
    String hashtagsSecond;
    String hashtagsFirst;
    List<SocialPostCommentSimple> latestComments;
    String hashtagsThird;
    Drawable likeIconSrc;
    SocialPostCommentSimple latestCommentSecond;
    String hashtagsSeventh;
    List<SocialPostCoverImage> coverImages;
    String content;
    if (postFlags != 0L) {
      SocialProfile user;
      Date createdAt;
      int commentCount;
      int likeCount;
      Boolean liked;
      List<String> hashtags;
      // With no post the counts become 0, so the count views show "0" rather than empty text,
      // while every other post value is null.
      if (socialPost != null) {
        coverImages = socialPost.coverImages();
        user = socialPost.getUser();
        createdAt = socialPost.getCreatedAt();
        content = socialPost.getContent();
        latestComments = socialPost.getLatestComments();
        commentCount = socialPost.getCommentCount();
        liked = socialPost.getLiked();
        hashtags = socialPost.getHashtags();
        likeCount = socialPost.getLikeCount();
      } else {
        commentCount = 0;
        likeCount = 0;
        latestComments = null;
        coverImages = null;
        user = null;
        createdAt = null;
        content = null;
        liked = null;
        hashtags = null;
      }
      // A null user gives a null follow profile, which is still passed on to the profile include.
      followProfile = user != null ? user.toFollowProfile() : null;
      // A missing creation date becomes 0 milliseconds, which the relative-time call below then
      // measures from.
      long createdAtMillis = createdAt != null ? createdAt.getTime() : 0L;
      commentsCount = String.valueOf(commentCount);
      // safeUnbox turns a null liked flag into false.
      boolean isLiked = androidx.databinding.ViewDataBinding.safeUnbox(liked);
      likesCount = String.valueOf(likeCount);
      if (postFlags != 0L) {
        // 2048 marks liked and 1024 not liked, for this pass only.
        flags |= isLiked ? 2048L : 1024L;
      }
      if (latestComments != null) {
        latestCommentSecond = (SocialPostCommentSimple) androidx.databinding.ViewDataBinding.n(1, latestComments);
        latestCommentFirst = (SocialPostCommentSimple) androidx.databinding.ViewDataBinding.n(0, latestComments);
      } else {
        latestCommentSecond = null;
        latestCommentFirst = null;
      }
      if (hashtags != null) {
        hashtagsSeventh = (String) androidx.databinding.ViewDataBinding.n(6, hashtags);
        hashtagsThird = (String) androidx.databinding.ViewDataBinding.n(2, hashtags);
        hashtagsTenth = (String) androidx.databinding.ViewDataBinding.n(9, hashtags);
        hashtagsEighth = (String) androidx.databinding.ViewDataBinding.n(7, hashtags);
        hashtagsFourth = (String) androidx.databinding.ViewDataBinding.n(3, hashtags);
        hashtagsNinth = (String) androidx.databinding.ViewDataBinding.n(8, hashtags);
        hashtagsFifth = (String) androidx.databinding.ViewDataBinding.n(4, hashtags);
        hashtagsSixth = (String) androidx.databinding.ViewDataBinding.n(5, hashtags);
        hashtagsSecond = (String) androidx.databinding.ViewDataBinding.n(1, hashtags);
        hashtagsFirst = (String) androidx.databinding.ViewDataBinding.n(0, hashtags);
      } else {
        hashtagsThird = null;
        hashtagsSeventh = null;
        hashtagsTenth = null;
        hashtagsEighth = null;
        hashtagsFourth = null;
        hashtagsNinth = null;
        hashtagsFifth = null;
        hashtagsSixth = null;
        hashtagsSecond = null;
        hashtagsFirst = null;
      }
      // Minimum resolution is 60000 ms, so a post three seconds old is reported in minutes rather
      // than seconds.
      relativeTime = DateUtils.getRelativeTimeSpanString(createdAtMillis, System.currentTimeMillis(), 60000L, 262144);
      Context context;
      int likeIconId;
      // The like icon is one of two drawables chosen by isLiked and loaded from the like icon's
      // own context.
      if (isLiked) {
        context = this.likeIcon.getContext();
        likeIconId = 2131231173;
      } else {
        context = this.likeIcon.getContext();
        likeIconId = 2131231172;
      }
      likeIconSrc = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, likeIconId);
    } else {
      likeIconSrc = null;
      hashtagsThird = null;
      coverImages = null;
      latestCommentSecond = null;
      hashtagsSeventh = null;
      latestComments = null;
      hashtagsTenth = null;
      followProfile = null;
      commentsCount = null;
      content = null;
      likesCount = null;
      latestCommentFirst = null;
      hashtagsEighth = null;
      relativeTime = null;
      hashtagsFourth = null;
      hashtagsNinth = null;
      hashtagsFifth = null;
      hashtagsSixth = null;
      hashtagsSecond = null;
      hashtagsFirst = null;
    }
    // 0x221 adds the selected bit (32) to the post mask, since visibility depends on both the
    // post's lists and the selection.
    long selectionFlags = flags & 0x221L;
    boolean notSelected;
    boolean isSelected;
    if (selectionFlags != 0L) {
      // A null selected value unboxes to false, so a card with no selection set behaves as not
      // selected.
      isSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
      if (selectionFlags != 0L) {
        // 0x2000 marks selected and 0x8000 marks not selected; each decides which list size is
        // counted below.
        if (isSelected) {
          flags |= 0x2000L;
        } else {
          flags |= 0x1000L;
        }
      }
      notSelected = !isSelected;
      if ((flags & 0x221L) != 0L) {
        if (!isSelected) {
          flags |= 0x8000L;
        } else {
          flags |= 0x4000L;
        }
      }
    } else {
      isSelected = false;
      notSelected = false;
    }
    long postClickFlags = flags & 0x240L;
    long unfollowFlags = flags & 0x300L;
    boolean hasComments;
    boolean hasMultipleImages;
    // Comments are only counted when selected, images only when not selected.
    if ((flags & 0xa000L) != 0L) {
      if ((flags & 0x2000L) != 0L) {
        if (socialPost != null) {
          // Read again here because a selection-only pass (flags 32) skipped the post block and
          // left latestComments null; without this a card selected after binding would hide its
          // comments.
          latestComments = socialPost.getLatestComments();
        }
        if ((latestComments != null ? latestComments.size() : 0) > 0) {
          hasComments = true;
        } else {
          hasComments = false;
        }
      } else {
        hasComments = false;
      }
      if ((flags & 0x8000L) != 0L) {
        List<SocialPostImage> images;
        if (socialPost != null) {
          images = socialPost.getImages();
        } else {
          images = null;
        }
        int size;
        if (images != null) {
          size = images.size();
        } else {
          size = 0;
        }
        // The indicator only needs showing for two or more images; one image or none gives false.
        if (size > 1) {
          hasMultipleImages = true;
        } else {
          hasMultipleImages = false;
        }
      } else {
        hasMultipleImages = false;
      }
    } else {
      hasMultipleImages = false;
      hasComments = false;
    }
    long visibilityFlags = flags & 0x221L;
    // After this, comments are visible only when selected with a non-empty list, and the indicator
    // only when not selected with more than one image. For example, selected with 3 comments and 4
    // images shows the comments and hides the indicator.
    if (visibilityFlags != 0L) {
      if (!isSelected) {
        hasComments = false;
      }
      if (!notSelected) {
        hasMultipleImages = false;
      }
    } else {
      hasMultipleImages = false;
      hasComments = false;
    }
    if (visibilityFlags != 0L) {
      BindingAdapters.setViewVisibleAnim(this.indicator, null, hasMultipleImages, null, null);
      BindingAdapters.setViewVisibleAnim(this.commentsLayout, null, hasComments, null, null);
    }
    // 0x212 is adapter (2), pager adapter (16) or full rebind; the indicator view is passed along
    // with both.
    if ((flags & 0x212L) != 0L) {
      BindingAdapters.setRecyclerView(this.recyclerView, null, null, null, null, null, null, adapter, null, pagerAdapter, null, this.indicator, null, null, null);
    }
    // 0x220 is selected or full rebind: the pager shows when not selected, while the like divider
    // and like button container receive the boxed selected value itself, possibly null.
    if ((flags & 0x220L) != 0L) {
      BindingAdapters.setViewVisibleAnim(this.recyclerView, null, notSelected, null, null);
      BindingAdapters.setViewVisibleAnim(this.likeDivider, null, selected, null, null);
      BindingAdapters.setViewVisibleAnim(this.likeButtonContainer, null, selected, null, null);
    }
    // Post-only writes; a selection or listener change leaves these views untouched.
    if ((flags & 0x201L) != 0L) {
      this.firstHashtag.setText(hashtagsFirst);
      this.tenthHashtag.setText(hashtagsTenth);
      this.secondHashtag.setText(hashtagsSecond);
      this.thirdHashtag.setText(hashtagsThird);
      this.fourthHashtag.setText(hashtagsFourth);
      this.fifthHashtag.setText(hashtagsFifth);
      this.sixthHashtag.setText(hashtagsSixth);
      this.seventhHashtag.setText(hashtagsSeventh);
      this.eighthHashtag.setText(hashtagsEighth);
      this.ninthHashtag.setText(hashtagsNinth);
      this.followProfileItem.setFollowProfile(followProfile);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relativeTimeText, relativeTime);
      this.firstCommentItem.setComment(latestCommentSecond);
      this.secondCommentItem.setComment(latestCommentFirst);
      this.coverImageGrid.setList(coverImages);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCountText, commentsCount);
      this.postLayout.setTag(socialPost);
      this.likeIcon.setImageDrawable(likeIconSrc);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText, likesCount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, content);
      BindingAdapters.setViewVisibleAnim(this.contentText, null, content, null, null);
    }

    // Only a full rebind passes true to setFollowing; no other bit writes it.
    if ((flags & 0x200L) != 0L) {
      this.followProfileItem.setFollowing(true);
    }
    if ((flags & 0x204L) != 0L) {
      this.followProfileItem.setFollowClickListener(firstClickListener);
    }
    // 0x300 is the third listener (256) or full rebind.
    if (unfollowFlags != 0L) {
      this.followProfileItem.setClickListener(thirdClickListener);
    }
    // 0x208 is resources (8) or full rebind.
    if ((flags & 0x208L) != 0L) {
      this.followProfileItem.setResources(resources);
      this.coverImageGrid.setResources(resources);
    }
    // 0x240 is the second listener (64) or full rebind.
    if (postClickFlags != 0L) {
      this.postLayout.setOnClickListener(secondClickListener);
    }
    // Every pass flushes each included binding after the values above are pushed into it, so those
    // values reach the child views in this same pass.
    this.followProfileItem.executePendingBindings();
    this.coverImageGrid.executePendingBindings();
    this.firstHashtag.executePendingBindings();
    this.secondHashtag.executePendingBindings();
    this.thirdHashtag.executePendingBindings();
    this.fourthHashtag.executePendingBindings();
    this.fifthHashtag.executePendingBindings();
    this.sixthHashtag.executePendingBindings();
    this.seventhHashtag.executePendingBindings();
    this.eighthHashtag.executePendingBindings();
    this.ninthHashtag.executePendingBindings();
    this.tenthHashtag.executePendingBindings();
    this.firstCommentItem.executePendingBindings();
    this.secondCommentItem.executePendingBindings();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs. 512 is in every mask executeBindings() tests, so all views are rebound.
      // Each included binding is reset as well.
      dirtyFlags = 512;
    }
    this.followProfileItem.invalidateAll();
    this.coverImageGrid.invalidateAll();
    this.firstHashtag.invalidateAll();
    this.secondHashtag.invalidateAll();
    this.thirdHashtag.invalidateAll();
    this.fourthHashtag.invalidateAll();
    this.fifthHashtag.invalidateAll();
    this.sixthHashtag.invalidateAll();
    this.seventhHashtag.invalidateAll();
    this.eighthHashtag.invalidateAll();
    this.ninthHashtag.invalidateAll();
    this.tenthHashtag.invalidateAll();
    this.firstCommentItem.invalidateAll();
    this.secondCommentItem.invalidateAll();
    requestRebind();
  }

  /**
   * No observable fields are registered, so field changes never trigger a rebind here.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
