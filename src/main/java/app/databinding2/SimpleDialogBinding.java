/*
 * Holds a dialog's cancel and confirm buttons, message TextView and input EditText in final fields
 * set once by the constructor, along with a public SimpleDialog field that SimpleDialogBindingImpl
 * assigns in setVariable() and reads in executeBindings().
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.fennoza.android.dialog.SimpleDialog;
import com.google.android.material.button.MaterialButton;

public abstract class SimpleDialogBinding extends ViewDataBinding {

    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;
    public final TextView messageText;
    public final EditText inputEditText;
    public SimpleDialog dialog;

    public SimpleDialogBinding(DataBindingComponent component, View root,
            MaterialButton cancelButton, MaterialButton confirmButton,
            TextView messageText, EditText inputEditText) {
        super(root, 7, component);

        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.messageText = messageText;
        this.inputEditText = inputEditText;
    }
}
