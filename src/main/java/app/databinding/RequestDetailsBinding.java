/*
 * Binds a request-details screen to three variables (resources, the fragment and a context) and to
 * the LiveData and observable fields the fragment exposes. The constructor resolves 52 view slots,
 * fifteen of which are nested layout bindings. setVariable and onFieldChange record each change as
 * one bit in mDirtyFlags, and invalidateAll replaces the flags with a single bit that every
 * section of executeBindings tests. executeBindings snapshots and clears the flags under the lock,
 * then derives values in two phases: first from the raw bits, then from extra branch bits it adds
 * for the completed, kicks and additionals cases. It writes only the sections whose masks match
 * and ends by running every nested binding. Lifecycle owner, invalidation and pending-binding
 * checks are forwarded to all fifteen nested bindings in the same fixed order.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.method.MovementMethod;
import android.text.method.TransformationMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import androidx.recyclerview.widget.LinearSnapHelper;
import com.google.android.material.button.MaterialButton;
import com.jaldedex.client.fragment.request.RequestDetailsFragment;
import com.jaldedex.client.viewmodel.MarketplaceViewModel;
import com.jaldedex.client.viewmodel.RequestViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.enums.RequestStatus;
import com.jaldedex.common.retrofit.model.Brand;
import com.jaldedex.common.retrofit.model.Category;
import com.jaldedex.common.retrofit.model.ExtraService;
import com.jaldedex.common.retrofit.model.MarketplaceListing;
import com.jaldedex.common.retrofit.model.Model;
import com.jaldedex.common.retrofit.model.Request;
import com.jaldedex.common.retrofit.model.RequestAdditional;
import com.jaldedex.common.retrofit.model.RequestImage;
import com.jaldedex.common.retrofit.model.RequestLog;
import com.jaldedex.common.retrofit.model.RequestResult;
import com.jaldedex.common.retrofit.model.RequestServiceSetSnippet;
import com.jaldedex.common.retrofit.model.ServiceLevel;

import java.util.Date;
import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

/**
 * Extends RequestDetailsFragmentBinding, whose constructor receives three ImageViews, three
 * RecyclerViews and a NestedScrollView. Several names used below are not declared in this class:
 * itemsList, messagesList, attachmentsList, nestedScrollView, moreButton, shareButton,
 * favoriteButton, mresources, mrequestDetailsFragment and mcontext. They come from the superclass
 * chain, so renaming them there affects this class.
 */
public final class RequestDetailsBinding extends RequestDetailsFragmentBinding {
    /**
     * Describes where included layouts sit. The size 52 must match the slot count passed to
     * mapBindings, and the static block registers each include under the slot of the view that
     * contains it.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(52);
    /**
     * Maps view resource ids to binding slots 46 to 51, so mapBindings can place those views in
     * the slot array. It is filled once in the static block before any instance exists.
     */
    public static final SparseIntArray sViewsWithIds;
    // One bit per observed field and bound variable that needs rebinding
    public long mDirtyFlags = -1L;
    /**
     * Nested binding found in slot 45 and included inside the view at slot 0. It receives the logs
     * adapter, the fragment's expanded height value and the logs LiveData, and it is executed last
     * among the nested bindings.
     */
    public final LiveListBinding2 requestLogsBinding;
    /**
     * Item binding in slot 33, included on its own inside the view at slot 10, apart from the
     * group at slot 16. It is fed like the other nine: image adapter 0, the shared collapse
     * holder, completed additional 0, resources and a selected flag from image list 0.
     */
    public final LiveListItemBinding additionalBinding0;
    /**
     * Frame at slot 11. Its visibility is driven by whether the fragment's code-checking image
     * list has any entries.
     */
    public final FrameLayout additionalContainer0;
    /**
     * Frame at slot 12 that wraps messagesList. It is the first argument of the collapsible
     * setView call, together with moreButton and an integer resource.
     */
    public final FrameLayout additionalContainer1;
    /**
     * Toolbar include in slot 44, inside the view at slot 1. Its only input from this binding is
     * the fragment's toolbar view model.
     */
    public final ToolbarBinding toolbarBinding;
    /**
     * Frame at slot 14 that wraps itemsList, which shows the fragment's images adapter. It is made
     * collapsible together with shareButton.
     */
    public final FrameLayout imagesFrame;
    /**
     * additionalBinding1 to additionalBinding9 come from slots 34 to 42 of the group included at
     * slot 16. The index in each name matches its adapter, image list and completed-additional
     * position throughout executeBindings.
     */
    public final LiveListItemBinding additionalBinding1;
    public final LiveListItemBinding additionalBinding2;
    public final LiveListItemBinding additionalBinding3;
    public final LiveListItemBinding additionalBinding4;
    public final LiveListItemBinding additionalBinding5;
    public final LiveListItemBinding additionalBinding6;
    /**
     * Declared before additionalBinding7 but read from slot 41, while additionalBinding7 reads
     * slot 40. Declaration order does not matter, but each must keep its own slot and index 8
     * pairing.
     */
    public final LiveListItemBinding additionalBinding8;
    public final LiveListItemBinding additionalBinding7;
    public final LiveListItemBinding additionalBinding9;
    /**
     * RecyclerView at slot 17 that shows the additionals adapter. Its visibility flag is true only
     * when the request view model lists at least one additional and the request is not cancelled.
     */
    public final RecyclerView additionalsList;
    /**
     * Container at slot 18. Its visibility call receives the user remarks string itself rather
     * than a boolean.
     */
    public final LinearLayout userRemarksContainer;
    /**
     * Shows the request's user remarks text; it is updated in the same request section as its
     * container.
     */
    public final TextView userRemarksText;
    /**
     * Root refresh layout at slot 2. Its spinner state and listener come from the fragment's
     * detailsOnRefresh flag and its refresh listener.
     */
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Nested binding in slot 43, inside the view at slot 20, typed as AuthenticationBase. It
     * receives the whole Request through setAuthentication, plus the resources and context
     * variables.
     */
    public final AuthenticationBase requestResultBinding;
    /**
     * Shows a type label chosen by the request's category id. The label is loaded through this
     * view's own Resources rather than the resources variable.
     */
    public final TextView statusText;
    /**
     * Shown or hidden from isCompleted, so it tracks whether the request status is COMPLETED.
     */
    public final View divider;
    /**
     * Lists the fragment's extra-services adapter. Its visibility follows whether the purchased
     * extra-services list is non-empty.
     */
    public final RecyclerView extraServicesList;
    /**
     * Wraps the summaries title and list. Its flag is true only for a completed request that has
     * at least one summary.
     */
    public final LinearLayout summariesContainer;
    /**
     * Gets summariesEmpty as its flag, which is true when the summaries list is null or empty.
     */
    public final TextView summariesTitle;
    /**
     * Receives the summaries adapter, and its visibility call is given the summary count as an int
     * rather than a boolean.
     */
    public final RecyclerView summariesList;
    /**
     * Flag is true only for a completed request whose marked-images list is non-empty.
     */
    public final LinearLayout markedImagesContainer;
    /**
     * Frame that wraps attachmentsList. It is made collapsible with favoriteButton and the same
     * deferred flag as the other two image frames.
     */
    public final FrameLayout markedImagesFrame;
    /**
     * Click listener comes from the fragment; the button is enabled unless the listener's loading
     * LiveData holds true.
     */
    public final MaterialButton getHelpButton;
    /**
     * Nested binding in slot 31, inside the view at slot 4. It receives most request fields: date
     * text, request, result, sid, status, titles, icon URLs, header and footer texts, resources
     * and context.
     */
    public final RequestInfoBinding requestInfoBinding;
    /**
     * Visibility is driven by the request's origin snippet object, so a missing snippet is handed
     * over as null.
     */
    public final LinearLayout originSnippetContainer;
    /**
     * Nested binding in slot 32, inside slot 5. It receives the snippet, the marketplace listing,
     * the origin images adapter, a snap helper, an enabled flag and resources.
     */
    public final MarketplaceListingBinding originSnippetBinding;
    /**
     * Visibility is driven by the request's tag sid string.
     */
    public final LinearLayout tagContainer;
    /**
     * Shows one of two string resources, picked by isKicks.
     */
    public final TextView actionE1;
    /**
     * Background is one of two drawables, picked by isKicks and loaded with this view's context.
     */
    public final LinearLayout tagLayout;
    /**
     * Shows the tag sid formatted with one of two string resources, picked by isKicks.
     */
    public final TextView actionE2;

