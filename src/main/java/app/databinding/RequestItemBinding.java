/*
 * Binds a Request into a list item: a photo badge, a cover image, an unread indicator, and an
 * included details header that receives the request, the resources and an expanded flag through
 * its own setters. setVariable marks the data, expanded and resources bits. Ids 53 and 18 are
 * accepted without being kept. executeBindings recomputes each view only for the bits that feed
 * it, then executes the header in the same pass.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldedex.common.retrofit.enums.RequestStatus;
import com.jaldedex.common.retrofit.model.Request;

import androidx.appcompat.content.res.AppCompatResources;

public final class RequestItemBinding extends RequestBinding {

  public static final IncludedLayouts INCLUDES;
  static {
    INCLUDES = new IncludedLayouts(6);
    // The LinearLayout at slot 2 includes "layout_request_details" into slot 5.
    INCLUDES.setIncludes(2, new String[] {"layout_request_details"}, new int[] {5}, new int[] {2131624319});
  }
  

  // 0x1: data, 0x4: expanded, 0x8: resources, 0x20: full rebind; 0x40/0x80 are set while binding
  public long dirtyFlags = -1L;

  public final View badgeView;

  public final ImageView itemImage;

  public final ShapeableImageView statusImage;

  public final ApiRequestBindingBase headerLayout;


  public RequestItemBinding(View root) {
    super(root, 0, null);
    final Object[] bindings = mapBindings(root, 6, RequestItemBinding.INCLUDES, null);
    ((FrameLayout) bindings[0]).setTag(null);
    this.badgeView = (View) bindings[1];
    this.badgeView.setTag(null);
    ((LinearLayout) bindings[2]).setTag(null);
    // The header comes from slot 5 and is registered as a child binding.
    this.headerLayout = (ApiRequestBindingBase) bindings[5];
    setContainedBinding(this.headerLayout);
    this.itemImage = (ImageView) bindings[3];
    this.itemImage.setTag(null);
    this.statusImage = (ShapeableImageView) bindings[4];
    this.statusImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in the header also counts as pending here.
    if (headerLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x20L;
    }
    // A full rebind also invalidates the header.
    headerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (55 == variableId) {
      this.request = (Request) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(55);
      requestRebind();
    }
    else if (53 == variableId) {
      // accepted but not bound in this layout
      Integer dimension = (Integer) variable;
    }
    else if (92 == variableId) {
      // The value is stored in enabled and later passed to the header as its expanded state.
      this.enabled = (Boolean) variable;
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(92);
      requestRebind();
    }
    else if (79 == variableId) {
      this.resources = (Resources) variable;
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(79);
      requestRebind();
    }
    else if (18 == variableId) {
      // accepted but not bound in this layout
      Context context = (Context) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Request data = this.request;
    boolean expandedBoolean = this.enabled;
    Resources staticResources = this.resources;
    boolean getUserUnreadCountGT0 = false;
    boolean dataStatusUSER_PENDING = false;
    boolean dataGetAdditionalPhotoRequested = false;
    String dataProductTitle = null;
    String dataCoverImageUrlStaticResources = null;

    // Mask 0x29 is a data change, a resources change or a full rebind. The inner 0x21 block needs
    // only the request.
    if ((dirtyFlags & 0x29L) != 0) {
      if ((dirtyFlags & 0x21L) != 0) {
        Integer dataGetUserUnreadCount = null;
        RequestStatus dataStatus = null;
        if (data != null) {
          dataGetUserUnreadCount = data.getUserUnreadCount();
          dataStatus = data.getStatus();
          dataProductTitle = data.getProductTitle();
        }
        // safeUnbox turns a null count into 0, so a missing count hides the status image.
        int userUnreadCount = safeUnbox(dataGetUserUnreadCount);
        dataStatusUSER_PENDING = dataStatus == RequestStatus.USER_PENDING;
        // 0x80 marks USER_PENDING and gates the additional-photo lookup below, while 0x40 marks
        // any other status.
        if (dataStatusUSER_PENDING) {
          dirtyFlags |= 0x80L;
        }
        else {
          dirtyFlags |= 0x40L;
        }
        // For example, a count of 3 shows the status image, and 0 or null hides it.
        getUserUnreadCountGT0 = userUnreadCount > 0;
      }
      if (data != null) {
        // The cover URL takes the resources, which is why this sits outside the data-only block.
        dataCoverImageUrlStaticResources = data.coverImageUrl(staticResources);
      }
    }
    // the extra photo badge only applies to requests pending on the user
    boolean additionalPhotoRequested = (dirtyFlags & 0x80L) != 0 && data != null ? data.getAdditionalPhotoRequested() : false;
    // For example, a USER_PENDING request with the additional-photo flag true shows the badge. Any
    // other status leaves the badge hidden whatever that flag holds.
    if ((dirtyFlags & 0x21L) != 0 && dataStatusUSER_PENDING) {
      dataGetAdditionalPhotoRequested = additionalPhotoRequested;
    }

    if ((dirtyFlags & 0x21L) != 0) {
      // The badge, request, status image and description are refreshed only on a data change or a
      // full rebind.
      BindingAdapters.setViewVisibleAnim(this.badgeView, null, dataGetAdditionalPhotoRequested, null, null);
      this.headerLayout.setRequest(data);
      BindingAdapters.setViewVisibleAnim(this.statusImage, null, getUserUnreadCountGT0, null, null);
      if (getBuildSdkInt() >= 4) {
        this.itemImage.setContentDescription(dataProductTitle);
      }
    }
    // Each header setter fires only for its own input: resources on 0x28, expanded on 0x24.
    if ((dirtyFlags & 0x28L) != 0) {
      this.headerLayout.setResources(staticResources);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      this.headerLayout.setExpanded(expandedBoolean);
    }
    if ((dirtyFlags & 0x29L) != 0) {
      // The image reloads when the request, the resources or a full rebind is pending, passing a
      // drawable resolved from the image's context.
      BindingAdapters.setImageViewPicasso2(this.itemImage, null, true, null, null, null, true, null, AppCompatResources.getDrawable(this.itemImage.getContext(), 2131231512), null, null, true, null, null, null, null, dataCoverImageUrlStaticResources, null);
    }
    // Runs after the header's setters so their changes land in this same pass.
    executeBindingsOn(this.headerLayout);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
