/*
 * Binds a marketplace review screen: a chat-driven submit button and prefilled comment, a
 * five-star rating, a loading-driven enabled state, selling-dependent texts and a comment error.
 * executeBindings splits its work by dirty bits: 0x1 comment error, 0x2 chat, 0x4 loading, 0x8
 * rating, 0x10 selling, 0x20 fragment and 0x40 full refresh. It refreshes only the views whose
 * mask shares a set bit. Each observable it reads is registered under an index from 0 to 4, and
 * onFieldChange maps a change on that index back to its bit. The five star views share click
 * callbacks that _internalCallbackOnClick turns into ratings 1 to 5 on the fragment.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldedex.client.fragment.chat.MarketplaceReviewFragment;
import com.jaldedex.client.viewmodel.ChatViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.enums.MarketplaceReviewButtonType;
import com.jaldedex.common.retrofit.model.AssetImage;
import com.jaldedex.common.retrofit.model.Chat;
import com.jaldedex.common.retrofit.model.MarketplaceReview;

/**
 * Implementing the click handler lets each ClickCallback pass its numeric id back into
 * _internalCallbackOnClick.
 */
public final class MarketplaceReviewFragmentBinding extends MarketplaceReviewBinding implements app.generated.callback.ClickHandler
{
  /**
   * Thirteen binding slots; the toolbar include sits inside the root view in slot 0 and its
   * binding lands in slot 12.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
  /**
   * All bits are set until invalidateAll() in the constructor replaces them with 0x40.
   */
  public long mDirtyFlags = -1L;
  public final FlexboxLayout mboundView10;
  public final ImageView mboundView11;
  public final ImageView mboundView12;
  public final ImageView mboundView13;
  public final ImageView mboundView14;
  public final ImageView mboundView15;
  public final TextInputLayout mboundView16;
  public final CoordinatorLayout mboundView0;
  public final ToolbarBinding mboundView01;
  public final TextView mboundView1;
  public final MaterialButton submitButton;
  public final app.generated.callback.ClickCallback mCallback1;
  public final app.generated.callback.ClickCallback mCallback2;
  public final app.generated.callback.ClickCallback mCallback3;
  public final app.generated.callback.ClickCallback mCallback4;
  public final app.generated.callback.ClickCallback mCallback5;

  static {
    String[] ss = {"layout_toolbar_common"};
    sIncludes.setIncludes(0, new int[]{12}, new int[]{2131624344}, ss);
  }

