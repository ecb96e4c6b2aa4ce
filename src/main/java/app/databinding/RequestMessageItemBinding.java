/*
 * Binds one message row of a request chat to its views, tracking which inputs changed in one
 * shared bit mask, `dirtyFlags`. `setVariable` and `onFieldChange` only set bits and ask for a
 * rebind. `executeBindings` takes a snapshot of the bits, derives each value only when a bit it
 * depends on is set, and writes only to the views whose inputs changed. The row is placed on one
 * side or the other depending on whether the message's user id equals `count`. The avatar and name
 * are hidden when the previous message in `messages` has the same author name, and the message
 * type chooses between the text card, the image card and the additional card. The action controls
 * are enabled from the request LiveData held by the fragment's view model, and every access to
 * `dirtyFlags` is made under `synchronized (this)`.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.method.MovementMethod;
import android.text.method.TransformationMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import carbon.widget.ImageView;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldedex.client.fragment.chat.RequestMessagesFragment;
import com.jaldedex.client.viewmodel.RequestViewModel;
import com.jaldedex.common.retrofit.enums.RequestAdditionalStatus;
import com.jaldedex.common.retrofit.enums.RequestMessageType;
import com.jaldedex.common.retrofit.enums.RequestStatus;
import com.jaldedex.common.retrofit.model.Message;
import com.jaldedex.common.retrofit.model.Profile;
import com.jaldedex.common.retrofit.model.Request;
import com.jaldedex.common.retrofit.model.RequestAdditional;
import com.jaldedex.common.retrofit.model.RequestMessage;

import java.util.Date;
import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public final class RequestMessageItemBinding extends RequestMessagesBinding {
  // Dirty bits: 0x1 request LiveData, 0x2..0x80 the bound variables, 0x100 everything.
  public long dirtyFlags = -1L;

  public final FrameLayout startAvatarFrame;

  public final MaterialCardView additionalCard;

  public final LinearLayout additionalActionsLayout;

  public final TextView pendingText;

  public final TextView partsRequiredText;

  public final TextView remarksText;

  public final TextView statusText;

  public final ImageView additionalIcon;

  public final MaterialButton additionalButton;

  public final FrameLayout endAvatarFrame;

  public final ShapeableImageView endAvatarImage;

  public final ShapeableImageView startAvatarImage;

  public final LinearLayout bubbleLayout;

  public final TextView nameText;

  public final TextView dateText;

  public final MaterialCardView contentCard;

  public final TextView contentText;

  public final MaterialCardView imageCard;

  public final android.widget.ImageView messageImage;

  public RequestMessageItemBinding(View view) {
    // 20 is the number of view slots that `mapBindings` fills from the layout, and the indexes
    // read below (0 to 19) must stay within it.
    this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 20, null, null));
  }

  private RequestMessageItemBinding(View view, Object[] views) {
    super(view, 1, null);
    ((LinearLayout) views[0]).setTag(null);
    startAvatarFrame = (FrameLayout) views[1];
    startAvatarFrame.setTag(null);
    additionalCard = (MaterialCardView) views[10];
    additionalCard.setTag(null);
    additionalActionsLayout = (LinearLayout) views[11];
    additionalActionsLayout.setTag(null);
    pendingText = (TextView) views[12];
    pendingText.setTag(null);
    partsRequiredText = (TextView) views[13];
    partsRequiredText.setTag(null);
    remarksText = (TextView) views[14];
    remarksText.setTag(null);
    statusText = (TextView) views[15];
    statusText.setTag(null);
    additionalIcon = (ImageView) views[16];
    additionalIcon.setTag(null);
    additionalButton = (MaterialButton) views[17];
    additionalButton.setTag(null);
    endAvatarFrame = (FrameLayout) views[18];
    endAvatarFrame.setTag(null);
    endAvatarImage = (ShapeableImageView) views[19];
    endAvatarImage.setTag(null);
    startAvatarImage = (ShapeableImageView) views[2];
    startAvatarImage.setTag(null);
    bubbleLayout = (LinearLayout) views[3];
    bubbleLayout.setTag(null);
    nameText = (TextView) views[4];
    nameText.setTag(null);
    dateText = (TextView) views[5];
    dateText.setTag(null);
    contentCard = (MaterialCardView) views[6];
    contentCard.setTag(null);
    contentText = (TextView) views[7];
    contentText.setTag(null);
    imageCard = (MaterialCardView) views[8];
    imageCard.setTag(null);
    messageImage = (android.widget.ImageView) views[9];
    messageImage.setTag(null);
    setRootTag(view);
    // Marks the whole binding dirty so that the first `executeBindings` fills every view.
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Each known variable id stores the value, sets that variable's dirty bit, notifies observers
    // and schedules a rebind; the cast fails with `ClassCastException` if a value of another type
    // is passed.
    if (55 == variableId) {
      requestMessage = (RequestMessage) value;
      synchronized (this) {
        dirtyFlags |= 2L;
      }
      notifyPropertyChanged(55);
      requestRebind();
      return true;
    }
    if (86 == variableId) {
      count = (Integer) value;
      synchronized (this) {
        dirtyFlags |= 4L;
      }
      notifyPropertyChanged(86);
      requestRebind();
      return true;
    }
    if (53 == variableId) {
      position = (Integer) value;
      synchronized (this) {
        dirtyFlags |= 8L;
      }
      notifyPropertyChanged(53);
      requestRebind();
      return true;
    }
    if (79 == variableId) {
      resources = (Resources) value;
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(79);
      requestRebind();
      return true;
    }
    if (30 == variableId) {
      fragment = (RequestMessagesFragment) value;
      synchronized (this) {
        dirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(30);
      requestRebind();
      return true;
    }
    if (18 == variableId) {
      context = (Context) value;
      synchronized (this) {
        dirtyFlags |= 0x40L;
      }
      notifyPropertyChanged(18);
      requestRebind();
      return true;
    }
    if (56 == variableId) {
      messages = (List) value;
      synchronized (this) {
        dirtyFlags |= 0x80L;
      }
      notifyPropertyChanged(56);
      requestRebind();
      return true;
    }
    // Returning false for an unknown id lets the caller know this layout has no such variable.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // The bits are copied and cleared under the lock, so a `setVariable` call made during this
    // pass marks bits for the next pass and is not lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    RequestMessage message = requestMessage;
    Integer count = this.count;
    Integer position = this.position;
    Resources resources = this.resources;
    RequestMessagesFragment fragment = this.fragment;
    Context context = this.context;
    List messages = this.messages;
    Profile user;
    boolean isAdditional;
    boolean isPending;
    boolean isNotPending;
    String dateString;
    RequestMessageType type;
    Integer userId;
    int isMessage;
    String content;
    String partsRequired;
    String remarks;
    RequestAdditional additional;
    String name;
    // 0x1de covers every input bit except the fragment and the LiveData, so a change to only those
    // two skips the message-derived values and leaves them null or false.
    if ((0x1deL & dirtyFlags) != 0L) {
      // The user is needed for the author name and the avatars; a change to `count` alone (0x4)
      // does not require it.
      if ((dirtyFlags & 0x1daL) != 0L) {
        if (message != null) {
          user = message.getUser();
        } else {
          user = null;
        }
        // 0x18a means message, position, messages or a full rebind; only these touch the name
        // comparison and the name text.
        if ((dirtyFlags & 0x18aL) != 0L && user != null) {
          name = user.getName();
        } else {
          name = null;
        }
      } else {
        user = null;
        name = null;
      }
      // 0x102 means the message itself changed or a full rebind was requested; type, date and
      // content depend only on the message.
      long messageFlags = dirtyFlags & 0x102L;
      if (messageFlags != 0L) {
        Date createdAt;
        if (message != null) {
          createdAt = message.getCreatedAt();
          type = message.getType();
          content = message.getContent();
        } else {
          type = null;
          createdAt = null;
          content = null;
        }
        // `createdAt` is passed as the format argument of a string resource, so a message without
        // a date is formatted with a null argument.
        dateString = dateText.getResources().getString(2132084154, createdAt);
        if (type == RequestMessageType.MESSAGE) {
          isMessage = 1;
        } else {
          isMessage = 0;
        }
        // A null type gives both `isMessage` 0 and `isAdditional` false, so none of the
        // type-specific cards is chosen.
        isAdditional = type == RequestMessageType.ADDITIONAL;
        if (messageFlags != 0L) {
          if (isMessage != 0) {
            // These derived bits decide the image checks further down: 0x100000 and 0x10000 are
            // set for MESSAGE, 0x80000 and 0x8000 for any other type.
            dirtyFlags |= 0x110000L;
          } else {
            dirtyFlags |= 0x88000L;
          }
        }
      } else {
        dateString = null;
        type = null;
        isMessage = 0;
        isAdditional = false;
        content = null;
      }
      // 0x112 is message, resources or a full rebind; the additional part also feeds the status
      // string and the image size, which need resources.
      if ((dirtyFlags & 0x112L) != 0L) {
        if (message != null) {
          additional = message.getAdditional();
        } else {
          additional = null;
        }
        long additionalFlags = dirtyFlags & 0x102L;
        if (additionalFlags != 0L) {
          RequestAdditionalStatus status;
          if (additional != null) {
            status = additional.getStatus();
            partsRequired = additional.partsRequired();
            remarks = additional.getRemarks();
          } else {
            status = null;
            partsRequired = null;
            remarks = null;
          }
          // A missing additional part has a null status, which counts as not pending, so the
          // status text is marked visible and the pending text hidden.
          RequestAdditionalStatus pending = RequestAdditionalStatus.PENDING;
          if (status == pending) {
            isPending = true;
          } else {
            isPending = false;
          }
          isNotPending = status != pending;
          // The values decode to 0x4400000 when pending and 0x2200000 otherwise; only the pending
          // case sets 0x400000 (check parts) and 0x4000000 (check remarks).
          dirtyFlags = additionalFlags != 0L ? dirtyFlags | (isPending ? 71303168L : 35651584L) : dirtyFlags;
        } else {
          isNotPending = false;
          isPending = false;
          partsRequired = null;
          remarks = null;
        }
      } else {
        isNotPending = false;
        isPending = false;
        additional = null;
        partsRequired = null;
        remarks = null;
      }
      // The user id is only needed for the own-or-other decision, which depends on message or
      // `count` (0x106).
      if ((dirtyFlags & 0x106L) != 0L && message != null) {
        userId = message.getUserId();
      } else {
        userId = null;
      }
    } else {
      additional = null;
      remarks = null;
      dateString = null;
      name = null;
      partsRequired = null;
      type = null;
      user = null;
      userId = null;
      content = null;
      isAdditional = false;
      isNotPending = false;
      isPending = false;
      isMessage = 0;
    }
    long ownerFlags = dirtyFlags & 0x106L;
    int gravity;
    boolean isOthers;
    boolean isOwn;
    // A message counts as own only when its user id equals `count`; a null id or a null `count`
    // gives false, so the row is laid out as someone else's.
    if (ownerFlags != 0L) {
      if (userId != null) {
        isOwn = userId.equals(count);
      } else {
        isOwn = false;
      }
      if (ownerFlags != 0L) {
        dirtyFlags |= isOwn ? 4096L : 2048L;
      }
      // The row gravity follows ownership, and `isOthers` is the opposite of `isOwn`, so exactly
      // one avatar frame is shown.
      gravity = isOwn ? 8388613 : 8388611;
      isOthers = !isOwn;
    } else {
      isOwn = false;
      gravity = 0;
      isOthers = false;
    }
    long typeFlags = dirtyFlags & 0x102L;
    if (typeFlags != 0L && typeFlags != 0L) {
      dirtyFlags |= 0x200L;
    }
    long authorFlags = dirtyFlags & 0x18aL;
    boolean showName;
    int avatarVisibility;
    if (authorFlags != 0L) {
      // `safeUnbox` turns a null position into 0, so the first row and an unset position both pass
      // index -1 to `n`.
      int previousIndex = androidx.databinding.ViewDataBinding.safeUnbox(position) - 1;
      Message previousMessage;
      if (messages != null) {
        previousMessage = (RequestMessage) androidx.databinding.ViewDataBinding.n(previousIndex, messages);
      } else {
        previousMessage = null;
      }
      Profile previousUser;
      if (previousMessage != null) {
        previousUser = previousMessage.getUser();
      } else {
        previousUser = null;
      }
      String previousName = previousUser != null ? previousUser.getName() : null;
      boolean sameAuthor;
      // Authors are compared by name string rather than by id, and a null name never matches. For
      // example, two rows with the same name in a row give `sameAuthor` true for the second row.
      if (name != null) {
        sameAuthor = name.equals(previousName);
      } else {
        sameAuthor = false;
      }
      // The name is shown only on the first message of a run from one author; the same test hides
      // the avatars of later messages.
      showName = !sameAuthor;
      if (authorFlags != 0L) {
        dirtyFlags |= !sameAuthor ? 16384L : 8192L;
      }
      // Consecutive messages from the same author hide the avatar.
      if (!sameAuthor) {
        avatarVisibility = 0;
      } else {
        avatarVisibility = 4;
      }
    } else {
      avatarVisibility = 0;
      showName = false;
    }
    long imageFlags = dirtyFlags & 0x152L;
    Drawable placeholder;
    int placeholderMissing;
    String profileImageUrl;
    String imageUrl;
    String statusString;
    float imageSize;
    // 0x152 adds context to the message and resources bits because the profile placeholder
    // drawable is built from the context.
    if (imageFlags != 0L) {
      if ((dirtyFlags & 0x112L) != 0L) {
        imageUrl = message != null ? message.imageUrl(resources) : null;
        DisplayMetrics displayMetrics;
        if (resources != null) {
          displayMetrics = resources.getDisplayMetrics();
        } else {
          displayMetrics = null;
        }
        statusString = additional != null ? additional.status(resources) : null;
        // The message image is sized to 30% of the screen width, for example 1080 px wide gives
        // 324.0; without resources the size is 0.
        imageSize = (displayMetrics != null ? displayMetrics.widthPixels : 0) * 0.3F;
      } else {
        imageSize = 0.0F;
        imageUrl = null;
        statusString = null;
      }
      if (user != null) {
        profileImageUrl = user.profileImageUrl(resources);
        placeholder = user.profileImagePlaceholder(context);
      } else {
        profileImageUrl = null;
        placeholder = null;
      }
      // `placeholderMissing` chooses between the user's own placeholder and the fixed fallback
      // drawable used for both avatars below.
      if (placeholder == null) {
        placeholderMissing = 1;
      } else {
        placeholderMissing = 0;
      }
      if (imageFlags != 0L) {
        dirtyFlags |= placeholderMissing != 0 ? 17039360L : 8519680L;
      }
    } else {
      imageSize = 0.0F;
      statusString = null;
      placeholder = null;
      placeholderMissing = 0;
      profileImageUrl = null;
      imageUrl = null;
    }
    boolean isUserPending;
    // 0x121 means the fragment changed, the observed request LiveData changed, or a full rebind
    // was requested.
    if ((dirtyFlags & 0x121L) != 0L) {
      RequestViewModel requestViewModel;
      if (fragment != null) {
        requestViewModel = fragment.getRequestViewModel();
      } else {
        requestViewModel = null;
      }
      androidx.lifecycle.LiveData request;
      if (requestViewModel != null) {
        request = requestViewModel.getRequest();
      } else {
        request = null;
      }
      // Registering the LiveData in slot 0 makes its later changes reach `onFieldChange`, which
      // sets bit 0x1 so that this block runs again; passing null drops any earlier registration.
      updateLiveDataRegistration(0, request);
      Request value;
      if (request != null) {
        value = (Request) request.getValue();
      } else {
        value = null;
      }
      // The actions are enabled only when the current request value has the status USER_PENDING; a
      // missing fragment, view model, LiveData or value leaves them disabled.
      if ((value != null ? value.getStatus() : null) == RequestStatus.USER_PENDING) {
        isUserPending = true;
      } else {
        isUserPending = false;
      }
    } else {
      isUserPending = false;
    }
    long messageBits = dirtyFlags & 0x102L;
    // This is 1 whenever the message or full-rebind bits are set and 0 otherwise; it gates the
    // type-based visibility rules below.
    int messageDirty = messageBits < 0L ? -1 : messageBits == 0L ? 0 : 1;
    boolean hasPartsRequired;
    if ((dirtyFlags & 0x400000L) != 0L) {
      List<String> partsList;
      if (additional != null) {
        partsList = additional.getPartsRequired();
      } else {
        partsList = null;
      }
      // The parts row is shown only for a non-empty list; a null list counts as size 0.
      if ((partsList != null ? partsList.size() : 0) > 0) {
        hasPartsRequired = true;
      } else {
        hasPartsRequired = false;
      }
    } else {
      hasPartsRequired = false;
    }
    boolean showImage;
    int noImage;
    // The image url is only checked for MESSAGE rows, where 0x100000 and 0x10000 were set above.
    if ((dirtyFlags & 0x110000L) != 0L) {
      String rawImageUrl;
      if (message != null) {
        rawImageUrl = message.get_imageUrl();
      } else {
        rawImageUrl = null;
      }
      int length;
      if (rawImageUrl != null) {
        length = rawImageUrl.length();
      } else {
        length = 0;
      }
      // A MESSAGE with a non-empty raw image url shows the image card; an empty or null url sets
      // `noImage` so that the text content is shown instead.
      showImage = (dirtyFlags & 0x100000L) != 0L && length > 0;
      if ((dirtyFlags & 0x10000L) != 0L && length == 0) {
        noImage = 1;
      } else {
        noImage = 0;
      }
    } else {
      noImage = 0;
      showImage = false;
    }
    Drawable startPlaceholder;
    Drawable endPlaceholder;
    // When the user supplies no placeholder, each avatar gets the same fixed drawable, loaded with
    // the context of that image view.
    if ((dirtyFlags & 0x152L) != 0L) {
      startPlaceholder = placeholderMissing != 0 ? AppCompatResources.getDrawable(this.startAvatarImage.getContext(), 2131231027) : placeholder;
      endPlaceholder = placeholderMissing != 0 ? AppCompatResources.getDrawable(endAvatarImage.getContext(), 2131231027) : placeholder;
    } else {
      startPlaceholder = null;
      endPlaceholder = null;
    }
    boolean hasRemarks;
    // 0x4000000 is set only for pending additionals, so remarks are shown only for a pending
    // additional with non-empty text.
    if ((dirtyFlags & 0x4000000L) != 0L && (remarks != null ? remarks.length() : 0) > 0) {
      hasRemarks = true;
    } else {
      hasRemarks = false;
    }
    // Non-MESSAGE types cannot show the image or its fallback text, and parts and remarks stay
    // hidden unless the additional is pending; all four are cleared when the message did not
    // change.
    if (messageDirty != 0) {
      if (isMessage == 0) {
        noImage = 0;
      }
      if (isMessage == 0) {
        showImage = false;
      }
      if (!isPending) {
        hasPartsRequired = false;
      }
      if (!isPending) {
        hasRemarks = false;
      }
      if (messageDirty != 0) {
        if (noImage != 0) {
          dirtyFlags |= 0x10000000L;
        } else {
          dirtyFlags |= 0x8000000L;
        }
      }
    } else {
      hasRemarks = false;
      hasPartsRequired = false;
      noImage = 0;
      showImage = false;
    }
    // 0x8000000 is set whenever `noImage` is 0, so RESULT messages (never MESSAGE) reach this test
    // and show their content as text.
    boolean isResult = (dirtyFlags & 0x8000000L) != 0L && type == RequestMessageType.RESULT;
    long contentFlags = dirtyFlags & 0x102L;
    // Text content is shown for a MESSAGE without an image or for a RESULT. A MESSAGE with an
    // image shows only the image card, and an ADDITIONAL shows only the additional card.
    boolean showContent = contentFlags != 0L ? noImage != 0 ? true : isResult : false;
    // The side-dependent views are only rewritten when ownership can have changed (message,
    // `count` or a full rebind).
    if ((dirtyFlags & 0x106L) != 0L) {
      BindingAdapters.setViewVisibleAnim(startAvatarFrame, null, isOthers, null, null);
      BindingAdapters.setViewVisibleAnim(endAvatarFrame, null, isOwn, null, null);
      bubbleLayout.setGravity(gravity);
    }
    if (contentFlags != 0L) {
      BindingAdapters.setViewVisibleAnim(additionalCard, null, isAdditional, null, null);
      BindingAdapters.setViewVisibleAnim(pendingText, null, isPending, null, null);
      TextViewBindingAdapter.setText(partsRequiredText, partsRequired);
      BindingAdapters.setViewVisibleAnim(partsRequiredText, null, hasPartsRequired, null, null);
      TextViewBindingAdapter.setText(remarksText, remarks);
      BindingAdapters.setViewVisibleAnim(remarksText, null, hasRemarks, null, null);
      BindingAdapters.setViewVisibleAnim(statusText, null, isNotPending, null, null);
      // The additional icon is always passed false here, whatever the message holds.
      BindingAdapters.setViewVisibleAnim(additionalIcon, null, Boolean.FALSE, null, null);
      BindingAdapters.setTextView(nameText, name, (MovementMethod) null, (Boolean) null, (TransformationMethod) null,
          (Integer) null);
      TextViewBindingAdapter.setText(dateText, dateString);
      BindingAdapters.setViewVisibleAnim(contentCard, null, showContent, null, null);
      TextViewBindingAdapter.setText(contentText, content);
      BindingAdapters.setViewVisibleAnim(imageCard, null, showImage, null, null);
    }
    // Both action controls follow the same USER_PENDING flag, so they are enabled or disabled
    // together.
    if ((dirtyFlags & 0x121L) != 0L) {
      additionalActionsLayout.setEnabled(isUserPending);
      additionalButton.setEnabled(isUserPending);
    }
    if ((dirtyFlags & 0x112L) != 0L) {
      TextViewBindingAdapter.setText(statusText, statusString);
      android.widget.ImageView imageView = this.messageImage;
      Boolean enabled = Boolean.TRUE;
      // The message image gets the url and the 30%-of-width size computed above, together with a
      // fixed drawable from resources.
      BindingAdapters.setImageViewPicasso2(imageView, null, null, enabled, null, null, null, null,
          AppCompatResources.getDrawable(imageView.getContext(), 2131231509), null, null, enabled, null, null, null, null, imageUrl, imageSize);
    }
    // Both avatar images get the same visibility, so whichever avatar frame is shown hides its
    // image for consecutive messages from one author.
    if ((dirtyFlags & 0x18aL) != 0L) {
      endAvatarImage.setVisibility(avatarVisibility);
      this.startAvatarImage.setVisibility(avatarVisibility);
      BindingAdapters.setViewVisibleAnim(nameText, null, showName, null, null);
    }
    // Both avatars load the same profile url and use a size taken from a dimension resource; only
    // one of their frames is visible at a time.
    if ((dirtyFlags & 0x152L) != 0L) {
      ShapeableImageView endAvatar = endAvatarImage;
      BindingAdapters.setImageViewPicasso2(endAvatar, null, null, null, null, null, null, null, endPlaceholder, null, null,
          null, null, null, null, null, profileImageUrl, endAvatar.getResources().getDimension(2131165290));
      ShapeableImageView startAvatar = this.startAvatarImage;
      BindingAdapters.setImageViewPicasso2(startAvatar, null, null, null, null, null, null, null, startPlaceholder, null, null,
          null, null, null, null, null, profileImageUrl, startAvatar.getResources().getDimension(2131165290));
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, including the derived ones, counts as pending work until `executeBindings`
      // clears the mask.
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x100 is in every mask that `executeBindings` tests, so this single bit forces every value
      // to be recomputed.
      dirtyFlags = 256L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // Only LiveData slot 0, the request, is observed; a change sets bit 0x1, and returning true
    // tells the base binding to schedule a rebind.
    if (localFieldId == 0) {
      androidx.lifecycle.LiveData request = (androidx.lifecycle.LiveData) object;
      if (fieldId == 0) {
        synchronized (this) {
          dirtyFlags |= 1L;
          return true;
        }
      }
    }
    return false;
  }
}
