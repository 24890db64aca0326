/*
 * Supplies a ClientMatchResponseAssessor through HoundModule.provideClientMatchDomainAssessor. The
 * method is named for a domain assessor, but the type it produces is ClientMatchResponseAssessor,
 * and that is the type the client match domain factory consumes.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.clientmatch.ClientMatchResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideClientMatchDomainAssessorFactory implements Factory<ClientMatchResponseAssessor> {
    private final HoundModule module;

    public HoundModule_ProvideClientMatchDomainAssessorFactory(HoundModule module) {
        this.module = module;
    }

    public ClientMatchResponseAssessor get() {
        return provideClientMatchDomainAssessor(this.module);
    }

    public static HoundModule_ProvideClientMatchDomainAssessorFactory create(HoundModule module) {
        return new HoundModule_ProvideClientMatchDomainAssessorFactory(module);
    }

    public static ClientMatchResponseAssessor provideClientMatchDomainAssessor(HoundModule instance) {
        // checkNotNullFromProvides turns a null assessor into an exception.
        return Preconditions.checkNotNullFromProvides(instance.provideClientMatchDomainAssessor());
    }
}
