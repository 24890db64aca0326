/*
 * Supplies a ModeResolver by calling HoundModule.provideModeResolver, which takes no inputs. get()
 * goes through provideInstance to the proxy method.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.ModeResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideModeResolverFactory implements Factory<ModeResolver> {
  /**
   * Held for the life of this factory and called on every request.
   */
  private final HoundModule module;

  public HoundModule_ProvideModeResolverFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public ModeResolver get() {
    return provideInstance(module);
  }

  public static ModeResolver provideInstance(HoundModule module) {
    return proxyProvideModeResolver(module);
  }

  public static HoundModule_ProvideModeResolverFactory create(HoundModule module) {
    return new HoundModule_ProvideModeResolverFactory(module);
  }

  public static ModeResolver proxyProvideModeResolver(HoundModule instance) {
    // If the module returns a null ModeResolver, this line raises a NullPointerException with this
    // message rather than passing null to the caller.
    return Preconditions.checkNotNull(instance.provideModeResolver(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
