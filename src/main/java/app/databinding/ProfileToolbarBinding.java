/*
 * Drives a collapsing profile toolbar from a ToolbarViewModel whose thirteen LiveData fields
 * supply a start image, click handlers, the current profile, a title, authenticator names and two
 * end images with their visibility. Data arrives in two ways. The three setters, or setVariable,
 * store a variable, mark its bit and request a rebind. LiveData changes reach onFieldChange, which
 * marks the bit of that field. executeBindings then takes and clears the pending bits, re-reads
 * and re-registers each affected LiveData, and pushes the results to the views through
 * BindingAdapters and TextViewBindingAdapter.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.model.Profile;

/**
 * Binds a ToolbarViewModel, a Context and Resources to a profile toolbar. Each observed field,
 * each variable and the full-rebind request owns one bit of mDirtyFlags, and executeBindings() rebinds only the
 * views whose mask intersects the pending bits.
 */
public final class ProfileToolbarBinding extends AbstractToolbarBinding  {

    /**
     * Lets mapBindings find one view by its id and put it in slot 10, the slot the constructor
     * reads as the collapsing toolbar. The table is static and is filled once for all instances.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131427941, 10);
    }
    /**
     * Bits 0x1 to 0x1000 are the thirteen observed fields, one per case number in onFieldChange(). 0x2000 is
     * resources, 0x4000 the view model, 0x8000 the context and 0x20000 a full rebind. The field
     * starts at -1 so that hasPendingBindings() reports pending work until invalidateAll() replaces it in the constructor.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout profileContainer;
    public final ShapeableImageView profileImage;
    public final TextView titleText;
    public final LinearLayout noProfileContainer;
    public final TextView subtitleText;
    public final TextView authenticatorNamesText;
    public final ShapeableImageView secondEndImage;
    public final ShapeableImageView endImage;

    /**
     * The slot count of 11 passed to mapBindings covers indexes 0 to 10, the highest being
     * bindings[10]. The private constructor then unpacks that array.
     */
    public ProfileToolbarBinding(View[] views) {
        this(views, ViewDataBinding.mapBindings(views, 11, null, sViewsWithIds));
    }

    /**
     * Slots 0 and 1 go to the superclass as appBarLayout and toolbarImage, and slots 2 to 9 fill
     * this class's view fields in declaration order.
     */
    private ProfileToolbarBinding(View[] views, Object[] bindings) {
        super(null, views[0],
            (AppBarLayout) bindings[0],
            (ShapeableImageView) bindings[1]
        );
        // only type-checked; the collapsing toolbar is not bound
        final CollapsingToolbarLayout toolBar = (CollapsingToolbarLayout) bindings[10];
        // Each bound view's tag is cleared once the view is held in a field, including the two
        // views handed to the superclass. mapBindings used these tags to locate the views.
        this.appBarLayout.setTag(null);
        this.toolbarImage.setTag(null);
        this.profileContainer = (LinearLayout) bindings[2];
        this.profileContainer.setTag(null);
        this.profileImage = (ShapeableImageView) bindings[3];
        this.profileImage.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.noProfileContainer = (LinearLayout) bindings[5];
        this.noProfileContainer.setTag(null);
        this.subtitleText = (TextView) bindings[6];
        this.subtitleText.setTag(null);
        this.authenticatorNamesText = (TextView) bindings[7];
        this.authenticatorNamesText.setTag(null);
        this.secondEndImage = (ShapeableImageView) bindings[8];
        this.secondEndImage.setTag(null);
        this.endImage = (ShapeableImageView) bindings[9];
        this.endImage.setTag(null);
        // Attaches this binding to the root views so the binding can later be looked up from them.
        setRootTag(views);
        // The full rebind is requested last, after every view field is assigned, because executeBindings()
        // dereferences all of them.
        invalidateAll();
    }

