/*
 * Builds a BtPrefs from a BtDao and a BluetoothManager. get() resolves both through their
 * providers and passes them, with the module, to the static provideBtPrefs. That method calls
 * HoundModule.provideBtPrefs and rejects null.
 */
package com.landarix.android.two.graph;

import android.bluetooth.BluetoothManager;

import com.landarix.android.two.bluetooth.BtPrefs;
import com.landarix.android.two.bluetooth.db.BtDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideBtPrefsFactory implements Factory<BtPrefs> {
  private final HoundModule module;

  private final Provider<BtDao> btDaoProvider;

  private final Provider<BluetoothManager> bluetoothManagerProvider;

  public HoundModule_ProvideBtPrefsFactory(HoundModule module, Provider<BtDao> btDaoProvider,
      Provider<BluetoothManager> bluetoothManagerProvider) {
    this.module = module;
    this.btDaoProvider = btDaoProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
  }

  @Override
  public BtPrefs get() {
    return provideBtPrefs(module, btDaoProvider.get(), bluetoothManagerProvider.get());
  }

  public static HoundModule_ProvideBtPrefsFactory create(HoundModule module,
      Provider<BtDao> btDaoProvider, Provider<BluetoothManager> bluetoothManagerProvider) {
    return new HoundModule_ProvideBtPrefsFactory(module, btDaoProvider, bluetoothManagerProvider);
  }

  public static BtPrefs provideBtPrefs(HoundModule instance, BtDao btDao,
      BluetoothManager bluetoothManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideBtPrefs(btDao, bluetoothManager));
  }
}
