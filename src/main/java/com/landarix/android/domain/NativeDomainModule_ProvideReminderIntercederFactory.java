/*
 * Supplies a ReminderInterceder from NativeDomainModule.provideReminderInterceder, which takes no
 * dependencies. The reminder annexer, convo response and set-reminder convo response factories in
 * this package each take a Provider of this type.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.reminder.command.ReminderInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideReminderIntercederFactory implements Factory<ReminderInterceder> {
    private final NativeDomainModule module;

    public NativeDomainModule_ProvideReminderIntercederFactory(NativeDomainModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public ReminderInterceder get() {
        // Each call runs the module method; this factory keeps no interceder of its own.
        return provideReminderInterceder(this.module);
    }

    public static NativeDomainModule_ProvideReminderIntercederFactory create(NativeDomainModule module) {
        return new NativeDomainModule_ProvideReminderIntercederFactory(module);
    }

    public static ReminderInterceder provideReminderInterceder(NativeDomainModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideReminderInterceder());
    }
}
