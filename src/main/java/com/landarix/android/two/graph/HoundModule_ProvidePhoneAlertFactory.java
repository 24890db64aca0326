/*
 * Supplies a PhoneAlert by calling HoundModule.providePhoneAlert with no arguments each time get()
 * runs. This factory caches nothing, and a null result fails the not-null check.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.phone.command.alert.PhoneAlert;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvidePhoneAlertFactory implements Factory<PhoneAlert> {
    private final HoundModule module;
    
    public HoundModule_ProvidePhoneAlertFactory(final HoundModule module) {
        this.module = module;
    }
    
    @Override
    public PhoneAlert get() {
        return providePhoneAlert(this.module);
    }
    
    public static HoundModule_ProvidePhoneAlertFactory create(final HoundModule module) {
        return new HoundModule_ProvidePhoneAlertFactory(module);
    }
    
    /**
     * Static form used by get(). It also serves callers that have only the module.
     */
    public static PhoneAlert providePhoneAlert(final HoundModule instance) {
        return Preconditions.<PhoneAlert>checkNotNullFromProvides(instance.providePhoneAlert());
    }
}
