/*
 * Supplies a GeocodeInterceder by calling provideGeocodeInterceder on the held HoundModule each
 * time get() runs, with no dependencies and no cached instance.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.map.command.annexer.GeocodeInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideGeocodeIntercederFactory implements Factory<GeocodeInterceder> {
  private final HoundModule module;

  public HoundModule_ProvideGeocodeIntercederFactory(HoundModule module) {  
    this.module = module;
  }

  @Override 
  public GeocodeInterceder get() {  
    return provideInstance(module);
  }

  public static GeocodeInterceder provideInstance(HoundModule module) {  
    return proxyProvideGeocodeInterceder(module);
  }

  public static HoundModule_ProvideGeocodeIntercederFactory create(HoundModule module) {  
    return new HoundModule_ProvideGeocodeIntercederFactory(module);
  }

  public static GeocodeInterceder proxyProvideGeocodeInterceder(HoundModule instance) {  
    // A null from the module throws a NullPointerException with this message rather than being
    // returned.
    return Preconditions.checkNotNull(instance.provideGeocodeInterceder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
