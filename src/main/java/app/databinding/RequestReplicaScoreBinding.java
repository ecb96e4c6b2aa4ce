/*
 * Binds a request's score, status, texts and action handlers to one view tree and drives an
 * included authentication binding. Setters and two observed LiveData values (request and loading)
 * set dirty bits. executeBindings() snapshots and clears those bits, then derives extra bits (0x40
 * and up) into its local copy to choose branches. Values are computed in three stages (listeners,
 * request-derived data, loading state), then applied to views group by group. Each group is gated
 * by a mask of the input bits it depends on. The pass ends by flushing the included binding.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import carbon.widget.FrameLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.util.ViewHelper;
import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.jaldedex.client.fragment.request.RequestDetailsFragment;
import com.jaldedex.client.viewmodel.RequestViewModel;
import com.jaldedex.common.retrofit.enums.RequestResult;
import com.jaldedex.common.retrofit.enums.RequestStatus;
import com.jaldedex.common.retrofit.model.Category;
import com.jaldedex.common.retrofit.model.Request;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

import java.util.Date;
import java.util.List;

/**
 * Binds a request to the replica score view and passes context and request on to the
 * included score binding. Dirty bits: 0x1 request data, 0x2 loading data, 0x4 resources, 0x8
 * fragment, 0x10 context, 0x20 full rebind. Every mask tested in executeBindings() includes 0x20.
 */
public final class RequestReplicaScoreBinding extends RequestDetailsFragmentBinding2 {
   /**
    * Eighteen slots match the count passed to mapBindings. Slot 17 holds the included score
    * binding.
    */
   public static final IncludedLayouts includedLayouts = new IncludedLayouts(18);
   // Bit flags marking which bindings have to be evaluated again
   public long mDirtyFlags = -1L;
   public final LinearLayout rootLayout;
   /**
    * Receives the request, context and start offset from executeBindings(), and is flushed at the
    * end of every pass.
    */
   public final AuthenticatedBinding scoreAuthentication;
   public final ImageView categoryIcon;
   public final LinearLayout statusLayout;
   public final TextView statusText;
   public final TextView sidText;
   public final TextView additionalPhotoText;
   public final ImageView categoryImage;
   public final FrameLayout chatLayout;
   public final TextView resultText;
   public final TextView resultKeyText;
   public final MaterialButton learnStandardsButton;
   public final TextView referenceText;
   public final TextView dateText;
   public final Space emptyResultsSpace;
   public final TextView authenticatorsText;
   public final TextView descriptionText;
   public final MaterialButton certButton;

   static {
      // The score layout is included at binding index 17
      String[] layouts = {"layout_request_replica_score_2"};
      includedLayouts.setIncludes(0, new int[]{17}, new int[]{2131624325}, layouts);
   }

   public RequestReplicaScoreBinding(View[] views) {
      this(views, androidx.databinding.ViewDataBinding.mapBindings(views, 18, includedLayouts, null));
   }

   private RequestReplicaScoreBinding(View[] views, Object[] bindings) {
      // Two local fields are reserved: slot 0 for the request LiveData and slot 1 for the loading
      // LiveData, both registered in executeBindings().
      super(views[0], 2, null);
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.scoreAuthentication = (AuthenticatedBinding)bindings[17];
      if (this.scoreAuthentication != null) {
         // Links the included binding to this one as its containing binding.
         this.scoreAuthentication.mContainingBinding = this;
      }
      this.categoryIcon = (ImageView)bindings[1];
      this.categoryIcon.setTag(null);
      this.statusLayout = (LinearLayout)bindings[10];
      this.statusLayout.setTag(null);
      this.statusText = (TextView)bindings[11];
      this.statusText.setTag(null);
      this.sidText = (TextView)bindings[12];
      this.sidText.setTag(null);
      this.additionalPhotoText = (TextView)bindings[13];
      this.additionalPhotoText.setTag(null);
      this.categoryImage = (ImageView)bindings[14];
      this.categoryImage.setTag(null);
      this.chatLayout = (FrameLayout)bindings[15];
      this.chatLayout.setTag(null);
      this.resultText = (TextView)bindings[16];
      this.resultText.setTag(null);
      this.resultKeyText = (TextView)bindings[2];
      this.resultKeyText.setTag(null);
      this.learnStandardsButton = (MaterialButton)bindings[3];
      this.learnStandardsButton.setTag(null);
      this.referenceText = (TextView)bindings[4];
      this.referenceText.setTag(null);
      this.dateText = (TextView)bindings[5];
      this.dateText.setTag(null);
      this.emptyResultsSpace = (Space)bindings[6];
      this.emptyResultsSpace.setTag(null);
      this.authenticatorsText = (TextView)bindings[7];
      this.authenticatorsText.setTag(null);
      this.descriptionText = (TextView)bindings[8];
      this.descriptionText.setTag(null);
      this.certButton = (MaterialButton)bindings[9];
      this.certButton.setTag(null);
      this.setRootTag(views);
      // invalidateAll() replaces the initial all-ones flags with 0x20 alone. Every mask in executeBindings() tests that bit,
      // so the first pass binds everything.
      this.invalidateAll();
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Forwards the owner so the included binding's LiveData observers share this lifecycle.
      this.scoreAuthentication.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Routes ids 79, 30 and 18 to their setters, which mark the matching dirty bit. Any other id
      // returns false.
      if (79 == variableId) {
         this.setResources((Resources)variable);
         return true;
      }
      if (30 == variableId) {
         this.setFragment((RequestDetailsFragment)variable);
         return true;
      }
      if (18 == variableId) {
         this.setContext((Context)variable);
         return true;
      }
      return false;
   }

