/*
 * Supplies a MusicCommandResponse for Dagger by handing a OneTimeSingleton, drawn from its
 * provider, to NativeDomainModule.provideMusicCommandResponse. get() resolves that dependency and
 * then uses the static helper, which refuses a null result.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.music.convoresponse.MusicCommandResponse;
import com.landarix.android.two.resolver.appnative.OneTimeSingleton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideMusicCommandResponseFactory implements Factory<MusicCommandResponse> {
    private final NativeDomainModule module;
    private final Provider<OneTimeSingleton> oneTimeSingletonProvider;

    public NativeDomainModule_ProvideMusicCommandResponseFactory(NativeDomainModule module, Provider<OneTimeSingleton> oneTimeSingletonProvider) {
        this.module = module;
        this.oneTimeSingletonProvider = oneTimeSingletonProvider;
    }

    public MusicCommandResponse get() {
        // The OneTimeSingleton is fetched on every call. Sharing depends on that binding's scope,
        // not on this factory.
        return provideMusicCommandResponse(this.module, this.oneTimeSingletonProvider.get());
    }

    public static NativeDomainModule_ProvideMusicCommandResponseFactory create(NativeDomainModule module, Provider<OneTimeSingleton> oneTimeSingletonProvider) {
        // Static form of the constructor, taking the module and the provider in the same order.
        return new NativeDomainModule_ProvideMusicCommandResponseFactory(module, oneTimeSingletonProvider);
    }

    public static MusicCommandResponse provideMusicCommandResponse(NativeDomainModule instance, OneTimeSingleton oneTimeSingleton) {
        // Throws NullPointerException when provideMusicCommandResponse returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideMusicCommandResponse(oneTimeSingleton));
    }
}
