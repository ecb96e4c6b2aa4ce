/*
 * Abstract binding whose only variable is the scanner fragment. It forwards view, field count and
 * component to ViewDataBinding unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.client.fragment.home.NfcScannerFragment;

public abstract class NfcScannerFragmentBinding extends ViewDataBinding {

    public NfcScannerFragment fragment;

    public NfcScannerFragmentBinding(View view, int localFieldCount, Object bindingComponent) {
        super(view, localFieldCount, bindingComponent);
    }
}
