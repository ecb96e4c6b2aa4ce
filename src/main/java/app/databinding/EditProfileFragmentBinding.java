/*
 * Abstract data-binding base for the profile edit screen. It holds the fragment and Resources
 * variables and two text input fields that the subclass supplies. Ten observed-field slots are
 * reserved in the base constructor call.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.jaldedex.client.fragment.profile.EditProfileFragment;

public abstract class EditProfileFragmentBinding extends androidx.databinding.ViewDataBinding {

    public EditProfileFragment editProfileFragment;
    public Resources resources;
    public final TextInputEditText emailEditText;
    public final TextInputEditText nameEditText;

    public EditProfileFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        TextInputEditText bioInput, TextInputEditText nameInput) {
        super(root, 10, bindingComponent);
        this.emailEditText = bioInput;
        this.nameEditText = nameInput;
    }
}
