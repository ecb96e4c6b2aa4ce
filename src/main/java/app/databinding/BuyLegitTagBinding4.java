/*
 * Binds one tag-plan row. Five views show the plan's title, token text and comparison text. The
 * title and token are colored by whether this row's plan is the view model's selected plan, and
 * left or right icons are picked by row position and tag type. Setters store a variable, set its
 * bit in mDirtyFlags and request a rebind, while onFieldChange sets bit 0x1 when the observed
 * selected-plan LiveData changes. executeBindings takes and clears the flags, then recomputes and
 * writes only the view groups whose masks overlap them, so each setter refreshes just the views
 * that depend on its variable.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.method.MovementMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.fennoza.android.view.BindingAdapters;
import com.jaldedex.client.fragment.legittag.BuyLegitTagFragment;
import com.jaldedex.client.fragment.legittag.BuyLegitTagFragmentArgs;
import com.jaldedex.client.viewmodel.LegitTagViewModel;
import com.jaldedex.common.retrofit.enums.LegitTagType;
import com.jaldedex.common.retrofit.model.TagPlan;

import java.util.AbstractCollection;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public final class BuyLegitTagBinding4 extends BaseBuyLegitTagBinding {
    /**
     * Bits of pending work: 0x1 selected-plan LiveData, 0x2 plan, 0x4 selected index, 0x10
     * resources, 0x20 fragment, 0x40 full invalidation. Higher bits are only added to a local copy
     * inside executeBindings to steer its branches. Starting at -1 marks everything dirty until
     * invalidateAll() replaces it.
     */
    public long mDirtyFlags = -1L;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView titleView;
    public final TextView tokenView;
    public final TextView comparingView;

    public BuyLegitTagBinding4(View root) {
        // Six views are mapped from the layout: the root LinearLayout in slot 0 and the five
        // fields in slots 1 to 5.
        this(root, ViewDataBinding.mapBindings(root, 6, null, null));
    }

    private BuyLegitTagBinding4(View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only field 0, the view model's
        // selected-plan LiveData, is observed; see onFieldChange().
        super(root, 1, (Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        ImageView imageView = (ImageView) bindings[1];
        this.leftIcon = imageView;
        imageView.setTag((Object) null);
        ImageView imageView2 = (ImageView) bindings[2];
        this.rightIcon = imageView2;
        imageView2.setTag((Object) null);
        TextView textView = (TextView) bindings[3];
        this.titleView = textView;
        textView.setTag((Object) null);
        TextView textView2 = (TextView) bindings[4];
        this.tokenView = textView2;
        textView2.setTag((Object) null);
        TextView textView3 = (TextView) bindings[5];
        this.comparingView = textView3;
        textView3.setTag((Object) null);
        setRootTag(root);
        // Bit 0x40 overlaps every mask tested in executeBindings (0x44, 0x52, 0x60, 0x63), so the
        // first pass writes every view.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero bit, including the LiveData bit, means executeBindings still has work to do.
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replacing the flags instead of OR-ing drops the pending bits, which loses nothing
            // because 0x40 alone reaches every mask.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // Only local field 0 is registered, in executeBindings. fieldId 0 is data binding's
        // whole-value change id, so a new LiveData value sets bit 0x1 and returns true to request
        // a rebind, which only recolors the title and token.
        if (localFieldId == 0) {
            androidx.lifecycle.MutableLiveData planLiveData = (androidx.lifecycle.MutableLiveData) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Ids are generated BR constants: 55 is plan, 53 is selectedIndex, 79 is resources and 30
        // is fragment. An id not handled here returns false, telling the caller the variable is
        // not part of this layout.
        if (55 == n) {
            this.setPlan((TagPlan) o);
            return true;
        }
        if (53 == n) {
            this.setSelectedIndex((Integer) o);
            return true;
        }
        if (56 == n) {
            final AbstractCollection coverImages = (AbstractCollection) o;
            return true;
        }
        if (79 == n) {
            this.setResources((Resources) o);
            return true;
        }
        if (30 == n) {
            this.setFragment((BuyLegitTagFragment) o);
            return true;
        }
        return false;
    }

    /**
     * Every setter follows one pattern: store the value, set its bit under the lock shared with
     * executeBindings, notify observers of the id, then schedule a rebind.
     */
    @Override
    public final void setFragment(final BuyLegitTagFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // Bit 0x20 reaches the color mask 0x63 and the visibility mask 0x60, since both the
            // view model and the tag type are read through the fragment.
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void setSelectedIndex(final Integer selectedIndex) {
        this.mSelectedIndex = selectedIndex;
        synchronized (this) {
            // Bit 0x4 reaches only the icon mask 0x44.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public final void setPlan(TagPlan selectedPlan) {
        this.mPlan = selectedPlan;
        synchronized (this) {
            // Bit 0x2 reaches the text mask 0x52 and the color mask 0x63. For example, a new plan
            // alone rewrites the texts and colors but leaves the icons and their visibility as
            // they were.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void setResources(final Resources resources) {
        this.mResources = resources;
        synchronized (this) {
            // Bit 0x10 reaches only the text mask 0x52, because resources only feed the plan's
            // string methods.
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(79);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setter called during
            // binding sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final TagPlan mPlan = this.mPlan;
        final Integer mSelectedIndex = this.mSelectedIndex;
        final Resources resources = this.mResources;
        final BuyLegitTagFragment mFragment = this.mFragment;
        // planId is only read when a color bit is dirty. A null plan yields 0, and a missing
        // selected plan also yields 0, so when both are absent the row counts as selected.
        int planId = (0x73L & dirtyFlags) != 0L && (dirtyFlags & 0x63L) != 0L && mPlan != null ? mPlan.getId() : 0;
        final long n = dirtyFlags & 0x44L;
        int index;
        boolean isFirst;
        if (n != 0L) {
            // safeUnbox turns a null index into 0, so an unset index is handled as the first row.
            // The bits added below (0x40400 for the first row, 0x20200 otherwise) choose which
            // icon branch runs.
            index = ViewDataBinding.safeUnbox(mSelectedIndex);
            isFirst = index == 0;
            if (n != 0L) {
                if (isFirst) {
                    dirtyFlags |= 0x40400L;
                } else {
                    dirtyFlags |= 0x20200L;
                }
            }
        } else {
            index = 0;
            isFirst = false;
        }
        String tokenString;
        String tokenComparingString;
        String title;
        // All three strings come from the plan together with the resources. If the plan is null
        // they stay null, which clears the three text views.
        if ((dirtyFlags & 0x52L) != 0L && mPlan != null) {
            tokenString = mPlan.tokenString(resources);
            tokenComparingString = mPlan.tokenComparingString(resources);
            title = mPlan.title(resources);
        } else {
            title = null;
            tokenString = null;
            tokenComparingString = null;
        }
        final long n2 = dirtyFlags & 0x63L;
        int tokenColor;
        int titleColor;
        boolean showRight;
        boolean showLeft;
        if (n2 != 0L) {
            LegitTagViewModel legitTagViewModel;
            if (mFragment != null) {
                legitTagViewModel = mFragment.getLegitTagViewModel();
            } else {
                legitTagViewModel = null;
            }
            androidx.lifecycle.LiveData selectedPlan;
            if (legitTagViewModel != null) {
                selectedPlan = legitTagViewModel.getPlan();
            } else {
                selectedPlan = null;
            }
            // Registers the current LiveData as local field 0 so that later value changes reach
            // onFieldChange. Because this reruns whenever the fragment changes, a different view
            // model's LiveData is followed.
            updateLiveDataRegistration(0, selectedPlan);
            TagPlan selectedValue;
            if (selectedPlan != null) {
                selectedValue = (TagPlan) selectedPlan.getValue();
            } else {
                selectedValue = null;
            }
            // The row is highlighted when its plan is the one selected in the view model
            boolean isSelected = (selectedValue != null ? selectedValue.getId() : 0) == planId;
            if (n2 != 0L) {
                dirtyFlags |= isSelected ? 81920L : 40960L;
            }
            TextView tokenTextView = this.tokenView;
            // Both views use the same pair of color resources: the first one when this row is
            // selected, the second one otherwise.
            tokenColor = isSelected ? ViewDataBinding.getColorFromResource(tokenTextView, 2131100084)
                    : ViewDataBinding.getColorFromResource(tokenTextView, 2131100264);
            titleColor = isSelected ? ViewDataBinding.getColorFromResource(this.titleView, 2131100084)
                    : ViewDataBinding.getColorFromResource(this.titleView, 2131100264);
            if ((dirtyFlags & 0x60L) != 0L) {
                BuyLegitTagFragmentArgs buyLegitTagFragmentArgs;
                if (mFragment != null) {
                    buyLegitTagFragmentArgs = mFragment.getArgs();
                } else {
                    buyLegitTagFragmentArgs = null;
                }
                LegitTagType type;
                if (buyLegitTagFragmentArgs != null) {
                    type = buyLegitTagFragmentArgs.getType();
                } else {
                    type = null;
                }
                // A null type, from a missing fragment or missing args, counts as not KICKS, so
                // the right icon shows and the left one hides.
                showRight = type != LegitTagType.KICKS;
                showLeft = type == LegitTagType.KICKS;
            } else {
                showLeft = false;
                showRight = false;
            }
        } else {
            titleColor = 0;
            showLeft = false;
            tokenColor = 0;
            showRight = false;
        }
        // Icons differ for the first, the second and any later position
        Drawable rightDrawable;
        Drawable leftDrawable;
        // This branch is only entered for a nonzero index. Index 1 takes the first resource id of
        // each choice, and any later index takes the second.
        if ((dirtyFlags & 0x20200L) != 0L) {
            boolean isSecond = index == 1;
            if ((dirtyFlags & 0x200L) != 0L) {
                dirtyFlags |= isSecond ? 256L : 128L;
            }
            if ((dirtyFlags & 0x20000L) != 0L) {
                dirtyFlags |= isSecond ? 4096L : 2048L;
            }
            rightDrawable = (dirtyFlags & 0x200L) != 0L
                    ? AppCompatResources.getDrawable(this.rightIcon.getContext(), isSecond ? 2131231384 : 2131231385)
                    : null;
            if ((dirtyFlags & 0x20000L) != 0L) {
                Context context;
                int resourceId;
                if (isSecond) {
                    context = this.leftIcon.getContext();
                    resourceId = 2131231350;
                } else {
                    context = this.leftIcon.getContext();
                    resourceId = 2131231351;
                }
                leftDrawable = AppCompatResources.getDrawable(context, resourceId);
            } else {
                leftDrawable = null;
            }
        } else {
            leftDrawable = null;
            rightDrawable = null;
        }
        // When the index is 0, both drawables are replaced by the first-row icons; otherwise the
        // drawables from the branch above stay. For example, index 2 gives isFirst false and
        // isSecond false, so both icons use their second ids.
        final long n3 = 0x44L & dirtyFlags;
        if (n3 != 0L) {
            if (isFirst) {
                rightDrawable = AppCompatResources.getDrawable(this.rightIcon.getContext(), 2131231383);
            }
            if (isFirst) {
                leftDrawable = AppCompatResources.getDrawable(this.leftIcon.getContext(), 2131231349);
            }
        } else {
            leftDrawable = null;
            rightDrawable = null;
        }
        // Icons are only written when the index changed or a full invalidation is pending.
        if (n3 != 0L) {
            this.leftIcon.setImageDrawable(leftDrawable);
            this.rightIcon.setImageDrawable(rightDrawable);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            // Visibility is only rewritten when the fragment changed or everything was
            // invalidated, and the two icons always get opposite values.
            BindingAdapters.setViewVisibleAnim(this.leftIcon, null, showLeft, null, null);
            BindingAdapters.setViewVisibleAnim(this.rightIcon, null, showRight, null, null);
        }
        if ((dirtyFlags & 0x52L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.tokenView, tokenString);
            // The comparison text goes through the shared adapter with null movement,
            // transformation and extra options, while the title and token use the stock text
            // setter.
            BindingAdapters.setTextView(this.comparingView, tokenComparingString, (MovementMethod) null, (Boolean) null, (TransformationMethod) null, (Integer) null);
        }
        if ((dirtyFlags & 0x63L) != 0L) {
            this.titleView.setTextColor(titleColor);
            this.tokenView.setTextColor(tokenColor);
        }
    }
}
