/*
 * Traces the fragment lifecycle of any dialog built on it. Each overridden callback writes a debug
 * log line naming the running subclass, then hands off to DialogFragment unchanged. Because the
 * log call comes before super, each line marks the start of that step, so the log shows the order
 * in which Android drives attach, creation, view, visibility and teardown.
 */
package com.github.fennoza.android.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * One tag serves every subclass, so filtering on it shows all dialogs, and the class name in each
 * message tells them apart.
 */
private const val TAG = "DebugDialog"

abstract class DebugDialog : DialogFragment() {

    override fun onAttach(context: Context) {
        // javaClass is the runtime class, so a subclass logs its own name rather than DebugDialog.
        Log.d(TAG, "${javaClass.simpleName}: onAttach")
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(TAG, "${javaClass.simpleName}: onCreate")
        super.onCreate(savedInstanceState)
    }

    /**
     * Returns super's Dialog untouched; only the log line is added.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Log.d(TAG, "${javaClass.simpleName}: onCreateDialog")
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.d(TAG, "${javaClass.simpleName}: onCreateView")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        Log.d(TAG, "${javaClass.simpleName}: onActivityCreated")
        super.onActivityCreated(savedInstanceState)
    }

    override fun onStart() {
        Log.d(TAG, "${javaClass.simpleName}: onStart")
        super.onStart()
    }

    override fun onResume() {
        Log.d(TAG, "${javaClass.simpleName}: onResume")
        super.onResume()
    }

    override fun onPause() {
        Log.d(TAG, "${javaClass.simpleName}: onPause")
        super.onPause()
    }

    override fun onStop() {
        Log.d(TAG, "${javaClass.simpleName}: onStop")
        super.onStop()
    }

    override fun onDestroyView() {
        Log.d(TAG, "${javaClass.simpleName}: onDestroyView")
        super.onDestroyView()
    }

    override fun onDestroy() {
        Log.d(TAG, "${javaClass.simpleName}: onDestroy")
        super.onDestroy()
    }

    override fun onDetach() {
        Log.d(TAG, "${javaClass.simpleName}: onDetach")
        super.onDetach()
    }
}
