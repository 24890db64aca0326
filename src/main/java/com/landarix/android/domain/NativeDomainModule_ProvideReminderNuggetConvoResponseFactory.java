/*
 * Supplies a ReminderNuggetConvoResponse from
 * NativeDomainModule.provideReminderNuggetConvoResponse, which takes no dependencies. The factory
 * object only holds the module, and both get and the static method end in the same null check.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.reminder.nugget.ReminderNuggetConvoResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideReminderNuggetConvoResponseFactory implements Factory<ReminderNuggetConvoResponse> {
    private final NativeDomainModule module;

    public NativeDomainModule_ProvideReminderNuggetConvoResponseFactory(NativeDomainModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public ReminderNuggetConvoResponse get() {
        // Nothing is cached, so each get produces whatever the module returns on that call.
        return provideReminderNuggetConvoResponse(this.module);
    }

    public static NativeDomainModule_ProvideReminderNuggetConvoResponseFactory create(NativeDomainModule module) {
        return new NativeDomainModule_ProvideReminderNuggetConvoResponseFactory(module);
    }

    public static ReminderNuggetConvoResponse provideReminderNuggetConvoResponse(NativeDomainModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideReminderNuggetConvoResponse());
    }
}
