/*
 * Dagger factory for TwoPlayerMgr that needs nothing but the module. Each get calls
 * HoundModule.provideTwoPlayerMgr anew, so any reuse of one instance has to come from scoping
 * outside this class.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.player.TwoPlayerMgr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideTwoPlayerMgrFactory implements Factory<TwoPlayerMgr> {
  private final HoundModule module;

  public HoundModule_ProvideTwoPlayerMgrFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public TwoPlayerMgr get() {
    return provideTwoPlayerMgr(module);
  }

  public static HoundModule_ProvideTwoPlayerMgrFactory create(HoundModule module) {
    return new HoundModule_ProvideTwoPlayerMgrFactory(module);
  }

  /**
   * A null result is turned into a NullPointerException by checkNotNullFromProvides.
   */
  public static TwoPlayerMgr provideTwoPlayerMgr(HoundModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideTwoPlayerMgr());
  }
}
