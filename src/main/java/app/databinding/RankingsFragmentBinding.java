/*
 * Binds the referral rankings screen: a toolbar include, three top-ranking includes and a recycler
 * view, driven by the resources and fragment variables and by the main view model's referral
 * profiles LiveData. The dirty bits are 0x1 profiles changed, 0x2 resources, 0x4 fragment and 0x8
 * first bind. executeBindings() takes a snapshot of the bits, pushes values into the included
 * bindings through their setters, then flushes each include so they update in the same pass.
 * invalidateAll(), hasPendingBindings() and setLifecycleOwner() also reach the includes.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.jaldedex.client.fragment.home.RankingsFragment;
import com.jaldedex.client.viewmodel.MainViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.model.ReferralProfile;

import java.util.List;

public final class RankingsFragmentBinding
	extends RankingsBinding
{
	public long mDirtyFlags;
	public final ToolbarBinding toolbarBinding;
	public final RankingsItemBinding rankingTopFirst;
	public final RankingsItemBinding rankingTopSecond;
	public final RankingsItemBinding rankingTopThird;
	/**
	 * Records which slots hold included layouts: root slot 0 holds the toolbar at slot 8, and
	 * slots 1 to 3 each hold one ranking include at slots 5, 6 and 7.
	 */
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
	public static final android.util.SparseIntArray sparseViewIds;

	static
	{
		includedLayouts.setIncludes(0, new int[] { 8 }, new int[] { 2131624344 }, new String[] { "layout_toolbar_common" });
		includedLayouts.setIncludes(1, new int[] { 5 }, new int[] { 2131624318 }, new String[] { "layout_referral_ranking_top" });
		includedLayouts.setIncludes(2, new int[] { 6 }, new int[] { 2131624318 }, new String[] { "layout_referral_ranking_top" });
		includedLayouts.setIncludes(3, new int[] { 7 }, new int[] { 2131624318 }, new String[] { "layout_referral_ranking_top" });
		sparseViewIds = new android.util.SparseIntArray();

		// The one id-only view, mapped to slot 9, is the nested scroll view.
		sparseViewIds.put(2131428669, 9);
	}

	public RankingsFragmentBinding(
		View view) {
	    // The 10 slots cover the root, the three wrapping LinearLayouts, the recycler view, the
	    // four includes and the scroll view.
	    this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 10, includedLayouts, sparseViewIds));
	}

	private RankingsFragmentBinding(
		View view, Object[] os) {
	    super(null, view, (RecyclerView)os[4]);
		RecyclerView recyclerView = (RecyclerView)os[4];
		NestedScrollView nestedScrollView = (NestedScrollView)os[9];
		// invalidateAll() at the end of the constructor replaces all these bits and leaves only the first-bind
		// bit 0x8.
		mDirtyFlags = -0x1L;
		this.recyclerView.setTag(null);
		((CoordinatorLayout)os[0]).setTag(null);
		toolbarBinding = (ToolbarBinding)os[8];
		if (toolbarBinding != null)
		{
			// Setting this as the container routes the include's rebind requests through this
			// binding.
			toolbarBinding.mContainingBinding = this;
		}
		((LinearLayout)os[1]).setTag(null);
		rankingTopFirst = (RankingsItemBinding)os[5];
		if (rankingTopFirst != null)
		{
			rankingTopFirst.mContainingBinding = this;
		}
		((LinearLayout)os[2]).setTag(null);
		rankingTopSecond = (RankingsItemBinding)os[6];
		if (rankingTopSecond != null)
		{
			rankingTopSecond.mContainingBinding = this;
		}
		((LinearLayout)os[3]).setTag(null);
		rankingTopThird = (RankingsItemBinding)os[7];
		if (rankingTopThird != null)
		{
			rankingTopThird.mContainingBinding = this;
		}
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner)
	{
		// Each include gets the same owner, so its own LiveData observers follow the same
		// lifecycle.
		super.setLifecycleOwner(lifecycleOwner);
		rankingTopFirst.setLifecycleOwner(lifecycleOwner);
		rankingTopSecond.setLifecycleOwner(lifecycleOwner);
		rankingTopThird.setLifecycleOwner(lifecycleOwner);
		toolbarBinding.setLifecycleOwner(lifecycleOwner);
	}

	/**
	 * Ids other than the resources and fragment ids return false and change nothing.
	 */
	@Override
	public final boolean setVariable(
		int n,
		Object object)
	{
		boolean bl = false;
		if (79 == n)
		{
			resources = ((Resources)object);
			synchronized (this)
			{
				mDirtyFlags |= 0x2L;
			}
			notifyPropertyChanged(79);
			requestRebind();
			bl = true;
		}
		else if (30 == n)
		{
			rankingsFragment = ((RankingsFragment)object);
			synchronized (this)
			{
				mDirtyFlags |= 0x4L;
			}
			notifyPropertyChanged(30);
			requestRebind();
			bl = true;
		}
		return bl;
	}

	@Override
	public final boolean onFieldChange(
		int n,
		int n2,
		Object object)
	{
		boolean bl = false;
		if (n == 0)
		{
			// Slot 0 is the one registered with the profiles list in executeBindings(). Only change code 0 marks
			// it dirty.
			androidx.lifecycle.LiveData referralProfiles = (androidx.lifecycle.LiveData)object;
			if (n2 == 0)
			{
				synchronized (this)
				{
					mDirtyFlags |= 0x1L;
				}
				bl = true;
			}
		}
		return bl;
	}

	@Override
	public final void executeBindings()
	{
		long l;
		synchronized (this)
		{
			l = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		Resources resources = this.resources;
		RankingsFragment fragment = rankingsFragment;
		// 0xa is resources or first bind, 0xd is profiles, fragment or first bind, and 0xc below
		// is fragment or first bind.
		long resourcesDirty = l & 0xaL;
		long profilesDirty = l & 0xdL;
		int j = 0;
		ToolbarViewModel toolbarViewModel;
		LiveListRecyclerViewAdapter<ReferralProfile> adapter;
		ReferralProfile referralProfile;
		ReferralProfile referralProfile2;
		ReferralProfile referralProfile3;
		if (profilesDirty != 0L)
		{
			if ((l & 0xcL) != 0L && fragment != null)
			{
				toolbarViewModel = fragment.getToolbarViewModel();
				adapter = fragment.getProfilesAdapter();
			}
			else
			{
				toolbarViewModel = null;
				adapter = null;
			}
			MainViewModel mainViewModel;
			if (fragment != null)
			{
				mainViewModel = fragment.getMainViewModel();
			}
			else
			{
				mainViewModel = null;
			}
			androidx.lifecycle.LiveData referralProfiles;
			if (mainViewModel != null)
			{
				referralProfiles = mainViewModel.getReferralProfiles();
			}
			else
			{
				referralProfiles = null;
			}
			// Registering slot 0 on every profiles pass moves the observer to whatever LiveData
			// the current view model returns, or drops it when there is none.
			updateLiveDataRegistration(0, referralProfiles);
			List list;
			if (referralProfiles != null)
			{
				list = (List)referralProfiles.getValue();
			}
			else
			{
				list = null;
			}
			if (list != null)
			{
				// j stays 0 when the list or LiveData is missing; for a list [A, B, C, D],
				// referralProfile is A, referralProfile2 is B, referralProfile3 is C and j is 4.
				referralProfile = (ReferralProfile)androidx.databinding.ViewDataBinding.n(0, list);
				j = list.size();
				referralProfile2 = (ReferralProfile)androidx.databinding.ViewDataBinding.n(1, list);
				referralProfile3 = (ReferralProfile)androidx.databinding.ViewDataBinding.n(2, list);
			}
			else
			{
				referralProfile = null;
				referralProfile2 = null;
				referralProfile3 = null;
			}
		}
		else
		{
			referralProfile = null;
			referralProfile2 = null;
			referralProfile3 = null;
			toolbarViewModel = null;
			adapter = null;
		}
		// A profiles-only change (0x1) skips this block, so the nulls left above never replace the
		// adapter, toolbar model or fragment.
		if ((l & 0xcL) != 0L)
		{
			BindingAdapters.setRecyclerView(recyclerView, null, null, null, null, null, null, adapter, null, null, null, null, null, null, null);
			toolbarBinding.setViewModel(toolbarViewModel);
			rankingTopFirst.setFragment(fragment);
			rankingTopSecond.setFragment(fragment);
			rankingTopThird.setFragment(fragment);
		}
		if (profilesDirty != 0L)
		{
			BindingAdapters.setViewVisibleAnim(recyclerView, null, j, null, null);
			// The middle slot shows the top profile, the left one the runner-up.
			rankingTopFirst.setProfile(referralProfile2);
			rankingTopSecond.setProfile(referralProfile);
			rankingTopThird.setProfile(referralProfile3);
		}
		// Only invalidateAll() sets 0x8, so the toolbar flag and the middle slot's loading state are applied
		// on the first bind only.
		if ((l & 0x8L) != 0L)
		{
			toolbarBinding.setShowNavigation(true);
			rankingTopSecond.setLoading(true);
		}
		// Resources go to all three includes only on a resources change or the first bind.
		if (resourcesDirty != 0L)
		{
			rankingTopFirst.setResources(resources);
			rankingTopSecond.setResources(resources);
			rankingTopThird.setResources(resources);
		}
		// The includes are flushed on every pass, even when none of their setters ran, so the
		// values set above are applied before this method returns.
		rankingTopFirst.executePendingBindings();
		rankingTopSecond.executePendingBindings();
		rankingTopThird.executePendingBindings();
		toolbarBinding.executePendingBindings();
	}

	@Override
	public final boolean hasPendingBindings()
	{
		// Checks this binding's own bits under the lock, then each include in turn, and any
		// pending include makes the whole binding pending.
		synchronized (this)
		{
			if (mDirtyFlags != 0L)
			{
				return true;
			}
		}
		if (rankingTopFirst.hasPendingBindings())
		{
			return true;
		}
		if (rankingTopSecond.hasPendingBindings())
		{
			return true;
		}
		if (rankingTopThird.hasPendingBindings())
		{
			return true;
		}
		if (toolbarBinding.hasPendingBindings())
		{
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll()
	{
		synchronized (this)
		{
			// 0x8 falls under every mask in executeBindings(), so the next pass reruns every
			// branch, and the includes are reset too.
			mDirtyFlags = 0x8L;
		}
		rankingTopFirst.invalidateAll();
		rankingTopSecond.invalidateAll();
		rankingTopThird.invalidateAll();
		toolbarBinding.invalidateAll();
		requestRebind();
	}

}
