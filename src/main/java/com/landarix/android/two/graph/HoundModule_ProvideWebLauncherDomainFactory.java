/*
 * Builds a WebLauncherDomain by handing a conversation response and a binder to
 * HoundModule.provideWebLauncherDomain. Both parts are read from their providers each time get()
 * runs, and the static helper rejects a null result. The two inputs are the types produced by the
 * web launcher convo response and binder factories in this package.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.weblauncher.WebLauncherDomain;
import com.landarix.android.domain.weblauncher.binder.WebLauncherBinder;
import com.landarix.android.domain.weblauncher.convoresponse.WebLauncherConvoResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideWebLauncherDomainFactory
    implements Factory<WebLauncherDomain> {
  private final HoundModule module;

  /**
   * Provider for the conversation response; in the module call its value comes before the binder.
   */
  private final Provider<WebLauncherConvoResponse> webLauncherConvoResponseProvider;

  private final Provider<WebLauncherBinder> webLauncherBinderProvider;

  public HoundModule_ProvideWebLauncherDomainFactory(
      HoundModule module,
      Provider<WebLauncherConvoResponse> webLauncherConvoResponseProvider,
      Provider<WebLauncherBinder> webLauncherBinderProvider) {
    this.module = module;
    this.webLauncherConvoResponseProvider = webLauncherConvoResponseProvider;
    this.webLauncherBinderProvider = webLauncherBinderProvider;
  }

  @Override
  public WebLauncherDomain get() {
    // Both providers are read on every call, convo response first, then binder, matching the
    // module's parameter order.
    return provideWebLauncherDomain(
        module, webLauncherConvoResponseProvider.get(), webLauncherBinderProvider.get());
  }

  /**
   * Static alternative to the constructor; it stores the providers without reading them.
   */
  public static HoundModule_ProvideWebLauncherDomainFactory create(
      HoundModule module,
      Provider<WebLauncherConvoResponse> webLauncherConvoResponseProvider,
      Provider<WebLauncherBinder> webLauncherBinderProvider) {
    return new HoundModule_ProvideWebLauncherDomainFactory(
        module, webLauncherConvoResponseProvider, webLauncherBinderProvider);
  }

  public static WebLauncherDomain provideWebLauncherDomain(
      HoundModule instance,
      WebLauncherConvoResponse webLauncherConvoResponse,
      WebLauncherBinder webLauncherBinder) {
    // Throws NullPointerException if the module returns null, so get() always yields a domain.
    return Preconditions.checkNotNullFromProvides(
        instance.provideWebLauncherDomain(webLauncherConvoResponse, webLauncherBinder));
  }
}
