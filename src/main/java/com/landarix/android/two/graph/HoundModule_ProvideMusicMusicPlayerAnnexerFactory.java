/*
 * Builds the MusicPlayerAnnexer from a OneTimeSingleton, a ConvoDirector, a ConvoResponseResolver
 * and a ConvoRenderer. All four are held as providers and resolved, in that order, only inside
 * get(). The values then go, with the module, to the static provideMusicMusicPlayerAnnexer, which
 * calls HoundModule and refuses a null result. OneTimeSingleton is also the input of the music
 * player convo response factory in this package.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.musicplayer.annexer.MusicPlayerAnnexer;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.db.ConvoDirector;
import com.landarix.android.two.resolver.ConvoResponseResolver;
import com.landarix.android.two.resolver.appnative.OneTimeSingleton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideMusicMusicPlayerAnnexerFactory implements Factory<MusicPlayerAnnexer> {
  private final HoundModule module;
  /**
   * These are providers, not instances: none of the four is resolved until get() runs.
   */
  private final Provider<OneTimeSingleton> oneTimeSingletonProvider;
  private final Provider<ConvoDirector> convoDirectorProvider;
  private final Provider<ConvoResponseResolver> convoResponseResolverProvider;
  private final Provider<ConvoRenderer> convoRendererProvider;

  public HoundModule_ProvideMusicMusicPlayerAnnexerFactory(HoundModule module, Provider<OneTimeSingleton> oneTimeSingletonProvider, Provider<ConvoDirector> convoDirectorProvider, Provider<ConvoResponseResolver> convoResponseResolverProvider, Provider<ConvoRenderer> convoRendererProvider) {
    this.module = module;
    this.oneTimeSingletonProvider = oneTimeSingletonProvider;
    this.convoDirectorProvider = convoDirectorProvider;
    this.convoResponseResolverProvider = convoResponseResolverProvider;
    this.convoRendererProvider = convoRendererProvider;
  }

  @Override
  public MusicPlayerAnnexer get() {
    // A throw from any provider skips the remaining providers and the module call.
    return provideMusicMusicPlayerAnnexer(module, oneTimeSingletonProvider.get(), convoDirectorProvider.get(), convoResponseResolverProvider.get(), convoRendererProvider.get());
  }

  public static HoundModule_ProvideMusicMusicPlayerAnnexerFactory create(HoundModule module, Provider<OneTimeSingleton> oneTimeSingletonProvider, Provider<ConvoDirector> convoDirectorProvider, Provider<ConvoResponseResolver> convoResponseResolverProvider, Provider<ConvoRenderer> convoRendererProvider) {
    return new HoundModule_ProvideMusicMusicPlayerAnnexerFactory(module, oneTimeSingletonProvider, convoDirectorProvider, convoResponseResolverProvider, convoRendererProvider);
  }

  /**
   * Callers that already hold the four values can skip the factory and call this directly. A null
   * from the module throws NullPointerException.
   */
  public static MusicPlayerAnnexer provideMusicMusicPlayerAnnexer(HoundModule module, OneTimeSingleton singleton, ConvoDirector director, ConvoResponseResolver resolver, ConvoRenderer renderer) {
    return Preconditions.checkNotNullFromProvides(module.provideMusicMusicPlayerAnnexer(singleton, director, resolver, renderer));
  }
}
