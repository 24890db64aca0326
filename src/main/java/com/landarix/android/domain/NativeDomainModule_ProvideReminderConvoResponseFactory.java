/*
 * Supplies a ReminderConvoResponse by fetching a ReminderInterceder and passing it to
 * NativeDomainModule.provideReminderConvoResponse. The shape is the same as the annexer factory:
 * each get call asks the interceder provider once and then runs the module method.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.reminder.command.ReminderConvoResponse;
import com.landarix.android.domain.reminder.command.ReminderInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideReminderConvoResponseFactory implements Factory<ReminderConvoResponse> {
    /**
     * Resolved lazily in get, so building this factory does not create an interceder.
     */
    private final Provider<ReminderInterceder> intercederProvider;
    private final NativeDomainModule module;

    public NativeDomainModule_ProvideReminderConvoResponseFactory(NativeDomainModule module, Provider<ReminderInterceder> intercederProvider) {
        this.module = module;
        this.intercederProvider = intercederProvider;
    }

    @Override // javax.inject.Provider
    public ReminderConvoResponse get() {
        return provideReminderConvoResponse(this.module, this.intercederProvider.get());
    }

    public static NativeDomainModule_ProvideReminderConvoResponseFactory create(NativeDomainModule module, Provider<ReminderInterceder> intercederProvider) {
        return new NativeDomainModule_ProvideReminderConvoResponseFactory(module, intercederProvider);
    }

    public static ReminderConvoResponse provideReminderConvoResponse(NativeDomainModule instance, ReminderInterceder interceder) {
        // checkNotNullFromProvides throws NullPointerException on a null result, so the graph
        // never injects a null convo response.
        return Preconditions.checkNotNullFromProvides(instance.provideReminderConvoResponse(interceder));
    }
}
