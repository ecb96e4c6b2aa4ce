/*
 * Binds a review form to the inherited fragment field and sends the form's taps back to it. The
 * form has four rows of five rating stars, an anonymity toggle row and a submit button. Each star
 * or row tap reaches _internalCallbackOnClick through a ClickCallback that carries a fixed id from
 * 1 to 21, and that method calls the matching rating setter or the anonymity setter on the
 * fragment. Changes to the fragment's observables, a new fragment from setVariable, or a call to
 * invalidateAll set bits in mDirtyFlags. executeBindings later takes and clears those bits and
 * refreshes only the views whose bits are set. Each step is also forwarded to the included toolbar
 * binding.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.generated.callback.ClickHandler;
import app.generated.callback.ClickCallback;
import com.github.fennoza.android.fragment.BaseFragment;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jaldedex.client.BR;
import com.jaldedex.client.R;
import com.jaldedex.client.fragment.request.RequestReviewFragment;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Implementing ClickHandler lets every ClickCallback built in the constructor call
 * _internalCallbackOnClick with its own id. The fragment variable read throughout is inherited,
 * not declared here.
 */
public final class FragmentRequestReviewBinding extends RequestReviewBinding implements ClickHandler {
    /**
     * Describes one included layout, layout_toolbar_common, which sits under the root view (slot
     * 0) and whose binding lands in slot 28 of the 32-slot view array.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Maps three view ids that take part in no binding expression to slots 29, 30 and 31, so
     * mapBindings can find them by id rather than by tag.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Binding of the included toolbar layout. setLifecycleOwner, executeBindings,
     * hasPendingBindings and invalidateAll all forward to it, so it must be non-null once the
     * constructor has run.
     */
    public final ToolbarBinding mToolbarBinding;
    public final FlexboxLayout mFlexbox1;
    public final ImageView mStarSpeed1;
    public final ImageView mStarSpeed2;
    public final ImageView mStarSpeed3;
    public final FlexboxLayout mFlexbox2;
    public final ImageView mStarResult1;
    public final ImageView mStarResult2;
    public final ImageView mStarResult3;
    public final ImageView mStarResult4;
    public final ImageView mStarResult5;
    public final FlexboxLayout mFlexbox3;
    public final ImageView mStarOverall1;
    public final ImageView mStarAttitude3;
    public final ImageView mStarAttitude1;
    public final ImageView mStarAttitude2;
    public final ImageView mStarAttitude4;
    public final ImageView mStarAttitude5;
    public final LinearLayout mAnonymousRow;
    public final ImageView mAnonymousIcon;
    public final MaterialButton mSubmitButton;
    public final ImageView mStarOverall2;
    public final ImageView mStarOverall3;
    public final ImageView mStarOverall4;
    public final ImageView mStarOverall5;
    public final FlexboxLayout mFlexbox4;
    public final ImageView mStarLoading1;
    public final ImageView mStarLoading2;
    /**
     * Each callback carries the id passed to it in the constructor, not the number its field name
     * suggests. For example, mRatingSpeedClick12 carries 15, which _internalCallbackOnClick turns
     * into setRatingResult(5).
     */
    public final ClickCallback mRatingSpeedClick12;
    public final ClickCallback mRatingOverallClick2;
    public final ClickCallback mRatingAttitudeClick2;
    public final ClickCallback mRatingOverallClick4;
    public final ClickCallback mRatingAttitudeClick3;
    public final ClickCallback mRatingAttitudeClick4;
    public final ClickCallback mRatingAttitudeClick5;
    public final ClickCallback mRatingResultClick3;
    public final ClickCallback mRatingOverallClick1;
    public final ClickCallback mRatingOverallClick3;
    public final ClickCallback mRatingResultClick4;
    public final ClickCallback mRatingResultClick1;
    public final ClickCallback mRatingSpeedClick5;
    public final ClickCallback mRatingResultClick5;
    public final ClickCallback mRatingSpeedClick2;
    public final ClickCallback mRatingSpeedClick4;
    public final ClickCallback mAnonymousClick;
    public final ClickCallback mRatingAttitudeClick1;
    public final ClickCallback mRatingSpeedClick1;
    public final ClickCallback mRatingResultClick2;
    public final ClickCallback mRatingOverallClick5;
    // Bits 0-5: observed fields, bit 6: fragment variable, bit 7: full rebind.
    public long mDirtyFlags;

