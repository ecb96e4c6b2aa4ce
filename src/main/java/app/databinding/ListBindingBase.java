/*
 * Abstract base holding two nullable variables, a raw List of items and a Resources object, with
 * an abstract setter for each that every concrete subclass must implement.
 */
package app.databinding;

import android.view.View;

public abstract class ListBindingBase extends androidx.databinding.ViewDataBinding {
	// fields
	@androidx.annotation.Nullable
	public java.util.List items;
	@androidx.annotation.Nullable
	public android.content.res.Resources resources;
	public ListBindingBase(@androidx.annotation.NonNull View view, int lightCount, Object bindingComponent) {
		super(view, lightCount, bindingComponent);
	}
	public abstract void setItems(java.util.List items);
	public abstract void setResources(android.content.res.Resources resources);
}
