/*
 * Supplies a MusicCommandBinder for Dagger by resolving a PlaylistInterceder and passing it to
 * NativeDomainModule.provideMusicCommandBinder. The static helper is used by get() and can be
 * called directly when the interceder is already at hand.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.music.binder.MusicCommandBinder;
import com.landarix.android.domain.music.playlist.interceder.PlaylistInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideMusicCommandBinderFactory implements Factory<MusicCommandBinder> {
    private final NativeDomainModule module;
    private final Provider<PlaylistInterceder> playlistIntercederProvider;

    public NativeDomainModule_ProvideMusicCommandBinderFactory(NativeDomainModule module, Provider<PlaylistInterceder> playlistIntercederProvider) {
        this.module = module;
        this.playlistIntercederProvider = playlistIntercederProvider;
    }

    public MusicCommandBinder get() {
        // The interceder is obtained from its provider on every call, before the module method
        // runs.
        return provideMusicCommandBinder(this.module, this.playlistIntercederProvider.get());
    }

    public static NativeDomainModule_ProvideMusicCommandBinderFactory create(NativeDomainModule module, Provider<PlaylistInterceder> playlistIntercederProvider) {
        // Creates the factory with the same arguments the constructor takes.
        return new NativeDomainModule_ProvideMusicCommandBinderFactory(module, playlistIntercederProvider);
    }

    public static MusicCommandBinder provideMusicCommandBinder(NativeDomainModule instance, PlaylistInterceder playlistInterceder) {
        // checkNotNullFromProvides throws if the module returns null, so no null binder escapes.
        return Preconditions.checkNotNullFromProvides(instance.provideMusicCommandBinder(playlistInterceder));
    }
}
