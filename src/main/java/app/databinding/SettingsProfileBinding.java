/*
 * Binds a settings profile card to a SettingsFragment: user image, name, email, badges,
 * marketplace rating, review count, balance and an action button. Four LiveData sources are
 * observed as local fields 0–3 (me, balance, marketplace profile, loading), and each change sets
 * one bit in dirtyFlags. Setting resources or the fragment sets further bits. executeBindings
 * takes and clears the bits, pulls values from the fragment's MainViewModel and listener, and
 * writes each group of views only when its mask overlaps the set bits. It then flushes the two
 * included bindings. A click on the action button reaches _internalCallbackOnClick, which asks the
 * fragment to navigate.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldedex.client.fragment.profile.SettingsFragment;
import com.jaldedex.client.viewmodel.MainViewModel;
import com.jaldedex.common.retrofit.model.MarketplaceProfile;
import com.jaldedex.common.retrofit.model.Me;

import java.math.BigDecimal;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.generated.callback.ClickCallback;
import app.generated.callback.ClickHandler;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.util.ViewHelper;

/**
 * Layout binding for {@code SettingsFragment}'s profile info.
 */
public final class SettingsProfileBinding extends SettingsFragmentBinding implements ClickHandler {
  /**
   * Sized for the 11 slots that mapBindings fills. The include under slot 2 goes to slot 10, and
   * the include under slot 5 goes to slot 9.
   */
  public static final IncludedLayouts sIncludes = new IncludedLayouts(11);

  static {
    sIncludes.setIncludes(2, new int[]{10}, new int[]{2131624328}, new String[]{"layout_settings_profile_badges"});
    sIncludes.setIncludes(5, new int[]{9}, new int[]{2131624303}, new String[]{"layout_marketplace_profile_rating"});
  }

  // views
  @NonNull public final ShapeableImageView profileImage;
  @NonNull public final TextView nameText;
  @NonNull public final TextView emailText;
  @NonNull public final TextView reviewText;
  @NonNull public final TextView balanceText;
  @NonNull public final MaterialButton actionButton;
  public final UserProfileBinding badgesBinding;
  public final RatingBinding ratingBinding;
  // listeners
  @NonNull public final ClickCallback clickListener;
  // dirty bits: 0x1 me, 0x2 balance, 0x4 marketplace profile, 0x8 loading, 0x10 resources, 0x20 fragment, 0x40 all
  public long dirtyFlags = -1L;
  /**
   * The constructor.
   *
   * @param view The root view.
   */
  public SettingsProfileBinding(@NonNull final View view) {
    // No id map is passed, so only views found through their layout tags are mapped into slots.
    this(view, mapBindings(view, 11, sIncludes, null));
  }

  private SettingsProfileBinding(final View view, final Object[] bindings) {
    // 4 is the number of observed LiveData local fields, which matches onFieldChange cases 0 to 3.
    super(view, 4, null);
    ((MaterialCardView) bindings[0]).setTag(null);
    profileImage = (ShapeableImageView) bindings[1];
    this.profileImage.setTag(null);
    ((LinearLayout) bindings[2]).setTag(null);
    badgesBinding = (UserProfileBinding) bindings[10];
    if(badgesBinding != null) { badgesBinding.mContainingBinding = this; }
    nameText = (TextView) bindings[3];
    this.nameText.setTag(null);
    emailText = (TextView) bindings[4];
    this.emailText.setTag(null);
    ((LinearLayout) bindings[5]).setTag(null);
    ratingBinding = (RatingBinding) bindings[9];
    if(ratingBinding != null) { ratingBinding.mContainingBinding = this; }
    reviewText = (TextView) bindings[6];
    this.reviewText.setTag(null);
    balanceText = (TextView) bindings[7];
    this.balanceText.setTag(null);
    actionButton = (MaterialButton) bindings[8];
    this.actionButton.setTag(null);
    setRootTag(view);
    // listeners
    clickListener = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner to both includes so that their LiveData observation follows the same
    // lifecycle.
    ratingBinding.setLifecycleOwner(lifecycleOwner);
    badgesBinding.setLifecycleOwner(lifecycleOwner);
  }

