/*
 * Produces the PlatformBillingClient by passing the Android Application and a
 * PurchaseValidationHandler, both taken from providers at get() time, to
 * BillingModule.providesBillingClient. That client type is an input to the task factory, task
 * sequence manager and billing controller factories here, so how often a new client is built
 * depends on the provider those factories receive; this class never caches one.
 */
package com.landarix.android.two.graph;

import android.app.Application;

import com.miderio.android.iap.PlatformBillingClient;
import com.miderio.android.iap.PurchaseValidationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingModule_ProvidesBillingClientFactory implements Factory<PlatformBillingClient> {
  private final BillingModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<PurchaseValidationHandler> validationHandlerProvider;

  public BillingModule_ProvidesBillingClientFactory(
      BillingModule module,
      Provider<Application> applicationProvider,
      Provider<PurchaseValidationHandler> validationHandlerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.validationHandlerProvider = validationHandlerProvider;
  }

  @Override
  public PlatformBillingClient get() {
    // Both providers are resolved before the module is touched, so a null module only fails after
    // they have run.
    return providesBillingClient(module, applicationProvider.get(), validationHandlerProvider.get());
  }

  public static BillingModule_ProvidesBillingClientFactory create(
      BillingModule module,
      Provider<Application> applicationProvider,
      Provider<PurchaseValidationHandler> validationHandlerProvider) {
    return new BillingModule_ProvidesBillingClientFactory(module, applicationProvider, validationHandlerProvider);
  }

  public static PlatformBillingClient providesBillingClient(
      BillingModule instance,
      Application application,
      PurchaseValidationHandler validationHandler) {
    return Preconditions.checkNotNullFromProvides(instance.providesBillingClient(application, validationHandler));
  }
}
