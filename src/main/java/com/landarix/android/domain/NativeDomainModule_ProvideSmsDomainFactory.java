/*
 * Assembles an SmsDomain from four SMS parts: a response assessor, an alert, a conversation
 * response and a binder. The factory keeps the module plus one provider per part and does no work
 * until get is called. Then each provider is queried once, in the order assessor, alert, convo
 * response, binder, and the four results go to NativeDomainModule.provideSmsDomain.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.sms.SmsDomain;
import com.landarix.android.domain.sms.alert.SmsAlert;
import com.landarix.android.domain.sms.binder.SmsBinder;
import com.landarix.android.domain.sms.convoresponse.SmsConvoResponse;
import com.landarix.android.domain.sms.dynamicresponse.SmsResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideSmsDomainFactory implements Factory<SmsDomain> {

    private final NativeDomainModule module;
    private final Provider<SmsResponseAssessor> responseAssessorProvider;
    private final Provider<SmsAlert> alertProvider;
    private final Provider<SmsConvoResponse> convoResponseProvider;
    private final Provider<SmsBinder> binderProvider;

    public NativeDomainModule_ProvideSmsDomainFactory(NativeDomainModule module, Provider<SmsResponseAssessor> responseAssessorProvider, Provider<SmsAlert> alertProvider, Provider<SmsConvoResponse> convoResponseProvider, Provider<SmsBinder> binderProvider) {
        this.module = module;
        this.responseAssessorProvider = responseAssessorProvider;
        this.alertProvider = alertProvider;
        this.convoResponseProvider = convoResponseProvider;
        this.binderProvider = binderProvider;
    }

    @Override
    public SmsDomain get() {
        // If any provider throws, the providers after it are not queried and the module method is
        // never reached.
        return provideSmsDomain(module, responseAssessorProvider.get(), alertProvider.get(), convoResponseProvider.get(), binderProvider.get());
    }

    public static NativeDomainModule_ProvideSmsDomainFactory create(NativeDomainModule module, Provider<SmsResponseAssessor> responseAssessorProvider, Provider<SmsAlert> alertProvider, Provider<SmsConvoResponse> convoResponseProvider, Provider<SmsBinder> binderProvider) {
        return new NativeDomainModule_ProvideSmsDomainFactory(module, responseAssessorProvider, alertProvider, convoResponseProvider, binderProvider);
    }

    /**
     * Takes resolved values in the same order the constructor takes providers; keep both aligned
     * with provideSmsDomain's signature when a part is added or removed.
     */
    public static SmsDomain provideSmsDomain(NativeDomainModule module, SmsResponseAssessor responseAssessor, SmsAlert smsAlert, SmsConvoResponse convoResponse, SmsBinder smsBinder) {
        return Preconditions.checkNotNullFromProvides(module.provideSmsDomain(responseAssessor, smsAlert, convoResponse, smsBinder));
    }
}
