/*
 * Binds a collapsing toolbar to a ToolbarViewModel whose thirteen LiveData fields drive titles,
 * texts, images, click listeners, visibility and the app bar's expanded state, alongside a
 * separate expanded variable and an included subtitle layout binding. Setters and onFieldChange
 * only OR bits into dirtyFlags and request a rebind. executeBindings takes and clears those bits,
 * re-reads and re-registers each LiveData whose mask is hit, then applies only the view updates
 * whose masks are hit. The app bar writes its state back into the model's expanded LiveData
 * through appBarOffsetListener, and each pass ends by running the included binding's pending work.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;

import carbon.widget.TextView;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldedex.client.viewmodel.ToolbarViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.databinding.InverseBindingListener;

public final class ToolbarBindingImpl extends ToolbarCollapsingBinding {


    /**
     * Describes the one included layout: slot 9 of the mapped array is the FrameLayout that hosts
     * it, and slot 10 receives its binding, which the constructor stores as subtitleLayout. The
     * table has eleven slots, matching the count passed to mapBindings.
     */
    public static final IncludedLayouts includedLayouts;

    static {
        includedLayouts = new IncludedLayouts(11);
        String[] layouts = {
            "layout_subhead",
        };
        int[] resourceIds = {
            2131624340,
        };
        includedLayouts.setIncludes(9, new int[]{10}, resourceIds, layouts);
    }


    public final RelativeLayout toolbarRoot;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final FrameLayout navigationContainer;

    public final RewardBindingBase subtitleLayout;

    /**
     * Built in the constructor and passed to the app bar adapter in executeBindings, so that
     * changes made on the app bar flow back into the view model.
     */
    public final InverseBindingListener appBarOffsetListener;

    // Dirty flags: bits 0-12 track the view model's LiveData fields (imageStart, imageStartVisible, expanded,
    // subtitle, title, handleEndOnClick, imageEnd, textEnd, textStartVisible, textEndVisible, handleStartOnClick,
    // imageEndVisible, textStart), 0x2000 the view model, 0x4000 expanded, 0x8000 a full rebind.
    public long dirtyFlags = -1L;

    public ToolbarBindingImpl(View[] views) {
        // mapBindings fills eleven slots using includedLayouts, so slot 10 holds the included
        // binding rather than a plain view. The private constructor then reads slots 0 to 10 by
        // fixed position.
        this(views, androidx.databinding.ViewDataBinding.mapBindings(views, 11, includedLayouts, null));
    }

    // The bindings are mapped before the superclass constructor runs
    private ToolbarBindingImpl(View[] views, Object[] bindings) {
        // The app bar from slot 0 and the buttons, images and texts from slots 3 to 8 go to the
        // superclass, which owns fields such as appBarLayout, logoImage and titleText used below.
        super(null, views[0], (AppBarLayout) bindings[0], (MaterialButton) bindings[7], (MaterialButton) bindings[8], (ShapeableImageView) bindings[6], (ShapeableImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[4]);

        // Two-way expanded: the app bar's state goes back into the view model's expanded.
        appBarOffsetListener = () -> {
            // The model is read when the listener fires, not when it is built, so after
            // setViewModel the app bar writes into the new model. A null model or a null expanded
            // LiveData makes the callback do nothing.
            ToolbarViewModel model = mViewModel;
            if (model != null && model.getExpanded() != null) {
                model.getExpanded().setValue(BindingAdapters.getAppBarLayout(appBarLayout));
            }
        };

        appBarLayout.setTag(null);

        privacyButton.setTag(null);

        deleteButton.setTag(null);

        logoImage.setTag(null);

        iconImage.setTag(null);

        collapsingToolbar = (CollapsingToolbarLayout) bindings[1];
        collapsingToolbar.setTag(null);

        toolbarRoot = (RelativeLayout) bindings[2];
        toolbarRoot.setTag(null);

        navigationContainer = (FrameLayout) bindings[9];
        navigationContainer.setTag(null);

        subtitleLayout = (RewardBindingBase) bindings[10];
        // The included binding may be missing from the array, so it is linked only when present,
        // and mContainingBinding routes its rebind requests through this binding. The later calls
        // on subtitleLayout in setLifecycleOwner, invalidateAll, hasPendingBindings and
        // executeBindings require it to be non-null.
        if (subtitleLayout != null) {
            subtitleLayout.mContainingBinding = this;
        }

        titleText.setTag(null);

        subtitleText.setTag(null);

        setRootTag(views);

        // A full invalidation here makes the first pass bind every view, and it replaces the -1
        // initial flags before any pass runs.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData observation follows the same
        // lifecycle as this binding's.
        this.subtitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only ids 114 and 67 are handled, and any other id returns false. Id 67 unboxes its
        // Boolean into setExpanded(boolean), so a null value throws NullPointerException. A value
        // of the wrong type throws ClassCastException for either id.
        if (114 == variableId) {
            setViewModel((ToolbarViewModel) value);
            return true;
        } else if (67 == variableId) {
            setExpanded((Boolean) value);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
        synchronized (this) {
            // Apart from the outer 0xffff check, 0x4000 appears only in mask 0xe004. So this
            // variable triggers the expanded re-read and the toolbar background, but not the app
            // bar adapter, which is gated by 0xa004.
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }

    @Override
    public final void setViewModel(ToolbarViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x2000 is in every field mask in executeBindings(), so a new view model re-reads all thirteen
            // LiveData fields.
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId 0-12 matches the index paired with each LiveData in executeBindings() and sets dirty bit
        // 1 << localFieldId. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageStart((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelImageStartVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelExpanded((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelHandleEndOnClick((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelImageEnd((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelTextEnd((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelTextStartVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9 :
                return onChangeViewModelTextEndVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 10 :
                return onChangeViewModelHandleStartOnClick((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 11 :
                return onChangeViewModelImageEndVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 12 :
                return onChangeViewModelTextStart((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the LiveData's own value change, and any other id is ignored and returns false.
     * The twelve handlers below repeat this shape, each with its own bit.
     */
    private boolean onChangeViewModelImageStart(androidx.lifecycle.MutableLiveData viewModelImageStart, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageStartVisible(androidx.lifecycle.MutableLiveData viewModelImageStartVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpanded(androidx.lifecycle.MutableLiveData viewModelExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData viewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHandleEndOnClick(androidx.lifecycle.MutableLiveData viewModelHandleEndOnClick, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageEnd(androidx.lifecycle.MutableLiveData viewModelImageEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextEnd(androidx.lifecycle.MutableLiveData viewModelTextEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextStartVisible(androidx.lifecycle.MutableLiveData viewModelTextStartVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextEndVisible(androidx.lifecycle.MutableLiveData viewModelTextEndVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHandleStartOnClick(androidx.lifecycle.MutableLiveData viewModelHandleStartOnClick, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageEndVisible(androidx.lifecycle.MutableLiveData viewModelImageEndVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextStart(androidx.lifecycle.MutableLiveData viewModelTextStart, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the field under the lock lets changes that arrive during this pass
        // set new bits and schedule another pass. Bits 0x10000 and up are ORed only into this
        // local copy: they record the outcome of each derived boolean so that later steps can
        // branch on it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ToolbarViewModel viewModel = this.mViewModel;
        // mExpanded is the plain expanded variable. The model's expanded LiveData is read
        // separately below, and the two are combined only for the background.
        boolean expandedState = mExpanded;
        androidx.lifecycle.LiveData imageStart;
        boolean imageStartVisibleValue;
        androidx.lifecycle.LiveData expandedData;
        boolean modelExpanded;
        int hasSubtitle;
        int marginBottom;
        androidx.lifecycle.LiveData imageEnd;
        boolean textStartVisibleValue;
        boolean imageEndVisibleValue;
        String textStartValue;
        String subtitleValue;
        int expandedInt;
        boolean textEndVisibleValue;
        String titleValue;
        View.OnClickListener handleEndOnClickValue;
        View.OnClickListener handleStartOnClickValue;
        Drawable imageStartValue;
        Boolean expandedValue;
        androidx.lifecycle.LiveData textEnd;
        Drawable imageEndValue;
        String textEndValue;
        androidx.lifecycle.LiveData textStart;
        // If none of bits 0 to 15 are set, every value takes its default in the else branch. Every
        // mask below includes 0x2000 (new view model) and 0x8000 (full rebind) along with its
        // field bits, so swapping the model or invalidating re-reads every field. For example,
        // 0xa001 is 0x8000 | 0x2000 | 0x1 for imageStart.
        if ((0xffffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xa001L) != 0L) {
                if (viewModel != null) {
                    imageStart = viewModel.getImageStart();
                } else {
                    imageStart = null;
                }
                // Registering at index 0 ties this LiveData to localFieldId 0 in onFieldChange and
                // replaces any earlier registration at that index. Passing null, as happens with a
                // null model, drops the observation.
                updateLiveDataRegistration(0, imageStart);
                if (imageStart != null) {
                    imageStartValue = (Drawable) imageStart.getValue();
                } else {
                    imageStartValue = null;
                }
            } else {
                imageStart = null;
                imageStartValue = null;
            }
            // The visibility mask 0xa003 also holds the image's own bit 0x1, so a new drawable
            // re-checks whether the icon is shown even when the visibility flag did not change.
            long imageStartVisibleDirty = dirtyFlags & 0xa003L;
            if (imageStartVisibleDirty != 0L) {
                androidx.lifecycle.LiveData imageStartVisible;
                if (viewModel != null) {
                    imageStartVisible = viewModel.getImageStartVisible();
                } else {
                    imageStartVisible = null;
                }
                updateLiveDataRegistration(1, imageStartVisible);
                // safeUnbox turns a null Boolean into false, so a null model, a null LiveData and
                // an unset value all count as not visible.
                imageStartVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(imageStartVisible != null ? (Boolean) imageStartVisible.getValue()
                        : null);
                if (imageStartVisibleDirty != 0L) {
                    if (imageStartVisibleValue) {
                        // 0x800000 records a true flag and later triggers the drawable null check.
                        // 0x400000 records false.
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            } else {
                imageStartVisibleValue = false;
            }
            // Because 0xe004 includes 0x4000, setExpanded also re-reads the model's expanded value
            // and re-registers it at index 2.
            long expandedDirty = dirtyFlags & 0xe004L;
            if (expandedDirty != 0L) {
                if (viewModel != null) {
                    expandedData = viewModel.getExpanded();
                } else {
                    expandedData = null;
                }
                updateLiveDataRegistration(2, expandedData);
                if (expandedData != null) {
                    expandedValue = (Boolean) expandedData.getValue();
                } else {
                    expandedValue = null;
                }
                modelExpanded = androidx.databinding.ViewDataBinding.safeUnbox(expandedValue);
                if (modelExpanded) {
                    expandedInt = 1;
                } else {
                    expandedInt = 0;
                }
                if (expandedDirty != 0L) {
                    dirtyFlags |= expandedInt != 0 ? 524288L : 262144L;
                }
            } else {
                modelExpanded = false;
                expandedInt = 0;
                expandedData = null;
                expandedValue = null;
            }
            // The subtitle mask 0xa00c includes the expanded bit 0x4, because the navigation
            // container's visibility depends on both. The margin below uses the narrower 0xa008,
            // so an expanded-only change leaves it alone.
            long subtitleDirty = dirtyFlags & 0xa00cL;
            if (subtitleDirty != 0L) {
                androidx.lifecycle.LiveData subtitle;
                if (viewModel != null) {
                    subtitle = viewModel.getSubtitle();
                } else {
                    subtitle = null;
                }
                updateLiveDataRegistration(3, subtitle);
                if (subtitle != null) {
                    subtitleValue = (String) subtitle.getValue();
                } else {
                    subtitleValue = null;
                }
                // A null subtitle counts as length 0, and only a length of 1 or more sets
                // hasSubtitle. For example, "Step 2" has length 6 and sets it to 1.
                if ((subtitleValue != null ? subtitleValue.length() : 0) > 0) {
                    hasSubtitle = 1;
                } else {
                    hasSubtitle = 0;
                }
                if (subtitleDirty != 0L) {
                    if (hasSubtitle != 0) {
                        // 0x8000000 (subtitle present) later makes the model's expanded value be
                        // read again for the navigation container.
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0xa008L) != 0L) {
                    dirtyFlags |= hasSubtitle != 0 ? 536870912L : 268435456L;
                }
                if ((dirtyFlags & 0xa008L) != 0L) {
                    float margin;
                    if (hasSubtitle != 0) {
                        // With a subtitle, the bottom title margin is the sum of two dimensions;
                        // without one it is a third dimension. Math.round gives whole pixels, so
                        // if the two read 24.5 and 16.0 the sum 40.5 becomes 41.
                        float dimension = collapsingToolbar.getResources().getDimension(2131165479);
                        margin = collapsingToolbar.getResources().getDimension(2131165505) + dimension;
                    } else {
                        margin = collapsingToolbar.getResources().getDimension(2131166657);
                    }
                    marginBottom = Math.round(margin);
                } else {
                    marginBottom = 0;
                }
            } else {
                marginBottom = 0;
                subtitleValue = null;
                hasSubtitle = 0;
            }
            if ((dirtyFlags & 0xa010L) != 0L) {
                androidx.lifecycle.LiveData title;
                if (viewModel != null) {
                    title = viewModel.getTitle();
                } else {
                    title = null;
                }
                updateLiveDataRegistration(4, title);
                if (title != null) {
                    titleValue = (String) title.getValue();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            if ((dirtyFlags & 0xa020L) != 0L) {
                androidx.lifecycle.LiveData handleEndOnClick;
                if (viewModel != null) {
                    handleEndOnClick = viewModel.getHandleEndOnClick();
                } else {
                    handleEndOnClick = null;
                }
                updateLiveDataRegistration(5, handleEndOnClick);
                if (handleEndOnClick != null) {
                    handleEndOnClickValue = (View.OnClickListener) handleEndOnClick.getValue();
                } else {
                    handleEndOnClickValue = null;
                }
            } else {
                handleEndOnClickValue = null;
            }
            if ((dirtyFlags & 0xa040L) != 0L) {
                if (viewModel != null) {
                    imageEnd = viewModel.getImageEnd();
                } else {
                    imageEnd = null;
                }
                updateLiveDataRegistration(6, imageEnd);
                if (imageEnd != null) {
                    imageEndValue = (Drawable) imageEnd.getValue();
                } else {
                    imageEndValue = null;
                }
            } else {
                imageEnd = null;
                imageEndValue = null;
            }
            if ((dirtyFlags & 0xa080L) != 0L) {
                if (viewModel != null) {
                    textEnd = viewModel.getTextEnd();
                } else {
                    textEnd = null;
                }
                updateLiveDataRegistration(7, textEnd);
                if (textEnd != null) {
                    textEndValue = (String) textEnd.getValue();
                } else {
                    textEndValue = null;
                }
            } else {
                textEndValue = null;
                textEnd = null;
            }
            // 0xb100 joins textStartVisible's own bit 0x100 with textStart's 0x1000, so new start
            // text re-checks whether subtitleText is shown.
            long textStartVisibleDirty = dirtyFlags & 0xb100L;
            if (textStartVisibleDirty != 0L) {
                androidx.lifecycle.LiveData textStartVisible;
                if (viewModel != null) {
                    textStartVisible = viewModel.getTextStartVisible();
                } else {
                    textStartVisible = null;
                }
                updateLiveDataRegistration(8, textStartVisible);
                textStartVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(textStartVisible != null ? (Boolean) textStartVisible.getValue() : null);
                if (textStartVisibleDirty != 0L) {
                    if (textStartVisibleValue) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                textStartVisibleValue = false;
            }
            // 0xa280 joins textEndVisible's 0x200 with textEnd's 0x80, for the same reason on
            // titleText.
            long textEndVisibleDirty = dirtyFlags & 0xa280L;
            if (textEndVisibleDirty != 0L) {
                androidx.lifecycle.LiveData textEndVisible;
                if (viewModel != null) {
                    textEndVisible = viewModel.getTextEndVisible();
                } else {
                    textEndVisible = null;
                }
                updateLiveDataRegistration(9, textEndVisible);
                textEndVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(textEndVisible != null ? (Boolean) textEndVisible.getValue() : null);
                if (textEndVisibleDirty != 0L) {
                    if (textEndVisibleValue) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                textEndVisibleValue = false;
            }
            if ((dirtyFlags & 0xa400L) != 0L) {
                androidx.lifecycle.LiveData handleStartOnClick;
                if (viewModel != null) {
                    handleStartOnClick = viewModel.getHandleStartOnClick();
                } else {
                    handleStartOnClick = null;
                }
                updateLiveDataRegistration(10, handleStartOnClick);
                if (handleStartOnClick != null) {
                    handleStartOnClickValue = (View.OnClickListener) handleStartOnClick.getValue();
                } else {
                    handleStartOnClickValue = null;
                }
            } else {
                handleStartOnClickValue = null;
            }
            // 0xa840 joins imageEndVisible's 0x800 with imageEnd's 0x40, so a new end drawable
            // re-checks whether logoImage is shown.
            long imageEndVisibleDirty = dirtyFlags & 0xa840L;
            if (imageEndVisibleDirty != 0L) {
                androidx.lifecycle.LiveData imageEndVisible;
                if (viewModel != null) {
                    imageEndVisible = viewModel.getImageEndVisible();
                } else {
                    imageEndVisible = null;
                }
                updateLiveDataRegistration(11, imageEndVisible);
                imageEndVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(imageEndVisible != null ? (Boolean) imageEndVisible.getValue() : null);
                if (imageEndVisibleDirty != 0L) {
                    if (imageEndVisibleValue) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            } else {
                imageEndVisibleValue = false;
            }
            if ((dirtyFlags & 0xb000L) != 0L) {
                if (viewModel != null) {
                    textStart = viewModel.getTextStart();
                } else {
                    textStart = null;
                }
                updateLiveDataRegistration(12, textStart);
                if (textStart != null) {
                    textStartValue = (String) textStart.getValue();
                } else {
                    textStartValue = null;
                }
            } else {
                textStartValue = null;
                textStart = null;
            }
        } else {
            // No field bit is set, so no LiveData is read or re-registered and every view update
            // below is skipped. The included binding still runs its pending work at the end.
            handleStartOnClickValue = null;
            subtitleValue = null;
            titleValue = null;
            textStart = null;
            textEnd = null;
            imageStart = null;
            marginBottom = 0;
            textStartValue = null;
            hasSubtitle = 0;
            handleEndOnClickValue = null;
            modelExpanded = false;
            imageStartVisibleValue = false;
            imageEnd = null;
            expandedData = null;
            expandedValue = null;
            imageStartValue = null;
            textEndVisibleValue = false;
            imageEndValue = null;
            expandedInt = 0;
            textEndValue = null;
            textStartVisibleValue = false;
            imageEndVisibleValue = false;
        }
        boolean imageStartShown;
        // The icon counts as shown only when its visibility flag was true, which set 0x800000, and
        // the drawable read here is non-null. A true flag with a null drawable keeps it hidden.
        if ((dirtyFlags & 0x800000L) != 0L) {
            if (viewModel != null) {
                imageStart = viewModel.getImageStart();
            }
            updateLiveDataRegistration(0, imageStart);
            if (imageStart != null) {
                imageStartValue = (Drawable) imageStart.getValue();
            }
            if (imageStartValue != null) {
                imageStartShown = true;
            } else {
                imageStartShown = false;
            }
        } else {
            imageStartShown = false;
        }
        // The model's expanded value is read again only when a subtitle is present. Without one,
        // modelExpanded is forced to false further down.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            if (viewModel != null) {
                expandedData = viewModel.getExpanded();
            }
            updateLiveDataRegistration(2, expandedData);
            if (expandedData != null) {
                expandedValue = (Boolean) expandedData.getValue();
            }
            modelExpanded = androidx.databinding.ViewDataBinding.safeUnbox(expandedValue);
        }
        boolean imageEndShown;
        // Same rule for logoImage: it is shown only with imageEndVisible true (0x80000000) and a
        // non-null imageEnd drawable.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            if (viewModel != null) {
                imageEnd = viewModel.getImageEnd();
            }
            updateLiveDataRegistration(6, imageEnd);
            if (imageEnd != null) {
                imageEndValue = (Drawable) imageEnd.getValue();
            }
            if (imageEndValue != null) {
                imageEndShown = true;
            } else {
                imageEndShown = false;
            }
        } else {
            imageEndShown = false;
        }
        boolean textEndShown;
        // titleText is shown only when textEndVisible is true and the textEnd string is non-null.
        if ((dirtyFlags & 0x20000L) != 0L) {
            androidx.lifecycle.LiveData currentTextEnd = viewModel != null ? viewModel.getTextEnd() : textEnd;
            updateLiveDataRegistration(7, currentTextEnd);
            if (currentTextEnd != null) {
                textEndValue = (String) currentTextEnd.getValue();
            }
            if (textEndValue != null) {
                textEndShown = true;
            } else {
                textEndShown = false;
            }
        } else {
            textEndShown = false;
        }
        boolean textStartShown;
        // subtitleText likewise needs textStartVisible true and a non-null textStart string.
        if ((dirtyFlags & 0x200000L) != 0L) {
            if (viewModel != null) {
                textStart = viewModel.getTextStart();
            }
            updateLiveDataRegistration(12, textStart);
            if (textStart != null) {
                textStartValue = (String) textStart.getValue();
            }
            if (textStartValue != null) {
                textStartShown = true;
            } else {
                textStartShown = false;
            }
        } else {
            textStartShown = false;
        }
        if ((dirtyFlags & 0xa280L) == 0L || !textEndVisibleValue) {
            textEndShown = false;
        }
        long backgroundDirty = dirtyFlags & 0xe004L;
        Drawable drawable;
        // The background uses the expanded variable, forced to true when the model's expanded
        // value is true. For example, mExpanded false with the model's expanded true gives a null
        // background, while both false loads the drawable from resources.
        if (backgroundDirty != 0L) {
            if (expandedInt != 0) {
                expandedState = true;
            }
            if (backgroundDirty != 0L) {
                dirtyFlags |= expandedState ? 33554432L : 16777216L;
            }
            if (!expandedState) {
                drawable = AppCompatResources.getDrawable(toolbarRoot.getContext(), 2131230928);
            } else {
                drawable = null;
            }
        } else {
            drawable = null;
        }
        long textStartVisibleDirty = dirtyFlags & 0xb100L;
        // The masked value is never negative, so this is 1 when textStart or its visibility bit is
        // dirty and 0 otherwise. A 0 also skips the subtitleText visibility update at the end.
        int textStartVisibleChanged = textStartVisibleDirty < 0L ? -1 : textStartVisibleDirty == 0L ? 0 : 1;
        if (textStartVisibleChanged == 0 || !textStartVisibleValue) {
            textStartShown = false;
        }
        long imageStartVisibleDirty = dirtyFlags & 0xa003L;
        if (imageStartVisibleDirty == 0L || !imageStartVisibleValue) {
            imageStartShown = false;
        }
        long subtitleDirty = dirtyFlags & 0xa00cL;
        // From here on, modelExpanded drives the navigation container. It stays true only with a
        // subtitle of length 1 or more and a true model expanded value: "Step 2" with expanded
        // true shows it, while a null subtitle hides it whatever expanded is.
        if (subtitleDirty == 0L || hasSubtitle == 0) {
            modelExpanded = false;
        }
        long imageEndVisibleDirty = dirtyFlags & 0xa840L;
        int imageEndVisibleChanged = imageEndVisibleDirty < 0L ? -1 : imageEndVisibleDirty == 0L ? 0 : 1;
        if (imageEndVisibleChanged == 0 || !imageEndVisibleValue) {
            imageEndShown = false;
        }
        // The app bar adapter runs for model expanded changes, a new model or a full rebind, but
        // not for setExpanded. It receives the raw Boolean, which may be null, along with the
        // listener that writes changes back.
        if ((dirtyFlags & 0xa004L) != 0L) {
            BindingAdapters.setAppBarLayout(this.appBarLayout, expandedValue, appBarOffsetListener);
        }
        // The end listener is shared by privacyButton, deleteButton, logoImage and titleText, and
        // the start listener below by iconImage and subtitleText. A null value is set as it is.
        if ((dirtyFlags & 0xa020L) != 0L) {
            this.privacyButton.setOnClickListener(handleEndOnClickValue);
            this.deleteButton.setOnClickListener(handleEndOnClickValue);
            this.logoImage.setOnClickListener(handleEndOnClickValue);
            this.titleText.setOnClickListener(handleEndOnClickValue);
        }
        if ((dirtyFlags & 0xa040L) != 0L) {
            BindingAdapters.setImageView(this.logoImage, null, imageEndValue, null, null);
        }
        if (imageEndVisibleChanged != 0) {
            BindingAdapters.setViewVisibleAnim(this.logoImage, null, imageEndShown, null, null);
        }
        if ((dirtyFlags & 0xa400L) != 0L) {
            this.iconImage.setOnClickListener(handleStartOnClickValue);
            this.subtitleText.setOnClickListener(handleStartOnClickValue);
        }
        if ((dirtyFlags & 0xa001L) != 0L) {
            BindingAdapters.setImageView(this.iconImage, null, imageStartValue, null, null);
        }
        if (imageStartVisibleDirty != 0L) {
            BindingAdapters.setViewVisibleAnim(this.iconImage, null, imageStartShown, null, null);
        }
        // The margin and the subtitle text update together on the subtitle bit, a new model or a
        // full rebind. setTitle goes to the included binding, which applies it when its pending
        // bindings run at the end of this pass.
        if ((dirtyFlags & 0xa008L) != 0L) {
            this.collapsingToolbar.setExpandedTitleMarginBottom(marginBottom);
            this.subtitleLayout.setTitle(subtitleValue);
        }
        if ((dirtyFlags & 0xa010L) != 0L) {
            this.collapsingToolbar.setTitle(titleValue);
        }
        // 0x4000 is in this mask, so setExpanded changes the background without touching the app
        // bar adapter.
        if ((dirtyFlags & 0xe004L) != 0L) {
            this.toolbarRoot.setBackground(drawable);
        }
        if (subtitleDirty != 0L) {
            BindingAdapters.setViewVisibleAnim(this.navigationContainer, null, modelExpanded, null, null);
        }
        // 0x8000 is set only by invalidateAll(), so this fixed setup runs on a full rebind.
        if ((dirtyFlags & 0x8000L) != 0L) {
            this.subtitleLayout.setLoading(true);
            this.subtitleLayout.setAlpha(mRoot.getResources().getDimension(2131165460));
            this.subtitleLayout.setScaleY(mRoot.getResources().getDimension(2131165460));
        }
        // titleText shows the textEnd string, and subtitleText below shows the textStart string.
        // Each visibility step uses the matching flag.
        if ((dirtyFlags & 0xa080L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, textEndValue);
        }
        if ((dirtyFlags & 0xa280L) != 0L) {
            BindingAdapters.setViewVisibleAnim(this.titleText, null, textEndShown, null, null);
        }
        if ((dirtyFlags & 0xb000L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, textStartValue);
        }
        if (textStartVisibleChanged != 0) {
            BindingAdapters.setViewVisibleAnim(this.subtitleText, null, textStartShown, null, null);
        }
        // Running the included binding last applies the title and setup values given to it above
        // within this same pass. Its own dirty state decides what it redraws.
        this.subtitleLayout.executePendingBindings();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work also counts, since only executeBindings here runs
        // it.
        if (subtitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x8000 is in every mask in executeBindings(), so every view is
            // rebound.
            dirtyFlags = 0x8000L;
        }
        // The included binding is invalidated too, so a full rebind also reaches the subtitle
        // layout.
        subtitleLayout.invalidateAll();
        requestRebind();
    }
}
