/*
 * Forwards each of Glide's configuration callbacks to a single HoundAppGlideModule created in the
 * constructor. Options, component registration and the manifest parsing choice therefore all
 * follow that module. No manifest module is excluded, and each call to getRequestManagerFactory
 * builds a fresh GeneratedRequestManagerFactory.
 */
package com.bumptech.glide;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.landarix.android.appcommon.image.HoundAppGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * Generated-for-the-app glue (as Glide's annotation processor writes it): Glide finds this class
 * by name and runs the app's {@link HoundAppGlideModule} through it, and its request manager
 * factory makes the app's typed GlideRequests.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final HoundAppGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new HoundAppGlideModule();
    // The discovery message is written only when the "Glide" log tag is enabled at debug level.
    if (Log.isLoggable("Glide", Log.DEBUG)) {
      Log.d("Glide", "Discovered AppGlideModule from annotation: com.landarix.android.appcommon.image.HoundAppGlideModule");
    }
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    // An empty set means that no module is skipped on the app module's behalf.
    return Collections.emptySet();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    return new GeneratedRequestManagerFactory();
  }
}
