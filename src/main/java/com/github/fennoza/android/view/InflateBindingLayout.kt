/*
 * Helpers that inflate data-binding layouts or menus for an activity or fragment. Each binding
 * helper follows the same order: inflate, set the shared binding variables, run the caller's
 * optional block, then attach a lifecycle owner and return the root view. Fragment bindings also
 * get context and fragment variables. Menu helpers fill a standalone MenuBuilder from a menu
 * resource and return it.
 */
package com.github.fennoza.android.view

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.MenuRes
import androidx.appcompat.view.menu.MenuBuilder
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.jaldedex.client.BR

fun FragmentActivity.inflateBindingLayout(
  @LayoutRes layout: Int,
  root: ViewGroup? = null,
  attachToRoot: Boolean? = null,
  block: ((ViewDataBinding) -> Unit)? = null
): View {
  val binding = DataBindingUtil.inflate<ViewDataBinding>(
    layoutInflater, layout, root, attachToRoot ?: false
  ).also {
    it.setVariable(BR.activity, this)
    it.setVariable(BR.resources, resources)
  }

  // The block runs after the standard variables are set, so it can override them or add more.
  block?.invoke(binding)

  return binding.run {
    // The lifecycle owner lets LiveData bound in the layout update the views.
    lifecycleOwner = this@inflateBindingLayout
    this.root
  }
}

@SuppressLint("RestrictedApi")
fun FragmentActivity.inflateMenu(@MenuRes menu: Int): MenuBuilder {
  @SuppressLint("RestrictedApi")
  val builder = object : MenuBuilder(this) {}

  // The builder is not tied to any toolbar or options menu; callers decide where to show it.
  menuInflater.inflate(menu, builder)

  return builder
}

@SuppressLint("RestrictedApi")
fun Fragment.inflateMenu(@MenuRes menu: Int): MenuBuilder {
  @SuppressLint("RestrictedApi")
  val builder = object : MenuBuilder(requireContext()) {}

  requireActivity().menuInflater.inflate(menu, builder)

  return builder
}

fun Fragment.inflateBindingLayout(
  @LayoutRes layout: Int,
  root: ViewGroup? = null,
  attachToRoot: Boolean? = null,
  block: ((ViewDataBinding) -> Unit)? = null
): View {
  val binding = DataBindingUtil.inflate<ViewDataBinding>(
    requireActivity().layoutInflater, layout, root, attachToRoot ?: false
  ).also {
    it.setVariable(BR.activity, activity)
    it.setVariable(BR.context, requireContext())
    it.setVariable(BR.fragment, this)
    it.setVariable(BR.resources, resources)
  }

  block?.invoke(binding)

  return binding.run {
    // The view lifecycle stops binding observers when the fragment's view is destroyed, even if
    // the fragment itself lives on.
    lifecycleOwner = viewLifecycleOwner
    this.root
  }
}

fun FragmentActivity.inflateContentView(
  @LayoutRes layout: Int,
  block: ((ViewDataBinding) -> Unit)? = null
): View {
  // Installs the layout as the activity's content view, so no root or attach flag is needed.
  val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, layout).also {
    it.setVariable(BR.activity, this)
    it.setVariable(BR.resources, resources)
  }

  block?.invoke(binding)

  return binding.run {
    lifecycleOwner = this@inflateContentView
    root
  }
}
