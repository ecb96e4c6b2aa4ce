/*
 * Shows a verification badge for a UserProfile, made of an icon, a label and a third view.
 * setProfile stores the profile, marks it dirty and requests a rebind. executeBindings picks the
 * icon and label from the business-verified flag, and shows all three views when the profile is
 * either business-verified or email-verified. No observable is registered, so only setProfile and
 * invalidateAll lead to a rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.github.fennoza.android.view.BindingAdapters;
import com.jaldedex.common.retrofit.model.UserProfile;
import androidx.appcompat.content.res.AppCompatResources;

public final class VerificationBadgeBinding extends UserProfileBinding {
    /**
     * Bit 0 is set by setProfile and bit 1 by invalidateAll. executeBindings adds bit 2 only for
     * profiles that are not business-verified, and bit 2 is what allows it to read emailVerified.
     */
    public long mDirtyFlags = -1L;
    public final ImageView mboundView1;
    public final TextView mboundView2;
    public final View mboundView3;

    public VerificationBadgeBinding(View[] viewArr) {
        // The layout has several root views; mapBindings fills four slots across them: the
        // LinearLayout, the icon, the label and the third view.
        this(viewArr, androidx.databinding.ViewDataBinding.mapBindings(viewArr, 4, null, null));
    }

    private VerificationBadgeBinding(View[] viewArr, Object[] bindings) {
        // Uses the first root view and zero observed-field slots, so onFieldChange never has a
        // change to handle.
        super(viewArr[0], 0, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(viewArr);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        if (55 == variableId) {
            setProfile((UserProfile) variable);
            return true;
        }
        return false;
    }

    @Override // app.databinding.UserProfileBinding
    public final void setProfile(UserProfile userProfile) {
        this.profile = userProfile;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UserProfile userProfile = this.profile;
        // Either setProfile or invalidateAll reruns the whole badge, because every view write sits
        // under this mask.
        long profileDirty = dirtyFlags & 3L;
        boolean badgeVisible = false;
        boolean businessVerified;
        String badgeText;
        Drawable badgeIcon;
        if (profileDirty != 0L) {
            // A null profile counts as not business-verified; the email check then also yields
            // false, hiding the badge.
            if (userProfile != null) {
                businessVerified = userProfile.getBusinessVerified();
            } else {
                businessVerified = false;
            }
            if (profileDirty != 0L) {
                // 168 and 84 differ in bit 2 (value 4), and only the 84 branch sets it, so
                // emailVerified is read only for profiles that are not business-verified.
                dirtyFlags |= businessVerified ? 168L : 84L;
            }
            badgeText = this.mboundView2.getResources().getString(businessVerified ? 2132082994 : 2132083220);
            badgeIcon = AppCompatResources.getDrawable(this.mboundView1.getContext(), businessVerified ? 2131231162 : 2131231255);
        } else {
            businessVerified = false;
            badgeText = null;
            badgeIcon = null;
        }
        // Example: businessVerified false and emailVerified true adds 84, bit 2 is set, and
        // badgeVisible becomes true with the non-business icon and label. Example:
        // businessVerified true adds 168 without bit 2, so emailVerified stays false but the badge
        // is still shown.
        boolean emailVerified = (4L & dirtyFlags) != 0L && userProfile != null ? userProfile.getEmailVerified() : false;
        long profileChanged = dirtyFlags & 3L;
        if (profileChanged != 0L) {
            if (businessVerified) {
                badgeVisible = true;
            } else {
                badgeVisible = emailVerified;
            }
        }
        // All three views share badgeVisible, so the icon, label and third view appear or hide
        // together.
        if (profileChanged != 0L) {
            this.mboundView1.setImageDrawable(badgeIcon);
            BindingAdapters.setViewVisibleAnim(this.mboundView1, null, badgeVisible, null, null);
            TextViewBindingAdapter.setText(this.mboundView2, badgeText);
            BindingAdapters.setViewVisibleAnim(this.mboundView2, null, badgeVisible, null, null);
            BindingAdapters.setViewVisibleAnim(this.mboundView3, null, badgeVisible, null, null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1, which makes the next pass rebuild the badge even when no profile
            // has been set.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
