/*
 * Abstract binding base that keeps the layout's RecyclerView in a final field and the transaction
 * history fragment in a public one. Its constructor fixes the local field count at 5 rather than
 * taking it as a parameter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.profile.TransactionHistoryFragment;

public abstract class TransactionHistoryBindingBase extends androidx.databinding.ViewDataBinding {

  public final RecyclerView transactionList;
  public TransactionHistoryFragment transactionHistory;

  public TransactionHistoryBindingBase(DataBindingComponent bindingComponent, View view,
      RecyclerView transactionList) {
    super(view, 5, bindingComponent);
    this.transactionList = transactionList;
  }
}
