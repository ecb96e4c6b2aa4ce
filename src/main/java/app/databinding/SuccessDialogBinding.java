/*
 * Binds a request-success dialog: a status line, product title, extra-services list, sid text,
 * token text and two buttons. Its inputs are the Resources and SuccessDialog variables, set
 * through setVariable, and five observed LiveData values: the view model's kicks flag, promotion
 * and request, and the dialog's token add and minus lists. Each input owns a bit in dirtyFlags (1
 * kicks, 2 promotion, 4 minuses, 8 adds, 16 request, 32 resources, 64 dialog, 128 full
 * invalidation). Setters and onFieldChange set bits. executeBindings takes a snapshot of the
 * flags, clears them, and recomputes and updates only the views whose masks overlap the snapshot.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.google.android.material.button.MaterialButton;
import com.jaldedex.client.fragment.request.SuccessDialog;
import com.jaldedex.client.viewmodel.RequestViewModel;
import com.jaldedex.common.retrofit.model.ExtraService;
import com.jaldedex.common.retrofit.model.Request;
import com.jaldedex.common.retrofit.model.RequestPromotion;
import com.jaldedex.common.retrofit.model.ServiceLevel;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

public final class SuccessDialogBinding extends SuccessDialogBindingBase {
   public long dirtyFlags;
   public final TextView statusTextView;
   public final TextView productTitleView;
   public final RecyclerView extraServicesView;
   public final TextView sidTextView;
   public final TextView tokenStringView;
   public final MaterialButton checkStatusButton;
   public final MaterialButton backButton;

   public SuccessDialogBinding(View root) {
      // Five local slots match the five LiveData registrations made in executeBindings, slots 0 to
      // 4.
      super(root, 5, null);
      this.dirtyFlags = -1L;
      // Index 0 is the root FrameLayout; indexes 1 to 7 are the status, title, extra-services, sid
      // and token views, then the check-status and back buttons.
      Object[] bindings = ViewDataBinding.mapBindings(root, 8, null, null);
      FrameLayout binding_0 = (FrameLayout)bindings[0];
      binding_0.setTag((Object)null);
      TextView binding_1 = (TextView)bindings[1];
      this.statusTextView = binding_1;
      this.statusTextView.setTag((Object)null);
      TextView binding_2 = (TextView)bindings[2];
      this.productTitleView = binding_2;
      this.productTitleView.setTag((Object)null);
      RecyclerView binding_3 = (RecyclerView)bindings[3];
      this.extraServicesView = binding_3;
      this.extraServicesView.setTag((Object)null);
      TextView binding_4 = (TextView)bindings[4];
      this.sidTextView = binding_4;
      this.sidTextView.setTag((Object)null);
      TextView binding_5 = (TextView)bindings[5];
      this.tokenStringView = binding_5;
      this.tokenStringView.setTag((Object)null);
      MaterialButton binding_6 = (MaterialButton)bindings[6];
      this.checkStatusButton = binding_6;
      this.checkStatusButton.setTag((Object)null);
      MaterialButton binding_7 = (MaterialButton)bindings[7];
      this.backButton = binding_7;
      this.backButton.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean variableSet = true;
      // Resources maps to bit 32 and the dialog to bit 64. Each assigns its field directly and
      // then schedules a rebind; other ids return false.
      if (79 == variableId) {
         this.resources = (Resources)value;
         synchronized (this) {
            this.dirtyFlags |= 32L;
         }

         this.notifyPropertyChanged(79);
         this.requestRebind();
      } else if (30 == variableId) {
         this.dialog = (SuccessDialog)value;
         synchronized (this) {
            this.dirtyFlags |= 64L;
         }

         this.notifyPropertyChanged(30);
         this.requestRebind();
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Resources resources = this.resources;
      SuccessDialog dialog = this.dialog;
      // Mask 0xfe covers every input except the kicks flag, so a kicks change alone does not
      // re-read the token lists or rewrite the token text.
      long tokenDirty = dirtyFlags & 0xfeL;
      View.OnClickListener handleBackOnClick;
      boolean isKicks;
      Request request;
      String tokenString;
      String sid;
      String productTitle;
      String tagSid;
      int extraServicesCount;
      RequestViewModel viewModel;
      LiveListRecyclerViewAdapter<ExtraService> extraServicesAdapter;
      View.OnClickListener handleCheckStatusOnClick;
      LiveData requestLiveData;
      boolean hasSid;
      // Mask 0xff covers all eight input bits. When none is set, every derived value below stays
      // null, false or 0.
      if ((dirtyFlags & 0xffL) != 0L) {
         List tokenMinusesValue;
         List tokenAddsValue;
         if (tokenDirty != 0L) {
            LiveData tokenMinuses;
            LiveData tokenAdds;
            if (dialog != null) {
               tokenMinuses = dialog.getTokenMinuses();
               tokenAdds = dialog.getTokenAdds();
            } else {
               tokenMinuses = null;
               tokenAdds = null;
            }

            // Moves observation of slots 2 and 3 to the current LiveData objects, or to none when
            // they are null. Later value changes then arrive through onFieldChange as bits 4 and
            // 8.
            this.updateLiveDataRegistration(2, tokenMinuses);
            this.updateLiveDataRegistration(3, tokenAdds);
            tokenMinusesValue = tokenMinuses != null ? (List)tokenMinuses.getValue() : null;
            if (tokenAdds != null) {
               tokenAddsValue = (List)tokenAdds.getValue();
            } else {
               tokenAddsValue = null;
            }
         } else {
            tokenMinusesValue = null;
            tokenAddsValue = null;
         }

         // The adapter and click handlers depend only on the dialog, so they are fetched only on a
         // dialog change or full invalidation. They are applied under the same mask, so other
         // passes leave the current listeners in place.
         if ((dirtyFlags & 0xc0L) != 0L && dialog != null) {
            handleBackOnClick = dialog.getHandleBackOnClick();
            extraServicesAdapter = dialog.getExtraServicesAdapter();
            handleCheckStatusOnClick = dialog.getHandleCheckStatusOnClick();
         } else {
            handleBackOnClick = null;
            extraServicesAdapter = null;
            handleCheckStatusOnClick = null;
         }

         if (dialog != null) {
            // The view model is fetched on any dirty pass because both the kicks branch and the
            // request branch below read from it.
            viewModel = dialog.getRequestViewModel();
         } else {
            viewModel = null;
         }

         // Mask 0xd1 is kicks, request, dialog or full invalidation; the status text is recomputed
         // for exactly these.
         long kicksDirty = dirtyFlags & 0xd1L;
         if (kicksDirty != 0L) {
            LiveData kicks;
            if (viewModel != null) {
               kicks = viewModel.isKicks();
            } else {
               kicks = null;
            }

            this.updateLiveDataRegistration(0, kicks);
            // A null LiveData or null value unboxes to false, which selects the regular status
            // text.
            isKicks = ViewDataBinding.safeUnbox(kicks != null ? (Boolean)kicks.getValue() : null);
            // 0x800: kicks status text, 0x400: regular status text
            if (kicksDirty != 0L) {
               if (isKicks) {
                  dirtyFlags |= 0x800L;
               } else {
                  dirtyFlags |= 0x400L;
               }
            }
         } else {
            isKicks = false;
         }

         // Promotion, request, token lists, resources or dialog changes all feed tokenString, so
         // any of them recomputes it.
         if ((dirtyFlags & 0xfeL) != 0L) {
            LiveData promotion;
            if (viewModel != null) {
               promotion = viewModel.getPromotion();
               requestLiveData = viewModel.getRequest();
            } else {
               requestLiveData = null;
               promotion = null;
            }

            this.updateLiveDataRegistration(1, promotion);
            // Slot 4 watches the request LiveData; a new request value sets bit 16 through
            // onFieldChange.
            this.updateLiveDataRegistration(4, requestLiveData);
            RequestPromotion requestPromotion = promotion != null ? (RequestPromotion)promotion.getValue() : null;
            if (requestLiveData != null) {
               request = (Request)requestLiveData.getValue();
            } else {
               request = null;
            }

            ServiceLevel level;
            if (request != null) {
               level = request.getServiceLevel();
            } else {
               level = null;
            }

            // tokenString is null when there is no request or no service level. Otherwise it
            // combines resources, the promotion and both token lists.
            tokenString = level != null ? level.tokenString(resources, requestPromotion, tokenAddsValue, tokenMinusesValue) : null;
            // Mask 0xd0 is request, dialog or full invalidation. Only these re-read the sid,
            // title, tag sid and extra services from the request.
            long requestDirty = dirtyFlags & 0xd0L;
            if (requestDirty != 0L) {
               List<ExtraService> extraServices;
               if (request != null) {
                  sid = request.getSid();
                  productTitle = request.getProductTitle();
                  tagSid = request.getTagSid();
                  extraServices = request.getExtraServices();
               } else {
                  sid = null;
                  productTitle = null;
                  tagSid = null;
                  extraServices = null;
               }

               int sidLength = sid != null ? sid.length() : 0;
               extraServicesCount = extraServices != null ? extraServices.size() : 0;
               // An empty or null sid both give length 0, so hasSid is false. For example, sid ""
               // gives sidLength 0 and hasSid false, which sets bit 256.
               hasSid = sidLength > 0;
               if (requestDirty != 0L) {
                  dirtyFlags |= hasSid ? 512L : 256L;
               }
            } else {
               sid = null;
               productTitle = null;
               tagSid = null;
               extraServicesCount = 0;
               hasSid = false;
            }
         } else {
            tokenString = null;
            hasSid = false;
            requestLiveData = null;
            sid = null;
            productTitle = null;
            tagSid = null;
            request = null;
            extraServicesCount = 0;
         }
      } else {
         tokenString = null;
         hasSid = false;
         requestLiveData = null;
         viewModel = null;
         sid = null;
         handleBackOnClick = null;
         handleCheckStatusOnClick = null;
         isKicks = false;
         productTitle = null;
         tagSid = null;
         request = null;
         extraServicesCount = 0;
         extraServicesAdapter = null;
      }

      long requestDirty = dirtyFlags & 0xd0L;
      String sidText;
      if (requestDirty != 0L) {
         // Without a sid, the fixed placeholder string is formatted into the sid resource text
         // instead.
         String displayedSid = hasSid ? sid : "########";
         sidText = this.sidTextView.getResources().getString(2132083981, displayedSid);
      } else {
         sidText = null;
      }

      String regularStatus;
      String kicksStatus;
      // This branch runs only if the kicks branch set 0x400 or 0x800 in this pass. The request is
      // fetched again because the request branch may have been skipped. For example, with only bit
      // 1 dirty, 1 & 0xfe is 0, so request and tagSid are still null here; re-reading lets the
      // status text include the current tag sid.
      if ((dirtyFlags & 0xc00L) != 0L) {
         if (viewModel != null) {
            requestLiveData = viewModel.getRequest();
         }

         this.updateLiveDataRegistration(4, requestLiveData);
         if (requestLiveData != null) {
            request = (Request)requestLiveData.getValue();
         }

         if (request != null) {
            tagSid = request.getTagSid();
         }

         // Only the variant picked by the kicks flag is formatted; the other stays null.
         regularStatus = (dirtyFlags & 0x400L) != 0L ? this.statusTextView.getResources().getString(2132083591, tagSid) : null;
         if ((dirtyFlags & 0x800L) != 0L) {
            kicksStatus = this.statusTextView.getResources().getString(2132083482, tagSid);
         } else {
            kicksStatus = null;
         }
      } else {
         regularStatus = null;
         kicksStatus = null;
      }

      long kicksDirty = dirtyFlags & 0xd1L;
      String statusText;
      if (kicksDirty != 0L) {
         // Selects the kicks or regular text using the flag read in this pass.
         statusText = isKicks ? kicksStatus : regularStatus;
      } else {
         statusText = null;
      }

      if (kicksDirty != 0L) {
         TextViewBindingAdapter.setText(this.statusTextView, statusText);
      }

      if (requestDirty != 0L) {
         // Visibility of the status line follows tagSid, and visibility of the extra-services list
         // follows its item count. Both are refreshed with the title and sid text only under the
         // request, dialog or full-invalidation bits.
         BindingAdapters.setViewVisibleAnim(this.statusTextView, null, tagSid, null, null);
         TextViewBindingAdapter.setText(this.productTitleView, productTitle);
         BindingAdapters.setViewVisibleAnim(this.extraServicesView, null, extraServicesCount, null, null);
         TextViewBindingAdapter.setText(this.sidTextView, sidText);
      }

      if ((dirtyFlags & 0xc0L) != 0L) {
         // With a null dialog, the adapter and both listeners are null here, so the list adapter
         // and button clicks are cleared.
         BindingAdapters.setRecyclerView(this.extraServicesView, null, null, null, null, null, null, extraServicesAdapter, null, null, null, null, null, null, null);
         this.checkStatusButton.setOnClickListener(handleCheckStatusOnClick);
         this.backButton.setOnClickListener(handleBackOnClick);
      }

      if ((dirtyFlags & 0xfeL) != 0L) {
         // Token text is rewritten on every pass except one triggered only by the kicks flag.
         TextViewBindingAdapter.setText(this.tokenStringView, tokenString);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Replaces all flags with bit 128, which falls inside every mask checked in
         // executeBindings, so the next pass rebinds all views.
         this.dirtyFlags = 128L;
      }

      this.requestRebind();
   }

   // Local fields: 0 kicks, 1 promotion, 2 token minuses, 3 token adds, 4 request
   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // Each slot reacts only to fieldId 0, a change of the LiveData's value, and marks its own
      // bit: slot 0 sets 1, 1 sets 2, 2 sets 4, 3 sets 8 and 4 sets 16. Returning true asks the
      // framework to rebind; any other id returns false.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  if (localFieldId == 4) {
                     LiveData request = (LiveData)object;
                     if (fieldId == 0) {
                        synchronized (this) {
                           this.dirtyFlags |= 16L;
                           return true;
                        }
                     }
                  }
               } else {
                  // Slots 2 and 3 are cast to MediatorLiveData, so a registered LiveData of
                  // another type would throw ClassCastException here.
                  androidx.lifecycle.MediatorLiveData tokenAdds = (androidx.lifecycle.MediatorLiveData)object;
                  if (fieldId == 0) {
                     synchronized (this) {
                        this.dirtyFlags |= 8L;
                        return true;
                     }
                  }
               }
            } else {
               androidx.lifecycle.MediatorLiveData tokenMinuses = (androidx.lifecycle.MediatorLiveData)object;
               if (fieldId == 0) {
                  synchronized (this) {
                     this.dirtyFlags |= 4L;
                     return true;
                  }
               }
            }
         } else {
            LiveData promotion = (LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 2L;
                  return true;
               }
            }
         }
      } else {
         LiveData kicks = (LiveData)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         }
      }

      return false;
   }
}
