/*
 * Extension helpers for Android views, fragments, activities, view holders and scroll containers:
 * soft-keyboard control, tree searches, offset math, delayed posting and smooth scrolling. The
 * keyboard helpers find the owning fragment's activity and go through its inputMethodManager. The
 * scroll helpers switch over-scroll off, post the scroll, then use postDelay to restore the saved
 * mode after the default animation time. The generic v overloads cast to the caller's type, while
 * the JvmName-renamed overloads return a plain View.
 */
package com.github.fennoza.android.util

import android.app.Activity
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.annotation.IdRes
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.github.fennoza.android.R as AppResourceIds
import kotlin.reflect.KClass

fun View.clearFocusHideSoftInput(): Boolean {
  if (isFocused) {
    clearFocus()
  }

  // A view outside any fragment, or a fragment with no activity, yields false; the keyboard is
  // hidden only while the input method is accepting text.
  return tryOrNull { FragmentManager.findFragment<Fragment>(this) }?.activity?.let {
    it.inputMethodManager.isAcceptingText &&
        it.inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
  } ?: false
}

/**
 * The check starts with the receiver itself and then climbs through parents until the id matches
 * or a non-View parent ends the walk.
 */
fun View.findParentById(@IdRes id: Int): ViewGroup? =
  if (this.id == id) this as ViewGroup
  else (this.parent as? View)?.findParentById(id)

/**
 * The search is depth-first in child order, so the first match in that order wins, even over a
 * shallower match in a later sibling.
 */
fun <T : View> ViewGroup.findViewByClass(clazz: KClass<T>): T? {
  for (child in children) {
    when {
      clazz.isInstance(child) -> return child as T
      // Keep searching the remaining children when this subtree has no match.
      child is ViewGroup -> child.findViewByClass(clazz)?.let { return it }
    }
  }
  return null
}

val View.associatedFragment: Fragment?
  get() = tryOrNull {
    FragmentManager.findFragment<Fragment>(this)
  }

/**
 * Offsets add up until the parent is the root view; for example, a bottom of 30 inside a parent at
 * top 50 whose parent is the root gives 80.
 */
fun View.getRelativeBottom(v: View = this): Int =
  if (v.parent == v.rootView) v.bottom else v.bottom + getRelativeTop(v.parent as View)

fun View.getRelativeTop(v: View = this): Int =
  if (v.parent == v.rootView) v.top else v.top + getRelativeTop(v.parent as View)

/**
 * A null receiver, or a view that is not shown, gives false before any rectangle is measured.
 */
fun View?.isVisibleOnScreen(displayMetrics: DisplayMetrics): Boolean {
  if (this?.isShown != true) return false
  return Rect().run {
    getGlobalVisibleRect(this)
    intersect(Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels))
  }
}

/**
 * The callback is removed on detach, so the action never runs after the view has left its window.
 */
fun View.postDelay(delayMillis: Long, action: () -> Unit) {
  val runnable = Runnable(action)
  postDelayed(runnable, delayMillis)
  // Drop the pending callback once the view is detached.
  addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
    }

    override fun onViewDetachedFromWindow(view: View) {
      this@postDelay.removeOnAttachStateChangeListener(this)
      view.removeCallbacks(runnable)
    }
  })
}

fun <T : View> T.postRun(action: T.() -> Unit) =
  post { action() }

fun <T : View> T.postRunDelay(delayMillis: Long, action: T.() -> Unit) {
  postDelay(delayMillis) { action() }
}

fun View.requestFocusShowSoftInput(): Boolean {
  if (!isFocused) {
    requestFocus()
  }
  return tryOrNull { FragmentManager.findFragment<Fragment>(this) }?.activity
      ?.let { it.inputMethodManager.showSoftInput(this, 0) } ?: false
}

fun NestedScrollView.smoothScrollTo(target: View) {
  // Over-scroll stays off while the smooth scroll runs and is restored after the animation time.
  val savedOverScrollMode = overScrollMode
  overScrollMode = View.OVER_SCROLL_NEVER
  // The target offset is read when the posted block runs, not when this method is called.
  post { smoothScrollTo(0, getRelativeTop(target)) }
  // The scroll uses the same duration as the default animation time, so over-scroll is restored
  // only after that time.
  val duration = getInteger(AppResourceIds.integer.config_defaultAnimTime).toLong()
  postDelay(duration) {
    overScrollMode = savedOverScrollMode
  }
}

