/*
 * Binds six text values a scanner fragment exposes as LiveData (uid, family, manufacturer, IC
 * name, memory, technologies), plus a loading flag from its listener, to nine views. setVariable()
 * stores the fragment and raises bit 7, and onFieldChange() raises one bit per observed LiveData;
 * both lead to requestRebind(). executeBindings() snapshots and clears the bits, then rereads only
 * the values whose mask overlaps them. It registers each LiveData in a fixed slot so that later
 * changes return through onFieldChange(). Null values are replaced by one shared string resource,
 * and the rescan button is disabled while loading is true.
 */
package app.databinding;

import android.text.method.MovementMethod;
import android.text.method.TransformationMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.jaldedex.client.fragment.home.NfcScannerFragment;

public final class NfcScannerContentBinding extends NfcScannerBindingBase {

    /**
     * Maps one layout view id to binding slot 10, so mapBindings() places the view with that id at
     * index 10 of its array; it is filled once in the static block below.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // bits 0-6: observed live data, bit 7: fragment, bit 8: full rebind
    public long dirtyFlags = -1L;

    /**
     * Written only when bit 8 is set, because its text comes from a fixed resource and not from
     * the fragment.
     */
    public final TextView titleText;

    public final TextView uidText;

    public final TextView familyText;

    public final TextView manufacturerText;

    public final TextView icNameText;

    public final TextView memoryText;

    public final TextView technologiesText;

    /**
     * Receives the fragment's save listener whenever bit 7 or bit 8 is set.
     */
    public final MaterialButton saveButton;

    /**
     * Receives both the fragment's rescan listener and an enabled state driven by the loading
     * value.
     */
    public final MaterialButton rescanButton;

    static {
        viewIdMap.put(2131428224, 10);
    }

    public NfcScannerContentBinding(View view) {
        // mapBindings() returns an 11-entry array. Index 0 is the root LinearLayout, 1 to 9 are
        // the text views and buttons in field order, and 10 is the FrameLayout located through
        // viewIdMap.
        this(view, ViewDataBinding.mapBindings(view, 11, null, viewIdMap));
    }

