/*
 * Abstract binding base for a lottery prize layout, holding the fragment, prize and resources
 * variables. Each variable has an abstract setter that a concrete binding implements, and the
 * constructor forwards its arguments to ViewDataBinding.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.client.fragment.home.LotteryPrizesFragment;
import com.jaldedex.common.retrofit.model.LotteryPrize;

public abstract class LotteryPrizeBinding extends ViewDataBinding {

    public LotteryPrizesFragment fragment;
    public LotteryPrize prize;
    public Resources resources;

    public abstract void setFragment(
            LotteryPrizesFragment fragment
    );

    public abstract void setPrize(
            LotteryPrize prize
    );

    public abstract void setResources(
            Resources resources
    );

    public LotteryPrizeBinding(
            View root,
            int localFieldCount,
            Object bindingComponent
    ) {
        super(root, localFieldCount, bindingComponent);
    }
}
