/*
 * Keeps a home-screen block in step with a HomeFragment. A container is handed the size of the
 * view model's cases list through BindingAdapters.setViewVisibleAnim. An action button is enabled
 * unless the fragment listener's loading value is true, and it navigates to the buy-token action
 * when clicked. setHome and the two LiveData change callbacks only OR bits into dirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits under the lock,
 * re-fetches both LiveData through the fragment, registers them in observer slots 0 and 1, and
 * updates only the views whose inputs changed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickHandler;
import app.generated.callback.ClickCallback;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.jaldedex.client.R;
import com.jaldedex.client.fragment.home.HomeFragment;
import com.jaldedex.client.viewmodel.MainViewModel;

import java.util.List;

public final class HomeCasesBinding extends HomeBindingBase implements ClickHandler {

    /**
     * Pending-change bits: 1 cases LiveData, 2 loading LiveData, 4 home variable, 8 full rebind.
     * Every method after the constructor reads or writes it inside synchronized(this).
     */
    public long dirtyFlags;
    public final MaterialButton actionButton;
    public final LinearLayout casesContainer;
    /**
     * Created with callback id 1. _internalCallbackOnClick ignores the id, so every click takes
     * the same navigation path.
     */
    public final ClickCallback clickListener;

    /**
     * The 2 passed to super reserves observer slots 0 (cases) and 1 (loading), used by
     * updateLiveDataRegistration and onFieldChange. invalidateAll() at the end sets dirtyFlags to
     * 8, so the first pass binds every view.
     */
    public HomeCasesBinding(View[] viewArr) {
        super(viewArr[0], 2, null);
        this.dirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(viewArr, 2, null, null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.casesContainer = linearLayout;
        linearLayout.setTag(null);
        MaterialButton materialButton = (MaterialButton) bindings[1];
        this.actionButton = materialButton;
        materialButton.setTag(null);
        setRootTag(viewArr);
        this.clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    /**
     * Only fieldId 0 marks bit 1. Any other id returns false and leaves the flags unchanged, so no
     * rebind follows.
     */
    private boolean onChangeHomeCases(androidx.lifecycle.LiveData cases, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Same rule for slot 1, marking bit 2.
     */
    private boolean onChangeHomeIsLoading(androidx.lifecycle.MediatorLiveData loading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, int i2, Object obj) {
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onChangeHomeIsLoading((androidx.lifecycle.MediatorLiveData) obj, i2);
        }
        return onChangeHomeCases((androidx.lifecycle.LiveData) obj, i2);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (30 != i) {
            return false;
        }
        setHome((HomeFragment) obj);
        return true;
    }

    @Override
    public void setHome(HomeFragment homeFragment) {
        this.home = homeFragment;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public void _internalCallbackOnClick(int i) {
        HomeFragment homeFragment = this.home;
        if (homeFragment != null) {
            homeFragment.navigate(R.id.action_home_to_buy_token);
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        boolean notLoading;
        int size;
        // Copying and clearing under the lock means a change arriving mid-pass sets bits for the
        // next pass instead of being erased by this one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeFragment homeFragment = this.home;
        if ((flags & 15) != 0) {
            if ((flags & 13) != 0) {
                MainViewModel mainViewModel = homeFragment != null ? homeFragment.getMainViewModel() : null;
                androidx.lifecycle.LiveData cases = mainViewModel != null ? mainViewModel.getCases() : null;
                updateLiveDataRegistration(0, cases);
                List list = cases != null ? (List) cases.getValue() : null;
                // Any missing link (fragment, view model, LiveData or value) yields size 0.
                size = list != null ? list.size() : 0;
            } else {
                size = 0;
            }
            if ((flags & 14) != 0) {
                BaseFragment.OnFragmentInteractionListener listener = homeFragment != null ? homeFragment.getListener() : null;
                androidx.lifecycle.LiveData loading = listener != null ? listener.getLoading() : null;
                updateLiveDataRegistration(1, loading);
                // safeUnbox turns a null Boolean into false, so an unknown loading state counts as
                // not loading and leaves the button enabled.
                notLoading = !ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            } else {
                // This false never reaches the button, because setEnabled below is guarded by the
                // same mask 14.
                notLoading = false;
            }
        } else {
            notLoading = false;
            size = 0;
        }
        if ((flags & 13) != 0) {
            BindingAdapters.setViewVisibleAnim(this.casesContainer, null, Integer.valueOf(size), null, null);
        }
        if ((flags & 14) != 0) {
            this.actionButton.setEnabled(notLoading);
        }
        // The listener object never changes, so it is attached only on a full rebind (bit 8).
        if ((flags & 8) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
    }
}
