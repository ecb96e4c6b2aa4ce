/*
 * Binds the landing layout to a LandingFragment. When the fragment is set or everything is
 * invalidated, executeBindings fetches the images adapter and snap helper from the fragment and
 * hands them, with the page indicator, to the images recycler view. The button gets one click
 * callback, which asks the current fragment to navigate. Dirty bit 0x1 marks a new fragment and
 * 0x2 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import app.generated.callback.ClickCallback;
import app.generated.callback.ClickHandler;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.google.android.material.button.MaterialButton;
import com.jaldedex.client.enums.LandingImage;
import com.jaldedex.client.fragment.landing.LandingFragment;

import me.relex.circleindicator.CircleIndicator2;

public final class LandingImagesBinding extends LandingBinding implements ClickHandler {

    /**
     * Maps a view id to slot 3 so that mapBindings() records the indicator, which has no binding expression
     * of its own.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final MaterialButton mboundView2;
    public final ClickCallback mCallback1;

    static {
        sViewsWithIds.put(2131427923, 3);
    }

    public LandingImagesBinding(
            View root
    ) {
        // Four slots: 0 linear layout root, 1 images recycler view, 2 button, 3 indicator.
        this(root, LandingImagesBinding.mapBindings(root, 4, null, LandingImagesBinding.sViewsWithIds));
    }

    // The bindings are mapped before the base class is constructed.
    private LandingImagesBinding(
            View root,
            Object[] bindings
    ) {
        super(null, root, (CircleIndicator2) bindings[3], (RecyclerView) bindings[1]);

        this.imagesList.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView2 = ((MaterialButton) bindings[2]);
        this.mboundView2.setTag(null);

        setRootTag(root);
        // Created before invalidateAll so the first pass can attach it, and its id 1 reaches
        // _internalCallbackOnClick.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(
            final int variableId,
            final Object variable
    ) {
        if (30 == variableId) {
            // Stores the fragment and marks bit 0x1, while any other id is rejected with false.
            landingFragment = (LandingFragment) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(30);
            requestRebind();
        } else {
            return false;
        }

        return true;
    }

    // The layout has a single click callback, so the id is not checked.
    @Override
    public final void _internalCallbackOnClick(
            final int id
    ) {
        // Reads the fragment field once, and with no fragment set a click does nothing.
        final BaseFragment fragment = landingFragment;
        if (fragment != null) {
            fragment.navigate(2131427473);
        }
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        LandingFragment fragment = landingFragment;
        LiveListRecyclerViewAdapter<LandingImage> fragmentImagesAdapter = null;
        SnapHelper fragmentImagesSnapHelper = null;

        // Without a fragment the adapter and snap helper stay null, and setRecyclerView below
        // still runs with those nulls.
        if ((dirtyFlags & 0x3L) != 0 && fragment != null) {
            fragmentImagesAdapter = fragment.getImagesAdapter();
            fragmentImagesSnapHelper = fragment.getImagesSnapHelper();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setRecyclerView(this.imagesList, null, null, null, null, null, null, fragmentImagesAdapter, null,
                    fragmentImagesSnapHelper, null, this.indicator, null, null, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener only needs setting on a full refresh, because the callback object never
            // changes.
            this.mboundView2.setOnClickListener(this.mCallback1);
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
            // 0x2 also lies inside the 0x3 mask, so a full refresh covers both the recycler view
            // and the button.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(
            final int localFieldId,
            final int fieldId,
            final Object object
    ) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }
}
