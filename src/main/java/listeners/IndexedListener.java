package listeners;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import binding.ToolbarCollapsingBindingImpl;

import com.github.fennoza.android.view.BindingAdapters;
import com.jaldedex.client.viewmodel.ToolbarViewModel;

/**
 * Two-way binding listener of the social collapsing toolbar: copies the app bar's expanded state
 * into the toolbar view model's expanded. callbackId is the id the binding gives it.
 */
public final class IndexedListener implements InverseBindingListener {
    public final int callbackId;
    public final ToolbarCollapsingBindingImpl binding;

    public IndexedListener(ToolbarCollapsingBindingImpl binding, int callbackId) {
        this.callbackId = callbackId;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        final boolean expanded = BindingAdapters.getAppBarLayout(this.binding.appBar);
        ToolbarViewModel viewModel = this.binding.viewModel;
        // With no view model or live data the state is dropped.
        if (viewModel != null) {
            MutableLiveData<Boolean> expandedData = viewModel.getExpanded();
            if (expandedData != null) {
                expandedData.setValue(expanded);
            }
        }
    }
}
