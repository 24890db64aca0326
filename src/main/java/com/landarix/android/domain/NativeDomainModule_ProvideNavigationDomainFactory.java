/*
 * Assembles a NavigationDomain from a NavigationAlert, a NavigationResponseAssessor, a
 * NavigationConvoResponse and a NavigationBinder, each held behind a Provider given at
 * construction. get() draws the alert, assessor, response and binder in that order and passes them
 * to NativeDomainModule.provideNavigationDomain. An exception from any provider stops the build
 * before the module is called. The factory caches nothing, so each get() repeats all four lookups.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.navigation.command.NavigationDomain;
import com.landarix.android.domain.navigation.command.alert.NavigationAlert;
import com.landarix.android.domain.navigation.command.binder.NavigationBinder;
import com.landarix.android.domain.navigation.command.convoresponse.NavigationConvoResponse;
import com.landarix.android.domain.navigation.command.dynamicresponse.NavigationResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideNavigationDomainFactory implements Factory<NavigationDomain> {
  private final NativeDomainModule module;

  private final Provider<NavigationAlert> navigationAlertProvider;

  private final Provider<NavigationResponseAssessor> navigationResponseAssessorProvider;

  /**
   * Named as a plain response provider, but it yields a NavigationConvoResponse, the type the
   * module's third parameter takes.
   */
  private final Provider<NavigationConvoResponse> navigationResponseProvider;

  private final Provider<NavigationBinder> navigationBinderProvider;

  public NativeDomainModule_ProvideNavigationDomainFactory(NativeDomainModule module,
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
    // The parts are requested only here, so building this factory does not build any of them;
    // every call asks all four providers again.
    return provideNavigationDomain(module, navigationAlertProvider.get(), navigationResponseAssessorProvider.get(), navigationResponseProvider.get(), navigationBinderProvider.get());
  }

  public static NativeDomainModule_ProvideNavigationDomainFactory create(
      NativeDomainModule module, Provider<NavigationAlert> navigationAlertProvider,
      Provider<NavigationResponseAssessor> navigationResponseAssessorProvider,
      Provider<NavigationConvoResponse> navigationResponseProvider,
      Provider<NavigationBinder> navigationBinderProvider) {
    return new NativeDomainModule_ProvideNavigationDomainFactory(module, navigationAlertProvider, navigationResponseAssessorProvider, navigationResponseProvider, navigationBinderProvider);
  }

  /**
   * Callable directly with ready parts; a null domain returned by the module is turned into a
   * NullPointerException by Dagger's Preconditions.
   */
  public static NavigationDomain provideNavigationDomain(NativeDomainModule module,
      NavigationAlert navigationAlert,
      NavigationResponseAssessor navigationResponseAssessor,
      NavigationConvoResponse navigationResponse, NavigationBinder navigationBinder) {
    return Preconditions.checkNotNullFromProvides(module.provideNavigationDomain(navigationAlert, navigationResponseAssessor, navigationResponse, navigationBinder));
  }
}
