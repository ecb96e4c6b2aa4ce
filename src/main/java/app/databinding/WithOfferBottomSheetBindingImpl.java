/*
 * Keeps the offer sheet in step with a fragment, its two view models and a loading LiveData taken
 * from the fragment's listener. setVariable() and the onChange handlers only OR bits into
 * mDirtyFlags and request a rebind. executeBindings() copies and clears the flags under the lock,
 * reads each source through null-checked getters, and re-registers the observed objects in slots 0
 * to 4. It then writes only the views whose masks match. Text typed into the offer field flows
 * back through the inverse listener into the chat view model, whose change sets 0x10 and rebinds
 * the field.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.generated.callback.ClickCallback;
import app.generated.callback.ClickHandler;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.stripe.enums.StripeCurrency;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.jaldedex.client.fragment.marketplace.WithOfferBottomSheetFragment;
import com.jaldedex.client.viewmodel.ChatViewModel;
import com.jaldedex.client.viewmodel.MarketplaceViewModel;
import com.jaldedex.common.retrofit.enums.MarketplaceOfferStatus;
import com.jaldedex.common.retrofit.model.Chat;
import com.jaldedex.common.retrofit.model.MarketplaceListing;

import java.math.BigDecimal;

/**
 * Binds the offer bottom sheet: listing price and currency, offer input, error line and send
 * button. Each input owns one bit in mDirtyFlags, and executeBindings() refreshes only the views whose mask hits
 * a set bit.
 */
public final class WithOfferBottomSheetBindingImpl extends WithOfferBottomSheetBinding implements ClickHandler {

    /**
     * Lets mapBindings() place the one view found by id, not by tag, into slot 7 of the bindings
     * array, where the constructor reads it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131428846, 7);
    }
    // Inverse Binding Event Handlers
    public final androidx.databinding.InverseBindingListener offerInputandroidTextAttrChanged = () -> {
        // Typed text goes back into the chat view model's offer amount.
        ChatViewModel chatViewModel = fragment != null ? fragment.getChatViewModel() : null;
        if (chatViewModel != null && chatViewModel.getOfferAmount() != null) {
            chatViewModel.getOfferAmount().setValue(TextViewBindingAdapter.getText(this.offerInput));
        }
    };
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() then replaces this with the
     * full-rebind bit 0x80 alone.
     */
    public long mDirtyFlags = -1L;
    /**
     * Shows the listing currency's code, written under mask 0xc1.
     */
    public final TextView statusText;
    public final TextView listingTitle;
    public final TextView amountError;
    public final MaterialButton sendOfferButton;
    /**
     * This callback has source id 1 and is attached to the image view on a full rebind. Its clicks
     * reach _internalCallbackOnClick, which dismisses the fragment's offer sheet.
     */
    public final ClickCallback mCallback2;

