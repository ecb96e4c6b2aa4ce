/*
 * Binds a marketplace profile card (avatar, name, @username, rating, review count and an action
 * button) from a MarketplaceFragment and Resources. setVariable and the four observed fields (Me
 * data, listings refresh flag, profile data, loading data) only set bits in dirtyFlags and request
 * a rebind. executeBindings later snapshots those bits, reads the fragment's MainViewModel and
 * listener, re-registers the observables it finds and writes only the views whose masks were hit.
 * The included rating and badges bindings share this binding's lifecycle owner, invalidation,
 * pending state and execution pass.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldedex.client.fragment.marketplace.MarketplaceFragment;
import com.jaldedex.client.viewmodel.MainViewModel;
import com.jaldedex.common.retrofit.model.MarketplaceProfile;
import com.jaldedex.common.retrofit.model.Me;

import java.math.BigDecimal;

@SuppressWarnings("unchecked")
public final class MarketplaceProfileBindingImpl extends MarketplaceBinding2 {

	/**
	 * Describes the two included layouts: the view at index 2 hosts the badges binding in slot 9
	 * and the view at index 5 hosts the rating binding in slot 8; 10 matches the slot count given
	 * to mapBindings.
	 */
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;

	static {
		INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
		String[] names;
		int[] ids;
		names = new String[] {"layout_settings_profile_badges"};
		ids = new int[] {9};
		INCLUDES.setIncludes(2, ids, new int[] {2131624328}, names);
		names = new String[] {"layout_marketplace_profile_rating"};
		ids = new int[] {8};
		INCLUDES.setIncludes(5, ids, new int[] {2131624303}, names);
	}

	/**
	 * Pending-change bits: 0x1 Me data, 0x2 listings refresh flag, 0x4 profile data, 0x8 loading
	 * data, 0x10 resources, 0x20 fragment, 0x40 full invalidation. Bits 0x80 to 0x400 are only set
	 * on the local copy inside executeBindings. Every access to this field is made under
	 * synchronized(this).
	 */
	public long dirtyFlags;

	public final ShapeableImageView avatar;
	public final TextView nameText;
	public final MaterialButton actionButton;
	public final TextView reviewText;
	public final RatingBinding ratingBinding;
	public final TextView usernameText;
	public final UserProfileBinding profileBadgesBinding;

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycle) {
		super.setLifecycleOwner(lifecycle);
		ratingBinding.setLifecycleOwner(lifecycle);
		profileBadgesBinding.setLifecycleOwner(lifecycle);
	}

	public MarketplaceProfileBindingImpl(View[] roots) {
		// 4 is the number of observed local fields, ids 0 to 3, as dispatched in onFieldChange.
		super(roots[0], 4, null);
		// Fills a 10-slot array from the view tree; slots 8 and 9 hold the included bindings
		// declared in INCLUDES.
		Object[] bindings = ViewDataBinding.mapBindings(roots, 10, INCLUDES, null);
		dirtyFlags = -1;
		{
			((MaterialCardView) bindings[0]).setTag(null);
		}
		avatar = (ShapeableImageView) bindings[1];
		{
			avatar.setTag(null);
		}
		{
			((LinearLayout) bindings[2]).setTag(null);
		}
		profileBadgesBinding = (UserProfileBinding) bindings[9];
		{
			// Links the included binding back to this parent so its rebind requests go through
			// here; the null check covers an empty slot.
			if (profileBadgesBinding != null) profileBadgesBinding.mContainingBinding = this;
		}
		nameText = (TextView) bindings[3];
		{
			nameText.setTag(null);
		}
		usernameText = (TextView) bindings[4];
		{
			usernameText.setTag(null);
		}
		{
			((LinearLayout) bindings[5]).setTag(null);
		}
		ratingBinding = (RatingBinding) bindings[8];
		{
			if (ratingBinding != null) ratingBinding.mContainingBinding = this;
		}
		reviewText = (TextView) bindings[6];
		{
			reviewText.setTag(null);
		}
		actionButton = (MaterialButton) bindings[7];
		{
			actionButton.setTag(null);
		}
		// Tags the roots with this binding, then invalidateAll replaces the -1 with 0x40 so the
		// first pass fills every view.
		setRootTag(roots);
		invalidateAll();
	}

	@Override
	public final boolean setVariable(int variableId, Object object) {
		// Only resources (79) and fragment (30) are accepted; any other id returns false so the
		// caller knows this layout lacks that variable.
		switch(variableId) {
			case 79: {
				this.resources = (Resources) object;
				synchronized(this) {
					// 0x10 appears only in the avatar masks, so a resources change recomputes just
					// the avatar URL and stroke.
					dirtyFlags |= 0x10L;
				}
				notifyPropertyChanged(79);
				requestRebind();
				return true;
			} case 30: {
				this.fragment = (MarketplaceFragment) object;
				synchronized(this) {
					// 0x20 is in every mask, because every input is reached through the fragment.
					dirtyFlags |= 0x20L;
				}
				notifyPropertyChanged(30);
				requestRebind();
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
		// These ids match the registration slots used in executeBindings: 0 Me, 1 listings
		// refresh, 2 profile, 3 loading.
		switch (localFieldId) {
			case 0 :
				return onChangeData((LiveData<Me>) object, fieldId);
			case 1 :
				return onChangeIsLoadingRefresh((ObservableBoolean) object, fieldId);
			case 2 :
				return onChangeMarketplaceProfileData((LiveData<MarketplaceProfile>) object, fieldId);
			case 3 :
				return onChangeLoadingData((androidx.lifecycle.MediatorLiveData) object, fieldId);
		}
		return false;
	}
	private boolean onChangeData(LiveData<Me> object, int fieldId) {
		// Only fieldId 0, a change of the whole observed value, marks this dirty; any other
		// property id returns false and triggers no rebind. The three handlers below follow the
		// same rule.
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeIsLoadingRefresh(ObservableBoolean object, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeMarketplaceProfileData(LiveData<MarketplaceProfile> object, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeLoadingData(androidx.lifecycle.MediatorLiveData object, int fieldId) {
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
		// Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
		// bits for the next pass instead of being lost.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		Resources resources = this.resources;
		MarketplaceFragment fragment = this.fragment;
		// 0x71 covers Me, resources, fragment and full invalidation, which are the inputs of the
		// avatar.
		long meMask = dirtyFlags & 0x71L;
		float strokeWidth = 0f;
		float ratingValue;
		Me me;
		String name;
		String atUsername;
		boolean hasUsername;
		String reviewCount;
		View.OnClickListener profileOnClick;
		boolean notLoading;
		String imageUrl;
		boolean buttonEnabled;
		if ((dirtyFlags & 0x7fL) != 0) {
			// 0x75 adds profile data to the Me inputs; both are read from the view model, which
			// stays null when there is no fragment.
			if ((dirtyFlags & 0x75L) != 0) {
				MainViewModel mainViewModel = null;
				if (fragment != null) {
					mainViewModel = fragment.getMainViewModel();
				}
				if (meMask != 0) {
					LiveData meData = null;
					if (mainViewModel != null) {
						meData = mainViewModel.getMe();
					}
					// Registering on every pass keeps slot 0 observing whichever LiveData the view
					// model returns now; a null unregisters it.
					updateLiveDataRegistration(0, meData);
					me = null;
					if (meData != null) {
						me = (Me) meData.getValue();
					}
					if ((dirtyFlags & 0x61L) != 0) {
						String username = null;
						name = null;
						if (me != null) {
							name = me.getName();
							username = me.getUsername();
						}
						// For example, username "ann" gives "@ann" and hasUsername true, while an
						// empty username gives hasUsername false.
						atUsername = "@" + username;
						hasUsername = (username != null ? username.length() : 0) > 0;
					} else {
						hasUsername = false;
						name = null;
						atUsername = null;
					}
					imageUrl = null;
					if (me != null) {
						imageUrl = me.profileImageUrl(resources);
					}
					boolean hasImage = (imageUrl != null ? imageUrl.length() : 0) > 0;
					if (meMask != 0) {
						if (hasImage) {
							dirtyFlags |= 0x100L;
						} else {
							dirtyFlags |= 0x80L;
						}
					}
					// The avatar gets a 3.2 stroke only when a non-empty image URL exists,
					// otherwise 0.
					if (hasImage) {
						strokeWidth = 3.2f;
					} else {
						strokeWidth = 0f;
					}
				} else {
					imageUrl = null;
					hasUsername = false;
					me = null;
					name = null;
					atUsername = null;
				}
				// 0x64 is profile data, fragment or full invalidation.
				if ((dirtyFlags & 0x64L) != 0) {
					LiveData marketplaceProfileData = null;
					if (mainViewModel != null) {
						marketplaceProfileData = mainViewModel.getMarketplaceProfile();
					}
					updateLiveDataRegistration(2, marketplaceProfileData);
					MarketplaceProfile marketplaceProfile = null;
					if (marketplaceProfileData != null) {
						marketplaceProfile = (MarketplaceProfile) marketplaceProfileData.getValue();
					}
					BigDecimal rating = null;
					Integer review = null;
					if (marketplaceProfile != null) {
						rating = marketplaceProfile.getRating();
						review = marketplaceProfile.getReview();
					}
					ratingValue = 0f;
					if (rating != null) {
						ratingValue = rating.floatValue();
					}
					// For example, review 12 gives "(12)", and rating 4.5 becomes 4.5f for the
					// rating bar; a null rating leaves 0.
					reviewCount = "(" + review + ")";
				} else {
					ratingValue = 0f;
					reviewCount = null;
				}
			} else {
				ratingValue = 0f;
				imageUrl = null;
				hasUsername = false;
				me = null;
				name = null;
				reviewCount = null;
				atUsername = null;
			}
			profileOnClick = null;
			// The click listener depends only on the fragment, so only 0x20 or 0x40 refresh it.
			if ((dirtyFlags & 0x60L) != 0) {
				if (fragment != null) {
					profileOnClick = fragment.getHandleProfileOnClick();
				}
			}
			// 0x6a covers the refresh flag, loading data, fragment and full invalidation, which
			// are all inputs of the button's enabled state.
			long loadingMask = dirtyFlags & 0x6aL;
			if (loadingMask != 0) {
				BaseFragment.OnFragmentInteractionListener listener = null;
				if (fragment != null) {
					listener = fragment.getListener();
				}
				LiveData loadingData = null;
				if (listener != null) {
					loadingData = listener.getLoading();
				}
				updateLiveDataRegistration(3, loadingData);
				// safeUnbox turns a missing or null loading value into false, so having no
				// listener counts as not loading.
				boolean loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
				notLoading = !loading;
				if (loadingMask != 0) {
					if (notLoading) {
						dirtyFlags |= 0x400L;
					} else {
						dirtyFlags |= 0x200L;
					}
				}
				buttonEnabled = false;
				if ((dirtyFlags & 0x68L) != 0) {
					buttonEnabled = notLoading;
				}
			} else {
				buttonEnabled = false;
				notLoading = false;
			}
		} else {
			ratingValue = 0f;
			buttonEnabled = false;
			hasUsername = false;
			me = null;
			name = null;
			reviewCount = null;
			atUsername = null;
			profileOnClick = null;
			notLoading = false;
			imageUrl = null;
		}
		// 0x400 is set only while not loading; then the refresh state decides the button
		boolean notRefreshing = false;
		if ((dirtyFlags & 0x400L) != 0) {
			ObservableBoolean listingsOnRefresh = null;
			if (fragment != null) {
				listingsOnRefresh = fragment.getListingsOnRefresh();
			}
			updateRegistration(1, listingsOnRefresh);
			// mValue is read directly; a null ObservableBoolean counts as not refreshing.
			notRefreshing = !(listingsOnRefresh != null ? listingsOnRefresh.mValue : false);
		}
		long loadingMask = dirtyFlags & 0x6aL;
		// The button ends up enabled only when it is neither loading nor refreshing. For example,
		// loading false and refresh true gives false, and while loading the refresh flag is not
		// read at all.
		if (loadingMask == 0 || !notLoading) {
			notRefreshing = false;
		}
		// The avatar image and stroke are rewritten only when an avatar input changed; a null
		// imageUrl is passed on together with the placeholder drawable.
		if ((dirtyFlags & 0x71L) != 0) {
			avatar.setStrokeWidth(strokeWidth);
			{
				BindingAdapters.setImageViewPicasso2(avatar, null, Boolean.TRUE, null, null, null, Boolean.TRUE, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(avatar.getContext(), 2131231027), null, null, Boolean.TRUE, null, null, null, null, imageUrl, null);
			}
		}

		if ((dirtyFlags & 0x61L) != 0) {
			// The badges binding receives the same Me object, which may be null.
			profileBadgesBinding.setProfile(me);
			{
				androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, name);
				androidx.databinding.adapters.TextViewBindingAdapter.setText(usernameText, atUsername);
				BindingAdapters.setViewVisibleAnim(usernameText, null, hasUsername, null, null);
			}
		}
		if ((dirtyFlags & 0x64L) != 0) {
			ratingBinding.setProgress(ratingValue);
			{
				androidx.databinding.adapters.TextViewBindingAdapter.setText(reviewText, reviewCount);
			}
		}
		if ((dirtyFlags & 0x68L) != 0) {
			actionButton.setEnabled(buttonEnabled);
		}
		if ((dirtyFlags & 0x60L) != 0) {
			actionButton.setOnClickListener(profileOnClick);
		}
		// This runs after the 0x68 write above and whenever that one runs, so the button keeps the
		// combined not-loading and not-refreshing value.
		if (loadingMask != 0) {
			actionButton.setEnabled(notRefreshing);
		}

		// The included bindings are flushed here, so setProfile and setProgress from above apply
		// in this same pass.
		ratingBinding.executePendingBindings();
		profileBadgesBinding.executePendingBindings();
	}
	@Override
	public final boolean hasPendingBindings() {
		// Pending if this binding or either included binding has changes not yet applied.
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (ratingBinding.hasPendingBindings()) {
			return true;
		}
		if (profileBadgesBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs: 0x40 alone is in every mask, so it forces a full
				// recompute and replaces any partial bits.
				dirtyFlags = 0x40L;
		}
		ratingBinding.invalidateAll();
		profileBadgesBinding.invalidateAll();
		requestRebind();
	}

}
