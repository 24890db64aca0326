/*
 * Supplies a FlightStatusAnimationInterceder from
 * HoundModule.provideFlightStatusAnimationInterceder, which takes no inputs. The convo response
 * and list binder factories in this package take this type through a Provider.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.flightstatus.interceder.FlightStatusAnimationInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideFlightStatusAnimationIntercederFactory implements Factory<FlightStatusAnimationInterceder> {
  private final HoundModule module;

  public HoundModule_ProvideFlightStatusAnimationIntercederFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public FlightStatusAnimationInterceder get() {
    return provideInstance(module);
  }

  /**
   * Static entry point that needs no factory instance. It forwards straight to the proxy, so both
   * paths share the same null check and each call asks the module again.
   */
  public static FlightStatusAnimationInterceder provideInstance(HoundModule module) {
    return proxyProvideFlightStatusAnimationInterceder(module);
  }

  public static HoundModule_ProvideFlightStatusAnimationIntercederFactory create(
      HoundModule module) {
    return new HoundModule_ProvideFlightStatusAnimationIntercederFactory(module);
  }

  public static FlightStatusAnimationInterceder proxyProvideFlightStatusAnimationInterceder(
      HoundModule instance) {
    return Preconditions.checkNotNull(instance.provideFlightStatusAnimationInterceder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
