/*
 * Builds a Flashlight by asking the Context provider for a Context and passing it to
 * HoundModule.provideFlashlight. The instance path through get() and the static provideInstance
 * share that one flow.
 */
package com.landarix.android.two.graph;

import android.content.Context;

import com.landarix.android.domain.devicecontrol.handlers.flashlight.Flashlight;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideFlashlightFactory implements Factory<Flashlight> {
  private final HoundModule module;

  /**
   * Resolved lazily: contextProvider.get() runs only when a Flashlight is requested, not when this
   * factory is built.
   */
  private final Provider<Context> contextProvider;

  public HoundModule_ProvideFlashlightFactory(HoundModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Flashlight get() {
    return provideInstance(module, contextProvider);
  }

  public static Flashlight provideInstance(HoundModule module,
      Provider<Context> contextProvider) {
    return proxyProvideFlashlight(module, contextProvider.get());
  }

  public static HoundModule_ProvideFlashlightFactory create(HoundModule module,
      Provider<Context> contextProvider) {
    return new HoundModule_ProvideFlashlightFactory(module, contextProvider);
  }

  public static Flashlight proxyProvideFlashlight(HoundModule instance, Context context) {
    // If the module returns a null Flashlight, this line throws a NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNull(instance.provideFlashlight(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
