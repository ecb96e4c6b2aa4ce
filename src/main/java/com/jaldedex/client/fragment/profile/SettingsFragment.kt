package com.jaldedex.client.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import com.github.fennoza.android.stripe.StripeFragment
import com.github.fennoza.android.util.s
import com.jaldedex.client.R
import com.jaldedex.client.viewmodel.MainViewModel
import com.jaldedex.client.viewmodel.RequestViewModel
import com.jaldedex.client.viewmodel.ToolbarViewModel
import com.jaldedex.client.viewmodel.TopUpViewModel

class SettingsFragment : StripeFragment() {
    val mainViewModel: MainViewModel by activityViewModels()
    /**
     * The nav_graph graph scopes this and topUpViewModel, so their state is shared with other
     * screens in that graph and outlives this fragment.
     */
    val requestViewModel: RequestViewModel by navGraphViewModels(R.id.nav_graph)
    val topUpViewModel: TopUpViewModel by navGraphViewModels(R.id.nav_graph)
    /**
     * Scoped to this fragment alone, so the title set in onCreate applies only to this screen's
     * toolbar.
     */
    val toolbarViewModel: ToolbarViewModel by viewModels()

    // Chinese region names are shown as the script they use.
    val localeDisplayName: String
        get() = r.configuration.locale.displayName
            .replace("中国", "简体")
            .replace("台灣", "繁體")
            .replace("香港", "繁體")
            .replaceFirstChar { it.uppercaseChar() }

    // Each listener picks its action by the index it is created with.
    val handleDeleteOnClick: View.OnClickListener = SettingsClickListener(this, 0)

    val handleDiscordOnClick: View.OnClickListener = SettingsClickListener(this, 3)

    val handleFeedbackOnClick: View.OnClickListener = SettingsClickListener(this, 4)

    val handleLogOutOnClick: View.OnClickListener = SettingsClickListener(this, 5)

    val handleMarketplaceProfileOnClick: View.OnClickListener = SettingsClickListener(this, 6)

    val handleFaqOnClick: View.OnClickListener = SettingsClickListener(this, 7)

    val handleShareOnClick: View.OnClickListener = SettingsClickListener(this, 8)

    val handlePaymentMethodsClick: View.OnClickListener = SettingsClickListener(this, 9)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, so the title is in place before the view is inflated.
        toolbarViewModel.title.value = s(R.string.setting_label)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflateBindingLayout(
        R.layout.fragment_settings,
        container,
        false,
    )

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so profile data is fetched again whenever the user comes back to
        // this screen.
        mainViewModel.fetchMe()
    }

    override fun requestEphemeralKey(apiVersion: String, callback: (String) -> Unit) {
        // The key is handed straight to the caller's callback.
        mainViewModel.fetchStripeEphemeralKeys(callback)
    }
}
