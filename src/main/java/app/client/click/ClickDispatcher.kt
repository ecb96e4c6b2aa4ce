/*
 * Turns a click into one action chosen by the integer kind. It first casts target to the type that
 * kind expects, so a mismatched pair fails with ClassCastException only when the view is tapped.
 * The search dialogs share one toggle: the first tap clears the query and refetches, and a later
 * tap with a blank query closes the dialog. The code-entry dialogs share another: they validate
 * the input, hide the keyboard, then either close at once under the test-lab setting or call a
 * view model and close in its callback.
 */
package app.client.click

import android.content.res.Resources
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import com.github.fennoza.android.activity.BaseActivity
import com.github.fennoza.android.application.BaseApplication
import com.github.fennoza.android.stripe.enums.StripeCurrency
import com.github.fennoza.android.util.clearFocusHideSoftInput
import com.github.fennoza.android.util.localeCompat
import com.github.fennoza.android.util.n
import com.github.fennoza.android.util.getTestLabSetting
import com.github.fennoza.android.util.navigateUp
import com.jaldedex.client.R
import com.jaldedex.client.activity.MainActivity
import com.jaldedex.client.dialog.ArticlesSearchDialog
import com.jaldedex.client.dialog.ArticlesSearchDismissAction
import com.jaldedex.client.dialog.CasesSearchDialog
import com.jaldedex.client.dialog.CasesSearchDismissAction
import com.jaldedex.client.dialog.DiscountCodeDialog
import com.jaldedex.client.dialog.GiftCodeDialog
import com.jaldedex.client.dialog.LotteryRewardHandler
import com.jaldedex.client.dialog.ModelsSearchDialog
import com.jaldedex.client.dialog.ModelsSearchDismissAction
import com.jaldedex.client.dialog.PromoCodeDialog
import com.jaldedex.client.dialog.ReferralCodeDialog
import com.jaldedex.client.dialog.RequestsSearchDialog
import com.jaldedex.client.dialog.RequestsSearchDismissAction
import com.jaldedex.client.dialog.VerifiedRewardDialog
import com.jaldedex.client.fragment.ClientStripeFragment
import com.jaldedex.client.fragment.WebViewFragment
import com.jaldedex.client.viewmodel.MainViewModel

