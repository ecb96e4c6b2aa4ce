/*
 * Abstract base for a balance-log layout binding: it keeps the transaction RecyclerView it is
 * handed and a public fragment field, and passes the root, the value 7 and the component to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.profile.BalanceLogsFragment;

public abstract class BalanceLogsBaseBinding extends androidx.databinding.ViewDataBinding {

    public final RecyclerView transactionList;

    public BalanceLogsFragment balanceLogsFragment;

    public BalanceLogsBaseBinding(androidx.databinding.DataBindingComponent Boss, View root, RecyclerView recyclerView) {
        super(root,  7, Boss);
        this.transactionList = recyclerView;
    }

}
