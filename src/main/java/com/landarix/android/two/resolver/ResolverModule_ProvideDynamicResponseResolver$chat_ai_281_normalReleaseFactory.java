/*
 * Dagger factory for a DynamicResponseResolver built only from the module. Each get re-invokes the
 * module's provide method, with no caching at this level. checkNotNullFromProvides turns a null
 * return into a NullPointerException, so a null resolver is never handed to consumers.
 */
package com.landarix.android.two.resolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResolverModule_ProvideDynamicResponseResolver$chat_ai_281_normalReleaseFactory implements Factory<DynamicResponseResolver> {
  private final ResolverModule module;

  public ResolverModule_ProvideDynamicResponseResolver$chat_ai_281_normalReleaseFactory(
      ResolverModule module) {
    this.module = module;
  }

  @Override
  public DynamicResponseResolver get() {
    return provideDynamicResponseResolver$chat_ai_281_normalRelease(module);
  }

  public static ResolverModule_ProvideDynamicResponseResolver$chat_ai_281_normalReleaseFactory create(
      ResolverModule module) {
    return new ResolverModule_ProvideDynamicResponseResolver$chat_ai_281_normalReleaseFactory(module);
  }

  public static DynamicResponseResolver provideDynamicResponseResolver$chat_ai_281_normalRelease(
      ResolverModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideDynamicResponseResolver$chat_ai_281_normalRelease());
  }
}
