/*
 * Supplies a MapAlert by delegating to HoundModule.provideMapAlert. The factory holds only the
 * module and stores no instance, so every get() call goes back to the module for a fresh result.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.map.command.alert.MapAlert;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideMapAlertFactory implements Factory<MapAlert> {
  private final HoundModule module;

  public HoundModule_ProvideMapAlertFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public MapAlert get() {
    return provideMapAlert(module);
  }

  public static HoundModule_ProvideMapAlertFactory create(HoundModule module) {
    return new HoundModule_ProvideMapAlertFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null, so the null is never passed on to
   * whoever asked for the alert.
   */
  public static MapAlert provideMapAlert(HoundModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideMapAlert());
  }
}
