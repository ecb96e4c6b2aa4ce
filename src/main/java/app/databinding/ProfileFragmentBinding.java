/*
 * Binds a profile screen's views to three variables (a Resources object, a ProfileFragment and an
 * ownProfile Boolean) and to two LiveData values reached through the fragment: the view model's
 * social profile and the listener's loading state. Setters and LiveData callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the object's lock, derives the values the dirty bits touch, and pushes each group of values into
 * its views. Extra bits added during that pass pick which follow-button branch applies. The
 * constructor's invalidateAll makes the first pass a full rebind.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldedex.client.fragment.social.ProfileFragment;
import com.jaldedex.client.viewmodel.ProfileViewModel;
import com.jaldedex.common.retrofit.model.SocialProfile;
import androidx.appcompat.content.res.AppCompatResources;

public final class ProfileFragmentBinding extends AbstractProfileFragmentBinding {
  // Dirty flags: 0x1 social profile, 0x2 loading, 0x4 resources, 0x8 profileFragment,
  // 0x10 ownProfile, 0x20 full rebind; 0x40-0x200 are derived from profileFragment.self
  public long mDirtyFlags;

  public final LinearLayout rootLayout;
  public final ShapeableImageView avatarImage;
  public final MaterialButton followButton;
  public final MaterialButton messageButton;
  public final LinearLayout followingContainer;
  public final TextView followingCountText;
  public final LinearLayout followersContainer;
  public final TextView followerCountText;
  public final TextView postCountText;
  public final TextView nameText;
  public final Space usernameSpacer;
  public final TextView usernameText;
  public final Space descriptionSpacer;
  public final TextView descriptionText;
  public final LinearLayout statsLayout;
  public final MaterialButton editButton;
  public final MaterialButton followingButton;

  public ProfileFragmentBinding(View root) {
    // Seventeen slots, indices 0 to 16, each cast to one view field below; the two null arguments
    // mean no included layouts and no views found by id alone.
    this(root,
          ViewDataBinding.mapBindings(root, 17, null, null));
  }

  private ProfileFragmentBinding(View root, Object[] bindings) {
    // 2 matches the two local field ids, 0 and 1, handled in onFieldChange() and registered in
    // executeBindings.
    super(root, 2, null);
    // Every bit set, so hasPendingBindings reports true until invalidateAll replaces this with the
    // full-rebind bit.
    this.mDirtyFlags = -1L;
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag the data binding layout processing put on the view so mapBindings could find
    // it; the same is done for each view below.
    this.rootLayout.setTag(null);
    this.avatarImage = (ShapeableImageView) bindings[1];
    this.avatarImage.setTag(null);
    this.followButton = (MaterialButton) bindings[10];
    this.followButton.setTag(null);
    this.messageButton = (MaterialButton) bindings[11];
    this.messageButton.setTag(null);
    this.followingContainer = (LinearLayout) bindings[12];
    this.followingContainer.setTag(null);
    this.followingCountText = (TextView) bindings[13];
    this.followingCountText.setTag(null);
    this.followersContainer = (LinearLayout) bindings[14];
    this.followersContainer.setTag(null);
    this.followerCountText = (TextView) bindings[15];
    this.followerCountText.setTag(null);
    this.postCountText = (TextView) bindings[16];
    this.postCountText.setTag(null);
    this.nameText = (TextView) bindings[2];
    this.nameText.setTag(null);
    this.usernameSpacer = (Space) bindings[3];
    this.usernameSpacer.setTag(null);
    this.usernameText = (TextView) bindings[4];
    this.usernameText.setTag(null);
    this.descriptionSpacer = (Space) bindings[5];
    this.descriptionSpacer.setTag(null);
    this.descriptionText = (TextView) bindings[6];
    this.descriptionText.setTag(null);
    this.statsLayout = (LinearLayout) bindings[7];
    this.statsLayout.setTag(null);
    this.editButton = (MaterialButton) bindings[8];
    this.editButton.setTag(null);
    this.followingButton = (MaterialButton) bindings[9];
    this.followingButton.setTag(null);
    // Links this binding to its root view so the data binding library can find it again from that
    // view.
    setRootTag(root);
    // Schedules the first executeBindings pass, which must run before any view shows bound data.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR is enough because every mask tested in executeBindings
        // includes 0x20, so this one bit refreshes every view group.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit still set means some variable or LiveData changed since the last
        // executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // Binding variable ids: 79 resources, 30 profileFragment, 54 ownProfile
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // The ids are the generated constants for this layout's variables; each branch routes to the
    // typed setter.
    if (79 == variableId) {
      setResources((android.content.res.Resources) variable);
    }
    else if (30 == variableId) {
      setProfileFragment((ProfileFragment) variable);
    }
    else if (54 == variableId) {
      setOwnProfile((java.lang.Boolean) variable);
    }
    else {
      // Returning false tells the caller this layout has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setResources(android.content.res.Resources Resources) {
    this.resources = Resources;
    synchronized(this) {
        // Only the avatar URL reads resources, and it sits under mask 0x2d, so this bit redraws
        // the avatar without touching text or handlers.
        mDirtyFlags |= 0x4L;
    }
    // Notifies property observers of this binding that variable 79 changed, before the rebind is
    // scheduled.
    notifyPropertyChanged(79);
    super.requestRebind();
  }
  @Override
  public final void setProfileFragment(ProfileFragment ProfileFragment) {
    this.profileFragment = ProfileFragment;
    synchronized(this) {
        // The fragment is the source of click handlers, self, the view model and the loading
        // LiveData, so this bit falls in almost every mask.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }
  @Override
  public final void setOwnProfile(java.lang.Boolean OwnProfile) {
    this.ownProfileFlag = OwnProfile;
    synchronized(this) {
        // Only mask 0x30 includes this bit, so it affects just the root layout's visibility.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for the
    // social profile, 1 for loading.
    switch (localFieldId) {
      case 0 :
        return onChangeProfileFragmentSocialProfile((androidx.lifecycle.LiveData) object, fieldId);
      case 1 :
        return onChangeProfileFragmentListenerLoading((androidx.lifecycle.MediatorLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProfileFragmentSocialProfile(androidx.lifecycle.LiveData ProfileFragmentSocialProfile, int fieldId) {
    switch (fieldId) {
      // LiveData registrations report their changes with fieldId 0; returning true makes the base
      // class request a rebind.
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }
  private boolean onChangeProfileFragmentListenerLoading(androidx.lifecycle.MediatorLiveData ProfileFragmentListenerLoading, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                // Marks only the loading bit, so the next pass recomputes notLoading and the
                // buttons' enabled state and leaves text and handlers alone.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // Copying then zeroing under the lock lets setters called during the view updates below
        // set fresh bits that trigger another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        Resources resources = this.resources;
        ProfileFragment profileFragment = this.profileFragment;
        java.lang.Boolean ownProfile = this.ownProfileFlag;
        long fragmentDirtyFlags = dirtyFlags & 0x28L;
        if (fragmentDirtyFlags != 0 && fragmentDirtyFlags != 0) {
            dirtyFlags |= 0x400L;
        }
        android.view.View.OnClickListener handleEditOnClick;
        boolean notSelf;
        SocialProfile profileStartSocialProfile;
        java.lang.String profileName;
        java.lang.String profileUsername;
        java.lang.String atProfileUsername;
        java.lang.String stringValueOfUserPostCount;
        boolean notLoading;
        java.lang.String profileStartSocialProfileImageLarge;
        android.view.View.OnClickListener handleFollowingOnClick;
        android.view.View.OnClickListener handleMessageOnClick;
        java.lang.String stringValueOfUserFollowerCount;
        java.lang.String stringValueOfUserFollowingCount;
        android.view.View.OnClickListener handleFollowOnClick;
        android.view.View.OnClickListener handleFollowersOnClick;
        boolean self;
        java.lang.String profileDescription;

        // 0x2f covers everything except ownProfile, so a change to ownProfile alone skips all
        // fragment reads and only toggles the root view.
        if ((dirtyFlags & 0x2fL) != 0) {
            // Handlers are read only when the fragment changed or a full rebind runs; on other
            // passes they stay null here but are not applied, because their setters run only under
            // the same 0x28 mask.
            if ((dirtyFlags & 0x28L) != 0 && profileFragment != null) {
                // read profileFragment::handleEditOnClick
                handleEditOnClick = profileFragment.getHandleEditOnClick();
                // read profileFragment::handleFollowingOnClick
                handleFollowingOnClick = profileFragment.getHandleFollowingOnClick();
                // read profileFragment::handleFollowOnClick
                handleFollowOnClick = profileFragment.getHandleFollowOnClick();
                // read profileFragment::handleFollowersOnClick
                handleFollowersOnClick = profileFragment.getHandleFollowersOnClick();
                // read profileFragment::handleMessageOnClick
                handleMessageOnClick = profileFragment.getHandleMessageOnClick();
            }
            else {
                handleEditOnClick = null;
                handleFollowingOnClick = null;
                handleFollowOnClick = null;
                handleFollowersOnClick = null;
                handleMessageOnClick = null;
            }
            // self depends on the fragment and on social profile changes (0x29); a null fragment
            // counts as not self.
            long selfDirtyFlags = dirtyFlags & 0x29L;
            if (selfDirtyFlags != 0) {
                if (profileFragment != null) {
                    // read profileFragment.self
                    self = profileFragment.getSelf();
                }
                else {
                    self = false;
                }
                // read !(profileFragment.self)
                notSelf = !self;
                if (selfDirtyFlags != 0) {
                    if (!self) {
                        // These extra bits steer the follow-button branch: a foreign profile sets
                        // 0x80 and 0x200, the user's own sets 0x40 and 0x100, and only the first
                        // pair passes the 0x280 test below.
                        dirtyFlags |= 0x280L;
                    }
                    else {
                        dirtyFlags |= 0x140L;
                    }
                }
            }
            else {
                self = false;
                notSelf = false;
            }
            // Resources is in this mask because the avatar URL below is built with it, even though
            // the text fields are not.
            if ((dirtyFlags & 0x2dL) != 0) {
                ProfileViewModel profileProfileViewModel;
                if (profileFragment != null) {
                    // read profileFragment.profileViewModel
                    profileProfileViewModel = profileFragment.getProfileViewModel();
                }
                else {
                    profileProfileViewModel = null;
                }
                androidx.lifecycle.LiveData profileFragmentSocialProfile;
                if (profileProfileViewModel != null) {
                    // read profileFragment.profileViewModel.socialProfile
                    profileFragmentSocialProfile = profileProfileViewModel.getSocialProfile();
                }
                else {
                    profileFragmentSocialProfile = null;
                }
                // Slot 0 observes the profile LiveData so its updates reach onFieldChange; with a
                // null LiveData the observation in this slot is dropped.
                updateLiveDataRegistration(0, profileFragmentSocialProfile);
                if (profileFragmentSocialProfile != null) {
                    profileStartSocialProfile = (SocialProfile) profileFragmentSocialProfile.getValue();
                }
                else {
                    profileStartSocialProfile = null;
                }
                // Text values are recomputed only for fragment, profile or full changes; a
                // resources-only pass leaves them null, and they are then not written, since the
                // text setters share this mask.
                if ((dirtyFlags & 0x29L) != 0) {
                    java.lang.Integer profileStartSocialProfileFollower;
                    java.lang.Integer profileStartSocialProfilePosts;
                    java.lang.Integer profileStartSocialProfileFollowing;
                    if (profileStartSocialProfile != null) {
                        profileName = profileStartSocialProfile.getName();
                        profileDescription = profileStartSocialProfile.getUserDescription();
                        profileStartSocialProfileFollower = profileStartSocialProfile.getUserFollowerCount();
                        profileUsername = profileStartSocialProfile.getUsername();
                        profileStartSocialProfilePosts = profileStartSocialProfile.getUserPostCount();
                        profileStartSocialProfileFollowing = profileStartSocialProfile.getUserFollowingCount();
                    }
                    else {
                        profileUsername = null;
                        profileName = null;
                        profileDescription = null;
                        profileStartSocialProfileFollower = null;
                        profileStartSocialProfilePosts = null;
                        profileStartSocialProfileFollowing = null;
                    }
                    // safeUnbox turns a null count into 0, so a missing profile or field shows "0"
                    // rather than failing, e.g. a null follower count becomes String.valueOf(0) =
                    // "0".
                    int userFollowerCount = ViewDataBinding.safeUnbox(profileStartSocialProfileFollower);
                    atProfileUsername = "@" + profileUsername;
                    int userPostCount = ViewDataBinding.safeUnbox(profileStartSocialProfilePosts);
                    int userFollowingCount = ViewDataBinding.safeUnbox(profileStartSocialProfileFollowing);
                    stringValueOfUserFollowerCount = String.valueOf(userFollowerCount);
                    stringValueOfUserPostCount = String.valueOf(userPostCount);
                    stringValueOfUserFollowingCount = String.valueOf(userFollowingCount);
                }
                else {
                    profileUsername = null;
                    profileName = null;
                    atProfileUsername = null;
                    stringValueOfUserPostCount = null;
                    profileDescription = null;
                    stringValueOfUserFollowerCount = null;
                    stringValueOfUserFollowingCount = null;
                }
                if (profileStartSocialProfile != null) {
                    // The URL depends on resources, so a configuration change that swaps resources
                    // can choose another image without touching the rest.
                    profileStartSocialProfileImageLarge = profileStartSocialProfile.profileImageUrl(resources);
                }
                else {
                    profileStartSocialProfileImageLarge = null;
                }
            }
            else {
                profileStartSocialProfileImageLarge = null;
                profileUsername = null;
                profileStartSocialProfile = null;
                profileName = null;
                atProfileUsername = null;
                stringValueOfUserPostCount = null;
                profileDescription = null;
                stringValueOfUserFollowerCount = null;
                stringValueOfUserFollowingCount = null;
            }
            // Loading depends on the fragment, its listener and the loading LiveData; any null
            // along that chain counts as not loading.
            if ((dirtyFlags & 0x2aL) != 0) {
                BaseFragment.OnFragmentInteractionListener listener;
                if (profileFragment != null) {
                    // read profileFragment.listener
                    listener = profileFragment.getListener();
                }
                else {
                    listener = null;
                }
                androidx.lifecycle.LiveData listenerLoading;
                if (listener != null) {
                    // read profileFragment.listener.loading
                    listenerLoading = listener.getLoading();
                }
                else {
                    listenerLoading = null;
                }
                // Slot 1 observes the loading LiveData so its changes set bit 0x2 through
                // onFieldChange.
                updateLiveDataRegistration(1, listenerLoading);
                // safeUnbox maps a null Boolean to false, so no LiveData or no value gives
                // notLoading true and leaves the buttons enabled; a value of true gives false and
                // disables them.
                notLoading = !ViewDataBinding.safeUnbox(listenerLoading != null ? (java.lang.Boolean) listenerLoading.getValue() : null);
            }
            else {
                notLoading = false;
            }
        }
        else {
            // Reached only when ownProfile alone is dirty; these defaults are never written to
            // views on that pass.
            handleFollowingOnClick = null;
            profileUsername = null;
            profileStartSocialProfile = null;
            profileName = null;
            handleEditOnClick = null;
            atProfileUsername = null;
            stringValueOfUserPostCount = null;
            profileStartSocialProfileImageLarge = null;
            handleMessageOnClick = null;
            profileDescription = null;
            stringValueOfUserFollowerCount = null;
            stringValueOfUserFollowingCount = null;
            notLoading = false;
            notSelf = false;
            self = false;
            handleFollowOnClick = null;
            handleFollowersOnClick = null;
        }
        long ownProfileDirtyFlags = dirtyFlags & 0x30L;
        boolean followingButtonVisible;
        boolean followButtonVisible;
        // Only a foreign profile sets these bits, so following is read only when the follow
        // buttons can be shown.
        if ((dirtyFlags & 0x280L) != 0) {
            // read profileFragment.profileViewModel.socialProfile.getValue().following
            boolean following = ViewDataBinding.safeUnbox(profileStartSocialProfile != null ? profileStartSocialProfile.getFollowing() : null);
            // Example: viewing someone already followed gives following true, so the following
            // button shows and the follow button is hidden; false gives the reverse.
            followingButtonVisible = (dirtyFlags & 0x80L) != 0 && following;
            followButtonVisible = (dirtyFlags & 0x200L) != 0 ? !following : false;
        }
        else {
            followButtonVisible = false;
            followingButtonVisible = false;
        }
        long handlersDirtyFlags = dirtyFlags & 0x28L;
        long profileDirtyFlags = dirtyFlags & 0x29L;
        // On the user's own profile notSelf is false and both follow buttons are hidden whatever
        // the following value.
        if (profileDirtyFlags != 0) {
            if (!notSelf) {
                followingButtonVisible = false;
            }
            if (!notSelf) {
                followButtonVisible = false;
            }
        }
        else {
            followingButtonVisible = false;
            followButtonVisible = false;
        }

        if (ownProfileDirtyFlags != 0) {
            // The root layout's visibility is driven directly by the ownProfile Boolean and
            // nothing else.
            BindingAdapters.setViewInvisible(this.rootLayout, null, ownProfile);
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            java.lang.Boolean enabled = java.lang.Boolean.TRUE;
            // The placeholder drawable is loaded from a fixed resource id on each call; the image
            // URL is the only value here that changes between passes.
            BindingAdapters.setImageViewPicasso2(this.avatarImage, null, enabled, null, null, null, enabled, null,
                    AppCompatResources.getDrawable(this.avatarImage.getContext(), 2131231027), null, null, enabled, null, null, null, null, profileStartSocialProfileImageLarge, null);
        }
        // self was computed under 0x29, which contains 0x28, so it is always up to date when this
        // block runs.
        if (handlersDirtyFlags != 0) {
            this.followButton.setOnClickListener(handleFollowOnClick);
            this.messageButton.setOnClickListener(handleMessageOnClick);
            // A constant FALSE is passed here, so this call does not depend on any variable.
            BindingAdapters.setViewVisibleAnim(this.messageButton, null, java.lang.Boolean.FALSE, null, null);
            // The following and followers containers are focusable and clickable only on the
            // user's own profile, so their handlers fire only there.
            this.followingContainer.setFocusable(self);
            this.followingContainer.setOnClickListener(handleFollowingOnClick);
            this.followingContainer.setClickable(self);
            this.followersContainer.setFocusable(self);
            this.followersContainer.setOnClickListener(handleFollowersOnClick);
            this.followersContainer.setClickable(self);
            this.editButton.setOnClickListener(handleEditOnClick);
            // The edit button's visibility follows self, so it appears only on the user's own
            // profile.
            BindingAdapters.setViewVisibleAnim(this.editButton, null, self, null, null);
            // The following button reuses the follow handler, so both follow buttons call the same
            // listener.
            this.followingButton.setOnClickListener(handleFollowOnClick);
        }
        // All four action buttons are disabled together while loading is true.
        if ((dirtyFlags & 0x2aL) != 0) {
            this.followButton.setEnabled(notLoading);
            this.messageButton.setEnabled(notLoading);
            this.editButton.setEnabled(notLoading);
            this.followingButton.setEnabled(notLoading);
        }
        // Text, spacer and follow-button visibility share the 0x29 mask with the values they read,
        // so each write uses values computed on this pass.
        if (profileDirtyFlags != 0) {
            BindingAdapters.setViewVisibleAnim(this.followButton, null, followButtonVisible, null, null);
            TextViewBindingAdapter.setText(this.followingCountText, stringValueOfUserFollowingCount);
            TextViewBindingAdapter.setText(this.followerCountText, stringValueOfUserFollowerCount);
            TextViewBindingAdapter.setText(this.postCountText, stringValueOfUserPostCount);
            TextViewBindingAdapter.setText(this.nameText, profileName);
            // The spacers and visibility calls get the raw username and description, while the
            // text view gets the "@"-prefixed form.
            BindingAdapters.setViewInvisible(this.usernameSpacer, null, profileUsername);
            TextViewBindingAdapter.setText(this.usernameText, atProfileUsername);
            BindingAdapters.setViewVisibleAnim(this.usernameText, null, profileUsername, null, null);
            BindingAdapters.setViewInvisible(this.descriptionSpacer, null, profileDescription);
            TextViewBindingAdapter.setText(this.descriptionText, profileDescription);
            BindingAdapters.setViewVisibleAnim(this.descriptionText, null, profileDescription, null, null);
            BindingAdapters.setViewVisibleAnim(this.followingButton, null, followingButtonVisible, null, null);
        }
        // The padding uses only fixed dimension resources and no variable, so it is written only
        // on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            // Start padding is one dimension minus another, read from the layout's own resources
            // at bind time.
            ViewBindingAdapter.setPaddingStart(this.statsLayout, this.statsLayout.getResources().getDimension(2131165460) - this.statsLayout.getResources().getDimension(2131166261));
            ViewBindingAdapter.setPaddingEnd(this.statsLayout, this.statsLayout.getResources().getDimension(2131165460) - this.statsLayout.getResources().getDimension(2131166262));
        }
    }
}
