/*
 * Assembles a ClientMatchAnnexer for Dagger from six collaborators: OneTimeSingleton,
 * InCarContext, RecipeAidContext, ClientMatchInterceder, ConvoRenderer and BindingCache. create()
 * or the constructor stores a provider for each, plus the module. get() resolves all six in the
 * module method's parameter order, and the static provide method passes them to
 * HoundModule.provideClientMatchAnnexer and rejects a null result. The interceder type is the one
 * HoundModule_ProvideClientMatchIntercederFactory produces.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.clientmatch.annexer.ClientMatchAnnexer;
import com.landarix.android.domain.clientmatch.annexer.ClientMatchInterceder;
import com.landarix.android.domain.recipe.aid.RecipeAidContext;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.experience.incar.InCarContext;
import com.landarix.android.two.resolver.BindingCache;
import com.landarix.android.two.resolver.appnative.OneTimeSingleton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideClientMatchAnnexerFactory implements Factory<ClientMatchAnnexer> {
    /**
     * Fields are listed alphabetically, while the constructor takes them in the module method's
     * order. The constructor assigns each one by name, so the two orders need not match.
     */
    private final Provider<BindingCache> bindingCacheProvider;
    private final Provider<ClientMatchInterceder> clientMatchIntercederProvider;
    private final Provider<ConvoRenderer> convoRendererProvider;
    private final Provider<InCarContext> inCarContextProvider;
    private final HoundModule module;
    private final Provider<OneTimeSingleton> oneTimeSingletonProvider;
    private final Provider<RecipeAidContext> recipeAidContextProvider;

    public HoundModule_ProvideClientMatchAnnexerFactory(HoundModule module, Provider<OneTimeSingleton> oneTimeSingletonProvider, Provider<InCarContext> inCarContextProvider, Provider<RecipeAidContext> recipeAidContextProvider, Provider<ClientMatchInterceder> clientMatchIntercederProvider, Provider<ConvoRenderer> convoRendererProvider, Provider<BindingCache> bindingCacheProvider) {
        this.module = module;
        this.oneTimeSingletonProvider = oneTimeSingletonProvider;
        this.inCarContextProvider = inCarContextProvider;
        this.recipeAidContextProvider = recipeAidContextProvider;
        this.clientMatchIntercederProvider = clientMatchIntercederProvider;
        this.convoRendererProvider = convoRendererProvider;
        this.bindingCacheProvider = bindingCacheProvider;
    }

    public ClientMatchAnnexer get() {
        // Java evaluates these arguments left to right, so the providers are queried from
        // OneTimeSingleton through BindingCache, and if one throws, the later ones are never
        // asked.
        return provideClientMatchAnnexer(this.module, this.oneTimeSingletonProvider.get(), this.inCarContextProvider.get(), this.recipeAidContextProvider.get(), this.clientMatchIntercederProvider.get(), this.convoRendererProvider.get(), this.bindingCacheProvider.get());
    }

    public static HoundModule_ProvideClientMatchAnnexerFactory create(HoundModule module, Provider<OneTimeSingleton> oneTimeSingletonProvider, Provider<InCarContext> inCarContextProvider, Provider<RecipeAidContext> recipeAidContextProvider, Provider<ClientMatchInterceder> clientMatchIntercederProvider, Provider<ConvoRenderer> convoRendererProvider, Provider<BindingCache> bindingCacheProvider) {
        return new HoundModule_ProvideClientMatchAnnexerFactory(module, oneTimeSingletonProvider, inCarContextProvider, recipeAidContextProvider, clientMatchIntercederProvider, convoRendererProvider, bindingCacheProvider);
    }

    /**
     * Every parameter has a distinct type, so passing arguments in the wrong order fails to
     * compile instead of injecting the wrong collaborator.
     */
    public static ClientMatchAnnexer provideClientMatchAnnexer(HoundModule instance, OneTimeSingleton oneTimeSingleton, InCarContext inCarContext, RecipeAidContext recipeAidContext, ClientMatchInterceder clientMatchInterceder, ConvoRenderer convoRenderer, BindingCache bindingCache) {
        return Preconditions.checkNotNullFromProvides(instance.provideClientMatchAnnexer(oneTimeSingleton, inCarContext, recipeAidContext, clientMatchInterceder, convoRenderer, bindingCache));
    }
}
