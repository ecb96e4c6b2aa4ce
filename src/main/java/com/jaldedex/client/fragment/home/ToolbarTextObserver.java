/*
 * Observer that turns each emitted string into toolbar text on a ToolbarViewModel, updating the
 * title for kind 0 and the subtitle for any other kind. Each value is cast to String, so the
 * observed LiveData must emit strings or null.
 */
package com.jaldedex.client.fragment.home;

import androidx.lifecycle.Observer;

import com.github.fennoza.android.util.ExtensionsKt;
import com.github.fennoza.android.util.StringsKt;
import com.jaldedex.client.R;
import com.jaldedex.client.viewmodel.ToolbarViewModel;

public final class ToolbarTextObserver implements Observer {

    public final ToolbarViewModel viewModel;

    public final int kind;

    public ToolbarTextObserver(final ToolbarViewModel viewModel,
                               final int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void onChanged(final Object o) {
        // A null value is passed on as null, and updateSubtitle handles it the same way as blank
        // text.
        String text = (String) o;
        switch (kind) {
            case 0:
                updateTitle(viewModel, text);
                return;
            default:
                updateSubtitle(viewModel, text);
                return;
        }

    }

    /**
     * Null or blank text sets the jaldedex string as the subtitle. Any other text sets the
     * subtitle to an empty string.
     */
    private final void updateSubtitle(final ToolbarViewModel viewModel, final String text) {
        viewModel.getSubtitle().setValue(
                (text == null || kotlin.text.StringsKt.isBlank(text))
                        ?
                        StringsKt.s(viewModel, R.string.jaldedex)
                        :
                        ""
        );

    }

    private final void updateTitle(final ToolbarViewModel viewModel, final String text) {
        // When takeIfTruthy returns null, or f returns null when given the name, the title falls
        // back to the value of s for R.string.app_name.
        final String name = ExtensionsKt.takeIfTruthy(text);
        String title;
        if (name == null || (title = StringsKt.f(viewModel, 2132084113, new Object[]{name})) == null) {
            title = StringsKt.s(viewModel, R.string.app_name);
        }
        viewModel.getTitle().setValue(title);
    }

}
