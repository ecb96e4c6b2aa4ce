/*
 * Fills the top-up success dialog with the plan title, the transaction id and the price, and makes
 * the pay button navigate back. setVariable and the three LiveData change handlers set dirty bits
 * and request a rebind. executeBindings takes the bits under the lock, reads the dialog's view
 * models, registers the transaction, discount and plan LiveData in slots 0 to 2 and writes the
 * texts. The main view model's default currency picks, through the local bits 0x100 and 0x200,
 * whether the amount is a CNY_RMB price or one in the plan's own currency.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.fennoza.android.stripe.enums.StripeCurrency;
import com.google.android.material.button.MaterialButton;
import com.jaldedex.client.fragment.topup.SuccessDialog;
import com.jaldedex.client.fragment.topup.SuccessDialogArgs;
import com.jaldedex.client.viewmodel.MainViewModel;
import com.jaldedex.client.viewmodel.TopUpViewModel;
import com.jaldedex.common.retrofit.model.TokenPlan;
import com.jaldedex.common.retrofit.model.TokenPlanDiscount;
import com.jaldedex.common.retrofit.model.TokenPlanTransaction;

import java.math.BigDecimal;

import app.generated.callback.ClickHandler;
import app.generated.callback.ClickCallback;

/**
 * Binds the top-up success layout. Dirty bits: 0x1 transaction, 0x2 discount, 0x4 plan, 0x8
 * resources, 0x10 dialog, 0x20 full rebind. 0x100 and 0x200 choose the amount path in executeBindings().
 */
public final class TopUpSuccessBinding extends TopUpSuccessBindingBase implements ClickHandler {
  public final MaterialButton payButton;
  /**
   * Created once with source id 1 and attached to the pay button only on a full rebind; its clicks
   * return through _internalCallbackOnClick.
   */
  public final ClickCallback confirmClickListener;
  public final TextView titleText;
  public final TextView transactionIdText;
  public final TextView amountText;
  /**
   * Starts with every bit set until the constructor's invalidateAll assigns 0x20; reads and writes
   * hold the lock on this.
   */
  public long dirtyFlags = -1L;

  public TopUpSuccessBinding(View root0) {
    // Passes no include table and no id map, so mapBindings collects only the tagged views.
    this(root0, androidx.databinding.ViewDataBinding.mapBindings(root0, 5, null, null));
  }

