/*
 * Supplies an SmsAlert on demand by calling NativeDomainModule.provideSmsAlert, which takes no
 * dependencies, and turns a null result into an exception instead of passing it on.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.sms.alert.SmsAlert;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideSmsAlertFactory implements Factory<SmsAlert> {

    private final NativeDomainModule module;

    public NativeDomainModule_ProvideSmsAlertFactory(NativeDomainModule module) {
        this.module = module;
    }

    @Override
    public SmsAlert get() {
        return provideSmsAlert(module);
    }

    public static NativeDomainModule_ProvideSmsAlertFactory create(NativeDomainModule module) {
        return new NativeDomainModule_ProvideSmsAlertFactory(module);
    }

    /**
     * Static, so callers can get the value with only the module in hand; checkNotNullFromProvides
     * throws if the module returns null.
     */
    public static SmsAlert provideSmsAlert(NativeDomainModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideSmsAlert());
    }
}
