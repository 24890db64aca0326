/*
 * Builds the TaskSequenceManager from a BillingTaskFactory, a PlatformBillingClient and a
 * RetryTaskProcessor, each drawn from its provider and passed to
 * BillingModule.providesTaskSequenceManager. It sits between the task factory and retry processor
 * factories on one side and the billing controller factory on the other, which takes the manager
 * as input. The client type here is the same one the task factory and billing controller also
 * take.
 */
package com.landarix.android.two.graph;

import com.miderio.android.iap.BillingTaskFactory;
import com.miderio.android.iap.PlatformBillingClient;
import com.miderio.android.iap.processors.RetryTaskProcessor;
import com.miderio.android.iap.processors.TaskSequenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingModule_ProvidesTaskSequenceManagerFactory implements Factory<TaskSequenceManager> {
  private final BillingModule module;

  private final Provider<BillingTaskFactory> taskFactoryProvider;

  private final Provider<PlatformBillingClient> billingClientProvider;

  private final Provider<RetryTaskProcessor> processorProvider;

  public BillingModule_ProvidesTaskSequenceManagerFactory(BillingModule module,
      Provider<BillingTaskFactory> taskFactoryProvider,
      Provider<PlatformBillingClient> billingClientProvider,
      Provider<RetryTaskProcessor> processorProvider) {
    this.module = module;
    this.taskFactoryProvider = taskFactoryProvider;
    this.billingClientProvider = billingClientProvider;
    this.processorProvider = processorProvider;
  }

  @Override
  public TaskSequenceManager get() {
    // Providers are called left to right, task factory first, so any work the task factory
    // provider does runs before the client and processor are fetched.
    return providesTaskSequenceManager(module, taskFactoryProvider.get(), billingClientProvider.get(), processorProvider.get());
  }

  public static BillingModule_ProvidesTaskSequenceManagerFactory create(
      BillingModule module, Provider<BillingTaskFactory> taskFactoryProvider,
      Provider<PlatformBillingClient> billingClientProvider,
      Provider<RetryTaskProcessor> processorProvider) {
    return new BillingModule_ProvidesTaskSequenceManagerFactory(module, taskFactoryProvider, billingClientProvider, processorProvider);
  }

  public static TaskSequenceManager providesTaskSequenceManager(BillingModule instance,
      BillingTaskFactory taskFactory, PlatformBillingClient billingClient,
      RetryTaskProcessor processor) {
    return Preconditions.checkNotNullFromProvides(instance.providesTaskSequenceManager(taskFactory, billingClient, processor));
  }
}
