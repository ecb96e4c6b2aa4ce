/*
 * Binds a row of four filter text views to a requests fragment. A click on the first view goes
 * through clickCallback to _internalCallbackOnClick, which dismisses the fragment's filter bottom
 * sheet; the other three share the fragment's filter click listener and carry fixed tags. Bit 0x4
 * marks a full invalidation and 0x2 a new fragment, and nothing here is observed, so only
 * setVariable and invalidateAll create work for executeBindings.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.generated.callback.ClickHandler;
import app.generated.callback.ClickCallback;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jaldedex.client.fragment.request.RequestsFragment;
import com.jaldedex.common.retrofit.enums.RequestStatus;

public final class RequestItemBinding3 extends RequestsFragmentBinding4 implements ClickHandler {

	public long dirtyFlags = -1;
	public final TextView allFilterView;
	public final TextView pendingFilterView;
	public final TextView authenticatorPendingView;
	public final TextView completedView;
	public final ClickCallback clickCallback;

	public RequestItemBinding3(View view) {
	    // Five slots hold the root LinearLayout and the four text views; there are no includes and
	    // no id-only views.
	    this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 5, null, null));
	}

	private RequestItemBinding3(View view, Object[] bindings) {
	    super(view, 0, null);


		((LinearLayout) bindings[0]).setTag(null);

		this.allFilterView = (TextView) bindings[1];
		this.allFilterView.setTag(null);

		this.pendingFilterView = (TextView) bindings[2];
		this.pendingFilterView.setTag(null);

		this.authenticatorPendingView = (TextView) bindings[3];
		this.authenticatorPendingView.setTag(null);

		this.completedView = (TextView) bindings[4];
		this.completedView.setTag(null);

		this.setRootTag(view);

		this.clickCallback = new ClickCallback(this, 1);

		this.invalidateAll();
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
		return false;
	}

	@Override
	public final void invalidateAll() {

		synchronized (this) {
			// Sets only 0x4, which lies inside the 0x6 mask, so a full pass also refetches the
			// fragment's listener.
			this.dirtyFlags = 0x4;
		}

		this.requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0;
		}
	}

	@Override
	public final boolean setVariable(int variableId, Object object) {
		if(79 == variableId) {
			Resources resources = (Resources) object;
			return true;
		} else if(30 == variableId) {
			// Id 30 carries the fragment; bit 0x2 makes the next pass refetch its listener, and a
			// null fragment clears the three click listeners.
			this.fragment = (RequestsFragment) object;
			synchronized (this) {
				this.dirtyFlags |= 2;
			}
			this.notifyPropertyChanged(30);
			this.requestRebind();
			return true;
		}
		return false;
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId) {
		RequestsFragment fragment = this.fragment;

		if(fragment != null) {
			MaterialDialog filterBottomSheet = fragment.getFilterBottomSheet();

			if(filterBottomSheet != null) {
				filterBottomSheet.dismiss();
			}
		}
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		// The flags are swapped out under the lock, so a change during the pass waits for a later
		// one.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		RequestsFragment fragment = this.fragment;
		long fragmentFlags = dirtyFlags & 0x6L;
		View.OnClickListener handleFilterOnClick;

		if(fragmentFlags != 0L && fragment != null) {
			handleFilterOnClick = fragment.getHandleFilterOnClick();
		} else {
			handleFilterOnClick = null;
		}

		// The tags and the first view's callback never change, so they are set only on full
		// invalidation.
		if((dirtyFlags & 0x4L) != 0) {
			this.allFilterView.setOnClickListener(this.clickCallback);

			// the tag is the status a filter view stands for; no tag means every status
			this.pendingFilterView.setTag(null);
			this.authenticatorPendingView.setTag(RequestStatus.AUTHENTICATOR_PENDING);
			this.completedView.setTag(RequestStatus.COMPLETED);
		}
		if(fragmentFlags != 0) {
			this.pendingFilterView.setOnClickListener(handleFilterOnClick);
			this.authenticatorPendingView.setOnClickListener(handleFilterOnClick);
			this.completedView.setOnClickListener(handleFilterOnClick);
		}
	}

}
