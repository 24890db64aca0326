/*
 * Keeps at most one active Searcher and starts voice, audio-file or text searches, each replacing
 * the reference to the previous one. Every start runs build, then start, then dehydrateActive.
 * dehydrateActive turns the plan, conversation snapshot and extras into strings on a background
 * thread, so retryLastSearch can rebuild them. A retry replays a text search as text, and a voice
 * search from the last-search audio file. As a Searcher.Listener, onCleanedUp drops the active
 * reference.
 */
package com.landarix.android.appcommon.omnihound.searcher;

import android.content.Context;
import android.util.Log;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.omnihound.IOmniSearchCallback;
import com.landarix.android.appcommon.search.ConversationSnapshot;
import com.landarix.android.appcommon.search.RequestInfoExtras;
import com.landarix.android.appcommon.search.SearchPlan;
import com.landarix.android.appcommon.search.TextSearchPlan;
import com.landarix.android.appcommon.search.VoiceSearchPlan;

import java.io.File;

public class OmniSearchManager implements Searcher.Listener
{

    private static final String LOG_TAG = "OmniSearchManager";

    private Searcher activeSearcher;

    public static OmniSearchManager get()
    {
        // Returns the instance held by the application object graph.
        return HoundApplication.getGraph().getOmniSearcher();
    }

    //========================================
    //              OMNI-HOUND interface
    //========================================

    public void startNewVoiceSearch(VoiceSearchPlan searchPlan,
                                    IOmniSearchCallback searchCallback,
                                    ConversationSnapshot conversationSnapshot,
                                    RequestInfoExtras requestInfoExtras)
    {
        // The order matters: build prepares the request before start, and dehydrateActive reads
        // the plan from the new active searcher.
        activeSearcher = Searcher.forVoice(searchPlan, searchCallback);
        activeSearcher.build(conversationSnapshot, requestInfoExtras);
        activeSearcher.start();

        dehydrateActive(conversationSnapshot, requestInfoExtras);
    }

    public void startNewAudioFileSearch(VoiceSearchPlan searchPlan,
                                        File audioFile,
                                        IOmniSearchCallback searchCallback,
                                        ConversationSnapshot conversationSnapshot,
                                        RequestInfoExtras requestInfoExtras)
    {
        activeSearcher = Searcher.forAudioFile(searchPlan, audioFile, searchCallback);
        activeSearcher.build(conversationSnapshot, requestInfoExtras);
        activeSearcher.start();

        dehydrateActive(conversationSnapshot, requestInfoExtras);
    }

    public void startNewTextSearch(TextSearchPlan searchPlan,
                                   IOmniSearchCallback searchCallback,
                                   ConversationSnapshot conversationSnapshot,
                                   RequestInfoExtras requestInfoExtras)
    {
        activeSearcher = Searcher.forText(searchPlan, searchCallback);
        activeSearcher.build(conversationSnapshot, requestInfoExtras);
        activeSearcher.start();

        dehydrateActive(conversationSnapshot, requestInfoExtras);
    }

    public void abortActiveSearch()
    {
        if(activeSearcher != null)
        {
            activeSearcher.abort();
            activeSearcher = null;
            // Clearing the stored search makes retryLastSearch a no-op after an abort.
            dehydratedSearch = null;
        }
    }

    public int getVoiceVolumeLevel()
    {
        // Returns 0 when nothing is active or the active search is not a live voice search.
        if(activeSearcher == null || !(activeSearcher instanceof VoiceSearcher))
        {
            return 0;
        }

        return ((VoiceSearcher) activeSearcher).getVolumeLevel();
    }

    public void stopVoiceRecording()
    {
        if(activeSearcher == null || !(activeSearcher instanceof VoiceSearcher))
        {
            return;
        }
        ((VoiceSearcher) activeSearcher).stopRecording();
    }

    //==========================
    // Search replay stuff
    //==========================
    private volatile DehydratedSearch dehydratedSearch;

