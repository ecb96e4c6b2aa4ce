package app.databinding;

import android.view.View;

/**
 * Nullable variables for a prize row. Each abstract setter below sets one of these fields
 * (setIndex the position), and position is boxed so it may be null.
 */
public abstract class LotteryPrizesBindingBase extends androidx.databinding.ViewDataBinding {
	// fields
	@androidx.annotation.Nullable
	public com.jaldedex.client.fragment.home.LotteryPrizesFragment fragment;
	@androidx.annotation.Nullable
	public Integer position;
	@androidx.annotation.Nullable
	public com.jaldedex.common.retrofit.model.LotteryPrize prize;
	@androidx.annotation.Nullable
	public android.content.res.Resources resources;
	public LotteryPrizesBindingBase(@androidx.annotation.NonNull View view, int lightCount, Object bindingComponent) {
		super(view, lightCount, bindingComponent);
	}

	public abstract void setFragment(com.jaldedex.client.fragment.home.LotteryPrizesFragment fragment);

	public abstract void setIndex(Integer position);

	public abstract void setPrize(com.jaldedex.common.retrofit.model.LotteryPrize prize);

	public abstract void setResources(android.content.res.Resources resources);
}
