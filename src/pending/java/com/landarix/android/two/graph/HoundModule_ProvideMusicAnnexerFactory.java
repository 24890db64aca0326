/*
 * Assembles a MusicAnnexer from five dependencies: a OneTimeSingleton, a PlaylistInterceder, a
 * ConversationCache, a BindingCache and a ConvoRenderer. Each is held as a Provider and resolved
 * only when get() or provideInstance runs. The values then go through the proxy method to
 * HoundModule.provideMusicAnnexer. Nothing is cached, so every request resolves all five providers
 * and calls the module again. Whether the parts are shared across requests depends on each
 * provider's scoping, not on this class.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.music.annexer.MusicAnnexer;
import com.landarix.android.domain.music.playlist.interceder.PlaylistInterceder;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.db.cache.ConversationCache;
import com.landarix.android.two.resolver.BindingCache;
import com.landarix.android.two.resolver.appnative.OneTimeSingleton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideMusicAnnexerFactory implements Factory<MusicAnnexer> {
  private final HoundModule module;

  private final Provider<OneTimeSingleton> oneTimeSingletonProvider;

  private final Provider<PlaylistInterceder> playlistIntercederProvider;

  private final Provider<ConversationCache> conversationCacheProvider;

  private final Provider<BindingCache> bindingCacheProvider;

  private final Provider<ConvoRenderer> convoRendererProvider;

  /**
   * Stores the providers without resolving them, so creating this factory builds none of the five
   * parts.
   */
  public HoundModule_ProvideMusicAnnexerFactory(HoundModule module,
      Provider<OneTimeSingleton> oneTimeSingletonProvider,
      Provider<PlaylistInterceder> playlistIntercederProvider,
      Provider<ConversationCache> conversationCacheProvider,
      Provider<BindingCache> bindingCacheProvider,
      Provider<ConvoRenderer> convoRendererProvider) {
    this.module = module;
    this.oneTimeSingletonProvider = oneTimeSingletonProvider;
    this.playlistIntercederProvider = playlistIntercederProvider;
    this.conversationCacheProvider = conversationCacheProvider;
    this.bindingCacheProvider = bindingCacheProvider;
    this.convoRendererProvider = convoRendererProvider;
  }

  @Override
  public MusicAnnexer get() {
    return provideInstance(module, oneTimeSingletonProvider, playlistIntercederProvider, conversationCacheProvider, bindingCacheProvider, convoRendererProvider);
  }

  public static MusicAnnexer provideInstance(HoundModule module,
      Provider<OneTimeSingleton> oneTimeSingletonProvider,
      Provider<PlaylistInterceder> playlistIntercederProvider,
      Provider<ConversationCache> conversationCacheProvider,
      Provider<BindingCache> bindingCacheProvider,
      Provider<ConvoRenderer> convoRendererProvider) {
    // Providers are resolved left to right in parameter order, from oneTimeSingletonProvider to
    // convoRendererProvider. If any one throws, the ones after it are skipped and the module is
    // not called.
    return proxyProvideMusicAnnexer(module, oneTimeSingletonProvider.get(), playlistIntercederProvider.get(), conversationCacheProvider.get(), bindingCacheProvider.get(), convoRendererProvider.get());
  }

  public static HoundModule_ProvideMusicAnnexerFactory create(HoundModule module,
      Provider<OneTimeSingleton> oneTimeSingletonProvider,
      Provider<PlaylistInterceder> playlistIntercederProvider,
      Provider<ConversationCache> conversationCacheProvider,
      Provider<BindingCache> bindingCacheProvider,
      Provider<ConvoRenderer> convoRendererProvider) {
    return new HoundModule_ProvideMusicAnnexerFactory(module, oneTimeSingletonProvider, playlistIntercederProvider, conversationCacheProvider, bindingCacheProvider, convoRendererProvider);
  }

  /**
   * Can be called directly with values that are already resolved, which skips the providers. The
   * null check on the result still applies.
   */
  public static MusicAnnexer proxyProvideMusicAnnexer(HoundModule instance,
      OneTimeSingleton oneTimeSingleton, PlaylistInterceder playlistInterceder,
      ConversationCache conversationCache, BindingCache bindingCache, ConvoRenderer convoRenderer) {
    // A null annexer from the module throws a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideMusicAnnexer(oneTimeSingleton, playlistInterceder, conversationCache, bindingCache, convoRenderer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
