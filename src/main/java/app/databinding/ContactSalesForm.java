/*
 * Binds a contact-sales form layout to a fragment and to the view model and listener that fragment
 * exposes. It pushes stored text, per-field error messages, category selection and a loading state
 * onto eight text inputs and their input layouts, ten included category checkbox bindings, an
 * included toolbar and an included subhead. setVariable stores the fragment and marks a dirty bit,
 * and onFieldChange turns each registered observable's change into its own bit. executeBindings
 * snapshots and clears the bits, re-reads only what the set bits require, writes it to the views
 * and then flushes the contained bindings. pendingFlags is the state these share, and it is read
 * and changed under the binding's own lock in every method that touches it.
 */
package app.databinding;

import android.content.res.Resources;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldedex.client.R;
import com.jaldedex.client.fragment.profile.ContactSalesFragment;
import com.jaldedex.client.viewmodel.ContactSalesViewModel;
import com.jaldedex.client.viewmodel.ToolbarViewModel;

/**
 * Every view reference comes from one 33-slot array built by mapBindings, and each slot is cast to
 * a fixed type. The included-layout table, the id table and the slot indexes used in the
 * constructor must therefore agree.
 */
public final class ContactSalesForm extends ContactSalesFragmentBinding {
    /**
     * Shared by every instance and filled once in the static block, before any constructor can
     * pass it to mapBindings.
     */
    public static final IncludedLayouts includedLayouts;
    /**
     * Maps a view id to the slot mapBindings stores that view in. It has only one entry, for slot
     * 32.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Child bindings for the included layouts. Each one is registered with setContainedBinding in
     * the constructor, and this binding passes down to it the lifecycle owner, invalidation and
     * pending-binding flushes.
     */
    public final ToolbarCollapsingBinding toolbarLayout;
    public final RewardBindingBase subheadLayout;
    public final ButtonStateBinding clothesCheckbox;
    public final ButtonStateBinding accessoriesCheckbox;
    public final ButtonStateBinding cosmeticProductsCheckbox;
    public final ButtonStateBinding handbagsCheckbox;
    public final ButtonStateBinding sneakersCheckbox;
    public final ButtonStateBinding shoesCheckbox;
    public final ButtonStateBinding watchesCheckbox;
    public final ButtonStateBinding streetwearCheckbox;
    public final ButtonStateBinding toysFiguresCheckbox;
    public final ButtonStateBinding tradingCardsCheckbox;
    /**
     * Input layouts that only show error text read from the fragment. They have no binding of
     * their own and are written only in executeBindings.
     */
    public final TextInputLayout phoneLayout;
    public final TextInputLayout volumeLayout;
    public final TextInputLayout jobTitleLayout;
    public final TextInputLayout companyLayout;
    public final TextInputLayout lastNameLayout;
    public final TextInputLayout firstNameLayout;
    public final TextInputLayout contentLayout;
    public final TextInputLayout emailLayout;
    /**
     * Eight watcher objects from two classes, each built with this binding and an index from 0 to
     * 3. They are created once per binding and attached to the inputs only in the full-rebind
     * block of executeBindings.
     */
    public final ContactSalesFieldUpdater companyWatcher = new ContactSalesFieldUpdater(this, 0);
    public final ContactSalesFieldUpdater2 companyInverseListener = new ContactSalesFieldUpdater2(this, 0);
    public final ContactSalesFieldUpdater contentWatcher = new ContactSalesFieldUpdater(this, 1);
    public final ContactSalesFieldUpdater2 contentInverseListener = new ContactSalesFieldUpdater2(this, 1);
    public final ContactSalesFieldUpdater emailWatcher = new ContactSalesFieldUpdater(this, 2);
    public final ContactSalesFieldUpdater2 emailInverseListener = new ContactSalesFieldUpdater2(this, 2);
    public final ContactSalesFieldUpdater firstNameWatcher = new ContactSalesFieldUpdater(this, 3);
    public final ContactSalesFieldUpdater2 firstNameInverseListener = new ContactSalesFieldUpdater2(this, 3);
    // Dirty bits: 0x1 to 0x20000 follow the observed fields, 0x80000 the fragment variable, 0x100000 a full rebind.
    public long pendingFlags = -1L;
    static {
        // The size, 33, must equal the slot count given to mapBindings in the public constructor.
        // Each setIncludes call names the parent slot, the layout tag names, the slots the child
        // bindings land in and their layout resources.
        includedLayouts = new IncludedLayouts(33);
        // Root slot 0 hosts the collapsing toolbar, whose binding lands in slot 31.
        includedLayouts.setIncludes(0, new String[] {"layout_toolbar_collapsing"}, new int[] {31}, new int[] {R.layout.layout_toolbar_collapsing});
        // Slot 1 hosts the subhead, which is bound into slot 20.
        includedLayouts.setIncludes(1, new String[] {"layout_subhead"}, new int[] {20}, new int[] {R.layout.layout_subhead});
        String[] contactSalesCheckboxIncludes12 = {"layout_contact_sales_checkbox", "layout_contact_sales_checkbox", "layout_contact_sales_checkbox", "layout_contact_sales_checkbox", "layout_contact_sales_checkbox", "layout_contact_sales_checkbox", "layout_contact_sales_checkbox", "layout_contact_sales_checkbox", "layout_contact_sales_checkbox", "layout_contact_sales_checkbox"};
        // Slot 16 hosts ten copies of the same checkbox layout, bound into slots 21 through 30,
        // one per category. The name, slot and layout arrays must all keep the same length of ten.
        includedLayouts.setIncludes(16, contactSalesCheckboxIncludes12, new int[] {21, 22, 23, 24, 25, 26, 27, 28, 29, 30}, new int[] {
            R.layout.layout_contact_sales_checkbox,
            R.layout.layout_contact_sales_checkbox,
            R.layout.layout_contact_sales_checkbox,
            R.layout.layout_contact_sales_checkbox,
            R.layout.layout_contact_sales_checkbox,
            R.layout.layout_contact_sales_checkbox,
            R.layout.layout_contact_sales_checkbox,
            R.layout.layout_contact_sales_checkbox,
            R.layout.layout_contact_sales_checkbox,
            R.layout.layout_contact_sales_checkbox
        });
        // Filled here so the lookup exists before the first instance is mapped.
        viewsWithIds = new SparseIntArray();
        // The view with this id goes to slot 32, which the constructor casts to NestedScrollView.
        viewsWithIds.put(R.id.submitContactSalesForm, 32);
    }

