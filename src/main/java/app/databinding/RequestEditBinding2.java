/*
 * Binds the request edit screen to three variables, resources, fragment and context, and to five
 * LiveData values reached through the fragment: additional, request and userRemarks on the view
 * model, examples on the fragment, and loading on its listener. The setters and onFieldChange OR
 * bits into mDirtyFlags. executeBindings takes and clears those bits, re-reads only the covered
 * sources, fills the request-info include, and toggles the remarks, examples and button views.
 * Remarks typed into the input go back through mBinding1 into userRemarks, and clicks on one
 * button reach _internalCallbackOnClick through mCallback20.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jaldedex.client.fragment.request.RequestEditFragment;
import com.jaldedex.client.viewmodel.RequestViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.enums.RequestStatus;
import com.jaldedex.common.retrofit.model.Brand;
import com.jaldedex.common.retrofit.model.Category;
import com.jaldedex.common.retrofit.model.Model;
import com.jaldedex.common.retrofit.model.PhotoPlaceholder;
import com.jaldedex.common.retrofit.model.Request;
import com.jaldedex.common.retrofit.model.RequestAdditional;
import com.jaldedex.common.retrofit.model.ServiceLevel;

import java.util.Date;
import java.util.List;

public final class RequestEditBinding2 extends RequestEditBinding implements app.generated.callback.ClickHandler {

   /**
    * Sized for the 15 slots that mapBindings fills; two of those slots hold included layouts.
    */
   public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);

   /**
    * Lets mapBindings find one view by its id rather than by a binding tag; that view is placed in
    * slot 14.
    */
   public static final SparseIntArray sViewsWithIds;

   // Hands the remarks typed into textInput to fragment.requestViewModel.userRemarks; a missing
   // fragment or view model drops the edit.
   public final androidx.databinding.InverseBindingListener mBinding1 = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
         // Called through the text watcher that the full-invalidate branch attaches; each edit
         // writes the whole current text of the field.
         String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textInput);
         if (fragment != null && fragment.getRequestViewModel() != null) {
            fragment.getRequestViewModel().getUserRemarks().setValue(text);
         }
      }
   };

   // flag mapping
   //   0x1: fragment.requestViewModel.additional
   //   0x2: fragment.examples
   //   0x4: fragment.requestViewModel.request
   //   0x8: fragment.listener.loading
   //   0x10: fragment.requestViewModel.userRemarks
   //   0x20: resources
   //   0x40: fragment
   //   0x80: context
   //   0x100: invalidate all
   public long mDirtyFlags = -1L;

   /**
    * Included toolbar binding in slot 13; it takes the fragment's toolbar view model.
    */
   public final ToolbarBinding mboundView13;

   /**
    * Included request-info binding in slot 12; it receives every value derived from the request,
    * the header and footer strings, the resources and the context.
    */
   public final RequestInfoBinding mboundView12;

   /**
    * Takes the fragment's handleSubmitOnClick listener, and is enabled only while nothing is
    * loading.
    */
   public final MaterialButton mboundView11;

   /**
    * The container, the text and the divider below share one visibility source, the length of the
    * additional remarks.
    */
   public final LinearLayout remarksContainer;

   public final TextView remarksText;

   public final View remarksDivider;

   /**
    * List fed by partsAdapter; the full-invalidate pass gives it a flexbox layout manager.
    */
   public final RecyclerView mboundView5;

   /**
    * Shown or hidden together with mboundView7 according to the number of examples.
    */
   public final TextView mboundView6;

   /**
    * List fed by examplesAdapter.
    */
   public final RecyclerView mboundView7;

   /**
    * Button wired to mCallback20; it shares the loading-based enabled state with mboundView11.
    */
   public final MaterialButton mboundView8;

   /**
    * List fed by photosAdapter.
    */
   public final RecyclerView mboundView9;

   /**
    * Routes clicks into _internalCallbackOnClick with source id 1.
    */
   public final app.generated.callback.ClickCallback mCallback20;

   static {
      String[] toolbarLayout = {"layout_toolbar_common"};
      // Parent slot 0 includes the toolbar at index 13; below, parent slot 1, the FrameLayout,
      // includes the request info at index 12.
      sIncludes.setIncludes(0, new int[]{13}, new int[]{2131624344}, toolbarLayout);
      String[] requestInfoLayout = {"layout_request_info"};
      sIncludes.setIncludes(1, new int[]{12}, new int[]{2131624321}, requestInfoLayout);
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131428669, 14);
   }

   public RequestEditBinding2(View rootView) {
      // mapBindings returns the 15 slot objects, with the includes already bound to their own
      // binding classes.
      this(rootView, ViewDataBinding.mapBindings(rootView, 15, sIncludes, sViewsWithIds));
   }

   private RequestEditBinding2(View rootView, Object[] bindings) {
      // The superclass keeps the remarks input from slot 10 as textInput; the scroll view in slot
      // 14 is only read into a local.
      super(null, rootView, (TextInputEditText) bindings[10]);
      NestedScrollView view14 = (NestedScrollView) bindings[14];
      ((CoordinatorLayout) bindings[0]).setTag(null);

      mboundView13 = (ToolbarBinding) bindings[13];
      if (mboundView13 != null) {
         mboundView13.mContainingBinding = this;
      }

      ((FrameLayout) bindings[1]).setTag(null);

      mboundView12 = (RequestInfoBinding) bindings[12];
      if (mboundView12 != null) {
         mboundView12.mContainingBinding = this;
      }

      mboundView11 = (MaterialButton) bindings[11];
      mboundView11.setTag(null);

      remarksContainer = (LinearLayout) bindings[2];
      remarksContainer.setTag(null);

      remarksText = (TextView) bindings[3];
      remarksText.setTag(null);

      remarksDivider = (View) bindings[4];
      remarksDivider.setTag(null);

      mboundView5 = (RecyclerView) bindings[5];
      mboundView5.setTag(null);

      mboundView6 = (TextView) bindings[6];
      mboundView6.setTag(null);

      mboundView7 = (RecyclerView) bindings[7];
      mboundView7.setTag(null);

      mboundView8 = (MaterialButton) bindings[8];
      mboundView8.setTag(null);

      mboundView9 = (RecyclerView) bindings[9];
      mboundView9.setTag(null);

      textInput.setTag(null);

      setRootTag(rootView);

      // Created before invalidateAll(), so it already exists when the first full pass of executeBindings() attaches it at
      // 721.
      mCallback20 = new app.generated.callback.ClickCallback(this, 1);

      // Starts with the full-invalidate bit, so the first pass writes every view.
      invalidateAll();
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // Both includes get the owner too, so their LiveData observers follow the same lifecycle.
      super.setLifecycleOwner(lifecycleOwner);
      mboundView12.setLifecycleOwner(lifecycleOwner);
      mboundView13.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Id 79 sets resources; bit 0x20 re-derives the request titles and icons under mask 0x164
      // and updates the include's resources under mask 0x120.
      if (79 == variableId) {
         resources = (Resources) variable;
         synchronized (this) {
            mDirtyFlags |= 0x20L;
         }
         notifyPropertyChanged(79);
         requestRebind();
         return true;
      }
      // Id 30 sets the fragment; bit 0x40 is in every mask that reads from the fragment, so all
      // adapters and observed LiveData are fetched again.
      if (30 == variableId) {
         fragment = (RequestEditFragment) variable;
         synchronized (this) {
            mDirtyFlags |= 0x40L;
         }
         notifyPropertyChanged(30);
         requestRebind();
         return true;
      }
      // Id 18 sets the context, which reaches only the include's setContext under mask 0x180.
      if (18 == variableId) {
         context = (Context) variable;
         synchronized (this) {
            mDirtyFlags |= 0x80L;
         }
         notifyPropertyChanged(18);
         requestRebind();
         return true;
      }
      // Other ids return false without touching the flags.
      return false;
   }

   @Override
   public final void _internalCallbackOnClick(int sourceId) {
      // sourceId is not checked because mCallback20 is the only callback created here; with no
      // fragment the click does nothing.
      BaseFragment fragment = this.fragment;
      if (fragment != null) {
         fragment.navigate(2131427594);
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // The copy and the reset happen together under the lock, so bits set after this point
         // wait for the next pass.
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0L;
      }
      final Resources resources = this.resources;
      final RequestEditFragment fragment = this.fragment;
      final Context context = this.context;
      // Request, resources, fragment and full-invalidate bits; the titles and icon URLs are built
      // from resources, so a new Resources object re-derives them even when the request is
      // unchanged.
      long requestDirty = dirtyFlags & 0x164L;
      String remarks;
      int remarksLength;
      String brandIconUrl;
      String brandTitle;
      String sid;
      String createdAtText;
      boolean notLoading;
      LiveListRecyclerViewAdapter<String> partsAdapter;
      ToolbarViewModel toolbarViewModel;
      LiveListRecyclerViewAdapter<PhotoPlaceholder> photosAdapter;
      LiveListRecyclerViewAdapter<String> examplesAdapter;
      View.OnClickListener handleSubmitOnClick;
      int examplesSize;
      String serviceLevelTitle;
      String modelIconUrl;
      String modelTitle;
      RequestStatus status;
      String userRemarksValue;

      // 0x17f covers every source except the context; when only the context bit is set, every
      // local keeps its default and only setContext runs.
      if ((dirtyFlags & 0x17fL) != 0L) {
         // The adapters, the toolbar model and the submit listener are read only when the fragment
         // changes or on a full pass, the same mask as the block that applies them.
         if ((dirtyFlags & 0x140L) != 0L && fragment != null) {
            partsAdapter = fragment.getPartsAdapter();
            toolbarViewModel = fragment.getToolbarViewModel();
            photosAdapter = fragment.getPhotosAdapter();
            examplesAdapter = fragment.getExamplesAdapter();
            handleSubmitOnClick = fragment.getHandleSubmitOnClick();
         } else {
            partsAdapter = null;
            toolbarViewModel = null;
            photosAdapter = null;
            examplesAdapter = null;
            handleSubmitOnClick = null;
         }
         if ((dirtyFlags & 0x142L) != 0L) {
            // read fragment.examples
            androidx.lifecycle.LiveData examples = fragment != null ? fragment.getExamples() : null;
            // Slot 1 ties examples changes to bit 0x2; a missing list counts as size 0, and 2
            // examples give examplesSize 2.
            updateLiveDataRegistration(1, examples);
            List examplesList = examples != null ? (List) examples.getValue() : null;
            examplesSize = examplesList != null ? examplesList.size() : 0;
         } else {
            examplesSize = 0;
         }
         // 0x175 covers every source under requestViewModel; the view model is fetched once and
         // shared by the additional, request and userRemarks reads below.
         if ((dirtyFlags & 0x175L) != 0L) {
            // read fragment.requestViewModel
            RequestViewModel fragmentRequestViewModel = fragment != null ? fragment.getRequestViewModel() : null;
            if ((dirtyFlags & 0x141L) != 0L) {
               // read fragment.requestViewModel.additional
               androidx.lifecycle.LiveData additional = fragmentRequestViewModel != null ? fragmentRequestViewModel.getAdditional() : null;
               // Slot 0 ties additional changes to bit 0x1; a null value or null remarks gives
               // remarksLength 0, which is the value setViewVisibleAnim receives later.
               updateLiveDataRegistration(0, additional);
               RequestAdditional additionalValue = additional != null ? (RequestAdditional) additional.getValue() : null;
               remarks = additionalValue != null ? additionalValue.getRemarks() : null;
               remarksLength = remarks != null ? remarks.length() : 0;
            } else {
               remarksLength = 0;
               remarks = null;
            }
            if (requestDirty != 0L) {
               // read fragment.requestViewModel.request
               androidx.lifecycle.LiveData request = fragmentRequestViewModel != null ? fragmentRequestViewModel.getRequest() : null;
               // Slot 2 ties request changes to bit 0x4.
               updateLiveDataRegistration(2, request);
               Request requestValue = request != null ? (Request) request.getValue() : null;
               Category category;
               ServiceLevel serviceLevel;
               Brand brand;
               Model model;
               // Each part of the request can be null; a missing request or part leaves its title
               // and icon URL null.
               if (requestValue != null) {
                  category = requestValue.getCategory();
                  serviceLevel = requestValue.getServiceLevel();
                  brand = requestValue.getBrand();
                  model = requestValue.getModel();
               } else {
                  category = null;
                  serviceLevel = null;
                  brand = null;
                  model = null;
               }
               if (category != null) {
                  category.title(resources);
               }
               serviceLevelTitle = serviceLevel != null ? serviceLevel.title(resources) : null;
               if (brand != null) {
                  brandIconUrl = brand.iconImageUrl(resources);
                  brandTitle = brand.title(resources);
               } else {
                  brandIconUrl = null;
                  brandTitle = null;
               }
               if (model != null) {
                  modelTitle = model.title(resources);
                  modelIconUrl = model.iconImageUrl(resources);
               } else {
                  modelIconUrl = null;
                  modelTitle = null;
               }
               // The date, sid and status do not depend on resources, so they are refreshed under
               // 0x144, which leaves out the resources bit.
               if ((dirtyFlags & 0x144L) != 0L) {
                  Date createdAt;
                  if (requestValue != null) {
                     status = requestValue.getStatus();
                     createdAt = requestValue.getCreatedAt();
                     sid = requestValue.getSid();
                  } else {
                     sid = null;
                     status = null;
                     createdAt = null;
                  }
                  // createdAt is passed to a string resource of the root view as the format
                  // argument, and is passed as it is even when it is null.
                  createdAtText = mRoot.getResources().getString(2132082852, createdAt);
               } else {
                  createdAtText = null;
                  sid = null;
                  status = null;
               }
            } else {
               createdAtText = null;
               sid = null;
               serviceLevelTitle = null;
               brandIconUrl = null;
               brandTitle = null;
               modelIconUrl = null;
               modelTitle = null;
               status = null;
            }
            if ((dirtyFlags & 0x150L) != 0L) {
               // read fragment.requestViewModel.userRemarks
               androidx.lifecycle.LiveData userRemarks = fragmentRequestViewModel != null ? fragmentRequestViewModel.getUserRemarks() : null;
               // Slot 4 ties userRemarks changes to bit 0x10; mBinding1 writes this same LiveData,
               // so typing also sets this bit.
               updateLiveDataRegistration(4, userRemarks);
               userRemarksValue = userRemarks != null ? (String) userRemarks.getValue() : null;
            } else {
               userRemarksValue = null;
            }
         } else {
            remarksLength = 0;
            createdAtText = null;
            userRemarksValue = null;
            sid = null;
            remarks = null;
            serviceLevelTitle = null;
            brandIconUrl = null;
            brandTitle = null;
            modelIconUrl = null;
            modelTitle = null;
            status = null;
         }
         if ((dirtyFlags & 0x148L) != 0L) {
            // read fragment.listener.loading
            BaseFragment.OnFragmentInteractionListener listener = fragment != null ? fragment.getListener() : null;
            androidx.lifecycle.LiveData loading = listener != null ? listener.getLoading() : null;
            updateLiveDataRegistration(3, loading);
            // safeUnbox turns a missing value into false, so with no listener or no value
            // notLoading is true; loading true gives notLoading false.
            notLoading = !ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
         } else {
            notLoading = false;
         }
      } else {
         notLoading = false;
         examplesSize = 0;
         remarksLength = 0;
         createdAtText = null;
         userRemarksValue = null;
         sid = null;
         toolbarViewModel = null;
         modelIconUrl = null;
         handleSubmitOnClick = null;
         remarks = null;
         serviceLevelTitle = null;
         status = null;
         brandIconUrl = null;
         brandTitle = null;
         modelTitle = null;
         partsAdapter = null;
         photosAdapter = null;
         examplesAdapter = null;
      }
      long contextDirty = dirtyFlags & 0x180L;
      // The toolbar and the three lists follow the adapters the fragment provides; the nulls from
      // a missing fragment are passed straight through.
      if ((dirtyFlags & 0x140L) != 0L) {
         mboundView13.setViewModel(toolbarViewModel);
         mboundView11.setOnClickListener(handleSubmitOnClick);
         BindingAdapters.setRecyclerView(mboundView5, null, null, null, null, null, null, partsAdapter, null, null, null,
               null, null, null, null);
         BindingAdapters.setRecyclerView(mboundView7, null, null, null, null, null, null, examplesAdapter, null, null, null,
               null, null, null, null);
         BindingAdapters.setRecyclerView(mboundView9, null, null, null, null, null, null, photosAdapter, null, null, null,
               null, null, null, null);
      }
      // brandTitle and modelTitle each go to two include setters, once as a title and once as a
      // name.
      if (requestDirty != 0L) {
         mboundView12.setBrandTitle(brandTitle);
         mboundView12.setBrandIconUrl(brandIconUrl);
         mboundView12.setModelTitle(modelTitle);
         mboundView12.setModelIconUrl(modelIconUrl);
         mboundView12.setServiceLevelTitle(serviceLevelTitle);
         mboundView12.setBrandName(brandTitle);
         mboundView12.setModelName(modelTitle);
      }
      if (contextDirty != 0L) {
         mboundView12.setContext(context);
      }
      // These depend on no variable and run only on a full invalidate, which invalidateAll() sets. The text
      // watcher and click callback are therefore attached once per invalidate, not on every pass.
      if ((dirtyFlags & 0x100L) != 0L) {
         // The header and footer are fixed strings from the root view's resources.
         mboundView12.setHeaderText(mRoot.getResources().getString(2132083160));
         mboundView12.setFooterText(mRoot.getResources().getString(2132084157));
         BindingAdapters.setFlexboxLayoutManager(mboundView5, 0, null, null, null);
         mboundView8.setOnClickListener(mCallback20);
         androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(textInput, mBinding1);
      }
      // Written from the same request value that produced the titles, on any pass where bit 0x4,
      // 0x40 or 0x100 is set.
      if ((dirtyFlags & 0x144L) != 0L) {
         mboundView12.setDateText(createdAtText);
         mboundView12.setSid(sid);
         mboundView12.setStatus(status);
      }
      if ((dirtyFlags & 0x120L) != 0L) {
         mboundView12.setResources(resources);
      }
      // Both buttons share notLoading; while loading is true both stay disabled, until the
      // LiveData reports false.
      if ((dirtyFlags & 0x148L) != 0L) {
         mboundView11.setEnabled(notLoading);
         mboundView8.setEnabled(notLoading);
      }
      // The int remarksLength drives the visibility of both the container and the divider, while
      // the remarks text itself may be null.
      if ((dirtyFlags & 0x141L) != 0L) {
         BindingAdapters.setViewVisibleAnim(remarksContainer, null, remarksLength, null, null);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(remarksText, remarks);
         BindingAdapters.setViewVisibleAnim(remarksDivider, null, remarksLength, null, null);
      }
      // Both example views use the same count, so the label and its list appear and disappear
      // together.
      if ((dirtyFlags & 0x142L) != 0L) {
         BindingAdapters.setViewVisibleAnim(mboundView6, null, examplesSize, null, null);
         BindingAdapters.setViewVisibleAnim(mboundView7, null, examplesSize, null, null);
      }
      // Pushes userRemarks into the field; the watcher attached on the full pass sends edits back,
      // so both directions go through this one LiveData.
      if ((dirtyFlags & 0x150L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(textInput, userRemarksValue);
      }
      // The includes are flushed last, so they apply the values just set on them.
      mboundView12.executePendingBindings();
      mboundView13.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      // This binding's own flags are checked first under the lock, then each include.
      synchronized (this) {
         if (mDirtyFlags != 0L) {
            return true;
         }
      }
      if (mboundView12.hasPendingBindings()) {
         return true;
      }
      if (mboundView13.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigned, not ORed: every mask tested in executeBindings includes 0x100, so any earlier
         // bits add nothing.
         mDirtyFlags = 0x100L;
      }
      mboundView12.invalidateAll();
      mboundView13.invalidateAll();
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // localFieldId is the registration slot: 0 additional, 1 examples, 2 request, 3 loading, 4
      // userRemarks. Only fieldId 0 sets the matching bit and returns true; other ids return
      // false.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  if (localFieldId == 4) {
                     androidx.lifecycle.MediatorLiveData userRemarks = (androidx.lifecycle.MediatorLiveData) object;
                     if (fieldId == 0) {
                        synchronized (this) {
                           mDirtyFlags |= 0x10L;
                           return true;
                        }
                     }
                  }
               } else {
                  androidx.lifecycle.MediatorLiveData loading = (androidx.lifecycle.MediatorLiveData) object;
                  if (fieldId == 0) {
                     synchronized (this) {
                        mDirtyFlags |= 0x8L;
                        return true;
                     }
                  }
               }
            } else {
               androidx.lifecycle.LiveData request = (androidx.lifecycle.LiveData) object;
               if (fieldId == 0) {
                  synchronized (this) {
                     mDirtyFlags |= 0x4L;
                     return true;
                  }
               }
            }
         } else {
            androidx.lifecycle.MediatorLiveData examples = (androidx.lifecycle.MediatorLiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  mDirtyFlags |= 0x2L;
                  return true;
               }
            }
         }
      } else {
         androidx.lifecycle.LiveData additional = (androidx.lifecycle.LiveData) object;
         if (fieldId == 0) {
            synchronized (this) {
               mDirtyFlags |= 0x1L;
               return true;
            }
         }
      }
      return false;
   }
}
