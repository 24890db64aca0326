/*
 * Supplies a PerfMonitor from AppModule.providePerfMonitor, which takes no dependencies, so the
 * factory holds only the module.
 */
package com.landarix.android.appcommon.app;

import com.landarix.android.appcommon.logging.PerfMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePerfMonitorFactory implements Factory<PerfMonitor> {
  private final AppModule module;

  public AppModule_ProvidePerfMonitorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PerfMonitor get() {
    // Keeps no instance, so each get() invokes the module method again; a null result throws a
    // NullPointerException.
    return providePerfMonitor(module);
  }

  public static AppModule_ProvidePerfMonitorFactory create(AppModule module) {
    return new AppModule_ProvidePerfMonitorFactory(module);
  }

  public static PerfMonitor providePerfMonitor(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePerfMonitor());
  }
}