    /**
     * Maps the inflated view tree into the 33-slot array and hands it to the private constructor.
     * The root must come from the matching layout, or the casts there fail.
     */
    public ContactSalesForm(final View root) {
        // The same static tables are used for every instance, so every binding built from this
        // layout gets the same slot layout.
        this(root, ViewDataBinding.mapBindings(root, 33, ContactSalesForm.includedLayouts, ContactSalesForm.viewsWithIds));
    }

    /**
     * Pulls each view and child binding out of its slot. super runs first, so submitButton,
     * rootLayout and the eight inputs exist before their tags are cleared below.
     */
    private ContactSalesForm(final View root, final Object[] array) {
        // Each cast must match the view type at its slot, or construction throws
        // ClassCastException. Each input goes to the field whose watcher writes the value that the
        // form checks under that input's id (slots 3, 5, 7, 9, 11, 13, 15, 18: first name, last
        // name, company, job title, phone, email, volume, content).
        super(null, root, (MaterialButton) array[19], (CoordinatorLayout) array[0], (TextInputEditText) array[9], (TextInputEditText) array[5], (TextInputEditText) array[13], (TextInputEditText) array[7], (TextInputEditText) array[18], (TextInputEditText) array[11], (TextInputEditText) array[3], (TextInputEditText) array[15]);
        // Cast only to check the slot's type; the reference is not kept.
        final NestedScrollView nestedScrollView = (NestedScrollView) array[32];
        // Tags on the bound views are cleared here because mapBindings has already placed those
        // views in their slots.
        this.submitButton.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        this.toolbarLayout = (ToolbarCollapsingBinding) array[31];
        // Registering the child as contained routes its rebind requests through this binding, so
        // one pass flushes parent and children together.
        this.setContainedBinding((ViewDataBinding) this.toolbarLayout);
        // This container is not kept as a field; only its tag is cleared.
        final LinearLayout linearLayout = (LinearLayout) array[1];
        linearLayout.setTag((Object) null);
        this.phoneLayout = (TextInputLayout) array[10];
        this.phoneLayout.setTag((Object) null);
        this.subheadLayout = (RewardBindingBase) array[20];
        this.setContainedBinding((ViewDataBinding) this.subheadLayout);
        this.emailLayout = (TextInputLayout) array[12];
        this.emailLayout.setTag((Object) null);
        this.volumeLayout = (TextInputLayout) array[14];
        this.volumeLayout.setTag((Object) null);
        this.handbagsCheckbox = (ButtonStateBinding) array[21];
        this.setContainedBinding((ViewDataBinding) this.handbagsCheckbox);
        final FlexboxLayout flexboxLayout = (FlexboxLayout) array[16];
        flexboxLayout.setTag((Object) null);
        this.cosmeticProductsCheckbox = (ButtonStateBinding) array[30];
        this.setContainedBinding((ViewDataBinding) this.cosmeticProductsCheckbox);
        this.sneakersCheckbox = (ButtonStateBinding) array[22];
        this.setContainedBinding((ViewDataBinding) this.sneakersCheckbox);
        this.clothesCheckbox = (ButtonStateBinding) array[23];
        this.setContainedBinding((ViewDataBinding) this.clothesCheckbox);
        this.shoesCheckbox = (ButtonStateBinding) array[24];
        this.setContainedBinding((ViewDataBinding) this.shoesCheckbox);
        this.accessoriesCheckbox = (ButtonStateBinding) array[25];
        this.setContainedBinding((ViewDataBinding) this.accessoriesCheckbox);
        this.watchesCheckbox = (ButtonStateBinding) array[26];
        this.setContainedBinding((ViewDataBinding) this.watchesCheckbox);
        this.streetwearCheckbox = (ButtonStateBinding) array[27];
        this.setContainedBinding((ViewDataBinding) this.streetwearCheckbox);
        this.toysFiguresCheckbox = (ButtonStateBinding) array[28];
        this.setContainedBinding((ViewDataBinding) this.toysFiguresCheckbox);
        this.tradingCardsCheckbox = (ButtonStateBinding) array[29];
        this.setContainedBinding((ViewDataBinding) this.tradingCardsCheckbox);
        this.contentLayout = (TextInputLayout) array[17];
        this.contentLayout.setTag((Object) null);
        this.firstNameLayout = (TextInputLayout) array[2];
        this.firstNameLayout.setTag((Object) null);
        this.lastNameLayout = (TextInputLayout) array[4];
        this.lastNameLayout.setTag((Object) null);
        this.companyLayout = (TextInputLayout) array[6];
        this.companyLayout.setTag((Object) null);
        this.jobTitleLayout = (TextInputLayout) array[8];
        this.jobTitleLayout.setTag((Object) null);
        this.firstNameInput.setTag((Object) null);
        this.lastNameInput.setTag((Object) null);
        this.emailInput.setTag((Object) null);
        this.phoneInput.setTag((Object) null);
        this.addressInput.setTag((Object) null);
        this.companyInput.setTag((Object) null);
        this.messageInput.setTag((Object) null);
        this.subjectInput.setTag((Object) null);
        // Ties the root view to this binding so the binding can be found from the view later.
        this.setRootTag(root);
        // Replaces the initial -1 flags with the full-rebind bit and schedules the first bind.
        // Without it, nothing would be drawn until some observable changed.
        this.invalidateAll();
    }
    
