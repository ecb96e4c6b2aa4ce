/*
 * Binds thirteen values onto a list row made of text views, icons, spacers and a badge container.
 * Each setter stores its value, sets its own bit in dirtyFlags and requests a rebind.
 * executeBindings copies and clears the bits, derives visibility, gravity, color and status-icon
 * state, and writes only the view properties whose mask matches. Bit 0x2000, set by invalidateAll,
 * is in every apply mask, so a full rebind rewrites everything. The subtitle's visibility and the
 * status icon each depend on more than one setter.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.appcompat.content.res.AppCompatResources;

public final class ListItemBinding2 extends ItemSettingBinding {

  /**
   * Bits 0x1 to 0x1000 belong to the thirteen setters, in setVariable order, and 0x2000 requests a
   * full rebind. Bits from 0x4000 upward are set only on the local copy inside executeBindings,
   * where they record branch results.
   */
  public long dirtyFlags;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final carbon.widget.LinearLayout badgeContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final Space spaceLeft;

  @NonNull
  public final Space spaceRight;

  @NonNull
  public final TextView subtitleText3;

  @NonNull
  public final TextView titleText2;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final ImageView statusIcon;

  /**
   * mapBindings fills thirteen slots. The slot indexes don't follow field order (leadingIcon is
   * slot 10, titleText2 is slot 5), so each cast must keep its slot index. Each tag is cleared
   * after lookup.
   */
  public ListItemBinding2(@NonNull View[] bindingComponents) {
    super(bindingComponents[0], 0, null);
    dirtyFlags = -1L;
    Object[] varnames = ViewDataBinding.mapBindings(bindingComponents, 13, null, null);
    rootLayout = (LinearLayout) varnames[0];
    rootLayout.setTag(null);
    avatarImage = (ShapeableImageView) varnames[1];
    avatarImage.setTag(null);
    leadingIcon = (ImageView) varnames[10];
    leadingIcon.setTag(null);
    badgeContainer = (carbon.widget.LinearLayout) varnames[11];
    badgeContainer.setTag(null);
    divider = (View) varnames[12];
    divider.setTag(null);
    trailingIcon = (ImageView) varnames[2];
    trailingIcon.setTag(null);
    spaceLeft = (Space) varnames[3];
    spaceLeft.setTag(null);
    spaceRight = (Space) varnames[4];
    spaceRight.setTag(null);
    subtitleText3 = (TextView) varnames[6];
    subtitleText3.setTag(null);
    titleText2 = (TextView) varnames[5];
    titleText2.setTag(null);
    labelText = (TextView) varnames[7];
    labelText.setTag(null);
    spaceTop = (Space) varnames[8];
    spaceTop.setTag(null);
    statusIcon = (ImageView) varnames[9];
    statusIcon.setTag(null);
    setRootTag(bindingComponents);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (105 == variableId) {
        setTitleBadge((String) variable);
    }
    else if (103 == variableId) {
        setSubtitleBadge((String) variable);
    }
    else if (45 == variableId) {
        setText((String) variable);
    }
    else if (41 == variableId) {
        setGravityStartEnabled((Boolean) variable);
    }
    else if (25 == variableId) {
        setStartImage((Drawable) variable);
    }
    else if (68 == variableId) {
        setClickHandler((View.OnClickListener) variable);
    }
    else if (27 == variableId) {
        setExpandedMargin((Integer) variable);
    }
    else if (75 == variableId) {
        setBadge((String) variable);
    }
    else if (54 == variableId) {
        setDidSetupChildren((Boolean) variable);
    }
    else if (112 == variableId) {
        setStartBadge2Visible((Boolean) variable);
    }
    else if (111 == variableId) {
        setStartBadgeVisible((Boolean) variable);
    }
    else if (109 == variableId) {
        setStartBadge((String) variable);
    }
    else if (26 == variableId) {
        setEndImage((Drawable) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleBadge(@Nullable String titleBadge) {
    this.titleBadge = titleBadge;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(105);
    requestRebind();
  }

  @Override
  public void setSubtitleBadge(@Nullable String subtitleBadge) {
    this.subtitleBadge = subtitleBadge;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(103);
    requestRebind();
  }

  @Override
  public void setText(@Nullable String text) {
    this.text = text;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(45);
    requestRebind();
  }

  @Override
  public void setGravityStartEnabled(boolean gravityStartEnabled) {
    this.gravityStartEnabled = gravityStartEnabled;
    synchronized(this) {
        dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(41);
    requestRebind();
  }

  @Override
  public void setStartImage(@Nullable Drawable startImage) {
    this.startImage = startImage;
    synchronized(this) {
        dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(25);
    requestRebind();
  }

  @Override
  public void setClickHandler(@Nullable View.OnClickListener clickHandler) {
    this.clickHandler = clickHandler;
    synchronized(this) {
        dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(68);
    requestRebind();
  }

  @Override
  public void setExpandedMargin(int expandedMargin) {
    this.expandedMargin = expandedMargin;
    synchronized(this) {
        dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(27);
    requestRebind();
  }

  @Override
  public void setBadge(@Nullable String badge) {
    this.badge = badge;
    synchronized(this) {
        dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(75);
    requestRebind();
  }

  @Override
  public void setDidSetupChildren(boolean didSetupChildren) {
    this.didSetupChildren = didSetupChildren;
    synchronized(this) {
        dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(54);
    requestRebind();
  }

  @Override
  public void setStartBadge2Visible(@Nullable Boolean startBadge2Visible) {
    this.startBadge2Visible = startBadge2Visible;
    synchronized(this) {
        dirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(112);
    requestRebind();
  }

  @Override
  public void setStartBadgeVisible(@Nullable Boolean startBadgeVisible) {
    this.startBadgeVisible = startBadgeVisible;
    synchronized(this) {
        dirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(111);
    requestRebind();
  }

  @Override
  public void setStartBadge(@Nullable String startBadge) {
    this.startBadge = startBadge;
    synchronized(this) {
        dirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(109);
    requestRebind();
  }

  @Override
  public void setEndImage(@Nullable Drawable endImage) {
    this.endImage = endImage;
    synchronized(this) {
        dirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(26);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // The fields are read once into locals, so the rest of the pass works from one consistent set
    // of inputs.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }
    String titleBadge = this.titleBadge;
    String subtitleBadge = this.subtitleBadge;
    String text = this.text;
    boolean gravityStartEnabled = this.gravityStartEnabled;
    Drawable startImage = this.startImage;
    View.OnClickListener clickHandler = this.clickHandler;
    int expandedMargin = this.expandedMargin;
    String badge = this.badge;
    boolean didSetupChildren = this.didSetupChildren;
    Boolean startBadge2Visible = this.startBadge2Visible;
    Boolean startBadgeVisible = this.startBadgeVisible;
    String startBadge = this.startBadge;
    Drawable endImage = this.endImage;
    // The divider shows exactly when gravityStartEnabled is false. Outside its mask the false
    // value is never applied.
    boolean dividerVisible = (dirtyFlags & 0x2008L) != 0L ? !gravityStartEnabled : false;
    long startImageDirty = dirtyFlags & 0x2490L;
    boolean startImageNull;
    // Bit 0x8000 records a null startImage and 0x4000 a non-null one. The mask also covers badge
    // and startBadgeVisible because the status icon below depends on all three.
    if (startImageDirty != 0L) {
        startImageNull = startImage == null;
        if (startImageDirty != 0L) {
            if (startImageNull) {
                dirtyFlags |= 0x8000L;
            }
            else {
                dirtyFlags |= 0x4000L;
            }
        }
    }
    else {
        startImageNull = false;
    }
    long expandedMarginDirty = dirtyFlags & 0x2040L;
    boolean expandedMarginSet;
    if (expandedMarginDirty != 0L) {
        // A zero expandedMargin is later replaced by a color resource before it reaches
        // statusIcon, while a nonzero one passes through unchanged.
        expandedMarginSet = expandedMargin != 0;
        if (expandedMarginDirty != 0L) {
            dirtyFlags |= expandedMarginSet ? 0x800000L : 0x400000L;
        }
    }
    else {
        expandedMarginSet = false;
    }
    long startBadge2VisibleDirty = dirtyFlags & 0x2200L;
    int badgeGravity;
    int badgeColor;
    if (startBadge2VisibleDirty != 0L) {
        // safeUnbox turns a null startBadge2Visible into false. True gives END gravity and the
        // first color resource; false or null gives START gravity and the second.
        boolean badgeAlignedEnd = ViewDataBinding.safeUnbox(startBadge2Visible);
        if (startBadge2VisibleDirty != 0L) {
            dirtyFlags |= badgeAlignedEnd ? 0x2080000L : 0x1040000L;
        }
        // 8388613 = Gravity.END, 8388611 = Gravity.START
        badgeGravity = badgeAlignedEnd ? 8388613 : 8388611;
        if (badgeAlignedEnd) {
            badgeColor = ViewDataBinding.getColorFromResource(badgeContainer, 2131100110);
        }
        else {
            badgeColor = ViewDataBinding.getColorFromResource(badgeContainer, 2131100258);
        }
    }
    else {
        // These zeros are never written, because the badge container is updated only under the
        // same 0x2200 mask.
        badgeColor = 0;
        badgeGravity = 0;
    }
    long startBadgeDirty = dirtyFlags & 0x2804L;
    boolean hasStartBadge;
    if (startBadgeDirty != 0L) {
        // startBadge counts as present only when it is non-null and non-empty. Bit 0x100000 marks
        // it absent, which is the only case where hasText is evaluated.
        hasStartBadge = (startBadge != null ? startBadge.length() : 0) > 0;
        if (startBadgeDirty != 0L) {
            if (hasStartBadge) {
                dirtyFlags |= 0x200000L;
            }
            else {
                dirtyFlags |= 0x100000L;
            }
        }
    }
    else {
        hasStartBadge = false;
    }
    // subtitleVisible is hasStartBadge or hasText. For example, an empty startBadge with text
    // "Name" sets 0x100000, so hasText is true and the subtitle shows. A startBadge of "x" shows
    // the subtitle whatever text holds.
    boolean hasText = (dirtyFlags & 0x100000L) != 0L && (text != null ? text.length() : 0) > 0;
    if ((dirtyFlags & 0x2040L) != 0L) {
        // When expandedMargin is 0, the resource color is stored into it and passed to
        // setImageView at the end. The else branch's 0 is never used, since that call checks the
        // same 0x2040 mask.
        if (!expandedMarginSet) {
            expandedMargin = ViewDataBinding.getColorFromResource(statusIcon, 2131100084);
        }
    }
    else {
        expandedMargin = 0;
    }
    boolean statusIconAllowed;
    // The status icon is allowed only if startImage is null and startBadgeVisible unboxes to
    // false, with null counting as false. Just below, a non-null startImage forces it off.
    if ((dirtyFlags & 0x8000L) != 0L) {
        statusIconAllowed = !ViewDataBinding.safeUnbox(startBadgeVisible);
    }
    else {
        statusIconAllowed = false;
    }
    long statusIconDirty = dirtyFlags & 0x2490L;
    if (statusIconDirty != 0L) {
        if (!startImageNull) {
            statusIconAllowed = false;
        }
        if (statusIconDirty != 0L) {
            // Bit 0x20000 marks an allowed icon, so badgeEmpty is checked only in that case.
            dirtyFlags = statusIconAllowed ? dirtyFlags | 0x20000L : dirtyFlags | 0x10000L;
        }
    }
    else {
        statusIconAllowed = false;
    }
    long subtitleDirty = dirtyFlags & 0x2804L;
    boolean subtitleVisible = subtitleDirty != 0L ? (hasStartBadge ? true : hasText) : false;
    boolean badgeEmpty = (dirtyFlags & 0x20000L) != 0L && (badge != null ? badge.length() : 0) == 0;
    long statusIconVisibilityDirty = dirtyFlags & 0x2490L;
    // For example, a null startImage, a null startBadgeVisible and an empty or null badge make the
    // status icon visible. A non-empty badge, any startImage or startBadgeVisible true hides it.
    boolean statusIconVisible = statusIconVisibilityDirty != 0L && statusIconAllowed ? badgeEmpty : false;
    if ((dirtyFlags & 0x2020L) != 0L) {
        rootLayout.setOnClickListener(clickHandler);
    }
    if ((dirtyFlags & 0x2100L) != 0L) {
        BindingAdapters.setViewInvisible(rootLayout, null, didSetupChildren);
    }
    if ((dirtyFlags & 0x2080L) != 0L) {
        // badge goes to setImageViewPicasso2 together with a drawable loaded from resources, and
        // it also decides the avatar's visibility.
        BindingAdapters.setImageViewPicasso2(avatarImage, null, Boolean.TRUE, null, null, null, Boolean.TRUE, null, AppCompatResources.getDrawable(avatarImage.getContext(), 2131231027), null, null, Boolean.TRUE, null, null, null, null, badge, null);
        BindingAdapters.setViewVisibleAnim(avatarImage, null, badge, null, null);
    }
    if ((dirtyFlags & 0x2010L) != 0L) {
        leadingIcon.setImageDrawable(startImage);
        BindingAdapters.setViewVisibleAnim(leadingIcon, null, startImage, null, null);
    }
    if ((dirtyFlags & 0x2200L) != 0L) {
        badgeContainer.setBackground(new ColorDrawable(badgeColor));
        badgeContainer.setGravity(badgeGravity);
    }
    // No setter sets 0x2000, so this container setup runs only after construction or
    // invalidateAll.
    if ((dirtyFlags & 0x2000L) != 0L) {
        BindingAdapters.setViewGroup(badgeContainer, null, null, null, Boolean.FALSE);
    }
    if ((dirtyFlags & 0x2400L) != 0L) {
        BindingAdapters.setViewVisibleAnim(badgeContainer, null, startBadgeVisible, null, null);
    }
    if ((dirtyFlags & 0x2008L) != 0L) {
        BindingAdapters.setViewVisibleAnim(divider, null, dividerVisible, null, null);
    }
    // endImage sets the trailing icon and is also the value each spacer's setViewInvisible
    // receives, so all four views change together.
    if ((dirtyFlags & 0x3000L) != 0L) {
        trailingIcon.setImageDrawable(endImage);
        BindingAdapters.setViewVisibleAnim(trailingIcon, null, endImage, null, null);
        BindingAdapters.setViewInvisible(spaceLeft, null, endImage);
        BindingAdapters.setViewInvisible(spaceRight, null, endImage);
        BindingAdapters.setViewInvisible(spaceTop, null, endImage);
    }
    if ((dirtyFlags & 0x2002L) != 0L) {
        TextViewBindingAdapter.setText(titleText2, subtitleBadge);
    }
    // text becomes the subtitle's hint while startBadge becomes its text, and the subtitle's
    // visibility combines both.
    if ((dirtyFlags & 0x2004L) != 0L) {
        subtitleText3.setHint(text);
    }
    if ((dirtyFlags & 0x2800L) != 0L) {
        TextViewBindingAdapter.setText(subtitleText3, startBadge);
    }
    if (subtitleDirty != 0L) {
        BindingAdapters.setViewVisibleAnim(subtitleText3, null, subtitleVisible, null, null);
    }
    if ((dirtyFlags & 0x2001L) != 0L) {
        TextViewBindingAdapter.setText(labelText, titleBadge);
        BindingAdapters.setViewVisibleAnim(labelText, null, titleBadge, null, null);
    }
    if ((dirtyFlags & 0x2040L) != 0L) {
        BindingAdapters.setImageView(statusIcon, null, null, Integer.valueOf(expandedMargin), null);
    }
    if (statusIconVisibilityDirty != 0L) {
        BindingAdapters.setViewVisibleAnim(statusIcon, null, statusIconVisible, null, null);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