    /**
     * Returns true while any bit is set, including bits left by onFieldChange or a setter since
     * the last executeBindings. The lock pairs with the writes in those methods.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * 131072 is 0x20000, the full-rebind bit, and every mask tested in executeBindings includes
     * it, so the next pass rebinds every view. Assigning the value instead of OR-ing it drops
     * other pending bits, which the full pass covers anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 131072L;
        }
        // The rebind request is made after the lock is released.
        requestRebind();
    }

    /**
     * localFieldId is the index passed to updateLiveDataRegistration in executeBindings, so case n
     * belongs to the LiveData registered at index n; for example, 5 is the title. Ids outside 0 to
     * 12 return false, which tells the base class that no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch(localFieldId) {
            case 0 :
                return onChangeToolbarViewModelHandleSecondEndOnClick((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeToolbarViewModelImageStart((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeToolbarViewModelImageStartVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeToolbarViewModelHandleProfileOnClick((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeToolbarViewModelProfile((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeToolbarViewModelTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeToolbarViewModelHandleEndOnClick((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeToolbarViewModelImageEnd((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return onChangeToolbarViewModelAuthenticatorNames((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9 :
                return onChangeToolbarViewModelImageSecondEnd((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 10 :
                return onChangeToolbarViewModelImageSecondEndVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 11 :
                return onChangeToolbarViewModelHandleStartOnClick((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 12 :
                return onChangeToolbarViewModelImageEndVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, this one sets bit 1 << localFieldId (here 1 << 0 = 0x1) only when
     * fieldId is 0, the whole-value change that a LiveData observer reports. Any other fieldId
     * leaves the flags alone and returns false.
     */
    private boolean onChangeToolbarViewModelHandleSecondEndOnClick(androidx.lifecycle.MutableLiveData toolbarViewModelHandleSecondEndOnClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelImageStart(androidx.lifecycle.MutableLiveData toolbarViewModelImageStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelImageStartVisible(androidx.lifecycle.MutableLiveData toolbarViewModelImageStartVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelHandleProfileOnClick(androidx.lifecycle.MutableLiveData toolbarViewModelHandleProfileOnClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelProfile(androidx.lifecycle.MutableLiveData toolbarViewModelProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The title is local field 5, so its bit is 1 << 5 = 0x20. It shares executeBindings masks
     * with the profile bit 0x10 because the title falls back to the profile name.
     */
    private boolean onChangeToolbarViewModelTitle(androidx.lifecycle.MutableLiveData toolbarViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelHandleEndOnClick(androidx.lifecycle.MutableLiveData toolbarViewModelHandleEndOnClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelImageEnd(androidx.lifecycle.MutableLiveData toolbarViewModelImageEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelAuthenticatorNames(androidx.lifecycle.MutableLiveData toolbarViewModelAuthenticatorNames, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelImageSecondEnd(androidx.lifecycle.MutableLiveData toolbarViewModelImageSecondEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelImageSecondEndVisible(androidx.lifecycle.MutableLiveData toolbarViewModelImageSecondEndVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelHandleStartOnClick(androidx.lifecycle.MutableLiveData toolbarViewModelHandleStartOnClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 12, the highest, gives 1 << 12 = 0x1000, the last of the thirteen observed bits.
     */
    private boolean onChangeToolbarViewModelImageEndVisible(androidx.lifecycle.MutableLiveData toolbarViewModelImageEndVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The context feeds only profile.profileImagePlaceholder, so 0x8000 appears in just one mask,
     * 0x2e010, which re-reads the profile and reloads profileImage. 18 is the same id that
     * setVariable routes to this setter.
     */
    @Override
    public void setContext(Context context) {
        this.context = context;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Resources feed only profile.profileImageUrl, so 0x2000 also reaches only the 0x2e010 profile
     * block. 79 matches the id that setVariable routes here.
     */
    @Override
    public void setResources(Resources resources) {
        this.resources = resources;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    /**
     * A new view model sets 0x4000, which is part of every 0x24xxx mask and of 0x2e010 and
     * 0x25080. Every LiveData is therefore fetched again from the new model and re-registered at
     * its index. A null model leaves each LiveData null, so each derived value falls back to null
     * or false.
     */
    @Override
    public void setToolbarViewModel(ToolbarViewModel toolbarViewModel) {
        this.toolbarViewModel = toolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    /**
     * Routes by id: 79 to setResources, 114 to setToolbarViewModel, 18 to setContext, and 33 is
     * accepted without being stored; any other id returns false. A value of the wrong type throws
     * ClassCastException, and id 33 needs a non-null Boolean because the value is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (79 == variableId) {
            setResources((Resources) variable);
        }
        else if (114 == variableId) {
            setToolbarViewModel((ToolbarViewModel) variable);
        }
        else if (18 == variableId) {
            setContext((Context) variable);
        }
        else if (33 == variableId) {
            // accepted but not used by this layout
            ((Boolean) variable).booleanValue();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A change that arrives during this
            // pass sets fresh bits and is bound by the next pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so each value stays the same for the rest of this
        // pass.
        Resources resources = this.resources;
        ToolbarViewModel toolbarViewModel = this.toolbarViewModel;
        Context context = this.context;
        View.OnClickListener handleSecondEndOnClick = null;
        androidx.lifecycle.LiveData toolbarViewModelImageStart = null;
        boolean imageStartVisible = false;
        View.OnClickListener handleProfileOnClick = null;
        androidx.lifecycle.LiveData toolbarViewModelProfile = null;
        Profile profile = null;
        String title = null;
        boolean titleIsNull = false;
        View.OnClickListener handleEndOnClick = null;
        androidx.lifecycle.LiveData toolbarViewModelImageEnd = null;
        androidx.lifecycle.LiveData toolbarViewModelImageSecondEnd = null;
        Drawable profileImagePlaceholder = null;
        String profileImageUrl = null;
        String authenticatorNames = null;
        View.OnClickListener handleStartOnClick = null;
        boolean imageSecondEndVisible = false;
        boolean imageEndVisible = false;
        Drawable imageStart = null;
        Drawable imageEnd = null;
        Drawable imageSecondEnd = null;
        // 0x2ffff covers the thirteen field bits, the three variable bits and the full-rebind bit,
        // so no LiveData is read when none of these is pending. Each inner mask is its field's bit
        // plus 0x4000 and 0x20000; for example, 0x24001 = 0x20000 + 0x4000 + 0x1.
        if ((dirtyFlags & 0x2ffffL) != 0) {
            if ((dirtyFlags & 0x24001L) != 0) {
                androidx.lifecycle.LiveData toolbarViewModelHandleSecondEndOnClick = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.handleSecondEndOnClick
                    toolbarViewModelHandleSecondEndOnClick = toolbarViewModel.getHandleSecondEndOnClick();
                }
                // Registering at index 0 routes later changes of this LiveData to onFieldChange
                // case 0. Passing null, as happens with no view model, drops the earlier observer.
                updateLiveDataRegistration(0, toolbarViewModelHandleSecondEndOnClick);
                if (toolbarViewModelHandleSecondEndOnClick != null) {
                    // getValue may return null, which later sets a null listener on
                    // secondEndImage.
                    handleSecondEndOnClick = (View.OnClickListener) toolbarViewModelHandleSecondEndOnClick.getValue();
                }
            }
            if ((dirtyFlags & 0x24002L) != 0) {
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.imageStart
                    toolbarViewModelImageStart = toolbarViewModel.getImageStart();
                }
                updateLiveDataRegistration(1, toolbarViewModelImageStart);
                if (toolbarViewModelImageStart != null) {
                    imageStart = (Drawable) toolbarViewModelImageStart.getValue();
                }
            }
            // Mask 0x24006 includes imageStart's bit 0x2 as well as its own bit 0x4, because
            // whether the start image shows depends on both. safeUnbox turns a missing LiveData or
            // a null value into false.
            if ((dirtyFlags & 0x24006L) != 0) {
                androidx.lifecycle.LiveData toolbarViewModelImageStartVisible = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.imageStartVisible
                    toolbarViewModelImageStartVisible = toolbarViewModel.getImageStartVisible();
                }
                updateLiveDataRegistration(2, toolbarViewModelImageStartVisible);
                // read safeUnbox(toolbarViewModel.imageStartVisible.getValue())
                imageStartVisible = ViewDataBinding.safeUnbox(toolbarViewModelImageStartVisible != null ? (Boolean) toolbarViewModelImageStartVisible.getValue() : null);
                // The result is kept as local-only bit 0x200000 (visible) or 0x100000 (hidden).
                // Only 0x200000 triggers the later second read of imageStart.
                if(imageStartVisible) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x24008L) != 0) {
                androidx.lifecycle.LiveData toolbarViewModelHandleProfileOnClick = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.handleProfileOnClick
                    toolbarViewModelHandleProfileOnClick = toolbarViewModel.getHandleProfileOnClick();
                }
                updateLiveDataRegistration(3, toolbarViewModelHandleProfileOnClick);
                if (toolbarViewModelHandleProfileOnClick != null) {
                    handleProfileOnClick = (View.OnClickListener) toolbarViewModelHandleProfileOnClick.getValue();
                }
            }
            // 0x2e010 = full 0x20000 + context 0x8000 + view model 0x4000 + resources 0x2000 +
            // profile 0x10. The placeholder needs the context and the URL needs resources.
            if ((dirtyFlags & 0x2e010L) != 0) {
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.profile
                    toolbarViewModelProfile = toolbarViewModel.getProfile();
                }
                updateLiveDataRegistration(4, toolbarViewModelProfile);
                if (toolbarViewModelProfile != null) {
                    profile = (Profile) toolbarViewModelProfile.getValue();
                }
                // With no profile, both values stay null, so profileImage is loaded with neither a
                // URL nor a placeholder.
                if (profile != null) {
                    profileImagePlaceholder = profile.profileImagePlaceholder(context);
                    profileImageUrl = profile.profileImageUrl(resources);
                }
            }
            // 0x24030 adds the profile bit 0x10 to the title bit 0x20, so a new profile refreshes
            // the fallback title.
            if ((dirtyFlags & 0x24030L) != 0) {
                androidx.lifecycle.LiveData toolbarViewModelTitle = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.title
                    toolbarViewModelTitle = toolbarViewModel.getTitle();
                }
                updateLiveDataRegistration(5, toolbarViewModelTitle);
                if (toolbarViewModelTitle != null) {
                    title = (String) toolbarViewModelTitle.getValue();
                }
                // Local bit 0x80000 marks a null title, which later makes the pass read the
                // profile name. 0x40000 marks a non-null title and triggers nothing further.
                titleIsNull = title == null;
                if(titleIsNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x24040L) != 0) {
                androidx.lifecycle.LiveData toolbarViewModelHandleEndOnClick = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.handleEndOnClick
                    toolbarViewModelHandleEndOnClick = toolbarViewModel.getHandleEndOnClick();
                }
                updateLiveDataRegistration(6, toolbarViewModelHandleEndOnClick);
                if (toolbarViewModelHandleEndOnClick != null) {
                    handleEndOnClick = (View.OnClickListener) toolbarViewModelHandleEndOnClick.getValue();
                }
            }
            // imageEnd is read here for setImageView and is read again below when the end image is
            // visible.
            if ((dirtyFlags & 0x24080L) != 0) {
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.imageEnd
                    toolbarViewModelImageEnd = toolbarViewModel.getImageEnd();
                }
                updateLiveDataRegistration(7, toolbarViewModelImageEnd);
                if (toolbarViewModelImageEnd != null) {
                    imageEnd = (Drawable) toolbarViewModelImageEnd.getValue();
                }
            }
            if ((dirtyFlags & 0x24100L) != 0) {
                androidx.lifecycle.LiveData toolbarViewModelAuthenticatorNames = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.authenticatorNames
                    toolbarViewModelAuthenticatorNames = toolbarViewModel.getAuthenticatorNames();
                }
                updateLiveDataRegistration(8, toolbarViewModelAuthenticatorNames);
                if (toolbarViewModelAuthenticatorNames != null) {
                    authenticatorNames = (String) toolbarViewModelAuthenticatorNames.getValue();
                }
            }
            if ((dirtyFlags & 0x24200L) != 0) {
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.imageSecondEnd
                    toolbarViewModelImageSecondEnd = toolbarViewModel.getImageSecondEnd();
                }
                updateLiveDataRegistration(9, toolbarViewModelImageSecondEnd);
                if (toolbarViewModelImageSecondEnd != null) {
                    imageSecondEnd = (Drawable) toolbarViewModelImageSecondEnd.getValue();
                }
            }
            // 0x24600 joins imageSecondEnd (0x200) and its visibility (0x400). The result sets
            // local bit 0x800000 (visible) or 0x400000 (hidden).
            if ((dirtyFlags & 0x24600L) != 0) {
                androidx.lifecycle.LiveData toolbarViewModelImageSecondEndVisible = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.imageSecondEndVisible
                    toolbarViewModelImageSecondEndVisible = toolbarViewModel.getImageSecondEndVisible();
                }
                updateLiveDataRegistration(10, toolbarViewModelImageSecondEndVisible);
                // read safeUnbox(toolbarViewModel.imageSecondEndVisible.getValue())
                imageSecondEndVisible = ViewDataBinding.safeUnbox(toolbarViewModelImageSecondEndVisible != null
                        ? (Boolean) toolbarViewModelImageSecondEndVisible.getValue() : null);
                if(imageSecondEndVisible) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x24800L) != 0) {
                androidx.lifecycle.LiveData toolbarViewModelHandleStartOnClick = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.handleStartOnClick
                    toolbarViewModelHandleStartOnClick = toolbarViewModel.getHandleStartOnClick();
                }
                updateLiveDataRegistration(11, toolbarViewModelHandleStartOnClick);
                if (toolbarViewModelHandleStartOnClick != null) {
                    handleStartOnClick = (View.OnClickListener) toolbarViewModelHandleStartOnClick.getValue();
                }
            }
            // The image bit (0x80) and the visibility bit (0x1000) are not adjacent here, giving
            // the mask 0x25080 = 0x20000 + 0x4000 + 0x1000 + 0x80.
            if ((dirtyFlags & 0x25080L) != 0) {
                androidx.lifecycle.LiveData toolbarViewModelImageEndVisible = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.imageEndVisible
                    toolbarViewModelImageEndVisible = toolbarViewModel.getImageEndVisible();
                }
                updateLiveDataRegistration(12, toolbarViewModelImageEndVisible);
                // read safeUnbox(toolbarViewModel.imageEndVisible.getValue())
                imageEndVisible = ViewDataBinding.safeUnbox(toolbarViewModelImageEndVisible != null ? (Boolean) toolbarViewModelImageEndVisible.getValue() : null);
                if(imageEndVisible) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        // the flags set above decide which values are also needed for visibility and the title fallback
        boolean imageStartShown = false;
        // This runs only when the start image is visible, and it reads imageStart again because
        // the earlier imageStart block may have been skipped. Example: if only imageStartVisible
        // changed (flags 0x4), then 0x24002 misses and 0x24006 hits. A true value sets 0x200000,
        // and this read supplies the current drawable.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (toolbarViewModel != null) {
                toolbarViewModelImageStart = toolbarViewModel.getImageStart();
            }
            updateLiveDataRegistration(1, toolbarViewModelImageStart);
            if (toolbarViewModelImageStart != null) {
                imageStart = (Drawable) toolbarViewModelImageStart.getValue();
            }
            imageStartShown = imageStart != null;
        }
        String profileName = null;
        // Only a null title pulls in the profile name. Example: if only the title changed to null
        // (0x20), the profile block was skipped, so the profile LiveData is fetched and registered
        // here.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (toolbarViewModel != null) {
                toolbarViewModelProfile = toolbarViewModel.getProfile();
            }
            updateLiveDataRegistration(4, toolbarViewModelProfile);
            if (toolbarViewModelProfile != null) {
                profile = (Profile) toolbarViewModelProfile.getValue();
            }
            if (profile != null) {
                profileName = profile.getName();
            }
        }
        boolean imageEndShown = false;
        // The end image counts as shown only if its drawable is non-null, and the visibility test
        // below also applies. It is fetched here for the same reason as the start image above.
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (toolbarViewModel != null) {
                toolbarViewModelImageEnd = toolbarViewModel.getImageEnd();
            }
            updateLiveDataRegistration(7, toolbarViewModelImageEnd);
            if (toolbarViewModelImageEnd != null) {
                imageEnd = (Drawable) toolbarViewModelImageEnd.getValue();
            }
            imageEndShown = imageEnd != null;
        }
        boolean imageSecondEndShown = false;
        // With no view model, this falls back to the LiveData found earlier, which is then null
        // too, so index 9 is cleared.
        if ((dirtyFlags & 0x800000L) != 0) {
            androidx.lifecycle.LiveData toolbarViewModelImageSecondEnd1 = toolbarViewModel != null ? toolbarViewModel.getImageSecondEnd() : toolbarViewModelImageSecondEnd;
            updateLiveDataRegistration(9, toolbarViewModelImageSecondEnd1);
            if (toolbarViewModelImageSecondEnd1 != null) {
                imageSecondEnd = (Drawable) toolbarViewModelImageSecondEnd1.getValue();
            }
            imageSecondEndShown = imageSecondEnd != null;
        }
        // Outside this mask the title is never applied, because the setText call below uses the
        // same 0x24030 test.
        if ((dirtyFlags & 0x24030L) != 0) {
            // without a title the profile name is shown
            if (titleIsNull) {
                // Example: the title LiveData holds null and the profile has a name, so titleText
                // shows that name. With no profile either, the title stays null.
                title = profileName;
            }
        } else {
            title = null;
        }
        // The start image shows only if imageStartVisible is true and imageStart is non-null; for
        // example, visible true with a null drawable hides it. When the mask missed, the value
        // also stays false, but the visibility call is then skipped anyway.
        if ((dirtyFlags & 0x24006L) == 0 || !imageStartVisible) {
            imageStartShown = false;
        }
        // The same rule applies to the second end image: visible only when its flag is true and
        // its drawable is non-null.
        if ((dirtyFlags & 0x24600L) == 0 || !imageSecondEndVisible) {
            imageSecondEndShown = false;
        }
        // The same rule for the end image, written as one expression.
        imageEndShown = (dirtyFlags & 0x25080L) != 0 && imageEndVisible ? imageEndShown : false;
        // From here on, each view is updated only when its mask meets the pending bits. An
        // unrelated change, such as authenticatorNames (0x100), touches only
        // authenticatorNamesText.
        if ((dirtyFlags & 0x24800L) != 0) {
            this.toolbarImage.setOnClickListener(handleStartOnClick);
        }
        if ((dirtyFlags & 0x24002L) != 0) {
            BindingAdapters.setImageView(this.toolbarImage, null, imageStart, null, null);
        }
        if ((dirtyFlags & 0x24006L) != 0) {
            BindingAdapters.setViewVisibleAnim(this.toolbarImage, null, imageStartShown, null, null);
        }
        if ((dirtyFlags & 0x24008L) != 0) {
            // Both containers share the profile click handler, so a tap is handled whether or not
            // a profile is present.
            this.profileContainer.setOnClickListener(handleProfileOnClick);
            this.noProfileContainer.setOnClickListener(handleProfileOnClick);
        }
        // Mask 0x24010 leaves out context and resources, which change only the image and not
        // whether a profile exists. The same profile value drives one container through
        // setViewVisibleAnim and the other through setViewInvisible.
        if ((dirtyFlags & 0x24010L) != 0) {
            BindingAdapters.setViewVisibleAnim(this.profileContainer, null, profile, null, null);
            BindingAdapters.setViewInvisible(this.noProfileContainer, null, profile);
        }
        // This reruns on context or resource changes as well as on profile changes. The last
        // argument reads a dimension from profileImage's own resources on each call.
        if ((dirtyFlags & 0x2e010L) != 0) {
            BindingAdapters.setImageViewPicasso2(this.profileImage, null, Boolean.TRUE, null, null, null, null, null, profileImagePlaceholder, null,
                    null, null, null, null, null, null, profileImageUrl, this.profileImage.getResources().getDimension(2131165283));
        }
        if ((dirtyFlags & 0x24030L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Depends on no variable or LiveData, so it is bound only on a full rebind (0x20000): one
        // string resource formatted with another.
        if ((dirtyFlags & 0x20000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, this.subtitleText.getResources().getString(2132083539, this.subtitleText.getResources().getString(2132082879)));
        }
        // Bound straight from the LiveData value, with no fallback; a missing view model gives
        // null.
        if ((dirtyFlags & 0x24100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authenticatorNamesText, authenticatorNames);
        }
        if ((dirtyFlags & 0x24001L) != 0) {
            this.secondEndImage.setOnClickListener(handleSecondEndOnClick);
        }
        if ((dirtyFlags & 0x24200L) != 0) {
            BindingAdapters.setImageView(this.secondEndImage, null, imageSecondEnd, null, null);
        }
        if ((dirtyFlags & 0x24600L) != 0) {
            BindingAdapters.setViewVisibleAnim(this.secondEndImage, null, imageSecondEndShown, null, null);
        }
        if ((dirtyFlags & 0x24040L) != 0) {
            this.endImage.setOnClickListener(handleEndOnClick);
        }
        if ((dirtyFlags & 0x24080L) != 0) {
            BindingAdapters.setImageView(this.endImage, null, imageEnd, null, null);
        }
        // Uses the combined imageEndShown. setImageView above has already placed the drawable
        // whenever bit 0x80 was pending.
        if ((dirtyFlags & 0x25080L) != 0) {
            BindingAdapters.setViewVisibleAnim(this.endImage, null, imageEndShown, null, null);
        }
    }
}