    /**
     * Sets the owner here and then forwards it to all twelve contained bindings. LiveData values
     * in the children are then observed under the same lifecycle as this binding's own LiveData
     * slots (1 to 4, 6, 8, 11, 12, 16 and 17).
     */
    @Override
    public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The order among the children does not matter. Each one only stores the owner for its own
        // observations.
        this.subheadLayout.setLifecycleOwner(lifecycleOwner);
        this.handbagsCheckbox.setLifecycleOwner(lifecycleOwner);
        this.sneakersCheckbox.setLifecycleOwner(lifecycleOwner);
        this.clothesCheckbox.setLifecycleOwner(lifecycleOwner);
        this.shoesCheckbox.setLifecycleOwner(lifecycleOwner);
        this.accessoriesCheckbox.setLifecycleOwner(lifecycleOwner);
        this.watchesCheckbox.setLifecycleOwner(lifecycleOwner);
        this.streetwearCheckbox.setLifecycleOwner(lifecycleOwner);
        this.toysFiguresCheckbox.setLifecycleOwner(lifecycleOwner);
        this.tradingCardsCheckbox.setLifecycleOwner(lifecycleOwner);
        this.cosmeticProductsCheckbox.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }
    
    /**
     * Accepts variable ids 79 and 30 and returns true for them. Any other id returns false, so the
     * caller can tell the variable was not taken.
     */
    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (79 == variableId) {
            final Resources mResources = (Resources) variable;
        }
        else if (30 == variableId) {
            // Nothing is read from the fragment here. Its getters are called later in
            // executeBindings, on the pass this call schedules.
            this.fragment = (ContactSalesFragment) variable;
            synchronized (this) {
                // 0x80000 is part of every mask executeBindings tests except the full-rebind-only
                // one. A new fragment therefore refreshes every field, error, watcher, listener
                // and the loading state, but not the titles or the setTextWatcher calls.
                this.pendingFlags |= 0x80000L;
            }
            // Lets observers of this binding itself see that property 30 changed.
            this.notifyPropertyChanged(30);
            // Schedules executeBindings instead of running it now, so several variable sets in a
            // row fold into one pass.
            this.requestRebind();
        }
        else {
            // An unknown id changes no flags and requests no rebind.
            variableSet = false;
        }
        return variableSet;
    }
    
    /**
     * Called when a registered observable reports a change. localFieldId is the slot given to
     * updateRegistration or updateLiveDataRegistration in executeBindings, so each case must cast
     * to the type registered at that slot.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
        // Each case returns its handler's result. That result is true only when the handler set a
        // bit.
        switch (localFieldId) {
            case 0: {
                return this.onChangeFragmentJobTitleError((ObservableField<String>) observable, fieldId);
            }
            case 1: {
                return this.onChangeContactSalesViewModelCompany((MutableLiveData<String>) observable, fieldId);
            }
            case 2: {
                return this.onChangeContactSalesViewModelContent((MutableLiveData<String>) observable, fieldId);
            }
            case 3: {
                return this.onChangeContactSalesViewModelVolume((MutableLiveData<String>) observable, fieldId);
            }
            case 4: {
                return this.onChangeContactSalesViewModelFirstName((MutableLiveData<String>) observable, fieldId);
            }
            case 5: {
                return this.onChangeFragmentPhoneError((ObservableField<String>) observable, fieldId);
            }
            case 6: {
                return this.onChangeFragmentListenerLoading((MediatorLiveData<Boolean>) observable, fieldId);
            }
            case 7: {
                return this.onChangeFragmentCompanyError((ObservableField<String>) observable, fieldId);
            }
            case 8: {
                return this.onChangeContactSalesViewModelPhone((MutableLiveData<String>) observable, fieldId);
            }
            case 9: {
                return this.onChangeFragmentVolumeError((ObservableField<String>) observable, fieldId);
            }
            case 10: {
                return this.onChangeFragmentFirstNameError((ObservableField<String>) observable, fieldId);
            }
            case 11: {
                return this.onChangeContactSalesViewModelJobTitle((MutableLiveData<String>) observable, fieldId);
            }
            case 12: {
                return this.onChangeContactSalesViewModelEmail((MutableLiveData<String>) observable, fieldId);
            }
            case 13: {
                return this.onChangeFragmentEmailError((ObservableField<String>) observable, fieldId);
            }
            case 14: {
                return this.onChangeFragmentLastNameError((ObservableField<String>) observable, fieldId);
            }
            case 15: {
                return this.onChangeFragmentContentError((ObservableField<String>) observable, fieldId);
            }
            case 16: {
                return this.onChangeContactSalesViewModelInterestedCategories((MutableLiveData<String>) observable, fieldId);
            }
            case 17: {
                return this.onChangeContactSalesViewModelLastName((MutableLiveData<String>) observable, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    /**
     * Runs one bind pass in two phases. First it reads the fragment and its observables for every
     * set bit, re-registering each so later changes reach onFieldChange. Then it writes to the
     * views, each write guarded by the same mask as the read that fed it. Because reads and writes
     * share masks, a local left null for an unset bit is never written, so a change to one field
     * leaves the other views untouched.
     */
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        // The flags are copied and cleared as one step under the lock. A change that arrives
        // during the pass sets a bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        // Read once, so the whole pass works with a single fragment reference.
        final ContactSalesFragment fragment = this.fragment;
        // Every computed value starts as null or false. With no fragment these defaults are what
        // gets written: texts, errors and listeners are cleared, all ten category checkboxes are
        // disabled, and submit stays enabled.
        String fragmentJobTitleErrorGet = null;
        TextWatcher fragmentHandleOnTextChangedJobTitleError = null;
        View.OnClickListener fragmentHandleOnCategoryClick = null;
        View.OnClickListener fragmentHandleNextOnClick = null;
        ToolbarViewModel fragmentToolbarViewModel = null;
        String fragmentPhoneErrorGet = null;
        TextWatcher fragmentHandleOnTextChangedPhoneError = null;
        String fragmentCompanyErrorGet = null;
        TextWatcher fragmentHandleOnTextChangedCompanyError = null;
        String fragmentVolumeErrorGet = null;
        TextWatcher fragmentHandleOnTextChangedVolumeError = null;
        String contactSalesViewModelCompanyGetValue = null;
        String contactSalesViewModelContentGetValue = null;
        String contactSalesViewModelVolumeGetValue = null;
        String contactSalesViewModelFirstNameGetValue = null;
        String contactSalesViewModelPhoneGetValue = null;
        String contactSalesViewModelJobTitleGetValue = null;
        String contactSalesViewModelEmailGetValue = null;
        String contactSalesViewModelLastNameGetValue = null;
        boolean containsShoes = false;
        boolean containsCosmeticProducts = false;
        boolean containsToysFigures = false;
        boolean containsTradingCards = false;
        boolean containsStreetwear = false;
        boolean containsWatches = false;
        boolean containsClothes = false;
        boolean containsHandbags = false;
        boolean containsAccessories = false;
        boolean containsSneakers = false;
        String fragmentFirstNameErrorGet = null;
        TextWatcher fragmentHandleOnTextChangedFirstNameError = null;
        String fragmentEmailErrorGet = null;
        TextWatcher fragmentHandleOnTextChangedEmailError = null;
        String fragmentLastNameErrorGet = null;
        TextWatcher fragmentHandleOnTextChangedLastNameError = null;
        String fragmentContentErrorGet = null;
        TextWatcher fragmentHandleOnTextChangedContentError = null;
        // Left false unless its block runs. A pass without the loading bits never writes it.
        boolean fragmentListenerLoadingGetValue = false;
        // 0x1BFFFF covers bits 0x1 to 0x20000 plus the fragment and full-rebind bits, which is
        // every bit the handlers and setVariable set. The read phase is skipped only on a pass
        // with none of them.
        if ((dirtyFlags & 0x1BFFFFL) != 0x0L) {
            // Each field block pairs one observable's own bit with 0x180000. For example, flags of
            // 0x1 pass this test while 0x20 alone does not, so only the job title error is
            // re-read.
            if ((dirtyFlags & 0x180001L) != 0x0L) {
                final ObservableField<String> fragmentJobTitleError = (fragment != null) ? fragment.getJobTitleError() : null;
                // Points slot 0 at whichever field the fragment returns now. After a fragment
                // swap, the new field's changes reach onFieldChange under case 0.
                this.updateRegistration(0, fragmentJobTitleError);
                fragmentJobTitleErrorGet = ((fragmentJobTitleError != null) ? fragmentJobTitleError.get() : null);
                // The watcher is built from the same error field that was just read and
                // registered.
                fragmentHandleOnTextChangedJobTitleError = ((fragment != null) ? fragment.handleOnTextChanged(fragmentJobTitleError) : null);
            }
            // Listeners and the toolbar view model come from plain getters, not observables, so
            // only a new fragment or a full rebind refreshes them.
            if ((dirtyFlags & 0x180000L) != 0x0L && fragment != null) {
                fragmentHandleOnCategoryClick = fragment.getHandleOnCategoryClick();
                fragmentHandleNextOnClick = fragment.getHandleNextOnClick();
                fragmentToolbarViewModel = fragment.getToolbarViewModel();
            }
            // Same pattern for the phone error in slot 5, bit 0x20. The reads and the write block
            // further down both use mask 0x180020.
            if ((dirtyFlags & 0x180020L) != 0x0L) {
                final ObservableField<String> fragmentPhoneError = (fragment != null) ? fragment.getPhoneError() : null;
                this.updateRegistration(5, fragmentPhoneError);
                fragmentHandleOnTextChangedPhoneError = ((fragment != null) ? fragment.handleOnTextChanged(fragmentPhoneError) : null);
                fragmentPhoneErrorGet = ((fragmentPhoneError != null) ? fragmentPhoneError.get() : null);
            }
            if ((dirtyFlags & 0x180080L) != 0x0L) {
                final ObservableField<String> fragmentCompanyError = (fragment != null) ? fragment.getCompanyError() : null;
                this.updateRegistration(7, fragmentCompanyError);
                fragmentCompanyErrorGet = ((fragmentCompanyError != null) ? fragmentCompanyError.get() : null);
                fragmentHandleOnTextChangedCompanyError = ((fragment != null) ? fragment.handleOnTextChanged(fragmentCompanyError) : null);
            }
            if ((dirtyFlags & 0x180200L) != 0x0L) {
                final ObservableField<String> fragmentVolumeError = (fragment != null) ? fragment.getVolumeError() : null;
                this.updateRegistration(9, fragmentVolumeError);
                fragmentVolumeErrorGet = ((fragmentVolumeError != null) ? fragmentVolumeError.get() : null);
                fragmentHandleOnTextChangedVolumeError = ((fragment != null) ? fragment.handleOnTextChanged(fragmentVolumeError) : null);
            }
            // 0x1B191E is 0x180000 plus the nine view-model LiveData bits 0x2, 0x4, 0x8, 0x10,
            // 0x100, 0x800, 0x1000, 0x10000 and 0x20000. The view model is fetched only when one
            // of its values, the fragment or a full rebind is dirty.
            if ((dirtyFlags & 0x1B191EL) != 0x0L) {
                // When the fragment or its view model is null, every LiveData below is registered
                // as null and yields a null value.
                final ContactSalesViewModel contactSalesViewModel = (fragment != null) ? fragment.getContactSalesViewModel() : null;
                // Each LiveData keeps its own slot, so a change to the company value sets only 0x2
                // and re-reads only the company.
                if ((dirtyFlags & 0x180002L) != 0x0L) {
                    final LiveData<String> contactSalesViewModelCompany = (contactSalesViewModel != null) ? contactSalesViewModel.getCompany() : null;
                    this.updateLiveDataRegistration(1, contactSalesViewModelCompany);
                    contactSalesViewModelCompanyGetValue = ((contactSalesViewModelCompany != null) ? contactSalesViewModelCompany.getValue() : null);
                }
                if ((dirtyFlags & 0x180004L) != 0x0L) {
                    final LiveData<String> contactSalesViewModelContent = (contactSalesViewModel != null) ? contactSalesViewModel.getContent() : null;
                    this.updateLiveDataRegistration(2, contactSalesViewModelContent);
                    contactSalesViewModelContentGetValue = ((contactSalesViewModelContent != null) ? contactSalesViewModelContent.getValue() : null);
                }
                if ((dirtyFlags & 0x180008L) != 0x0L) {
                    final LiveData<String> contactSalesViewModelVolume = (contactSalesViewModel != null) ? contactSalesViewModel.getVolume() : null;
                    this.updateLiveDataRegistration(3, contactSalesViewModelVolume);
                    contactSalesViewModelVolumeGetValue = ((contactSalesViewModelVolume != null) ? contactSalesViewModelVolume.getValue() : null);
                }
                if ((dirtyFlags & 0x180010L) != 0x0L) {
                    final LiveData<String> contactSalesViewModelFirstName = (contactSalesViewModel != null) ? contactSalesViewModel.getFirstName() : null;
                    this.updateLiveDataRegistration(4, contactSalesViewModelFirstName);
                    contactSalesViewModelFirstNameGetValue = ((contactSalesViewModelFirstName != null) ? contactSalesViewModelFirstName.getValue() : null);
                }
                if ((dirtyFlags & 0x180100L) != 0x0L) {
                    final LiveData<String> contactSalesViewModelPhone = (contactSalesViewModel != null) ? contactSalesViewModel.getPhone() : null;
                    this.updateLiveDataRegistration(8, contactSalesViewModelPhone);
                    contactSalesViewModelPhoneGetValue = ((contactSalesViewModelPhone != null) ? contactSalesViewModelPhone.getValue() : null);
                }
                if ((dirtyFlags & 0x180800L) != 0x0L) {
                    final LiveData<String> contactSalesViewModelJobTitle = (contactSalesViewModel != null) ? contactSalesViewModel.getJobTitle() : null;
                    this.updateLiveDataRegistration(11, contactSalesViewModelJobTitle);
                    contactSalesViewModelJobTitleGetValue = ((contactSalesViewModelJobTitle != null) ? contactSalesViewModelJobTitle.getValue() : null);
                }
                if ((dirtyFlags & 0x181000L) != 0x0L) {
                    final LiveData<String> contactSalesViewModelEmail = (contactSalesViewModel != null) ? contactSalesViewModel.getEmail() : null;
                    this.updateLiveDataRegistration(12, contactSalesViewModelEmail);
                    contactSalesViewModelEmailGetValue = ((contactSalesViewModelEmail != null) ? contactSalesViewModelEmail.getValue() : null);
                }
                if ((dirtyFlags & 0x190000L) != 0x0L) {
                    final LiveData<String> interestedCategories = (contactSalesViewModel != null) ? contactSalesViewModel.getInterestedCategories() : null;
                    this.updateLiveDataRegistration(16, interestedCategories);
                    final String interestedCategoriesGetValue = ((interestedCategories != null) ? interestedCategories.getValue() : null);
                    // A null value leaves all ten flags false, which disables every category
                    // checkbox below.
                    if (interestedCategoriesGetValue != null) {
                        // These are plain substring tests on one string. For "Handbags,Watches",
                        // only containsHandbags and containsWatches become true. No separator is
                        // required, and a category name inside any longer text also matches.
                        containsShoes = interestedCategoriesGetValue.contains("Shoes");
                        containsCosmeticProducts = interestedCategoriesGetValue.contains("Cosmetic Products");
                        containsToysFigures = interestedCategoriesGetValue.contains("Toys & Figures");
                        containsTradingCards = interestedCategoriesGetValue.contains("Trading Cards");
                        containsStreetwear = interestedCategoriesGetValue.contains("Streetwear");
                        containsWatches = interestedCategoriesGetValue.contains("Watches");
                        containsClothes = interestedCategoriesGetValue.contains("Clothes");
                        containsHandbags = interestedCategoriesGetValue.contains("Handbags");
                        containsAccessories = interestedCategoriesGetValue.contains("Accessories");
                        containsSneakers = interestedCategoriesGetValue.contains("Sneakers");
                    }
                }
                if ((dirtyFlags & 0x1A0000L) != 0x0L) {
                    final LiveData<String> contactSalesViewModelLastName = (contactSalesViewModel != null) ? contactSalesViewModel.getLastName() : null;
                    this.updateLiveDataRegistration(17, contactSalesViewModelLastName);
                    contactSalesViewModelLastNameGetValue = ((contactSalesViewModelLastName != null) ? contactSalesViewModelLastName.getValue() : null);
                }
            }
            if ((dirtyFlags & 0x180400L) != 0x0L) {
                final ObservableField<String> fragmentFirstNameError = (fragment != null) ? fragment.getFirstNameError() : null;
                this.updateRegistration(10, fragmentFirstNameError);
                fragmentHandleOnTextChangedFirstNameError = ((fragment != null) ? fragment.handleOnTextChanged(fragmentFirstNameError) : null);
                fragmentFirstNameErrorGet = ((fragmentFirstNameError != null) ? fragmentFirstNameError.get() : null);
            }
            if ((dirtyFlags & 0x182000L) != 0x0L) {
                final ObservableField<String> fragmentEmailError = (fragment != null) ? fragment.getEmailError() : null;
                this.updateRegistration(13, fragmentEmailError);
                fragmentEmailErrorGet = ((fragmentEmailError != null) ? fragmentEmailError.get() : null);
                fragmentHandleOnTextChangedEmailError = ((fragment != null) ? fragment.handleOnTextChanged(fragmentEmailError) : null);
            }
            if ((dirtyFlags & 0x184000L) != 0x0L) {
                final ObservableField<String> fragmentLastNameError = (fragment != null) ? fragment.getLastNameError() : null;
                this.updateRegistration(14, fragmentLastNameError);
                fragmentHandleOnTextChangedLastNameError = ((fragment != null) ? fragment.handleOnTextChanged(fragmentLastNameError) : null);
                fragmentLastNameErrorGet = ((fragmentLastNameError != null) ? fragmentLastNameError.get() : null);
            }
            if ((dirtyFlags & 0x188000L) != 0x0L) {
                final ObservableField<String> fragmentContentError = (fragment != null) ? fragment.getContentError() : null;
                this.updateRegistration(15, fragmentContentError);
                fragmentHandleOnTextChangedContentError = ((fragment != null) ? fragment.handleOnTextChanged(fragmentContentError) : null);
                fragmentContentErrorGet = ((fragmentContentError != null) ? fragmentContentError.get() : null);
            }
            // The loading flag comes through the fragment's listener, not the view model. With no
            // fragment or no listener, slot 6 is registered with null.
            if ((dirtyFlags & 0x180040L) != 0x0L) {
                final BaseFragment.OnFragmentInteractionListener listener = (fragment != null) ? fragment.getListener() : null;
                LiveData<Boolean> loading = null;
                if (listener != null) {
                    loading = listener.getLoading();
                }
                // Registered even when null, so a listener that had a loading LiveData on an
                // earlier pass no longer drives slot 6 after it disappears.
                this.updateLiveDataRegistration(6, loading);
                // safeUnbox turns a null Boolean into false, so an unset loading value counts as
                // not loading.
                fragmentListenerLoadingGetValue = ViewDataBinding.safeUnbox((loading != null) ? loading.getValue() : null);
            }
        }
        // Only the fragment or full-rebind bits reach this block. A null fragment here sets null
        // click listeners and a null toolbar view model.
        if ((dirtyFlags & 0x180000L) != 0x0L) {
            this.submitButton.setOnClickListener(fragmentHandleNextOnClick);
            // The toolbar child renders this view model when it is flushed at the end of the pass.
            this.toolbarLayout.setViewModel(fragmentToolbarViewModel);
            // All ten checkboxes share one click listener from the fragment, which has to tell the
            // clicks apart itself.
            this.handbagsCheckbox.setClickListener(fragmentHandleOnCategoryClick);
            this.cosmeticProductsCheckbox.setClickListener(fragmentHandleOnCategoryClick);
            this.sneakersCheckbox.setClickListener(fragmentHandleOnCategoryClick);
            this.clothesCheckbox.setClickListener(fragmentHandleOnCategoryClick);
            this.shoesCheckbox.setClickListener(fragmentHandleOnCategoryClick);
            this.accessoriesCheckbox.setClickListener(fragmentHandleOnCategoryClick);
            this.watchesCheckbox.setClickListener(fragmentHandleOnCategoryClick);
            this.streetwearCheckbox.setClickListener(fragmentHandleOnCategoryClick);
            this.toysFiguresCheckbox.setClickListener(fragmentHandleOnCategoryClick);
            this.tradingCardsCheckbox.setClickListener(fragmentHandleOnCategoryClick);
        }
        if ((dirtyFlags & 0x180040L) != 0x0L) {
            // The button is disabled exactly while loading is true. A loading value of null or
            // false leaves it enabled.
            this.submitButton.setEnabled(!fragmentListenerLoadingGetValue);
        }
        if ((dirtyFlags & 0x180020L) != 0x0L) {
            // Shows the current error text on the layout and gives an input the watcher built from
            // the same error field. Both values were computed under this same mask above.
            BindingAdapters.setTextInputLayout2(this.phoneLayout, fragmentPhoneErrorGet, null, null, null, 3, null);
            BindingAdapters.setEditText(this.messageInput, null, null, fragmentHandleOnTextChangedPhoneError, null, null);
        }
        // This block runs only on a full rebind (0x100000), not when only the fragment changes.
        // The static titles, the subtitles, the resource-based values and the setTextWatcher calls are
        // therefore applied once per invalidateAll.
        if ((dirtyFlags & 0x100000L) != 0x0L) {
            this.subheadLayout.setAlpha(this.getRoot().getResources().getDimension(2131165466));
            this.subheadLayout.setTranslationY(this.getRoot().getResources().getDimension(2131165541));
            this.subheadLayout.setTitle(this.getRoot().getResources().getString(2132084189));
            // Each title here is the exact string the category tests above search for, such as
            // "Handbags". Changing one without the other leaves that checkbox disabled whatever
            // the stored value holds.
            this.handbagsCheckbox.setTitle("Handbags");
            this.handbagsCheckbox.setSubtitle(this.getRoot().getResources().getString(2132083389));
            this.cosmeticProductsCheckbox.setTitle("Cosmetic Products");
            this.cosmeticProductsCheckbox.setSubtitle(this.getRoot().getResources().getString(2132083150));
            this.sneakersCheckbox.setTitle("Sneakers");
            this.sneakersCheckbox.setSubtitle(this.getRoot().getResources().getString(2132084182));
            this.clothesCheckbox.setTitle("Clothes");
            this.clothesCheckbox.setSubtitle(this.getRoot().getResources().getString(2132083066));
            this.shoesCheckbox.setTitle("Shoes");
            this.shoesCheckbox.setSubtitle(this.getRoot().getResources().getString(2132084167));
            this.accessoriesCheckbox.setTitle("Accessories");
            this.accessoriesCheckbox.setSubtitle(this.getRoot().getResources().getString(2132082740));
            this.watchesCheckbox.setTitle("Watches");
            this.watchesCheckbox.setSubtitle(this.getRoot().getResources().getString(2132084475));
            this.streetwearCheckbox.setTitle("Streetwear");
            this.streetwearCheckbox.setSubtitle(this.getRoot().getResources().getString(2132084207));
            this.toysFiguresCheckbox.setTitle("Toys & Figures");
            this.toysFiguresCheckbox.setSubtitle(this.getRoot().getResources().getString(2132084330));
            this.tradingCardsCheckbox.setTitle("Trading Cards");
            this.tradingCardsCheckbox.setSubtitle(this.getRoot().getResources().getString(2132084331));
            // These eight watcher objects are attached only here. The error watchers passed
            // through BindingAdapters.setEditText are refreshed whenever their error field or the
            // fragment changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameInput, this.companyWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameInput, this.companyInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, this.contentWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, this.contentInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressInput, this.emailWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyInput, this.emailInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageInput, this.firstNameWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.subjectInput, this.firstNameInverseListener);
        }
        // Email error pair, driven by bit 0x2000 plus the fragment and full-rebind bits, matching
        // its read block.
        if ((dirtyFlags & 0x182000L) != 0x0L) {
            BindingAdapters.setTextInputLayout2(this.emailLayout, fragmentEmailErrorGet, null, null, null, 3, null);
            BindingAdapters.setEditText(this.emailInput, null, null, fragmentHandleOnTextChangedEmailError, null, null);
        }
        if ((dirtyFlags & 0x180200L) != 0x0L) {
            BindingAdapters.setTextInputLayout2(this.volumeLayout, fragmentVolumeErrorGet, null, null, null, 3, null);
            BindingAdapters.setEditText(this.subjectInput, null, null, fragmentHandleOnTextChangedVolumeError, null, null);
        }
        // Written whenever the categories value, the fragment or a full rebind is dirty, using the
        // ten flags computed above. With a null value, every checkbox gets false.
        if ((dirtyFlags & 0x190000L) != 0x0L) {
            this.handbagsCheckbox.setEnabled(containsHandbags);
            this.cosmeticProductsCheckbox.setEnabled(containsCosmeticProducts);
            this.sneakersCheckbox.setEnabled(containsSneakers);
            this.clothesCheckbox.setEnabled(containsClothes);
            this.shoesCheckbox.setEnabled(containsShoes);
            this.accessoriesCheckbox.setEnabled(containsAccessories);
            this.watchesCheckbox.setEnabled(containsWatches);
            this.streetwearCheckbox.setEnabled(containsStreetwear);
            this.toysFiguresCheckbox.setEnabled(containsToysFigures);
            this.tradingCardsCheckbox.setEnabled(containsTradingCards);
        }
        if ((dirtyFlags & 0x188000L) != 0x0L) {
            BindingAdapters.setTextInputLayout2(this.contentLayout, fragmentContentErrorGet, null, null, null, 3, null);
            BindingAdapters.setEditText(this.lastNameInput, null, null, fragmentHandleOnTextChangedContentError, null, null);
        }
        if ((dirtyFlags & 0x180400L) != 0x0L) {
            BindingAdapters.setTextInputLayout2(this.firstNameLayout, fragmentFirstNameErrorGet, null, null, null, 3, null);
            BindingAdapters.setEditText(this.phoneInput, null, null, fragmentHandleOnTextChangedFirstNameError, null, null);
        }
        if ((dirtyFlags & 0x184000L) != 0x0L) {
            BindingAdapters.setTextInputLayout2(this.lastNameLayout, fragmentLastNameErrorGet, null, null, null, 3, null);
            BindingAdapters.setEditText(this.companyInput, null, null, fragmentHandleOnTextChangedLastNameError, null, null);
        }
        if ((dirtyFlags & 0x180080L) != 0x0L) {
            BindingAdapters.setTextInputLayout2(this.companyLayout, fragmentCompanyErrorGet, null, null, null, 3, null);
            BindingAdapters.setEditText(this.firstNameInput, null, null, fragmentHandleOnTextChangedCompanyError, null, null);
        }
        if ((dirtyFlags & 0x180001L) != 0x0L) {
            BindingAdapters.setTextInputLayout2(this.jobTitleLayout, fragmentJobTitleErrorGet, null, null, null, 3, null);
            BindingAdapters.setEditText(this.addressInput, null, null, fragmentHandleOnTextChangedJobTitleError, null, null);
        }
        // Only the value's own bit, a new fragment or a full rebind refreshes this text. A change
        // to another field does not rewrite this input.
        if ((dirtyFlags & 0x180002L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameInput, contactSalesViewModelCompanyGetValue);
        }
        if ((dirtyFlags & 0x180004L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameInput, contactSalesViewModelContentGetValue);
        }
        if ((dirtyFlags & 0x181000L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, contactSalesViewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x180010L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, contactSalesViewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0x180800L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressInput, contactSalesViewModelJobTitleGetValue);
        }
        // Last-name value from slot 17. Its mask 0x1A0000 is bit 0x20000 plus the fragment and
        // full-rebind bits.
        if ((dirtyFlags & 0x1A0000L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyInput, contactSalesViewModelLastNameGetValue);
        }
        if ((dirtyFlags & 0x180100L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageInput, contactSalesViewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x180008L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectInput, contactSalesViewModelVolumeGetValue);
        }
        // Children are flushed last, after this pass has given them titles, subtitles, click
        // listeners, enabled state and the toolbar view model. They render those values now rather
        // than on a later pass.
        this.subheadLayout.executePendingBindings();
        this.handbagsCheckbox.executePendingBindings();
        this.sneakersCheckbox.executePendingBindings();
        this.clothesCheckbox.executePendingBindings();
        this.shoesCheckbox.executePendingBindings();
        this.accessoriesCheckbox.executePendingBindings();
        this.watchesCheckbox.executePendingBindings();
        this.streetwearCheckbox.executePendingBindings();
        this.toysFiguresCheckbox.executePendingBindings();
        this.tradingCardsCheckbox.executePendingBindings();
        this.cosmeticProductsCheckbox.executePendingBindings();
        this.toolbarLayout.executePendingBindings();
    }
    
    /**
     * Reports pending work if this binding has any dirty bit or any of its twelve children does.
     */
    @Override
    public final boolean hasPendingBindings() {
        // The binding's own flags are checked under the lock; the child checks run after it is
        // released.
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
        }
        // The || chain stops at the first child with pending bindings.
        return this.subheadLayout.hasPendingBindings() || this.handbagsCheckbox.hasPendingBindings() || this.sneakersCheckbox.hasPendingBindings() || this.clothesCheckbox.hasPendingBindings() || this.shoesCheckbox.hasPendingBindings() || this.accessoriesCheckbox.hasPendingBindings() || this.watchesCheckbox.hasPendingBindings() || this.streetwearCheckbox.hasPendingBindings() || this.toysFiguresCheckbox.hasPendingBindings() || this.tradingCardsCheckbox.hasPendingBindings() || this.cosmeticProductsCheckbox.hasPendingBindings() || this.toolbarLayout.hasPendingBindings();
    }
    
    /**
     * Forces every block of executeBindings to run on the next pass, here and in each child.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1048576 is 0x100000. It is assigned rather than OR-ed, which drops any bits already
            // pending. Nothing is lost, because 0x100000 is part of every mask executeBindings
            // tests.
            this.pendingFlags = 1048576L;
        }
        // Children are invalidated too, so their own full rebind happens when this binding flushes
        // them at the end of executeBindings.
        this.subheadLayout.invalidateAll();
        this.handbagsCheckbox.invalidateAll();
        this.sneakersCheckbox.invalidateAll();
        this.clothesCheckbox.invalidateAll();
        this.shoesCheckbox.invalidateAll();
        this.accessoriesCheckbox.invalidateAll();
        this.watchesCheckbox.invalidateAll();
        this.streetwearCheckbox.invalidateAll();
        this.toysFiguresCheckbox.invalidateAll();
        this.tradingCardsCheckbox.invalidateAll();
        this.cosmeticProductsCheckbox.invalidateAll();
        this.toolbarLayout.invalidateAll();
        // Schedules the pass rather than running it inline.
        this.requestRebind();
    }
    
    /**
     * Every onChange handler below follows one rule. Only a fieldId of 0, meaning the whole
     * observable changed, sets that slot's bit and returns true. Slot 0 maps to bit 0x1.
     */
    private boolean onChangeFragmentJobTitleError(final ObservableField<String> fragmentJobTitleError, final int n) {
        // Any other fieldId returns false and leaves the flags unchanged.
        if (n == 0) {
            synchronized (this) {
                // OR-ing keeps bits already pending from other slots until executeBindings clears
                // them all at once.
                this.pendingFlags |= 0x1L;
                return true;
            }
        }
        // A false result tells onFieldChange's caller that nothing was marked.
        return false;
    }
    
    /**
     * Slot 1 maps to 0x2. The bit doubles with each slot, so slot n maps to 1 << n, up to slot 17
     * and 0x20000.
     */
    private boolean onChangeContactSalesViewModelCompany(final MutableLiveData<String> liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeContactSalesViewModelContent(final MutableLiveData<String> liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeContactSalesViewModelVolume(final MutableLiveData<String> liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeContactSalesViewModelFirstName(final MutableLiveData<String> liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeFragmentPhoneError(final ObservableField<String> fragmentPhoneError, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 6 is cast to MediatorLiveData here, so the loading LiveData the listener returns must
     * be of that class or this cast throws.
     */
    private boolean onChangeFragmentListenerLoading(final MediatorLiveData<Boolean> liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeFragmentCompanyError(final ObservableField<String> fragmentCompanyError, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeContactSalesViewModelPhone(final MutableLiveData<String> liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeFragmentVolumeError(final ObservableField<String> fragmentVolumeError, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeFragmentFirstNameError(final ObservableField<String> fragmentFirstNameError, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeContactSalesViewModelJobTitle(final MutableLiveData<String> liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeContactSalesViewModelEmail(final MutableLiveData<String> liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeFragmentEmailError(final ObservableField<String> fragmentEmailError, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeFragmentLastNameError(final ObservableField<String> fragmentLastNameError, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeFragmentContentError(final ObservableField<String> fragmentContentError, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Bit 0x10000 drives both the category flags and the enabled state of all ten checkboxes.
     */
    private boolean onChangeContactSalesViewModelInterestedCategories(final MutableLiveData<String> liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 17 maps to 0x20000, the highest observable bit, and feeds the last-name text.
     */
    private boolean onChangeContactSalesViewModelLastName(final MutableLiveData<String> liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x20000L;
                return true;
            }
        }
        return false;
    }
}
