/*
 * Binds the buy-tag screen's layout to a BuyLegitTagFragment that is set as variable 30. The
 * fragment supplies view models, adapters and click handlers. Four LiveData sources (quantity,
 * balance, loading state, plans) are observed as local fields 0 to 3, and onFieldChange turns a
 * change in each into its own dirty bit. executeBindings snapshots the dirty bits, recomputes only
 * the value groups whose bits are set, applies them to the views, then flushes the three included
 * bindings (toolbar, subhead, balance). The constructor's invalidateAll leaves only bit 0x20 set,
 * which forces one full first pass that also applies the constant values.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.method.MovementMethod;
import android.text.method.TransformationMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.generated.callback.ClickCallback;
import app.generated.callback.ClickHandler;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.appcompat.content.res.AppCompatResources;
import app.util.ViewHelper;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.jaldedex.client.fragment.legittag.BuyLegitTagFragment;
import com.jaldedex.client.fragment.legittag.BuyLegitTagFragmentArgs;
import com.jaldedex.client.viewmodel.LegitTagViewModel;
import com.jaldedex.client.viewmodel.MainViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.enums.LegitTagType;
import com.jaldedex.common.retrofit.model.TagPlan;

import java.math.BigDecimal;
import java.util.List;

public final class BuyLegitTagBinding2 extends BuyLegitTagBinding implements ClickHandler {
  /**
   * Nineteen binding slots. The static block records which slots hold included layouts, so that
   * mapBindings can create their child bindings.
   */
  public static final IncludedLayouts includedLayouts = new IncludedLayouts(19);

  /**
   * Maps views that have an id but no binding tag to their slot. Here it holds only the scroll
   * view, at slot 18.
   */
  public static final SparseIntArray indexByViewId;

  /**
   * Bits: 0x1 quantity, 0x2 balance, 0x4 loading, 0x8 plans, 0x10 fragment, 0x20 full refresh.
   * Bits 0x100 and 0x200 are set only on the local copy inside executeBindings, to record which
   * quantity branch was taken. The field starts all-ones, but the constructor's invalidateAll
   * replaces it with 0x20. It is always read and written under synchronized(this).
   */
  public long dirtyFlags = -1L;

  public final ToolbarCollapsingBinding toolbarCollapsing;

  public final TextInputEditText inputField;

  public final RewardBindingBase subhead;

  public final FrameLayout quantityContainer;

  public final TextView subtitleText;

  public final MaterialCardView businessPlansCard;

  public final MaterialButton nextButton;

  public final ImageView iconImage;

  public final MaterialCardView howToCard;

  public final TextView howToText;

  public final LegitTagBinding2 balance;

  public final LinearLayout plansContainer;

  public final TextView plansTitleText;

  /**
   * Click callback with source id 1. It is attached to the balance binding during a full refresh,
   * and its clicks arrive in _internalCallbackOnClick.
   */
  public final ClickCallback navigationListener;

  static {
    // Slot 0 includes the toolbar as slot 17, slot 1 includes the subhead as slot 15, and slot 6
    // includes the balance as slot 16. These are the child bindings the constructor reads.
    String[] toolbarLayouts = { "layout_toolbar_collapsing" };
    includedLayouts.setIncludes(0, new int[] { 17 }, new int[] { 2131624343 }, toolbarLayouts);
    String[] subheadLayouts = { "layout_subhead" };
    includedLayouts.setIncludes(1, new int[] { 15 }, new int[] { 2131624340 }, subheadLayouts);
    String[] balanceLayouts = { "layout_balance" };
    includedLayouts.setIncludes(6, new int[] { 16 }, new int[] { 2131624281 }, balanceLayouts);
    indexByViewId = new SparseIntArray();
    indexByViewId.put(2131428669, 18);
  }

  /**
   * mapBindings walks the root view once into a 19-slot array, which the private constructor then
   * casts into fields.
   */
  public BuyLegitTagBinding2(View root) {
    this(root, ViewDataBinding.mapBindings(root, 19, includedLayouts, indexByViewId));
  }

  // Maps the layout's views once, before the base binding is built.
  private BuyLegitTagBinding2(View root, Object[] bindings) {
    // Slot 18 is the scroll view found through indexByViewId. It is cast here but not kept in a
    // field.
    super(null, root, (CoordinatorLayout) bindings[0], (RecyclerView) bindings[3], (RecyclerView) bindings[9]);
    NestedScrollView scrollView = (NestedScrollView) bindings[18];
    // Setting each tag to null removes the binding marker that mapBindings used to locate the
    // view.
    layout.setTag(null);
    firstList.setTag(null);
    secondList.setTag(null);
    toolbarCollapsing = (ToolbarCollapsingBinding) bindings[17];
    // Giving each included binding this binding as its container makes a rebind it requests go
    // through this binding. Each assignment is skipped when the slot is null.
    if (toolbarCollapsing != null) {
      toolbarCollapsing.mContainingBinding = this;
    }
    ((LinearLayout) bindings[1]).setTag(null);
    inputField = (TextInputEditText) bindings[10];
    inputField.setTag(null);
    subhead = (RewardBindingBase) bindings[15];
    if (subhead != null) {
      subhead.mContainingBinding = this;
    }
    quantityContainer = (FrameLayout) bindings[11];
    quantityContainer.setTag(null);
    subtitleText = (TextView) bindings[12];
    subtitleText.setTag(null);
    businessPlansCard = (MaterialCardView) bindings[13];
    businessPlansCard.setTag(null);
    nextButton = (MaterialButton) bindings[14];
    nextButton.setTag(null);
    iconImage = (ImageView) bindings[2];
    iconImage.setTag(null);
    howToCard = (MaterialCardView) bindings[4];
    howToCard.setTag(null);
    howToText = (TextView) bindings[5];
    howToText.setTag(null);
    ((FrameLayout) bindings[6]).setTag(null);
    balance = (LegitTagBinding2) bindings[16];
    if (balance != null) {
      balance.mContainingBinding = this;
    }
    plansContainer = (LinearLayout) bindings[7];
    plansContainer.setTag(null);
    plansTitleText = (TextView) bindings[8];
    plansTitleText.setTag(null);
    // Stores this binding on the root view so the binding can be looked up from the view.
    setRootTag(root);
    navigationListener = new ClickCallback(this, 1);
    // Runs last because it calls into the included bindings, which must already be assigned. It
    // sets the full-refresh bit and schedules the first rebind.
    invalidateAll();
  }

  /**
   * Passes the owner down to the three included bindings, so their own LiveData observation
   * follows the same lifecycle as this binding.
   */
  @Override
  public final void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    subhead.setLifecycleOwner(owner);
    balance.setLifecycleOwner(owner);
    toolbarCollapsing.setLifecycleOwner(owner);
  }

  /**
   * Handles only variable id 30, the fragment: it sets bit 0x10, notifies observers of property 30
   * and schedules a rebind. Any other id returns false to signal that this binding does not handle
   * it.
   */
  @Override
  public final boolean setVariable(int variableId, Object value) {
    if (30 == variableId) {
      fragment = (BuyLegitTagFragment) value;
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(30);
      requestRebind();
      return true;
    }
    return false;
  }

  /**
   * sourceId is not consulted because id 1 is the only callback. With no fragment set the click is
   * dropped; otherwise the fragment navigates to a fixed destination id.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId) {
    BaseFragment fragment = this.fragment;
    if (fragment != null) {
      fragment.navigate(2131427416);
    }
  }

  /**
   * Each value group is recomputed only when one of its source bits or the full-refresh bit is
   * set. Then only the matching views are updated, and the child bindings are flushed last.
   */
  @Override
  public final void executeBindings() {
    long flags;
    // Copying and clearing the flags inside the lock means a change that arrives during this pass
    // sets a fresh bit and causes another pass, instead of being lost.
    synchronized (this) {
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    BuyLegitTagFragment fragment = this.fragment;
    Integer quantityValue;
    String subheadText;
    Drawable drawable;
    int planCount;
    boolean notLoading;
    View.OnClickListener handleNextOnClick;
    androidx.recyclerview.widget.SnapHelper graphicsSnapHelper;
    LiveListRecyclerViewAdapter<TagPlan> plansAdapter;
    ToolbarViewModel toolbarViewModel;
    View.OnClickListener handleQuantitiesOnClick;
    LiveListRecyclerViewAdapter<BuyLegitTagFragment.Graphic> graphicsAdapter;
    String howToString;
    String plansTitle;
    boolean hasQuantity;
    View.OnClickListener handleHowToOnClick;
    View.OnClickListener handleBusinessPlansOnClick;
    String balanceText;
    boolean nextEnabled;
    // 0x3f covers all six source bits. When none is set, every computed value stays null, false or
    // 0.
    if ((0x3fL & flags) != 0L) {
      // 0x32 means balance, fragment or full refresh. Registering local field 1 moves observation
      // onto the current LiveData, or drops it when the LiveData is null, so a replaced view model
      // keeps onFieldChange in step.
      if ((flags & 0x32L) != 0L) {
        MainViewModel mainViewModel;
        if (fragment != null) {
          mainViewModel = fragment.getMainViewModel();
        } else {
          mainViewModel = null;
        }
        LiveData balanceLiveData;
        if (mainViewModel != null) {
          balanceLiveData = mainViewModel.getBalance();
        } else {
          balanceLiveData = null;
        }
        updateLiveDataRegistration(1, balanceLiveData);
        BigDecimal balanceValue;
        if (balanceLiveData != null) {
          balanceValue = (BigDecimal) balanceLiveData.getValue();
        } else {
          balanceValue = null;
        }
        // A missing balance formats as 0.0. For example, a balance of 12.50 is passed to the
        // format string as the float 12.5.
        float f = balanceValue != null ? balanceValue.floatValue() : 0.0F;
        balanceText = mRoot.getResources().getString(2132084319, Float.valueOf(f));
      } else {
        balanceText = null;
      }
      // 0x31 means quantity, fragment or full refresh. Under it, the quantity LiveData is
      // re-registered as local field 0 and read.
      long quantityDirty = flags & 0x31L;
      if (quantityDirty != 0L) {
        LegitTagViewModel legitTagViewModel;
        if (fragment != null) {
          legitTagViewModel = fragment.getLegitTagViewModel();
        } else {
          legitTagViewModel = null;
        }
        LiveData quantity;
        if (legitTagViewModel != null) {
          quantity = legitTagViewModel.getQuantity();
        } else {
          quantity = null;
        }
        updateLiveDataRegistration(0, quantity);
        if (quantity != null) {
          quantityValue = (Integer) quantity.getValue();
        } else {
          quantityValue = null;
        }
        // A present value marks bit 0x200 and an absent one marks bit 0x100. For example, a
        // quantity of 3 sets 0x200, which later builds the text.
        if (quantityValue != null) {
          hasQuantity = true;
        } else {
          hasQuantity = false;
        }
        if (quantityDirty != 0L) {
          if (hasQuantity) {
            flags |= 0x200L;
          } else {
            flags |= 0x100L;
          }
        }
      } else {
        hasQuantity = false;
        quantityValue = null;
      }
      // Handlers, adapters, the toolbar model and args come only from the fragment, so they are
      // read only when bit 0x10 or 0x20 is set.
      long fragmentDirty = flags & 0x30L;
      if (fragmentDirty != 0L) {
        BuyLegitTagFragmentArgs args;
        if (fragment != null) {
          handleHowToOnClick = fragment.getHandleHowToOnClick();
          handleNextOnClick = fragment.getHandleNextOnClick();
          graphicsSnapHelper = fragment.getGraphicsSnapHelper();
          plansAdapter = fragment.getPlansAdapter();
          handleBusinessPlansOnClick = fragment.getHandleBusinessPlansOnClick();
          toolbarViewModel = fragment.getToolbarViewModel();
          handleQuantitiesOnClick = fragment.getHandleQuantitiesOnClick();
          graphicsAdapter = fragment.getGraphicsAdapter();
          args = fragment.getArgs();
        } else {
          handleHowToOnClick = null;
          handleNextOnClick = null;
          graphicsSnapHelper = null;
          plansAdapter = null;
          handleBusinessPlansOnClick = null;
          toolbarViewModel = null;
          handleQuantitiesOnClick = null;
          graphicsAdapter = null;
          args = null;
        }
        boolean isKicks;
        // Null args, or any type other than KICKS, select the non-KICKS resources. This one flag
        // picks the plans title, the subhead title, the icon and the how-to text.
        if ((args != null ? args.getType() : null) == LegitTagType.KICKS) {
          isKicks = true;
        } else {
          isKicks = false;
        }
        if (fragmentDirty != 0L) {
          flags |= isKicks ? 43136L : 21568L;
        }
        plansTitle = plansTitleText.getResources().getString(isKicks ? 2132083476 : 2132083587);
        Resources resources;
        int subheadResId;
        if (isKicks) {
          resources = mRoot.getResources();
          subheadResId = 2132083479;
        } else {
          resources = mRoot.getResources();
          subheadResId = 2132083589;
        }
        subheadText = resources.getString(subheadResId);
        Context context;
        int iconResId;
        if (isKicks) {
          context = iconImage.getContext();
          iconResId = 2131231348;
        } else {
          context = iconImage.getContext();
          iconResId = 2131231386;
        }
        drawable = AppCompatResources.getDrawable(context, iconResId);
        Resources howToResources;
        int howToResId;
        if (isKicks) {
          howToResources = howToText.getResources();
          howToResId = 2132083412;
        } else {
          howToResources = howToText.getResources();
          howToResId = 2132083413;
        }
        howToString = howToResources.getString(howToResId);
      } else {
        howToString = null;
        plansTitle = null;
        subheadText = null;
        drawable = null;
        handleHowToOnClick = null;
        handleNextOnClick = null;
        graphicsSnapHelper = null;
        plansAdapter = null;
        handleBusinessPlansOnClick = null;
        toolbarViewModel = null;
        handleQuantitiesOnClick = null;
        graphicsAdapter = null;
      }
      // 0x38 means plans, fragment or full refresh. planCount is 0 when the LiveData or its list
      // is null; a list of 4 plans gives 4.
      if ((flags & 0x38L) != 0L) {
        LiveData plans;
        if (fragment != null) {
          plans = fragment.getPlans();
        } else {
          plans = null;
        }
        updateLiveDataRegistration(3, plans);
        List planList;
        if (plans != null) {
          planList = (List) plans.getValue();
        } else {
          planList = null;
        }
        if (planList != null) {
          planCount = planList.size();
        } else {
          planCount = 0;
        }
      } else {
        planCount = 0;
      }
      // The loading LiveData comes from the fragment's listener and is registered as local field
      // 2. safeUnbox turns a null value into false, so notLoading is true unless the loading value
      // is exactly true.
      if ((flags & 0x34L) != 0L) {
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
        updateLiveDataRegistration(2, loading);
        notLoading = !ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
        nextEnabled = notLoading;
      } else {
        notLoading = false;
        nextEnabled = false;
      }
    } else {
      howToString = null;
      handleQuantitiesOnClick = null;
      hasQuantity = false;
      nextEnabled = false;
      toolbarViewModel = null;
      balanceText = null;
      quantityValue = null;
      handleHowToOnClick = null;
      subheadText = null;
      drawable = null;
      planCount = 0;
      handleNextOnClick = null;
      handleBusinessPlansOnClick = null;
      plansTitle = null;
      notLoading = false;
      graphicsAdapter = null;
      graphicsSnapHelper = null;
      plansAdapter = null;
    }
    String quantityText;
    // Built only when bit 0x200 was set, which happens only for a non-null quantity. For example,
    // 3 is passed to ViewHelper.concat as "  " and "3".
    if ((flags & 0x200L) != 0L) {
      quantityText = ViewHelper.concat("  ", String.valueOf(ViewDataBinding.safeUnbox(quantityValue)));
    } else {
      quantityText = null;
    }
    // When quantity inputs are dirty, an absent quantity gives empty text. When they are not
    // dirty, quantityText is null and inputField is left untouched.
    long quantityDirty = flags & 0x31L;
    if (quantityDirty != 0L) {
      if (!hasQuantity) {
        quantityText = "";
      }
    } else {
      quantityText = null;
    }
    // All fragment-derived values are applied together. With a null fragment, each listener,
    // adapter and text is bound as null.
    if ((flags & 0x30L) != 0L) {
      BindingAdapters.setRecyclerView(firstList, null, null, null, null, null, null, graphicsAdapter, null,
          graphicsSnapHelper, null, null, null, null, null);
      BindingAdapters.setRecyclerView(secondList, null, null, null, null, null, null, plansAdapter, null, null, null,
          null, null, null, null);
      toolbarCollapsing.setViewModel(toolbarViewModel);
      subhead.setTitle(subheadText);
      quantityContainer.setOnClickListener(handleQuantitiesOnClick);
      businessPlansCard.setOnClickListener(handleBusinessPlansOnClick);
      nextButton.setOnClickListener(handleNextOnClick);
      iconImage.setImageDrawable(drawable);
      howToCard.setOnClickListener(handleHowToOnClick);
      TextViewBindingAdapter.setText(howToText, howToString);
      BindingAdapters.setTextView(plansTitleText, plansTitle, (MovementMethod) null, (Boolean) null,
          (TransformationMethod) null, (Integer) null);
    }
    if (quantityDirty != 0L) {
      TextViewBindingAdapter.setText(inputField, quantityText);
    }
    // Applied only on a full refresh, because none of these values depends on the fragment or any
    // LiveData: the subhead's progress, scale and checked state, the subtitle text, and the
    // balance click callback.
    if ((flags & 0x20L) != 0L) {
      subhead.setProgress(7);
      subhead.setScaleX(mRoot.getResources().getDimension(2131165460));
      subhead.setChecked(true);
      TextView view = subtitleText;
      BindingAdapters.setTextView(view, view.getResources().getString(2132083478), Boolean.TRUE, null, null, null);
      balance.setClickListener(navigationListener);
    }
    // The same notLoading value sets both the next button's enabled state and the balance's
    // selected state.
    if ((flags & 0x34L) != 0L) {
      nextButton.setEnabled(nextEnabled);
      balance.setSelected(notLoading);
    }
    if ((flags & 0x32L) != 0L) {
      balance.setLabel(balanceText);
    }
    if ((flags & 0x38L) != 0L) {
      BindingAdapters.setViewVisibleAnim(plansContainer, null, planCount, null, null);
    }
    // Children are flushed after the values set on them above (title, view model, label), so those
    // values show in this same pass.
    subhead.executePendingBindings();
    balance.executePendingBindings();
    toolbarCollapsing.executePendingBindings();
  }

  /**
   * Returns true when this binding has dirty bits or any of the three included bindings has
   * pending work of its own.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (subhead.hasPendingBindings()) {
      return true;
    }
    if (balance.hasPendingBindings()) {
      return true;
    }
    if (toolbarCollapsing.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Replaces the flags with 0x20 rather than adding to them. Because 0x20 is part of every group
   * mask, the next pass recomputes every value. It also invalidates each child before scheduling
   * the rebind.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 32L;
    }
    subhead.invalidateAll();
    balance.invalidateAll();
    toolbarCollapsing.invalidateAll();
    requestRebind();
  }

  /**
   * Maps a whole-value change (fieldId 0) on local field 0, 1, 2 or 3 to dirty bit 0x1, 0x2, 0x4
   * or 0x8. Any other combination returns false, and no rebind is requested.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        if (localFieldId != 2) {
          if (localFieldId == 3) {
            LiveData plans = (LiveData) object;
            if (fieldId == 0) {
              synchronized (this) {
                dirtyFlags |= 8L;
                return true;
              }
            }
          }
        } else {
          androidx.lifecycle.MediatorLiveData loading = (androidx.lifecycle.MediatorLiveData) object;
          if (fieldId == 0) {
            synchronized (this) {
              dirtyFlags |= 4L;
              return true;
            }
          }
        }
      } else {
        LiveData balanceLiveData = (LiveData) object;
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 2L;
            return true;
          }
        }
      }
    } else {
      androidx.lifecycle.MutableLiveData quantity = (androidx.lifecycle.MutableLiveData) object;
      if (fieldId == 0) {
        synchronized (this) {
          dirtyFlags |= 1L;
          return true;
        }
      }
    }
    return false;
  }
}
