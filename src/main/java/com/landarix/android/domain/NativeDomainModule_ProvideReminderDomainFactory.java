/*
 * Builds a ReminderDomain from four dependencies: a ReminderConvoResponse, a
 * DisambiguateReminderAssessor, a ReminderCommandBinder and a ReminderAnnexer. get asks each
 * provider once and forwards the results to NativeDomainModule.provideReminderDomain. The static
 * provideReminderDomain lets a caller that already holds the four objects skip the providers. No
 * domain is kept between calls, so every get rebuilds it.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.reminder.command.ReminderAnnexer;
import com.landarix.android.domain.reminder.command.ReminderCommandBinder;
import com.landarix.android.domain.reminder.command.ReminderConvoResponse;
import com.landarix.android.domain.reminder.command.ReminderDomain;
import com.landarix.android.domain.reminder.command.disambiguate.DisambiguateReminderAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideReminderDomainFactory implements Factory<ReminderDomain> {
    private final Provider<ReminderAnnexer> reminderAnnexerProvider;
    private final Provider<ReminderCommandBinder> commandBinderProvider;
    private final Provider<DisambiguateReminderAssessor> disambiguateReminderAssessorProvider;
    private final NativeDomainModule module;
    private final Provider<ReminderConvoResponse> reminderConvoResponseProvider;

    /**
     * The field declarations are in a different order from the parameters. What must stay
     * consistent is the parameter order shared by this constructor, create, get and the static
     * method: convo response, disambiguate assessor, command binder, annexer. Swapping two
     * providers of the same type would compile but feed the wrong objects.
     */
    public NativeDomainModule_ProvideReminderDomainFactory(NativeDomainModule module, Provider<ReminderConvoResponse> reminderConvoResponseProvider, Provider<DisambiguateReminderAssessor> disambiguateReminderAssessorProvider, Provider<ReminderCommandBinder> commandBinderProvider, Provider<ReminderAnnexer> reminderAnnexerProvider) {
        this.module = module;
        this.reminderConvoResponseProvider = reminderConvoResponseProvider;
        this.disambiguateReminderAssessorProvider = disambiguateReminderAssessorProvider;
        this.commandBinderProvider = commandBinderProvider;
        this.reminderAnnexerProvider = reminderAnnexerProvider;
    }

    @Override // javax.inject.Provider
    public ReminderDomain get() {
        // The providers are asked left to right in the order listed in the constructor note. A
        // provider that throws stops the rest from being asked and stops the module method from
        // running.
        return provideReminderDomain(this.module, this.reminderConvoResponseProvider.get(), this.disambiguateReminderAssessorProvider.get(), this.commandBinderProvider.get(), this.reminderAnnexerProvider.get());
    }

    public static NativeDomainModule_ProvideReminderDomainFactory create(NativeDomainModule module, Provider<ReminderConvoResponse> reminderConvoResponseProvider, Provider<DisambiguateReminderAssessor> disambiguateReminderAssessorProvider, Provider<ReminderCommandBinder> commandBinderProvider, Provider<ReminderAnnexer> reminderAnnexerProvider) {
        return new NativeDomainModule_ProvideReminderDomainFactory(module, reminderConvoResponseProvider, disambiguateReminderAssessorProvider, commandBinderProvider, reminderAnnexerProvider);
    }

    public static ReminderDomain provideReminderDomain(NativeDomainModule instance, ReminderConvoResponse reminderConvoResponse, DisambiguateReminderAssessor disambiguateReminderAssessor, ReminderCommandBinder commandBinder, ReminderAnnexer reminderAnnexer) {
        // Throws NullPointerException if the module returns null, so a null domain is never
        // injected.
        return Preconditions.checkNotNullFromProvides(instance.provideReminderDomain(reminderConvoResponse, disambiguateReminderAssessor, commandBinder, reminderAnnexer));
    }
}
