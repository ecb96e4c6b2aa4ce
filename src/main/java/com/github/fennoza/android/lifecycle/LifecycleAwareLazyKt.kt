/*
 * Builds a LifecycleAwareLazy that observes this Fragment's own lifecycle, passing until, after
 * and initializer through unchanged.
 */
package com.github.fennoza.android.lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

fun <T> Fragment.lifecycleAwareLazy(
    until: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    after: Lifecycle.Event? = null,
    initializer: () -> T
): LifecycleAwareLazy<T> =
    LifecycleAwareLazy(this, until, after, initializer)
