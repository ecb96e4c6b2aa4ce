/*
 * Abstract binding for a lottery ticket details screen. It carries the fragment and the ticket
 * shown as plain variables and forwards its constructor arguments unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.client.fragment.home.LotteryDetailsFragment;
import com.jaldedex.common.retrofit.model.LotteryTicket;

public abstract class LotteryDetailsFragmentBinding extends ViewDataBinding {

    public LotteryDetailsFragment fragment;

    public LotteryTicket ticket;

    public LotteryDetailsFragmentBinding(View view, int localFieldCount, Object bindingComponent) {
        super(view, localFieldCount, bindingComponent);
    }
}
