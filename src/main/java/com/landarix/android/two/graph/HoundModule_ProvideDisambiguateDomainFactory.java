/*
 * Hands out the DisambiguateDomain built by HoundModule.provideDisambiguateDomain, which takes no
 * inputs. get forwards to the static method, and nothing is kept between calls.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.disambiguate.DisambiguateDomain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideDisambiguateDomainFactory implements Factory<DisambiguateDomain> {
  private final HoundModule module;

  public HoundModule_ProvideDisambiguateDomainFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public DisambiguateDomain get() {
    return provideDisambiguateDomain(module);
  }

  public static HoundModule_ProvideDisambiguateDomainFactory create(HoundModule module) {
    return new HoundModule_ProvideDisambiguateDomainFactory(module);
  }

  public static DisambiguateDomain provideDisambiguateDomain(HoundModule instance) {
    // A null from the module method is turned into a NullPointerException here rather than
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideDisambiguateDomain());
  }
}
