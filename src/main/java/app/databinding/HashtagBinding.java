/*
 * Binds a hashtag to two buttons that show the same signed title. It shows or hides them depending
 * on whether the post held in a LiveData already lists that hashtag's title. setVariable stores
 * the hashtag (bit 2), the Resources (bit 0x10) or the LiveData (bit 1) and requests a rebind.
 * Changes of the LiveData value reach onFieldChange, which sets bit 1 again. executeBindings reads
 * only the groups whose bits are set, and 0x20 from invalidateAll refreshes all of them.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.jaldedex.common.retrofit.model.SocialPost;
import com.jaldedex.common.retrofit.model.SocialPostHashtag;

import java.util.AbstractCollection;
import java.util.List;

public final class HashtagBinding extends SocialPostHashtagBinding  {

    public long mDirtyFlags = -1L;
    public final MaterialButton mboundView1;
    public final MaterialButton mboundView2;

    public HashtagBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 3, null, null));
    }

    private HashtagBinding(View root, Object[] bindings) {
        super(root, 1, null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (55 == variableId) {
            this.hashtag = (SocialPostHashtag) variable;
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(55);
            requestRebind();
            return true;
        }
        else if (53 == variableId) {
            // accepted but not bound in this layout
            Integer position = (Integer) variable;
            return true;
        }
        else if (56 == variableId) {
            // The list and the position above are only cast and then ignored; a value of the wrong
            // type still throws ClassCastException.
            AbstractCollection list = (AbstractCollection) variable;
            return true;
        }
        else if (79 == variableId) {
            this.resources = (Resources) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(79);
            requestRebind();
            return true;
        }
        else if (76 == variableId) {
            androidx.lifecycle.LiveData lifecycleOwner = (androidx.lifecycle.LiveData) variable;
            // Registers the LiveData under local field id 0 so that changes to its value are
            // routed to onFieldChange.
            updateLiveDataRegistration(0, lifecycleOwner);
            this.lifecycleOwner = lifecycleOwner;
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(76);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String hashtagTitle = null;
        String hashtagTitleResourcesResources = null;
        SocialPost lifecycleOwnerGetValue = null;
        List<String> getValueGetHashtags = null;
        boolean getValueGetHashtagsContainsHashtagTitle = false;
        SocialPostHashtag hashtag = this.hashtag;
        Resources resources = this.resources;
        androidx.lifecycle.LiveData lifecycleOwner = this.lifecycleOwner;

        // The combined test reduces to the 0x23 mask, so the raw title is read only when the
        // hashtag, the LiveData or everything changed, which is exactly when the membership check
        // below needs it.
        if ((dirtyFlags & 0x33L) != 0 && (dirtyFlags & 0x23L) != 0) {

                if (hashtag != null) {
                    // read hashtag.title
                    hashtagTitle = hashtag.getTitle();
                }
        }
        // 0x32 is the hashtag bit, the Resources bit or the full bit, since the signed title
        // depends on both inputs.
        if ((dirtyFlags & 0x32L) != 0) {

                if (hashtag != null) {
                    // read hashtag.titleSigned(resources)
                    hashtagTitleResourcesResources = hashtag.titleSigned(resources);
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {

                if (lifecycleOwner != null) {
                    // read lifecycleOwner.getValue()
                    lifecycleOwnerGetValue = (SocialPost) lifecycleOwner.getValue();
                }

                // Each step of the chain is null-checked, so a missing LiveData, an unset value or
                // a null hashtag list leaves the flag false.
                if (lifecycleOwnerGetValue != null) {
                    // read lifecycleOwner.getValue().hashtags
                    getValueGetHashtags = lifecycleOwnerGetValue.getHashtags();
                }

                if (getValueGetHashtags != null) {
                    // Membership is an exact equals match on the raw title, not the signed one;
                    // with a null hashtag the list is searched for null.
                    getValueGetHashtagsContainsHashtagTitle = getValueGetHashtags.contains(hashtagTitle);
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView1, hashtagTitleResourcesResources);
                TextViewBindingAdapter.setText(this.mboundView2, hashtagTitleResourcesResources);
        }
        if ((dirtyFlags & 0x23L) != 0) {

                // Both buttons receive the same flag through different adapters,
                // setViewVisibleAnim for the first and setViewInvisible for the second, so they
                // switch together from one membership result.
                BindingAdapters.setViewVisibleAnim(this.mboundView1, null, getValueGetHashtagsContainsHashtagTitle, null, null);
                BindingAdapters.setViewInvisible(this.mboundView2, null, getValueGetHashtagsContainsHashtagTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            androidx.lifecycle.LiveData lifecycleOwner = (androidx.lifecycle.LiveData) object;
            // Field id 0 is a change of the LiveData's value; setting bit 1 makes the next pass
            // recompute membership, and returning true asks the binding to schedule that pass.
            if (fieldId == 0) {
                synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }
}
