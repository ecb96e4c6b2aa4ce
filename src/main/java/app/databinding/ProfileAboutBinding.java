/*
 * Shows a marketplace profile's follower text and description, taken from the view model of a
 * ProfileAboutFragment. setVariable stores the fragment, invalidateAll sets the full-rebind bit,
 * and onFieldChange sets bit 0 when the observed profile LiveData reports a change.
 * executeBindings reads and clears the flags and re-registers the LiveData in observation slot 0.
 * When any of the three bits is set, it formats both counts and sets the two text views. The
 * single observation slot matches the count of 1 passed to the base constructor.
 */
package app.databinding;

import android.content.res.Resources;
import android.text.method.MovementMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.fennoza.android.view.BindingAdapters;
import com.jaldedex.client.fragment.marketplace.ProfileAboutFragment;
import com.jaldedex.client.viewmodel.ProfileViewModel;
import com.jaldedex.common.retrofit.model.MarketplaceProfile;

public final class ProfileAboutBinding extends ProfileAboutBindingBase  {

    // bit 0: marketplace profile changed, bit 1: profileAbout variable changed, bit 2: full rebind pending
    public long dirtyFlags = -1L;
    public final TextView followerCountView;
    public final TextView descriptionView;

    public ProfileAboutBinding(View rootView) {
        // Three slots with no includes and no id-mapped views: the root layout and the two text
        // views.
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(rootView, 3, null, null));
    }

    private ProfileAboutBinding(View rootView, Object[] bindings) {
        // The second argument reserves one local observation slot, which is used for the profile
        // LiveData.
        super(rootView, 1, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.followerCountView = (TextView) bindings[1];
        this.followerCountView.setTag(null);
        this.descriptionView = (TextView) bindings[2];
        this.descriptionView.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 30 is accepted; the bit it sets lies inside the 0x7 mask, so the next
        // pass recomputes both views.
        if (30 == variableId) {
            this.profileAbout = (ProfileAboutFragment) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing under the lock keeps a concurrent change from being lost,
            // because that change sets bits for the following pass.
            this.dirtyFlags = 0L;
        }
        final ProfileAboutFragment value = this.profileAbout;
        // Mask 0x7 covers all three bits, so a profile change, a new fragment and a full rebind
        // take the same recompute path.
        final long changed = dirtyFlags & 0x7L;
        String description = null;
        Integer followerCount = null;
        String followersText;
        if (changed != 0L) {
            // A missing fragment or view model leaves the holder null, so the profile, the counts
            // and the description stay null.
            ProfileViewModel profileViewModel = value != null ? value.getProfileViewModel() : null;
            androidx.lifecycle.LiveData marketplaceProfile = profileViewModel != null ? profileViewModel.getMarketplaceProfile() : null;
            // Slot 0, the one handled in onFieldChange(), gets the current profile holder on every recompute,
            // even when it is null.
            updateLiveDataRegistration(0, marketplaceProfile);
            MarketplaceProfile profile = marketplaceProfile != null ? (MarketplaceProfile) marketplaceProfile.getValue() : null;
            Integer followingCount;
            if (profile != null) {
                followingCount = profile.get_followingCount();
                followerCount = profile.get_followerCount();
                description = profile.getDescription();
            } else {
                followingCount = null;
            }
            // The format is applied even without a profile, with null for both counts; each count
            // takes its plural's form (1 follower, 2 followers).
            Resources res = followerCountView.getResources();
            // safeUnbox turns a null count into 0 for choosing the quantity form, while the boxed
            // value itself is passed as the format argument.
            followersText = res.getString(2132084500, res.getQuantityString(2131951622, safeUnbox(followerCount), followerCount),
                    res.getQuantityString(2131951623, safeUnbox(followingCount), followingCount));
        } else {
            followersText = null;
        }
        if (changed != 0L) {
            BindingAdapters.setTextView(followerCountView, followersText, (MovementMethod) null, (Boolean) null,
                    (TransformationMethod) null, (Integer) null);
            // The description is set on each recompute, so a missing profile sets null text on the
            // view.
            TextViewBindingAdapter.setText(descriptionView, description);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no nested bindings here, so only the local flags decide whether work is
            // pending.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 replaces any bits already set; all of them fall under the same mask,
            // so the next pass does the same work either way.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Slot 0 with field id 0 means the LiveData value changed. It marks bit 0 and returns true
        // so a rebind follows, and anything else returns false.
        if (localFieldId == 0) {
            androidx.lifecycle.LiveData marketplaceProfile = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }
}
