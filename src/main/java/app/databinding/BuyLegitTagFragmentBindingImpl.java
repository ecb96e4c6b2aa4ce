/*
 * Gives ten quantity TextViews one shared click listener taken from a BuyLegitTagFragment. The
 * constructor maps the layout into an eleven-slot array, keeps the views and calls invalidateAll,
 * which marks bit 0x4 and asks for a rebind. setVariable stores the fragment and marks bit 0x2.
 * executeBindings takes and clears the flags under the lock and, when either bit is set, reads
 * getHandleQuantityOnClick() once and gives that listener to every button.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldedex.client.fragment.legittag.BuyLegitTagFragment;

public final class BuyLegitTagFragmentBindingImpl extends BuyLegitTagBinding5 {


    public final TextView quantityButton1;

    public final TextView quantityButton2;

    public final TextView quantityButton3;

    public final TextView quantityButton4;

    public final TextView quantityButton5;

    public final TextView quantityButton6;

    public final TextView quantityButton7;

    public final TextView quantityButton8;

    public final TextView quantityButton9;

    public final TextView quantityButton10;

    public long dirtyFlags = -1L;

    public BuyLegitTagFragmentBindingImpl(View rootView) {
        // Slot 0 holds the LinearLayout root and slots 1 to 10 hold the buttons, so the count of
        // eleven must cover the highest slot the private constructor reads.
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(rootView, 11, null, null));
    }

    // The bindings are mapped before the superclass constructor runs
    private BuyLegitTagFragmentBindingImpl(View rootView, Object[] bindings) {
        super(rootView, 0, null);

        LinearLayout container = (LinearLayout) bindings[0];
        container.setTag(null);

        quantityButton1 = (TextView) bindings[1];
        quantityButton1.setTag(null);

        // Slots are not in button order: button 1 comes from slot 1, button 2 from slot 10, and
        // buttons 3 to 10 from slots 2 to 9.
        quantityButton2 = (TextView) bindings[10];
        quantityButton2.setTag(null);

        quantityButton3 = (TextView) bindings[2];
        quantityButton3.setTag(null);

        quantityButton4 = (TextView) bindings[3];
        quantityButton4.setTag(null);

        quantityButton5 = (TextView) bindings[4];
        quantityButton5.setTag(null);

        quantityButton6 = (TextView) bindings[5];
        quantityButton6.setTag(null);

        quantityButton7 = (TextView) bindings[6];
        quantityButton7.setTag(null);

        quantityButton8 = (TextView) bindings[7];
        quantityButton8.setTag(null);

        quantityButton9 = (TextView) bindings[8];
        quantityButton9.setTag(null);

        quantityButton10 = (TextView) bindings[9];
        quantityButton10.setTag(null);

        setRootTag(rootView);

        invalidateAll();
    }

    /**
     * Returns true for ids 79 and 30 and false for any other id, so the caller can tell whether a
     * variable was handled. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (79 == variableId) {
            Resources resources = (Resources) value;
            return true;
        } else if (30 == variableId) {
            mBuyLegitTagFragment = (BuyLegitTagFragment) value;
            synchronized (this) {
                // Bit 0x2 is the fragment bit that executeBindings() tests through mask 6.
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Every field change is reported as unhandled, so in this class only setVariable and
        // invalidateAll put bits into dirtyFlags.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setVariable that arrives during this pass
        // sets fresh bits and gets its own rebind, instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        BuyLegitTagFragment buyLegitTagFragment = this.mBuyLegitTagFragment;
        View.OnClickListener handleQuantityOnClick = null;
        if ((dirtyFlags & 6L) != 0) {
            // With no fragment the listener stays null and each button gets a null listener. Right
            // after construction the flags are 0x4 and no fragment is set, so all ten listeners
            // are cleared. A later setVariable(30, fragment) sets 0x2, and the next pass installs
            // the fragment's listener.
            if (buyLegitTagFragment != null) {
                handleQuantityOnClick = buyLegitTagFragment.getHandleQuantityOnClick();
            }
        }
        if ((dirtyFlags & 6L) != 0) {

            this.quantityButton1.setOnClickListener(handleQuantityOnClick);

            this.quantityButton2.setOnClickListener(handleQuantityOnClick);

            this.quantityButton3.setOnClickListener(handleQuantityOnClick);

            this.quantityButton4.setOnClickListener(handleQuantityOnClick);

            this.quantityButton5.setOnClickListener(handleQuantityOnClick);

            this.quantityButton6.setOnClickListener(handleQuantityOnClick);

            this.quantityButton7.setOnClickListener(handleQuantityOnClick);

            this.quantityButton8.setOnClickListener(handleQuantityOnClick);

            this.quantityButton9.setOnClickListener(handleQuantityOnClick);

            this.quantityButton10.setOnClickListener(handleQuantityOnClick);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, which covers the gap between setVariable or invalidateAll
            // and the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x4 alone is enough, because executeBindings() tests only mask 6.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
