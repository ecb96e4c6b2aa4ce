/*
 * Wraps Jetpack Navigation so that views, fragments and activities can navigate, go up and pop the
 * back stack through one NavController. That controller is found from the activity's
 * NavHostFragment with id nav_host_fragment. Each View, Fragment or FragmentActivity navigation
 * call first logs the target's resource name and warns when the name lacks the "action_" prefix.
 * It then returns silently when the current and last destinations, stored as tags on the host
 * view, suggest the same action already ran, and otherwise forwards to NavController.n, which for
 * id-based calls logs the id before calling navigate. The duplicate check depends on tags written
 * by the navDestinationCurrent and navDestinationLast setters; with no tags stored, it returns
 * false.
 */
package com.github.fennoza.android.util

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.github.fennoza.android.R as AppResourceIds

/**
 * Prefers the controller of the activity's nav host view, so a fragment inside a nested host still
 * drives the activity's graph. Without such a host it falls back to the last fragment in the
 * activity's fragment manager, and last() throws NoSuchElementException when that manager holds no
 * fragments. requireActivity throws IllegalStateException when the fragment is detached.
 */
val Fragment.navController: NavController
get() =
    requireActivity().navHostFragment?.view?.let { Navigation.findNavController(it) }
    ?: requireActivity().supportFragmentManager.fragments.last().findNavController()

/**
 * Walks up from this view to find a controller, so the view must sit inside a NavHost's hierarchy;
 * otherwise Navigation.findNavController throws IllegalStateException.
 */
val View.navController: NavController
    get() = Navigation.findNavController(this)

/**
 * Same lookup and fallback as Fragment.navController, with this activity used directly.
 */
val FragmentActivity.navController: NavController
    get() =
        navHostFragment?.view?.let { Navigation.findNavController(it) }
        ?: supportFragmentManager.fragments.last().findNavController()




/**
 * The View overloads share three steps: warn about a non-"action_" id, return silently if the
 * duplicate check fires, and otherwise navigate with the controller found from this view. args,
 * navOptions and navExtras pass through unchanged, so null leaves the graph's defaults in place.
 */
@JvmOverloads
fun View.n(
    @IdRes
    resId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navExtras: Navigator.Extras? = null,
) {
    checkViewDestination(this, resId)
    // The duplicate check can only fire when view.context is itself a FragmentActivity; under a
    // wrapped context it returns false and navigation proceeds.
    if (isDuplicateViewNavigation(this, resId))
        return
    Navigation.findNavController(this)
        .n(resId, args, navOptions, navExtras)
}

/**
 * The lambda receives a fresh NavOptions.Builder and must return a builder, whose build() becomes
 * the options; for example { setLaunchSingleTop(true) } yields single-top options.
 */
@Deprecated("Define the options properly in nav graph instead.")
@JvmOverloads
fun View.n(
    @IdRes
    resId: Int,
    args: Bundle? = null,
    navExtras: Navigator.Extras? = null,
    navOptsBuilder: NavOptions.Builder.() -> NavOptions.Builder,
) {
    checkViewDestination(this, resId)
    if (isDuplicateViewNavigation(this, resId))
        return
    Navigation.findNavController(this)
        .n(resId, args, NavOptions.Builder().navOptsBuilder().build(), navExtras)
}

/**
 * Passes only the extras, leaving args and options null.
 */
fun View.n(
    @IdRes
    resId: Int,
    navExtras: Navigator.Extras? = null,
) {
    checkViewDestination(this, resId)
    if (isDuplicateViewNavigation(this, resId))
        return
    Navigation.findNavController(this)
        .n(resId, null, null, navExtras)
}

fun View.n(
    @IdRes
    resId: Int,
    navOptions: NavOptions? = null,
    navExtras: Navigator.Extras? = null,
) {
    checkViewDestination(this, resId)
    if (isDuplicateViewNavigation(this, resId))
        return
    Navigation.findNavController(this)
        .n(resId, null, navOptions, navExtras)
}

/**
 * The NavDirections overloads check and deduplicate by directions.actionId, while the arguments
 * come from the directions object itself.
 */
@JvmOverloads
fun View.n(directions: NavDirections, navOptions: NavOptions? = null) {
    checkViewDestination(this, directions.actionId)
    if (isDuplicateViewNavigation(this, directions.actionId))
        return
    Navigation.findNavController(this)
        .n(directions, navOptions)
}

fun View.n(directions: NavDirections, navExtras: Navigator.Extras) {
    checkViewDestination(this, directions.actionId)
    if (isDuplicateViewNavigation(this, directions.actionId))
        return
    Navigation.findNavController(this)
        .n(directions, navExtras)
}




/**
 * The Fragment overloads ignore any controller closer to this fragment and navigate with the
 * activity's nav host controller, found as in Fragment.navController.
 */
