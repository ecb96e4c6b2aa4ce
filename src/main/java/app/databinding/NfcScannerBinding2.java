/*
 * Abstract binding base holding the NfcScannerFragment a layout binds to and its CoordinatorLayout
 * view. The constructor reserves two local observable field slots and keeps the layout as a final
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.client.fragment.home.NfcScannerFragment;

public abstract class NfcScannerBinding2 extends ViewDataBinding {
    public NfcScannerFragment fragment;
    public final CoordinatorLayout layout;

    public NfcScannerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, CoordinatorLayout coordinatorLayout) {
        super(view, 2, bindingComponent);
        this.layout = coordinatorLayout;
    }
}
