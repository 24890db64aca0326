/*
 * Assembles a UserMemoryDomain by calling HoundModule.provideUserMemoryDomain with four parts: a
 * conversation response, an annexer, a binder and a geocode API nugget annexer. Each part comes
 * from its own Provider and is read when get() runs. The first three are the types produced by the
 * convo response, annexer and binder factories in this package, and each of those factories takes
 * a UserMemoryInterceder.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.devicecontrol.command.annexer.UserMemoryAnnexer;
import com.landarix.android.domain.usermemory.UserMemoryDomain;
import com.landarix.android.domain.usermemory.binder.UserMemoryBinder;
import com.landarix.android.domain.usermemory.convoresponse.UserMemoryConvoResponse;
import com.landarix.android.two.geocode.GeocodeApiNuggetAnnexer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideUserMemoryDomainFactory
    implements Factory<UserMemoryDomain> {
  private final HoundModule module;

  private final Provider<UserMemoryConvoResponse> convoResponseProvider;

  /**
   * Provider for the annexer, whose UserMemoryAnnexer type lives in the device-control annexer
   * package, not in the user memory package.
   */
  private final Provider<UserMemoryAnnexer> annexerProvider;

  private final Provider<UserMemoryBinder> binderProvider;

  private final Provider<GeocodeApiNuggetAnnexer> geocodeApiNuggetAnnexerProvider;

  public HoundModule_ProvideUserMemoryDomainFactory(
      HoundModule module,
      Provider<UserMemoryConvoResponse> convoResponseProvider,
      Provider<UserMemoryAnnexer> annexerProvider,
      Provider<UserMemoryBinder> binderProvider,
      Provider<GeocodeApiNuggetAnnexer> geocodeApiNuggetAnnexerProvider) {
    this.module = module;
    this.convoResponseProvider = convoResponseProvider;
    this.annexerProvider = annexerProvider;
    this.binderProvider = binderProvider;
    this.geocodeApiNuggetAnnexerProvider = geocodeApiNuggetAnnexerProvider;
  }

  @Override
  public UserMemoryDomain get() {
    // The module receives convo response, annexer, binder and geocode nugget annexer in that
    // order. All four types differ, so a swapped argument would not compile.
    return provideUserMemoryDomain(
        module,
        convoResponseProvider.get(),
        annexerProvider.get(),
        binderProvider.get(),
        geocodeApiNuggetAnnexerProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same five arguments in the same order.
   */
  public static HoundModule_ProvideUserMemoryDomainFactory create(
      HoundModule module,
      Provider<UserMemoryConvoResponse> convoResponseProvider,
      Provider<UserMemoryAnnexer> annexerProvider,
      Provider<UserMemoryBinder> binderProvider,
      Provider<GeocodeApiNuggetAnnexer> geocodeApiNuggetAnnexerProvider) {
    return new HoundModule_ProvideUserMemoryDomainFactory(
        module, convoResponseProvider, annexerProvider, binderProvider, geocodeApiNuggetAnnexerProvider);
  }

  public static UserMemoryDomain provideUserMemoryDomain(
      HoundModule instance,
      UserMemoryConvoResponse convoResponse,
      UserMemoryAnnexer annexer,
      UserMemoryBinder binder,
      GeocodeApiNuggetAnnexer geocodeApiNuggetAnnexer) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideUserMemoryDomain(convoResponse, annexer, binder, geocodeApiNuggetAnnexer));
  }
}
