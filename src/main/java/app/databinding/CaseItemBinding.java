/*
 * Binds one case record to a card layout of ten mapped views: brand icon and title, cover image,
 * model title, completion date, and a result icon, text and background. Each setter stores its
 * value, ORs its own bit into dirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and recomputes only the values whose input bits are set. Bit
 * 0x1 marks the case, 0x2 the context, 0x10 the resources and 0x20 a full rebind, so a mask such
 * as 0x31 means "case, resources or everything". The date text and result icon follow the case
 * alone, while titles and URLs also follow the resources.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.card.MaterialCardView;
import com.jaldedex.common.retrofit.enums.RequestResult;
import com.jaldedex.common.retrofit.model.Case;
import com.jaldedex.common.retrofit.model.TitledIcon;

import java.util.AbstractCollection;
import java.util.Date;

import app.util.ViewHelper;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CaseItemBinding extends CaseBinding2 {

    /**
     * Starts at -1 (every bit) until the constructor's invalidateAll() overwrites it with 0x20;
     * this class reads and writes it only inside synchronized (this) blocks.
     */
    public long dirtyFlags = -1L;
    public final ImageView brandIcon;
    public final TextView brandTitle;
    public final ImageView coverImage;
    public final FrameLayout coverContainer;
    public final TextView modelTitle;
    public final TextView dateText;
    public final LinearLayout resultContainer;
    @NonNull
    public final ImageView resultIcon;
    @NonNull
    public final TextView resultText;

    public CaseItemBinding(@NonNull View view) {
        this(view, ViewDataBinding.mapBindings(view, 10, null, null));
    }

    private CaseItemBinding(@NonNull View view, Object[] objArr) {
        super(view, 0, null);
        ((MaterialCardView) objArr[0]).setTag(null);
        brandIcon = (ImageView) objArr[2];
        brandIcon.setTag(null);
        brandTitle = (TextView) objArr[3];
        brandTitle.setTag(null);
        coverImage = (ImageView) objArr[1];
        coverImage.setTag(null);
        modelTitle = (TextView) objArr[4];
        modelTitle.setTag(null);
        dateText = (TextView) objArr[5];
        dateText.setTag(null);
        coverContainer = (FrameLayout) objArr[6];
        coverContainer.setTag(null);
        resultContainer = (LinearLayout) objArr[7];
        resultContainer.setTag(null);
        resultIcon = (ImageView) objArr[8];
        resultIcon.setTag(null);
        resultText = (TextView) objArr[9];
        resultText.setTag(null);
        setRootTag(view);
        // Leaves only the full-rebind bit 0x20 set, so the first executeBindings recomputes every
        // view.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for the five listed ids and false for any other id; ids 53 and 56 only cast
        // the value, storing nothing and marking nothing dirty, so they never trigger a rebind.
        boolean handled = true;
        if (55 == variableId) {
            setCaseItem((Case) variable);
        }
        else if (18 == variableId) {
            setContext((Context) variable);
        }
        else if (53 == variableId) {
            Integer itemPosition = (Integer) variable;
        }
        else if (56 == variableId) {
            AbstractCollection items = (AbstractCollection) variable;
        }
        else if (79 == variableId) {
            setResources((Resources) variable);
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setContext(@Nullable Context object) {
        context = object;
        synchronized (this) {
            // Bit 0x2 falls only inside the 0x23 mask among the view blocks, so a new context
            // redoes the result background and nothing else.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void setCaseItem(@Nullable Case object) {
        caseItem = object;
        synchronized (this) {
            // Bit 0x1 is part of every mask used in executeBindings, so a new case refreshes all
            // views.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void setResources(@Nullable Resources object) {
        this.resources = object;
        synchronized (this) {
            // Bit 0x10 is in 0x31 but not in 0x21 or 0x23, so titles, descriptions and image URLs
            // are redone while the date, result icon and background stay as they are.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(79);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j = 0;
        String productTitle = null;
        String completedAtText = null;
        TitledIcon brand = null;
        TitledIcon model = null;
        RequestResult result = null;
        Drawable resultDrawable = null;
        Drawable background = null;
        String modelTitleText = null;
        String resultKey = null;
        String brandIconUrl = null;
        String coverImageUrl = null;
        String resultDescription = null;
        String brandTitleText = null;
        synchronized (this) {
            // The flags are copied and cleared together under the lock, so a setter that runs
            // during this pass sets a fresh bit and gets a later pass of its own instead of being
            // lost.
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        Case caseItem = this.caseItem;
        Context context1 = context;
        Resources resources = this.resources;
        // 0x33 covers every input bit plus the full-rebind bit; with none of them set, all value
        // computation is skipped.
        if ((0x33L & j) != 0) {
            if ((j & 0x21L) != 0) {
                Date completedAt = null;
                if (caseItem != null) {
                    completedAt = caseItem.getCompletedAt();
                    productTitle = caseItem.getProductTitle();
                }
                // The resources come from the view itself, not from this.resources, so a resources
                // change alone does not redo this text. completedAt stays null when there is no
                // case.
                completedAtText = dateText.getResources().getString(2132082852, completedAt);
            }

            if ((j & 0x31L) != 0 && caseItem != null) {
                brand = caseItem.getBrand();
                model = caseItem.getModel();
            }

            // The result is read under any of the four bits because the background block under
            // 0x23 needs it even when only the context changed.
            if (caseItem != null) {
                result = caseItem.getResult();
            }
            if ((j & 0x21L) != 0) {
                boolean authentic = result == RequestResult.AUTHENTIC;
                // the chosen result icon is recorded in bit 0x80 (authentic) or 0x40
                if ((j & 0x21L) != 0) {
                    j |= authentic ? 0x80L : 0x40L;
                }
                // Example: an AUTHENTIC result picks the first drawable id; any other value,
                // including a null result from a missing case, picks the second.
                resultDrawable = AppCompatResources.getDrawable(resultIcon.getContext(), authentic ? 2131231133 : 2131231262);
            }
        }

        if ((j & 0x23L) != 0 && result != null) {
            // A null result leaves background null, which removes the container's background at
            // the end of the pass.
            background = result.getBackground(context1);
        }

        // Titles, descriptions and image URLs are resolved through this.resources, so a resources
        // change recomputes them. With no case item, all of them stay null.
        if ((j & 0x31L) != 0) {
            if (model != null) {
                modelTitleText = model.title(resources);
            }
            if (result != null) {
                resultDescription = result.getDescription(resources);
                resultKey = result.getKey(resources, caseItem);
            }
            if (brand != null) {
                brandTitleText = brand.title(resources);
                brandIconUrl = brand.iconImageUrl(resources);
            }
            if (caseItem != null) {
                coverImageUrl = caseItem.coverImageUrl(resources);
            }
        }

        if ((j & 0x21L) != 0) {
            if (ViewDataBinding.SDK_INT >= 0x04) {
                coverImage.setContentDescription(productTitle);
            }
            TextViewBindingAdapter.setText(dateText, completedAtText);
            resultIcon.setImageDrawable(resultDrawable);
        }
        if ((j & 0x31L) != 0) {
            Boolean b = Boolean.TRUE;
            // The cover URL is passed with a placeholder drawable taken from the view's own
            // context; the other arguments are fixed Boolean.TRUE flags or null, and with no case
            // the URL is null.
            BindingAdapters.setImageViewPicasso2(coverImage, null, b, null, null, null, b, null, AppCompatResources.getDrawable(coverImage.getContext(), 2131231510), b, null, b, b, null, null, null, coverImageUrl, null);
            // Unlike the cover call, this sets a different mix of flags and adds, as its last
            // argument, a size read from a dimension resource through ViewHelper.
            BindingAdapters.setImageViewPicasso2(brandIcon, null, b, null, null, null, null, null, AppCompatResources.getDrawable(brandIcon.getContext(), 2131231512), null, null, null, null, null, null, null, brandIconUrl, ViewHelper.getDimension(brandIcon, 2131165290));
            TextViewBindingAdapter.setText(brandTitle, brandTitleText);
            TextViewBindingAdapter.setText(modelTitle, modelTitleText);
            BindingAdapters.setViewVisibleAnim(coverContainer, null, coverImageUrl, null, null);
            // resultKey is built by getKey from the resources and the whole case, not from the
            // result alone.
            TextViewBindingAdapter.setText(resultText, resultKey);
            if (ViewDataBinding.SDK_INT >= 0x04) {
                brandIcon.setContentDescription(brandTitleText);
                resultIcon.setContentDescription(resultDescription);
            }
        }
        if ((j & 0x23L) != 0) {
            // Runs on the case, context or full-rebind bit.
            resultContainer.setBackground(background);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any partial bits with the single bit 0x20, which
            // every mask in executeBindings includes.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // This binding registers no observables, so there is never a field change to handle.
        return false;
    }
}
