/*
 * Shows a token plan transaction as three texts. The title and the amount are built from the
 * transaction with the bound resources. The creation date is formatted through a string resource
 * of the date view. Setting the resources or the transaction marks a bit and requests a rebind.
 * executeBindings() rewrites the title and the amount for either bit, but the date only for the
 * transaction or full-rebind bit.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jaldedex.common.retrofit.model.TokenPlanTransaction;

import java.util.Date;

public final class TransactionBinding extends TokenPlanTransactionBinding {
  /**
   * Bits: 0x1 resources, 0x2 transaction, 0x20 full rebind.
   */
  public long mDirtyFlags = -1L;

  public final TextView mboundView1;

  public final TextView mboundView2;

  public final TextView mboundView3;

  public TransactionBinding(View view) {
    super(view, 0, null);
    final Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 4, null, null);
    ((FrameLayout) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    switch (variableId) {
      case 79:
        this.resources = (Resources) variable;
        synchronized (this) {
          mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(79);
        requestRebind();
        break;
      case 55:
        this.transaction = (TokenPlanTransaction) variable;
        synchronized (this) {
          mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(55);
        requestRebind();
        break;
      case 53: {
        Integer visible = (Integer) variable;
        break;
      }
      case 92:
        ((Boolean) variable).booleanValue();
        break;
      case 18: {
        Context context = (Context) variable;
        break;
      }
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Resources resources = this.resources;
    TokenPlanTransaction transaction = this.transaction;
    // 0x23 covers resources, transaction and full rebind, because the title and the amount depend
    // on both inputs.
    long textFlags = 0x23L & dirtyFlags;
    String transactionTitleResources = null;
    String transactionDate;
    String transactionAmountStringResources;
    if (textFlags != 0L) {
      // The date uses only createdAt and the view's own resources, so a resources-only change
      // (0x1) skips it.
      if ((dirtyFlags & 0x22L) != 0L) {
        Date createdAt = transaction != null ? transaction.getCreatedAt() : null;
        // A null transaction still formats the string, with a null date argument.
        transactionDate = mboundView2.getResources().getString(2132082852, createdAt);
      } else {
        transactionDate = null;
      }
      // A null transaction leaves the title and amount null, which clears both texts.
      if (transaction != null) {
        transactionAmountStringResources = transaction.amountString(resources);
        transactionTitleResources = transaction.title(resources);
      } else {
        transactionAmountStringResources = null;
      }
    } else {
      transactionAmountStringResources = null;
      transactionDate = null;
    }
    if (textFlags != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, transactionTitleResources);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, transactionAmountStringResources);
    }
    // Written separately from the other texts because its mask, 0x22, leaves out the resources
    // bit.
    if ((dirtyFlags & 0x22L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, transactionDate);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x20 is part of every mask tested in executeBindings().
      mDirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
