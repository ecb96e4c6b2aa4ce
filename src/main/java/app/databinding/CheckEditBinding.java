package app.databinding;

import android.view.View;

import com.jaldedex.client.fragment.check.CheckEditFragment;

/**
 * This binding has no views or values to bind.
 */
public final class CheckEditBinding extends BaseBinding {

	/**
	 * r() sets 0x2, so p() reports work until d() clears it.
	 */
	public long dirtyFlags;

	public CheckEditBinding(View rootView, int localFieldCount, Object bindingComponent) {
		super(rootView, localFieldCount, bindingComponent);
	}

	@Override
	public final void r() {
		synchronized(this) {
				dirtyFlags = 0x2L;
		}
		E();
	}

	@Override
	public final boolean p() {
		synchronized(this) {
			if (dirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final boolean L(int variableId, Object variable) {
		if (30 == variableId) {
			// Nothing is bound to the fragment; the cast only checks its type
			CheckEditFragment fragment = (CheckEditFragment) variable;
			return true;
		}
		return false;
	}

	@Override
	public final boolean v(int localFieldId, int fieldId, Object object) {
		return false;
	}

	@Override
	public final void d() {
		synchronized(this) {
			// Clearing the flags is the entire pass.
			dirtyFlags = 0L;
		}
	}
}
