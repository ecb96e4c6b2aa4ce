/*
 * Binds the survey screen to a SurveyFragment, which supplies two list adapters, two click
 * handlers, the toolbar view model and five LiveData sources: selections, loading, question,
 * current user and current index. setVariable accepts only the fragment, and executeBindings
 * registers each LiveData under a local field id from 0 to 4. onFieldChange turns a change on that
 * id into its dirty bit. executeBindings reads and clears the bits, recomputes only the groups
 * whose mask matches and writes the affected views. It then flushes the included toolbar binding,
 * which also shares this binding's invalidation, lifecycle owner and pending state.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

import binding.FragmentSurveyBinding;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.google.android.material.button.MaterialButton;
import com.jaldedex.client.fragment.profile.SurveyFragment;
import com.jaldedex.client.viewmodel.MainViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.model.Category;
import com.jaldedex.common.retrofit.model.Me;

import java.util.List;

import kotlin.Pair;

/**
 * Binding for the survey screen. Bits in mDirtyFlags: 0x1 selections, 0x2 loading, 0x4 question,
 * 0x8 me, 0x10 currentIndex, 0x20 fragment, 0x40 full rebind. Every group mask in executeBindings() includes
 * 0x20 and 0x40.
 */
public final class SurveyFragmentBinding2 extends FragmentSurveyBinding {

    /**
     * Holds 10 entries, the same count passed to mapBindings(...) in the constructor.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(10);

    /**
     * Starts with all bits set, but the constructor's call to invalidateAll() replaces this with 0x40.
     */
    public long mDirtyFlags = -1L;

    public final ToolbarBinding toolbarBinding;
    public final LinearLayout container;
    public final TextView greetingText;
    public final MaterialButton enterButton;
    public final TextView questionNumberText;
    public final MaterialButton saveButton;

    static {
        // Registers one include, layout_toolbar_common, inside the view at binding index 0; its
        // binding lands in slot 9, which the constructor reads as toolbarBinding.
        String[] layoutNames = {"layout_toolbar_common"};
        sIncludes.setIncludes(0, new int[]{9}, new int[]{2131624344}, layoutNames);
    }

    public SurveyFragmentBinding2(View root) {
        // mapBindings fills 10 slots and uses sIncludes to create the toolbar's binding for slot
        // 9.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 10, sIncludes, null));
    }

