/*
 * Supplies extension functions for view animations and fragment shared element transitions. Fill
 * setters configure an Animation and return it for chaining, while the listener helpers wrap
 * single-event callbacks in full listener objects. On the animation side, View.startAnimation
 * loads a resource through Context.loadAnimation and starts it, and onStart, onRepeat or onEnd
 * then install a callback. The shared element side needs the enter transition set first, for
 * example by inflateSharedElementEnterTransition, before any setSharedElementTransitionOn helper
 * adds a listener through setSharedElementTransitionListener.
 */
package com.github.fennoza.android.util

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes
import androidx.fragment.app.Fragment
import androidx.transition.Transition
import androidx.transition.Transition.TransitionListener as SharedElementTransitionListener
import androidx.transition.TransitionInflater

/**
 * Each of the three fill setters mutates the receiver and returns it, so calls chain, e.g.
 * context.loadAnimation(id).fillAfter().enableFill().
 */
fun Animation.enableFill(enable: Boolean = true): Animation =
  this.apply { isFillEnabled = enable }

fun Animation.fillAfter(fill: Boolean = true): Animation =
  this.apply { fillAfter = fill }

fun Animation.fillBefore(fill: Boolean = true): Animation =
  this.apply { fillBefore = fill }

/**
 * Inflates the resource with the fragment's context, stores it as the shared element enter
 * transition and returns that same instance; requireContext ties this to an attached fragment.
 */
fun Fragment.inflateSharedElementEnterTransition(
  transition: Int
): Transition = TransitionInflater.from(requireContext())
  .inflateTransition(transition)!!
  .also { sharedElementEnterTransition = it }

/**
 * Works like the enter variant but installs the result as the return transition, which none of the
 * listener helpers below touch.
 */
fun Fragment.inflateSharedElementReturnTransition(
  transition: Int
): Transition = TransitionInflater.from(requireContext())
  .inflateTransition(transition)!!
  .also { sharedElementReturnTransition = it }

fun Context.loadAnimation(@AnimRes id: Int): Animation =
  AnimationUtils.loadAnimation(this, id)

/**
 * An Animation holds a single listener, so this replaces any listener set earlier, including one
 * from onRepeat or onStart; only the end event reaches callback.
 */
inline fun Animation.onEnd(crossinline callback: (Animation?) -> Unit) {
  setAnimationListener(object : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation?) = callback(animation)
    override fun onAnimationRepeat(animation: Animation?) = Unit
    override fun onAnimationStart(animation: Animation?) = Unit
  })
}

inline fun Animation.onRepeat(crossinline callback: (Animation?) -> Unit) {
  setAnimationListener(object : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation?) = Unit
    override fun onAnimationRepeat(animation: Animation?) = callback(animation)
    override fun onAnimationStart(animation: Animation?) = Unit
  })
}

/**
 * Like onEnd this overwrites rather than adds, so calling onStart and then onEnd keeps only the
 * end callback.
 */
inline fun Animation.onStart(crossinline callback: (Animation?) -> Unit) {
  setAnimationListener(object : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation?) = Unit
    override fun onAnimationRepeat(animation: Animation?) = Unit
    override fun onAnimationStart(animation: Animation?) = callback(animation)
  })
}

// Listeners are attached to (and removed from) the shared element enter transition only.
fun Fragment.removeSharedElementTransitionListener(
  listener: SharedElementTransitionListener?
): Transition? = listener?.let { (sharedElementEnterTransition as Transition).removeListener(it) }

/**
 * Adds rather than replaces, since a Transition keeps a list of listeners, so several helpers
 * below can be attached together; a null listener is skipped and yields null, otherwise the
 * transition returned by addListener comes back.
 */
fun Fragment.setSharedElementTransitionListener(
  listener: SharedElementTransitionListener?
): Transition? = listener?.let { (sharedElementEnterTransition as Transition).addListener(it) }

/**
 * Returns the transition, not the listener, so this listener cannot later be handed to
 * removeSharedElementTransitionListener; the pause and resume helpers behave the same way.
 */
inline fun Fragment.setSharedElementTransitionOnCancel(
  crossinline callback: (Transition) -> Unit
): Transition? = setSharedElementTransitionListener(object : SharedElementTransitionListener {
  override fun onTransitionEnd(transition: Transition) = Unit
  override fun onTransitionStart(transition: Transition) = Unit
  override fun onTransitionCancel(transition: Transition) {
    callback(transition)
  }
  override fun onTransitionPause(transition: Transition) = Unit
  override fun onTransitionResume(transition: Transition) = Unit
})

/**
 * Unlike the cancel, pause and resume helpers, this returns the anonymous listener after attaching
 * it, so the caller can detach it later.
 */
inline fun Fragment.setSharedElementTransitionOnEnd(
  crossinline callback: (Transition) -> Unit
): SharedElementTransitionListener = object : SharedElementTransitionListener {
  override fun onTransitionEnd(transition: Transition) {
    callback(transition)
  }
  override fun onTransitionStart(transition: Transition) = Unit
  override fun onTransitionCancel(transition: Transition) = Unit
  override fun onTransitionPause(transition: Transition) = Unit
  override fun onTransitionResume(transition: Transition) = Unit
}.also { setSharedElementTransitionListener(it) }

inline fun Fragment.setSharedElementTransitionOnPause(
  crossinline callback: (Transition) -> Unit
): Transition? = setSharedElementTransitionListener(object : SharedElementTransitionListener {
  override fun onTransitionEnd(transition: Transition) = Unit
  override fun onTransitionStart(transition: Transition) = Unit
  override fun onTransitionCancel(transition: Transition) = Unit
  override fun onTransitionPause(transition: Transition) {
    callback(transition)
  }
  override fun onTransitionResume(transition: Transition) = Unit
})

inline fun Fragment.setSharedElementTransitionOnResume(
  crossinline callback: (Transition) -> Unit
): Transition? = setSharedElementTransitionListener(object : SharedElementTransitionListener {
  override fun onTransitionEnd(transition: Transition) = Unit
  override fun onTransitionStart(transition: Transition) = Unit
  override fun onTransitionCancel(transition: Transition) = Unit
  override fun onTransitionPause(transition: Transition) = Unit
  override fun onTransitionResume(transition: Transition) {
    callback(transition)
  }
})

/**
 * Mirrors the end helper: it attaches a start-only listener and hands it back for later removal.
 */
inline fun Fragment.setSharedElementTransitionOnStart(
  crossinline callback: (Transition) -> Unit
): SharedElementTransitionListener = object : SharedElementTransitionListener {
  override fun onTransitionEnd(transition: Transition) = Unit
  override fun onTransitionStart(transition: Transition) {
    callback(transition)
  }
  override fun onTransitionCancel(transition: Transition) = Unit
  override fun onTransitionPause(transition: Transition) = Unit
  override fun onTransitionResume(transition: Transition) = Unit
}.also { setSharedElementTransitionListener(it) }

/**
 * Loads the resource through the view's context and starts it on this view; the inner
 * startAnimation call resolves to the View member taking an Animation, not back to this extension,
 * and the returned animation can then receive onEnd and similar callbacks.
 */
fun View.startAnimation(@AnimRes id: Int): Animation =
  context.loadAnimation(id).also { startAnimation(it) }
