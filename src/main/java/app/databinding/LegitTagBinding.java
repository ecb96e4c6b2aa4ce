/*
 * Binds a view showing a plan title, a card-number line, a price or token line and two buttons,
 * fed by the fragment variable, its view model's three LiveData values (quantity, plan, order) and
 * a Resources variable. setVariable and the onChange handlers raise dirty bits under the lock and
 * request a rebind. executeBindings takes the bits, reads fragment to view model to LiveData, and
 * registers each LiveData under a fixed local id so later changes come back through onFieldChange.
 * It sets each view only when a bit it depends on is set, adding derived bits to its local copy to
 * choose between credit and other plans and between CNY and default pricing.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.fennoza.android.stripe.enums.StripeCurrency;
import com.google.android.material.button.MaterialButton;
import com.jaldedex.client.fragment.legittag.SuccessFragment;
import com.jaldedex.client.viewmodel.LegitTagViewModel;
import com.jaldedex.client.viewmodel.MainViewModel;
import com.jaldedex.common.retrofit.model.TagPlan;
import com.jaldedex.common.retrofit.model.TagPlanTransaction;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LegitTagBinding extends SuccessFragmentBinding {

    // dirty bits: 0x1 quantity, 0x2 plan, 0x4 order, 0x8 resources, 0x10 fragment, 0x20 invalidate all
    public long dirtyFlags = -1L;
    // views
    public final TextView body;
    public final TextView cardNumber;
    public final TextView priceText;
    public final MaterialButton checkStatusButton;
    public final MaterialButton backButton;

    public LegitTagBinding(View root) {
        // Six slots: bindings[0] is the root LinearLayout, slots 1 to 5 the three text views and
        // the two buttons.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 6, null, null));
    }

    private LegitTagBinding(View root, Object[] bindings) {
        // Three observed fields: quantity (0), plan (1), order (2), matching the M ids used in
        // executeBindings().
        super(root, 3, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.body = (TextView) bindings[1];
        this.body.setTag(null);
        this.cardNumber = (TextView) bindings[2];
        this.cardNumber.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        this.checkStatusButton = (MaterialButton) bindings[4];
        this.checkStatusButton.setTag(null);
        this.backButton = (MaterialButton) bindings[5];
        this.backButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x20, so the first pass refreshes every view.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (79 == variableId) {
            // Resources only marks 0x8, which falls in the title (0x3b) and price (0x3f) masks but
            // not in the card-number (0x34) or button (0x30) masks.
            resources = (Resources) value;
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            notifyPropertyChanged(79);
            requestRebind();
            return true;
        }
        if (30 == variableId) {
            fragment = (SuccessFragment) value;
            synchronized (this) {
                // 0x10 is in every view mask, so a new fragment rebuilds all five views and
                // re-registers its view model's LiveData.
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Dispatches on the local field id registered in executeBindings(); unknown ids return false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId == 2) {
                    return onChangeLegitTagViewModelOrder((androidx.lifecycle.MutableLiveData) object, fieldId);
                }
            } else {
                return onChangeLegitTagViewModelPlan((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
        } else {
            return onChangeLegitTagViewModelQuantity((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLegitTagViewModelQuantity(androidx.lifecycle.MutableLiveData legitTagViewModelQuantity, int fieldId) {
        // Only fieldId 0, the LiveData value itself, marks the binding dirty; returning true lets
        // the superclass request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLegitTagViewModelPlan(androidx.lifecycle.MutableLiveData legitTagViewModelPlan, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLegitTagViewModelOrder(androidx.lifecycle.MutableLiveData legitTagViewModelOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Besides the input bits, this local copy gains derived bits: 0x100 for a non-credit or
        // absent plan, 0x200 for a credit plan, 0x40 for the default currency, 0x80 for CNY, and
        // 0x400 or 0x800 for a missing or present sid.
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Resources resourcesValue = this.resources;
        SuccessFragment fragmentValue = this.fragment;
        // 0x3b is every input except order, so the title ignores order changes; 0x3f is any input
        // at all.
        long titleFlags = flags & 0x3bL;
        long viewModelFlags = flags & 0x3fL;
        LegitTagViewModel legitTagViewModel;
        androidx.lifecycle.LiveData quantity;
        Integer quantityValue;
        androidx.lifecycle.LiveData plan;
        TagPlan planValue;
        String title;
        boolean creditPlan;
        androidx.lifecycle.LiveData order;
        TagPlanTransaction orderValue;
        String sid;
        boolean hasSid;
        View.OnClickListener handleBackOnClick;
        View.OnClickListener handleCheckStatusOnClick;
        // When no bit is set, everything derived from the view model is skipped and each local
        // stays null, false or 0.
        if (viewModelFlags != 0L) {
            if (fragmentValue != null) {
                legitTagViewModel = fragmentValue.getLegitTagViewModel();
            } else {
                legitTagViewModel = null;
            }
            int qty;
            if (titleFlags != 0L) {
                if (legitTagViewModel != null) {
                    quantity = legitTagViewModel.getQuantity();
                } else {
                    quantity = null;
                }
                // Slot 0 must match onFieldChange(); registering the current LiveData replaces
                // whatever slot 0 held, and null clears it.
                updateLiveDataRegistration(0, quantity);
                if (quantity != null) {
                    quantityValue = (Integer) quantity.getValue();
                } else {
                    quantityValue = null;
                }
                // safeUnbox turns a missing quantity into 0, so titleWithQty always receives an
                // int.
                qty = androidx.databinding.ViewDataBinding.safeUnbox(quantityValue);
            } else {
                quantity = null;
                quantityValue = null;
                qty = 0;
            }
            if (legitTagViewModel != null) {
                plan = legitTagViewModel.getPlan();
            } else {
                plan = null;
            }
            updateLiveDataRegistration(1, plan);
            if (plan != null) {
                planValue = (TagPlan) plan.getValue();
            } else {
                planValue = null;
            }
            // Example: quantity 3 and a non-null plan call titleWithQty(3, resources); a null plan
            // leaves the title null, which clears the body text.
            title = titleFlags != 0L && planValue != null ? planValue.titleWithQty(qty, resourcesValue) : null;
            if (planValue != null) {
                creditPlan = planValue.isCreditPlan();
            } else {
                creditPlan = false;
            }
            // Always true inside this branch, so each pass that gets here adds exactly one of
            // 0x200 (credit plan) or 0x100 (any other or no plan).
            if (viewModelFlags != 0L) {
                if (creditPlan) {
                    flags |= 0x200L;
                } else {
                    flags |= 0x100L;
                }
            }
            // 0x34 is order, fragment or full refresh; only then is the order LiveData read and
            // registered under local id 2.
            long orderFlags = flags & 0x34L;
            if (orderFlags != 0L) {
                if (legitTagViewModel != null) {
                    order = legitTagViewModel.getOrder();
                } else {
                    order = null;
                }
                updateLiveDataRegistration(2, order);
                if (order != null) {
                    orderValue = (TagPlanTransaction) order.getValue();
                } else {
                    orderValue = null;
                }
                if (orderValue != null) {
                    sid = orderValue.getSid();
                } else {
                    sid = null;
                }
                // A null sid and an empty sid both count as no sid; the 0x800 or 0x400 bit added
                // below records the outcome.
                hasSid = (sid != null ? sid.length() : 0) > 0;
                if (orderFlags != 0L) {
                    flags |= hasSid ? 2048L : 1024L;
                }
            } else {
                hasSid = false;
                order = null;
                orderValue = null;
                sid = null;
            }
            // Listeners come from the fragment only on the fragment or full-refresh bits; a null
            // fragment clears both.
            if ((flags & 0x30L) != 0L && fragmentValue != null) {
                handleBackOnClick = fragmentValue.getHandleBackOnClick();
                handleCheckStatusOnClick = fragmentValue.getHandleCheckStatusOnClick();
            } else {
                handleBackOnClick = null;
                handleCheckStatusOnClick = null;
            }
        } else {
            creditPlan = false;
            hasSid = false;
            quantity = null;
            quantityValue = null;
            title = null;
            plan = null;
            handleBackOnClick = null;
            planValue = null;
            order = null;
            legitTagViewModel = null;
            orderValue = null;
            sid = null;
            handleCheckStatusOnClick = null;
        }
        String cardNumberText;
        if ((flags & 0x34L) != 0L) {
            // Without a sid, the literal run of # characters is passed to the format resource in
            // place of the sid.
            String shownSid = !hasSid ? "########" : sid;
            cardNumberText = cardNumber.getResources().getString(2132083981, shownSid);
        } else {
            cardNumberText = null;
        }
        boolean isCny;
        String tokenText;
        // Either 0x100 or 0x200 is set on every pass that entered the view-model branch, so this
        // runs whenever any input changed.
        if ((flags & 0x300L) != 0L) {
            long currencyFlags = flags & 0x100L;
            // Non-credit plans pick the currency: isCny is true only when the main view model
            // exists and its default currency equals CNY_RMB, and a null view model counts as not
            // CNY.
            if (currencyFlags != 0L) {
                MainViewModel mainViewModel;
                if (fragmentValue != null) {
                    mainViewModel = fragmentValue.getMainViewModel();
                } else {
                    mainViewModel = null;
                }
                isCny = (mainViewModel != null ? mainViewModel.getDefaultCurrency() : null) == StripeCurrency.CNY_RMB;
                if (currencyFlags != 0L) {
                    if (isCny) {
                        flags |= 0x80L;
                    } else {
                        flags |= 0x40L;
                    }
                }
            } else {
                isCny = false;
            }
            // Credit plans show a token string instead of a price; the order LiveData is fetched
            // and registered in slot 2 again because the earlier order read only happens under
            // 0x34.
            if ((flags & 0x200L) != 0L) {
                if (fragmentValue != null) {
                    legitTagViewModel = fragmentValue.getLegitTagViewModel();
                }
                if (legitTagViewModel != null) {
                    order = legitTagViewModel.getOrder();
                }
                updateLiveDataRegistration(2, order);
                TagPlanTransaction transaction = order != null ? (TagPlanTransaction) order.getValue() : orderValue;
                if (transaction != null) {
                    tokenText = transaction.tokenString(resourcesValue);
                } else {
                    tokenText = null;
                }
            } else {
                tokenText = null;
            }
        } else {
            tokenText = null;
            isCny = false;
        }
        String defaultPrice;
        String price;
        // Runs only for non-credit plans (0x40 or 0x80); quantity and plan are read and registered
        // again because earlier reads may have been skipped, for example quantity when only order
        // changed.
        if ((0xc0L & flags) != 0L) {
            if (fragmentValue != null) {
                legitTagViewModel = fragmentValue.getLegitTagViewModel();
            }
            if (legitTagViewModel != null) {
                quantity = legitTagViewModel.getQuantity();
                plan = legitTagViewModel.getPlan();
            }
            updateLiveDataRegistration(0, quantity);
            updateLiveDataRegistration(1, plan);
            if (quantity != null) {
                quantityValue = (Integer) quantity.getValue();
            }
            if (plan != null) {
                planValue = (TagPlan) plan.getValue();
            }
            int qty = androidx.databinding.ViewDataBinding.safeUnbox(quantityValue);
            // Example: qty 2 with a default currency gives priceStringTimesQty(2, resources) and
            // leaves the CNY price null; with CNY it is the other way round.
            defaultPrice = (flags & 0x40L) != 0L && planValue != null ? planValue.priceStringTimesQty(qty, resourcesValue) : null;
            price = (flags & 0x80L) != 0L && planValue != null ? planValue.priceCnyStringTimesQty(qty, resourcesValue) : null;
        } else {
            price = null;
            defaultPrice = null;
        }
        // the CNY price is shown only when the default currency is CNY
        if ((flags & 0x100L) != 0L) {
            // Outside CNY the default price takes the place of the null CNY price.
            if (!isCny) {
                price = defaultPrice;
            }
        } else {
            // Credit plans lack 0x100, so price is dropped here and tokenText is shown instead.
            price = null;
        }
        long anyFlags = flags & 0x3fL;
        // Example: a credit plan shows tokenText and any other plan the chosen price; with no
        // input bit the label stays null and is not applied either.
        String priceLabel = anyFlags != 0L ? creditPlan ? tokenText : price : null;
        if ((flags & 0x3bL) != 0L) {
            TextViewBindingAdapter.setText(this.body, title);
        }
        if ((flags & 0x34L) != 0L) {
            TextViewBindingAdapter.setText(this.cardNumber, cardNumberText);
        }
        if (anyFlags != 0L) {
            TextViewBindingAdapter.setText(this.priceText, priceLabel);
        }
        // The buttons are only rewired on the fragment or full-refresh bits, since their listeners
        // come from the fragment alone.
        if ((flags & 0x30L) != 0L) {
            this.checkStatusButton.setOnClickListener(handleCheckStatusOnClick);
            this.backButton.setOnClickListener(handleBackOnClick);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits; every mask in executeBindings() includes 0x20.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }
}
