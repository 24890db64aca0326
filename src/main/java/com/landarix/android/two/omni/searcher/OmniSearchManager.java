/*
 * Owns the single active search and remembers the last one for replay. Each start method creates a
 * Searcher for voice, audio file or text, builds and starts it, then stores a string form of its
 * plan, conversation snapshot and request extras as a DehydratedSearch. retryLastSearch parses
 * that form back and restarts it as a text or audio file search, and voice searches replay from a
 * WAV file in the app's files directory. onCleanedUp clears the active reference.
 */
package com.landarix.android.two.omni.searcher;

import android.util.Log;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.omni.IOmniSearchCallback;
import com.landarix.android.two.search.builder.ConversationSnapshot;
import com.landarix.android.two.search.builder.RequestInfoExtras;
import com.landarix.android.two.search.plan.SearchPlan;
import com.landarix.android.two.search.plan.TextSearchPlan;
import com.landarix.android.two.search.plan.VoiceSearchPlan;

import java.io.File;

public class OmniSearchManager implements Searcher.Listener {

    private static final String LOG_TAG = "OmniSearchManager";

    /**
     * Each start call replaces it; abortActiveSearch and onCleanedUp clear it.
     */
    private Searcher activeSearcher;
    /**
     * Volatile because later snapshots are written from a background thread and read by
     * retryLastSearch.
     */
    private volatile DehydratedSearch dehydratedSearch;

    public static OmniSearchManager get() {
        return HoundApplication.getGraph2().getOmniSearchManager();
    }

    public void startNewVoiceSearch(VoiceSearchPlan searchPlan,
                                    IOmniSearchCallback callback,
                                    ConversationSnapshot conversationSnapshot,
                                    RequestInfoExtras requestInfoExtras) {

        // Order matters: build comes before start, and dehydration comes last, because
        // dehydrateActive reads the search plan from activeSearcher.
        activeSearcher = Searcher.forVoice(searchPlan, callback);
        activeSearcher.build(conversationSnapshot, requestInfoExtras);
        activeSearcher.start(false);
        dehydrateActive(conversationSnapshot, requestInfoExtras);
    }

    public void startNewAudioFileSearch(VoiceSearchPlan searchPlan,
                                        boolean wasMadeFromPhraseSpotting,
                                        File audioFile,
                                        IOmniSearchCallback callback,
                                        ConversationSnapshot conversationSnapshot,
                                        RequestInfoExtras requestInfoExtras) {

        activeSearcher = Searcher.forAudioFile(searchPlan, audioFile, callback);
        activeSearcher.build(conversationSnapshot, requestInfoExtras);
        activeSearcher.start(wasMadeFromPhraseSpotting);
        dehydrateActive(conversationSnapshot, requestInfoExtras);
    }

    public void startNewTextSearch(TextSearchPlan searchPlan,
                                   boolean wasMadeFromPhraseSpotting,
                                   IOmniSearchCallback callback,
                                   ConversationSnapshot conversationSnapshot,
                                   RequestInfoExtras requestInfoExtras) {

        activeSearcher = Searcher.forText(searchPlan, callback);
        activeSearcher.build(conversationSnapshot, requestInfoExtras);
        activeSearcher.start(wasMadeFromPhraseSpotting);
        dehydrateActive(conversationSnapshot, requestInfoExtras);
    }

    public void abortActiveSearch() {
        if (activeSearcher != null) {
            activeSearcher.abort();
            activeSearcher = null;
        }
    }

    /**
     * Returns 0 when no search is active or when the active search is not a VoiceSearcher.
     */
    public int getVoiceVolumeLevel() {
        if (activeSearcher instanceof VoiceSearcher) {
            return ((VoiceSearcher)activeSearcher).getVolumeLevel();
        } else {
            return 0;
        }
    }

    public void stopVoiceRecording() {
        if (activeSearcher instanceof VoiceSearcher) {
            ((VoiceSearcher)activeSearcher).stopRecording();
        }
    }

    public void retryLastSearch(IOmniSearchCallback callback) {
        // Null until the first search has been dehydrated.
        if (dehydratedSearch == null) {
            Log.i(LOG_TAG, "No dehydrated search. First time or aborted search");
            return;
        }

        // A replay passes true for the phrase spotting flag, whatever the first search used.
        if (dehydratedSearch.wasTextSearch) {
            startNewTextSearch(TextSearchPlan.parseAidlString(dehydratedSearch.searchPlan), true, callback,
                    ConversationSnapshot.parseAidlString(dehydratedSearch.conversationSnapshot),
                    RequestInfoExtras.parseAidlString(dehydratedSearch.requestInfoExtras));
        } else {
            // Voice and audio file searches both replay from this fixed file; if it is absent,
            // nothing starts.
            File wavFile = new File(HoundApplication.getInstance().getFilesDir(), "last_search_audio.wav");
            if (wavFile.exists()) {
                startNewAudioFileSearch(VoiceSearchPlan.parseAidlString(dehydratedSearch.searchPlan), true,
                        wavFile, callback,
                        ConversationSnapshot.parseAidlString(dehydratedSearch.conversationSnapshot),
                        RequestInfoExtras.parseAidlString(dehydratedSearch.requestInfoExtras));
            } else {
                Log.w(LOG_TAG, "We can't replay a non-existent voice search");
            }
        }
    }

    @Override
    public void onCleanedUp() {
        activeSearcher = null;
    }

    private void dehydrateActive(final ConversationSnapshot conversationSnapshot, final RequestInfoExtras requestInfoExtras) {
        // The first snapshot is taken synchronously. Later ones run on a minimum-priority thread,
        // so retryLastSearch can still see the previous search until that thread finishes.
        if (dehydratedSearch == null) {
            initDehydratedInstance(conversationSnapshot, requestInfoExtras);
        } else {
            // Read on the calling thread before the thread is created, so a later change to
            // activeSearcher cannot affect what is stored.
            final SearchPlan searchPlan = activeSearcher.getSearchPlan();
            Thread dehydrate = new Thread(new Runnable() {
                @Override
                public void run() {
                    dehydratedSearch = new DehydratedSearch(searchPlan, conversationSnapshot, requestInfoExtras);
                }
            });
            dehydrate.setPriority(Thread.MIN_PRIORITY);
            dehydrate.start();
        }
    }

    private void initDehydratedInstance(ConversationSnapshot conversationSnapshot, RequestInfoExtras requestInfoExtras) {
        // activeSearcher is read when this runs, on the calling thread.
        dehydratedSearch = new DehydratedSearch(activeSearcher.getSearchPlan(), conversationSnapshot, requestInfoExtras);
    }

    /**
     * String form of one search, made by stringifyForAidl and read back by the matching
     * parseAidlString calls in retryLastSearch.
     */
    private static final class DehydratedSearch {
        boolean wasTextSearch;
        String searchPlan;
        String conversationSnapshot;
        String requestInfoExtras;

        DehydratedSearch(SearchPlan searchPlan, ConversationSnapshot conversationSnapshot, RequestInfoExtras requestInfoExtras) {
            // Selects which plan parser a retry uses; any plan that is not a TextSearchPlan is
            // replayed as a voice plan from the audio file.
            this.wasTextSearch = searchPlan instanceof TextSearchPlan;
            this.searchPlan = searchPlan.stringifyForAidl();
            this.conversationSnapshot = conversationSnapshot.stringifyForAidl();
            this.requestInfoExtras = requestInfoExtras.stringifyForAidl();
        }
    }

}
