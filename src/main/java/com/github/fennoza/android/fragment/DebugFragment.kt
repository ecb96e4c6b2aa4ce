/*
 * Logs each Fragment lifecycle and menu callback it overrides, then passes the call on unchanged
 * to the base Fragment, so a subclass gets a lifecycle trace just by extending it. Each override
 * writes the callback name through logMessage at the configured level. Payloads such as saved
 * Bundles, result intents and permission arrays go through logDebug. A Bundle is logged only when
 * it is non-null, and in every override the log line is written before super runs.
 */
package com.github.fennoza.android.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.github.fennoza.android.util.stringify

/**
 * level is an android.util.Log priority constant. The default VERBOSE lets every line show, and a
 * higher value such as WARN puts both event and payload lines at that priority.
 */
open class DebugFragment @JvmOverloads constructor(

  val level: Int = Log.VERBOSE

) : Fragment() {

  /**
   * Payload lines use the configured level but never go below DEBUG. With the default VERBOSE (2)
   * they are written at DEBUG (3), while a level of INFO (4) stays 4.
   */
  fun logDebug(message: String) {
    Log.println(level.coerceAtLeast(Log.DEBUG), logTag, message)
  }

  /**
   * The tag is recomputed on each call from the runtime class, so an instance of a subclass logs
   * under that subclass's simple name after the fixed prefix.
   */
  val logTag get() = "DebugFragment: " + javaClass.simpleName

  fun logMessage(message: String) {
    Log.println(level, logTag, message)
  }

  @Deprecated("Deprecated in Java")
  override fun onActivityCreated(savedInstanceState: Bundle?) {

    logMessage("onActivityCreated")

    savedInstanceState?.let {
      logDebug("savedInstanceState ${it.stringify()}")
    }

    super.onActivityCreated(savedInstanceState)
  }

  @Deprecated("Deprecated in Java")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    // The whole Intent is printed here through its toString. The lines below then split out the
    // request code, the result code, the data URI and the stringified extras, and the extras print
    // as null when the intent has none.
    logMessage("onActivityResult $requestCode $resultCode $data")

    logDebug("requestCode $requestCode")
    logDebug("resultCode $resultCode")

    data?.let {

      val uri: Uri? = it.data
      val extras: String? = it.extras?.stringify()

      logDebug("data $it $uri $extras")
    }

    super.onActivityResult(requestCode, resultCode, data)
  }

  override fun onAttach(context: Context) {

    logMessage("onAttach")

    logMessage("context $context")

    super.onAttach(context)
  }

  override fun onCreate(savedInstanceState: Bundle?) {

    logMessage("onCreate")

    savedInstanceState?.let {
      logDebug("savedInstanceState ${it.stringify()}")
    }

    super.onCreate(savedInstanceState)
  }

  override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {

    logMessage("onCreateContextMenu")

    logMessage("menu $menu")
    logMessage("view $v")
    logMessage("menuInfo $menuInfo")

    super.onCreateContextMenu(menu, v, menuInfo)
  }

  @Deprecated("Deprecated in Java")
  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

    logMessage("onCreateOptionsMenu")

    logMessage("menu $menu")
    logMessage("inflater $inflater")

    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {

    logMessage("onCreateView")

    logMessage("inflater $inflater")
    logMessage("container $container")

    savedInstanceState?.let {
      logDebug("savedInstanceState ${it.stringify()}")
    }

    // Returns whatever the base Fragment creates, so a subclass that delegates here still gets the
    // default view, or no view.
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun onDestroy() {

    logMessage("onDestroy")

    super.onDestroy()
  }

  override fun onDestroyView() {

    logMessage("onDestroyView")

    super.onDestroyView()
  }

  override fun onDetach() {

    logMessage("onDetach")

    super.onDetach()
  }

  override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {

    logMessage("onInflate")

    logMessage("context $context")
    logMessage("attrs $attrs")

    savedInstanceState?.let {
      logDebug("savedInstanceState ${it.stringify()}")
    }

    super.onInflate(context, attrs, savedInstanceState)
  }

  override fun onPause() {

    logMessage("onPause")

    super.onPause()
  }

  @Deprecated("Deprecated in Java")
  override fun onPrepareOptionsMenu(menu: Menu) {

    logMessage("onPrepareOptionsMenu")

    logMessage("menu $menu")

    super.onPrepareOptionsMenu(menu)
  }

  @Deprecated("Deprecated in Java")
  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {

    logMessage("onRequestPermissionsResult")

    logDebug("requestCode $requestCode")
    // contentToString prints the array elements rather than the array's identity, so each
    // permission can be matched with the grant result at the same index.
    logDebug("permissions ${permissions.contentToString()}")
    logDebug("grantResults ${grantResults.contentToString()}")

    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
  }

  override fun onResume() {

    logMessage("onResume")

    super.onResume()
  }

  override fun onSaveInstanceState(outState: Bundle) {

    logMessage("onSaveInstanceState")

    // outState is non-null in this callback, so unlike the other Bundles it is logged without a
    // null check.
    logDebug("outState ${outState.stringify()}")

    super.onSaveInstanceState(outState)
  }

  override fun onStart() {

    logMessage("onStart")

    super.onStart()
  }

  override fun onStop() {

    logMessage("onStop")

    super.onStop()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    logMessage("onViewCreated")

    logMessage("view $view")

    savedInstanceState?.let {
      logDebug("savedInstanceState ${it.stringify()}")
    }

    super.onViewCreated(view, savedInstanceState)
  }

  override fun onViewStateRestored(savedInstanceState: Bundle?) {

    logMessage("onViewStateRestored")

    savedInstanceState?.let {
      logDebug("savedInstanceState ${it.stringify()}")
    }

    super.onViewStateRestored(savedInstanceState)
  }
}
