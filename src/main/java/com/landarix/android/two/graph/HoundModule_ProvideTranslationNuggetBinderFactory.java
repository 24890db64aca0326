/*
 * Every get() goes through provideInstance to proxyProvideTranslationNuggetBinder, which calls the
 * module method once per request and rejects a null return. The module is the only dependency, so
 * no providers are held.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.translate.nugget.binder.TranslateNuggetBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for TranslateNuggetBinder, built by HoundModule.provideTranslateNuggetBinder.
 */
public final class HoundModule_ProvideTranslationNuggetBinderFactory implements Factory<TranslateNuggetBinder> {
  /**
   * The module instance whose provideTranslateNuggetBinder method produces every binder this
   * factory returns.
   */
  private final HoundModule module;

  public HoundModule_ProvideTranslationNuggetBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public TranslateNuggetBinder get() {
    return provideInstance(module);
  }

  public static TranslateNuggetBinder provideInstance(HoundModule module) {
    return proxyProvideTranslationNuggetBinder(module);
  }

  /**
   * Static entry point for obtaining the factory; it does the same as calling the constructor.
   */
  public static HoundModule_ProvideTranslationNuggetBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideTranslationNuggetBinderFactory(module);
  }

  public static TranslateNuggetBinder proxyProvideTranslationNuggetBinder(HoundModule instance) {
    // A null return from the module method raises a NullPointerException carrying this message,
    // instead of handing null to the caller.
    return Preconditions.checkNotNull(
        instance.provideTranslateNuggetBinder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
