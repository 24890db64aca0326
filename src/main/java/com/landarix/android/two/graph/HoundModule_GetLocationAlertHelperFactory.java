/*
 * Supplies a LocationAlertHelper by calling HoundModule.getLocationAlertHelper with no inputs;
 * every get() calls the module again because this class stores nothing.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.alert.interactor.LocationAlertHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_GetLocationAlertHelperFactory implements Factory<LocationAlertHelper> {
  private final HoundModule module;

  public HoundModule_GetLocationAlertHelperFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public LocationAlertHelper get() {
    return getLocationAlertHelper(module);
  }

  public static HoundModule_GetLocationAlertHelperFactory create(HoundModule module) {
    return new HoundModule_GetLocationAlertHelperFactory(module);
  }

  public static LocationAlertHelper getLocationAlertHelper(HoundModule instance) {
    // Turns a null from the module into a NullPointerException so no null helper is handed out.
    return Preconditions.checkNotNullFromProvides(instance.getLocationAlertHelper());
  }
}
