/*
 * Base binding for a sign-up screen. It exposes the email input field, keeps a nullable fragment
 * variable and reserves three observable field slots in the superclass for a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.jaldedex.client.fragment.landing.SignUpFragment;

public abstract class SignUpBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText mEmailInput;
    @Nullable
    public SignUpFragment mFragment;

    public SignUpBinding(@Nullable final DataBindingComponent component, @NonNull final View view,
    @NonNull
    final TextInputEditText emailInput) {
        super(view, 3, component);

        this.mEmailInput = emailInput;
    }
}