@JvmOverloads
fun Fragment.n(
    @IdRes
    resId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navExtras: Navigator.Extras? = null,
) {
    // With no context the warning is skipped, and with no activity the duplicate check returns
    // false; the requireActivity call below then throws IllegalStateException.
    checkFragmentDestination(this, resId)
    if (isDuplicateFragmentNavigation(this, resId))
        return
    (
        requireActivity().navHostFragment?.view?.let { Navigation.findNavController(it) }
        ?: requireActivity().supportFragmentManager.fragments.last().findNavController()
    ).n(resId, args, navOptions, navExtras)
}

/**
 * Builds the options the same way as the View variant: a fresh builder goes through the lambda,
 * then build().
 */
@Deprecated("Define the options properly in nav graph instead.")
@JvmOverloads
fun Fragment.n(
    @IdRes
    resId: Int,
    args: Bundle? = null,
    navExtras: Navigator.Extras? = null,
    navOptsBuilder: NavOptions.Builder.() -> NavOptions.Builder,
) {
    checkFragmentDestination(this, resId)
    if (isDuplicateFragmentNavigation(this, resId))
        return
    (
        requireActivity().navHostFragment?.view?.let { Navigation.findNavController(it) }
        ?: requireActivity().supportFragmentManager.fragments.last().findNavController()
    ).n(resId, args, NavOptions.Builder().navOptsBuilder().build(), navExtras)
}

fun Fragment.n(
    @IdRes
    resId: Int,
    navExtras: Navigator.Extras? = null,
) {
    checkFragmentDestination(this, resId)
    if (isDuplicateFragmentNavigation(this, resId))
        return
    (
        requireActivity().navHostFragment?.view?.let { Navigation.findNavController(it) }
        ?: requireActivity().supportFragmentManager.fragments.last().findNavController()
    ).n(resId, null, null, navExtras)
}

fun Fragment.n(
    @IdRes
    resId: Int,
    navOptions: NavOptions? = null,
    navExtras: Navigator.Extras? = null,
) {
    checkFragmentDestination(this, resId)
    if (isDuplicateFragmentNavigation(this, resId))
        return
    (
        requireActivity().navHostFragment?.view?.let { Navigation.findNavController(it) }
        ?: requireActivity().supportFragmentManager.fragments.last().findNavController()
    ).n(resId, null, navOptions, navExtras)
}

@JvmOverloads
fun Fragment.n(directions: NavDirections, navOptions: NavOptions? = null) {
    checkFragmentDestination(this, directions.actionId)
    if (isDuplicateFragmentNavigation(this, directions.actionId))
        return
    (
        requireActivity().navHostFragment?.view?.let { Navigation.findNavController(it) }
        ?: requireActivity().supportFragmentManager.fragments.last().findNavController()
    ).n(directions, navOptions)
}

fun Fragment.n(directions: NavDirections, navExtras: Navigator.Extras) {
    checkFragmentDestination(this, directions.actionId)
    if (isDuplicateFragmentNavigation(this, directions.actionId))
        return
    (
        requireActivity().navHostFragment?.view?.let { Navigation.findNavController(it) }
        ?: requireActivity().supportFragmentManager.fragments.last().findNavController()
    ).n(directions, navExtras)
}




/**
 * The activity overloads pass this activity as the Context, so the resource-name warning always
 * runs, and the duplicate check reads this activity's host view.
 */
@JvmOverloads
fun FragmentActivity.n(
    @IdRes
    resId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navExtras: Navigator.Extras? = null,
) {
    warnIfNotInNavGraph(resId, this)
    if (isDuplicateActivityNavigation(this, resId))
        return
    (
        this.navHostFragment?.view?.let { Navigation.findNavController(it) }
        ?: this.supportFragmentManager.fragments.last().findNavController()
    ).n(resId, args, navOptions, navExtras)
}

@Deprecated("Define the options properly in nav graph instead.")
@JvmOverloads
fun FragmentActivity.n(
    @IdRes
    resId: Int,
    args: Bundle? = null,
    navExtras: Navigator.Extras? = null,
    navOptsBuilder: NavOptions.Builder.() -> NavOptions.Builder,
) {
    warnIfNotInNavGraph(resId, this)
    if (isDuplicateActivityNavigation(this, resId))
        return
    (
        this.navHostFragment?.view?.let { Navigation.findNavController(it) }
        ?: this.supportFragmentManager.fragments.last().findNavController()
    ).n(resId, args, NavOptions.Builder().navOptsBuilder().build(), navExtras)
}

fun FragmentActivity.n(
    @IdRes
    resId: Int,
    navExtras: Navigator.Extras? = null,
) {
    warnIfNotInNavGraph(resId, this)
    if (isDuplicateActivityNavigation(this, resId))
        return
    (
        this.navHostFragment?.view?.let { Navigation.findNavController(it) }
        ?: this.supportFragmentManager.fragments.last().findNavController()
    ).n(resId, null, null, navExtras)
}

