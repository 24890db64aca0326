/*
 * Builds a BluetoothManager by first asking contextProvider for a Context and then passing that
 * Context to HoundModule.getBluetoothManager. Both steps run again on each get(), and no result is
 * kept between calls.
 */
package com.landarix.android.two.graph;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_GetBluetoothManagerFactory implements Factory<BluetoothManager> {
  private final HoundModule module;

  private final Provider<Context> contextProvider;

  public HoundModule_GetBluetoothManagerFactory(HoundModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothManager get() {
    // The Context is requested before the module is called, so a failure in the Context provider
    // means the module method never runs.
    return getBluetoothManager(module, contextProvider.get());
  }

  public static HoundModule_GetBluetoothManagerFactory create(HoundModule module, Provider<Context> contextProvider) {
    return new HoundModule_GetBluetoothManagerFactory(module, contextProvider);
  }

  /**
   * Lets a caller that already holds a Context skip the factory object; a null result raises
   * NullPointerException.
   */
  public static BluetoothManager getBluetoothManager(HoundModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.getBluetoothManager(context));
  }
}
