/*
 * Abstract base for a request-creation layout: it keeps an ImageView handed in by the subclass and
 * three nullable variables, the fragment, an ExtraService and a Resources object, each with an
 * abstract setter for subclasses to implement.
 */
package app.databinding;

import android.view.View;

public abstract class RequestCreateBindingBase extends androidx.databinding.ViewDataBinding {
	// fields
	public final android.widget.ImageView imageView;
	@androidx.annotation.Nullable
	public com.jaldedex.client.fragment.request.RequestCreateFragment fragment;
	@androidx.annotation.Nullable
	public com.jaldedex.common.retrofit.model.ExtraService extraService;
	@androidx.annotation.Nullable
	public android.content.res.Resources resources;
	public RequestCreateBindingBase(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view, android.widget.ImageView imageView) {
		super(view, 1, bindingComponent);
		// imageView is final and set once here, while the nullable variables start as null.
		this.imageView = imageView;
	}

	public abstract void setFragment(com.jaldedex.client.fragment.request.RequestCreateFragment fragment);
	public abstract void setExtraService(com.jaldedex.common.retrofit.model.ExtraService extraService);
	public abstract void setResources(android.content.res.Resources resources);
}
