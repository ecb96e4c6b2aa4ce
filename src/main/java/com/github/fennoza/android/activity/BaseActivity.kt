package com.github.fennoza.android.activity

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * The body must return the transaction it chained on; commit then runs once on it.
 */
internal inline fun FragmentManager.transact(body: FragmentTransaction.() -> FragmentTransaction) {
    beginTransaction().body().commit()
}
