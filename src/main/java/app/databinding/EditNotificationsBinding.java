/*
 * Binds a notification-settings screen made of fourteen included setting rows (nine push, five
 * email), a shared toolbar and a message text. The data comes from a fragment variable and from a
 * profile LiveData that the fragment's main view model exposes. setVariable stores the fragment
 * and marks bit 0x4, a change in the observed LiveData marks 0x1 through onFieldChange, and
 * invalidateAll sets 0x8; each of these leads to requestRebind, and executeBindings later consumes
 * the bits in one pass. From the fragment the pass takes the toolbar view model and one click
 * handler per row, and from the profile value one boolean per row, applied with
 * setStartBadge2Visible. Lifecycle owner, invalidation, pending checks and pending execution are
 * all forwarded to every included binding.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.github.fennoza.android.view.BindingAdapters;
import com.jaldedex.client.fragment.marketplace.EditNotificationsFragment;
import com.jaldedex.client.viewmodel.MainViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.model.Me;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.util.ViewHelper;

public final class EditNotificationsBinding extends EditNotificationsFragmentBinding {
    /**
     * Describes 19 binding slots and which of them are filled by included layouts. The static
     * block fills it once, and the constructor passes it to mapBindings.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(19);
    /**
     * Maps one view id to slot 18, the scroll view, so mapBindings can find a view that is neither
     * the root nor an include.
     */
    public static final SparseIntArray viewsWithIds;
    // 0x1: me changed, 0x4: fragment changed, 0x8: constant bindings
    public long dirtyFlags = -1L;
    /**
     * Slot 17; it gets the toolbar view model from the fragment whenever bit 0x4 or 0x8 is set.
     */
    public final ToolbarBinding toolbarCommon;
    /**
     * Each row binding comes from one item_setting include. Push rows take slots 3 to 11 and email
     * rows slots 12 to 16, in the order the constructor assigns them.
     */
    public final ItemSettingBinding pushOfferStatus;
    public final ItemSettingBinding emailSuccessfulListing;
    public final ItemSettingBinding emailOfferStatus;
    public final ItemSettingBinding emailNewChatMessage;
    public final ItemSettingBinding emailPriceDiscountAlert;
    public final ItemSettingBinding emailBuyerAuthenticationReminder;
    public final ItemSettingBinding pushNewChatMessage;
    public final ItemSettingBinding pushBookmarkedListingStatusUpdate;
    public final ItemSettingBinding pushNewReview;
    public final ItemSettingBinding pushNewFollower;
    public final ItemSettingBinding pushNewListing;
    public final ItemSettingBinding pushNewBookmark;
    public final ItemSettingBinding pushPriceDiscountAlert;
    public final ItemSettingBinding pushBuyerAuthenticationReminder;
    /**
     * Slot 2; it is touched only in the constant-binding block of executeBindings.
     */
    public final TextView messageText;

    static {
        // Include group 0 belongs to the root view and holds the one toolbar layout, in slot 17.
        String[] layouts = new String[]{"layout_toolbar_common"};
        int[] indexes = new int[]{17};
        includes.setIncludes(0, indexes, new int[]{2131624344}, layouts);
        // Include group 1 belongs to the layout in slot 1 and holds fourteen item_setting layouts
        // in slots 3 to 16, all with the same layout resource id.
        layouts = new String[]{"item_setting", "item_setting", "item_setting", "item_setting", "item_setting", "item_setting", "item_setting", "item_setting", "item_setting", "item_setting", "item_setting", "item_setting", "item_setting", "item_setting"};
        indexes = new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16};
        includes.setIncludes(1, indexes, new int[]{2131624263, 2131624263, 2131624263, 2131624263, 2131624263, 2131624263, 2131624263, 2131624263, 2131624263, 2131624263, 2131624263, 2131624263, 2131624263, 2131624263}, layouts);
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131428669, 18);
    }

    public EditNotificationsBinding(View view) {
        // One local observable field is declared: field 0, the profile LiveData that
        // executeBindings registers and onFieldChange handles.
        super(view, 1, null);
        // Walks the inflated tree and fills an array of 19 entries, with index 0 as the root; the
        // casts below rely on the layout matching the include tables.
        Object[] bindings = ViewDataBinding.mapBindings(view, 19, includes, viewsWithIds);

        // Slot 18 is read here but not kept in a field.
        NestedScrollView scrollView = (NestedScrollView) bindings[18];

        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Tags served only to locate these views while mapping, so they are cleared once the views
        // are found.
        coordinatorLayout.setTag(null);
        toolbarCommon = (ToolbarBinding) bindings[17];
        // Linking the row to this binding through mContainingBinding sends its rebind requests
        // here, so one pass of this binding drives every child; each include below gets the same
        // link.
        if (toolbarCommon != null)
            toolbarCommon.mContainingBinding = this;
        LinearLayout scrollViewChildLinearLayout = (LinearLayout) bindings[1];
        scrollViewChildLinearLayout.setTag(null);
        pushOfferStatus = (ItemSettingBinding) bindings[3];
        if (pushOfferStatus != null)
            pushOfferStatus.mContainingBinding = this;
        emailSuccessfulListing = (ItemSettingBinding) bindings[12];
        if (emailSuccessfulListing != null)
            emailSuccessfulListing.mContainingBinding = this;
        emailOfferStatus = (ItemSettingBinding) bindings[13];
        if (emailOfferStatus != null)
            emailOfferStatus.mContainingBinding = this;
        emailNewChatMessage = (ItemSettingBinding) bindings[14];
        if (emailNewChatMessage != null)
            emailNewChatMessage.mContainingBinding = this;
        emailPriceDiscountAlert = (ItemSettingBinding) bindings[15];
        if (emailPriceDiscountAlert != null)
            emailPriceDiscountAlert.mContainingBinding = this;
        emailBuyerAuthenticationReminder = (ItemSettingBinding) bindings[16];
        if (emailBuyerAuthenticationReminder != null)
            emailBuyerAuthenticationReminder.mContainingBinding = this;
        pushNewChatMessage = (ItemSettingBinding) bindings[4];
        if (pushNewChatMessage != null)
            pushNewChatMessage.mContainingBinding = this;
        pushBookmarkedListingStatusUpdate = (ItemSettingBinding) bindings[5];
        if (pushBookmarkedListingStatusUpdate != null)
            pushBookmarkedListingStatusUpdate.mContainingBinding = this;
        pushNewReview = (ItemSettingBinding) bindings[6];
        if (pushNewReview != null)
            pushNewReview.mContainingBinding = this;
        pushNewFollower = (ItemSettingBinding) bindings[7];
        if (pushNewFollower != null)
            pushNewFollower.mContainingBinding = this;
        pushNewListing = (ItemSettingBinding) bindings[8];
        if (pushNewListing != null)
            pushNewListing.mContainingBinding = this;
        pushNewBookmark = (ItemSettingBinding) bindings[9];
        if (pushNewBookmark != null)
            pushNewBookmark.mContainingBinding = this;
        pushPriceDiscountAlert = (ItemSettingBinding) bindings[10];
        if (pushPriceDiscountAlert != null)
            pushPriceDiscountAlert.mContainingBinding = this;
        pushBuyerAuthenticationReminder = (ItemSettingBinding) bindings[11];
        if (pushBuyerAuthenticationReminder != null)
            pushBuyerAuthenticationReminder.mContainingBinding = this;
        messageText = (TextView) bindings[2];
        messageText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(view);
        // Sets bit 0x8 and schedules the first pass. Because 0x8 lies inside both the 0xd and 0xc
        // masks, that pass also reads the fragment and profile values, which are still null here,
        // so every row starts switched off with no handler.
        invalidateAll();
    }

    /**
     * Hands the owner to all fifteen included bindings as well, so their LiveData observers follow
     * the same lifecycle as this binding's own profile observer.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pushOfferStatus.setLifecycleOwner(lifecycleOwner);
        pushNewChatMessage.setLifecycleOwner(lifecycleOwner);
        pushBookmarkedListingStatusUpdate.setLifecycleOwner(lifecycleOwner);
        pushNewReview.setLifecycleOwner(lifecycleOwner);
        pushNewFollower.setLifecycleOwner(lifecycleOwner);
        pushNewListing.setLifecycleOwner(lifecycleOwner);
        pushNewBookmark.setLifecycleOwner(lifecycleOwner);
        pushPriceDiscountAlert.setLifecycleOwner(lifecycleOwner);
        pushBuyerAuthenticationReminder.setLifecycleOwner(lifecycleOwner);
        emailSuccessfulListing.setLifecycleOwner(lifecycleOwner);
        emailOfferStatus.setLifecycleOwner(lifecycleOwner);
        emailNewChatMessage.setLifecycleOwner(lifecycleOwner);
        emailPriceDiscountAlert.setLifecycleOwner(lifecycleOwner);
        emailBuyerAuthenticationReminder.setLifecycleOwner(lifecycleOwner);
        toolbarCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than 79 and 30, which tells the caller the variable is
        // not used here. For id 79 the value is only cast, so a non-Resources value throws
        // ClassCastException; no dirty bit is set and no rebind follows.
        if (79 == variableId) {
            // accepted but not bound to any view
            Resources resources = (Resources) variable;
        }
        else if (30 == variableId) {
            // The new fragment takes effect on the next pass. Bit 0x4 lies in both 0xd and 0xc, so
            // that pass reloads the profile values, the click handlers and the toolbar model, but
            // it skips the constant block.
            fragment = (EditNotificationsFragment) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            // notifyPropertyChanged(30) tells listeners on this binding that the fragment changed,
            // and requestRebind schedules executeBindings instead of running it now.
            notifyPropertyChanged(30);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Applies the dirty bits in one pass. Mask 0xd (me, fragment, constant) selects the profile
     * values, 0xc (fragment, constant) selects the handlers and the toolbar model, and 0x8 alone
     * selects the constant setup. Example: when only the profile changes, the flags are 0x1. 0x1 &
     * 0xd is 1, so the fourteen booleans are re-read and reapplied, while 0x1 & 0xc and 0x1 & 0x8
     * are 0, so handlers, toolbar and titles keep their last values.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A change that arrives while this pass
        // runs then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each value starts as false or null, so when its source is absent the apply blocks below
        // write that default rather than a stale value.
        boolean propPushOfferStatusVal = false;
        boolean propEmailSuccessfulListingVal = false;
        boolean propEmailOfferStatusVal = false;
        boolean propEmailNewChatMessageVal = false;
        boolean propEmailPriceDiscountAlertVal = false;
        boolean propEmailBuyerAuthenticationReminderVal = false;
        boolean propPushNewChatMessageVal = false;
        boolean propPushBookmarkedListingStatusUpdateVal = false;
        boolean propPushNewReviewVal = false;
        boolean propPushNewFollowerVal = false;
        boolean propPushNewListingVal = false;
        boolean propPushNewBookmarkVal = false;
        boolean propPushPriceDiscountAlertVal = false;
        boolean propPushBuyerAuthenticationReminderVal = false;
        Me propMeVal = null;
        androidx.lifecycle.LiveData meLiveData = null;
        androidx.lifecycle.LiveData propMeVal1 = null;
        View.OnClickListener propHandlePushNewChatMessageOnClickVal = null;
        ToolbarViewModel toolbarViewModel = null;
        View.OnClickListener propHandleEmailOfferStatusUpdateOnClickVal = null;
        MainViewModel mainViewModel = null;
        View.OnClickListener propHandlePushReviewOnClickVal = null;
        View.OnClickListener propHandlePushOfferStatusOnClickVal = null;
        View.OnClickListener propHandlePushBuyerAuthenticationReminderOnClickVal = null;
        View.OnClickListener propHandleEmailBuyerAuthenticationReminderOnClickVal = null;
        View.OnClickListener propHandleEmailPriceDiscountAlertOnClickVal = null;
        View.OnClickListener propHandlePushNewFollowerOnClickVal = null;
        View.OnClickListener propHandlePushNewListingOnClickVal = null;
        View.OnClickListener propHandlePushNewBookmarkOnClickVal = null;
        View.OnClickListener propHandleEmailSuccessfulListingOnClickVal = null;
        View.OnClickListener propHandlePushBookmarkedListingStatusUpdateOnClickVal = null;
        View.OnClickListener propHandleEmailNewChatMessageOnClickVal = null;
        View.OnClickListener propHandlePushPriceDiscountAlertOnClickVal = null;
        // Copied once, so the whole pass works on a single fragment reference even if setVariable
        // runs meanwhile.
        EditNotificationsFragment _fragment = fragment;


        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (_fragment != null) {
                    // The LiveData is reached through fragment, then main view model; a null at
                    // either step leaves propMeVal1 null.
                    mainViewModel = _fragment.getMainViewModel();
                }
            }

            if ((dirtyFlags & 0xdL) != 0) {
                if (mainViewModel != null) {
                    propMeVal1 = mainViewModel.getMe();
                }
            }

            // Registers the LiveData found, possibly null, as local field 0, so a later change in
            // its value reaches onFieldChange and sets bit 0x1. This runs for any bit in 0xd, so a
            // profile-only pass re-registers the same LiveData.
            updateLiveDataRegistration(0, propMeVal1);

            // With no fragment, no view model or no me value, every setting flag stays false and
            // every row gets setStartBadge2Visible(false) (switch off).
            if (propMeVal1 != null) {
                meLiveData = propMeVal1;
                // The current value is read once per pass; a LiveData with no value set yet
                // returns null here.
                propMeVal = (Me) meLiveData.getValue();
            }

            if ((dirtyFlags & 0xdL) != 0) {
                if (propMeVal != null) {
                    // Each getter feeds exactly one row: push rows read the push getters and email
                    // rows the email getters.
                    propPushBuyerAuthenticationReminderVal = propMeVal.getPushMarketplaceBuyerAuthenticationReminder();
                    propPushNewReviewVal = propMeVal.getPushMarketplaceNewReview();
                    propPushNewFollowerVal = propMeVal.getPushMarketplaceNewFollower();
                    propEmailNewChatMessageVal = propMeVal.getEmailMarketplaceNewChatMessage();
                    propPushNewChatMessageVal = propMeVal.getPushMarketplaceNewChatMessage();
                    propPushBookmarkedListingStatusUpdateVal = propMeVal.getPushMarketplaceBookmarkedListingStatusUpdate();
                    propPushNewBookmarkVal = propMeVal.getPushMarketplaceNewBookmark();
                    propEmailPriceDiscountAlertVal = propMeVal.getEmailMarketplacePriceDiscountAlert();
                    propEmailBuyerAuthenticationReminderVal = propMeVal.getEmailMarketplaceBuyerAuthenticationReminder();
                    propEmailOfferStatusVal = propMeVal.getEmailMarketplaceOfferStatusUpdate();
                    propEmailSuccessfulListingVal = propMeVal.getEmailMarketplaceSuccessfulListing();
                    propPushPriceDiscountAlertVal = propMeVal.getPushMarketplacePriceDiscountAlert();
                    propPushNewListingVal = propMeVal.getPushMarketplaceNewListing();
                    propPushOfferStatusVal = propMeVal.getPushMarketplaceOfferStatusUpdate();
                }
            }
        }
        // Runs when the fragment changed or on full invalidation. A profile-only change skips it,
        // so the rows keep the handlers and the toolbar keeps the model last set.
        if ((dirtyFlags & 0xcL) != 0) {
            if (_fragment != null) {
                // Each handler is a listener object the fragment exposes for one row. The inner
                // mask checks repeat the outer one and select nothing narrower.
                propHandlePushNewChatMessageOnClickVal = _fragment.getHandlePushNewChatMessageOnClick();
            }

            if ((dirtyFlags & 0xcL) != 0) {
                if (_fragment != null) {
                    propHandleEmailOfferStatusUpdateOnClickVal = _fragment.getHandleEmailOfferStatusUpdateOnClick();
                }
            }

            if ((dirtyFlags & 0xcL) != 0) {
                if (_fragment != null) {
                    propHandlePushOfferStatusOnClickVal = _fragment.getHandlePushOfferStatusUpdateOnClick();
                }
            }

            if ((dirtyFlags & 0xcL) != 0) {
                if (_fragment != null) {
                    propHandlePushBuyerAuthenticationReminderOnClickVal = _fragment.getHandlePushBuyerAuthenticationReminderOnClick();
                }
            }

            if ((dirtyFlags & 0xcL) != 0) {
                if (_fragment != null) {
                    propHandleEmailBuyerAuthenticationReminderOnClickVal = _fragment.getHandleEmailBuyerAuthenticationReminderOnClick();
                }
            }

            if ((dirtyFlags & 0xcL) != 0) {
                if (_fragment != null) {
                    propHandleEmailPriceDiscountAlertOnClickVal = _fragment.getHandleEmailPriceDiscountAlertOnClick();
                }
            }

            if ((dirtyFlags & 0xcL) != 0) {
                if (_fragment != null) {
                    toolbarViewModel = _fragment.getToolbarViewModel();
                }
            }

            if ((dirtyFlags & 0xcL) != 0) {
                if (_fragment != null) {
                    propHandlePushReviewOnClickVal = _fragment.getHandlePushNewReviewOnClick();
                }
            }

            if ((dirtyFlags & 0xcL) != 0) {
                if (_fragment != null) {
                    propHandlePushNewFollowerOnClickVal = _fragment.getHandlePushNewFollowerOnClick();
                }
            }

            if ((dirtyFlags & 0xcL) != 0) {
                if (_fragment != null) {
                    propHandlePushNewListingOnClickVal = _fragment.getHandlePushNewListingOnClick();
                }
            }

            if ((dirtyFlags & 0xcL) != 0) {
                if (_fragment != null) {
                    propHandlePushNewBookmarkOnClickVal = _fragment.getHandlePushNewBookmarkOnClick();
                }
            }

            if ((dirtyFlags & 0xcL) != 0) {
                if (_fragment != null) {
                    propHandleEmailSuccessfulListingOnClickVal = _fragment.getHandleEmailSuccessfulListingOnClick();
                }
            }

            if ((dirtyFlags & 0xcL) != 0) {
                if (_fragment != null) {
                    propHandlePushBookmarkedListingStatusUpdateOnClickVal = _fragment.getHandlePushBookmarkedListingStatusUpdateOnClick();
                }
            }

            if ((dirtyFlags & 0xcL) != 0) {
                if (_fragment != null) {
                    propHandleEmailNewChatMessageOnClickVal = _fragment.getHandleEmailNewChatMessageOnClick();
                }
            }

            if ((dirtyFlags & 0xcL) != 0) {
                if (_fragment != null) {
                    propHandlePushPriceDiscountAlertOnClickVal = _fragment.getHandlePushPriceDiscountAlertOnClick();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                // With no fragment, toolbarViewModel is still null here, so this clears the
                // toolbar's model.
                toolbarCommon.setViewModel(toolbarViewModel);
            }
            // Each handler is stored on its row binding and reaches the row's views when that row
            // runs its own bindings at the end of this pass.
            pushOfferStatus.setClickHandler(propHandlePushOfferStatusOnClickVal);
            emailSuccessfulListing.setClickHandler(propHandleEmailSuccessfulListingOnClickVal);
            emailOfferStatus.setClickHandler(propHandleEmailOfferStatusUpdateOnClickVal);
            emailNewChatMessage.setClickHandler(propHandleEmailNewChatMessageOnClickVal);
            emailPriceDiscountAlert.setClickHandler(propHandleEmailPriceDiscountAlertOnClickVal);
            emailBuyerAuthenticationReminder.setClickHandler(propHandleEmailBuyerAuthenticationReminderOnClickVal);
            pushNewChatMessage.setClickHandler(propHandlePushNewChatMessageOnClickVal);
            pushBookmarkedListingStatusUpdate.setClickHandler(propHandlePushBookmarkedListingStatusUpdateOnClickVal);
            pushNewReview.setClickHandler(propHandlePushReviewOnClickVal);
            pushNewFollower.setClickHandler(propHandlePushNewFollowerOnClickVal);
            pushNewListing.setClickHandler(propHandlePushNewListingOnClickVal);
            pushNewBookmark.setClickHandler(propHandlePushNewBookmarkOnClickVal);
            pushPriceDiscountAlert.setClickHandler(propHandlePushPriceDiscountAlertOnClickVal);
            pushBuyerAuthenticationReminder.setClickHandler(propHandlePushBuyerAuthenticationReminderOnClickVal);
        }
        // Constant setup that runs only on a full invalidation. Push and email rows of the same
        // kind share one title resource. Only the email rows are hidden (gone), and only the push
        // offer-status and bookmarked-listing rows get start text.
        if ((dirtyFlags & 0x8L) != 0) {
            // ViewHelper.setTitle receives the root view, a string resource id and the row. Titles
            // are set only in this block, so they are written once per full invalidation.
            ViewHelper.setTitle(mRoot, 2132083828, pushOfferStatus);
            // The badge text is resolved from the root's resources each time this block runs.
            pushOfferStatus.setStartBadge(mRoot.getResources().getString(2132083829));
            pushOfferStatus.setStartBadgeVisible(true);
            // Only the five email rows receive setDidSetupChildren(true); the push rows are not
            // touched by it.
            emailSuccessfulListing.setDidSetupChildren(true);
            ViewHelper.setTitle(mRoot, 2132084271, emailSuccessfulListing);
            emailSuccessfulListing.setStartBadgeVisible(true);
            emailOfferStatus.setDidSetupChildren(true);
            ViewHelper.setTitle(mRoot, 2132083828, emailOfferStatus);
            emailOfferStatus.setStartBadgeVisible(true);
            emailNewChatMessage.setDidSetupChildren(true);
            ViewHelper.setTitle(mRoot, 2132083775, emailNewChatMessage);
            emailNewChatMessage.setStartBadgeVisible(true);
            emailPriceDiscountAlert.setDidSetupChildren(true);
            ViewHelper.setTitle(mRoot, 2132083919, emailPriceDiscountAlert);
            emailPriceDiscountAlert.setStartBadgeVisible(true);
            emailBuyerAuthenticationReminder.setDidSetupChildren(true);
            ViewHelper.setTitle(mRoot, 2132083003, emailBuyerAuthenticationReminder);
            emailBuyerAuthenticationReminder.setStartBadgeVisible(true);
            ViewHelper.setTitle(mRoot, 2132083775, pushNewChatMessage);
            pushNewChatMessage.setStartBadgeVisible(true);
            ViewHelper.setTitle(mRoot, 2132083555, pushBookmarkedListingStatusUpdate);
            pushBookmarkedListingStatusUpdate.setStartBadge(mRoot.getResources().getString(2132083554));
            pushBookmarkedListingStatusUpdate.setStartBadgeVisible(true);
            ViewHelper.setTitle(mRoot, 2132083782, pushNewReview);
            pushNewReview.setStartBadgeVisible(true);
            ViewHelper.setTitle(mRoot, 2132083776, pushNewFollower);
            pushNewFollower.setStartBadgeVisible(true);
            ViewHelper.setTitle(mRoot, 2132083779, pushNewListing);
            pushNewListing.setStartBadgeVisible(true);
            ViewHelper.setTitle(mRoot, 2132083777, pushNewBookmark);
            pushNewBookmark.setStartBadgeVisible(true);
            ViewHelper.setTitle(mRoot, 2132083919, pushPriceDiscountAlert);
            pushPriceDiscountAlert.setStartBadgeVisible(true);
            ViewHelper.setTitle(mRoot, 2132083003, pushBuyerAuthenticationReminder);
            pushBuyerAuthenticationReminder.setStartBadgeVisible(true);
            // messageText is set only here, once per full invalidation; no data value drives it.
            BindingAdapters.setViewInvisible(messageText, null, true);
        }
        // Uses the same mask as the read block above, so every boolean is applied in the same pass
        // that read it, including the false defaults when the profile is absent.
        if ((dirtyFlags & 0xdL) != 0) {
            pushOfferStatus.setStartBadge2Visible(propPushOfferStatusVal);
            emailSuccessfulListing.setStartBadge2Visible(propEmailSuccessfulListingVal);
            emailOfferStatus.setStartBadge2Visible(propEmailOfferStatusVal);
            emailNewChatMessage.setStartBadge2Visible(propEmailNewChatMessageVal);
            emailPriceDiscountAlert.setStartBadge2Visible(propEmailPriceDiscountAlertVal);
            emailBuyerAuthenticationReminder.setStartBadge2Visible(propEmailBuyerAuthenticationReminderVal);
            pushNewChatMessage.setStartBadge2Visible(propPushNewChatMessageVal);
            pushBookmarkedListingStatusUpdate.setStartBadge2Visible(propPushBookmarkedListingStatusUpdateVal);
            pushNewReview.setStartBadge2Visible(propPushNewReviewVal);
            pushNewFollower.setStartBadge2Visible(propPushNewFollowerVal);
            pushNewListing.setStartBadge2Visible(propPushNewListingVal);
            pushNewBookmark.setStartBadge2Visible(propPushNewBookmarkVal);
            pushPriceDiscountAlert.setStartBadge2Visible(propPushPriceDiscountAlertVal);
            pushBuyerAuthenticationReminder.setStartBadge2Visible(propPushBuyerAuthenticationReminderVal);
        }

        // Each child applies the values just set on it now, within this pass, instead of waiting
        // for its own scheduled rebind. The toolbar is flushed last.
        pushOfferStatus.executePendingBindings();
        pushNewChatMessage.executePendingBindings();
        pushBookmarkedListingStatusUpdate.executePendingBindings();
        pushNewReview.executePendingBindings();
        pushNewFollower.executePendingBindings();
        pushNewListing.executePendingBindings();
        pushNewBookmark.executePendingBindings();
        pushPriceDiscountAlert.executePendingBindings();
        pushBuyerAuthenticationReminder.executePendingBindings();
        emailSuccessfulListing.executePendingBindings();
        emailOfferStatus.executePendingBindings();
        emailNewChatMessage.executePendingBindings();
        emailPriceDiscountAlert.executePendingBindings();
        emailBuyerAuthenticationReminder.executePendingBindings();
        toolbarCommon.executePendingBindings();
    }

    /**
     * Returns true if this binding holds any dirty bit or any included binding has pending work;
     * the checks stop at the first true.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (pushOfferStatus.hasPendingBindings()) {
            return true;
        }
        if (pushNewChatMessage.hasPendingBindings()) {
            return true;
        }
        if (pushBookmarkedListingStatusUpdate.hasPendingBindings()) {
            return true;
        }
        if (pushNewReview.hasPendingBindings()) {
            return true;
        }
        if (pushNewFollower.hasPendingBindings()) {
            return true;
        }
        if (pushNewListing.hasPendingBindings()) {
            return true;
        }
        if (pushNewBookmark.hasPendingBindings()) {
            return true;
        }
        if (pushPriceDiscountAlert.hasPendingBindings()) {
            return true;
        }
        if (pushBuyerAuthenticationReminder.hasPendingBindings()) {
            return true;
        }
        if (emailSuccessfulListing.hasPendingBindings()) {
            return true;
        }
        if (emailOfferStatus.hasPendingBindings()) {
            return true;
        }
        if (emailNewChatMessage.hasPendingBindings()) {
            return true;
        }
        if (emailPriceDiscountAlert.hasPendingBindings()) {
            return true;
        }
        if (emailBuyerAuthenticationReminder.hasPendingBindings()) {
            return true;
        }
        if (toolbarCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x8 rather than OR-ing it in, which drops any pending 0x1 or 0x4. Nothing is lost,
     * because 0x8 lies inside both the 0xd and 0xc masks, so the next pass redoes everything those
     * bits would have triggered.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        // Every included binding is invalidated too, so its next executePendingBindings is a full
        // pass.
        pushOfferStatus.invalidateAll();
        pushNewChatMessage.invalidateAll();
        pushBookmarkedListingStatusUpdate.invalidateAll();
        pushNewReview.invalidateAll();
        pushNewFollower.invalidateAll();
        pushNewListing.invalidateAll();
        pushNewBookmark.invalidateAll();
        pushPriceDiscountAlert.invalidateAll();
        pushBuyerAuthenticationReminder.invalidateAll();
        emailSuccessfulListing.invalidateAll();
        emailOfferStatus.invalidateAll();
        emailNewChatMessage.invalidateAll();
        emailPriceDiscountAlert.invalidateAll();
        emailBuyerAuthenticationReminder.invalidateAll();
        toolbarCommon.invalidateAll();
        requestRebind();
    }

    /**
     * Only local field 0 with field id 0 marks 0x1 and returns true, which asks the library to
     * rebind. Any other call returns false and changes nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // local field 0 is the fragment's mainViewModel.me live data
        if (localFieldId == 0) {
            // The cast value is not used afterwards.
            androidx.lifecycle.LiveData me = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }
}
