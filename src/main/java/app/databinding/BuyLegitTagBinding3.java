/*
 * Abstract ViewDataBinding that only holds four variables: a BuyLegitTagFragment, a TagPlan, its
 * Integer position and Resources. It passes its constructor arguments straight to the base class
 * and leaves all binding to subclasses.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.client.fragment.legittag.BuyLegitTagFragment;
import com.jaldedex.common.retrofit.model.TagPlan;

public abstract class BuyLegitTagBinding3 extends ViewDataBinding {

	public BuyLegitTagFragment fragment;

	public TagPlan plan;

	public Integer position;

	public Resources resources;

	public BuyLegitTagBinding3(View root, int localFieldCount, Object bindingComponent) {
		super(root, localFieldCount, bindingComponent);
	}
}
