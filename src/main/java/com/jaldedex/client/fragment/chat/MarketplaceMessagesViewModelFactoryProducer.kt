/*
 * Works as a zero-argument function that returns a ViewModelProvider.Factory. The owner is
 * resolved from ownerLazy only when invoke runs, not at construction, and a fresh check is made on
 * each call.
 */
package com.jaldedex.client.fragment.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Supplies the owner's default factory, falling back to the fragment's own.
public class MarketplaceMessagesViewModelFactoryProducer(
  private val fragment: Fragment,
  private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
  public override fun invoke(): ViewModelProvider.Factory {
    val owner = ownerLazy.value
    return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory
    else fragment.defaultViewModelProviderFactory
  }
}
