/*
 * Dagger factory for a ConvoNavigationResolver with no dependencies beyond the module. Every get
 * calls the module's provide method again, and this class caches nothing. checkNotNullFromProvides
 * rejects a null result with a NullPointerException, so consumers always receive a non-null
 * resolver.
 */
package com.landarix.android.two.resolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResolverModule_ProvideConvoNavigationResolver$chat_ai_281_normalReleaseFactory implements Factory<ConvoNavigationResolver> {
  private final ResolverModule module;

  public ResolverModule_ProvideConvoNavigationResolver$chat_ai_281_normalReleaseFactory(
      ResolverModule module) {
    this.module = module;
  }

  @Override
  public ConvoNavigationResolver get() {
    return provideConvoNavigationResolver$chat_ai_281_normalRelease(module);
  }

  public static ResolverModule_ProvideConvoNavigationResolver$chat_ai_281_normalReleaseFactory create(
      ResolverModule module) {
    return new ResolverModule_ProvideConvoNavigationResolver$chat_ai_281_normalReleaseFactory(module);
  }

  public static ConvoNavigationResolver provideConvoNavigationResolver$chat_ai_281_normalRelease(
      ResolverModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideConvoNavigationResolver$chat_ai_281_normalRelease());
  }
}
