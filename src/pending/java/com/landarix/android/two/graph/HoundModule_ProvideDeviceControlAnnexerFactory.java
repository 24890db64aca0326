/*
 * Builds a DeviceControlAnnexer for Dagger from four dependencies, an interceder, a conversation
 * cache, a response resolver and a renderer, via HoundModule.provideDeviceControlAnnexer. The
 * constructor stores one Provider per dependency. get() passes them to provideInstance, which
 * resolves them and calls proxyProvideDeviceControlAnnexer to make the module call and reject a
 * null. The DeviceControlInterceder and ConvoResponseResolver factories in this package are
 * Providers of the needed types, so they can fill two of the slots. The DeviceControlDomain
 * factory in turn takes a Provider of DeviceControlAnnexer.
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

public final class HoundModule_ProvideDeviceControlAnnexerFactory implements Factory<DeviceControlAnnexer> {
  private final HoundModule module;

  /**
   * Asked for a value once per get(). What it returns each time, shared or fresh, is up to the
   * Provider passed in.
   */
  private final Provider<DeviceControlInterceder> deviceControlIntercederProvider;

  private final Provider<ConversationCache> conversationCacheProvider;

  private final Provider<ConvoResponseResolver> convoResponseResolverProvider;

  private final Provider<ConvoRenderer> convoRendererProvider;

  /**
   * Only stores references. No dependency is created until get(), so order of construction among
   * factories does not force any value to exist.
   */
  public HoundModule_ProvideDeviceControlAnnexerFactory(
      HoundModule module,
      Provider<DeviceControlInterceder> deviceControlIntercederProvider,
      Provider<ConversationCache> conversationCacheProvider,
      Provider<ConvoResponseResolver> convoResponseResolverProvider,
      Provider<ConvoRenderer> convoRendererProvider) {
    this.module = module;
    this.deviceControlIntercederProvider = deviceControlIntercederProvider;
    this.conversationCacheProvider = conversationCacheProvider;
    this.convoResponseResolverProvider = convoResponseResolverProvider;
    this.convoRendererProvider = convoRendererProvider;
  }

  @Override
  public DeviceControlAnnexer get() {
    return provideInstance(
        module,
        deviceControlIntercederProvider,
        conversationCacheProvider,
        convoResponseResolverProvider,
        convoRendererProvider);
  }

  public static DeviceControlAnnexer provideInstance(
      HoundModule module,
      Provider<DeviceControlInterceder> deviceControlIntercederProvider,
      Provider<ConversationCache> conversationCacheProvider,
      Provider<ConvoResponseResolver> convoResponseResolverProvider,
      Provider<ConvoRenderer> convoRendererProvider) {
    // The four providers are resolved in the order listed: interceder, cache, resolver, renderer.
    // If one throws, the ones after it are not asked and the module is not called. Three get()
    // calls mean three asks of each provider, twelve in all, and three module calls.
    return proxyProvideDeviceControlAnnexer(
        module,
        deviceControlIntercederProvider.get(),
        conversationCacheProvider.get(),
        convoResponseResolverProvider.get(),
        convoRendererProvider.get());
  }

  public static HoundModule_ProvideDeviceControlAnnexerFactory create(
      HoundModule module,
      Provider<DeviceControlInterceder> deviceControlIntercederProvider,
      Provider<ConversationCache> conversationCacheProvider,
      Provider<ConvoResponseResolver> convoResponseResolverProvider,
      Provider<ConvoRenderer> convoRendererProvider) {
    return new HoundModule_ProvideDeviceControlAnnexerFactory(
        module,
        deviceControlIntercederProvider,
        conversationCacheProvider,
        convoResponseResolverProvider,
        convoRendererProvider);
  }

  /**
   * Takes already resolved values, so a caller holding the four objects can get an annexer without
   * any Provider.
   */
  public static DeviceControlAnnexer proxyProvideDeviceControlAnnexer(
      HoundModule instance,
      DeviceControlInterceder deviceControlInterceder,
      ConversationCache conversationCache,
      ConvoResponseResolver convoResponseResolver,
      ConvoRenderer convoRenderer) {
    // A null from the module throws NullPointerException here instead of reaching the
    // DeviceControlDomain.
    return Preconditions.checkNotNull(
        instance.provideDeviceControlAnnexer(deviceControlInterceder, conversationCache, convoResponseResolver, convoRenderer),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
