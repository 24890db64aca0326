/*
 * Dagger factory that supplies DateAndTimeInfo by calling provideDateAndTimeInfo on the held
 * HoundModule. get, provideInstance and proxyProvideDateAndTimeInfo form one chain of delegation.
 * Because nothing is cached, every get runs the module method again, and a null result throws.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.datetime.DateAndTimeInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideDateAndTimeInfoFactory implements Factory<DateAndTimeInfo> {
  private final HoundModule module;

  public HoundModule_ProvideDateAndTimeInfoFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public DateAndTimeInfo get() {
    return provideInstance(module);
  }

  public static DateAndTimeInfo provideInstance(HoundModule module) {
    return proxyProvideDateAndTimeInfo(module);
  }

  public static HoundModule_ProvideDateAndTimeInfoFactory create(HoundModule module) {
    return new HoundModule_ProvideDateAndTimeInfoFactory(module);
  }

  /**
   * Static so that both the factory and other generated code can call the module method with the
   * same null check.
   */
  public static DateAndTimeInfo proxyProvideDateAndTimeInfo(HoundModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDateAndTimeInfo(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
