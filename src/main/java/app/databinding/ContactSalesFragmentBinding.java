/*
 * Abstract binding for a contact form layout. It exposes the submit button, the root coordinator
 * layout and eight text inputs as final fields set once in the constructor, and keeps a separately
 * assignable fragment reference.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jaldedex.client.fragment.profile.ContactSalesFragment;

public abstract class ContactSalesFragmentBinding extends ViewDataBinding {

    /**
     * The constructor never assigns this, so it stays null until something sets it.
     */
    public ContactSalesFragment fragment;

    public final MaterialButton submitButton;

    public final CoordinatorLayout rootLayout;

    public final TextInputEditText addressInput;

    public final TextInputEditText companyInput;

    public final TextInputEditText emailInput;

    public final TextInputEditText firstNameInput;

    public final TextInputEditText lastNameInput;

    public final TextInputEditText messageInput;

    public final TextInputEditText phoneInput;

    public final TextInputEditText subjectInput;

    public ContactSalesFragmentBinding(DataBindingComponent bindingComponent, View view, MaterialButton submitButton, CoordinatorLayout rootLayout,
            TextInputEditText addressInput, TextInputEditText companyInput, TextInputEditText emailInput, TextInputEditText firstNameInput,
            TextInputEditText lastNameInput, TextInputEditText messageInput, TextInputEditText phoneInput, TextInputEditText subjectInput) {
        // Eighteen local field slots are reserved in the base class, so observed values can be
        // registered by slot index 0 to 17.
        super(view, 18, bindingComponent);
        // Each view is stored exactly as the caller passed it, and the fields are final, so a
        // binding keeps the same views for its whole life.
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.addressInput = addressInput;
        this.companyInput = companyInput;
        this.emailInput = emailInput;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.messageInput = messageInput;
        this.phoneInput = phoneInput;
        this.subjectInput = subjectInput;
    }
}
