/*
 * Binds a hashtag header: a cover image and a description read from the hashtag LiveData of the
 * fragment's SocialViewModel. Variables 79 (Resources) and 30 (fragment) set bits 0x2 and 0x4, a
 * change in the observed LiveData sets 0x1 through onFieldChange, and invalidateAll sets 0x8.
 * executeBindings treats any set bit as a full refresh: it walks fragment, view model and LiveData
 * with null checks, registers the current LiveData in observed slot 0, and updates both views.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.github.fennoza.android.view.BindingAdapters;
import com.jaldedex.client.fragment.social.PostsFragment;
import com.jaldedex.client.viewmodel.SocialViewModel;
import com.jaldedex.common.retrofit.model.SocialPostHashtag;
import androidx.appcompat.content.res.AppCompatResources;

public final class SocialHashtagBinding extends PostsFragmentBinding {

    public long mDirtyFlags;
    public final ImageView coverImage;
    public final TextView descriptionText;

    public SocialHashtagBinding(View root) {
        this(root, mapBindings(root, 3, null, null));
    }

    private SocialHashtagBinding(View root, Object[] bindings) {
        // One local observed slot, index 0, holds the hashtag LiveData registration.
        super(root, 1, null);
        this.mDirtyFlags = -1L;

        ((LinearLayout) bindings[0]).setTag(null);
        this.coverImage = (ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.descriptionText = (TextView) bindings[2];
        this.descriptionText.setTag(null);

        setRootTag(root);
        this.invalidateAll();

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit, which the 0xf mask in executeBindings covers.
            this.mDirtyFlags = 8L;

        }
        this.requestRebind();

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }

        }
        return false;

    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only slot 0 exists; fieldId 0 marks a change of the whole value, which sets bit 0x1 and
        // returns true so the framework schedules a rebind.
        if (localFieldId == 0) {
            // the observed hashtag has changed
            androidx.lifecycle.MutableLiveData hashtag = (androidx.lifecycle.MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;

    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (79 == variableId) {
            this.resources = (Resources) value;
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(79);
            this.requestRebind();
            return true;
        }
        if (30 == variableId) {
            this.fragment = (PostsFragment) value;
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            this.notifyPropertyChanged(30);
            this.requestRebind();
            return true;
        }
        return false;

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the mask under the lock so later changes are kept for the next
            // pass.
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0L;

        }
        Resources resources = this.resources;
        PostsFragment fragment = this.fragment;
        // 0xf covers every bit, so any change reruns the whole chain.
        long bindingsDirtyFlags = dirtyFlags & 0xfL;
        String hashtagDescription;
        String hashtagCoverImageUrl;
        if (bindingsDirtyFlags != 0L) {
            // read fragment != null ? fragment.getSocialViewModel() : null
            SocialViewModel socialViewModel = (fragment) != (null) ? fragment.getSocialViewModel() : null;
            // read socialViewModel != null ? socialViewModel.getHashtag() : null
            androidx.lifecycle.LiveData hashtag = (socialViewModel) != (null) ? socialViewModel.getHashtag() : null;
            // Re-registers slot 0 on each pass so the observer follows the current LiveData; when
            // the chain yields null the registration is dropped and no further change callbacks
            // arrive.
            updateLiveDataRegistration(0, hashtag);
            SocialPostHashtag hashtagGetValue = (hashtag) != (null) ? (SocialPostHashtag) hashtag.getValue() : null;
            if (hashtagGetValue != null) {
                // Both values are derived with the current Resources, so a Resources change
                // re-derives them.
                hashtagDescription = hashtagGetValue.description(resources);
                hashtagCoverImageUrl = hashtagGetValue.coverImageUrl(resources);
            } else {
                hashtagDescription = null;
                hashtagCoverImageUrl = null;
            }
        } else {
            hashtagDescription = null;
            hashtagCoverImageUrl = null;
        }
        if (bindingsDirtyFlags != 0L) {
            // The cover URL and a drawable loaded from a fixed resource id go to the image adapter
            // with other fixed arguments; a null hashtag passes a null URL.
            BindingAdapters.setImageViewPicasso(this.coverImage, null, Integer.valueOf(48), null, null, null, Boolean.TRUE, null,
                    AppCompatResources.getDrawable(this.coverImage.getContext(), 2131231509), null, null, Boolean.TRUE, null, null, null, null, hashtagCoverImageUrl, null);
            TextViewBindingAdapter.setText(this.descriptionText, hashtagDescription);
            // The description view is shown or hidden from the description string itself.
            BindingAdapters.setViewVisibleAnim(this.descriptionText, null, hashtagDescription, null, null);
        }
    }

}
