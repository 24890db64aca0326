/*
 * Supplies an MpCommandHandler by calling the AppModule and checking that the result is not null.
 * get delegates to the static provideInstance, which in turn calls the proxy method.
 */
package com.landarix.android.appcommon.app;

import com.landarix.android.appcommon.search.MpCommandHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideMpCommandHandlerFactory implements Factory<MpCommandHandler> {
  private final AppModule module;

  public AppModule_ProvideMpCommandHandlerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MpCommandHandler get() {
    return provideInstance(module);
  }

  public static MpCommandHandler provideInstance(AppModule module) {
    return proxyProvideMpCommandHandler(module);
  }

  public static AppModule_ProvideMpCommandHandlerFactory create(AppModule module) {
    return new AppModule_ProvideMpCommandHandlerFactory(module);
  }

  /**
   * Throws NullPointerException with the fixed message if the module returns null, so a null never
   * reaches whoever asked for the handler.
   */
  public static MpCommandHandler proxyProvideMpCommandHandler(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideMpCommandHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
