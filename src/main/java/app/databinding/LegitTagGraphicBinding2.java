/*
 * Loads the cover of a BuyLegitTagFragment.Graphic into a single ShapeableImageView. setVariable
 * stores the graphic, marks it dirty and schedules a rebind. executeBindings then takes and clears
 * dirtyFlags under the lock and passes the cover to BindingAdapters.setImageViewPicasso2. The
 * constructor calls invalidateAll, so the first pass always pushes a value to the image.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldedex.client.fragment.legittag.BuyLegitTagFragment;

import java.util.AbstractCollection;

public final class LegitTagGraphicBinding2 extends LegitTagGraphicBinding {

    // Bit set of bound variables whose views still need to be refreshed.
    public long dirtyFlags = -1L;

    public final ShapeableImageView coverImage;

    public LegitTagGraphicBinding2(View root) {
        // mapBindings collects one view slot from the layout, and the private constructor reads
        // slot 0 as the cover image.
        this(root, ViewDataBinding.mapBindings(root, 1, null, null));
    }

    private LegitTagGraphicBinding2(View root, Object[] bindings) {
        // No observable fields are registered, which matches onFieldChange always returning false.
        super(root, 0, null);
        coverImage = (ShapeableImageView) bindings[0];
        coverImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 (0x20) is the full-refresh bit, and the 0x22 mask in executeBindings contains it,
            // so an invalidation reloads the image even if no graphic was ever set.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 79, 53, 56 and 18 are recognized and return true but leave dirtyFlags alone, so only
        // the graphic (id 55) schedules a rebind.
        if (79 == variableId) {
            Resources resources = (Resources) variable;
            return true;
        }
        if (55 == variableId) {
            this.graphic = (BuyLegitTagFragment.Graphic) variable;
            synchronized (this) {
                // Bit 2 marks the graphic; OR-ing keeps any bits that are already pending.
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(55);
            requestRebind();
            return true;
        }
        if (53 == variableId) {
            Integer position = (Integer) variable;
            return true;
        }
        if (56 == variableId) {
            AbstractCollection tags = (AbstractCollection) variable;
            return true;
        }
        if (18 == variableId) {
            Context context = (Context) variable;
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags inside the lock means a setVariable arriving during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BuyLegitTagFragment.Graphic graphic = this.graphic;

        long graphicFlags = dirtyFlags & 0x22L;
        // A null graphic yields a null cover, which is still passed on; for example, dirtyFlags
        // 0x02 with graphic null calls the adapter with cover null.
        String cover = graphicFlags != 0L && graphic != null ? graphic.getCover() : null;

        if (graphicFlags != 0L) {
            ShapeableImageView view = this.coverImage;
            Boolean b = Boolean.TRUE;
            BindingAdapters.setImageViewPicasso2(view, null, b, null, null, null, b, null, null, null, null, b, null,
                    null, null, null, cover, null);
        }
    }
}
