package listeners;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.SearchProductsBinding2;

import com.jaldedex.client.fragment.request.SearchProductsFragment;
import com.jaldedex.client.viewmodel.RequestViewModel;

/**
 * Inverse-binding listener, written from its one caller: SearchProductsBinding2 (kind 24) hands the
 * text typed into the product search field to the request view model's productsSearch. A missing
 * fragment or view model drops the edit.
 */
public final class DispatchListener implements InverseBindingListener {
    public final SearchProductsBinding2 binding;
    public final int kind;

    public DispatchListener(SearchProductsBinding2 binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onChange() {
        String text = TextViewBindingAdapter.getTextString(binding.searchInput);
        SearchProductsFragment fragment = binding.fragment;
        if (fragment != null) {
            RequestViewModel requestViewModel = fragment.getRequestViewModel();
            if (requestViewModel != null) {
                requestViewModel.getProductsSearch().setValue(text);
            }
        }
    }
}
