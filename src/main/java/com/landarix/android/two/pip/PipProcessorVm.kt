/*
 * Hands live search results to a ResultProcessor inside viewModelScope, so the work is cancelled
 * when the view model is cleared. The processor keeps the constructor arguments and is created
 * with no screen controls and no listener.
 */
package com.landarix.android.two.pip

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landarix.android.two.alert.repo.AlertRepo
import com.landarix.android.two.resolver.AlertResolver
import com.landarix.android.two.resolver.ConvoAnnexerResolver
import com.landarix.android.two.resolver.ConvoResponseResolver
import com.landarix.android.two.search.processor.IdentityIssuer
import com.landarix.android.two.search.processor.ResultProcessor
import com.landarix.android.two.search.result.HoundifyResult
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PipProcessorVm(
  identityIssuer: IdentityIssuer,
  convoResolver: ConvoResponseResolver,
  alertResolver: AlertResolver,
  alertRepo: AlertRepo,
  annexerResolver: ConvoAnnexerResolver,
) : ViewModel() {
  /**
   * Created on first access, and the same instance is reused by every later call to
   * processLiveSearch.
   */
  internal val resultProcessor: ResultProcessor by lazy {
    ResultProcessor(
      identityIssuer = identityIssuer,
      convoResolver = convoResolver,
      convoScreenControls = null,
      alertResolver = alertResolver,
      alertRepo = alertRepo,
      annexerResolver = annexerResolver,
      listener = null,
    )
  }

  fun processLiveSearch(
    context: Context?,
    searchResult: HoundifyResult,
    resultTimestamp: Date,
    queryTimestamp: Date
  ): Job =
    viewModelScope.launch {
      // A null context skips processing, but a Job is still returned and it finishes without doing
      // any work.
      context?.let {
        resultProcessor.processAsLive(context, searchResult, resultTimestamp, queryTimestamp)
      }
    }
}
