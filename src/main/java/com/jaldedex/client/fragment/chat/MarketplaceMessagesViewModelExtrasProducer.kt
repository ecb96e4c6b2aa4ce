/*
 * Works as a zero-argument function that returns CreationExtras. ownerLazy is read only when no
 * producer is given or the producer returns null, so a non-null producer result never resolves the
 * owner.
 */
package com.jaldedex.client.fragment.chat

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Supplies the creation extras: the given producer's result if any, else the owner's defaults.
public class MarketplaceMessagesViewModelExtrasProducer(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
  public override fun invoke(): CreationExtras {
    // The local copy of the nullable property allows the smart cast before it is called.
    val extrasProducer = extrasProducer
    val extras = if (extrasProducer != null) {
      extrasProducer()
    } else {
      null
    }
    if (extras != null) {
      return extras
    }
    val owner = ownerLazy.value
    // An owner without default-factory support gets CreationExtras.Empty.
    return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
    else CreationExtras.Empty
  }
}
