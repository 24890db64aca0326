/*
 * Supplies a ReminderNuggetResponseAssessor by calling
 * NativeDomainModule.provideReminderNuggetResponseAssessor, which takes no dependencies. The
 * nugget domain factory in this package takes a Provider of this type as its third dependency.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.reminder.nugget.ReminderNuggetResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideReminderNuggetResponseAssessorFactory implements Factory<ReminderNuggetResponseAssessor> {
    private final NativeDomainModule module;

    public NativeDomainModule_ProvideReminderNuggetResponseAssessorFactory(NativeDomainModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public ReminderNuggetResponseAssessor get() {
        // Each call runs the module method again. Whether the assessor is shared depends on the
        // module, not on this factory.
        return provideReminderNuggetResponseAssessor(this.module);
    }

    public static NativeDomainModule_ProvideReminderNuggetResponseAssessorFactory create(NativeDomainModule module) {
        return new NativeDomainModule_ProvideReminderNuggetResponseAssessorFactory(module);
    }

    public static ReminderNuggetResponseAssessor provideReminderNuggetResponseAssessor(NativeDomainModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideReminderNuggetResponseAssessor());
    }
}
