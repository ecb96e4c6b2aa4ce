/*
 * Runs one of many no-argument actions chosen by the integer kind, casting the stored target to
 * whatever type that branch needs. Branches cover navigation from the main activity, running
 * runnables or lambdas, dismissing dialogs, building a sign-in client, moving on from sign-up with
 * the entered values, building an article type or a service builder, and making iterators over
 * arrays or iterables. Some branches return Unit and others return the value they build. A kind
 * paired with a target of the wrong type fails at its cast with a ClassCastException.
 */
package app.client.click

import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.k_2
import androidx.fragment.app.E_2
import com.github.fennoza.android.retrofit.MoshiConfigFunction
import com.github.fennoza.android.retrofit.MultiFunction2
import com.github.fennoza.android.retrofit.RetrofitConfigFunction
import com.github.fennoza.android.retrofit.RetrofitService
import com.github.fennoza.android.util.getViewModelStringRes
import com.github.fennoza.android.util.navigate
import com.github.fennoza.android.view.BindingAdaptersSetViewGroupDetector
import com.github.fennoza.android.view.SearchableRecyclerViewAdapter
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.jaldedex.client.activity.MainActivity
import com.jaldedex.client.dialog.DiscountCodeDialog
import com.jaldedex.client.dialog.GiftCodeDialog
import com.jaldedex.client.fragment.landing.JoinFragment
import com.jaldedex.client.fragment.landing.SignUpContFragmentArgs
import com.jaldedex.client.fragment.landing.SignUpFragment
import com.jaldedex.client.viewmodel.ArticleViewModel
import com.jaldedex.common.retrofit.BaseRetrofitService
import com.jaldedex.common.retrofit.model.ArticleType
import logging.ErrorLogger
import support.EqualityChecks
import util.SignInClients
import kotlin.time.AbstractLongTimeSource

class ActionRunner(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val activity = target as MainActivity
                // Clears the dispatch flag before navigating; ErrorDialogHandler kind 0 shows its
                // dialog only while this flag is false and then sets it.
                activity.isDispatchEnabled = false
                activity.navigate(2131427439)
                Unit
            }
            1 -> {
                (target as E_2).reportFullyDrawn()
                null
            }
            // Kinds 2 through 6 behave the same: run the target as a Runnable.
            2, 3, 4, 5, 6 -> {
                (target as Runnable).run()
                Unit
            }
            7 -> {
                // Any exception from the lambda is logged and swallowed, so this branch returns
                // Unit whether or not the lambda fails.
                try {
                    (target as () -> Any?).invoke()
                } catch (e: Exception) {
                    ErrorLogger.log(e, null, null, "tryOrNull")
                }
                Unit
            }
            8 -> {
                val viewGroup = target as ViewGroup
                val context = viewGroup.context
                return k_2(context, BindingAdaptersSetViewGroupDetector(viewGroup))
            }
            9 -> {
                // The cast throws if the service lookup returns null.
                val imm = (target as SearchableRecyclerViewAdapter).context.getSystemService("input_method")
                return imm as InputMethodManager
            }
            10 -> (target as DiscountCodeDialog).dismiss()
            11 -> (target as GiftCodeDialog).dismiss()
            12 -> {
                val googleSignInOptions = GoogleSignInOptions.y
                val fragment = target as JoinFragment

                HashSet<Any>()
                HashMap<Any, Any>()
                EqualityChecks.checkNotNull(googleSignInOptions)
                // Copies the default options' scopes into a new set so the changes below stay
                // local.
                val scopes = HashSet(googleSignInOptions.b)
                val optionFlag = googleSignInOptions.d
                val serverClientId = googleSignInOptions.g
                val account = googleSignInOptions.c
                val secondaryOption = googleSignInOptions.h
                val extensions = GoogleSignInOptions.F(googleSignInOptions.q)
                val sessionTag = googleSignInOptions.x
                scopes.add(GoogleSignInOptions.A)
                EqualityChecks.checkNotEmpty("000000000000-placeholder.apps.googleusercontent.com")
                // Fails unless the defaults carry no server client id or the same id used for the
                // new options.
                EqualityChecks.checkArgument("two different server client ids provided",
                    serverClientId == null
                            || serverClientId == "000000000000-placeholder.apps.googleusercontent.com")
                if (scopes.contains(GoogleSignInOptions.P)) {
                    val scope = GoogleSignInOptions.I
                    if (scopes.contains(scope)) {
                        scopes.remove(scope)
                    }
                }
                // With the flag set, scope B is added when there is no account or the scope set is
                // not empty.
                if (optionFlag && (account == null || !scopes.isEmpty())) {
                    scopes.add(GoogleSignInOptions.B)
                }
                // The new options keep the defaults' account, flag, secondary option, extensions
                // and session tag, and use the copied scope list.
                val signInOptions = GoogleSignInOptions(3, ArrayList(scopes), account, optionFlag, true, false,
                    "000000000000-placeholder.apps.googleusercontent.com", secondaryOption, extensions, sessionTag)

                SignInClients.getClient(fragment.requireActivity(), signInOptions)
            }
            13 -> {
                val signUpFragment = target as SignUpFragment
                val args = signUpFragment.args
                // readEmail and readPassword must return non-null here, since !! throws otherwise;
                // name, image URL and token are carried over from the fragment's own args.
                signUpFragment.navigateTo(2131427640,
                    SignUpContFragmentArgs(args.name,
                        signUpFragment.readEmail()!!,
                        signUpFragment.readPassword()!!,
                        args.profileImageUrl,
                        args.facebookToken).toBundle())
                Unit
            }
            14 -> {
                val viewModel: ArticleViewModel = target as ArticleViewModel
                // The article type is built from a string resource read through the view model.
                val type = viewModel.getViewModelStringRes(2132083513)
                ArticleType(type)
            }
            15 -> {
                val service: BaseRetrofitService.BaseRetrofitServiceStatics = (target as BaseRetrofitService.BaseRetrofitServiceStatics)
                val url = service.getBaseUrl()
                // Configures a service builder from the statics' base URL with fixed client, Moshi
                // and Retrofit config functions, and returns the result of that chain.
                RetrofitService.Builder(url).setOkHttpClient(MultiFunction2(3)).setMoshi(MoshiConfigFunction(1)).setRetrofit(RetrofitConfigFunction(1))
            }
            // Kinds 16 through 21 return an iterator over the target, which must be the matching
            // array or iterable type.
            16 -> (target as DoubleArray).iterator()
            17 -> (target as CharArray).iterator()
            18 -> (target as FloatArray).iterator()
            19 -> (target as BooleanArray).iterator()
            20 -> (target as Array<*>).iterator()
            21 -> (target as Iterable<*>).iterator()
            // Kind 22 returns the target itself; any kind above 22 calls a on the target as a long
            // time source.
            22 -> target
            else -> (target as AbstractLongTimeSource).a()
        }
    }



}
