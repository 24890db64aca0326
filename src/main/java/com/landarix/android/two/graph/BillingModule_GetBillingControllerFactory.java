/*
 * Supplies a BillingController by pulling a PlatformBillingClient, a TaskSequenceManager and an
 * ErrorReporter from the providers given at construction and passing them to
 * BillingModule.getBillingController. The instance get() path and the static getBillingController
 * path end in the same module call, and both reject a null result through Dagger's Preconditions
 * check. Nothing is cached here, so each get() resolves all three providers and calls the module
 * again.
 */
package com.landarix.android.two.graph;

import com.miderio.android.iap.BillingController;
import com.miderio.android.iap.ErrorReporter;
import com.miderio.android.iap.PlatformBillingClient;
import com.miderio.android.iap.processors.TaskSequenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingModule_GetBillingControllerFactory implements Factory<BillingController> {
  private final BillingModule module;

  private final Provider<PlatformBillingClient> billingClientProvider;

  private final Provider<TaskSequenceManager> taskSequenceManagerProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  public BillingModule_GetBillingControllerFactory(
      BillingModule module,
      Provider<PlatformBillingClient> billingClientProvider,
      Provider<TaskSequenceManager> taskSequenceManagerProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    this.module = module;
    this.billingClientProvider = billingClientProvider;
    this.taskSequenceManagerProvider = taskSequenceManagerProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public BillingController get() {
    // Arguments are evaluated left to right, so the client provider is asked first and the error
    // reporter last; if any of them throws, the module is never called.
    return getBillingController(module, billingClientProvider.get(), taskSequenceManagerProvider.get(), errorReporterProvider.get());
  }

  public static BillingModule_GetBillingControllerFactory create(
      BillingModule module,
      Provider<PlatformBillingClient> billingClientProvider,
      Provider<TaskSequenceManager> taskSequenceManagerProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    return new BillingModule_GetBillingControllerFactory(module, billingClientProvider, taskSequenceManagerProvider, errorReporterProvider);
  }

  public static BillingController getBillingController(
      BillingModule instance,
      PlatformBillingClient billingClient,
      TaskSequenceManager taskSequenceManager,
      ErrorReporter errorReporter) {
    return Preconditions.checkNotNullFromProvides(instance.getBillingController(billingClient, taskSequenceManager, errorReporter));
  }
}
