/*
 * Abstract binding for the search dialog layout, holding the bound dialog and its search field;
 * the 6 passed to the superclass reserves six observed-field slots for a subclass's LiveData
 * registrations.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.fennoza.android.dialog.SearchDialog;
import com.google.android.material.textfield.TextInputEditText;

public abstract class SearchDialogBinding extends ViewDataBinding {
    public SearchDialog searchDialog;
    public final TextInputEditText searchInput;

    public SearchDialogBinding(DataBindingComponent bindingComponent, View root, TextInputEditText searchInput) {
        super(root, 6, bindingComponent);
        this.searchInput = searchInput;
    }
}
