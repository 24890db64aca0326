/*
 * Builds a Flashlight for Dagger. get() obtains an Android Context from contextProvider and passes
 * it to the module's provideFlashlight, and a null result is rejected.
 */
package com.landarix.android.domain;

import android.content.Context;

import com.landarix.android.domain.devicecontrol.command.handlers.flashlight.Flashlight;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideFlashlightFactory implements Factory<Flashlight> {
  private final NativeDomainModule module;

  private final Provider<Context> contextProvider;

  public NativeDomainModule_ProvideFlashlightFactory(NativeDomainModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Flashlight get() {
    // The Context comes from the provider on each call, so this factory holds no Context between
    // calls.
    return provideFlashlight(module, contextProvider.get());
  }

  public static NativeDomainModule_ProvideFlashlightFactory create(NativeDomainModule module,
      Provider<Context> contextProvider) {
    return new NativeDomainModule_ProvideFlashlightFactory(module, contextProvider);
  }

  public static Flashlight provideFlashlight(NativeDomainModule instance, Context context) {
    // A null from provideFlashlight results in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFlashlight(context));
  }
}