    static {
        // Each addIncludes call gives the slot of the parent view, the slots the included bindings
        // will fill, their layout resource ids and their layout names. mapBindings uses this table
        // to inflate-bind each include and place it in the array.
        String[] requestLogsLayouts = {"layout_request_logs"};
        sIncludes.addIncludes(0, new int[]{45}, new int[]{2131624322}, requestLogsLayouts);
        String[] toolbarLayouts = {"layout_toolbar_common"};
        sIncludes.addIncludes(1, new int[]{44}, new int[]{2131624344}, toolbarLayouts);
        String[] requestInfoLayouts = {"layout_request_info"};
        sIncludes.addIncludes(4, new int[]{31}, new int[]{2131624321}, requestInfoLayouts);
        String[] originSnippetLayouts = {"layout_request_origin_snippet"};
        sIncludes.addIncludes(5, new int[]{32}, new int[]{2131624323}, originSnippetLayouts);
        String[] additionalLayouts = {"item_request_additional"};
        sIncludes.addIncludes(10, new int[]{33}, new int[]{2131624245}, additionalLayouts);
        // Nine copies of the same item layout fill slots 34 to 42 inside the view at slot 16. The
        // array lengths of slots, ids and names must stay equal.
        String[] additionalGroupLayouts = {"item_request_additional", "item_request_additional", "item_request_additional",
                "item_request_additional", "item_request_additional", "item_request_additional",
                "item_request_additional", "item_request_additional", "item_request_additional"};
        sIncludes.addIncludes(16, new int[]{34, 35, 36, 37, 38, 39, 40, 41, 42},
                new int[]{2131624245, 2131624245, 2131624245, 2131624245, 2131624245, 2131624245, 2131624245,
                2131624245, 2131624245}, additionalGroupLayouts);
        String[] requestResultLayouts = {"layout_request_result"};
        sIncludes.addIncludes(20, new int[]{43}, new int[]{2131624326}, requestResultLayouts);
        // Slots 47, 49 and 51 from this map are the three ImageViews passed to the superclass
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428217, 46);
        sViewsWithIds.put(2131428168, 47);
        sViewsWithIds.put(2131428216, 48);
        sViewsWithIds.put(2131428166, 49);
        sViewsWithIds.put(2131428220, 50);
        sViewsWithIds.put(2131428167, 51);
    }

    /**
     * Resolves all 52 slots from the root view in one pass, then hands the array to the private
     * constructor so the final fields can be assigned from it.
     */
    public RequestDetailsBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 52, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to its view type and stores it. Slots 0, 1, 4, 10, 16 and 20 are only
     * touched to clear their tag, without being kept in a field. A wrong view type in the layout
     * fails here with ClassCastException.
     */
    private RequestDetailsBinding(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[49], (ImageView) bindings[51], (ImageView) bindings[47],
                (RecyclerView) bindings[15], (RecyclerView) bindings[13], (RecyclerView) bindings[29],
                (NestedScrollView) bindings[3]);
        // These three lists and nestedScrollView are superclass fields already set by the super
        // call, so only their tags are cleared here.
        itemsList.setTag(null);
        messagesList.setTag(null);
        attachmentsList.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        requestLogsBinding = (LiveListBinding2) bindings[45];
        // Included bindings are null-checked only here. setLifecycleOwner, executeBindings,
        // hasPendingBindings and invalidateAll call all fifteen of them directly, so each include
        // must exist in the layout.
        if (requestLogsBinding != null) {
            // Linking makes the nested binding forward its rebind requests to this binding, so one
            // pass of this binding updates it.
            requestLogsBinding.mContainingBinding = this;
        }
        ((FrameLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[10]).setTag(null);
        additionalBinding0 = (LiveListItemBinding) bindings[33];
        if (additionalBinding0 != null) {
            additionalBinding0.mContainingBinding = this;
        }
        additionalContainer0 = (FrameLayout) bindings[11];
        additionalContainer0.setTag(null);
        additionalContainer1 = (FrameLayout) bindings[12];
        additionalContainer1.setTag(null);
        toolbarBinding = (ToolbarBinding) bindings[44];
        if (toolbarBinding != null) {
            toolbarBinding.mContainingBinding = this;
        }
        imagesFrame = (FrameLayout) bindings[14];
        imagesFrame.setTag(null);
        ((LinearLayout) bindings[16]).setTag(null);
        additionalBinding1 = (LiveListItemBinding) bindings[34];
        if (additionalBinding1 != null) {
            additionalBinding1.mContainingBinding = this;
        }
        additionalBinding2 = (LiveListItemBinding) bindings[35];
        if (additionalBinding2 != null) {
            additionalBinding2.mContainingBinding = this;
        }
        additionalBinding3 = (LiveListItemBinding) bindings[36];
        if (additionalBinding3 != null) {
            additionalBinding3.mContainingBinding = this;
        }
        additionalBinding4 = (LiveListItemBinding) bindings[37];
        if (additionalBinding4 != null) {
            additionalBinding4.mContainingBinding = this;
        }
        additionalBinding5 = (LiveListItemBinding) bindings[38];
        if (additionalBinding5 != null) {
            additionalBinding5.mContainingBinding = this;
        }
        additionalBinding6 = (LiveListItemBinding) bindings[39];
        if (additionalBinding6 != null) {
            additionalBinding6.mContainingBinding = this;
        }
        additionalBinding8 = (LiveListItemBinding) bindings[41];
        if (additionalBinding8 != null) {
            additionalBinding8.mContainingBinding = this;
        }
        additionalBinding7 = (LiveListItemBinding) bindings[40];
        if (additionalBinding7 != null) {
            additionalBinding7.mContainingBinding = this;
        }
        additionalBinding9 = (LiveListItemBinding) bindings[42];
        if (additionalBinding9 != null) {
            additionalBinding9.mContainingBinding = this;
        }
        additionalsList = (RecyclerView) bindings[17];
        additionalsList.setTag(null);
        userRemarksContainer = (LinearLayout) bindings[18];
        userRemarksContainer.setTag(null);
        userRemarksText = (TextView) bindings[19];
        userRemarksText.setTag(null);
        swipeRefresh = (SwipeRefreshLayout) bindings[2];
        swipeRefresh.setTag(null);
        ((LinearLayout) bindings[20]).setTag(null);
        requestResultBinding = (AuthenticationBase) bindings[43];
        if (requestResultBinding != null) {
            requestResultBinding.mContainingBinding = this;
        }
        statusText = (TextView) bindings[21];
        statusText.setTag(null);
        divider = (View) bindings[22];
        divider.setTag(null);
        extraServicesList = (RecyclerView) bindings[23];
        extraServicesList.setTag(null);
        summariesContainer = (LinearLayout) bindings[24];
        summariesContainer.setTag(null);
        summariesTitle = (TextView) bindings[25];
        summariesTitle.setTag(null);
        summariesList = (RecyclerView) bindings[26];
        summariesList.setTag(null);
        markedImagesContainer = (LinearLayout) bindings[27];
        markedImagesContainer.setTag(null);
        markedImagesFrame = (FrameLayout) bindings[28];
        markedImagesFrame.setTag(null);
        getHelpButton = (MaterialButton) bindings[30];
        getHelpButton.setTag(null);
        ((FrameLayout) bindings[4]).setTag(null);
        requestInfoBinding = (RequestInfoBinding) bindings[31];
        if (requestInfoBinding != null) {
            requestInfoBinding.mContainingBinding = this;
        }
        originSnippetContainer = (LinearLayout) bindings[5];
        originSnippetContainer.setTag(null);
        originSnippetBinding = (MarketplaceListingBinding) bindings[32];
        if (originSnippetBinding != null) {
            originSnippetBinding.mContainingBinding = this;
        }
        tagContainer = (LinearLayout) bindings[6];
        tagContainer.setTag(null);
        actionE1 = (TextView) bindings[7];
        actionE1.setTag(null);
        tagLayout = (LinearLayout) bindings[8];
        tagLayout.setTag(null);
        actionE2 = (TextView) bindings[9];
        actionE2.setTag(null);
        nestedScrollView.setTag(null);
        // Stores this binding as the root view's tag so the data binding library can find it from
        // the view later.
        setRootTag(view);
        // Must run after every field is assigned, because it calls invalidateAll on each nested
        // binding. It sets the single invalidation bit that makes the first executeBindings cover
        // every section.
        invalidateAll();
    }

    /**
     * Calls the superclass first so this binding observes its own LiveData with the owner, then
     * passes the same owner to all fifteen nested bindings. Without that, LiveData bound inside
     * the includes would not be observed with the owner.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        requestInfoBinding.setLifecycleOwner(lifecycleOwner);
        originSnippetBinding.setLifecycleOwner(lifecycleOwner);
        additionalBinding0.setLifecycleOwner(lifecycleOwner);
        additionalBinding1.setLifecycleOwner(lifecycleOwner);
        additionalBinding2.setLifecycleOwner(lifecycleOwner);
        additionalBinding3.setLifecycleOwner(lifecycleOwner);
        additionalBinding4.setLifecycleOwner(lifecycleOwner);
        additionalBinding5.setLifecycleOwner(lifecycleOwner);
        additionalBinding6.setLifecycleOwner(lifecycleOwner);
        additionalBinding7.setLifecycleOwner(lifecycleOwner);
        additionalBinding8.setLifecycleOwner(lifecycleOwner);
        additionalBinding9.setLifecycleOwner(lifecycleOwner);
        requestResultBinding.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        requestLogsBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts three variable ids: 79 stores Resources, 30 stores the fragment and 18 stores the
     * Context. Each ORs its bit (24, 25 or 26) into mDirtyFlags, notifies observers of that id and
     * schedules a rebind. A value of the wrong type throws before any flag changes, and any other
     * id returns false with no side effects.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (79 == variableId) {
            mresources = (Resources) variable;
            // The lock matches the one executeBindings holds while it snapshots and clears
            // mDirtyFlags, so a bit set here is never lost between the read and the reset.
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            notifyPropertyChanged(79);
            requestRebind();
            return true;
        }
        // Bit 25 is in nearly every fragment mask, so a new fragment refreshes every section
        // except the resources-only (0x9000000), context-only (0xc000000) and invalidation-only
        // (0x8000000) sections.
        if (30 == variableId) {
            mrequestDetailsFragment = (RequestDetailsFragment) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }
        // Bit 26 is excluded from the 0xbffffff guard below. Setting only the context therefore
        // skips the whole derivation phase and reaches only the setContext calls on
        // requestResultBinding and requestInfoBinding.
        if (18 == variableId) {
            mcontext = (Context) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            notifyPropertyChanged(18);
            requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The first derives locals from the snapshot bits and ORs extra branch
     * bits (28 and up) into the local dirtyFlags copy. The second uses those branch bits to load
     * values that only one branch needs. Every setter section then checks its own mask, and the
     * fifteen nested bindings are executed at the end.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Bits set by another thread after this block are kept in mDirtyFlags for the next pass,
        // because only the copied value is processed here.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads the three variables once so the whole pass uses one consistent set, even if
        // setVariable replaces them meanwhile.
        Resources resources = mresources;
        RequestDetailsFragment fragment = mrequestDetailsFragment;
        Context context = mcontext;
        // Stays 0.0 unless the fragment section reads a height, because the fragment-null branch
        // below never assigns it.
        double bottomSheetExpandedHeight = 0.0;
        boolean detailsRefreshing;
        boolean collapseInitDeferredValue;
        boolean hasCodeCheckingImages;
        boolean hasExtraServices;
        RequestViewModel requestViewModel;
        LiveData summaries;
        List summariesValue;
        LiveData requestData;
        boolean isKicks;
        int summariesSize;
        int hasAdditionals;
        LiveListRecyclerViewAdapter<RequestImage> additionalImagesAdapter5;
        boolean hasOriginImages;
        RequestAdditional completedAdditional1;
        RequestAdditional completedAdditional5;
        LiveListRecyclerViewAdapter<RequestImage> additionalImagesAdapter6;
        String modelIconUrl;
        LiveListRecyclerViewAdapter<RequestImage> additionalImagesAdapter4;
        LiveListRecyclerViewAdapter<ExtraService> extraServicesAdapter;
        LiveListRecyclerViewAdapter<RequestResult> summariesAdapter;
        LiveListRecyclerViewAdapter<RequestImage> codeCheckingImagesAdapter;
        LiveListRecyclerViewAdapter<RequestImage> markedImagesAdapter;
        LiveListRecyclerViewAdapter<RequestAdditional> additionalsAdapter;
        Drawable tagBackground;
        String requestTypeLabel;
        OnRefreshListener detailsOnRefreshListener;
        boolean hasAdditionalImages9;
        MarketplaceListing listingValue;
        String serviceLevelTitle;
        String sid;
        com.jaldedex.common.retrofit.enums.RequestResult result;
        LiveData logs;
        String brandIconUrl;
        boolean isCompleted;
        String tagTitle;
        boolean hasAdditionalImages0;
        RequestAdditional completedAdditional9;
        LiveListRecyclerViewAdapter<RequestImage> imagesAdapter;
        LiveListRecyclerViewAdapter<RequestImage> additionalImagesAdapter2;
        LiveListRecyclerViewAdapter<RequestImage> additionalImagesAdapter0;
        ToolbarViewModel toolbarViewModel;
        LinearSnapHelper originImagesSnapHelper;
        RequestAdditional completedAdditional0;
        boolean hasAdditionalImages3;
        RequestAdditional completedAdditional3;
        boolean helpEnabled;
        boolean hasAdditionalImages2;
        LiveListRecyclerViewAdapter<RequestImage> additionalImagesAdapter3;
        LiveListRecyclerViewAdapter<RequestImage> additionalImagesAdapter8;
        LiveListRecyclerViewAdapter<RequestImage> additionalImagesAdapter7;
        RequestAdditional completedAdditional7;
        RequestAdditional completedAdditional6;
        boolean hasAdditionalImages4;
        boolean summariesEmpty;
        RequestAdditional completedAdditional4;
        boolean hasAdditionalImages7;
        LiveListRecyclerViewAdapter<RequestImage> additionalImagesAdapter1;
        boolean hasAdditionalImages1;
        boolean hasAdditionalImages8;
        LiveListRecyclerViewAdapter<RequestLog> logsAdapter;
        RequestAdditional completedAdditional2;
        boolean hasAdditionalImages6;
        RequestAdditional completedAdditional8;
        LiveListRecyclerViewAdapter<RequestImage> additionalImagesAdapter9;
        boolean hasAdditionalImages5;
        View.OnClickListener handleGetHelpOnClick;
        LiveListRecyclerViewAdapter<RequestImage> originImagesAdapter;
        Request requestValue;
        String tagSid;
        RequestStatus status;
        androidx.databinding.ObservableBoolean additionalImagesCollapseInitDeferred;
        String userRemarks;
        RequestServiceSetSnippet originRequestSnippet;
        String brandTitle;
        String modelTitle;
        // 0xbffffff covers bits 0 to 27 except the context bit 26. Any observed field, the
        // resources or fragment variable, or full invalidation enters the derivation phase.
        if ((0xbffffffL & dirtyFlags) != 0L) {
            // The pattern for every image list: the mask is invalidation, fragment, or this list's
            // own bit. Example: image list 0 posts three items, so onFieldChange sets bit 0,
            // 0xa000001 matches, and hasAdditionalImages0 becomes true. A null fragment, null
            // LiveData, null value or empty list all give false.
            if ((dirtyFlags & 0xa000001L) != 0L) {
                LiveData additionalImages0;
                if (fragment != null) {
                    additionalImages0 = fragment.getAdditionalImages0();
                } else {
                    additionalImages0 = null;
                }
                // Registers this LiveData under local id 0, so its later changes arrive in
                // onFieldChange case 0 and set bit 0. It is done on every pass so a new fragment's
                // LiveData replaces the old one.
                updateLiveDataRegistration(0, additionalImages0);
                List items;
                if (additionalImages0 != null) {
                    items = (List) additionalImages0.getValue();
                } else {
                    items = null;
                }
                if ((items != null ? items.size() : 0) > 0) {
                    hasAdditionalImages0 = true;
                } else {
                    hasAdditionalImages0 = false;
                }
            } else {
                hasAdditionalImages0 = false;
            }
            // Same pattern for image list 8 under local id 1, feeding additionalBinding8's
            // selected flag.
            if ((dirtyFlags & 0xa000002L) != 0L) {
                LiveData additionalImages8;
                if (fragment != null) {
                    additionalImages8 = fragment.getAdditionalImages8();
                } else {
                    additionalImages8 = null;
                }
                updateLiveDataRegistration(1, additionalImages8);
                List items;
                if (additionalImages8 != null) {
                    items = (List) additionalImages8.getValue();
                } else {
                    items = null;
                }
                if ((items != null ? items.size() : 0) > 0) {
                    hasAdditionalImages8 = true;
                } else {
                    hasAdditionalImages8 = false;
                }
            } else {
                hasAdditionalImages8 = false;
            }
            // The adapters, click listener, toolbar view model, snap helper and height are read
            // only when the fragment changed or on full invalidation. They are plain getters, not
            // observed, so later changes to them show up only after setVariable or invalidateAll.
            if ((dirtyFlags & 0xa000000L) != 0L && fragment != null) {
                additionalImagesAdapter4 = fragment.getAdditionalImagesAdapter4();
                additionalImagesAdapter5 = fragment.getAdditionalImagesAdapter5();
                handleGetHelpOnClick = fragment.getHandleGetHelpOnClick();
                imagesAdapter = fragment.getImagesAdapter();
                additionalImagesAdapter2 = fragment.getAdditionalImagesAdapter2();
                extraServicesAdapter = fragment.getExtraServicesAdapter();
                summariesAdapter = fragment.getSummariesAdapter();
                additionalImagesAdapter3 = fragment.getAdditionalImagesAdapter3();
                originImagesAdapter = fragment.getOriginImagesAdapter();
                logsAdapter = fragment.getLogsAdapter();
                additionalImagesAdapter0 = fragment.getAdditionalImagesAdapter0();
                additionalImagesAdapter8 = fragment.getAdditionalImagesAdapter8();
                toolbarViewModel = fragment.getToolbarViewModel();
                originImagesSnapHelper = fragment.getOriginImagesSnapHelper();
                additionalImagesAdapter1 = fragment.getAdditionalImagesAdapter1();
                additionalImagesAdapter9 = fragment.getAdditionalImagesAdapter9();
                codeCheckingImagesAdapter = fragment.getCodeCheckingImagesAdapter();
                // This double is later passed to requestLogsBinding.setCount.
                bottomSheetExpandedHeight = fragment.getBottomSheetExpandedHeight();
                markedImagesAdapter = fragment.getMarkedImagesAdapter();
                additionalImagesAdapter6 = fragment.getAdditionalImagesAdapter6();
                additionalsAdapter = fragment.getAdditionalsAdapter();
                additionalImagesAdapter7 = fragment.getAdditionalImagesAdapter7();
            } else {
                // With a null fragment every adapter and the listener become null and are still
                // pushed to the views, which clears them.
                additionalImagesAdapter4 = null;
                additionalImagesAdapter5 = null;
                handleGetHelpOnClick = null;
                imagesAdapter = null;
                additionalImagesAdapter2 = null;
                extraServicesAdapter = null;
                summariesAdapter = null;
                additionalImagesAdapter3 = null;
                originImagesAdapter = null;
                logsAdapter = null;
                additionalImagesAdapter0 = null;
                additionalImagesAdapter8 = null;
                toolbarViewModel = null;
                originImagesSnapHelper = null;
                additionalImagesAdapter1 = null;
                additionalImagesAdapter9 = null;
                codeCheckingImagesAdapter = null;
                markedImagesAdapter = null;
                additionalImagesAdapter6 = null;
                additionalsAdapter = null;
                additionalImagesAdapter7 = null;
            }
            // Same pattern for image list 7 under local id 2; the flag goes to additionalBinding7.
            if ((dirtyFlags & 0xa000004L) != 0L) {
                LiveData additionalImages7;
                if (fragment != null) {
                    additionalImages7 = fragment.getAdditionalImages7();
                } else {
                    additionalImages7 = null;
                }
                updateLiveDataRegistration(2, additionalImages7);
                List items;
                if (additionalImages7 != null) {
                    items = (List) additionalImages7.getValue();
                } else {
                    items = null;
                }
                if ((items != null ? items.size() : 0) > 0) {
                    hasAdditionalImages7 = true;
                } else {
                    hasAdditionalImages7 = false;
                }
            } else {
                hasAdditionalImages7 = false;
            }
            // Same pattern for image list 2 under local id 4; local id 3 is taken by summaries.
            if ((dirtyFlags & 0xa000010L) != 0L) {
                LiveData additionalImages2;
                if (fragment != null) {
                    additionalImages2 = fragment.getAdditionalImages2();
                } else {
                    additionalImages2 = null;
                }
                updateLiveDataRegistration(4, additionalImages2);
                List items;
                if (additionalImages2 != null) {
                    items = (List) additionalImages2.getValue();
                } else {
                    items = null;
                }
                if ((items != null ? items.size() : 0) > 0) {
                    hasAdditionalImages2 = true;
                } else {
                    hasAdditionalImages2 = false;
                }
            } else {
                hasAdditionalImages2 = false;
            }
            // Labeled block: when the completed-additionals list is present, the ten locals are
            // filled and the break skips the reset. Every other path (bit not matched, null
            // fragment, null LiveData or null value) falls through and sets all ten to null.
            completedAdditionals: {
                if ((dirtyFlags & 0xa000020L) != 0L) {
                    LiveData additionalsCompleted;
                    if (fragment != null) {
                        additionalsCompleted = fragment.getAdditionalsCompleted();
                    } else {
                        additionalsCompleted = null;
                    }
                    // Registers the fragment's completed-additionals source under local id 5, so
                    // its changes set bit 0x20 and reach the setRequestAdditional section.
                    updateLiveDataRegistration(5, additionalsCompleted);
                    List items;
                    if (additionalsCompleted != null) {
                        items = (List) additionalsCompleted.getValue();
                    } else {
                        items = null;
                    }
                    if (items != null) {
                        // Each position k from 0 to 9 is read with n(k, items), and
                        // additionalBinding k later receives position k. The pairs must stay
                        // aligned when positions are added or removed.
                        completedAdditional7 = (RequestAdditional) ViewDataBinding.n(7, items);
                        completedAdditional1 = (RequestAdditional) ViewDataBinding.n(1, items);
                        completedAdditional6 = (RequestAdditional) ViewDataBinding.n(6, items);
                        completedAdditional0 = (RequestAdditional) ViewDataBinding.n(0, items);
                        completedAdditional5 = (RequestAdditional) ViewDataBinding.n(5, items);
                        completedAdditional4 = (RequestAdditional) ViewDataBinding.n(4, items);
                        completedAdditional9 = (RequestAdditional) ViewDataBinding.n(9, items);
                        completedAdditional3 = (RequestAdditional) ViewDataBinding.n(3, items);
                        completedAdditional8 = (RequestAdditional) ViewDataBinding.n(8, items);
                        completedAdditional2 = (RequestAdditional) ViewDataBinding.n(2, items);
                        break completedAdditionals;
                    }
                }
                completedAdditional2 = null;
                completedAdditional3 = null;
                completedAdditional4 = null;
                completedAdditional9 = null;
                completedAdditional8 = null;
                completedAdditional5 = null;
                completedAdditional7 = null;
                completedAdditional1 = null;
                completedAdditional6 = null;
                completedAdditional0 = null;
            }
            // The listing comes through the fragment's marketplace view model. A null fragment or
            // view model leaves listingValue null, and that null is still passed to
            // originSnippetBinding.setListing.
            if ((dirtyFlags & 0xa001000L) != 0L) {
                MarketplaceViewModel marketplaceViewModel;
                if (fragment != null) {
                    marketplaceViewModel = fragment.getMarketplaceViewModel();
                } else {
                    marketplaceViewModel = null;
                }
                LiveData listing;
                if (marketplaceViewModel != null) {
                    listing = marketplaceViewModel.getListing();
                } else {
                    listing = null;
                }
                // Local id 12 ties the listing LiveData to bit 0x1000, which in turn matches only
                // the setListing section.
                updateLiveDataRegistration(12, listing);
                if (listing != null) {
                    listingValue = (MarketplaceListing) listing.getValue();
                } else {
                    listingValue = null;
                }
            } else {
                listingValue = null;
            }
            // Same pattern for image list 1 under local id 6, feeding additionalBinding1.
            if ((dirtyFlags & 0xa000040L) != 0L) {
                LiveData additionalImages1;
                if (fragment != null) {
                    additionalImages1 = fragment.getAdditionalImages1();
                } else {
                    additionalImages1 = null;
                }
                updateLiveDataRegistration(6, additionalImages1);
                List items;
                if (additionalImages1 != null) {
                    items = (List) additionalImages1.getValue();
                } else {
                    items = null;
                }
                if ((items != null ? items.size() : 0) > 0) {
                    hasAdditionalImages1 = true;
                } else {
                    hasAdditionalImages1 = false;
                }
            } else {
                hasAdditionalImages1 = false;
            }
            // The origin images list under local id 7 only decides
            // originSnippetBinding.setEnabled. Example: an empty list passes false.
            if ((dirtyFlags & 0xa000080L) != 0L) {
                LiveData originImages;
                if (fragment != null) {
                    originImages = fragment.getOriginImages();
                } else {
                    originImages = null;
                }
                updateLiveDataRegistration(7, originImages);
                List items;
                if (originImages != null) {
                    items = (List) originImages.getValue();
                } else {
                    items = null;
                }
                if ((items != null ? items.size() : 0) > 0) {
                    hasOriginImages = true;
                } else {
                    hasOriginImages = false;
                }
            } else {
                hasOriginImages = false;
            }
            // Same pattern for image list 9 under local id 8, feeding additionalBinding9.
            if ((dirtyFlags & 0xa000100L) != 0L) {
                LiveData additionalImages9;
                if (fragment != null) {
                    additionalImages9 = fragment.getAdditionalImages9();
                } else {
                    additionalImages9 = null;
                }
                updateLiveDataRegistration(8, additionalImages9);
                List items;
                if (additionalImages9 != null) {
                    items = (List) additionalImages9.getValue();
                } else {
                    items = null;
                }
                if ((items != null ? items.size() : 0) > 0) {
                    hasAdditionalImages9 = true;
                } else {
                    hasAdditionalImages9 = false;
                }
            } else {
                hasAdditionalImages9 = false;
            }
            // The refresh listener and the ObservableBoolean both come from the fragment. Its
            // mValue field is read directly, and local id 23 makes a flip of the flag set bit
            // 0x800000 and redo only the SwipeRefreshLayout section.
            if ((dirtyFlags & 0xa800000L) != 0L) {
                androidx.databinding.ObservableBoolean detailsOnRefresh;
                if (fragment != null) {
                    detailsOnRefreshListener = fragment.getDetailsOnRefreshListener();
                    detailsOnRefresh = fragment.getDetailsOnRefresh();
                } else {
                    detailsOnRefresh = null;
                    detailsOnRefreshListener = null;
                }
                updateRegistration(23, detailsOnRefresh);
                if (detailsOnRefresh != null) {
                    detailsRefreshing = detailsOnRefresh.mValue;
                } else {
                    detailsRefreshing = false;
                }
            } else {
                detailsRefreshing = false;
                detailsOnRefreshListener = null;
            }
            // Same pattern for image list 4 under local id 11, feeding additionalBinding4.
            if ((dirtyFlags & 0xa000800L) != 0L) {
                LiveData additionalImages4;
                if (fragment != null) {
                    additionalImages4 = fragment.getAdditionalImages4();
                } else {
                    additionalImages4 = null;
                }
                updateLiveDataRegistration(11, additionalImages4);
                List items;
                if (additionalImages4 != null) {
                    items = (List) additionalImages4.getValue();
                } else {
                    items = null;
                }
                if ((items != null ? items.size() : 0) > 0) {
                    hasAdditionalImages4 = true;
                } else {
                    hasAdditionalImages4 = false;
                }
            } else {
                hasAdditionalImages4 = false;
            }
            // Keeps the ObservableBoolean object itself, which all ten item bindings get as a data
            // holder. Its current value drives the three collapsible frames, and a change of the
            // flag reaches them through local id 13.
            if ((dirtyFlags & 0xa002000L) != 0L) {
                if (fragment != null) {
                    additionalImagesCollapseInitDeferred = fragment.getAdditionalImagesCollapseInitDeferred();
                } else {
                    additionalImagesCollapseInitDeferred = null;
                }
                updateRegistration(13, additionalImagesCollapseInitDeferred);
                if (additionalImagesCollapseInitDeferred != null) {
                    collapseInitDeferredValue = additionalImagesCollapseInitDeferred.mValue;
                } else {
                    collapseInitDeferredValue = false;
                }
            } else {
                collapseInitDeferredValue = false;
                additionalImagesCollapseInitDeferred = null;
            }
            // The code-checking image list under local id 14 only drives the visibility of
            // additionalContainer0.
            if ((dirtyFlags & 0xa004000L) != 0L) {
                LiveData codeCheckingImages;
                if (fragment != null) {
                    codeCheckingImages = fragment.getCodeCheckingImages();
                } else {
                    codeCheckingImages = null;
                }
                updateLiveDataRegistration(14, codeCheckingImages);
                List items;
                if (codeCheckingImages != null) {
                    items = (List) codeCheckingImages.getValue();
                } else {
                    items = null;
                }
                if ((items != null ? items.size() : 0) > 0) {
                    hasCodeCheckingImages = true;
                } else {
                    hasCodeCheckingImages = false;
                }
            } else {
                hasCodeCheckingImages = false;
            }
            // The purchased extra-services list under local id 15 only drives the visibility of
            // extraServicesList.
            if ((dirtyFlags & 0xa008000L) != 0L) {
                LiveData extraServicesPurchased;
                if (fragment != null) {
                    extraServicesPurchased = fragment.getExtraServicesPurchased();
                } else {
                    extraServicesPurchased = null;
                }
                updateLiveDataRegistration(15, extraServicesPurchased);
                List items;
                if (extraServicesPurchased != null) {
                    items = (List) extraServicesPurchased.getValue();
                } else {
                    items = null;
                }
                if ((items != null ? items.size() : 0) > 0) {
                    hasExtraServices = true;
                } else {
                    hasExtraServices = false;
                }
            } else {
                hasExtraServices = false;
            }
            // Same pattern for image list 3 under local id 18, feeding additionalBinding3.
            if ((dirtyFlags & 0xa040000L) != 0L) {
                LiveData additionalImages3;
                if (fragment != null) {
                    additionalImages3 = fragment.getAdditionalImages3();
                } else {
                    additionalImages3 = null;
                }
                updateLiveDataRegistration(18, additionalImages3);
                List items;
                if (additionalImages3 != null) {
                    items = (List) additionalImages3.getValue();
                } else {
                    items = null;
                }
                if ((items != null ? items.size() : 0) > 0) {
                    hasAdditionalImages3 = true;
                } else {
                    hasAdditionalImages3 = false;
                }
            } else {
                hasAdditionalImages3 = false;
            }
            // 0xb490608 adds the resources bit and the request-view-model fields: summaries,
            // additionals, marked images, request, logs and kicks. The request view model is
            // fetched once here and reused by every nested check and by the second phase.
            if ((dirtyFlags & 0xb490608L) != 0L) {
                if (fragment != null) {
                    requestViewModel = fragment.getRequestViewModel();
                } else {
                    requestViewModel = null;
                }
                // Summaries count is read only when summaries, the fragment or everything changed.
                // Example: a null or empty list gives size 0 and summariesEmpty true, while four
                // entries give size 4 and false.
                if ((dirtyFlags & 0xa000008L) != 0L) {
                    if (requestViewModel != null) {
                        summaries = requestViewModel.getSummaries();
                    } else {
                        summaries = null;
                    }
                    updateLiveDataRegistration(3, summaries);
                    if (summaries != null) {
                        summariesValue = (List) summaries.getValue();
                    } else {
                        summariesValue = null;
                    }
                    if (summariesValue != null) {
                        summariesSize = summariesValue.size();
                    } else {
                        summariesSize = 0;
                    }
                    if (summariesSize == 0) {
                        summariesEmpty = true;
                    } else {
                        summariesEmpty = false;
                    }
                } else {
                    summaries = null;
                    summariesValue = null;
                    summariesSize = 0;
                    summariesEmpty = false;
                }
                // Records whether the request view model lists any additionals. Bit 41 is set for
                // a non-empty list and bit 40 otherwise, and the second phase computes
                // notCancelled only under bit 41.
                long additionalsDirty = dirtyFlags & 0xa010200L;
                if (additionalsDirty != 0L) {
                    LiveData additionals;
                    if (requestViewModel != null) {
                        additionals = requestViewModel.getAdditionals();
                    } else {
                        additionals = null;
                    }
                    updateLiveDataRegistration(9, additionals);
                    List items;
                    if (additionals != null) {
                        items = (List) additionals.getValue();
                    } else {
                        items = null;
                    }
                    if ((items != null ? items.size() : 0) > 0) {
                        hasAdditionals = 1;
                    } else {
                        hasAdditionals = 0;
                    }
                    if (additionalsDirty != 0L) {
                        if (hasAdditionals != 0) {
                            dirtyFlags |= 0x20000000000L;
                        } else {
                            dirtyFlags |= 0x10000000000L;
                        }
                    }
                } else {
                    hasAdditionals = 0;
                }
                // The request is needed by the label, date, marked-images, summaries and titles
                // sections. The mask therefore also includes resources (titles), marked images
                // (bit 10) and summaries (bit 3), since the last two depend on isCompleted.
                if ((dirtyFlags & 0xb010408L) != 0L) {
                    if (requestViewModel != null) {
                        requestData = requestViewModel.getRequest();
                    } else {
                        requestData = null;
                    }
                    // Local id 16 makes any new Request value set bit 0x10000. That bit is part of
                    // the masks for the request fields, the titles, the tag text and the
                    // completed-dependent sections.
                    updateLiveDataRegistration(16, requestData);
                    if (requestData != null) {
                        requestValue = (Request) requestData.getValue();
                    } else {
                        requestValue = null;
                    }
                    long requestDirty = dirtyFlags & 0xa010000L;
                    // Fields copied here are reset to null and categoryId to 0 when the request is
                    // null, so the views are cleared rather than left with an older request's
                    // data.
                    if (requestDirty != 0L) {
                        int categoryId;
                        if (requestValue != null) {
                            tagSid = requestValue.getTagSid();
                            sid = requestValue.getSid();
                            categoryId = requestValue.getCategoryId();
                            originRequestSnippet = requestValue.getOriginRequestSnippet();
                            result = requestValue.getResult();
                            userRemarks = requestValue.getUserRemarks();
                        } else {
                            categoryId = 0;
                            tagSid = null;
                            sid = null;
                            originRequestSnippet = null;
                            result = null;
                            userRemarks = null;
                        }
                        int isSpecialCategory;
                        // A category id of exactly 8 selects the first label resource; any other
                        // id, including 0 for a null request, selects the second.
                        if (categoryId == 8) {
                            isSpecialCategory = 1;
                        } else {
                            isSpecialCategory = 0;
                        }
                        if (requestDirty != 0L) {
                            dirtyFlags |= isSpecialCategory != 0 ? 34359738368L : 17179869184L;
                        }
                        Resources labelResources;
                        int labelResId;
                        if (isSpecialCategory != 0) {
                            // Both branches read statusText's Resources, so the label follows that
                            // view's configuration rather than the resources variable.
                            labelResources = statusText.getResources();
                            labelResId = 2132083067;
                        } else {
                            labelResources = statusText.getResources();
                            labelResId = 2132082872;
                        }
                        requestTypeLabel = labelResources.getString(labelResId);
                    } else {
                        requestTypeLabel = null;
                        tagSid = null;
                        sid = null;
                        originRequestSnippet = null;
                        result = null;
                        userRemarks = null;
                    }
                    // isCompleted is true only for RequestStatus.COMPLETED; a null request or null
                    // status counts as not completed.
                    if ((dirtyFlags & 0xa010408L) != 0L) {
                        if (requestValue != null) {
                            status = requestValue.getStatus();
                        } else {
                            status = null;
                        }
                        if (status == RequestStatus.COMPLETED) {
                            isCompleted = true;
                        } else {
                            isCompleted = false;
                        }
                        // Three pairs of branch bits record isCompleted for each consumer: 29/28
                        // for marked images, 31/30 for summaries and 33/32 for the date. Example:
                        // a COMPLETED request arriving on bit 16 sets 29, 31 and 33, so the second
                        // phase loads marked images, counts summaries and formats the completion
                        // date.
                        if ((dirtyFlags & 0xa010400L) != 0L) {
                            if (isCompleted) {
                                dirtyFlags |= 0x20000000L;
                            } else {
                                dirtyFlags |= 0x10000000L;
                            }
                        }
                        if ((dirtyFlags & 0xa010008L) != 0L) {
                            if (isCompleted) {
                                dirtyFlags |= 0x80000000L;
                            } else {
                                dirtyFlags |= 0x40000000L;
                            }
                        }
                        if ((dirtyFlags & 0xa010000L) != 0L) {
                            if (isCompleted) {
                                dirtyFlags |= 0x200000000L;
                            } else {
                                dirtyFlags |= 0x100000000L;
                            }
                        }
                    } else {
                        isCompleted = false;
                        status = null;
                    }
                    // Titles and icon URLs are resolved with the resources variable, so this
                    // section also runs when only resources changed (bit 24 in 0xb010000).
                    if ((dirtyFlags & 0xb010000L) != 0L) {
                        Model model;
                        Category category;
                        ServiceLevel serviceLevel;
                        Brand brand;
                        if (requestValue != null) {
                            serviceLevel = requestValue.getServiceLevel();
                            brand = requestValue.getBrand();
                            model = requestValue.getModel();
                            category = requestValue.getCategory();
                        } else {
                            serviceLevel = null;
                            brand = null;
                            model = null;
                            category = null;
                        }
                        serviceLevelTitle = serviceLevel != null ? serviceLevel.title(resources) : null;
                        if (brand != null) {
                            brandIconUrl = brand.iconImageUrl(resources);
                            brandTitle = brand.title(resources);
                        } else {
                            brandTitle = null;
                            brandIconUrl = null;
                        }
                        if (model != null) {
                            modelTitle = model.title(resources);
                            modelIconUrl = model.iconImageUrl(resources);
                        } else {
                            modelIconUrl = null;
                            modelTitle = null;
                        }
                        if (category != null) {
                            category.title(resources);
                        }
                    } else {
                        brandTitle = null;
                        modelIconUrl = null;
                        brandIconUrl = null;
                        modelTitle = null;
                        serviceLevelTitle = null;
                    }
                } else {
                    // Without request, marked-images or summaries bits, every request-derived
                    // value falls back to null or false. The setter sections that use them do not
                    // run then, because their masks share the same bits.
                    brandTitle = null;
                    modelIconUrl = null;
                    requestData = null;
                    requestTypeLabel = null;
                    tagSid = null;
                    serviceLevelTitle = null;
                    status = null;
                    sid = null;
                    requestValue = null;
                    originRequestSnippet = null;
                    result = null;
                    userRemarks = null;
                    isCompleted = false;
                    brandIconUrl = null;
                    modelTitle = null;
                }
                // The logs LiveData is registered under local id 19 and handed as a whole to
                // requestLogsBinding.setLiveData, rather than only its current value.
                if ((dirtyFlags & 0xa080000L) != 0L) {
                    if (requestViewModel != null) {
                        logs = requestViewModel.getLogs();
                    } else {
                        logs = null;
                    }
                    updateLiveDataRegistration(19, logs);
                    if (logs != null) {
                        logs.getValue();
                    }
                } else {
                    logs = null;
                }
                // isKicks depends on the request as well as on the kicks LiveData, because the tag
                // sid text it selects comes from the request. safeUnbox turns a null or missing
                // value into false.
                long kicksDirty = dirtyFlags & 0xa410000L;
                if (kicksDirty != 0L) {
                    LiveData kicks;
                    if (requestViewModel != null) {
                        kicks = requestViewModel.isKicks();
                    } else {
                        kicks = null;
                    }
                    updateLiveDataRegistration(22, kicks);
                    isKicks = ViewDataBinding.safeUnbox(kicks != null ? (Boolean) kicks.getValue() : null);
                    if (kicksDirty != 0L) {
                        dirtyFlags |= isKicks ? 137438953472L : 68719476736L;
                    }
                    if ((dirtyFlags & 0xa400000L) != 0L) {
                        dirtyFlags |= isKicks ? 9345848836096L : 4672924418048L;
                    }
                    // The title and background are picked only when the kicks value, the fragment
                    // or everything changed. A request-only change leaves them null, and their
                    // section does not run then.
                    if ((dirtyFlags & 0xa400000L) != 0L) {
                        if (isKicks) {
                            tagTitle = actionE1.getResources().getString(2132084536);
                        } else {
                            tagTitle = actionE1.getResources().getString(2132084537);
                        }
                        if (isKicks) {
                            tagBackground = AppCompatResources.getDrawable(tagLayout.getContext(), 2131230924);
                        } else {
                            tagBackground = AppCompatResources.getDrawable(tagLayout.getContext(), 2131230925);
                        }
                    } else {
                        tagTitle = null;
                        tagBackground = null;
                    }
                } else {
                    isKicks = false;
                    tagTitle = null;
                    tagBackground = null;
                }
            } else {
                // Without any request-view-model bit, every value derived from it falls back to
                // null, 0 or false before the sections below check their masks.
                brandTitle = null;
                modelIconUrl = null;
                requestData = null;
                summariesValue = null;
                tagBackground = null;
                requestTypeLabel = null;
                requestViewModel = null;
                hasAdditionals = 0;
                summariesSize = 0;
                tagSid = null;
                summaries = null;
                serviceLevelTitle = null;
                status = null;
                sid = null;
                requestValue = null;
                originRequestSnippet = null;
                result = null;
                userRemarks = null;
                summariesEmpty = false;
                logs = null;
                brandIconUrl = null;
                modelTitle = null;
                isCompleted = false;
                isKicks = false;
                tagTitle = null;
            }
            // Same pattern for image list 6 under local id 20, feeding additionalBinding6.
            if ((dirtyFlags & 0xa100000L) != 0L) {
                LiveData additionalImages6;
                if (fragment != null) {
                    additionalImages6 = fragment.getAdditionalImages6();
                } else {
                    additionalImages6 = null;
                }
                updateLiveDataRegistration(20, additionalImages6);
                List items;
                if (additionalImages6 != null) {
                    items = (List) additionalImages6.getValue();
                } else {
                    items = null;
                }
                if ((items != null ? items.size() : 0) > 0) {
                    hasAdditionalImages6 = true;
                } else {
                    hasAdditionalImages6 = false;
                }
            } else {
                hasAdditionalImages6 = false;
            }
            // Same pattern for image list 5 under local id 21, feeding additionalBinding5.
            if ((dirtyFlags & 0xa200000L) != 0L) {
                LiveData additionalImages5;
                if (fragment != null) {
                    additionalImages5 = fragment.getAdditionalImages5();
                } else {
                    additionalImages5 = null;
                }
                updateLiveDataRegistration(21, additionalImages5);
                List items;
                if (additionalImages5 != null) {
                    items = (List) additionalImages5.getValue();
                } else {
                    items = null;
                }
                if ((items != null ? items.size() : 0) > 0) {
                    hasAdditionalImages5 = true;
                } else {
                    hasAdditionalImages5 = false;
                }
            } else {
                hasAdditionalImages5 = false;
            }
            // Loading is observed under local id 17 through the fragment's interaction listener.
            // Example: loading true gives helpEnabled false, while false, null or no listener
            // gives true, since safeUnbox maps null to false before the negation.
            if ((dirtyFlags & 0xa020000L) != 0L) {
                BaseFragment.OnFragmentInteractionListener listener;
                if (fragment != null) {
                    listener = fragment.getListener();
                } else {
                    listener = null;
                }
                LiveData loading;
                if (listener != null) {
                    loading = listener.getLoading();
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(17, loading);
                helpEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(loading != null
                        ? (Boolean) loading.getValue() : null));
            } else {
                helpEnabled = false;
            }
        } else {
            bottomSheetExpandedHeight = 0.0;
            additionalImagesAdapter5 = null;
            additionalImagesAdapter7 = null;
            additionalImagesAdapter4 = null;
            additionalImagesAdapter8 = null;
            handleGetHelpOnClick = null;
            additionalImagesAdapter2 = null;
            additionalImagesAdapter0 = null;
            originImagesAdapter = null;
            toolbarViewModel = null;
            additionalImagesAdapter3 = null;
            logsAdapter = null;
            additionalImagesAdapter9 = null;
            additionalImagesAdapter1 = null;
            additionalImagesAdapter6 = null;
            listingValue = null;
            hasOriginImages = false;
            modelIconUrl = null;
            brandTitle = null;
            helpEnabled = false;
            hasAdditionalImages9 = false;
            hasAdditionalImages7 = false;
            hasAdditionalImages8 = false;
            hasAdditionalImages6 = false;
            hasAdditionalImages5 = false;
            hasAdditionalImages4 = false;
            hasAdditionalImages3 = false;
            hasAdditionalImages2 = false;
            hasAdditionalImages1 = false;
            hasAdditionalImages0 = false;
            completedAdditional9 = null;
            completedAdditional7 = null;
            requestData = null;
            completedAdditional8 = null;
            summariesValue = null;
            completedAdditional6 = null;
            completedAdditional5 = null;
            completedAdditional4 = null;
            completedAdditional3 = null;
            completedAdditional2 = null;
            completedAdditional1 = null;
            completedAdditional0 = null;
            additionalImagesCollapseInitDeferred = null;
            logs = null;
            originImagesSnapHelper = null;
            detailsRefreshing = false;
            summariesEmpty = false;
            collapseInitDeferredValue = false;
            isCompleted = false;
            hasCodeCheckingImages = false;
            hasExtraServices = false;
            requestViewModel = null;
            hasAdditionals = 0;
            summariesSize = 0;
            tagSid = null;
            summaries = null;
            status = null;
            requestValue = null;
            imagesAdapter = null;
            isKicks = false;
            userRemarks = null;
            requestTypeLabel = null;
            result = null;
            sid = null;
            originRequestSnippet = null;
            extraServicesAdapter = null;
            summariesAdapter = null;
            codeCheckingImagesAdapter = null;
            markedImagesAdapter = null;
            additionalsAdapter = null;
            tagBackground = null;
            detailsOnRefreshListener = null;
            serviceLevelTitle = null;
            brandIconUrl = null;
            modelTitle = null;
            tagTitle = null;
        }
        // Context goes to the two nested bindings on its own bit or on full invalidation; the
        // fragment bit does not trigger it.
        long contextDirty = dirtyFlags & 0xc000000L;
        boolean hasSummaries;
        // Summaries are counted here only on the completed branch (bit 31). If the view model is
        // null, the LiveData and value from the first phase are reused. Example: a completed
        // request with two summaries gives hasSummaries true.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            LiveData summariesData = requestViewModel != null ? requestViewModel.getSummaries() : summaries;
            updateLiveDataRegistration(3, summariesData);
            if (summariesData != null) {
                summariesValue = (List) summariesData.getValue();
            }
            if (summariesValue != null) {
                summariesSize = summariesValue.size();
            }
            if (summariesSize > 0) {
                hasSummaries = true;
            } else {
                hasSummaries = false;
            }
        } else {
            hasSummaries = false;
        }
        boolean hasMarkedImages;
        // Marked images are fetched only on the completed branch (bit 29) and registered under
        // local id 10. A request that is not completed never subscribes to them in this pass.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            LiveData markedImages;
            if (requestViewModel != null) {
                markedImages = requestViewModel.getMarkedImages();
            } else {
                markedImages = null;
            }
            updateLiveDataRegistration(10, markedImages);
            List items;
            if (markedImages != null) {
                items = (List) markedImages.getValue();
            } else {
                items = null;
            }
            if ((items != null ? items.size() : 0) > 0) {
                hasMarkedImages = true;
            } else {
                hasMarkedImages = false;
            }
        } else {
            hasMarkedImages = false;
        }
        String createdAtText;
        String kicksTagText;
        String tagText;
        String completedAtText;
        boolean notCancelled;
        // Runs when any request-derived branch bit is set: created or completed date, either
        // tag-text format, or the additionals-present case. The Request is re-read so each branch
        // sees the current value.
        if ((dirtyFlags & 0x23300000000L) != 0L) {
            LiveData requestLiveData = requestViewModel != null ? requestViewModel.getRequest() : requestData;
            updateLiveDataRegistration(16, requestLiveData);
            if (requestLiveData != null) {
                requestValue = (Request) requestLiveData.getValue();
            }
            // The creation date is formatted into a string resource through the root's Resources.
            // A null request passes a null date to getString.
            if ((dirtyFlags & 0x100000000L) != 0L) {
                Date date = requestValue != null ? requestValue.getCreatedAt() : null;
                createdAtText = mRoot.getResources().getString(2132082852, date);
            } else {
                createdAtText = null;
            }
            // tagSid is re-read from the request, so a kicks-only change still formats the latest
            // sid. Bit 37 selects the kicks format and bit 36 the other one.
            if ((dirtyFlags & 0x3000000000L) != 0L) {
                if (requestValue != null) {
                    tagSid = requestValue.getTagSid();
                }
                if ((dirtyFlags & 0x2000000000L) != 0L) {
                    kicksTagText = actionE2.getResources().getString(2132082867, tagSid);
                } else {
                    kicksTagText = null;
                }
                if ((dirtyFlags & 0x1000000000L) != 0L) {
                    tagText = actionE2.getResources().getString(2132082868, tagSid);
                } else {
                    tagText = null;
                }
            } else {
                tagText = null;
                kicksTagText = null;
            }
            if ((dirtyFlags & 0x200000000L) != 0L) {
                Date date = requestValue != null ? requestValue.getCompletedAt() : null;
                completedAtText = mRoot.getResources().getString(2132083049, date);
            } else {
                completedAtText = null;
            }
            // Only computed when additionals exist (bit 41). The status falls back to the
            // first-phase value when the request is null, and a null status counts as not
            // cancelled.
            if ((dirtyFlags & 0x20000000000L) != 0L) {
                status = requestValue != null ? requestValue.getStatus() : status;
                notCancelled = status != RequestStatus.CANCELLED;
            } else {
                notCancelled = false;
            }
        } else {
            tagText = null;
            completedAtText = null;
            notCancelled = false;
            createdAtText = null;
            kicksTagText = null;
        }
        // Forces false whenever the request is not completed or the section is not dirty, so the
        // marked-images container cannot keep a true value from a completed request.
        long markedImagesDirty = dirtyFlags & 0xa010400L;
        if (markedImagesDirty == 0L || !isCompleted) {
            hasMarkedImages = false;
        }
        // The same guard for summaries: a request that is not completed always hides the summaries
        // container, whatever the count.
        long summariesDirty = dirtyFlags & 0xa010008L;
        if (summariesDirty == 0L || !isCompleted) {
            hasSummaries = false;
        }
        long requestDirty = dirtyFlags & 0xa010000L;
        String dateText;
        // Example: a COMPLETED request shows completedAtText; any other status, or a null request,
        // shows createdAtText.
        if (requestDirty != 0L) {
            dateText = !isCompleted ? createdAtText : completedAtText;
        } else {
            dateText = null;
        }
        long kicksDirty = dirtyFlags & 0xa410000L;
        // Example: isKicks true gives kicksTagText built from tagSid, false gives tagText, and
        // when neither kicks nor request changed the result is null and its section does not run.
        String tagSidText = kicksDirty != 0L ? isKicks ? kicksTagText : tagText : null;
        long additionalsDirty = dirtyFlags & 0xa010200L;
        // Example: three additionals on a request whose status is not CANCELLED give true. The
        // same list on a cancelled request, or an empty list, gives false.
        boolean showAdditionals = additionalsDirty != 0L && hasAdditionals != 0 ? notCancelled : false;
        // Fragment-only section: adapters, toolbar model, click listener and snap helper are
        // pushed whenever the fragment changes or on full invalidation. With a null fragment they
        // are all pushed as null.
        if ((dirtyFlags & 0xa000000L) != 0L) {
            BindingAdapters.setRecyclerView(itemsList, null, null, null, null, null, null, imagesAdapter, null, null,
                    null, null, null, null, null);
            BindingAdapters.setRecyclerView(messagesList, null, null, null, null, null, null,
                    codeCheckingImagesAdapter, null, null, null, null, null, null, null);
            BindingAdapters.setRecyclerView(attachmentsList, null, null, null, null, null, null, markedImagesAdapter,
                    null, null, null, null, null, null, null);
            requestLogsBinding.setAdapter(logsAdapter);
            // The fragment's expanded height double goes in through setCount.
            requestLogsBinding.setCount(bottomSheetExpandedHeight);
            additionalBinding0.setAdapter(additionalImagesAdapter0);
            toolbarBinding.setViewModel(toolbarViewModel);
            additionalBinding1.setAdapter(additionalImagesAdapter1);
            additionalBinding2.setAdapter(additionalImagesAdapter2);
            additionalBinding3.setAdapter(additionalImagesAdapter3);
            additionalBinding4.setAdapter(additionalImagesAdapter4);
            additionalBinding5.setAdapter(additionalImagesAdapter5);
            additionalBinding6.setAdapter(additionalImagesAdapter6);
            additionalBinding8.setAdapter(additionalImagesAdapter8);
            additionalBinding7.setAdapter(additionalImagesAdapter7);
            additionalBinding9.setAdapter(additionalImagesAdapter9);
            BindingAdapters.setRecyclerView(additionalsList, null, null, null, null, null, null, additionalsAdapter,
                    null, null, null, null, null, null, null);
            BindingAdapters.setRecyclerView(extraServicesList, null, null, null, null, null, null,
                    extraServicesAdapter, null, null, null, null, null, null, null);
            BindingAdapters.setRecyclerView(summariesList, null, null, null, null, null, null, summariesAdapter,
                    null, null, null, null, null, null, null);
            getHelpButton.setOnClickListener(handleGetHelpOnClick);
            originSnippetBinding.setAdapter(originImagesAdapter);
            // The snippet binding's layout-manager input is given the fragment's LinearSnapHelper.
            originSnippetBinding.setLayoutManager(originImagesSnapHelper);
        }
        if ((dirtyFlags & 0xa080000L) != 0L) {
            requestLogsBinding.setLiveData(logs);
        }
        // Shares one ObservableBoolean with all ten item bindings. It makes three frames
        // collapsible, each paired with its list and a superclass button and given the same
        // deferred flag and an integer resource read through that frame.
        if ((dirtyFlags & 0xa002000L) != 0L) {
            additionalBinding0.setDataHolder(additionalImagesCollapseInitDeferred);
            FrameLayout codeCheckingFrame = additionalContainer1;
            RecyclerView codeCheckingList = messagesList;
            Boolean collapsible = Boolean.TRUE;
            BindingAdapters.setView(codeCheckingFrame, codeCheckingList, collapsible, null, moreButton,
                    Boolean.valueOf(collapseInitDeferredValue),
                    Integer.valueOf(additionalContainer1.getResources().getInteger(2131492880)));
            BindingAdapters.setView(imagesFrame, itemsList, collapsible, null, shareButton,
                    Boolean.valueOf(collapseInitDeferredValue),
                    Integer.valueOf(imagesFrame.getResources().getInteger(2131492880)));
            additionalBinding1.setDataHolder(additionalImagesCollapseInitDeferred);
            additionalBinding2.setDataHolder(additionalImagesCollapseInitDeferred);
            additionalBinding3.setDataHolder(additionalImagesCollapseInitDeferred);
            additionalBinding4.setDataHolder(additionalImagesCollapseInitDeferred);
            additionalBinding5.setDataHolder(additionalImagesCollapseInitDeferred);
            additionalBinding6.setDataHolder(additionalImagesCollapseInitDeferred);
            additionalBinding8.setDataHolder(additionalImagesCollapseInitDeferred);
            additionalBinding7.setDataHolder(additionalImagesCollapseInitDeferred);
            additionalBinding9.setDataHolder(additionalImagesCollapseInitDeferred);
            BindingAdapters.setView(markedImagesFrame, attachmentsList, collapsible, null, favoriteButton,
                    Boolean.valueOf(collapseInitDeferredValue),
                    Integer.valueOf(markedImagesFrame.getResources().getInteger(2131492880)));
        }
        // Slot k of the completed list goes to additionalBinding k. When the list is absent all
        // ten receive null.
        if ((dirtyFlags & 0xa000020L) != 0L) {
            additionalBinding0.setRequestAdditional(completedAdditional0);
            additionalBinding1.setRequestAdditional(completedAdditional1);
            additionalBinding2.setRequestAdditional(completedAdditional2);
            additionalBinding3.setRequestAdditional(completedAdditional3);
            additionalBinding4.setRequestAdditional(completedAdditional4);
            additionalBinding5.setRequestAdditional(completedAdditional5);
            additionalBinding6.setRequestAdditional(completedAdditional6);
            additionalBinding8.setRequestAdditional(completedAdditional8);
            additionalBinding7.setRequestAdditional(completedAdditional7);
            additionalBinding9.setRequestAdditional(completedAdditional9);
        }
        // Resources are pushed to thirteen nested bindings (ten items, request result, request
        // info, origin snippet) on bit 24 or full invalidation; the toolbar and logs bindings do
        // not receive them.
        if ((dirtyFlags & 0x9000000L) != 0L) {
            additionalBinding0.setResources(resources);
            additionalBinding1.setResources(resources);
            additionalBinding2.setResources(resources);
            additionalBinding3.setResources(resources);
            additionalBinding4.setResources(resources);
            additionalBinding5.setResources(resources);
            additionalBinding6.setResources(resources);
            additionalBinding8.setResources(resources);
            additionalBinding7.setResources(resources);
            additionalBinding9.setResources(resources);
            requestResultBinding.setResources(resources);
            requestInfoBinding.setResources(resources);
            originSnippetBinding.setResources(resources);
        }
        // Each item binding's selected flag is updated only on its own image list's bit, so a
        // change in one list leaves the other nine untouched.
        if ((dirtyFlags & 0xa000001L) != 0L) {
            additionalBinding0.setSelected(hasAdditionalImages0);
        }
        if ((dirtyFlags & 0xa004000L) != 0L) {
            BindingAdapters.setViewVisibleAnim(additionalContainer0, null, hasCodeCheckingImages, null, null);
        }
        if ((dirtyFlags & 0xa000040L) != 0L) {
            additionalBinding1.setSelected(hasAdditionalImages1);
        }
        if ((dirtyFlags & 0xa000010L) != 0L) {
            additionalBinding2.setSelected(hasAdditionalImages2);
        }
        if ((dirtyFlags & 0xa040000L) != 0L) {
            additionalBinding3.setSelected(hasAdditionalImages3);
        }
        if ((dirtyFlags & 0xa000800L) != 0L) {
            additionalBinding4.setSelected(hasAdditionalImages4);
        }
        if ((dirtyFlags & 0xa200000L) != 0L) {
            additionalBinding5.setSelected(hasAdditionalImages5);
        }
        if ((dirtyFlags & 0xa100000L) != 0L) {
            additionalBinding6.setSelected(hasAdditionalImages6);
        }
        if ((dirtyFlags & 0xa000002L) != 0L) {
            additionalBinding8.setSelected(hasAdditionalImages8);
        }
        if ((dirtyFlags & 0xa000004L) != 0L) {
            additionalBinding7.setSelected(hasAdditionalImages7);
        }
        if ((dirtyFlags & 0xa000100L) != 0L) {
            additionalBinding9.setSelected(hasAdditionalImages9);
        }
        // Runs on additionals, request-view-model or fragment changes and full invalidation.
        // showAdditionals already folds in the non-empty check and the not-cancelled check.
        if (additionalsDirty != 0L) {
            BindingAdapters.setViewVisibleAnim(additionalsList, null, showAdditionals, null, null);
        }
        // Request section: remarks, type label, divider, date, result, sid, status, origin snippet
        // and tag visibility are all rewritten together whenever the request, fragment or
        // everything changed.
        if (requestDirty != 0L) {
            BindingAdapters.setViewVisibleAnim(userRemarksContainer, null, userRemarks, null, null);
            TextViewBindingAdapter.setText(userRemarksText, userRemarks);
            TextViewBindingAdapter.setText(statusText, requestTypeLabel);
            BindingAdapters.setViewVisibleAnim(divider, null, isCompleted, null, null);
            requestInfoBinding.setDateText(dateText);
            requestInfoBinding.setRequest(requestValue);
            // requestResultBinding receives the same Request object as requestInfoBinding, through
            // its setAuthentication setter.
            requestResultBinding.setAuthentication(requestValue);
            requestInfoBinding.setResult(result);
            requestInfoBinding.setSid(sid);
            requestInfoBinding.setStatus(status);
            BindingAdapters.setViewVisibleAnim(originSnippetContainer, null, originRequestSnippet, null, null);
            originSnippetBinding.setSnippet(originRequestSnippet);
            BindingAdapters.setViewVisibleAnim(tagContainer, null, tagSid, null, null);
        }
        // A dimension and two colors are read from swipeRefresh's resources on every run of this
        // section. Only the refreshing flag and the listener come from the fragment.
        if ((dirtyFlags & 0xa800000L) != 0L) {
            SwipeRefreshLayout refreshLayout = swipeRefresh;
            BindingAdapters.setSwipeRefreshLayout(refreshLayout, null, null,
                    refreshLayout.getResources().getDimension(2131165265), null, detailsRefreshing,
                    detailsOnRefreshListener, ViewDataBinding.getColorFromResource(swipeRefresh, 2131100259),
                    ViewDataBinding.getColorFromResource(swipeRefresh, 2131100084), null);
        }
        if (contextDirty != 0L) {
            requestResultBinding.setContext(context);
            requestInfoBinding.setContext(context);
        }
        if ((dirtyFlags & 0xa008000L) != 0L) {
            BindingAdapters.setViewVisibleAnim(extraServicesList, null, hasExtraServices, null, null);
        }
        // Runs on request or summaries changes. When the request is not completed hasSummaries was
        // forced to false above, whatever the count.
        if (summariesDirty != 0L) {
            BindingAdapters.setViewVisibleAnim(summariesContainer, null, hasSummaries, null, null);
        }
        // Example: zero summaries give the title true and the list 0, while five summaries give
        // the title false and the list 5.
        if ((dirtyFlags & 0xa000008L) != 0L) {
            BindingAdapters.setViewVisibleAnim(summariesTitle, null, summariesEmpty, null, null);
            BindingAdapters.setViewVisibleAnim(summariesList, null, summariesSize, null, null);
        }
        // Uses the forced value from above, so a request that is not completed always passes false
        // here.
        if (markedImagesDirty != 0L) {
            BindingAdapters.setViewVisibleAnim(markedImagesContainer, null, hasMarkedImages, null, null);
        }
        if ((dirtyFlags & 0xa020000L) != 0L) {
            getHelpButton.setEnabled(helpEnabled);
        }
        // Brand and model titles are each passed twice, under title and name setters. The section
        // also runs when only resources change, since the titles depend on them.
        if ((dirtyFlags & 0xb010000L) != 0L) {
            requestInfoBinding.setBrandTitle(brandTitle);
            requestInfoBinding.setBrandIconUrl(brandIconUrl);
            requestInfoBinding.setModelTitle(modelTitle);
            requestInfoBinding.setModelIconUrl(modelIconUrl);
            requestInfoBinding.setServiceLevelTitle(serviceLevelTitle);
            requestInfoBinding.setBrandName(brandTitle);
            requestInfoBinding.setModelName(modelTitle);
        }
        // Full-invalidation-only section. Header, footer and bottom padding come from resources
        // and are recomputed only after invalidateAll. The padding is the first dimension minus
        // the second, and both are read from the scroll view's resources.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            requestInfoBinding.setHeaderText(mRoot.getResources().getString(2132083160));
            requestInfoBinding.setFooterText(mRoot.getResources().getString(2132084157));
            View scrollView = nestedScrollView;
            ViewBindingAdapter.setPaddingBottom(scrollView, scrollView.getResources().getDimension(2131165350)
                    - nestedScrollView.getResources().getDimension(2131165376));
        }
        // Enabled state follows whether the origin image list has any entries.
        if ((dirtyFlags & 0xa000080L) != 0L) {
            originSnippetBinding.setEnabled(hasOriginImages);
        }
        // Pushes the current listing, which is null when the fragment, its marketplace view model
        // or the LiveData value is missing.
        if ((dirtyFlags & 0xa001000L) != 0L) {
            originSnippetBinding.setListing(listingValue);
        }
        // Runs on kicks changes, fragment changes or full invalidation. Both values were chosen
        // together from isKicks.
        if ((dirtyFlags & 0xa400000L) != 0L) {
            TextViewBindingAdapter.setText(actionE1, tagTitle);
            tagLayout.setBackground(tagBackground);
        }
        // Also runs on request changes, because the tag sid inside the text comes from the
        // request.
        if (kicksDirty != 0L) {
            BindingAdapters.setTextView(actionE2, tagSidText, (MovementMethod) null, (Boolean) null,
                    (TransformationMethod) null, (Integer) null);
        }
        // Runs after every setter above, so each nested binding processes the values just handed
        // to it. It is called for all fifteen on every pass, and each one then acts only on its
        // own pending flags.
        ViewDataBinding.executeBindingsOn(requestInfoBinding);
        ViewDataBinding.executeBindingsOn(originSnippetBinding);
        ViewDataBinding.executeBindingsOn(additionalBinding0);
        ViewDataBinding.executeBindingsOn(additionalBinding1);
        ViewDataBinding.executeBindingsOn(additionalBinding2);
        ViewDataBinding.executeBindingsOn(additionalBinding3);
        ViewDataBinding.executeBindingsOn(additionalBinding4);
        ViewDataBinding.executeBindingsOn(additionalBinding5);
        ViewDataBinding.executeBindingsOn(additionalBinding6);
        ViewDataBinding.executeBindingsOn(additionalBinding7);
        ViewDataBinding.executeBindingsOn(additionalBinding8);
        ViewDataBinding.executeBindingsOn(additionalBinding9);
        ViewDataBinding.executeBindingsOn(requestResultBinding);
        ViewDataBinding.executeBindingsOn(toolbarBinding);
        ViewDataBinding.executeBindingsOn(requestLogsBinding);
    }

    /**
     * Returns true when this binding or any of the fifteen nested bindings still has bits set. It
     * checks its own flags under the lock and stops at the first nested binding that reports
     * pending work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (requestInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (originSnippetBinding.hasPendingBindings()) {
            return true;
        }
        if (additionalBinding0.hasPendingBindings()) {
            return true;
        }
        if (additionalBinding1.hasPendingBindings()) {
            return true;
        }
        if (additionalBinding2.hasPendingBindings()) {
            return true;
        }
        if (additionalBinding3.hasPendingBindings()) {
            return true;
        }
        if (additionalBinding4.hasPendingBindings()) {
            return true;
        }
        if (additionalBinding5.hasPendingBindings()) {
            return true;
        }
        if (additionalBinding6.hasPendingBindings()) {
            return true;
        }
        if (additionalBinding7.hasPendingBindings()) {
            return true;
        }
        if (additionalBinding8.hasPendingBindings()) {
            return true;
        }
        if (additionalBinding9.hasPendingBindings()) {
            return true;
        }
        if (requestResultBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (requestLogsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns the flags instead of ORing them. Any bits pending from observed fields or variables
     * are replaced by bit 27 alone, which every non-branch mask in executeBindings contains, so
     * the next pass covers every section.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 134217728L;
        }
        // Each nested binding is invalidated too. Without that, a nested binding would keep its
        // own partial flags and skip sections on its next execution.
        requestInfoBinding.invalidateAll();
        originSnippetBinding.invalidateAll();
        additionalBinding0.invalidateAll();
        additionalBinding1.invalidateAll();
        additionalBinding2.invalidateAll();
        additionalBinding3.invalidateAll();
        additionalBinding4.invalidateAll();
        additionalBinding5.invalidateAll();
        additionalBinding6.invalidateAll();
        additionalBinding7.invalidateAll();
        additionalBinding8.invalidateAll();
        additionalBinding9.invalidateAll();
        requestResultBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        requestLogsBinding.invalidateAll();
        // Schedules the pass after all flags are set, so the pass sees both this binding's bit and
        // every nested binding's invalidation.
        requestRebind();
    }

    // Marks the observed field as changed; returns true when a rebind is needed
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local id k corresponds to bit 2 to the power k, matching the updateLiveDataRegistration
        // and updateRegistration ids in executeBindings. Only fieldId 0, a change of the whole
        // object, sets the bit and requests a rebind; any other fieldId or unknown id returns
        // false.
        switch (localFieldId) {
            case 0:
                {
                    LiveData liveData = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 1L;
                            return true;
                        }
                    }
                    break;
                }
            case 1:
                {
                    LiveData liveData = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 2L;
                            return true;
                        }
                    }
                    break;
                }
            case 2:
                {
                    LiveData liveData = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 4L;
                            return true;
                        }
                    }
                    break;
                }
            case 3:
                {
                    LiveData liveData = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                            return true;
                        }
                    }
                    break;
                }
            case 4:
                {
                    LiveData liveData = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x10L;
                            return true;
                        }
                    }
                    break;
                }
            // Local id 5 is the completed-additionals source. Example: it changes, bit 0x20 is
            // set, 0xa000020 matches, and all ten item bindings receive new setRequestAdditional
            // values.
            case 5:
                {
                    androidx.lifecycle.MediatorLiveData mutableData = (androidx.lifecycle.MediatorLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x20L;
                            return true;
                        }
                    }
                    break;
                }
            case 6:
                {
                    LiveData liveData = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x40L;
                            return true;
                        }
                    }
                    break;
                }
            case 7:
                {
                    androidx.lifecycle.MediatorLiveData mutableData = (androidx.lifecycle.MediatorLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x80L;
                            return true;
                        }
                    }
                    break;
                }
            case 8:
                {
                    LiveData liveData = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x100L;
                            return true;
                        }
                    }
                    break;
                }
            case 9:
                {
                    LiveData liveData = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x200L;
                            return true;
                        }
                    }
                    break;
                }
            case 10:
                {
                    LiveData liveData = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x400L;
                            return true;
                        }
                    }
                    break;
                }
            case 11:
                {
                    LiveData liveData = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x800L;
                            return true;
                        }
                    }
                    break;
                }
            case 12:
                {
                    LiveData liveData = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x1000L;
                            return true;
                        }
                    }
                    break;
                }
            // Local id 13 is the collapse ObservableBoolean. Bit 0x2000 redoes the data-holder and
            // setView section for the three collapsible frames.
            case 13:
                {
                    androidx.databinding.ObservableBoolean observable = (androidx.databinding.ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x2000L;
                            return true;
                        }
                    }
                    break;
                }
            case 14:
                {
                    androidx.lifecycle.MediatorLiveData mutableData = (androidx.lifecycle.MediatorLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x4000L;
                            return true;
                        }
                    }
                    break;
                }
            case 15:
                {
                    androidx.lifecycle.MediatorLiveData mutableData = (androidx.lifecycle.MediatorLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x8000L;
                            return true;
                        }
                    }
                    break;
                }
            // Local id 16 is the request. Its bit 0x10000 reaches the label, date, remarks,
            // titles, tag text and every section that depends on isCompleted.
            case 16:
                {
                    LiveData liveData = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x10000L;
                            return true;
                        }
                    }
                    break;
                }
            // Local id 17 is the listener's loading LiveData; bit 0x20000 only recomputes whether
            // the help button is enabled.
            case 17:
                {
                    androidx.lifecycle.MediatorLiveData mutableData = (androidx.lifecycle.MediatorLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x20000L;
                            return true;
                        }
                    }
                    break;
                }
            case 18:
                {
                    LiveData liveData = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x40000L;
                            return true;
                        }
                    }
                    break;
                }
            case 19:
                {
                    LiveData liveData = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x80000L;
                            return true;
                        }
                    }
                    break;
                }
            case 20:
                {
                    LiveData liveData = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x100000L;
                            return true;
                        }
                    }
                    break;
                }
            case 21:
                {
                    LiveData liveData = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x200000L;
                            return true;
                        }
                    }
                    break;
                }
            // Local id 22 is the kicks LiveData. Its bit picks the tag title, background and tag
            // text format.
            case 22:
                {
                    LiveData liveData = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x400000L;
                            return true;
                        }
                    }
                    break;
                }
            // Local id 23 is the fragment's refreshing ObservableBoolean; bit 0x800000 only redoes
            // the SwipeRefreshLayout section.
            case 23:
                {
                    androidx.databinding.ObservableBoolean observable = (androidx.databinding.ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x800000L;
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
