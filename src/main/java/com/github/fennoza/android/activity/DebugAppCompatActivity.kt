/*
 * Overrides activity callbacks so each one writes a line through android.util.Log before
 * delegating to the superclass, which makes the log order follow the order in which the framework
 * calls them. Method names are logged at logLevel, while bundles, intents and result details go
 * through logDebug, which never logs below Log.DEBUG. Every line uses logTag, so it names the
 * concrete activity. Several callbacks are final here, so subclasses cannot override those steps.
 */
package com.github.fennoza.android.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.util.Log
import android.view.ContextMenu
import android.view.Menu
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.github.fennoza.android.util.stringify

/**
 * The purpose of this activity is to log debugging information
 * about important lifecycle methods and other public or protected methods.
 */
open class DebugAppCompatActivity(private val logLevel: Int = 2) : AppCompatActivity() {

    /**
     * taskId is logged on every create so runs in the same or a new task can be told apart; the
     * state bundle is logged only when one is being restored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        logAtLevel("onCreate")
        logAtLevel("taskId $taskId")
        if (savedInstanceState != null) {
            logDebug("savedInstanceState " + savedInstanceState.stringify())
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Logging happens before super, so the line precedes the framework's post-create work.
     */
    final override fun onPostCreate(savedInstanceState: Bundle?) {
        logAtLevel("onPostCreate")
        if (savedInstanceState != null) {
            logDebug("savedInstanceState " + savedInstanceState.stringify())
        }
        super.onPostCreate(savedInstanceState)
    }

