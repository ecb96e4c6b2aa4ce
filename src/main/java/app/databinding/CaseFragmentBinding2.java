/*
 * Binds a case screen's views, with three included sub-layouts (toolbar, request info, replica
 * score), to a CaseFragment, its CaseViewModel and a context and resources. Setters and LiveData
 * change callbacks record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and recomputes only the values whose masks
 * match. It pushes them into the views and the included bindings and finally runs the included
 * bindings' own pending work. The bits are 0x1 summaries, 0x2 case, 0x4 highlight remarks, 0x8
 * context, 0x10 resources, 0x20 fragment and 0x40 full invalidation.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.jaldedex.client.fragment.home.CaseFragment;
import com.jaldedex.client.viewmodel.CaseViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.enums.RequestResult;
import com.jaldedex.common.retrofit.enums.RequestStatus;
import com.jaldedex.common.retrofit.model.Case;
import com.jaldedex.common.retrofit.model.RequestImage;
import com.jaldedex.common.retrofit.model.TitledIcon;

import java.util.Date;
import java.util.List;

public final class CaseFragmentBinding2 extends CaseFragmentBinding {
    
    /**
     * Describes which sub-layouts are included under which view slot; handed to mapBindings when
     * the view tree is scanned.
     */
    public static final IncludedLayouts INCLUDES;
    
    /**
     * Maps a view id to slot 10 of the mapped array; the constructor reads slots 0 through 9.
     */
    public static final SparseIntArray sViewsWithIds;
    
    public final LinearLayout summaryContainer;
    
    public final TextView emptyText;
    
    public final RecyclerView summariesList;

    public final RequestInfoBinding requestInfoLayout;

    public final AuthenticatedBinding replicaScoreLayout;

    public final ToolbarBinding toolbarLayout;
    
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x40
     * alone.
     */
    public long mDirtyFlags = -1L;

    static {
        // Eleven slots, the same count passed to mapBindings.
        INCLUDES = new IncludedLayouts(11);
        // The toolbar layout is included under root slot 0 and its binding lands in slot 9.
        INCLUDES.addInclude(
            0
            , new int[] {9}
            , new int[] {2131624344}
            , new String[] {"layout_toolbar_common"});
        // Request info and replica score are included under slot 2 and land in slots 7 and 8
        // respectively.
        INCLUDES.addInclude(
            2
            , new int[] {7, 8}
            , new int[] {2131624321, 2131624325}
            , new String[] {"layout_request_info", "layout_request_replica_score_2"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428669, 10);
    }


    public CaseFragmentBinding2(View view) {
        // 11 is the number of view slots: 0 to 10 in the array read by the private constructor,
        // matching the IncludedLayouts size.
        this(view, ViewDataBinding.mapBindings(view, 11, INCLUDES, sViewsWithIds));
    }

    /**
     * Takes the slot array filled by mapBindings and casts each slot to its view or included
     * binding type; slots 1 and 6 go to the superclass as the two RecyclerViews.
     */
    private CaseFragmentBinding2(View view, Object[] objects) {
        super(null, view, (RecyclerView) objects[1]
            , (RecyclerView) objects[6]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.firstList.setTag(null);
        this.secondList.setTag(null);
        ((CoordinatorLayout) objects[0]).setTag(null);
        // Each included binding is linked back to this one as its container, guarded against a
        // null slot.
        this.toolbarLayout = (ToolbarBinding) objects[9];
        if (this.toolbarLayout != null) {
            toolbarLayout.mContainingBinding = this;
        }
        ((LinearLayout) objects[2]).setTag(null);
        this.requestInfoLayout = (RequestInfoBinding) objects[7];
        if (this.requestInfoLayout != null) {
            requestInfoLayout.mContainingBinding = this;
        }
        this.replicaScoreLayout = (AuthenticatedBinding) objects[8];
        if (this.replicaScoreLayout != null) {
            replicaScoreLayout.mContainingBinding = this;
        }
        this.summaryContainer = (LinearLayout) objects[3];
        this.summaryContainer.setTag(null);
        this.emptyText = (TextView) objects[4];
        this.emptyText.setTag(null);
        this.summariesList = (RecyclerView) objects[5];
        this.summariesList.setTag(null);
        // Tags the root so the root view can be associated with this binding.
        setRootTag(view);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded to all three included bindings so their LiveData
        // observation follows the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        requestInfoLayout.setLifecycleOwner(lifecycleOwner);
        replicaScoreLayout.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own dirty bits are checked under the lock first; any nonzero bit is enough, then each
        // included binding is asked in turn.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (requestInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (replicaScoreLayout.hasPendingBindings()) {
            return true;
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 rather than OR-ing, which replaces pending bits; 0x40 is contained
                // in every mask executeBindings tests, so the next pass recomputes everything.
                mDirtyFlags = 64L;
        }
        // Included bindings are invalidated too, since their values are set from here and they
        // also have their own defaults.
        requestInfoLayout.invalidateAll();
        replicaScoreLayout.invalidateAll();
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the registration slot used with updateLiveDataRegistration in
        // executeBindings: 0 summaries, 1 case, 2 highlight remarks; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentCaseViewModelSummaries((LiveData<?>) object, fieldId);
            case 1 :
                return onChangeFragmentCaseViewModelCase((LiveData<?>) object, fieldId);
            case 2 :
                return onChangeFragmentHighlightRemarks((MutableLiveData<?>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit and reports a change; other field ids return false and leave the
     * flags alone.
     */
    private boolean onChangeFragmentCaseViewModelSummaries(LiveData<?> FragmentCaseViewModelSummaries, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentCaseViewModelCase(LiveData<?> FragmentCaseViewModelCase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the highlight remarks list, setting bit 0x4.
     */
    private boolean onChangeFragmentHighlightRemarks(MutableLiveData<?> FragmentHighlightRemarks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        // Recognises variable ids 18, 79 and 30 and returns false for any other id so the caller
        // can tell it was not handled.
        boolean variableSet = true;
        if (18 == variableId) {
            setContext((Context) variableValue);
        }
        else if (79 == variableId) {
            setResources((Resources) variableValue);
        }
        else if (30 == variableId) {
            setFragment((CaseFragment) variableValue);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the context, sets bit 0x8, notifies observers under the same id 18 that setVariable
     * matched, then requests a rebind.
     */
    private void setContext(Context Context) {
        this.context = Context;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Same sequence for resources with bit 0x10 and id 79.
     */
    private void setResources(Resources Resources) {
        this.resources = Resources;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    /**
     * Same sequence for the fragment with bit 0x20 and id 30; the fragment is the source for the
     * adapters, toolbar model, case model and highlight remarks.
     */
    private void setFragment(CaseFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Changes arriving while this runs set fresh bits in mDirtyFlags and so are picked up by the
     * next pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so a setter running mid-pass cannot mix old and new
        // values within one pass.
        Context context = this.context;
        Resources resources = this.resources;
        CaseFragment fragment = this.fragment;
        boolean fragmentSummariesEmpty = false;
        int fragmentCaseViewModelSummariesSize = 0;
        int fragmentHighlightRemarksGetSize = 0;
        String completedText = null;
        String modelTitle = null;
        String modelIconUrl = null;
        String brandTitle = null;
        String brandIconUrl = null;
        Case caseModel = null;
        RequestResult result = null;
        RequestStatus caseModelStatus = null;
        ToolbarViewModel fragmentToolbarViewModel = null;
        LiveListRecyclerViewAdapter<String> fragmentHighlightRemarksAdapter = null;
        LiveListRecyclerViewAdapter<com.jaldedex.common.retrofit.model.RequestResult> fragmentSummariesAdapter = null;
        LiveListRecyclerViewAdapter<RequestImage> fragmentImagesAdapter = null;

        // 0x77 covers every bit that feeds a computed value; a change to context alone (0x8) skips
        // all of this and only reaches the 0x48 block below.
        if ((dirtyFlags & 0x77L) != 0) {
                // Example: setFragment sets 0x20, which matches 0x60, 0x64, 0x73, 0x61 and 0x72
                // but not 0x48, 0x50 or 0x40, so adapters, lists and case values are all
                // recomputed while context and dimensions are not touched.
                if ((dirtyFlags & 0x60L) != 0 && fragment != null) {
                    fragmentToolbarViewModel = fragment.getToolbarViewModel();
                    fragmentHighlightRemarksAdapter = fragment.getHighlightRemarksAdapter();
                    fragmentSummariesAdapter = fragment.getSummariesAdapter();
                    fragmentImagesAdapter = fragment.getImagesAdapter();
                }

                // A null fragment leaves the remarks LiveData null; registering null on slot 2
                // drops any earlier observation, and the size stays 0.
                if ((dirtyFlags & 0x64L) != 0) {
                        LiveData<?> fragmentHighlightRemarks = null;
                        if (fragment != null) {
                            fragmentHighlightRemarks = fragment.getHighlightRemarks();
                        }
                        updateLiveDataRegistration(2, fragmentHighlightRemarks);

                        List<?> fragmentHighlightRemarksGet = null;
                        if (fragmentHighlightRemarks != null) {
                            fragmentHighlightRemarksGet = (List<?>) fragmentHighlightRemarks.getValue();
                        }
                        if (fragmentHighlightRemarksGet != null) {
                            fragmentHighlightRemarksGetSize = fragmentHighlightRemarksGet.size();
                        }
                }

                if ((dirtyFlags & 0x73L) != 0) {
                        CaseViewModel fragmentCaseViewModel = null;
                        if (fragment != null) {
                            fragmentCaseViewModel = fragment.getCaseViewModel();
                        }

                        // Example: a summaries change sets only 0x1, which matches 0x61 but not
                        // 0x72, so only the summary visibility is recomputed here.
                        if ((dirtyFlags & 0x61L) != 0) {
                                LiveData<?> fragmentCaseViewModelSummaries = null;
                                if (fragmentCaseViewModel != null) {
                                    fragmentCaseViewModelSummaries = fragmentCaseViewModel.getSummaries();
                                }
                                updateLiveDataRegistration(0, fragmentCaseViewModelSummaries);

                                List<?> fragmentCaseViewModelSummariesGet = null;
                                if (fragmentCaseViewModelSummaries != null) {
                                    fragmentCaseViewModelSummariesGet = (List<?>) fragmentCaseViewModelSummaries.getValue();
                                }
                                if (fragmentCaseViewModelSummariesGet != null) {
                                    fragmentCaseViewModelSummariesSize = fragmentCaseViewModelSummariesGet.size();
                                }
                                // A null LiveData or null list also leaves the size at 0, so the
                                // empty text is shown in those cases as well.
                                if (fragmentCaseViewModelSummariesSize == 0) {
                                    fragmentSummariesEmpty = true;
                                }
                        }

                        // 0x72 includes resources (0x10) because the brand and model titles and
                        // icon URLs are resolved through the resources value.
                        if ((dirtyFlags & 0x72L) != 0) {
                                LiveData<?> fragmentCaseViewModelCase = null;
                                if (fragmentCaseViewModel != null) {
                                    fragmentCaseViewModelCase = fragmentCaseViewModel.getCase();
                                }
                                updateLiveDataRegistration(1, fragmentCaseViewModelCase);

                                Case fragmentCaseViewModelCaseGet = null;
                                if (fragmentCaseViewModelCase != null) {
                                    fragmentCaseViewModelCaseGet = (Case) fragmentCaseViewModelCase.getValue();
                                }

                                // Date text is formatted with the root view's own resources, so it
                                // depends on case changes but not on the resources variable; a
                                // null case passes a null date to the format.
                                if ((dirtyFlags & 0x62L) != 0) {
                                        Date caseModelCompletedAt = null;
                                        if (fragmentCaseViewModelCaseGet != null) {
                                            result = fragmentCaseViewModelCaseGet.getResult();
                                            caseModelStatus = fragmentCaseViewModelCaseGet.getStatus();
                                            caseModelCompletedAt = fragmentCaseViewModelCaseGet.getCompletedAt();
                                            caseModel = fragmentCaseViewModelCaseGet;
                                        }
                                        // Formats the completion date into a string resource as
                                        // its single format argument.
                                        completedText = mRoot.getResources().getString(2132083119, caseModelCompletedAt);
                                }

                                TitledIcon caseModelCategory = null;
                                TitledIcon caseModelModel = null;
                                TitledIcon caseModelBrand = null;
                                if (fragmentCaseViewModelCaseGet != null) {
                                    caseModelCategory = fragmentCaseViewModelCaseGet.getCategory();
                                    caseModelModel = fragmentCaseViewModelCaseGet.getModel();
                                    caseModelBrand = fragmentCaseViewModelCaseGet.getBrand();
                                }
                                if (caseModelCategory != null) {
                                    caseModelCategory.title(resources);
                                }
                                if (caseModelModel != null) {
                                    modelTitle = caseModelModel.title(resources);
                                    modelIconUrl = caseModelModel.iconImageUrl(resources);
                                }
                                if (caseModelBrand != null) {
                                    brandIconUrl = caseModelBrand.iconImageUrl(resources);
                                    brandTitle = caseModelBrand.title(resources);
                                }
                        }
                }
        }

                // Adapters and the toolbar view model are set together; with a null fragment each
                // receives null.
                if ((dirtyFlags & 0x60L) != 0) {
                    BindingAdapters.setRecyclerView(firstList, null, null, null, null, null, null, fragmentHighlightRemarksAdapter, null, null,
                            null, null, null, null, null);
                    BindingAdapters.setRecyclerView(secondList, null, null, null, null, null, null, fragmentImagesAdapter, null, null, null,
                            null, null, null, null);
                    toolbarLayout.setViewModel(fragmentToolbarViewModel);
                    BindingAdapters.setRecyclerView(summariesList, null, null, null, null, null, null, fragmentSummariesAdapter, null, null, null,
                            null, null, null, null);
                }
                // The remarks list size is passed straight to the visibility adapter.
                if ((dirtyFlags & 0x64L) != 0) {
                    BindingAdapters.setViewVisibleAnim(firstList, null, fragmentHighlightRemarksGetSize, null, null);
                }
                // Brand and model values are pushed whenever the case, resources, fragment or a
                // full invalidation changed them.
                if ((dirtyFlags & 0x72L) != 0) {
                    requestInfoLayout.setBrandTitle(brandTitle);
                    requestInfoLayout.setBrandIconUrl(brandIconUrl);
                    requestInfoLayout.setModelTitle(modelTitle);
                    requestInfoLayout.setModelIconUrl(modelIconUrl);
                    // The brand and model name texts show the same titles.
                    requestInfoLayout.setBrandName(brandTitle);
                    requestInfoLayout.setModelName(modelTitle);
                }
                // Context goes to both request info and replica score bindings.
                if ((dirtyFlags & 0x48L) != 0) {
                    requestInfoLayout.setContext(context);
                    replicaScoreLayout.setContext(context);
                }
                // Status, result, date text and the whole case go out together, matching the 0x62
                // block that computed them.
                if ((dirtyFlags & 0x62L) != 0) {
                    requestInfoLayout.setDateText(completedText);
                    requestInfoLayout.setResult(result);
                    requestInfoLayout.setStatus(caseModelStatus);
                    replicaScoreLayout.setAuthentication(caseModel);
                }
                if ((dirtyFlags & 0x50L) != 0) {
                    requestInfoLayout.setResources(resources);
                }
                // The offset dimensions come from fixed resources, so they are only set on a full
                // invalidation.
                if ((dirtyFlags & 0x40L) != 0) {
                    replicaScoreLayout.setStartOffset(mRoot.getResources().getDimension(2131165460));
                    replicaScoreLayout.setEndOffset(mRoot.getResources().getDimension(2131165431));
                }
                // The container and list receive the summaries size while the empty text receives
                // the boolean, so they react to the same count from opposite sides.
                if ((dirtyFlags & 0x61L) != 0) {
                    BindingAdapters.setViewVisibleAnim(summaryContainer, null, fragmentCaseViewModelSummariesSize, null, null);
                    BindingAdapters.setViewVisibleAnim(emptyText, null, fragmentSummariesEmpty, null, null);
                    BindingAdapters.setViewVisibleAnim(summariesList, null, fragmentCaseViewModelSummariesSize, null, null);
                }
        // Included bindings run their pending work last so they see the values set above in this
        // same pass.
        requestInfoLayout.executePendingBindings();
        replicaScoreLayout.executePendingBindings();
        toolbarLayout.executePendingBindings();
    }

}
