/*
 * Binds the marketplace chat screen's views to a fragment and its chat, marketplace and toolbar
 * view models, plus a Resources and a Context, and feeds two included layouts: a chat toolbar and
 * a listing snippet. Setting a variable, or a change from any of seventeen observed sources, sets
 * a bit in dirtyFlags and asks for a rebind. executeBindings then copies and clears those bits
 * under the lock, recomputes only the values whose masks overlap them, and writes each result to
 * its views. Observed sources are re-registered in numbered slots each time their group is
 * recomputed, and onFieldChange maps a slot back to its bit. Text typed into the message input
 * flows back into the chat view model through rebindCallback.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;


import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.google.android.material.button.MaterialButton;
import com.jaldedex.client.fragment.chat.MarketplaceMessagesFragment;
import com.jaldedex.client.viewmodel.ChatViewModel;
import com.jaldedex.client.viewmodel.MarketplaceViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.enums.MarketplaceReviewButtonType;
import com.jaldedex.common.retrofit.model.Chat;
import com.jaldedex.common.retrofit.model.MarketplaceListing;
import com.jaldedex.common.retrofit.model.MarketplaceMessage;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

/**
 * Holds the bound views as fields and all binding state in dirtyFlags. The superclass supplies
 * recyclerView and messageInput, and the resources, fragment and context variables that each
 * binding pass reads.
 */
public final class MarketplaceMessagesBinding2 extends binding.FragmentMarketplaceMessagesBinding {

    /**
     * Tells mapBindings which child bindings to create. The root view at index 0 hosts the layout
     * named "layout_toolbar_chat", stored at index 22. The view at index 1 hosts
     * "layout_marketplace_listing_snippet", stored at index 21.
     */
    public static final IncludedLayouts INCLUDED_LAYOUTS;

    static {
        // The size 23 must equal the count passed to mapBindings in the public constructor,
        // because indices 0 through 22 are all used.
        INCLUDED_LAYOUTS = new IncludedLayouts(23);
        INCLUDED_LAYOUTS.setIncludes(
                0,
                new int[]{22},
                new int[]{2131624342},
                new String[]{"layout_toolbar_chat"});
        INCLUDED_LAYOUTS.setIncludes(
                1,
                new int[]{21},
                new int[]{2131624300},
                new String[]{"layout_marketplace_listing_snippet"});
    }

    // Two-way text listener for the message input
    public final androidx.databinding.InverseBindingListener rebindCallback = () -> {
        // Typed text goes back into the chat view model's content.
        MarketplaceMessagesFragment fragment = this.fragment;
        // If the fragment, its chat view model or the content LiveData is missing, the typed text
        // is dropped without an error.
        ChatViewModel chatViewModel = fragment != null ? fragment.getChatViewModel() : null;
        if (chatViewModel != null && chatViewModel.getContent() != null) {
            // Storing the text fires the slot 4 observer, which sets bit 0x10, so the next pass
            // writes the same content back into messageInput.
            chatViewModel.getContent().setValue(TextViewBindingAdapter.getText(this.messageInput));
        }
    };
    /**
     * Bits 0x1 to 0x10000 follow the seventeen observed sources in slot order. Bit 0x20000 is
     * resources, 0x40000 fragment, 0x80000 context and 0x100000 a full invalidation. Higher bits
     * are set only on the local copy inside executeBindings, to record which branch a value took.
     * The constructor's invalidateAll replaces the starting value of -1 with 0x100000.
     */
    public long dirtyFlags = -1L;
    /**
     * Child binding for the included chat toolbar; it receives this binding's context, resources
     * and toolbar view model.
     */
    public final AbstractToolbarBinding toolbarBinding;
    public final MaterialButton reviewBuyerButton;
    /**
     * Child binding for the included listing snippet; it receives the listing, resources and a
     * click listener.
     */
    public final MarketplaceListingBinding2 listingSnippetBinding;
    public final MaterialButton unreserveButton;
    public final MaterialButton soldButton;
    public final LinearLayout disclaimerContainer;
    public final ImageView disclaimerIcon;
    public final TextView archivedText;
    public final LinearLayout archivedContainer;
    public final ImageView sendImageButton;
    public final MaterialButton archiveButton;
    public final ImageView sendButton;
    public final MaterialButton reviewSellerButton;
    public final MaterialButton authenticateButton;
    public final MaterialButton makeOfferButton;
    public final MaterialButton editOfferButton;
    public final MaterialButton cancelOfferButton;
    public final MaterialButton acceptButton;
    public final MaterialButton declineButton;

    /**
     * Builds from an inflated root. mapBindings walks the hierarchy and returns 23 slots of views
     * and child bindings, indexed as in INCLUDED_LAYOUTS.
     */
    public MarketplaceMessagesBinding2(View root) {
        this(root, mapBindings(root, 23, INCLUDED_LAYOUTS, null));
    }

