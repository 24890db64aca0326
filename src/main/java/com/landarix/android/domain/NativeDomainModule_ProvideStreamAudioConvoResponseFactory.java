/*
 * Builds a StreamAudioConvoResponse from a single OneTimeSingleton, which is resolved on demand
 * and passed to NativeDomainModule.provideStreamAudioConvoResponse.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.streamaudio.StreamAudioConvoResponse;
import com.landarix.android.two.resolver.appnative.OneTimeSingleton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideStreamAudioConvoResponseFactory implements Factory<StreamAudioConvoResponse> {

    private final NativeDomainModule module;
    /**
     * Its type is also a dependency of the StreamAudioAnnexer factory; this factory only asks the
     * provider, so how many OneTimeSingleton objects exist is decided by the provider, not here.
     */
    private final Provider<OneTimeSingleton> oneTimeSingletonProvider;

    public NativeDomainModule_ProvideStreamAudioConvoResponseFactory(NativeDomainModule module, Provider<OneTimeSingleton> oneTimeSingletonProvider) {
        this.module = module;
        this.oneTimeSingletonProvider = oneTimeSingletonProvider;
    }

    @Override
    public StreamAudioConvoResponse get() {
        return provideStreamAudioConvoResponse(module, oneTimeSingletonProvider.get());
    }

    public static NativeDomainModule_ProvideStreamAudioConvoResponseFactory create(NativeDomainModule module, Provider<OneTimeSingleton> oneTimeSingletonProvider) {
        return new NativeDomainModule_ProvideStreamAudioConvoResponseFactory(module, oneTimeSingletonProvider);
    }

    /**
     * The static form builds the value from an already resolved OneTimeSingleton, skipping the
     * provider, and still applies the null check.
     */
    public static StreamAudioConvoResponse provideStreamAudioConvoResponse(NativeDomainModule module, OneTimeSingleton oneTimeSingleton) {
        return Preconditions.checkNotNullFromProvides(module.provideStreamAudioConvoResponse(oneTimeSingleton));
    }
}
