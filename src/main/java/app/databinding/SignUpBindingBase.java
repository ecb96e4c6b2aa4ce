/*
 * Abstract base for a sign-up layout that keeps a TextInputEditText handed in by the subclass and
 * a nullable fragment variable.
 */
package app.databinding;

import android.view.View;

public abstract class SignUpBindingBase extends androidx.databinding.ViewDataBinding {
	// fields
	@androidx.annotation.Nullable
	public com.jaldedex.client.fragment.landing.SignUpContFragment fragment;
	public final com.google.android.material.textfield.TextInputEditText input;
	public SignUpBindingBase(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view, com.google.android.material.textfield.TextInputEditText input) {
		// Passes the view, the value 3 and the component up.
		super(view, 3, bindingComponent);
		this.input = input;
	}
}
