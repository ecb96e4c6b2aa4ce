/*
 * Abstract binding for a layout with a CircleIndicator2 and a RecyclerView fixed at construction,
 * plus mutable fragment and Resources variables for a subclass to bind.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.fragment.home.LotteryDetailsFragment;

import me.relex.circleindicator.CircleIndicator2;

public abstract class LotteryDetailsBinding extends ViewDataBinding {

	public final CircleIndicator2 indicator;
	public final RecyclerView recyclerView;
	public LotteryDetailsFragment fragment;
	public Resources resources;

	public LotteryDetailsBinding(DataBindingComponent component, View root, CircleIndicator2 indicator, RecyclerView recyclerView) {
		super(root, 5, component);
		this.indicator = indicator;
		this.recyclerView = recyclerView;
	}
}
