/*
 * Assembles a LocalPlacesQueriesDomain from a LocalPlacesConvoResponse, an LpqResultBinder and an
 * LpqListItemBinder. get() resolves the three providers and passes their values to
 * HoundModule.provideLocalPlacesQueriesDomain through the static method, which rejects a null
 * result. The constructor only stores the providers, so no dependency is created until a value is
 * requested.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.lpq.LocalPlacesConvoResponse;
import com.landarix.android.domain.lpq.LocalPlacesQueriesDomain;
import com.landarix.android.domain.lpq.LpqListItemBinder;
import com.landarix.android.domain.lpq.LpqResultBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideLocalPlacesQueriesDomainFactory
    implements Factory<LocalPlacesQueriesDomain> {
  private final HoundModule module;

  /**
   * Each of the three providers is queried once per get(). Any reuse of instances comes from the
   * providers' own bindings, not from this factory.
   */
  private final Provider<LocalPlacesConvoResponse> localPlacesConvoResponseProvider;

  /**
   * Despite its name, this provider supplies an LpqResultBinder, and that value becomes the
   * lpqBinder argument of the module method.
   */
  private final Provider<LpqResultBinder> lpqBinderProvider;

  private final Provider<LpqListItemBinder> lpqListItemBinderProvider;

  public HoundModule_ProvideLocalPlacesQueriesDomainFactory(
      HoundModule module,
      Provider<LocalPlacesConvoResponse> localPlacesConvoResponseProvider,
      Provider<LpqResultBinder> lpqBinderProvider,
      Provider<LpqListItemBinder> lpqListItemBinderProvider) {
    this.module = module;
    this.localPlacesConvoResponseProvider = localPlacesConvoResponseProvider;
    this.lpqBinderProvider = lpqBinderProvider;
    this.lpqListItemBinderProvider = lpqListItemBinderProvider;
  }

  @Override
  public LocalPlacesQueriesDomain get() {
    // Arguments resolve left to right: convo response, result binder, then list item binder. Every
    // get() repeats all three lookups and the module call.
    return provideLocalPlacesQueriesDomain(
        module,
        localPlacesConvoResponseProvider.get(),
        lpqBinderProvider.get(),
        lpqListItemBinderProvider.get());
  }

  public static HoundModule_ProvideLocalPlacesQueriesDomainFactory create(
      HoundModule module,
      Provider<LocalPlacesConvoResponse> localPlacesConvoResponseProvider,
      Provider<LpqResultBinder> lpqBinderProvider,
      Provider<LpqListItemBinder> lpqListItemBinderProvider) {
    return new HoundModule_ProvideLocalPlacesQueriesDomainFactory(
        module,
        localPlacesConvoResponseProvider,
        lpqBinderProvider,
        lpqListItemBinderProvider);
  }

  public static LocalPlacesQueriesDomain provideLocalPlacesQueriesDomain(
      HoundModule instance,
      LocalPlacesConvoResponse localPlacesConvoResponse,
      LpqResultBinder lpqBinder,
      LpqListItemBinder lpqListItemBinder) {
    // A null return from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideLocalPlacesQueriesDomain(
            localPlacesConvoResponse, lpqBinder, lpqListItemBinder));
  }
}