  public MarketplaceReviewFragmentBinding(final View view) {
    this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 13, sIncludes, null));
  }

  private MarketplaceReviewFragmentBinding(final View view, final Object[] bindings) {
    // Slot 10 becomes the superclass's reviewList and slot 9 its messageInput; the remaining slots
    // are read into the fields below.
    super(null, view, (RecyclerView)bindings[10], (TextInputEditText)bindings[9]);
    this.reviewList.setTag(null);
    this.mboundView0 = (CoordinatorLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (ToolbarBinding)bindings[12];
    if (this.mboundView01 != null) {
      this.mboundView01.mContainingBinding = this;
    }
    this.mboundView1 = (TextView)bindings[1];
    this.mboundView1.setTag(null);
    // Field numbers do not follow slot numbers: the submit button is slot 11, the flexbox is slot
    // 2 and the five stars are slots 3 to 7.
    this.submitButton = (MaterialButton)bindings[11];
    this.submitButton.setTag(null);
    this.mboundView10 = (FlexboxLayout)bindings[2];
    this.mboundView10.setTag(null);
    this.mboundView11 = (ImageView)bindings[3];
    this.mboundView11.setTag(null);
    this.mboundView12 = (ImageView)bindings[4];
    this.mboundView12.setTag(null);
    this.mboundView13 = (ImageView)bindings[5];
    this.mboundView13.setTag(null);
    this.mboundView14 = (ImageView)bindings[6];
    this.mboundView14.setTag(null);
    this.mboundView15 = (ImageView)bindings[7];
    this.mboundView15.setTag(null);
    this.mboundView16 = (TextInputLayout)bindings[8];
    this.mboundView16.setTag(null);
    this.messageInput.setTag(null);
    this.setRootTag(view);
    // The star callbacks are created once, before invalidateAll() is called, so the fields are set before any
    // pass can read them. Ids 1 to 5 go to star views 11 to 15 in that order.
    this.mCallback1 = new app.generated.callback.ClickCallback(this, 1);
    this.mCallback4 = new app.generated.callback.ClickCallback(this, 4);
    this.mCallback5 = new app.generated.callback.ClickCallback(this, 5);
    this.mCallback2 = new app.generated.callback.ClickCallback(this, 2);
    this.mCallback3 = new app.generated.callback.ClickCallback(this, 3);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long mDirtyFlags;
    synchronized (this) {
      // The flags are copied and cleared under the lock, so changes arriving during the pass set
      // bits for the next pass.
      mDirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    final MarketplaceReviewFragment mFragment = this.mFragment;
    Chat chat;
    boolean showSubmit;
    ToolbarViewModel toolbarViewModel;
    Drawable star5Drawable;
    Drawable star1Drawable;
    Drawable star4Drawable;
    boolean enabled;
    LiveListRecyclerViewAdapter<AssetImage> photosOptionalAdapter;
    boolean notSelling;
    View.OnClickListener handleSubmitOnClick;
    String sellingText;
    String commentError;
    Drawable star3Drawable;
    Drawable star2Drawable;
    boolean notEditReview;
    String hintText;
    // 127 is 0x7F, all seven source bits; if none is set, every local takes its default and no
    // view group below is touched.
    if ((127L & mDirtyFlags) != 0L) {
      // Mask 0x62 joins the chat bit with the fragment and full-refresh bits, since a new fragment
      // can bring a different chat LiveData.
      final long n6 = mDirtyFlags & 0x62L;
      if (n6 != 0L) {
        ChatViewModel chatViewModel;
        if (mFragment != null) {
          chatViewModel = mFragment.getChatViewModel();
        }
        else {
          chatViewModel = null;
        }
        androidx.lifecycle.LiveData chatLiveData;
        if (chatViewModel != null) {
          chatLiveData = chatViewModel.getChat();
        }
        else {
          chatLiveData = null;
        }
        // Index 1 must match case 1 in onFieldChange(), which sets bit 0x2, the bit that mask 0x62 tests.
        this.updateLiveDataRegistration(1, chatLiveData);
        if (chatLiveData != null) {
          chat = (Chat)chatLiveData.getValue();
        }
        else {
          chat = null;
        }
        MarketplaceReviewButtonType marketplaceReviewButton;
        if (chat != null) {
          marketplaceReviewButton = chat.getMarketplaceReviewButton();
        }
        else {
          marketplaceReviewButton = null;
        }
        // A null chat or button type makes both flags true, so the submit button is shown and the
        // message input is cleared.
        showSubmit = marketplaceReviewButton != MarketplaceReviewButtonType.VIEW_REVIEW;
        notEditReview = marketplaceReviewButton != MarketplaceReviewButtonType.EDIT_REVIEW;
        if (n6 != 0L) {
          if (notEditReview) {
            // Bit 0x200 is added only to the local copy when the button type is EDIT_REVIEW, and
            // it later gates reading the saved review comment.
            mDirtyFlags |= 1024L;
          }
          else {
            mDirtyFlags |= 512L;
          }
        }
      }
      else {
        notEditReview = false;
        showSubmit = false;
        chat = null;
      }
      if ((mDirtyFlags & 0x61L) != 0L) {
        androidx.databinding.ObservableField commentErrorField;
        if (mFragment != null) {
          commentErrorField = mFragment.getCommentError();
        }
        else {
          commentErrorField = null;
        }
        // Index 0 matches case 0 in onFieldChange(), which sets bit 0x1, the bit that mask 0x61
        // tests.
        this.updateRegistration(0, commentErrorField);
        if (commentErrorField != null) {
          commentError = (String)commentErrorField.mValue;
        }
        else {
          commentError = null;
        }
      }
      else {
        commentError = null;
      }
      // Toolbar model, photo adapter and submit handler are read only when the fragment or a full
      // refresh changes, because none of them is observed.
      if ((mDirtyFlags & 0x60L) != 0x0L && mFragment != null) {
        toolbarViewModel = mFragment.getToolbarViewModel();
        photosOptionalAdapter = mFragment.getPhotosOptionalAdapter();
        handleSubmitOnClick = mFragment.getHandleSubmitOnClick();
      }
      else {
        toolbarViewModel = null;
        photosOptionalAdapter = null;
        handleSubmitOnClick = null;
      }
      final long n9 = 0x68L & mDirtyFlags;
      if (n9 != 0L) {
        androidx.databinding.ObservableField ratingOverall;
        if (mFragment != null) {
          ratingOverall = mFragment.getRatingOverall();
        }
        else {
          ratingOverall = null;
        }
        // Index 3 matches case 3 in onFieldChange(), which sets the rating bit 0x8.
        this.updateRegistration(3, ratingOverall);
        // safeUnbox turns a null rating into 0, so every star is drawn empty; a rating of 3 makes
        // stars 1 to 3 use one drawable and stars 4 and 5 the other.
        final int rating = androidx.databinding.ViewDataBinding.safeUnbox(ratingOverall != null ? (Integer)ratingOverall.mValue : null);
        // each star is filled when the rating reaches its position
        final boolean star3On = rating > 2;
        final boolean star2On = rating > 1;
        final boolean star5On = rating > 4;
        final boolean star1On = rating > 0;
        final boolean star4On = rating > 3;
        if (n9 != 0L) {
          if (star3On) {
            mDirtyFlags |= 256L;
          }
          else {
            mDirtyFlags |= 128L;
          }
        }
        if ((mDirtyFlags & 0x68L) != 0x0L) {
          if (star2On) {
            mDirtyFlags |= 1048576L;
          }
          else {
            mDirtyFlags |= 524288L;
          }
        }
        if ((mDirtyFlags & 0x68L) != 0x0L) {
          if (star5On) {
            mDirtyFlags |= 0x10000L;
          }
          else {
            mDirtyFlags |= 0x8000L;
          }
        }
        if ((mDirtyFlags & 0x68L) != 0x0L) {
          if (star1On) {
            mDirtyFlags |= 0x1000L;
          }
          else {
            mDirtyFlags |= 0x800L;
          }
        }
        if ((mDirtyFlags & 0x68L) != 0x0L) {
          if (star4On) {
            mDirtyFlags |= 0x4000L;
          }
          else {
            mDirtyFlags |= 0x2000L;
          }
        }
        // Each drawable is resolved with the context of the star view it will be set on.
        final Context context = this.mboundView13.getContext();
        if (star3On) {
          star3Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, 2131231268);
        }
        else {
          star3Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, 2131231267);
        }
        final Context context2 = this.mboundView12.getContext();
        if (star2On) {
          star2Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context2, 2131231268);
        }
        else {
          star2Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context2, 2131231267);
        }
        final Context context3 = this.mboundView15.getContext();
        if (star5On) {
          star5Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context3, 2131231268);
        }
        else {
          star5Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context3, 2131231267);
        }
        final Context context4 = this.mboundView11.getContext();
        if (star1On) {
          star1Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context4, 2131231268);
        }
        else {
          star1Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context4, 2131231267);
        }
        if (star4On) {
          star4Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView14.getContext(), 2131231268);
        }
        else {
          star4Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView14.getContext(), 2131231267);
        }
      }
      else {
        star2Drawable = null;
        star3Drawable = null;
        star4Drawable = null;
        star5Drawable = null;
        star1Drawable = null;
      }
      if ((mDirtyFlags & 0x64L) != 0x0L) {
        BaseFragment.OnFragmentInteractionListener listener;
        if (mFragment != null) {
          listener = mFragment.getListener();
        }
        else {
          listener = null;
        }
        androidx.lifecycle.LiveData loading;
        if (listener != null) {
          loading = listener.getLoading();
        }
        else {
          loading = null;
        }
        // Index 2 matches case 2 in onFieldChange(), which sets bit 0x4, the bit that mask 0x64
        // tests.
        this.updateLiveDataRegistration(2, loading);
        // A missing listener, missing LiveData or null value unboxes to false, so the controls are
        // enabled; a loading value of true disables them.
        enabled = !androidx.databinding.ViewDataBinding.safeUnbox(loading != null ? (Boolean)loading.getValue() : null);
      }
      else {
        enabled = false;
      }
      final long n16 = 0x70L & mDirtyFlags;
      if (n16 != 0L) {
        androidx.lifecycle.LiveData sellingLiveData;
        if (mFragment != null) {
          sellingLiveData = mFragment.getSelling();
        }
        else {
          sellingLiveData = null;
        }
        // Index 4 matches case 4 in onFieldChange(), which sets bit 0x10, the bit that mask 0x70
        // tests.
        this.updateLiveDataRegistration(4, sellingLiveData);
        // A null selling value counts as false, so the not-selling resource is chosen and
        // notSelling is true.
        final boolean selling = androidx.databinding.ViewDataBinding.safeUnbox(sellingLiveData != null ? (Boolean)sellingLiveData.getValue() : null);
        notSelling = !selling;
        if (n16 != 0L) {
          if (selling) {
            mDirtyFlags |= 4456448L;
          }
          else {
            mDirtyFlags |= 2228224L;
          }
        }
        final Resources resources = this.messageInput.getResources();
        String s;
        // The same selling-dependent resource is loaded twice, once for each view's resources, and
        // formatted into two different template strings.
        if (selling) {
          s = resources.getString(2132083002);
        }
        else {
          s = resources.getString(2132084146);
        }
        String s2;
        if (selling) {
          s2 = this.mboundView1.getResources().getString(2132083002);
        }
        else {
          s2 = this.mboundView1.getResources().getString(2132084146);
        }
        // The chosen string is the single format argument of the hint template.
        hintText = this.messageInput.getResources().getString(2132084164, s);
        sellingText = this.mboundView1.getResources().getString(2132083971, new Object[] { s2 });
      }
      else {
        sellingText = null;
        notSelling = false;
        hintText = null;
      }
    }
    else {
      enabled = false;
      notEditReview = false;
      star2Drawable = null;
      star3Drawable = null;
      star4Drawable = null;
      chat = null;
      hintText = null;
      showSubmit = false;
      toolbarViewModel = null;
      sellingText = null;
      star5Drawable = null;
      handleSubmitOnClick = null;
      star1Drawable = null;
      notSelling = false;
      commentError = null;
      photosOptionalAdapter = null;
    }
    String comment;
    // Bit 0x200 is set only in a pass where the chat's button type was EDIT_REVIEW, so the saved
    // comment is read only for editing.
    if ((0x200L & mDirtyFlags) != 0L) {
      MarketplaceReview marketplaceReview;
      if (chat != null) {
        marketplaceReview = chat.getMarketplaceReview();
      }
      else {
        marketplaceReview = null;
      }
      if (marketplaceReview != null) {
        comment = marketplaceReview.getComment();
      }
      else {
        comment = null;
      }
    }
    else {
      comment = null;
    }
    final long n = mDirtyFlags & 0x62L;
    String mView0String8;
    if (n != 0L) {
      if (notEditReview) {
        // Outside edit mode, the input is set to an empty string; in edit mode it gets the saved
        // comment, which may be null.
        mView0String8 = "";
      }
      else {
        mView0String8 = comment;
      }
    }
    else {
      mView0String8 = null;
    }
    if ((mDirtyFlags & 0x60L) != 0x0L) {
      // Only the adapter argument is supplied; the other adapter parameters are passed as null.
      BindingAdapters.setRecyclerView(this.reviewList, null, null, null, null, null, null, photosOptionalAdapter, null, null, null, null, null, null, null);
      this.mboundView01.setViewModel(toolbarViewModel);
      this.submitButton.setOnClickListener(handleSubmitOnClick);
    }
    if ((mDirtyFlags & 0x70L) != 0x0L) {
      // The review list's visibility follows notSelling and changes whenever the selling value or
      // the fragment changes.
      BindingAdapters.setViewVisibleAnim(this.reviewList, null, notSelling, null, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, sellingText);
      this.messageInput.setHint(hintText);
    }
    // one-time bindings applied on the first pass
    if ((0x40L & mDirtyFlags) != 0x0L) {
      BindingAdapters.setViewGroup(this.mboundView0, Boolean.TRUE, null, null, null);
      // The callbacks are final fields, so they are attached only on a full refresh and never need
      // rebinding.
      this.mboundView11.setOnClickListener(this.mCallback1);
      this.mboundView12.setOnClickListener(this.mCallback2);
      this.mboundView13.setOnClickListener(this.mCallback3);
      this.mboundView14.setOnClickListener(this.mCallback4);
      this.mboundView15.setOnClickListener(this.mCallback5);
    }
    if ((mDirtyFlags & 0x64L) != 0x0L) {
      // The submit button and the star container are disabled together while loading is true.
      this.submitButton.setEnabled(enabled);
      this.mboundView10.setEnabled(enabled);
    }
    // Same 0x62 mask as the chat block, so submit visibility and the input text change only with
    // the chat or the fragment.
    if (n != 0x0L) {
      BindingAdapters.setViewVisibleAnim(this.submitButton, null, showSubmit, null, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageInput, mView0String8);
    }
    if ((mDirtyFlags & 0x68L) != 0x0L) {
      this.mboundView11.setImageDrawable(star1Drawable);
      this.mboundView12.setImageDrawable(star2Drawable);
      this.mboundView13.setImageDrawable(star3Drawable);
      this.mboundView14.setImageDrawable(star4Drawable);
      this.mboundView15.setImageDrawable(star5Drawable);
    }
    if ((mDirtyFlags & 0x61L) != 0x0L) {
      // The comment error is shown on the text input layout whenever the error field, the fragment
      // or a full refresh marks bit 0x1.
      BindingAdapters.setTextInputLayout2(this.mboundView16, commentError, null, Boolean.TRUE, null, null, null);
    }
    // Runs after setViewModel, so the toolbar applies its new model in this same pass.
    this.mboundView01.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // Bindings are pending if either this binding or the included toolbar has dirty flags.
    return this.mboundView01.hasPendingBindings();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 64 is 0x40, which every group mask in executeBindings() contains, so the next pass rebinds
      // every view.
      this.mDirtyFlags = 64L;
    }
    this.mboundView01.invalidateAll();
    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int n, final int n2, final Object liveData) {
    // The first argument is the source index used in executeBindings(). Each index sets only its own bit, and
    // only when the second argument is 0; anything else returns false.
    switch (n) {
      // Each case casts the source to the type registered under that index, but only sets the
      // flag.
      case 4: {
        final androidx.lifecycle.MediatorLiveData selling = (androidx.lifecycle.MediatorLiveData)liveData;
        if (n2 == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x10L;
          }
          return true;
        }
        break;
      }
      case 3: {
        final androidx.databinding.ObservableField ratingOverall = (androidx.databinding.ObservableField)liveData;
        if (n2 == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x8L;
          }
          return true;
        }
        break;
      }
      case 2: {
        final androidx.lifecycle.MediatorLiveData loading = (androidx.lifecycle.MediatorLiveData)liveData;
        if (n2 == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x4L;
          }
          return true;
        }
        break;
      }
      case 1: {
        final androidx.lifecycle.LiveData chat = (androidx.lifecycle.LiveData)liveData;
        if (n2 == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x2L;
          }
          return true;
        }
        break;
      }
      case 0: {
        final androidx.databinding.ObservableField commentError = (androidx.databinding.ObservableField)liveData;
        if (n2 == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x1L;
          }
          return true;
        }
        break;
      }
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(final int n) {
    // Ids 1 to 5 set the matching rating; other ids and a null fragment do nothing.
    if (n == 1) {
      final MarketplaceReviewFragment mFragment = this.mFragment;
      if (mFragment != null) {
        mFragment.setRatingOverall(1);
      }
    }
    else if (n != 2) {
      if (n != 3) {
        if (n != 4) {
          if (n == 5) {
            final MarketplaceReviewFragment mFragment2 = this.mFragment;
            if (mFragment2 != null) {
              mFragment2.setRatingOverall(5);
            }
          }
        }
        else {
          final MarketplaceReviewFragment mFragment3 = this.mFragment;
          if (mFragment3 != null) {
            mFragment3.setRatingOverall(4);
          }
        }
      }
      else {
        final MarketplaceReviewFragment mFragment4 = this.mFragment;
        if (mFragment4 != null) {
          mFragment4.setRatingOverall(3);
        }
      }
    }
    else {
      final MarketplaceReviewFragment mFragment5 = this.mFragment;
      if (mFragment5 != null) {
        mFragment5.setRatingOverall(2);
      }
    }
  }

  @Override
  public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar's observers then follow the same lifecycle as this binding.
    this.mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(final int n, final Object o) {
    // Only variable 30 is accepted. It stores the fragment and sets bit 0x20, which every group
    // mask in executeBindings() includes.
    if (30 != n) {
      return false;
    }
    // An object that is not a MarketplaceReviewFragment fails this cast with ClassCastException
    // before any flag is set.
    this.mFragment = (MarketplaceReviewFragment)o;
    synchronized (this) {
      this.mDirtyFlags |= 0x20L;
    }
    // notifyPropertyChanged() tells listeners of variable 30, then requestRebind() schedules the
    // pass that reads the new fragment.
    this.notifyPropertyChanged(30);
    this.requestRebind();
    return true;
  }
}
