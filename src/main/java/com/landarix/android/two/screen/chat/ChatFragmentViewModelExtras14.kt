/*
 * Zero-argument function that supplies the CreationExtras for creating a view model, preferring a
 * caller-given producer over extras taken from a lazily resolved owner.
 */
package com.landarix.android.two.screen.chat

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ChatFragmentViewModelExtras14(private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0),
    () -> CreationExtras {
  /**
   * The Lazy owner is resolved only when there is no producer or it returns null; an owner without
   * default-factory support yields CreationExtras.Empty.
   */
  override operator fun invoke(): CreationExtras =
      extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else
          CreationExtras.Empty
      }
}
