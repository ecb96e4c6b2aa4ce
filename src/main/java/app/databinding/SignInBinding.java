package app.databinding;

import android.view.View;

import androidx.databinding.e_2;
import androidx.databinding.r_2;

import com.google.android.material.textfield.TextInputEditText;
import com.jaldedex.client.fragment.landing.SignInFragment;

public abstract class SignInBinding extends r_2 {

	public final TextInputEditText emailInput;

	public final TextInputEditText passwordInput;

	public SignInFragment fragment;

	public SignInBinding(e_2 bindingComponent, View root, TextInputEditText emailInput, TextInputEditText passwordInput) {
		// The layout declares a fixed count of three observed fields. Both inputs are exposed for
		// the fragment to read.
		super(root, 3, bindingComponent);
		this.emailInput = emailInput;
		this.passwordInput = passwordInput;
	}
}
