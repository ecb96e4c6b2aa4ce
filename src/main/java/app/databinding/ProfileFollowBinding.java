/*
 * Binds one follow-list row. Five values come in through setters: a profile, two click listeners,
 * a Resources object and a following flag. Each setter sets its own bit in mDirtyFlags and asks
 * for a rebind. executeBindings() takes and clears those bits under the lock and recomputes only
 * the outputs whose inputs changed. It writes them to the row layout, the two buttons and the
 * included profile binding, and runs that binding at the end. Button visibility depends on the
 * following flag, the profile's own following value and whether a follow listener is set.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.jaldedex.common.retrofit.model.FollowProfile;

public final class ProfileFollowBinding extends FollowProfileBindingBase  {

    /**
     * Sized for the five slots that mapBindings() fills in the constructor.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(5);
    // Bit 0x20 requests a full rebind; lower bits mark the bound variables.
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;
    public final ProfileBinding profileBinding;
    public final MaterialButton followButton;
    public final MaterialButton unfollowButton;

    static {
        String[] profileLayouts = {"layout_profile"};
        // The view in slot 1, the row layout, holds an included profile layout; its binding object
        // is stored at slot 4 and read into profileBinding.
        INCLUDES.addIncludes(1, new int[] {4}, new int[] {2131624314}, profileLayouts);
    }

    public ProfileFollowBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 5, INCLUDES, null));
    }

    private ProfileFollowBinding(View root, Object[] bindings) {
        super(root, 0, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        // Clearing the tag that mapBindings() used to locate the view frees it, so
        // executeBindings() can later store the profile there.
        this.rootLayout.setTag(null);

        profileBinding = (ProfileBinding) bindings[4];
        if (null != profileBinding) {
            // Linking the included binding to this one routes its rebind requests through this
            // binding.
            profileBinding.mContainingBinding = this;
        }

        this.followButton = (MaterialButton) bindings[2];
        this.followButton.setTag(null);
        this.unfollowButton = (MaterialButton) bindings[3];
        this.unfollowButton.setTag(null);
        // setRootTag() lets this binding be found again from its root view; invalidateAll() then
        // replaces the initial -1 flags with the full-rebind bit and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        // Bindings also count as pending while the included profile binding has unapplied changes
        // of its own.
        if (profileBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: pending bits are replaced by 0x20, which every
            // mask in executeBindings() includes.
            mDirtyFlags = 0x20L;
        }

        // The included binding is invalidated too, so a forced pass refreshes it as well.
        profileBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered here, so changes only arrive through the setters.
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included profile binding observes with the same owner.
        profileBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int identifier, Object object) {
        // Each identifier selects one setter, and that setter reports the same number through
        // notifyPropertyChanged(). Unknown identifiers return false. The object must have the
        // setter's type; for 32 it must be a non-null Boolean, since it is unboxed.
        if (55 == identifier) {
            setFollowProfile((FollowProfile) object);
            return true;
        }
        if (36 == identifier) {
            setFollowClickListener((View.OnClickListener) object);
            return true;
        }
        if (79 == identifier) {
            setResources((Resources) object);
            return true;
        }
        if (39 == identifier) {
            setClickListener((View.OnClickListener) object);
            return true;
        }
        if (32 == identifier) {
            setFollowing((Boolean) object);
            return true;
        }
        return false;
    }

    @Override
    public final void setFollowing(boolean value) {
        this.following = value;
        synchronized(this) {
            // Bit 0x10 is in mask 0x33, so changing this flag recomputes the visibility of both
            // buttons.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public final void setFollowClickListener(View.OnClickListener value) {
        this.followClickListener = value;
        synchronized(this) {
            // Bit 0x2 feeds both the buttons' listeners (mask 0x22) and their visibility (mask
            // 0x33).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setClickListener(View.OnClickListener value) {
        this.clickListener = value;
        synchronized(this) {
            // Bit 0x8 only affects the row's own click listener (mask 0x28).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public final void setFollowProfile(FollowProfile value) {
        this.followProfile = value;
        synchronized(this) {
            // Bit 0x1 resends the profile to the view tags and the included binding (mask 0x21),
            // and also recomputes visibility through mask 0x33.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void setResources(Resources value) {
        this.resources = value;
        synchronized(this) {
            // Bit 0x4 only resends resources to the included binding (mask 0x24).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter called during this
            // pass sets its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FollowProfile followProfile = this.followProfile;
        View.OnClickListener followClickListener = this.followClickListener;
        Resources resources = this.resources;
        View.OnClickListener unfollowClickListener = this.clickListener;
        boolean unfollowing = this.following;

        // Mask 0x33 covers the profile, the follow listener, the following flag and the full
        // rebind. When any of them changed, 0x200 and 0x80 are added if following is true, else
        // 0x100 and 0x40; this picks which branch below is evaluated.
        long unfollowingFlags = dirtyFlags & 0x33L;
        if (unfollowingFlags != 0L && unfollowingFlags != 0L) {
            if (unfollowing) {
                dirtyFlags |= 0x280L;
            } else {
                dirtyFlags |= 0x140L;
            }
        }
        boolean followClickListenerNotNull = true;
        boolean unfollowButtonVisible = false;
        boolean unfollowingAndNotFollowProfileIsFollowing;
        boolean unfollowingAndFollowProfileIsFollowing;
        if ((dirtyFlags & 0x280L) != 0L) {
            // safeUnbox turns a null profile or a null getFollowing() into false. Example:
            // following true and getFollowing() TRUE make the 0x80 result true and the 0x200
            // result false.
            boolean followProfileIsFollowing = androidx.databinding.ViewDataBinding.safeUnbox(followProfile != null ? followProfile.getFollowing() : null);
            unfollowingAndNotFollowProfileIsFollowing = (dirtyFlags & 0x200L) != 0L && !followProfileIsFollowing;
            unfollowingAndFollowProfileIsFollowing = (dirtyFlags & 0x80L) != 0L && followProfileIsFollowing;
        } else {
            unfollowingAndFollowProfileIsFollowing = false;
            unfollowingAndNotFollowProfileIsFollowing = false;
        }
        long visibilityFlags = dirtyFlags & 0x33L;
        if (visibilityFlags != 0L) {
            // When following is false, both results are forced to false, so both buttons end up
            // hidden.
            if (!unfollowing) {
                unfollowingAndFollowProfileIsFollowing = false;
            }
            if (!unfollowing) {
                unfollowingAndNotFollowProfileIsFollowing = false;
            }
            if (visibilityFlags != 0L) {
                dirtyFlags |= unfollowingAndFollowProfileIsFollowing ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x33L) != 0L) {
                dirtyFlags |= unfollowingAndNotFollowProfileIsFollowing ? 0x2000L : 0x1000L;
            }
        } else {
            unfollowingAndFollowProfileIsFollowing = false;
            unfollowingAndNotFollowProfileIsFollowing = false;
        }
        // The listener check only counts when one of the two results chose 0x800 or 0x2000; with a
        // null follow listener, both buttons stay hidden.
        if ((dirtyFlags & 0x2800L) == 0L || followClickListener == null) {
            followClickListenerNotNull = false;
        }
        long bindingFlags = dirtyFlags & 0x33L;
        boolean followButtonVisible;
        if (bindingFlags != 0L) {
            // Worked case: following true, profile following and a listener set give
            // followButtonVisible true and unfollowButtonVisible false. If the profile is not
            // following, 0x2000 is chosen instead and the two values swap.
            followButtonVisible = unfollowingAndFollowProfileIsFollowing ? followClickListenerNotNull : false;
            if (unfollowingAndNotFollowProfileIsFollowing) {
                unfollowButtonVisible = followClickListenerNotNull;
            }
        } else {
            followButtonVisible = false;
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            // The listener passed to setClickListener() handles clicks on the whole row.
            this.rootLayout.setOnClickListener(unfollowClickListener);
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            // Storing the profile as each view's tag lets a listener shared by these views read it
            // back with View.getTag().
            this.rootLayout.setTag(followProfile);
            this.profileBinding.setProfile(followProfile);
            this.followButton.setTag(followProfile);
            this.unfollowButton.setTag(followProfile);
        }
        if ((dirtyFlags & 0x24L) != 0L) {
            this.profileBinding.setResources(resources);
        }
        if ((dirtyFlags & 0x22L) != 0L) {
            // Both buttons share the follow listener.
            this.followButton.setOnClickListener(followClickListener);
            this.unfollowButton.setOnClickListener(followClickListener);
        }
        if (bindingFlags != 0L) {
            // Visibility is only pushed under the same 0x33 mask that computed it, so the values
            // sent are never the unset defaults.
            BindingAdapters.setViewVisibleAnim(this.followButton, null, followButtonVisible, null, null);
            BindingAdapters.setViewVisibleAnim(this.unfollowButton, null, unfollowButtonVisible, null, null);
        }
        // The included binding runs last, after it has received this pass's profile and resources.
        profileBinding.executePendingBindings();
    }
}
