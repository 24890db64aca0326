/*
 * Runs one long session of music queries. The back end is replaced before each query through ask,
 * and the test waits on fragments it finds by simple name. The first query goes through the app's
 * start intent; later ones go through the text search. The main activity is captured once the
 * source screen returns, and all later player and card checks use it. The played answers go into
 * the recently played store, which lineups reads directly to check the count and sizes before the
 * recently played card is asked for.
 */
package com.landarix.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.playerx.recentlyplayed.PlayedLineup;
import com.landarix.android.two.search.OmniSearchCallback;
import com.landarix.android.two.search.plan.TextSearchPlan;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Music answers from the app's start: an answer with two tracks shows its list card, an artist
 * answer shows the artist's card with the artist's albums, and an answer that plays starts its
 * track: the new user picks the preview source when asked, the mini player shows, and a tap on it
 * opens the full player, whose previous, play and next buttons each have a height, none on
 * another. Once a two-track answer has played too, a recently played answer's card shows both
 * lineups as tiles, each with a height, one apart from the other.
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
        // The first back end is set before AppBoot starts, so the query sent at launch finds it.
        backend = new NativeAnswer(search + "\"SearchParameters\":{\"SearchCriteriaType\":\"SearchForTracks\"},"
                + "\"OrderToDisplay\":[\"Track\"],\"Tracks\":[{\"TrackID\":\"t2\",\"TrackName\":\"Red Song\","
                + "\"ArtistName\":\"The Band\"},{\"TrackID\":\"t3\",\"TrackName\":\"Green Song\",\"ArtistName\":\"The Band\"}]}");
        AppBoot boot = new AppBoot();
        // The query rides on the start intent, and the test goes on once "Red Song" appears on the
        // top screen.
        boot.start(AppBoot.intentFor("songs by the band"), 20000, () -> NativeAnswer.shows(boot.top(), "Red Song"));
        assertTrue(AppBoot.visibleText(boot.top()).toString(), NativeAnswer.shows(boot.top(), "Red Song"));

        ask("night owls", search + "\"SearchParameters\":{\"SearchCriteriaType\":\"SearchForArtists\"},"
                + "\"Artists\":[{\"ArtistID\":\"a1\",\"ArtistName\":\"Night Owls\",\"Albums\":[{\"AlbumID\":\"b1\","
                + "\"AlbumName\":\"First Light\"},{\"AlbumID\":\"b2\",\"AlbumName\":\"Night Drive\"}]}]}");
        boot.start(null, 20000, () -> NativeAnswer.shows(boot.top(), "First Light"));
        assertTrue(AppBoot.visibleText(boot.top()).toString(), NativeAnswer.shows(boot.top(), "Night Owls")
                && NativeAnswer.shows(boot.top(), "First Light"));

        // Auto-play plus a preview URL makes this an answer that plays. As a new user, the app
        // first shows the playback-source dialog.
        ask("play blue song", search + "\"UserRequestedAutoPlay\":true,"
                + "\"SearchParameters\":{\"SearchCriteriaType\":\"SearchForTracks\"},\"Tracks\":[{\"TrackID\":\"t1\","
                + "\"TrackName\":\"Blue Song\",\"ArtistName\":\"The Band\",\"AudioPreviewURL\":\"http://127.0.0.1:9/p.mp3\"}]}");
        // The dialog is found by simple name through find, which also searches child fragments.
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
        // The mini player must become visible once the main screen has the source result.
        boot.start(null, 10000, () -> visible(hound, "TwoFloatyPlayerFragment"));
        assertTrue(visible(hound, "TwoFloatyPlayerFragment"));

        // A tap on the mini player's spacer opens the full player.
        find(hound, "TwoFloatyPlayerFragment").requireView().findViewById(R.id.playback_container_spacer).performClick();
        boot.start(null, 10000, () -> visible(hound, "HoundFullPlayerFragment"));
        assertNotNull(find(hound, "HoundFullPlayerFragment"));
        assertTrue(visible(hound, "HoundFullPlayerFragment"));
        // Previous, play and next each have a height, and none lies on another.
        View player = find(hound, "HoundFullPlayerFragment").requireView();
        AppBoot.assertApart("previous, play, next", player.findViewById(R.id.previous_button),
                player.findViewById(R.id.playback_button), player.findViewById(R.id.next_button));

        // A two-track answer plays as a second lineup, kept with its tracks (the device loads its first preview).
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:9/g.mp3"), new ShadowMediaPlayer.MediaInfo(600000, 0));
        ask("play gold songs", search + "\"UserRequestedAutoPlay\":true,"
                + "\"SearchParameters\":{\"SearchCriteriaType\":\"SearchForTracks\"},\"Tracks\":[{\"TrackID\":\"t4\","
                + "\"TrackName\":\"Gold Song\",\"ArtistName\":\"The Band\",\"AudioPreviewURL\":\"http://127.0.0.1:9/g.mp3\"},"
                + "{\"TrackID\":\"t5\",\"TrackName\":\"Gray Song\",\"ArtistName\":\"The Band\",\"AudioPreviewURL\":\"http://127.0.0.1:9/h.mp3\"}]}");
        // The wait ends when the recently played store holds two lineups.
        boot.start(null, 20000, () -> lineups().size() == 2);
        // Newest first: the gold lineup with its two tracks, then the blue lineup with one.
        assertEquals(Arrays.asList(2, 1), lineups().stream().map(l -> l.playbackOrder.size()).collect(Collectors.toList()));

        // A recently played answer's card shows both as tiles, newest first (the user lets cards list 5 items; 1 by default).
        HoundApplication.getGraph().getConfig().setNumberOfSearchListItemsToDisplay(5);
        ask("what did i play", "\"CommandKind\":\"ClientMatchCommand\",\"Result\":{\"Result\":\"CHAT_RECENTLY_PLAYED\"}");
        // The wait ends when the card shows two tiles; the card is missing until then, and tiles
        // returns an empty list for it.
        boot.start(null, 20000, () -> tiles(hound).size() == 2);
        assertEquals(Arrays.asList("Gold Song", "Blue Song"), tiles(hound));
        // Each tile has a height, and the two lie apart.
        ViewGroup card = hound.findViewById(R.id.recently_played_container);
        AppBoot.assertApart("tiles", card.getChildAt(0), card.getChildAt(1));
        // Nothing may be logged under the PlayedLineup tag during the whole session.
        assertTrue(ShadowLog.getLogsForTag("PlayedLineup").isEmpty());
    }

    /** Points the app at a new local back end answering {@code fields}, then asks {@code query} by the app's text search. */
    private void ask(String query, String fields) throws Exception {
        // The previous back end is stopped before the new one is made, so only one of them answers
        // at a time.
        backend.stop();
        backend = new NativeAnswer(fields);
        OmniSearchCallback.get().performTextSearch(new TextSearchPlan.Builder(5, query).setSearchFlowSource(0).build());
    }

    /**
     * Runs the suspending getLineups on the IO dispatcher and blocks until it returns. The
     * lambda's second parameter is the continuation that the Java call passes on. An interrupt
     * while blocked is rethrown as IllegalStateException.
     */
    private static List<PlayedLineup> lineups() {
        try {
            return BuildersKt.runBlocking(Dispatchers.getIO(), (scope, done) -> HoundApplication.getGraph2().getRecentlyPlayed().getLineups(-1, done));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The titles the tiles on the recently played card show (a tile's headline is its last text, after its byline). */
    private static List<String> tiles(Activity activity) {
        List<String> out = new ArrayList<>();
        ViewGroup card = activity.findViewById(R.id.recently_played_container);
        // A missing card gives an empty list, so a wait on two tiles keeps waiting until the card
        // is built. A tile with no visible text adds "".
        for (int i = 0; card != null && i < card.getChildCount(); i++) {
            List<String> shown = AppBoot.visibleText(card.getChildAt(i));
            out.add(shown.isEmpty() ? "" : shown.get(shown.size() - 1));
        }
        return out;
    }

    /**
     * False both when the fragment is missing and when it isn't visible, so it can serve as a wait
     * condition before the player exists.
     */
    private static boolean visible(Activity activity, String name) {
        Fragment fragment = find(activity, name);
        return fragment != null && fragment.isVisible();
    }

    /**
     * A screen that isn't a FragmentActivity holds no support fragments, so the lookup returns
     * null for it.
     */
    private static Fragment find(Activity activity, String name) {
        return activity instanceof FragmentActivity
                ? find(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), name) : null;
    }

    /**
     * Depth-first search: each fragment is checked before its children, and the first match by
     * simple name wins. Returns null if nothing matches.
     */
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
