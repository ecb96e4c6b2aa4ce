/*
 * Fills a title line and a detail line for one extra service. setVariable stores the resources or
 * the service and sets its bit, and executeBindings takes the dirty bits under the object lock.
 * When any bit in 0xb is set, executeBindings writes both lines. The title comes from
 * title(resources). The detail line is a fixed string resource when isInsurance() is true and the
 * service's token string when it is not.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldedex.client.fragment.request.CheckoutFragment;
import com.jaldedex.common.retrofit.model.ExtraService;

/**
 * One row in a list of extra services. Dirty bits: 0x1 resources, 0x2 service, 0x8 full rebind.
 * 0x10 and 0x20 are set only on the local copy in executeBindings().
 */
public final class ExtraServiceItemBinding extends ExtraServiceBinding {

    public long mDirtyFlags = -1L;
    public final TextView mboundView1;
    public final TextView mboundView2;

    public ExtraServiceItemBinding(View view) {
        // Collects 3 tagged views: the root LinearLayout at index 0, which is only untagged and
        // not kept, and the two TextViews at indexes 1 and 2.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 3, null, null));
    }

    private ExtraServiceItemBinding(View view, Object[] bindings) {
        super(view, 0, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside the 0xb mask of executeBindings, so a full rebind writes both lines.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 79 and 55 store the value, set bit 0x1 or 0x2 and schedule a pass. An id not handled
        // returns false.
        if (79 == variableId) {
            this.resources = (Resources) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(79);
            requestRebind();
            return true;
        }
        if (55 == variableId) {
            this.extraService = (ExtraService) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(55);
            requestRebind();
            return true;
        }
        if (30 == variableId) {
            CheckoutFragment fragment = (CheckoutFragment) variable;
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so a setVariable made while the
            // views are updated sets a fresh bit for the next pass.
            mDirtyFlags = 0L;
        }
        Resources resources = this.resources;
        ExtraService extraService = this.extraService;
        // 0xb joins resources (0x1), service (0x2) and full rebind (0x8), so a change to either
        // variable recomputes both lines.
        long serviceFlags = dirtyFlags & 0xbL;
        String detailText = null;
        String extraServiceTitleResources;
        boolean extraServiceInsuranceB;
        if (serviceFlags != 0L) {
            Boolean extraServiceInsurance;
            if (extraService != null) {
                extraServiceInsurance = extraService.isInsurance();
                extraServiceTitleResources = extraService.title(resources);
            } else {
                extraServiceInsurance = null;
                extraServiceTitleResources = null;
            }
            // safeUnbox turns a null Boolean into false, so a missing service takes the
            // non-insurance branch and sets 0x10.
            extraServiceInsuranceB = androidx.databinding.ViewDataBinding.safeUnbox(extraServiceInsurance);
            // 0x10 marks that the token string is needed
            if (serviceFlags != 0L) {
                if (extraServiceInsuranceB) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            extraServiceInsuranceB = false;
            extraServiceTitleResources = null;
        }
        // tokenString is called only when 0x10 was set, meaning the service is not insurance. With
        // no service the value stays null.
        String extraServiceTokenStringResources = (dirtyFlags & 0x10L) != 0L && extraService != null
                ? extraService.tokenString(resources) : null;
        long textFlags = dirtyFlags & 0xbL;
        if (textFlags != 0L) {
            // Example: when isInsurance() is true the detail line shows the fixed resource string;
            // when it is false it shows tokenString(resources). A null service leaves both lines
            // null, because the token string was never read.
            detailText = extraServiceInsuranceB ? this.mboundView2.getResources().getString(2132083361)
                    : extraServiceTokenStringResources;
        }
        if (textFlags != 0L) {
            // Both lines are written together, so a change to resources alone still refreshes the
            // title and the detail text.
            TextViewBindingAdapter.setText(this.mboundView1, extraServiceTitleResources);
            TextViewBindingAdapter.setText(this.mboundView2, detailText);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No field change marks this binding dirty; only setVariable and invalidateAll do.
        return false;
    }
}
