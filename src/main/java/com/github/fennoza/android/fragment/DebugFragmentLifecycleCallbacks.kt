/*
 * Logs lifecycle events for the fragments a FragmentManager reports, so those fragments need not
 * extend a logging base class; the callbacks only log and call no super methods. Each event name
 * goes through logFragmentEvent at the configured level. Saved or outgoing Bundles go through
 * logFragmentDebug at no less than DEBUG. Both write under one fixed tag and start the message
 * with fragmentLabel, so lines from different fragments can be told apart under that shared tag.
 */
package com.github.fennoza.android.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.github.fennoza.android.util.listOfNotBlank
import com.github.fennoza.android.util.stringify
import com.github.fennoza.android.util.toUnit

class DebugFragmentLifecycleCallbacks @JvmOverloads constructor(

  val level: Int = Log.VERBOSE

) : FragmentManager.FragmentLifecycleCallbacks() {

  companion object {
    /**
     * Builds the prefix from the runtime class name and, only for BaseFragment instances, their
     * tag; any other fragment contributes null. distinct() drops a tag that matches the class
     * name. For example, a HomeFragment tagged "home" is labelled "HomeFragment: home", while one
     * tagged "HomeFragment" is labelled just "HomeFragment".
     */
    fun fragmentLabel(fragment: Fragment): String {
      val fragmentClassName = fragment.javaClass.simpleName
      val fragmentTag = (fragment as? BaseFragment)?.tag
      return listOfNotBlank(fragmentClassName, fragmentTag)
        .distinct()
        .joinToString(": ")
    }
  }

  fun logFragmentDebug(fragment: Fragment, message: String) {
    // Works like the event logger, but raises the priority to at least DEBUG, so the default
    // VERBOSE level produces DEBUG lines.
    Log.println(level.coerceAtLeast(Log.DEBUG), "DebugFragmentLifecycle", "${fragmentLabel(fragment)}: $message")
  }

  /**
   * Because it is expression-bodied, it returns the Int result of Log.println; the block-bodied
   * overrides that end with a call to it apply toUnit to that value.
   */
  fun logFragmentEvent(fragment: Fragment, message: String) =
    Log.println(level, "DebugFragmentLifecycle", "${fragmentLabel(fragment)}: $message")

  @Deprecated("Deprecated in Java")
  override fun onFragmentActivityCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {

    logFragmentEvent(f, "onFragmentActivityCreated")

    savedInstanceState?.let {
      logFragmentDebug(f, "savedInstanceState ${it.stringify()}")
    }
  }

  override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {

    logFragmentEvent(f, "onFragmentAttached").toUnit()
  }

  override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {

    logFragmentEvent(f, "onFragmentCreated")

    savedInstanceState?.let {
      logFragmentDebug(f, "savedInstanceState ${it.stringify()}")
    }
  }

  override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {

    logFragmentEvent(f, "onFragmentDestroyed").toUnit()
  }

  override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {

    logFragmentEvent(f, "onFragmentDetached").toUnit()
  }

  override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {

    logFragmentEvent(f, "onFragmentPaused").toUnit()
  }

  override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {

    logFragmentEvent(f, "onFragmentPreAttached").toUnit()
  }

  override fun onFragmentPreCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {

    logFragmentEvent(f, "onFragmentPreCreated")

    savedInstanceState?.let {
      logFragmentDebug(f, "savedInstanceState ${it.stringify()}")
    }
  }

  override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {

    logFragmentEvent(f, "onFragmentResumed").toUnit()
  }

  override fun onFragmentSaveInstanceState(fm: FragmentManager, f: Fragment, outState: Bundle) {

    logFragmentEvent(f, "onFragmentSaveInstanceState")

    logFragmentDebug(f, "outState ${outState.stringify()}")
  }

  override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {

    logFragmentEvent(f, "onFragmentStarted").toUnit()
  }

  override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {

    logFragmentEvent(f, "onFragmentStopped").toUnit()
  }

  override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {

    logFragmentEvent(f, "onFragmentViewCreated")

    // The view goes through the event logger, so it is printed at the configured level rather than
    // with the DEBUG floor used for Bundles.
    logFragmentEvent(f, "view $v")

    savedInstanceState?.let {
      logFragmentDebug(f, "savedInstanceState ${it.stringify()}")
    }
  }

  override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {

    logFragmentEvent(f, "onFragmentViewDestroyed").toUnit()
  }

}
