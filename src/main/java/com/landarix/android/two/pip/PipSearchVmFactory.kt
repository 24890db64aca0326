/*
 * A ViewModel factory that hands the director it was built with to every PipSearchVm it creates.
 */
package com.landarix.android.two.pip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.landarix.android.two.db.ConvoDirector

/**
 * Supplies PipSearchVm with the conversation director, which the no-argument default factory
 * cannot provide.
 */
class PipSearchVmFactory(
  private val convoDirector: ConvoDirector
) : ViewModelProvider.AndroidViewModelFactory() {
  /**
   * This factory always builds a PipSearchVm, so it must only be asked for that type.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
    // The cast is unchecked because the result is returned as T whatever modelClass names; extras
    // are ignored.
    @Suppress("UNCHECKED_CAST")
    return PipSearchVm(convoDirector) as T
  }
}
