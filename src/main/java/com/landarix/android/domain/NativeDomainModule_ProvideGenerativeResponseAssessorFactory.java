/*
 * Supplies a GenerativeResponseAssessor from NativeDomainModule; the module method takes no
 * arguments, so the factory holds only the module. Both get() and the static
 * provideGenerativeResponseAssessor call that method and pass its result through
 * checkNotNullFromProvides, which throws a NullPointerException if the module returns null.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.generativeai.dynamicresponse.GenerativeResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideGenerativeResponseAssessorFactory implements Factory<GenerativeResponseAssessor> {
    private final NativeDomainModule module;

    public NativeDomainModule_ProvideGenerativeResponseAssessorFactory(NativeDomainModule module) {
        this.module = module;
    }

    @Override
    public GenerativeResponseAssessor get() {
        return provideGenerativeResponseAssessor(module);
    }

    public static NativeDomainModule_ProvideGenerativeResponseAssessorFactory create(NativeDomainModule module)
    {
        return new NativeDomainModule_ProvideGenerativeResponseAssessorFactory(module);
    }

    public static GenerativeResponseAssessor provideGenerativeResponseAssessor(NativeDomainModule module)
    {
        return Preconditions.checkNotNullFromProvides(module.provideGenerativeResponseAssessor());
    }
}
