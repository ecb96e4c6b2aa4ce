/*
 * Binds the request chat screen to a RequestMessagesFragment and its view models: a message list
 * with load-more, banners for completed or cancelled requests, the message input, the send button,
 * and an included chat toolbar. setVariable stores the resources, fragment and context and marks
 * their dirty bits. onFieldChange marks a bit when a registered observable or LiveData changes.
 * executeBindings then reads and clears the bits under the object's lock and refreshes only the
 * views whose inputs are dirty. Bits 0x1 to 0x10 belong to the five observed sources, 0x20 to 0x80
 * to the three variables, and 0x100 to a full invalidation.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.jaldedex.client.fragment.chat.RequestMessagesFragment;
import com.jaldedex.client.viewmodel.ChatViewModel;
import com.jaldedex.client.viewmodel.RequestViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.enums.RequestStatus;
import com.jaldedex.common.retrofit.model.Request;
import com.jaldedex.common.retrofit.model.RequestMessage;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

public final class RequestMessagesFragmentBinding2 extends RequestMessagesFragmentBinding {

    /**
     * Describes the single included toolbar layout so mapBindings can create its child binding
     * while filling the eight binding slots of this layout.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Child binding for the included toolbar, taken from slot 7. The context, resources, toolbar
     * view model and lifecycle owner are forwarded to it, and its pending bindings run at the end
     * of each pass here.
     */
    @Nullable
    public final AbstractToolbarBinding toolbarLayout;

    @NonNull
    public final TextView cancelledText;

    @NonNull
    public final TextView completedText;

    @NonNull
    public final LinearLayout inputContainer;

    @NonNull
    public final ImageView sendButton;

    /**
     * Reverse binding from the edit text into the chat content LiveData. It does nothing if the
     * fragment, its chat view model or the content is null. A write fires the content observer
     * (bit 0x4), whose rebind passes the same value back to the edit text through
     * TextViewBindingAdapter.setText.
     */
    public final androidx.databinding.InverseBindingListener inputCallback;

    /**
     * Pending-work bit set, read and written only inside synchronized(this). It starts as all
     * ones, but the constructor's invalidateAll replaces it with 0x100, which every mask guarding
     * a view update includes, so the first pass binds everything.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots are 0 root, 1 list, 2 completed text, 3 cancelled text, 4 input container, 5 edit
        // text, 6 send button and 7 toolbar binding.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        String[] toolbarLayoutNames = {"layout_toolbar_chat"};
        // The include sits under slot 0, the root, and its child binding is stored in slot 7.
        includedLayouts.setIncludes(0, new int[]{7}, new int[]{2131624342}, toolbarLayoutNames);
    }

    public RequestMessagesFragmentBinding2(@Nullable View view) {
        // mapBindings walks the inflated view tree once and returns the views and child bindings
        // indexed by slot; the private constructor then picks them out by index.
        this(view, ViewDataBinding.mapBindings(view, 8, includedLayouts, null));
    }

    private RequestMessagesFragmentBinding2(@Nullable View view, Object[] bindings) {
        // The list in slot 1 and the edit text in slot 5 are held by the superclass. The casts
        // throw ClassCastException if those slots hold other view types.
        super(null, view, (RecyclerView) bindings[1], (EditText) bindings[5]);
        this.inputCallback = () -> {
            // Typed text goes back into the chat view model's content.
            RequestMessagesFragment fragment = this.fragment;
            ChatViewModel chatViewModel = fragment != null ? fragment.getChatViewModel() : null;
            if (chatViewModel != null && chatViewModel.getContent() != null) {
                chatViewModel.getContent().setValue(TextViewBindingAdapter.getText(this.editText));
            }
        };
        // These tags only served as markers for mapBindings; clearing them leaves each view's tag
        // unset.
        this.recyclerView.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.toolbarLayout = (AbstractToolbarBinding) bindings[7];
        if (this.toolbarLayout != null) {
            // With the parent linked, a rebind request from the toolbar child is routed through
            // this binding.
            this.toolbarLayout.mContainingBinding = this;
        }
        this.completedText = (TextView) bindings[2];
        this.completedText.setTag(null);
        this.cancelledText = (TextView) bindings[3];
        this.cancelledText.setTag(null);
        this.inputContainer = (LinearLayout) bindings[4];
        this.inputContainer.setTag(null);
        this.sendButton = (ImageView) bindings[6];
        this.sendButton.setTag(null);
        this.editText.setTag(null);
        // setRootTag attaches this binding to the root view so it can be found from the view
        // later. invalidateAll then schedules the first full pass.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The toolbar child gets the same owner, so its LiveData observers follow this screen's
        // lifecycle too.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each known variable id stores its value and sets its own bit: resources 0x20, fragment 0x40,
     * context 0x80. It then notifies property listeners and schedules a rebind. Returning false
     * tells the caller that the id is not a variable of this layout.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        if (79 == variableId) {
            this.resources = (Resources) value;
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(79);
            requestRebind();
            return true;
        }
        if (30 == variableId) {
            this.fragment = (RequestMessagesFragment) value;
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }
        if (18 == variableId) {
            this.context = (Context) value;
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(18);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so any change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Resources resources = this.resources;
        RequestMessagesFragment fragment = this.fragment;
        Context context = this.context;
        // These defaults are kept only when their block below is skipped. In that case the
        // matching view update uses the same mask and does not run either.
        boolean messagesOnLoadMore = false;
        String contentValue = null;
        int color = 0;
        int size = 0;
        boolean inputInvisible = true;
        boolean cancelledVis = false;
        boolean completedVis = false;
        boolean notLoading = false;
        Runnable messagesOnLoadMoreListener = null;
        LiveListRecyclerViewAdapter<RequestMessage> messagesAdapter = null;
        View.OnClickListener handleSendOnClick = null;
        ToolbarViewModel viewModel = null;
        // 0x15F covers every bit whose value is read from the fragment; the resources and context
        // bits are handled only by the toolbar updates further down.
        if ((dirtyFlags & 0x15FL) != 0L) {
            if ((dirtyFlags & 0x141L) != 0L) {
                ObservableBoolean messagesOnLoadMoreObservable = null;
                if (fragment != null) {
                    messagesOnLoadMoreListener = fragment.getMessagesOnLoadMoreListener();
                    messagesOnLoadMoreObservable = fragment.getMessagesOnLoadMore();
                    messagesAdapter = fragment.getMessagesAdapter();
                }
                // Registering at local id 0 makes a later change of the flag call onFieldChange(0,
                // ...), which sets bit 0x1. Passing null, when there is no fragment, drops any
                // earlier registration.
                updateRegistration(0, messagesOnLoadMoreObservable);
                if (messagesOnLoadMoreObservable != null) {
                    messagesOnLoadMore = messagesOnLoadMoreObservable.mValue;
                }
            }
            if ((dirtyFlags & 0x140L) != 0L && fragment != null) {
                handleSendOnClick = fragment.getHandleSendOnClick();
                viewModel = fragment.getToolbarViewModel();
            }
            if ((dirtyFlags & 0x144L) != 0L) {
                ChatViewModel chatViewModel = fragment != null ? fragment.getChatViewModel() : null;
                LiveData<String> content = chatViewModel != null ? chatViewModel.getContent() : null;
                // The content LiveData is registered at local id 2, so its changes set bit 0x4.
                updateLiveDataRegistration(2, content);
                contentValue = content != null ? content.getValue() : null;
                // For example, null or "" gives length 0 and false, while "hi" gives 2 and true.
                // The send button then takes the first color resource when there is text and the
                // second when there is none.
                boolean hasContent = (contentValue != null ? contentValue.length() : 0) > 0;
                if ((dirtyFlags & 0x144L) != 0L) {
                    dirtyFlags |= hasContent ? 0x400L : 0x200L;
                }
                color = ViewDataBinding.getColorFromResource(this.sendButton, hasContent ? 2131100106 : 2131100264);
            }
            if ((dirtyFlags & 0x150L) != 0L) {
                LiveData<List<RequestMessage>> messagesLiveData = fragment != null ? fragment.getMessages() : null;
                // The message count is registered at local id 4 (bit 0x10). A missing fragment,
                // LiveData or value counts as 0.
                updateLiveDataRegistration(4, messagesLiveData);
                List<RequestMessage> messagesValue = messagesLiveData != null ? messagesLiveData.getValue() : null;
                size = messagesValue != null ? messagesValue.size() : 0;
            }
            if ((dirtyFlags & 0x142L) != 0L) {
                RequestViewModel requestViewModel = fragment != null ? fragment.getRequestViewModel() : null;
                LiveData<Request> requestLiveData = requestViewModel != null ? requestViewModel.getRequest() : null;
                updateLiveDataRegistration(1, requestLiveData);
                Request requestValue = requestLiveData != null ? requestLiveData.getValue() : null;
                RequestStatus status = requestValue != null ? requestValue.getStatus() : null;
                // A null status, when no request is loaded yet, leaves both banners hidden; only
                // CANCELLED or COMPLETED turns one on.
                cancelledVis = status == RequestStatus.CANCELLED;
                completedVis = status == RequestStatus.COMPLETED;
                if ((dirtyFlags & 0x142L) != 0L) {
                    dirtyFlags |= completedVis ? 4096L : 2048L;
                }
            }
            if ((dirtyFlags & 0x148L) != 0L) {
                BaseFragment.OnFragmentInteractionListener listener = fragment != null ? fragment.getListener() : null;
                LiveData<Boolean> listenerLoadingLiveData = listener != null ? listener.getLoading() : null;
                updateLiveDataRegistration(3, listenerLoadingLiveData);
                // safeUnbox turns a null loading value into false. So with no listener or no value
                // yet, notLoading is true and the controls stay enabled.
                notLoading = !ViewDataBinding.safeUnbox(listenerLoadingLiveData != null ? listenerLoadingLiveData.getValue() : null);
            }
        }
        // The input is hidden once the request is completed or cancelled
        if ((dirtyFlags & 0x142L) != 0L) {
            // Worked cases: COMPLETED keeps the default true, CANCELLED gives true, and any other
            // status gives false. The else value is never applied, because the container update
            // below uses the same 0x142 mask.
            if (!completedVis) {
                inputInvisible = cancelledVis;
            }
        } else {
            inputInvisible = false;
        }

        if ((dirtyFlags & 0x141L) != 0L) {
            // Only the load-more flag, the adapter and the load-more listener are passed; every
            // other argument of the adapter call stays null.
            BindingAdapters.setRecyclerView(this.recyclerView, null, messagesOnLoadMore, null, null, null, null, messagesAdapter, null, null, null, null, messagesOnLoadMoreListener, null, null);
        }
        if ((dirtyFlags & 0x150L) != 0L) {
            BindingAdapters.setViewVisibleAnim(this.recyclerView, null, size, null, null);
        }
        if ((dirtyFlags & 0x180L) != 0L) {
            // Context and resources reach the toolbar only when their own variable bit or a full
            // invalidation is set.
            this.toolbarLayout.setContext(context);
        }
        if ((dirtyFlags & 0x120L) != 0L) {
            this.toolbarLayout.setResources(resources);
        }
        if ((dirtyFlags & 0x140L) != 0L) {
            this.toolbarLayout.setToolbarViewModel(viewModel);
            // When there is no fragment, the listener is null and the button has no click handler.
            this.sendButton.setOnClickListener(handleSendOnClick);
        }
        if ((dirtyFlags & 0x142L) != 0L) {
            BindingAdapters.setViewVisibleAnim(this.completedText, null, completedVis, null, null);
            BindingAdapters.setViewVisibleAnim(this.cancelledText, null, cancelledVis, null, null);
            BindingAdapters.setViewInvisible(this.inputContainer, null, inputInvisible);
        }
        if ((0x148L & dirtyFlags) != 0L) {
            // Both the send button and the edit text follow the same loading flag.
            this.sendButton.setEnabled(notLoading);
            this.editText.setEnabled(notLoading);
        }
        if ((0x144L & dirtyFlags) != 0L) {
            BindingAdapters.setImageView(this.sendButton, null, null, Integer.valueOf(color), null);
            TextViewBindingAdapter.setText(this.editText, contentValue);
        }
        if ((0x100L & dirtyFlags) != 0L) {
            // The watcher is attached only on a full invalidation (bit 0x100), because
            // inputCallback is final and never changes.
            TextViewBindingAdapter.setTextWatcher(this.editText, this.inputCallback);
        }
        // The toolbar child binds in the same pass, after the values above have been passed to it.
        this.toolbarLayout.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x100L;
        }
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, @Nullable Object object) {
        switch (localFieldId) {
            case 0: {
                ObservableBoolean observableBoolean = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                LiveData<?> liveData = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                androidx.lifecycle.MutableLiveData contentLiveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                androidx.lifecycle.MediatorLiveData loadingLiveData = (androidx.lifecycle.MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                LiveData<?> liveData2 = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
}
