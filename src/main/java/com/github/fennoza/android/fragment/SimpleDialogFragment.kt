/*
 * Shows a configurable dialog with up to two HTML texts, an optional image and up to three
 * buttons, inflated from a layout resource that may leave out any of these views. Settings come
 * either through the primary constructor or through a Wrapper that the secondary constructor
 * copies; the extension builders fill a Wrapper and give it the child or activity fragment
 * manager, which the no-argument show() uses later. onCreateDialog sets the cancel behaviour,
 * onCreateView binds each view it finds, and onResume stretches the window to full screen with a
 * dim behind it. Instance settings take precedence over the deprecated companion defaults, which
 * every instance shares.
 */
package com.github.fennoza.android.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.github.fennoza.android.R
import com.github.fennoza.android.util.trim
import com.github.fennoza.android.util.tryOrNull

import java.lang.ref.WeakReference

/**
 * Settings are read at different times: cancellable in onCreateDialog, the text, image, builder
 * and layout settings in onCreateView, and the cancel and dismiss listeners only when those events
 * fire. Changing a view setting after the view is built has no effect until the view is created
 * again.
 */
class SimpleDialogFragment(
    var text1: String? = null,
    var text2: String? = null,
    var button1Text: String? = null,
    var button1OnClickListener: View.OnClickListener? = null,
    var button2Text: String? = null,
    var button2OnClickListener: View.OnClickListener? = null,
    var button3Text: String? = null,
    var button3OnClickListener: View.OnClickListener? = null,
    var imageDrawable: Drawable? = null,
    var text1Builder: ((TextView) -> Unit)? = null,
    var text2Builder: ((TextView) -> Unit)? = null,
    var button1Builder: ((Button) -> Unit)? = null,
    var button2Builder: ((Button) -> Unit)? = null,
    var button3Builder: ((Button) -> Unit)? = null,
    var backgroundDrawable: Drawable? = null,
    var cancellable: Boolean = false,
    var onCancelListener: DialogInterface.OnCancelListener? = null,
    var onDismissListener: DialogInterface.OnDismissListener? = null,
    @LayoutRes var layout: Int = R.layout.fragment_simple_dialog,
    var targetFragmentManager: FragmentManager? = null,
) : DialogFragment() {

    /**
     * Process-wide fallbacks shared by every instance; each one is used only where the matching
     * instance property is null, through the elvis operator.
     */
    companion object {
        @Deprecated("Setup with SimpleDialogFragment styles in XML instead.")
        var defaultBackgroundDrawable: Drawable? = null

        @Deprecated("Setup with SimpleDialogFragment styles in XML instead.")
        var defaultButton1Builder: ((Button) -> Unit)? = null

        @Deprecated("Setup with SimpleDialogFragment styles in XML instead.")
        var defaultButton2Builder: ((Button) -> Unit)? = null

        @Deprecated("Setup with SimpleDialogFragment styles in XML instead.")
        var defaultButton3Builder: ((Button) -> Unit)? = null

        @Deprecated("Setup with SimpleDialogFragment styles in XML instead.")
        var defaultImageDrawable: Drawable? = null

        @Deprecated("Setup with SimpleDialogFragment styles in XML instead.")
        var defaultOnCancelListener: DialogInterface.OnCancelListener? = null

        @Deprecated("Setup with SimpleDialogFragment styles in XML instead.")
        var defaultOnDismissListener: DialogInterface.OnDismissListener? = null

        /**
         * Overwrites all seven defaults together, so any argument left out resets its default to
         * null rather than keeping the value set earlier.
         */
        @Deprecated("Setup with SimpleDialogFragment styles in XML instead.")
        fun init(
            backgroundDrawable: Drawable? = null,
            button1Builder: ((Button) -> Unit)? = null,
            button2Builder: ((Button) -> Unit)? = null,
            button3Builder: ((Button) -> Unit)? = null,
            imageDrawable: Drawable? = null,
            onCancelListener: DialogInterface.OnCancelListener? = null,
            onDismissListener: DialogInterface.OnDismissListener? = null,
        ) {
            defaultBackgroundDrawable = backgroundDrawable
            defaultButton1Builder = button1Builder
            defaultButton2Builder = button2Builder
            defaultButton3Builder = button3Builder
            defaultImageDrawable = imageDrawable
            defaultOnCancelListener = onCancelListener
            defaultOnDismissListener = onDismissListener
        }
    }

    /**
     * Holder of the dialog settings; the target FragmentManager is kept
     * through a weak reference.
     */
    class Wrapper(
        var text1: String? = null,
        var text2: String? = null,
        var button1Text: String? = null,
        var button1OnClickListener: View.OnClickListener? = null,
        var button2Text: String? = null,
        var button2OnClickListener: View.OnClickListener? = null,
        var button3Text: String? = null,
        var button3OnClickListener: View.OnClickListener? = null,
        var imageDrawable: Drawable? = null,
        var text1Builder: ((TextView) -> Unit)? = null,
        var text2Builder: ((TextView) -> Unit)? = null,
        var button1Builder: ((Button) -> Unit)? = null,
        var button2Builder: ((Button) -> Unit)? = null,
        var button3Builder: ((Button) -> Unit)? = null,
        var backgroundDrawable: Drawable? = null,
        var cancellable: Boolean = false,
        var onCancelListener: DialogInterface.OnCancelListener? = null,
        var onDismissListener: DialogInterface.OnDismissListener? = null,
        @LayoutRes var layout: Int = R.layout.fragment_simple_dialog,
        var targetFragmentManager: WeakReference<FragmentManager>? = null,
    )

    /**
     * Copies every Wrapper field. The weak reference is resolved only once, here, so
     * targetFragmentManager becomes null if the manager was already collected, and show() without
     * a manager then does nothing.
     */
    constructor(wrapper: Wrapper) : this() {
        text1 = wrapper.text1
        text2 = wrapper.text2
        button1Text = wrapper.button1Text
        button1OnClickListener = wrapper.button1OnClickListener
        button2Text = wrapper.button2Text
        button2OnClickListener = wrapper.button2OnClickListener
        button3Text = wrapper.button3Text
        button3OnClickListener = wrapper.button3OnClickListener
        imageDrawable = wrapper.imageDrawable
        text1Builder = wrapper.text1Builder
        text2Builder = wrapper.text2Builder
        button1Builder = wrapper.button1Builder
        button2Builder = wrapper.button2Builder
        button3Builder = wrapper.button3Builder
        backgroundDrawable = wrapper.backgroundDrawable
        cancellable = wrapper.cancellable
        onCancelListener = wrapper.onCancelListener
        onDismissListener = wrapper.onDismissListener
        layout = wrapper.layout
        targetFragmentManager = wrapper.targetFragmentManager?.get()
    }

    /**
     * View references bound in onCreateView; each one stays null when the layout has no view with
     * the matching id.
     */
    var textView1: TextView? = null

    var textView2: TextView? = null

    var imageView: ImageView? = null

    var button1: Button? = null

    var button2: Button? = null

    var button3: Button? = null

    var backgroundView: View? = null

    /**
     * Set to true by every show variant after its base call returns, and set to false in
     * onDismiss.
     */
    var isShowing = false
        private set

    // A dialog without any button is always cancellable.
    init {
        if (button1Text == null &&
            button2Text == null &&
            button3Text == null
        ) cancellable = true
    }

    /**
     * Marked final so subclasses cannot replace the themed dialog. setCancelable and
     * setCanceledOnTouchOutside both follow cancellable, and key events also go to a
     * BackKeyDismissListener that holds this fragment.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext(), R.style.SimpleDialogFragment_Theme).apply {
            setCanceledOnTouchOutside(cancellable)
            setCancelable(cancellable)
            setOnKeyListener(BackKeyDismissListener(this@SimpleDialogFragment))
        }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching to container; DialogFragment places the returned view inside
        // the dialog itself.
        val view: View = inflater
            .inflate(layout, container, /* root = */ false)

        // The instance drawable wins over the default; with neither set, the background from the
        // layout stays.
        backgroundView = view.findViewById<View>(R.id.background)?.apply {
            (backgroundDrawable ?: defaultBackgroundDrawable)
                ?.let { setBackground(it) }
        }

        // Hidden first and shown only when a drawable is found, so a layout that declares the
        // image visible still hides it when there is no drawable.
        imageView = view.findViewById<ImageView>(R.id.image)?.apply {
            visibility = View.GONE
            (imageDrawable ?: defaultImageDrawable)?.let {
                setImageDrawable(it)
                visibility = View.VISIBLE
            }
        }

        // The text is parsed as legacy-mode HTML and given LinkMovementMethod so that links in it
        // respond to taps; text1Builder runs last and can override any of this. When text1 is null
        // the view is hidden and the builder never runs.
        textView1 = view.findViewById<TextView>(R.id.text_1)?.apply {
            if (text1 != null) {
                with(this) {
                    text = HtmlCompat.fromHtml(text1!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    movementMethod = LinkMovementMethod.getInstance()
                    text1Builder?.invoke(this)
                }
            } else {
                visibility = View.GONE
            }
        }

        // Same handling as textView1, using text2 and text2Builder.
        textView2 = view.findViewById<TextView>(R.id.text_2)?.apply {
            if (text2 != null) {
                with(this) {
                    text = HtmlCompat.fromHtml(text2!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    movementMethod = LinkMovementMethod.getInstance()
                    text2Builder?.invoke(this)
                }
            } else {
                visibility = View.GONE
            }
        }

        // A null button1Text only hides the button: the click listener and the builder are still
        // attached, and the builder may make the button visible again. Button 1 passes index 0 to
        // DialogButtonClickListener, button 2 passes 1 and button 3 passes 2.
        button1 = view.findViewById<Button>(R.id.button_1)?.apply {
            if (button1Text != null) {
                with(this) {
                    text = HtmlCompat.fromHtml(button1Text!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
            } else {
                visibility = View.GONE
            }

            setOnClickListener(DialogButtonClickListener(this@SimpleDialogFragment,
                                                         0))

            (button1Builder ?: defaultButton1Builder)?.invoke(this)
        }

        // Mirrors button1, using button2Text, index 1 and button2Builder or its default.
        button2 = view.findViewById<Button>(R.id.button_2)?.apply {
            if (button2Text != null) {
                with(this) {
                    text = HtmlCompat.fromHtml(button2Text!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
            } else {
                visibility = View.GONE
            }

            setOnClickListener(DialogButtonClickListener(this@SimpleDialogFragment,
                                                         1))

            (button2Builder ?: defaultButton2Builder)?.invoke(this)
        }

        // Mirrors button1, using button3Text, index 2 and button3Builder or its default.
        button3 = view.findViewById<Button>(R.id.button_3)?.apply {
            if (button3Text != null) {
                with(this) {
                    text = HtmlCompat.fromHtml(button3Text!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
            } else {
                visibility = View.GONE
            }

            setOnClickListener(DialogButtonClickListener(this@SimpleDialogFragment,
                                                         2))

            (button3Builder ?: defaultButton3Builder)?.invoke(this)
        }

        // Tests whether the views exist in the layout, not whether they are visible. For example,
        // the default layout with all button texts null still finds both buttons, so this branch
        // is skipped. A layout with neither a button_1 nor a button_2 id forces the dialog to be
        // cancellable and overrides the constructor setting. dialog is non-null here because
        // DialogFragment creates it before inflating the view.
        if (button1 == null && button2 == null) {
            dialog!!.apply {
                cancellable = true
                setCanceledOnTouchOutside(cancellable)
                setCancelable(cancellable)
            }
        }

        return view
    }

    /**
     * Uses the manager captured at construction; if that is null, nothing is shown and isShowing
     * stays false. Inside tryOrNull, isShowing is set only after super.show returns, so it is not
     * set if that call throws. The default tag is the simple name of the runtime class.
     */
    fun show(tag: String? = this::class.java.simpleName) {
        // Attaching a fresh Throwable to the debug log records the call stack that asked for the
        // dialog.
        Log.d("SimpleDialogFragment", "show", Throwable().trim())
        targetFragmentManager
            ?.tryOrNull { super.show(it, tag); isShowing = true }
    }

    final override fun show(manager: FragmentManager, tag: String?) {
        Log.d("SimpleDialogFragment", "show", Throwable().trim())
        super.show(manager, tag)
        isShowing = true
    }

    /**
     * Unlike the other show variants, this one does not log.
     */
    final override fun showNow(manager: FragmentManager, tag: String?) {
        super.showNow(manager, tag)
        isShowing = true
    }

    /**
     * Returns the back-stack id from the base call and sets isShowing before returning it.
     */
    final override fun show(transaction: FragmentTransaction, tag: String?): Int {
        Log.d("SimpleDialogFragment", "show", Throwable().trim())
        return super.show(transaction, tag).also { isShowing = true }
    }

    /**
     * The base handler runs first; then the instance listener is notified with the same dialog, or
     * the default listener when the instance one is null.
     */
    final override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        val listener = onCancelListener ?: defaultOnCancelListener
        listener?.onCancel(dialog)
    }

    /**
     * isShowing is cleared before the listener runs, so a listener that reads it sees false.
     */
    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isShowing = false
        val listener = onDismissListener ?: defaultOnDismissListener
        listener?.onDismiss(dialog)
    }

    /**
     * The window settings are applied again on every resume. ColorDrawable(0) makes the window
     * background fully transparent, and MATCH_PARENT in both directions lets the inflated layout
     * cover the whole screen.
     */
    final override fun onResume() {
        super.onResume()
        dialog!!.window!!.run {
            // Keeps the soft keyboard hidden when the dialog window gains focus.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

            setBackgroundDrawable(ColorDrawable(0))

            setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                      ViewGroup.LayoutParams.MATCH_PARENT)

            // Assigned back through the setter so the window applies the changed values; dimAmount
            // 0.3 on the 0 to 1 scale darkens the content behind, and the or keeps any flags
            // already set.
            attributes = attributes.apply {
                dimAmount = 0.3f
                flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }
        }
    }
}

/**
 * Builds a dialog from the settings that block puts on a [SimpleDialogFragment.Wrapper]; show()
 * adds it to this fragment's child fragment manager.
 */
fun Fragment.simpleDialogFragment(block: SimpleDialogFragment.Wrapper.() -> Unit): SimpleDialogFragment =
    SimpleDialogFragment(SimpleDialogFragment.Wrapper(targetFragmentManager = WeakReference(childFragmentManager)).apply(block))

/**
 * Builds a dialog as above; show() adds it to this activity's fragment manager.
 */
fun FragmentActivity.simpleDialogFragment(block: SimpleDialogFragment.Wrapper.() -> Unit): SimpleDialogFragment =
    SimpleDialogFragment(SimpleDialogFragment.Wrapper(targetFragmentManager = WeakReference(supportFragmentManager)).apply(block))
