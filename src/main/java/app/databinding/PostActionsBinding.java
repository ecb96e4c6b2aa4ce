/*
 * Binds a two-button action row for a post. A delete text view's enabled state, colour and click
 * listener follow the fragment and the deletable flag of the post's user, and an action text
 * view's clicks dismiss the fragment's actions bottom sheet. The fragment variable and changes to
 * the post LiveData raise dirty bits under the lock and request a rebind. executeBindings takes
 * the bits, reads fragment to post to user, registers the post under local id 0 and applies only
 * the views those bits cover.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jaldedex.client.fragment.social.PostDetailsFragment;
import com.jaldedex.common.retrofit.model.SocialPost;
import com.jaldedex.common.retrofit.model.SocialProfile;

import app.generated.callback.ClickHandler;
import app.generated.callback.ClickCallback;

public final class PostActionsBinding extends PostDetailsBindingBase implements ClickHandler {

    // dirty bits: 0x1 post, 0x4 fragment, 0x8 invalidate all
    public long dirtyFlags = -1L;
    // views
    public final TextView deleteButton;
    public final TextView actionButton;
    // listeners
    public final ClickCallback mListener;

    public PostActionsBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 3, null, null));
    }

    private PostActionsBinding(View root, Object[] bindings) {
        // One observed slot, local id 0, holds the post LiveData.
        super(root, 1, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.deleteButton = (TextView) bindings[1];
        this.deleteButton.setTag(null);
        this.actionButton = (TextView) bindings[2];
        this.actionButton.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll(), so the full-refresh pass, the only one that sets actionButton's
        // listener, finds it in place.
        mListener = new ClickCallback(this, 1);
        // Replaces the all-ones starting flags with 0x8 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (79 == variableId) {
            Resources resources = (Resources) value;
            return true;
        }
        if (30 == variableId) {
            fragment = (PostDetailsFragment) value;
            synchronized (this) {
                // 0x4 is in both the 0xd and 0xc masks, so a new fragment refreshes the delete
                // button's state, colour and listener but not actionButton.
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local id 0 is the post holder registered with updateLiveDataRegistration(0, ...) in executeBindings().
        if (localFieldId == 0) {
            return onChangePostValue((androidx.lifecycle.MediatorLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangePostValue(androidx.lifecycle.MediatorLiveData postValue, int fieldId) {
        // Only fieldId 0, the LiveData value, counts; returning true lets the superclass request a
        // rebind, and bit 0x1 refreshes only the enabled state and colour.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PostDetailsFragment fragmentValue = this.fragment;
        // 0xd is post, fragment or full refresh; the 0xc mask used for the delete listener leaves
        // out post, since that listener does not depend on it.
        long postFlags = flags & 0xdL;
        boolean deletable = false;
        View.OnClickListener handleDeleteOnClick = null;
        int textColor;
        if (postFlags != 0L) {
            handleDeleteOnClick = (flags & 0xcL) != 0L && fragmentValue != null ? fragmentValue.getHandleDeleteOnClick() : null;
            androidx.lifecycle.LiveData post;
            if (fragmentValue != null) {
                post = fragmentValue.getPost();
            } else {
                post = null;
            }
            // Registering on each pass keeps slot 0 on the fragment's current post LiveData; null
            // drops the observation.
            updateLiveDataRegistration(0, post);
            SocialPost postValue;
            if (post != null) {
                postValue = (SocialPost) post.getValue();
            } else {
                postValue = null;
            }
            SocialProfile userValue;
            if (postValue != null) {
                userValue = postValue.getUser();
            } else {
                userValue = null;
            }
            // A missing post, user or deletable value unboxes to false, which disables the button;
            // a TRUE value from getDeletable() enables it and picks the first colour resource.
            deletable = androidx.databinding.ViewDataBinding.safeUnbox(userValue != null ? userValue.getDeletable() : null);
            if (postFlags != 0L) {
                flags |= deletable ? 32L : 16L;
            }
            textColor = androidx.databinding.ViewDataBinding.getColorFromResource(deleteButton, deletable ? 2131100270 : 2131100258);
        } else {
            textColor = 0;
        }
        if ((flags & 0xdL) != 0L) {
            this.deleteButton.setEnabled(deletable);
            this.deleteButton.setTextColor(textColor);
        }
        if ((flags & 0xcL) != 0L) {
            this.deleteButton.setOnClickListener(handleDeleteOnClick);
        }
        // Only the full-refresh bit rewires actionButton, because mListener stays the same for the
        // binding's lifetime.
        if ((flags & 8L) != 0L) {
            this.actionButton.setOnClickListener(mListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits; every mask in executeBindings() includes 0x8.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackId) {
        // callbackId is not examined; a click does nothing when the fragment or its bottom sheet
        // is null.
        PostDetailsFragment fragmentValue = this.fragment;
        if (fragmentValue != null) {
            MaterialDialog fragmentActionsBottomSheet = fragmentValue.getActionsBottomSheet();
            if (fragmentActionsBottomSheet != null) {
                fragmentActionsBottomSheet.dismiss();
            }
        }
    }
}
