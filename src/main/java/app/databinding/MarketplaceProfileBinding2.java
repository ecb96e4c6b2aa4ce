/*
 * Binds a marketplace profile header: avatar, name, @username, rating, the getReview() count, an
 * edit button and follow, follow-back and share buttons, with included layouts for the rating and
 * badges. The fragment supplies the click handlers, a self flag, a loading flag from its listener
 * and a profile view model, whose marketplace profile and user profile LiveData are watched in
 * four observed slots. Setters and LiveData changes only OR bits into dirtyFlags and request a
 * rebind. executeBindings() takes and clears those bits, recomputes only the values whose mask
 * matches, writes the views and then flushes both included bindings.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldedex.client.fragment.marketplace.ProfileViewPagerFragment;
import com.jaldedex.client.viewmodel.ProfileViewModel;
import com.jaldedex.common.retrofit.model.MarketplaceProfile;
import com.jaldedex.common.retrofit.model.UserProfile;

import java.math.BigDecimal;

import app.generated.callback.ClickHandler;
import app.generated.callback.ClickCallback;
import app.util.ViewHelper;

/**
 * Binds the marketplace profile header. Field bits: 0x1 loading, 0x2 self, 0x4 marketplace
 * profile, 0x8 profile, 0x10 resources, 0x20 fragment, 0x40 full rebind. Bits 0x80 to 0x400 exist
 * only inside executeBindings().
 */
public final class MarketplaceProfileBinding2 extends ProfileViewPagerBinding2 implements ClickHandler {

	/**
	 * Thirteen bound views. View 0 includes the badges layout as binding 12, and view 4 includes
	 * the rating layout as binding 11, each given with its layout resource id.
	 */
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
	static {
		String[] badgesLayouts = {"layout_settings_profile_badges"};
		INCLUDES.setIncludes(0,
				new int[] {12},
				new int[] {2131624328},
				badgesLayouts
				);
		String[] ratingLayouts = {"layout_marketplace_profile_rating"};
		INCLUDES.setIncludes(4,
				new int[] {11},
				new int[] {2131624303},
				ratingLayouts
				);
	}

	/**
	 * Its rating is set through setProgress(), and it is flushed at the end of every
	 * executeBindings().
	 */
	public final RatingBinding ratingBinding;

	/**
	 * Receives the observed UserProfile through setProfile() whenever mask 0x68 matches.
	 */
	public final UserProfileBinding badgesBinding;

	public final LinearLayout actionsLayout;

	public final ShapeableImageView avatarImage;

	public final MaterialButton editButton;

	public final MaterialButton followButton;

	public final MaterialButton followBackButton;

	public final MaterialButton shareButton;

	public final TextView nameText;

	public final TextView reviewCountText;

	public final TextView usernameText;

	/**
	 * Built with this binding as its handler and source id 1, and set only on the edit button, so
	 * its clicks reach _internalCallbackOnClick().
	 */
	public final ClickCallback clickListener;

	/**
	 * The -1 start value is replaced by 0x40 when the constructor calls invalidateAll().
	 */
	public long dirtyFlags = -1L;

	/**
	 * mapBindings() walks the view tree once, filling a 13-element array with the views and
	 * creating the included bindings that INCLUDES names.
	 */
	public MarketplaceProfileBinding2(View rootView) {
		this(rootView, ViewDataBinding.mapBindings(rootView, 13, INCLUDES, null));
	}

