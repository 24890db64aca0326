/*
 * Sets the song-playback preference to a known provider and then to a name it does not recognize.
 * It checks that the value kept for Firestore is still the first one.
 */
package com.landarix.android.two.auth.preferences;

import static org.junit.Assert.assertEquals;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.start.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** A music provider saved in the user's Firestore settings by another app version, unknown to this one, leaves the local choice as it is. */
@RunWith(AppRunner.class)
@Config(application = HoundApplication.class)
public class FirestoreStringPrefsTest {

    @Test
    public void unknownStoredMusicProviderLeavesTheChoice() {
        // This first, recognized value gives the preference a choice that the unrecognized one
        // could overwrite.
        FirestoreStringPrefs.SONG_PLAYBACK.setClientValue("Spotify");
        FirestoreStringPrefs.SONG_PLAYBACK.setClientValue("Deezer");
        assertEquals("Spotify", FirestoreStringPrefs.SONG_PLAYBACK.getFirestoreValue());
    }
}
