/*
 * Provides an SmsSendListener built from an Android Context, which is resolved from its provider
 * and passed to NativeDomainModule.provideSmsSendListener.
 */
package com.landarix.android.domain;

import android.content.Context;

import com.landarix.android.domain.sms.util.SmsSendListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideSmsSendListenerFactory implements Factory<SmsSendListener> {

    private final NativeDomainModule module;
    /**
     * Held as a provider rather than a Context, so the Context is looked up at each get call, not
     * when the factory is constructed.
     */
    private final Provider<Context> contextProvider;

    public NativeDomainModule_ProvideSmsSendListenerFactory(NativeDomainModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SmsSendListener get() {
        return provideSmsSendListener(module, contextProvider.get());
    }

    public static NativeDomainModule_ProvideSmsSendListenerFactory create(NativeDomainModule module, Provider<Context> contextProvider) {
        return new NativeDomainModule_ProvideSmsSendListenerFactory(module, contextProvider);
    }

    public static SmsSendListener provideSmsSendListener(NativeDomainModule module, Context context) {
        // A null listener from the module raises an exception here instead of being injected.
        return Preconditions.checkNotNullFromProvides(module.provideSmsSendListener(context));
    }
}
