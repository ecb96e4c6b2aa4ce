/*
 * Abstract data-binding base for the reward dialog layout. It holds the dialog as a variable and
 * four views that the subclass supplies: an outer container, a dismiss button, a content layout
 * and a title text. One observed-field slot is reserved in the base constructor call.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.jaldedex.client.dialog.VerifiedRewardDialog;

public abstract class VerifiedRewardDialogBinding extends androidx.databinding.ViewDataBinding {

    public VerifiedRewardDialog mRewardDialog;
    public final LinearLayout container;
    public final MaterialButton dismissButton;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;

    public VerifiedRewardDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        LinearLayout container, MaterialButton dismissButton, ConstraintLayout contentLayout, TextView titleText) {
        super(root, 1, bindingComponent);
        this.container = container;
        this.dismissButton = dismissButton;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }
}
