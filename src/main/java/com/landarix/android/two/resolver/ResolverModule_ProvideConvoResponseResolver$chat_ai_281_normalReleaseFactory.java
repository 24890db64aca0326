/*
 * Dagger factory that supplies a ConvoResponseResolver from the module alone. Each get delegates
 * to the static provide method, which calls the module and passes the value through
 * checkNotNullFromProvides. A null from the module therefore fails with a NullPointerException at
 * injection time.
 */
package com.landarix.android.two.resolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResolverModule_ProvideConvoResponseResolver$chat_ai_281_normalReleaseFactory implements Factory<ConvoResponseResolver> {
  private final ResolverModule module;

  public ResolverModule_ProvideConvoResponseResolver$chat_ai_281_normalReleaseFactory(
      ResolverModule module) {
    this.module = module;
  }

  @Override
  public ConvoResponseResolver get() {
    return provideConvoResponseResolver$chat_ai_281_normalRelease(module);
  }

  public static ResolverModule_ProvideConvoResponseResolver$chat_ai_281_normalReleaseFactory create(
      ResolverModule module) {
    return new ResolverModule_ProvideConvoResponseResolver$chat_ai_281_normalReleaseFactory(module);
  }

  public static ConvoResponseResolver provideConvoResponseResolver$chat_ai_281_normalRelease(
      ResolverModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideConvoResponseResolver$chat_ai_281_normalRelease());
  }
}
