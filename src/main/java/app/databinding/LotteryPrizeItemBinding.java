/*
 * Abstract ViewDataBinding holding a LotteryPrize with its Integer position, the
 * LotteryPrizesFragment, Resources and the whole AbstractCollection of prizes. A subclass can bind
 * one prize while still reading the rest of the collection.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.client.fragment.home.LotteryPrizesFragment;
import com.jaldedex.common.retrofit.model.LotteryPrize;

import java.util.AbstractCollection;

public abstract class LotteryPrizeItemBinding extends ViewDataBinding {

	public LotteryPrizesFragment fragment;

	public LotteryPrize prize;

	public Integer position;

	public Resources resources;

	public AbstractCollection prizes;

	public LotteryPrizeItemBinding(View root, int localFieldCount, Object bindingComponent) {
		super(root, localFieldCount, bindingComponent);
	}
}
