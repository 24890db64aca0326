/*
 * Produces a HomeAutomationDomain by combining four home-automation parts: a response assessor, a
 * convo response, an annexer and a view binder. The stored module builds the domain from them.
 * Each get() call pulls one value from every provider, in the order the module method expects, and
 * passes them to provideDHomeAutomationDomain. That static method calls the module and rejects a
 * null result, so it can also be used directly when the four parts already exist.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.homeautomation.command.HomeAutomationDomain;
import com.landarix.android.domain.homeautomation.command.annexer.HomeAutomationAnnexer;
import com.landarix.android.domain.homeautomation.command.convoresponse.HomeAutomationConvoResponse;
import com.landarix.android.domain.homeautomation.command.dynamicresponse.HomeAutomationResponseAssessor;
import com.landarix.android.domain.homeautomation.command.viewbinder.HomeAutomationViewBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideDHomeAutomationDomainFactory
  implements Factory<HomeAutomationDomain>
{
  private final NativeDomainModule module;
  /**
   * These fields use a deviceControl prefix but hold providers of the HomeAutomation types
   * imported above. Their types, not their names, decide what gets injected.
   */
  private final Provider<HomeAutomationAnnexer> deviceControlAnnexerProvider;
  private final Provider<HomeAutomationConvoResponse> deviceControlConvoResponseProvider;
  private final Provider<HomeAutomationViewBinder> deviceControlViewBinderProvider;
  private final Provider<HomeAutomationResponseAssessor> deviceControlResponseAssessorProvider;
  
  /**
   * The constructor order is assessor, convo response, annexer, view binder, which matches the
   * argument order in get() and in the module call. The type arguments all differ, so the compiler
   * catches any mix-up between two providers.
   */
  public NativeDomainModule_ProvideDHomeAutomationDomainFactory(NativeDomainModule module, Provider<HomeAutomationResponseAssessor> deviceControlResponseAssessorProvider, Provider<HomeAutomationConvoResponse> deviceControlConvoResponseProvider, Provider<HomeAutomationAnnexer> deviceControlAnnexerProvider, Provider<HomeAutomationViewBinder> deviceControlViewBinderProvider)
  {
    this.module = module;
    this.deviceControlResponseAssessorProvider = deviceControlResponseAssessorProvider;
    this.deviceControlConvoResponseProvider = deviceControlConvoResponseProvider;
    this.deviceControlAnnexerProvider = deviceControlAnnexerProvider;
    this.deviceControlViewBinderProvider = deviceControlViewBinderProvider;
  }
  
  public static NativeDomainModule_ProvideDHomeAutomationDomainFactory create(NativeDomainModule module, Provider<HomeAutomationResponseAssessor> deviceControlResponseAssessorProvider, Provider<HomeAutomationConvoResponse> deviceControlConvoResponseProvider, Provider<HomeAutomationAnnexer> deviceControlAnnexerProvider, Provider<HomeAutomationViewBinder> deviceControlViewBinderProvider)
  {
    return new NativeDomainModule_ProvideDHomeAutomationDomainFactory(module, deviceControlResponseAssessorProvider, deviceControlConvoResponseProvider, deviceControlAnnexerProvider, deviceControlViewBinderProvider);
  }
  
  @Override
  public HomeAutomationDomain get()
  {
    // Each invocation queries every provider again, so sharing of the parts depends entirely on
    // how those providers are scoped. If a provider throws, the domain is not built and the
    // providers after it are not touched.
    return provideDHomeAutomationDomain(this.module, this.deviceControlResponseAssessorProvider.get(), this.deviceControlConvoResponseProvider.get(), this.deviceControlAnnexerProvider.get(), this.deviceControlViewBinderProvider.get());
  }
  
  public static HomeAutomationDomain provideDHomeAutomationDomain(NativeDomainModule module, HomeAutomationResponseAssessor assessor, HomeAutomationConvoResponse response, HomeAutomationAnnexer annexer, HomeAutomationViewBinder binder)
  {
    // Passes the module's return value through checkNotNullFromProvides, which throws
    // NullPointerException on null instead of handing null to dependents.
    return Preconditions.checkNotNullFromProvides(module.provideDHomeAutomationDomain(assessor, response, annexer, binder));
  }
}
