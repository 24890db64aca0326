/*
 * Zero-argument function that forwards every call to ownerProducer and keeps no result of its own.
 */
package com.landarix.android.two.screen.chat

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ChatFragmentViewModelOwner12(private val ownerProducer: () -> ViewModelStoreOwner) :
    Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
  override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
