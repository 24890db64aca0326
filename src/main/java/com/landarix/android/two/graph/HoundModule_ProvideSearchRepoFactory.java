/*
 * Supplies a UserSearchRepo built by HoundModule.provideSearchRepo from a ConvoDirector. Each
 * get() resolves the director again and then calls the module. A null repository raises
 * NullPointerException.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.db.ConvoDirector;
import com.landarix.android.two.search.UserSearchRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideSearchRepoFactory implements Factory<UserSearchRepo> {
    private final HoundModule module;
    /**
     * Held as a provider, so the director is obtained at get() time. It is the same type the phone
     * command response factory uses.
     */
    private final Provider<ConvoDirector> convoDirectorProvider;
    
    public HoundModule_ProvideSearchRepoFactory(final HoundModule module, final Provider<ConvoDirector> convoDirectorProvider) {
        this.module = module;
        this.convoDirectorProvider = convoDirectorProvider;
    }
    
    @Override
    public UserSearchRepo get() {
        return provideSearchRepo(this.module, this.convoDirectorProvider.get());
    }
    
    public static HoundModule_ProvideSearchRepoFactory create(final HoundModule module, final Provider<ConvoDirector> convoDirectorProvider) {
        return new HoundModule_ProvideSearchRepoFactory(module, convoDirectorProvider);
    }
    
    /**
     * Forwards an already resolved director. The null check applies to the returned repository
     * only.
     */
    public static UserSearchRepo provideSearchRepo(final HoundModule instance, final ConvoDirector convoDirector) {
        return Preconditions.<UserSearchRepo>checkNotNullFromProvides(instance.provideSearchRepo(convoDirector));
    }
}
