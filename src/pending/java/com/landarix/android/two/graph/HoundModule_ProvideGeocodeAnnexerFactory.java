/*
 * Supplies a GeocodeAnnexer by resolving one GeocodeInterceder provider and passing the result to
 * provideGeocodeAnnexer on the held HoundModule. Nothing is cached here, so each get() resolves
 * the provider and calls the module again.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.map.command.annexer.GeocodeAnnexer;
import com.landarix.android.domain.map.command.annexer.GeocodeInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideGeocodeAnnexerFactory implements Factory<GeocodeAnnexer> {
  private final HoundModule module;

  private final Provider<GeocodeInterceder> intercederProvider;

  public HoundModule_ProvideGeocodeAnnexerFactory(HoundModule module, Provider<GeocodeInterceder> intercederProvider) {  
    this.module = module;
    this.intercederProvider = intercederProvider;
  }

  @Override 
  public GeocodeAnnexer get() {  
    return provideInstance(module, intercederProvider);
  }

  public static GeocodeAnnexer provideInstance(HoundModule module, Provider<GeocodeInterceder> intercederProvider) {  
    // The interceder is resolved here, on each call, not when the factory is created.
    return proxyProvideGeocodeAnnexer(module, intercederProvider.get());
  }

  public static HoundModule_ProvideGeocodeAnnexerFactory create(HoundModule module, Provider<GeocodeInterceder> intercederProvider) {  
    return new HoundModule_ProvideGeocodeAnnexerFactory(module, intercederProvider);
  }

  public static GeocodeAnnexer proxyProvideGeocodeAnnexer(HoundModule instance, GeocodeInterceder interceder) {  
    // A null from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNull(instance.provideGeocodeAnnexer(interceder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
