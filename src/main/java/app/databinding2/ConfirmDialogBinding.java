/*
 * Holds references to a dialog layout's views: three MaterialButtons, an ImageView and three
 * TextViews, all stored once by the constructor in final fields after the root view and binding
 * component are passed to ViewDataBinding, plus a public SimpleDialog field.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.fennoza.android.dialog.SimpleDialog;
import com.google.android.material.button.MaterialButton;

public abstract class ConfirmDialogBinding extends ViewDataBinding {

    public final MaterialButton positiveButton;

    public final MaterialButton negativeButton;

    public final MaterialButton neutralButton;

    public final ImageView iconImage;

    public final TextView titleText;

    public final TextView messageText;

    public final TextView bodyText;

    /**
     * Unlike the view fields it is neither final nor set by the constructor, so it stays null
     * until assigned.
     */
    public SimpleDialog dialog;

    public ConfirmDialogBinding(DataBindingComponent component, View root,
            MaterialButton positiveButton, MaterialButton negativeButton, MaterialButton neutralButton,
            ImageView iconImage, TextView titleText, TextView messageText, TextView bodyText) {
        super(root, 11, component);

        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.neutralButton = neutralButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.messageText = messageText;
        this.bodyText = bodyText;
    }
}
