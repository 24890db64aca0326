/*
 * Dagger factory that supplies BtSettings by calling provideBtSettings on the held HoundModule.
 * get delegates through provideInstance to proxyProvideBtSettings, and nothing is cached, so each
 * call runs the module method again. A null result throws through Preconditions.checkNotNull.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.audio.bluetooth.settings.BtSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideBtSettingsFactory implements Factory<BtSettings> {
  /**
   * The module instance whose provider method produces each value.
   */
  private final HoundModule module;

  public HoundModule_ProvideBtSettingsFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public BtSettings get() {
    return provideInstance(module);
  }

  public static BtSettings provideInstance(HoundModule module) {
    return proxyProvideBtSettings(module);
  }

  public static HoundModule_ProvideBtSettingsFactory create(HoundModule module) {
    return new HoundModule_ProvideBtSettingsFactory(module);
  }

  public static BtSettings proxyProvideBtSettings(HoundModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBtSettings(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