    public void retryLastSearch(final IOmniSearchCallback callback)
    {
        if(dehydratedSearch == null)
        {
            Log.i(LOG_TAG, "No dehydrated search. First time or aborted search");
            return;
        }

        // wasTextSearch selects the parser. Every other plan type is treated as voice and replayed
        // from the audio file.
        if(dehydratedSearch.wasTextSearch)
        {
            final TextSearchPlan textSearchPlan = TextSearchPlan.parseAidlString(dehydratedSearch.searchPlan);
            final ConversationSnapshot conversationSnapshot = ConversationSnapshot.parseAidlString(dehydratedSearch.conversationSnapshot);
            final RequestInfoExtras requestInfoExtras = RequestInfoExtras.parseAidlString(dehydratedSearch.requestInfoExtras);
            startNewTextSearch(textSearchPlan, callback, conversationSnapshot, requestInfoExtras);
        }
        else
        {
            final Context applicationContext = HoundApplication.getInstance();
            // Resolves to last_search_audio.wav in the app's internal files directory, the name
            // Searcher defines.
            final File lastVoiceSearchAudioFile = new File(
                    applicationContext.getFilesDir(), Searcher.LAST_SEARCH_AUDIO_FILENAME);
            if(!lastVoiceSearchAudioFile.exists())
            {
                Log.w(LOG_TAG, "We can't replay a non-existent voice search");
                return;
            }
            final VoiceSearchPlan voiceSearchPlan = VoiceSearchPlan.parseAidlString(dehydratedSearch.searchPlan);
            final ConversationSnapshot conversationSnapshot = ConversationSnapshot.parseAidlString(dehydratedSearch.conversationSnapshot);
            final RequestInfoExtras requestInfoExtras = RequestInfoExtras.parseAidlString(dehydratedSearch.requestInfoExtras);
            // This start dehydrates again, recording a voice plan. Repeated retries therefore keep
            // replaying the same file.
            startNewAudioFileSearch(voiceSearchPlan, lastVoiceSearchAudioFile, callback, conversationSnapshot, requestInfoExtras);
        }
    }


    /**
     * Holds the parts of a search as the strings produced by stringifyForAidl. The parseAidlString
     * methods turn them back into objects on retry.
     */
    private static final class DehydratedSearch
    {

        boolean wasTextSearch;
        String searchPlan;
        String conversationSnapshot;
        String requestInfoExtras;

        DehydratedSearch(SearchPlan searchPlan,
                         ConversationSnapshot conversationSnapshot,
                         RequestInfoExtras requestInfoExtras)
        {
            this.wasTextSearch = (searchPlan instanceof TextSearchPlan);
            this.searchPlan = searchPlan.stringifyForAidl();
            this.conversationSnapshot = conversationSnapshot.stringifyForAidl();
            this.requestInfoExtras = requestInfoExtras.stringifyForAidl();
        }

    }

    /**
     * Serialization runs on a low-priority background thread. The plan is read on the calling
     * thread, before the search can finish; a search aborted before the thread runs is not stored.
     */
    private void dehydrateActive(final ConversationSnapshot conversationSnapshot, final RequestInfoExtras requestInfoExtras)
    {
        final SearchPlan searchPlan = activeSearcher.getSearchPlan();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // A search that has already been cleaned up (through onCleanedUp) or aborted
                // leaves the earlier record in place. An abort has already cleared it.
                if(activeSearcher != null)
                {
                    dehydratedSearch = new DehydratedSearch(searchPlan, conversationSnapshot, requestInfoExtras);
                }
            }
        });
        // Low priority keeps the serialization from competing with the search that was just
        // started.
        thread.setPriority(Thread.MIN_PRIORITY);
        thread.start();
    }

    //========================================
    //              SEARCHER.LISTENER impl
    //========================================

    @Override
    public void onCleanedUp()
    {
        // Clears only the active reference. The dehydrated search stays available for retry.
        activeSearcher = null;
    }

}
