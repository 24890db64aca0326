/*
 * Builds a ReminderNuggetDomain from a ReminderNuggetConvoResponse, a ReminderNuggetBinder and a
 * ReminderNuggetResponseAssessor. get fetches one of each from its provider and passes them to
 * NativeDomainModule.provideReminderNuggetDomain. The providers are resolved only inside get and
 * are asked again on every call, because the factory stores no domain.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.reminder.nugget.ReminderNuggetBinder;
import com.landarix.android.domain.reminder.nugget.ReminderNuggetConvoResponse;
import com.landarix.android.domain.reminder.nugget.ReminderNuggetDomain;
import com.landarix.android.domain.reminder.nugget.ReminderNuggetResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideReminderNuggetDomainFactory implements Factory<ReminderNuggetDomain> {
    private final Provider<ReminderNuggetConvoResponse> convoResponseProvider;
    private final NativeDomainModule module;
    private final Provider<ReminderNuggetBinder> reminderNuggetBinderProvider;
    private final Provider<ReminderNuggetResponseAssessor> reminderNuggetResponseAssessorProvider;

    /**
     * The parameter order is convo response, binder, assessor. It is shared by create, get and the
     * static method, and it matches the module method's order, so reordering one without the
     * others would feed the wrong object or fail to compile.
     */
    public NativeDomainModule_ProvideReminderNuggetDomainFactory(NativeDomainModule module, Provider<ReminderNuggetConvoResponse> convoResponseProvider, Provider<ReminderNuggetBinder> reminderNuggetBinderProvider, Provider<ReminderNuggetResponseAssessor> reminderNuggetResponseAssessorProvider) {
        this.module = module;
        this.convoResponseProvider = convoResponseProvider;
        this.reminderNuggetBinderProvider = reminderNuggetBinderProvider;
        this.reminderNuggetResponseAssessorProvider = reminderNuggetResponseAssessorProvider;
    }

    @Override // javax.inject.Provider
    public ReminderNuggetDomain get() {
        // Arguments are evaluated left to right, so the convo response is fetched first and the
        // assessor last. A throwing provider stops the later fetches and the module call.
        return provideReminderNuggetDomain(this.module, this.convoResponseProvider.get(), this.reminderNuggetBinderProvider.get(), this.reminderNuggetResponseAssessorProvider.get());
    }

    public static NativeDomainModule_ProvideReminderNuggetDomainFactory create(NativeDomainModule module, Provider<ReminderNuggetConvoResponse> convoResponseProvider, Provider<ReminderNuggetBinder> reminderNuggetBinderProvider, Provider<ReminderNuggetResponseAssessor> reminderNuggetResponseAssessorProvider) {
        return new NativeDomainModule_ProvideReminderNuggetDomainFactory(module, convoResponseProvider, reminderNuggetBinderProvider, reminderNuggetResponseAssessorProvider);
    }

    public static ReminderNuggetDomain provideReminderNuggetDomain(NativeDomainModule instance, ReminderNuggetConvoResponse convoResponse, ReminderNuggetBinder reminderNuggetBinder, ReminderNuggetResponseAssessor reminderNuggetResponseAssessor) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideReminderNuggetDomain(convoResponse, reminderNuggetBinder, reminderNuggetResponseAssessor));
    }
}
