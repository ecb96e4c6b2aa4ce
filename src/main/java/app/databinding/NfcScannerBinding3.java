/*
 * Connects the NFC scanner layout and its included collapsing toolbar to an NfcScannerFragment and
 * to two String LiveData values that the fragment exposes as user remarks. setVariable() records
 * the fragment as bit 4, onFieldChange() records remarks changes as bits 1 and 2, and
 * invalidateAll() sets bit 8 for a full pass. executeBindings() snapshots and clears the bits
 * under a lock, sets the listeners, visibility, backgrounds, icons and enabled state of three scan
 * buttons, and then flushes the toolbar binding. The setUserRemarks argument decides whether the
 * first button or the other two are shown. Whether the first remarks is empty decides which of the
 * second and third buttons is enabled.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.jaldedex.client.fragment.home.NfcScannerFragment;
import com.jaldedex.client.fragment.home.NfcScannerFragmentArgs;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import androidx.appcompat.content.res.AppCompatResources;

public final class NfcScannerBinding3 extends NfcScannerBinding2 {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    /**
     * Bit 1 is second remarks, 2 first remarks, 4 the fragment and 8 a full pass; every access
     * happens inside synchronized (this).
     */
    public long mDirtyFlags;

    public final ToolbarCollapsingBinding mToolbarBinding;
    public final MaterialButton mFirstButton;
    public final MaterialButton mSecondButton;
    public final MaterialButton mThirdButton;

    static {
        IncludedLayouts includes = new IncludedLayouts(7);
        INCLUDES = includes;
        // The collapsing toolbar sits under slot 1 and is stored in slot 5; VIEW_IDS adds one
        // id-found view in slot 6, for 7 slots in all.
        includes.setIncludes(1, new int[] { 5 }, new int[] { 2131624343 }, new String[] { "layout_toolbar_collapsing" });
        SparseIntArray views = new SparseIntArray();
        VIEW_IDS = views;
        views.put(2131428669, 6);
    }

    public NfcScannerBinding3(View view) {
        // mapBindings fills the slot array once, and the private constructor casts each slot.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 7, INCLUDES, VIEW_IDS));
    }

    // Receives the views mapped once by the public constructor.
    private NfcScannerBinding3(View view, Object[] indexes) {
        // Slot 1 is the CoordinatorLayout, kept by the parent class as layout and cleared of its
        // tag below.
        super(null, view, (CoordinatorLayout) indexes[1]);
        long start = -1L;
        mDirtyFlags = start;

        NestedScrollView root1 = (NestedScrollView) indexes[6];

        layout.setTag(null);

        FrameLayout layout0 = (FrameLayout) indexes[0];
        layout0.setTag(null);

        mToolbarBinding = (ToolbarCollapsingBinding) indexes[5];
        // Linking the toolbar binding forwards its rebind requests to this binding.
        if (mToolbarBinding != null)
            mToolbarBinding.mContainingBinding = this;

        mFirstButton = (MaterialButton) indexes[2];
        mFirstButton.setTag(null);

        mSecondButton = (MaterialButton) indexes[3];
        mSecondButton.setTag(null);

        mThirdButton = (MaterialButton) indexes[4];
        mThirdButton.setTag(null);

        setRootTag(view);

        // Replaces the -1 set above with bit 8, so the first pass is a complete one.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);

        // The toolbar binding shares the owner so its LiveData observers follow the same
        // lifecycle.
        mToolbarBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int id, Object obj) {
        // Only id 30, the fragment, is accepted. Bit 4 is in masks 12, 13 and 14, so every
        // fragment-dependent value is recomputed.
        if (30 == id) {
            fragment = (NfcScannerFragment) obj;
            synchronized (this) {
                mDirtyFlags |= 4;
            }

            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }

        return false;
    }

    @Override
    public final void executeBindings() {
        long flag0;

        // Bits set while this pass runs remain for the next pass.
        synchronized (this) {
            flag0 = mDirtyFlags;
            mDirtyFlags = 0;
        }

        NfcScannerFragment fragment1 = fragment;
        // flag first records whether the first remarks is non-empty. It is then reused to hold the
        // first button's visibility.
        boolean flag = false;
        ToolbarViewModel obj1;
        boolean setUserRemarks;
        Drawable drawable;
        Drawable drawable1;
        Drawable drawable2;
        Drawable drawable3;
        boolean hasFirstRemarks;
        View.OnClickListener listener;
        boolean isEmpty;
        View.OnClickListener listener1;
        View.OnClickListener listener2;

        // 15 covers all four bits, so this block runs for any pending change.
        if ((15 & flag0) != 0) {
            boolean remarks;

            // The toolbar model, the args and the three click listeners come from the fragment.
            // Without a fragment or args, setUserRemarks is false and remarks is true.
            if ((12 & flag0) != 0) {
                NfcScannerFragmentArgs obj3;

                if (fragment1 != null) {
                    obj1 = fragment1.getToolbarViewModel();
                    obj3 = fragment1.getArgs();

                    listener = fragment1.getHandleFirstScanOnClick();
                    listener1 = fragment1.getHandleSecondScanOnClick();
                    listener2 = fragment1.getHandleScanOnClick();
                } else {
                    obj1 = null;
                    obj3 = null;

                    listener = null;
                    listener1 = null;
                    listener2 = null;
                }

                setUserRemarks = obj3 != null ? obj3.getSetUserRemarks() : false;
                remarks = !setUserRemarks;
            } else {
                setUserRemarks = false;
                remarks = false;
                obj1 = null;
                listener = null;
                listener1 = null;
                listener2 = null;
            }

            // 13 combines second remarks, the fragment and a full pass; only the third button's
            // icon depends on this value.
            long remarks2Flags = flag0 & 13;
            if (remarks2Flags != 0) {
                androidx.lifecycle.LiveData remarks2 = null;

                if (fragment1 != null)
                    remarks2 = fragment1.getUserRemarks2();

                // Observed as field 0, matching case 0 in onFieldChange().
                updateLiveDataRegistration(0, remarks2);

                String text1 = null;
                if (remarks2 != null)
                    text1 = (String) remarks2.getValue();

                // A null LiveData or null value counts as length 0, the same as an empty string;
                // "ab" gives 2 and picks the filled icon.
                int length1 = (text1 != null) ? text1.length() : 0;

                boolean flag224 = length1 > 0;

                if (remarks2Flags != 0) {
                    if (flag224)
                        flag0 |= 128;
                    else
                        flag0 |= 64;
                }

                if (flag224)
                    drawable = AppCompatResources.getDrawable(mThirdButton.getContext(), 2131231108);
                else
                    drawable = AppCompatResources.getDrawable(mThirdButton.getContext(), 2131231107);
            } else {
                drawable = null;
            }

            // 14 combines first remarks, the fragment and a full pass. This value drives the
            // backgrounds and enabled state of the second and third buttons and the second
            // button's icon.
            long remarks1Flags = flag0 & 14;
            if (remarks1Flags != 0) {
                androidx.lifecycle.LiveData liveData = null;

                if (fragment1 != null)
                    liveData = fragment1.getUserRemarks1();

                updateLiveDataRegistration(1, liveData);

                String text1 = null;
                if (liveData != null)
                    text1 = (String) liveData.getValue();

                int length = (text1 != null) ? text1.length() : 0;

                // isEmpty and flag are always opposite: length 0 makes isEmpty true and flag
                // false, and any longer string does the reverse.
                isEmpty = length == 0;
                if (length > 0)
                    flag = true;

                if (remarks1Flags != 0) {
                    if (isEmpty)
                        flag0 |= 2048;
                    else
                        flag0 |= 1024;
                }

                if ((flag0 & 14) != 0) {
                    if (flag)
                        flag0 |= 512;
                    else
                        flag0 |= 256;
                }

                if ((flag0 & 14) != 0) {
                    if (flag)
                        flag0 |= 32;
                    else
                        flag0 |= 16;
                }

                // Both buttons use 2131230888 as background while they are enabled: the second
                // button when the first remarks is empty, the third when it is not.
                Context context = mSecondButton.getContext();
                if (isEmpty)
                    drawable1 = AppCompatResources.getDrawable(context, 2131230888);
                else
                    drawable1 = AppCompatResources.getDrawable(context, 2131230889);

                // The second button's icon shows whether the first remarks is filled, just as the
                // third button's icon does for the second remarks.
                if (flag)
                    drawable2 = AppCompatResources.getDrawable(mSecondButton.getContext(), 2131231108);
                else
                    drawable2 = AppCompatResources.getDrawable(mSecondButton.getContext(), 2131231107);

                if (flag)
                    drawable3 = AppCompatResources.getDrawable(mThirdButton.getContext(), 2131230888);
                else
                    drawable3 = AppCompatResources.getDrawable(mThirdButton.getContext(), 2131230889);

                // hasFirstRemarks keeps the non-empty result before flag is overwritten with
                // !setUserRemarks.
                hasFirstRemarks = flag;
                flag = remarks;
            } else {
                isEmpty = false;
                hasFirstRemarks = false;
                // Reached only when bits 2, 4 and 8 are all clear, so the visibility block below
                // does not run.
                flag = remarks;
                drawable3 = null;
                drawable2 = null;
                drawable1 = null;
            }
        } else {
            isEmpty = false;
            hasFirstRemarks = false;
            setUserRemarks = false;
            drawable3 = null;
            drawable2 = null;
            obj1 = null;
            drawable = null;
            drawable1 = null;
            listener = null;
            listener1 = null;
            listener2 = null;
        }

        // The first button gets the fragment's general scan listener, and the second and third get
        // the first- and second-scan listeners. The first button is shown only when setUserRemarks
        // is false, the other two only when it is true.
        if ((12 & flag0) != 0) {
            mToolbarBinding.setViewModel(obj1);

            mFirstButton.setOnClickListener(listener2);
            BindingAdapters.setViewVisibleAnim(mFirstButton, null, flag, null, null);

            mSecondButton.setOnClickListener(listener);
            BindingAdapters.setViewVisibleAnim(mSecondButton, null, setUserRemarks, null, null);

            mThirdButton.setOnClickListener(listener1);
            BindingAdapters.setViewVisibleAnim(mThirdButton, null, setUserRemarks, null, null);
        }

        // While the first remarks is empty, the second button is enabled and the third disabled;
        // once it holds text such as "A1", this is reversed.
        if ((14 & flag0) != 0) {
            mSecondButton.setBackground(drawable1);
            mSecondButton.setEnabled(isEmpty);
            mSecondButton.setIcon(drawable2);

            mThirdButton.setBackground(drawable3);
            mThirdButton.setEnabled(hasFirstRemarks);
        }

        // Only the third button's icon follows the second remarks.
        if ((flag0 & 13) != 0) {
            mThirdButton.setIcon(drawable);
        }

        // Flushes the toolbar binding so the view model set above applies in this pass.
        mToolbarBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the toolbar binding also counts.
        if (mToolbarBinding.hasPendingBindings())
            return true;

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in every mask read by executeBindings(), so this forces a complete pass. It replaces any
            // bits already set rather than adding to them.
            mDirtyFlags = 8;
        }

        // The toolbar binding is fully invalidated too, before a rebind is scheduled.
        mToolbarBinding.invalidateAll();

        requestRebind();
    }

    // Marks the dirty flag of the observed LiveData that changed.
    @Override
    public final boolean onFieldChange(int localFieldId, int i1, Object obj) {
        // Field ids 0 and 1 match the ids given with the second and first remarks in executeBindings(), and map
        // to bits 1 and 2. A second argument other than 0 is reported unhandled.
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
            default: {
                return false;
            }
        }
    }
}
