/*
 * Supplies a HoundHealthMonitor built by AppModule.provideHoundHealthMonitor from an
 * EndpointManager and a BloodhoundService. get() pulls both dependencies from their providers and
 * hands them to the static provide method, which create() users and direct callers can also reach.
 */
package com.landarix.android.appcommon.app;

import com.landarix.android.appcommon.dev.EndpointManager;
import com.landarix.android.two.bloodhound.BloodhoundService;
import com.landarix.android.two.dev.health.HoundHealthMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideHoundHealthMonitorFactory implements Factory<HoundHealthMonitor> {
  private final AppModule module;

  private final Provider<EndpointManager> endpointManagerProvider;

  private final Provider<BloodhoundService> bloodhoundServiceProvider;

  public AppModule_ProvideHoundHealthMonitorFactory(AppModule module,
      Provider<EndpointManager> endpointManagerProvider,
      Provider<BloodhoundService> bloodhoundServiceProvider) {
    this.module = module;
    this.endpointManagerProvider = endpointManagerProvider;
    this.bloodhoundServiceProvider = bloodhoundServiceProvider;
  }

  @Override
  public HoundHealthMonitor get() {
    // Java evaluates arguments left to right, so the EndpointManager provider is called before the
    // BloodhoundService provider. Both are resolved per call, and nothing is cached here.
    return provideHoundHealthMonitor(module, endpointManagerProvider.get(), bloodhoundServiceProvider.get());
  }

  public static AppModule_ProvideHoundHealthMonitorFactory create(AppModule module,
      Provider<EndpointManager> endpointManagerProvider,
      Provider<BloodhoundService> bloodhoundServiceProvider) {
    return new AppModule_ProvideHoundHealthMonitorFactory(module, endpointManagerProvider, bloodhoundServiceProvider);
  }

  public static HoundHealthMonitor provideHoundHealthMonitor(AppModule instance,
      EndpointManager endpointManager, BloodhoundService bloodhoundService) {
    // A null result from the module method makes checkNotNullFromProvides throw a
    // NullPointerException instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideHoundHealthMonitor(endpointManager, bloodhoundService));
  }
}
