/*
 * Supplies a zero-argument callback that closes an ArticlesSearchDialog after a search. Invoke
 * sets the dialog's article view model searched flag to TRUE, then dismisses the dialog and
 * returns Unit. Every selector value runs these same steps.
 */
package com.jaldedex.client.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ArticlesSearchDismissAction implements Function0 {
    /**
     * Branch selector read by invoke; 0 takes the first case and any other value the default, with
     * identical effect.
     */
    public final int kotlinClass;
    public final ArticlesSearchDialog dialog;

    public ArticlesSearchDismissAction(ArticlesSearchDialog articlesSearchDialog, int i) {
        this.kotlinClass = i;
        this.dialog = articlesSearchDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.kotlinClass) {
            case 0:
                ArticlesSearchDialog articlesSearchDialog = this.dialog;
                articlesSearchDialog.getArticleViewModel().getSearched().setValue(Boolean.TRUE);
                articlesSearchDialog.dismiss();
                return Unit.INSTANCE;
            default:
                ArticlesSearchDialog articlesSearchDialog2 = this.dialog;
                articlesSearchDialog2.getArticleViewModel().getSearched().setValue(Boolean.TRUE);
                articlesSearchDialog2.dismiss();
                return Unit.INSTANCE;
        }
    }
}
