/*
 * Builds a RecipeAidAnnexer from three conversation collaborators held behind Providers: a
 * ConvoDirector, a ConvoResponseResolver and a ConvoRenderer. On get, each provider is resolved
 * and the three objects are handed to NativeDomainModule.provideRecipeAidAnnexer. Constructing the
 * factory resolves none of them, so their setup happens only when an annexer is requested.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.recipe.aid.annexer.RecipeAidAnnexer;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.db.ConvoDirector;
import com.landarix.android.two.resolver.ConvoResponseResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideRecipeAidAnnexerFactory implements Factory<RecipeAidAnnexer> {
  private final NativeDomainModule module;

  private final Provider<ConvoDirector> convoDirectorProvider;

  private final Provider<ConvoResponseResolver> convoResponseResolverProvider;

  private final Provider<ConvoRenderer> convoRendererProvider;

  public NativeDomainModule_ProvideRecipeAidAnnexerFactory(NativeDomainModule module,
      Provider<ConvoDirector> convoDirectorProvider,
      Provider<ConvoResponseResolver> convoResponseResolverProvider,
      Provider<ConvoRenderer> convoRendererProvider) {
    this.module = module;
    this.convoDirectorProvider = convoDirectorProvider;
    this.convoResponseResolverProvider = convoResponseResolverProvider;
    this.convoRendererProvider = convoRendererProvider;
  }

  @Override
  public RecipeAidAnnexer get() {
    // Resolution order is director, then resolver, then renderer. An exception from any provider
    // skips the later ones and the module call.
    return provideRecipeAidAnnexer(module, convoDirectorProvider.get(), convoResponseResolverProvider.get(), convoRendererProvider.get());
  }

  public static NativeDomainModule_ProvideRecipeAidAnnexerFactory create(NativeDomainModule module,
      Provider<ConvoDirector> convoDirectorProvider,
      Provider<ConvoResponseResolver> convoResponseResolverProvider,
      Provider<ConvoRenderer> convoRendererProvider) {
    return new NativeDomainModule_ProvideRecipeAidAnnexerFactory(module, convoDirectorProvider, convoResponseResolverProvider, convoRendererProvider);
  }

  public static RecipeAidAnnexer provideRecipeAidAnnexer(NativeDomainModule instance,
      ConvoDirector convoDirector, ConvoResponseResolver convoResponseResolver,
      ConvoRenderer convoRenderer) {
    // A null from the module becomes a NullPointerException, so an annexer is never injected as
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideRecipeAidAnnexer(convoDirector, convoResponseResolver, convoRenderer));
  }
}
