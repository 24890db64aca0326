package com.landarix.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.landarix.android.R;
import com.landarix.android.two.search.OmniSearchCallback;
import com.landarix.android.two.search.plan.TextSearchPlan;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

/**
 * Music answers from the app's start: an answer with two tracks shows its list card, an artist
 * answer shows the artist's card with the artist's albums, and an answer that plays starts its
 * track: the new user picks the preview source when asked, the mini player shows, and a tap on it
 * opens the full player.
 */
@RunWith(AppRunner.class)
public class MusicAnswerTest {

    private NativeAnswer backend;

    @After
    public void stopBackEnd() {
        backend.stop();
    }

    @Test
    public void musicAnswersShowTheirCardsAndPlay() throws Exception {
        String search = "\"CommandKind\":\"MusicCommand\",\"MusicCommandKind\":\"MusicSearchCommand\","
                + "\"NativeData\":{\"MusicCommandNativeDataKind\":\"MusicSearchCommandNativeData\",";
        backend = new NativeAnswer(search + "\"SearchParameters\":{\"SearchCriteriaType\":\"SearchForTracks\"},"
                + "\"OrderToDisplay\":[\"Track\"],\"Tracks\":[{\"TrackID\":\"t2\",\"TrackName\":\"Red Song\","
                + "\"ArtistName\":\"The Band\"},{\"TrackID\":\"t3\",\"TrackName\":\"Green Song\",\"ArtistName\":\"The Band\"}]}");
        AppBoot boot = new AppBoot();
        boot.start(AppBoot.intentFor("songs by the band"), 20000, () -> NativeAnswer.shows(boot.top(), "Red Song"));
        assertTrue(AppBoot.visibleText(boot.top()).toString(), NativeAnswer.shows(boot.top(), "Red Song"));

        backend.stop();
        backend = new NativeAnswer(search + "\"SearchParameters\":{\"SearchCriteriaType\":\"SearchForArtists\"},"
                + "\"Artists\":[{\"ArtistID\":\"a1\",\"ArtistName\":\"Night Owls\",\"Albums\":[{\"AlbumID\":\"b1\","
                + "\"AlbumName\":\"First Light\"},{\"AlbumID\":\"b2\",\"AlbumName\":\"Night Drive\"}]}]}");
        OmniSearchCallback.get().performTextSearch(new TextSearchPlan.Builder(5, "night owls").setSearchFlowSource(0).build());
        boot.start(null, 20000, () -> NativeAnswer.shows(boot.top(), "First Light"));
        assertTrue(AppBoot.visibleText(boot.top()).toString(), NativeAnswer.shows(boot.top(), "Night Owls")
                && NativeAnswer.shows(boot.top(), "First Light"));

        backend.stop();
        backend = new NativeAnswer(search + "\"UserRequestedAutoPlay\":true,"
                + "\"SearchParameters\":{\"SearchCriteriaType\":\"SearchForTracks\"},\"Tracks\":[{\"TrackID\":\"t1\","
                + "\"TrackName\":\"Blue Song\",\"ArtistName\":\"The Band\",\"AudioPreviewURL\":\"http://127.0.0.1:9/p.mp3\"}]}");
        OmniSearchCallback.get().performTextSearch(new TextSearchPlan.Builder(5, "play blue song").setSearchFlowSource(0).build());
        boot.start(null, 20000, () -> find(boot.top(), "MusicPlaybackDialog") != null);
        android.app.Dialog sources = ((DialogFragment) find(boot.top(), "MusicPlaybackDialog")).getDialog();
        sources.findViewById(R.id.preview_row).performClick();
        sources.findViewById(R.id.done_button).performClick();
        boot.start(null, 3000);

        // Android hands the source screen's result to the screen that asked for it; Robolectric leaves that to the caller.
        List<Activity> started = boot.activities();
        Activity source = started.get(started.size() - 1);
        Activity hound = started.get(started.size() - 2);
        shadowOf(hound).receiveResult(source.getIntent(), shadowOf(source).getResultCode(), shadowOf(source).getResultIntent());
        boot.start(null, 10000, () -> visible(hound, "TwoFloatyPlayerFragment"));
        assertTrue(visible(hound, "TwoFloatyPlayerFragment"));

        find(hound, "TwoFloatyPlayerFragment").requireView().findViewById(R.id.playback_container_spacer).performClick();
        boot.start(null, 10000, () -> visible(hound, "HoundFullPlayerFragment"));
        assertNotNull(find(hound, "HoundFullPlayerFragment"));
        assertTrue(visible(hound, "HoundFullPlayerFragment"));
    }

    private static boolean visible(Activity activity, String name) {
        Fragment fragment = find(activity, name);
        return fragment != null && fragment.isVisible();
    }

    private static Fragment find(Activity activity, String name) {
        return activity instanceof FragmentActivity
                ? find(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), name) : null;
    }

    private static Fragment find(List<Fragment> fragments, String name) {
        for (Fragment fragment : fragments) {
            if (fragment.getClass().getSimpleName().equals(name)) {
                return fragment;
            }
            Fragment inner = find(fragment.getChildFragmentManager().getFragments(), name);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