    static {
        // 32 slots in total: the root at 0, the bound views at 1 to 27, the toolbar include at 28,
        // and the three id-only views at 29 to 31.
        INCLUDES = new IncludedLayouts(32);
        // The include is declared on slot 0, the root, so mapBindings inflates its binding into
        // slot 28 while walking the root's children.
        INCLUDES.setIncludes(0, new int[]{28}, new int[]{R.layout.layout_toolbar_common}, new String[]{"layout_toolbar_common"});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.javaClass4, 29);
        sViewsWithIds.put(R.id.textInputLayout2, 30);
        sViewsWithIds.put(R.id.javaField2, 31);
    }

    /**
     * Looks up every view by slot, wires the toolbar binding back to this one, and builds the 21
     * click callbacks. It ends with invalidateAll, so the first executeBindings pass reads all
     * fragment values and attaches all listeners.
     */
    public FragmentRequestReviewBinding(View root) {
        // 6 is the number of local observable slots, ids 0 to 5. It matches the ids given to
        // updateRegistration, updateLiveDataRegistration and onFieldChange below.
        super(root, 6, null);
        // Sets all bits for the span of the constructor. invalidateAll at the end replaces this
        // with just the full-rebind bit.
        mDirtyFlags = -1;
        // Walks the root view tree and returns the views in slot order: tagged views by their
        // binding slot, the include by INCLUDES, and the id-only views by sViewsWithIds.
        final Object[] components = ViewDataBinding.mapBindings(root, 32, INCLUDES, sViewsWithIds);
        final CardView cardView = (CardView) components[30];
        final Space space = (Space) components[29];
        final TextInputEditText textInputEditText = (TextInputEditText) components[31];
        ((CoordinatorLayout) components[0]).setTag(null);
        // Setting the containing binding routes the toolbar's own rebind requests through this
        // binding, so both are rebound in the same pass. The null check covers an array slot that
        // mapBindings left empty.
        mToolbarBinding = (ToolbarBinding) components[28];
        if (mToolbarBinding != null) {
            mToolbarBinding.mContainingBinding = this;
        }
        // Each bound view has its tag cleared after lookup, because mapBindings located the view
        // through that binding tag and the tag is free for other use afterwards.
        mFlexbox1 = (FlexboxLayout) components[1];
        mFlexbox1.setTag(null);
        mStarSpeed1 = (ImageView) components[10];
        mStarSpeed1.setTag(null);
        mStarSpeed2 = (ImageView) components[11];
        mStarSpeed2.setTag(null);
        mStarSpeed3 = (ImageView) components[12];
        mStarSpeed3.setTag(null);
        mFlexbox2 = (FlexboxLayout) components[13];
        mFlexbox2.setTag(null);
        mStarResult1 = (ImageView) components[14];
        mStarResult1.setTag(null);
        mStarResult2 = (ImageView) components[15];
        mStarResult2.setTag(null);
        mStarResult3 = (ImageView) components[16];
        mStarResult3.setTag(null);
        mStarResult4 = (ImageView) components[17];
        mStarResult4.setTag(null);
        mStarResult5 = (ImageView) components[18];
        mStarResult5.setTag(null);
        mFlexbox3 = (FlexboxLayout) components[19];
        mFlexbox3.setTag(null);
        mStarOverall1 = (ImageView) components[2];
        mStarOverall1.setTag(null);
        mStarAttitude3 = (ImageView) components[20];
        mStarAttitude3.setTag(null);
        mStarAttitude1 = (ImageView) components[21];
        mStarAttitude1.setTag(null);
        mStarAttitude2 = (ImageView) components[22];
        mStarAttitude2.setTag(null);
        mStarAttitude4 = (ImageView) components[23];
        mStarAttitude4.setTag(null);
        mStarAttitude5 = (ImageView) components[24];
        mStarAttitude5.setTag(null);
        mAnonymousRow = (LinearLayout) components[25];
        mAnonymousRow.setTag(null);
        mAnonymousIcon = (ImageView) components[26];
        mAnonymousIcon.setTag(null);
        mSubmitButton = (MaterialButton) components[27];
        mSubmitButton.setTag(null);
        mStarOverall2 = (ImageView) components[3];
        mStarOverall2.setTag(null);
        mStarOverall3 = (ImageView) components[4];
        mStarOverall3.setTag(null);
        mStarOverall4 = (ImageView) components[5];
        mStarOverall4.setTag(null);
        mStarOverall5 = (ImageView) components[6];
        mStarOverall5.setTag(null);
        mFlexbox4 = (FlexboxLayout) components[7];
        mFlexbox4.setTag(null);
        mStarLoading1 = (ImageView) components[8];
        mStarLoading1.setTag(null);
        mStarLoading2 = (ImageView) components[9];
        mStarLoading2.setTag(null);
        // Stores this binding on the root view so that the view can later be mapped back to its
        // binding.
        setRootTag(root);
        // Ids 1 to 5 select overall 1 to 5, 6 to 10 speed 1 to 5, 11 to 15 result 1 to 5, 16 to 20
        // attitude 1 to 5, and 21 the anonymity toggle. The field each id is stored in does not
        // follow this order.
        mRatingSpeedClick12 = new ClickCallback(this, 15);
        mRatingOverallClick2 = new ClickCallback(this, 3);
        mRatingAttitudeClick2 = new ClickCallback(this, 18);
        mRatingOverallClick4 = new ClickCallback(this, 4);
        mRatingAttitudeClick3 = new ClickCallback(this, 16);
        mRatingAttitudeClick4 = new ClickCallback(this, 20);
        mRatingAttitudeClick5 = new ClickCallback(this, 19);
        mRatingResultClick3 = new ClickCallback(this, 13);
        mRatingOverallClick1 = new ClickCallback(this, 1);
        mRatingOverallClick3 = new ClickCallback(this, 2);
        mRatingResultClick4 = new ClickCallback(this, 14);
        mRatingResultClick1 = new ClickCallback(this, 11);
        mRatingSpeedClick5 = new ClickCallback(this, 7);
        mRatingResultClick5 = new ClickCallback(this, 12);
        mRatingSpeedClick2 = new ClickCallback(this, 5);
        mRatingSpeedClick4 = new ClickCallback(this, 9);
        mAnonymousClick = new ClickCallback(this, 21);
        mRatingAttitudeClick1 = new ClickCallback(this, 17);
        mRatingSpeedClick1 = new ClickCallback(this, 8);
        mRatingResultClick2 = new ClickCallback(this, 10);
        mRatingOverallClick5 = new ClickCallback(this, 6);
        // Leaves only bit 128 set. Every section mask in executeBindings includes 128, so the
        // first pass reads every fragment value and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Forwards the owner to the toolbar as well. The loading LiveData in slot 3 is observed
     * through this owner, so without it that slot cannot follow LiveData changes.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mToolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts only variable id 30, stores it in the inherited fragment field, and schedules a
     * rebind. The cast throws if the value is not a RequestReviewFragment. Any other id returns
     * false, which tells the caller this binding has no such variable.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (30 == variableId) {
            fragment = (RequestReviewFragment) variable;
            synchronized (this) {
                // Bit 64 is part of all six read masks in executeBindings. Swapping the fragment
                // therefore re-reads every observable from the new fragment and moves every
                // registration over to it.
                mDirtyFlags |= 64;
            }
            // Tells observers of this binding that variable 30 changed. requestRebind then
            // schedules executeBindings rather than running it now.
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }
        // A false result lets the caller try the variable id somewhere else.
        return false;
    }

    /**
     * Maps a callback id to a fragment call. For ids 1 to 20, (id - 1) / 5 picks the row (overall,
     * speed, result, attitude) and (id - 1) % 5 + 1 picks the value. For example, id 13 gives row
     * 2, the result row, and value 3. With no fragment set, a tap does nothing, and an id outside
     * 1 to 21 falls through with no effect.
     */
    @Override
    public final void _internalCallbackOnClick(int ratingName) {
        switch (ratingName) {
            // Ids 1 to 5 go to setRatingOverall with values 1 to 5.
            case 1:
                if (fragment != null) {
                    fragment.setRatingOverall(1);
                }
                break;
            case 2:
                if (fragment != null) {
                    fragment.setRatingOverall(2);
                }
                break;
            case 3:
                if (fragment != null) {
                    fragment.setRatingOverall(3);
                }
                break;
            case 4:
                if (fragment != null) {
                    fragment.setRatingOverall(4);
                }
                break;
            case 5:
                if (fragment != null) {
                    fragment.setRatingOverall(5);
                }
                break;
            // Ids 6 to 10 go to setRatingSpeed with values 1 to 5.
            case 6:
                if (fragment != null) {
                    fragment.setRatingSpeed(1);
                }
                break;
            case 7:
                if (fragment != null) {
                    fragment.setRatingSpeed(2);
                }
                break;
            case 8:
                if (fragment != null) {
                    fragment.setRatingSpeed(3);
                }
                break;
            case 9:
                if (fragment != null) {
                    fragment.setRatingSpeed(4);
                }
                break;
            case 10:
                if (fragment != null) {
                    fragment.setRatingSpeed(5);
                }
                break;
            // Ids 11 to 15 go to setRatingResult with values 1 to 5.
            case 11:
                if (fragment != null) {
                    fragment.setRatingResult(1);
                }
                break;
            case 12:
                if (fragment != null) {
                    fragment.setRatingResult(2);
                }
                break;
            case 13:
                if (fragment != null) {
                    fragment.setRatingResult(3);
                }
                break;
            case 14:
                if (fragment != null) {
                    fragment.setRatingResult(4);
                }
                break;
            case 15:
                if (fragment != null) {
                    fragment.setRatingResult(5);
                }
                break;
            // Ids 16 to 20 go to setRatingAttitude with values 1 to 5.
            case 16:
                if (fragment != null) {
                    fragment.setRatingAttitude(1);
                }
                break;
            case 17:
                if (fragment != null) {
                    fragment.setRatingAttitude(2);
                }
                break;
            case 18:
                if (fragment != null) {
                    fragment.setRatingAttitude(3);
                }
                break;
            case 19:
                if (fragment != null) {
                    fragment.setRatingAttitude(4);
                }
                break;
            case 20:
                if (fragment != null) {
                    fragment.setRatingAttitude(5);
                }
                break;
            // Id 21 comes from the anonymity row and flips the fragment's current boolean.
            case 21:
                if (fragment != null) {
                    // The current value is read straight from the ObservableBoolean. If the
                    // fragment returns null, no toggle happens.
                    androidx.databinding.ObservableBoolean anonymousElevation = fragment.getAnonymousElevation();
                    if (anonymousElevation != null) {
                        // The new value is the negation of the current one, so two taps bring it
                        // back to where it began.
                        fragment.setAnonymousElevation(!anonymousElevation.mValue);
                    }
                }
                break;
        }
    }

    /**
     * Takes the pending dirty bits and reads each fragment value whose section mask overlaps them
     * into locals. It then applies those locals only to views in the same sections, finishing with
     * the toolbar's pending bindings.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits and is handled by a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults stand for an absent fragment or observable: value 0, thresholds false,
        // drawables and listeners null. A section that is skipped keeps them, and because each
        // apply step uses the same mask as its read step, its views are not touched.
        int ratingSpeedValue = 0;
        boolean ratingSpeedGt0 = false;
        boolean ratingSpeedGt3 = false;
        boolean ratingSpeedGt2 = false;
        boolean ratingSpeedGt4 = false;
        boolean ratingSpeedGt1 = false;
        androidx.databinding.ObservableField ratingSpeed = null;
        Drawable androidDataBindingTmpDrawable1 = null;
        Drawable androidDataBindingTmpDrawable10 = null;
        Drawable androidDataBindingTmpDrawable11 = null;
        Drawable androidDataBindingTmpDrawable12 = null;
        Drawable androidDataBindingTmpDrawable13 = null;
        int ratingResultValue = 0;
        boolean ratingResultGt1 = false;
        boolean ratingResultGt4 = false;
        boolean ratingResultGt2 = false;
        boolean ratingResultGt0 = false;
        boolean ratingResultGt3 = false;
        androidx.databinding.ObservableField ratingResult = null;
        Drawable androidDataBindingTmpDrawable2 = null;
        Drawable androidDataBindingTmpDrawable3 = null;
        Drawable androidDataBindingTmpDrawable4 = null;
        Drawable androidDataBindingTmpDrawable5 = null;
        Drawable androidDataBindingTmpDrawable6 = null;
        Drawable androidDataBindingTmpDrawable19 = null;
        androidx.databinding.ObservableBoolean anonymousElevation = null;
        View.OnClickListener handleSubmitOnClick = null;
        ToolbarViewModel viewModel = null;
        int ratingAttitudeValue = 0;
        boolean ratingAttitudeGt1 = false;
        boolean ratingAttitudeGt2 = false;
        boolean ratingAttitudeGt4 = false;
        boolean ratingAttitudeGt3 = false;
        boolean ratingAttitudeGt0 = false;
        androidx.databinding.ObservableField ratingAttitude = null;
        Drawable androidDataBindingTmpDrawable7 = null;
        Drawable androidDataBindingTmpDrawable8 = null;
        Drawable androidDataBindingTmpDrawable9 = null;
        int ratingOverallValue = 0;
        boolean ratingOverallGt1 = false;
        boolean ratingOverallGt4 = false;
        boolean ratingOverallGt2 = false;
        boolean ratingOverallGt0 = false;
        boolean ratingOverallGt3 = false;
        androidx.databinding.ObservableField ratingOverall = null;
        Drawable androidDataBindingTmpDrawable14 = null;
        Drawable androidDataBindingTmpDrawable15 = null;
        Drawable androidDataBindingTmpDrawable16 = null;
        Drawable androidDataBindingTmpDrawable17 = null;
        Drawable androidDataBindingTmpDrawable18 = null;
        Drawable androidDataBindingTmpDrawable20 = null;
        boolean listenerLoadingGetValue = false;
        androidx.lifecycle.LiveData listenerLoading = null;
        BaseFragment.OnFragmentInteractionListener listener = null;
        boolean flexbox1FlexboxLayoutEnableViewGetValueBoolean00 = false;
        Drawable executeBindingsDrawableCompatGetDrawableMStarAnonymousIconContextExecuteBindingsR2Drawable8 = null;
        boolean flexbox1FlexboxLayoutEnableViewGetValueBoolean0 = false;
        // 255 covers bits 0 to 7, so any pending change enters the read phase.
        if ((dirtyFlags & 255) != 0) {
            // 193 is bit 128 (full rebind), bit 64 (fragment) and bit 1 (speed observable, slot
            // 0).
            if ((dirtyFlags & 193) != 0) {
                if (fragment != null) {
                    // With no fragment, ratingSpeed stays null. The steps below then register
                    // nothing on slot 0 and show the speed row as 0.
                    ratingSpeed = fragment.getRatingSpeed();
                }
                // Attaches slot 0 to the current ObservableField so that its later changes call
                // onFieldChange(0, ...). If the fragment hands back a different object, it
                // replaces the one observed before.
                updateRegistration(0, ratingSpeed);
                // safeUnbox turns a null field or a null value into 0. A value that is not an
                // Integer would throw at the cast.
                ratingSpeedValue = ViewDataBinding.safeUnbox(ratingSpeed != null ? (Integer) ratingSpeed.mValue : null);
                // Star k of a row tests value > k - 1. For value 3, the tests for 0, 1 and 2 are
                // true and those for 3 and 4 are false, so three stars get the first drawable and
                // two get the second. Values above 5 look the same as 5, and values below 1 look
                // the same as 0.
                ratingSpeedGt0 = (ratingSpeedValue > 0);
                ratingSpeedGt3 = (ratingSpeedValue > 3);
                ratingSpeedGt2 = (ratingSpeedValue > 2);
                ratingSpeedGt4 = (ratingSpeedValue > 4);
                ratingSpeedGt1 = (ratingSpeedValue > 1);
                if ((dirtyFlags & 193) != 0) {
                    if (ratingSpeedGt0) {
                        // These branch bits are set only in the local copy, above bit 7. The apply
                        // steps below test only bits 0 to 7.
                        dirtyFlags |= 536870912;
                    } else {
                        dirtyFlags |= 268435456;
                    }
                }
                if ((dirtyFlags & 193) != 0) {
                    if (ratingSpeedGt3) {
                        dirtyFlags |= 33554432;
                    } else {
                        dirtyFlags |= 16777216;
                    }
                }
                if ((dirtyFlags & 193) != 0) {
                    if (ratingSpeedGt2) {
                        dirtyFlags |= 140737488355328L;
                    } else {
                        dirtyFlags |= 70368744177664L;
                    }
                }
                if ((dirtyFlags & 193) != 0) {
                    if (ratingSpeedGt4) {
                        dirtyFlags |= 32768;
                    } else {
                        dirtyFlags |= 16384;
                    }
                }
                if ((dirtyFlags & 193) != 0) {
                    if (ratingSpeedGt1) {
                        dirtyFlags |= 549755813888L;
                    } else {
                        dirtyFlags |= 274877906944L;
                    }
                }
                // The speed row, in threshold order 0 to 4, is mStarLoading1, mStarLoading2,
                // mStarSpeed1, mStarSpeed2 and mStarSpeed3. Each takes the first drawable id when
                // its test passes and the second otherwise.
                if (ratingSpeedGt0) {
                    androidDataBindingTmpDrawable10 = AppCompatResources.getDrawable(mStarLoading1.getContext(), 2131231269);
                } else {
                    androidDataBindingTmpDrawable10 = AppCompatResources.getDrawable(mStarLoading1.getContext(), 2131231270);
                }
                if (ratingSpeedGt3) {
                    androidDataBindingTmpDrawable14 = AppCompatResources.getDrawable(mStarSpeed2.getContext(), 2131231269);
                } else {
                    androidDataBindingTmpDrawable14 = AppCompatResources.getDrawable(mStarSpeed2.getContext(), 2131231270);
                }
                if (ratingSpeedGt2) {
                    androidDataBindingTmpDrawable1 = AppCompatResources.getDrawable(mStarSpeed1.getContext(), 2131231269);
                } else {
                    androidDataBindingTmpDrawable1 = AppCompatResources.getDrawable(mStarSpeed1.getContext(), 2131231270);
                }
                if (ratingSpeedGt4) {
                    androidDataBindingTmpDrawable15 = AppCompatResources.getDrawable(mStarSpeed3.getContext(), 2131231269);
                } else {
                    androidDataBindingTmpDrawable15 = AppCompatResources.getDrawable(mStarSpeed3.getContext(), 2131231270);
                }
                if (ratingSpeedGt1) {
                    androidDataBindingTmpDrawable13 = AppCompatResources.getDrawable(mStarLoading2.getContext(), 2131231269);
                } else {
                    androidDataBindingTmpDrawable13 = AppCompatResources.getDrawable(mStarLoading2.getContext(), 2131231270);
                }
            }
            // 194 is bits 128, 64 and 2, the result observable in slot 1. The row is read the same
            // way as speed.
            if ((dirtyFlags & 194) != 0) {
                if (fragment != null) {
                    ratingResult = fragment.getRatingResult();
                }
                updateRegistration(1, ratingResult);
                // For value 5, all five tests pass and mStarResult1 to mStarResult5 all take the
                // first drawable. For a null field, all five take the second.
                ratingResultValue = ViewDataBinding.safeUnbox(ratingResult != null ? (Integer) ratingResult.mValue : null);
                ratingResultGt1 = (ratingResultValue > 1);
                ratingResultGt4 = (ratingResultValue > 4);
                ratingResultGt2 = (ratingResultValue > 2);
                ratingResultGt0 = (ratingResultValue > 0);
                ratingResultGt3 = (ratingResultValue > 3);
                if ((dirtyFlags & 194) != 0) {
                    if (ratingResultGt1) {
                        dirtyFlags |= 8796093022208L;
                    } else {
                        dirtyFlags |= 4398046511104L;
                    }
                }
                if ((dirtyFlags & 194) != 0) {
                    if (ratingResultGt4) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
                if ((dirtyFlags & 194) != 0) {
                    if (ratingResultGt2) {
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 4096;
                    }
                }
                if ((dirtyFlags & 194) != 0) {
                    if (ratingResultGt0) {
                        dirtyFlags |= 35184372088832L;
                    } else {
                        dirtyFlags |= 17592186044416L;
                    }
                }
                if ((dirtyFlags & 194) != 0) {
                    if (ratingResultGt3) {
                        dirtyFlags |= 2147483648L;
                    } else {
                        dirtyFlags |= 1073741824;
                    }
                }
                // Here the star numbers match the thresholds: mStarResult1 tests > 0 and
                // mStarResult5 tests > 4.
                if (ratingResultGt1) {
                    androidDataBindingTmpDrawable2 = AppCompatResources.getDrawable(mStarResult2.getContext(), 2131231269);
                } else {
                    androidDataBindingTmpDrawable2 = AppCompatResources.getDrawable(mStarResult2.getContext(), 2131231270);
                }
                if (ratingResultGt4) {
                    androidDataBindingTmpDrawable5 = AppCompatResources.getDrawable(mStarResult5.getContext(), 2131231269);
                } else {
                    androidDataBindingTmpDrawable5 = AppCompatResources.getDrawable(mStarResult5.getContext(), 2131231270);
                }
                if (ratingResultGt2) {
                    androidDataBindingTmpDrawable3 = AppCompatResources.getDrawable(mStarResult3.getContext(), 2131231269);
                } else {
                    androidDataBindingTmpDrawable3 = AppCompatResources.getDrawable(mStarResult3.getContext(), 2131231270);
                }
                if (ratingResultGt0) {
                    androidDataBindingTmpDrawable19 = AppCompatResources.getDrawable(mStarResult1.getContext(), 2131231269);
                } else {
                    androidDataBindingTmpDrawable19 = AppCompatResources.getDrawable(mStarResult1.getContext(), 2131231270);
                }
                if (ratingResultGt3) {
                    androidDataBindingTmpDrawable4 = AppCompatResources.getDrawable(mStarResult4.getContext(), 2131231269);
                } else {
                    androidDataBindingTmpDrawable4 = AppCompatResources.getDrawable(mStarResult4.getContext(), 2131231270);
                }
            }
            // 196 is bits 128, 64 and 4, the anonymity ObservableBoolean in slot 2.
            if ((dirtyFlags & 196) != 0) {
                if (fragment != null) {
                    anonymousElevation = fragment.getAnonymousElevation();
                }
                updateRegistration(2, anonymousElevation);
                // A null ObservableBoolean leaves the flag false, so the icon shows the second of
                // its two drawable ids.
                if (anonymousElevation != null) {
                    flexbox1FlexboxLayoutEnableViewGetValueBoolean0 = anonymousElevation.mValue;
                }
                if ((dirtyFlags & 196) != 0) {
                    if (flexbox1FlexboxLayoutEnableViewGetValueBoolean0) {
                        dirtyFlags |= 34359738368L;
                    } else {
                        dirtyFlags |= 17179869184L;
                    }
                }
                // The anonymity icon uses its own pair of drawable ids, separate from the star
                // rows.
                if (flexbox1FlexboxLayoutEnableViewGetValueBoolean0) {
                    executeBindingsDrawableCompatGetDrawableMStarAnonymousIconContextExecuteBindingsR2Drawable8 = AppCompatResources.getDrawable(mAnonymousIcon.getContext(), 2131231296);
                } else {
                    executeBindingsDrawableCompatGetDrawableMStarAnonymousIconContextExecuteBindingsR2Drawable8 = AppCompatResources.getDrawable(mAnonymousIcon.getContext(), 2131231295);
                }
            }
            // 192 holds no observable bit. The toolbar view model and the submit listener are
            // re-read only when the fragment changes or on a full rebind, not when one of their
            // inner values changes.
            if ((dirtyFlags & 192) != 0) {
                if (fragment != null) {
                    viewModel = fragment.getToolbarViewModel();
                    handleSubmitOnClick = fragment.getHandleSubmitOnClick();
                }
            }
            // 208 is bits 128, 64 and 16, the attitude observable in slot 4.
            if ((dirtyFlags & 208) != 0) {
                if (fragment != null) {
                    ratingAttitude = fragment.getRatingAttitude();
                }
                updateRegistration(4, ratingAttitude);
                // Null becomes 0, and the same thresholds as the other rows apply.
                ratingAttitudeValue = ViewDataBinding.safeUnbox(ratingAttitude != null ? (Integer) ratingAttitude.mValue : null);
                ratingAttitudeGt1 = (ratingAttitudeValue > 1);
                ratingAttitudeGt2 = (ratingAttitudeValue > 2);
                ratingAttitudeGt4 = (ratingAttitudeValue > 4);
                ratingAttitudeGt3 = (ratingAttitudeValue > 3);
                ratingAttitudeGt0 = (ratingAttitudeValue > 0);
                if ((dirtyFlags & 208) != 0) {
                    if (ratingAttitudeGt1) {
                        dirtyFlags |= 137438953472L;
                    } else {
                        dirtyFlags |= 68719476736L;
                    }
                }
                if ((dirtyFlags & 208) != 0) {
                    if (ratingAttitudeGt2) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                if ((dirtyFlags & 208) != 0) {
                    if (ratingAttitudeGt4) {
                        dirtyFlags |= 562949953421312L;
                    } else {
                        dirtyFlags |= 281474976710656L;
                    }
                }
                if ((dirtyFlags & 208) != 0) {
                    if (ratingAttitudeGt3) {
                        dirtyFlags |= 134217728;
                    } else {
                        dirtyFlags |= 67108864;
                    }
                }
                if ((dirtyFlags & 208) != 0) {
                    if (ratingAttitudeGt0) {
                        dirtyFlags |= 131072;
                    } else {
                        dirtyFlags |= 65536;
                    }
                }
                // In the attitude row, the > 0 test drives mStarAttitude3 and the > 1 test drives
                // mStarAttitude1, as the click ids attached below do. For value 2, mStarAttitude3
                // and mStarAttitude1 take the first drawable and the other three take the second.
                if (ratingAttitudeGt1) {
                    androidDataBindingTmpDrawable8 = AppCompatResources.getDrawable(mStarAttitude1.getContext(), 2131231269);
                } else {
                    androidDataBindingTmpDrawable8 = AppCompatResources.getDrawable(mStarAttitude1.getContext(), 2131231270);
                }
                if (ratingAttitudeGt2) {
                    androidDataBindingTmpDrawable7 = AppCompatResources.getDrawable(mStarAttitude2.getContext(), 2131231269);
                } else {
                    androidDataBindingTmpDrawable7 = AppCompatResources.getDrawable(mStarAttitude2.getContext(), 2131231270);
                }
                if (ratingAttitudeGt4) {
                    androidDataBindingTmpDrawable17 = AppCompatResources.getDrawable(mStarAttitude5.getContext(), 2131231269);
                } else {
                    androidDataBindingTmpDrawable17 = AppCompatResources.getDrawable(mStarAttitude5.getContext(), 2131231270);
                }
                if (ratingAttitudeGt3) {
                    androidDataBindingTmpDrawable16 = AppCompatResources.getDrawable(mStarAttitude4.getContext(), 2131231269);
                } else {
                    androidDataBindingTmpDrawable16 = AppCompatResources.getDrawable(mStarAttitude4.getContext(), 2131231270);
                }
                if (ratingAttitudeGt0) {
                    androidDataBindingTmpDrawable9 = AppCompatResources.getDrawable(mStarAttitude3.getContext(), 2131231269);
                } else {
                    androidDataBindingTmpDrawable9 = AppCompatResources.getDrawable(mStarAttitude3.getContext(), 2131231270);
                }
            }
            // 224 is bits 128, 64 and 32, the overall observable in slot 5. This row picks from a
            // different pair of drawable ids than the speed, result and attitude rows.
            if ((dirtyFlags & 224) != 0) {
                if (fragment != null) {
                    ratingOverall = fragment.getRatingOverall();
                }
                updateRegistration(5, ratingOverall);
                // Null becomes 0. For value 4, mStarOverall1 to mStarOverall4 take the first id of
                // this row's pair and mStarOverall5 takes the second.
                ratingOverallValue = ViewDataBinding.safeUnbox(ratingOverall != null ? (Integer) ratingOverall.mValue : null);
                ratingOverallGt1 = (ratingOverallValue > 1);
                ratingOverallGt4 = (ratingOverallValue > 4);
                ratingOverallGt2 = (ratingOverallValue > 2);
                ratingOverallGt0 = (ratingOverallValue > 0);
                ratingOverallGt3 = (ratingOverallValue > 3);
                if ((dirtyFlags & 224) != 0) {
                    if (ratingOverallGt1) {
                        dirtyFlags |= 524288;
                    } else {
                        dirtyFlags |= 262144;
                    }
                }
                if ((dirtyFlags & 224) != 0) {
                    if (ratingOverallGt4) {
                        dirtyFlags |= 8589934592L;
                    } else {
                        dirtyFlags |= 4294967296L;
                    }
                }
                if ((dirtyFlags & 224) != 0) {
                    if (ratingOverallGt2) {
                        dirtyFlags |= 2097152;
                    } else {
                        dirtyFlags |= 1048576;
                    }
                }
                if ((dirtyFlags & 224) != 0) {
                    if (ratingOverallGt0) {
                        dirtyFlags |= 2199023255552L;
                    } else {
                        dirtyFlags |= 1099511627776L;
                    }
                }
                if ((dirtyFlags & 224) != 0) {
                    if (ratingOverallGt3) {
                        dirtyFlags |= 8388608;
                    } else {
                        dirtyFlags |= 4194304;
                    }
                }
                if (ratingOverallGt1) {
                    androidDataBindingTmpDrawable6 = AppCompatResources.getDrawable(mStarOverall2.getContext(), 2131231268);
                } else {
                    androidDataBindingTmpDrawable6 = AppCompatResources.getDrawable(mStarOverall2.getContext(), 2131231267);
                }
                if (ratingOverallGt4) {
                    androidDataBindingTmpDrawable18 = AppCompatResources.getDrawable(mStarOverall5.getContext(), 2131231268);
                } else {
                    androidDataBindingTmpDrawable18 = AppCompatResources.getDrawable(mStarOverall5.getContext(), 2131231267);
                }
                if (ratingOverallGt2) {
                    androidDataBindingTmpDrawable11 = AppCompatResources.getDrawable(mStarOverall3.getContext(), 2131231268);
                } else {
                    androidDataBindingTmpDrawable11 = AppCompatResources.getDrawable(mStarOverall3.getContext(), 2131231267);
                }
                if (ratingOverallGt0) {
                    androidDataBindingTmpDrawable12 = AppCompatResources.getDrawable(mStarOverall1.getContext(), 2131231268);
                } else {
                    androidDataBindingTmpDrawable12 = AppCompatResources.getDrawable(mStarOverall1.getContext(), 2131231267);
                }
                if (ratingOverallGt3) {
                    androidDataBindingTmpDrawable20 = AppCompatResources.getDrawable(mStarOverall4.getContext(), 2131231268);
                } else {
                    androidDataBindingTmpDrawable20 = AppCompatResources.getDrawable(mStarOverall4.getContext(), 2131231267);
                }
            }
            // 200 is bits 128, 64 and 8, the loading LiveData in slot 3. It is reached through the
            // fragment's listener.
            if ((dirtyFlags & 200) != 0) {
                if (fragment != null) {
                    // A null fragment or a null listener leaves listenerLoading null. The
                    // registration below then observes nothing and the form stays enabled.
                    listener = fragment.getListener();
                }
                if (listener != null) {
                    listenerLoading = listener.getLoading();
                }
                // LiveData needs the lifecycle owner set through setLifecycleOwner for changes to
                // reach onFieldChange(3, ...).
                updateLiveDataRegistration(3, listenerLoading);
                // A null LiveData or a null value unboxes to false.
                listenerLoadingGetValue = ViewDataBinding.safeUnbox(listenerLoading != null ? (Boolean) listenerLoading.getValue() : null);
                // The enabled flag is the inverse of loading. While loading is true, all four
                // rating rows and the submit button are disabled. When it turns false, they are
                // enabled again.
                flexbox1FlexboxLayoutEnableViewGetValueBoolean00 = !listenerLoadingGetValue;
            }
        }
        // With no fragment, both values are null, so the toolbar gets a null view model and the
        // submit button loses its click listener.
        if ((dirtyFlags & 192) != 0) {
            mToolbarBinding.setViewModel(viewModel);
            mSubmitButton.setOnClickListener(handleSubmitOnClick);
        }
        // The same flag goes to the four FlexboxLayout rows and the submit button. A change to
        // loading alone touches nothing else.
        if ((dirtyFlags & 200) != 0) {
            mFlexbox1.setEnabled(flexbox1FlexboxLayoutEnableViewGetValueBoolean00);
            mFlexbox2.setEnabled(flexbox1FlexboxLayoutEnableViewGetValueBoolean00);
            mFlexbox3.setEnabled(flexbox1FlexboxLayoutEnableViewGetValueBoolean00);
            mSubmitButton.setEnabled(flexbox1FlexboxLayoutEnableViewGetValueBoolean00);
            mFlexbox4.setEnabled(flexbox1FlexboxLayoutEnableViewGetValueBoolean00);
        }
        // Listeners are attached only on a full rebind (bit 128), because the ClickCallback
        // objects are final and never change. The view names do not match the values they set. In
        // the speed row, mStarLoading1, mStarLoading2, mStarSpeed1, mStarSpeed2 and mStarSpeed3
        // set speed 1 to 5. In the attitude row, mStarAttitude3, mStarAttitude1, mStarAttitude2,
        // mStarAttitude4 and mStarAttitude5 set attitude 1 to 5. Each star's click id must stay in
        // step with the threshold test that picks its drawable.
        if ((dirtyFlags & 128) != 0) {
            mStarSpeed1.setOnClickListener(mRatingSpeedClick1);
            mStarSpeed2.setOnClickListener(mRatingSpeedClick4);
            mStarSpeed3.setOnClickListener(mRatingResultClick2);
            mStarResult1.setOnClickListener(mRatingResultClick1);
            mStarResult2.setOnClickListener(mRatingResultClick5);
            mStarResult3.setOnClickListener(mRatingResultClick3);
            mStarResult4.setOnClickListener(mRatingResultClick4);
            mStarResult5.setOnClickListener(mRatingSpeedClick12);
            mStarOverall1.setOnClickListener(mRatingOverallClick1);
            mStarAttitude3.setOnClickListener(mRatingAttitudeClick3);
            mStarAttitude1.setOnClickListener(mRatingAttitudeClick1);
            mStarAttitude2.setOnClickListener(mRatingAttitudeClick2);
            mStarAttitude4.setOnClickListener(mRatingAttitudeClick5);
            mStarAttitude5.setOnClickListener(mRatingAttitudeClick4);
            // The whole anonymity row carries id 21, so a tap anywhere on it flips the boolean
            // that picks mAnonymousIcon's drawable.
            mAnonymousRow.setOnClickListener(mAnonymousClick);
            mStarOverall2.setOnClickListener(mRatingOverallClick3);
            mStarOverall3.setOnClickListener(mRatingOverallClick2);
            mStarOverall4.setOnClickListener(mRatingOverallClick4);
            mStarOverall5.setOnClickListener(mRatingSpeedClick2);
            mStarLoading1.setOnClickListener(mRatingOverallClick5);
            mStarLoading2.setOnClickListener(mRatingSpeedClick5);
        }
        // Applies the speed row drawables computed above. When bit 193 is not set, none of these
        // views is touched.
        if ((dirtyFlags & 193) != 0) {
            mStarSpeed1.setImageDrawable(androidDataBindingTmpDrawable1);
            mStarSpeed2.setImageDrawable(androidDataBindingTmpDrawable14);
            mStarSpeed3.setImageDrawable(androidDataBindingTmpDrawable15);
            mStarLoading1.setImageDrawable(androidDataBindingTmpDrawable10);
            mStarLoading2.setImageDrawable(androidDataBindingTmpDrawable13);
        }
        // Applies the result row drawables in star order.
        if ((dirtyFlags & 194) != 0) {
            mStarResult1.setImageDrawable(androidDataBindingTmpDrawable19);
            mStarResult2.setImageDrawable(androidDataBindingTmpDrawable2);
            mStarResult3.setImageDrawable(androidDataBindingTmpDrawable3);
            mStarResult4.setImageDrawable(androidDataBindingTmpDrawable4);
            mStarResult5.setImageDrawable(androidDataBindingTmpDrawable5);
        }
        // Applies the overall row drawables, each taken from this row's own drawable pair.
        if ((dirtyFlags & 224) != 0) {
            mStarOverall1.setImageDrawable(androidDataBindingTmpDrawable12);
            mStarOverall2.setImageDrawable(androidDataBindingTmpDrawable6);
            mStarOverall3.setImageDrawable(androidDataBindingTmpDrawable11);
            mStarOverall4.setImageDrawable(androidDataBindingTmpDrawable20);
            mStarOverall5.setImageDrawable(androidDataBindingTmpDrawable18);
        }
        // Applies the attitude row drawables in the view order the thresholds use.
        if ((dirtyFlags & 208) != 0) {
            mStarAttitude3.setImageDrawable(androidDataBindingTmpDrawable9);
            mStarAttitude1.setImageDrawable(androidDataBindingTmpDrawable8);
            mStarAttitude2.setImageDrawable(androidDataBindingTmpDrawable7);
            mStarAttitude4.setImageDrawable(androidDataBindingTmpDrawable16);
            mStarAttitude5.setImageDrawable(androidDataBindingTmpDrawable17);
        }
        // Updates only the icon. The row's listener stays the one attached on a full rebind.
        if ((dirtyFlags & 196) != 0) {
            mAnonymousIcon.setImageDrawable(executeBindingsDrawableCompatGetDrawableMStarAnonymousIconContextExecuteBindingsR2Drawable8);
        }
        // Runs unconditionally, so any toolbar changes, including the view model set above, are
        // applied in the same frame as this binding's views.
        mToolbarBinding.executePendingBindings();
    }

    /**
     * Reports pending work if any of this binding's bits are set or the toolbar has its own. The
     * toolbar is checked outside the lock because its state is separate.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mToolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Requests a full rebind of this binding and the toolbar.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than OR-ed, so any pending observable bits are
            // replaced. Bit 128 alone still reaches every section, because every mask includes it.
            mDirtyFlags = 128;
        }
        // Invalidating the toolbar too keeps its views from being left stale after a full rebind
        // of this layout.
        mToolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Called when a registered observable fires. Slot 0 maps to bit 1 (speed), 1 to bit 2
     * (result), 2 to bit 4 (anonymity), 3 to bit 8 (loading), 4 to bit 16 (attitude) and 5 to bit
     * 32 (overall). Returning true asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFragmentRatingSpeed((androidx.databinding.ObservableField) object, fieldId);
            case 1:
                return onChangeFragmentRatingResult((androidx.databinding.ObservableField) object, fieldId);
            case 2:
                return onChangeFragmentAnonymousElevation((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                // Slot 3 holds the loading LiveData, cast here to MediatorLiveData.
                return onChangeFragmentListenerLoading((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 4:
                return onChangeFragmentRatingAttitude((androidx.databinding.ObservableField) object, fieldId);
            case 5:
                return onChangeFragmentRatingOverall((androidx.databinding.ObservableField) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is scheduled.
        return false;
    }

    /**
     * Handles slot 0 by marking bit 1 for any whole-object change of the speed field. The next
     * executeBindings then re-reads the speed row only.
     */
    private boolean onChangeFragmentRatingSpeed(androidx.databinding.ObservableField fragmentRatingSpeed,
                                                int fieldId) {
        switch (fieldId) {
            // BR._all is the property id reported when the whole observable changes, which is what
            // a set on an ObservableField or ObservableBoolean sends.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
        }
        // Any other property id is ignored and does not mark the binding dirty.
        return false;
    }

    /**
     * Handles slot 1: marks bit 2 for whole-object changes to the result field.
     */
    private boolean onChangeFragmentRatingResult(androidx.databinding.ObservableField fragmentRatingResult,
                                                 int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 2;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 2: marks bit 4 for whole-object changes to the anonymity boolean. The next pass
     * swaps the icon drawable only.
     */
    private boolean onChangeFragmentAnonymousElevation(androidx.databinding.ObservableBoolean fragmentAnonymousElevation,
                                                       int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 4;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 3: marks bit 8 when the loading value changes. The next pass recomputes the
     * enabled state of the rows and the submit button.
     */
    private boolean onChangeFragmentListenerLoading(androidx.lifecycle.MediatorLiveData fragmentListenerLoading,
                                                    int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 8;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 4: marks bit 16 for whole-object changes to the attitude field.
     */
    private boolean onChangeFragmentRatingAttitude(androidx.databinding.ObservableField fragmentRatingAttitude,
                                                   int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 16;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 5: marks bit 32 for whole-object changes to the overall field.
     */
    private boolean onChangeFragmentRatingOverall(androidx.databinding.ObservableField fragmentRatingOverall,
                                                  int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 32;
                }
                return true;
            }
        }
        return false;
    }

}
