/*
 * Builds a SetReminderDomain from a SetReminderConvoResponse, a ReminderCommandBinder and a
 * ReminderAnnexer by passing one of each to NativeDomainModule.provideSetReminderDomain. The
 * binder and annexer types are the same ones the reminder domain factory takes. Each get call
 * resolves all three providers afresh and rebuilds the domain.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.reminder.command.ReminderAnnexer;
import com.landarix.android.domain.reminder.command.ReminderCommandBinder;
import com.landarix.android.domain.reminder.command.set.SetReminderConvoResponse;
import com.landarix.android.domain.reminder.command.set.SetReminderDomain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideSetReminderDomainFactory implements Factory<SetReminderDomain> {
    private final Provider<ReminderAnnexer> reminderAnnexerProvider;
    private final Provider<ReminderCommandBinder> reminderCommandBinderProvider;
    private final NativeDomainModule module;
    private final Provider<SetReminderConvoResponse> setReminderConvoResponseProvider;

    /**
     * The parameter order is convo response, command binder, annexer. It is repeated in create,
     * get and the static method and matches the module method, so all four must change together.
     */
    public NativeDomainModule_ProvideSetReminderDomainFactory(NativeDomainModule module, Provider<SetReminderConvoResponse> setReminderConvoResponseProvider, Provider<ReminderCommandBinder> reminderCommandBinderProvider, Provider<ReminderAnnexer> reminderAnnexerProvider) {
        this.module = module;
        this.setReminderConvoResponseProvider = setReminderConvoResponseProvider;
        this.reminderCommandBinderProvider = reminderCommandBinderProvider;
        this.reminderAnnexerProvider = reminderAnnexerProvider;
    }

    @Override // javax.inject.Provider
    public SetReminderDomain get() {
        // The providers are asked left to right. If the convo response provider throws, the binder
        // and annexer are never fetched and no domain is built.
        return provideSetReminderDomain(this.module, this.setReminderConvoResponseProvider.get(), this.reminderCommandBinderProvider.get(), this.reminderAnnexerProvider.get());
    }

    public static NativeDomainModule_ProvideSetReminderDomainFactory create(NativeDomainModule module, Provider<SetReminderConvoResponse> setReminderConvoResponseProvider, Provider<ReminderCommandBinder> reminderCommandBinderProvider, Provider<ReminderAnnexer> reminderAnnexerProvider) {
        return new NativeDomainModule_ProvideSetReminderDomainFactory(module, setReminderConvoResponseProvider, reminderCommandBinderProvider, reminderAnnexerProvider);
    }

    public static SetReminderDomain provideSetReminderDomain(NativeDomainModule instance, SetReminderConvoResponse setReminderConvoResponse, ReminderCommandBinder reminderCommandBinder, ReminderAnnexer reminderAnnexer) {
        // Throws NullPointerException if the module returns null, so the graph never injects a
        // null SetReminderDomain.
        return Preconditions.checkNotNullFromProvides(instance.provideSetReminderDomain(setReminderConvoResponse, reminderCommandBinder, reminderAnnexer));
    }
}
