/*
 * Supplies a CommandResultProcessor from the AppModule through Dagger's Factory interface. Each
 * get goes through provideInstance to the proxy method, which calls the module and throws a
 * NullPointerException carrying the given message if it returns null.
 */
package com.landarix.android.appcommon.app;

import com.landarix.android.appcommon.command.CommandResultProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCommandResultProcessorFactory implements Factory<CommandResultProcessor> {
  private final AppModule module;

  public AppModule_ProvideCommandResultProcessorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CommandResultProcessor get() {
    return provideInstance(module);
  }

  public static CommandResultProcessor provideInstance(AppModule module) {
    return proxyProvideCommandResultProcessor(module);
  }

  /**
   * Offers a static alternative to the constructor, taking the same single argument.
   */
  public static AppModule_ProvideCommandResultProcessorFactory create(AppModule module) {
    return new AppModule_ProvideCommandResultProcessorFactory(module);
  }

  public static CommandResultProcessor proxyProvideCommandResultProcessor(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideCommandResultProcessor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
