/*
 * Supplies a HomeAutomationAnnexer from NativeDomainModule, built from four dependencies: an
 * interceder, a convo director, a convo response resolver and a convo renderer. get() resolves one
 * value from each provider in that order and hands them to the module. A null result makes
 * checkNotNullFromProvides throw a NullPointerException. create is a static counterpart to the
 * constructor. The static provideHomeAutomationAnnexer makes the same module call with
 * dependencies the caller has already resolved.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.homeautomation.command.annexer.HomeAutomationAnnexer;
import com.landarix.android.domain.homeautomation.interceder.HomeAutomationInterceder;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.db.ConvoDirector;
import com.landarix.android.two.resolver.ConvoResponseResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideHomeAutomationAnnexerFactory implements Factory<HomeAutomationAnnexer> {
  private final NativeDomainModule module;

  /**
   * Although the field is named for device control, it supplies the HomeAutomationInterceder that
   * becomes the first argument of the module call.
   */
  private final Provider<HomeAutomationInterceder> deviceControlIntercederProvider;

  private final Provider<ConvoDirector> convoDirectorProvider;

  private final Provider<ConvoResponseResolver> convoResponseResolverProvider;

  private final Provider<ConvoRenderer> convoRendererProvider;

  public NativeDomainModule_ProvideHomeAutomationAnnexerFactory(NativeDomainModule module,
      Provider<HomeAutomationInterceder> deviceControlIntercederProvider,
      Provider<ConvoDirector> convoDirectorProvider,
      Provider<ConvoResponseResolver> convoResponseResolverProvider,
      Provider<ConvoRenderer> convoRendererProvider) {
    this.module = module;
    this.deviceControlIntercederProvider = deviceControlIntercederProvider;
    this.convoDirectorProvider = convoDirectorProvider;
    this.convoResponseResolverProvider = convoResponseResolverProvider;
    this.convoRendererProvider = convoRendererProvider;
  }

  @Override
  public HomeAutomationAnnexer get() {
    // This calls the module directly instead of going through the static
    // provideHomeAutomationAnnexer below. Both paths apply the same null check, so a change to the
    // argument list or the check has to be made in both places. The four providers are queried
    // left to right before the module runs.
    return Preconditions.checkNotNullFromProvides(
        module.provideHomeAutomationAnnexer(
            deviceControlIntercederProvider.get(),
            convoDirectorProvider.get(),
            convoResponseResolverProvider.get(),
            convoRendererProvider.get()));
  }

  public static NativeDomainModule_ProvideHomeAutomationAnnexerFactory create(
      NativeDomainModule module,
      Provider<HomeAutomationInterceder> deviceControlIntercederProvider,
      Provider<ConvoDirector> convoDirectorProvider,
      Provider<ConvoResponseResolver> convoResponseResolverProvider,
      Provider<ConvoRenderer> convoRendererProvider) {
    return new NativeDomainModule_ProvideHomeAutomationAnnexerFactory(
        module,
        deviceControlIntercederProvider,
        convoDirectorProvider,
        convoResponseResolverProvider,
        convoRendererProvider);
  }

  /** Proxies {@link NativeDomainModule#provideHomeAutomationAnnexer}. */
  public static HomeAutomationAnnexer provideHomeAutomationAnnexer(
      NativeDomainModule instance,
      HomeAutomationInterceder intereder,
      ConvoDirector director,
      ConvoResponseResolver resolver,
      ConvoRenderer renderer) {
    // The arguments go to the module in the same order the instance get() path uses: interceder,
    // director, resolver, renderer.
    return Preconditions.checkNotNullFromProvides(
        instance.provideHomeAutomationAnnexer(intereder, director, resolver, renderer));
  }
}
