package app.databinding;

import android.view.View;

import com.jaldedex.client.fragment.check.CheckEditFragment;

/**
 * This binding has no views or values to bind.
 */
public final class CheckEditBinding extends BaseBinding {

	/**
	 * invalidateAll() sets 0x2, so hasPendingBindings() reports work until executeBindings() clears it.
	 */
	public long dirtyFlags;

	public CheckEditBinding(View rootView, int localFieldCount, Object bindingComponent) {
		super(rootView, localFieldCount, bindingComponent);
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		if (30 == variableId) {
			// Nothing is bound to the fragment; the cast only checks its type
			CheckEditFragment fragment = (CheckEditFragment) variable;
			return true;
		}
		return false;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			// Clearing the flags is the entire pass.
			dirtyFlags = 0L;
		}
	}
}
