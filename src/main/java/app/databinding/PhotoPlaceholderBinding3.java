/*
 * Binds a container that wraps an included upload-image layout and passes its own seven variables
 * down to that child binding. setVariable stores each value and sets one dirty bit. The two
 * LiveData variables are also registered in observer slots 0 and 1, so a later change to their
 * value arrives through onFieldChange and sets the same bit as a new assignment would.
 * executeBindings clears the flags under the lock, computes a dimension for the container from the
 * placeholder's shouldShow result, forwards each changed value to the child, and then runs the
 * child's pending bindings in the same pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also cover the child.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.github.fennoza.android.view.BindingAdapters;
import com.jaldedex.common.retrofit.model.PhotoPlaceholder;

import java.util.AbstractCollection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PhotoPlaceholderBinding3
        extends PhotoPlaceholderBindingBase {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Layout index 0 includes one child layout mapped to binding slot 1, so mapBindings
        // returns the child's binding object there rather than a view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new int[]{1}, new int[]{2131624261}, new String[]{"item_request_upload_image"});
    }

    public final FrameLayout container;
    public final PhotoPlaceholderBinding uploadImageBinding;
    public long dirtyFlags;

    public PhotoPlaceholderBinding3(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 2, sIncludes, null));
    }

    private PhotoPlaceholderBinding3(View view, Object[] objArr) {
        super(view, 2, null);
        // Two observable slots, 0 and 1, matching the two branches of onFieldChange().
        this.dirtyFlags = -1L;
        this.container = (android.widget.FrameLayout) objArr[0];
        this.container.setTag(null);
        this.uploadImageBinding = (PhotoPlaceholderBinding) objArr[1];
        if (uploadImageBinding != null) uploadImageBinding.mContainingBinding = this;
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 128L;
        }
        // The child is invalidated as well, so a full refresh reaches the included views even when
        // no forwarded value changed.
        uploadImageBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because this binding's executeBindings
        // is what runs it.
        return uploadImageBinding.hasPendingBindings();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that both bindings observe their LiveData with the same owner.
        uploadImageBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Only bindingIndex 0, a change in the observed LiveData's value, is handled. Slot 0 holds
        // successMessage and slot 1 holds errorMessage, as registered in setVariable.
        if (i == 0) {
            return onChangeUploadImageLiveData((androidx.lifecycle.LiveData) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangePlaceholderLiveData((androidx.lifecycle.LiveData) obj, i2);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (55 == i) {
            placeholder = (PhotoPlaceholder) obj;
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(55);
            requestRebind();
            return true;
        } else if (42 == i) {
            showPlaceholder = (Boolean) obj;
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            notifyPropertyChanged(42);
            requestRebind();
            return true;
        } else if (115 == i) {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
            // Slot 0 here pairs with the i == 0 branch of onFieldChange().
            updateLiveDataRegistration(0, liveData);
            successMessage = liveData;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(115);
            requestRebind();
            return true;
        } else if (53 == i) {
            position = (Integer) obj;
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            notifyPropertyChanged(53);
            requestRebind();
            return true;
        } else if (56 == i) {
            items = (AbstractCollection) obj;
            synchronized (this) {
                dirtyFlags |= 32L;
            }
            notifyPropertyChanged(56);
            requestRebind();
            return true;
        } else if (79 == i) {
            resources = (Resources) obj;
            synchronized (this) {
                dirtyFlags |= 64L;
            }
            notifyPropertyChanged(79);
            requestRebind();
            return true;
        } else if (84 != i) {
            return false;
        } else {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
            // Slot 1 here pairs with the i == 1 branch of onFieldChange().
            updateLiveDataRegistration(1, liveData);
            errorMessage = liveData;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(84);
            requestRebind();
            return true;
        }
    }

    /**
     * Called for slot 1 (errorMessage). It sets bit 2, the same bit setVariable uses, so the
     * LiveData passes mask 130 and is sent to the child again on the next pass.
     */
    private boolean onChangePlaceholderLiveData(androidx.lifecycle.LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Called for slot 0 (successMessage). It sets bit 1, which passes mask 129 to re-send the
     * LiveData to the child, and also mask 181, so shouldShow is computed again from the new map
     * keys.
     */
    private boolean onChangeUploadImageLiveData(androidx.lifecycle.LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long bindingFlags;
        synchronized (this) {
            bindingFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PhotoPlaceholder photoPlaceholder = this.placeholder;
        boolean show = this.showPlaceholder;
        androidx.lifecycle.LiveData uploadImages = this.successMessage;
        Integer num = this.position;
        AbstractCollection abstractCollection = this.items;
        Resources resources = this.resources;
        androidx.lifecycle.LiveData placeholderData = this.errorMessage;
        // Mask 181 is bits 1, 4, 16, 32 and 128: success LiveData, placeholder, position, items
        // and full refresh, which are the inputs to shouldShow.
        long placeholderFlags = 181 & bindingFlags;
        float f = 0.0f;
        if (placeholderFlags != 0) {
            Set emptyKeys = null;
            Map map = null;
            if (uploadImages != null) {
                // The success LiveData is read as a map, and only its key set is used. With no
                // LiveData or no value, the keys stay null.
                map = (Map) uploadImages.getValue();
            }
            int position = androidx.databinding.ViewDataBinding.safeUnbox(num);
            // The items collection must be a List or null, because it is cast.
            List list = abstractCollection != null ? (List) abstractCollection : null;
            Set keys = map != null ? map.keySet() : emptyKeys;
            boolean shouldShow = false;
            if (photoPlaceholder != null) {
                // Without a placeholder, shouldShow stays false and f remains 0.0f. When it
                // returns true, f takes a fixed dimension resource, converted to pixels by
                // getDimension.
                shouldShow = photoPlaceholder.shouldShow(position, list, keys);
            }
            if (placeholderFlags != 0) {
                if (shouldShow) {
                    bindingFlags |= 512;
                } else {
                    bindingFlags |= 256;
                }
            }
            if (shouldShow) {
                f = this.container.getResources().getDimension(2131165303);
            }
        }
        long loadingFlags = bindingFlags & 136;
        long resourcesFlags = bindingFlags & 192;
        long errorFlags = bindingFlags & 130;
        if (errorFlags != 0 && placeholderData != null) {
            PhotoPlaceholder value = (PhotoPlaceholder) placeholderData.getValue();
        }
        if ((bindingFlags & 181) != 0) {
            // The computed dimension f is the only non-null argument, so this call sets only that
            // one property of the container.
            BindingAdapters.setView2(this.container, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, f, null, null, null, null, null, null, null);
        }
        // Each forward below uses its own value's bit plus bit 128. For example, 136 = 8 | 128 for
        // showPlaceholder and 144 = 16 | 128 for position, so a full refresh re-sends everything.
        if (loadingFlags != 0) {
            uploadImageBinding.setLoading(show);
        }
        if ((bindingFlags & 144) != 0) {
            uploadImageBinding.setPosition(num);
        }
        if ((bindingFlags & 132) != 0) {
            uploadImageBinding.setPlaceholder(photoPlaceholder);
        }
        if ((bindingFlags & 160) != 0) {
            uploadImageBinding.setItems(abstractCollection);
        }
        if ((bindingFlags & 128) != 0) {
            // Max count and rating come from fixed resources and are sent only on a full refresh
            // (bit 128).
            uploadImageBinding.setMaxCount(this.mRoot.getResources().getInteger(2131492897));
            uploadImageBinding.setRating(this.mRoot.getResources().getDimension(2131165465));
        }
        if (resourcesFlags != 0) {
            uploadImageBinding.setResources(resources);
        }
        if (errorFlags != 0) {
            uploadImageBinding.setErrorMessage(placeholderData);
        }
        if ((bindingFlags & 129) != 0) {
            uploadImageBinding.setSuccessMessage(uploadImages);
        }
        // Runs the child's bindings now, so the included views show the forwarded values in the
        // same pass.
        uploadImageBinding.executePendingBindings();
    }
}
