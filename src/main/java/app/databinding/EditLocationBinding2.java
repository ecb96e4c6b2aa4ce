/*
 * Connects the edit-location layout and its three included layouts to an EditLocationFragment and
 * to three LiveData values. Two of them, the suggested and custom radius, come from the fragment's
 * marketplace view model, and the loading state comes from its interaction listener. The public
 * constructor maps the inflated view tree into slots, and invalidateAll() then schedules a first
 * full pass. setVariable() and onFieldChange() only record dirty bits. executeBindings() takes and
 * clears those bits under a lock, recomputes just the values whose masks match, pushes them into
 * the views and then flushes the included bindings. Clicks on the two setting rows come back
 * through _internalCallbackOnClick() and switch the fragment's suggested-radius mode.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.ViewHelper;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.generated.callback.ClickCallback;
import app.generated.callback.ClickHandler;
import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.jaldedex.client.fragment.marketplace.EditLocationFragment;
import com.jaldedex.client.fragment.marketplace.EditLocationFragmentArgs;
import com.jaldedex.client.viewmodel.MarketplaceViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Binds the edit-location screen to an EditLocationFragment. Dirty bits are 1 for suggested
 * radius, 2 for custom radius, 4 for loading, 8 for the fragment and 16 for a full rebind. Each
 * block in executeBindings() runs when any bit in its mask is set.
 */
public final class EditLocationBinding2 extends EditLocationBinding implements ClickHandler {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    /**
     * Given to the first and second setting rows as their click handlers, but only during a full
     * pass.
     */
    public final ClickCallback mSaveCallback;
    public final ClickCallback mSuggestedRadiusCallback;
    /**
     * Every read and write happens inside synchronized (this), so bits set by setVariable() or
     * onFieldChange() are not lost while executeBindings() takes its snapshot.
     */
    public long mDirtyFlags;

    /**
     * Child bindings for the included layouts; each executeBindings() pass ends by flushing their
     * own pending bindings.
     */
    public final ToolbarBinding mToolbarBinding;
    public final ItemSettingBinding mFirstItemBinding;
    public final ItemSettingBinding mSecondItemBinding;

    public final LinearLayout mContainer;
    public final TextView mTitleText;
    public final View mDivider;
    public final Space mSpacer;
    public final MaterialButton mSaveButton;

    static {
        // The toolbar and two item_setting copies sit under slot 0 and are stored in slots 7, 8
        // and 9; the size matches the 11 slots that mapBindings fills.
        IncludedLayouts includes = new IncludedLayouts(11);
        INCLUDES = includes;
        includes.setIncludes(0, new int[] { 7, 8, 9 }, new int[] { 2131624344, 2131624263, 2131624263 }, new String[] { "layout_toolbar_common", "item_setting", "item_setting" });
        SparseIntArray views = new SparseIntArray();
        VIEW_IDS = views;
        // Adds a view found by its id rather than by a binding tag, stored in slot 10.
        views.put(2131428317, 10);
    }

    public EditLocationBinding2(View view) {
        // mapBindings walks the view tree once and fills the slot array, which the private
        // constructor then casts slot by slot.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 11, INCLUDES, VIEW_IDS));
    }

    // Receives the views mapped once by the public constructor.
    private EditLocationBinding2(View view, Object[] indexes) {
        // Slot 2 is the slider, kept by the parent class and used later as the slider field.
        super(null, view, (Slider) indexes[2]);
        long start = -1L;
        // -1 sets every bit; invalidateAll() at the end of the constructor replaces it with 16.
        mDirtyFlags = start;

        MapView roots = (MapView) indexes[10];

        mToolbarBinding = (ToolbarBinding) indexes[7];
        // Linking each child to this binding forwards the child's rebind requests here.
        if (mToolbarBinding != null)
            mToolbarBinding.mContainingBinding = this;

        LinearLayout layout0 = (LinearLayout) indexes[0];
        // Once a view has been read into its slot, its tag is cleared.
        layout0.setTag(null);

        mFirstItemBinding = (ItemSettingBinding) indexes[8];
        if (mFirstItemBinding != null)
            mFirstItemBinding.mContainingBinding = this;

        mSecondItemBinding = (ItemSettingBinding) indexes[9];
        if (mSecondItemBinding != null)
            mSecondItemBinding.mContainingBinding = this;

        mContainer = (LinearLayout) indexes[1];
        mContainer.setTag(null);

        mTitleText = (TextView) indexes[3];
        mTitleText.setTag(null);

        mDivider = (View) indexes[4];
        mDivider.setTag(null);

        mSpacer = (Space) indexes[5];
        mSpacer.setTag(null);

        mSaveButton = (MaterialButton) indexes[6];
        mSaveButton.setTag(null);

        slider.setTag(null);
        // Stores this binding on the root view so the binding can be found from it.
        setRootTag(view);

        // Ids 1 and 2 are the values onCallback switches on. Both callbacks exist before invalidateAll(), so
        // the first full pass can attach them.
        mSaveCallback = new ClickCallback(this, 1);
        mSuggestedRadiusCallback = new ClickCallback(this, 2);

        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // The included bindings get the same owner, so their LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(owner);

        mToolbarBinding.setLifecycleOwner(owner);
        mFirstItemBinding.setLifecycleOwner(owner);
        mSecondItemBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int id, Object obj_) {
        // Only variable id 30, the fragment, is accepted; any other id returns false to tell the
        // caller it was not handled. Bit 8 makes the next pass re-read everything that depends on
        // the fragment.
        if (30 == id) {
            fragment = (EditLocationFragment) obj_;
            synchronized (this) {
                mDirtyFlags |= 8;
            }

            // requestRebind() schedules executeBindings() rather than running it here.
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }

        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int type) {
        EditLocationFragment fragment1 = fragment;

        // The fragment is read once, and with no fragment set a click does nothing. Type 1 turns
        // suggested radius on, type 2 turns it off, and any other type is ignored.
        if (type != 1) {
            if (type == 2) {
                if (fragment1 != null)
                    fragment1.setSuggestedRadius(false);

                return;
            }

            return;
        }

        if (fragment1 != null)
            fragment1.setSuggestedRadius(true);
    }

