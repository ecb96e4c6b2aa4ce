/*
 * Supplies a zero-argument callback that closes a RequestsSearchDialog after a search. Invoke sets
 * the dialog's request view model searched flag to TRUE, then dismisses the dialog and returns
 * Unit. Every selector value runs these same steps.
 */
package com.jaldedex.client.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RequestsSearchDismissAction implements Function0 {
    /**
     * Branch selector read by invoke; 0 takes the first case and any other value the default, with
     * identical effect.
     */
    public final int kotlinClass;
    public final RequestsSearchDialog dialog;

    public RequestsSearchDismissAction(RequestsSearchDialog requestsSearchDialog, int i) {
        this.kotlinClass = i;
        this.dialog = requestsSearchDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.kotlinClass) {
            case 0:
                RequestsSearchDialog requestsSearchDialog = this.dialog;
                requestsSearchDialog.getRequestViewModel().getSearched().setValue(Boolean.TRUE);
                requestsSearchDialog.dismiss();
                return Unit.INSTANCE;
            default:
                RequestsSearchDialog requestsSearchDialog2 = this.dialog;
                requestsSearchDialog2.getRequestViewModel().getSearched().setValue(Boolean.TRUE);
                requestsSearchDialog2.dismiss();
                return Unit.INSTANCE;
        }
    }
}
