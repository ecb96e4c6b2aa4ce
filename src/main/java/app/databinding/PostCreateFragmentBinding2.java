/*
 * Binds the post-creation screen to its fragment. The fragment supplies a toolbar view model, the
 * post click handler, two list adapters and a view model whose content and hashtag LiveData drive
 * the screen, alongside a loading LiveData from the fragment's listener. Setting the fragment
 * flags bit 0x8. Each LiveData is registered in a numbered slot during executeBindings, and its
 * change callbacks arrive through onFieldChange, which sets bit 0x1, 0x2 or 0x4. Text typed into
 * the content field flows back through invalidateCallback into the content LiveData, which then
 * refreshes the field. The included toolbar binding is kept in step, with lifecycle owner,
 * invalidation, pending checks and execution forwarded to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.InverseBindingListener;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldedex.client.fragment.social.PostCreateFragment;
import com.jaldedex.client.viewmodel.SocialViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.model.AssetImage;
import com.jaldedex.common.retrofit.model.SocialPostHashtag;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class PostCreateFragmentBinding2 extends PostCreateFragmentBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray sparseViewIds;

    public final InverseBindingListener invalidateCallback;
    /**
     * Bits are 0x1 content LiveData, 0x2 hashtags LiveData, 0x4 loading LiveData, 0x8 fragment and
     * 0x10 full refresh.
     */
    public long dirtyFlags;

    public final CoordinatorLayout coordinatorLayout;
    public final ToolbarBinding toolbarBinding;
    public final TextInputLayout textInputLayout;
    public final TextView titleView;
    public final TextView helperText;
    public final MaterialButton postButton;

    static {
        // the toolbar layout is included at binding index 8
        includedLayouts = new IncludedLayouts(10);
        includedLayouts.setIncludes(0, new int[]{8}, new int[]{2131624344}, new String[]{"layout_toolbar_common"});

        // The single id maps a view that has no binding expressions to slot 9, which the
        // constructor reads as the NestedScrollView.
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(2131428669, 9);
    }

    public PostCreateFragmentBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(view, 10, includedLayouts, sparseViewIds));
    }

    private PostCreateFragmentBinding2(View view, Object[] objects) {
        super(null, view, (RecyclerView) objects[5], (RecyclerView) objects[1], (TextInputEditText) objects[3]);

        // This listener is built before invalidateAll, so the first pass (bit 0x10) can attach it
        // to contentInput. It reads the fragment field at call time, so a fragment set later is
        // still used.
        invalidateCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Writes the typed text back into the view model's post content.
                String text = TextViewBindingAdapter.getTextString(contentInput);
                PostCreateFragment postCreateFragment = fragment;
                SocialViewModel socialViewModel = postCreateFragment != null ? postCreateFragment.getSocialViewModel() : null;
                // The write is skipped when there is no fragment, view model or content LiveData,
                // so text typed before those exist stays only in the field.
                if (socialViewModel != null && socialViewModel.getContent() != null) {
                    socialViewModel.getContent().setValue(text);
                }
            }
        };
        // -1 marks every bit until invalidateAll below replaces it with 0x10.
        dirtyFlags = -1;

        NestedScrollView contentScroll = (NestedScrollView) objects[9];

        firstRecyclerView.setTag(null);
        secondRecyclerView.setTag(null);

        coordinatorLayout = (CoordinatorLayout) objects[0];
        coordinatorLayout.setTag(null);

        toolbarBinding = (ToolbarBinding) objects[8];
        // The included binding records this one as its container, so rebind requests from the
        // toolbar are routed through this binding.
        if (toolbarBinding != null) {
            toolbarBinding.mContainingBinding = this;
        }
        textInputLayout = (TextInputLayout) objects[2];
        textInputLayout.setTag(null);

        titleView = (TextView) objects[4];
        titleView.setTag(null);

        helperText = (TextView) objects[6];
        helperText.setTag(null);

        postButton = (MaterialButton) objects[7];
        postButton.setTag(null);

        contentInput.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the toolbar's LiveData observers follow the same lifecycle as
        // this binding's.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 30, the fragment, is the only variable. Any other id returns false without changing
        // anything.
        if (30 == variableId) {
            this.fragment = (PostCreateFragment) variable;
            synchronized (this) {
                dirtyFlags |= 0x8L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PostCreateFragment fragment = this.fragment;

        View.OnClickListener handlePostOnClick = null;
        LiveData<String> contentLiveData = null;
        BaseFragment.OnFragmentInteractionListener fragmentListener = null;
        LiveListRecyclerViewAdapter<SocialPostHashtag> hashtagsAdapter = null;
        LiveListRecyclerViewAdapter<AssetImage> imagesAdapter = null;
        ToolbarViewModel toolbarViewModel = null;
        String content = null;
        SocialViewModel socialViewModel = null;
        List<SocialPostHashtag> hashtagsData = null;
        LiveData<List<SocialPostHashtag>> hashtagsLiveData = null;
        int hashtagsCount = 0;
        int getLoadingNot = 0;
        LiveData<Boolean> loading = null;
        Boolean loadingValue = null;
        // 0x1f covers every bit, so this block runs on any change, and the inner masks decide what
        // gets re-read.
        if ((dirtyFlags & 0x1f) != 0) {


            // 0x18 means the fragment changed or a full refresh is running. These four values come
            // straight from the fragment.
            if ((dirtyFlags & 0x18) != 0) {

                    if (fragment != null) {
                        //read fragment.getToolbarViewModel()
                        toolbarViewModel = fragment.getToolbarViewModel();
                    }
                    if (fragment != null) {
                        //read fragment.getHandlePostOnClick()
                        handlePostOnClick = fragment.getHandlePostOnClick();
                    }
                    if (fragment != null) {
                        //read fragment.getHashtagsAdapter()
                        hashtagsAdapter = fragment.getHashtagsAdapter();
                    }
                    if (fragment != null) {
                        //read fragment.getImagesAdapter()
                        imagesAdapter = fragment.getImagesAdapter();
                    }
            }
            // 0x1b re-reads the view model whenever the content branch (0x19) or the hashtag
            // branch (0x1a) will run, because both need it.
            if ((dirtyFlags & 0x1b) != 0) {

                    if (fragment != null) {
                        //read fragment.getSocialViewModel()
                        socialViewModel = fragment.getSocialViewModel();
                    }


                if ((dirtyFlags & 0x19) != 0) {


                        if (socialViewModel != null) {
                            //read socialViewModel.getContent()
                            contentLiveData = socialViewModel.getContent();
                        }
                        // Registers slot 0 on each pass, so a different LiveData from the view
                        // model moves the observer; changes then come back through onFieldChange(0, ...) as
                        // bit 0x1.
                        updateLiveDataRegistration(0, contentLiveData);


                        if (contentLiveData != null) {
                            //read socialViewModel.getContent().getValue()
                            content = contentLiveData.getValue();
                        }


                }
                if ((dirtyFlags & 0x1a) != 0) {


                        if (socialViewModel != null) {
                            //read socialViewModel.getHashtags()
                            hashtagsLiveData = socialViewModel.getHashtags();
                        }
                        // Slot 1 follows the same scheme as the content slot, and its changes
                        // return as bit 0x2.
                        updateLiveDataRegistration(1, hashtagsLiveData);


                        if (hashtagsLiveData != null) {
                            //read socialViewModel.getHashtags().getValue()
                            hashtagsData = hashtagsLiveData.getValue();
                        }


                        // A null LiveData or a null list leaves the count at 0.
                        if (hashtagsData != null) {
                            //read socialViewModel.getHashtags().getValue().size()
                            hashtagsCount = hashtagsData.size();
                        }
                }
            }
            if ((dirtyFlags & 0x1c) != 0) {

                    if (fragment != null) {
                        //read fragment.getListener()
                        fragmentListener = fragment.getListener();
                    }

                if (fragmentListener != null) {
                    //read fragment.getListener().getLoading()
                    loading = fragmentListener.getLoading();
                }
                // Slot 2 tracks the listener's loading LiveData. Passing null, when there is no
                // listener, drops any earlier registration in that slot.
                updateLiveDataRegistration(2, loading);

                if (loading != null) {
                    //read fragment.getListener().getLoading().getValue()
                    loadingValue = loading.getValue();
                }

                    //read !fragment.getListener().getLoading().getValue()
                    getLoadingNot = ViewDataBinding.safeUnbox(loadingValue) ? 0 : 1;
            }
        }
        // Adapters, toolbar view model and post listener are swapped only when the fragment
        // changes or on a full refresh.
        if ((dirtyFlags & 0x18) != 0) {
            BindingAdapters.setRecyclerView(firstRecyclerView, null , null , null , null , null , null , hashtagsAdapter , null , null , null , null , null , null , null );
            BindingAdapters.setRecyclerView(secondRecyclerView, null , null , null , null , null , null , imagesAdapter , null , null , null , null , null , null , null );
            this.toolbarBinding.setViewModel(toolbarViewModel);
            postButton.setOnClickListener(handlePostOnClick);
        }
        if ((dirtyFlags & 0x1a) != 0) {
            // The list and its title both receive the hashtag count as their visibility argument,
            // so they change together whenever the hashtag LiveData or the fragment changes.
            BindingAdapters.setViewVisibleAnim(firstRecyclerView, null , hashtagsCount, null , null );
            BindingAdapters.setViewVisibleAnim(titleView, null , hashtagsCount, null , null );
        }
        // Only invalidateAll sets 0x10, so this block runs only on full refreshes: the coordinator
        // setup, the helper text (a format string whose argument is another string resource) and
        // the inverse callback on contentInput.
        if ((dirtyFlags & 0x10) != 0) {
            BindingAdapters.setViewGroup(coordinatorLayout, true , null , null , null);
            BindingAdapters.setTextView(helperText, helperText.getResources().getString(2132083900, helperText.getResources().getString(2132084388)), true , null , null , null );
            TextViewBindingAdapter.bindInvalidateCallback(contentInput, invalidateCallback);
        }
        if ((dirtyFlags & 0x1c) != 0) {
            textInputLayout.setEnabled(getLoadingNot != 0);
            helperText.setEnabled(getLoadingNot != 0);
            postButton.setEnabled(getLoadingNot != 0);
        }
        if ((dirtyFlags & 0x19) != 0) {
            // TextViewBindingAdapter.setText leaves the field untouched when the text already
            // matches, so the round trip through invalidateCallback and bit 0x1 does not loop.
            TextViewBindingAdapter.setText(contentInput, content);
        }
        // Flushing the toolbar binding in the same pass makes the view model set above take effect
        // at once.
        this.toolbarBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included toolbar binding also counts as pending work for this one.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10;
        }
        // The toolbar keeps its own dirty bits, so it is invalidated separately.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId matches the slot passed to updateLiveDataRegistration: 0 is content, 1 is
        // hashtags and 2 is loading. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeFragmentGetSocialViewModelGetContent((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 1:
                return onChangeFragmentGetSocialViewModelGetHashtags((LiveData) object, fieldId);
            case 2:
                return onChangeFragmentGetListenerGetLoading((androidx.lifecycle.MediatorLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentGetSocialViewModelGetContent(androidx.lifecycle.MediatorLiveData FragmentSocialViewModelGetContent, int fieldId) {
        // fieldId 0 reports a change of the LiveData's value. Returning true tells the base class
        // the change needs a rebind, and other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentGetSocialViewModelGetHashtags(LiveData FragmentSocialViewModelGetHashtags, int fieldId) {
        // Hashtag list changes set 0x2, which reruns the hashtag read and the visibility updates
        // under mask 0x1a.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentGetListenerGetLoading(androidx.lifecycle.MediatorLiveData FragmentGetListenerGetLoading, int fieldId) {
        // Loading changes set 0x4, which rereads the flag under mask 0x1c and re-enables or
        // disables the three views.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }
}
