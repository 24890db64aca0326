/*
 * Supplies a ReminderNuggetBinder by calling NativeDomainModule.provideReminderNuggetBinder, which
 * needs no dependencies. get delegates to the static method, and that method rejects a null
 * result.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.reminder.nugget.ReminderNuggetBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideReminderNuggetBinderFactory implements Factory<ReminderNuggetBinder> {
    private final NativeDomainModule module;

    public NativeDomainModule_ProvideReminderNuggetBinderFactory(NativeDomainModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public ReminderNuggetBinder get() {
        return provideReminderNuggetBinder(this.module);
    }

    public static NativeDomainModule_ProvideReminderNuggetBinderFactory create(NativeDomainModule module) {
        return new NativeDomainModule_ProvideReminderNuggetBinderFactory(module);
    }

    public static ReminderNuggetBinder provideReminderNuggetBinder(NativeDomainModule instance) {
        // A null from the module becomes a NullPointerException here, not a null binder in the
        // nugget domain.
        return Preconditions.checkNotNullFromProvides(instance.provideReminderNuggetBinder());
    }
}
