/*
 * Abstract contract for a fragment that hosts the search panel, extending the permission-aware
 * base fragment. Callers start text or voice searches from a plan object, cancel or abort them
 * with a reason, replay the last one, and query whether the panel is active or listening.
 * Text-to-speech start and stop are reported back into it so it can react while a prompt plays.
 * The enums give the panel state, replay type and abort cause; the int constants are error codes
 * for searches.
 */
package com.landarix.android.appcommon.fragment.search;

import android.view.View;

import com.landarix.android.appcommon.fragment.BasePermissionFragment;
import com.landarix.android.appcommon.search.TextSearchPlan;
import com.landarix.android.appcommon.search.VoiceSearchPlan;
import com.landarix.android.vertical.common.view.search.SearchPanelView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class FragmentSearchPanel extends BasePermissionFragment {
    /**
     * Error codes kept as distinct plain ints from 1 to 4, so callers compare them by value; a new
     * code needs a value not already used.
     */
    public static final int MICROPHONE_IN_USE = 1;
    public static final int NO_CONNECTION = 2;
    public static final int BAD_DATA = 3;
    public static final int UNKNOWN = 4;

    public enum Mode {
        IDLE,
        TEXT,
        VOICE,
        VOICE_CANCELLED,
        TEXT_CANCELLED,
        VOICE_TO_TEXT
    }

    public enum ReplayMode {
        TEXT, VOICE
    }

    public abstract void abortSearch(final AbortReason reason);

    public abstract void cancelPendingVoiceSearch();

    public abstract SearchPanelView getSearchPanel();

    public abstract View getSearchPanelButton();

    public abstract int getVoiceSearchSource();

    public abstract boolean isActive();

    public abstract boolean isListening();

    public abstract void onTTSStart();

    public abstract void onTTSStop(boolean promptPlayed);

    public abstract void setAbortButtonVisible(boolean shouldShow);

    public abstract void startVoiceSearch(VoiceSearchPlan searchPlan);

    public enum AbortReason {
        BACK_BUTTON,
        APP_BACKGROUNDED,
        NO_INTERNET,
        CANCEL_BUTTON,
        UNKNOWN
    }

    public abstract void replayLastSearch();

    public abstract void startTextSearch(TextSearchPlan searchPlan);

    /**
     * Source retention means the annotation is dropped at compile time and cannot be read by
     * reflection at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SearchError {}
}
