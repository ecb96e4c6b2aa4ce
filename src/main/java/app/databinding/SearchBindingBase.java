/*
 * Abstract base with no fields that only forwards its constructor arguments to ViewDataBinding;
 * ChecksSearchBinding extends it.
 */
package app.databinding;

import android.view.View;

public abstract class SearchBindingBase extends androidx.databinding.ViewDataBinding {
	public SearchBindingBase(@androidx.annotation.NonNull View view, int lightCount, Object bindingComponent) {
		super(view, lightCount, bindingComponent);
	}
}
