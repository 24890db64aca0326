/*
 * Supplies the ModeResolver built by ResolverModule to Dagger. Both get() and the static provide
 * method call the module's release-variant provider, and the result goes through
 * Preconditions.checkNotNullFromProvides, so a null from the module throws instead of being
 * injected.
 */
package com.landarix.android.two.resolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResolverModule_ProvideModeResolver$chat_ai_281_normalReleaseFactory implements Factory<ModeResolver> {
  private final ResolverModule module;

  public ResolverModule_ProvideModeResolver$chat_ai_281_normalReleaseFactory(
      ResolverModule module) {
    this.module = module;
  }

  @Override
  public ModeResolver get() {
    return provideModeResolver$chat_ai_281_normalRelease(module);
  }

  public static ResolverModule_ProvideModeResolver$chat_ai_281_normalReleaseFactory create(
      ResolverModule module) {
    return new ResolverModule_ProvideModeResolver$chat_ai_281_normalReleaseFactory(module);
  }

  public static ModeResolver provideModeResolver$chat_ai_281_normalRelease(ResolverModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideModeResolver$chat_ai_281_normalRelease());
  }
}
