/*
 * Dagger factory for a ClauseResolver that needs no dependencies beyond the module. Each get calls
 * the module's provide method again, without caching here. Preconditions.checkNotNullFromProvides
 * turns a null from the module into a NullPointerException, so a null resolver is never injected.
 */
package com.landarix.android.two.resolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResolverModule_ProvideClauseResolver$chat_ai_281_normalReleaseFactory implements Factory<ClauseResolver> {
  private final ResolverModule module;

  public ResolverModule_ProvideClauseResolver$chat_ai_281_normalReleaseFactory(
      ResolverModule module) {
    this.module = module;
  }

  @Override
  public ClauseResolver get() {
    return provideClauseResolver$chat_ai_281_normalRelease(module);
  }

  public static ResolverModule_ProvideClauseResolver$chat_ai_281_normalReleaseFactory create(
      ResolverModule module) {
    return new ResolverModule_ProvideClauseResolver$chat_ai_281_normalReleaseFactory(module);
  }

  public static ClauseResolver provideClauseResolver$chat_ai_281_normalRelease(
      ResolverModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideClauseResolver$chat_ai_281_normalRelease());
  }
}
