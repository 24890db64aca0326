/*
 * Provides the StreamingSourceSelectorDialogSubscriber from AppModule; the factory has no inputs
 * of its own and rejects a null result.
 */
package com.landarix.android.appcommon.app;

import com.landarix.android.appcommon.event.StreamingSourceSelectorDialogSubscriber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the subscriber that holds a playback request until a streaming source is chosen.
 * The component wraps it in DoubleCheck, so every caller shares one subscriber.
 */
public final class AppModule_ProvideStreamingSourceSelectorDialogSubscriberFactory
    implements Factory<StreamingSourceSelectorDialogSubscriber> {
  private final AppModule module;

  public AppModule_ProvideStreamingSourceSelectorDialogSubscriberFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public StreamingSourceSelectorDialogSubscriber get() {
    // Each call asks the module again; sharing comes only from the wrapper the component puts
    // around this factory.
    return provideStreamingSourceSelectorDialogSubscriber(module);
  }

  public static AppModule_ProvideStreamingSourceSelectorDialogSubscriberFactory create(
      AppModule module) {
    return new AppModule_ProvideStreamingSourceSelectorDialogSubscriberFactory(module);
  }

  public static StreamingSourceSelectorDialogSubscriber provideStreamingSourceSelectorDialogSubscriber(
      AppModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideStreamingSourceSelectorDialogSubscriber());
  }
}
