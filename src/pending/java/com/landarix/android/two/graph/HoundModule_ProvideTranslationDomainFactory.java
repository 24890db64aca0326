/*
 * Dagger factory for TranslateDomain: get() calls HoundModule.provideTranslationDomain through
 * provideInstance and proxyProvideTranslationDomain, which throws on a null result. It has no
 * dependencies besides the module.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.translate.command.TranslateDomain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideTranslationDomainFactory implements Factory<TranslateDomain> {
  private final HoundModule module;

  public HoundModule_ProvideTranslationDomainFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public TranslateDomain get() {
    return provideInstance(module);
  }

  public static TranslateDomain provideInstance(HoundModule module) {
    return proxyProvideTranslationDomain(module);
  }

  public static HoundModule_ProvideTranslationDomainFactory create(HoundModule module) {
    return new HoundModule_ProvideTranslationDomainFactory(module);
  }

  /**
   * Public and static, so the module method can be called with the null check but without a
   * factory instance.
   */
  public static TranslateDomain proxyProvideTranslationDomain(HoundModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTranslationDomain(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
