/*
 * Binds one string variable to a single TextView that is also the layout root. setVariable stores
 * the string and marks bit 0x1, and executeBindings writes it whenever that bit or the
 * invalidate-all bit 0x2 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings("unchecked")
public final class SingleTextBinding extends TextBinding2 {
	/**
	 * The value -1 counts every bit as dirty until invalidateAll narrows it to 0x2.
	 */
	public long mDirtyFlags = -1L;
	public final android.widget.TextView mboundView0;
	
	public SingleTextBinding(android.view.View root) {
		this(root, ViewDataBinding.mapBindings(root, 1, null, null));
	}
	private SingleTextBinding(android.view.View root, Object[] bindings) {
		super(root, 0, null);
		this.mboundView0 = (android.widget.TextView) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// invalidate any pending bindings
		invalidateAll();
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public final boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Id 55 is the only variable; any other id returns false and changes nothing.
		if (55 == variableId) {
			this.mText = (String) variable;
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			notifyPropertyChanged(55);
			super.requestRebind();
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String text = mText;
	
		// The mask 0x3 covers the text bit and invalidate-all, so the first pass writes the text
		// even while it is still null.
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.mboundView0, text);
		}
	}
	
	@Override
	public final void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}
	
	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
		// No observed fields exist here, so field changes never mark this binding dirty.
		return false;
	}
	/* flag mapping
		flag 0 (0x1L): text
		flag 1 (0x2L): null
	flag mapping end*/
}
