/*
 * Binds one list and one Resources to seven included cover layouts, each inside its own frame, and
 * shows only the frame that matches the list's size, from 1 to 7. setList and setResources store
 * the value, set a dirty bit and request a rebind. executeBindings then takes and clears the bits,
 * pushes the list and resources into the included bindings, sets each frame's visibility and
 * flushes every included binding. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * reach all seven included bindings, so the covers are refreshed, queried and lifecycle-bound
 * along with this binding.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.github.fennoza.android.view.BindingAdapters;
import com.jaldedex.client.R;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

import java.util.List;

public final class SocialPostGridBinding extends ListBinding {

    /**
     * There are fourteen slots. The seven frames take indices 0 to 6, and the binding of the
     * layout each frame includes takes 7 to 13.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(14);

    static {
        // Each call ties frame i to include slot i + 7. For example, frame 2 holds slot 9, the
        // third cover layout. These indices must match the casts of u[...] in the constructor.
        INCLUDES.setIncludes(0, new int[]{7}, new int[]{R.layout.layout_social_post_grid_cover_inner_1}, new String[]{"layout_social_post_grid_cover_inner_1"});
        INCLUDES.setIncludes(1, new int[]{8}, new int[]{R.layout.layout_social_post_grid_cover_inner_2}, new String[]{"layout_social_post_grid_cover_inner_2"});
        INCLUDES.setIncludes(2, new int[]{9}, new int[]{R.layout.layout_social_post_grid_cover_inner_3}, new String[]{"layout_social_post_grid_cover_inner_3"});
        INCLUDES.setIncludes(3, new int[]{10}, new int[]{R.layout.layout_social_post_grid_cover_inner_4}, new String[]{"layout_social_post_grid_cover_inner_4"});
        INCLUDES.setIncludes(4, new int[]{11}, new int[]{R.layout.layout_social_post_grid_cover_inner_5}, new String[]{"layout_social_post_grid_cover_inner_5"});
        INCLUDES.setIncludes(5, new int[]{12}, new int[]{R.layout.layout_social_post_grid_cover_inner_6}, new String[]{"layout_social_post_grid_cover_inner_6"});
        INCLUDES.setIncludes(6, new int[]{13}, new int[]{R.layout.layout_social_post_grid_cover_inner_7}, new String[]{"layout_social_post_grid_cover_inner_7"});
    }
    
    /**
     * Frames and covers come in pairs: coverNFrame is the container that is shown or hidden, and
     * coverN is the binding of the layout inside it. The cover types differ, but each one is given
     * the list and the resources in executeBindings.
     */
    public final FrameLayout cover1Frame;
    public final PostImagesBinding cover1;
    public final FrameLayout cover2Frame;
    public final ImageListBinding cover2;
    public final FrameLayout cover3Frame;
    public final SocialPostsListBinding cover3;
    public final FrameLayout cover4Frame;
    public final BaseListBinding cover4;
    public final FrameLayout cover5Frame;
    public final ListBindingBase cover5;
    public final FrameLayout cover6Frame;
    public final SocialPostListBinding cover6;
    public final FrameLayout cover7Frame;
    public final ItemListBinding cover7;
    /**
     * Bit 0x1 means the list changed and 0x2 means resources changed. Bit 0x4 is set by invalidateAll() so
     * that the next executeBindings() refreshes both.
     */
    public long dirtyFlags;
    
    public SocialPostGridBinding(View[] view) {
        // The first root view becomes the binding root. It declares 0 observable local fields and
        // passes no binding component.
        super((View) view[0], 0, null);
        // Any non-zero value counts as pending in hasPendingBindings() until invalidateAll() below replaces it with 4.
        this.dirtyFlags = -1L;
        // mapBindings walks the root views and returns an array of 14, placing frames and included
        // bindings at the indices set up in INCLUDES.
        final Object[] u = androidx.databinding.ViewDataBinding.mapBindings(view, 14, SocialPostGridBinding.INCLUDES, null);
        // The included binding may be null. When it is present, setting mContainingBinding makes
        // its own rebind requests go through this binding.
        this.cover1 = (PostImagesBinding)u[7];
        if (this.cover1 != null) {
            this.cover1.mContainingBinding = this;
        }
        (this.cover1Frame = (FrameLayout)u[0]).setTag((Object)null);
        (this.cover2Frame = (FrameLayout)u[1]).setTag((Object)null);
        this.cover2 = (ImageListBinding)u[8];
        if (this.cover2 != null) {
            this.cover2.mContainingBinding = this;
        }
        (this.cover3Frame = (FrameLayout)u[2]).setTag((Object)null);
        this.cover3 = (SocialPostsListBinding)u[9];
        if (this.cover3 != null) {
            this.cover3.mContainingBinding = this;
        }
        (this.cover4Frame = (FrameLayout)u[3]).setTag((Object)null);
        this.cover4 = (BaseListBinding)u[10];
        if (this.cover4 != null) {
            this.cover4.mContainingBinding = this;
        }
        (this.cover5Frame = (FrameLayout)u[4]).setTag((Object)null);
        this.cover5 = (ListBindingBase)u[11];
        if (this.cover5 != null) {
            this.cover5.mContainingBinding = this;
        }
        (this.cover6Frame = (FrameLayout)u[5]).setTag((Object)null);
        this.cover6 = (SocialPostListBinding)u[12];
        if (this.cover6 != null) {
            this.cover6.mContainingBinding = this;
        }
        (this.cover7Frame = (FrameLayout)u[6]).setTag((Object)null);
        this.cover7 = (ItemListBinding)u[13];
        if (this.cover7 != null) {
            this.cover7.mContainingBinding = this;
        }
        // Tags the root views with this binding so it can be found from them once the mapping is
        // done.
        this.setRootTag(view);
        // Seeds dirtyFlags to 4, so the first executeBindings() pushes list and resources to every cover.
        this.invalidateAll();
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // The owner is set on this binding first and then on each cover, so all seven included
        // bindings follow the same lifecycle as their parent.
        super.setLifecycleOwner(lifecycleOwner);
        this.cover1.setLifecycleOwner(lifecycleOwner);
        this.cover2.setLifecycleOwner(lifecycleOwner);
        this.cover3.setLifecycleOwner(lifecycleOwner);
        this.cover4.setLifecycleOwner(lifecycleOwner);
        this.cover5.setLifecycleOwner(lifecycleOwner);
        this.cover6.setLifecycleOwner(lifecycleOwner);
        this.cover7.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // 56 and 79 are the same ids the setters pass to notifyPropertyChanged(). Any other id is not handled and
        // returns false.
        if (56 == n) {
            // A value of the wrong type throws ClassCastException, while null is stored as is.
            this.setList((List)o);
            return true;
        }
        if (79 == n) {
            this.setResources((Resources)o);
            return true;
        }
        return false;
    }
    
    @Override
    public final void setList(final List list) {
        // list is not declared here, so it comes from ListBinding. It is stored before the bit is
        // set, so the next executeBindings() reads the new value.
        this.list = list;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(56) tells property observers about the change. requestRebind()
        // only schedules executeBindings(), so several setter calls in a row are handled in one
        // pass.
        this.notifyPropertyChanged(56);
        this.requestRebind();
    }
    
    @Override
    public final void setResources(final Resources resources) {
        // Same pattern as setList, but with bit 0x2 and property id 79.
        this.resources = resources;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(79);
        this.requestRebind();
    }
    
    // Only the cover frame laid out for the current number of items is shown
    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter call during the rest of executeBindings()
        // marks a new change instead of being lost.
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both fields are read once into locals after the flags are taken, and the rest of the
        // pass uses only these copies.
        final List list = this.list;
        final Resources resources = this.resources;
        // The flags map to frames as follows: b to cover1 (1 item), b2 to cover2 (2), b5 to cover3
        // (3), b7 to cover4 (4), b4 to cover5 (5), b6 to cover6 (6) and b3 to cover7 (7). If the
        // 0x5 bits are clear, they stay false and are never read, because the block that uses them
        // is skipped as well.
        boolean b = false;
        boolean b2 = false;
        boolean b3 = false;
        boolean b4 = false;
        boolean b5 = false;
        boolean b6 = false;
        boolean b7 = false;
        // 0x5 matches the list bit or the bit set by invalidateAll(). A null list counts as size 0, and with 0
        // or more than 7 items every frame is hidden.
        if ((dirtyFlags & 0x5L) != 0x0L) {
            int n;
            if (list != null) {
                n = list.size();
            }
            else {
                n = 0;
            }
            // Example: a list of 3 items gives n = 3, so only b5 is true, and only cover3Frame is
            // made visible while the other six are hidden.
            b = n == 1;
            b3 = n == 7;
            b4 = n == 5;
            b5 = n == 3;
            b6 = n == 6;
            b2 = n == 2;
            b7 = n == 4;
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            // Every cover is given the list, including the six whose frames are hidden in this
            // pass.
            this.cover1.setItems(list);
            BindingAdapters.setViewVisibleAnim(this.cover1Frame, null, b, null, null);
            BindingAdapters.setViewVisibleAnim(this.cover2Frame, null, b2, null, null);
            this.cover2.setImages(list);
            BindingAdapters.setViewVisibleAnim(this.cover3Frame, null, b5, null, null);
            this.cover3.setList(list);
            BindingAdapters.setViewVisibleAnim(this.cover4Frame, null, b7, null, null);
            this.cover4.setItems(list);
            BindingAdapters.setViewVisibleAnim(this.cover5Frame, null, b4, null, null);
            this.cover5.setItems(list);
            BindingAdapters.setViewVisibleAnim(this.cover6Frame, null, b6, null, null);
            this.cover6.setImages(list);
            BindingAdapters.setViewVisibleAnim(this.cover7Frame, null, b3, null, null);
            this.cover7.setItems(list);
        }
        // 0x6 matches the resources bit or the bit set by invalidateAll(). Flags of 4 pass both this check and
        // the 0x5 one.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            // resources is handed to every cover as is, even when it is null.
            this.cover1.setResources(resources);
            this.cover2.setResources(resources);
            this.cover3.setResources(resources);
            this.cover4.setResources(resources);
            this.cover5.setResources(resources);
            this.cover6.setResources(resources);
            this.cover7.setResources(resources);
        }
        // Each cover's executePendingBindings() runs on every pass, whichever bits were set.
        this.cover1.executePendingBindings();
        this.cover2.executePendingBindings();
        this.cover3.executePendingBindings();
        this.cover4.executePendingBindings();
        this.cover5.executePendingBindings();
        this.cover6.executePendingBindings();
        this.cover7.executePendingBindings();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The own flags are checked under the lock. The covers are queried after the lock is
            // released, in order from 1 to 7, stopping at the first one with pending work.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.cover1.hasPendingBindings()) {
            return true;
        }
        if (this.cover2.hasPendingBindings()) {
            return true;
        }
        if (this.cover3.hasPendingBindings()) {
            return true;
        }
        if (this.cover4.hasPendingBindings()) {
            return true;
        }
        if (this.cover5.hasPendingBindings()) {
            return true;
        }
        if (this.cover6.hasPendingBindings()) {
            return true;
        }
        if (this.cover7.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so earlier 0x1 and 0x2 bits are dropped. That is
            // harmless because 4 already makes executeBindings() refresh both.
            this.dirtyFlags = 4L;
        }
        // Each cover is invalidated as well, so its own bindings are refreshed when
        // executeBindings() flushes it. requestRebind() then schedules that pass.
        this.cover1.invalidateAll();
        this.cover2.invalidateAll();
        this.cover3.invalidateAll();
        this.cover4.invalidateAll();
        this.cover5.invalidateAll();
        this.cover6.invalidateAll();
        this.cover7.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        // With 0 observable local fields given to super, no field is ever registered, so this
        // never requests a rebind.
        return false;
    }
}
