/*
 * Dagger module whose three provides methods build a new CarManifestProvider, a new
 * ShortcutsProvider and a new ExperienceSessionListener that receives both. None of the methods
 * carries a scope, so each request builds fresh objects.
 */
package com.landarix.android.two.experience;

import com.landarix.android.two.experience.incar.data.CarManifestProvider;
import com.landarix.android.two.experience.shortcuts.data.ShortcutsProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class ExperienceModule {

    @Provides
    CarManifestProvider provideCarManifestProvider() {
        return new CarManifestProvider();
    }

    @Provides
    ShortcutsProvider provideShortcutsProvider() {
        return new ShortcutsProvider();
    }

    @Provides
    ExperienceSessionListener provideExperienceSessionListener(CarManifestProvider carManifestProvider, ShortcutsProvider shortcutsProvider) {
        return new ExperienceSessionListener(carManifestProvider, shortcutsProvider);
    }
}
