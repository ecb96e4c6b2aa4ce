/*
 * Abstract ViewDataBinding subclass that adds no members and only forwards its three constructor
 * arguments.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding2 extends ViewDataBinding {

	public BaseBinding2(View root, int localFieldId, Object object) {
		super(root, localFieldId, object);
	}
}
