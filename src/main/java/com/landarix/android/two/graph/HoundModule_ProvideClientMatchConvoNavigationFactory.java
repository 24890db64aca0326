/*
 * Makes HoundModule.provideClientMatchConvoNavigation available as a Dagger Factory of
 * ClientMatchConvoNavigation. With no collaborators, get() only forwards the stored module to the
 * static provide method, which calls it and checks the result.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.clientmatch.convonavigation.ClientMatchConvoNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideClientMatchConvoNavigationFactory implements Factory<ClientMatchConvoNavigation> {
    private final HoundModule module;

    public HoundModule_ProvideClientMatchConvoNavigationFactory(HoundModule module) {
        this.module = module;
    }

    public ClientMatchConvoNavigation get() {
        return provideClientMatchConvoNavigation(this.module);
    }

    public static HoundModule_ProvideClientMatchConvoNavigationFactory create(HoundModule module) {
        return new HoundModule_ProvideClientMatchConvoNavigationFactory(module);
    }

    public static ClientMatchConvoNavigation provideClientMatchConvoNavigation(HoundModule instance) {
        // A null navigation from the module is reported by an exception here rather than returned.
        return Preconditions.checkNotNullFromProvides(instance.provideClientMatchConvoNavigation());
    }
}
