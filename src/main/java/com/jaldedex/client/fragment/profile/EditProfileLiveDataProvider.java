/*
 * Builds, on demand, a LiveData that tracks one text field of the signed-in profile for the edit
 * screen, or navigates up, depending on the type code fixed at construction. Types 0 to 2 read the
 * main view model's Me stream and project the email, name or username. Type 3 projects the user
 * description from the social-profile stream. Each projection wraps its source in a new
 * MediatorLiveData, fills it at once from the source's current value, and then follows later
 * changes.
 */
package com.jaldedex.client.fragment.profile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import androidx.lifecycle.Observer;

import com.jaldedex.common.retrofit.model.Me;
import com.jaldedex.common.retrofit.model.SocialProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EditProfileLiveDataProvider implements Function0 {
    // Selects which field's live data is built, or navigation up
    public final int type;
    public final EditProfileFragment fragment;

    public EditProfileLiveDataProvider(EditProfileFragment editProfileFragment, int i) {
        this.type = i;
        this.fragment = editProfileFragment;
    }

    /**
     * Every call creates a new mediator rather than reusing one, so two calls with the same type
     * give two independent LiveData objects that follow the same source.
     */
    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                LiveData liveData = this.fragment.getMainViewModel().getMe();
                final MediatorLiveData liveDataMediator = new MediatorLiveData();
                final Function1 block = value -> { liveDataMediator.setValue(((Me) value).getEmail()); return Unit.INSTANCE; };
                // Reading getValue() here means that if Me has already loaded, the returned
                // mediator holds the email before anyone observes it. If the source is still null,
                // the mediator stays empty until the source emits.
                final Object value = liveData.getValue();
                if (value != null) {
                    block.invoke(value);
                }
                final Observer listener = block::invoke;
                // The block that did the first fill also handles later emissions, so the
                // mediator's value tracks the projected field of the latest Me while the mediator
                // has an active observer.
                liveDataMediator.addSource(liveData, listener);
                return liveDataMediator;
            }
            case 1: {
                LiveData liveData = this.fragment.getMainViewModel().getMe();
                final MediatorLiveData liveDataMediator = new MediatorLiveData();
                final Function1 block = value -> { liveDataMediator.setValue(((Me) value).getName()); return Unit.INSTANCE; };
                final Object value = liveData.getValue();
                if (value != null) {
                    block.invoke(value);
                }
                final Observer listener = block::invoke;
                liveDataMediator.addSource(liveData, listener);
                return liveDataMediator;
            }
            case 2: {
                LiveData liveData = this.fragment.getMainViewModel().getMe();
                final MediatorLiveData liveDataMediator = new MediatorLiveData();
                final Function1 block = value -> { liveDataMediator.setValue(((Me) value).getUsername()); return Unit.INSTANCE; };
                final Object value = liveData.getValue();
                if (value != null) {
                    block.invoke(value);
                }
                final Observer listener = block::invoke;
                liveDataMediator.addSource(liveData, listener);
                return liveDataMediator;
            }
            case 3: {
                // This branch differs from types 0 to 2 only in its source stream and the field it
                // projects.
                LiveData liveData = this.fragment.getMainViewModel().getSocialProfile();
                final MediatorLiveData liveDataMediator = new MediatorLiveData();
                final Function1 block = value -> { liveDataMediator.setValue(((SocialProfile) value).getUserDescription()); return Unit.INSTANCE; };
                final Object value = liveData.getValue();
                if (value != null) {
                    block.invoke(value);
                }
                final Observer listener = block::invoke;
                liveDataMediator.addSource(liveData, listener);
                return liveDataMediator;
            }
            // Any type outside 0 to 3 ends here. This branch causes navigation as a side effect
            // and returns Unit instead of LiveData, so callers must know which types yield data.
            default: {
                final EditProfileFragment editProfileFragment = this.fragment;
                editProfileFragment.navigateUp();
                return Unit.INSTANCE;
            }
        }
    }
}