    private MarketplaceMessagesBinding2(View root, Object[] localizedObjects) {
        // Slot 13 holds the message list and slot 18 the text input; the superclass keeps them as
        // recyclerView and messageInput.
        super(null, root, (RecyclerView) localizedObjects[13], (EditText) localizedObjects[18]);
        this.recyclerView.setTag(null);
        ((CoordinatorLayout) localizedObjects[0]).setTag(null);
        // The back reference on each included binding routes its rebind requests through this
        // binding, so parent and child update in one pass.
        this.toolbarBinding = (AbstractToolbarBinding) localizedObjects[22];
        if (this.toolbarBinding != null) {
            this.toolbarBinding.mContainingBinding = this;
        }
        ((LinearLayout) localizedObjects[1]).setTag(null);
        this.reviewBuyerButton = (MaterialButton) localizedObjects[10];
        this.reviewBuyerButton.setTag(null);
        this.listingSnippetBinding = (MarketplaceListingBinding2) localizedObjects[21];
        if (this.listingSnippetBinding != null) {
            this.listingSnippetBinding.mContainingBinding = this;
        }
        this.unreserveButton = (MaterialButton) localizedObjects[11];
        this.unreserveButton.setTag(null);
        this.soldButton = (MaterialButton) localizedObjects[12];
        this.soldButton.setTag(null);
        this.disclaimerContainer = (LinearLayout) localizedObjects[14];
        this.disclaimerContainer.setTag(null);
        this.disclaimerIcon = (ImageView) localizedObjects[15];
        this.disclaimerIcon.setTag(null);
        this.archivedText = (TextView) localizedObjects[16];
        this.archivedText.setTag(null);
        this.archivedContainer = (LinearLayout) localizedObjects[17];
        this.archivedContainer.setTag(null);
        this.sendImageButton = (ImageView) localizedObjects[19];
        this.sendImageButton.setTag(null);
        this.archiveButton = (MaterialButton) localizedObjects[2];
        this.archiveButton.setTag(null);
        this.sendButton = (ImageView) localizedObjects[20];
        this.sendButton.setTag(null);
        this.reviewSellerButton = (MaterialButton) localizedObjects[3];
        this.reviewSellerButton.setTag(null);
        this.authenticateButton = (MaterialButton) localizedObjects[4];
        this.authenticateButton.setTag(null);
        this.makeOfferButton = (MaterialButton) localizedObjects[5];
        this.makeOfferButton.setTag(null);
        this.editOfferButton = (MaterialButton) localizedObjects[6];
        this.editOfferButton.setTag(null);
        this.cancelOfferButton = (MaterialButton) localizedObjects[7];
        this.cancelOfferButton.setTag(null);
        this.acceptButton = (MaterialButton) localizedObjects[8];
        this.acceptButton.setTag(null);
        this.declineButton = (MaterialButton) localizedObjects[9];
        this.declineButton.setTag(null);
        this.messageInput.setTag(null);
        // The constructor finishes with invalidateAll, so the very first pass computes and writes
        // every group.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Forwards the owner to both included bindings, so their LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        listingSnippetBinding.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts three variable ids: 79 is cast to Resources, 30 to the fragment and 18 to Context.
     * Each known id stores the value, sets its dirty bit, notifies property listeners, requests a
     * rebind and returns true. Any other id returns false and changes nothing. A value of the
     * wrong type for a known id throws ClassCastException before any state changes.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (79 == variableId) {
            this.resources = (Resources) variable;
            // The bit is set under the same lock that executeBindings uses to copy and clear the
            // flags, so a change made during a pass survives to the next one.
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            notifyPropertyChanged(79);
            requestRebind();
            return true;
        }
        if (30 == variableId) {
            this.fragment = (MarketplaceMessagesFragment) variable;
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }
        if (18 == variableId) {
            this.context = (Context) variable;
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            notifyPropertyChanged(18);
            requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads every dirty source into locals and registers observers
     * as it goes; then it writes those locals to views, but only for groups whose mask overlaps
     * the copied flags. Every group mask includes 0x40000 and 0x100000, so a new fragment or a
     * full invalidation refreshes all groups, while an observed source refreshes only its own
     * group. Groups that are not recomputed keep their null, false or 0 defaults and are never
     * written, because each write checks the same mask.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags under one lock means a change that arrives while views are
        // updating sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Resources resources = this.resources;
        // The variables are read once into locals, so the whole pass works on one consistent set
        // even if setVariable runs in the meantime.
        MarketplaceMessagesFragment fragment = this.fragment;
        Context context = this.context;
        int contentValueColor;
        boolean reviewButtonKeyZero;
        View.OnClickListener fragmentHandleSendOnClick;
        MarketplaceListing listing;
        int loadingColor;
        View.OnClickListener fragmentHandleSoldOnClickGetValue;
        int reviewButtonKey;
        Runnable fragmentMessagesOnLoadMoreListener;
        String contentValue;
        View.OnClickListener fragmentHandleReviewBuyerOnClickGetValue;
        View.OnClickListener fragmentHandleSendImageOnClick;
        View.OnClickListener fragmentHandleUnreserveOnClickGetValue;
        View.OnClickListener fragmentHandleListingOnClick;
        String authenticateButtonText;
        boolean fragmentMessagesOnLoadMoreGet;
        LiveListRecyclerViewAdapter<MarketplaceMessage> fragmentMessagesAdapter;
        View.OnClickListener fragmentHandleDisclaimerOnClick;
        boolean enabled;
        ToolbarViewModel fragmentToolbarViewModel;
        Boolean fragmentDisclaimerVisibleGetValue;
        Boolean chatChatGetArchived;
        View.OnClickListener fragmentHandleArchiveOnClickGetValue;
        View.OnClickListener fragmentHandleReviewSellerOnClickGetValue;
        View.OnClickListener fragmentHandleAuthenticateOnClickGetValue;
        View.OnClickListener fragmentHandleMakeOfferOnClickGetValue;
        View.OnClickListener fragmentHandleEditOfferOnClickGetValue;
        View.OnClickListener fragmentHandleCancelOfferOnClickGetValue;
        View.OnClickListener fragmentHandleAcceptOnClickGetValue;
        View.OnClickListener fragmentHandleDeclineOnClickGetValue;

        // 0x17ffff covers every observed source plus resources, fragment and invalidation. A
        // change to context alone skips all fragment reads and only updates the toolbar's context
        // further down.
        if ((dirtyFlags & 0x17ffffL) != 0L) {
            // These listeners and the toolbar view model are plain getters with no observer. They
            // are read only when the fragment variable is set or everything is invalidated, so the
            // fragment must have them ready before it is bound.
            if ((dirtyFlags & 0x140000L) != 0L && fragment != null) {
                fragmentHandleSendOnClick = fragment.getHandleSendOnClick();
                fragmentHandleDisclaimerOnClick = fragment.getHandleDisclaimerOnClick();
                fragmentToolbarViewModel = fragment.getToolbarViewModel();
                fragmentHandleListingOnClick = fragment.getHandleListingOnClick();
                fragmentHandleSendImageOnClick = fragment.getHandleSendImageOnClick();
            } else {
                fragmentHandleSendOnClick = null;
                fragmentHandleDisclaimerOnClick = null;
                fragmentToolbarViewModel = null;
                fragmentHandleListingOnClick = null;
                fragmentHandleSendImageOnClick = null;
            }

            // Each LiveData listener follows one pattern: fetch it from the fragment, re-register
            // it in its numbered slot (slot 1 here, which maps to bit 0x2) so a new instance
            // replaces the old observer, then unwrap its current value. A null fragment or a null
            // LiveData yields a null listener.
            if ((dirtyFlags & 0x140002L) != 0L) {
                androidx.lifecycle.LiveData fragmentHandleSoldOnClick = (fragment != null) ? fragment.getHandleSoldOnClick() : null;
                updateLiveDataRegistration(1, fragmentHandleSoldOnClick);
                fragmentHandleSoldOnClickGetValue = (fragmentHandleSoldOnClick != null) ? (View.OnClickListener) fragmentHandleSoldOnClick.getValue() : null;
            } else {
                fragmentHandleSoldOnClickGetValue = null;
            }

            if ((dirtyFlags & 0x140004L) != 0L) {
                androidx.lifecycle.LiveData fragmentHandleDeclineOnClick = (fragment != null) ? fragment.getHandleDeclineOnClick() : null;
                updateLiveDataRegistration(2, fragmentHandleDeclineOnClick);
                fragmentHandleDeclineOnClickGetValue = (fragmentHandleDeclineOnClick != null) ? (View.OnClickListener) fragmentHandleDeclineOnClick.getValue() : null;
            } else {
                fragmentHandleDeclineOnClickGetValue = null;
            }

            if ((dirtyFlags & 0x140008L) != 0L) {
                androidx.databinding.ObservableBoolean fragmentMessagesOnLoadMore;
                if (fragment != null) {
                    fragmentMessagesOnLoadMore = fragment.getMessagesOnLoadMore();
                    // The adapter and the load-more callback are plain getters, read only when
                    // this loading-flag group reruns.
                    fragmentMessagesAdapter = fragment.getMessagesAdapter();
                    fragmentMessagesOnLoadMoreListener = fragment.getMessagesOnLoadMoreListener();
                } else {
                    fragmentMessagesOnLoadMore = null;
                    fragmentMessagesAdapter = null;
                    fragmentMessagesOnLoadMoreListener = null;
                }
                // The ObservableBoolean uses updateRegistration rather than the LiveData variant;
                // slot 3 maps to bit 0x8. Without a fragment, the flag is false.
                updateRegistration(3, fragmentMessagesOnLoadMore);
                fragmentMessagesOnLoadMoreGet = (fragmentMessagesOnLoadMore != null) ? fragmentMessagesOnLoadMore.mValue : false;
            } else {
                fragmentMessagesOnLoadMoreGet = false;
                fragmentMessagesAdapter = null;
                fragmentMessagesOnLoadMoreListener = null;
            }

            // Slots 6 to 11 follow the same pattern; each slot maps to the bit 1 shifted left by
            // its number, for example slot 6 to 0x40.
            if ((dirtyFlags & 0x140040L) != 0L) {
                androidx.lifecycle.LiveData fragmentHandleEditOfferOnClick = (fragment != null) ? fragment.getHandleEditOfferOnClick() : null;
                updateLiveDataRegistration(6, fragmentHandleEditOfferOnClick);
                fragmentHandleEditOfferOnClickGetValue = (fragmentHandleEditOfferOnClick != null) ? (View.OnClickListener) fragmentHandleEditOfferOnClick.getValue() : null;
            } else {
                fragmentHandleEditOfferOnClickGetValue = null;
            }

            if ((dirtyFlags & 0x140080L) != 0L) {
                androidx.lifecycle.LiveData fragmentHandleCancelOfferOnClick = (fragment != null) ? fragment.getHandleCancelOfferOnClick() : null;
                updateLiveDataRegistration(7, fragmentHandleCancelOfferOnClick);
                fragmentHandleCancelOfferOnClickGetValue = (fragmentHandleCancelOfferOnClick != null) ? (View.OnClickListener) fragmentHandleCancelOfferOnClick.getValue() : null;
            } else {
                fragmentHandleCancelOfferOnClickGetValue = null;
            }

            if ((dirtyFlags & 0x140100L) != 0L) {
                androidx.lifecycle.LiveData fragmentHandleUnreserveOnClick = (fragment != null) ? fragment.getHandleUnreserveOnClick() : null;
                updateLiveDataRegistration(8, fragmentHandleUnreserveOnClick);
                fragmentHandleUnreserveOnClickGetValue = (fragmentHandleUnreserveOnClick != null) ? (View.OnClickListener) fragmentHandleUnreserveOnClick.getValue() : null;
            } else {
                fragmentHandleUnreserveOnClickGetValue = null;
            }

            if ((dirtyFlags & 0x140200L) != 0L) {
                androidx.lifecycle.LiveData fragmentHandleReviewSellerOnClick = (fragment != null) ? fragment.getHandleReviewSellerOnClick() : null;
                updateLiveDataRegistration(9, fragmentHandleReviewSellerOnClick);
                fragmentHandleReviewSellerOnClickGetValue = (fragmentHandleReviewSellerOnClick != null) ? (View.OnClickListener) fragmentHandleReviewSellerOnClick.getValue() : null;
            } else {
                fragmentHandleReviewSellerOnClickGetValue = null;
            }

            if ((dirtyFlags & 0x140400L) != 0L) {
                androidx.lifecycle.LiveData fragmentHandleAuthenticateOnClick = (fragment != null) ? fragment.getHandleAuthenticateOnClick() : null;
                updateLiveDataRegistration(10, fragmentHandleAuthenticateOnClick);
                fragmentHandleAuthenticateOnClickGetValue = (fragmentHandleAuthenticateOnClick != null) ? (View.OnClickListener) fragmentHandleAuthenticateOnClick.getValue() : null;
            } else {
                fragmentHandleAuthenticateOnClickGetValue = null;
            }

            if ((dirtyFlags & 0x140800L) != 0L) {
                androidx.lifecycle.LiveData fragmentHandleArchiveOnClick = (fragment != null) ? fragment.getHandleArchiveOnClick() : null;
                updateLiveDataRegistration(11, fragmentHandleArchiveOnClick);
                fragmentHandleArchiveOnClickGetValue = (fragmentHandleArchiveOnClick != null) ? (View.OnClickListener) fragmentHandleArchiveOnClick.getValue() : null;
            } else {
                fragmentHandleArchiveOnClickGetValue = null;
            }

            // Listing group (slot 0, bit 0x1). Its result feeds both the snippet binding and the
            // authenticate button's label.
            long listingDirty = dirtyFlags & 0x140001L;
            if (listingDirty != 0L) {
                MarketplaceViewModel fragmentMarketplaceViewModel = (fragment != null) ? fragment.getMarketplaceViewModel() : null;
                androidx.lifecycle.LiveData marketplaceViewModelListing = (fragmentMarketplaceViewModel != null) ? fragmentMarketplaceViewModel.getListing() : null;
                updateLiveDataRegistration(0, marketplaceViewModelListing);
                listing = (marketplaceViewModelListing != null) ? (MarketplaceListing) marketplaceViewModelListing.getValue() : null;
                // The label depends only on whether the listing has a buyer request id, and a null
                // listing counts as a null id. For example, a listing whose getBuyerRequestId
                // returns null picks string 2132084195; any non-null id picks 2132084460.
                boolean listingBuyerRequestIdNull = (listing != null ? listing.getBuyerRequestId() : null) == null;
                if (listingDirty != 0L) {
                    // These branch bits go only into the local flag copy and are never stored back
                    // to the field.
                    dirtyFlags |= listingBuyerRequestIdNull ? 0x1000000L : 0x800000L;
                }
                authenticateButtonText = listingBuyerRequestIdNull
                        ? authenticateButton.getResources().getString(2132084195)
                        : authenticateButton.getResources().getString(2132084460);
            } else {
                listing = null;
                authenticateButtonText = null;
            }

            // 0x162010 covers content, chat, resources, fragment or invalidation. Resources is
            // included because the review label below is looked up from it.
            if ((dirtyFlags & 0x162010L) != 0L) {
                ChatViewModel fragmentChatViewModel = (fragment != null) ? fragment.getChatViewModel() : null;

                // Content group (slot 4, bit 0x10). It supplies both messageInput's text and the
                // send button's tint.
                long contentDirty = dirtyFlags & 0x140010L;
                if (contentDirty != 0L) {
                    androidx.lifecycle.LiveData chatViewModelContent = (fragmentChatViewModel != null) ? fragmentChatViewModel.getContent() : null;
                    updateLiveDataRegistration(4, chatViewModelContent);
                    contentValue = (chatViewModelContent != null) ? (String) chatViewModelContent.getValue() : null;
                    // Null counts as empty. For example, "" or null has length 0 and takes color
                    // 2131100264, while "ok" has length 2 and takes 2131100106.
                    boolean contentNotEmpty = (contentValue != null ? contentValue.length() : 0) > 0;
                    if (contentDirty != 0L) {
                        dirtyFlags |= contentNotEmpty ? 0x400000L : 0x200000L;
                    }
                    if (contentNotEmpty) {
                        contentValueColor = getColorFromResource(sendButton, 2131100106);
                    } else {
                        contentValueColor = getColorFromResource(sendButton, 2131100264);
                    }
                } else {
                    contentValueColor = 0;
                    contentValue = null;
                }

                // Chat group (slot 13, bit 0x2000). It also reruns on a resources change, so the
                // review label is looked up with the new Resources.
                long chatDirty = dirtyFlags & 0x162000L;
                if (chatDirty != 0L) {
                    androidx.lifecycle.LiveData chatViewModelChat = (fragmentChatViewModel != null) ? fragmentChatViewModel.getChat() : null;
                    updateLiveDataRegistration(13, chatViewModelChat);
                    Chat chatValue = (chatViewModelChat != null) ? (Chat) chatViewModelChat.getValue() : null;
                    // The archived flag is read only when chat, fragment or invalidation is dirty,
                    // and stays null on a resources-only pass. That matches the 0x142000 mask on
                    // the archived views, so they are not touched on such a pass. A missing chat
                    // also gives null.
                    chatChatGetArchived = (dirtyFlags & 0x142000L) != 0L && chatValue != null ? chatValue.getArchived() : null;
                    MarketplaceReviewButtonType chatMarketplaceReviewButton = (chatValue != null) ? chatValue.getMarketplaceReviewButton() : null;
                    // A missing chat or review button type gives key 0, which later means an empty
                    // label.
                    reviewButtonKey = (chatMarketplaceReviewButton != null) ? chatMarketplaceReviewButton.getKey() : 0;
                    reviewButtonKeyZero = reviewButtonKey == 0;
                    if (chatDirty != 0L) {
                        if (reviewButtonKeyZero) {
                            // Bit 0x2000000, set for a non-zero key, is what allows the resources
                            // lookup further down.
                            dirtyFlags |= 0x4000000L;
                        } else {
                            dirtyFlags |= 0x2000000L;
                        }
                    }
                } else {
                    reviewButtonKey = 0;
                    chatChatGetArchived = null;
                    reviewButtonKeyZero = false;
                }
            } else {
                reviewButtonKey = 0;
                chatChatGetArchived = null;
                reviewButtonKeyZero = false;
                contentValueColor = 0;
                contentValue = null;
            }

            // Slots 12, 14, 15 and 16 follow the same fetch, register and unwrap pattern, for
            // accept, the disclaimer flag, make offer and review buyer.
            if ((dirtyFlags & 0x141000L) != 0L) {
                androidx.lifecycle.LiveData fragmentHandleAcceptOnClick = (fragment != null) ? fragment.getHandleAcceptOnClick() : null;
                updateLiveDataRegistration(12, fragmentHandleAcceptOnClick);
                fragmentHandleAcceptOnClickGetValue = (fragmentHandleAcceptOnClick != null) ? (View.OnClickListener) fragmentHandleAcceptOnClick.getValue() : null;
            } else {
                fragmentHandleAcceptOnClickGetValue = null;
            }

            if ((dirtyFlags & 0x144000L) != 0L) {
                androidx.lifecycle.LiveData fragmentDisclaimerVisible = (fragment != null) ? fragment.getDisclaimerVisible() : null;
                updateLiveDataRegistration(14, fragmentDisclaimerVisible);
                fragmentDisclaimerVisibleGetValue = (fragmentDisclaimerVisible != null) ? (Boolean) fragmentDisclaimerVisible.getValue() : null;
            } else {
                fragmentDisclaimerVisibleGetValue = null;
            }

            if ((dirtyFlags & 0x148000L) != 0L) {
                androidx.lifecycle.LiveData fragmentHandleMakeOfferOnClick = (fragment != null) ? fragment.getHandleMakeOfferOnClick() : null;
                updateLiveDataRegistration(15, fragmentHandleMakeOfferOnClick);
                fragmentHandleMakeOfferOnClickGetValue = (fragmentHandleMakeOfferOnClick != null) ? (View.OnClickListener) fragmentHandleMakeOfferOnClick.getValue() : null;
            } else {
                fragmentHandleMakeOfferOnClickGetValue = null;
            }

            if ((dirtyFlags & 0x150000L) != 0L) {
                androidx.lifecycle.LiveData fragmentHandleReviewBuyerOnClick = (fragment != null) ? fragment.getHandleReviewBuyerOnClick() : null;
                updateLiveDataRegistration(16, fragmentHandleReviewBuyerOnClick);
                fragmentHandleReviewBuyerOnClickGetValue = (fragmentHandleReviewBuyerOnClick != null) ? (View.OnClickListener) fragmentHandleReviewBuyerOnClick.getValue() : null;
            } else {
                fragmentHandleReviewBuyerOnClickGetValue = null;
            }

            // Loading group (slot 5, bit 0x20). The fragment listener's loading LiveData decides
            // the enabled state of every control and the image button's tint.
            long loadingDirty = dirtyFlags & 0x140020L;
            if (loadingDirty != 0L) {
                BaseFragment.OnFragmentInteractionListener fragmentListener = (fragment != null) ? fragment.getListener() : null;
                androidx.lifecycle.LiveData fragmentListenerLoading = (fragmentListener != null) ? fragmentListener.getLoading() : null;
                updateLiveDataRegistration(5, fragmentListenerLoading);
                // safeUnbox turns a null Boolean into false, so a missing fragment, listener or
                // value counts as not loading.
                boolean loading = safeUnbox(fragmentListenerLoading != null ? (Boolean) fragmentListenerLoading.getValue() : null);
                // Controls are enabled only while nothing is loading
                enabled = !loading;
                if (loadingDirty != 0L) {
                    dirtyFlags |= !loading ? 0x10000000L : 0x8000000L;
                }
                // Both branches tint sendImageButton; only the color id differs, 2131100106 when
                // idle and 2131100264 while loading.
                ImageView colorTarget;
                int colorId;
                if (!loading) {
                    colorTarget = sendImageButton;
                    colorId = 2131100106;
                } else {
                    colorTarget = sendImageButton;
                    colorId = 2131100264;
                }
                loadingColor = getColorFromResource(colorTarget, colorId);
            } else {
                loadingColor = 0;
                enabled = false;
            }
        } else {
            // Nothing beyond possibly context is dirty here, so every fragment-derived value takes
            // its default. None of them is written, because every write below checks a mask that
            // is also clear.
            fragmentHandleReviewBuyerOnClickGetValue = null;
            fragmentHandleSoldOnClickGetValue = null;
            fragmentDisclaimerVisibleGetValue = null;
            fragmentHandleListingOnClick = null;
            fragmentToolbarViewModel = null;
            listing = null;
            authenticateButtonText = null;
            reviewButtonKey = 0;
            fragmentHandleDisclaimerOnClick = null;
            enabled = false;
            fragmentHandleSendImageOnClick = null;
            fragmentHandleUnreserveOnClickGetValue = null;
            fragmentHandleSendOnClick = null;
            fragmentMessagesOnLoadMoreGet = false;
            fragmentHandleDeclineOnClickGetValue = null;
            fragmentHandleAcceptOnClickGetValue = null;
            fragmentHandleCancelOfferOnClickGetValue = null;
            fragmentHandleEditOfferOnClickGetValue = null;
            fragmentHandleMakeOfferOnClickGetValue = null;
            fragmentHandleAuthenticateOnClickGetValue = null;
            fragmentHandleReviewSellerOnClickGetValue = null;
            loadingColor = 0;
            reviewButtonKeyZero = false;
            contentValueColor = 0;
            fragmentMessagesAdapter = null;
            fragmentMessagesOnLoadMoreListener = null;
            fragmentHandleArchiveOnClickGetValue = null;
            chatChatGetArchived = null;
            contentValue = null;
        }

        // Context goes only to the toolbar, on a context change or a full invalidation.
        long contextDirty = dirtyFlags & 0x180000L;
        // Review button text: the key's string, or empty when the chat has no review button key
        String reviewButtonText;
        // The key is passed to getString as a string resource id. A null Resources leaves the text
        // null even when the key is non-zero.
        if ((dirtyFlags & 0x2000000L) != 0L && resources != null) {
            reviewButtonText = resources.getString(reviewButtonKey);
        } else {
            reviewButtonText = null;
        }
        // Outside the chat mask the text becomes null and the write below is skipped. For example,
        // a key of 0 in a dirty pass gives "" on both review buttons, while a non-zero key gives
        // that key's string.
        long reviewTextDirty = dirtyFlags & 0x162000L;
        if (reviewTextDirty != 0L) {
            if (reviewButtonKeyZero) {
                reviewButtonText = "";
            }
        } else {
            reviewButtonText = null;
        }

        // Passes the load-more flag, the message adapter and the load-more callback to the shared
        // RecyclerView adapter together.
        if ((dirtyFlags & 0x140008L) != 0L) {
            BindingAdapters.setRecyclerView(this.recyclerView, null, fragmentMessagesOnLoadMoreGet, null, null, null, null, fragmentMessagesAdapter, null, null, null,
                    null, fragmentMessagesOnLoadMoreListener, null, null);
        }
        if (contextDirty != 0L) {
            this.toolbarBinding.setContext(context);
        }
        // Resources go to both children on a resources change or an invalidation, so all three
        // bindings look strings up from the same object.
        if ((dirtyFlags & 0x120000L) != 0L) {
            this.toolbarBinding.setResources(resources);
            this.listingSnippetBinding.setResources(resources);
        }
        // These are written only on a fragment change or an invalidation, the same condition under
        // which they were read.
        if ((dirtyFlags & 0x140000L) != 0L) {
            this.toolbarBinding.setToolbarViewModel(fragmentToolbarViewModel);
            this.listingSnippetBinding.setClickListener(fragmentHandleListingOnClick);
            this.disclaimerIcon.setOnClickListener(fragmentHandleDisclaimerOnClick);
            this.sendImageButton.setOnClickListener(fragmentHandleSendImageOnClick);
            this.sendButton.setOnClickListener(fragmentHandleSendOnClick);
        }
        // All fourteen controls, the message input included, share one enabled state taken from
        // the loading flag.
        if ((dirtyFlags & 0x140020L) != 0L) {
            this.reviewBuyerButton.setEnabled(enabled);
            this.unreserveButton.setEnabled(enabled);
            this.soldButton.setEnabled(enabled);
            this.sendImageButton.setEnabled(enabled);
            // The loading tint reaches sendImageButton through BindingAdapters.setImageView as a
            // boxed color int.
            BindingAdapters.setImageView(this.sendImageButton, null, null, Integer.valueOf(loadingColor), null);
            this.archiveButton.setEnabled(enabled);
            this.sendButton.setEnabled(enabled);
            this.reviewSellerButton.setEnabled(enabled);
            this.authenticateButton.setEnabled(enabled);
            this.makeOfferButton.setEnabled(enabled);
            this.editOfferButton.setEnabled(enabled);
            this.cancelOfferButton.setEnabled(enabled);
            this.acceptButton.setEnabled(enabled);
            this.declineButton.setEnabled(enabled);
            this.messageInput.setEnabled(enabled);
        }
        // Each action button receives its listener, and the same listener object is also handed to
        // setViewVisibleAnim as its third argument. A new value emitted by that listener's
        // LiveData, including null, is therefore passed to both calls.
        if ((dirtyFlags & 0x150000L) != 0L) {
            this.reviewBuyerButton.setOnClickListener(fragmentHandleReviewBuyerOnClickGetValue);
            BindingAdapters.setViewVisibleAnim(this.reviewBuyerButton, null, fragmentHandleReviewBuyerOnClickGetValue, null, null);
        }
        // Both review buttons share one label, computed from the chat's review button key.
        if (reviewTextDirty != 0L) {
            TextViewBindingAdapter.setText(this.reviewBuyerButton, reviewButtonText);
            TextViewBindingAdapter.setText(this.reviewSellerButton, reviewButtonText);
        }
        // The snippet binding receives the listing here; its own pending work runs at the end of
        // this pass.
        if ((dirtyFlags & 0x140001L) != 0L) {
            this.listingSnippetBinding.setListing(listing);
            TextViewBindingAdapter.setText(this.authenticateButton, authenticateButtonText);
        }
        if ((dirtyFlags & 0x140100L) != 0L) {
            this.unreserveButton.setOnClickListener(fragmentHandleUnreserveOnClickGetValue);
            BindingAdapters.setViewVisibleAnim(this.unreserveButton, null, fragmentHandleUnreserveOnClickGetValue, null, null);
        }
        if ((dirtyFlags & 0x140002L) != 0L) {
            this.soldButton.setOnClickListener(fragmentHandleSoldOnClickGetValue);
            BindingAdapters.setViewVisibleAnim(this.soldButton, null, fragmentHandleSoldOnClickGetValue, null, null);
        }
        // The disclaimer container is driven by the fragment's disclaimer Boolean, with 2130772068
        // as the adapter's last argument.
        if ((dirtyFlags & 0x144000L) != 0L) {
            BindingAdapters.setViewVisibleAnim(this.disclaimerContainer, null, fragmentDisclaimerVisibleGetValue, null, 2130772068);
        }
        // archivedText and archivedContainer both receive the archived flag, through
        // setViewVisibleAnim and setViewInvisible respectively.
        if ((dirtyFlags & 0x142000L) != 0L) {
            BindingAdapters.setViewVisibleAnim(this.archivedText, null, chatChatGetArchived, null, null);
            BindingAdapters.setViewInvisible(this.archivedContainer, null, chatChatGetArchived);
        }
        if ((dirtyFlags & 0x140800L) != 0L) {
            this.archiveButton.setOnClickListener(fragmentHandleArchiveOnClickGetValue);
            BindingAdapters.setViewVisibleAnim(this.archiveButton, null, fragmentHandleArchiveOnClickGetValue, null, null);
        }
        // The send button's tint and the input's text both come from the content value. This write
        // is the model-to-view half of the two-way binding whose other half is rebindCallback.
        if ((dirtyFlags & 0x140010L) != 0L) {
            BindingAdapters.setImageView(this.sendButton, null, null, Integer.valueOf(contentValueColor), null);
            TextViewBindingAdapter.setText(this.messageInput, contentValue);
        }
        if ((dirtyFlags & 0x140200L) != 0L) {
            this.reviewSellerButton.setOnClickListener(fragmentHandleReviewSellerOnClickGetValue);
            BindingAdapters.setViewVisibleAnim(this.reviewSellerButton, null, fragmentHandleReviewSellerOnClickGetValue, null, null);
        }
        if ((dirtyFlags & 0x140400L) != 0L) {
            this.authenticateButton.setOnClickListener(fragmentHandleAuthenticateOnClickGetValue);
            BindingAdapters.setViewVisibleAnim(this.authenticateButton, null, fragmentHandleAuthenticateOnClickGetValue, null, null);
        }
        if ((dirtyFlags & 0x148000L) != 0L) {
            this.makeOfferButton.setOnClickListener(fragmentHandleMakeOfferOnClickGetValue);
            BindingAdapters.setViewVisibleAnim(this.makeOfferButton, null, fragmentHandleMakeOfferOnClickGetValue, null, null);
        }
        if ((dirtyFlags & 0x140040L) != 0L) {
            this.editOfferButton.setOnClickListener(fragmentHandleEditOfferOnClickGetValue);
            BindingAdapters.setViewVisibleAnim(this.editOfferButton, null, fragmentHandleEditOfferOnClickGetValue, null, null);
        }
        if ((dirtyFlags & 0x140080L) != 0L) {
            this.cancelOfferButton.setOnClickListener(fragmentHandleCancelOfferOnClickGetValue);
            BindingAdapters.setViewVisibleAnim(this.cancelOfferButton, null, fragmentHandleCancelOfferOnClickGetValue, null, null);
        }
        if ((dirtyFlags & 0x141000L) != 0L) {
            this.acceptButton.setOnClickListener(fragmentHandleAcceptOnClickGetValue);
            BindingAdapters.setViewVisibleAnim(this.acceptButton, null, fragmentHandleAcceptOnClickGetValue, null, null);
        }
        if ((dirtyFlags & 0x140004L) != 0L) {
            this.declineButton.setOnClickListener(fragmentHandleDeclineOnClickGetValue);
            BindingAdapters.setViewVisibleAnim(this.declineButton, null, fragmentHandleDeclineOnClickGetValue, null, null);
        }
        // Bit 0x100000 is set only by invalidateAll, so the text watcher is attached on a full
        // invalidation, first from the constructor. The callback field is final, so attaching it
        // again installs the same listener.
        if ((dirtyFlags & 0x100000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.messageInput, rebindCallback);
        }
        // The children run last, after this pass has pushed resources, context, the toolbar view
        // model, the click listener and the listing into them, so they bind the new values within
        // the same call.
        listingSnippetBinding.executePendingBindings();
        toolbarBinding.executePendingBindings();
    }

    /**
     * Reports pending work if this binding or either child has dirty state. The children are
     * checked after the lock is released.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (listingSnippetBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with 0x100000 rather than adding to them. Every group mask in
     * executeBindings contains that bit, so the next pass recomputes and writes everything. Both
     * children are invalidated before the rebind request.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x100000L;
        }
        listingSnippetBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Receives the slot number used when the source was registered. For a whole-value change,
     * fieldId 0, each handler sets the bit 1 shifted left by that slot number. Other field ids and
     * unknown slots return false, which tells the base binding that no rebind is needed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeMarketplaceViewModelListing((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onChangeFragmentHandleSoldOnClick((androidx.lifecycle.LiveData) object, fieldId);
            case 2:
                return onChangeFragmentHandleDeclineOnClick((androidx.lifecycle.LiveData) object, fieldId);
            case 3:
                return onChangeFragmentMessagesOnLoadMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                // Slot 4 is cast to MutableLiveData and slots 5 and 14 to MediatorLiveData, so the
                // registered object must be of that type or the cast throws.
                return onChangeChatViewModelContent((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5:
                return onChangeFragmentListenerLoading((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 6:
                return onChangeFragmentHandleEditOfferOnClick((androidx.lifecycle.LiveData) object, fieldId);
            case 7:
                return onChangeFragmentHandleCancelOfferOnClick((androidx.lifecycle.LiveData) object, fieldId);
            case 8:
                return onChangeFragmentHandleUnreserveOnClick((androidx.lifecycle.LiveData) object, fieldId);
            case 9:
                return onChangeFragmentHandleReviewSellerOnClick((androidx.lifecycle.LiveData) object, fieldId);
            case 10:
                return onChangeFragmentHandleAuthenticateOnClick((androidx.lifecycle.LiveData) object, fieldId);
            case 11:
                return onChangeFragmentHandleArchiveOnClick((androidx.lifecycle.LiveData) object, fieldId);
            case 12:
                return onChangeFragmentHandleAcceptOnClick((androidx.lifecycle.LiveData) object, fieldId);
            case 13:
                return onChangeChatViewModelChat((androidx.lifecycle.LiveData) object, fieldId);
            case 14:
                return onChangeFragmentDisclaimerVisible((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 15:
                return onChangeFragmentHandleMakeOfferOnClick((androidx.lifecycle.LiveData) object, fieldId);
            case 16:
                return onChangeFragmentHandleReviewBuyerOnClick((androidx.lifecycle.LiveData) object, fieldId);
            default:
                break;
        }
        return false;
    }

    /**
     * Slot 0 sets bit 0x1, which reruns the listing group and rewrites both the snippet and the
     * authenticate label.
     */
    private boolean onChangeMarketplaceViewModelListing(androidx.lifecycle.LiveData Listing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFragmentHandleSoldOnClick(androidx.lifecycle.LiveData HandleSoldOnClick, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFragmentHandleDeclineOnClick(androidx.lifecycle.LiveData HandleDeclineOnClick, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFragmentMessagesOnLoadMore(androidx.databinding.ObservableBoolean MessagesOnLoadMore, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Also reached when rebindCallback stores typed text, because that text goes into this same
     * content LiveData.
     */
    private boolean onChangeChatViewModelContent(androidx.lifecycle.MutableLiveData Content, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 sets bit 0x20; one loading change re-enables or disables every control in the next
     * pass.
     */
    private boolean onChangeFragmentListenerLoading(androidx.lifecycle.MediatorLiveData listenerLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFragmentHandleEditOfferOnClick(androidx.lifecycle.LiveData HandleEditOfferOnClick, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFragmentHandleCancelOfferOnClick(androidx.lifecycle.LiveData HandleCancelOfferOnClick, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFragmentHandleUnreserveOnClick(androidx.lifecycle.LiveData HandleUnreserveOnClick, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFragmentHandleReviewSellerOnClick(androidx.lifecycle.LiveData HandleReviewSellerOnClick, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFragmentHandleAuthenticateOnClick(androidx.lifecycle.LiveData HandleAuthenticateOnClick, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFragmentHandleArchiveOnClick(androidx.lifecycle.LiveData HandleArchiveOnClick, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFragmentHandleAcceptOnClick(androidx.lifecycle.LiveData HandleAcceptOnClick, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 sets bit 0x2000, which reruns the chat group for both the archived flag and the
     * review label.
     */
    private boolean onChangeChatViewModelChat(androidx.lifecycle.LiveData Chat, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFragmentDisclaimerVisible(androidx.lifecycle.MediatorLiveData DisclaimerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFragmentHandleMakeOfferOnClick(androidx.lifecycle.LiveData HandleMakeOfferOnClick, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16, the last slot, sets bit 0x10000, the highest observed-source bit, just below the
     * resources bit 0x20000.
     */
    private boolean onChangeFragmentHandleReviewBuyerOnClick(androidx.lifecycle.LiveData HandleReviewBuyerOnClick, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
}
