/*
 * Supplies a ReminderAnnexer by fetching a ReminderInterceder from its provider and passing it to
 * NativeDomainModule.provideReminderAnnexer. The interceder is resolved only when get runs, and
 * again on each call.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.reminder.command.ReminderAnnexer;
import com.landarix.android.domain.reminder.command.ReminderInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideReminderAnnexerFactory implements Factory<ReminderAnnexer> {
    private final NativeDomainModule module;
    /**
     * Held as a Provider rather than an instance. Whether each annexer receives a shared or a
     * fresh interceder depends on the provider passed to create.
     */
    private final Provider<ReminderInterceder> reminderIntercederProvider;

    public NativeDomainModule_ProvideReminderAnnexerFactory(NativeDomainModule module, Provider<ReminderInterceder> reminderIntercederProvider) {
        this.module = module;
        this.reminderIntercederProvider = reminderIntercederProvider;
    }

    @Override // javax.inject.Provider
    public ReminderAnnexer get() {
        return provideReminderAnnexer(this.module, this.reminderIntercederProvider.get());
    }

    public static NativeDomainModule_ProvideReminderAnnexerFactory create(NativeDomainModule module, Provider<ReminderInterceder> reminderIntercederProvider) {
        return new NativeDomainModule_ProvideReminderAnnexerFactory(module, reminderIntercederProvider);
    }

    public static ReminderAnnexer provideReminderAnnexer(NativeDomainModule instance, ReminderInterceder reminderInterceder) {
        // A null return from the module method is turned into a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideReminderAnnexer(reminderInterceder));
    }
}
