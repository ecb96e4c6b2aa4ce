/*
 * Binds one photo instruction to a row with a title, a subtitle and an image. setVariable stores
 * the instruction (bit 0x1) or the resources (bit 0x8) and requests a rebind, and invalidateAll
 * sets bit 0x10 for a full refresh. When any of 0x19 is set, executeBindings takes the bits under
 * the lock and reads the title, subtitle and image URLs from the instruction through the
 * resources. It then pushes all of them to the three views together. Only the first image URL is
 * used, with a resize query appended for loading.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import com.github.fennoza.android.view.BindingAdapters;
import com.jaldedex.common.retrofit.model.PhotoInstruction;
import androidx.appcompat.content.res.AppCompatResources;
import app.util.ViewHelper;

import java.util.AbstractCollection;
import java.util.List;

public final class PhotoInstructionItemBinding extends PhotoInstructionBindingBase {
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView imageView;
    /**
     * Starts with every bit set, and the constructor's invalidateAll() replaces this with 0x10. It
     * is read and written only under this object's lock.
     */
    public long dirtyFlags = -1L;

    public PhotoInstructionItemBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(view, 4, null, null));
    }

    /**
     * Slot 0 of the mapped array is the root layout, slots 1 and 2 are the two text views, and
     * slot 3 is the image. Each view's tag is cleared once it has been captured.
     */
    private PhotoInstructionItemBinding(final View view, final Object[] bindings) {
        super(view, 0, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.imageView = (ImageView) bindings[3];
        this.imageView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (55 == n) {
            this.photoInstruction = (PhotoInstruction) o;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(55);
            this.requestRebind();
            return true;
        }
        if (53 == n) {
            final Integer position = (Integer) o;
            return true;
        }
        if (56 == n) {
            final AbstractCollection collection = (AbstractCollection) o;
            return true;
        }
        if (79 == n) {
            this.resources = (Resources) o;
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            this.notifyPropertyChanged(79);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final PhotoInstruction instruction = this.photoInstruction;
        final Resources resources = this.resources;
        // Every output here depends on the instruction or the resources, so the single mask 0x19
        // (0x1 | 0x8 | 0x10) governs all of it. For example, setting only the resources gives 0x8,
        // and every view is refreshed.
        final long instructionFlags = dirtyFlags & 0x19L;
        boolean titleMissing = false;
        String subtitle;
        String title;
        String imageUrl;
        boolean subtitleMissing;
        String resizedImageUrl;
        if (instructionFlags != 0x0L) {
            List<String> imageUrls;
            if (instruction != null) {
                imageUrls = instruction.imageUrls(resources);
                subtitle = instruction.subtitle(resources);
                title = instruction.title(resources);
            } else {
                title = null;
                imageUrls = null;
                subtitle = null;
            }
            // An empty or null list gives a null URL rather than an index error. Otherwise only
            // element 0 is used.
            if (imageUrls != null && !imageUrls.isEmpty()) {
                imageUrl = imageUrls.get(0);
            } else {
                imageUrl = null;
            }
            subtitleMissing = subtitle == null;
            if (title == null) {
                titleMissing = true;
            }
            // Bits 0x20 to 0x100 record whether the title and subtitle were missing. They are set
            // only on the local copy of the flags, because the field was already cleared above.
            if (instructionFlags != 0x0L) {
                dirtyFlags |= subtitleMissing ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x19L) != 0x0L) {
                dirtyFlags |= titleMissing ? 0x40L : 0x20L;
            }
            // The resize query is appended to the first URL used for loading. The visibility check
            // further down uses the plain URL.
            resizedImageUrl = ViewHelper.concat(imageUrl, "?x-oss-process=image/resize,m_mfit,w_540,h_540");
        } else {
            subtitleMissing = false;
            title = null;
            imageUrl = null;
            subtitle = null;
            resizedImageUrl = null;
        }
        // A missing title or subtitle becomes an empty string, so the text views and their
        // visibility helper get "" rather than null.
        final long bindFlags = dirtyFlags & 0x19L;
        if (bindFlags != 0x0L) {
            if (titleMissing) {
                title = "";
            }
            if (subtitleMissing) {
                subtitle = "";
            }
        } else {
            title = null;
            subtitle = null;
        }
        if (bindFlags != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
            BindingAdapters.setViewVisibleAnim(this.titleText, null, title, null, null);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            BindingAdapters.setViewVisibleAnim(this.subtitleText, null, subtitle, null, null);
            final ImageView view = this.imageView;
            final Boolean flag = Boolean.TRUE;
            // The image helper gets the resized URL, together with a drawable looked up through
            // AppCompatResources from the image view's own context.
            BindingAdapters.setImageViewPicasso2(view, null, flag, null, null, null, flag, null,
                    AppCompatResources.getDrawable(view.getContext(), 2131231510), flag, null, flag, flag, null, null, null,
                    resizedImageUrl, null);
            // The image view's visibility follows the plain first URL, so an instruction with no
            // images and a null instruction drive it the same way.
            BindingAdapters.setViewVisibleAnim(this.imageView, null, imageUrl, null, null);
            // The content description copies the title, or is empty when there is none. It is
            // skipped when ViewDataBinding.SDK_INT is below 4.
            if (ViewDataBinding.SDK_INT >= 4) {
                this.imageView.setContentDescription(title);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }
}
