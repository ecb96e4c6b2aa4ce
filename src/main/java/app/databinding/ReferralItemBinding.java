/*
 * Binds a row made of a title, an optional right icon and a button. The button's label,
 * background, enabled state and visibility come from the subtitle, the left icon, the checked flag
 * and the click handler. Eight setters each store a value, set one bit of mDirtyFlags and request
 * a rebind. executeBindings takes and clears the bits under the lock, works out helper booleans
 * such as hasTitle and hasSubtitle, and updates only the views whose masks the bits hit.
 * invalidateAll sets 0x100, which every mask includes, so it rebinds everything.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.button.MaterialButton;

/**
 * Variable bits: clickHandler 0x1, alpha 0x2, title 0x4, checked 0x8, rightIcon 0x10, subtitle
 * 0x20, leftIcon 0x40, enabled 0x80, and 0x100 for a full rebind. Bits from 0x200 upward are set
 * only on the local copy in executeBindings, to record which branch a derived boolean took.
 */
public final class ReferralItemBinding extends EmptyStateBinding {

    public long mDirtyFlags;
    public final LinearLayout container;
    public final ImageView rightIconView;
    public final Space iconSpace;
    public final TextView titleView;
    public final Space buttonSpace;
    public final MaterialButton button;

    public ReferralItemBinding(View[] views) {
        // Six views are mapped and cast in order into the six final fields.
        this(views, ViewDataBinding.mapBindings(views, 6, null, null));
    }

    private ReferralItemBinding(View[] views, Object[] boundViews) {
        super(views[0], 0, null);
        this.mDirtyFlags = -1;
        this.container = (LinearLayout) boundViews[0];
        this.container.setTag(null);
        this.rightIconView = (ImageView) boundViews[1];
        this.rightIconView.setTag(null);
        this.iconSpace = (Space) boundViews[2];
        this.iconSpace.setTag(null);
        this.titleView = (TextView) boundViews[3];
        this.titleView.setTag(null);
        this.buttonSpace = (Space) boundViews[4];
        this.buttonSpace.setTag(null);
        this.button = (MaterialButton) boundViews[5];
        this.button.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask below, for example 0x100 & 0x108 is non-zero, so this
            // single bit rebinds every view.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Ids go to the setter that notifies the same id, and unknown ids return false. Alpha,
        // checked and enabled are unboxed, so their values must not be null.
        if (13 == variableId) {
            setClickHandler((View.OnClickListener) value);
        } else if (60 == variableId) {
            setAlpha((Float) value);
        } else if (103 == variableId) {
            setTitle((String) value);
        } else if (12 == variableId) {
            setChecked((Boolean) value);
        } else if (24 == variableId) {
            setRightIcon((Drawable) value);
        } else if (14 == variableId) {
            setSubtitle((String) value);
        } else if (11 == variableId) {
            setLeftIcon((Drawable) value);
        } else if (116 != variableId) {
            return false;
        } else {
            setEnabled((Boolean) value);
        }
        return true;
    }

