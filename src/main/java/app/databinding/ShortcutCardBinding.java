/*
 * Binds a home shortcut to a clickable card with an icon and a title. Each setter stores its
 * value, marks one dirty bit (Resources 1, shortcut 2, click listener 4, context 8) and requests a
 * rebind, and invalidateAll sets 0x10 for a full refresh. executeBindings picks the title source
 * from whether Resources is null, using two extra bits that exist only in its local copy of the
 * flags.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.card.MaterialCardView;
import com.jaldedex.client.enums.HomeShortcut;

public final class ShortcutCardBinding extends HomeShortcutBinding  {

    public long mDirtyFlags = -1L;
    public final MaterialCardView mboundView0;
    public final ImageView mboundView1;
    public final TextView mboundView2;

    public ShortcutCardBinding(View[] root) {
        this(root, ViewDataBinding.mapBindings(root, 3, null, null));
    }

    private ShortcutCardBinding(View[] root, Object[] bindings) {
        super(root[0], 0, null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (79 == variableId) {
            setResources((Resources) variable);
            return true;
        }
        else if (55 == variableId) {
            setShortcut((HomeShortcut) variable);
            return true;
        }
        else if (68 == variableId) {
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        else if (18 == variableId) {
            setContext((Context) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setContext(Context Context) {
        this.context = Context;
        synchronized(this) {
            // Context feeds only the icon, which is why its bit 8 appears in the 0x1a icon mask
            // and in no other mask.
            mDirtyFlags |= 1L<<3;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void setShortcut(HomeShortcut Shortcut) {
        this.shortcut = Shortcut;
        synchronized(this) {
            mDirtyFlags |= 1L<<1;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 1L<<2;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }

    @Override
    public final void setResources(Resources Resources) {
        this.resources = Resources;
        synchronized(this) {
            mDirtyFlags |= 1L<<0;
        }
        notifyPropertyChanged(79);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String shortcutTitleResourcesResources = null;
        Drawable shortcutIcon = null;
        View.OnClickListener clickListener = this.clickListener;
        HomeShortcut shortcut = this.shortcut;
        boolean resourcesNull = false;
        Context context = this.context;
        Resources resources = this.resources;
        String resourcesNullShortcutTitleResourcesResources = null;

        // 0x13 is the Resources, shortcut or full bit; when it matches, a branch bit is chosen,
        // 0x40 when Resources is set and 0x20 when it is null.
        if ((dirtyFlags & 0x13L) != 0) {

                    // read resources != null
                    resourcesNull = (resources) != (null);
                if ((dirtyFlags & 0x13L) != 0) {
                    if(resourcesNull) {
                        // These bits go only into the local dirtyFlags, never into mDirtyFlags, so
                        // each pass decides the branch afresh.
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (shortcut != null) {
                    // read shortcut.icon(context)
                    shortcutIcon = shortcut.icon(context);
                }
        }
        // Example: with Resources null and the shortcut set, the flags are 0x2, the 0x13 test
        // passes, 0x20 is set instead of 0x40, the title is not read and the shown text becomes
        // empty.
        if ((dirtyFlags & 0x40L) != 0) {

                if (shortcut != null) {
                    // read shortcut.title(resources)
                    shortcutTitleResourcesResources = shortcut.title(resources);
                }
        }
        // The same chosen string feeds both the icon's content description and the text view, so
        // the two always match.
        if ((dirtyFlags & 0x13L) != 0) {

                    // read resources != null ? shortcut.title(resources) : ""
                    resourcesNullShortcutTitleResourcesResources = resourcesNull ? shortcutTitleResourcesResources : "";
        }
        // The click listener is attached to the whole card and is replaced only when its own bit 4
        // or the full bit is set.
        if ((dirtyFlags & 0x14L) != 0) {

                this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

                if (ViewDataBinding.SDK_INT >= 4) {
                    this.mboundView1.setContentDescription(resourcesNullShortcutTitleResourcesResources);
                }
                TextViewBindingAdapter.setText(this.mboundView2, resourcesNullShortcutTitleResourcesResources);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                BindingAdapters.setImageView(this.mboundView1, null, shortcutIcon, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x10 lies in every mask used by executeBindings (0x13, 0x1a, 0x14), so this single
            // bit refreshes all views.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
