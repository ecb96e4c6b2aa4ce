/*
 * Copies text from one input of the contact-sales form into a LiveData of the fragment's
 * ContactSalesViewModel whenever data binding reports an edit. Each instance is tied to one form
 * and one fieldIndex, and onChange picks the input and its target by that index. The path runs
 * from the input view through the form's fragment to its view model. The fragment must therefore
 * be set on the form, and must expose a view model, before any edit is saved.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.jaldedex.client.fragment.profile.ContactSalesFragment;
import com.jaldedex.client.viewmodel.ContactSalesViewModel;

public final class ContactSalesFieldUpdater2 implements InverseBindingListener {
    /**
     * Indexes 0, 1 and 2 pick a fixed input. Every other value, such as 3 or -1, takes the default
     * branch.
     */
    public final int fieldIndex;
    public final ContactSalesForm form;

    /**
     * The form itself is kept rather than its current text, so each onChange reads the input
     * fresh.
     */
    public ContactSalesFieldUpdater2(ContactSalesForm fragmentContactSalesBinding, int fieldIndex) {
        this.fieldIndex = fieldIndex;
        this.form = fragmentContactSalesBinding;
    }

    // Writes the edited text of the field selected by fieldIndex back into the view model.
    @Override
    public final void onChange() {
        // Each branch reads the text first, then walks form.fragment, its view model and the
        // target LiveData. If any link is null, the text is dropped without error and no LiveData
        // changes.
        switch (this.fieldIndex) {
            case 0: {
                ContactSalesFragmentBinding binding = this.form;
                // Index 0 sends lastNameInput's text to the view model's content LiveData.
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.lastNameInput);
                ContactSalesFragment contactSalesFragment = binding.fragment;
                if (contactSalesFragment != null) {
                    ContactSalesViewModel contactSalesViewModel = contactSalesFragment.getContactSalesViewModel();
                    if (contactSalesViewModel != null) {
                        MutableLiveData content = contactSalesViewModel.getContent();
                        if (content != null) {
                            content.setValue(text);
                            break;
                        }
                    }
                }
                break;
            }
            case 1: {
                ContactSalesFragmentBinding binding = this.form;
                // Index 1 sends phoneInput's text to firstName.
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.phoneInput);
                ContactSalesFragment contactSalesFragment = binding.fragment;
                if (contactSalesFragment != null) {
                    ContactSalesViewModel contactSalesViewModel = contactSalesFragment.getContactSalesViewModel();
                    if (contactSalesViewModel != null) {
                        MutableLiveData firstName = contactSalesViewModel.getFirstName();
                        if (firstName != null) {
                            firstName.setValue(text);
                            break;
                        }
                    }
                }
                break;
            }
            case 2: {
                ContactSalesFragmentBinding binding = this.form;
                // Index 2 sends companyInput's text to lastName.
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.companyInput);
                ContactSalesFragment contactSalesFragment = binding.fragment;
                if (contactSalesFragment != null) {
                    ContactSalesViewModel contactSalesViewModel = contactSalesFragment.getContactSalesViewModel();
                    if (contactSalesViewModel != null) {
                        MutableLiveData lastName = contactSalesViewModel.getLastName();
                        if (lastName != null) {
                            lastName.setValue(text);
                            break;
                        }
                    }
                }
                break;
            }
            default: {
                ContactSalesFragmentBinding binding = this.form;
                // Any other index sends subjectInput's text to volume.
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.subjectInput);
                ContactSalesFragment contactSalesFragment = binding.fragment;
                if (contactSalesFragment != null) {
                    ContactSalesViewModel contactSalesViewModel = contactSalesFragment.getContactSalesViewModel();
                    if (contactSalesViewModel != null) {
                        MutableLiveData volume = contactSalesViewModel.getVolume();
                        if (volume != null) {
                            volume.setValue(text);
                            break;
                        }
                    }
                }
                break;
            }
        }
    }
}
