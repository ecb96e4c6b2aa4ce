/*
 * Abstract base that only holds one nullable fragment variable and forwards its constructor
 * arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

public abstract class NfcScannerBindingBase extends androidx.databinding.ViewDataBinding {
	// fields
	@androidx.annotation.Nullable
	public com.jaldedex.client.fragment.home.NfcScannerFragment fragment;
	public NfcScannerBindingBase(@androidx.annotation.NonNull View view, int lightCount, Object bindingComponent) {
		super(view, lightCount, bindingComponent);
	}
}
