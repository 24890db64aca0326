/*
 * Hands out the DisambiguateBinder built by HoundModule.provideDisambiguateBinder, which needs no
 * other dependencies. get forwards to the static method, and this class caches nothing between
 * calls.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.disambiguate.DisambiguateBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideDisambiguateBinderFactory implements Factory<DisambiguateBinder> {
  private final HoundModule module;

  public HoundModule_ProvideDisambiguateBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public DisambiguateBinder get() {
    return provideDisambiguateBinder(module);
  }

  public static HoundModule_ProvideDisambiguateBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideDisambiguateBinderFactory(module);
  }

  public static DisambiguateBinder provideDisambiguateBinder(HoundModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideDisambiguateBinder());
  }
}