    @Override // app.databinding.SelectableItemBinding
    public final void setLeftIcon(Drawable leftIcon) {
        this.leftIcon = leftIcon;
        synchronized (this) {
            // Bit 0x40 only reaches mask 0x140, which sets the button background.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override // app.databinding.SelectableItemBinding
    public final void setChecked(boolean checked) {
        this.checked = checked;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override // app.databinding.SelectableItemBinding
    public final void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            // Bit 0x1 reaches masks 0x121, 0x125 and 0x135 as well as 0x101, because the button
            // and its spacer are shown only when a handler is set.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override // app.databinding.SelectableItemBinding
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            // The subtitle is the button label. Bit 0x20 also reaches masks 0x121 and 0x125,
            // because it decides whether the button and the spacer are visible.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override // app.databinding.SelectableItemBinding
    public final void setRightIcon(Drawable rightIcon) {
        this.rightIcon = rightIcon;
        synchronized (this) {
            // Bit 0x10 rebinds the right icon and, through mask 0x114, the spacer beside it.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override // app.databinding.SelectableItemBinding
    public final void setAlpha(float alpha) {
        this.alpha = alpha;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    @Override // app.databinding.SelectableItemBinding
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            // Bit 0x4 reaches masks 0x104, 0x114, 0x125 and 0x135, since whether a title is
            // present gates both spacers.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(103);
        requestRebind();
    }

    @Override // app.databinding.SelectableItemBinding
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(116);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so a setter that runs during this
            // pass marks new bits for another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.clickHandler;
        float alpha = this.alpha;
        String title = this.title;
        boolean checked = this.checked;
        Drawable rightIcon = this.rightIcon;
        String subtitle = this.subtitle;
        Drawable leftIcon = this.leftIcon;
        boolean enabled = this.enabled;
        boolean clickable = true;
        boolean buttonVisible = false;
        boolean hasTitle;
        // hasTitle is true only for a non-null, non-empty title. It is computed whenever title,
        // rightIcon, subtitle, clickHandler or a full rebind is dirty, because both spacers depend
        // on it.
        if ((dirtyFlags & 0x135L) != 0) {
            if ((title != null ? title.length() : 0) > 0) {
                hasTitle = true;
            } else {
                hasTitle = false;
            }
            if ((dirtyFlags & 0x114L) != 0) {
                if (hasTitle) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // 0x4000 records that a title is present, so the subtitle check below is redone even
            // when only the title changed.
            if ((dirtyFlags & 0x125L) != 0) {
                if (hasTitle) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            hasTitle = false;
        }
        long checkedFlags = dirtyFlags & 0x108L;
        boolean buttonEnabled;
        float buttonAlpha;
        // Example: checked true gives alpha 0.6f and a disabled button; false gives 1.0f and an
        // enabled one. The values in the else branch are never applied, because the button is only
        // updated under this same mask.
        if (checkedFlags != 0) {
            if (checkedFlags != 0) {
                dirtyFlags |= checked ? 65536L : 32768L;
            }
            if (checked) {
                buttonAlpha = 0.6f;
            } else {
                buttonAlpha = 1.0f;
            }
            buttonEnabled = !checked;
        } else {
            buttonEnabled = false;
            buttonAlpha = 0.0f;
        }
        long subtitleFlags = dirtyFlags & 0x121L;
        int subtitleLength;
        boolean hasSubtitle;
        // A null subtitle counts as length 0, so hasSubtitle is false for null or empty text. Its
        // 0x100000 marker is later read by the clickability test.
        if (subtitleFlags != 0) {
            if (subtitle != null) {
                subtitleLength = subtitle.length();
            } else {
                subtitleLength = 0;
            }
            if (subtitleLength > 0) {
                hasSubtitle = true;
            } else {
                hasSubtitle = false;
            }
            if (subtitleFlags != 0) {
                if (hasSubtitle) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            subtitleLength = 0;
            hasSubtitle = false;
        }
        long leftIconFlags = dirtyFlags & 0x140L;
        boolean leftIconMissing;
        if (leftIconFlags != 0) {
            if (leftIcon == null) {
                leftIconMissing = true;
            } else {
                leftIconMissing = false;
            }
            if (leftIconFlags != 0) {
                dirtyFlags |= leftIconMissing ? 4096L : 2048L;
            }
        } else {
            leftIconMissing = false;
        }
        // When mask 0x140 is not hit, leftIcon is nulled. The background is set only under that
        // mask, so this null is never applied.
        if ((dirtyFlags & 0x140L) != 0) {
            // fall back to the default button background
            if (leftIconMissing) {
                leftIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.button.getContext(), 2131230876);
            }
        } else {
            leftIcon = null;
        }
        // The icon spacer needs a non-empty title and a right icon. The test below also clears it
        // when the title mask was not hit.
        boolean iconSpaceVisible = (dirtyFlags & 0x400L) != 0 && rightIcon != null;
        // Example: only the title changed (dirty 0x4). Mask 0x121 was missed, so hasSubtitle was
        // left false. With 0x4000 set it is recomputed from the current subtitle, so
        // hasTitleAndSubtitle is correct.
        if ((dirtyFlags & 0x4000L) != 0) {
            if ((subtitle != null ? subtitle.length() : subtitleLength) > 0) {
                hasSubtitle = true;
            } else {
                hasSubtitle = false;
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (hasSubtitle) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }
        if ((dirtyFlags & 0x114L) == 0 || !hasTitle) {
            iconSpaceVisible = false;
        }
        long titleSubtitleFlags = dirtyFlags & 0x125L;
        boolean hasTitleAndSubtitle;
        // Both strings must be non-empty. The 0x40000 marker set here joins 0x100000 in the
        // clickability test.
        if (titleSubtitleFlags != 0) {
            if (hasTitle) {
                hasTitleAndSubtitle = hasSubtitle;
            } else {
                hasTitleAndSubtitle = false;
            }
            if (titleSubtitleFlags != 0) {
                dirtyFlags |= hasTitleAndSubtitle ? 262144L : 131072L;
            }
        } else {
            hasTitleAndSubtitle = false;
        }
        // clickable needs a non-null handler plus at least one of the markers 0x100000 (subtitle
        // present) or 0x40000 (title and subtitle present) set during this pass.
        if ((0x140000L & dirtyFlags) == 0 || onClickListener == null) {
            clickable = false;
        }
        long buttonSpaceFlags = dirtyFlags & 0x125L;
        // The spacer shows with a title, a subtitle and a handler; the button needs only a
        // subtitle and a handler. Example: a subtitle, an empty title and a handler give
        // buttonVisible true and buttonSpaceVisible false.
        boolean buttonSpaceVisible = buttonSpaceFlags != 0 && hasTitleAndSubtitle ? clickable : false;
        long buttonFlags = dirtyFlags & 0x121L;
        if (buttonFlags != 0 && hasSubtitle) {
            buttonVisible = clickable;
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // The alpha variable goes to the container's top margin, and the other adapter arguments
            // stay null.
            BindingAdapters.setView2(this.container, null, null, null, null, null, null, null, null, null, null, alpha, null, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            BindingAdapters.setViewVisibleAnim(this.container, null, enabled, null, null);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.rightIconView.setImageDrawable(rightIcon);
            // The same drawable is set as the image and passed as the visibility value.
            BindingAdapters.setViewVisibleAnim(this.rightIconView, null, rightIcon, null, null);
        }
        if ((dirtyFlags & 0x114L) != 0) {
            BindingAdapters.setViewVisibleAnim(this.iconSpace, null, iconSpaceVisible, null, null);
        }
        if ((0x104L & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
            // The title string itself, not a boolean, is given to the visibility adapter.
            BindingAdapters.setViewVisibleAnim(this.titleView, null, title, null, null);
        }
        if (buttonSpaceFlags != 0) {
            BindingAdapters.setViewVisibleAnim(this.buttonSpace, null, buttonSpaceVisible, null, null);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // View.setAlpha exists only from API 11, so the call is guarded.
            if (ViewDataBinding.SDK_INT >= 11) {
                this.button.setAlpha(buttonAlpha);
            }
            this.button.setEnabled(buttonEnabled);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // The button background is the bound left icon, or the fallback drawable loaded above
            // when none is bound.
            this.button.setBackground(leftIcon);
        }
        if ((0x101L & dirtyFlags) != 0) {
            this.button.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, subtitle);
        }
        if (buttonFlags != 0) {
            BindingAdapters.setViewVisibleAnim(this.button, null, buttonVisible, null, null);
        }
    }
}
