/*
 * Binds a toolbar layout to a view model plus three standalone variables, pushing the view model's
 * LiveData values into eight header views. Setters and LiveData change callbacks only set bits in
 * a shared dirty mask and request a rebind. executeBindings later takes a snapshot of that mask
 * and updates only the views whose bits are set. Bits 0–17 belong to the observed LiveData slots,
 * bits 18–21 to the view model, the two booleans and the icon, and bit 22 to a full invalidation.
 * Higher bits are set only inside executeBindings, to record which branch of a visibility or color
 * choice was taken.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import carbon.widget.TextView;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldedex.client.R;
import com.jaldedex.client.viewmodel.ToolbarViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Fills the view fields the superclass constructor receives, then drives those views from the
 * variable fields it inherits.
 */
public final class ToolbarBinding2 extends ToolbarBinding {
  /**
   * Maps view ids that carry no binding tag to their slot in the bindings array; only the
   * avatar_space view, at slot 8, is found this way.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts with every bit set so the binding counts as pending during construction; the
   * constructor's invalidateAll then narrows it to the single full-invalidation bit.
   */
  public long mDirtyFlags = -1L;
      static {
        sViewsWithIds.put(R.id.avatar_space, 8);
      }
  public ToolbarBinding2(View[] views) {
    // Collects 9 views from the inflated hierarchy: slots 0–7 from tagged views and slot 8 through
    // sViewsWithIds.
    this(views, ViewDataBinding.mapBindings(views, 9, null, sViewsWithIds));
  }
  private ToolbarBinding2(View[] views, Object[] bindings) {
    // views[0] is the root; the slot order here must match the superclass constructor's parameter
    // order, since each entry is cast to the view type at that position.
    super(null, views[0]
      , (AppBarLayout) bindings[0]
      , (ShapeableImageView) bindings[7]
      , (ShapeableImageView) bindings[6]
      , (ShapeableImageView) bindings[1]
      , (TextView) bindings[5]
      , (TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      );
    // the collapsing toolbar is mapped but not kept
    CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[8];
    // The tags were only needed by mapBindings to find the views, so they are cleared once each
    // view is held in a field.
    this.appBar.setTag(null);
    this.avatarImage.setTag(null);
    this.logoImage.setTag(null);
    this.bannerImage.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.actionText.setTag(null);
    this.secondaryActionText.setTag(null);
    // Tags the root views with this binding so the binding can be looked up from them.
    setRootTag(views);
    // Queues the first full bind; without it the views would keep their inflated values until some
    // variable is set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // Replaces the mask rather than ORing it: bit 22 alone is enough, because every view-update
    // mask in executeBindings includes 0x400000.
    synchronized(this) {
      mDirtyFlags = 0x400000L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero mask means at least one view is stale until executeBindings clears it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Dispatches on the generated variable ids; an unknown id leaves every field unchanged and
    // returns false, so the caller can tell the value was not taken.
    boolean variableSet = true;
    if (114 == variableId) {
      setViewModel((com.jaldedex.client.viewmodel.ToolbarViewModel) variable);
    }
    else if (54 == variableId) {
      // The two boolean ids unbox their argument, so they need a non-null Boolean; a null value
      // throws at the cast.
      setShowNavigation((boolean) variable);
    }
    else if (67 == variableId) {
      setShowTitle((boolean) variable);
    }
    else if (4 == variableId) {
      setIcon((android.graphics.drawable.Drawable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable com.jaldedex.client.viewmodel.ToolbarViewModel ViewModel) {
    // The new view model's LiveData are not registered here; bit 18 (0x40000) is in every slot
    // mask, so the next executeBindings re-reads and re-registers all 18 of them.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40000L;
    }
    // Notifies observers of this binding under the same id that setVariable uses for this
    // variable.
    notifyPropertyChanged(114);
    super.requestRebind();
  }
  @Override
  public final void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
    this.icon = Icon;
    synchronized(this) {
      // Bit 21 is part of 0x700000, the mask that recomputes the app bar background.
      mDirtyFlags |= 0x200000L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public final void setShowNavigation(boolean ShowNavigation) {
    // The argument is stored in the showTitle field, which executeBindings reads into its local
    // showNavigation and uses only for the app bar's invisibility, through bit 19 (mask 0x480000).
    this.showTitle = ShowNavigation;
    synchronized(this) {
      mDirtyFlags |= 0x80000L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }
  @Override
  public final void setShowTitle(boolean ShowTitle) {
    // The argument is stored in the showNavigation field, which executeBindings reads into its
    // local showTitle; bit 20 is in 0x700000, so this value feeds the background choice.
    this.showNavigation = ShowTitle;
    synchronized(this) {
      mDirtyFlags |= 0x100000L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the mask in one locked step: a change that arrives during the pass sets its
    // bit again and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are copied to locals once, so the whole pass works from one consistent set of
    // values.
    com.jaldedex.client.viewmodel.ToolbarViewModel viewModel = this.viewModel;
    boolean showNavigation = this.showTitle;
    boolean showTitle = this.showNavigation;
    android.graphics.drawable.Drawable icon = this.icon;
    View.OnClickListener viewModelHandleSecondEndOnClick = null;
    View.OnClickListener viewModelHandleEndOnClick = null;
    View.OnClickListener viewModelHandleStartOnClick = null;
    View.OnClickListener viewModelHandleTitleOnClick = null;
    androidx.lifecycle.LiveData viewModelImageStartLiveData = null;
    androidx.lifecycle.LiveData viewModelImageEndLiveData = null;
    androidx.lifecycle.LiveData viewModelImageSecondEndLiveData = null;
    androidx.lifecycle.LiveData viewModelTextEndLiveData = null;
    androidx.lifecycle.LiveData viewModelTextStartLiveData = null;
    java.lang.String viewModelTitle = null;
    java.lang.String viewModelSuptitle = null;
    java.lang.String viewModelTextStart = null;
    java.lang.String viewModelTextEnd = null;
    android.graphics.drawable.Drawable viewModelImageStart = null;
    android.graphics.drawable.Drawable viewModelImageEnd = null;
    android.graphics.drawable.Drawable viewModelImageSecondEnd = null;
    java.lang.Integer viewModelTextEndColor = null;
    java.lang.Integer viewModelSuptitleTextColorValue = null;
    boolean viewModelTitleNotEmpty = false;
    boolean viewModelSuptitleNotEmpty = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTextEndVisible = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTextStartVisible = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelImageStartVisible = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelImageEndVisible = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelImageSecondEndVisible = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTextEndColorHasValue = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSuptitleTextColorHasValue = false;

    // 0x47ffff covers bits 0–18 plus bit 22, so this block runs when any observed slot, the view
    // model or a full invalidation is pending; a change to only the booleans or the icon skips it.
    if ((dirtyFlags & 0x47ffffL) != 0) {
        // Each slot's mask is its own bit plus 0x440000 (view model and full invalidation); for
        // example 0x440001 reruns this read when slot 0 fires, when the view model is replaced or
        // when everything is invalidated.
        if ((dirtyFlags & 0x440001L) != 0) {
                androidx.lifecycle.LiveData viewModelHandleSecondEndOnClickLiveData = (viewModel != null) ? viewModel.getHandleSecondEndOnClick() : null;
                // Registering under slot 0 makes later changes to this LiveData come back through
                // onFieldChange with localFieldId 0, which sets bit 0.
                updateRegistration(0, viewModelHandleSecondEndOnClickLiveData);
                viewModelHandleSecondEndOnClick = (viewModelHandleSecondEndOnClickLiveData != null) ? (View.OnClickListener) viewModelHandleSecondEndOnClickLiveData.getValue() : null;
        }
        if ((dirtyFlags & 0x440002L) != 0) {
                viewModelImageStartLiveData = (viewModel != null) ? viewModel.getImageStart() : null;
                updateRegistration(1, viewModelImageStartLiveData);
                viewModelImageStart = (viewModelImageStartLiveData != null) ? (android.graphics.drawable.Drawable) viewModelImageStartLiveData.getValue() : null;
        }
        if ((dirtyFlags & 0x440004L) != 0) {
                androidx.lifecycle.LiveData viewModelTitleLiveData = (viewModel != null) ? viewModel.getTitle() : null;
                updateRegistration(2, viewModelTitleLiveData);
                viewModelTitle = (viewModelTitleLiveData != null) ? (java.lang.String) viewModelTitleLiveData.getValue() : null;
                // A null title counts as length 0, so both null and an empty string hide the view
                // it feeds.
                viewModelTitleNotEmpty = (viewModelTitle != null ? viewModelTitle.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x440008L) != 0) {
                viewModelTextEndLiveData = (viewModel != null) ? viewModel.getTextEnd() : null;
                updateRegistration(3, viewModelTextEndLiveData);
                viewModelTextEnd = (viewModelTextEndLiveData != null) ? (java.lang.String) viewModelTextEndLiveData.getValue() : null;
        }
        // 0x460010 adds bit 17, the text-start slot, so new text also re-evaluates this
        // visibility.
        if ((dirtyFlags & 0x460010L) != 0) {
                androidx.lifecycle.LiveData viewModelTextStartVisibleLiveData = (viewModel != null) ? viewModel.getTextStartVisible() : null;
                updateRegistration(4, viewModelTextStartVisibleLiveData);
                // safeUnbox turns a missing or null value into false.
                androidxDatabindingViewDataBindingSafeUnboxViewModelTextStartVisible = ViewDataBinding.safeUnbox((viewModelTextStartVisibleLiveData != null) ? (java.lang.Boolean) viewModelTextStartVisibleLiveData.getValue() : null);
                if((dirtyFlags & 0x460010L) != 0) {
                    // The chosen branch is recorded as a high bit: 0x1000000000 when visible,
                    // which later triggers reading the text itself, and 0x800000000 otherwise.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelTextStartVisible) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
        }
        if ((dirtyFlags & 0x440020L) != 0) {
                androidx.lifecycle.LiveData viewModelSuptitleLiveData = (viewModel != null) ? viewModel.getSuptitle() : null;
                updateRegistration(5, viewModelSuptitleLiveData);
                viewModelSuptitle = (viewModelSuptitleLiveData != null) ? (java.lang.String) viewModelSuptitleLiveData.getValue() : null;
                viewModelSuptitleNotEmpty = (viewModelSuptitle != null ? viewModelSuptitle.length() : 0) > 0;
        }
        // Bit 14, the second-end image, is in this mask, so a new image also rechecks whether the
        // logo may show.
        if ((dirtyFlags & 0x444040L) != 0) {
                androidx.lifecycle.LiveData viewModelImageSecondEndVisibleLiveData = (viewModel != null) ? viewModel.getImageSecondEndVisible() : null;
                updateRegistration(6, viewModelImageSecondEndVisibleLiveData);
                androidxDatabindingViewDataBindingSafeUnboxViewModelImageSecondEndVisible = ViewDataBinding.safeUnbox((viewModelImageSecondEndVisibleLiveData != null) ? (java.lang.Boolean) viewModelImageSecondEndVisibleLiveData.getValue() : null);
                if((dirtyFlags & 0x444040L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelImageSecondEndVisible) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
        }
        if ((dirtyFlags & 0x440080L) != 0) {
                androidx.lifecycle.LiveData viewModelHandleStartOnClickLiveData = (viewModel != null) ? viewModel.getHandleStartOnClick() : null;
                updateRegistration(7, viewModelHandleStartOnClickLiveData);
                viewModelHandleStartOnClick = (viewModelHandleStartOnClickLiveData != null) ? (View.OnClickListener) viewModelHandleStartOnClickLiveData.getValue() : null;
        }
        // Same pairing for the end image: bit 8 is its visibility and bit 13 its drawable.
        if ((dirtyFlags & 0x442100L) != 0) {
                androidx.lifecycle.LiveData viewModelImageEndVisibleLiveData = (viewModel != null) ? viewModel.getImageEndVisible() : null;
                updateRegistration(8, viewModelImageEndVisibleLiveData);
                androidxDatabindingViewDataBindingSafeUnboxViewModelImageEndVisible = ViewDataBinding.safeUnbox((viewModelImageEndVisibleLiveData != null) ? (java.lang.Boolean) viewModelImageEndVisibleLiveData.getValue() : null);
                if((dirtyFlags & 0x442100L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelImageEndVisible) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
        }
        if ((dirtyFlags & 0x440200L) != 0) {
                androidx.lifecycle.LiveData viewModelTextEndColorLiveData = (viewModel != null) ? viewModel.getTextEndColor() : null;
                updateRegistration(9, viewModelTextEndColorLiveData);
                viewModelTextEndColor = (viewModelTextEndColorLiveData != null) ? (java.lang.Integer) viewModelTextEndColorLiveData.getValue() : null;
                // After safeUnbox a color of 0 cannot be told apart from a null value, so both
                // fall back to the resource color.
                androidxDatabindingViewDataBindingSafeUnboxViewModelTextEndColorHasValue = ViewDataBinding.safeUnbox(viewModelTextEndColor) != 0;
                if((dirtyFlags & 0x440200L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelTextEndColorHasValue) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
        }
        // 0x440402 includes bit 1, the start image, so this visibility is recomputed whenever the
        // image changes.
        if ((dirtyFlags & 0x440402L) != 0) {
                androidx.lifecycle.LiveData viewModelImageStartVisibleLiveData = (viewModel != null) ? viewModel.getImageStartVisible() : null;
                updateRegistration(10, viewModelImageStartVisibleLiveData);
                androidxDatabindingViewDataBindingSafeUnboxViewModelImageStartVisible = ViewDataBinding.safeUnbox((viewModelImageStartVisibleLiveData != null) ? (java.lang.Boolean) viewModelImageStartVisibleLiveData.getValue() : null);
                if((dirtyFlags & 0x440402L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelImageStartVisible) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
        }
        if ((dirtyFlags & 0x440800L) != 0) {
                androidx.lifecycle.LiveData viewModelSuptitleTextColorLiveData = (viewModel != null) ? viewModel.getSuptitleTextColor() : null;
                updateRegistration(11, viewModelSuptitleTextColorLiveData);
                viewModelSuptitleTextColorValue = (viewModelSuptitleTextColorLiveData != null) ? (java.lang.Integer) viewModelSuptitleTextColorLiveData.getValue() : null;
                // As with the end text color, a value of 0 selects the resource fallback.
                androidxDatabindingViewDataBindingSafeUnboxViewModelSuptitleTextColorHasValue = ViewDataBinding.safeUnbox(viewModelSuptitleTextColorValue) != 0;
                if((dirtyFlags & 0x440800L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelSuptitleTextColorHasValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
        }
        if ((dirtyFlags & 0x441000L) != 0) {
                androidx.lifecycle.LiveData viewModelHandleEndOnClickLiveData = (viewModel != null) ? viewModel.getHandleEndOnClick() : null;
                updateRegistration(12, viewModelHandleEndOnClickLiveData);
                viewModelHandleEndOnClick = (viewModelHandleEndOnClickLiveData != null) ? (View.OnClickListener) viewModelHandleEndOnClickLiveData.getValue() : null;
        }
        if ((dirtyFlags & 0x442000L) != 0) {
                viewModelImageEndLiveData = (viewModel != null) ? viewModel.getImageEnd() : null;
                updateRegistration(13, viewModelImageEndLiveData);
                viewModelImageEnd = (viewModelImageEndLiveData != null) ? (android.graphics.drawable.Drawable) viewModelImageEndLiveData.getValue() : null;
        }
        if ((dirtyFlags & 0x444000L) != 0) {
                viewModelImageSecondEndLiveData = (viewModel != null) ? viewModel.getImageSecondEnd() : null;
                updateRegistration(14, viewModelImageSecondEndLiveData);
                viewModelImageSecondEnd = (viewModelImageSecondEndLiveData != null) ? (android.graphics.drawable.Drawable) viewModelImageSecondEndLiveData.getValue() : null;
        }
        // Bit 3, the end text, joins bit 15, its visibility, in this mask.
        if ((dirtyFlags & 0x448008L) != 0) {
                androidx.lifecycle.LiveData viewModelTextEndVisibleLiveData = (viewModel != null) ? viewModel.getTextEndVisible() : null;
                updateRegistration(15, viewModelTextEndVisibleLiveData);
                androidxDatabindingViewDataBindingSafeUnboxViewModelTextEndVisible = ViewDataBinding.safeUnbox((viewModelTextEndVisibleLiveData != null) ? (java.lang.Boolean) viewModelTextEndVisibleLiveData.getValue() : null);
                if((dirtyFlags & 0x448008L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelTextEndVisible) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
        }
        if ((dirtyFlags & 0x450000L) != 0) {
                androidx.lifecycle.LiveData viewModelHandleTitleOnClickLiveData = (viewModel != null) ? viewModel.getHandleTitleOnClick() : null;
                updateRegistration(16, viewModelHandleTitleOnClickLiveData);
                viewModelHandleTitleOnClick = (viewModelHandleTitleOnClickLiveData != null) ? (View.OnClickListener) viewModelHandleTitleOnClickLiveData.getValue() : null;
        }
        if ((dirtyFlags & 0x460000L) != 0) {
                viewModelTextStartLiveData = (viewModel != null) ? viewModel.getTextStart() : null;
                updateRegistration(17, viewModelTextStartLiveData);
                viewModelTextStart = (viewModelTextStartLiveData != null) ? (java.lang.String) viewModelTextStartLiveData.getValue() : null;
        }
    }

    if ((dirtyFlags & 0x700000L) != 0 && (dirtyFlags & 0x2700000L) != 0) {
        if(showTitle) {
                dirtyFlags |= 0x40000000L;
        }
        else {
                dirtyFlags |= 0x20000000L;
        }
    }
    int suptitleTextColor = 0;
    if ((dirtyFlags & 0x440800L) != 0) {
        // Example: a value of 0xFF112233 is used as given; a null or 0 value takes the color
        // resource resolved through actionText's context.
        suptitleTextColor = androidxDatabindingViewDataBindingSafeUnboxViewModelSuptitleTextColorHasValue ? viewModelSuptitleTextColorValue : ViewDataBinding.getColorFromResource(this.actionText, 2131100264);
    }
    // a visible image or text slot is only shown when it also has content
    boolean viewModelImageStartVisibleAndNotNull = false;
    // Runs only when bit 0x10000000 was set above, meaning the start image was judged visible; the
    // drawable is read again and the slot counts as shown only if it is non-null.
    if ((dirtyFlags & 0x10000000L) != 0) {
        if (viewModel != null) {
            viewModelImageStartLiveData = viewModel.getImageStart();
        }
        updateRegistration(1, viewModelImageStartLiveData);
        if (viewModelImageStartLiveData != null) {
            viewModelImageStart = (android.graphics.drawable.Drawable) viewModelImageStartLiveData.getValue();
        }
        viewModelImageStartVisibleAndNotNull = viewModelImageStart != null;
    }
    boolean viewModelTextEndVisibleAndNotNull = false;
    // Same rule for the end text: a visible flag with null text still hides the view, while an
    // empty string counts as present.
    if ((dirtyFlags & 0x400000000L) != 0) {
        if (viewModel != null) {
            viewModelTextEndLiveData = viewModel.getTextEnd();
        }
        updateRegistration(3, viewModelTextEndLiveData);
        if (viewModelTextEndLiveData != null) {
            viewModelTextEnd = (java.lang.String) viewModelTextEndLiveData.getValue();
        }
        viewModelTextEndVisibleAndNotNull = viewModelTextEnd != null;
    }
    int textEndColor = 0;
    if ((dirtyFlags & 0x440200L) != 0) {
        // Same fallback as the subtitle color, but the resource color is resolved through
        // titleText.
        textEndColor = androidxDatabindingViewDataBindingSafeUnboxViewModelTextEndColorHasValue ? viewModelTextEndColor : ViewDataBinding.getColorFromResource(this.titleText, 2131100084);
    }
    boolean viewModelImageEndVisibleAndNotNull = false;
    if ((dirtyFlags & 0x100000000L) != 0) {
        androidx.lifecycle.LiveData imageEndLiveData = (viewModel != null) ? viewModel.getImageEnd() : viewModelImageEndLiveData;
        updateRegistration(13, imageEndLiveData);
        if (imageEndLiveData != null) {
            viewModelImageEnd = (android.graphics.drawable.Drawable) imageEndLiveData.getValue();
        }
        viewModelImageEndVisibleAndNotNull = viewModelImageEnd != null;
    }
    boolean viewModelImageSecondEndNotNull = false;
    if ((dirtyFlags & 0x10000000000L) != 0) {
        androidx.lifecycle.LiveData imageSecondEndLiveData = (viewModel != null) ? viewModel.getImageSecondEnd() : viewModelImageSecondEndLiveData;
        updateRegistration(14, imageSecondEndLiveData);
        if (imageSecondEndLiveData != null) {
            viewModelImageSecondEnd = (android.graphics.drawable.Drawable) imageSecondEndLiveData.getValue();
        }
        viewModelImageSecondEndNotNull = viewModelImageSecondEnd != null;
    }
    boolean viewModelTextStartNotNull = false;
    // Text start follows the same rule: read only when its visible branch bit was set, and shown
    // only if the text is non-null.
    if ((dirtyFlags & 0x1000000000L) != 0) {
        androidx.lifecycle.LiveData textStartLiveData = (viewModel != null) ? viewModel.getTextStart() : viewModelTextStartLiveData;
        updateRegistration(17, textStartLiveData);
        if (textStartLiveData != null) {
            viewModelTextStart = (java.lang.String) textStartLiveData.getValue();
        }
        viewModelTextStartNotNull = viewModelTextStart != null;
    }
    // Forces the start image hidden when its mask did not run this pass or the flag was false, so
    // the combined value is true only when the flag was evaluated as true now.
    if ((dirtyFlags & 0x440402L) == 0 || !androidxDatabindingViewDataBindingSafeUnboxViewModelImageStartVisible) {
        viewModelImageStartVisibleAndNotNull = false;
    }
    boolean iconNull = false;
    // 0x700000 is the background mask: bit 20 for showTitle, bit 21 for the icon and bit 22 for a
    // full invalidation.
    if ((dirtyFlags & 0x700000L) != 0) {
        // When showTitle is true the supplied icon is dropped, so the fallback drawable is used
        // instead.
        if (showTitle) {
            icon = null;
        }
        iconNull = icon == null;
        if((dirtyFlags & 0x700000L) != 0) {
            if(iconNull) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }
        }
    }
    else {
        icon = null;
    }
    long imageEndFlags = dirtyFlags & 0x442100L;
    if (imageEndFlags == 0 || !androidxDatabindingViewDataBindingSafeUnboxViewModelImageEndVisible) {
        viewModelImageEndVisibleAndNotNull = false;
    }
    long textEndFlags = dirtyFlags & 0x448008L;
    if (textEndFlags == 0 || !androidxDatabindingViewDataBindingSafeUnboxViewModelTextEndVisible) {
        viewModelTextEndVisibleAndNotNull = false;
    }
    long textStartFlags = dirtyFlags & 0x460010L;
    long imageSecondEndFlags = dirtyFlags & 0x444040L;
    // Example: a true flag with a drawable present gives true; a true flag with a null drawable,
    // or a mask untouched this pass, gives false.
    boolean viewModelImageSecondEndVisibleAndNotNull = imageSecondEndFlags != 0 && androidxDatabindingViewDataBindingSafeUnboxViewModelImageSecondEndVisible ? viewModelImageSecondEndNotNull : false;
    long backgroundFlags = dirtyFlags & 0x700000L;
    // An untouched mask or a false flag yields false; otherwise the text must also be non-null.
    boolean viewModelTextStartVisibleAndNotNull = textStartFlags == 0 || !androidxDatabindingViewDataBindingSafeUnboxViewModelTextStartVisible ? false : viewModelTextStartNotNull;
    if (backgroundFlags != 0) {
        if (iconNull) {
            // iconNull is true when no icon was set or showTitle dropped it; the app bar then gets
            // the fallback drawable resource, loaded with the app bar's context.
            icon = AppCompatResources.getDrawable(this.appBar.getContext(), 2131230928);
        }
    }
    else {
        icon = null;
    }

    if (backgroundFlags != 0) {
        // The background is replaced only on passes where one of the three background bits was
        // pending.
        this.appBar.setBackground(icon);
    }
    if ((dirtyFlags & 0x480000L) != 0) {
        // Only bit 19 or a full invalidation reapplies invisibility, using the value passed to
        // setShowNavigation.
        BindingAdapters.setViewInvisible(this.appBar, null, showNavigation);
    }
    if ((dirtyFlags & 0x441000L) != 0) {
        // The end handler is shared by the avatar and the title text, so both change together when
        // the handler LiveData changes.
        this.avatarImage.setOnClickListener(viewModelHandleEndOnClick);
        this.titleText.setOnClickListener(viewModelHandleEndOnClick);
    }
    if ((dirtyFlags & 0x442000L) != 0) {
        // The drawable and its visibility are applied separately: the image follows bit 13, the
        // animated visibility follows the combined end-image mask.
        BindingAdapters.setImageView(this.avatarImage, null, viewModelImageEnd, null, null);
    }
    if (imageEndFlags != 0) {
        BindingAdapters.setViewVisibleAnim(this.avatarImage, null, viewModelImageEndVisibleAndNotNull, null, null);
    }
    if ((dirtyFlags & 0x440001L) != 0) {
        this.logoImage.setOnClickListener(viewModelHandleSecondEndOnClick);
    }
    if ((dirtyFlags & 0x444000L) != 0) {
        BindingAdapters.setImageView(this.logoImage, null, viewModelImageSecondEnd, null, null);
    }
    if (imageSecondEndFlags != 0) {
        BindingAdapters.setViewVisibleAnim(this.logoImage, null, viewModelImageSecondEndVisibleAndNotNull, null, null);
    }
    if ((dirtyFlags & 0x440080L) != 0) {
        // The start handler serves both the banner image and the subtitle text.
        this.bannerImage.setOnClickListener(viewModelHandleStartOnClick);
        this.subtitleText.setOnClickListener(viewModelHandleStartOnClick);
    }
    if ((dirtyFlags & 0x440002L) != 0) {
        BindingAdapters.setImageView(this.bannerImage, null, viewModelImageStart, null, null);
    }
    if ((dirtyFlags & 0x440402L) != 0) {
        BindingAdapters.setViewVisibleAnim(this.bannerImage, null, viewModelImageStartVisibleAndNotNull, null, null);
    }
    if ((dirtyFlags & 0x440008L) != 0) {
        // Text, color and visibility of the title text each follow their own mask, so a color
        // change alone does not reset the text.
        TextViewBindingAdapter.setText(this.titleText, viewModelTextEnd);
    }
    if ((dirtyFlags & 0x440200L) != 0) {
        this.titleText.setTextColor(textEndColor);
    }
    if (textEndFlags != 0) {
        BindingAdapters.setViewVisibleAnim(this.titleText, null, viewModelTextEndVisibleAndNotNull, null, null);
    }
    if ((dirtyFlags & 0x460000L) != 0) {
        TextViewBindingAdapter.setText(this.subtitleText, viewModelTextStart);
    }
    if (textStartFlags != 0) {
        BindingAdapters.setViewVisibleAnim(this.subtitleText, null, viewModelTextStartVisibleAndNotNull, null, null);
    }
    if ((dirtyFlags & 0x440020L) != 0) {
        TextViewBindingAdapter.setText(this.actionText, viewModelSuptitle);
        // The action text is shown exactly when the suptitle is non-empty; unlike the start and
        // end slots it has no separate visible flag.
        BindingAdapters.setViewVisibleAnim(this.actionText, null, viewModelSuptitleNotEmpty, null, null);
    }
    if ((dirtyFlags & 0x440800L) != 0) {
        this.actionText.setTextColor(suptitleTextColor);
    }
    if ((dirtyFlags & 0x450000L) != 0) {
        this.secondaryActionText.setOnClickListener(viewModelHandleTitleOnClick);
    }
    if ((dirtyFlags & 0x440004L) != 0) {
        TextViewBindingAdapter.setText(this.secondaryActionText, viewModelTitle);
        // Same non-empty rule for the secondary action text, driven by the title LiveData.
        BindingAdapters.setViewVisibleAnim(this.secondaryActionText, null, viewModelTitleNotEmpty, null, null);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // localFieldId is the slot number given to updateRegistration, 0 through 17.
    switch (localFieldId) {
      case 0: case 1: case 2: case 3: case 4: case 5:
      case 6: case 7: case 8: case 9: case 10: case 11:
      case 12: case 13: case 14: case 15: case 16: case 17: {
        androidx.lifecycle.MutableLiveData field = (androidx.lifecycle.MutableLiveData) object;
        // Only a change reported with field id 0 marks the slot; any other field id falls through
        // and returns false.
        if (fieldId == 0) {
          // each observed field owns the dirty bit at its own index
          synchronized(this) {
            // Example: slot 13 sets bit 0x2000, which matches the 0x442000 mask, so the next pass
            // rebinds the avatar image.
            mDirtyFlags |= 1L << localFieldId;
            return true;
          }
        }
        break;
      }
      default:
        break;
    }
    // Slots outside 0–17 and other field ids report that nothing was marked.
    return false;
  }
}
