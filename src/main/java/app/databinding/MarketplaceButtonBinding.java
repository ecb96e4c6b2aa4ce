/*
 * Binds a marketplace fragment to one location button: its text, its click listener and its
 * enabled state. The text is the current user's location from the main view model's me LiveData
 * when that is non-null. Otherwise it is the fragment's listings-location LiveData value, and when
 * that is null as well, a fixed string resource. Three LiveData sources are watched as local
 * fields 0 to 2 (listings location, me, listener loading), and onFieldChange turns a value change
 * of each into dirty bit 0x1, 0x2 or 0x4. executeBindings walks the fragment's getters with null
 * checks, registers the LiveData it reaches and uses the branch bits 0x20 and 0x40 to choose which
 * source it reads.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.github.fennoza.android.fragment.BaseFragment;
import com.google.android.material.button.MaterialButton;
import com.jaldedex.client.fragment.marketplace.MarketplaceFragment;
import com.jaldedex.client.viewmodel.MainViewModel;
import com.jaldedex.common.retrofit.model.Me;

import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings("unchecked")
public final class MarketplaceButtonBinding extends MarketplaceHeaderFloatingBinding {
	/**
	 * Bits 0x1 to 0x8 stand for the three watched LiveData sources and the fragment, and 0x10 for
	 * invalidate-all. Higher bits only steer branches within a single executeBindings pass.
	 */
	public long mDirtyFlags = -1L;
	public final com.google.android.material.button.MaterialButton locationButton;
	
	public MarketplaceButtonBinding(android.view.View[] views) {
		// 2 slots are mapped: the root LinearLayout at index 0 and the button at index 1.
		this(views, ViewDataBinding.mapBindings(views, 2, null, null));
	}
	private MarketplaceButtonBinding(android.view.View[] views, Object[] bindings) {
		super(views[0], 3, null);
		((android.widget.LinearLayout) bindings[0]).setTag(null);
		this.locationButton = (com.google.android.material.button.MaterialButton) bindings[1];
		this.locationButton.setTag(null);
		setRootTag(views);
		// invalidate any pending bindings
		invalidateAll();
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public final boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Only the fragment variable (id 30) is accepted; any other id returns false.
		if (30 == variableId) {
			setFragment((MarketplaceFragment) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public final void setFragment(MarketplaceFragment Fragment) {
		this.mFragment = Fragment;
		synchronized(this) {
			// The fragment bit 0x8 is in each of the masks 0x1b, 0x1c and 0x18, so a new fragment
			// refreshes the text, the enabled state and the listener.
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(30);
		super.requestRebind();
	}
	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		MarketplaceFragment myFragment = mFragment;
		boolean locationTextNull = true;
		boolean useDefaultText = false;
		MainViewModel myFragmentMainViewModel;
		androidx.lifecycle.LiveData fragmentMainViewModelMe;
		Me fragmentMainViewModelMeGetValue;
		java.lang.String meLocation;
		boolean meLocationNull5;
		boolean myFragmentListenerLoadingGetValueBooleanValueNot4;
		android.view.View.OnClickListener myFragmentHandleLocationOnClick1;
	
		// 0x1f covers every stored bit. The else branch only resets the locals when nothing has
		// changed.
		if ((dirtyFlags & 0x1fL) != 0) {
			// 0x1b is listings location, me, fragment and invalidate-all: every input that can
			// change the text.
			if ((dirtyFlags & 0x1bL) != 0) {
				// read fragment.mainViewModel
				myFragmentMainViewModel = myFragment != null ? myFragment.getMainViewModel() : null;
				// read fragment.mainViewModel.me
				fragmentMainViewModelMe = myFragmentMainViewModel != null ? myFragmentMainViewModel.getMe() : null;
				// Registering on each pass keeps local field 1 bound to the me LiveData that the
				// current fragment's view model exposes.
				updateLiveDataRegistration(1, fragmentMainViewModelMe);
				// read fragment.mainViewModel.me.value
				fragmentMainViewModelMeGetValue = fragmentMainViewModelMe != null ? (Me) fragmentMainViewModelMe.getValue() : null;
				// read fragment.mainViewModel.me.value.location
				meLocation = fragmentMainViewModelMeGetValue != null ? fragmentMainViewModelMeGetValue.getLocation() : null;
				// read fragment.mainViewModel.me.value.location == null
				meLocationNull5 = (meLocation) == (null);
				// Bit 0x40 marks a missing me location, which means the listings location must be
				// read; bit 0x20 marks one that is present.
				if ((dirtyFlags & 0x9bL) != 0) {
					if (meLocationNull5) {
						dirtyFlags |= 0x40L;
					}
					else {
						dirtyFlags |= 0x20L;
					}
				}
			}
			else {
				meLocationNull5 = false;
				myFragmentMainViewModel = null;
				fragmentMainViewModelMe = null;
				fragmentMainViewModelMeGetValue = null;
				meLocation = null;
			}
			// read fragment.handleLocationOnClick
			myFragmentHandleLocationOnClick1 = (dirtyFlags & 0x18L) != 0 && myFragment != null ? myFragment.getHandleLocationOnClick() : null;
			// 0x1c is loading, fragment and invalidate-all. safeUnbox turns a missing or null
			// loading value into false, so the button is enabled unless loading is true.
			if ((dirtyFlags & 0x1cL) != 0) {
				BaseFragment.OnFragmentInteractionListener myFragmentListener = myFragment != null ? myFragment.getListener() : null;
				androidx.lifecycle.LiveData myFragmentListenerLoading = myFragmentListener != null ? myFragmentListener.getLoading() : null;
				updateLiveDataRegistration(2, myFragmentListenerLoading);
				// read !fragment.listener.loading.value
				myFragmentListenerLoadingGetValueBooleanValueNot4 = !ViewDataBinding.safeUnbox(myFragmentListenerLoading != null ? (Boolean) myFragmentListenerLoading.getValue() : null);
			}
			else {
				myFragmentListenerLoadingGetValueBooleanValueNot4 = false;
			}
		}
		else {
			myFragmentListenerLoadingGetValueBooleanValueNot4 = false;
			meLocationNull5 = false;
			myFragmentMainViewModel = null;
			fragmentMainViewModelMe = null;
			fragmentMainViewModelMeGetValue = null;
			myFragmentHandleLocationOnClick1 = null;
			meLocation = null;
		}
		java.lang.String listingsLatLngLocationValue3;
		if ((dirtyFlags & 0x60L) != 0) {
			if ((dirtyFlags & 0x40L) != 0) {
				// read fragment.listingsLatLngLocation
				androidx.lifecycle.LiveData listingsLatLngLocation = myFragment != null ? myFragment.getListingsLatLngLocation() : null;
				// Local field 0 is registered only on passes where the me location is null.
				updateLiveDataRegistration(0, listingsLatLngLocation);
				// read fragment.listingsLatLngLocation.value
				listingsLatLngLocationValue3 = listingsLatLngLocation != null ? (String) listingsLatLngLocation.getValue() : null;
			}
			else {
				listingsLatLngLocationValue3 = null;
			}
			if ((dirtyFlags & 0x20L) != 0) {
				if (myFragment != null) {
					myFragmentMainViewModel = myFragment.getMainViewModel();
				}
				if (myFragmentMainViewModel != null) {
					fragmentMainViewModelMe = myFragmentMainViewModel.getMe();
				}
				updateLiveDataRegistration(1, fragmentMainViewModelMe);
				if (fragmentMainViewModelMe != null) {
					fragmentMainViewModelMeGetValue = (Me) fragmentMainViewModelMe.getValue();
				}
				if (fragmentMainViewModelMeGetValue != null) {
					meLocation = fragmentMainViewModelMeGetValue.getLocation();
				}
			}
		}
		else {
			listingsLatLngLocationValue3 = null;
		}
		// the user's own location wins over the listings location
		if ((dirtyFlags & 0x1bL) != 0) {
			if (!meLocationNull5) {
				listingsLatLngLocationValue3 = meLocation;
			}
			if (listingsLatLngLocationValue3 != null) {
				locationTextNull = false;
			}
			if (locationTextNull) {
				dirtyFlags |= 0x100L;
			}
			else {
				dirtyFlags |= 0x80L;
			}
			useDefaultText = locationTextNull;
		}
		else {
			listingsLatLngLocationValue3 = null;
		}
		java.lang.String locationText = null;
		if ((dirtyFlags & 0x1bL) != 0) {
			// The default string is looked up through the button's own resources, so this layout
			// needs no resources variable.
			locationText = useDefaultText ? this.locationButton.getResources().getString(2132083564) : listingsLatLngLocationValue3;
		}
		// batch finished
		if ((dirtyFlags & 0x1cL) != 0) {
			// Enabled is the negation of loading, so it is true while loading is false or unknown.
			this.locationButton.setEnabled(myFragmentListenerLoadingGetValueBooleanValueNot4);
		}
		if ((dirtyFlags & 0x18L) != 0) {
			this.locationButton.setOnClickListener(myFragmentHandleLocationOnClick1);
		}
		if ((dirtyFlags & 0x1bL) != 0) {
			TextViewBindingAdapter.setText(this.locationButton, locationText);
		}
	}
	
	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// 0x10 lies in 0x1f, 0x1b, 0x1c and 0x18, so the first pass computes the text, the
			// enabled state and the listener.
			mDirtyFlags = 0x10L;
		}
		requestRebind();
	}
	
	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
		// Each watched LiveData reports a value change as field id 0, and the local field id
		// selects the dirty bit. For example, a loading change sets 0x4, which falls only in 0x1c,
		// so only the enabled state is updated.
		if (localFieldId == 0) {
			androidx.lifecycle.MutableLiveData listingsLatLngLocation = (androidx.lifecycle.MutableLiveData) object;
			if (fieldId == 0) {
				synchronized(this) {
					mDirtyFlags |= 0x1L;
					return true;
				}
			}
		}
		else if (localFieldId == 1) {
			androidx.lifecycle.LiveData me = (androidx.lifecycle.LiveData) object;
			if (fieldId == 0) {
				synchronized(this) {
					mDirtyFlags |= 0x2L;
					return true;
				}
			}
		}
		else if (localFieldId == 2) {
			androidx.lifecycle.MediatorLiveData loading = (androidx.lifecycle.MediatorLiveData) object;
			if (fieldId == 0) {
				synchronized(this) {
					mDirtyFlags |= 0x4L;
					return true;
				}
			}
		}
		return false;
	}
	/* flag mapping
		flag 0 (0x1L): fragment.listingsLatLngLocation
		flag 1 (0x2L): fragment.mainViewModel.me
		flag 2 (0x4L): fragment.listener.loading
		flag 3 (0x8L): fragment
		flag 4 (0x10L): null
	flag mapping end*/
}
