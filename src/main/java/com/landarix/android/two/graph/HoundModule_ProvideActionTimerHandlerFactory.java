/*
 * Supplies an ActionTimerManager through the module's provideActionTimerHandler method. The call
 * goes either through a factory instance built by the constructor or create, or through the static
 * proxy that takes the module directly.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.search.ActionTimerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideActionTimerHandlerFactory implements Factory<ActionTimerManager> {
  private final HoundModule module;

  public HoundModule_ProvideActionTimerHandlerFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public ActionTimerManager get() {
    // Calls the module afresh on each get(); a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideActionTimerHandler());
  }

  public static HoundModule_ProvideActionTimerHandlerFactory create(HoundModule module) {
    return new HoundModule_ProvideActionTimerHandlerFactory(module);
  }

  /** Proxies {@link HoundModule#provideActionTimerHandler()}. */
  public static ActionTimerManager provideActionTimerHandler(HoundModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActionTimerHandler());
  }
}
