/*
 * Builds an SmsBinder by first pulling an SmsSignatureInterceder from its provider and then
 * handing it to NativeDomainModule.provideSmsBinder. The factory holds the module and the provider
 * but no finished binder, so each get call resolves the interceder and calls the module again.
 * Whether that yields fresh objects depends on those collaborators, not on this factory.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.sms.binder.SmsBinder;
import com.landarix.android.domain.sms.signature.SmsSignatureInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideSmsBinderFactory implements Factory<SmsBinder> {

    private final NativeDomainModule module;
    private final Provider<SmsSignatureInterceder> smsSignatureIntercederProvider;

    public NativeDomainModule_ProvideSmsBinderFactory(NativeDomainModule module, Provider<SmsSignatureInterceder> smsSignatureIntercederProvider) {
        this.module = module;
        this.smsSignatureIntercederProvider = smsSignatureIntercederProvider;
    }

    @Override
    public SmsBinder get() {
        // The interceder is resolved here, at request time, not in the constructor, so nothing is
        // built until a binder is asked for.
        return provideSmsBinder(module, smsSignatureIntercederProvider.get());
    }

    public static NativeDomainModule_ProvideSmsBinderFactory create(NativeDomainModule module, Provider<SmsSignatureInterceder> smsSignatureIntercederProvider) {
        return new NativeDomainModule_ProvideSmsBinderFactory(module, smsSignatureIntercederProvider);
    }

    public static SmsBinder provideSmsBinder(NativeDomainModule module, SmsSignatureInterceder smsSignatureInterceder) {
        return Preconditions.checkNotNullFromProvides(module.provideSmsBinder(smsSignatureInterceder));
    }
}
