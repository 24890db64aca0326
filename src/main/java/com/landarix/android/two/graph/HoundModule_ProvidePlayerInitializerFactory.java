/*
 * Dagger factory that builds a PlayerInitializer by pulling an Application, a PlayerPlatform and a
 * FirestoreAuthPrefListener from their providers and passing them to
 * HoundModule.providePlayerInitializer. The instance path (create, then get) resolves dependencies
 * at call time, while the static providePlayerInitializer accepts values that are already
 * resolved. Nothing is cached here, so each get call invokes the module method again.
 */
package com.landarix.android.two.graph;

import android.app.Application;

import com.landarix.android.two.auth.FirestoreAuthPrefListener;
import com.landarix.android.two.player.init.PlayerInitializer;
import com.landarix.android.two.player.init.PlayerPlatform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvidePlayerInitializerFactory implements Factory<PlayerInitializer> {
  private final HoundModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<PlayerPlatform> playerPlatformProvider;

  private final Provider<FirestoreAuthPrefListener> prefListenerProvider;

  public HoundModule_ProvidePlayerInitializerFactory(HoundModule module,
      Provider<Application> applicationProvider,
      Provider<PlayerPlatform> playerPlatformProvider,
      Provider<FirestoreAuthPrefListener> prefListenerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.playerPlatformProvider = playerPlatformProvider;
    this.prefListenerProvider = prefListenerProvider;
  }

  /**
   * Providers are queried in argument order on every call: application first, then platform, then
   * listener.
   */
  @Override
  public PlayerInitializer get() {
    return providePlayerInitializer(module, applicationProvider.get(), playerPlatformProvider.get(), prefListenerProvider.get());
  }

  public static HoundModule_ProvidePlayerInitializerFactory create(HoundModule module,
      Provider<Application> applicationProvider,
      Provider<PlayerPlatform> playerPlatformProvider,
      Provider<FirestoreAuthPrefListener> prefListenerProvider) {
    return new HoundModule_ProvidePlayerInitializerFactory(module, applicationProvider, playerPlatformProvider, prefListenerProvider);
  }

  /**
   * A null from the module method is rejected with a NullPointerException by
   * checkNotNullFromProvides rather than being handed to consumers.
   */
  public static PlayerInitializer providePlayerInitializer(HoundModule module,
      Application application, PlayerPlatform playerPlatform,
      FirestoreAuthPrefListener prefListener) {
    return Preconditions.checkNotNullFromProvides(module.providePlayerInitializer(application, playerPlatform, prefListener));
  }
}