   @Override
   public final void setContext(Context context) {
      // Context feeds only the result icon and text color (mask 0x39) and the included binding's
      // context (mask 0x30).
      this.context = context;
      synchronized (this) {
         this.mDirtyFlags |= 0x10L;
      }
      this.notifyPropertyChanged(18);
      this.requestRebind();
   }

   @Override
   public final void setFragment(RequestDetailsFragment fragment) {
      // The fragment bit is in almost every mask, because the view model, the listener and all
      // three click handlers come from the fragment.
      this.fragment = fragment;
      synchronized (this) {
         this.mDirtyFlags |= 8L;
      }
      this.notifyPropertyChanged(30);
      this.requestRebind();
   }

   @Override
   public final void setResources(Resources resources) {
      // Resources affect only the 0x2d group: status text, category image URL, result key and
      // description.
      this.resources = resources;
      synchronized (this) {
         this.mDirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(79);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // Reads and clears the flags under the lock, so a setter or LiveData change that arrives
         // mid-pass marks bits for the next pass.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      Resources resources = this.resources;
      RequestDetailsFragment fragment = this.fragment;
      Context context = this.context;
      // 0x2d is request, resources, fragment and full rebind. Example: a resources-only change
      // (0x4) passes this mask but not 0x29, so the status color and result string stay unset, and
      // only the 0x2d view group is rewritten.
      long requestResourcesFlags = dirtyFlags & 0x2dL;
      boolean completed;
      boolean notCompleted;
      RequestResult result;
      boolean noResults;
      boolean hasResults;
      boolean userPending;
      boolean hasCheckerRemarks;
      Request value;
      int statusColor;
      String resultString;
      String sidString;
      boolean standardsVisible;
      String completedAtString;
      View.OnClickListener handleLearnStandardsOnClick;
      String categoryIconUrl;
      String checkerRemarks;
      String description;
      View.OnClickListener handleCertOnClick;
      boolean notCancelled;
      String authenticatorsString;
      Request request;
      View.OnClickListener handleChatOnClick;
      String referenceString;
      String key;
      boolean notLoading;
      // 0x3f covers every input bit. When none is set, all locals take defaults and the view
      // groups below are skipped, except the final flush.
      if ((0x3fL & dirtyFlags) != 0L) {
         // Click handlers depend only on the fragment or a full rebind. A null fragment yields
         // null listeners.
         if ((dirtyFlags & 0x28L) != 0L && fragment != null) {
            handleChatOnClick = fragment.getHandleChatOnClick();
            handleCertOnClick = fragment.getHandleCertOnClick();
            handleLearnStandardsOnClick = fragment.getHandleLearnStandardsOnClick();
         } else {
            handleChatOnClick = null;
            handleCertOnClick = null;
            handleLearnStandardsOnClick = null;
         }
         // Only a loading-only change (0x2) skips re-reading the request.
         if ((dirtyFlags & 0x3dL) != 0L) {
            RequestViewModel requestViewModel;
            if (fragment != null) {
               requestViewModel = fragment.getRequestViewModel();
            } else {
               requestViewModel = null;
            }
            androidx.lifecycle.LiveData requestData;
            if (requestViewModel != null) {
               requestData = requestViewModel.getRequest();
            } else {
               requestData = null;
            }
            // Observed as local field 0. When its value changes, onFieldChange() sets bit 0x1.
            this.updateLiveDataRegistration(0, requestData);
            if (requestData != null) {
               value = (Request)requestData.getValue();
            } else {
               value = null;
            }
            if (requestResourcesFlags != 0L) {
               Category category;
               RequestStatus status;
               if (value != null) {
                  category = value.getCategory();
                  status = value.getStatus();
                  checkerRemarks = value.getCheckerRemarks();
               } else {
                  status = null;
                  category = null;
                  checkerRemarks = null;
               }
               if (category != null) {
                  categoryIconUrl = category.iconImageUrl(resources);
               } else {
                  categoryIconUrl = null;
               }
               // Derived bit 0x80 (user pending) or 0x40 (otherwise) later chooses where the
               // status string comes from.
               userPending = status == RequestStatus.USER_PENDING;
               if (requestResourcesFlags != 0L) {
                  if (userPending) {
                     dirtyFlags |= 0x80L;
                  } else {
                     dirtyFlags |= 0x40L;
                  }
               }
               if ((dirtyFlags & 0x29L) != 0L) {
                  // 0xA000 vs 0x5000: only the user-pending case sets 0x8000, which is the only
                  // way getAdditionalPhotoRequested() is read further down.
                  dirtyFlags |= userPending ? 40960L : 20480L;
               }
               // A null remark counts as length 0, so hasCheckerRemarks is false for both null and
               // empty text.
               hasCheckerRemarks = (checkerRemarks != null ? checkerRemarks.length() : 0) > 0;
               if ((dirtyFlags & 0x2dL) != 0L) {
                  if (hasCheckerRemarks) {
                     // Bit 0x20000 is what later allows the "\n\n" remarks suffix to be built.
                     dirtyFlags |= 0x20000L;
                  } else {
                     dirtyFlags |= 0x10000L;
                  }
               }
               long requestFlags = dirtyFlags & 0x29L;
               // Status color picks between two color resources by the user-pending state. Outside
               // mask 0x29 it stays 0.
               if (requestFlags != 0L) {
                  if (userPending) {
                     statusColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.statusText, 2131101092);
                  } else {
                     statusColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.statusText, 2131101091);
                  }
               } else {
                  statusColor = 0;
               }
               if (requestFlags != 0L) {
                  notCancelled = status != RequestStatus.CANCELLED;
                  RequestStatus completedStatus = RequestStatus.COMPLETED;
                  notCompleted = status != completedStatus;
                  // Any status other than COMPLETED (including null) gives notCompleted true. This
                  // picks the result text and drives the complementary visibility of the root and
                  // status layouts.
                  completed = status == completedStatus;
                  if (requestFlags != 0L) {
                     dirtyFlags |= completed ? 2048L : 1024L;
                  }
                  resultString = this.resultText.getResources().getString(completed ? 2132083045 : 2132082848);
               } else {
                  completed = false;
                  notCompleted = false;
                  notCancelled = false;
                  resultString = null;
               }
            } else {
               completed = false;
               notCompleted = false;
               statusColor = 0;
               resultString = null;
               notCancelled = false;
               hasCheckerRemarks = false;
               categoryIconUrl = null;
               userPending = false;
               checkerRemarks = null;
            }
            long requestFlags = dirtyFlags & 0x29L;
            if (requestFlags != 0L) {
               Date completedAt;
               String maskedNames;
               String sid;
               List<com.jaldedex.common.retrofit.model.RequestResult> results;
               int categoryId;
               if (value != null) {
                  completedAt = value.getCompletedAt();
                  maskedNames = value.maskedAuthenticatorNames();
                  sid = value.getSid();
                  categoryId = value.getCategoryId();
                  results = value.getResults();
                  request = value;
               } else {
                  categoryId = 0;
                  completedAt = null;
                  maskedNames = null;
                  sid = null;
                  request = null;
                  results = null;
               }
               // Format strings receive the raw values, so a missing request still formats, just
               // with null arguments.
               completedAtString = this.dateText.getResources().getString(2132083049, completedAt);
               authenticatorsString = this.authenticatorsText.getResources().getString(2132083050, maskedNames);
               referenceString = this.referenceText.getResources().getString(2132083981, sid);
               sidString = this.sidText.getResources().getString(2132083981, sid);
               // Any category id other than 8 shows the standards button and sets bit 0x200, which
               // the cert button needs. A null request gives id 0, so the button is shown.
               standardsVisible = categoryId != 8;
               if (requestFlags != 0L) {
                  dirtyFlags |= standardsVisible ? 0x200L : 0x100L;
               }
               int size;
               if (results != null) {
                  size = results.size();
               } else {
                  size = 0;
               }
               // Example: three results give noResults false and hasResults true, so the
               // authenticators text shows and the empty space hides. A null list counts as size
               // 0.
               noResults = size == 0;
               hasResults = size > 0;
            } else {
               standardsVisible = false;
               sidString = null;
               hasResults = false;
               completedAtString = null;
               authenticatorsString = null;
               noResults = false;
               request = null;
               referenceString = null;
            }
            if (value != null) {
               result = value.getResult();
            } else {
               result = null;
            }
            // Key and description need a non-null result. Both resolve through the request and the
            // current resources.
            if ((dirtyFlags & 0x2dL) != 0L && result != null) {
               key = result.getKey(resources, value);
               description = result.getDescription(resources, value);
            } else {
               description = null;
               key = null;
            }
         } else {
            result = null;
            key = null;
            standardsVisible = false;
            sidString = null;
            statusColor = 0;
            resultString = null;
            value = null;
            notCancelled = false;
            hasCheckerRemarks = false;
            categoryIconUrl = null;
            userPending = false;
            checkerRemarks = null;
            hasResults = false;
            completedAtString = null;
            authenticatorsString = null;
            noResults = false;
            request = null;
            description = null;
            completed = false;
            notCompleted = false;
            referenceString = null;
         }
         // Loading state comes from fragment, then listener, then loading LiveData. Any null link
         // leaves loading null.
         if ((dirtyFlags & 0x2aL) != 0L) {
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
            // Observed as local field 1. A change sets bit 0x2 in onFieldChange().
            this.updateLiveDataRegistration(1, loading);
            // safeUnbox turns a null value into false. So a missing or unset loading value gives
            // notLoading true, and the chat and cert controls stay enabled.
            notLoading = !androidx.databinding.ViewDataBinding.safeUnbox(loading != null ? (Boolean)loading.getValue() : null);
         } else {
            notLoading = false;
         }
      } else {
         checkerRemarks = null;
         notLoading = false;
         result = null;
         key = null;
         description = null;
         completedAtString = null;
         referenceString = null;
         sidString = null;
         request = null;
         statusColor = 0;
         resultString = null;
         value = null;
         authenticatorsString = null;
         standardsVisible = false;
         hasCheckerRemarks = false;
         notCancelled = false;
         userPending = false;
         handleCertOnClick = null;
         hasResults = false;
         handleLearnStandardsOnClick = null;
         handleChatOnClick = null;
         noResults = false;
         completed = false;
         notCompleted = false;
         categoryIconUrl = null;
      }
      Drawable icon;
      int textColor;
      // Needs both a context-relevant bit and a non-null result. Otherwise the icon is cleared and
      // the text color is 0.
      if ((dirtyFlags & 0x39L) != 0L && result != null) {
         icon = result.getIcon(context);
         textColor = result.getTextColor(context);
      } else {
         icon = null;
         textColor = 0;
      }
      String remarksSuffix;
      if ((dirtyFlags & 0x20000L) != 0L) {
         remarksSuffix = ViewHelper.concat("\n\n", checkerRemarks);
      } else {
         remarksSuffix = null;
      }
      // The cert button needs the standards bit 0x200 and a result other than INCONCLUSIVE.
      boolean certVisible = (dirtyFlags & 0x200L) != 0L && result != RequestResult.INCONCLUSIVE;
      // Non-pending requests take their status text from value.status(resources). Pending ones are
      // overwritten just below with a fixed string.
      String statusString = (dirtyFlags & 0x40L) != 0L && value != null ? value.status(resources) : null;
      boolean photoRequested = (dirtyFlags & 0x8000L) != 0L && value != null ? value.getAdditionalPhotoRequested() : false;
      String descriptionString;
      if ((dirtyFlags & 0x2dL) != 0L) {
         if (userPending) {
            statusString = this.statusText.getResources().getString(2132083888);
         }
         // Example: description "A" with remarks "B" gives "A\n\nB". With no remarks, the suffix
         // is an empty string, so the text is just "A".
         descriptionString = ViewHelper.concat(description, hasCheckerRemarks ? remarksSuffix : "");
      } else {
         descriptionString = null;
         statusString = null;
      }
      long requestFlags = dirtyFlags & 0x29L;
      String photoString;
      if (requestFlags != 0L) {
         if (!standardsVisible) {
            certVisible = false;
         }
         // The photo flag counts only while the user is pending. It selects one of two photo
         // strings.
         if (!userPending) {
            photoRequested = false;
         }
         if (requestFlags != 0L) {
            dirtyFlags |= photoRequested ? 524288L : 262144L;
         }
         photoString = this.additionalPhotoText.getResources().getString(photoRequested ? 2132084371 : 2132084088);
      } else {
         photoString = null;
         certVisible = false;
      }
      if ((dirtyFlags & 0x29L) != 0L) {
         // Root and status layouts use completed and notCompleted, so exactly one of them is shown
         // whenever this group runs.
         BindingAdapters.setViewVisibleAnim(this.rootLayout, null, completed, null, null);
         this.scoreAuthentication.setAuthentication(request);
         BindingAdapters.setViewVisibleAnim(this.statusLayout, null, notCompleted, null, null);
         this.statusText.setTextColor(statusColor);
         TextViewBindingAdapter.setText(this.sidText, sidString);
         TextViewBindingAdapter.setText(this.additionalPhotoText, photoString);
         BindingAdapters.setViewVisibleAnim(this.additionalPhotoText, null, notCancelled, null, null);
         TextViewBindingAdapter.setText(this.resultText, resultString);
         BindingAdapters.setViewVisibleAnim(this.learnStandardsButton, null, standardsVisible, null, null);
         TextViewBindingAdapter.setText(this.referenceText, referenceString);
         TextViewBindingAdapter.setText(this.dateText, completedAtString);
         BindingAdapters.setViewVisibleAnim(this.emptyResultsSpace, null, noResults, null, null);
         TextViewBindingAdapter.setText(this.authenticatorsText, authenticatorsString);
         BindingAdapters.setViewVisibleAnim(this.authenticatorsText, null, hasResults, null, null);
         BindingAdapters.setViewVisibleAnim(this.certButton, null, certVisible, null, null);
      }
      if ((dirtyFlags & 0x30L) != 0L) {
         this.scoreAuthentication.setContext(context);
      }
      // The start offset is a fixed dimension, so only a full rebind (0x20) sets it.
      if ((dirtyFlags & 0x20L) != 0L) {
         this.scoreAuthentication.setStartOffset(this.mRoot.getResources().getDimension(2131165425));
      }
      if ((dirtyFlags & 0x39L) != 0L) {
         this.categoryIcon.setImageDrawable(icon);
         this.resultKeyText.setTextColor(textColor);
      }
      if ((dirtyFlags & 0x2dL) != 0L) {
         TextViewBindingAdapter.setText(this.statusText, statusString);
         ImageView imageView = this.categoryImage;
         Boolean enabled = Boolean.TRUE;
         // Loads categoryIconUrl into the image with a placeholder drawable and a target size
         // taken from a dimension resource.
         BindingAdapters.setImageViewPicasso2(imageView, null, enabled, null, null, null, null, null,
               AppCompatResources.getDrawable(imageView.getContext(), 2131231512), null, null, enabled, null, null, null, null, categoryIconUrl,
               ViewHelper.getDimension(this.categoryImage, 2131165318));
         TextViewBindingAdapter.setText(this.resultKeyText, key);
         TextViewBindingAdapter.setText(this.descriptionText, descriptionString);
      }
      if ((dirtyFlags & 0x2aL) != 0L) {
         // Chat and cert controls are disabled while loading is true.
         this.chatLayout.setEnabled(notLoading);
         this.certButton.setEnabled(notLoading);
      }
      if ((dirtyFlags & 0x28L) != 0L) {
         this.chatLayout.setOnClickListener(handleChatOnClick);
         this.learnStandardsButton.setOnClickListener(handleLearnStandardsOnClick);
         this.certButton.setOnClickListener(handleCertOnClick);
      }
      // Runs on every pass so changes pushed into the included binding above apply immediately.
      this.scoreAuthentication.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Pending if this binding has any dirty bit or the included binding still has work.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      if (this.scoreAuthentication.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs: the full-rebind bit alone covers every mask, then the included
         // binding is invalidated too.
         this.mDirtyFlags = 32L;
      }
      this.scoreAuthentication.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // Local field 0 (request) sets 0x1 and local field 1 (loading) sets 0x2, but only when
      // fieldId is 0. Any other case returns false and requests nothing.
      if (localFieldId != 0) {
         if (localFieldId == 1) {
            androidx.lifecycle.MediatorLiveData loading = (androidx.lifecycle.MediatorLiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 2L;
                  return true;
               }
            }
         }
      } else {
         androidx.lifecycle.LiveData requestData = (androidx.lifecycle.LiveData)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 1L;
               return true;
            }
         }
      }
      return false;
   }
}
