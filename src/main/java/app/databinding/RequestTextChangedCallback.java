/*
 * Carries a text input's current text back into the request view model as the inverse half of
 * two-way binding. The owning binding holds one instance per input, each with a source index, and
 * onChange reads that input's text as a String and sets it on the matching MutableLiveData. Each
 * link of the fragment, view model and LiveData chain is null-checked, so a change that arrives
 * before the fragment is set, or with any link missing, is dropped.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldedex.client.fragment.request.RequestCreateFragment;
import com.jaldedex.client.viewmodel.RequestViewModel;

public final class RequestTextChangedCallback implements androidx.databinding.InverseBindingListener {
    /**
     * Selects both the input that is read and the LiveData that is written in onChange(); fixed
     * for the life of the callback.
     */
    public final int sourceIndex;
    /**
     * The binding whose input views and fragment are read on every change, so the fragment set at
     * change time is the one used.
     */
    public final RequestCreateBinding2 owner;

    public RequestTextChangedCallback(RequestCreateBinding2 requestCreateFormBinding, int i2) {
        this.sourceIndex = i2;
        this.owner = requestCreateFormBinding;
    }

    @Override
    public final void onChange() {
        // 0 = cert owner name, 1 = source remarks, and any other value = user remarks read from
        // the user remarks input.
        switch (sourceIndex) {
            case 0: {
                RequestCreateBinding2 owner = this.owner;
                String text = TextViewBindingAdapter.getTextString(owner.certOwnerNameInput);
                RequestCreateFragment fragment = owner.fragment;
                if (fragment != null) {
                    RequestViewModel requestViewModel = fragment.getRequestViewModel();
                    if (requestViewModel != null) {
                        androidx.lifecycle.MutableLiveData certOwnerName = requestViewModel.getCertOwnerName();
                        if (certOwnerName != null) {
                            // setValue is the main-thread LiveData setter, so the text change that
                            // triggers onChange must arrive on the UI thread.
                            certOwnerName.setValue(text);
                        }
                    }
                }
                return;
            }
            case 1: {
                RequestCreateBinding2 owner = this.owner;
                String text = TextViewBindingAdapter.getTextString(owner.sourceRemarksInput);
                RequestCreateFragment fragment = owner.fragment;
                if (fragment != null) {
                    RequestViewModel requestViewModel = fragment.getRequestViewModel();
                    if (requestViewModel != null) {
                        androidx.lifecycle.MutableLiveData sourceRemarks = requestViewModel.getSourceRemarks();
                        if (sourceRemarks != null) {
                            sourceRemarks.setValue(text);
                        }
                    }
                }
                return;
            }
            default: {
                RequestCreateBinding2 owner = this.owner;
                String text = TextViewBindingAdapter.getTextString(owner.userRemarksInput);
                RequestCreateFragment fragment = owner.fragment;
                if (fragment != null) {
                    RequestViewModel requestViewModel = fragment.getRequestViewModel();
                    if (requestViewModel != null) {
                        androidx.lifecycle.MutableLiveData userRemarks = requestViewModel.getUserRemarks();
                        if (userRemarks != null) {
                            userRemarks.setValue(text);
                        }
                    }
                }
                return;
            }
        }
    }
}
