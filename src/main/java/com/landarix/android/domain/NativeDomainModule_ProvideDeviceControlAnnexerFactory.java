/*
 * Creates a DeviceControlAnnexer from a device-control interceder, a convo director, a convo
 * response resolver and a convo renderer. The four values are pulled from their providers on each
 * get(), in the module method's parameter order, and handed to
 * NativeDomainModule.provideDeviceControlAnnexer. The static provide method does the same final
 * step with ready-made arguments and turns a null module result into an exception.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.devicecontrol.command.annexer.DeviceControlAnnexer;
import com.landarix.android.domain.devicecontrol.interceder.DeviceControlInterceder;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.db.ConvoDirector;
import com.landarix.android.two.resolver.ConvoResponseResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideDeviceControlAnnexerFactory
  implements Factory<DeviceControlAnnexer>
{
  private final NativeDomainModule module;
  private final Provider<ConvoDirector> convoDirectorProvider;
  private final Provider<ConvoRenderer> convoRendererProvider;
  private final Provider<ConvoResponseResolver> convoResponseResolverProvider;
  private final Provider<DeviceControlInterceder> deviceControlIntercederProvider;
  
  /**
   * The interceder comes first here, while the fields list the director first. Only the
   * constructor and call order matter, and distinct provider types stop a swap from compiling.
   */
  public NativeDomainModule_ProvideDeviceControlAnnexerFactory(NativeDomainModule module, Provider<DeviceControlInterceder> deviceControlIntercederProvider, Provider<ConvoDirector> convoDirectorProvider, Provider<ConvoResponseResolver> convoResponseResolverProvider, Provider<ConvoRenderer> convoRendererProvider)
  {
    this.module = module;
    this.deviceControlIntercederProvider = deviceControlIntercederProvider;
    this.convoDirectorProvider = convoDirectorProvider;
    this.convoResponseResolverProvider = convoResponseResolverProvider;
    this.convoRendererProvider = convoRendererProvider;
  }
  
  public static NativeDomainModule_ProvideDeviceControlAnnexerFactory create(NativeDomainModule module, Provider<DeviceControlInterceder> deviceControlIntercederProvider, Provider<ConvoDirector> convoDirectorProvider, Provider<ConvoResponseResolver> convoResponseResolverProvider, Provider<ConvoRenderer> convoRendererProvider)
  {
    return new NativeDomainModule_ProvideDeviceControlAnnexerFactory(module, deviceControlIntercederProvider, convoDirectorProvider, convoResponseResolverProvider, convoRendererProvider);
  }
  
  @Override
  public DeviceControlAnnexer get()
  {
    // No instance is kept between calls. Each call re-resolves all four providers and asks the
    // module for a new result, so identity across calls depends on those providers and the module.
    return provideDeviceControlAnnexer(this.module, this.deviceControlIntercederProvider.get(), this.convoDirectorProvider.get(), this.convoResponseResolverProvider.get(), this.convoRendererProvider.get());
  }
  
  public static DeviceControlAnnexer provideDeviceControlAnnexer(NativeDomainModule module, DeviceControlInterceder interceder, ConvoDirector director, ConvoResponseResolver resolver, ConvoRenderer renderer)
  {
    // Throws NullPointerException via checkNotNullFromProvides when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideDeviceControlAnnexer(interceder, director, resolver, renderer));
  }
}
