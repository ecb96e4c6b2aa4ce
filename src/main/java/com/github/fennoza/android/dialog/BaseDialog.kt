package com.github.fennoza.android.dialog

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.github.fennoza.android.application.BaseApplication
import com.github.fennoza.android.fragment.BaseFragment
import com.github.fennoza.android.util.n
import com.github.fennoza.android.util.setTag
import com.github.fennoza.android.util.updateLocale
import com.github.fennoza.android.view.inflateBindingLayout

/**
 * A base dialog fragment in which you wish to communicate through it's activity
 */
abstract class BaseDialog : DebugDialog() {

    /**
     * Use this binding to access UI elements in the dialog
     */
    lateinit var binding: ViewDataBinding

    /**
     * Provides a ViewModel to manage dialog choices of the user
     */
    open val dialogViewModel: DialogViewModel by viewModels()

    /**
     * Cancelable override value
     */
    open var cancelable: Boolean? = null

    /**
     * Interface for dialog fragments to communicate through their parent activities
     */
    interface OnFragmentInteractionListener {}

    /**
     * Requires the context to implement [BaseFragment.OnFragmentInteractionListener], otherwise throws [RuntimeException]
     */
    override fun onAttach(context: Context) {
        // This check runs before super.onAttach, so a host without the listener fails before any
        // attach work or lifecycle logging happens.
        if (context !is BaseFragment.OnFragmentInteractionListener) {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }

        // Sets the fragment tag if it was not set
        if (tag.isNullOrBlank()) {
            // A null, empty or blank tag counts as unset and is replaced by the concrete class's
            // simple name.
            setTag(javaClass.simpleName)
        }

        // Updates locale context
        super.onAttach(
                context.updateLocale(
                        BaseApplication.locale,
                ),

                )

        // Updates locale resources
        run {
            // This runs after super.onAttach, so the fragment context is normally present. The
            // fallbacks go to the application's resources, then system resources, so neither value
            // is ever null.
            val resources: Resources = this.context?.resources
                    ?: BaseApplication.instance.get()?.resources ?: Resources.getSystem()
            val configuration: Configuration = resources.configuration
            val displayMetrics: DisplayMetrics = this.context?.resources?.displayMetrics
                    ?: BaseApplication.instance.get()?.resources?.displayMetrics
                    ?: Resources.getSystem().displayMetrics
            // This reapplies the resources' current configuration together with the display
            // metrics chosen above.
            resources.updateConfiguration(configuration, displayMetrics)
        }
    }

    /**
     * Inflates a [ViewDataBinding] for extended implementations of this dialog
     *
     * Sets [binding] with the inflated binding
     * Calls [onBinding] with the current [binding]
     */
    fun inflateBindingLayout(
            @LayoutRes layout: Int,
            root: ViewGroup? = null,
            attachToRoot: Boolean? = null, onBinding: ((binding: ViewDataBinding) -> Unit)? = null,
    ): View = (this as Fragment).inflateBindingLayout(
            layout, root,
            attachToRoot,
    ) {
        // binding is assigned before onBinding runs, so the callback can read either binding or
        // its argument.
        binding = it
        onBinding?.invoke(it)
    }

    /**
     * Applies the [cancelable] override before creating the view
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A null override leaves isCancelable untouched. A non-null one is applied on every view
        // creation, so it wins over earlier setCancelable calls.
        cancelable?.let {
            isCancelable = it
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Updates window attributes on resume
     */
    override fun onResume() {
        super.onResume()

        // This runs after super.onResume so the dialog window exists. It does nothing when the
        // fragment has no dialog.
        dialog?.window?.run {

            // Refer to WindowManager.LayoutParams for details

            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            // A transparent background at full-screen size leaves all visible drawing to the
            // inflated layout.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(MATCH_PARENT, MATCH_PARENT)
            attributes.apply {
                // A value of 0.3 darkens what lies behind by 30%. It only takes effect with
                // FLAG_DIM_BEHIND, which is OR-ed in so existing flags are kept.
                dimAmount = .3f
                flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                // Changed attributes apply only once they are assigned back to the window.
                this@run.attributes = this
            }
        }
    }

    /**
     * Sets a dismiss listener on the current [android.app.Dialog] that forwards to [onDismiss],
     * then dismisses the dialog
     */
    override fun dismiss() {
        // This replaces any dismiss listener already set on the dialog.
        dialog?.setOnDismissListener { onDismiss(it) }
        super.dismiss()
    }

    /**
     * Navigates to the given destination with optional arguments, options and [Navigator.Extras]
     */
    @JvmOverloads
    open fun navigate(
            @IdRes destinationId: Int,
            args: Bundle? = null,
            navOptions: NavOptions? = null,
            navExtras: Navigator.Extras? = null,
    ) {
        n(destinationId, args, navOptions, navExtras)
    }
}