fun FragmentActivity.n(
    @IdRes
    resId: Int,
    navOptions: NavOptions? = null,
    navExtras: Navigator.Extras? = null,
) {
    warnIfNotInNavGraph(resId, this)
    if (isDuplicateActivityNavigation(this, resId))
        return
    (
        this.navHostFragment?.view?.let { Navigation.findNavController(it) }
        ?: this.supportFragmentManager.fragments.last().findNavController()
    ).n(resId, null, navOptions, navExtras)
}

@JvmOverloads
fun FragmentActivity.n(directions: NavDirections, navOptions: NavOptions? = null) {
    warnIfNotInNavGraph(directions.actionId, this)
    if (isDuplicateActivityNavigation(this, directions.actionId))
        return
    (
        this.navHostFragment?.view?.let { Navigation.findNavController(it) }
        ?: this.supportFragmentManager.fragments.last().findNavController()
    ).n(directions, navOptions)
}

fun FragmentActivity.n(directions: NavDirections, navExtras: Navigator.Extras) {
    warnIfNotInNavGraph(directions.actionId, this)
    if (isDuplicateActivityNavigation(this, directions.actionId))
        return
    (
        this.navHostFragment?.view?.let { Navigation.findNavController(it) }
        ?: this.supportFragmentManager.fragments.last().findNavController()
    ).n(directions, navExtras)
}




/**
 * This is the final step for id-based navigation. It logs the numeric id under the controller's
 * class name, together with a Throwable created at this call and passed through trim(), and then
 * calls navigate. No duplicate check runs at this level, so calling it directly bypasses that
 * guard.
 */
@JvmOverloads
fun NavController.n(
    @IdRes
    resId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navExtras: Navigator.Extras? = null,
) {
    Log.d(javaClass.simpleName, resId.toString(), Throwable().trim())
    navigate(resId, args, navOptions, navExtras)
}

fun NavController.n(
    @IdRes
    resId: Int,
    navExtras: Navigator.Extras? = null,
) {
    Log.d(javaClass.simpleName, resId.toString(), Throwable().trim())
    navigate(resId, null, null, navExtras)
}

fun NavController.n(
    @IdRes
    resId: Int,
    navOptions: NavOptions? = null,
    navExtras: Navigator.Extras? = null,
) {
    Log.d(javaClass.simpleName, resId.toString(), Throwable().trim())
    navigate(resId, null, navOptions, navExtras)
}

/**
 * Unlike the id-based overloads, the directions overloads forward without logging.
 */
@JvmOverloads
fun NavController.n(directions: NavDirections, navOptions: NavOptions? = null) =
    navigate(directions, navOptions)

fun NavController.n(directions: NavDirections, navExtras: Navigator.Extras) =
    navigate(directions, navExtras)




/**
 * Returns NavController.navigateUp's result, true when navigation succeeded.
 */
fun FragmentActivity.navigateUp() =
    (
        this.navHostFragment?.view?.let { Navigation.findNavController(it) }
        ?: this.supportFragmentManager.fragments.last().findNavController()
    ).navigateUp()

fun Fragment.navigateUp() =
    (
        requireActivity().navHostFragment?.view?.let { Navigation.findNavController(it) }
        ?: requireActivity().supportFragmentManager.fragments.last().findNavController()
    ).navigateUp()

fun View.navigateUp() =
    Navigation.findNavController(this).navigateUp()

/**
 * Returns true when at least one destination was popped.
 */
fun FragmentActivity.popBackStack() =
    (
        this.navHostFragment?.view?.let { Navigation.findNavController(it) }
        ?: this.supportFragmentManager.fragments.last().findNavController()
    ).popBackStack()

fun Fragment.popBackStack() =
    (
        requireActivity().navHostFragment?.view?.let { Navigation.findNavController(it) }
        ?: requireActivity().supportFragmentManager.fragments.last().findNavController()
    ).popBackStack()

fun View.popBackStack() =
    Navigation.findNavController(this).popBackStack()

/**
 * Pops until destinationId is on top, popping it too when inclusive is true. Returns false when
 * destinationId is not on the back stack.
 */
fun FragmentActivity.popBackStack(
    @IdRes
    destinationId: Int,
    inclusive: Boolean,
) =
    (
        this.navHostFragment?.view?.let { Navigation.findNavController(it) }
        ?: this.supportFragmentManager.fragments.last().findNavController()
    ).popBackStack(destinationId, inclusive)

fun Fragment.popBackStack(
    @IdRes
    destinationId: Int,
    inclusive: Boolean,
) =
    (
        requireActivity().navHostFragment?.view?.let { Navigation.findNavController(it) }
        ?: requireActivity().supportFragmentManager.fragments.last().findNavController()
    ).popBackStack(destinationId, inclusive)

