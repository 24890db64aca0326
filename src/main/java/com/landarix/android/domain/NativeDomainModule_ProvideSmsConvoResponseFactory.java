/*
 * Produces an SmsConvoResponse from two resolved dependencies, an ActionTimerManager and an
 * SmsSignatureInterceder, which are passed to NativeDomainModule.provideSmsConvoResponse.
 * Construction stores only the module and the two providers. All resolution happens inside get,
 * which forwards to the static provideSmsConvoResponse so both entry points share the same null
 * check.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.sms.convoresponse.SmsConvoResponse;
import com.landarix.android.domain.sms.signature.SmsSignatureInterceder;
import com.landarix.android.two.search.ActionTimerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideSmsConvoResponseFactory implements Factory<SmsConvoResponse> {

    private final NativeDomainModule module;
    private final Provider<ActionTimerManager> actionTimerManagerProvider;
    private final Provider<SmsSignatureInterceder> smsSignatureIntercederProvider;

    public NativeDomainModule_ProvideSmsConvoResponseFactory(NativeDomainModule module, Provider<ActionTimerManager> actionTimerManagerProvider, Provider<SmsSignatureInterceder> smsSignatureIntercederProvider) {
        this.module = module;
        this.actionTimerManagerProvider = actionTimerManagerProvider;
        this.smsSignatureIntercederProvider = smsSignatureIntercederProvider;
    }

    @Override
    public SmsConvoResponse get() {
        // Java evaluates arguments left to right, so on every call the timer manager provider is
        // queried before the signature interceder provider.
        return provideSmsConvoResponse(module, actionTimerManagerProvider.get(), smsSignatureIntercederProvider.get());
    }

    public static NativeDomainModule_ProvideSmsConvoResponseFactory create(NativeDomainModule module, Provider<ActionTimerManager> actionTimerManagerProvider, Provider<SmsSignatureInterceder> smsSignatureIntercederProvider) {
        return new NativeDomainModule_ProvideSmsConvoResponseFactory(module, actionTimerManagerProvider, smsSignatureIntercederProvider);
    }

    /**
     * Parameter order must match the module method, timer manager first and interceder second; the
     * two types differ, so swapped arguments would not compile.
     */
    public static SmsConvoResponse provideSmsConvoResponse(NativeDomainModule module, ActionTimerManager timerManager, SmsSignatureInterceder smsSignatureInterceder) {
        return Preconditions.checkNotNullFromProvides(module.provideSmsConvoResponse(timerManager, smsSignatureInterceder));
    }
}
