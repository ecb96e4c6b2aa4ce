/*
 * Abstract ViewDataBinding exposing email and password TextInputEditText fields and an mFragment
 * variable. The constructor reserves three observed-field slots for subclasses to register
 * LiveData in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.jaldedex.client.fragment.landing.SignInFragment;

public abstract class SignInBinding extends ViewDataBinding {

	public final TextInputEditText emailInput;

	public final TextInputEditText passwordInput;

	public SignInFragment mFragment;

	public SignInBinding(DataBindingComponent bindingComponent, View root, TextInputEditText emailInput, TextInputEditText passwordInput) {
		super(root, 3, bindingComponent);
		this.emailInput = emailInput;
		this.passwordInput = passwordInput;
	}
}
