/*
 * Supplies a ReminderCommandBinder through NativeDomainModule.provideReminderViewBinder, which
 * takes no dependencies. ReminderCommandBinder is the type that the reminder and set-reminder
 * domain factories take providers of.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.reminder.command.ReminderCommandBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideReminderViewBinderFactory implements Factory<ReminderCommandBinder> {
    private final NativeDomainModule module;

    public NativeDomainModule_ProvideReminderViewBinderFactory(NativeDomainModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public ReminderCommandBinder get() {
        return provideReminderViewBinder(this.module);
    }

    public static NativeDomainModule_ProvideReminderViewBinderFactory create(NativeDomainModule module) {
        return new NativeDomainModule_ProvideReminderViewBinderFactory(module);
    }

    public static ReminderCommandBinder provideReminderViewBinder(NativeDomainModule instance) {
        // Throws NullPointerException if the module returns null, so neither domain receives a
        // null binder.
        return Preconditions.checkNotNullFromProvides(instance.provideReminderViewBinder());
    }
}
