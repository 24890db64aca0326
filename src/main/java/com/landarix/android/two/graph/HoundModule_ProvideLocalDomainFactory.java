/*
 * Assembles a LocalDomain from three graph values: a LocalCommandResponse, a LocalBinder and a
 * LocalListItemBinder. get() resolves each provider and passes the results to
 * HoundModule.provideLocalDomain through the static method, which rejects null. The providers are
 * only stored when the factory is built, so the dependencies are created lazily.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.local.LocalDomain;
import com.landarix.android.domain.local.binder.LocalBinder;
import com.landarix.android.domain.local.binder.LocalListItemBinder;
import com.landarix.android.domain.local.convoresponse.LocalCommandResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideLocalDomainFactory implements Factory<LocalDomain> {
  private final HoundModule module;

  /**
   * This provider and the two below are each queried once per get(). Whether they return shared
   * instances depends on their own bindings.
   */
  private final Provider<LocalCommandResponse> commandResponseProvider;

  private final Provider<LocalBinder> binderProvider;

  private final Provider<LocalListItemBinder> listItemBinderProvider;

  public HoundModule_ProvideLocalDomainFactory(
      HoundModule module,
      Provider<LocalCommandResponse> commandResponseProvider,
      Provider<LocalBinder> binderProvider,
      Provider<LocalListItemBinder> listItemBinderProvider) {
    this.module = module;
    this.commandResponseProvider = commandResponseProvider;
    this.binderProvider = binderProvider;
    this.listItemBinderProvider = listItemBinderProvider;
  }

  @Override
  public LocalDomain get() {
    // The arguments resolve in order: command response, then binder, then list item binder.
    // Nothing is cached, so a second get() resolves all three again.
    return provideLocalDomain(
        module,
        commandResponseProvider.get(),
        binderProvider.get(),
        listItemBinderProvider.get());
  }

  public static HoundModule_ProvideLocalDomainFactory create(
      HoundModule module,
      Provider<LocalCommandResponse> commandResponseProvider,
      Provider<LocalBinder> binderProvider,
      Provider<LocalListItemBinder> listItemBinderProvider) {
    return new HoundModule_ProvideLocalDomainFactory(
        module, commandResponseProvider, binderProvider, listItemBinderProvider);
  }

  public static LocalDomain provideLocalDomain(
      HoundModule instance,
      LocalCommandResponse commandResponse,
      LocalBinder binder,
      LocalListItemBinder listItemBinder) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideLocalDomain(commandResponse, binder, listItemBinder));
  }
}
