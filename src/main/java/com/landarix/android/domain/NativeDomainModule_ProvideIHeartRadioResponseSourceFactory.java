/*
 * Supplies an IHeartRadioCommandResponse to Dagger by passing a OneTimeSingleton, taken from its
 * provider, to NativeDomainModule.provideIHeartRadioResponseSource. get() resolves the dependency
 * first and then goes through the static helper, which rejects a null result.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.iheartradio.command.IHeartRadioCommandResponse;
import com.landarix.android.two.resolver.appnative.OneTimeSingleton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideIHeartRadioResponseSourceFactory implements Factory<IHeartRadioCommandResponse> {
    private final NativeDomainModule module;
    private final Provider<OneTimeSingleton> oneTimeSingletonProvider;

    public NativeDomainModule_ProvideIHeartRadioResponseSourceFactory(NativeDomainModule module, Provider<OneTimeSingleton> oneTimeSingletonProvider) {
        this.module = module;
        this.oneTimeSingletonProvider = oneTimeSingletonProvider;
    }

    public IHeartRadioCommandResponse get() {
        // The provider is asked on every get(), so the OneTimeSingleton binding's own scoping
        // decides whether the same instance comes back each time.
        return provideIHeartRadioResponseSource(this.module, this.oneTimeSingletonProvider.get());
    }

    public static NativeDomainModule_ProvideIHeartRadioResponseSourceFactory create(NativeDomainModule module, Provider<OneTimeSingleton> oneTimeSingletonProvider) {
        return new NativeDomainModule_ProvideIHeartRadioResponseSourceFactory(module, oneTimeSingletonProvider);
    }

    public static IHeartRadioCommandResponse provideIHeartRadioResponseSource(NativeDomainModule instance, OneTimeSingleton oneTimeSingleton) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so consumers of this binding never receive null.
        return Preconditions.checkNotNullFromProvides(instance.provideIHeartRadioResponseSource(oneTimeSingleton));
    }
}