    /**
     * Unlike the persistable overload, this one receives a non-null bundle, so it is always
     * logged.
     */
    final override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        logAtLevel("onRestoreInstanceState")
        logDebug("savedInstanceState " + savedInstanceState.stringify())
        super.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * Both bundles are logged before super, so the dump shows them before the superclass adds its
     * own entries.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        logAtLevel("onSaveInstanceState")
        logDebug("outState " + outState.stringify())
        logDebug("outPersistentState " + outPersistentState.stringify())
        super.onSaveInstanceState(outState, outPersistentState)
    }

    /**
     * Each nullable bundle is logged only when present; a null one produces no line.
     */
    override fun onPostCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        logAtLevel("onPostCreate")
        if (savedInstanceState != null) {
            logDebug("savedInstanceState " + savedInstanceState.stringify())
        }
        if (persistentState != null) {
            logDebug("persistentState " + persistentState.stringify())
        }
        super.onPostCreate(savedInstanceState, persistentState)
    }

    /**
     * Same null handling as the persistable onPostCreate: each absent bundle is skipped.
     */
    override fun onRestoreInstanceState(
        savedInstanceState: Bundle?,
        persistentState: PersistableBundle?
    ) {
        logAtLevel("onRestoreInstanceState")
        if (savedInstanceState != null) {
            logDebug("savedInstanceState " + savedInstanceState.stringify())
        }
        if (persistentState != null) {
            logDebug("persistentState " + persistentState.stringify())
        }
        super.onRestoreInstanceState(savedInstanceState, persistentState)
    }

    /**
     * Persistable counterpart of onCreate, with the same taskId line and per-bundle null checks.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        logAtLevel("onCreate")
        logAtLevel("taskId $taskId")
        if (savedInstanceState != null) {
            logDebug("savedInstanceState " + savedInstanceState.stringify())
        }
        if (persistentState != null) {
            logDebug("persistentState " + persistentState.stringify())
        }
        super.onCreate(savedInstanceState, persistentState)
    }

    /**
     * Final, like the single-bundle onPostCreate and onRestoreInstanceState.
     */
    final override fun onSaveInstanceState(outState: Bundle) {
        logAtLevel("onSaveInstanceState")
        logDebug("outState " + outState.stringify())
        super.onSaveInstanceState(outState)
    }

    /**
     * Example: with the default logLevel 2 (VERBOSE), details go out at 3 (DEBUG); with logLevel 5
     * (WARN), they go out at 5.
     */
    private fun logDebug(msg: String) {
        Log.println(logLevel.coerceAtLeast(Log.DEBUG), logTag, msg)
    }

    /**
     * Recomputed on every log call; a BaseActivity contributes its own tag, and any other subclass
     * contributes its runtime simple class name.
     */
    private val logTag
        get() = "DebugAppCompatActivity: ${if (this is BaseActivity) this.tag else javaClass.simpleName}"

    /**
     * Passes logLevel straight to Log.println, so method-name lines can sit below DEBUG while
     * detail lines cannot.
     */
    private fun logAtLevel(msg: String) {
        Log.println(logLevel, logTag, msg)
    }

    /**
     * When extras is null the template prints "null"; the whole data line is skipped only when
     * data itself is null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        logAtLevel("onActivityResult")
        logDebug("requestCode $requestCode")
        logDebug("resultCode $resultCode")
        if (data != null) {
            logDebug("data $data ${data.data} ${data.extras?.stringify()}")
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Logs only the fragment's toString at logLevel, with no detail lines.
     */
    @Suppress("DeprecatedCallableAddReplaceWith")
    @Deprecated("Deprecated in Java")
    override fun onAttachFragment(fragment: Fragment) {
        logAtLevel("onAttachFragment")
        logAtLevel("fragment $fragment")
        super.onAttachFragment(fragment)
    }

    override fun onAttachedToWindow() {
        logAtLevel("onAttachedToWindow")
        super.onAttachedToWindow()
    }

    override fun onContentChanged() {
        logAtLevel("onContentChanged")
        super.onContentChanged()
    }

    /**
     * All three arguments are nullable and print as "null" when absent.
     */
    override fun onCreateContextMenu(
        menu: ContextMenu?,
        v: View?,
        menuInfo: ContextMenu.ContextMenuInfo?
    ) {
        logAtLevel("onCreateContextMenu")
        logAtLevel("menu $menu")
        logAtLevel("view $v")
        logAtLevel("menuInfo $menuInfo")
        super.onCreateContextMenu(menu, v, menuInfo)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        logAtLevel("onCreateOptionsMenu")
        logAtLevel("menu $menu")
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        logAtLevel("onDestroy")
        super.onDestroy()
    }

    override fun onDetachedFromWindow() {
        logAtLevel("onDetachedFromWindow")
        super.onDetachedFromWindow()
    }

    override fun onNavigateUp(): Boolean {
        logAtLevel("onNavigateUp")
        return super.onNavigateUp()
    }

    @Deprecated("Deprecated.")
    override fun onNavigateUpFromChild(child: Activity?): Boolean {
        logAtLevel("onNavigateUpFromChild")
        logDebug("child $child")
        return super.onNavigateUpFromChild(child)
    }

    /**
     * Same handling as the result intent: the line is skipped for a null intent, and null extras
     * print as "null".
     */
    override fun onNewIntent(intent: Intent?) {
        logAtLevel("onNewIntent")
        if (intent != null) {
            logDebug("intent $intent ${intent.data} ${intent.extras?.stringify()}")
        }
        super.onNewIntent(intent)
    }

    override fun onPause() {
        logAtLevel("onPause")
        super.onPause()
    }

    /**
     * onPostResume, onRestart, onStart, onStop and onUserLeaveHint are all final, so their only
     * behaviour beyond the superclass is the log line.
     */
    final override fun onPostResume() {
        logAtLevel("onPostResume")
        super.onPostResume()
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        logAtLevel("onPrepareOptionsMenu")
        logAtLevel("menu $menu")
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * contentToString prints the array elements rather than array identities, so each permission
     * lines up with its grant result by index.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        logAtLevel("onRequestPermissionsResult")
        logDebug("requestCode $requestCode")
        logDebug("permissions ${permissions.contentToString()}")
        logDebug("grantResults ${grantResults.contentToString()}")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    final override fun onRestart() {
        logAtLevel("onRestart")
        super.onRestart()
    }

    override fun onResume() {
        logAtLevel("onResume")
        super.onResume()
    }

    final override fun onStart() {
        logAtLevel("onStart")
        super.onStart()
    }

    final override fun onStop() {
        logAtLevel("onStop")
        super.onStop()
    }

    /**
     * Called for every key, touch or trackball event, so this line can be frequent at low log
     * levels.
     */
    override fun onUserInteraction() {
        logAtLevel("onUserInteraction")
        super.onUserInteraction()
    }

    final override fun onUserLeaveHint() {
        logAtLevel("onUserLeaveHint")
        super.onUserLeaveHint()
    }
}
