package com.github.fennoza.android.util

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.MainThread
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * inflate view with DataBindingUtil while keeping reference to the binding instance
 * @param layoutId int layout resource id
 * @param also (@param binding DataBinding binding instance) -> Unit
 * @see inflateViewDateBinding
 */
@MainThread
inline fun <reified T : ViewDataBinding> Fragment.bindingLazy(
    @LayoutRes layoutId: Int,
    noinline also: ((binding: ViewDataBinding) -> Unit)? = null
): Lazy<T> = object : Lazy<T> {
    private var binding: T? = null

    // A view recreated from the back stack has a new view lifecycle owner, so it gets a new binding.
    override val value: T
        get() = binding?.takeIf { it.lifecycleOwner === viewLifecycleOwner }
            ?: inflateViewDateBinding<T>(layoutId, also = also).also { binding = it }

    override fun isInitialized(): Boolean = binding != null
}

/**
 * inflate view with DataBindingUtil omitting reference to the binding instance
 * @param layoutId int layout resource id to inflate
 * @param attachToParent boolean attachToParent a value to determine whether attach view hierarchy to parent
 * @param parent ViewGroup container
 * @see inflateViewDateBinding
 * @see bindingLazy
 */
fun Fragment.inflate(
    @LayoutRes layoutId: Int,
    parent: ViewGroup? = null,
    attachToParent: Boolean? = null,
    also: ((binding: ViewDataBinding) -> Unit)? = null
): View = inflateViewDateBinding<ViewDataBinding>(layoutId, parent, attachToParent, also).root

/**
 * inflate view with DataBindingUtil and return the binding instance
 * @param layoutId int layout resource id to inflate
 * @param attachToParent boolean attachToParent a value to determine whether attach view hierarchy to parent
 * @param parent ViewGroup container
 * @param also (@param binding T) -> Unit
 * @see bindingLazy
 * @see inflate
 * @return T binding instance
 */
fun <T : ViewDataBinding> Fragment.inflateViewDateBinding(
    @LayoutRes layoutId: Int,
    parent: ViewGroup? = null,
    attachToParent: Boolean? = null,
    also: ((binding: ViewDataBinding) -> Unit)? = null
): T =
    DataBindingUtil
        .inflate<ViewDataBinding>(
            requireActivity().layoutInflater,
            layoutId,
            parent,
            attachToParent == true
        )
        .apply {
            // binding variables: the binding itself, context, fragment and resources
            setVariable(5, this)
            // requireActivity and requireContext throw when the fragment is not attached, so
            // inflate only while attached.
            setVariable(18, requireContext())
            setVariable(30, this@inflateViewDateBinding)
            setVariable(79, resources)
            // The caller's hook runs after the standard variables are set, so it can override
            // them.
            also?.invoke(this)
            // Uses the view lifecycle, so observed LiveData stops updating once the fragment's
            // view is destroyed.
            setLifecycleOwner(viewLifecycleOwner)
        } as T

/**
 * Sets the tag that [Fragment.getTag] returns; Fragment keeps it in a package-private field.
 */
fun Fragment.setTag(tag: String) {
    Fragment::class.java.getDeclaredField("mTag").apply { isAccessible = true }.set(this, tag)
}
