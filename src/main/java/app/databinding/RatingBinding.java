/*
 * Abstract ViewDataBinding for a rating layout with two layout fields and float progress and
 * progressMax variables, and no observed slots. setProgress() is left abstract, and
 * MarketplaceProfileBinding2 calls it with the rating as a float.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RatingBinding extends ViewDataBinding {

	public final LinearLayout layout;

	public final ConstraintLayout contentLayout;

	public float progressMax;

	public float progress;

	public RatingBinding(DataBindingComponent bindingComponent, View root, LinearLayout layout, ConstraintLayout contentLayout) {
		super(root, 0, bindingComponent);
		this.layout = layout;
		this.contentLayout = contentLayout;
	}

	public abstract void setProgress(float Progress);

}
