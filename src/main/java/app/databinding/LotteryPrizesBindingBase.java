package app.databinding;

import android.view.View;

/**
 * Nullable variables for a prize row. Each abstract setter below has a field of the same name, and
 * position is boxed so it may be null.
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

	public abstract void fragment(com.jaldedex.client.fragment.home.LotteryPrizesFragment fragment);

	public abstract void position(Integer position);

	public abstract void prize(com.jaldedex.common.retrofit.model.LotteryPrize prize);

	public abstract void resources(android.content.res.Resources resources);
}
