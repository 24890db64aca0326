/*
 * Creates a DeviceControlClauseActionAnnexer from the same four dependency types the
 * DeviceControlAnnexer factory uses: interceder, convo director, response resolver and renderer.
 * The only difference is the module method it calls. Each get() resolves the providers in the
 * interceder, director, resolver, renderer order and passes them to
 * NativeDomainModule.provideDeviceControlClauseActionAnnexer. The clause domain factory in this
 * package consumes the annexer this factory yields.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.devicecontrol.clause.annexer.DeviceControlClauseActionAnnexer;
import com.landarix.android.domain.devicecontrol.interceder.DeviceControlInterceder;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.db.ConvoDirector;
import com.landarix.android.two.resolver.ConvoResponseResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideDeviceControlClauseActionAnnexerFactory
  implements Factory<DeviceControlClauseActionAnnexer>
{
  private final NativeDomainModule module;
  private final Provider<ConvoDirector> convoDirectorProvider;
  private final Provider<ConvoRenderer> convoRendererProvider;
  private final Provider<ConvoResponseResolver> convoResponseResolverProvider;
  private final Provider<DeviceControlInterceder> deviceControlIntercederProvider;
  
  /**
   * The argument order must match create and the module method. Since every provider has its own
   * type argument, a reordered call does not compile.
   */
  public NativeDomainModule_ProvideDeviceControlClauseActionAnnexerFactory(NativeDomainModule module, Provider<DeviceControlInterceder> deviceControlIntercederProvider, Provider<ConvoDirector> convoDirectorProvider, Provider<ConvoResponseResolver> convoResponseResolverProvider, Provider<ConvoRenderer> convoRendererProvider)
  {
    this.module = module;
    this.deviceControlIntercederProvider = deviceControlIntercederProvider;
    this.convoDirectorProvider = convoDirectorProvider;
    this.convoResponseResolverProvider = convoResponseResolverProvider;
    this.convoRendererProvider = convoRendererProvider;
  }
  
  public static NativeDomainModule_ProvideDeviceControlClauseActionAnnexerFactory create(NativeDomainModule module, Provider<DeviceControlInterceder> deviceControlIntercederProvider, Provider<ConvoDirector> convoDirectorProvider, Provider<ConvoResponseResolver> convoResponseResolverProvider, Provider<ConvoRenderer> convoRendererProvider)
  {
    return new NativeDomainModule_ProvideDeviceControlClauseActionAnnexerFactory(module, deviceControlIntercederProvider, convoDirectorProvider, convoResponseResolverProvider, convoRendererProvider);
  }
  
  @Override
  public DeviceControlClauseActionAnnexer get()
  {
    // Every call asks each provider again. If the interceder provider throws, the director,
    // resolver and renderer are never requested.
    return provideDeviceControlClauseActionAnnexer(this.module, this.deviceControlIntercederProvider.get(), this.convoDirectorProvider.get(), this.convoResponseResolverProvider.get(), this.convoRendererProvider.get());
  }
  
  public static DeviceControlClauseActionAnnexer provideDeviceControlClauseActionAnnexer(NativeDomainModule module, DeviceControlInterceder interceder, ConvoDirector director, ConvoResponseResolver resolver, ConvoRenderer renderer)
  {
    // A null from the module is turned into a NullPointerException, so the clause domain never
    // receives a null annexer from here.
    return Preconditions.checkNotNullFromProvides(module.provideDeviceControlClauseActionAnnexer(interceder, director, resolver, renderer));
  }
}
