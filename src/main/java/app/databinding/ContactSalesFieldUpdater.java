/*
 * Pushes text typed into the contact-sales form's inputs back into the matching LiveData on the
 * fragment's ContactSalesViewModel, as the reverse half of two-way data binding. Each instance is
 * built with an owner binding and an id, and onChange switches on that id to pick which view to
 * read and which LiveData to write. The chain from owner to fragment to view model to LiveData is
 * walked with a null check at each step, so a missing fragment, view model or LiveData makes the
 * call do nothing.
 */
package app.databinding;

import com.jaldedex.client.fragment.profile.ContactSalesFragment;
import com.jaldedex.client.viewmodel.ContactSalesViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

/**
 * One instance serves one input; the id is fixed at construction, while the owner's fragment is
 * read again on every change, so the current fragment is used.
 */
public final class ContactSalesFieldUpdater implements InverseBindingListener {

    /**
     * Selects the branch in onChange: 0 writes company, 1 email, 2 jobTitle, and any other value
     * falls to the default branch that writes phone.
     */
    public final int $id;
    public final ContactSalesForm owner;

    public ContactSalesFieldUpdater(ContactSalesForm owner, int id) {
        this.$id = id;
        this.owner = owner;
    }

    @Override
    public final void onChange() {
        switch (this.$id) {
            case 0: {
                ContactSalesFragmentBinding firstNameInput = this.owner;
                // Id 0 reads the firstNameInput view and stores its text in the view model's
                // company LiveData.
                String f7getTextfirstNameInput = TextViewBindingAdapter.getText(firstNameInput.firstNameInput);
                ContactSalesFragment fragment = firstNameInput.fragment;
                if (fragment != null) {
                    ContactSalesViewModel contactSalesViewModel = fragment.getContactSalesViewModel();
                    if (contactSalesViewModel != null) {
                        MutableLiveData company = contactSalesViewModel.getCompany();
                        if (company != null) {
                            // setValue rather than postValue, so this must run on the main thread,
                            // where view text-change callbacks arrive.
                            company.setValue(f7getTextfirstNameInput);
                        }
                    }
                }
                break;
            }
            case 1: {
                ContactSalesFragmentBinding binding = this.owner;
                String f7getTextemailInput = TextViewBindingAdapter.getText(binding.emailInput);
                ContactSalesFragment fragment = binding.fragment;
                if (fragment != null) {
                    var contactSalesViewModel = fragment.getContactSalesViewModel();
                    if (contactSalesViewModel != null) {
                        MutableLiveData email = contactSalesViewModel.getEmail();
                        if (email != null) {
                            email.setValue(f7getTextemailInput);
                        }
                    }
                }
                break;
            }
            case 2: {
                ContactSalesFragmentBinding binding = this.owner;
                // Id 2 reads addressInput and writes the result into jobTitle.
                String f7getTextaddressInput = TextViewBindingAdapter.getText(binding.addressInput);
                ContactSalesFragment fragment = binding.fragment;
                if (fragment != null) {
                    var contactSalesViewModel = fragment.getContactSalesViewModel();
                    if (contactSalesViewModel != null) {
                        MutableLiveData jobTitle = contactSalesViewModel.getJobTitle();
                        if (jobTitle != null) {
                            jobTitle.setValue(f7getTextaddressInput);
                        }
                    }
                }
                break;
            }
            // Reached by every id other than 0, 1 and 2, including negative ones; it reads
            // messageInput and writes phone.
            default: {
                ContactSalesFragmentBinding binding = this.owner;
                String f7getTextmessageInput = TextViewBindingAdapter.getText(binding.messageInput);
                ContactSalesFragment fragment = binding.fragment;
                if (fragment != null) {
                    var contactSalesViewModel = fragment.getContactSalesViewModel();
                    if (contactSalesViewModel != null) {
                        MutableLiveData phone = contactSalesViewModel.getPhone();
                        if (phone != null) {
                            phone.setValue(f7getTextmessageInput);
                        }
                    }
                }
            }
        }
    }
}
