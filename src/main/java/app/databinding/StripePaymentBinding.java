/*
 * Drives a payment sheet from a fragment whose LiveData hold the currency, price, CNY price,
 * loading state, payment method text and icon, and ready-to-pay flag. setVariable() supplies the
 * resources and the fragment. Each LiveData change reaches onFieldChange() under its local id and
 * ORs in one bit. executeBindings() re-reads whatever is flagged, re-registers each LiveData it
 * reads under that same id, and adds derived bits to its local copy that split later work by
 * currency, loading and ready-to-pay state. The close button's click comes back through
 * _internalCallbackOnClick(), which dismisses the fragment's payment method bottom sheet.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.stripe.enums.StripeCurrency;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.jaldedex.client.fragment.ClientStripeFragment;
import com.jaldedex.client.viewmodel.MainViewModel;

import java.math.BigDecimal;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.generated.callback.ClickHandler;
import app.generated.callback.ClickCallback;

/**
 * Binding for the Stripe payment sheet, fed from the fragment set through setVariable(). Seven fragment
 * values each own a bit from 0x1 to 0x40, set from onFieldChange(). Resources use 0x80, the fragment 0x100 and
 * full rebind 0x200. executeBindings() masks these bits so it refreshes only views whose inputs changed.
 */
public final class StripePaymentBinding extends ClientStripeBinding implements ClickHandler {

    public final TextView priceText;
    public final MaterialCardView alipayCard;
    public final MaterialButton payButton;
    public final MaterialButton closeButton;
    public final LinearLayout cardPaymentLayout;
    public final LinearLayout paymentMethodLayout;
    public final TextView paymentTitleText;
    public final TextView paymentMethodText;
    public final ImageView paymentMethodIcon;
    public final ImageView paymentMethodPlaceholder;
    public final LinearLayout localPaymentLayout;
    public final MaterialCardView weChatPayCard;
    /**
     * Built with id 1 and this binding as handler, so a click on the close button lands in
     * _internalCallbackOnClick().
     */
    public final ClickCallback dismissCallback;

    public StripePaymentBinding(View root) {
        // Collects the 13 views by layout position. Slot 0 is the root layout, and slots 1 to 12
        // fill the fields in the order the private constructor reads them.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 13, null, null));
    }

