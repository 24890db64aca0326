/*
 * Base class for the three search kinds, holding the remote callback, an optional cleanup listener
 * and the request id. Static factories pick the subclass. Subclasses implement build, start, abort
 * and getSearchPlan, and use shared helpers to make and save request info and to notify the
 * callback. Each safeNotify helper does nothing once the callback is null, and catches
 * RemoteException to log it rather than throw. cleanup nulls the callback, so notifications after
 * it are dropped, then tells the listener.
 */
package com.landarix.android.appcommon.omnihound.searcher;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.omnihound.IOmniSearchCallback;
import com.landarix.android.appcommon.search.AppDefaultRequestInfoFactory;
import com.landarix.android.appcommon.search.ConversationSnapshot;
import com.landarix.android.appcommon.search.MpRequestStuffer;
import com.landarix.android.appcommon.search.RequestInfoExtras;
import com.landarix.android.appcommon.search.SearchPlan;
import com.landarix.android.appcommon.search.TextSearchPlan;
import com.landarix.android.appcommon.search.VoiceSearchPlan;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.sdk.VoiceSearchInfo;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.sdk.HoundRequestInfo;

import java.io.File;

abstract class Searcher<T extends SearchPlan>
{

    /**
     * A name relative to the app's files directory. OmniSearchManager replays the file by this
     * name.
     */
    protected static final String LAST_SEARCH_AUDIO_FILENAME = "last_search_audio.wav";

    private static final String LOG_TAG = "Searcher";

    /**
     * An AIDL callback, which is why each call below can throw RemoteException.
     */
    private IOmniSearchCallback searchCallback;
    private Listener listener;
    /**
     * Set only by makeRequestInfo. It stays null when test request info is used or before build,
     * and is passed as-is to the started callbacks.
     */
    private String requestId;

    //========================================
    //              CONSTRUCTION stuff
    //========================================

    Searcher(IOmniSearchCallback searchCallback)
    {
        this.searchCallback = searchCallback;
    }

    /**
     * The factories return concrete types, so callers can reach subclass methods without casting.
     */
    static VoiceSearcher forVoice(VoiceSearchPlan voiceSearchPlan, IOmniSearchCallback searchCallback)
    {
        return new VoiceSearcher(voiceSearchPlan, searchCallback);
    }

    static AudioFileSearcher forAudioFile(VoiceSearchPlan searchPlan,
                               File audioFile,
                               IOmniSearchCallback searchCallback)
    {
        return new AudioFileSearcher(searchPlan, audioFile, searchCallback);
    }

    static TextSearcher forText(TextSearchPlan textSearchPlan, IOmniSearchCallback searchCallback)
    {
        return new TextSearcher(textSearchPlan, searchCallback);
    }

    //========================================
    //              ABSTRACT methods
    //========================================
    public abstract void build(ConversationSnapshot snapshot, RequestInfoExtras requestInfoExtras);

    public abstract void start();

    public abstract void abort();

    public abstract T getSearchPlan();

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    public void setListener(Listener listener)
    {
        this.listener = listener;
    }

    /**
     * Subclasses override this to clear their own fields and then call super. The callback is
     * nulled before the listener runs.
     */
    protected void cleanup()
    {
        searchCallback = null;
        if (listener != null)
        {
            listener.onCleanedUp();
        }
    }

    interface Listener
    {
        void onCleanedUp();
    }

    //========================================
    //              "COMMON" build stuff
    //========================================

    protected HoundRequestInfo makeTestRequestInfo()
    {
        // Returns null when the stored JSON fails to parse, so callers can fall back to
        // makeRequestInfo. Both outcomes show a toast.
        HoundRequestInfo requestInfo = null;
        try
        {
            requestInfo = HoundMapper.get().read(ConfigInterProc.get()
                    .getTestRequestInfoJson(), HoundRequestInfo.class);
            Util.showStyledToast(HoundApplication.getInstance(),
                    "Using Test RequestInfo",
                    Toast.LENGTH_SHORT);
        }
        catch (Exception e)
        {
            Util.showStyledToast(HoundApplication.getInstance(),
                    "Bad Test RequestInfo - falling back to standard RequestInfo",
                    Toast.LENGTH_LONG);
        }
        return requestInfo;
    }

    protected HoundRequestInfo makeRequestInfo(final Context context,
                                               final ConversationSnapshot conversation,
                                               final RequestInfoExtras requestInfoExtras)
    {
        final HoundRequestInfo requestInfo = AppDefaultRequestInfoFactory.create(context);
        // Fills the default request info from the conversation and extras and keeps the returned
        // id for the started notifications.
        requestId = updateRequestInfo(requestInfo, conversation, requestInfoExtras);
        return requestInfo;
    }