  /**
   * The array holds the root and four views at indices 0 to 4. The 3 passed on matches the
   * observed slots 0 to 2 handled in onFieldChange().
   */
  private TopUpSuccessBinding(View root0, Object[] bindings) {
    super(root0, 3, null);
    FrameLayout root = (FrameLayout) bindings[0];
    root.setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    this.transactionIdText = (TextView) bindings[2];
    this.transactionIdText.setTag(null);
    this.amountText = (TextView) bindings[3];
    this.amountText.setTag(null);
    this.payButton = (MaterialButton) bindings[4];
    this.payButton.setTag(null);
    setRootTag(root0);
    // The callback keeps this binding as its handler and hands back the id 1 on each click.
    this.confirmClickListener = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Stays true for ids 79 and 30 and turns false for any other, telling the caller whether this
    // layout declares the variable.
    boolean variableSet = true;
    if (79 == variableId) {
      this.resources = (Resources) variable;
      synchronized (this) {
        // Bit 0x8 lies in the title and amount masks (0x3c, 0x3e), the two texts formatted with
        // these resources.
        dirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(79);
      requestRebind();
    } else if (30 == variableId) {
      this.successDialog = (SuccessDialog) variable;
      synchronized (this) {
        // Bit 0x10 reaches every dialog-derived block: currency, view model, transaction, plan and
        // amount.
        dirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(30);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // Slots follow the updateLiveDataRegistration calls in executeBindings: 0 transaction, 1
    // discount, 2 plan; any other slot returns false.
    switch (localFieldId) {
      case 0 : {
        return onChangeDialogTopUpViewModelTransaction((androidx.lifecycle.MutableLiveData) object, fieldId);
      }
      case 1 : {
        return onChangeDialogTopUpViewModelDiscount((androidx.lifecycle.LiveData) object, fieldId);
      }
      case 2 : {
        return onChangeDialogTopUpViewModelPlan((androidx.lifecycle.LiveData) object, fieldId);
      }
    }
    return false;
  }

  // field id 0 stands for a change of the whole observable
  private boolean onChangeDialogTopUpViewModelTransaction(androidx.lifecycle.MutableLiveData dialogTopUpViewModelTransaction,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeDialogTopUpViewModelDiscount(androidx.lifecycle.LiveData dialogTopUpViewModelDiscount,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeDialogTopUpViewModelPlan(androidx.lifecycle.LiveData dialogTopUpViewModelPlan,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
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
      // Assigning 0x20 replaces partial bits; every mask below contains 0x20, and the currency
      // block it enters adds 0x100 or 0x200, so the whole path runs.
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The local copy also collects derived bits above 0x20, which never reach the field, so they
      // affect only this pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    Resources resources = this.resources;
    SuccessDialog dialog = this.successDialog;
    boolean defaultCurrencyCNYRMB = false;
    boolean transactionSidNotEmpty = false;
    TopUpViewModel dialogTopUpViewModel = null;
    androidx.lifecycle.LiveData dialogTopUpViewModelPlan = null;
    TokenPlan dialogPlanValue = null;
    String transactionSid = null;
    String planTitleString = null;

    if ((dirtyFlags & 0x3fL) != 0L) {
      // 0x3e is every input except the transaction. A missing dialog or main view model yields
      // null, which is not CNY_RMB, so the 0x100 path is chosen.
      if ((dirtyFlags & 0x3eL) != 0L) {
        MainViewModel mainViewModel = null;
        if (dialog != null) {
          mainViewModel = dialog.getMainViewModel();
        }
        defaultCurrencyCNYRMB = (mainViewModel != null ? mainViewModel.getDefaultCurrency() : null)
            == StripeCurrency.CNY_RMB;
        // selects which of the two amount texts is computed below
        if (defaultCurrencyCNYRMB) {
          dirtyFlags |= 0x200L;
        } else {
          dirtyFlags |= 0x100L;
        }
      }

      // 0x3d omits the discount bit, so on a discount-only change the view model is not fetched
      // here and the amount block below fetches it itself.
      if ((dirtyFlags & 0x3dL) != 0L) {
        if (dialog != null) {
          dialogTopUpViewModel = dialog.getTopUpViewModel();
        }
        if ((dirtyFlags & 0x31L) != 0L) {
          androidx.lifecycle.LiveData dialogTopUpViewModelTransaction = null;
          if (dialogTopUpViewModel != null) {
            dialogTopUpViewModelTransaction = dialogTopUpViewModel.getTransaction();
          }
          // A null LiveData unregisters slot 0, and the sid then stays null.
          updateLiveDataRegistration(0, dialogTopUpViewModelTransaction);
          TokenPlanTransaction dialogTopUpViewModelTransactionValue = null;
          if (dialogTopUpViewModelTransaction != null) {
            dialogTopUpViewModelTransactionValue = (TokenPlanTransaction) dialogTopUpViewModelTransaction.getValue();
          }
          if (dialogTopUpViewModelTransactionValue != null) {
            transactionSid = dialogTopUpViewModelTransactionValue.getSid();
          }
          // A null sid counts as length 0, so null and empty sids both show the placeholder.
          transactionSidNotEmpty = (transactionSid != null ? transactionSid.length() : 0) > 0;
          if (transactionSidNotEmpty) {
            dirtyFlags |= 0x80L;
          } else {
            dirtyFlags |= 0x40L;
          }
        }
        if ((dirtyFlags & 0x3cL) != 0L) {
          if (dialogTopUpViewModel != null) {
            dialogTopUpViewModelPlan = dialogTopUpViewModel.getPlan();
          }
          updateLiveDataRegistration(2, dialogTopUpViewModelPlan);
          if (dialogTopUpViewModelPlan != null) {
            dialogPlanValue = (TokenPlan) dialogTopUpViewModelPlan.getValue();
          }
          // With no plan a null argument still goes into the format string; the text uses
          // titleText's own resources, not the resources variable.
          String dialogPlanValueTitleResources = dialogPlanValue != null ? dialogPlanValue.title(resources) : null;
          planTitleString = this.titleText.getResources().getString(2132083536, dialogPlanValueTitleResources);
        }
      }
    }

    String cnyAmountString = null;
    String planAmountString = null;
    // Example: a discount change gives 0x2; 0x3e matches and picks a path, 0x3d does not, so this
    // block fetches the view model, registers discount and plan, and recomputes the amount.
    if ((dirtyFlags & 0x300L) != 0L) {
      if (dialog != null) {
        dialogTopUpViewModel = dialog.getTopUpViewModel();
      }
      androidx.lifecycle.LiveData dialogTopUpViewModelDiscount = null;
      if (dialogTopUpViewModel != null) {
        dialogTopUpViewModelDiscount = dialogTopUpViewModel.getDiscount();
        dialogTopUpViewModelPlan = dialogTopUpViewModel.getPlan();
      }
      updateLiveDataRegistration(1, dialogTopUpViewModelDiscount);
      // The price depends on the plan, so slot 2 is registered here too; registering the same
      // LiveData again keeps its existing observer.
      updateLiveDataRegistration(2, dialogTopUpViewModelPlan);
      TokenPlanDiscount dialogDiscountValue = null;
      if (dialogTopUpViewModelDiscount != null) {
        dialogDiscountValue = (TokenPlanDiscount) dialogTopUpViewModelDiscount.getValue();
      }
      if (dialogTopUpViewModelPlan != null) {
        dialogPlanValue = (TokenPlan) dialogTopUpViewModelPlan.getValue();
      }
      if ((dirtyFlags & 0x200L) != 0L) {
        // Always formatted as CNY_RMB; the discount may be null, and a missing plan gives a null
        // price.
        BigDecimal dialogPlanPriceCny = dialogPlanValue != null ? dialogPlanValue.priceCny(dialogDiscountValue) : null;
        cnyAmountString = StripeCurrency.CNY_RMB.format(resources, dialogPlanPriceCny);
      }
      if ((dirtyFlags & 0x100L) != 0L) {
        StripeCurrency dialogPlanCurrency = null;
        BigDecimal dialogPlanPrice = null;
        if (dialogPlanValue != null) {
          dialogPlanCurrency = dialogPlanValue.getCurrency();
          dialogPlanPrice = dialogPlanValue.price(dialogDiscountValue);
        }
        // Without a plan or plan currency there is nothing to format with, so the amount text
        // becomes null.
        if (dialogPlanCurrency != null) {
          planAmountString = dialogPlanCurrency.format(resources, dialogPlanPrice);
        }
      }
    }

    String transactionIdString = null;
    if ((dirtyFlags & 0x31L) != 0L) {
      // a masked placeholder stands in while the transaction has no sid
      String shownSid = transactionSidNotEmpty ? transactionSid : "##############";
      transactionIdString = this.transactionIdText.getResources().getString(2132083981, shownSid);
    }
    String amountString = null;
    if ((dirtyFlags & 0x3eL) != 0L) {
      // Only the string matching the chosen path was computed this pass; the other is still null.
      amountString = defaultCurrencyCNYRMB ? cnyAmountString : planAmountString;
    }

    if ((dirtyFlags & 0x3cL) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, planTitleString);
    }
    if ((dirtyFlags & 0x31L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transactionIdText, transactionIdString);
    }
    if ((dirtyFlags & 0x3eL) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amountString);
    }
    // The callback object never changes, so it is set only on a full rebind.
    if ((dirtyFlags & 0x20L) != 0L) {
      this.payButton.setOnClickListener(this.confirmClickListener);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId) {
    SuccessDialog dialog = this.successDialog;
    // Does nothing when the dialog variable or its args are missing; otherwise navigates to the
    // back target the args name.
    if (dialog != null) {
      SuccessDialogArgs args = dialog.getArgs();
      if (args != null) {
        dialog.navigate(args.getBackTo());
      }
    }
  }
}
