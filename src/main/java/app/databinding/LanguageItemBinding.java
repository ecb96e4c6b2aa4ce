/*
 * Binds one language row with three parts: a marker view driven by whether the language matches
 * the locale of the given resources, a title resolved through those resources, and the language's
 * own title. setVariable stores the resources or the language under bit 0x1 or 0x2.
 * executeBindings swaps the bits out under the lock. The marker and the resource title follow mask
 * 0x13, while the plain title follows 0x12, so a change to resources alone leaves the third view
 * as it was.
 */
package app.databinding;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.fennoza.android.enums.Language;
import com.github.fennoza.android.view.BindingAdapters;

import java.util.AbstractCollection;
import java.util.Locale;

public final class LanguageItemBinding extends LanguageBinding2 {

    public long mDirtyFlags = -1L;
    public final View mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;

    public LanguageItemBinding(View view) {
        // Collects 4 tagged views. The root FrameLayout at index 0 is only untagged; indexes 1 to
        // 3 are the marker view and two TextViews.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 4, null, null));
    }

    private LanguageItemBinding(View view, Object[] bindings) {
        super(view, 0, null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is in both the 0x13 and 0x12 masks, so a full rebind updates all three views.
            mDirtyFlags = 0x10L;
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
            this.language = (Language) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(55);
            requestRebind();
            return true;
        }
        if (53 == variableId) {
            Integer count = (Integer) variable;
            return true;
        }
        if (56 == variableId) {
            AbstractCollection list = (AbstractCollection) variable;
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Resources resources = this.resources;
        Language language = this.language;
        // 0x13 joins resources (0x1), language (0x2) and full rebind (0x10).
        long titleFlags = 0x13L & dirtyFlags;
        boolean languageEqualsLocale = false;
        String languageTitleResources;
        String languageTitle;
        if (titleFlags != 0L) {
            Configuration resourcesConfiguration;
            // With no resources there is no configuration, so the locale handed to equalsLocale is
            // null.
            if (resources != null) {
                resourcesConfiguration = resources.getConfiguration();
            } else {
                resourcesConfiguration = null;
            }
            languageTitleResources = language != null ? language.title(resources) : null;
            Locale locale = resourcesConfiguration != null ? resourcesConfiguration.locale : null;
            // languageEqualsLocale keeps its false default when there is no language, so the
            // marker view receives false.
            if (language != null) {
                languageEqualsLocale = language.equalsLocale(locale);
            }
            // 0x12 leaves out resources because getTitle() takes none. Example: when only bit 0x1
            // is set, 0x12 & 0x1 is 0, so this title is not read and the third view keeps its
            // text.
            languageTitle = (dirtyFlags & 0x12L) != 0L && language != null ? language.getTitle() : null;
        } else {
            languageTitleResources = null;
            languageTitle = null;
        }
        if (titleFlags != 0L) {
            // Example: the row whose language equalsLocale matches against the resources' locale
            // passes true to the marker; every other row passes false.
            BindingAdapters.setViewVisibleAnim(this.mboundView1, null, languageEqualsLocale, null, null);
            TextViewBindingAdapter.setText(this.mboundView2, languageTitleResources);
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, languageTitle);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Returns false for every field; only setVariable and invalidateAll schedule a pass.
        return false;
    }
}