fun View.popBackStack(
    @IdRes
    destinationId: Int,
    inclusive: Boolean,
) =
    Navigation.findNavController(this).popBackStack(destinationId, inclusive)




/**
 * getResourceEntryName throws Resources.NotFoundException when resId names no resource, so an
 * invalid id fails here, before any navigation or duplicate check.
 */
fun warnIfNotInNavGraph(@IdRes resId: Int, context: Context) {
    val resName = context.resources.getResourceEntryName(resId)
    // Every call logs the entry name at debug level, tagged with the context's class name.
    Log.d(context.javaClass.simpleName, resName)
    // Only resource names starting with "action_" are taken as nav graph actions
    if (resName.startsWith("action_").not())
        // For example, "action_home_to_detail" only produces the debug line, while
        // "detailFragment" also logs this warning.
        Log.w(context.javaClass.simpleName, "$resName MAY NOT BE DEFINED IN NAV GRAPH")
}

fun checkViewDestination(view: View, @IdRes resId: Int) {
    // The warning runs only when the view has a context.
    view.context
    ?.let { warnIfNotInNavGraph(resId, it) }
}

fun checkFragmentDestination(fragment: Fragment, @IdRes resId: Int) {
    // A fragment that is not attached has no context, so the warning is skipped for it.
    fragment.context
    ?.let { warnIfNotInNavGraph(resId, it) }
}

/**
 * The "== true" turns a null from either safe call into false; a view whose context is a
 * ContextThemeWrapper around the activity gets false.
 */
fun isDuplicateViewNavigation(view: View, @IdRes resId: Int) =
    view.context
    ?.let { (it as? FragmentActivity)
        ?.let { isDuplicateActivityNavigation(it, resId) }
    } == true

/**
 * A fragment with no activity yields false. For the activity check: with the current tag on
 * destination B, the last tag on A, and action X defined only on A, B.getAction(X) is null and
 * A.getAction(X) is not, so the result is true and a warning is logged. When both tags are absent,
 * the second test fails and the result is false.
 */
fun isDuplicateFragmentNavigation(fragment: Fragment, @IdRes resId: Int) =
    fragment.activity
    ?.let { isDuplicateActivityNavigation(it, resId) } == true

// The action is unknown to the current destination but known to the last one,
// so the navigation has most likely already taken place.
fun isDuplicateActivityNavigation(activity: FragmentActivity, @IdRes resId: Int) =
    (
        (activity.navHostFragment?.view?.getTag(AppResourceIds.id.nav_destination_current) as? NavDestination)
        ?.getAction(resId) == null
        && (activity.navHostFragment?.view?.getTag(AppResourceIds.id.nav_destination_last) as? NavDestination)
        ?.getAction(resId) != null
    )
    .also { if (it) Log.w(activity.javaClass.simpleName, "Looks like duplicated navigation are triggered.") }

/**
 * Reads and writes the current-destination tag on the nav host's view, which the duplicate check
 * reads; setting null clears it. Unlike navHostFragment, this throws NullPointerException through
 * !! when no NavHostFragment has id nav_host_fragment, and IllegalStateException from requireView
 * when the host has no view yet.
 */
var FragmentActivity.navDestinationCurrent: NavDestination?
    get() =
        (supportFragmentManager.findFragmentById(AppResourceIds.id.nav_host_fragment) as? NavHostFragment)!!
            .requireView().getTag(AppResourceIds.id.nav_destination_current) as? NavDestination
    set(value) =
        (supportFragmentManager.findFragmentById(AppResourceIds.id.nav_host_fragment) as? NavHostFragment)!!
            .requireView().setTag(AppResourceIds.id.nav_destination_current, value)

/**
 * Same access pattern and failures as navDestinationCurrent. The duplicate check treats an action
 * found on this destination, but not on the current one, as already performed.
 */
var FragmentActivity.navDestinationLast: NavDestination?
    get() =
        (supportFragmentManager.findFragmentById(AppResourceIds.id.nav_host_fragment) as? NavHostFragment)!!
            .requireView().getTag(AppResourceIds.id.nav_destination_last) as? NavDestination
    set(value) =
        (supportFragmentManager.findFragmentById(AppResourceIds.id.nav_host_fragment) as? NavHostFragment)!!
            .requireView().setTag(AppResourceIds.id.nav_destination_last, value)

/**
 * Returns null when no fragment has id nav_host_fragment or that fragment is not a
 * NavHostFragment; every controller lookup here then falls back to the last fragment. Its view is
 * null before onCreateView and after onDestroyView, which also triggers that fallback.
 */
val FragmentActivity.navHostFragment
get() =
    supportFragmentManager.findFragmentById(AppResourceIds.id.nav_host_fragment) as? NavHostFragment
