/*
 * Runs one of two message-input actions chosen by kind when invoked as a no-argument Kotlin
 * function, both acting on the same fragment. Kind 0 resets the shared loading flag through the
 * fragment's listener, scrolls to the latest message, empties the input field and can focus it.
 * Any other kind only scrolls and can focus. Both look up the input EditText from the fragment's
 * view, so invoke must run while that view exists, because requireView throws otherwise.
 */
package com.jaldedex.client.fragment.chat;

import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import com.github.fennoza.android.fragment.BaseFragment;
import com.github.fennoza.android.util.ViewsKtKt;
import com.jaldedex.client.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class ClearInputAction implements Function0<Unit> {

    public final MarketplaceMessagesFragment fragment;

    /**
     * When true, the input field is passed to requestFocusShowSoftInput after the action, so it
     * gets focus and the soft keyboard.
     */
    public final boolean showKeyboard;

    /**
     * Selects the action: 0 clears the input, and every other value only scrolls to it.
     */
    public final int kind;

    public ClearInputAction(final MarketplaceMessagesFragment fragment,
                            final boolean showKeyboard,
                            final int kind) {
        this.fragment = fragment;
        this.showKeyboard = showKeyboard;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0: {
                clearInput(fragment, showKeyboard);
                return Unit.INSTANCE;
            }
            default: {
                scrollToInput(fragment, showKeyboard);
                return Unit.INSTANCE;
            }
        }
    }

    private static final void clearInput(final MarketplaceMessagesFragment fragment,
                                                final boolean showKeyboard) {
        // The listener is optional. With no listener or no loading LiveData the flag step is
        // skipped, but scrolling and clearing still run.
        final BaseFragment.OnFragmentInteractionListener listener = fragment.getListener();
        if (listener != null) {
            final MutableLiveData loading = listener.getLoading();
            if (loading != null) {
                final Boolean value = Boolean.FALSE;
                // Set the loading flag to false unless it already holds that value
                if (loading.getValue() == null) {
                    loading.setValue(value);
                } else if (loading.getValue() == value) {
                    // Boolean is compared by value, so the same instance needs no warning.
                } else if (!value.equals(loading.getValue())) {
                    loading.setValue(value);
                }
            }
        }
        fragment.scrollToLatest();
        final EditText editText = fragment.requireView().findViewById(R.id.marketplaceMessages_input_editText);
        if (editText != null) {
            // The field is emptied before focus is requested, so the keyboard opens on an empty
            // input.
            editText.setText("");
            if (showKeyboard) {
                ViewsKtKt.requestFocusShowSoftInput(editText);
            }
        }
    }

    /**
     * Unlike clearInput, this leaves the loading flag and the typed text untouched; without
     * showKeyboard it only scrolls.
     */
    private static final void scrollToInput(final MarketplaceMessagesFragment fragment,
                                                                              final boolean showKeyboard) {
        fragment.scrollToLatest();
        if (showKeyboard) {
            final EditText messageEditText = fragment.requireView().findViewById(R.id.marketplaceMessages_input_editText);
            if (messageEditText != null) {
                ViewsKtKt.requestFocusShowSoftInput(messageEditText);
            }
        }
    }

}
