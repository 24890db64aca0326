/*
 * Dagger factory for TwoPlayerNavigator that needs only the module and calls
 * HoundModule.getTwoPlayerNavigator on every get, with no caching here.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.player.TwoPlayerNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_GetTwoPlayerNavigatorFactory implements Factory<TwoPlayerNavigator> {
  private final HoundModule module;

  public HoundModule_GetTwoPlayerNavigatorFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public TwoPlayerNavigator get() {
    return getTwoPlayerNavigator(module);
  }

  public static HoundModule_GetTwoPlayerNavigatorFactory create(HoundModule module) {
    return new HoundModule_GetTwoPlayerNavigatorFactory(module);
  }

  /**
   * Static path for callers that don't need a factory instance; it rejects a null result with a
   * NullPointerException.
   */
  public static TwoPlayerNavigator getTwoPlayerNavigator(HoundModule module) {
    return Preconditions.checkNotNullFromProvides(module.getTwoPlayerNavigator());
  }
}
