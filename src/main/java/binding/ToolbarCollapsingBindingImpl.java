/*
 * Binds a collapsing app-bar toolbar to a ToolbarViewModel: thirteen LiveData values (start and
 * end images and texts, their visibility flags, title, subtitle, expanded state and two click
 * handlers) drive the bar's views, and an included subhead binding shows the subtitle. Setters and
 * LiveData change callbacks record what changed as bits in dirtyFlags under the object lock and
 * ask for a rebind. executeBindings later snapshots and clears those bits, re-reads only the
 * values whose masks match, and applies them to the views. Visibility is decided in two passes,
 * first the flag and then the value, and the two are combined before any view is touched.
 * Invalidation, pending checks, lifecycle owner and binding execution are all forwarded to the
 * subhead binding.
 */
package binding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import carbon.widget.TextView;

import com.github.fennoza.android.view.AppBarState;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldedex.client.viewmodel.ToolbarViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import listeners.IndexedListener;
import androidx.appcompat.content.res.AppCompatResources;

public final class ToolbarCollapsingBindingImpl extends ToolbarCollapsingBinding {

    /**
     * Sized for nine bound slots, the same count the public constructor passes to mapBindings; the
     * static block registers the single included layout.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(9);

    public final CollapsingToolbarLayout collapsingToolbar;

    public final RelativeLayout toolbarContent;

    public final FrameLayout subheadContainer;

    /**
     * Included binding found at slot 8; it receives the subtitle as its title on every subtitle
     * change and the fixed loading, alpha, scale and count values only on a full rebind.
     */
    public final app.databinding.RewardBindingBase subhead;

    // Bits 0-12 track the view model's live data, 0x4000 the view model, 0x8000 the transparent flag.
    public long dirtyFlags;

    /**
     * Built once in the constructor and handed, with the expanded value, to
     * BindingAdapters.setAppBarLayout whenever the expanded mask is dirty.
     */
    public final IndexedListener appBarExpandedListener;

    static {
        String[] layouts = {"layout_subhead"};
        // The included layout sits inside slot 7, and its binding is placed at slot 8, which the
        // constructor casts to the layout_subhead binding's base.
        INCLUDES.setIncludes(7, new int[]{8}, new int[]{2131624340}, layouts);
    }

    /**
     * Maps all nine slots from the given views through INCLUDES first, so the private constructor
     * receives views and the included binding already resolved.
     */
    public ToolbarCollapsingBindingImpl(View[] views) {
        this(views, ViewDataBinding.mapBindings(views, 9, INCLUDES, null));
    }

