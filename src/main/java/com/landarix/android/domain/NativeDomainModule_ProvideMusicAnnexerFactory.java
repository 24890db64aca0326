/*
 * Builds a MusicAnnexer for Dagger by resolving five dependencies from their providers and handing
 * them to NativeDomainModule.provideMusicAnnexer. The constructor, or create(), stores the module
 * and the providers once. Each get() then resolves all five and routes them through the static
 * provideMusicAnnexer helper. Callers that already hold the dependencies can use that helper
 * directly, and it also rejects a null result.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.music.annexer.MusicAnnexer;
import com.landarix.android.domain.music.playlist.interceder.PlaylistInterceder;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.db.ConvoDirector;
import com.landarix.android.two.resolver.BindingCache;
import com.landarix.android.two.resolver.appnative.OneTimeSingleton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideMusicAnnexerFactory implements Factory<MusicAnnexer> {
    private final NativeDomainModule module;
    private final Provider<OneTimeSingleton> oneTimeSingletonProvider;
    private final Provider<PlaylistInterceder> playlistIntercederProvider;
    private final Provider<BindingCache> q2BindingCacheProvider;
    private final Provider<ConvoRenderer> q2ConvoRendererProvider;
    /**
     * Supplies the ConvoDirector that reaches the module method as its last argument.
     */
    private final Provider<ConvoDirector> q2ConvoContextProvider;

    public NativeDomainModule_ProvideMusicAnnexerFactory(NativeDomainModule module, Provider<OneTimeSingleton> oneTimeSingletonProvider, Provider<PlaylistInterceder> playlistIntercederProvider, Provider<BindingCache> q2BindingCacheProvider, Provider<ConvoRenderer> q2ConvoRendererProvider, Provider<ConvoDirector> q2ConvoContextProvider) {
        this.module = module;
        this.oneTimeSingletonProvider = oneTimeSingletonProvider;
        this.playlistIntercederProvider = playlistIntercederProvider;
        this.q2BindingCacheProvider = q2BindingCacheProvider;
        this.q2ConvoRendererProvider = q2ConvoRendererProvider;
        this.q2ConvoContextProvider = q2ConvoContextProvider;
    }

    public MusicAnnexer get() {
        // Java evaluates arguments left to right, so the providers are queried in field order. If
        // one of them throws, the later providers are not queried and the module method is never
        // called.
        return provideMusicAnnexer(this.module, this.oneTimeSingletonProvider.get(), this.playlistIntercederProvider.get(), this.q2BindingCacheProvider.get(), this.q2ConvoRendererProvider.get(), this.q2ConvoContextProvider.get());
    }

    public static NativeDomainModule_ProvideMusicAnnexerFactory create(NativeDomainModule module, Provider<OneTimeSingleton> oneTimeSingletonProvider, Provider<PlaylistInterceder> playlistIntercederProvider, Provider<BindingCache> q2BindingCacheProvider, Provider<ConvoRenderer> q2ConvoRendererProvider, Provider<ConvoDirector> q2ConvoContextProvider) {
        return new NativeDomainModule_ProvideMusicAnnexerFactory(module, oneTimeSingletonProvider, playlistIntercederProvider, q2BindingCacheProvider, q2ConvoRendererProvider, q2ConvoContextProvider);
    }

    public static MusicAnnexer provideMusicAnnexer(NativeDomainModule instance, OneTimeSingleton oneTimeSingleton, PlaylistInterceder playlistInterceder, BindingCache q2BindingCache, ConvoRenderer q2convoRenderer, ConvoDirector convoContext) {
        // The parameter order must match the module method: OneTimeSingleton, PlaylistInterceder,
        // BindingCache, ConvoRenderer, then ConvoDirector. A null return raises
        // NullPointerException here instead of reaching callers.
        return Preconditions.checkNotNullFromProvides(instance.provideMusicAnnexer(oneTimeSingleton, playlistInterceder, q2BindingCache, q2convoRenderer, convoContext));
    }
}
