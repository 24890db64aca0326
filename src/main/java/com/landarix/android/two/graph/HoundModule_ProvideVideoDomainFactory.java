/*
 * Builds a VideoDomain by passing a conversation response, a video binder and a list item binder
 * to HoundModule.provideVideoDomain. The three parts are read from their providers each time get()
 * runs, and the static helper applies Dagger's non-null check to the result. The
 * VideoConvoResponse input is the type that the no-argument video convo response factory in this
 * package produces.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.video.VideoDomain;
import com.landarix.android.domain.video.binder.VideoBinder;
import com.landarix.android.domain.video.binder.VideoListItemBinder;
import com.landarix.android.domain.video.convoresponse.VideoConvoResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideVideoDomainFactory implements Factory<VideoDomain> {
  private final HoundModule module;

  private final Provider<VideoConvoResponse> videoConvoResponseProvider;

  /**
   * Provider for the main video binder, kept apart from the list item binder below; the two have
   * different types and fill different module parameters.
   */
  private final Provider<VideoBinder> videoBinderProvider;

  private final Provider<VideoListItemBinder> videoListItemBinderProvider;

  public HoundModule_ProvideVideoDomainFactory(
      HoundModule module,
      Provider<VideoConvoResponse> videoConvoResponseProvider,
      Provider<VideoBinder> videoBinderProvider,
      Provider<VideoListItemBinder> videoListItemBinderProvider) {
    this.module = module;
    this.videoConvoResponseProvider = videoConvoResponseProvider;
    this.videoBinderProvider = videoBinderProvider;
    this.videoListItemBinderProvider = videoListItemBinderProvider;
  }

  @Override
  public VideoDomain get() {
    // The providers are read in the order convo response, binder, list item binder, matching the
    // module method's parameters.
    return provideVideoDomain(
        module,
        videoConvoResponseProvider.get(),
        videoBinderProvider.get(),
        videoListItemBinderProvider.get());
  }

  /**
   * Static alternative to the constructor; it keeps the providers without reading them.
   */
  public static HoundModule_ProvideVideoDomainFactory create(
      HoundModule module,
      Provider<VideoConvoResponse> videoConvoResponseProvider,
      Provider<VideoBinder> videoBinderProvider,
      Provider<VideoListItemBinder> videoListItemBinderProvider) {
    return new HoundModule_ProvideVideoDomainFactory(
        module, videoConvoResponseProvider, videoBinderProvider, videoListItemBinderProvider);
  }

  public static VideoDomain provideVideoDomain(
      HoundModule instance,
      VideoConvoResponse videoConvoResponse,
      VideoBinder videoBinder,
      VideoListItemBinder videoListItemBinder) {
    // Throws NullPointerException if the module returns null, so consumers always get a
    // VideoDomain.
    return Preconditions.checkNotNullFromProvides(
        instance.provideVideoDomain(videoConvoResponse, videoBinder, videoListItemBinder));
  }
}
