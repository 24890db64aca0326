/*
 * Assembles a CarControlClauseDomain from a CarControlClauseResponse, a CarControlClauseBinder and
 * a CarControlClauseResponseAssessor. Each comes from a Provider stored at construction. get()
 * resolves them and passes them, with the module, to the static provideCarControlClauseDomain.
 * That method calls HoundModule.provideCarControlClauseDomain and refuses a null result.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.carcontrol.clause.CarControlClauseBinder;
import com.landarix.android.two.resolver.appnative.carcontrol.clause.CarControlClauseDomain;
import com.landarix.android.two.resolver.appnative.carcontrol.clause.CarControlClauseResponse;
import com.landarix.android.two.resolver.appnative.carcontrol.clause.CarControlClauseResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideCarControlClauseDomainFactory implements Factory<CarControlClauseDomain> {
  private final HoundModule module;

  /**
   * Yields the CarControlClauseResponse that the module method takes as its first argument, its
   * response source.
   */
  private final Provider<CarControlClauseResponse> carControlResponseSourceProvider;

  /**
   * Yields the clause-level CarControlClauseBinder, the second argument to the module method.
   */
  private final Provider<CarControlClauseBinder> carControlBinderProvider;

  /**
   * Yields the CarControlClauseResponseAssessor, the third argument to the module method.
   */
  private final Provider<CarControlClauseResponseAssessor> carControlResponseAssessorProvider;

  public HoundModule_ProvideCarControlClauseDomainFactory(HoundModule module,
      Provider<CarControlClauseResponse> carControlResponseSourceProvider,
      Provider<CarControlClauseBinder> carControlBinderProvider,
      Provider<CarControlClauseResponseAssessor> carControlResponseAssessorProvider) {
    this.module = module;
    this.carControlResponseSourceProvider = carControlResponseSourceProvider;
    this.carControlBinderProvider = carControlBinderProvider;
    this.carControlResponseAssessorProvider = carControlResponseAssessorProvider;
  }

  @Override
  public CarControlClauseDomain get() {
    return provideCarControlClauseDomain(module, carControlResponseSourceProvider.get(), carControlBinderProvider.get(), carControlResponseAssessorProvider.get());
  }

  public static HoundModule_ProvideCarControlClauseDomainFactory create(
      HoundModule module,
      Provider<CarControlClauseResponse> carControlResponseSourceProvider,
      Provider<CarControlClauseBinder> carControlBinderProvider,
      Provider<CarControlClauseResponseAssessor> carControlResponseAssessorProvider) {
    return new HoundModule_ProvideCarControlClauseDomainFactory(module, carControlResponseSourceProvider, carControlBinderProvider, carControlResponseAssessorProvider);
  }

  public static CarControlClauseDomain provideCarControlClauseDomain(HoundModule instance,
      CarControlClauseResponse carControlClauseResponseSource,
      CarControlClauseBinder carControlClauseBinder,
      CarControlClauseResponseAssessor carControlClauseResponseAssessor) {
    return Preconditions.checkNotNullFromProvides(instance.provideCarControlClauseDomain(carControlClauseResponseSource, carControlClauseBinder, carControlClauseResponseAssessor));
  }
}