fun NestedScrollView.smoothScrollToBottom() {
  val lastChild = getChildAt(childCount - 1)
  // A last-child bottom of 2000 with bottom padding 16, a height of 800 and a scrollY of 400 gives
  // a diff of 816 pixels.
  val diff = lastChild.bottom + paddingBottom - (height + scrollY)
  val savedOverScrollMode = overScrollMode
  overScrollMode = View.OVER_SCROLL_NEVER
  post { smoothScrollBy(0, diff) }

  val duration = getInteger(AppResourceIds.integer.config_defaultAnimTime).toLong()
  postDelay(duration) {
    overScrollMode = savedOverScrollMode
  }
}

fun ScrollView.smoothScrollToBottom() {
  val lastChild = getChildAt(childCount - 1)
  val diff = lastChild.bottom + paddingBottom - (height + scrollY)
  val savedOverScrollMode = overScrollMode
  overScrollMode = View.OVER_SCROLL_NEVER
  post { smoothScrollBy(0, diff) }
  val duration = getInteger(AppResourceIds.integer.config_defaultAnimTime).toLong()
  postDelay(duration) {
    overScrollMode = savedOverScrollMode
  }
}

@Suppress("UNCHECKED_CAST")
fun <T : View> View.v(@IdRes id: Int): T =
  findViewById<View>(id) as T

@Suppress("UNCHECKED_CAST")
fun <T : View> Fragment.v(@IdRes id: Int): T =
  requireView().findViewById<View>(id) as T

@Suppress("UNCHECKED_CAST")
fun <T : View> Activity.v(@IdRes id: Int): T =
  window.decorView.findViewById<View>(id) as T

@Suppress("UNCHECKED_CAST")
fun <T : View> RecyclerView.ViewHolder.v(@IdRes id: Int): T =
  itemView.findViewById<View>(id) as T

/**
 * The JVM name keeps this overload from clashing with the generic one, whose erased signature is
 * otherwise the same.
 */
@JvmName("view_v")
fun View.v(@IdRes id: Int): View =
  findViewById(id)

@JvmName("fragment_v")
fun Fragment.v(@IdRes id: Int): View =
  requireView().findViewById(id)

@JvmName("activity_v")
fun Activity.v(@IdRes id: Int): View =
  window.decorView.findViewById(id)

@JvmName("recycler_view_v")
fun RecyclerView.ViewHolder.v(@IdRes id: Int): View =
  itemView.findViewById(id)

inline fun <T : View> Fragment.findViewById(@IdRes id: Int): T =
  requireView().findViewById(id)

inline fun <T : View> RecyclerView.ViewHolder.findViewById(@IdRes id: Int): T =
  itemView.findViewById(id)

inline fun StaggeredGridLayoutManager.findFirstVisibleItemPosition(): Int =
  findFirstVisibleItemPositions(null).minOrNull() ?: -1

inline fun StaggeredGridLayoutManager.findFirstCompletelyVisibleItemPosition(): Int =
  findFirstCompletelyVisibleItemPositions(null).minOrNull() ?: -1

inline fun StaggeredGridLayoutManager.findLastVisibleItemPosition(): Int =
  findLastVisibleItemPositions(null).maxOrNull() ?: -1

inline fun StaggeredGridLayoutManager.findLastCompletelyVisibleItemPosition(): Int =
  findLastCompletelyVisibleItemPositions(null).maxOrNull() ?: -1

/**
 * One snap preference applies to both axes; without a layout manager nothing scrolls.
 */
fun RecyclerView.snapToPosition(position: Int, snapPreference: Int = LinearSmoothScroller.SNAP_TO_START) {
  val smoothScroller = object : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int = snapPreference
    override fun getHorizontalSnapPreference(): Int = snapPreference
  }
  smoothScroller.targetPosition = position
  layoutManager?.startSmoothScroll(smoothScroller)
}
