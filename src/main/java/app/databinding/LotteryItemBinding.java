/*
 * Abstract binding for an item layout with three TextViews fixed at construction and mutable
 * Context, Lottery and Resources variables that a subclass reads when it binds.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.common.retrofit.model.Lottery;

public abstract class LotteryItemBinding extends ViewDataBinding {

	public final TextView firstText;
	public final TextView secondText;
	public final TextView thirdText;
	public Context context;
	public Lottery lottery;
	public Resources resources;

	public LotteryItemBinding(DataBindingComponent component, View root, TextView firstText, TextView secondText, TextView thirdText) {
		// The views are final and stored after super returns, so one binding keeps the same three
		// TextViews for its whole life.
		super(root, 0, component);
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
	}
}