    private NfcScannerContentBinding(View view, Object[] bindings) {
        // 7 matches the seven cases in onFieldChange() and dirty bits 0-6. Adding an observed value means
        // raising this count and adding a new bit.
        super(view, 7, null);
        FrameLayout frame = (FrameLayout) bindings[10];
        ((LinearLayout) bindings[0]).setTag(null);
        // Each cast must match the slot index mapBindings() assigned. setTag(null) then clears the
        // binding tag the view was located by.
        titleText = (TextView) bindings[1];
        titleText.setTag(null);
        uidText = (TextView) bindings[2];
        uidText.setTag(null);
        familyText = (TextView) bindings[3];
        familyText.setTag(null);
        manufacturerText = (TextView) bindings[4];
        manufacturerText.setTag(null);
        icNameText = (TextView) bindings[5];
        icNameText.setTag(null);
        memoryText = (TextView) bindings[6];
        memoryText.setTag(null);
        technologiesText = (TextView) bindings[7];
        technologiesText.setTag(null);
        saveButton = (MaterialButton) bindings[8];
        saveButton.setTag(null);
        rescanButton = (MaterialButton) bindings[9];
        rescanButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        // invalidateAll() leaves only bit 8 set, and every mask in executeBindings() includes bit 8, so the first pass fills
        // every view.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 30 is accepted. Any other id returns false, which tells the caller this
        // layout has no such variable.
        if (30 == variableId) {
            fragment = (NfcScannerFragment) variable;
            // The bit is raised under the same lock that executeBindings() uses to snapshot and
            // clear the flags, so a change made during a pass is kept for the next pass.
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            // Bit 7 appears in every mask in executeBindings(). So after requestRebind() schedules
            // a pass, every LiveData, listener and the loading source is reread from the new
            // fragment.
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Snapshot and clear under the lock. Bits raised afterwards by onFieldChange() or
        // setVariable() survive into the next pass instead of being wiped.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The fragment is read once into a local, so every value in this pass comes from the same
        // instance even if setVariable() runs concurrently.
        NfcScannerFragment fragment = this.fragment;
        int memoryMissing;
        int technologiesMissing;
        int familyMissing;
        int icNameMissing;
        int manufacturerMissing;
        boolean rescanEnabled;
        String uidValue;
        View.OnClickListener handleRescanOnClick;
        View.OnClickListener handleSaveOnClick;
        String technologiesValue;
        int uidMissing;
        String icNameValue;
        String memoryValue;
        String familyValue;
        String manufacturerValue;
        // 0x1ff covers bits 0 to 8. If none is set, nothing is reread, and every view write below
        // is skipped too, because all their masks lie inside 0x1ff.
        if ((0x1ffL & dirty) != 0L) {
            // 0x181 is bit 0 (this LiveData), bit 7 (fragment) and bit 8 (full rebind). Example:
            // if only the technologies LiveData changed, dirty is 0x2. Then 0x2 & 0x181 is 0, so
            // memory is neither reread nor rewritten, while 0x2 & 0x182 is 2, so technologies is.
            long memoryDirty = dirty & 0x181L;
            if (memoryDirty != 0L) {
                LiveData memoryInformation;
                // A null fragment gives a null LiveData, so the value becomes null and the text
                // falls back to the shared resource string.
                if (fragment != null) {
                    memoryInformation = fragment.getMemoryInformation();
                } else {
                    memoryInformation = null;
                }
                // The slot index here must equal the case in onFieldChange() that raises this field's bit.
                // Here slot 0 matches bit 0x1; the later calls pair slots 1-6 with bits 0x2-0x40.
                updateLiveDataRegistration(0, memoryInformation);
                if (memoryInformation != null) {
                    memoryValue = (String) memoryInformation.getValue();
                } else {
                    memoryValue = null;
                }
                // The 0/1 flag records whether the value was null, so the substitution can be
                // decided after this whole block.
                if (memoryValue == null) {
                    memoryMissing = 1;
                } else {
                    memoryMissing = 0;
                }
                if (memoryDirty != 0L) {
                    dirty |= memoryMissing != 0 ? 4096L : 2048L;
                }
            } else {
                memoryMissing = 0;
                memoryValue = null;
            }
            // Same pattern with bit 1. The six text masks differ only in their low bit: memory
            // 0x1, technologies 0x2, family 0x4, IC name 0x8, uid 0x10 and manufacturer 0x20.
            long technologiesDirty = dirty & 0x182L;
            if (technologiesDirty != 0L) {
                LiveData technologiesSupported;
                if (fragment != null) {
                    technologiesSupported = fragment.getTechnologiesSupported();
                } else {
                    technologiesSupported = null;
                }
                updateLiveDataRegistration(1, technologiesSupported);
                if (technologiesSupported != null) {
                    // getValue() only reads the current value. Later updates arrive solely through
                    // the registration made just above.
                    technologiesValue = (String) technologiesSupported.getValue();
                } else {
                    technologiesValue = null;
                }
                if (technologiesValue == null) {
                    technologiesMissing = 1;
                } else {
                    technologiesMissing = 0;
                }
                if (technologiesDirty != 0L) {
                    dirty |= technologiesMissing != 0 ? 65536L : 32768L;
                }
            } else {
                technologiesValue = null;
                technologiesMissing = 0;
            }
            long familyDirty = dirty & 0x184L;
            if (familyDirty != 0L) {
                LiveData family;
                if (fragment != null) {
                    family = fragment.getFamily();
                } else {
                    family = null;
                }
                updateLiveDataRegistration(2, family);
                if (family != null) {
                    familyValue = (String) family.getValue();
                } else {
                    familyValue = null;
                }
                if (familyValue == null) {
                    familyMissing = 1;
                } else {
                    familyMissing = 0;
                }
                if (familyDirty != 0L) {
                    dirty |= familyMissing != 0 ? 16384L : 8192L;
                }
            } else {
                familyValue = null;
                familyMissing = 0;
            }
            // The listeners depend only on the fragment, so mask 0x180 leaves out bits 0 to 6, and
            // a LiveData change never reassigns them. With a null fragment both stay null, and the
            // writes below clear the buttons' listeners.
            if ((dirty & 0x180L) != 0L && fragment != null) {
                handleSaveOnClick = fragment.getHandleSaveOnClick();
                handleRescanOnClick = fragment.getHandleRescanOnClick();
            } else {
                handleSaveOnClick = null;
                handleRescanOnClick = null;
            }
            long icNameDirty = dirty & 0x188L;
            if (icNameDirty != 0L) {
                LiveData icName;
                if (fragment != null) {
                    icName = fragment.getIcName();
                } else {
                    icName = null;
                }
                updateLiveDataRegistration(3, icName);
                if (icName != null) {
                    icNameValue = (String) icName.getValue();
                } else {
                    icNameValue = null;
                }
                if (icNameValue == null) {
                    icNameMissing = 1;
                } else {
                    icNameMissing = 0;
                }
                if (icNameDirty != 0L) {
                    dirty |= icNameMissing != 0 ? 262144L : 131072L;
                }
            } else {
                icNameValue = null;
                icNameMissing = 0;
            }
            long uidDirty = dirty & 0x190L;
            if (uidDirty != 0L) {
                LiveData uid;
                if (fragment != null) {
                    uid = fragment.getUid();
                } else {
                    uid = null;
                }
                updateLiveDataRegistration(4, uid);
                if (uid != null) {
                    uidValue = (String) uid.getValue();
                } else {
                    uidValue = null;
                }
                if (uidValue == null) {
                    uidMissing = 1;
                } else {
                    uidMissing = 0;
                }
                if (uidDirty != 0L) {
                    dirty |= uidMissing != 0 ? 1024L : 512L;
                }
            } else {
                uidValue = null;
                uidMissing = 0;
            }
            long manufacturerDirty = dirty & 0x1a0L;
            BaseFragment baseFragment;
            if (manufacturerDirty != 0L) {
                LiveData icManufacturer;
                if (fragment != null) {
                    icManufacturer = fragment.getIcManufacturer();
                } else {
                    icManufacturer = null;
                }
                // The same fragment, typed as BaseFragment. It is set on both branches so the
                // loading block below can reach getListener().
                baseFragment = fragment;
                updateLiveDataRegistration(5, icManufacturer);
                if (icManufacturer != null) {
                    manufacturerValue = (String) icManufacturer.getValue();
                } else {
                    manufacturerValue = null;
                }
                if (manufacturerValue == null) {
                    manufacturerMissing = 1;
                } else {
                    manufacturerMissing = 0;
                }
                if (manufacturerDirty != 0L) {
                    dirty |= manufacturerMissing != 0 ? 1048576L : 524288L;
                }
            } else {
                baseFragment = fragment;
                manufacturerValue = null;
                manufacturerMissing = 0;
            }
            // 0x1c0 is bit 6 (loading), bit 7 and bit 8. Loading is reached through the fragment's
            // listener, so a null fragment and a null listener both end in a null LiveData.
            if ((dirty & 0x1c0L) != 0L) {
                BaseFragment.OnFragmentInteractionListener listener;
                if (baseFragment != null) {
                    listener = baseFragment.getListener();
                } else {
                    listener = null;
                }
                LiveData loading;
                if (listener != null) {
                    loading = listener.getLoading();
                } else {
                    loading = null;
                }
                // safeUnbox() turns a null Boolean into false. So with no loading LiveData, or one
                // holding null, the rescan button is enabled; only an explicit true disables it.
                updateLiveDataRegistration(6, loading);
                // rescanning is only possible while nothing is loading
                rescanEnabled = !ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            } else {
                // Reached only when bits 6 to 8 are all clear, and the button is not written in
                // that case, so this false is never applied.
                rescanEnabled = false;
            }
        } else {
            // Defaults for a pass with no dirty bits. None reaches a view, because every write
            // below is guarded by a mask that is then zero.
            manufacturerValue = null;
            uidMissing = 0;
            technologiesValue = null;
            rescanEnabled = false;
            familyValue = null;
            memoryMissing = 0;
            familyMissing = 0;
            handleSaveOnClick = null;
            memoryValue = null;
            icNameMissing = 0;
            handleRescanOnClick = null;
            icNameValue = null;
            manufacturerMissing = 0;
            uidValue = null;
            technologiesMissing = 0;
        }
        // missing values are shown with a placeholder string
        long uidDirty = dirty & 0x190L;
        // Example: a uid LiveData holding null sets uidMissing to 1, so uidDisplay becomes the
        // resource string; a non-null value such as "ABC" passes through unchanged. With the uid
        // mask clear, uidDisplay is null and the write is skipped.
        String uidDisplay = uidDirty != 0L ? uidMissing != 0 ? uidText.getResources().getString(2132084362) : uidValue : null;
        // The masks are recomputed with the same values used in the first block, so a text is
        // written only in the pass that reread it.
        long memoryDirty = dirty & 0x181L;
        if (memoryDirty != 0L) {
            if (memoryMissing != 0) {
                memoryValue = memoryText.getResources().getString(2132084362);
            }
        } else {
            // Cleared when its mask is off; the matching write below is skipped then anyway.
            memoryValue = null;
        }
        long familyDirty = dirty & 0x184L;
        if (familyDirty != 0L) {
            if (familyMissing != 0) {
                familyValue = familyText.getResources().getString(2132084362);
            }
        } else {
            familyValue = null;
        }
        long technologiesDirty = dirty & 0x182L;
        if (technologiesDirty != 0L) {
            if (technologiesMissing != 0) {
                technologiesValue = technologiesText.getResources().getString(2132084362);
            }
        } else {
            technologiesValue = null;
        }
        long icNameDirty = dirty & 0x188L;
        if (icNameDirty != 0L) {
            if (icNameMissing != 0) {
                icNameValue = icNameText.getResources().getString(2132084362);
            }
        } else {
            icNameValue = null;
        }
        long manufacturerDirty = dirty & 0x1a0L;
        String manufacturerDisplay = manufacturerDirty != 0L ? manufacturerMissing != 0 ? manufacturerText.getResources().getString(2132084362) : manufacturerValue : null;
        // Only invalidateAll() raises bit 8, so the title is written on the first pass and after
        // each full invalidation, never on a data change.
        if ((dirty & 0x100L) != 0L) {
            TextView view = titleText;
            BindingAdapters.setTextView(view, view.getResources().getString(2132083787), (MovementMethod) null,
                    (Boolean) null, (TransformationMethod) null, (Integer) null);
        }
        if (uidDirty != 0L) {
            // TextViewBindingAdapter.setText() does nothing when the new text equals the current
            // one, so rewriting on each dirty pass leaves unchanged text alone.
            TextViewBindingAdapter.setText(uidText, uidDisplay);
        }
        if (familyDirty != 0L) {
            TextViewBindingAdapter.setText(familyText, familyValue);
        }
        if (manufacturerDirty != 0L) {
            TextViewBindingAdapter.setText(manufacturerText, manufacturerDisplay);
        }
        if (icNameDirty != 0L) {
            TextViewBindingAdapter.setText(icNameText, icNameValue);
        }
        if (memoryDirty != 0L) {
            TextViewBindingAdapter.setText(memoryText, memoryValue);
        }
        if (technologiesDirty != 0L) {
            TextViewBindingAdapter.setText(technologiesText, technologiesValue);
        }
        if ((dirty & 0x180L) != 0L) {
            // A null listener, as with no fragment, replaces whatever listener the button had
            // before.
            saveButton.setOnClickListener(handleSaveOnClick);
            rescanButton.setOnClickListener(handleRescanOnClick);
        }
        if ((dirty & 0x1c0L) != 0L) {
            // Written whenever bit 6, 7 or 8 is set, so a loading change updates the button
            // without touching its listeners.
            rescanButton.setEnabled(rescanEnabled);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any raised bit counts as pending, including bits raised after requestRebind() but before
        // executeBindings() has run.
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Assignment, not OR. Earlier bits can be dropped because bit 8 alone already selects
        // every value, listener and view.
        synchronized (this) {
            dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the slot given to updateLiveDataRegistration(), and each case raises the
        // matching bit 0 to 6. Returning true makes the base class schedule a rebind; only fieldId
        // 0 is acted on, and any other id returns false with the flags unchanged.
        switch (localFieldId) {
            case 0:
                {
                    // The cast fixes the type slot 0 expects; the object itself is not read.
                    MutableLiveData memoryInformation = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 1L;
                            return true;
                        }
                    }
                    break;
                }
            case 1:
                {
                    MutableLiveData technologiesSupported = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 2L;
                            return true;
                        }
                    }
                    break;
                }
            case 2:
                {
                    MutableLiveData family = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 4L;
                            return true;
                        }
                    }
                    break;
                }
            case 3:
                {
                    MutableLiveData icName = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 8L;
                            return true;
                        }
                    }
                    break;
                }
            case 4:
                {
                    MutableLiveData uid = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x10L;
                            return true;
                        }
                    }
                    break;
                }
            case 5:
                {
                    MutableLiveData icManufacturer = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x20L;
                            return true;
                        }
                    }
                    break;
                }
            case 6:
                {
                    // Slot 6 must hold a MediatorLiveData, unlike slots 0 to 5, so the loading
                    // source registered in executeBindings() has to be of that type for this cast
                    // to hold.
                    MediatorLiveData loading = (MediatorLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x40L;
                            return true;
                        }
                    }
                    break;
                }
            default:
                break;
        }
        return false;
    }
}
