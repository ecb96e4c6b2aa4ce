/*
 * Abstract binding base that holds the context, the request edit fragment and resources as
 * variables, and keeps the text input view that a subclass passes in.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.jaldedex.client.fragment.request.RequestEditFragment;

public abstract class RequestEditBinding extends ViewDataBinding {

    public Context context;
    public RequestEditFragment fragment;
    public Resources resources;
    public final TextInputEditText textInput;

    public RequestEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextInputEditText textInput) {
        // Declares five observable local fields.
        super(root, 5, bindingComponent);
        this.textInput = textInput;
    }
}
