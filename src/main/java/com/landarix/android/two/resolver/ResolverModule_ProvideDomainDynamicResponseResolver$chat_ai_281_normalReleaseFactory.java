/*
 * Dagger factory for a DomainDynamicResponseResolver that takes nothing but the module. The static
 * provide method lets callers obtain the resolver without a factory instance. Every call goes
 * through checkNotNullFromProvides, so a null from the module is reported as a
 * NullPointerException.
 */
package com.landarix.android.two.resolver;

import com.landarix.android.two.resolver.domainresolver.DomainDynamicResponseResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResolverModule_ProvideDomainDynamicResponseResolver$chat_ai_281_normalReleaseFactory implements Factory<DomainDynamicResponseResolver> {
  private final ResolverModule module;

  public ResolverModule_ProvideDomainDynamicResponseResolver$chat_ai_281_normalReleaseFactory(
      ResolverModule module) {
    this.module = module;
  }

  @Override
  public DomainDynamicResponseResolver get() {
    return provideDomainDynamicResponseResolver$chat_ai_281_normalRelease(module);
  }

  public static ResolverModule_ProvideDomainDynamicResponseResolver$chat_ai_281_normalReleaseFactory create(
      ResolverModule module) {
    return new ResolverModule_ProvideDomainDynamicResponseResolver$chat_ai_281_normalReleaseFactory(module);
  }

  public static DomainDynamicResponseResolver provideDomainDynamicResponseResolver$chat_ai_281_normalRelease(
      ResolverModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideDomainDynamicResponseResolver$chat_ai_281_normalRelease());
  }
}
