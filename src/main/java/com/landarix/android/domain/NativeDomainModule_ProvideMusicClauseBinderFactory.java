/*
 * Supplies a MusicClauseBinder for Dagger by resolving a PlaylistInterceder and passing it to
 * NativeDomainModule.provideMusicClauseBinder. Both get() and outside callers go through the
 * static helper, which enforces a non-null result.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.music.clause.binder.MusicClauseBinder;
import com.landarix.android.domain.music.playlist.interceder.PlaylistInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideMusicClauseBinderFactory implements Factory<MusicClauseBinder> {
    private final NativeDomainModule module;
    private final Provider<PlaylistInterceder> playlistIntercederProvider;

    public NativeDomainModule_ProvideMusicClauseBinderFactory(NativeDomainModule module, Provider<PlaylistInterceder> playlistIntercederProvider) {
        this.module = module;
        this.playlistIntercederProvider = playlistIntercederProvider;
    }

    public MusicClauseBinder get() {
        // The PlaylistInterceder is fetched anew on each call, and the module method is invoked
        // again each time.
        return provideMusicClauseBinder(this.module, this.playlistIntercederProvider.get());
    }

    public static NativeDomainModule_ProvideMusicClauseBinderFactory create(NativeDomainModule module, Provider<PlaylistInterceder> playlistIntercederProvider) {
        return new NativeDomainModule_ProvideMusicClauseBinderFactory(module, playlistIntercederProvider);
    }

    public static MusicClauseBinder provideMusicClauseBinder(NativeDomainModule instance, PlaylistInterceder playlistInterceder) {
        // A null return from the module method becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideMusicClauseBinder(playlistInterceder));
    }
}
