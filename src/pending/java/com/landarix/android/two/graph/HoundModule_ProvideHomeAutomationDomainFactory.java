/*
 * Assembles a HomeAutomationDomain from a HomeAutomationResponseSource and a
 * HomeAutomationAssessor, both taken from providers when a domain is requested. get() forwards the
 * stored providers to provideInstance, which resolves them and calls
 * HoundModule.provideHomeAutomationDomain through the proxy method. No result is kept, so every
 * get() resolves both providers again and calls the module again.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.homeautomation.HomeAutomationAssessor;
import com.landarix.android.domain.homeautomation.HomeAutomationDomain;
import com.landarix.android.domain.homeautomation.HomeAutomationResponseSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideHomeAutomationDomainFactory implements Factory<HomeAutomationDomain> {
  private final HoundModule module;

  private final Provider<HomeAutomationResponseSource> homeAutomationResponseSourceProvider;

  private final Provider<HomeAutomationAssessor> homeAutomationAssessorProvider;

  /**
   * Only stores the module and both providers. No dependency is resolved until get() or
   * provideInstance runs.
   */
  public HoundModule_ProvideHomeAutomationDomainFactory(HoundModule module,
      Provider<HomeAutomationResponseSource> homeAutomationResponseSourceProvider,
      Provider<HomeAutomationAssessor> homeAutomationAssessorProvider) {
    this.module = module;
    this.homeAutomationResponseSourceProvider = homeAutomationResponseSourceProvider;
    this.homeAutomationAssessorProvider = homeAutomationAssessorProvider;
  }

  @Override
  public HomeAutomationDomain get() {
    return provideInstance(module, homeAutomationResponseSourceProvider, homeAutomationAssessorProvider);
  }

  public static HomeAutomationDomain provideInstance(HoundModule module,
      Provider<HomeAutomationResponseSource> homeAutomationResponseSourceProvider,
      Provider<HomeAutomationAssessor> homeAutomationAssessorProvider) {
    // Arguments are evaluated left to right, so the response source is resolved before the
    // assessor. An exception from either one stops the module call.
    return proxyProvideHomeAutomationDomain(module, homeAutomationResponseSourceProvider.get(), homeAutomationAssessorProvider.get());
  }

  public static HoundModule_ProvideHomeAutomationDomainFactory create(HoundModule module,
      Provider<HomeAutomationResponseSource> homeAutomationResponseSourceProvider,
      Provider<HomeAutomationAssessor> homeAutomationAssessorProvider) {
    return new HoundModule_ProvideHomeAutomationDomainFactory(module, homeAutomationResponseSourceProvider, homeAutomationAssessorProvider);
  }

  public static HomeAutomationDomain proxyProvideHomeAutomationDomain(HoundModule instance,
      HomeAutomationResponseSource homeAutomationResponseSource,
      HomeAutomationAssessor homeAutomationAssessor) {
    // The response source is passed first and the assessor second, matching
    // provideHomeAutomationDomain. A null domain throws a NullPointerException.
    return Preconditions.checkNotNull(instance.provideHomeAutomationDomain(homeAutomationResponseSource, homeAutomationAssessor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
