/*
 * Supplies a SetReminderConvoResponse by fetching a ReminderInterceder and passing it to
 * NativeDomainModule.provideSetReminderConvoResponse. The interceder provider is asked once per
 * get call, and the module method runs every time.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.reminder.command.ReminderInterceder;
import com.landarix.android.domain.reminder.command.set.SetReminderConvoResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideSetReminderConvoResponseFactory implements Factory<SetReminderConvoResponse> {
    /**
     * Stored as a Provider so that no interceder is created until get runs. Each later get asks it
     * again rather than reusing an earlier interceder.
     */
    private final Provider<ReminderInterceder> intercederProvider;
    private final NativeDomainModule module;

    public NativeDomainModule_ProvideSetReminderConvoResponseFactory(NativeDomainModule module, Provider<ReminderInterceder> intercederProvider) {
        this.module = module;
        this.intercederProvider = intercederProvider;
    }

    @Override // javax.inject.Provider
    public SetReminderConvoResponse get() {
        return provideSetReminderConvoResponse(this.module, this.intercederProvider.get());
    }

    public static NativeDomainModule_ProvideSetReminderConvoResponseFactory create(NativeDomainModule module, Provider<ReminderInterceder> intercederProvider) {
        return new NativeDomainModule_ProvideSetReminderConvoResponseFactory(module, intercederProvider);
    }

    public static SetReminderConvoResponse provideSetReminderConvoResponse(NativeDomainModule instance, ReminderInterceder interceder) {
        // A null result from the module method is rejected with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideSetReminderConvoResponse(interceder));
    }
}
