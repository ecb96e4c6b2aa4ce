/*
 * Holds the variables for a lottery prize layout: the prize, the Resources, a collection of prize
 * items and a count. A concrete subclass does the binding.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.common.retrofit.model.LotteryPrize;

import java.util.AbstractCollection;

public abstract class LotteryPrizeBinding2 extends ViewDataBinding {

    @Nullable
    public LotteryPrize mPrize;
    @Nullable
    public Resources mResources;
    @Nullable
    public AbstractCollection mPrizeItems;
    @Nullable
    public Integer mPrizeCount;

    public LotteryPrizeBinding2(@NonNull final View view, int localFieldCount, @Nullable final Object object) {
        super(view, localFieldCount, object);
    }
}
