/*
 * Dagger factory that supplies HotelInfo by calling provideHotelInfo on the held HoundModule.
 * Every get delegates through provideInstance to proxyProvideHotelInfo, with no caching at this
 * level. A null result from the module throws instead of being returned.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.hotel.HotelInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideHotelInfoFactory implements Factory<HotelInfo> {
  private final HoundModule module;

  public HoundModule_ProvideHotelInfoFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public HotelInfo get() {
    return provideInstance(module);
  }

  public static HotelInfo provideInstance(HoundModule module) {
    return proxyProvideHotelInfo(module);
  }

  public static HoundModule_ProvideHotelInfoFactory create(HoundModule module) {
    return new HoundModule_ProvideHotelInfoFactory(module);
  }

  public static HotelInfo proxyProvideHotelInfo(HoundModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHotelInfo(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