    private SurveyFragmentBinding2(View root, Object[] bindings) {
        // Slots 0, 7, 6 and 4 go to the superclass constructor as a CoordinatorLayout, two
        // RecyclerViews and a NestedScrollView; the remaining slots become fields of this class.
        super(null, root, (CoordinatorLayout) bindings[0], (RecyclerView) bindings[7], (RecyclerView) bindings[6],
                (NestedScrollView) bindings[4]);
        coordinator.setTag(null);
        recyclerView.setTag(null);
        recyclerView2.setTag(null);
        toolbarBinding = (ToolbarBinding) bindings[9];
        if (toolbarBinding != null) {
            // Linking the toolbar binding to this one routes its rebind requests through this
            // binding.
            toolbarBinding.mContainingBinding = this;
        }
        container = (LinearLayout) bindings[1];
        container.setTag(null);
        greetingText = (TextView) bindings[2];
        greetingText.setTag(null);
        enterButton = (MaterialButton) bindings[3];
        enterButton.setTag(null);
        questionNumberText = (TextView) bindings[5];
        questionNumberText.setTag(null);
        saveButton = (MaterialButton) bindings[8];
        saveButton.setTag(null);
        scrollView.setTag(null);
        // invalidateAll() runs last, after every view field is assigned, because it marks the whole layout
        // dirty for the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so its own LiveData observers follow the same
        // lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        // The fragment (id 30) sets 0x20, which is in every group mask, so a new fragment
        // recomputes every value; other ids return false.
        if (30 == variableId) {
            fragment = (SurveyFragment) variableValue;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen under one lock, so bits set by observers during this pass
            // survive for the next one.
            mDirtyFlags = 0L;
        }
        SurveyFragment fragment = this.fragment;
        String greeting;
        View.OnClickListener handleSaveOnClick;
        boolean hasSelections;
        boolean isLastStep;
        boolean showContent;
        boolean showNavigation;
        boolean showOptions;
        boolean notLoading;
        int questionNumber;
        LiveListRecyclerViewAdapter<Integer> choicesAdapter;
        ToolbarViewModel toolbarViewModel;
        LiveListRecyclerViewAdapter<Category> categoriesAdapter;
        View.OnClickListener handleEnterOnClick;

        // Every later mask is a subset of 0x7f, so when none of these bits is set, the defaults
        // assigned below are never written to any view.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // Greeting group (me, fragment, full rebind): follows the fragment, the main view
            // model and the me LiveData, treating any null link as having no user.
            if ((dirtyFlags & 0x68L) != 0L) {
                MainViewModel mainViewModel;
                if (fragment != null) {
                    mainViewModel = fragment.getMainViewModel();
                } else {
                    mainViewModel = null;
                }
                androidx.lifecycle.LiveData me;
                if (mainViewModel != null) {
                    me = mainViewModel.getMe();
                } else {
                    me = null;
                }
                // Id 3 ties the me LiveData to onChangeMe, so a later user change sets 0x8 and
                // refreshes only the greeting; passing null drops any earlier registration for id
                // 3.
                updateLiveDataRegistration(3, me);
                Me meValue;
                if (me != null) {
                    meValue = (Me) me.getValue();
                } else {
                    meValue = null;
                }
                String name = meValue != null ? meValue.getName() : null;
                // With no user the name argument is null and is formatted into the string resource
                // as such.
                greeting = greetingText.getResources().getString(2132084302, name);
            } else {
                greeting = null;
            }

            // These five values depend only on the fragment, so they are read again only on a new
            // fragment or a full rebind; with a null fragment all five are null and are applied as
            // null.
            if ((dirtyFlags & 0x60L) != 0L && fragment != null) {
                choicesAdapter = fragment.getChoicesAdapter();
                handleSaveOnClick = fragment.getHandleSaveOnClick();
                toolbarViewModel = fragment.getToolbarViewModel();
                categoriesAdapter = fragment.getCategoriesAdapter();
                handleEnterOnClick = fragment.getHandleEnterOnClick();
            } else {
                choicesAdapter = null;
                handleSaveOnClick = null;
                toolbarViewModel = null;
                categoriesAdapter = null;
                handleEnterOnClick = null;
            }

            if ((dirtyFlags & 0x61L) != 0L) {
                androidx.lifecycle.LiveData selections;
                if (fragment != null) {
                    selections = fragment.getSelections();
                } else {
                    selections = null;
                }
                // Id 0 links selections to onChangeSelections and bit 0x1.
                updateLiveDataRegistration(0, selections);
                List selectionsValue;
                if (selections != null) {
                    selectionsValue = (List) selections.getValue();
                } else {
                    selectionsValue = null;
                }
                // A list of 2 gives true; an empty list, a null value or a null LiveData all count
                // as 0, leaving the save button disabled.
                hasSelections = (selectionsValue != null ? selectionsValue.size() : 0) > 0;
            } else {
                hasSelections = false;
            }

            if ((dirtyFlags & 0x64L) != 0L) {
                androidx.lifecycle.LiveData question;
                if (fragment != null) {
                    question = fragment.getQuestion();
                } else {
                    question = null;
                }
                // Id 2 links the question to onChangeQuestion and bit 0x4; a null value unboxes to
                // 0.
                updateLiveDataRegistration(2, question);
                // the question value is a string resource id
                questionNumber = androidx.databinding.ViewDataBinding.safeUnbox(question != null ? (Integer) question.getValue() : null);
            } else {
                questionNumber = 0;
            }

            if ((dirtyFlags & 0x70L) != 0L) {
                List<Pair<Integer, List<Integer>>> questionSets;
                androidx.lifecycle.LiveData currentIndex;
                if (fragment != null) {
                    questionSets = fragment.getQuestionSets();
                    currentIndex = fragment.getCurrentIndex();
                } else {
                    questionSets = null;
                    currentIndex = null;
                }
                // Id 4 links the index to onChangeCurrentIndex and bit 0x10. questionSets itself
                // is not observed, so a changed list is picked up only when the index or the
                // fragment changes, or on a full rebind.
                updateLiveDataRegistration(4, currentIndex);
                int questionSetCount;
                if (questionSets != null) {
                    questionSetCount = questionSets.size();
                } else {
                    questionSetCount = 0;
                }
                // A null index unboxes to 0, which counts as showing content whenever there is at
                // least one question set.
                int index = androidx.databinding.ViewDataBinding.safeUnbox(currentIndex != null ? (Integer) currentIndex.getValue() : null);
                // showContent and showNavigation are exact complements. With 3 question sets,
                // index 0–2 shows the scroll view, and index 3 or more shows the container and
                // toolbar navigation. recyclerView and saveButton show only at index 6; recyclerView2
                // shows at every other index.
                isLastStep = index == 6;
                showContent = index < questionSetCount;
                showNavigation = index >= questionSetCount;
                showOptions = index != 6;
            } else {
                showNavigation = false;
                showOptions = false;
                isLastStep = false;
                showContent = false;
            }

            // Loading group (0x62): reaches the loading LiveData through the fragment's listener
            // and registers it as id 1 for bit 0x2. A missing listener, LiveData or value unboxes
            // to false, so notLoading is true and recyclerView stays enabled.
            if ((dirtyFlags & 0x62L) != 0L) {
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
                updateLiveDataRegistration(1, loading);
                notLoading = !androidx.databinding.ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            } else {
                notLoading = false;
            }
        } else {
            greeting = null;
            toolbarViewModel = null;
            handleSaveOnClick = null;
            handleEnterOnClick = null;
            choicesAdapter = null;
            categoriesAdapter = null;
            questionNumber = 0;
            notLoading = false;
            hasSelections = false;
            showNavigation = false;
            showOptions = false;
            isLastStep = false;
            showContent = false;
        }

