package app.databinding2;

import android.view.View;

import androidx.databinding.e_2;
import androidx.databinding.r_2;

import com.github.fennoza.android.dialog.SearchDialog;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Base binding for the search dialog. It holds the dialog variable and its search input.
 */
public abstract class SearchDialogBinding extends r_2 {
    public SearchDialog searchDialog;
    public final TextInputEditText searchInput;

    public SearchDialogBinding(e_2 bindingComponent, View root, TextInputEditText searchInput) {
        super(root, 6, bindingComponent);
        this.searchInput = searchInput;
    }
}
