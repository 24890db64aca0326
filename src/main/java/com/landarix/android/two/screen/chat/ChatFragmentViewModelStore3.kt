/*
 * Zero-argument function that returns the lazily resolved owner's ViewModelStore; the first call
 * resolves ownerDelegate, and later calls reuse that owner.
 */
package com.landarix.android.two.screen.chat

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ChatFragmentViewModelStore3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore {
  override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
