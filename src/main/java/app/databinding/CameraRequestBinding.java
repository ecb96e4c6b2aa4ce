/*
 * Binds the camera request screen's views to a fragment and a Resources object, keeping buttons,
 * torch controls, photo previews, placeholder images and texts in step with the fragment's
 * LiveData. The constructor pulls each view out of the slot array built by mapBindings.
 * setVariable stores the fragment or the resources and sets one dirty bit. onFieldChange sets one
 * bit per observed LiveData and returns true so a rebind follows. executeBindings then snapshots
 * and clears mDirtyFlags, recomputes only the values whose inputs have a set bit, and writes only
 * the views whose masks match; the included toolbar binding shares the lifecycle owner,
 * invalidation and pending checks.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.method.MovementMethod;
import android.text.method.TransformationMethod;
import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.util.ViewHelper;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.jaldedex.client.fragment.request.CameraFragment;
import com.jaldedex.client.viewmodel.RequestViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.model.AssetImage;
import com.jaldedex.common.retrofit.model.PhotoPlaceholder;

import java.util.Map;

/**
 * Exposes each bound view as a public final field, while the Resources and CameraFragment inputs
 * live in superclass fields that only setVariable assigns.
 */
public final class CameraRequestBinding extends CameraFragmentBinding {
    /**
     * Tells mapBindings that the view in slot 1 hosts an included layout whose binding goes into
     * slot 18, which the constructor reads as the toolbar.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that have no binding expressions and are found by id rather
     * than by tag; here they fill slots 19 and 20.
     */
    public static final SparseIntArray sViewsWithIds;
    public final MaterialButton retakeButton;
    public final ToolbarBinding toolbar;
    public final MaterialButton nextButton;
    public final ConstraintLayout cameraControls;
    // Each bit marks a variable or observed LiveData whose bindings must be re-evaluated
    public long mDirtyFlags;
    public final ImageView galleryButton;
    public final ImageView shutterButton;
    public final LinearLayout torchLayout;
    public final ImageView torchButton;
    public final TextView torchLabel;
    public final ImageView capturedImage;
    public final ImageView uploadedImage;
    public final ProgressBar uploadProgressBar;
    public final ImageView placeholderImage;
    public final ImageView exampleImage;
    public final TextView descriptionText;
    public final LinearLayout reviewActions;

    static {
        // The size is the slot count and must equal the count passed to mapBindings in the public
        // constructor.
        IncludedLayouts includes = new IncludedLayouts(21);
        sIncludes = includes;
        // Slot 1 is the FrameLayout that holds the include, and slot 18 receives the included
        // binding; the layout id and the layout name given here must refer to the same layout.
        includes.setIncludes(1, new int[]{18}, new int[]{2131624344}, new String[]{"layout_toolbar_common"});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(2131428922, 19);
        viewsWithIds.put(2131427784, 20);
    }

    /**
     * mapBindings walks the inflated tree once and returns one array holding every tagged view,
     * id-mapped view and included binding by slot.
     */
    public CameraRequestBinding(View root) {
        // The count 21 must match IncludedLayouts(21) and cover slots 0 to 20 read by the private
        // constructor. Slot 8 is the list passed to the superclass, and slot 18 is the toolbar.
        this(root, ViewDataBinding.mapBindings(root, 21, sIncludes, sViewsWithIds));
    }

