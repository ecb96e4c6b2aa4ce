/*
 * Connects a shipping-details form to an AddShippingDetailsFragment and the LegitTagViewModel it
 * exposes. It fills eight text fields (one of them the country code), six error layouts, the save
 * button and an included collapsing toolbar. Setting a variable, or a change in any registered
 * ObservableField or LiveData, only ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings() then takes and clears the flags, reads just the values those bits touch,
 * re-registers their observers and writes only the matching views. Typed text flows back through
 * the value listeners into storeShippingText(), and a click on the country container opens the
 * fragment's countries sheet. Only passes forced by invalidateAll() attach the click callback and
 * text listeners.
 */
package app.databinding;

import android.content.res.Resources;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldedex.client.fragment.legittag.AddShippingDetailsFragment;
import com.jaldedex.client.viewmodel.LegitTagViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;
import com.jaldedex.common.retrofit.model.Country;

import app.generated.callback.ClickHandler;
import app.generated.callback.ClickCallback;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.util.ViewHelper;

/**
 * Binds the shipping-details form to the fragment and its LegitTagViewModel. Changes are recorded
 * as bits in mDirtyFlags, and the next executeBindings() pass rewrites only the views whose inputs changed.
 */
public final class AddShippingDetailsBinding extends AddShippingDetailsBindingBase implements ClickHandler {
  /**
   * Nineteen view slots in all; slot 17 is filled by an included layout's binding rather than by a
   * view of this layout.
   */
  public static final IncludedLayouts sIncludes = new IncludedLayouts(19);

  /**
   * Maps the id of a view that carries no binding tag to its slot; its one entry puts a view in
   * slot 18, which the constructor casts to NestedScrollView.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    // Root slot 0 includes layout_toolbar_collapsing into slot 17, the slot the constructor casts
    // to ToolbarCollapsingBinding.
    sIncludes.setIncludes(0, new int[]{17}, new int[]{2131624343}, new String[]{"layout_toolbar_collapsing"});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131428669, 18);
  }

  /**
   * Click listener for the country container, set only during a full rebind;
   * _internalCallbackOnClick ignores the id 1 given here and opens the countries sheet.
   */
  public final ClickCallback mCallback2;

  /**
   * Attached to inputField1; the email and phone FragmentLazyFactory fields go on inputField5 and
   * inputField7.
   */
  public final FragmentLazyFactory mNameChangedListener;

  /**
   * Attached to inputField2 and copies its text into the view model's address2; the email and
   * phone value listeners do the same from inputField6 into name and from inputField8 into
   * postcode.
   */
  public final androidx.databinding.InverseBindingListener mNameValueListener;

  public final FragmentLazyFactory mEmailChangedListener;

  public final androidx.databinding.InverseBindingListener mEmailValueListener;

  public final FragmentLazyFactory mPhoneChangedListener;

  public final androidx.databinding.InverseBindingListener mPhoneValueListener;

  // bits 0-13: observed fields, 14: resources, 15: fragment, 16: full rebind, 17/18: country code state
  public long mDirtyFlags;

  public final ToolbarCollapsingBinding mToolbarLayout;

  public final TextInputLayout mCountryLayout;

  public final FrameLayout mCountryContainer;

  public final TextInputLayout mEmailLayout;

  public final TextInputLayout mNameLayout;

  public final TextInputLayout mPhoneLayout;

  public final TextInputLayout mPostcodeLayout;

  public final TextInputLayout mStateLayout;

