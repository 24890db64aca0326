/*
 * Builds a BtHound from a BluetoothManager and a BtPrefs. get() reads both providers and passes
 * them, with the module, to the static provideBtHound. That method delegates to
 * HoundModule.provideBtHound and refuses a null result.
 */
package com.landarix.android.two.graph;

import android.bluetooth.BluetoothManager;

import com.landarix.android.two.bluetooth.BtHound;
import com.landarix.android.two.bluetooth.BtPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideBtHoundFactory implements Factory<BtHound> {
  private final HoundModule module;

  private final Provider<BluetoothManager> bluetoothManagerProvider;

  private final Provider<BtPrefs> btPrefsProvider;

  public HoundModule_ProvideBtHoundFactory(HoundModule module,
      Provider<BluetoothManager> bluetoothManagerProvider, Provider<BtPrefs> btPrefsProvider) {
    this.module = module;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.btPrefsProvider = btPrefsProvider;
  }

  @Override
  public BtHound get() {
    return provideBtHound(module, bluetoothManagerProvider.get(), btPrefsProvider.get());
  }

  public static HoundModule_ProvideBtHoundFactory create(HoundModule module,
      Provider<BluetoothManager> bluetoothManagerProvider, Provider<BtPrefs> btPrefsProvider) {
    return new HoundModule_ProvideBtHoundFactory(module, bluetoothManagerProvider, btPrefsProvider);
  }

  public static BtHound provideBtHound(HoundModule instance,
      BluetoothManager bluetoothManager, BtPrefs btPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideBtHound(bluetoothManager, btPrefs));
  }
}
