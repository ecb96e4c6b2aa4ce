/*
 * Binds one marketplace chat row. The message, the current user's id, the row position, the item
 * list, resources and a context arrive through setVariable; each sets its own bit in mDirtyFlags
 * and schedules a rebind. executeBindings snapshots those bits, derives display values only for
 * the groups whose input bits are set, then pushes them to the views of the matching groups.
 * Ownership, meaning the message's user id compared with my user id, picks the alignment, which
 * avatar column shows and the card colours. Comparing with the previous item's sender name hides
 * repeated avatars and names, while the message type chooses between the text, image, offer and
 * unreserved layouts.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldedex.common.retrofit.enums.MarketplaceMessageType;
import com.jaldedex.common.retrofit.enums.MarketplaceOfferStatus;
import com.jaldedex.common.retrofit.model.MarketplaceMessage;
import com.jaldedex.common.retrofit.model.Message;
import com.jaldedex.common.retrofit.model.Profile;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Date;
import java.util.List;

public final class MarketplaceMessageItemBinding extends MarketplaceMessageBinding {
    /**
     * Starts as -1 so every bit is set and the first pass computes every group. Bits: 0x1 message,
     * 0x2 my user id, 0x4 position, 0x8 resources, 0x10 context, 0x20 items, 0x40 full
     * invalidation.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout otherAvatarLayout;
    public final ImageView offerImage;
    public final MaterialCardView offerCard;
    public final TextView statusText;
    public final TextView bodyText;
    public final LinearLayout acceptedRow;
    public final LinearLayout unreservedRow;
    public final FrameLayout ownAvatarLayout;
    public final ShapeableImageView ownAvatarImage;
    public final ShapeableImageView otherAvatarImage;
    public final LinearLayout contentColumn;
    public final LinearLayout bubbleLayout;
    public final TextView nameText;
    public final TextView dateText;
    public final MaterialCardView textCard;
    public final TextView contentText;
    public final MaterialCardView imageCard;

    public MarketplaceMessageItemBinding(View view) {
        // The 18-slot array from mapBindings holds the root at index 0 and each bound child at the
        // index used below.
        this(view, ViewDataBinding.mapBindings(view, 18, null, null));
    }

    private MarketplaceMessageItemBinding(View view, Object[] bindings) {
        super(view, 0, null);
        ((LinearLayout) bindings[0]).setTag(null);
        otherAvatarLayout = (FrameLayout) bindings[1];
        otherAvatarLayout.setTag(null);
        offerImage = (ImageView) bindings[10];
        offerImage.setTag(null);
        offerCard = (MaterialCardView) bindings[11];
        offerCard.setTag(null);
        statusText = (TextView) bindings[12];
        statusText.setTag(null);
        bodyText = (TextView) bindings[13];
        bodyText.setTag(null);
        acceptedRow = (LinearLayout) bindings[14];
        acceptedRow.setTag(null);
        unreservedRow = (LinearLayout) bindings[15];
        unreservedRow.setTag(null);
        ownAvatarLayout = (FrameLayout) bindings[16];
        ownAvatarLayout.setTag(null);
        ownAvatarImage = (ShapeableImageView) bindings[17];
        ownAvatarImage.setTag(null);
        otherAvatarImage = (ShapeableImageView) bindings[2];
        otherAvatarImage.setTag(null);
        contentColumn = (LinearLayout) bindings[3];
        contentColumn.setTag(null);
        bubbleLayout = (LinearLayout) bindings[4];
        bubbleLayout.setTag(null);
        nameText = (TextView) bindings[5];
        nameText.setTag(null);
        dateText = (TextView) bindings[6];
        dateText.setTag(null);
        textCard = (MaterialCardView) bindings[7];
        textCard.setTag(null);
        contentText = (TextView) bindings[8];
        contentText.setTag(null);
        imageCard = (MaterialCardView) bindings[9];
        imageCard.setTag(null);
        // The root is tagged with this binding, and invalidateAll schedules the first full pass.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 is part of every mask checked in executeBindings, so one full invalidation
            // refreshes every view group.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (55 == variableId) {
            this.mMessage = (MarketplaceMessage) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(55);
            requestRebind();
            return true;
        }
        if (86 == variableId) {
            this.mMyUserId = (Integer) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(86);
            requestRebind();
            return true;
        }
        if (53 == variableId) {
            this.mPosition = (Integer) variable;
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(53);
            requestRebind();
            return true;
        }
        if (79 == variableId) {
            this.mResources = (Resources) variable;
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(79);
            requestRebind();
            return true;
        }
        if (18 == variableId) {
            this.mContext = (Context) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(18);
            requestRebind();
            return true;
        }
        if (56 == variableId) {
            this.mItems = (List) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(56);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock shared with setVariable. High
            // bits ORed in later exist only in this local copy and record which branches this pass
            // took.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MarketplaceMessage message = this.mMessage;
        Integer myUserId = this.mMyUserId;
        Integer position = this.mPosition;
        Resources resources = this.mResources;
        Context context = this.mContext;
        List items = this.mItems;
        boolean acceptedVisible = false;
        Profile user;
        String name;
        boolean offerAccepted;
        String dateString;
        boolean notText;
        boolean notUnreserved;
        boolean isUnreserved;
        int statusKey;
        MarketplaceMessageType type;
        MarketplaceOfferStatus offerStatus;
        Integer userId;
        boolean noStatus;
        boolean isImage;
        boolean isText;
        String content;
        // 0x7f covers all six inputs plus invalidation. With none pending, every derived value
        // stays at its default.
        if ((0x7fL & dirtyFlags) != 0L) {
            // The sender profile feeds both the name group (0x65) and the avatar group (0x59), so
            // it is read unless only my user id changed.
            if ((dirtyFlags & 0x7dL) != 0L) {
                if (message != null) {
                    user = message.getUser();
                } else {
                    user = null;
                }
                if ((dirtyFlags & 0x65L) != 0L && user != null) {
                    name = user.getName();
                } else {
                    name = null;
                }
            } else {
                user = null;
                name = null;
            }
            // 0x41 is the message bit plus invalidation. The date, the content and the type
            // booleans depend on the message alone.
            long messageDirty = dirtyFlags & 0x41L;
            if (messageDirty != 0L) {
                Date updatedAt;
                if (message != null) {
                    updatedAt = message.getUpdatedAt();
                    content = message.getContent();
                } else {
                    updatedAt = null;
                    content = null;
                }
                offerAccepted = true;
                // The date is formatted through a resource format string. A missing message passes
                // a null date into it.
                dateString = dateText.getResources().getString(2132084154, updatedAt);
            } else {
                offerAccepted = true;
                dateString = null;
                content = null;
            }
            if ((dirtyFlags & 0x49L) != 0L) {
                if (message != null) {
                    type = message.getType();
                } else {
                    type = null;
                }
                if (messageDirty != 0L) {
                    // The five type flags are computed only when the message itself changed. A
                    // pass triggered only by resources leaves them false, but every view that
                    // reads them is also guarded by the message group.
                    isImage = type == MarketplaceMessageType.IMAGE;
                    notText = type != MarketplaceMessageType.TEXT;
                    isUnreserved = type == MarketplaceMessageType.UNRESERVED;
                    notUnreserved = type != MarketplaceMessageType.UNRESERVED;
                    isText = type == MarketplaceMessageType.TEXT;
                    if (messageDirty != 0L) {
                        if (notText) {
                            // Local marker 0x4000 records a non-text type and is tested later to
                            // decide whether the message can be an offer.
                            dirtyFlags |= 0x4000L;
                        } else {
                            dirtyFlags |= 0x2000L;
                        }
                    }
                } else {
                    notUnreserved = false;
                    isImage = false;
                    isText = false;
                    notText = false;
                    isUnreserved = false;
                }
                if (type != null) {
                    offerStatus = type.getOfferStatus();
                } else {
                    offerStatus = null;
                }
                if (offerStatus != null) {
                    statusKey = offerStatus.getKey();
                } else {
                    statusKey = 0;
                }
                // A missing type, a missing status or a key of 0 all count as no status.
                noStatus = statusKey == 0;
                if ((dirtyFlags & 0x49L) != 0L) {
                    if (noStatus) {
                        // 0x800000 marks that a real status key exists and gates the
                        // resources.getString lookup further down.
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            } else {
                notUnreserved = false;
                isImage = false;
                isText = false;
                notText = false;
                isUnreserved = false;
                statusKey = 0;
                noStatus = false;
                type = null;
                offerStatus = null;
            }
            // The sender's user id is needed only when the message or my user id changed.
            if ((dirtyFlags & 0x43L) != 0L && message != null) {
                userId = message.getUserId();
            } else {
                userId = null;
            }
        } else {
            offerAccepted = true;
            statusKey = 0;
            isImage = false;
            isText = false;
            notText = false;
            notUnreserved = false;
            isUnreserved = false;
            noStatus = false;
            type = null;
            offerStatus = null;
            content = null;
            user = null;
            name = null;
            dateString = null;
            userId = null;
        }
        // 0x43 groups the message, my user id and invalidation. Ownership decides alignment,
        // colours and which avatar column is visible.
        long ownerDirty = dirtyFlags & 0x43L;
        boolean showOtherAvatar;
        int imageCardColor;
        int textCardColor;
        boolean ownMessage;
        int offerCardColor;
        int gravity;
        if (ownerDirty != 0L) {
            // A null sender id counts as someone else's message. A null myUserId never equals a
            // non-null id, so that case also counts as someone else's.
            if (userId != null) {
                ownMessage = userId.equals(myUserId);
            } else {
                ownMessage = false;
            }
            if (ownerDirty != 0L) {
                dirtyFlags |= ownMessage ? 269485312L : 134742656L;
            }
            // Own messages keep the first colour resource and others switch to the second. The
            // same pair is used for the offer, text and image cards.
            int colorRes = 2131100255;
            MaterialCardView view;
            if (ownMessage) {
                view = offerCard;
            } else {
                view = offerCard;
                colorRes = 2131100261;
            }
            offerCardColor = ViewDataBinding.getColorFromResource(view, colorRes);
            if (ownMessage) {
                // Own messages align to END and others to START.
                gravity = Gravity.END;
            } else {
                gravity = Gravity.START;
            }
            showOtherAvatar = !ownMessage;
            if (ownMessage) {
                textCardColor = ViewDataBinding.getColorFromResource(textCard, 2131100255);
            } else {
                textCardColor = ViewDataBinding.getColorFromResource(textCard, 2131100261);
            }
            if (ownMessage) {
                imageCardColor = ViewDataBinding.getColorFromResource(imageCard, 2131100255);
            } else {
                imageCardColor = ViewDataBinding.getColorFromResource(imageCard, 2131100261);
            }
        } else {
            imageCardColor = 0;
            offerCardColor = 0;
            textCardColor = 0;
            gravity = 0;
            ownMessage = false;
            showOtherAvatar = false;
        }
        // 0x65 groups the message, position, items and invalidation, which is everything needed to
        // compare this row with the previous one.
        long senderDirty = dirtyFlags & 0x65L;
        boolean showName;
        int avatarVisibility;
        if (senderDirty != 0L) {
            // Avatar and name are hidden when the previous message comes from the same sender
            int previousIndex = ViewDataBinding.safeUnbox(position) - 1;
            Message previousMessage;
            if (items != null) {
                previousMessage = (MarketplaceMessage) ViewDataBinding.n(previousIndex, items);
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
            boolean sameSender;
            // Senders are compared by display name, not by id. A null name in this row counts as a
            // new sender, so the name and avatar are shown.
            if (name != null) {
                sameSender = name.equals(previousName);
            } else {
                sameSender = false;
            }
            showName = !sameSender;
            if (senderDirty != 0L) {
                dirtyFlags |= !sameSender ? 262144L : 131072L;
            }
            if (!sameSender) {
                // 0 is View.VISIBLE and 4 is View.INVISIBLE. INVISIBLE keeps the avatar's layout
                // space, so consecutive bubbles from one sender keep the same indent.
                avatarVisibility = 0;
            } else {
                avatarVisibility = 4;
            }
        } else {
            avatarVisibility = 0;
            showName = false;
        }
        // 0x59 groups the message, resources, context and invalidation. Image URLs need resources
        // and the avatar placeholder needs a context.
        long imageDirty = dirtyFlags & 0x59L;
        float imageWidth = 0.0F;
        String imageUrl;
        String avatarUrl;
        String formattedContent;
        boolean placeholderMissing;
        Drawable placeholder;
        if (imageDirty != 0L) {
            if ((dirtyFlags & 0x49L) != 0L) {
                if (message != null) {
                    imageUrl = message.imageUrl(resources);
                    formattedContent = message.formattedContent(resources);
                } else {
                    formattedContent = null;
                    imageUrl = null;
                }
                DisplayMetrics displayMetrics;
                if (resources != null) {
                    displayMetrics = resources.getDisplayMetrics();
                } else {
                    displayMetrics = null;
                }
                // The offer image is sized to 30% of the screen width, so a 1080-pixel-wide
                // display gives 324.0. Without resources the width is 0.
                imageWidth = (displayMetrics != null ? displayMetrics.widthPixels : 0) * 0.3F;
            } else {
                imageWidth = 0.0F;
                imageUrl = null;
                formattedContent = null;
            }
            if (user != null) {
                // The avatar URL and placeholder come from the sender profile. Both stay null when
                // the message has no user.
                avatarUrl = user.profileImageUrl(resources);
                placeholder = user.profileImagePlaceholder(context);
            } else {
                placeholder = null;
                avatarUrl = null;
            }
            placeholderMissing = placeholder == null;
            if (imageDirty != 0L) {
                dirtyFlags |= placeholderMissing ? 4259840L : 2129920L;
            }
        } else {
            placeholderMissing = false;
            formattedContent = null;
            placeholder = null;
            imageUrl = null;
            avatarUrl = null;
        }
        Drawable ownAvatarDrawable;
        // When the profile yields no placeholder, each avatar view loads the fallback drawable
        // through its own context. Otherwise both views use the profile's placeholder.
        if ((dirtyFlags & 0x59L) != 0L) {
            if (placeholderMissing) {
                ownAvatarDrawable = AppCompatResources.getDrawable(ownAvatarImage.getContext(), 2131231027);
            } else {
                ownAvatarDrawable = placeholder;
            }
            if (placeholderMissing) {
                placeholder = AppCompatResources.getDrawable(otherAvatarImage.getContext(), 2131231027);
            }
        } else {
            placeholder = null;
            ownAvatarDrawable = null;
        }
        // statusKey is used as a string resource id. It is looked up only when the 0x800000 marker
        // shows a nonzero key and resources are set.
        String statusString = (dirtyFlags & 0x800000L) != 0L && resources != null ? resources.getString(statusKey) : null;
        boolean notTextOrImage;
        // True only for types that are neither TEXT nor IMAGE: the 0x4000 marker requires a
        // non-text type, and the comparison excludes images.
        if ((dirtyFlags & 0x4000L) != 0L && type != MarketplaceMessageType.IMAGE) {
            notTextOrImage = true;
        } else {
            notTextOrImage = false;
        }
        long typeDirty = dirtyFlags & 0x41L;
        if (typeDirty != 0L) {
            if (!notText) {
                notTextOrImage = false;
            }
            if (typeDirty != 0L) {
                dirtyFlags |= notTextOrImage ? 4096L : 2048L;
            }
        } else {
            notTextOrImage = false;
        }
        if ((dirtyFlags & 0x49L) != 0L) {
            // With no status the text becomes an empty string. The statusText view is hidden
            // separately because statusKey is 0.
            if (noStatus) {
                statusString = "";
            }
        } else {
            statusString = null;
        }
        long offerDirty = dirtyFlags & 0x41L;
        boolean offerVisible;
        // The offer card shows only for types that are not TEXT, IMAGE or UNRESERVED. For example,
        // UNRESERVED passes the first test but fails notUnreserved, so the card stays hidden and
        // the unreserved row shows instead.
        if (offerDirty != 0L) {
            if (notTextOrImage) {
                offerVisible = notUnreserved;
            } else {
                offerVisible = false;
            }
            if (offerDirty != 0L) {
                if (offerVisible) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        } else {
            offerVisible = false;
        }
        // offerAccepted starts true and survives only when the 0x4000000 marker shows the offer
        // card is visible and the status is ACCEPTED.
        if ((dirtyFlags & 0x4000000L) == 0L || offerStatus != MarketplaceOfferStatus.ACCEPTED) {
            offerAccepted = false;
        }
        boolean messageBound = (dirtyFlags & 0x41L) != 0L;
        if (messageBound && offerVisible) {
            acceptedVisible = offerAccepted;
        }
        // Ownership group: exactly one of the two avatar columns is shown, without animation. The
        // content column's gravity and all three card colours follow the same flag.
        if ((dirtyFlags & 0x43L) != 0L) {
            FrameLayout layout = otherAvatarLayout;
            Boolean animate = Boolean.FALSE;
            BindingAdapters.setViewVisibleAnim(layout, animate, showOtherAvatar, null, null);
            offerCard.setCardBackgroundColor(offerCardColor);
            BindingAdapters.setViewVisibleAnim(ownAvatarLayout, animate, ownMessage, null, null);
            contentColumn.setGravity(gravity);
            textCard.setCardBackgroundColor(textCardColor);
            imageCard.setCardBackgroundColor(imageCardColor);
        }
        if ((dirtyFlags & 0x49L) != 0L) {
            // The offer image always gets the same fixed placeholder drawable and the width
            // computed above. The status and body texts refresh with it because they also depend
            // on resources.
            ImageView view = offerImage;
            Boolean enabled = Boolean.TRUE;
            BindingAdapters.setImageViewPicasso2(view, null, null, enabled, null, null, null, null,
                    AppCompatResources.getDrawable(view.getContext(), 2131231509), null, null, enabled, null, null, null, null, imageUrl, imageWidth);
            TextViewBindingAdapter.setText(statusText, statusString);
            TextViewBindingAdapter.setText(bodyText, formattedContent);
        }
        // The bubble is hidden for UNRESERVED messages, whose own row is shown instead. The text
        // and image cards show only for their matching type, and the status line only for a
        // nonzero key.
        if (messageBound) {
            BindingAdapters.setViewVisibleAnim(offerCard, null, offerVisible, null, null);
            BindingAdapters.setViewVisibleAnim(statusText, null, statusKey != 0, null, null);
            BindingAdapters.setViewVisibleAnim(acceptedRow, null, acceptedVisible, null, null);
            BindingAdapters.setViewVisibleAnim(unreservedRow, null, isUnreserved, null, null);
            BindingAdapters.setViewVisibleAnim(bubbleLayout, null, notUnreserved, null, null);
            TextViewBindingAdapter.setText(nameText, name);
            TextViewBindingAdapter.setText(dateText, dateString);
            BindingAdapters.setViewVisibleAnim(textCard, null, isText, null, null);
            TextViewBindingAdapter.setText(contentText, content);
            BindingAdapters.setViewVisibleAnim(imageCard, null, isImage, null, null);
        }
        if ((dirtyFlags & 0x65L) != 0L) {
            // Both avatar images get the same visibility. Which of their containers is shown was
            // already decided by ownership.
            ownAvatarImage.setVisibility(avatarVisibility);
            otherAvatarImage.setVisibility(avatarVisibility);
            BindingAdapters.setViewVisibleAnim(nameText, null, showName, null, null);
        }
        if ((dirtyFlags & 0x59L) != 0L) {
            // Both avatars load the same URL at the same dimension and differ only in the
            // placeholder drawable chosen above.
            ShapeableImageView view = ownAvatarImage;
            BindingAdapters.setImageViewPicasso2(view, null, null, null, null, null, null, null, ownAvatarDrawable, null, null,
                    null, null, null, null, null, avatarUrl, view.getResources().getDimension(2131165290));
            ShapeableImageView otherView = otherAvatarImage;
            BindingAdapters.setImageViewPicasso2(otherView, null, null, null, null, null, null, null, placeholder, null, null,
                    null, null, null, null, null, avatarUrl, otherView.getResources().getDimension(2131165290));
        }
    }
}
