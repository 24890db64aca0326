/*
 * Assembles a CarControlDomain from a CarControlResponseSource, a CarControlBinder and a
 * CarControlResponseAssessor. Each is held as a Provider set at construction. get() resolves all
 * three and passes them, with the module, to the static provideCarControlDomain. That method calls
 * HoundModule.provideCarControlDomain and rejects null. Nothing is resolved until get() runs.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.carcontrol.command.CarControlBinder;
import com.landarix.android.two.resolver.appnative.carcontrol.command.CarControlDomain;
import com.landarix.android.two.resolver.appnative.carcontrol.command.CarControlResponseAssessor;
import com.landarix.android.two.resolver.appnative.carcontrol.command.CarControlResponseSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideCarControlDomainFactory implements Factory<CarControlDomain> {
  private final HoundModule module;

  private final Provider<CarControlResponseSource> carControlResponseSourceProvider;

  private final Provider<CarControlBinder> carControlBinderProvider;

  private final Provider<CarControlResponseAssessor> carControlResponseAssessorProvider;

  /**
   * The three providers have distinct element types, so passing them in the wrong order fails to
   * compile rather than wiring the wrong dependency.
   */
  public HoundModule_ProvideCarControlDomainFactory(HoundModule module,
      Provider<CarControlResponseSource> carControlResponseSourceProvider,
      Provider<CarControlBinder> carControlBinderProvider,
      Provider<CarControlResponseAssessor> carControlResponseAssessorProvider) {
    this.module = module;
    this.carControlResponseSourceProvider = carControlResponseSourceProvider;
    this.carControlBinderProvider = carControlBinderProvider;
    this.carControlResponseAssessorProvider = carControlResponseAssessorProvider;
  }

  @Override
  public CarControlDomain get() {
    return provideCarControlDomain(module, carControlResponseSourceProvider.get(), carControlBinderProvider.get(), carControlResponseAssessorProvider.get());
  }

  public static HoundModule_ProvideCarControlDomainFactory create(HoundModule module,
      Provider<CarControlResponseSource> carControlResponseSourceProvider,
      Provider<CarControlBinder> carControlBinderProvider,
      Provider<CarControlResponseAssessor> carControlResponseAssessorProvider) {
    return new HoundModule_ProvideCarControlDomainFactory(module, carControlResponseSourceProvider, carControlBinderProvider, carControlResponseAssessorProvider);
  }

  public static CarControlDomain provideCarControlDomain(HoundModule instance,
      CarControlResponseSource carControlResponseSource, CarControlBinder carControlBinder,
      CarControlResponseAssessor carControlResponseAssessor) {
    return Preconditions.checkNotNullFromProvides(instance.provideCarControlDomain(carControlResponseSource, carControlBinder, carControlResponseAssessor));
  }
}
