/*
 * Abstract ViewDataBinding holding a single String text variable for subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding3 extends ViewDataBinding {

	public String text;

	public TextBinding3(View root, int localFieldCount, Object bindingComponent) {
		super(root, localFieldCount, bindingComponent);
	}
}
