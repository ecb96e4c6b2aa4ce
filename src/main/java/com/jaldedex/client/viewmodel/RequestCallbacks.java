/*
 * Serves as both a Kotlin Function1 and a LiveData Observer for request updates. Each received
 * value is wrapped in a RequestFieldSetter, with a selector number chosen by kind, and passed to
 * RequestViewModel.setRequest.
 */
package com.jaldedex.client.viewmodel;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RequestCallbacks implements Function1, Observer {

    public final int kind;
    public final RequestViewModel viewModel;

    public RequestCallbacks(RequestViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        // The kind decides which request field p1 sets, and so which type p1 must have: String for
        // most kinds, StripeCurrency for 5. Any kind other than 0 to 5 takes the default branch.
        switch (kind) {
            case 0:
                // Kind and selector differ. Kind 0 maps to selector 3, 1 to 0, 2 to 2, 3 to 5, 4
                // to 1, 5 to 6, and the default to 4.
                this.viewModel.setRequest(new RequestFieldSetter((String) p1, 3));
                break;
            case 1:
                this.viewModel.setRequest(new RequestFieldSetter((String) p1, 0));
                break;
            case 2:
                this.viewModel.setRequest(new RequestFieldSetter((String) p1, 2));
                break;
            case 3:
                // p1 goes through without a String cast here and in kind 5.
                this.viewModel.setRequest(new RequestFieldSetter(p1, 5));
                break;
            case 4:
                this.viewModel.setRequest(new RequestFieldSetter((String) p1, 1));
                break;
            case 5:
                this.viewModel.setRequest(new RequestFieldSetter(p1, 6));
                break;
            default:
                this.viewModel.setRequest(new RequestFieldSetter((String) p1, 4));
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onChanged(Object value) {
        // Observer updates take the same path as direct invocation, and the Unit result is
        // dropped.
        invoke(value);
    }
}
