package com.github.fennoza.android.lifecycle

import androidx.fragment.app.z_2
import androidx.lifecycle.Lifecycle

fun <T> z_2.lifecycleAwareLazy(
    until: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    after: Lifecycle.Event? = null,
    initializer: () -> T
): LifecycleAwareLazy<T> =
    LifecycleAwareLazy(this, until, after, initializer)
