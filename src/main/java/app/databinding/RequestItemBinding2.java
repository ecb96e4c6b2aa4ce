/*
 * Fills one request row from three inputs: a Request, an expanded flag and a Resources object. It
 * writes only the views whose inputs changed. Each setter ORs a bit into dirtyFlags and schedules
 * a rebind. executeBindings() then takes and clears those bits, adds derived bits to a local copy
 * to pick which strings, drawables and visibility states to compute, and writes views in groups
 * keyed to the original bits. The constructor maps 19 views and ends with invalidateAll(), so the
 * first pass covers everything.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.card.MaterialCardView;
import com.jaldedex.common.retrofit.enums.RequestResult;
import com.jaldedex.common.retrofit.enums.RequestStatus;
import com.jaldedex.common.retrofit.model.Brand;
import com.jaldedex.common.retrofit.model.Category;
import com.jaldedex.common.retrofit.model.Model;
import com.jaldedex.common.retrofit.model.Request;
import com.jaldedex.common.retrofit.model.ServiceLevel;

import java.util.Date;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Binds one Request row. executeBindings() recomputes only the parts whose dirty bits are set, so each setter
 * must mark its bit before asking for a rebind. dirtyFlags starts at -1, and the invalidateAll() call at the
 * end of the constructor replaces that with 8.
 */