    // The bound views are mapped before the superclass constructor needs them.
    private ToolbarCollapsingBindingImpl(View[] views, Object[] bindings) {
        // Slots 0, 6, 3, 5 and 4 go to the base class, which holds appBar and the start and end
        // image and text views used throughout this class.
        super(null, views[0], (AppBarLayout) bindings[0], (ShapeableImageView) bindings[6], (ShapeableImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[4]);
        this.appBarExpandedListener = new IndexedListener(this, 29);
        // invalidateAll() below overwrites this, leaving only the 0x10000 full-rebind bit set.
        this.dirtyFlags = -1L;
        // setTag(null) clears only the plain view tag; keyed tags, such as the app-bar state tag
        // read in executeBindings, are left untouched.
        this.appBar.setTag(null);
        this.imageEndView.setTag(null);
        this.imageStartView.setTag(null);
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[1];
        this.collapsingToolbar.setTag(null);
        this.toolbarContent = (RelativeLayout) bindings[2];
        this.toolbarContent.setTag(null);
        this.subheadContainer = (FrameLayout) bindings[7];
        this.subheadContainer.setTag(null);
        this.subhead = (app.databinding.RewardBindingBase) bindings[8];
        app.databinding.RewardBindingBase subheadBinding = this.subhead;
        // The back link makes the included binding route its rebind requests through this binding
        // instead of scheduling its own.
        if (subheadBinding != null) {
            subheadBinding.mContainingBinding = this;
        }
        this.textEndView.setTag(null);
        this.textStartView.setTag(null);
        // Tags the root views with this binding so it can later be looked up from those views.
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // The owner is forwarded to the included subhead so its LiveData observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(owner);
        this.subhead.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (79 == i) {
            Resources resources = (Resources) obj;
            return true;
        }
        if (114 == i) {
            setViewModel((ToolbarViewModel) obj);
            return true;
        }
        if (67 != i) {
            return false;
        }
        this.transparent = (Boolean) obj;
        synchronized (this) {
            // 0x8000 appears only in the mask 0x1c004, so a transparent change on its own skips
            // the first pass of executeBindings and re-evaluates just the toolbar content
            // background.
            this.dirtyFlags |= 32768;
        }
        notifyPropertyChanged(67);
        requestRebind();
        return true;
    }

    @Override
    public final void setViewModel(ToolbarViewModel toolbarViewModel) {
        this.viewModel = toolbarViewModel;
        // The lock guards dirtyFlags against executeBindings, which snapshots and clears it under
        // the same lock.
        synchronized (this) {
            // Bit 0x4000 is in every value mask, so a new view model makes executeBindings re-read
            // all thirteen LiveData values and re-register each index, replacing observers on the
            // old model's data.
            this.dirtyFlags |= 16384;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }

    /**
     * Applies pending changes in three stages: the first pass re-reads dirty LiveData and records
     * visibility branches as high bits of the local flags, the second pass re-checks values for
     * visible branches, and the final stage gates and applies results to views. Each view call
     * runs only when its own mask is dirty.
     */
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Taking and zeroing the flags in one locked step means changes reported while this
            // pass runs set fresh bits for the next pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        ToolbarViewModel model = this.viewModel;
        boolean isTransparent = this.transparent;
        LiveData imageStart;
        Drawable imageStartValue;
        boolean imageStartVisible;
        LiveData expanded;
        int titleMarginBottom;
        View.OnClickListener endClickListener;
        LiveData imageEnd;
        LiveData textEnd;
        boolean textStartVisible;
        boolean textEndVisible;
        String textStartValue;
        String subtitleValue;
        LiveData textStart;
        View.OnClickListener startClickListener;
        boolean imageEndVisible;
        String titleValue;
        Boolean expandedValue;
        Drawable imageEndValue;
        String textEndValue;
        // 0x15fff covers the thirteen LiveData bits, the view model bit 0x4000 and the full-rebind
        // bit 0x10000; when none is set, for example when only transparent changed, every value
        // takes the defaults in the else branch.
        if ((0x15fffL & flags) != 0L) {
            // Each block re-reads one LiveData when its own bit, 0x4000 or 0x10000 is set,
            // re-registering it under the index its onChange handler uses; a null model yields
            // null data and a null value.
            if ((flags & 0x14001L) != 0L) {
                imageStart = model != null ? model.getImageStart() : null;
                updateLiveDataRegistration(0, imageStart);
                imageStartValue = imageStart != null ? (Drawable) imageStart.getValue() : null;
            } else {
                imageStart = null;
                imageStartValue = null;
            }
            // Visibility masks include the value's bit too (0x14003 = image start 0x1 plus its
            // visible flag 0x2), because the final shown state depends on both.
            long imageStartVisibleDirty = flags & 0x14003L;
            if (imageStartVisibleDirty != 0L) {
                LiveData imageStartVisibleData = model != null ? model.getImageStartVisible() : null;
                updateLiveDataRegistration(1, imageStartVisibleData);
                // safeUnbox turns a null or missing Boolean into false, so an unset flag hides the
                // view.
                imageStartVisible = ViewDataBinding.safeUnbox(imageStartVisibleData != null ? (Boolean) imageStartVisibleData.getValue() : null);
                if (imageStartVisibleDirty != 0L) {
                    // The chosen branch is kept in high local bits (0x40000000 visible, 0x20000000
                    // hidden) that never reach dirtyFlags; the second pass reads 0x40000000 to
                    // decide whether the drawable must be checked.
                    flags = imageStartVisible ? flags | 0x40000000L : flags | 0x20000000L;
                }
            } else {
                imageStartVisible = false;
            }
            if ((flags & 0x14004L) != 0L) {
                expanded = model != null ? model.getExpanded() : null;
                updateLiveDataRegistration(2, expanded);
                expandedValue = expanded != null ? (Boolean) expanded.getValue() : null;
            } else {
                expanded = null;
                expandedValue = null;
            }
            long subtitleDirty = flags & 0x14008L;
            if (subtitleDirty != 0L) {
                LiveData subtitle = model != null ? model.getSubtitle() : null;
                updateLiveDataRegistration(3, subtitle);
                subtitleValue = subtitle != null ? (String) subtitle.getValue() : null;
                // A null subtitle counts as length 0, so null and empty strings both take the
                // no-subtitle branch.
                boolean hasSubtitle = (subtitleValue != null ? subtitleValue.length() : 0) > 0;
                if (subtitleDirty != 0L) {
                    flags = hasSubtitle ? flags | 16777216L : flags | 8388608L;
                }
                float margin;
                // With a subtitle the expanded title margin is the sum of three dimensions,
                // otherwise a single one; for example dimensions of 8.0, 4.0 and 2.5 px sum to
                // 14.5, which Math.round turns into 15.
                if (hasSubtitle) {
                    float first = this.collapsingToolbar.getResources().getDimension(2131165479);
                    float second = this.collapsingToolbar.getResources().getDimension(2131165505) + first;
                    margin = this.collapsingToolbar.getResources().getDimension(2131165460) + second;
                } else {
                    margin = this.collapsingToolbar.getResources().getDimension(2131166657);
                }
                titleMarginBottom = Math.round(margin);
            } else {
                titleMarginBottom = 0;
                subtitleValue = null;
            }
            if ((flags & 0x14010L) != 0L) {
                LiveData title = model != null ? model.getTitle() : null;
                updateLiveDataRegistration(4, title);
                titleValue = title != null ? (String) title.getValue() : null;
            } else {
                titleValue = null;
            }
            if ((flags & 0x14020L) != 0L) {
                LiveData handleEndOnClick = model != null ? model.getHandleEndOnClick() : null;
                updateLiveDataRegistration(5, handleEndOnClick);
                endClickListener = handleEndOnClick != null ? (View.OnClickListener) handleEndOnClick.getValue() : null;
            } else {
                endClickListener = null;
            }
            if ((flags & 0x14040L) != 0L) {
                imageEnd = model != null ? model.getImageEnd() : null;
                updateLiveDataRegistration(6, imageEnd);
                imageEndValue = imageEnd != null ? (Drawable) imageEnd.getValue() : null;
            } else {
                imageEnd = null;
                imageEndValue = null;
            }
            if ((flags & 0x14080L) != 0L) {
                textEnd = model != null ? model.getTextEnd() : null;
                updateLiveDataRegistration(7, textEnd);
                textEndValue = textEnd != null ? (String) textEnd.getValue() : null;
            } else {
                textEnd = null;
                textEndValue = null;
            }
            // Text start visibility uses 0x15100, its own flag bit 0x100 plus the text start bit
            // 0x1000, since whether the view is shown also needs the text.
            long textStartVisibleDirty = flags & 0x15100L;
            if (textStartVisibleDirty != 0L) {
                LiveData textStartVisibleData = model != null ? model.getTextStartVisible() : null;
                updateLiveDataRegistration(8, textStartVisibleData);
                textStartVisible = ViewDataBinding.safeUnbox(textStartVisibleData != null ? (Boolean) textStartVisibleData.getValue() : null);
                if (textStartVisibleDirty != 0L) {
                    flags = textStartVisible ? flags | 0x4000000L : flags | 0x2000000L;
                }
            } else {
                textStartVisible = false;
            }
            // The same pairing holds on the end side: 0x14280 joins the text end visible bit 0x200
            // with the text end bit 0x80, and 0x14840 joins the image end visible bit 0x800 with
            // the image end bit 0x40.
            long textEndVisibleDirty = flags & 0x14280L;
            if (textEndVisibleDirty != 0L) {
                LiveData textEndVisibleData = model != null ? model.getTextEndVisible() : null;
                updateLiveDataRegistration(9, textEndVisibleData);
                textEndVisible = ViewDataBinding.safeUnbox(textEndVisibleData != null ? (Boolean) textEndVisibleData.getValue() : null);
                if (textEndVisibleDirty != 0L) {
                    flags = textEndVisible ? flags | 0x400000L : flags | 0x200000L;
                }
            } else {
                textEndVisible = false;
            }
            if ((flags & 0x14400L) != 0L) {
                LiveData handleStartOnClick = model != null ? model.getHandleStartOnClick() : null;
                updateLiveDataRegistration(10, handleStartOnClick);
                startClickListener = handleStartOnClick != null ? (View.OnClickListener) handleStartOnClick.getValue() : null;
            } else {
                startClickListener = null;
            }
            long imageEndVisibleDirty = flags & 0x14840L;
            if (imageEndVisibleDirty != 0L) {
                LiveData imageEndVisibleData = model != null ? model.getImageEndVisible() : null;
                updateLiveDataRegistration(11, imageEndVisibleData);
                imageEndVisible = ViewDataBinding.safeUnbox(imageEndVisibleData != null ? (Boolean) imageEndVisibleData.getValue() : null);
                if (imageEndVisibleDirty != 0L) {
                    flags = imageEndVisible ? flags | 0x100000000L : flags | 0x80000000L;
                }
            } else {
                imageEndVisible = false;
            }
            if ((flags & 0x15000L) != 0L) {
                textStart = model != null ? model.getTextStart() : null;
                updateLiveDataRegistration(12, textStart);
                textStartValue = textStart != null ? (String) textStart.getValue() : null;
            } else {
                textStartValue = null;
                textStart = null;
            }
        } else {
            // The defaults here are never applied to a view, because every apply step that uses
            // these values is gated by a mask that is clean on this path.
            subtitleValue = null;
            titleValue = null;
            startClickListener = null;
            textEnd = null;
            imageStart = null;
            titleMarginBottom = 0;
            textStartValue = null;
            endClickListener = null;
            expanded = null;
            textStart = null;
            imageEnd = null;
            imageStartValue = null;
            imageStartVisible = false;
            expandedValue = null;
            imageEndValue = null;
            textEndValue = null;
            textStartVisible = false;
            textEndVisible = false;
            imageEndVisible = false;
        }
        // 0x1c004 joins full rebind, transparent 0x8000, view model and expanded 0x4, because the
        // background depends on the transparent flag and the expanded state; only the opaque
        // branch bit 0x8000000 leads to the background computation below.
        long transparentDirty = flags & 0x1c004L;
        if (transparentDirty != 0L && transparentDirty != 0L) {
            if (isTransparent) {
                flags |= 0x10000000L;
            } else {
                flags |= 0x8000000L;
            }
        }
        boolean imageEndShown;
        boolean textStartShown;
        Drawable background;
        boolean textEndShown;
        boolean imageStartShown;
        // Second pass, entered only if a visible branch (image start, image end, text start, text
        // end) or the opaque branch was chosen, which is mask 0x14c400000; hidden and transparent
        // branches skip these checks.
        if ((flags & 0x14c400000L) != 0L) {
            if ((flags & 0x40000000L) != 0L) {
                // The LiveData is fetched again because the first pass may have skipped it; for
                // example, with only bit 0x2 set, 0x14003 is dirty but 0x14001 is clean, so
                // imageStart was left null. Index 0 is re-registered so it stays observed.
                if (model != null) {
                    imageStart = model.getImageStart();
                }
                updateLiveDataRegistration(0, imageStart);
                if (imageStart != null) {
                    imageStartValue = (Drawable) imageStart.getValue();
                }
                // True only for a non-null drawable; it is combined with the visible flag further
                // down.
                imageStartShown = imageStartValue != null;
            } else {
                imageStartShown = false;
            }
            long collapsedDirty = flags & 0x8000000L;
            if (collapsedDirty != 0L) {
                if (model != null) {
                    expanded = model.getExpanded();
                }
                updateLiveDataRegistration(2, expanded);
                if (expanded != null) {
                    expandedValue = (Boolean) expanded.getValue();
                }
                boolean isExpanded = ViewDataBinding.safeUnbox(expandedValue);
                if (collapsedDirty != 0L) {
                    flags = isExpanded ? flags | 1048576L : flags | 524288L;
                }
                // notCollapsed is false only when expanded is false and the app bar's keyed state
                // tag is COLLAPSED; a missing tag reads as null and counts as not collapsed.
                // Nothing here observes that tag, so it is re-read only when a bit in 0x1c004
                // brings execution to this block.
                boolean notCollapsed = isExpanded
                        || (AppBarState) this.appBar.getTag(2131427714) != AppBarState.COLLAPSED;
                if ((flags & 0x8000000L) != 0L) {
                    flags = notCollapsed ? flags | 262144L : flags | 131072L;
                }
                // The drawable background therefore appears only for an opaque bar that is
                // collapsed; every other case leaves it null.
                if (!notCollapsed) {
                    background = AppCompatResources.getDrawable(this.toolbarContent.getContext(), 2131230931);
                } else {
                    background = null;
                }
            } else {
                background = null;
            }
            if ((flags & 0x100000000L) != 0L) {
                if (model != null) {
                    imageEnd = model.getImageEnd();
                }
                updateLiveDataRegistration(6, imageEnd);
                if (imageEnd != null) {
                    imageEndValue = (Drawable) imageEnd.getValue();
                }
                imageEndShown = imageEndValue != null;
            } else {
                imageEndShown = false;
            }
            if ((flags & 0x400000L) != 0L) {
                if (model != null) {
                    textEnd = model.getTextEnd();
                }
                updateLiveDataRegistration(7, textEnd);
                if (textEnd != null) {
                    textEndValue = (String) textEnd.getValue();
                }
                textEndShown = textEndValue != null;
            } else {
                textEndShown = false;
            }
            if ((flags & 0x4000000L) != 0L) {
                if (model != null) {
                    textStart = model.getTextStart();
                }
                updateLiveDataRegistration(12, textStart);
                if (textStart != null) {
                    textStartValue = (String) textStart.getValue();
                }
                textStartShown = textStartValue != null;
            } else {
                textStartShown = false;
            }
        } else {
            imageStartShown = false;
            imageEndShown = false;
            textStartShown = false;
            background = null;
            textEndShown = false;
        }
        long textEndDirty = flags & 0x14280L;
        // Each shown flag survives only if its mask is dirty and its visibility flag is true, so
        // textEnd = "Buy" with textEndVisible false still hides the view. Forcing false for a
        // clean mask is harmless, because the matching setViewVisibleAnim call is skipped too.
        if (textEndDirty == 0L || !textEndVisible) {
            textEndShown = false;
        }
        long textStartDirty = flags & 0x15100L;
        if (textStartDirty == 0L || !textStartVisible) {
            textStartShown = false;
        }
        long backgroundDirty = flags & 0x1c004L;
        // A transparent bar never gets the background, whatever its collapse state.
        if (backgroundDirty == 0L || isTransparent) {
            background = null;
        }
        long imageStartDirty = flags & 0x14003L;
        if (imageStartDirty == 0L || !imageStartVisible) {
            imageStartShown = false;
        }
        long imageEndDirty = flags & 0x14840L;
        boolean showImageEnd = imageEndDirty != 0L && imageEndVisible ? imageEndShown : false;
        if ((flags & 0x14004L) != 0L) {
            // Expanded state drives both the app bar, together with the listener, and the subhead
            // container's animated visibility; the Boolean is passed as read, null included.
            BindingAdapters.setAppBarLayout(this.appBar, expandedValue, this.appBarExpandedListener);
            BindingAdapters.setViewVisibleAnim(this.subheadContainer, null, expandedValue, null, null);
        }
        if ((flags & 0x14020L) != 0L) {
            // One listener from the view model serves both end views, so tapping either triggers
            // the same action; a null value clears both.
            this.imageEndView.setOnClickListener(endClickListener);
            this.textEndView.setOnClickListener(endClickListener);
        }
        if ((flags & 0x14040L) != 0L) {
            BindingAdapters.setImageView(this.imageEndView, null, imageEndValue, null, null);
        }
        // Drawable and visibility are applied under different masks, so a change to
        // imageEndVisible alone animates visibility without setting the drawable again.
        if (imageEndDirty != 0L) {
            BindingAdapters.setViewVisibleAnim(this.imageEndView, null, showImageEnd, null, null);
        }
        if ((flags & 0x14400L) != 0L) {
            this.imageStartView.setOnClickListener(startClickListener);
            this.textStartView.setOnClickListener(startClickListener);
        }
        if ((flags & 0x14001L) != 0L) {
            BindingAdapters.setImageView(this.imageStartView, null, imageStartValue, null, null);
        }
        if (imageStartDirty != 0L) {
            BindingAdapters.setViewVisibleAnim(this.imageStartView, null, imageStartShown, null, null);
        }
        if ((flags & 0x14008L) != 0L) {
            // The subtitle bit also drives the expanded title margin, so showing or clearing a
            // subtitle moves the title, while the subtitle text itself becomes the subhead's
            // title.
            this.collapsingToolbar.setExpandedTitleMarginBottom(titleMarginBottom);
            this.subhead.setTitle(subtitleValue);
        }
        if ((flags & 0x14010L) != 0L) {
            this.collapsingToolbar.setTitle(titleValue);
        }
        if (backgroundDirty != 0L) {
            this.toolbarContent.setBackground(background);
        }
        // Bit 0x10000 is set only by invalidateAll() and the constructor. These fixed subhead settings are
        // therefore applied only on a full rebind, never on later field changes.
        if ((flags & 0x10000L) != 0L) {
            this.subhead.setLoading(true);
            this.subhead.setAlpha(this.mRoot.getResources().getDimension(2131165460));
            this.subhead.setScaleX(this.mRoot.getResources().getDimension(2131165460));
            this.subhead.setScaleY(this.mRoot.getResources().getDimension(2131165460));
            this.subhead.setCount(ViewDataBinding.getColorFromResource(this.mRoot, 2131100084));
        }
        if ((flags & 0x14080L) != 0L) {
            TextViewBindingAdapter.setText(this.textEndView, textEndValue);
        }
        if (textEndDirty != 0L) {
            BindingAdapters.setViewVisibleAnim(this.textEndView, null, textEndShown, null, null);
        }
        if ((flags & 0x15000L) != 0L) {
            TextViewBindingAdapter.setText(this.textStartView, textStartValue);
        }
        if (textStartDirty != 0L) {
            BindingAdapters.setViewVisibleAnim(this.textStartView, null, textStartShown, null, null);
        }
        // Runs last so the included binding applies the subtitle and any full-rebind values set
        // above within this same pass.
        this.subhead.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit, or else if the included subhead still has
        // work of its own.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.subhead.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs, since 0x10000 alone is in every mask tested in the first pass
        // and the final stage, so all values are re-read and all views re-applied, including the
        // one-time subhead settings.
        synchronized (this) {
            this.dirtyFlags = 65536L;
        }
        this.subhead.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Each localFieldId is the index given to updateLiveDataRegistration, and handler n sets
        // bit 1 << n; for example title, registered at 4, sets 16. An unknown index returns false
        // and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeImageStart((MutableLiveData) object, fieldId);
            case 1:
                return onChangeImageStartVisible((MutableLiveData) object, fieldId);
            case 2:
                return onChangeExpanded((MutableLiveData) object, fieldId);
            case 3:
                return onChangeSubtitle((MutableLiveData) object, fieldId);
            case 4:
                return onChangeTitle((MutableLiveData) object, fieldId);
            case 5:
                return onChangeHandleEndOnClick((MutableLiveData) object, fieldId);
            case 6:
                return onChangeImageEnd((MutableLiveData) object, fieldId);
            case 7:
                return onChangeTextEnd((MutableLiveData) object, fieldId);
            case 8:
                return onChangeTextStartVisible((MutableLiveData) object, fieldId);
            case 9:
                return onChangeTextEndVisible((MutableLiveData) object, fieldId);
            case 10:
                return onChangeHandleStartOnClick((MutableLiveData) object, fieldId);
            case 11:
                return onChangeImageEndVisible((MutableLiveData) object, fieldId);
            case 12:
                return onChangeTextStart((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 is accepted, which is the id LiveData changes arrive with; any other id
     * leaves dirtyFlags untouched and returns false, so no rebind is requested.
     */
    private boolean onChangeImageStart(MutableLiveData data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeImageStartVisible(MutableLiveData data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 0x4 feeds both the expanded mask 0x14004 and the background mask 0x1c004, so an expanded
     * change also re-evaluates the toolbar content background.
     */
    private boolean onChangeExpanded(MutableLiveData data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 0x8 updates both the subhead title and the expanded title margin in the next pass.
     */
    private boolean onChangeSubtitle(MutableLiveData data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeTitle(MutableLiveData data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeHandleEndOnClick(MutableLiveData data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeImageEnd(MutableLiveData data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeTextEnd(MutableLiveData data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeTextStartVisible(MutableLiveData data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeTextEndVisible(MutableLiveData data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    private boolean onChangeHandleStartOnClick(MutableLiveData data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    private boolean onChangeImageEndVisible(MutableLiveData data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        return true;
    }

    private boolean onChangeTextStart(MutableLiveData data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        return true;
    }
}
