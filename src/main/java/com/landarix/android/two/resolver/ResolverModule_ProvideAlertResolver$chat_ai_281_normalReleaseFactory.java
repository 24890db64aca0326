/*
 * Dagger factory that supplies an AlertResolver by calling the module's provide method on every
 * get, with no caching at this level. The static provide method wraps that call in
 * Preconditions.checkNotNullFromProvides, so a null from the module throws a NullPointerException
 * instead of being injected.
 */
package com.landarix.android.two.resolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResolverModule_ProvideAlertResolver$chat_ai_281_normalReleaseFactory implements Factory<AlertResolver> {
  private final ResolverModule module;

  public ResolverModule_ProvideAlertResolver$chat_ai_281_normalReleaseFactory(ResolverModule module) {
    this.module = module;
  }

  @Override
  public AlertResolver get() {
    return provideAlertResolver$chat_ai_281_normalRelease(module);
  }

  public static ResolverModule_ProvideAlertResolver$chat_ai_281_normalReleaseFactory create(
      ResolverModule module) {
    return new ResolverModule_ProvideAlertResolver$chat_ai_281_normalReleaseFactory(module);
  }

  public static AlertResolver provideAlertResolver$chat_ai_281_normalRelease(ResolverModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideAlertResolver$chat_ai_281_normalRelease());
  }
}
