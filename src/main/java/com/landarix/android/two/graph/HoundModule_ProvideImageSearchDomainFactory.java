/*
 * Assembles an ImageSearchDomain from an ImageConvoResponse and an ImageSearchBinder. get()
 * resolves both providers and passes the results to HoundModule.provideImageSearchDomain via the
 * static method, which rejects null. The providers are only stored at construction, so both
 * dependencies are resolved lazily, once per get().
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.image.ImageSearchDomain;
import com.landarix.android.domain.image.binder.ImageSearchBinder;
import com.landarix.android.domain.image.convoresponse.ImageConvoResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideImageSearchDomainFactory
    implements Factory<ImageSearchDomain> {
  private final HoundModule module;

  /**
   * Asked for a value on each get(). Sharing across calls depends on that provider's own binding.
   */
  private final Provider<ImageConvoResponse> convoResponseProvider;

  private final Provider<ImageSearchBinder> imageSearchBinderProvider;

  public HoundModule_ProvideImageSearchDomainFactory(
      HoundModule module,
      Provider<ImageConvoResponse> convoResponseProvider,
      Provider<ImageSearchBinder> imageSearchBinderProvider) {
    this.module = module;
    this.convoResponseProvider = convoResponseProvider;
    this.imageSearchBinderProvider = imageSearchBinderProvider;
  }

  @Override
  public ImageSearchDomain get() {
    // The convo response is resolved before the binder because arguments are evaluated left to
    // right.
    return provideImageSearchDomain(
        module, convoResponseProvider.get(), imageSearchBinderProvider.get());
  }

  public static HoundModule_ProvideImageSearchDomainFactory create(
      HoundModule module,
      Provider<ImageConvoResponse> convoResponseProvider,
      Provider<ImageSearchBinder> imageSearchBinderProvider) {
    return new HoundModule_ProvideImageSearchDomainFactory(
        module, convoResponseProvider, imageSearchBinderProvider);
  }

  public static ImageSearchDomain provideImageSearchDomain(
      HoundModule instance,
      ImageConvoResponse convoResponse,
      ImageSearchBinder imageSearchBinder) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideImageSearchDomain(convoResponse, imageSearchBinder));
  }
}