  @SuppressWarnings({ "RedundantSuppression", "RedundantCast", "RedundantIfStatement", "rawtypes" })
  @Override
  public boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
    // The local field ids match the registration order in executeBindings: 0 me, 1 balance, 2
    // marketplace profile, 3 loading.
    switch (localFieldId) {
      case 0 :
        return onChangeMainViewModelMe((LiveData<?>) object, fieldId);
      case 1 :
        return onChangeMainViewModelBalance((LiveData<?>) object, fieldId);
      case 2 :
        return onChangeMainViewModelMarketplaceProfile((LiveData<?>) object, fieldId);
      case 3 :
        return onChangeFragmentListenerLoading((androidx.lifecycle.MediatorLiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeMainViewModelMarketplaceProfile(final LiveData<?> liveData, final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
            // Bit 0x4 falls only within the 0x64 and 0x77 masks, so only the rating and review
            // count are recomputed.
            dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeMainViewModelBalance(final LiveData<?> liveData, final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
            // Bit 0x2 is picked up by the 0x62 mask, so only the balance text is rebuilt.
            dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeMainViewModelMe(final LiveData<?> liveData, final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
            // Bit 0x1 lies in both the 0x71 and 0x61 masks, so the image, name, email and badges
            // are all refreshed.
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @SuppressWarnings("rawtypes")
  private boolean onChangeFragmentListenerLoading(final androidx.lifecycle.MediatorLiveData liveData, final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
            // Bit 0x8 appears only in the 0x68 mask, so only the enabled state of the action
            // button is recomputed.
            dirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setResources(@Nullable final Resources resources) {
    // Bit 0x10 is part of meDirtyFlags because profileImageUrl takes resources as an argument.
    this.mResources = resources;
    synchronized (this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(79);
    requestRebind();
  }

  @Override
  public void setFragment(@Nullable final SettingsFragment fragment) {
    this.mFragment = fragment;
    synchronized (this) {
      // Every value mask in executeBindings includes 0x20, so a new fragment refreshes every view
      // group.
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(30);
    requestRebind();
  }

  @SuppressWarnings({ "RedundantSuppression", "UnusedReturnValue" })
  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    // Id 79 is resources and id 30 is the fragment. Any other id returns false to show that the
    // variable is not used by this layout.
    switch (variableId) {
      case 79:
        setResources((Resources) value);
        return true;
      case 30:
        setFragment((SettingsFragment) value);
        return true;
    }
    return false;
  }

  @Override
  public void _internalCallbackOnClick(final int sourceId) {
    // There is a single callback, so sourceId is not checked. With no fragment set, the click does
    // nothing.
    final BaseFragment fragment = this.mFragment;
    if (fragment != null) {
      fragment.navigate(2131427635);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if(dirtyFlags != 0) { return true; }
    }
    if(ratingBinding.hasPendingBindings()) { return true; }
    if(badgesBinding.hasPendingBindings()) { return true; }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x40 appears in every mask tested in executeBindings, so a full invalidation recomputes
      // and writes everything, including the click listener.
      dirtyFlags = 0x40L;
    }
    ratingBinding.invalidateAll();
    badgesBinding.invalidateAll();
    requestRebind();
  }

  @SuppressWarnings({ "RedundantSuppression", "SuspiciousMethodCalls", "RedundantCast" })
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The bits are copied and cleared under the lock, so changes made during binding are kept
      // for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    final Resources resources = this.mResources;
    final SettingsFragment fragment = this.mFragment;
    // Covers me, resources, fragment and all: 0x1 | 0x10 | 0x20 | 0x40 = 0x71.
    final long meDirtyFlags = dirtyFlags & 0x71L;
    float rating = 0.0F;
    Me mainViewModelMeValue;
    float strokeWidth;
    String reviewCount;
    boolean actionEnabled;
    String profileImageUrl;
    String balance;
    String name;
    String email;
    boolean emailVisible;
    if((dirtyFlags & 0x7fL) != 0L) {
      // 0x77 leaves out only loading (0x8). A change to loading alone skips the view model reads
      // entirely.
      if((dirtyFlags & 0x77L) != 0L) {
        final MainViewModel mainViewModel = fragment != null ? fragment.getMainViewModel() : null;
        if(meDirtyFlags != 0L) {
          final LiveData<?> mainViewModelMe = mainViewModel != null ? mainViewModel.getMe() : null;
          updateLiveDataRegistration(0, mainViewModelMe);
          mainViewModelMeValue = mainViewModelMe != null ? (Me) mainViewModelMe.getValue() : null;
          // The name and email do not use resources. A resources-only change (0x10) misses 0x61,
          // so they stay null and the matching write block is skipped as well.
          if((dirtyFlags & 0x61L) != 0L) {
            if(mainViewModelMeValue != null) {
              name = mainViewModelMeValue.getName();
              email = mainViewModelMeValue.getEmail();
            }
            else {
              name = null;
              email = null;
            }
            // Visible only for a non-null email with at least one character. For example, "" hides
            // the field.
            emailVisible = (email != null ? email.length() : 0) > 0;
          }
          else {
            emailVisible = false;
            name = null;
            email = null;
          }
          profileImageUrl = mainViewModelMeValue != null ? mainViewModelMeValue.profileImageUrl(resources) : null;
          final boolean hasProfileImage = (profileImageUrl != null ? profileImageUrl.length() : 0) > 0;

          if(meDirtyFlags != 0L) {
            if(hasProfileImage) {
              dirtyFlags |= 0x100L;
            }
            else {
              dirtyFlags |= 0x80L;
            }
          }
          // Example: with a non-empty image URL the stroke is 2.0; with a null or "" URL it is
          // 0.0.
          strokeWidth = hasProfileImage ? 2.0F : 0.0F;
        }
        else {
          emailVisible = false;
          profileImageUrl = null;
          mainViewModelMeValue = null;
          name = null;
          email = null;
          strokeWidth = 0.0F;
        }
        if((dirtyFlags & 0x62L) != 0L) {
          final LiveData<?> mainViewModelBalance = mainViewModel != null ? mainViewModel.getBalance() : null;
          updateLiveDataRegistration(1, mainViewModelBalance);
          final BigDecimal mainViewModelBalanceValue = mainViewModelBalance != null ? (BigDecimal) mainViewModelBalance.getValue() : null;
          // A null balance becomes 0.0. The BigDecimal is converted to a float before it is
          // formatted into the resource string.
          final float scale = mainViewModelBalanceValue != null ? mainViewModelBalanceValue.floatValue() : 0.0F;

          balance = balanceText.getResources().getString(2132084319, Float.valueOf(scale));
        }
        else {
          balance = null;
        }
        if((dirtyFlags & 0x64L) != 0L) {
          final LiveData<?> mainViewModelMarketplaceProfile = mainViewModel != null ? mainViewModel.getMarketplaceProfile() : null;
          updateLiveDataRegistration(2, mainViewModelMarketplaceProfile);
          final MarketplaceProfile marketplaceProfile = mainViewModelMarketplaceProfile != null ? (MarketplaceProfile) mainViewModelMarketplaceProfile.getValue() : null;
          final BigDecimal ratingValue;
          final Integer review;
          if(marketplaceProfile != null) {
            ratingValue = marketplaceProfile.getRating();
            review = marketplaceProfile.getReview();
          }
          else {
            review = null;
            ratingValue = null;
          }
          // The rating stays at its initial 0.0 when there is no profile or no rating.
          if(ratingValue != null) {
            rating = ratingValue.floatValue();
          }

          // Uses plain string concatenation. For example, review 12 gives "(12", and
          // ViewHelper.concat then joins it with ")".
          reviewCount = ViewHelper.concat("(" + review, ")");
        }
        else {
          reviewCount = null;
        }
      }
      else {
        profileImageUrl = null;
        balance = null;
        reviewCount = null;
        mainViewModelMeValue = null;
        name = null;
        email = null;
        strokeWidth = 0.0F;
        emailVisible = false;
      }
      if((dirtyFlags & 0x68L) != 0L) {
        final BaseFragment.OnFragmentInteractionListener listener = fragment != null ? fragment.getListener() : null;
        final LiveData<?> listenerLoading = listener != null ? listener.getLoading() : null;
        updateLiveDataRegistration(3, listenerLoading);
        // safeUnbox maps null to false, so the button is enabled unless loading is true. With no
        // listener or no value, the button is enabled.
        actionEnabled = !safeUnbox(listenerLoading != null ? (Boolean) listenerLoading.getValue() : null);
      }
      else {
        actionEnabled = false;
      }
    }
    else {
      balance = null;
      reviewCount = null;
      mainViewModelMeValue = null;
      name = null;
      email = null;
      profileImageUrl = null;
      rating = 0.0F;
      strokeWidth = 0.0F;
      emailVisible = false;
      actionEnabled = false;
    }

    // The image is rewritten when me, resources, the fragment or everything changes, matching the
    // inputs used to compute profileImageUrl.
    if((dirtyFlags & 0x71L) != 0L) {
      profileImage.setStrokeWidth(strokeWidth);
      final ShapeableImageView view = profileImage;
      final Boolean circle = Boolean.TRUE;
      BindingAdapters.setImageViewPicasso2(view, null, circle, null, null, null, null, null,
          AppCompatResources.getDrawable(view.getContext(), 2131231027), null, null, circle, null, null, null, null, profileImageUrl,
          profileImage.getResources().getDimension(2131165300));
    }
    if((dirtyFlags & 0x61L) != 0L) {
      badgesBinding.setProfile(mainViewModelMeValue);
      TextViewBindingAdapter.setText(nameText, name);
      TextViewBindingAdapter.setText(emailText, email);
      BindingAdapters.setViewVisibleAnim(emailText, null, emailVisible, null, null);
    }
    if((dirtyFlags & 0x64L) != 0L) {
      // Pushes the float rating into the rating include, together with the review count text under
      // the same 0x64 mask.
      ratingBinding.setProgress(rating);
      TextViewBindingAdapter.setText(reviewText, reviewCount);
    }
    if((dirtyFlags & 0x62L) != 0L) {
      TextViewBindingAdapter.setText(balanceText, balance);
    }
    if((dirtyFlags & 0x68L) != 0L) {
      actionButton.setEnabled(actionEnabled);
    }
    // The listener is attached only on a full invalidation. Clearing dirtyFlags does not detach
    // it, so it stays on the button.
    if((dirtyFlags & 0x40L) != 0L) {
      actionButton.setOnClickListener(clickListener);
    }
    // Flushes both includes so that the profile and rating values set on them are applied in this
    // same pass.
    ratingBinding.executePendingBindings();
    badgesBinding.executePendingBindings();
  }
}