    protected void saveRequestInfo(HoundRequestInfo requestInfo)
    {
        // The request is serialized to JSON through HoundMapper and saved to cross-process config
        // as the last request info.
        ObjectNode objectNode = HoundMapper.get().writeValueAsNode(requestInfo);
        final String requestInfoJson = objectNode.toString();
        ConfigInterProc.get().setLastRequestInfo(requestInfoJson);
    }

    //========================================
    //              "SAFE" SEARCHER-LISTENER stuff
    //========================================

    protected void safeNotifyTextSearchStarted(int searchPlanSource)
    {
        // The same null guard and RemoteException logging repeat in every safeNotify helper below.
        if(searchCallback == null)
        {
            return;
        }

        try
        {
            searchCallback.onTextSearchStarted(searchPlanSource, requestId);
        }
        catch (RemoteException e)
        {
            Log.e(LOG_TAG, "Error trying OmniSearchCallback onTextSearchStarted()");
        }
    }

    protected void safeNotifyVoiceSearchStarted(int searchPlanSource)
    {
        if(searchCallback == null)
        {
            return;
        }

        try
        {
            searchCallback.onVoiceSearchStarted(searchPlanSource, requestId);
        }
        catch (RemoteException e)
        {
            Log.e(LOG_TAG, "Error trying OmniSearchCallback onVoiceSearchStarted()");
        }
    }

    protected void safeNotifySearchPanelActivate(boolean enable)
    {
        if (searchCallback == null)
        {
            return;
        }

        try
        {
            // Tells the callback whether the search panel should be active.
            searchCallback.onSearchActivate(enable);
        }
        catch (RemoteException e)
        {
            Log.e(LOG_TAG, "Error trying OmniSearchCallback search" +
                    " activated()");
        }
    }

    protected void safeNotifySearchStartError(int errorValue)
    {
        if(searchCallback == null)
        {
            return;
        }

        try
        {
            searchCallback.onSearchError(errorValue);
        }
        catch (RemoteException e)
        {
            Log.e(LOG_TAG, "Error trying to notify OmniSearchCallback of error");
        }
    }

    protected void safeNotifySearchProcessing(boolean ended,
                                              String partialTranscription)
    {
        if (searchCallback == null)
        {
            return;
        }

        try
        {
            searchCallback.onSearchProcessing(ended,
                    partialTranscription);
        }
        catch (RemoteException e)
        {
            Log.e(LOG_TAG, "Error trying OmniSearchCallback search" +
                    " listening");
        }
    }

    protected void safeNotifyVoiceSearchCompleted(VoiceSearchPlan searchPlan, VoiceSearchInfo searchInfo)
    {
        if (searchCallback == null)
        {
            return;
        }

        try
        {
            // A missing VAD source is sent as an empty string, because calling name() on null
            // would throw. The plan crosses the process boundary as its stringifyForAidl form.
            searchCallback.onVoiceSearchCompleted(
                    searchPlan.stringifyForAidl(),
                    searchInfo.getVadSource() == null ? "" : searchInfo.getVadSource().name(),
                    searchInfo.getRecordingEndTime(),
                    searchInfo.getParseDuration());
        }
        catch (RemoteException e)
        {
            Log.e(LOG_TAG, "Error trying OmniSearchCallback search" +
                    " complete()");
        }
    }

    protected void safeNotifyTextSearchCompleted(TextSearchPlan searchPlan, VoiceSearchInfo sdkResult)
    {
        if (searchCallback == null)
        {
            return;
        }

        try
        {
            // Sends the same four values as the voice variant, taken here from the sdkResult
            // argument.
            searchCallback.onTextSearchCompleted(
                    searchPlan.stringifyForAidl(),
                    sdkResult.getVadSource() == null ? "" : sdkResult.getVadSource().name(),
                    sdkResult.getRecordingEndTime(),
                    sdkResult.getParseDuration());
        }
        catch (RemoteException e)
        {
            Log.e(LOG_TAG, "Error trying OmniSearchCallback search" +
                    " complete()");
        }
    }

    protected void safeNotifySearchAborted(boolean stoppedByUser)
    {
        if (searchCallback == null)
        {
            return;
        }

        try
        {
            // The flag is forwarded as given by the subclass.
            searchCallback.onSearchAborted(stoppedByUser);
        }
        catch (RemoteException e)
        {
            Log.e(LOG_TAG, "Error trying OmniSearchCallback search" +
                    " deactivated()");
        }
    }

    //========================================
    //              private stuff
    //========================================

    private String updateRequestInfo(final HoundRequestInfo requestInfo,
                                     final ConversationSnapshot conversation,
                                     final RequestInfoExtras extras)
    {
        // The returned string becomes requestId. The requestInfo passed in is the same object that
        // makeRequestInfo returns.
        return MpRequestStuffer.get().fill(requestInfo, conversation, extras);
    }


}
