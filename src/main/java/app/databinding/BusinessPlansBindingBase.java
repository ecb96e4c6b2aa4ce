/*
 * Abstract binding base that only holds three nullable variables for a business plan layout: the
 * fragment, a Resources object and a TagPlan, with no binding logic of its own.
 */
package app.databinding;

import android.view.View;

public abstract class BusinessPlansBindingBase extends androidx.databinding.ViewDataBinding {
	// fields
	@androidx.annotation.Nullable
	public com.jaldedex.client.fragment.home.BusinessPlansFragment fragment;
	@androidx.annotation.Nullable
	public android.content.res.Resources resources;
	@androidx.annotation.Nullable
	public com.jaldedex.common.retrofit.model.TagPlan tagPlan;
	public BusinessPlansBindingBase(@androidx.annotation.NonNull View view, int lightCount, Object bindingComponent) {
		super(view, lightCount, bindingComponent);
	}
}
