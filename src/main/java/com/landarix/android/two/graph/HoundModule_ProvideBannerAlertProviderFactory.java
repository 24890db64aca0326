/*
 * Supplies a BannerAlertManager by calling HoundModule.provideBannerAlertProvider, which takes no
 * dependencies. get, provideInstance and proxyProvideBannerAlertProvider form a straight chain,
 * and the last step throws a NullPointerException if the module returns null.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.alert.BannerAlertManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideBannerAlertProviderFactory
    implements Factory<BannerAlertManager> {
  private final HoundModule module;

  public HoundModule_ProvideBannerAlertProviderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public BannerAlertManager get() {
    return provideInstance(module);
  }

  public static BannerAlertManager provideInstance(HoundModule module) {
    return proxyProvideBannerAlertProvider(module);
  }

  public static HoundModule_ProvideBannerAlertProviderFactory create(HoundModule module) {
    return new HoundModule_ProvideBannerAlertProviderFactory(module);
  }

  /**
   * Runs on every get(); nothing is stored here, so any reuse of the manager depends on the module
   * method.
   */
  public static BannerAlertManager proxyProvideBannerAlertProvider(HoundModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBannerAlertProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
