/*
 * Binds a profile action row to a ProfileFragment. The report text gets the fragment's report
 * listener, and the actions button gets a click callback that dismisses the fragment's actions
 * dialog. setVariable() only ORs bits into mDirtyFlags and requests a rebind. executeBindings()
 * then copies and clears those bits and writes only the views whose mask matches. Bit 0x2 means
 * the fragment was set and 0x4 means a full rebind.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.generated.callback.ClickCallback;
import app.generated.callback.ClickHandler;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jaldedex.client.fragment.social.ProfileFragment;

public final class ProfileActionsBindingImpl extends androidx.databinding.ViewDataBinding implements ClickHandler {
    public ProfileFragment mFragment;

    /**
     * Starts with all bits set until the constructor's invalidateAll() replaces the value with 0x4
     * alone.
     */
    public long mDirtyFlags = -1L;
    public final TextView reportText;
    public final TextView actionsButton;
    public final ClickCallback mCallback0;

    public ProfileActionsBindingImpl(View view) {
        // Three slots hold the root layout and the two text views, all located by their layout
        // tags.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 3, null, null));
    }
    private ProfileActionsBindingImpl(View view, Object[] bindings) {
        super(view, 0, null);
        ((LinearLayout) bindings[0]).setTag(null);
        // The layout tags that mapBindings() used to find each view are cleared once the view is
        // stored in a field.
        this.reportText = (TextView) bindings[1];
        this.reportText.setTag(null);
        this.actionsButton = (TextView) bindings[2];
        this.actionsButton.setTag(null);
        setRootTag(view);
        // Created before invalidateAll() so that it exists when the first pass attaches it to the
        // actions button.
        mCallback0 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and both masks tested in executeBindings() include
                // it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        // Resources is accepted but neither stored nor flagged dirty, since nothing in executeBindings() reads
        // it.
        if (79 == variableId) {
            Resources resources = (Resources) variable;
            return true;
        }
        if (30 == variableId) {
            this.mFragment = (ProfileFragment) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(30);
            requestRebind();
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
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a bit set during the pass is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener fragmentHandleReportOnClick = null;
        ProfileFragment fragment = mFragment;

        // Mask 0x6 fires on a new fragment or a full rebind. With no fragment the listener stays
        // null, so the report text's listener is cleared.
        if ((dirtyFlags & 0x6L) != 0) {
                if(fragment != null) {
                    fragmentHandleReportOnClick = fragment.getHandleReportOnClick();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.reportText.setOnClickListener(fragmentHandleReportOnClick);
        }
        // The callback object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionsButton.setOnClickListener(this.mCallback0);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // mFragment is read at click time, so a fragment set after binding is the one used. With
        // no fragment or no dialog, the click does nothing.
        ProfileFragment fragment = mFragment;
        if ((fragment) != (null)) {
                MaterialDialog fragmentActionsBottomSheet = fragment.getActionsBottomSheet();
                if(fragmentActionsBottomSheet != null) {
                    fragmentActionsBottomSheet.dismiss();
                }
        }
    }
}