	// The views are mapped before the base binding is constructed
	private MarketplaceProfileBinding2(View rootView, Object[] bindings) {
		// Four observed slots, numbered 0 to 3 in the updateLiveDataRegistration() calls in executeBindings() and in the cases of onFieldChange().
		super(rootView, 4, null);
		((LinearLayout) bindings[0]).setTag(null);
		// Each included binding points back here through mContainingBinding, so a rebind it
		// requests goes to this binding, which executes it at the end of its own pass.
		badgesBinding = (UserProfileBinding) bindings[12];
		if (badgesBinding != null) {
			badgesBinding.mContainingBinding = this;
		}
		avatarImage = (ShapeableImageView) bindings[1];
		// Each setTag(null) removes the binding tag that mapBindings() used to find the view.
		avatarImage.setTag(null);
		editButton = (MaterialButton) bindings[10];
		editButton.setTag(null);
		nameText = (TextView) bindings[2];
		nameText.setTag(null);
		usernameText = (TextView) bindings[3];
		usernameText.setTag(null);
		((LinearLayout) bindings[4]).setTag(null);
		ratingBinding = (RatingBinding) bindings[11];
		if (ratingBinding != null) {
			ratingBinding.mContainingBinding = this;
		}
		reviewCountText = (TextView) bindings[5];
		reviewCountText.setTag(null);
		actionsLayout = (LinearLayout) bindings[6];
		actionsLayout.setTag(null);
		followButton = (MaterialButton) bindings[7];
		followButton.setTag(null);
		followBackButton = (MaterialButton) bindings[8];
		followBackButton.setTag(null);
		shareButton = (MaterialButton) bindings[9];
		shareButton.setTag(null);
		// setRootTag() stores this binding on the root view so it can be looked up from that view
		// later.
		setRootTag(rootView);
		clickListener = new ClickCallback(this, 1);
		// This must stay last. invalidateAll() uses ratingBinding and badgesBinding and schedules
		// the first full bind, so every field has to be assigned first.
		invalidateAll();
	}

