/*
 * Assembles the NavigationDomain binding from an alert, a response assessor, a convo response and
 * a binder, each fetched from its own provider, and hands them to
 * HoundModule.provideNavigationDomain. The constructor and create() only store the providers.
 * get() passes them to provideInstance, which resolves them and calls
 * proxyProvideNavigationDomain, where a null result is rejected. No value is kept between calls.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.navigation.NavigationDomain;
import com.landarix.android.domain.navigation.alert.NavigationAlert;
import com.landarix.android.domain.navigation.binder.NavigationBinder;
import com.landarix.android.domain.navigation.convoresponse.NavigationConvoResponse;
import com.landarix.android.domain.navigation.dynamicresponse.NavigationResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideNavigationDomainFactory implements
    Factory<NavigationDomain> {
  private final HoundModule module;

  private final Provider<NavigationAlert> navigationAlertProvider;

  private final Provider<NavigationResponseAssessor> navigationResponseAssessorProvider;

  /**
   * Provides a NavigationConvoResponse even though the field name drops "Convo"; the parameter of
   * the same name in each method carries the same type.
   */
  private final Provider<NavigationConvoResponse> navigationResponseProvider;

  private final Provider<NavigationBinder> navigationBinderProvider;

  public HoundModule_ProvideNavigationDomainFactory(
      HoundModule module,
      Provider<NavigationAlert> navigationAlertProvider,
      Provider<NavigationResponseAssessor> navigationResponseAssessorProvider,
      Provider<NavigationConvoResponse> navigationResponseProvider,
      Provider<NavigationBinder> navigationBinderProvider) {
    this.module = module;
    this.navigationAlertProvider = navigationAlertProvider;
    this.navigationResponseAssessorProvider = navigationResponseAssessorProvider;
    this.navigationResponseProvider = navigationResponseProvider;
    this.navigationBinderProvider = navigationBinderProvider;
  }

  @Override
  public NavigationDomain get() {  
    // Hands over providers, not values, so the four lookups happen inside provideInstance on each
    // call.
    return provideInstance(
        module,
        navigationAlertProvider,
        navigationResponseAssessorProvider,
        navigationResponseProvider,
        navigationBinderProvider);
  }

  public static NavigationDomain provideInstance(
      HoundModule module,
      Provider<NavigationAlert> navigationAlertProvider,
      Provider<NavigationResponseAssessor> navigationResponseAssessorProvider,
      Provider<NavigationConvoResponse> navigationResponseProvider,
      Provider<NavigationBinder> navigationBinderProvider) {  
    // Providers are asked left to right: alert, assessor, convo response, binder. An exception
    // from any of them stops the rest and the module call.
    return proxyProvideNavigationDomain(
        module,
        navigationAlertProvider.get(),
        navigationResponseAssessorProvider.get(),
        navigationResponseProvider.get(),
        navigationBinderProvider.get());
  }

  public static HoundModule_ProvideNavigationDomainFactory create(
      HoundModule module,
      Provider<NavigationAlert> navigationAlertProvider,
      Provider<NavigationResponseAssessor> navigationResponseAssessorProvider,
      Provider<NavigationConvoResponse> navigationResponseProvider,
      Provider<NavigationBinder> navigationBinderProvider) {  
    return new HoundModule_ProvideNavigationDomainFactory(
        module,
        navigationAlertProvider,
        navigationResponseAssessorProvider,
        navigationResponseProvider,
        navigationBinderProvider);
  }

  /**
   * Works on resolved values, so it can be invoked with instances obtained outside any Provider.
   */
  public static NavigationDomain proxyProvideNavigationDomain(
      HoundModule instance,
      NavigationAlert navigationAlert,
      NavigationResponseAssessor navigationResponseAssessor,
      NavigationConvoResponse navigationResponse,
      NavigationBinder navigationBinder) {  
    // Throws NullPointerException with the fixed message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideNavigationDomain(
            navigationAlert, navigationResponseAssessor, navigationResponse, navigationBinder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