    @Override
    public final void executeBindings() {
        long flag0;

        synchronized (this) {
            // Bits set while this pass runs stay in mDirtyFlags and trigger the next pass.
            flag0 = mDirtyFlags;
            mDirtyFlags = 0;
        }

        EditLocationFragment fragment1 = fragment;
        // Stays 0 unless custom radius is dirty and holds a non-null Double.
        float value = 0;
        boolean savePreference;
        Drawable drawable;
        String text;
        ToolbarViewModel toolbarViewModel;
        boolean notLoading;
        Drawable drawable1;
        boolean notSavePreference;
        View.OnClickListener listener1;
        Slider.OnChangeListener listener;

        // Each inner mask includes bits 8 and 16, so a new fragment or a full pass recomputes
        // every value.
        if ((31 & flag0) != 0) {
            // The toolbar model, the save and slider listeners and the savePreference argument
            // come only from the fragment. A null fragment or null args gives savePreference false
            // and notSavePreference true.
            if ((24 & flag0) != 0) {
                EditLocationFragmentArgs obj4;
                if (fragment1 != null) {
                    toolbarViewModel = fragment1.getToolbarViewModel();
                    listener1 = fragment1.getHandleSaveOnClick();
                    obj4 = fragment1.getArgs();
                    listener = fragment1.getHandleSliderOnChange();
                } else {
                    toolbarViewModel = null;
                    listener1 = null;
                    obj4 = null;
                    listener = null;
                }

                savePreference = obj4 != null ? obj4.getSavePreference() : false;
                notSavePreference = !savePreference;
            } else {
                savePreference = false;
                notSavePreference = false;
                toolbarViewModel = null;
                listener1 = null;
                listener = null;
            }

            // The marketplace view model is fetched only when suggested radius, custom radius, the
            // fragment or a full pass is pending.
            if ((27 & flag0) != 0) {
                MarketplaceViewModel obj1 = fragment1 != null ? fragment1.getMarketplaceViewModel() : null;

                long suggestedFlags = flag0 & 25;
                if (suggestedFlags != 0) {
                    androidx.lifecycle.LiveData obj2 = obj1 != null ? obj1.getSuggestedRadius() : null;
                    // Registers obj2 as observed field 0, so its changes reach onFieldChange()
                    // with id 0.
                    updateLiveDataRegistration(0, obj2);

                    // A null LiveData or null value unboxes to false.
                    boolean flag = androidx.databinding.ViewDataBinding.safeUnbox(obj2 != null ? (Boolean) obj2.getValue() : null);

                    if (suggestedFlags != 0)
                        if (flag)
                            flag0 |= 320;
                        else
                            flag0 |= 160;

                    // The two rows always get opposite drawables: a true value gives the first row
                    // 2131231274 and the second 2131231303, and a false value swaps them.
                    if (flag)
                        drawable = AppCompatResources.getDrawable(mRoot.getContext(), 2131231274);
                    else
                        drawable = AppCompatResources.getDrawable(mRoot.getContext(), 2131231303);

                    if (flag)
                        drawable1 = AppCompatResources.getDrawable(mRoot.getContext(), 2131231303);
                    else
                        drawable1 = AppCompatResources.getDrawable(mRoot.getContext(), 2131231274);
                } else {
                    drawable1 = null;
                    drawable = null;
                }

                if ((26 & flag0) != 0) {
                    androidx.lifecycle.LiveData obj2 = obj1 != null ? obj1.getCustomRadius() : null;
                    updateLiveDataRegistration(1, obj2);

                    Double value1 = null;

                    if (obj2 != null)
                        value1 = (Double) obj2.getValue();

                    // A missing value leaves 0, which shows as "0 km".
                    if (value1 != null)
                        value = value1.floatValue();

                    StringBuilder builder = new StringBuilder();

                    // Divides by 1000 and rounds half up, so 2500 gives 2.5 and shows "3 km",
                    // while 1400 shows "1 km". The slider is given the undivided value.
                    int num = Math.round(value / 1000.0f);

                    builder.append(num);
                    builder.append(" km");

                    text = builder.toString();
                } else {
                    text = null;
                }
            } else {
                drawable1 = null;
                text = null;
                drawable = null;
            }

            if ((28 & flag0) != 0) {
                // Loading is read from the fragment's interaction listener and observed as field
                // 2.
                BaseFragment.OnFragmentInteractionListener fragmentListener = fragment1 != null ? fragment1.getListener() : null;

                androidx.lifecycle.LiveData obj2 = fragmentListener != null ? fragmentListener.getLoading() : null;
                updateLiveDataRegistration(2, obj2);

                // Loading that is false or unknown gives true, so a null fragment leaves the save
                // button enabled.
                notLoading = !androidx.databinding.ViewDataBinding.safeUnbox(obj2 != null ? (Boolean) obj2.getValue() : null);
            } else {
                notLoading = false;
            }
        } else {
            drawable1 = null;
            toolbarViewModel = null;
            text = null;
            drawable = null;
            value = 0;
            notSavePreference = false;
            notLoading = false;
            savePreference = false;
            listener1 = null;
            listener = null;
        }

        // Visibility follows savePreference. The save button and slider get the fragment's
        // listeners, or null ones when no fragment is set.
        if ((24 & flag0) != 0) {
            mToolbarBinding.setViewModel(toolbarViewModel);

            // When savePreference is false, both items are hidden and the spacer shows. When it is
            // true, the container and divider show instead.
            mFirstItemBinding.setDidSetupChildren(notSavePreference);
            mSecondItemBinding.setDidSetupChildren(notSavePreference);

            BindingAdapters.setViewVisibleAnim(mContainer, null, savePreference, null, null);
            BindingAdapters.setViewVisibleAnim(mDivider, null, savePreference, null, null);
            BindingAdapters.setViewVisibleAnim(mSpacer, null, notSavePreference, null, null);

            mSaveButton.setOnClickListener(listener1);
            BindingAdapters.setSlider(slider, listener);
        }

        // The row drawables depend on suggested radius, so this block also runs on bit 1 alone.
        if ((flag0 & 25) != 0) {
            mFirstItemBinding.setStartImage(drawable);
            mSecondItemBinding.setStartImage(drawable1);
        }

        // Click handlers, titles and badge strings are applied only on a full pass. setVariable()
        // sets bit 8 only, so changing the fragment does not reapply them.
        if ((flag0 & 16) != 0) {
            mFirstItemBinding.setClickHandler(mSaveCallback);
            ViewHelper.setTitle(mRoot, 2132084272, mFirstItemBinding);
            mFirstItemBinding.setStartBadge(mRoot.getResources().getString(2132084169));

            mSecondItemBinding.setGravityStartEnabled(true);
            mSecondItemBinding.setClickHandler(mSuggestedRadiusCallback);
            ViewHelper.setTitle(mRoot, 2132083167, mSecondItemBinding);
            mSecondItemBinding.setStartBadge(mRoot.getResources().getString(2132084170));
        }

        // The label and the slider share the custom radius value; with no fragment or no value,
        // both show 0.
        if ((flag0 & 26) != 0) {
            TextViewBindingAdapter.setText(mTitleText, text);

            slider.setValue(value);
        }

        // The save button is disabled while loading is true.
        if ((flag0 & 28) != 0) {
            mSaveButton.setEnabled(notLoading);
        }

        // Flushing the included bindings now makes the values just passed to them, such as
        // drawables and visibility flags, take effect in this same pass.
        mToolbarBinding.executePendingBindings();

        mFirstItemBinding.executePendingBindings();
        mSecondItemBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if this binding or any included binding has dirty bits.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        if (mToolbarBinding.hasPendingBindings())
            return true;

        if (mFirstItemBinding.hasPendingBindings())
            return true;

        return mSecondItemBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in every mask read by executeBindings(), so this forces a complete pass. It replaces any
            // bits already set rather than adding to them.
            mDirtyFlags = 16;
        }

        // The included bindings are invalidated too, so each re-runs a full pass when this binding
        // flushes them.
        mToolbarBinding.invalidateAll();

        mFirstItemBinding.invalidateAll();
        mSecondItemBinding.invalidateAll();

        requestRebind();
    }

    // Marks the dirty flag of the observed LiveData that changed.
    @Override
    public final boolean onFieldChange(int localFieldId, int i1, Object obj) {
        // Field ids 0, 1 and 2 match the ids given with suggested radius, custom radius and
        // loading in executeBindings(), and map to bits 1, 2 and 4. A second argument other than 0 is reported
        // unhandled.
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
                if (i1 != 0)
                    return false;

                synchronized (this) {
                    mDirtyFlags |= 1;
                }

                return true;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
                if (i1 != 0)
                    return false;

                synchronized (this) {
                    mDirtyFlags |= 2;
                }

                return true;
            }
            case 2: {
                androidx.lifecycle.MediatorLiveData liveData = (androidx.lifecycle.MediatorLiveData) obj;
                if (i1 != 0)
                    return false;

                synchronized (this) {
                    mDirtyFlags |= 4;
                }

                return true;
            }
            default: {
                return false;
            }
        }
    }
}
