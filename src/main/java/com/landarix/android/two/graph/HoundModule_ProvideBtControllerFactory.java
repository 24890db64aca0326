/*
 * Builds a BtController from an AudioManager, a BluetoothManager and a BtHound. Each comes from a
 * Provider stored at construction, and get() hands all three, with the module, to the static
 * provideBtController. That method calls HoundModule.provideBtController and rejects a null
 * result. No dependency is resolved until get() runs.
 */
package com.landarix.android.two.graph;

import android.bluetooth.BluetoothManager;
import android.media.AudioManager;

import com.landarix.android.two.bluetooth.BtController;
import com.landarix.android.two.bluetooth.BtHound;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideBtControllerFactory implements Factory<BtController> {
  private final HoundModule module;

  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<BluetoothManager> bluetoothManagerProvider;

  private final Provider<BtHound> btHoundProvider;

  public HoundModule_ProvideBtControllerFactory(HoundModule module,
      Provider<AudioManager> audioManagerProvider,
      Provider<BluetoothManager> bluetoothManagerProvider,
      Provider<BtHound> btHoundProvider) {
    this.module = module;
    this.audioManagerProvider = audioManagerProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.btHoundProvider = btHoundProvider;
  }

  @Override
  public BtController get() {
    return provideBtController(module, audioManagerProvider.get(), bluetoothManagerProvider.get(), btHoundProvider.get());
  }

  public static HoundModule_ProvideBtControllerFactory create(HoundModule module,
      Provider<AudioManager> audioManagerProvider,
      Provider<BluetoothManager> bluetoothManagerProvider,
      Provider<BtHound> btHoundProvider) {
    return new HoundModule_ProvideBtControllerFactory(module, audioManagerProvider, bluetoothManagerProvider, btHoundProvider);
  }

  public static BtController provideBtController(HoundModule instance, AudioManager audioManager,
      BluetoothManager bluetoothManager, BtHound btHound) {
    return Preconditions.checkNotNullFromProvides(instance.provideBtController(audioManager, bluetoothManager, btHound));
  }
}
