/*
 * Builds a PipManager from a BtHound, a HoundPlayerX and a HoundPlayerXNav, each pulled from its
 * own provider and passed to HoundModule.getPipManager. Nothing is cached, so each get() resolves
 * all three inputs again and calls the module once.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.bluetooth.BtHound;
import com.landarix.android.two.pip.PipManager;
import com.landarix.android.two.playerx.HoundPlayerX;
import com.landarix.android.two.playerx.HoundPlayerXNav;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_GetPipManagerFactory implements Factory<PipManager> {
  private final HoundModule module;

  private final Provider<BtHound> btHoundProvider;

  private final Provider<HoundPlayerX> playerXProvider;

  private final Provider<HoundPlayerXNav> houndPlayerXNavProvider;

  /**
   * Only stores the three providers; none is called or null-checked here, so a null provider fails
   * only when get() runs.
   */
  public HoundModule_GetPipManagerFactory(HoundModule module, Provider<BtHound> btHoundProvider,
      Provider<HoundPlayerX> playerXProvider,
      Provider<HoundPlayerXNav> houndPlayerXNavProvider) {
    this.module = module;
    this.btHoundProvider = btHoundProvider;
    this.playerXProvider = playerXProvider;
    this.houndPlayerXNavProvider = houndPlayerXNavProvider;
  }

  @Override
  public PipManager get() {
    // Arguments are evaluated left to right, so btHound is resolved first, then playerX, then the
    // nav player; if any provider throws, the rest are skipped and the module is not called.
    return getPipManager(module, btHoundProvider.get(), playerXProvider.get(), houndPlayerXNavProvider.get());
  }

  public static HoundModule_GetPipManagerFactory create(HoundModule module,
      Provider<BtHound> btHoundProvider, Provider<HoundPlayerX> playerXProvider,
      Provider<HoundPlayerXNav> houndPlayerXNavProvider) {
    return new HoundModule_GetPipManagerFactory(module, btHoundProvider, playerXProvider, houndPlayerXNavProvider);
  }

  /**
   * Lets callers that already hold all three inputs skip the factory, with the same null check on
   * the result.
   */
  public static PipManager getPipManager(HoundModule instance, BtHound btHound,
      HoundPlayerX playerX, HoundPlayerXNav houndPlayerXNav) {
    // A null PipManager from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.getPipManager(btHound, playerX, houndPlayerXNav));
  }
}