    public WithOfferBottomSheetBindingImpl(View view) {
        // Eight slots hold the root at index 0, the bound views at 1 to 6 and the id-only view at
        // 7.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 8, null, sViewsWithIds));
    }
    private WithOfferBottomSheetBindingImpl(View view, Object[] bindings) {
        // The base stores the image view from slot 1 and the offer input from slot 3 as imageView
        // and offerInput. A null binding component is passed.
        super(null, view,
            (ShapeableImageView) bindings[1]
            , (TextInputEditText) bindings[3]
            );
        // view with an id but without bindings; only its type is checked
        TextView unboundTextView = (TextView) bindings[7];
        // The layout tags that mapBindings() used to locate each view are cleared once the view is
        // held in a field.
        this.imageView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.listingTitle = (TextView) bindings[4];
        this.listingTitle.setTag(null);
        this.amountError = (TextView) bindings[5];
        this.amountError.setTag(null);
        this.sendOfferButton = (MaterialButton) bindings[6];
        this.sendOfferButton.setTag(null);
        this.offerInput.setTag(null);
        setRootTag(view);
        // Created before invalidateAll(), so it exists before any rebind is requested. It reads mFragment only
        // at click time.
        mCallback2 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The bits are replaced rather than ORed. Every view-writing mask in
                // executeBindings() includes 0x80, so the next pass rewrites all views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any source bit set since the last pass remains. executeBindings()
            // resets mDirtyFlags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Resources set 0x20 and the fragment sets 0x40. Views are not written here; the bits wait
        // for the next executeBindings() pass.
        if (79 == variableId) {
            this.resources = (Resources) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(79);
            requestRebind();
            return true;
        }
        if (30 == variableId) {
            this.fragment = (WithOfferBottomSheetFragment) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // The slot numbers match those that executeBindings() registers: 0 listing, 1 offer error,
        // 2 chat, 3 loading, 4 offer amount. Each handler maps its slot to one bit, from 0x1 up to
        // 0x10 in the same order.
        switch (localFieldId) {
            case 0 :
                return onChangeMarketplaceViewModelListing((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeFragmentOfferAmountError((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeChatViewModelChat((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeFragmentListenerLoading((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 4 :
                return onChangeChatViewModelOfferAmount((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observed object changed
    private boolean onChangeMarketplaceViewModelListing(androidx.lifecycle.LiveData MarketplaceViewModelListing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentOfferAmountError(androidx.databinding.ObservableField FragmentOfferAmountError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatViewModelChat(androidx.lifecycle.LiveData ChatViewModelChat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentListenerLoading(androidx.lifecycle.MediatorLiveData FragmentListenerLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * This change arrives both from outside and from the inverse listener writing typed text. Bit
     * 0x10 then rebinds the field's text.
     */
    private boolean onChangeChatViewModelOfferAmount(androidx.lifecycle.MutableLiveData ChatViewModelOfferAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps any bit set by a change during the pass for
        // the next pass, instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Resources resources = this.resources;
        WithOfferBottomSheetFragment fragment = this.fragment;
        View.OnClickListener fragmentHandleSendOfferOnClick;
        androidx.databinding.ObservableField fragmentOfferAmountError;
        String amountErrorText;
        int amountErrorLength;
        boolean hasAmountError;
        int amountErrorColor;
        String currencyCode;
        String androidHintStartingPrice;
        String sendOfferText;
        String viewModelOfferAmountOfferPrice;
        String listingPriceText;
        boolean noloading;
        boolean confirmEnable;
        WithOfferBottomSheetFragment.PriceInputWatcher fragmentOfferAmountWatcher;
        // With no source bit set, every computed value keeps its default and no view write fires.
        if ((dirtyFlags & 0xffL) != 0L) {
            // The click handler and the text watcher depend only on the fragment, so only the
            // fragment bit or the full-rebind bit (0xc0) refetches them.
            if ((dirtyFlags & 0xc0L) != 0L && fragment != null) {
                fragmentHandleSendOfferOnClick = fragment.getHandleSendOfferOnClick();
                fragmentOfferAmountWatcher = fragment.getHandleOfferAmountOnChange();
            } else {
                fragmentHandleSendOfferOnClick = null;
                fragmentOfferAmountWatcher = null;
            }
            // Mask 0xc2 fires when the error field changes, the fragment is replaced, or a full
            // rebind runs.
            long amountErrorDirty = dirtyFlags & 0xc2L;
            if (amountErrorDirty != 0L) {
                if (fragment != null) {
                    fragmentOfferAmountError = fragment.getOfferAmountError();
                } else {
                    fragmentOfferAmountError = null;
                }
                // Slot 1 must match the case in onFieldChange() that routes to
                // onChangeFragmentOfferAmountError.
                updateRegistration(1, fragmentOfferAmountError);
                if (fragmentOfferAmountError != null) {
                    amountErrorText = (String) fragmentOfferAmountError.mValue;
                } else {
                    amountErrorText = null;
                }
                if (amountErrorText != null) {
                    amountErrorLength = amountErrorText.length();
                } else {
                    amountErrorLength = 0;
                }
                // A null error text and an empty error text both count as no error.
                hasAmountError = amountErrorLength > 0;
                if (amountErrorDirty != 0L) {
                    // Derived bits go only into the local copy. With an error, 2560 adds 0x800 and
                    // 0x200; without one, 1280 adds 0x400 and 0x100. The 0x200 bit sends the error
                    // case into the re-check under the 0x8200 test.
                    dirtyFlags |= hasAmountError ? 2560L : 1280L;
                }
                // The error color is picked from two color resources, depending on whether error
                // text is present.
                amountErrorColor = androidx.databinding.ViewDataBinding.getColorFromResource(amountError, hasAmountError ? 2131100270 : 2131100084);
            } else {
                amountErrorLength = 0;
                amountErrorColor = 0;
                hasAmountError = false;
                fragmentOfferAmountError = null;
                amountErrorText = null;
            }
            // Mask 0xe1 fires on a listing change, a new Resources, a new fragment or a full
            // rebind. Resources count because the price formatting takes them.
            if ((dirtyFlags & 0xe1L) != 0L) {
                MarketplaceViewModel viewModel;
                if (fragment != null) {
                    viewModel = fragment.getMarketplaceViewModel();
                } else {
                    viewModel = null;
                }
                androidx.lifecycle.LiveData viewModelListing;
                if (viewModel != null) {
                    viewModelListing = viewModel.getListing();
                } else {
                    viewModelListing = null;
                }
                // Registering slot 0 on each pass moves observation to whichever LiveData the
                // fragment now returns.
                updateLiveDataRegistration(0, viewModelListing);
                MarketplaceListing viewModelListingObject;
                if (viewModelListing != null) {
                    viewModelListingObject = (MarketplaceListing) viewModelListing.getValue();
                } else {
                    viewModelListingObject = null;
                }
                BigDecimal listingPrice;
                StripeCurrency currency;
                if (viewModelListingObject != null) {
                    currency = viewModelListingObject.getCurrency();
                    listingPrice = viewModelListingObject.getPrice();
                } else {
                    listingPrice = null;
                    currency = null;
                }
                // The code is kept only when a 0xc1 bit is set. A Resources-only change (0x20)
                // leaves it null, and statusText is then not written either, because it also uses
                // 0xc1.
                currencyCode = (dirtyFlags & 0xc1L) != 0L && currency != null ? currency.getCurrencyCode() : null;
                String pricePrice;
                // Without a listing or a currency, both price strings stay null. The title text is
                // still formatted, with a null argument.
                if (currency != null) {
                    androidHintStartingPrice = currency.format(resources, listingPrice, "", false);
                    pricePrice = currency.format(resources, listingPrice);
                } else {
                    pricePrice = null;
                    androidHintStartingPrice = null;
                }
                // The title text comes from a format string resource, looked up through the title
                // view's own resources.
                listingPriceText = listingTitle.getResources().getString(2132083557, pricePrice);
            } else {
                listingPriceText = null;
                currencyCode = null;
                androidHintStartingPrice = null;
            }
            // Mask 0xd4 groups the two chat view model sources, chat (0x4) and offer amount
            // (0x10), so the view model is fetched once for both.
            if ((0xd4L & dirtyFlags) != 0L) {
                ChatViewModel childViewModel;
                if (fragment != null) {
                    childViewModel = fragment.getChatViewModel();
                } else {
                    childViewModel = null;
                }
                long chatDirty = dirtyFlags & 0xc4L;
                if (chatDirty != 0L) {
                    androidx.lifecycle.LiveData viewModelChat;
                    if (childViewModel != null) {
                        viewModelChat = childViewModel.getChat();
                    } else {
                        viewModelChat = null;
                    }
                    updateLiveDataRegistration(2, viewModelChat);
                    Chat viewModelChatObject;
                    if (viewModelChat != null) {
                        viewModelChatObject = (Chat) viewModelChat.getValue();
                    } else {
                        viewModelChatObject = null;
                    }
                    // A missing chat or status counts as not MADE, so the button gets the second
                    // of the two text resources.
                    boolean isOfferMade = (viewModelChatObject != null ? viewModelChatObject.getOfferStatus() : null) == MarketplaceOfferStatus.MADE;
                    if (chatDirty != 0L) {
                        dirtyFlags |= isOfferMade ? 8192L : 4096L;
                    }
                    Resources buttonResources;
                    int sendOfferTextId;
                    if (isOfferMade) {
                        buttonResources = sendOfferButton.getResources();
                        sendOfferTextId = 2132083210;
                    } else {
                        buttonResources = sendOfferButton.getResources();
                        sendOfferTextId = 2132084152;
                    }
                    sendOfferText = buttonResources.getString(sendOfferTextId);
                } else {
                    sendOfferText = null;
                }
                if ((dirtyFlags & 0xd0L) != 0L) {
                    androidx.lifecycle.LiveData viewModelOfferAmount;
                    if (childViewModel != null) {
                        viewModelOfferAmount = childViewModel.getOfferAmount();
                    } else {
                        viewModelOfferAmount = null;
                    }
                    updateLiveDataRegistration(4, viewModelOfferAmount);
                    if (viewModelOfferAmount != null) {
                        viewModelOfferAmountOfferPrice = (String) viewModelOfferAmount.getValue();
                    } else {
                        viewModelOfferAmountOfferPrice = null;
                    }
                } else {
                    viewModelOfferAmountOfferPrice = null;
                }
            } else {
                sendOfferText = null;
                viewModelOfferAmountOfferPrice = null;
            }
            // Mask 0xca fires on a loading change, an error change, a new fragment or a full
            // rebind. The error bit is included because the send button's enabled state depends on
            // both.
            long loadingDirty = dirtyFlags & 0xcaL;
            if (loadingDirty != 0L) {
                BaseFragment.OnFragmentInteractionListener fragmentListener;
                if (fragment != null) {
                    fragmentListener = fragment.getListener();
                } else {
                    fragmentListener = null;
                }
                androidx.lifecycle.LiveData viewModelLoading;
                if (fragmentListener != null) {
                    viewModelLoading = fragmentListener.getLoading();
                } else {
                    viewModelLoading = null;
                }
                updateLiveDataRegistration(3, viewModelLoading);
                // safeUnbox turns a missing Boolean into false, so an absent loading value counts
                // as not loading.
                boolean loading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
                noloading = !loading;
                if (loadingDirty != 0L) {
                    // The 0x8000 bit marks not loading, and that bit is what the 0x8200 test below
                    // uses to allow enabling the send button.
                    if (!loading) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // The offer field is enabled only when not loading. It is rewritten only when a
                // loading, fragment or full-rebind bit is set.
                if ((dirtyFlags & 0xc8L) != 0L) {
                    confirmEnable = noloading;
                } else {
                    confirmEnable = false;
                }
            } else {
                confirmEnable = false;
                noloading = false;
            }
        } else {
            listingPriceText = null;
            sendOfferText = null;
            fragmentOfferAmountError = null;
            fragmentHandleSendOfferOnClick = null;
            viewModelOfferAmountOfferPrice = null;
            amountErrorText = null;
            amountErrorLength = 0;
            amountErrorColor = 0;
            confirmEnable = false;
            noloading = false;
            currencyCode = null;
            androidHintStartingPrice = null;
            hasAmountError = false;
            fragmentOfferAmountWatcher = null;
        }
        boolean noAmountError;
        // The error is re-read here so the send button is correct even when only loading changed
        // and the earlier block did not fetch it. Example: not loading with empty error text sets
        // 0x8000 and length 0, so noAmountError is true. While loading, 0x8000 is clear and the
        // result is false.
        if ((dirtyFlags & 0x8200L) != 0L) {
            if (fragment != null) {
                fragmentOfferAmountError = fragment.getOfferAmountError();
            }
            noAmountError = true;
            // Slot 1 is registered here too, because this path can run when the error block above
            // did not.
            updateRegistration(1, fragmentOfferAmountError);
            if (fragmentOfferAmountError != null) {
                amountErrorText = (String) fragmentOfferAmountError.mValue;
            }
            if ((dirtyFlags & 0x8000L) == 0L || (amountErrorText != null ? amountErrorText.length() : amountErrorLength) != 0) {
                noAmountError = false;
            }
        } else {
            noAmountError = false;
        }
        long amountErrorDirtyFlags = dirtyFlags & 0xc2L;
        if (amountErrorDirtyFlags != 0L) {
            // This must come after noAmountError is computed. With no error, the error line gets a
            // fixed string resource, which would otherwise count as error text of non-zero length.
            if (!hasAmountError) {
                amountErrorText = amountError.getResources().getString(2132084540);
            }
        } else {
            amountErrorText = null;
        }
        long loadingDirtyFlags = dirtyFlags & 0xcaL;
        // The button is enabled only when not loading and no error text is present. Example:
        // loading false and error null give true; loading true gives false whatever the error.
        boolean sendOfferEnabled = loadingDirtyFlags != 0L ? noloading ? noAmountError : false : false;
        // Only the listeners that never change are attached, and only on the full rebind: the
        // dismiss callback on the image and the inverse-binding watcher on the input.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.imageView.setOnClickListener(this.mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.offerInput, offerInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, currencyCode);
        }
        if ((dirtyFlags & 0xe1L) != 0L) {
            TextViewBindingAdapter.setText(this.listingTitle, listingPriceText);
            this.offerInput.setHint(androidHintStartingPrice);
        }
        if (amountErrorDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.amountError, amountErrorText);
            this.amountError.setTextColor(amountErrorColor);
        }
        if (loadingDirtyFlags != 0L) {
            this.sendOfferButton.setEnabled(sendOfferEnabled);
        }
        if ((dirtyFlags & 0xc0L) != 0L) {
            this.sendOfferButton.setOnClickListener(fragmentHandleSendOfferOnClick);
            // This re-runs whenever the fragment changes, handing the current fragment's price
            // watcher, or null without a fragment, to the shared adapter.
            BindingAdapters.setEditText(this.offerInput, null, null, fragmentOfferAmountWatcher, Boolean.TRUE, null);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            TextViewBindingAdapter.setText(this.sendOfferButton, sendOfferText);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            this.offerInput.setEnabled(confirmEnable);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            // Pushes the view model's amount into the field. This also runs after typing, through
            // the inverse listener's write and slot 4.
            TextViewBindingAdapter.setText(this.offerInput, viewModelOfferAmountOfferPrice);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The fragment is read at click time. With no fragment or no sheet, the click does
        // nothing.
        WithOfferBottomSheetFragment fragment = this.fragment;
        if ((fragment) != (null)) {
                MaterialDialog fragmentOfferBottomSheet = fragment.getOfferBottomSheet();
                if(fragmentOfferBottomSheet != null) {
                    fragmentOfferBottomSheet.dismiss();
                }
        }
    }
}