        // Each write below uses the same mask as the group that computed its value, so a view is
        // only written when one of its inputs changed.
        if ((dirtyFlags & 0x62L) != 0L) {
            recyclerView.setEnabled(notLoading);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            // The categories adapter goes to recyclerView and the choices adapter to
            // recyclerView2; the toolbar view model and both click handlers are rebound in the
            // same step.
            BindingAdapters.setRecyclerView(recyclerView, null, null, null, null, null, null, categoriesAdapter, null,
                    null, null, null, null, null, null);
            BindingAdapters.setRecyclerView(recyclerView2, null, null, null, null, null, null, choicesAdapter, null,
                    null, null, null, null, null, null);
            toolbarBinding.setViewModel(toolbarViewModel);
            enterButton.setOnClickListener(handleEnterOnClick);
            saveButton.setOnClickListener(handleSaveOnClick);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            BindingAdapters.setViewVisibleAnim(recyclerView, null, isLastStep, null, null);
            BindingAdapters.setViewVisibleAnim(recyclerView2, null, showOptions, null, null);
            // The toolbar's navigation flag and the container's visibility use the same value, so
            // they switch together.
            toolbarBinding.setShowNavigation(showNavigation);
            BindingAdapters.setViewVisibleAnim(container, null, showNavigation, null, null);
            BindingAdapters.setViewVisibleAnim(saveButton, null, isLastStep, null, null);
            BindingAdapters.setViewVisibleAnim(scrollView, null, showContent, null, null);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            TextViewBindingAdapter.setText(greetingText, greeting);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            questionNumberText.setText(questionNumber);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            // Save is enabled only while at least one selection exists.
            saveButton.setEnabled(hasSelections);
        }
        // Runs the toolbar's pending bindings now, after its view model and navigation flag were
        // set above, so it updates in this same pass.
        toolbarBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while this binding or the included toolbar binding still has dirty bits.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 alone suffices since every group mask contains it; invalidating the toolbar too
            // makes a full rebind refresh both.
            mDirtyFlags = 64L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Each case number matches the first argument of an updateLiveDataRegistration call in
        // executeBindings; any other id is not handled.
        switch (localFieldId) {
            case 0:
                return onChangeSelections((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 1:
                return onChangeListenerLoading((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 2:
                return onChangeQuestion((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 3:
                return onChangeMe((androidx.lifecycle.LiveData) object, fieldId);
            case 4:
                return onChangeCurrentIndex((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means the whole observed value changed
    private boolean onChangeSelections(androidx.lifecycle.MediatorLiveData selections, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind, which recomputes only the
            // groups whose mask contains 0x1.
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 feeds only recyclerView's enabled state.
     */
    private boolean onChangeListenerLoading(androidx.lifecycle.MediatorLiveData listenerLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 feeds only the question-number text.
     */
    private boolean onChangeQuestion(androidx.lifecycle.MediatorLiveData question, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 feeds only the greeting text.
     */
    private boolean onChangeMe(androidx.lifecycle.LiveData me, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 feeds the visibility group, so every step change re-runs all five animated
     * visibility calls and the toolbar's navigation flag.
     */
    private boolean onChangeCurrentIndex(androidx.lifecycle.MutableLiveData currentIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
}
