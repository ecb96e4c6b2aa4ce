/*
 * Wraps dismissal of a ModelsSearchDialog as a Function0 callback. Unlike the other search actions
 * here, it sets no view-model flag and only closes the dialog, returning Unit. Each selector value
 * just dismisses.
 */
package com.jaldedex.client.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModelsSearchDismissAction implements Function0 {
    public final int kotlinClass;
    public final ModelsSearchDialog dialog;

    public ModelsSearchDismissAction(ModelsSearchDialog modelsSearchDialog, int i) {
        this.kotlinClass = i;
        this.dialog = modelsSearchDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.kotlinClass) {
            case 0:
                this.dialog.dismiss();
                return Unit.INSTANCE;
            default:
                this.dialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
