/*
 * Runs one of two actions for the edit-profile fragment, chosen by kind: kind 0 builds and returns
 * a MediatorLiveData that follows the marketplace profile, and any other kind navigates up and
 * returns Unit.
 */
package com.jaldedex.client.fragment.marketplace;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.github.fennoza.android.lifecycle.LiveDatasKt$18;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EditProfileAction implements Function0<Object> {

    public final int kind;

    public final EditProfileFragment fragment;

    public EditProfileAction(EditProfileFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Derives a live value that follows the marketplace profile
                LiveData marketplaceProfile = fragment.getMainViewModel().getMarketplaceProfile();
                MediatorLiveData mediator = new MediatorLiveData();
                Function1 reselect = new EditProfileFragment$description_delegate$lambda$1$$inlined$reselect$default$1(mediator, null, null);
                // A profile that is already set is pushed through reselect straight away, so the
                // mediator has a value before the source emits again; a null value is skipped.
                Object value = marketplaceProfile.getValue();
                if (value != null) {
                    reselect.invoke(value);
                }
                // Later profile changes reach reselect through this source; a MediatorLiveData
                // only observes its sources while it has an active observer.
                mediator.addSource(marketplaceProfile, new LiveDatasKt$18(reselect));
                return mediator;
            default:
                fragment.navigateUp();
                return Unit.INSTANCE;
        }
    }
}