/** Click listener shared by several screens; [kind] selects the action run on [target]. */
class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
  override fun onClick(view: View) {
    when (kind) {
      0 -> {
        val activity = target as MainActivity
        // Signing out goes back through the splash, as the activity does when the token expires.
        ViewModelProvider(activity)[MainViewModel::class.java].signOut { activity.n(R.id.action_global_splashFragment) }
      }
      // The controller is looked up from the clicked view, so the view must sit inside a
      // navigation host.
      1 -> Navigation.findNavController(view).navigate(target as NavDirections)
      2 -> (target as BaseActivity).navigateUp()
      3 -> (target as OnBackPressedCallback).handleOnBackPressed()
      5 -> {
        val dialog = target as ArticlesSearchDialog
        // Example: with query "abc", the first tap clears it and reloads the full list; the next
        // tap, once loading has finished, sees a blank query and dismisses.
        if (!dialog.loading.get() && dialog.articleViewModel.search.value.isNullOrBlank()) {
          dialog.dismiss()
        } else {
          dialog.articleViewModel.emptySearch()
          // falls back to the application's, then the system's resources when the dialog has no context
          val resources = dialog.context?.resources
            ?: BaseApplication.instance.get()?.resources
            ?: Resources.getSystem()
          // The reload uses the current locale, and its completion runs
          // ArticlesSearchDismissAction with code 0, where the other search dialogs pass 1.
          dialog.articleViewModel.fetchArticles(resources.configuration.localeCompat) { ArticlesSearchDismissAction(dialog, 0).invoke() }
        }
      }
      6 -> {
        val dialog = target as CasesSearchDialog
        if (!dialog.loading.get() && dialog.caseViewModel.search.value.isNullOrBlank()) {
          dialog.dismiss()
        } else {
          dialog.caseViewModel.emptySearch()
          // The reload keeps the selected category's id, or passes null when no category is set.
          dialog.caseViewModel.fetchCases(true, dialog.caseViewModel.category.value?.id) { CasesSearchDismissAction(dialog, 1).invoke() }
        }
      }
      7 -> {
        val dialog = target as DiscountCodeDialog
        // When validation fails, nothing else runs and the dialog stays open.
        if (dialog.validateInput()) {
          dialog.view?.clearFocusHideSoftInput()
          when {
            // When getTestLabSetting reports true for the activity's content resolver, the dialog
            // closes without any server call.
            getTestLabSetting(dialog.activity?.contentResolver) -> dialog.dismiss()
            else -> dialog.topUpViewModel.fetchPlanDiscount(
              dialog.dialogViewModel.inputText.value as String,
              dialog.topUpViewModel.plan.value!!.currency.currencyCode,
              dialog.topUpViewModel.plan.value!!.inSale,
            ) { dialog.dismiss() }
          }
        }
      }
      8 -> {
        val dialog = target as GiftCodeDialog
        if (dialog.validateInput()) {
          dialog.view?.clearFocusHideSoftInput()
          when {
            // Gift codes are always priced in USD with the sale flag false, rather than taken from
            // a plan.
            getTestLabSetting(dialog.activity?.contentResolver) -> dialog.dismiss()
            else -> dialog.viewModel.fetchPlanDiscount(
              dialog.dialogViewModel.inputText.value as String,
              StripeCurrency.USD.currencyCode,
              false,
            ) { dialog.dismiss() }
          }
        }
      }
      9 -> {
        val dialog = target as ModelsSearchDialog
        if (!dialog.loading.get() && dialog.mainViewModel.modelsSearch.value.isNullOrBlank()) {
          dialog.dismiss()
        } else {
          dialog.mainViewModel.emptyModelsSearch()
          // Both filters are passed as null, so the reload is unfiltered. Its completion runs
          // ModelsSearchDismissAction with code 1.
          dialog.mainViewModel.fetchModels(null, null) { ModelsSearchDismissAction(dialog, 1).invoke() }
        }
      }
      10 -> {
        val dialog = target as PromoCodeDialog
        if (dialog.validateInput()) {
          dialog.view?.clearFocusHideSoftInput()
          when {
            getTestLabSetting(dialog.activity?.contentResolver) -> dialog.dismiss()
            else -> dialog.requestViewModel.fetchPromotion(dialog.dialogViewModel.inputText.value as String) { promotion ->
              dialog.requestViewModel.setRequest { it.promotion = promotion }
              dialog.dismiss()
            }
          }
        }
      }
      11 -> {
        val dialog = target as ReferralCodeDialog
        if (dialog.validateInput()) {
          dialog.view?.clearFocusHideSoftInput()
          when {
            getTestLabSetting(dialog.activity?.contentResolver) -> dialog.dismiss()
            // A reward of tickets opens the tickets dialog for the lottery, as the verified reward does.
            else -> dialog.mainViewModel.updateMeReferralCode(dialog.dialogViewModel.inputText.value as String) { response ->
              val ticketCount = response.freeLotteryTicketCount
              val lottery = response.freeLottery
              // The lottery flow starts only when the response carries both a ticket count and a
              // lottery. Otherwise the dialog simply closes.
              if (ticketCount == null || lottery == null) dialog.dismiss()
              else dialog.lotteryViewModel.fetchLottery(false, lottery.id, lottery, LotteryRewardHandler(dialog, ticketCount, 0))
            }
          }
        }
      }
      12 -> {
        val dialog = target as RequestsSearchDialog
        if (!dialog.loading.get() && dialog.requestViewModel.search.value.isNullOrBlank()) {
          dialog.dismiss()
        } else {
          dialog.requestViewModel.emptySearch()
          dialog.requestViewModel.fetchRequests { RequestsSearchDismissAction(dialog, 1).invoke() }
        }
      }
      13 -> {
        val dialog = target as VerifiedRewardDialog
        // This reads the same two values as kind 11, but from mainViewModel's current state
        // instead of a server response.
        when (val ticketCount = dialog.mainViewModel.freeLotteryTicketCount.value) {
          null -> dialog.dismiss()
          else ->
            when (val lottery = dialog.mainViewModel.freeLottery.value) {
              null -> dialog.dismiss()
              else -> dialog.lotteryViewModel.fetchLottery(false, lottery.id, lottery, LotteryRewardHandler(dialog, ticketCount, 1))
            }
        }
      }
      14 -> {
        val fragment = target as ClientStripeFragment
        fragment.changeStripePaymentMethod()
      }
      15 -> (target as WebViewFragment).navigateUp()
      // The function receives the inverse of the view's selected state, e.g. false for a selected
      // view. The view's own state is left unchanged.
      16 -> (target as (Boolean) -> Unit).invoke(!view.isSelected)
      else -> (target as () -> Unit).invoke()
    }
  }
}
