/*
 * Produces a MusicClauseAnnexer for Dagger from the same five kinds of dependency the music
 * annexer uses, passed to NativeDomainModule.provideMusicClauseAnnexer. The module and the
 * providers are fixed at construction. get() pulls a fresh value from each provider on every call
 * and forwards them through the static provideMusicClauseAnnexer, which checks that the module did
 * not return null.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.music.clause.annexer.MusicClauseAnnexer;
import com.landarix.android.domain.music.playlist.interceder.PlaylistInterceder;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.db.ConvoDirector;
import com.landarix.android.two.resolver.BindingCache;
import com.landarix.android.two.resolver.appnative.OneTimeSingleton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideMusicClauseAnnexerFactory implements Factory<MusicClauseAnnexer> {
    private final NativeDomainModule module;
    private final Provider<OneTimeSingleton> oneTimeSingletonProvider;
    private final Provider<PlaylistInterceder> playlistIntercederProvider;
    private final Provider<BindingCache> q2BindingCacheProvider;
    private final Provider<ConvoRenderer> q2ConvoRendererProvider;
    /**
     * Holds the ConvoDirector provider, whose value is the fifth argument to the module method.
     */
    private final Provider<ConvoDirector> q2ConvoContextProvider;

    public NativeDomainModule_ProvideMusicClauseAnnexerFactory(NativeDomainModule module, Provider<OneTimeSingleton> oneTimeSingletonProvider, Provider<PlaylistInterceder> playlistIntercederProvider, Provider<BindingCache> q2BindingCacheProvider, Provider<ConvoRenderer> q2ConvoRendererProvider, Provider<ConvoDirector> q2ConvoContextProvider) {
        this.module = module;
        this.oneTimeSingletonProvider = oneTimeSingletonProvider;
        this.playlistIntercederProvider = playlistIntercederProvider;
        this.q2BindingCacheProvider = q2BindingCacheProvider;
        this.q2ConvoRendererProvider = q2ConvoRendererProvider;
        this.q2ConvoContextProvider = q2ConvoContextProvider;
    }

    public MusicClauseAnnexer get() {
        // All five providers are resolved before the module runs, in declaration order. An
        // exception from any of them stops the construction at that point.
        return provideMusicClauseAnnexer(this.module, this.oneTimeSingletonProvider.get(), this.playlistIntercederProvider.get(), this.q2BindingCacheProvider.get(), this.q2ConvoRendererProvider.get(), this.q2ConvoContextProvider.get());
    }

    /**
     * Static alternative to the constructor that takes the same arguments in the same order.
     */
    public static NativeDomainModule_ProvideMusicClauseAnnexerFactory create(NativeDomainModule module, Provider<OneTimeSingleton> oneTimeSingletonProvider, Provider<PlaylistInterceder> playlistIntercederProvider, Provider<BindingCache> q2BindingCacheProvider, Provider<ConvoRenderer> q2ConvoRendererProvider, Provider<ConvoDirector> q2ConvoContextProvider) {
        return new NativeDomainModule_ProvideMusicClauseAnnexerFactory(module, oneTimeSingletonProvider, playlistIntercederProvider, q2BindingCacheProvider, q2ConvoRendererProvider, q2ConvoContextProvider);
    }

    public static MusicClauseAnnexer provideMusicClauseAnnexer(NativeDomainModule instance, OneTimeSingleton oneTimeSingleton, PlaylistInterceder playlistInterceder, BindingCache q2BindingCache, ConvoRenderer q2convoRenderer, ConvoDirector convoContext) {
        // Throws NullPointerException when provideMusicClauseAnnexer yields null, so the binding
        // never hands out null.
        return Preconditions.checkNotNullFromProvides(instance.provideMusicClauseAnnexer(oneTimeSingleton, playlistInterceder, q2BindingCache, q2convoRenderer, convoContext));
    }
}
