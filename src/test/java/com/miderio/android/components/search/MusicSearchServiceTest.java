/*
 * Checks that MusicSearchService.makeStartIntent names the given service class in its component,
 * and that this class can be created the way Android creates services.
 */
package com.miderio.android.components.search;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Parcelable;

import com.miderio.serviceapi.response.MusicSearchResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A start intent reaches the app's own music search service, which Android can make. */
@RunWith(RobolectricTestRunner.class)
public class MusicSearchServiceTest {

    /**
     * Public and static with an implicit no-argument constructor, so reflection can create it. Its
     * overrides do nothing or return null, because no search runs here.
     */
    public static class AppMusicSearchService extends MusicSearchService {
        @Override
        public void liveMusicSearchAddOns(LiveMusicSearch liveMusicSearch) {
        }

        @Override
        public String saveLastSearchToDB() {
            return null;
        }

        @Override
        public Parcelable processSavedMusicSearchResponse(LiveMusicSearch liveMusicSearch, MusicSearchResponse response, MusicSearchInfo musicSearchInfo) {
            return null;
        }
    }

    @Test
    public void startIntentNamesAServiceThatCanBeMade() throws Exception {
        // The trailing arguments only build the intent; the test checks nothing but the component.
        Intent intent = MusicSearchService.makeStartIntent(RuntimeEnvironment.getApplication(), AppMusicSearchService.class, "source", "from", 10, 5, 1L);
        // Android makes the service the intent names with its no-argument constructor.
        Object service = Class.forName(intent.getComponent().getClassName()).getDeclaredConstructor().newInstance();
        // If the component named another class, or one without a usable no-argument constructor,
        // the reflection above throws or this check fails.
        assertTrue(service instanceof AppMusicSearchService);
    }
}
