/*
 * Zero-argument function that picks the ViewModelProvider.Factory: the owner's default factory
 * when it offers one, otherwise the fragment's default factory.
 */
package com.landarix.android.two.screen.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ChatFragmentViewModelFactory15(private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelProvider.Factory>(0),
    () -> ViewModelProvider.Factory {
  /**
   * Reading ownerDelegate.value resolves the Lazy on the first call. Because of the as? cast, an
   * owner lacking a default factory falls back to the fragment.
   */
  override operator fun invoke(): ViewModelProvider.Factory = ownerDelegate.value.let { owner
    ->
    (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
        fragment.defaultViewModelProviderFactory
  }
}
