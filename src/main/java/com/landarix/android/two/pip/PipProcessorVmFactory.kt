/*
 * Builds PipProcessorVm from the five dependencies stored in its fields, passing them through
 * unchanged.
 */
package com.landarix.android.two.pip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.landarix.android.two.alert.repo.AlertRepo
import com.landarix.android.two.resolver.AlertResolver
import com.landarix.android.two.resolver.ConvoAnnexerResolver
import com.landarix.android.two.resolver.ConvoResponseResolver
import com.landarix.android.two.search.processor.IdentityIssuer

class PipProcessorVmFactory(
  private val identityIssuer: IdentityIssuer,
  private val convoResolver: ConvoResponseResolver,
  private val alertResolver: AlertResolver,
  private val alertRepo: AlertRepo,
  private val annexerResolver: ConvoAnnexerResolver
) : ViewModelProvider.AndroidViewModelFactory() {
  /**
   * modelClass and extras are never read. Each request builds a new PipProcessorVm and casts it to
   * T.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
    @Suppress("UNCHECKED_CAST")
    return PipProcessorVm(
      identityIssuer,
      convoResolver,
      alertResolver,
      alertRepo,
      annexerResolver
    ) as T
  }
}
