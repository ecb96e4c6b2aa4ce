package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.databinding.r_2;

public abstract class RatingBinding extends r_2 {

	public final LinearLayout layout;

	public final ConstraintLayout contentLayout;

	/**
	 * Assigned directly, with no setter or dirty flag.
	 */
	public float progressMax;

	public float progress;

	public RatingBinding(e_2 bindingComponent, View root, LinearLayout layout, ConstraintLayout contentLayout) {
		// The layout has no observed fields. Progress arrives only through setProgress.
		super(root, 0, bindingComponent);
		this.layout = layout;
		this.contentLayout = contentLayout;
	}

	public abstract void setProgress(float Progress);

}
