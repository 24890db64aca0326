/*
 * Dagger factory for TranslateInfo: get() calls HoundModule.provideTranslationInfo through
 * provideInstance and proxyProvideTranslationInfo, which throws on a null result. It has no
 * dependencies besides the module.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.translate.nugget.TranslateInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideTranslationInfoFactory implements Factory<TranslateInfo> {
  private final HoundModule module;

  public HoundModule_ProvideTranslationInfoFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public TranslateInfo get() {
    return provideInstance(module);
  }

  public static TranslateInfo provideInstance(HoundModule module) {
    return proxyProvideTranslationInfo(module);
  }

  public static HoundModule_ProvideTranslationInfoFactory create(HoundModule module) {
    return new HoundModule_ProvideTranslationInfoFactory(module);
  }

  /**
   * Public and static, so the module method can be called with the null check but without a
   * factory instance.
   */
  public static TranslateInfo proxyProvideTranslationInfo(HoundModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTranslationInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
