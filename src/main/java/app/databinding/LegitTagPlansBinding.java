/*
 * Binds one tag plan row that shows the plan in one of two cards, each wrapping its own copy of
 * the same inner plan layout. setVariable stores a value, records one dirty bit for it and
 * requests a rebind. executeBindings then clears the bits under the object lock and updates only
 * the views whose bits were set, passing plan, fragment, position and resources to both inner
 * bindings. The selected plan is read from LiveData on the fragment's view model, so a change
 * there re-runs executeBindings through onFieldChange.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.common.retrofit.model.TagPlan;

public final class LegitTagPlansBinding extends BuyLegitTagBinding3 {
	/**
	 * Sized for the six mapped views; the static block ties the include at binding index 4 to the
	 * card at index 2, and the include at index 5 to the card at index 3.
	 */
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
	/**
	 * Bits: 1 selected-plan LiveData, 2 plan, 4 position, 8 list, 16 resources, 32 fragment, 64
	 * full refresh. It starts as all ones, and the constructor's invalidateAll resets it to 64.
	 */
	public long mDirtyFlags = -1;
	public final android.widget.RelativeLayout planLayout;
	public final com.google.android.material.card.MaterialCardView selectedCard;
	public final BaseBuyLegitTagBinding selectedPlanInner;
	public final com.google.android.material.card.MaterialCardView otherCard;
	public final BaseBuyLegitTagBinding otherPlanInner;

	static {
        String[] includeNames = {"item_tag_plan_inner"};
        includes.setIncludes(2, new int[]{4}, new int[]{2131624278}, includeNames);
        String[] includeNames1 = {"item_tag_plan_inner"};
        includes.setIncludes(3, new int[]{5}, new int[]{2131624278}, includeNames1);
    }

	public LegitTagPlansBinding(View rootView) {
        super(rootView, 1, null);
        final Object[] bindings = ViewDataBinding.mapBindings(rootView, 6, includes, null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.planLayout = ((android.widget.RelativeLayout) bindings[1]);
        this.planLayout.setTag(null);
        this.selectedCard = ((com.google.android.material.card.MaterialCardView) bindings[2]);
        this.selectedCard.setTag(null);
        // The inner bindings point back to this one so their rebind requests are routed here; the
        // null checks allow a missing include.
        this.selectedPlanInner = ((BaseBuyLegitTagBinding) bindings[4]);
        if (this.selectedPlanInner != null) {
            this.selectedPlanInner.mContainingBinding = this;
        }
        this.otherCard = ((com.google.android.material.card.MaterialCardView) bindings[3]);
        this.otherCard.setTag(null);
        this.otherPlanInner = ((BaseBuyLegitTagBinding) bindings[5]);
        if (this.otherPlanInner != null) {
            this.otherPlanInner.mContainingBinding = this;
        }
        setRootTag(rootView);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Passes the owner to both inner bindings so any LiveData they observe follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.selectedPlanInner.setLifecycleOwner(lifecycleOwner);
        this.otherPlanInner.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the selected-plan LiveData registered in executeBindings. A change sets bit
     * 1, and returning true asks the framework to rebind; any other field or id is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
        case 0 :
            {
                final androidx.lifecycle.MutableLiveData planData = (androidx.lifecycle.MutableLiveData) object;
                // field id 0 stands for any change of the observed plan
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 1;
                    }
                    return true;
                }
                break;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing in one locked step means a flag set during this pass stays for
            // the next one.
            this.mDirtyFlags = 0;
        }

		java.lang.Integer position = this.position;
		com.jaldedex.common.retrofit.model.TagPlan plan = this.plan;
		com.jaldedex.client.fragment.legittag.BuyLegitTagFragment fragment = this.fragment;
		android.content.res.Resources resources = this.resources;
		boolean showOtherPlan = false;
		boolean showSelectedPlan = false;
		int selectedId = 0;
		int planId = 0;
		android.view.View.OnClickListener listener = null;

		// Mask 99 is LiveData, plan, fragment or full refresh. The LiveData is registered again on
		// each such pass so a new fragment or view model replaces the old observer.
		if ((dirtyFlags & 99L) != 0) {
			if (plan != null) {
				planId = plan.getId();
			}
			com.jaldedex.client.viewmodel.LegitTagViewModel viewModel = null;
			if (fragment != null) {
				viewModel = fragment.getLegitTagViewModel();
			}
			androidx.lifecycle.LiveData planLive = null;
			if (viewModel != null) {
				planLive = viewModel.getPlan();
			}
			updateLiveDataRegistration(0, planLive);

			TagPlan selectedPlan = null;
			if (planLive != null) {
				selectedPlan = (TagPlan) planLive.getValue();
			}
			int tempSelectedId = 0;
			if (selectedPlan != null) {
				tempSelectedId = selectedPlan.getId();
			}
			selectedId = tempSelectedId;
			// Example: plan id 7 with selected id 7 shows the selected card and hides the other;
			// with selected id 3 the other card shows. With no selected value and a null plan,
			// both ids are 0, so the selected card shows.
			showOtherPlan = (selectedId != planId);
			showSelectedPlan = (selectedId == planId);

			// The listener is fetched only on a fragment change or full refresh; otherwise it
			// stays null, but the block below that applies it is skipped too.
			if ((dirtyFlags & 96) != 0 && fragment != null) {
				listener = fragment.getHandlePlanOnClick();
			}
		}

		if ((dirtyFlags & 96) != 0) {
			planLayout.setOnClickListener(listener);
			selectedPlanInner.setFragment(fragment);
			otherPlanInner.setFragment(fragment);
		}

		if ((dirtyFlags & 66) != 0) {
			planLayout.setTag(plan);
			selectedPlanInner.setPlan(plan);
			otherPlanInner.setPlan(plan);
		}

		if ((dirtyFlags & 99) != 0) {
			com.github.fennoza.android.view.BindingAdapters.setViewVisibleAnim(selectedCard, null, showSelectedPlan, null, null);
			com.github.fennoza.android.view.BindingAdapters.setViewVisibleAnim(otherCard, null, showOtherPlan, null, null);
		}

		// Mask 68 is position or full refresh; mask 80 below is resources or full refresh.
		if ((dirtyFlags & 68) != 0) {
            selectedPlanInner.setSelectedIndex(position);
            otherPlanInner.setSelectedIndex(position);
        }

		if ((dirtyFlags & 80) != 0) {
			selectedPlanInner.setResources(resources);
			otherPlanInner.setResources(resources);
		}

        // Both inner bindings are flushed now, so both cards are current when this call returns.
        selectedPlanInner.executePendingBindings();
        otherPlanInner.executePendingBindings();
    }

    /**
     * Reports pending work when this binding or either inner binding has dirty flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (selectedPlanInner.hasPendingBindings()) {
            return true;
        }
        if (otherPlanInner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Drops every other bit and keeps only the full-refresh bit, invalidates both inner bindings,
     * then requests one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 64;
        }
        selectedPlanInner.invalidateAll();
        otherPlanInner.invalidateAll();
        requestRebind();
    }

	/**
	 * For each known id this stores the value, sets its bit and requests a rebind; false tells the
	 * caller the id is not used here. A value of the wrong type for a known id throws
	 * ClassCastException.
	 */
	@Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (55 == variableId) {
            this.plan = (com.jaldedex.common.retrofit.model.TagPlan) value;
            synchronized(this) {
                mDirtyFlags |= 2;
            }
            notifyPropertyChanged(55);
            requestRebind();
        }
        else if (53 == variableId) {
            this.position = (java.lang.Integer) value;
            synchronized(this) {
                mDirtyFlags |= 4;
            }
            notifyPropertyChanged(53);
            requestRebind();
        }
        else if (56 == variableId) {
            // the list only marks the binding dirty; it is not kept
            java.util.AbstractCollection list = (java.util.AbstractCollection) value;
            synchronized(this) {
                mDirtyFlags |= 8;
            }
            notifyPropertyChanged(56);
            requestRebind();
        }
        else if (79 == variableId) {
            this.resources = (android.content.res.Resources) value;
            synchronized(this) {
                mDirtyFlags |= 16;
            }
            notifyPropertyChanged(79);
            requestRebind();
        }
        else if (30 == variableId) {
            this.fragment = (com.jaldedex.client.fragment.legittag.BuyLegitTagFragment) value;
            synchronized(this) {
                mDirtyFlags |= 32;
            }
            notifyPropertyChanged(30);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
