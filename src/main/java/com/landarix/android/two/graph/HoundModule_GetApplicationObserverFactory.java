/*
 * Supplies an ApplicationObserver by calling HoundModule.getApplicationObserver with no other
 * inputs; nothing is stored here, so every get() makes a fresh call into the module.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.ApplicationObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_GetApplicationObserverFactory implements Factory<ApplicationObserver> {
  /**
   * Must be non-null, because get() dereferences it without any check.
   */
  private final HoundModule module;

  public HoundModule_GetApplicationObserverFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public ApplicationObserver get() {
    return getApplicationObserver(module);
  }

  public static HoundModule_GetApplicationObserverFactory create(HoundModule module) {
    return new HoundModule_GetApplicationObserverFactory(module);
  }

  public static ApplicationObserver getApplicationObserver(HoundModule instance) {
    // A null from the module is turned into a NullPointerException here, so a requester never
    // receives null.
    return Preconditions.checkNotNullFromProvides(instance.getApplicationObserver());
  }
}