    /**
     * Order matters: the superclass receives the list first so cameraList exists before its tag is
     * cleared. invalidateAll runs last because it dereferences the toolbar, which must already be
     * assigned.
     */
    private CameraRequestBinding(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[8]);
        MaterialCardView cardView = (MaterialCardView) bindings[20];
        PreviewView previewView = (PreviewView) bindings[19];
        // Every bit starts set, then invalidateAll() in the constructor replaces the value with 0x400. That
        // bit still matches every view mask, so the first pass writes every view.
        this.mDirtyFlags = -1L;
        // mapBindings located these views through their binding tags; once each view is stored the
        // tag has no further use, so it is cleared.
        this.cameraList.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        this.retakeButton = (MaterialButton) bindings[10];
        this.retakeButton.setTag(null);
        this.nextButton = (MaterialButton) bindings[11];
        this.nextButton.setTag(null);
        this.cameraControls = (ConstraintLayout) bindings[12];
        this.cameraControls.setTag(null);
        this.galleryButton = (ImageView) bindings[13];
        this.galleryButton.setTag(null);
        this.shutterButton = (ImageView) bindings[14];
        this.shutterButton.setTag(null);
        this.torchLayout = (LinearLayout) bindings[15];
        this.torchLayout.setTag(null);
        this.torchButton = (ImageView) bindings[16];
        this.torchButton.setTag(null);
        this.torchLabel = (TextView) bindings[17];
        this.torchLabel.setTag(null);
        this.capturedImage = (ImageView) bindings[2];
        this.capturedImage.setTag(null);
        this.uploadedImage = (ImageView) bindings[3];
        this.uploadedImage.setTag(null);
        this.uploadProgressBar = (ProgressBar) bindings[4];
        this.uploadProgressBar.setTag(null);
        this.placeholderImage = (ImageView) bindings[5];
        this.placeholderImage.setTag(null);
        this.exampleImage = (ImageView) bindings[6];
        this.exampleImage.setTag(null);
        this.descriptionText = (TextView) bindings[7];
        this.descriptionText.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[18];
        // The included binding is pointed back at this one so that its rebind requests are
        // scheduled through this outer binding.
        if (this.toolbar != null) {
            this.toolbar.mContainingBinding = this;
        }
        this.reviewActions = (LinearLayout) bindings[9];
        this.reviewActions.setTag(null);
        // Tags the root view with this binding so the binding can be retrieved from the root
        // later.
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first pass; until executeBindings runs,
        // no view shows bound values.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (79 == variableId) {
            this.resources = (Resources) value;
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(79);
            requestRebind();
            return true;
        } else if (30 != variableId) {
            return false;
        } else {
            this.fragment = (CameraFragment) value;
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and zeroed in one locked step, so a change that arrives during
            // the pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Resources resources = this.resources;
        CameraFragment fragment = this.fragment;
        // 0x714 is the set of inputs for the uploaded-image load: the placeholder (0x4), the
        // uploaded photos (0x10), the resources (0x100), the fragment (0x200) and full
        // invalidation (0x400).
        long imageFlags = dirtyFlags & 0x714L;
        float imageWidth;
        if (imageFlags != 0L) {
            DisplayMetrics displayMetrics;
            if (resources != null) {
                displayMetrics = resources.getDisplayMetrics();
            } else {
                displayMetrics = null;
            }
            // The uploaded image is sized to 72% of the screen width. A 1080-pixel-wide display
            // gives 1080 × 0.72 = 777.6; with no resources the width is 0.
            imageWidth = (displayMetrics != null ? displayMetrics.widthPixels : 0) * 0.72F;
        } else {
            imageWidth = 0.0F;
        }
        int hasPlaceholderImage;
        Drawable uploadedDrawable;
        boolean notLoading;
        View.OnClickListener handleExampleOnClick;
        boolean containsKey;
        Drawable torchDrawable;
        int descriptionMissing;
        boolean hasExampleImage;
        boolean notUploaded;
        Map uploadedPhotosMap;
        ToolbarViewModel toolbarViewModel;
        androidx.lifecycle.LiveData uploadedPhotos;
        View.OnClickListener handleRetakeWithConfirmOnClick;
        Boolean loadingValue;
        String uploadedImageUrl;
        Boolean torchAvailableValue;
        String placeholderImageUrl;
        View.OnClickListener handleShutterOnClick;
        View.OnClickListener handleGalleryOnClick;
        String exampleImageUrl;
        androidx.recyclerview.widget.LinearSnapHelper photosSnapHelper;
        LiveListRecyclerViewAdapter<PhotoPlaceholder> photosAdapter;
        Integer snapPosition;
        PhotoPlaceholder placeholderValue;
        View.OnClickListener handleRetakeOnClick;
        View.OnClickListener handleTorchOnClick;
        int noUploadedDrawable;
        RequestViewModel requestViewModel;
        int index;
        View.OnClickListener handleNextOnClick;
        String torchText;
        boolean torchAvailable;
        int uploadProgressValue;
        String description;
        androidx.lifecycle.LiveData placeholder;
        String title;
        // 0x7ff covers the eight LiveData bits, both variable bits and full invalidation. Higher
        // bits are only set inside this pass, so when none of these bits is set every value keeps
        // its default.
        if ((0x7ffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x601L) != 0L) {
                androidx.lifecycle.LiveData uploadProgress;
                if (fragment != null) {
                    uploadProgress = fragment.getUploadProgress();
                } else {
                    uploadProgress = null;
                }
                // Registering in slot 0 makes a later change of this LiveData reach onFieldChange
                // case 0 and set bit 0x1; registering null drops the earlier observer in that
                // slot.
                updateLiveDataRegistration(0, uploadProgress);
                // safeUnbox turns a missing value into 0, so with no progress data the bar shows
                // empty.
                uploadProgressValue = ViewDataBinding.safeUnbox(uploadProgress != null ? (Integer) uploadProgress.getValue() : null);
            } else {
                uploadProgressValue = 0;
            }
            // Click handlers and the toolbar view model depend only on the fragment, so they are
            // read only when the fragment changed or everything was invalidated. A null fragment
            // leaves every listener null.
            if ((dirtyFlags & 0x600L) != 0L && fragment != null) {
                handleRetakeOnClick = fragment.getHandleRetakeOnClick();
                handleNextOnClick = fragment.getHandleNextOnClick();
                handleTorchOnClick = fragment.getHandleTorchOnClick();
                toolbarViewModel = fragment.getToolbarViewModel();
                handleShutterOnClick = fragment.getHandleShutterOnClick();
                handleRetakeWithConfirmOnClick = fragment.getHandleRetakeWithConfirmOnClick();
                handleGalleryOnClick = fragment.getHandleGalleryOnClick();
                handleExampleOnClick = fragment.getHandleExampleOnClick();
            } else {
                handleRetakeOnClick = null;
                handleNextOnClick = null;
                handleTorchOnClick = null;
                toolbarViewModel = null;
                handleShutterOnClick = null;
                handleRetakeWithConfirmOnClick = null;
                handleGalleryOnClick = null;
                handleExampleOnClick = null;
            }
            // The label lets the text branch jump past the default assignments at the end of the
            // block; every other path falls through to those defaults.
            placeholderBlock: {
                if ((dirtyFlags & 0x716L) != 0L) {
                    if (fragment != null) {
                        placeholder = fragment.getPlaceholder();
                        requestViewModel = fragment.getRequestViewModel();
                    } else {
                        placeholder = null;
                        requestViewModel = null;
                    }
                    // Slot 2 observes the current placeholder and slot 4 observes the uploaded
                    // photos, so choosing another placeholder or uploading a photo both bring this
                    // block back.
                    updateLiveDataRegistration(2, placeholder);
                    if (placeholder != null) {
                        placeholderValue = (PhotoPlaceholder) placeholder.getValue();
                    } else {
                        placeholderValue = null;
                    }
                    if (requestViewModel != null) {
                        uploadedPhotos = requestViewModel.getUploadedPhotos();
                    } else {
                        uploadedPhotos = null;
                    }
                    updateLiveDataRegistration(4, uploadedPhotos);
                    if (imageFlags != 0L) {
                        if (placeholderValue != null) {
                            placeholderImageUrl = placeholderValue.imageUrl(resources);
                        } else {
                            placeholderImageUrl = null;
                        }
                        // An empty URL counts the same as null: "" has length 0, so
                        // hasPlaceholderImage is 0.
                        if ((placeholderImageUrl != null ? placeholderImageUrl.length() : 0) > 0) {
                            hasPlaceholderImage = 1;
                        } else {
                            hasPlaceholderImage = 0;
                        }
                        if (imageFlags != 0L) {
                            // Records which side of the placeholder-visibility choice applies; the
                            // has-image bit 0x4000000 also makes the second stage recheck the
                            // uploaded state.
                            dirtyFlags |= hasPlaceholderImage != 0 ? 67108864L : 33554432L;
                        }
                    } else {
                        placeholderImageUrl = null;
                        hasPlaceholderImage = 0;
                    }
                    if (placeholderValue != null) {
                        index = placeholderValue.getIndex();
                    } else {
                        index = 0;
                    }
                    if (uploadedPhotos != null) {
                        uploadedPhotosMap = (Map) uploadedPhotos.getValue();
                    } else {
                        uploadedPhotosMap = null;
                    }
                    AssetImage image;
                    if (uploadedPhotosMap != null) {
                        // The lookup boxes the index to Integer, so a photo is found only if it is
                        // stored under an equal Integer key. With no placeholder the index is 0.
                        image = (AssetImage) uploadedPhotosMap.get(index);
                    } else {
                        image = null;
                    }
                    long drawableFlags = dirtyFlags & 0x616L;
                    if (drawableFlags != 0L) {
                        if (image != null) {
                            uploadedDrawable = image.getDrawable();
                        } else {
                            uploadedDrawable = null;
                        }
                        // At this point 1 means either no photo is recorded for the index or the
                        // recorded image has no drawable; it is narrowed once containsKey is
                        // known.
                        if (uploadedDrawable == null) {
                            noUploadedDrawable = 1;
                        } else {
                            noUploadedDrawable = 0;
                        }
                        if (drawableFlags != 0L) {
                            if (noUploadedDrawable != 0) {
                                // Bit 0x400000 tells the second stage to fetch the fragment's last
                                // frame to stand in for the missing drawable.
                                dirtyFlags |= 0x400000L;
                            } else {
                                dirtyFlags |= 0x200000L;
                            }
                        }
                    } else {
                        uploadedDrawable = null;
                        noUploadedDrawable = 0;
                    }
                    if ((dirtyFlags & 0x714L) != 0L && image != null) {
                        uploadedImageUrl = image.imageUrl(resources);
                    } else {
                        uploadedImageUrl = null;
                    }
                    long uploadedFlags = dirtyFlags & 0x616L;
                    if (uploadedFlags != 0L) {
                        if (uploadedPhotosMap != null) {
                            // containsKey, not a non-null value, decides whether the index counts
                            // as uploaded, so a key mapped to null still counts.
                            containsKey = uploadedPhotosMap.containsKey(index);
                        } else {
                            containsKey = false;
                        }
                        if (uploadedFlags != 0L) {
                            if (containsKey) {
                                // Bit 0x40000 inside 0x140000 is read later to decide between the
                                // photo's own drawable and the last frame.
                                dirtyFlags |= 0x140000L;
                            } else {
                                dirtyFlags |= 0xa0000L;
                            }
                        }
                        if ((dirtyFlags & 0x614L) != 0L) {
                            notUploaded = !containsKey;
                        } else {
                            notUploaded = false;
                        }
                    } else {
                        containsKey = false;
                        notUploaded = false;
                    }
                    long textFlags = dirtyFlags & 0x704L;
                    // Title, description and example URL are resolved for the current resources.
                    // Breaking out of the block keeps them from being overwritten by the defaults
                    // that follow it.
                    if (textFlags != 0L) {
                        if (placeholderValue != null) {
                            exampleImageUrl = placeholderValue.exampleImageUrl(resources);
                            title = placeholderValue.title(resources);
                            description = placeholderValue.description(resources);
                        } else {
                            description = null;
                            exampleImageUrl = null;
                            title = null;
                        }
                        if (description == null) {
                            descriptionMissing = 1;
                        } else {
                            descriptionMissing = 0;
                        }
                        if (textFlags != 0L) {
                            // The missing-description side (0x10000) is resolved after the block,
                            // where a string resource replaces null.
                            dirtyFlags |= descriptionMissing != 0 ? 65536L : 32768L;
                        }
                        // The example image shows only for a non-empty URL, so "" hides it just as
                        // null does.
                        if ((exampleImageUrl != null ? exampleImageUrl.length() : 0) > 0) {
                            hasExampleImage = true;
                            break placeholderBlock;
                        }
                        hasExampleImage = false;
                        break placeholderBlock;
                    }
                    // Reached when the placeholder or photo inputs changed but the text inputs did
                    // not.
                    description = null;
                } else {
                    description = null;
                    containsKey = false;
                    uploadedImageUrl = null;
                    placeholder = null;
                    requestViewModel = null;
                    index = 0;
                    placeholderValue = null;
                    uploadedPhotosMap = null;
                    uploadedPhotos = null;
                    placeholderImageUrl = null;
                    hasPlaceholderImage = 0;
                    notUploaded = false;
                    uploadedDrawable = null;
                    noUploadedDrawable = 0;
                }
                // Defaults for the text values on every path that did not break out of the block.
                hasExampleImage = false;
                exampleImageUrl = null;
                title = null;
                descriptionMissing = 0;
            }
            // 0x620 limits torch work to torch-state changes, fragment changes and full
            // invalidation.
            long torchFlags = dirtyFlags & 0x620L;
            if (torchFlags != 0L) {
                androidx.lifecycle.LiveData torchState;
                if (fragment != null) {
                    torchState = fragment.getTorchState();
                } else {
                    torchState = null;
                }
                updateLiveDataRegistration(5, torchState);
                // A null torch state unboxes to false, so the off drawable and the off label are
                // chosen.
                boolean torchOn = ViewDataBinding.safeUnbox(torchState != null ? (Boolean) torchState.getValue() : null);
                if (torchFlags != 0L) {
                    // These bits mark the torch-on or torch-off side of the drawable and label
                    // choices.
                    dirtyFlags |= torchOn ? 1342177280L : 671088640L;
                }
                if (torchOn) {
                    torchDrawable = AppCompatResources.getDrawable(torchButton.getContext(), 2131231051);
                } else {
                    torchDrawable = AppCompatResources.getDrawable(torchButton.getContext(), 2131231050);
                }
                if (torchOn) {
                    torchText = torchLabel.getResources().getString(2132083341);
                } else {
                    torchText = torchLabel.getResources().getString(2132083340);
                }
            } else {
                torchText = null;
                torchDrawable = null;
            }
            if ((dirtyFlags & 0x680L) != 0L) {
                androidx.lifecycle.LiveData photosSnapPosition;
                if (fragment != null) {
                    // Adapter, snap helper and snap position are read together because the
                    // recycler-view adapter call takes all three; a null snap position is passed
                    // on as null.
                    photosSnapHelper = fragment.getPhotosSnapHelper();
                    photosAdapter = fragment.getPhotosAdapter();
                    photosSnapPosition = fragment.getPhotosSnapPosition();
                } else {
                    photosSnapPosition = null;
                    photosSnapHelper = null;
                    photosAdapter = null;
                }
                updateLiveDataRegistration(7, photosSnapPosition);
                if (photosSnapPosition != null) {
                    snapPosition = (Integer) photosSnapPosition.getValue();
                } else {
                    snapPosition = null;
                }
            } else {
                snapPosition = null;
                photosSnapHelper = null;
                photosAdapter = null;
            }
            // This mask includes the placeholder and uploaded-photo bits because the torch
            // button's visibility also depends on whether the current index is uploaded.
            long torchAvailableFlags = dirtyFlags & 0x654L;
            if (torchAvailableFlags != 0L) {
                androidx.lifecycle.LiveData torchAvailableData;
                if (fragment != null) {
                    torchAvailableData = fragment.getTorchAvailable();
                } else {
                    torchAvailableData = null;
                }
                updateLiveDataRegistration(6, torchAvailableData);
                if (torchAvailableData != null) {
                    torchAvailableValue = (Boolean) torchAvailableData.getValue();
                } else {
                    torchAvailableValue = null;
                }
                torchAvailable = ViewDataBinding.safeUnbox(torchAvailableValue);
                // A true value sets 0x4000, which makes the second stage compute notUploaded when
                // only torch availability changed and the first stage skipped the uploaded state.
                dirtyFlags = torchAvailableFlags != 0L ? dirtyFlags | (torchAvailable ? 16384L : 8192L) : dirtyFlags;
            } else {
                torchAvailable = false;
                torchAvailableValue = null;
            }
            if ((dirtyFlags & 0x608L) != 0L) {
                // The loading state comes from the fragment's listener; with no fragment or no
                // listener it stays null.
                BaseFragment.OnFragmentInteractionListener listener;
                if (fragment != null) {
                    listener = fragment.getListener();
                } else {
                    listener = null;
                }
                androidx.lifecycle.LiveData loading;
                if (listener != null) {
                    loading = listener.getLoading();
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(3, loading);
                if (loading != null) {
                    loadingValue = (Boolean) loading.getValue();
                } else {
                    loadingValue = null;
                }
                // A null loading value unboxes to false, so notLoading is true and the controls
                // stay enabled; only an explicit true disables them.
                notLoading = !ViewDataBinding.safeUnbox(loadingValue);
            } else {
                loadingValue = null;
                notLoading = false;
            }
        } else {
            handleGalleryOnClick = null;
            handleExampleOnClick = null;
            loadingValue = null;
            notLoading = false;
            torchAvailableValue = null;
            torchDrawable = null;
            handleRetakeOnClick = null;
            handleNextOnClick = null;
            torchText = null;
            handleTorchOnClick = null;
            toolbarViewModel = null;
            title = null;
            uploadProgressValue = 0;
            handleShutterOnClick = null;
            handleRetakeWithConfirmOnClick = null;
            torchAvailable = false;
            requestViewModel = null;
            uploadedPhotos = null;
            placeholderValue = null;
            uploadedPhotosMap = null;
            placeholder = null;
            containsKey = false;
            hasPlaceholderImage = 0;
            uploadedDrawable = null;
            index = 0;
            notUploaded = false;
            noUploadedDrawable = 0;
            hasExampleImage = false;
            descriptionMissing = 0;
            description = null;
            photosAdapter = null;
            photosSnapHelper = null;
            snapPosition = null;
            placeholderImageUrl = null;
            uploadedImageUrl = null;
            exampleImageUrl = null;
        }
        // When the placeholder has no description, a string resource is shown instead. When this
        // mask is clear the text is not written at all.
        if ((dirtyFlags & 0x704L) != 0L) {
            if (descriptionMissing != 0) {
                description = descriptionText.getResources().getString(2132084292);
            }
        } else {
            description = null;
        }
        Drawable lastFrameValue;
        androidx.lifecycle.LiveData lastFrame;
        // The second stage is driven by branch bits from the first. 0x400000 (no drawable for the
        // index) needs the last camera frame. 0x4004000 (placeholder image present or torch
        // available) needs notUploaded, which the first stage leaves false when only torch
        // availability changed.
        if ((dirtyFlags & 0x4404000L) != 0L) {
            if ((dirtyFlags & 0x400000L) != 0L) {
                if (fragment != null) {
                    lastFrame = fragment.getLastFrame();
                } else {
                    lastFrame = null;
                }
                updateLiveDataRegistration(1, lastFrame);
                if (lastFrame != null) {
                    lastFrameValue = (Drawable) lastFrame.getValue();
                } else {
                    lastFrameValue = null;
                }
            } else {
                lastFrameValue = null;
                lastFrame = null;
            }
            // Repeats the placeholder and photo lookups, keeping values already found when the
            // fragment or view model is null, so notUploaded reflects the current index.
            if ((dirtyFlags & 0x4004000L) != 0L) {
                if (fragment != null) {
                    placeholder = fragment.getPlaceholder();
                    requestViewModel = fragment.getRequestViewModel();
                }
                updateLiveDataRegistration(2, placeholder);
                if (placeholder != null) {
                    placeholderValue = (PhotoPlaceholder) placeholder.getValue();
                }
                androidx.lifecycle.LiveData photos = requestViewModel != null ? requestViewModel.getUploadedPhotos()
                        : uploadedPhotos;
                updateLiveDataRegistration(4, photos);
                if (placeholderValue != null) {
                    index = placeholderValue.getIndex();
                }
                Map photosMap = photos != null ? (Map) photos.getValue() : uploadedPhotosMap;
                if (photosMap != null) {
                    containsKey = photosMap.containsKey(index);
                }
                notUploaded = !containsKey;
                // containsKey may have changed here, so its branch bits are set again whenever the
                // preview inputs are dirty.
                dirtyFlags = (dirtyFlags & 0x616L) != 0L
                        ? containsKey ? dirtyFlags | 0x140000L : dirtyFlags | 0xa0000L
                        : dirtyFlags;
            }
        } else {
            lastFrameValue = null;
            lastFrame = null;
        }
        boolean showTorchButton;
        // The torch button shows only when the torch is available and the current index has no
        // uploaded photo.
        if ((dirtyFlags & 0x654L) != 0L && torchAvailable) {
            showTorchButton = notUploaded;
        } else {
            showTorchButton = false;
        }
        long previewFlags = dirtyFlags & 0x616L;
        Drawable capturedDrawable;
        if (previewFlags != 0L) {
            // Prefers the uploaded photo's drawable and falls back to the last camera frame. For
            // example, a recorded photo without a drawable shows the last frame.
            capturedDrawable = noUploadedDrawable != 0 ? lastFrameValue : uploadedDrawable;
        } else {
            capturedDrawable = null;
        }
        // The placeholder image shows only while nothing is uploaded for the index and the
        // placeholder URL is non-empty.
        boolean showPlaceholderImage = (dirtyFlags & 0x714L) != 0L && hasPlaceholderImage != 0 ? notUploaded : false;
        if (previewFlags != 0L) {
            // After this, noUploadedDrawable is 1 only for an index that is recorded as uploaded
            // but whose image has no drawable; bit 0x1000 marks that case and 0x800 marks all
            // others.
            if (!containsKey) {
                noUploadedDrawable = 0;
            }
            if (previewFlags != 0L) {
                if (noUploadedDrawable != 0) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            noUploadedDrawable = 0;
        }
        // Bit 0x40000 means a photo is recorded for the index; only then is it checked whether
        // that photo has a drawable.
        long uploadedDrawableFlags = dirtyFlags & 0x40000L;
        int hasUploadedDrawable;
        if (uploadedDrawableFlags != 0L) {
            if (uploadedDrawable != null) {
                hasUploadedDrawable = 1;
            } else {
                hasUploadedDrawable = 0;
            }
            if (uploadedDrawableFlags != 0L) {
                if (hasUploadedDrawable != 0) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        } else {
            hasUploadedDrawable = 0;
        }
        boolean showUploadedImage;
        boolean hasCapturedImage;
        // Both bits mean a recorded photo has no drawable, so the last frame decides which preview
        // is shown. The frame is read again and slot 1 is registered again so that a new frame
        // triggers another pass.
        if ((dirtyFlags & 0x801000L) != 0L) {
            androidx.lifecycle.LiveData frame = fragment != null ? fragment.getLastFrame() : lastFrame;
            updateLiveDataRegistration(1, frame);
            if (frame != null) {
                lastFrameValue = (Drawable) frame.getValue();
            }
            // The URL-loaded view is meant for a recorded photo that has neither a drawable nor a
            // last frame.
            showUploadedImage = (dirtyFlags & 0x1000L) != 0L && lastFrameValue == null;
            if ((dirtyFlags & 0x800000L) != 0L && lastFrameValue != null) {
                hasCapturedImage = true;
            } else {
                hasCapturedImage = false;
            }
        } else {
            showUploadedImage = false;
            hasCapturedImage = false;
        }
        long imageViewFlags = dirtyFlags & 0x616L;
        // Keeps the URL-loaded view hidden unless the preview inputs are dirty and the
        // recorded-photo-without-drawable case holds.
        if (imageViewFlags == 0L || noUploadedDrawable == 0) {
            showUploadedImage = false;
        }
        // A recorded photo with its own drawable always counts as a captured image; without bit
        // 0x40000 no photo is recorded and there is none.
        if ((dirtyFlags & 0x40000L) != 0L) {
            if (hasUploadedDrawable != 0) {
                hasCapturedImage = true;
            }
        } else {
            hasCapturedImage = false;
        }
        // The captured view shows only for a recorded photo that has its own drawable or a last
        // frame.
        boolean showCapturedImage = imageViewFlags != 0L && containsKey ? hasCapturedImage : false;
        // Each view write below runs only under the mask of its inputs, so views whose inputs did
        // not change are not touched. While loading is true, the list and every button are
        // disabled and the progress bar is shown.
        if ((dirtyFlags & 0x608L) != 0L) {
            this.cameraList.setEnabled(notLoading);
            this.retakeButton.setEnabled(notLoading);
            this.nextButton.setEnabled(notLoading);
            this.galleryButton.setEnabled(notLoading);
            this.shutterButton.setEnabled(notLoading);
            this.torchButton.setEnabled(notLoading);
            BindingAdapters.setViewVisibleAnim(this.uploadProgressBar, null, loadingValue, null, null);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            BindingAdapters.setRecyclerView(this.cameraList, null, null, null, null, null, null, photosAdapter, null,
                    photosSnapHelper, snapPosition, null, null, null, null);
        }
        // Listeners and the toolbar view model are reassigned only on fragment change or full
        // invalidation. Both preview image views share the retake-with-confirm handler.
        if ((dirtyFlags & 0x600L) != 0L) {
            this.retakeButton.setOnClickListener(handleRetakeOnClick);
            this.toolbar.setViewModel(toolbarViewModel);
            this.nextButton.setOnClickListener(handleNextOnClick);
            this.galleryButton.setOnClickListener(handleGalleryOnClick);
            this.shutterButton.setOnClickListener(handleShutterOnClick);
            this.torchButton.setOnClickListener(handleTorchOnClick);
            this.capturedImage.setOnClickListener(handleRetakeWithConfirmOnClick);
            this.uploadedImage.setOnClickListener(handleRetakeWithConfirmOnClick);
            this.exampleImage.setOnClickListener(handleExampleOnClick);
        }
        if ((dirtyFlags & 0x614L) != 0L) {
            // Retake, next and the review actions show once the index has a photo, while the
            // camera controls, gallery and shutter show until then, so the two groups swap.
            BindingAdapters.setViewVisibleAnim(this.retakeButton, null, containsKey, null, null);
            BindingAdapters.setViewVisibleAnim(this.nextButton, null, containsKey, null, null);
            BindingAdapters.setViewVisibleAnim(this.cameraControls, null, notUploaded, 2130772064, 2130772068);
            BindingAdapters.setViewVisibleAnim(this.galleryButton, null, notUploaded, null, null);
            BindingAdapters.setViewVisibleAnim(this.shutterButton, null, notUploaded, null, null);
            BindingAdapters.setViewVisibleAnim(this.reviewActions, null, containsKey, 2130772064, 2130772068);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            // The raw Boolean is passed, so a null availability reaches the adapter as null rather
            // than as false.
            BindingAdapters.setViewVisibleAnim(this.torchLayout, null, torchAvailableValue, null, null);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            this.torchButton.setImageDrawable(torchDrawable);
            TextViewBindingAdapter.setText(this.torchLabel, torchText);
        }
        if ((dirtyFlags & 0x654L) != 0L) {
            BindingAdapters.setViewVisibleAnim(this.torchButton, null, showTorchButton, null, null);
        }
        if (imageViewFlags != 0L) {
            // The drawable is written even when the same pass hides the view.
            this.capturedImage.setImageDrawable(capturedDrawable);
            BindingAdapters.setViewVisibleAnim(this.capturedImage, null, showCapturedImage, null, null);
            BindingAdapters.setViewVisibleAnim(this.uploadedImage, null, showUploadedImage, null, null);
        }
        if ((dirtyFlags & 0x714L) != 0L) {
            ImageView view = this.uploadedImage;
            Boolean enabled = Boolean.TRUE;
            // The uploaded image is loaded from uploadedImageUrl at imageWidth; when no photo is
            // recorded the URL is null and is passed on as null. The placeholder's visibility sits
            // under the same mask because it uses the same inputs.
            BindingAdapters.setImageViewPicasso2(view, null, enabled, null, null, null, null, null,
                    AppCompatResources.getDrawable(view.getContext(), 2131230984), enabled, null, enabled, enabled, null, null,
                    null, uploadedImageUrl, imageWidth);
            BindingAdapters.setViewVisibleAnim(this.placeholderImage, null, showPlaceholderImage, null, null);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            // The progress value is written only on an upload-progress change, a fragment change
            // or full invalidation.
            this.uploadProgressBar.setProgress(uploadProgressValue);
        }
        if ((dirtyFlags & 0x704L) != 0L) {
            // setContentDescription is available only from API level 4; both image views take the
            // placeholder's title as their description.
            if (ViewDataBinding.SDK_INT >= 4) {
                this.placeholderImage.setContentDescription(title);
                this.exampleImage.setContentDescription(title);
            }
            ImageView placeholderView = this.placeholderImage;
            Boolean enabled = Boolean.TRUE;
            // The placeholder and example images are sized from a dimension resource read through
            // the view, not from the screen width.
            BindingAdapters.setImageViewPicasso2(placeholderView, null, enabled, null, null, null, null, null, null,
                    null, null, enabled, enabled, null, null, null, placeholderImageUrl,
                    ViewHelper.getDimension(placeholderView, 2131165313));
            ImageView exampleView = this.exampleImage;
            BindingAdapters.setImageViewPicasso2(exampleView, null, enabled, null, null, null, null, null, null,
                    enabled, null, enabled, enabled, null, null, null, exampleImageUrl,
                    ViewHelper.getDimension(exampleView, 2131165303));
            BindingAdapters.setViewVisibleAnim(this.exampleImage, null, hasExampleImage, null, null);
            BindingAdapters.setTextView(this.descriptionText, description, (MovementMethod) null, (Boolean) null,
                    (TransformationMethod) null, (Integer) null);
        }
        // The toolbar's pending bindings, including a view model set above, run inside this pass.
        this.toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1024L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.LiveData uploadProgress = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        return true;
                    }
                }
                break;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData lastFrame = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        return true;
                    }
                }
                break;
            }
            case 2: {
                androidx.lifecycle.MutableLiveData placeholder = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        return true;
                    }
                }
                break;
            }
            case 3: {
                androidx.lifecycle.MediatorLiveData loading = (androidx.lifecycle.MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                        return true;
                    }
                }
                break;
            }
            case 4: {
                androidx.lifecycle.MutableLiveData uploadedPhotos = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                        return true;
                    }
                }
                break;
            }
            case 5: {
                androidx.lifecycle.MutableLiveData torchState = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                        return true;
                    }
                }
                break;
            }
            case 6: {
                androidx.lifecycle.MutableLiveData torchAvailable = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                        return true;
                    }
                }
                break;
            }
            case 7: {
                androidx.lifecycle.LiveData photosSnapPosition = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                        return true;
                    }
                }
                break;
            }
            default:
                break;
        }
        return false;
    }
}
