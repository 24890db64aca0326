/*
 * Supplies an NprDomain that HoundModule builds from an NprCommandResponse, an NprBinder and an
 * NprAnnexer. Each input type is also provided by a HoundModule method with its own factory in
 * this package. The factory stores a Provider for each input and resolves all three on every
 * get(), in that order. The static provide method passes them to the module and throws a
 * NullPointerException if the domain comes back null.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.npr.NprDomain;
import com.landarix.android.domain.npr.annexer.NprAnnexer;
import com.landarix.android.domain.npr.binder.NprBinder;
import com.landarix.android.domain.npr.convoresponse.NprCommandResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideNprDomainFactory implements Factory<NprDomain> {
  private final HoundModule module;

  /**
   * Stored rather than resolved at construction, so an NprCommandResponse is created only when a
   * domain is requested.
   */
  private final Provider<NprCommandResponse> commandResponseProvider;

  private final Provider<NprBinder> binderProvider;

  private final Provider<NprAnnexer> annexerProvider;

  public HoundModule_ProvideNprDomainFactory(
      HoundModule module,
      Provider<NprCommandResponse> commandResponseProvider,
      Provider<NprBinder> binderProvider,
      Provider<NprAnnexer> annexerProvider) {
    this.module = module;
    this.commandResponseProvider = commandResponseProvider;
    this.binderProvider = binderProvider;
    this.annexerProvider = annexerProvider;
  }

  @Override
  public NprDomain get() {
    // Command response, then binder, then annexer, following Java's left-to-right argument
    // evaluation; a failure in one stops the later Providers.
    return provideNprDomain(module, commandResponseProvider.get(), binderProvider.get(), annexerProvider.get());
  }

  public static HoundModule_ProvideNprDomainFactory create(
      HoundModule module,
      Provider<NprCommandResponse> commandResponseProvider,
      Provider<NprBinder> binderProvider,
      Provider<NprAnnexer> annexerProvider) {
    return new HoundModule_ProvideNprDomainFactory(module, commandResponseProvider, binderProvider, annexerProvider);
  }

  public static NprDomain provideNprDomain(
      HoundModule instance,
      NprCommandResponse commandResponse,
      NprBinder binder,
      NprAnnexer annexer) {
    // Only the returned NprDomain is null-checked; its three parts reach the module exactly as
    // their Providers returned them.
    return Preconditions.checkNotNullFromProvides(
        instance.provideNprDomain(commandResponse, binder, annexer));
  }
}
