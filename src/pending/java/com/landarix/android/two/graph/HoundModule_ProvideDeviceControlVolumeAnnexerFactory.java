/*
 * Supplies a DeviceControlAnnexer by calling provideDeviceControlVolumeAnnexer on a HoundModule
 * with four dependencies. get() resolves every provider afresh through provideInstance and keeps
 * no instance, so whether callers share one annexer depends on the providers and the module
 * method. create builds the factory, and the static proxy method lets callers pass dependencies
 * that are already resolved. A null result is rejected by Preconditions.checkNotNull with a
 * NullPointerException.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.devicecontrol.annexer.DeviceControlAnnexer;
import com.landarix.android.domain.devicecontrol.interceder.DeviceControlInterceder;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.db.cache.ConversationCache;
import com.landarix.android.two.resolver.ConvoResponseResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideDeviceControlVolumeAnnexerFactory implements Factory<DeviceControlAnnexer> {
  /**
   * The same module object is used on every get() call.
   */
  private final HoundModule module;

  /**
   * Providers are stored unresolved and are only asked for values inside provideInstance.
   */
  private final Provider<DeviceControlInterceder> deviceControlIntercederProvider;

  private final Provider<ConversationCache> conversationCacheProvider;

  private final Provider<ConvoResponseResolver> convoResponseResolverProvider;

  private final Provider<ConvoRenderer> convoRendererProvider;

  public HoundModule_ProvideDeviceControlVolumeAnnexerFactory(HoundModule module, Provider<DeviceControlInterceder> deviceControlIntercederProvider, Provider<ConversationCache> conversationCacheProvider, Provider<ConvoResponseResolver> convoResponseResolverProvider, Provider<ConvoRenderer> convoRendererProvider) {  
    this.module = module;
    this.deviceControlIntercederProvider = deviceControlIntercederProvider;
    this.conversationCacheProvider = conversationCacheProvider;
    this.convoResponseResolverProvider = convoResponseResolverProvider;
    this.convoRendererProvider = convoRendererProvider;
  }

  @Override 
  public DeviceControlAnnexer get() {  
    return provideInstance(module, deviceControlIntercederProvider, conversationCacheProvider, convoResponseResolverProvider, convoRendererProvider);
  }

  public static DeviceControlAnnexer provideInstance(HoundModule module, Provider<DeviceControlInterceder> deviceControlIntercederProvider, Provider<ConversationCache> conversationCacheProvider, Provider<ConvoResponseResolver> convoResponseResolverProvider, Provider<ConvoRenderer> convoRendererProvider) {  
    // Calls get() on all four providers each time, in parameter order: interceder, conversation
    // cache, response resolver, renderer.
    return proxyProvideDeviceControlVolumeAnnexer(module, deviceControlIntercederProvider.get(), conversationCacheProvider.get(), convoResponseResolverProvider.get(), convoRendererProvider.get());
  }

  public static HoundModule_ProvideDeviceControlVolumeAnnexerFactory create(HoundModule module, Provider<DeviceControlInterceder> deviceControlIntercederProvider, Provider<ConversationCache> conversationCacheProvider, Provider<ConvoResponseResolver> convoResponseResolverProvider, Provider<ConvoRenderer> convoRendererProvider) {  
    // Only stores its arguments; no provider is resolved until get().
    return new HoundModule_ProvideDeviceControlVolumeAnnexerFactory(module, deviceControlIntercederProvider, conversationCacheProvider, convoResponseResolverProvider, convoRendererProvider);
  }

  public static DeviceControlAnnexer proxyProvideDeviceControlVolumeAnnexer(HoundModule instance, DeviceControlInterceder deviceControlInterceder, ConversationCache conversationCache, ConvoResponseResolver convoResponseResolver, ConvoRenderer convoRenderer) {  
    // Throws instead of returning null, because the module method is not marked @Nullable, as the
    // message states.
    return Preconditions.checkNotNull(instance.provideDeviceControlVolumeAnnexer(deviceControlInterceder, conversationCache, convoResponseResolver, convoRenderer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
