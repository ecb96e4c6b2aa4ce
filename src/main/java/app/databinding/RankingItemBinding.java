/*
 * Binds one ranking row: the profile's name, earned text and avatar, a loading indicator, and a
 * click on the container that passes the bound profile to the fragment's ranking click listener.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock, then updates only the views whose masks they
 * hit. invalidateAll sets the full-rebind bit, which every mask includes, and the constructor
 * calls it once the views are mapped.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.jaldedex.client.fragment.home.RankingsFragment;
import com.jaldedex.common.retrofit.model.ReferralProfile;

/**
 * Each variable owns one dirty bit: profile 0x1, resources 0x2, loading 0x4 and fragment 0x8,
 * while 0x10 means a full rebind. The fragment bit is in no mask of executeBindings, because the
 * fragment is read only when a click arrives.
 */
public final class RankingItemBinding extends RankingsItemBinding implements app.generated.callback.ClickHandler {
    public long mDirtyFlags;
    public final LinearLayout container;
    public final ImageView loadingIndicator;
    public final ShapeableImageView avatarView;
    public final TextView nameView;
    public final MaterialTextView earnedView;
    /**
     * Created with this binding and id 1, and installed on the container during a full rebind;
     * _internalCallbackOnClick ignores the id.
     */
    public final app.generated.callback.ClickCallback clickCallback;

    public RankingItemBinding(View[] views) {
        this(views, ViewDataBinding.mapBindings(views, 5, null, null));
    }

    private RankingItemBinding(View[] views, Object[] boundViews) {
        super(views[0], 0, null);
        this.mDirtyFlags = -1;
        this.container = (LinearLayout) boundViews[0];
        this.container.setTag(null);
        this.loadingIndicator = (ImageView) boundViews[1];
        this.loadingIndicator.setTag(null);
        this.avatarView = (ShapeableImageView) boundViews[2];
        this.avatarView.setTag(null);
        this.nameView = (TextView) boundViews[3];
        this.nameView.setTag(null);
        this.earnedView = (MaterialTextView) boundViews[4];
        this.earnedView.setTag(null);
        setRootTag(views);
        this.clickCallback = new app.generated.callback.ClickCallback(this, 1);
        // invalidateAll replaces the -1 set above with the full-rebind bit and schedules the first
        // pass, so that pass binds every view.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough: every mask below includes it, for example 0x10 & 0x13 is
            // non-zero, so the profile block runs too.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Each id goes to the setter that notifies that same id, and unknown ids return false. The
        // loading value is unboxed, so it must be a non-null Boolean.
        if (55 == variableId) {
            setProfile((ReferralProfile) value);
        } else if (79 == variableId) {
            setResources((Resources) value);
        } else if (31 == variableId) {
            setLoading((Boolean) value);
        } else if (30 != variableId) {
            return false;
        } else {
            setFragment((RankingsFragment) value);
        }
        return true;
    }

    @Override // app.databinding.RankingsItemBinding
    public final void setFragment(RankingsFragment fragment) {
        // Bit 0x8 rebinds no view, but _internalCallbackOnClick reads this field on every click,
        // so a new fragment takes effect on the next click.
        this.fragment = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override // app.databinding.RankingsItemBinding
    public final void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override // app.databinding.RankingsItemBinding
    public final void setProfile(ReferralProfile profile) {
        this.profile = profile;
        synchronized (this) {
            // Bit 0x1 hits masks 0x11 and 0x13, which rebind the container visibility, the name,
            // the avatar and the earned text.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override // app.databinding.RankingsItemBinding
    public final void setResources(Resources resources) {
        this.resources = resources;
        synchronized (this) {
            // Bit 0x2 hits only mask 0x13, so the earned text and the image URL are recomputed
            // with the new resources while the name and visibility are not reapplied.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(79);
        requestRebind();
    }

    @Override // app.generated.callback.ClickHandler
    public final void _internalCallbackOnClick(int index) {
        // Both fields are read at click time, so the latest setter values are used. A null profile
        // is still passed to the listener; a null fragment or a null listener drops the click.
        ReferralProfile referralProfile = this.profile;
        RankingsFragment rankingsFragment = this.fragment;
        if (rankingsFragment != null) {
            LiveListRecyclerViewAdapter.OnItemClickListener<ReferralProfile> handleRankingOnClick = rankingsFragment.getHandleRankingOnClick();
            if (handleRankingOnClick != null) {
                handleRankingOnClick.onItemClick(referralProfile);
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Because the bits are taken and cleared under the lock, a setter that runs during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReferralProfile referralProfile = this.profile;
        Resources resources = this.resources;
        boolean loading = this.loading;
        float strokeWidth = 0.0f;
        int visibility = 0;
        String name;
        String profileImageUrl;
        String earned;
        // Example: with only resources dirty (0x2), profileFlags is 0, so name stays null and
        // visibility stays 0. Neither is applied, because mask 0x11 is not hit.
        if ((dirtyFlags & 0x13L) != 0) {
            long profileFlags = dirtyFlags & 0x11L;
            int profileVisibility;
            if (profileFlags != 0) {
                boolean profileMissing;
                if (referralProfile == null) {
                    profileMissing = true;
                } else {
                    profileMissing = false;
                }
                if (profileFlags != 0) {
                    dirtyFlags |= profileMissing ? 256L : 128L;
                }
                name = referralProfile != null ? referralProfile.getName() : null;
                // hidden (INVISIBLE) while no profile is bound
                profileVisibility = profileMissing ? 4 : 0;
            } else {
                profileVisibility = 0;
                name = null;
            }
            // The earned text and the URL depend on both profile and resources, which is why they
            // are under 0x13 rather than 0x11. A null resources object is passed straight to the
            // profile methods.
            if (referralProfile != null) {
                earned = referralProfile.earnedString(resources);
                profileImageUrl = referralProfile.profileImageUrl(resources);
            } else {
                profileImageUrl = null;
                earned = null;
            }
            // A null or empty URL counts as no image. A non-empty URL gives a 2.0f avatar stroke;
            // otherwise the stroke stays 0.0f.
            boolean hasImage = (profileImageUrl != null ? profileImageUrl.length() : 0) > 0;
            if ((dirtyFlags & 0x13L) != 0) {
                dirtyFlags |= hasImage ? 64L : 32L;
            }
            if (hasImage) {
                strokeWidth = 2.0f;
            }
            visibility = profileVisibility;
        } else {
            earned = null;
            name = null;
            profileImageUrl = null;
        }
        long loadingFlags = dirtyFlags & 0x14L;
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is installed only on a full rebind, because clickCallback is final.
            this.container.setOnClickListener(this.clickCallback);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.container.setVisibility(visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
        }
        if (loadingFlags != 0) {
            BindingAdapters.setViewVisibleAnim(this.loadingIndicator, null, loading, null, null);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.avatarView.setStrokeWidth(strokeWidth);
            ShapeableImageView view = this.avatarView;
            // The placeholder and the dimension come from fixed resource ids and are looked up
            // again on every pass through this block.
            Drawable placeholder = androidx.appcompat.content.res.AppCompatResources.getDrawable(view.getContext(), 2131231027);
            float dimension = this.avatarView.getResources().getDimension(2131165300);
            // A missing profile still reaches the adapter, as a null URL.
            BindingAdapters.setImageViewPicasso2(view, null, Boolean.TRUE, null, null, null, null, null, placeholder, null, null, null, null, null, null, null, profileImageUrl, dimension);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.earnedView, earned);
        }
    }
}
