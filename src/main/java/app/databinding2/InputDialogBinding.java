/*
 * Abstract binding for the input dialog layout, holding the bound dialog and its text field; the 8
 * passed to the superclass reserves the observed-field slots a subclass registers LiveData in.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.fennoza.android.dialog.InputDialog;
import com.google.android.material.textfield.TextInputEditText;

public abstract class InputDialogBinding extends ViewDataBinding {
    public InputDialog inputDialog;
    public final TextInputEditText inputText;

    public InputDialogBinding(DataBindingComponent bindingComponent, View root, TextInputEditText inputText) {
        super(root, 8, bindingComponent);
        this.inputText = inputText;
    }
}
