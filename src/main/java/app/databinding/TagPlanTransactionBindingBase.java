/*
 * Abstract base that only holds three nullable variables for a tag plan transaction layout, a
 * Context, a Resources object and the TagPlanTransaction, and forwards its constructor arguments
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

public abstract class TagPlanTransactionBindingBase extends androidx.databinding.ViewDataBinding {
	// fields
	@androidx.annotation.Nullable
	public android.content.Context context;
	@androidx.annotation.Nullable
	public android.content.res.Resources resources;
	@androidx.annotation.Nullable
	public com.jaldedex.common.retrofit.model.TagPlanTransaction tagPlanTransaction;
	public TagPlanTransactionBindingBase(@androidx.annotation.NonNull View view, int lightCount, Object bindingComponent) {
		super(view, lightCount, bindingComponent);
	}

}
