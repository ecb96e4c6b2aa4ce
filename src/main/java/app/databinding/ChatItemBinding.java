/*
 * Binds a chat row by filling the thumbnail, title and subtitle views from a Chat model and a
 * Resources object passed through setVariable. Each setter ORs a bit into mDirtyFlags (1 for
 * resources, 2 for the chat, 4 for a full refresh) and requests a rebind. executeBindings then
 * takes those bits and clears them under the lock, and updates only the views whose inputs
 * changed.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldedex.common.retrofit.model.Chat;
import com.jaldedex.common.retrofit.model.MarketplaceMessage;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ChatItemBinding extends ChatBinding {
    /**
     * Bit set of pending changes; after the constructor it is only read or written inside
     * synchronized (this) blocks.
     */
    public long mDirtyFlags;
    public final ShapeableImageView thumbnail;
    public final TextView subtitleText;
    public final TextView titleText;

    public ChatItemBinding(View view) {
        // mapBindings gathers the layout's four tagged views into an array, which the private
        // constructor reads by index: 0 root, 1 thumbnail, 2 title, 3 subtitle.
        this(view, ViewDataBinding.mapBindings(view, 4, null, null));
    }

    private ChatItemBinding(View view, Object[] thisReference) {
        super(view, 0, null);
        // -1 marks everything dirty until invalidateAll below narrows it to the full-refresh bit
        // 4.
        this.mDirtyFlags = -1L;
        ((LinearLayout) thisReference[0]).setTag(null);
        ShapeableImageView shapeableImageView = (ShapeableImageView) thisReference[1];
        this.thumbnail = shapeableImageView;
        shapeableImageView.setTag(null);
        TextView textView = (TextView) thisReference[2];
        this.titleText = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) thisReference[3];
        this.subtitleText = textView2;
        textView2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int number, Object object) {
        // Variable 79 is the Resources used to format the last message. It dirties only bit 1, so
        // the next pass refreshes the subtitle but not the title or image.
        if (79 == number) {
            this.mResources = (Resources) object;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(79);
            requestRebind();
            return true;
        } else if (55 != number) {
            return false;
        } else {
            this.mChat = (Chat) object;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(55);
            requestRebind();
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String title;
        String imageUrl;
        String content;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means changes made while views
            // update set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Resources resources = this.mResources;
        Chat chatModel = this.mChat;
        title = null;
        // Mask 7 means any change, and mask 6 means a chat change or a full refresh. For example,
        // with only resources set (flags 1), 7&1 = 1 and 6&1 = 0, so the subtitle is recomputed
        // while title and imageUrl stay null and are not applied.
        if ((7 & dirtyFlags) != 0) {
            if ((dirtyFlags & 6) != 0) {
                title = chatModel != null ? chatModel.getTitle() : null;
                imageUrl = chatModel != null ? chatModel.get_coverImageUrl() : null;
            } else {
                imageUrl = null;
            }
            MarketplaceMessage message = null;
            if (chatModel != null) {
                message = chatModel.getLastMessage();
            }
            if (message != null) {
                // The subtitle depends on both the chat's last message and the resources, which is
                // why it is recomputed under mask 7 rather than 6.
                content = message.formattedContent(resources);
            } else {
                content = null;
            }
        } else {
            imageUrl = null;
            content = null;
        }
        if ((dirtyFlags & 6) != 0) {
            ShapeableImageView shapeableImageView = this.thumbnail;
            // Loads imageUrl into the thumbnail through the shared Picasso-based adapter, with a
            // drawable resolved from the view's context among the arguments. A null chat gives a
            // null URL.
            BindingAdapters.setImageViewPicasso2(shapeableImageView, null, true, null, null, null, true, null, AppCompatResources.getDrawable(shapeableImageView.getContext(), 2131231507), null, null, null, null, null, null, null, imageUrl, null);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((7 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, content);
            // Visibility follows content, so a chat with no last message passes null content here.
            BindingAdapters.setViewVisibleAnim(this.subtitleText, null, content, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone satisfies both masks 6 and 7 in executeBindings, so every view is
            // rebound.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so field changes never dirty this binding.
        return false;
    }
}
