/*
 * Renders one row of a lottery prize list: the winner at the row's position in the prize's winners
 * list, with rank, name, handle, ticket and avatar. The setters for position, resources, prize and
 * fragment each store a field, set a dirty bit and request a rebind. executeBindings takes and
 * clears the bits under the object lock and rewrites only the views whose masks they touch. A
 * single ClickCallback built on this binding is attached to the clickable frame during a full
 * rebind. _internalCallbackOnClick reads the fields again at click time to hand the winner to the
 * fragment's listener.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldedex.client.fragment.home.LotteryPrizesFragment;
import com.jaldedex.common.retrofit.model.LotteryPrize;
import com.jaldedex.common.retrofit.model.LotteryProfile;

import java.util.List;

import app.generated.callback.ClickHandler;
import app.generated.callback.ClickCallback;
import app.util.ViewHelper;

public final class LotteryPrizeItemBinding3 extends LotteryPrizesBindingBase implements ClickHandler {

    public final ShapeableImageView avatarImage;

    public final FrameLayout clickableFrame;

    public final LinearLayout extraContainer;

    public final View indicatorView;

    /**
     * Created once in the constructor with this binding and id 1, and attached to the clickable
     * frame only on passes that carry the rebind bit 0x10.
     */
    public final ClickCallback onClickListener;

    public final TextView positionText;

    public final TextView rankText;

    public final LinearLayout rowLayout;

    public final TextView ticketLabel;

    public final TextView ticketSidText;

    public final LinearLayout ticketContainer;

    public final TextView usernameText;

    public final TextView winnerNameText;

    /**
     * Dirty bits: 1 position, 2 resources, 4 prize, 8 fragment, 0x10 full rebind. It holds all
     * ones until the constructor's invalidateAll leaves just 0x10; later changes take the object
     * lock.
     */
    public long mDirtyFlags = -1;

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (53 == variableId) {
            setIndex((Integer) value);
        } else if (79 == variableId) {
            setResources((Resources) value);
        } else if (77 == variableId) {
            setPrize((LotteryPrize) value);
        } else if (30 != variableId) {
            return false;
        } else {
            setFragment((LotteryPrizesFragment) value);
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bit 8 from a fragment change, even though that
            // bit alone makes executeBindings write nothing.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask that executeBindings tests (0x17, 0x15, 0x11 and 0x10),
            // so the next pass rewrites every bound view and reattaches the click listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        return false;
    }

    /**
     * Bit 8 is in none of the masks executeBindings() uses, so changing only the fragment redraws nothing. The
     * fragment is read only when a click happens.
     */
    @Override
    public final void setFragment(LotteryPrizesFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void setIndex(Integer position) {
        this.position = position;
        synchronized (this) {
            // Bit 1 is in the 0x17, 0x15 and 0x11 masks, so a new position rewrites the rank text,
            // the winner views and the avatar.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public final void setPrize(LotteryPrize prize) {
        this.prize = prize;
        synchronized (this) {
            // Bit 4 is in 0x17 and 0x15 but not 0x11. A new prize refreshes the winner views and
            // avatar but leaves the rank text, which depends only on position.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public final void setResources(Resources resources) {
        this.resources = resources;
        synchronized (this) {
            // Bit 2 is only in 0x17. A resources change recomputes the winner but applies only the
            // avatar image, the one view formatted with these resources.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        requestRebind();
    }

    /**
     * Picks the winner at this row's position from the same winners list executeBindings() displays. Nothing
     * happens if the fragment, its listener, the prize or the winners list is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The fields are read when the click happens, so a reused row reports the prize and
        // position it holds now, not those it held when the listener was attached.
        LotteryPrize localPrize = this.prize;
        Integer localPosition = this.position;
        LotteryPrizesFragment localLotteryPrizesFragment = this.fragment;
        if (localLotteryPrizesFragment != null) {
            LiveListRecyclerViewAdapter.OnItemClickListener<LotteryProfile> handleProfileOnClick = localLotteryPrizesFragment.getHandleProfileOnClick();
            if (handleProfileOnClick != null && localPrize != null) {
                List<LotteryProfile> winners = localPrize.getWinners();
                if (winners != null) {
                    handleProfileOnClick.onItemClick((LotteryProfile) androidx.databinding.ViewDataBinding.n(localPosition, winners));
                }
            }
        }
    }

    public LotteryPrizeItemBinding3(View[] views) {
        // mapBindings gets 12 slots, and the next constructor reads every index from 0 to 11;
        // views[0] is passed to the base class.
        this(views, mapBindings(views, 12, null, null));
    }

    private LotteryPrizeItemBinding3(View[] views, Object[] os) {
        super(views[0], 0, null);
        mDirtyFlags = -1L;
        this.indicatorView = (View) os[0];
        this.indicatorView.setTag(null);
        this.clickableFrame = (FrameLayout) os[1];
        this.clickableFrame.setTag(null);
        this.rankText = (TextView) os[10];
        this.rankText.setTag(null);
        this.ticketLabel = (TextView) os[11];
        this.ticketLabel.setTag(null);
        this.ticketSidText = (TextView) os[2];
        this.ticketSidText.setTag(null);
        this.positionText = (TextView) os[3];
        this.positionText.setTag(null);
        this.avatarImage = (ShapeableImageView) os[4];
        this.avatarImage.setTag(null);
        this.ticketContainer = (LinearLayout) os[5];
        this.ticketContainer.setTag(null);
        this.extraContainer = (LinearLayout) os[6];
        this.extraContainer.setTag(null);
        this.winnerNameText = (TextView) os[7];
        this.winnerNameText.setTag(null);
        this.usernameText = (TextView) os[8];
        this.usernameText.setTag(null);
        this.rowLayout = (LinearLayout) os[9];
        this.rowLayout.setTag(null);
        this.setRootTag(views);
        // The callback is created before invalidateAll requests the first pass, which is the pass
        // that attaches it to the clickable frame.
        this.onClickListener = new ClickCallback(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Integer localPosition = this.position;
        Resources localResources = this.resources;
        LotteryPrize localPrize = this.prize;
        // 0x17 combines position, resources, prize and rebind. Only the fragment bit 8 is left
        // out, because nothing written below reads the fragment.
        long profileFlags = 0x17L & localDirtyFlags;
        boolean winnerVisible = false;
        String usernameTextValue;
        String ticketLabelText;
        String handleTextValue;
        String avatarUrl;
        Drawable placeholderOfAvatar;
        String rankTextValue;
        String winnerName;
        String ticketSid;
        if (profileFlags != 0L) {
            // A null position unboxes to 0, so such a row binds as the first winner with rank "1".
            int index = androidx.databinding.ViewDataBinding.safeUnbox(localPosition);
            List<LotteryProfile> winners;
            if (localPrize != null) {
                winners = localPrize.getWinners();
            } else {
                winners = null;
            }
            // Rank is one-based: position 0 shows "1" and position 4 shows "5". It is computed
            // only when position or a full rebind is dirty.
            rankTextValue = (localDirtyFlags & 0x11L) != 0L ? String.valueOf(index + 1) : null;
            LotteryProfile winnerProfile;
            if (winners != null) {
                winnerProfile = (LotteryProfile) androidx.databinding.ViewDataBinding.n(index, winners);
            } else {
                winnerProfile = null;
            }
            // 0x15 is position, prize and rebind, the inputs that decide which winner is shown and
            // whether the slot is visible.
            long winnerFlags = localDirtyFlags & 0x15L;
            if (winnerFlags != 0L) {
                if (winnerProfile != null) {
                    winnerName = winnerProfile.getName();
                    ticketSid = winnerProfile.getTicketSid();
                    usernameTextValue = winnerProfile.getUsername();
                } else {
                    usernameTextValue = null;
                    winnerName = null;
                    ticketSid = null;
                }
                // When there is no winner, the ticket string resource is still formatted, with a
                // null ticket sid as its argument.
                ticketLabelText = this.ticketLabel.getResources().getString(2132083981, ticketSid);
                // The handle is built from "@" and the username, taken from the same profile as
                // the name and ticket sid.
                handleTextValue = ViewHelper.concat("@", usernameTextValue);
            } else {
                usernameTextValue = null;
                ticketLabelText = null;
                handleTextValue = null;
                winnerName = null;
                ticketSid = null;
            }
            // Avatar data is taken on every pass through the 0x17 branch, because the avatar is
            // rebound when position, resources, prize or rebind is dirty.
            if (winnerProfile != null) {
                placeholderOfAvatar = winnerProfile.profileImagePlaceholder(mRoot.getContext());
                avatarUrl = winnerProfile.profileImageUrl(localResources);
            } else {
                avatarUrl = null;
                placeholderOfAvatar = null;
            }
            // Only positions within the prize quantity show a winner slot.
            if (winnerFlags != 0L && (localPrize != null ? localPrize.getQuantity() : 0) > index) {
                // Example: with quantity 3, indexes 0, 1 and 2 set winnerVisible, while index 3
                // leaves it false. A null prize counts as quantity 0, so the slot stays hidden.
                winnerVisible = true;
            }
        } else {
            rankTextValue = null;
            usernameTextValue = null;
            ticketLabelText = null;
            winnerName = null;
            ticketSid = null;
            handleTextValue = null;
            placeholderOfAvatar = null;
            avatarUrl = null;
        }
        // The indicator and the clickable frame both follow winnerVisible. The ticket, avatar,
        // name and handle views are given the winner's own strings as their visibility inputs.
        if ((localDirtyFlags & 0x15L) != 0L) {
            BindingAdapters.setViewVisibleAnim(this.indicatorView, null, winnerVisible, null, null);
            BindingAdapters.setViewVisibleAnim(this.clickableFrame, null, winnerVisible, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketLabel, ticketLabelText);
            BindingAdapters.setViewInvisible(this.ticketSidText, null, ticketSid);
            BindingAdapters.setViewVisibleAnim(this.avatarImage, null, ticketSid, null, null);
            BindingAdapters.setViewVisibleAnim(this.ticketContainer, null, ticketSid, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.winnerNameText, winnerName);
            BindingAdapters.setViewVisibleAnim(this.winnerNameText, null, winnerName, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameText, handleTextValue);
            BindingAdapters.setViewVisibleAnim(this.usernameText, null, usernameTextValue, null, null);
        }
        // Runs only on the first pass and on full rebinds: it attaches the click listener and
        // clears the listed views' backgrounds.
        if ((0x10L & localDirtyFlags) != 0L) {
            this.clickableFrame.setOnClickListener(this.onClickListener);
            this.rankText.setBackground(null);
            this.ticketLabel.setBackground(null);
            this.ticketSidText.setBackground(null);
            this.positionText.setBackground(null);
            this.ticketContainer.setBackground(null);
            this.extraContainer.setBackground(null);
            this.winnerNameText.setBackground(null);
            this.usernameText.setBackground(null);
            this.rowLayout.setBackground(null);
        }
        if ((localDirtyFlags & 0x11L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionText, rankTextValue);
        }
        // Both the placeholder, drawn from the profile with the root view's context, and the URL
        // are null when there is no winner.
        if (profileFlags != 0L) {
            Boolean bool;
            BindingAdapters.setImageViewPicasso2(this.avatarImage, null, bool = Boolean.TRUE, null, null, null, bool, null, placeholderOfAvatar,
                    null, null, null, null, null, null, null, avatarUrl, null);
        }
    }
}