	/**
	 * The included bindings get the same owner, so their LiveData observers follow the same
	 * lifecycle as this binding's.
	 */
	@Override
	public final void setLifecycleOwner(LifecycleOwner owner) {
		super.setLifecycleOwner(owner);
		ratingBinding.setLifecycleOwner(owner);
		badgesBinding.setLifecycleOwner(owner);
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				// 0x40 is in every mask executeBindings() tests, so this forces a full rebind. The included
				// bindings are invalidated as well.
				dirtyFlags = 0x40L;
		}
		ratingBinding.invalidateAll();
		badgesBinding.invalidateAll();
		requestRebind();
	}

	/**
	 * Pending work in either included binding also counts, because those bindings are executed
	 * only from this binding's executeBindings().
	 */
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		if (ratingBinding.hasPendingBindings()) {
			return true;
		}
		if (badgesBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	/**
	 * Accepts only variable ids 79 (resources) and 30 (fragment). Any other id returns false, so
	 * the caller can tell this layout has no such variable.
	 */
	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		switch(variableId) {
			case 79 :
				setResources((Resources) variable);
				break;
			case 30 :
				setFragment((ProfileViewPagerFragment) variable);
				break;
			default :
				variableSet = false;
				break;
		}
		return variableSet;
	}

	/**
	 * Setting 0x10 alone recomputes only the avatar URL, under mask 0x74. The text labels use mask
	 * 0x64, which has no 0x10, so they are not rewritten.
	 */
	@Override
	public final void setResources(Resources Resources) {
		this.resources = Resources;
		synchronized(this) {
				dirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(79);
		requestRebind();
	}

	/**
	 * Bit 0x20 is in every field mask that executeBindings() tests except 0x40, so a new fragment
	 * recomputes all values derived from the fragment and redoes all four LiveData registrations.
	 */
	@Override
	public final void setFragment(ProfileViewPagerFragment Fragment) {
		this.fragment = Fragment;
		synchronized(this) {
				dirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(30);
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
		// Slot numbers here must match the updateLiveDataRegistration() calls in executeBindings(). Only fieldId 0 of a slot marks it
		// dirty.
		switch (localFieldId) {
			case 0 :
				return onChangeFragmentGetListenerLoading((MediatorLiveData) object, fieldId);
			case 1 :
				return onChangeFragmentGetSelf((MediatorLiveData) object, fieldId);
			case 2 :
				return onChangeFragmentGetProfileViewModelMarketplaceProfile((LiveData) object, fieldId);
			case 3 :
				return onChangeFragmentGetProfileViewModelProfile((LiveData) object, fieldId);
		}
		return false;
	}
	/**
	 * Returning true makes the base class request a rebind. Bit 0x1 then refreshes only the
	 * enabled state of the four buttons, through mask 0x61.
	 */
	private boolean onChangeFragmentGetListenerLoading(MediatorLiveData FragmentGetListenerLoading, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Bit 0x2 rereads the self flag and updates the follow button visibility (mask 0x66) and the
	 * edit button visibility (mask 0x62).
	 */
	private boolean onChangeFragmentGetSelf(MediatorLiveData FragmentGetSelf, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Bit 0x4 refreshes the name, username, rating and review-count labels (mask 0x64) and the
	 * avatar (mask 0x74).
	 */
	private boolean onChangeFragmentGetProfileViewModelMarketplaceProfile(LiveData FragmentGetProfileViewModelMarketplaceProfile, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Bit 0x8 rereads the UserProfile and passes it to badgesBinding, through mask 0x68.
	 */
	private boolean onChangeFragmentGetProfileViewModelProfile(LiveData FragmentGetProfileViewModelProfile, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		// The bits are copied and cleared under the lock. A change that arrives during this pass
		// sets fresh bits and triggers another pass instead of being lost.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		Resources resources = this.resources;
		ProfileViewPagerFragment fragment = this.fragment;
		float ratingProgress = 0.0F;
		View.OnClickListener handleShareOnClick;
		Boolean selfValue;
		boolean notSelf;
		ProfileViewModel profileViewModel;
		LiveData marketplaceProfile;
		MarketplaceProfile marketplaceProfileValue;
		String usernameLabel;
		String reviewCountLabel;
		UserProfile profileValue;
		boolean notLoading;
		String profileImageUrl;
		String name;
		String username;
		View.OnClickListener handleFollowOnClick;
		// Mask 0x7f covers every field bit. When none is set, every value takes its default and no
		// view is touched except by the final flush of the included bindings.
		if ((dirtyFlags & 0x7fL) != 0L) {
			// Click handlers are read only when the fragment or full bit is set. A null fragment
			// leaves both handlers null, and those nulls are then set as the button listeners
			// below.
			if ((dirtyFlags & 0x60L) != 0L && fragment != null) {
				handleShareOnClick = fragment.getHandleShareOnClick();
				handleFollowOnClick = fragment.getHandleFollowOnClick();
			} else {
				handleShareOnClick = null;
				handleFollowOnClick = null;
			}
			// Mask 0x66 (self, fragment or full) reregisters slot 1 and reads the self flag.
			// safeUnbox() turns a null value or missing LiveData into false.
			long selfFlags = dirtyFlags & 0x66L;
			if (selfFlags != 0L) {
				LiveData self;
				if (fragment != null) {
					self = fragment.getSelf();
				} else {
					self = null;
				}
				updateLiveDataRegistration(1, self);
				if (self != null) {
					selfValue = (Boolean) self.getValue();
				} else {
					selfValue = null;
				}
				boolean isSelf = ViewDataBinding.safeUnbox(selfValue);
				notSelf = !isSelf;
				// The derived bits choose the follow branch below: not self adds 0x400|0x100, and
				// self adds 0x280. For example, selfValue null makes isSelf false, which adds
				// 0x500.
				if (selfFlags != 0L) {
					if (!isSelf) {
						dirtyFlags |= 0x500L;
					} else {
						dirtyFlags |= 0x280L;
					}
				}
			} else {
				notSelf = false;
				selfValue = null;
			}
			// Mask 0x7c is every bit that needs the view model: marketplace profile, profile,
			// resources, fragment or full.
			if ((dirtyFlags & 0x7cL) != 0L) {
				if (fragment != null) {
					profileViewModel = fragment.getProfileViewModel();
				} else {
					profileViewModel = null;
				}
				if ((dirtyFlags & 0x74L) != 0L) {
					if (profileViewModel != null) {
						marketplaceProfile = profileViewModel.getMarketplaceProfile();
					} else {
						marketplaceProfile = null;
					}
					updateLiveDataRegistration(2, marketplaceProfile);
					if (marketplaceProfile != null) {
						marketplaceProfileValue = (MarketplaceProfile) marketplaceProfile.getValue();
					} else {
						marketplaceProfileValue = null;
					}
					// Mask 0x64 has no resources bit. When only resources changed, these labels
					// fall to null here but are not written, because the view update below uses
					// the same mask.
					if ((dirtyFlags & 0x64L) != 0L) {
						Integer review;
						BigDecimal rating;
						if (marketplaceProfileValue != null) {
							review = marketplaceProfileValue.getReview();
							rating = marketplaceProfileValue.getRating();
							name = marketplaceProfileValue.getName();
							username = marketplaceProfileValue.getUsername();
						} else {
							username = null;
							review = null;
							rating = null;
							name = null;
						}
						// Worked example: getReview() of 12 gives "(12", which is passed to
						// ViewHelper.concat together with ")". A null value gives "(null", because
						// Java string concatenation prints null.
						String reviewPrefix = "(" + review;
						usernameLabel = ViewHelper.concat("@", username);
						// A null rating leaves ratingProgress at 0.0F, and that value goes to the
						// rating layout.
						if (rating != null) {
							ratingProgress = rating.floatValue();
						}
						reviewCountLabel = ViewHelper.concat(reviewPrefix, ")");
					} else {
						username = null;
						reviewCountLabel = null;
						usernameLabel = null;
						name = null;
					}
					// The avatar URL also depends on resources, which is why it sits under mask
					// 0x74 and not mask 0x64.
					if (marketplaceProfileValue != null) {
						profileImageUrl = marketplaceProfileValue.profileImageUrl(resources);
					} else {
						profileImageUrl = null;
					}
				} else {
					profileImageUrl = null;
					username = null;
					reviewCountLabel = null;
					marketplaceProfile = null;
					marketplaceProfileValue = null;
					usernameLabel = null;
					name = null;
				}
				if ((dirtyFlags & 0x68L) != 0L) {
					LiveData profile;
					if (profileViewModel != null) {
						profile = profileViewModel.getProfile();
					} else {
						profile = null;
					}
					updateLiveDataRegistration(3, profile);
					if (profile != null) {
						profileValue = (UserProfile) profile.getValue();
					} else {
						profileValue = null;
					}
				} else {
					profileValue = null;
				}
			} else {
				profileImageUrl = null;
				username = null;
				reviewCountLabel = null;
				profileViewModel = null;
				marketplaceProfile = null;
				marketplaceProfileValue = null;
				usernameLabel = null;
				profileValue = null;
				name = null;
			}
			// The loading flag comes from the fragment's listener. A missing listener or LiveData
			// unregisters slot 0, and null unboxes to false, so notLoading becomes true and the
			// buttons are enabled.
			if ((dirtyFlags & 0x61L) != 0L) {
				BaseFragment.OnFragmentInteractionListener listener;
				if (fragment != null) {
					listener = fragment.getListener();
				} else {
					listener = null;
				}
				LiveData loading;
				if (listener != null) {
					loading = listener.getLoading();
				} else {
					loading = null;
				}
				updateLiveDataRegistration(0, loading);
				notLoading = !ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
			} else {
				notLoading = false;
			}
		} else {
			notLoading = false;
			notSelf = false;
			ratingProgress = 0.0F;
			username = null;
			name = null;
			handleFollowOnClick = null;
			handleShareOnClick = null;
			reviewCountLabel = null;
			selfValue = null;
			profileViewModel = null;
			marketplaceProfile = null;
			marketplaceProfileValue = null;
			usernameLabel = null;
			profileValue = null;
			profileImageUrl = null;
		}
		boolean showFollowButton;
		boolean showFollowBackButton;
		// This branch runs only when the profile is not the user's own. The view model and
		// marketplace profile are fetched again because the 0x7c branch may have been skipped, for
		// example when only bit 0x2 changed. Slot 2 is then registered again with the LiveData
		// found here.
		if ((dirtyFlags & 0x500L) != 0L) {
			if (fragment != null) {
				profileViewModel = fragment.getProfileViewModel();
			}
			if (profileViewModel != null) {
				marketplaceProfile = profileViewModel.getMarketplaceProfile();
			}
			updateLiveDataRegistration(2, marketplaceProfile);
			if (marketplaceProfile != null) {
				marketplaceProfileValue = (MarketplaceProfile) marketplaceProfile.getValue();
			}
			// The two derived bits are always added together. So for another user's profile,
			// following true shows followButton and hides followBackButton, and following false or
			// null does the reverse.
			boolean following = ViewDataBinding.safeUnbox(marketplaceProfileValue != null ? marketplaceProfileValue.getFollowing() : null);
			showFollowButton = (dirtyFlags & 0x400L) != 0L && following;
			if ((dirtyFlags & 0x100L) != 0L) {
				showFollowBackButton = !following;
			} else {
				showFollowBackButton = false;
			}
		} else {
			showFollowBackButton = false;
			showFollowButton = false;
		}
		// On the user's own profile (notSelf false), both follow buttons are forced hidden.
		long selfDirtyFlags = dirtyFlags & 0x66L;
		if (selfDirtyFlags != 0L) {
			if (!notSelf) {
				showFollowBackButton = false;
			}
			if (!notSelf) {
				showFollowButton = false;
			}
		} else {
			showFollowBackButton = false;
			showFollowButton = false;
		}
		if ((dirtyFlags & 0x68L) != 0L) {
				badgesBinding.setProfile(profileValue);
		}
		// profileImageUrl is passed as computed, so it is null when no marketplace profile has
		// loaded.
		if ((dirtyFlags & 0x74L) != 0L) {
				ShapeableImageView view = avatarImage;
				Boolean trueValue = Boolean.TRUE;
				BindingAdapters.setImageViewPicasso2(view, null, trueValue, null, null, null, trueValue, null,
						androidx.appcompat.content.res.AppCompatResources.getDrawable(view.getContext(), 2131231027), null, null, trueValue, null, null, null, null, profileImageUrl, null);
		}
		// 0x40 comes only from invalidateAll(), so the edit click listener and the two dimension differences
		// are applied once per full rebind.
		if ((dirtyFlags & 0x40L) != 0L) {
			editButton.setOnClickListener(clickListener);
			View view = actionsLayout;
			// Each padding is the difference of two dimension resources, both read in pixels by
			// getDimension().
			androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(view, view.getResources().getDimension(2131165485) - actionsLayout.getResources().getDimension(2131166261));
			View view1 = actionsLayout;
			androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(view1, view1.getResources().getDimension(2131165485) - actionsLayout.getResources().getDimension(2131166262));
		}
		if ((dirtyFlags & 0x61L) != 0L) {
				// All four buttons are disabled while the loading value is true.
				editButton.setEnabled(notLoading);
				followButton.setEnabled(notLoading);
				followBackButton.setEnabled(notLoading);
				shareButton.setEnabled(notLoading);
		}
		if ((dirtyFlags & 0x62L) != 0L) {
				// Edit button visibility is driven by the raw selfValue, which may be null.
				BindingAdapters.setViewVisibleAnim(editButton, null, selfValue, null, null);
		}
		if ((dirtyFlags & 0x64L) != 0L) {
				androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, name);
				androidx.databinding.adapters.TextViewBindingAdapter.setText(usernameText, usernameLabel);
				// The visibility arguments here are not booleans: the username view gets the raw
				// username, and the review-count view gets the whole marketplace profile.
				BindingAdapters.setViewVisibleAnim(usernameText, null, username, null, null);
				ratingBinding.setProgress(ratingProgress);
				androidx.databinding.adapters.TextViewBindingAdapter.setText(reviewCountText, reviewCountLabel);
				BindingAdapters.setViewVisibleAnim(reviewCountText, null, marketplaceProfileValue, null, null);
		}
		if ((dirtyFlags & 0x60L) != 0L) {
				// The follow and follow-back buttons share one handler from the fragment.
				followButton.setOnClickListener(handleFollowOnClick);
				followBackButton.setOnClickListener(handleFollowOnClick);
				shareButton.setOnClickListener(handleShareOnClick);
		}
		if (selfDirtyFlags != 0L) {
				// Follow visibility is written only under mask 0x66, the same condition that
				// computed notSelf.
				BindingAdapters.setViewVisibleAnim(followButton, null, showFollowButton, null, null);
				BindingAdapters.setViewVisibleAnim(followBackButton, null, showFollowBackButton, null, null);
		}
		// Both included bindings are flushed on every pass, even when none of this binding's own
		// bits was set.
		ratingBinding.executePendingBindings();
		badgesBinding.executePendingBindings();
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId) {
		// Only the edit button carries clickListener, so sourceId is not checked. With no fragment
		// the click does nothing; otherwise it navigates to a fixed destination id.
		BaseFragment fragment = this.fragment;
		if (fragment != null) {
			fragment.navigate(2131427533);
		}
	}
}
