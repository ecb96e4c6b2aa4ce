/*
 * Supplies a zero-argument callback that closes a CasesSearchDialog after a search. Invoke sets
 * the case view model's searched flag to TRUE, then dismisses the dialog and returns Unit. Both
 * switch branches do the same.
 */
package com.jaldedex.client.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CasesSearchDismissAction implements Function0 {
    /**
     * Branch selector for invoke; any value other than 0 falls to the default case.
     */
    public final int kotlinClass;
    public final CasesSearchDialog dialog;

    public CasesSearchDismissAction(CasesSearchDialog casesSearchDialog, int i) {
        this.kotlinClass = i;
        this.dialog = casesSearchDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.kotlinClass) {
            case 0:
                CasesSearchDialog casesSearchDialog = this.dialog;
                casesSearchDialog.getCaseViewModel().getSearched().setValue(Boolean.TRUE);
                casesSearchDialog.dismiss();
                return Unit.INSTANCE;
            default:
                CasesSearchDialog casesSearchDialog2 = this.dialog;
                casesSearchDialog2.getCaseViewModel().getSearched().setValue(Boolean.TRUE);
                casesSearchDialog2.dismiss();
                return Unit.INSTANCE;
        }
    }
}
