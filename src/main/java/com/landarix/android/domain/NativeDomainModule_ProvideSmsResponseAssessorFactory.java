/*
 * Supplies an SmsResponseAssessor straight from NativeDomainModule.provideSmsResponseAssessor,
 * with no dependencies to resolve.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.sms.dynamicresponse.SmsResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideSmsResponseAssessorFactory implements Factory<SmsResponseAssessor> {

    private final NativeDomainModule module;

    public NativeDomainModule_ProvideSmsResponseAssessorFactory(NativeDomainModule module) {
        this.module = module;
    }

    @Override
    public SmsResponseAssessor get() {
        // Every call reaches the module afresh; this factory caches nothing, so any reuse of one
        // assessor is up to the module or whatever holds this factory.
        return provideSmsResponseAssessor(module);
    }

    public static NativeDomainModule_ProvideSmsResponseAssessorFactory create(NativeDomainModule module) {
        return new NativeDomainModule_ProvideSmsResponseAssessorFactory(module);
    }

    /**
     * Throws through checkNotNullFromProvides if the module returns null.
     */
    public static SmsResponseAssessor provideSmsResponseAssessor(NativeDomainModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideSmsResponseAssessor());
    }
}