    private StripePaymentBinding(View root, Object[] bindings) {
        super(root, 7, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.priceText = (TextView) bindings[1];
        this.priceText.setTag(null);
        this.alipayCard = (MaterialCardView) bindings[10];
        this.alipayCard.setTag(null);
        this.payButton = (MaterialButton) bindings[11];
        this.payButton.setTag(null);
        this.closeButton = (MaterialButton) bindings[12];
        this.closeButton.setTag(null);
        this.cardPaymentLayout = (LinearLayout) bindings[2];
        this.cardPaymentLayout.setTag(null);
        this.paymentMethodLayout = (LinearLayout) bindings[3];
        this.paymentMethodLayout.setTag(null);
        this.paymentTitleText = (TextView) bindings[4];
        this.paymentTitleText.setTag(null);
        this.paymentMethodText = (TextView) bindings[5];
        this.paymentMethodText.setTag(null);
        this.paymentMethodIcon = (ImageView) bindings[6];
        this.paymentMethodIcon.setTag(null);
        this.paymentMethodPlaceholder = (ImageView) bindings[7];
        this.paymentMethodPlaceholder.setTag(null);
        this.localPaymentLayout = (LinearLayout) bindings[8];
        this.localPaymentLayout.setTag(null);
        this.weChatPayCard = (MaterialCardView) bindings[9];
        this.weChatPayCard.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll() because executeBindings() attaches it to the close button whenever the full-rebind
        // bit 0x200 is set, and invalidateAll() sets that bit.
        dismissCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with full rebind. Every mask tested in executeBindings() includes
                // 0x200, so all views refresh.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any other id returns false and leaves the stored resources and fragment unchanged. Both
        // listed ids cast the value, so a wrong type fails there.
        boolean variableSet = true;
        if (79 == variableId) {
            // Resources are only used to format prices. Bit 0x80 is in mask 0x3c5 but not in
            // 0x300, so a new Resources refreshes the price text without touching listeners or
            // labels.
            this.resources = (Resources) variable;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(79);
            requestRebind();
        }
        else if (30 == variableId) {
            // Bit 0x100 is in every mask executeBindings() tests, because every LiveData and
            // handler comes from the fragment.
            this.fragment = (ClientStripeFragment) variable;
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(30);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local ids match the first argument to updateLiveDataRegistration(): 0 currency, 1 method
        // icon, 2 price, 3 loading, 4 method text, 5 ready-to-pay, 6 CNY price. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentCurrency((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeFragmentStripePaymentMethodDrawable((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeFragmentPrice((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeFragmentListenerLoading((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 4 :
                return onChangeFragmentStripePaymentMethod((androidx.lifecycle.LiveData) object, fieldId);
            case 5 :
                return onChangeFragmentStripeReadyToPay((androidx.lifecycle.LiveData) object, fieldId);
            case 6 :
                return onChangeFragmentPriceCny((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers marks its bit only for fieldId 0 and returns true. Any other fieldId
     * returns false and sets nothing.
     */
    private boolean onChangeFragmentCurrency(androidx.lifecycle.LiveData FragmentCurrency, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFragmentStripePaymentMethodDrawable(androidx.lifecycle.LiveData FragmentStripePaymentMethodDrawable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFragmentPrice(androidx.lifecycle.LiveData FragmentPrice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFragmentListenerLoading(androidx.lifecycle.MediatorLiveData FragmentListenerLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFragmentStripePaymentMethod(androidx.lifecycle.LiveData FragmentStripePaymentMethod, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFragmentStripeReadyToPay(androidx.lifecycle.LiveData FragmentStripeReadyToPay, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFragmentPriceCny(androidx.lifecycle.LiveData FragmentPriceCny, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The lock makes the read and the reset one step, so a LiveData change that arrives
            // during binding keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Resources resources = this.resources;
        ClientStripeFragment fragment = this.fragment;
        float paymentMethodMargin = 0.0F;
        boolean isCny;
        String paymentTitle;
        String payButtonLabel;
        View.OnClickListener handlePayOnClick;
        View.OnClickListener handleAlipayOnClick;
        View.OnClickListener handleWeChatPayOnClick;
        Drawable paymentMethodDrawable;
        boolean inputsEnabled;
        View.OnClickListener handlePaymentMethodOnClick;
        String paymentMethod;
        boolean notLoading;
        boolean isNotCny;

        // 0x3ff covers bits 0 to 9, every input bit. The derived bits from 0x400 up are only ever
        // added to the local copy.
        if ((0x3ffL & dirtyFlags) != 0L) {
            // 0x3c5 covers currency, price, CNY price, resources, fragment and full rebind, which
            // are the inputs of the price text.
            if ((dirtyFlags & 0x3c5L) != 0L) {
                MainViewModel mainViewModel;
                if (fragment != null) {
                    mainViewModel = fragment.getMainViewModel();
                } else {
                    mainViewModel = null;
                }
                StripeCurrency defaultCurrency;
                if (mainViewModel != null) {
                    // The default currency is read straight from the view model, and none of the
                    // onFieldChange() ids tracks it. A change there shows only when some bit in 0x3c5 is next
                    // set.
                    defaultCurrency = mainViewModel.getDefaultCurrency();
                } else {
                    defaultCurrency = null;
                }
                StripeCurrency cnyCurrency = StripeCurrency.CNY_RMB;
                // Compared by identity with the enum constant. A null fragment, view model or
                // default currency therefore counts as not CNY.
                isCny = defaultCurrency == cnyCurrency;
                if ((dirtyFlags & 0x300L) != 0L) {
                    // Only when the fragment or full rebind bit is set: one of two extra bit
                    // groups is ORed into the local copy, chosen by isCny.
                    dirtyFlags |= isCny ? 2129920L : 1064960L;
                }
                if ((dirtyFlags & 0x3c5L) != 0L) {
                    // 0x80000 later makes the CNY price be read, and 0x40000 makes the currency
                    // and price be read. Exactly one of the two is set whenever the price text is
                    // recomputed.
                    if (isCny) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                long fragmentFlags = dirtyFlags & 0x300L;
                if (fragmentFlags != 0L) {
                    paymentTitle = paymentTitleText.getResources().getString(isCny ? 2132084134 : 2132083865);
                    payButtonLabel = payButton.getResources().getString(isCny ? 2132083862 : 2132083861);
                } else {
                    paymentTitle = null;
                    payButtonLabel = null;
                }
                // Computed only on the fragment or full rebind bit. Otherwise it stays false, but
                // the views that use it are only written under 0x300, so a false left here is
                // never applied.
                isNotCny = fragmentFlags != 0L && defaultCurrency != cnyCurrency;
            } else {
                isNotCny = false;
                isCny = false;
                paymentTitle = null;
                payButtonLabel = null;
            }
            // Handlers are fetched only when the fragment itself changed. A null fragment clears
            // all four listeners.
            if ((dirtyFlags & 0x300L) != 0L && fragment != null) {
                handlePayOnClick = fragment.getHandlePayOnClick();
                handleAlipayOnClick = fragment.getHandleAlipayOnClick();
                handleWeChatPayOnClick = fragment.getHandleWeChatPayOnClick();
                handlePaymentMethodOnClick = fragment.getHandlePaymentMethodOnClick();
            } else {
                handlePayOnClick = null;
                handleAlipayOnClick = null;
                handleWeChatPayOnClick = null;
                handlePaymentMethodOnClick = null;
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                androidx.lifecycle.LiveData stripePaymentMethodDrawable;
                if (fragment != null) {
                    stripePaymentMethodDrawable = fragment.getStripePaymentMethodDrawable();
                } else {
                    stripePaymentMethodDrawable = null;
                }
                // Re-registers id 1 on the fragment's current LiveData so that later icon changes
                // reach onFieldChange() case 1.
                updateLiveDataRegistration(1, stripePaymentMethodDrawable);
                if (stripePaymentMethodDrawable != null) {
                    paymentMethodDrawable = (Drawable) stripePaymentMethodDrawable.getValue();
                } else {
                    paymentMethodDrawable = null;
                }
            } else {
                paymentMethodDrawable = null;
            }
            long paymentMethodFlags = dirtyFlags & 0x310L;
            if (paymentMethodFlags != 0L) {
                androidx.lifecycle.LiveData stripePaymentMethod;
                if (fragment != null) {
                    stripePaymentMethod = fragment.getStripePaymentMethod();
                } else {
                    stripePaymentMethod = null;
                }
                updateLiveDataRegistration(4, stripePaymentMethod);
                if (stripePaymentMethod != null) {
                    paymentMethod = (String) stripePaymentMethod.getValue();
                } else {
                    paymentMethod = null;
                }
                // For example, a method text of "Visa" has length 4, so it counts as present. A
                // null or empty text counts as absent.
                boolean hasPaymentMethod = (paymentMethod != null ? paymentMethod.length() : 0) > 0;
                if (paymentMethodFlags != 0L) {
                    dirtyFlags |= hasPaymentMethod ? 131072L : 65536L;
                }
                if (hasPaymentMethod) {
                    // The margin is loaded only for a non-empty method. Otherwise it stays 0.0F
                    // and is passed as 0 below.
                    paymentMethodMargin = paymentMethodText.getResources().getDimension(2131165430);
                }
            } else {
                paymentMethod = null;
            }
            // 0x32c covers loading, ready-to-pay, price, fragment and full rebind, which are every
            // input of the pay button's enabled state.
            long loadingFlags = dirtyFlags & 0x32cL;
            if (loadingFlags != 0L) {
                BaseFragment.OnFragmentInteractionListener listener;
                if (fragment != null) {
                    listener = fragment.getListener();
                } else {
                    listener = null;
                }
                androidx.lifecycle.LiveData loading;
                if (listener != null) {
                    loading = listener.getLoading();
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(3, loading);
                // A null fragment, listener or loading LiveData, or a null value, all unbox to
                // false. That makes notLoading true and sets 0x2000.
                boolean isLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                notLoading = !isLoading;
                if (loadingFlags != 0L) {
                    if (!isLoading) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x308L) != 0L) {
                    // Under 0x308 the cards, close button and method row are enabled exactly when
                    // not loading.
                    inputsEnabled = notLoading;
                } else {
                    inputsEnabled = false;
                }
            } else {
                inputsEnabled = false;
                notLoading = false;
            }
        } else {
            handlePaymentMethodOnClick = null;
            inputsEnabled = false;
            notLoading = false;
            paymentMethod = null;
            isNotCny = false;
            handlePayOnClick = null;
            isCny = false;
            paymentTitle = null;
            payButtonLabel = null;
            handleAlipayOnClick = null;
            handleWeChatPayOnClick = null;
            paymentMethodDrawable = null;
        }

        androidx.lifecycle.LiveData price;
        BigDecimal priceValue;
        String formattedPrice;
        String formattedPriceCny;
        boolean readyToPay;
        // Runs when the currency split (0x40000 or 0x80000) or the not-loading bit 0x2000 was set
        // above.
        if ((dirtyFlags & 0xc2000L) != 0L) {
            // Non-CNY path: registers the currency and price under ids 0 and 2 and formats the
            // price with the currency's own formatter. A null currency value gives null text.
            if ((dirtyFlags & 0x40000L) != 0L) {
                androidx.lifecycle.LiveData currency;
                if (fragment != null) {
                    currency = fragment.getCurrency();
                    price = fragment.getPrice();
                } else {
                    currency = null;
                    price = null;
                }
                updateLiveDataRegistration(0, currency);
                updateLiveDataRegistration(2, price);
                StripeCurrency currencyValue;
                if (currency != null) {
                    currencyValue = (StripeCurrency) currency.getValue();
                } else {
                    currencyValue = null;
                }
                if (price != null) {
                    priceValue = (BigDecimal) price.getValue();
                } else {
                    priceValue = null;
                }
                if (currencyValue != null) {
                    formattedPrice = currencyValue.format(resources, priceValue);
                } else {
                    formattedPrice = null;
                }
            } else {
                formattedPrice = null;
                price = null;
                priceValue = null;
            }
            long notLoadingFlags = dirtyFlags & 0x2000L;
            // Ready-to-pay is read and registered only when not loading. While loading it stays
            // false and 0x400 is never set, so the price is not re-checked.
            if (notLoadingFlags != 0L) {
                androidx.lifecycle.LiveData stripeReadyToPay;
                if (fragment != null) {
                    stripeReadyToPay = fragment.getStripeReadyToPay();
                } else {
                    stripeReadyToPay = null;
                }
                updateLiveDataRegistration(5, stripeReadyToPay);
                readyToPay = androidx.databinding.ViewDataBinding.safeUnbox(stripeReadyToPay != null ? (Boolean) stripeReadyToPay.getValue() : null);
                if (notLoadingFlags != 0L) {
                    if (readyToPay) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            } else {
                readyToPay = false;
            }
            // CNY path: the CNY price is always formatted as CNY_RMB, whatever the currency
            // LiveData holds.
            if ((dirtyFlags & 0x80000L) != 0L) {
                androidx.lifecycle.LiveData priceCny;
                if (fragment != null) {
                    priceCny = fragment.getPriceCny();
                } else {
                    priceCny = null;
                }
                updateLiveDataRegistration(6, priceCny);
                BigDecimal priceCnyValue = priceCny != null ? (BigDecimal) priceCny.getValue() : null;
                formattedPriceCny = StripeCurrency.CNY_RMB.format(resources, priceCnyValue);
            } else {
                formattedPriceCny = null;
            }
        } else {
            formattedPriceCny = null;
            readyToPay = false;
            price = null;
            priceValue = null;
            formattedPrice = null;
        }

        long priceTextFlags = dirtyFlags & 0x3c5L;
        // With a CNY default the CNY price string is shown, otherwise the currency-formatted
        // price. Outside 0x3c5 the value is unused because the text is not written.
        String priceLabel = priceTextFlags != 0L ? isCny ? formattedPriceCny : formattedPrice : null;
        boolean nothingToCharge;
        // Bit 0x400 means not loading and not ready. The price is read and registered again here
        // because the non-CNY branch above may have skipped it.
        if ((dirtyFlags & 0x400L) != 0L) {
            if (fragment != null) {
                price = fragment.getPrice();
            }
            updateLiveDataRegistration(2, price);
            if (price != null) {
                priceValue = (BigDecimal) price.getValue();
            }
            // A null price compares as 0, so it counts as nothing to charge. Worked values: null
            // gives true, 0 gives true, 9.99 gives false.
            nothingToCharge = (priceValue != null ? priceValue.compareTo(BigDecimal.ZERO) : 0) <= 0;
        } else {
            nothingToCharge = false;
        }
        // pay is enabled when not loading and either ready to pay or the price is not above zero
        long payEnabledFlags = dirtyFlags & 0x32cL;
        // Trace: while loading it is false. When not loading and ready it is true. When not
        // loading, not ready and the price is 0 or null it is true, and at a price of 5 it is
        // false.
        boolean payEnabled = payEnabledFlags != 0L ? notLoading ? (dirtyFlags & 0x2000L) != 0L ? readyToPay ? true : nothingToCharge : false : false : false;

        if (priceTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.priceText, priceLabel);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            this.alipayCard.setEnabled(inputsEnabled);
            this.closeButton.setEnabled(inputsEnabled);
            this.paymentMethodLayout.setEnabled(inputsEnabled);
            // The pay button is not in this group. Its enabled state comes from payEnabled
            // instead.
            this.weChatPayCard.setEnabled(inputsEnabled);
        }
        // For a non-CNY default the pay button and card layout show. For CNY the local payment
        // layout shows instead.
        if ((dirtyFlags & 0x300L) != 0L) {
            this.alipayCard.setOnClickListener(handleAlipayOnClick);
            this.payButton.setOnClickListener(handlePayOnClick);
            TextViewBindingAdapter.setText(this.payButton, payButtonLabel);
            BindingAdapters.setViewVisibleAnim(this.payButton, null, isNotCny, null, null);
            BindingAdapters.setViewVisibleAnim(this.cardPaymentLayout, null, isNotCny, null, null);
            this.paymentMethodLayout.setOnClickListener(handlePaymentMethodOnClick);
            TextViewBindingAdapter.setText(this.paymentTitleText, paymentTitle);
            BindingAdapters.setViewVisibleAnim(this.localPaymentLayout, null, isCny, null, null);
            this.weChatPayCard.setOnClickListener(handleWeChatPayOnClick);
        }
        if (payEnabledFlags != 0L) {
            this.payButton.setEnabled(payEnabled);
        }
        // Only full rebind sets this bit, and the constructor's invalidateAll() sets it once the
        // callback exists.
        if ((dirtyFlags & 0x200L) != 0L) {
            this.closeButton.setOnClickListener(this.dismissCallback);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            TextViewBindingAdapter.setText(this.paymentMethodText, paymentMethod);
            // The margin is the only non-null value given to the adapter. It is 0 when no method
            // text is present.
            BindingAdapters.setView2(this.paymentMethodText, null, null, null, null, null, paymentMethodMargin, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            this.paymentMethodIcon.setImageDrawable(paymentMethodDrawable);
            // The drawable itself serves as the flag for both views: the icon's visibility and the
            // placeholder's invisibility follow whether it is set.
            BindingAdapters.setViewVisibleAnim(this.paymentMethodIcon, null, paymentMethodDrawable, null, null);
            BindingAdapters.setViewInvisible(this.paymentMethodPlaceholder, null, paymentMethodDrawable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // sourceId is not checked. The constructor builds only one callback, with id 1. Nothing
        // happens if the fragment or its bottom sheet is null.
        ClientStripeFragment Fragment = this.fragment;
        if (Fragment != null) {
            MaterialDialog paymentMethodBottomSheet = Fragment.getPaymentMethodBottomSheet();
            if (paymentMethodBottomSheet != null) {
                paymentMethodBottomSheet.dismiss();
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.currency
        flag 1 (0x2L): fragment.stripePaymentMethodDrawable
        flag 2 (0x4L): fragment.price
        flag 3 (0x8L): fragment.listener.loading
        flag 4 (0x10L): fragment.stripePaymentMethod
        flag 5 (0x20L): fragment.stripeReadyToPay
        flag 6 (0x40L): fragment.priceCny
        flag 7 (0x80L): resources
        flag 8 (0x100L): fragment
        flag 9 (0x200L): full rebind
        flag 10 (0x400L): stripeReadyToPay is false
        flag 11 (0x800L): stripeReadyToPay is true
        flag 12 (0x1000L): loading
        flag 13 (0x2000L): not loading
        flag 16 (0x10000L): stripePaymentMethod is empty
        flag 17 (0x20000L): stripePaymentMethod is not empty
        flag 18 (0x40000L): default currency is not CNY
        flag 19 (0x80000L): default currency is CNY
    flag mapping end*/
}
