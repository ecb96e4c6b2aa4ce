/*
 * Binds a photo placeholder tile made of a root layout, a card, four images and a title from nine
 * variables, among them an error LiveData holding a placeholder and a success LiveData holding a
 * map of AssetImage entries keyed by index. Each setter stores its value, ORs its bit under the
 * object lock and requests a rebind, and LiveData changes reach the same bits through
 * onFieldChange. executeBindings snapshots and clears the flags and derives values only for the
 * groups whose bits changed. It also records branch choices in bits above 0x200 and then applies
 * each view group under the same masks.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.card.MaterialCardView;
import com.jaldedex.common.retrofit.model.AssetImage;
import com.jaldedex.common.retrofit.model.PhotoPlaceholder;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.AbstractCollection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.util.ViewHelper;

public final class PhotoPlaceholderBinding2 extends PhotoPlaceholderBinding {

    public final LinearLayout placeholderRoot;

    public final MaterialCardView cardView;

    public final ImageView primaryImage;

    public final ImageView secondaryImage;

    public final ImageView overlayImage;

    public final ImageView badgeImage;

    public final TextView titleText;

    // bits 0x1-0x100 mark changed variables, 0x200 requests a full rebind
    public long mDirtyFlags = -1L;

    public PhotoPlaceholderBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(root, 7, null, null));
    }

    // the layout's views are mapped before the superclass is set up
    private PhotoPlaceholderBinding2(View root, Object[] items) {
        // The 2 equals the number of LiveData slots, 0 and 1, that the setters use with
        // updateLiveDataRegistration.
        super(root, 2, null);
        this.placeholderRoot = (LinearLayout) items[0];
        this.placeholderRoot.setTag(null);
        this.cardView = (MaterialCardView) items[1];
        this.cardView.setTag(null);
        this.primaryImage = (ImageView) items[2];
        this.primaryImage.setTag(null);
        this.secondaryImage = (ImageView) items[3];
        this.secondaryImage.setTag(null);
        this.overlayImage = (ImageView) items[4];
        this.overlayImage.setTag(null);
        this.badgeImage = (ImageView) items[5];
        this.badgeImage.setTag(null);
        this.titleText = (TextView) items[6];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Each id is sent to its typed setter. A wrong value type throws ClassCastException, null
        // for id 42 throws when the Boolean is unboxed, and an unknown id returns false without
        // changing anything.
        if (55 == variableId) {
            setPlaceholder((PhotoPlaceholder) value);
        } else if (53 == variableId) {
            setPosition((Integer) value);
        } else if (79 == variableId) {
            setResources((Resources) value);
        } else if (84 == variableId) {
            setErrorMessage((LiveData) value);
        } else if (69 == variableId) {
            setRating((Float) value);
        } else if (42 == variableId) {
            setLoading((Boolean) value);
        } else if (63 == variableId) {
            setMaxCount((Integer) value);
        } else if (115 == variableId) {
            setSuccessMessage((LiveData) value);
        } else if (56 == variableId) {
            setItems((AbstractCollection) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setLoading(boolean loading) {
        // Every setter keeps the same order: store the value, mark its bit, notify the property
        // id, then schedule a rebind. Here 0x40 is the loading bit that mask 0x240 tests.
        this.loading = loading;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }

    @Override
    public final void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public final void setPlaceholder(PhotoPlaceholder placeholder) {
        this.placeholder = placeholder;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void setItems(AbstractCollection items) {
        this.items = items;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public final void setMaxCount(Integer maxCount) {
        this.maxCount = maxCount;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(63);
        requestRebind();
    }

    @Override
    public final void setRating(Float rating) {
        this.rating = rating;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    @Override
    public final void setResources(Resources resources) {
        this.resources = resources;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(79);
        requestRebind();
    }

    @Override
    public final void setErrorMessage(LiveData errorMessage) {
        // Registering in slot 0 moves the observer from the old LiveData to the new one, so later
        // value changes reach onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, errorMessage);
        this.errorMessage = errorMessage;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        requestRebind();
    }

    @Override
    public final void setSuccessMessage(LiveData successMessage) {
        updateLiveDataRegistration(1, successMessage);
        this.successMessage = successMessage;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed under the lock, so a setter that lands during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PhotoPlaceholder placeholder = this.placeholder;
        Integer position = this.position;
        Resources resources = this.resources;
        LiveData errorMessage = this.errorMessage;
        Float rating = this.rating;
        boolean loading = this.loading;
        Integer maxCount = this.maxCount;
        LiveData successMessage = this.successMessage;
        AbstractCollection items = this.items;

        int placeholderIndex = 0;
        // Every bit of 0x206 is also in 0x31e, so this runs whenever the placeholder, the success
        // map or a full rebind is pending; the index stays 0 when the placeholder is null.
        if ((dirtyFlags & 0x31eL) != 0L && (dirtyFlags & 0x206L) != 0L && placeholder != null) {
            placeholderIndex = placeholder.getIndex();
        }

        boolean showPlaceholder = false;

        int placeholderHeight = 0;
        Map images = null;
        // Mask 0x30e covers items, position, placeholder, the success map and a full rebind. A
        // null position is read as 0, items must be a List or null or the cast throws, and the
        // map's keys are passed to shouldShow; a null placeholder hides the root.
        if ((dirtyFlags & 0x30eL) != 0L) {
            int pos = ViewDataBinding.safeUnbox(position);
            images = successMessage != null ? (Map) successMessage.getValue() : null;
            List itemList = items != null ? (List) items : null;
            Set imageIndexes = images != null ? images.keySet() : null;
            showPlaceholder = placeholder != null
                    && placeholder.shouldShow(pos, itemList, imageIndexes);
            if ((dirtyFlags & 0x30eL) != 0L) {
                dirtyFlags |= showPlaceholder ? 0x200000L : 0x100000L;
            }
            placeholderHeight = showPlaceholder ? -2 : 0;
        }

        String url = null;
        boolean imageLoaded = false;
        Drawable drawable = null;
        AssetImage assetImage = null;
        // images is filled only by the 0x30e block, which always runs when this one does. The
        // entry at placeholderIndex supplies the url and drawable, and with no entry both stay
        // null.
        if ((dirtyFlags & 0x206L) != 0L) {
            if (images != null) {
                assetImage = (AssetImage) images.get(placeholderIndex);
            }
            if (assetImage != null) {
                url = assetImage.getUrl();
                drawable = assetImage.getDrawable();
            }
            // imageLoaded is true when there is no drawable, and bit 0x200000000 records this for
            // the url check further down.
            imageLoaded = drawable == null;
            if ((dirtyFlags & 0x206L) != 0L) {
                dirtyFlags |= imageLoaded ? 0x200000000L : 0x100000000L;
            }
        }

        String imageUrl = null;
        String placeholderTitle = null;
        boolean hasPlaceholderImage = false;
        // Mask 0x214 covers resources, placeholder and a full rebind. Both strings come from the
        // placeholder with the current resources, and a null or empty imageUrl leaves
        // hasPlaceholderImage false.
        if ((dirtyFlags & 0x214L) != 0L) {
            if (placeholder != null) {
                imageUrl = placeholder.imageUrl(resources);
                placeholderTitle = placeholder.title(resources);
            }
            hasPlaceholderImage = (imageUrl != null ? imageUrl.length() : 0) > 0;
        }

        PhotoPlaceholder errorPlaceholder = null;
        int strokeErrorColor = 0;
        boolean hasErrorPlaceholder = false;
        boolean noErrorPlaceholder = false;
        if ((dirtyFlags & 0x207L) != 0L) {
            // A null LiveData and a null value both mean that no error placeholder is set.
            errorPlaceholder = errorMessage != null ? (PhotoPlaceholder) errorMessage.getValue() : null;
            if ((dirtyFlags & 0x205L) != 0L) {
                // This is computed only when the error LiveData or the placeholder changed. It
                // stays false on a change to the success map alone, and every later use of it is
                // also under 0x205.
                hasErrorPlaceholder = errorPlaceholder != null;
                if ((dirtyFlags & 0x205L) != 0L) {
                    dirtyFlags |= hasErrorPlaceholder ? 0x2000000000L : 0x1000000000L;
                }
            }
            noErrorPlaceholder = errorPlaceholder == null;
            if ((dirtyFlags & 0x207L) != 0L) {
                // Bit 0x20000000 marks no error and gates the success-map stroke logic, while
                // 0x10000000 marks an error and gates the error stroke colour.
                dirtyFlags |= noErrorPlaceholder ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0x205L) != 0L) {
                dirtyFlags |= noErrorPlaceholder ? 0x800000000L : 0x400000000L;
            }
        }

        float overlayAlpha = 0f;
        boolean ratingMissing = false;
        if ((dirtyFlags & 0x220L) != 0L) {
            boolean hasRating = rating != null;
            ratingMissing = rating == null;
            if ((dirtyFlags & 0x220L) != 0L) {
                dirtyFlags |= hasRating ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0x220L) != 0L) {
                dirtyFlags |= ratingMissing ? 0x2000000L : 0x1000000L;
            }
            // Whether a rating is set picks one of two dimensions from the badge image's
            // resources, and the result becomes the badge padding.
            Resources cardResources = this.badgeImage.getResources();
            overlayAlpha = hasRating
                    ? cardResources.getDimension(2131165460)
                    : cardResources.getDimension(2131165466);
        }

        int maxLines = 0;
        if ((dirtyFlags & 0x280L) != 0L) {
            maxLines = ViewDataBinding.safeUnbox(maxCount);
        }

        int defaultStrokeColor = 0;
        boolean matchesError = false;
        // Mask 0x2410000000 is made only of bits set when an error placeholder exists, so the ids
        // are compared only then, with a null placeholder's id read as 0. For example, error id 3
        // against placeholder id 3 picks the first stroke colour, and 3 against 4 picks the
        // second.
        if ((dirtyFlags & 0x2410000000L) != 0L) {
            int errorId = errorPlaceholder != null ? errorPlaceholder.getId() : 0;
            int placeholderId = placeholder != null ? placeholder.getId() : 0;
            matchesError = errorId == placeholderId;
            if ((dirtyFlags & 0x10000000L) != 0L) {
                dirtyFlags |= matchesError ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x10000000L) != 0L) {
                if (matchesError) {
                    strokeErrorColor = ViewDataBinding.getColorFromResource(this.cardView, 2131100264);
                } else {
                    strokeErrorColor = ViewDataBinding.getColorFromResource(this.cardView, 2131100261);
                }
            }
        }

        // This is true only when the 0x206 block found no drawable. For example, a url of "a.jpg"
        // with a null drawable makes imageVisible true, while any drawable makes it false.
        boolean componentNotNull = (dirtyFlags & 0x200000000L) != 0L;
        boolean hasSuccessMessage = componentNotNull && (url != null ? url.length() : 0) > 0;

        boolean isLoading = false;
        // The map is read again because a change to errorMessage alone skips the 0x30e block and
        // would leave images null. An empty or missing map gives isLoading false.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            if (successMessage != null) {
                images = (Map) successMessage.getValue();
            }
            int successSize = images != null ? images.size() : 0;
            isLoading = successSize > 0;
            if ((dirtyFlags & 0x20000000L) != 0L) {
                dirtyFlags |= isLoading ? 0x80000L : 0x40000L;
            }
        }

        float titleAlpha = 0f;
        if ((dirtyFlags & 0x220L) != 0L) {
            if (ratingMissing) {
                // With no rating the overlay padding falls back to a dimension; otherwise the
                // rating value itself becomes the padding.
                titleAlpha = this.overlayImage.getResources().getDimension(2131165460);
            } else {
                titleAlpha = rating;
            }
        }

        boolean imageVisible = false;
        if ((dirtyFlags & 0x206L) != 0L) {
            imageVisible = hasSuccessMessage && imageLoaded;
        }

        float primaryAlpha = 0f;
        float secondaryAlpha = 0f;
        int textColor = 0;
        if ((dirtyFlags & 0x205L) != 0L) {
            // With no error, or with an error naming this placeholder, the images keep full alpha.
            // An error on a different placeholder fades the badge to 0.32 and the overlay to 0.4.
            // The title takes the first colour only when the error names this placeholder.
            boolean showNetwork = noErrorPlaceholder || matchesError;
            boolean shouldPlaceholder = hasErrorPlaceholder && matchesError;
            if ((dirtyFlags & 0x205L) != 0L) {
                dirtyFlags |= showNetwork ? 0x80002000L : 0x40001000L;
            }
            if ((dirtyFlags & 0x205L) != 0L) {
                dirtyFlags |= shouldPlaceholder ? 0x8000L : 0x4000L;
            }
            primaryAlpha = showNetwork ? 1f : 0.32f;
            secondaryAlpha = showNetwork ? 1f : 0.4f;
            if (shouldPlaceholder) {
                textColor = ViewDataBinding.getColorFromResource(this.titleText, 2131100268);
            } else {
                textColor = ViewDataBinding.getColorFromResource(this.titleText, 2131100264);
            }
        }

        boolean inMapRequired = false;
        boolean showErrorOnly = false;
        if ((dirtyFlags & 0x80000L) != 0L) {
            // Bit 0x80000 is set only when the success map is non-empty, so the required flag is
            // read only then.
            inMapRequired = placeholder != null && placeholder.getRequired();
        }

        if ((dirtyFlags & 0x20000000L) != 0L) {
            // The tile counts as required only if the map has entries and the placeholder is
            // required, and bit 0x800 records this for the key check.
            boolean required = isLoading && inMapRequired;
            if ((dirtyFlags & 0x20000000L) != 0L) {
                dirtyFlags |= required ? 0x800L : 0x400L;
            }
            inMapRequired = required;
        }

        if ((dirtyFlags & 0x800L) != 0L) {
            // A non-null placeholder's index is read again here, and otherwise key 0 is looked up.
            // The int is boxed to Integer to match the map's keys.
            int imageKey = placeholder != null ? placeholder.getIndex() : placeholderIndex;
            boolean hasImage = images != null
                    && images.containsKey(Integer.valueOf(imageKey));
            showErrorOnly = !hasImage;
        }

        if ((dirtyFlags & 0x20000000L) != 0L) {
            // Example: with the map {0: image} and a required placeholder at index 1, errorOnly is
            // true and the first stroke colour is used. Index 0, an empty map or a placeholder
            // that is not required gives the second colour.
            boolean errorOnly = inMapRequired && showErrorOnly;
            if ((dirtyFlags & 0x20000000L) != 0L) {
                dirtyFlags |= errorOnly ? 0x20000L : 0x10000L;
            }
            defaultStrokeColor = ViewDataBinding.getColorFromResource(this.cardView, errorOnly ? 2131100257 : 2131100261);
        }

        int finalStrokeColor = 0;
        if ((dirtyFlags & 0x207L) != 0L) {
            // With no error the success-map colour is used, and with an error the id-match colour
            // is used. Each is computed only on its own branch, so the other stays 0.
            finalStrokeColor = noErrorPlaceholder ? defaultStrokeColor : strokeErrorColor;
        }

        if ((dirtyFlags & 0x30eL) != 0L) {
            BindingAdapters.setView2(this.placeholderRoot, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, placeholderHeight,
                    null, null, null, null, null, null, null, null);
            BindingAdapters.setViewVisibleAnim(this.placeholderRoot, null, showPlaceholder, null, null);
        }

        if ((dirtyFlags & 0x207L) != 0L) {
            this.cardView.setStrokeColor(finalStrokeColor);
        }

        if ((dirtyFlags & 0x214L) != 0L) {
            if (ViewDataBinding.SDK_INT >= 4) {
                this.primaryImage.setContentDescription(placeholderTitle);
                this.secondaryImage.setContentDescription(placeholderTitle);
                this.overlayImage.setContentDescription(placeholderTitle);
                this.badgeImage.setContentDescription(placeholderTitle);
            }
            // The overlay loads the placeholder's own imageUrl, and both its visibility and the
            // badge's follow whether that url is non-empty.
            BindingAdapters.setImageViewPicasso2(this.overlayImage, null, true, null, null, null,
                    null, ViewHelper.getDimension(this.overlayImage, 2131165303),
                    AppCompatResources.getDrawable(this.overlayImage.getContext(), 2131231512), null, null,
                    null, true, null, null, null, imageUrl,
                    ViewHelper.getDimension(this.overlayImage, 2131165303));
            BindingAdapters.setViewVisibleAnim(this.overlayImage, null, hasPlaceholderImage, null, null);
            BindingAdapters.setViewInvisible(this.badgeImage, null, hasPlaceholderImage);
            TextViewBindingAdapter.setText(this.titleText, placeholderTitle);
        }

        if ((dirtyFlags & 0x206L) != 0L) {
            // The primary image loads the asset url with the same size dimension, passed twice,
            // and the same fallback drawable as the overlay.
            BindingAdapters.setImageViewPicasso2(this.primaryImage, null, true, null, null, null,
                    null, ViewHelper.getDimension(this.primaryImage, 2131165303),
                    AppCompatResources.getDrawable(this.primaryImage.getContext(), 2131231512), true, null,
                    null, true, null, null, null, url,
                    ViewHelper.getDimension(this.primaryImage, 2131165303));
            BindingAdapters.setViewVisibleAnim(this.primaryImage, null, imageVisible, null, null);

            this.secondaryImage.setImageDrawable(drawable);
            BindingAdapters.setViewVisibleAnim(this.secondaryImage, null, drawable, null, null);
        }

        if ((dirtyFlags & 0x205L) != 0L) {
            if (ViewDataBinding.SDK_INT >= 11) {
                this.overlayImage.setAlpha(secondaryAlpha);
                this.badgeImage.setAlpha(primaryAlpha);
            }
            this.titleText.setTextColor(textColor);
        }

        if ((dirtyFlags & 0x220L) != 0L) {
            // The overlay padding comes from the rating fallback above, and the badge padding from
            // the rating-chosen dimension.
            ViewBindingAdapter.setPadding(this.overlayImage, titleAlpha);
            ViewBindingAdapter.setPadding(this.badgeImage, overlayAlpha);
        }

        if ((dirtyFlags & 0x280L) != 0L) {
            this.titleText.setMinLines(maxLines);
        }

        if ((dirtyFlags & 0x240L) != 0L) {
            // Title visibility follows the loading flag, under mask 0x240.
            BindingAdapters.setViewInvisible(this.titleText, null, loading);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the constructor's -1 becomes just 0x200, which every
            // mask built from setter bits includes.
            this.mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId 0 is the error LiveData slot and 1 the success slot, and any other id
        // returns false. A true result tells the framework to rebind.
        return localFieldId != 0
                ? localFieldId == 1 && onChangeSuccessMessage((LiveData) object, fieldId)
                : onChangeErrorMessage((LiveData) object, fieldId);
    }

    private boolean onChangeErrorMessage(LiveData errorMessage, int fieldId) {
        // Only fieldId 0 counts as a change, and it sets the same bit as setErrorMessage so the
        // error-based groups are computed again.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSuccessMessage(LiveData successMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

}