  /**
   * mapBindings walks the inflated view tree once and returns the 19 slots, with included layouts
   * already bound, which the private constructor then casts.
   */
  public AddShippingDetailsBinding(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 19, sIncludes, sViewsWithIds));
  }

  private AddShippingDetailsBinding(View root, Object[] bindings) {
    // Each cast throws ClassCastException at once if a slot holds a different kind of view.
    super(null, root, ((MaterialButton) bindings[16]), ((CoordinatorLayout) bindings[0]), ((TextInputEditText) bindings[4]), ((TextInputEditText) bindings[5]), ((TextInputEditText) bindings[9]), ((TextInputEditText) bindings[11]), ((TextInputEditText) bindings[15]), ((TextInputEditText) bindings[2]), ((TextInputEditText) bindings[13]), ((TextInputEditText) bindings[7]));
    // the scroll container is only type-checked, not bound
    NestedScrollView scrollView = (NestedScrollView) bindings[18];
    // Each listener gets a second argument of 0, 1 or 2, one per pair. They are attached to the
    // input fields only during a full rebind in executeBindings().
    this.mNameChangedListener = new FragmentLazyFactory(this, 0);
    this.mNameValueListener = () -> storeShippingText(0);
    this.mEmailChangedListener = new FragmentLazyFactory(this, 1);
    this.mEmailValueListener = () -> storeShippingText(1);
    this.mPhoneChangedListener = new FragmentLazyFactory(this, 2);
    this.mPhoneValueListener = () -> storeShippingText(2);
    // -1 sets every bit, but invalidateAll() at the end of the constructor replaces the flags with the
    // full-rebind bit alone.
    this.mDirtyFlags = -1L;
    // mapBindings found these views by their binding tags; the tags are cleared now that the views
    // are held in fields.
    this.saveButton.setTag(null);
    this.rootLayout.setTag(null);
    // Slot 17 is the included collapsing toolbar. setLifecycleOwner(), invalidateAll(), hasPendingBindings() and executeBindings() all pass work on to it.
    this.mToolbarLayout = (ToolbarCollapsingBinding) bindings[17];
    if (this.mToolbarLayout != null) {
      // Setting this binding as the container lets the included binding's rebind requests pass up
      // to this one.
      this.mToolbarLayout.mContainingBinding = this;
    }
    this.mCountryLayout = (TextInputLayout) bindings[1];
    this.mCountryLayout.setTag(null);
    this.mCountryContainer = (FrameLayout) bindings[10];
    this.mCountryContainer.setTag(null);
    this.mEmailLayout = (TextInputLayout) bindings[12];
    this.mEmailLayout.setTag(null);
    this.mNameLayout = (TextInputLayout) bindings[14];
    this.mNameLayout.setTag(null);
    this.mPhoneLayout = (TextInputLayout) bindings[3];
    this.mPhoneLayout.setTag(null);
    this.mPostcodeLayout = (TextInputLayout) bindings[6];
    this.mPostcodeLayout.setTag(null);
    this.mStateLayout = (TextInputLayout) bindings[8];
    this.mStateLayout.setTag(null);
    this.inputField1.setTag(null);
    this.inputField2.setTag(null);
    this.inputField3.setTag(null);
    this.inputField4.setTag(null);
    this.inputField5.setTag(null);
    this.inputField6.setTag(null);
    this.inputField7.setTag(null);
    this.inputField8.setTag(null);
    // Stores this binding on the root view so it can be looked up again from that view.
    setRootTag(root);
    // Must exist before invalidateAll() runs, because the first full rebind attaches it to the country
    // container.
    this.mCallback2 = new ClickCallback(this, 1);
    // Replaces the -1 flags with the full-rebind bit and schedules the first executeBindings().
    invalidateAll();
  }

  /**
   * The lifecycle owner governs the LiveData observers added by updateLiveDataRegistration;
   * passing it on keeps the toolbar's observers on the same lifecycle.
   */
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.mToolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  // variable 79: resources, variable 30: fragment
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Setting a variable only marks bit 14 or 15; the views change on the next executeBindings(). Any other id
    // returns false, meaning this binding has no such variable.
    boolean variableSet = true;
    if (79 == variableId) {
      this.resources = (Resources) variable;
      synchronized(this) {
        this.mDirtyFlags |= 0x4000L;
      }
      notifyPropertyChanged(79);
      // notifyPropertyChanged informs this binding's own observers; requestRebind schedules the
      // pass that actually reads the new value.
      requestRebind();
    }
    else if (30 == variableId) {
      this.fragment = (AddShippingDetailsFragment) variable;
      synchronized(this) {
        this.mDirtyFlags |= 0x8000L;
      }
      notifyPropertyChanged(30);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
   * executeBindings(), and each case sets bit 1 << slot. For example, slot 5, the phone LiveData,
   * sets 0x20. A true result asks for a rebind; an unknown slot returns false and changes nothing.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        return onChangeMEmailError((androidx.databinding.ObservableField) object, fieldId);
      case 1 :
        return onChangeMNameError((androidx.databinding.ObservableField) object, fieldId);
      case 2 :
        return onChangeFragmentAddress2LiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 3 :
        return onChangeMPhoneError((androidx.databinding.ObservableField) object, fieldId);
      case 4 :
        return onChangeFragmentCountryLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 5 :
        return onChangeFragmentPhoneLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 6 :
        return onChangeMCountryError((androidx.databinding.ObservableField) object, fieldId);
      case 7 :
        return onChangeViewModelLoading((androidx.lifecycle.MediatorLiveData) object, fieldId);
      case 8 :
        return onChangeMPostcodeError((androidx.databinding.ObservableField) object, fieldId);
      case 9 :
        return onChangeFragmentEmailLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 10 :
        return onChangeFragmentNameLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 11 :
        return onChangeFragmentPostcodeLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 12 :
        return onChangeFragmentAddress1LiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 13 :
        return onChangeMAddress1Error((androidx.databinding.ObservableField) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 means the whole value changed; any other property id is ignored and returns false.
   * Each handler below follows this pattern for its own bit.
   */
  private boolean onChangeMEmailError(androidx.databinding.ObservableField MEmailError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMNameError(androidx.databinding.ObservableField MNameError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFragmentAddress2LiveData(androidx.lifecycle.MutableLiveData FragmentAddress2LiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMPhoneError(androidx.databinding.ObservableField MPhoneError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFragmentCountryLiveData(androidx.lifecycle.MutableLiveData FragmentCountryLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFragmentPhoneLiveData(androidx.lifecycle.MutableLiveData FragmentPhoneLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMCountryError(androidx.databinding.ObservableField MCountryError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 7 is registered with LiveData from the fragment's listener, not from the view model.
   */
  private boolean onChangeViewModelLoading(androidx.lifecycle.MediatorLiveData ViewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMPostcodeError(androidx.databinding.ObservableField MPostcodeError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFragmentEmailLiveData(androidx.lifecycle.MutableLiveData FragmentEmailLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFragmentNameLiveData(androidx.lifecycle.MutableLiveData FragmentNameLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFragmentPostcodeLiveData(androidx.lifecycle.MutableLiveData FragmentPostcodeLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFragmentAddress1LiveData(androidx.lifecycle.MutableLiveData FragmentAddress1LiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMAddress1Error(androidx.databinding.ObservableField MAddress1Error, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // The flags are copied and zeroed under the same lock the change handlers use. A change
    // arriving during this pass therefore sets a bit for the next pass instead of being lost.
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // Each variable is read once, so a whole pass works with one fragment and one resources object
    // even if a setter runs meanwhile.
    Resources resources = this.resources;
    AddShippingDetailsFragment fragment = this.fragment;
    // 0x1c010 is bits 16, 15, 14 and 4 (full rebind, fragment, resources and the country
    // LiveData); the country title depends on all four.
    long countryTitleFlags = dirtyFlags & 0x1c010L;
    String countryCodeText = null;
    TextWatcher nameErrorWatcher;
    String countryErrorText;
    String postcodeErrorText;
    TextWatcher countryErrorWatcher;
    String address1ErrorText;
    String countryTitle;
    String nameErrorText;
    String phoneErrorText;
    String emailErrorText;
    TextWatcher emailErrorWatcher;
    TextWatcher address1ErrorWatcher;
    String address1;
    boolean notLoading;
    String postcode;
    String countryCode;
    View.OnClickListener handleNextOnClick;
    TextWatcher phoneErrorWatcher;
    TextWatcher postcodeErrorWatcher;
    ToolbarViewModel toolbarViewModel;
    boolean hasCountryCode;
    String email;
    String phone;
    String name;
    String address2;

    // 0x1ffff covers bits 0 to 16. If none is set, every value stays null or false and no view
    // below is written, because each view update needs one of these bits.
    if ((dirtyFlags & 0x1ffffL) != 0L) {

      // 0x1de34 gathers the seven view-model LiveData bits (2, 4, 5, 9, 10, 11, 12) with bits 14
      // to 16, the only cases that need the view model at all.
      if ((dirtyFlags & 0x1de34L) != 0L) {
        LegitTagViewModel viewModel;
        if (fragment != null) {
          // read fragment.legitTagViewModel
          viewModel = fragment.getLegitTagViewModel();
        }
        else {
          // With no fragment there is no view model, so every value read below is null.
          viewModel = null;
        }
        // A view-model value is reread when its own LiveData changed, or when the fragment or
        // full-rebind bit means the LiveData object itself may be new.
        if ((dirtyFlags & 0x18004L) != 0L) {
          androidx.lifecycle.LiveData address2LiveData;
          if (viewModel != null) {
            // read fragment.legitTagViewModel.address2
            address2LiveData = viewModel.getAddress2();
          }
          else {
            address2LiveData = null;
          }
          // Re-registering slot 2 moves the observer to the current LiveData; with null the old
          // observer is dropped, and address2 changes no longer set bit 2.
          updateLiveDataRegistration(2, address2LiveData);
          if (address2LiveData != null) {
            address2 = (String) address2LiveData.getValue();
          }
          else {
            address2 = null;
          }
        }
        else {
          address2 = null;
        }
        if (countryTitleFlags != 0L) {
          androidx.lifecycle.LiveData countryLiveData;
          if (viewModel != null) {
            // read fragment.legitTagViewModel.country
            countryLiveData = viewModel.getCountry();
          }
          else {
            countryLiveData = null;
          }
          updateLiveDataRegistration(4, countryLiveData);
          Country countryValue;
          if (countryLiveData != null) {
            countryValue = (Country) countryLiveData.getValue();
          }
          else {
            countryValue = null;
          }
          // title(resources) needs the resources variable, which is why bit 14 is in the title
          // mask but not in the code mask below.
          if (countryValue != null) {
            // read fragment.legitTagViewModel.country.getValue().title(resources)
            countryTitle = countryValue.title(resources);
          }
          else {
            countryTitle = null;
          }
          // 0x18010 leaves out bit 14, so a change of resources alone redraws the title and leaves
          // the code field untouched.
          long countryCodeDirty = dirtyFlags & 0x18010L;
          if (countryCodeDirty != 0L) {
            if (countryValue != null) {
              countryCode = countryValue.getCountryCode();
            }
            else {
              countryCode = null;
            }
            // A null or empty code counts as missing. For a code of 44 this is true and bit 18 is
            // set below; for null it is false and bit 17 is set.
            hasCountryCode = (countryCode != null ? countryCode.length() : 0) > 0;
            if (countryCodeDirty != 0L) {
              if (hasCountryCode) {
                // The bit goes into the local copy only; it steers the prefix step after the main
                // block and never reaches mDirtyFlags.
                dirtyFlags |= 0x40000L;
              }
              else {
                dirtyFlags |= 0x20000L;
              }
            }
          }
          else {
            // Reached when only resources changed: the code is not recomputed, and the code field
            // is not written below.
            hasCountryCode = false;
            countryCode = null;
          }
        }
        else {
          hasCountryCode = false;
          countryTitle = null;
          countryCode = null;
        }
        // Phone, email, name, postcode and address1 follow the address2 pattern, each with its own
        // bit and registration slot: 5, 9, 10, 11 and 12.
        if ((dirtyFlags & 0x18020L) != 0L) {
          androidx.lifecycle.LiveData phoneLiveData;
          if (viewModel != null) {
            // read fragment.legitTagViewModel.phone
            phoneLiveData = viewModel.getPhone();
          }
          else {
            phoneLiveData = null;
          }
          updateLiveDataRegistration(5, phoneLiveData);
          if (phoneLiveData != null) {
            phone = (String) phoneLiveData.getValue();
          }
          else {
            phone = null;
          }
        }
        else {
          phone = null;
        }
        if ((dirtyFlags & 0x18200L) != 0L) {
          androidx.lifecycle.LiveData emailLiveData;
          if (viewModel != null) {
            // read fragment.legitTagViewModel.email
            emailLiveData = viewModel.getEmail();
          }
          else {
            emailLiveData = null;
          }
          updateLiveDataRegistration(9, emailLiveData);
          if (emailLiveData != null) {
            email = (String) emailLiveData.getValue();
          }
          else {
            email = null;
          }
        }
        else {
          email = null;
        }
        if ((dirtyFlags & 0x18400L) != 0L) {
          androidx.lifecycle.LiveData nameLiveData;
          if (viewModel != null) {
            // read fragment.legitTagViewModel.name
            nameLiveData = viewModel.getName();
          }
          else {
            nameLiveData = null;
          }
          updateLiveDataRegistration(10, nameLiveData);
          if (nameLiveData != null) {
            name = (String) nameLiveData.getValue();
          }
          else {
            name = null;
          }
        }
        else {
          name = null;
        }
        if ((dirtyFlags & 0x18800L) != 0L) {
          androidx.lifecycle.LiveData postcodeLiveData;
          if (viewModel != null) {
            // read fragment.legitTagViewModel.postcode
            postcodeLiveData = viewModel.getPostcode();
          }
          else {
            postcodeLiveData = null;
          }
          updateLiveDataRegistration(11, postcodeLiveData);
          if (postcodeLiveData != null) {
            postcode = (String) postcodeLiveData.getValue();
          }
          else {
            postcode = null;
          }
        }
        else {
          postcode = null;
        }
        if ((dirtyFlags & 0x19000L) != 0L) {
          androidx.lifecycle.LiveData address1LiveData;
          if (viewModel != null) {
            // read fragment.legitTagViewModel.address1
            address1LiveData = viewModel.getAddress1();
          }
          else {
            address1LiveData = null;
          }
          updateLiveDataRegistration(12, address1LiveData);
          if (address1LiveData != null) {
            address1 = (String) address1LiveData.getValue();
          }
          else {
            address1 = null;
          }
        }
        else {
          address1 = null;
        }
      }
      else {
        hasCountryCode = false;
        countryTitle = null;
        postcode = null;
        address1 = null;
        countryCode = null;
        address2 = null;
        phone = null;
        email = null;
        name = null;
      }
      // The five error blocks each register the fragment's error field at its slot, read its
      // current text, and ask the fragment for a TextWatcher built around that field. With no
      // fragment, both text and watcher are null.
      if ((dirtyFlags & 0x18001L) != 0L) {
        androidx.databinding.ObservableField MEmailError;
        if (fragment != null) {
          // read fragment.getEmailError()
          MEmailError = fragment.getEmailError();
        }
        else {
          MEmailError = null;
        }
        updateRegistration(0, MEmailError);
        if (MEmailError != null) {
          // read fragment.getEmailError().b
          emailErrorText = (String) MEmailError.mValue;
        }
        else {
          emailErrorText = null;
        }
        if (fragment != null) {
          // read fragment.handleOnTextChanged(fragment.getEmailError())
          emailErrorWatcher = fragment.handleOnTextChanged(MEmailError);
        }
        else {
          emailErrorWatcher = null;
        }
      }
      else {
        emailErrorText = null;
        emailErrorWatcher = null;
      }
      if ((dirtyFlags & 0x18002L) != 0L) {
        androidx.databinding.ObservableField MNameError;
        if (fragment != null) {
          // read fragment.getNameError()
          MNameError = fragment.getNameError();
        }
        else {
          MNameError = null;
        }
        updateRegistration(1, MNameError);
        // read fragment.handleOnTextChanged(fragment.getNameError())
        nameErrorWatcher = (fragment != null) ? fragment.handleOnTextChanged(MNameError) : null;
        if (MNameError != null) {
          // read fragment.getNameError().b
          nameErrorText = (String) MNameError.mValue;
        }
        else {
          nameErrorText = null;
        }
      }
      else {
        nameErrorText = null;
        nameErrorWatcher = null;
      }
      // Both values come only from the fragment; with none, the save button gets a null click
      // listener and the toolbar a null view model.
      if ((dirtyFlags & 0x18000L) != 0L && fragment != null) {
        // read fragment.getHandleNextOnClick()
        handleNextOnClick = fragment.getHandleNextOnClick();
        // read fragment.getToolbarViewModel()
        toolbarViewModel = fragment.getToolbarViewModel();
      }
      else {
        handleNextOnClick = null;
        toolbarViewModel = null;
      }
      if ((dirtyFlags & 0x18008L) != 0L) {
        androidx.databinding.ObservableField MPhoneError;
        if (fragment != null) {
          // read fragment.getPhoneError()
          MPhoneError = fragment.getPhoneError();
        }
        else {
          MPhoneError = null;
        }
        updateRegistration(3, MPhoneError);
        if (MPhoneError != null) {
          // read fragment.getPhoneError().b
          phoneErrorText = (String) MPhoneError.mValue;
        }
        else {
          phoneErrorText = null;
        }
        // read fragment.handleOnTextChanged(fragment.getPhoneError())
        phoneErrorWatcher = (fragment != null) ? fragment.handleOnTextChanged(MPhoneError) : null;
      }
      else {
        phoneErrorText = null;
        phoneErrorWatcher = null;
      }
      if ((dirtyFlags & 0x18040L) != 0L) {
        androidx.databinding.ObservableField MCountryError;
        if (fragment != null) {
          // read fragment.getCountryError()
          MCountryError = fragment.getCountryError();
        }
        else {
          MCountryError = null;
        }
        updateRegistration(6, MCountryError);
        if (fragment != null) {
          // read fragment.handleOnTextChanged(fragment.getCountryError())
          countryErrorWatcher = fragment.handleOnTextChanged(MCountryError);
        }
        else {
          countryErrorWatcher = null;
        }
        if (MCountryError != null) {
          // read fragment.getCountryError().b
          countryErrorText = (String) MCountryError.mValue;
        }
        else {
          countryErrorText = null;
        }
      }
      else {
        countryErrorText = null;
        countryErrorWatcher = null;
      }
      if ((dirtyFlags & 0x18100L) != 0L) {
        androidx.databinding.ObservableField MPostcodeError;
        if (fragment != null) {
          // read fragment.getPostcodeError()
          MPostcodeError = fragment.getPostcodeError();
        }
        else {
          MPostcodeError = null;
        }
        updateRegistration(8, MPostcodeError);
        if (MPostcodeError != null) {
          // read fragment.getPostcodeError().b
          postcodeErrorText = (String) MPostcodeError.mValue;
        }
        else {
          postcodeErrorText = null;
        }
        // read fragment.handleOnTextChanged(fragment.getPostcodeError())
        postcodeErrorWatcher = (fragment != null) ? fragment.handleOnTextChanged(MPostcodeError) : null;
      }
      else {
        postcodeErrorText = null;
        postcodeErrorWatcher = null;
      }
      if ((dirtyFlags & 0x1a000L) != 0L) {
        androidx.databinding.ObservableField MAddress1Error;
        if (fragment != null) {
          // read fragment.getAddress1Error()
          MAddress1Error = fragment.getAddress1Error();
        }
        else {
          MAddress1Error = null;
        }
        updateRegistration(13, MAddress1Error);
        if (fragment != null) {
          // read fragment.handleOnTextChanged(fragment.getAddress1Error())
          address1ErrorWatcher = fragment.handleOnTextChanged(MAddress1Error);
        }
        else {
          address1ErrorWatcher = null;
        }
        if (MAddress1Error != null) {
          // read fragment.getAddress1Error().b
          address1ErrorText = (String) MAddress1Error.mValue;
        }
        else {
          address1ErrorText = null;
        }
      }
      else {
        address1ErrorText = null;
        address1ErrorWatcher = null;
      }
      // Loading state comes from the fragment's interaction listener, and a missing fragment,
      // listener or LiveData all leave viewModelLoading null. safeUnbox turns a null value into
      // false, so with no loading value the button is enabled, and with true it is disabled.
      if ((dirtyFlags & 0x18080L) != 0L) {
        BaseFragment.OnFragmentInteractionListener interactionListener;
        if (fragment != null) {
          // read fragment.getListener()
          interactionListener = fragment.getListener();
        }
        else {
          interactionListener = null;
        }
        androidx.lifecycle.LiveData viewModelLoading;
        if (interactionListener != null) {
          // read fragment.getListener().getLoading()
          viewModelLoading = interactionListener.getLoading();
        }
        else {
          viewModelLoading = null;
        }
        // Slot 7 follows whichever LiveData the current listener returns.
        updateLiveDataRegistration(7, viewModelLoading);
        // the button is enabled while nothing is loading
        notLoading = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
      }
      else {
        // This false is never written to the button, because the button update uses the same mask
        // as this branch.
        notLoading = false;
      }
    }
    else {
      handleNextOnClick = null;
      toolbarViewModel = null;
      countryCode = null;
      phone = null;
      email = null;
      name = null;
      phoneErrorWatcher = null;
      address2 = null;
      countryTitle = null;
      address1ErrorWatcher = null;
      postcodeErrorWatcher = null;
      postcode = null;
      address1 = null;
      phoneErrorText = null;
      emailErrorText = null;
      nameErrorWatcher = null;
      emailErrorWatcher = null;
      countryErrorText = null;
      postcodeErrorText = null;
      countryErrorWatcher = null;
      address1ErrorText = null;
      nameErrorText = null;
      notLoading = false;
      hasCountryCode = false;
    }
    String prefixedCountryCode;
    // Bit 18 was set above only when a non-empty code was read, so the prefix is built only then,
    // by passing "+" and the code to ViewHelper.concat.
    if ((dirtyFlags & 0x40000L) != 0L) {
      // read "+" + fragment.legitTagViewModel.country.getValue().getCountryCode()
      prefixedCountryCode = ViewHelper.concat("+", countryCode);
    }
    else {
      prefixedCountryCode = null;
    }
    long countryCodeFlags = dirtyFlags & 0x18010L;
    if (countryCodeFlags != 0L) {
      // A present code gives the prefixed text; a null or empty code gives the fixed text +1.
      countryCodeText = hasCountryCode ? prefixedCountryCode : "+1";
    }

    // Each view update repeats the mask that computed its value, so a view is written only in a
    // pass where that value was actually read, and a value left at its default is never pushed.
    if ((dirtyFlags & 0x18000L) != 0L) {
      this.saveButton.setOnClickListener(handleNextOnClick);
      this.mToolbarLayout.setViewModel(toolbarViewModel);
    }
    if ((dirtyFlags & 0x18080L) != 0L) {
      this.saveButton.setEnabled(notLoading);
    }
    // Each error block writes the error text into its layout and gives the paired input field the
    // watcher from the fragment.
    if ((dirtyFlags & 0x18002L) != 0L) {
      BindingAdapters.setTextInputLayout2(this.mCountryLayout, nameErrorText, null, null, null, 3, null);
      BindingAdapters.setEditText(this.inputField6, null, null, nameErrorWatcher, null, null);
    }
    // Only a full rebind attaches the country click callback and the six text listeners; they are
    // final fields, so later passes leave them in place.
    if ((dirtyFlags & 0x10000L) != 0L) {
      this.mCountryContainer.setOnClickListener(this.mCallback2);
      TextViewBindingAdapter.setTextWatcher(this.inputField1, this.mNameChangedListener);
      TextViewBindingAdapter.setTextWatcher(this.inputField2, this.mNameValueListener);
      TextViewBindingAdapter.setTextWatcher(this.inputField5, this.mEmailChangedListener);
      TextViewBindingAdapter.setTextWatcher(this.inputField6, this.mEmailValueListener);
      TextViewBindingAdapter.setTextWatcher(this.inputField7, this.mPhoneChangedListener);
      TextViewBindingAdapter.setTextWatcher(this.inputField8, this.mPhoneValueListener);
    }
    if ((dirtyFlags & 0x18008L) != 0L) {
      BindingAdapters.setTextInputLayout2(this.mEmailLayout, phoneErrorText, null, null, null, 3, null);
      BindingAdapters.setEditText(this.inputField7, null, null, phoneErrorWatcher, null, null);
    }
    if ((dirtyFlags & 0x18001L) != 0L) {
      BindingAdapters.setTextInputLayout2(this.mNameLayout, emailErrorText, null, null, null, 3, null);
      BindingAdapters.setEditText(this.inputField5, null, null, emailErrorWatcher, null, null);
    }
    if ((dirtyFlags & 0x1a000L) != 0L) {
      BindingAdapters.setTextInputLayout2(this.mPhoneLayout, address1ErrorText, null, null, null, 3, null);
      BindingAdapters.setEditText(this.inputField1, null, null, address1ErrorWatcher, null, null);
    }
    if ((dirtyFlags & 0x18100L) != 0L) {
      BindingAdapters.setTextInputLayout2(this.mPostcodeLayout, postcodeErrorText, null, null, null, 3, null);
      BindingAdapters.setEditText(this.inputField8, null, null, postcodeErrorWatcher, null, null);
    }
    if ((dirtyFlags & 0x18040L) != 0L) {
      BindingAdapters.setTextInputLayout2(this.mStateLayout, countryErrorText, null, null, null, 3, null);
      BindingAdapters.setEditText(this.inputField3, null, null, countryErrorWatcher, null, null);
    }
    // TextViewBindingAdapter.setText leaves a field alone when its text already matches. An update
    // made from a value listener that comes back here therefore does not reset the field.
    if ((dirtyFlags & 0x19000L) != 0L) {
      TextViewBindingAdapter.setText(this.inputField1, address1);
    }
    if ((dirtyFlags & 0x18004L) != 0L) {
      TextViewBindingAdapter.setText(this.inputField2, address2);
    }
    if ((dirtyFlags & 0x1c010L) != 0L) {
      // Same mask as countryTitleFlags, so a change of resources alone also rewrites the title.
      TextViewBindingAdapter.setText(this.inputField3, countryTitle);
    }
    // Uses the mask without bit 14, matching where countryCodeText was computed.
    if (countryCodeFlags != 0L) {
      TextViewBindingAdapter.setText(this.inputField4, countryCodeText);
    }
    if ((dirtyFlags & 0x18200L) != 0L) {
      TextViewBindingAdapter.setText(this.inputField5, email);
    }
    if ((dirtyFlags & 0x18400L) != 0L) {
      TextViewBindingAdapter.setText(this.inputField6, name);
    }
    if ((dirtyFlags & 0x18020L) != 0L) {
      TextViewBindingAdapter.setText(this.inputField7, phone);
    }
    if ((dirtyFlags & 0x18800L) != 0L) {
      TextViewBindingAdapter.setText(this.inputField8, postcode);
    }
    // Runs the toolbar's own pending pass now, so a toolbar view model set above takes effect in
    // this pass.
    this.mToolbarLayout.executePendingBindings();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Only bit 16 is set; every mask in executeBindings() includes it, so the next pass
      // recomputes and writes every value.
      this.mDirtyFlags = 0x10000L;
    }
    this.mToolbarLayout.invalidateAll();
    requestRebind();
  }

  /**
   * True while this binding has bits still to handle or the toolbar has pending work of its own.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (this.mToolbarLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * The view id is not used, since the country container's callback is the only click callback
   * here. Nothing happens if the fragment or its countries sheet is missing.
   */
  @Override
  public final void _internalCallbackOnClick(int viewId) {
    // read fragment
    AddShippingDetailsFragment fragment = this.fragment;

    if (fragment != null) {
      // read fragment.getCountriesBottomSheet()
      MaterialDialog countriesBottomSheet = fragment.getCountriesBottomSheet();

      if (countriesBottomSheet != null) {
        countriesBottomSheet.show();
      }
    }
  }

  /**
   * Writes text typed into inputField2, inputField6 or inputField8 (kind 0, 1, 2) back into the
   * legit tag view model's address2, name or postcode; with no fragment or view model it is dropped.
   */
  private void storeShippingText(int kind) {
    // The view model is looked up at call time, so text typed while no fragment is set is not
    // stored.
    AddShippingDetailsFragment fragment = this.fragment;
    LegitTagViewModel viewModel = fragment != null ? fragment.getLegitTagViewModel() : null;
    if (viewModel == null) {
      return;
    }
    // Only kinds 0 and 1 are tested; any other value, not only 2, writes to postcode.
    if (kind == 0) {
      viewModel.getAddress2().setValue(TextViewBindingAdapter.getTextString(this.inputField2));
    } else if (kind == 1) {
      viewModel.getName().setValue(TextViewBindingAdapter.getTextString(this.inputField6));
    } else {
      viewModel.getPostcode().setValue(TextViewBindingAdapter.getTextString(this.inputField8));
    }
  }
}
