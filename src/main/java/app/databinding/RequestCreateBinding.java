/*
 * Binds the request creation layout, which has two clickable text views, to a
 * RequestCreateFragment. executeBindings asks the fragment's view model for its isKicks live data,
 * registers it as local field 0, and picks each view's text from one of two string resources by
 * that flag. Changes to isKicks come back through onFieldChange as bit 0x1 and start another pass.
 * Click callback 1 scans a tag and callback 2 buys a tag through the fragment.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.generated.callback.ClickCallback;
import app.generated.callback.ClickHandler;

import com.jaldedex.client.fragment.request.RequestCreateFragment;
import com.jaldedex.client.viewmodel.RequestViewModel;

public final class RequestCreateBinding extends RequestCreateFragmentBinding implements ClickHandler {

    /**
     * Bits: 0x1 isKicks live data changed, 0x4 fragment set, 0x8 full refresh. The constructor's
     * invalidateAll() replaces this initial value with 0x8.
     */
    public long mDirtyFlags = -1L;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final ClickCallback mCallback1;
    public final ClickCallback mCallback2;

    public RequestCreateBinding(
            View root
    ) {
        this(root, RequestCreateBinding.mapBindings(root, 3, null, null));
    }

    // The bindings are mapped before the base class is constructed.
    private RequestCreateBinding(
            View root,
            Object[] bindings
    ) {
        // One local field, for the isKicks live data registered during binding.
        super(root, 1, null);

        ((LinearLayout) bindings[0]).setTag(null);
        // Slots: 0 is the root linear layout, 1 and 2 are the text views.
        this.mboundView1 = ((TextView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((TextView) bindings[2]);
        this.mboundView2.setTag(null);

        setRootTag(root);
        mCallback1 = new ClickCallback(this, 1);
        // Callback ids 1 and 2 select the fragment method in _internalCallbackOnClick, and both
        // exist before invalidateAll so the first pass can attach them.
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(
            final int variableId,
            final Object variable
    ) {
        if (79 == variableId) {
            // Resources are cast but not kept, yet the call reports true.
            final Resources resources = (Resources) variable;
        } else if (30 == variableId) {
            this.fragment = (RequestCreateFragment) variable;
            synchronized (this) {
                // Bit 0x4 falls in the 0xd mask, so the next pass fetches the view model and texts
                // again.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(30);
            requestRebind();
        } else {
            return false;
        }

        return true;
    }

    @Override
    public final void _internalCallbackOnClick(
            final int id
    ) {
        // Ids other than 1 and 2 do nothing, and a null fragment also turns the click into a
        // no-op.
        switch (id) {
            case 1:
                final RequestCreateFragment fragment1 = fragment;
                if (fragment1 != null) {
                    fragment1.scanLegitTag();
                }
                break;
            case 2:
                final RequestCreateFragment fragment2 = fragment;
                if (fragment2 != null) {
                    fragment2.buyLegitTag();
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and clears under the lock, so changes during this pass set new
            // bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String mboundView2Text = null;
        String mboundView1Text = null;
        LiveData fragmentRequestViewModelIsKicks = null;
        RequestCreateFragment fragment = this.fragment;
        boolean fragmentIsKicks = false;
        Boolean fragmentIsKicksValue = null;
        RequestViewModel fragmentRequestViewModel = null;

        // 0xd covers the live data bit, the fragment bit and full refresh.
        if ((dirtyFlags & 0xdL) != 0) {
            if (fragment != null) {
                fragmentRequestViewModel = fragment.getRequestViewModel();
            }
            if (fragmentRequestViewModel != null) {
                fragmentRequestViewModelIsKicks = fragmentRequestViewModel.isKicks();
            }

            // Ties local field 0 to the current isKicks live data, which is null when the fragment
            // or view model is missing. Its changes then reach onFieldChange() as localFieldId 0.
            updateLiveDataRegistration(0, fragmentRequestViewModelIsKicks);

            if (fragmentRequestViewModelIsKicks != null) {
                fragmentIsKicksValue = (Boolean) fragmentRequestViewModelIsKicks.getValue();
            }

            // safeUnbox turns a null Boolean into false, so a missing fragment, view model or
            // value gives the false texts, while a value of TRUE selects the first resource in
            // each pair.
            fragmentIsKicks = RequestCreateBinding.safeUnbox(fragmentIsKicksValue);
            if ((dirtyFlags & 0xdL) != 0) {
                if (fragmentIsKicks) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }

            mboundView2Text = ((fragmentIsKicks) ? (mboundView2.getResources().getString(2132082997)) : (mboundView2.getResources().getString(2132082999)));
            mboundView1Text = ((fragmentIsKicks) ? (mboundView1.getResources().getString(2132084101)) : (mboundView1.getResources().getString(2132084102)));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on full refresh, since the callbacks never change.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Texts are set whenever the flag could have changed, including when it falls back to
            // false.
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x8 is in every mask executeBindings() checks, so it covers any pending
            // bits.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(
            final int localFieldId,
            final int fieldId,
            final Object object
    ) {
        if (localFieldId == 0) {
            final LiveData isKicks = (LiveData) object;
            // Only field id 0 of the isKicks live data marks bit 0x1, and returning true asks for
            // a rebind, while other ids return false.
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
