/*
 * Abstract ViewDataBinding that only holds an mFragment variable of type SuccessFragment for
 * subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.client.fragment.marketplace.SuccessFragment;

public abstract class SuccessBinding extends ViewDataBinding {

	public SuccessFragment mFragment;

	public SuccessBinding(View root, int localFieldCount, Object bindingComponent) {
		super(root, localFieldCount, bindingComponent);
	}
}
