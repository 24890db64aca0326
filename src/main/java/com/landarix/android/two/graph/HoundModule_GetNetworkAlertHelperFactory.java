/*
 * Supplies a NetworkAlertHelper by calling HoundModule.getNetworkAlertHelper with no inputs; each
 * get() calls the module again because nothing is stored.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.alert.interactor.NetworkAlertHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_GetNetworkAlertHelperFactory implements Factory<NetworkAlertHelper> {
  private final HoundModule module;

  public HoundModule_GetNetworkAlertHelperFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public NetworkAlertHelper get() {
    return getNetworkAlertHelper(module);
  }

  public static HoundModule_GetNetworkAlertHelperFactory create(HoundModule module) {
    return new HoundModule_GetNetworkAlertHelperFactory(module);
  }

  public static NetworkAlertHelper getNetworkAlertHelper(HoundModule instance) {
    // Turns a null from the module into a NullPointerException before it reaches a requester.
    return Preconditions.checkNotNullFromProvides(instance.getNetworkAlertHelper());
  }
}
