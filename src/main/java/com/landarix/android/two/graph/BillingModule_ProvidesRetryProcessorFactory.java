/*
 * Builds the RetryTaskProcessor by fetching an ErrorReporter from its provider and passing it to
 * BillingModule.providesRetryProcessor. The processor is one of the three inputs to the
 * TaskSequenceManager factory, so the reporter it receives is whatever the provider given here
 * returns.
 */
package com.landarix.android.two.graph;

import com.miderio.android.iap.ErrorReporter;
import com.miderio.android.iap.processors.RetryTaskProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingModule_ProvidesRetryProcessorFactory implements Factory<RetryTaskProcessor> {
  private final BillingModule module;

  private final Provider<ErrorReporter> errorReporterProvider;

  public BillingModule_ProvidesRetryProcessorFactory(
      BillingModule module,
      Provider<ErrorReporter> errorReporterProvider) {
    this.module = module;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public RetryTaskProcessor get() {
    // The reporter is fetched anew on each get() before the module is called; a null processor
    // from the module throws a NullPointerException.
    return providesRetryProcessor(module, errorReporterProvider.get());
  }

  public static BillingModule_ProvidesRetryProcessorFactory create(
      BillingModule module,
      Provider<ErrorReporter> errorReporterProvider) {
    return new BillingModule_ProvidesRetryProcessorFactory(module, errorReporterProvider);
  }

  public static RetryTaskProcessor providesRetryProcessor(BillingModule instance,
      ErrorReporter errorReporter) {
    return Preconditions.checkNotNullFromProvides(instance.providesRetryProcessor(errorReporter));
  }
}
