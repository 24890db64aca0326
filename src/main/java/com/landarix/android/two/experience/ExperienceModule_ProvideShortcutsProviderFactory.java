/*
 * Dagger factory that yields a ShortcutsProvider through
 * ExperienceModule.provideShortcutsProvider. get() delegates to the static helper, so both paths
 * share the same null check.
 */
package com.landarix.android.two.experience;

import com.landarix.android.two.experience.shortcuts.data.ShortcutsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExperienceModule_ProvideShortcutsProviderFactory implements Factory<ShortcutsProvider> {
  private final ExperienceModule module;

  public ExperienceModule_ProvideShortcutsProviderFactory(ExperienceModule module) {
    this.module = module;
  }

  @Override
  public ShortcutsProvider get() {
    return provideShortcutsProvider(module);
  }

  public static ExperienceModule_ProvideShortcutsProviderFactory create(ExperienceModule module) {
    return new ExperienceModule_ProvideShortcutsProviderFactory(module);
  }

  public static ShortcutsProvider provideShortcutsProvider(ExperienceModule instance) {
    // Throws a NullPointerException if the module returns null, which means the injected value is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideShortcutsProvider());
  }
}
