/*
 * Runs a voice search whose audio comes from a WAV file instead of a live recording. The manager
 * uses it to replay a search. build creates the request info and a VoiceSearch that reads the
 * file, and must come before start. start notifies the callback, plays the start sound and checks
 * connectivity and the forced-microphone-error setting. It then starts the search at once or after
 * the plan's delay. SearchListener relays transcripts, results, errors and aborts through
 * Searcher's safeNotify helpers. A result or an error ends in cleanup, which clears this
 * searcher's state.
 */
package com.landarix.android.appcommon.omnihound.searcher;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.widget.Toast;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.event.SearchEvent;
import com.landarix.android.appcommon.omnihound.IOmniSearchCallback;
import com.landarix.android.appcommon.omnihound.priming.OmniPrimer;
import com.landarix.android.appcommon.search.ConversationSnapshot;
import com.landarix.android.appcommon.search.RequestInfoExtras;
import com.landarix.android.appcommon.search.SearchBuilderGetter;
import com.landarix.android.appcommon.search.SearchLogger;
import com.landarix.android.appcommon.search.SearchPlan;
import com.landarix.android.appcommon.search.VoiceSearchPlan;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.sdk.VoiceSearch;
import com.landarix.android.sdk.VoiceSearchInfo;
import com.landarix.android.sdk.VoiceSearchListener;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.vertical.common.util.SoundManager;
import com.landarix.core.model.sdk.HoundRequestInfo;
import com.landarix.core.model.sdk.HoundResponse;
import com.landarix.core.model.sdk.PartialTranscript;
import com.landarix.java.audio.WavAudioInputStream;
import com.landarix.java.audio.WavHeaderUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class AudioFileSearcher extends Searcher<VoiceSearchPlan>
{

    private static final boolean LOG_DEBUG = false;
    private static final String LOG_TAG = "VoiceSearcher";
    private final VoiceSearchListener searchListener = new SearchListener();
    /**
     * Token handed to postAtTime. It identifies the delayed start runnable posted on the Handler.
     */
    private final Object runToken = new Object();

    /**
     * Null when the builder failed, after abort, and after cleanup. Both the delayed start and
     * onTranscriptionUpdate check for this.
     */
    private VoiceSearch voiceSearch;
    private File audioFile;
    private VoiceSearchPlan searchPlan;

    /**
     * Reset to false by build and passed unchanged to the abort callback.
     */
    private boolean recordingStoppedByUser;

    /**
     * Package-private; it is created through Searcher.forAudioFile.
     */
    AudioFileSearcher(VoiceSearchPlan searchPlan, File audioFile, IOmniSearchCallback searchCallback)
    {
        super(searchCallback);
        this.searchPlan = searchPlan;
        this.audioFile = audioFile;
    }

    //========================================
    //              SEARCHER stuff
    //========================================

    @Override
    public void build(ConversationSnapshot snapshot, RequestInfoExtras requestInfoExtras)
    {
        final Config config = Config.get();
        // A replayed audio file is recorded as a "voice" search type.
        config.setInitialSearchType("voice");
        // If the builder fails, ERROR_BAD_DATA has already been sent and this is null. start still
        // runs, but the start runnable skips the null search.
        voiceSearch = buildVoiceSearch(snapshot, requestInfoExtras);
        recordingStoppedByUser = false;
    }

    @Override
    public void start()
    {
        // Sent before the checks below, so the callback can receive a start followed straight away
        // by an error.
        safeNotifyVoiceSearchStarted(searchPlan.getSource());

        if(Config.get().isSoundEnabled())
        {
            SoundManager.getInstance().playSoundOnRecordStart();
        }

        if(!Util.checkConnection(HoundApplication.getInstance()))
        {
            // Error codes sent to the callback: ERROR_NO_CONNECTION here, ERROR_MICROPHONE_IN_USE
            // for a forced microphone error, ERROR_BAD_DATA when the builder fails.
            safeNotifySearchStartError(SearchPlan.ERROR_NO_CONNECTION);
            return;
        }

        if(Config.get().isMicrophoneErrorForced())
        {
            safeNotifySearchStartError(SearchPlan.ERROR_MICROPHONE_IN_USE);
            return;
        }

        executeVoiceSearch();
    }

    @Override
    public void abort()
    {
        if(voiceSearch != null)
        {
            // Nulling prevents a second abort, and later transcript updates are ignored.
            voiceSearch.abort();
            voiceSearch = null;
        }
    }

    @Override
    protected void cleanup()
    {
        // Clears this class's references first. super.cleanup then nulls the callback and notifies
        // the listener. After this, getSearchPlan returns null.
        searchPlan = null;
        voiceSearch = null;
        audioFile = null;
        super.cleanup();
    }

    @Override
    public VoiceSearchPlan getSearchPlan()
    {
        return searchPlan;
    }

    //========================================
    //              VOICE SEARCH stuff
    //========================================

    private VoiceSearch buildVoiceSearch(ConversationSnapshot conversation,
                                         RequestInfoExtras requestInfoExtras)
    {
        final Context context = HoundApplication.getInstance();

        HoundRequestInfo requestInfo;
        // With the test option on, makeTestRequestInfo is called twice, and each call parses the
        // JSON and shows its own toast. If parsing fails, it falls back to the normal request
        // info. Only that fallback path sets requestId.
        if(ConfigInterProc.get().useTestRequestInfoJson() && makeTestRequestInfo() != null)
        {
            requestInfo = makeTestRequestInfo();
        }
        else
        {
            requestInfo = makeRequestInfo(context, conversation, requestInfoExtras);
        }

        // Stored before building, so it is saved even when the build fails.
        saveRequestInfo(requestInfo);

        final VoiceSearch.Builder builder = SearchBuilderGetter.getVoiceSearchBuilder(false);
        builder.setRequestInfo(requestInfo);

        InputStream audioInputStream = null;
        try
        {
            // The header is parsed here, so a malformed file throws before the builder gets any
            // audio.
            audioInputStream = new WavAudioInputStream(new FileInputStream(audioFile), false);
        }
        catch (WavHeaderUtil.WavHeaderFactoryException wave)
        {
            audioInputStream = new ErrorInputStream();
        }
        catch (FileNotFoundException fnfe)
        {
            audioInputStream = new ErrorInputStream();
        }
        builder.setAudioSource(audioInputStream);

        if(Config.get().hasNoVoiceSearchTimeout())
        {
            // Passes 0 in place of the resource timeout when the no-timeout setting is on.
            builder.setSearchMaxDuration(0);
        }
        else
        {
            builder.setSearchMaxDuration(context.getResources()
                    .getInteger(R.integer.search_timeout));
        }

        builder.setListener(searchListener);
        try
        {
            return builder.build();
        }
        catch (Exception e)
        {
            // The exception text is shown as a toast only in test-request mode. Otherwise the
            // failure reaches the caller only as ERROR_BAD_DATA.
            if(ConfigInterProc.get().useTestRequestInfoJson())
            {
                Util.showStyledToast(HoundApplication.getInstance(), e.getMessage(),
                        Toast.LENGTH_LONG);
            }

            safeNotifySearchStartError(SearchPlan.ERROR_BAD_DATA);
            return null;
        }
    }

    private void executeVoiceSearch()
    {
        final Runnable startVoiceSearchRunnable = new Runnable()
        {
            @Override
            public void run()
            {
                // Checked when the runnable runs. A failed build, an abort or a cleanup during the
                // delay all skip the start, and a dry-run plan never starts.
                if(voiceSearch != null && !searchPlan.isDryRun())
                {
                    voiceSearch.start();
                    SearchLogger.forVoice().postSearchEventStarted();
                }
            }
        };

        if(searchPlan.getDelay() == 0)
        {
            startVoiceSearchRunnable.run();
        }
        else
        {
            // For example, a delay of 500 posts the runnable 500 ms after the current uptime. The
            // no-argument Handler binds to the calling thread's Looper, so start must run on a
            // thread that has one.
            final long startDelay = SystemClock.uptimeMillis() + searchPlan.getDelay();

            new Handler().postAtTime(startVoiceSearchRunnable, runToken, startDelay);
        }
    }

    private static class ErrorInputStream extends InputStream
    {

        @Override
        public int read() throws IOException {
            throw new IOException("Worse case scenario error only inputstream");
        }
    }

    private final class SearchListener implements VoiceSearchListener
    {

        @Override
        public void onTranscriptionUpdate(PartialTranscript partialTranscript)
        {
            if (voiceSearch == null)
            {
                return;
            }

            // Transcripts are not forwarded while the state is STATE_STARTED. In every other state
            // they go to the callback with ended set to false.
            switch (voiceSearch.getState())
            {
                case STATE_STARTED:
                    break;
                default:
                    safeNotifySearchProcessing(false, partialTranscript.getPartialTranscript());
                    break;
            }
        }

        @Override
        public void onResponse(HoundResponse houndResponse, VoiceSearchInfo info)
        {
            SearchLogger.forVoice().postSearchEventSuccess(SearchEvent.Source.VOICE, info);

            final Context applicationContext = HoundApplication.getInstance();
            final OmniPrimer okHound = OmniPrimer.get();
            // Stores the response body through OmniPrimer before the callback hears of completion.
            okHound.safeOkStoreResponse(applicationContext, info.getContentBody());

            // Must come before cleanup, which nulls both the callback and searchPlan.
            safeNotifyVoiceSearchCompleted(searchPlan, info);

            cleanup();
        }

        @Override
        public void onError(Exception e, VoiceSearchInfo info)
        {
            SearchLogger.forVoice().postSearchEventError(SearchEvent.Source.VOICE, info);

            // Turns the SDK's error type into a SearchPlan error code before it is reported.
            int errorType = SearchPlan.mapHoundifyErrorToSearchPlanError(info.getErrorType());
            safeNotifySearchStartError(errorType);
            cleanup();
        }

        @Override
        public void onAbort(VoiceSearchInfo info)
        {
            // Unlike a result or an error, an abort does not call cleanup here.
            safeNotifySearchAborted(recordingStoppedByUser);
        }

        @Override
        public void onRecordingStopped()
        {

        }

    }

}