public final class RequestItemBinding2 extends ApiRequestBindingBase {
 // Bit 1: request, bit 2: expanded, bit 4: resources, bit 8: full rebind.
 public long dirtyFlags = -1L;
 /**
  * Views written by executeBindings(); the constructor takes each one from the mapBindings() array
  * by a fixed index and keeps it for the life of the binding.
  */
 public final TextView requestIdText;
 public final ImageView categoryIcon;
 public final TextView tagSidText;
 public final FrameLayout resultContainer;
 public final TextView resultText;
 public final FrameLayout additionalPhotoContainer;
 public final TextView authenticatorPendingView;
 public final TextView cancelledView;
 public final TextView toggleView;
 public final TextView timeoutText;
 public final TextView brandText;
 public final TextView modelText;
 public final TextView createdAtText;
 public final TextView completedAtText;
 public final TextView updatedAtText;
 public final MaterialCardView customCodeCard;
 public final TextView customCodeText;
 public final MaterialCardView tagSidCard;
 /**
  * Expects viewArray[0] to be the row root. mapBindings() returns 19 views by layout index, and
  * index 0, the RelativeLayout root, only has its tag cleared and is not kept in a field.
  */
 public RequestItemBinding2(View[] viewArray) {
  super(viewArray[0], 0, null);
  Object[] objectArray = ViewDataBinding.mapBindings(viewArray, 19, null, null);
  RelativeLayout relativeLayout = (RelativeLayout) objectArray[0];
  // The layout tags exist so that mapBindings() can locate views; once the views are mapped each
  // tag is reset to null.
  relativeLayout.setTag(null);
  TextView textView = (TextView) objectArray[1];
  requestIdText = textView;
  requestIdText.setTag(null);
  // Indices 10 to 18 are assigned before 2 to 9; only the index decides which view lands in which
  // field.
  ImageView imageView = (ImageView) objectArray[10];
  categoryIcon = imageView;
  categoryIcon.setTag(null);
  TextView textView2 = (TextView) objectArray[11];
  tagSidText = textView2;
  tagSidText.setTag(null);
  FrameLayout frameLayout = (FrameLayout) objectArray[12];
  resultContainer = frameLayout;
  resultContainer.setTag(null);
  TextView textView3 = (TextView) objectArray[13];
  resultText = textView3;
  resultText.setTag(null);
  FrameLayout frameLayout2 = (FrameLayout) objectArray[14];
  additionalPhotoContainer = frameLayout2;
  additionalPhotoContainer.setTag(null);
  TextView textView4 = (TextView) objectArray[15];
  authenticatorPendingView = textView4;
  authenticatorPendingView.setTag(null);
  TextView textView5 = (TextView) objectArray[16];
  cancelledView = textView5;
  cancelledView.setTag(null);
  TextView textView6 = (TextView) objectArray[17];
  toggleView = textView6;
  toggleView.setTag(null);
  TextView textView7 = (TextView) objectArray[18];
  timeoutText = textView7;
  timeoutText.setTag(null);
  TextView textView8 = (TextView) objectArray[2];
  brandText = textView8;
  brandText.setTag(null);
  TextView textView9 = (TextView) objectArray[3];
  modelText = textView9;
  modelText.setTag(null);
  TextView textView10 = (TextView) objectArray[4];
  createdAtText = textView10;
  createdAtText.setTag(null);
  TextView textView11 = (TextView) objectArray[5];
  completedAtText = textView11;
  completedAtText.setTag(null);
  TextView textView12 = (TextView) objectArray[6];
  updatedAtText = textView12;
  updatedAtText.setTag(null);
  MaterialCardView materialCardView = (MaterialCardView) objectArray[7];
  customCodeCard = materialCardView;
  customCodeCard.setTag(null);
  TextView textView13 = (TextView) objectArray[8];
  customCodeText = textView13;
  customCodeText.setTag(null);
  MaterialCardView materialCardView2 = (MaterialCardView) objectArray[9];
  tagSidCard = materialCardView2;
  tagSidCard.setTag(null);
  // Links this binding to its root views so that it can later be looked up from them.
  setRootTag(viewArray);
  // invalidateAll() sets the dirty flags to 8, so the first executeBindings() pass writes every view.
  invalidateAll();
 }
 @Override 
 public final boolean setVariable(int n, Object obj) {
  if (55 == n) {
   setRequest((Request)obj);
   return true;
  }
  if (92 == n) {
   setExpanded((Boolean)obj);
   return true;
  }
  if (79 == n) {
   setResources((Resources)obj);
   return true;
  }
  return false;
 }
 @Override
 public final void setRequest(Request request) {
  this.request = request;
  synchronized(this) {
   dirtyFlags |= 1L;
  }
  notifyPropertyChanged(55);
  requestRebind();
 }
 @Override
 public final void setResources(Resources resources) {
  this.resources = resources;
  synchronized(this) {
   dirtyFlags |= 4L;
  }
  notifyPropertyChanged(79);
  requestRebind();
 }
 @Override
 public final void setExpanded(boolean z) {
  expanded = z;
  synchronized(this) {
   dirtyFlags |= 2L;
  }
  notifyPropertyChanged(92);
  requestRebind();
 }
 @Override 
 public final void executeBindings() {
  long flags;
  synchronized(this) {
   flags = dirtyFlags;
   dirtyFlags = 0L;
  }
  // The inputs are read once into locals, so the whole pass works from one snapshot even if a
  // setter changes a field midway.
  Request request = this.request;
  boolean expanded = this.expanded;
  Resources resources = this.resources;
  boolean showAdditionalPhoto = false;
  boolean hasTagSid;
  int noServiceLevelTitle;
  Drawable resultBackground;
  String serviceLevelTitle;
  String updatedAtString;
  String requestIdString;
  String completedAtString;
  boolean isCompleted;
  boolean hasCustomCode;
  String customCodeString;
  String createdAtString;
  String resultKey;
  String tagSid;
  String statusText;
  String modelTitle;
  String brandTitle;
  boolean isKicks;
  boolean isLuxe;
  boolean notCompleted;
  RequestStatus status;
  if ((flags & 0xdL) != 0L) {
   // Dates, ids, category and codes are refreshed only on a request change or a full rebind. A
   // resources-only pass leaves them at their defaults, and the writes keyed to mask 9 skip them.
   if ((flags & 9L) != 0L) {
    Date completedAt;
    Date createdAt;
    int categoryId;
    String sid;
    Date updatedAt;
    String customCode;
    // A null request gives category 0 and null values, and the format calls below then receive
    // null arguments.
    if (request != null) {
     completedAt = request.getCompletedAt();
     tagSid = request.getTagSid();
     createdAt = request.getCreatedAt();
     categoryId = request.getCategoryId();
     sid = request.getSid();
     updatedAt = request.getUpdatedAt();
     status = request.getStatus();
     customCode = request.getCustomCode();
    } else {
     categoryId = 0;
     completedAt = null;
     status = null;
     customCode = null;
     tagSid = null;
     createdAt = null;
     sid = null;
     updatedAt = null;
    }
    // Each date or id string is formatted through the target view's own resources, not through the
    // resources variable.
    completedAtString = completedAtText.getResources().getString(2132083119, completedAt);
    createdAtString = createdAtText.getResources().getString(2132083161, createdAt);
    isKicks = Category.getKicksTags().contains(categoryId);
    isLuxe = Category.getLuxeTags().contains(categoryId);
    requestIdString = requestIdText.getResources().getString(2132083981, sid);
    updatedAtString = updatedAtText.getResources().getString(2132084370, updatedAt);
    // These two values are opposites: notCompleted shows updatedAtText and isCompleted shows
    // completedAtText. A null status counts as not completed.
    RequestStatus completedStatus = RequestStatus.COMPLETED;
    if (status != completedStatus) {
     notCompleted = true;
    } else {
     notCompleted = false;
    }
    isCompleted = status == completedStatus;
    customCodeString = customCodeText.getResources().getString(2132083166, customCode);
    if ((flags & 0x100000L) != 0L) {
     flags |= isKicks ? 128L : 64L;
    }
    // Records which tag id string is needed. A kicks category gets 0x20000 and any other gets
    // 0x10000; then luxe gets 0x200000 and non-luxe gets 0x100000. Under 0x10000 the choice is
    // 0x800000 for luxe or 0x400000 for the default. Example: a luxe, non-kicks request ends up
    // with 0x10000, 0x200000 and 0x800000.
    if ((flags & 9L) != 0L) {
     if (isKicks) {
      flags |= 0x20000L;
     } else {
      flags |= 0x10000L;
     }
    }
    if ((flags & 9L) != 0L) {
     if (isLuxe) {
      flags |= 0x200000L;
     } else {
      flags |= 0x100000L;
     }
    }
    if ((flags & 0x10000L) != 0L) {
     if (isLuxe) {
      flags |= 0x800000L;
     } else {
      flags |= 0x400000L;
     }
    }
    // A null tag id or custom code is treated like an empty one: a length of 0 hides the matching
    // card.
    int tagSidLength = tagSid != null ? tagSid.length() : 0;
    int customCodeLength = customCode != null ? customCode.length() : 0;
    hasTagSid = tagSidLength > 0;
    if (customCodeLength > 0) {
     hasCustomCode = true;
    } else {
     hasCustomCode = false;
    }
   } else {
    // A resources-only pass takes these defaults; none of them is written, because their writes
    // require mask 9.
    hasTagSid = false;
    hasCustomCode = false;
    isKicks = false;
    isLuxe = false;
    notCompleted = false;
    isCompleted = false;
    completedAtString = null;
    status = null;
    tagSid = null;
    createdAtString = null;
    requestIdString = null;
    customCodeString = null;
    updatedAtString = null;
   }
   RequestResult requestResult;
   Model model;
   Brand brand;
   ServiceLevel serviceLevel;
   // Titles, status text and result key depend on both the request and resources, so they are
   // computed whenever mask 0xd matches. Each is null when its source object is null.
   if (request != null) {
    brand = request.getBrand();
    serviceLevel = request.getServiceLevel();
    model = request.getModel();
    requestResult = request.getResult();
    statusText = request.status(resources);
   } else {
    brand = null;
    serviceLevel = null;
    model = null;
    requestResult = null;
    statusText = null;
   }
   if (brand != null) {
    brandTitle = brand.title(resources);
   } else {
    brandTitle = null;
   }
   if (serviceLevel != null) {
    serviceLevelTitle = serviceLevel.title(resources);
   } else {
    serviceLevelTitle = null;
   }
   if (model != null) {
    modelTitle = model.title(resources);
   } else {
    modelTitle = null;
   }
   if (requestResult != null) {
    resultKey = requestResult.getKey(resources, request);
   } else {
    resultKey = null;
   }
   // A missing service level title sets 0x200, which later asks the request for its timeout text.
   // Otherwise 0x100 is set and the title itself goes into timeoutText.
   if (serviceLevelTitle == null) {
    noServiceLevelTitle = 1;
   } else {
    noServiceLevelTitle = 0;
   }
   if ((flags & 0xdL) != 0L) {
    if (noServiceLevelTitle != 0) {
     flags |= 0x200L;
    } else {
     flags |= 0x100L;
    }
   }
   // The result background depends on the request and the root context, not on resources, so it is
   // only built when mask 9 matches.
   if ((flags & 9L) != 0L && requestResult != null) {
    resultBackground = requestResult.getBackground(mRoot.getContext());
   } else {
    resultBackground = null;
   }
  } else {
   // Only the expanded flag changed here, so every request-derived value takes its default and the
   // writes that would use them stay skipped.
   isKicks = false;
   isLuxe = false;
   notCompleted = false;
   hasCustomCode = false;
   isCompleted = false;
   noServiceLevelTitle = 0;
   resultBackground = null;
   updatedAtString = null;
   brandTitle = null;
   modelTitle = null;
   requestIdString = null;
   customCodeString = null;
   statusText = null;
   resultKey = null;
   completedAtString = null;
   status = null;
   tagSid = null;
   serviceLevelTitle = null;
   hasTagSid = false;
   createdAtString = null;
  }
  // A collapsed row (expanded false) sets 0x80000, 0x8000, 0x2000 and 0x800 to request the status
  // checks below. An expanded row sets 0x45400 instead, which leaves those checks false.
  long expandedFlags = flags & 0xbL;
  boolean collapsed;
  if (expandedFlags != 0L) {
   collapsed = !expanded;
   if (expandedFlags != 0L) {
    if (!expanded) {
     flags |= 0x8a800L;
    } else {
     flags |= 0x45400L;
    }
   }
  } else {
   collapsed = false;
  }
  String luxeTagSidString;
  String defaultTagSidString;
  String timeoutString;
  int userPending;
  boolean authenticatorPending;
  boolean cancelled;
  String kicksTagSidString;
  // 0xcaaa00 gathers every bit that needs a tag id string, the timeout text or a status check;
  // when none is set they all default to off or null.
  if ((flags & 0xcaaa00L) != 0L) {
   if ((flags & 0xc20000L) != 0L) {
    if (request != null) {
     tagSid = request.getTagSid();
    }
    if ((flags & 0x800000L) != 0L) {
     luxeTagSidString = tagSidText.getResources().getString(2132083591, tagSid);
    } else {
     luxeTagSidString = null;
    }
    if ((flags & 0x400000L) != 0L) {
     defaultTagSidString = tagSidText.getResources().getString(2132082864, tagSid);
    } else {
     defaultTagSidString = null;
    }
    if ((flags & 0x20000L) != 0L) {
     kicksTagSidString = tagSidText.getResources().getString(2132083482, tagSid);
    } else {
     kicksTagSidString = null;
    }
   } else {
    kicksTagSidString = null;
    defaultTagSidString = null;
    luxeTagSidString = null;
   }
   // The request's timeout string is fetched only when no service level title exists, that is when
   // 0x200 is set.
   timeoutString = (flags & 0x200L) != 0L && request != null ? request.serviceLevelTimeout(resources) : null;
   // Status is reread here because an expanded-only pass skipped the earlier read. Example: flags
   // 2 with expanded false adds 0x8a800, so collapsing a COMPLETED row recomputes isCompleted as
   // true without any request change.
   if ((flags & 0x8a800L) != 0L) {
    if (request != null) {
     status = request.getStatus();
    }
    if ((flags & 0x80000L) != 0L && status == RequestStatus.USER_PENDING) {
     userPending = 1;
    } else {
     userPending = 0;
    }
    if ((flags & 0x2000L) != 0L && status == RequestStatus.CANCELLED) {
     cancelled = true;
    } else {
     cancelled = false;
    }
    if ((flags & 0x8000L) != 0L) {
     if (status == RequestStatus.COMPLETED) {
      isCompleted = true;
     } else {
      isCompleted = false;
     }
    }
    authenticatorPending = (flags & 0x800L) != 0L && status == RequestStatus.AUTHENTICATOR_PENDING;
   } else {
    cancelled = false;
    userPending = 0;
    authenticatorPending = false;
   }
  } else {
   cancelled = false;
   userPending = 0;
   authenticatorPending = false;
   timeoutString = null;
   kicksTagSidString = null;
   defaultTagSidString = null;
   luxeTagSidString = null;
  }
  // Icon choice for a non-luxe category (0x100000): kicks gets 2131230926 and any other gets
  // 2131230927. A luxe category is given 2131230927 further down. Example: a category in both tag
  // sets gets no icon here and then the luxe one, while its tag id text still follows the kicks
  // branch.
  Drawable categoryDrawable = (flags & 0x100000L) != 0L
    ? isKicks ? AppCompatResources.getDrawable(categoryIcon.getContext(), 2131230926) : AppCompatResources.getDrawable(categoryIcon.getContext(), 2131230927) : null;
  // timeoutText shows the service level title when there is one; otherwise it keeps the request's
  // timeout string from above.
  if ((flags & 0xdL) != 0L) {
   if (noServiceLevelTitle == 0) {
    timeoutString = serviceLevelTitle;
   }
  } else {
   timeoutString = null;
  }
  // An expanded row forces the status badges, the result and the photo prompt off, so only a
  // collapsed row can show them. Example: a collapsed COMPLETED request gives showResult true, and
  // expanding it gives false.
  long collapsedFlags = flags & 0xbL;
  boolean showResult;
  if (collapsedFlags != 0L) {
   if (!collapsed) {
    authenticatorPending = false;
   }
   if (!collapsed) {
    cancelled = false;
   }
   showResult = collapsed ? isCompleted : false;
   if (!collapsed) {
    userPending = 0;
   }
   // Only a collapsed USER_PENDING row sets 0x20, and that is the one case that reads
   // getAdditionalPhotoRequested() below.
   if (collapsedFlags != 0L) {
    if (userPending != 0) {
     flags |= 0x20L;
    } else {
     flags |= 0x10L;
    }
   }
  } else {
   userPending = 0;
   cancelled = false;
   showResult = false;
   authenticatorPending = false;
  }
  long requestFlags = flags & 9L;
  // When the request did not change, the icon is cleared because this pass does not write it.
  if (requestFlags != 0L) {
   if (isLuxe) {
    categoryDrawable = AppCompatResources.getDrawable(categoryIcon.getContext(), 2131230927);
   }
  } else {
   categoryDrawable = null;
  }
  // For non-kicks categories, a luxe category replaces the default tag id string with the luxe
  // one.
  if ((flags & 0x10000L) != 0L) {
   if (isLuxe) {
    defaultTagSidString = luxeTagSidString;
   }
  } else {
   defaultTagSidString = null;
  }
  String tagSidString = requestFlags != 0L ? isKicks ? kicksTagSidString : defaultTagSidString : null;
  boolean additionalPhotoRequested = (flags & 0x20L) != 0L && request != null ? request.getAdditionalPhotoRequested() : false;
  long visibilityFlags = flags & 0xbL;
  // The extra photo prompt appears only for a collapsed USER_PENDING request whose additional
  // photo was requested.
  if (visibilityFlags != 0L && userPending != 0) {
   showAdditionalPhoto = additionalPhotoRequested;
  }
  // The writes are grouped by the original bits: request data under 9, state visibility under 0xb,
  // resource-dependent text under 0xd and the toggle under 0xa. A full rebind (bit 8) matches
  // every group.
  if (requestFlags != 0L) {
   TextViewBindingAdapter.setText(requestIdText, requestIdString);
   categoryIcon.setImageDrawable(categoryDrawable);
   TextViewBindingAdapter.setText(tagSidText, tagSidString);
   resultContainer.setBackground(resultBackground);
   TextViewBindingAdapter.setText(createdAtText, createdAtString);
   TextViewBindingAdapter.setText(completedAtText, completedAtString);
   BindingAdapters.setViewVisibleAnim(completedAtText, null, isCompleted, null, null);
   TextViewBindingAdapter.setText(updatedAtText, updatedAtString);
   BindingAdapters.setViewVisibleAnim(updatedAtText, null, notCompleted, null, null);
   BindingAdapters.setViewVisibleAnim(customCodeCard, null, hasCustomCode, null, null);
   TextViewBindingAdapter.setText(customCodeText, customCodeString);
   BindingAdapters.setViewVisibleAnim(tagSidCard, null, hasTagSid, null, null);
  }
  if (visibilityFlags != 0L) {
   BindingAdapters.setViewVisibleAnim(resultContainer, null, showResult, null, null);
   BindingAdapters.setViewVisibleAnim(additionalPhotoContainer, null, showAdditionalPhoto, null, null);
   BindingAdapters.setViewVisibleAnim(authenticatorPendingView, null, authenticatorPending, null, null);
   BindingAdapters.setViewVisibleAnim(cancelledView, null, cancelled, null, null);
  }
  if ((flags & 0xdL) != 0L) {
   TextViewBindingAdapter.setText(resultText, resultKey);
   // Both badges receive the same status text; which one is visible was decided by the status
   // checks in the 0xb group.
   TextViewBindingAdapter.setText(authenticatorPendingView, statusText);
   TextViewBindingAdapter.setText(cancelledView, statusText);
   TextViewBindingAdapter.setText(timeoutText, timeoutString);
   TextViewBindingAdapter.setText(brandText, brandTitle);
   TextViewBindingAdapter.setText(modelText, modelTitle);
  }
  if ((flags & 0xaL) != 0L) {
   // The toggle view is visible exactly while the row is expanded.
   BindingAdapters.setViewVisibleAnim(toggleView, null, expanded, null, null);
  }
 }
 @Override
 public final boolean hasPendingBindings() {
  synchronized(this) {
   if (dirtyFlags != 0) {
    return true;
   } else {
    return false;
   }
  }
 }
 @Override
 public final void invalidateAll() {
  synchronized(this) {
   dirtyFlags = 8;
  }
  requestRebind();
 }
 @Override 
 public final boolean onFieldChange(int n, int n2, Object obj) {
  return false;
 }
}
