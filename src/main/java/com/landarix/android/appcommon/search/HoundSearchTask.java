package com.landarix.android.appcommon.search;

import android.os.Bundle;

import com.landarix.android.appcommon.logging.Logging;
import com.miderio.android.utils.tasks.TaskRunnable;

/**
 * An abstraction around voice searches.  Its purpose is to communicate the current state of the search to
 * the UI such that the UI can make the proper updates.  The intent is to hide the details of the search, while providing just
 * the state of the search so that the update processing can be handled by the UI.
 */
@Deprecated
public abstract class HoundSearchTask extends TaskRunnable<HoundSearchTaskResult, HoundSearchTaskProgress> {

    /**
     * Debug logging is compiled off; flipping this is the only way to enable it.
     */
    private static final boolean LOG_DEBUG = false;
    private static final String LOG_TAG = Logging.makeLogTag(HoundSearchTask.class);
    /**
     * Bundle key read by run: milliseconds to sleep before starting; zero or missing means no
     * delay.
     */
    public static final String EXTRA_START_DELAY = "start_delay";
    /**
     * Bundle key: when true the voice search is not started, but progress and waiting still
     * happen.
     */
    public static final String EXTRA_DRY_RUN = "extra_dry_run";
    /**
     * Bundle key: whether the result should be spoken; defaults to true when absent.
     */
    public static final String EXTRA_SHOULD_SPEAK = "should_speak";

    public HoundSearchTask() {

    }

    /**
     * Runs the search in the background.
     */
    @Override
    public abstract HoundSearchTaskResult run(Bundle bundle);

    /**
     * Allows you to control the search while it's running in the background.
     */
    public abstract Controls getControls();

    /**
     * The purpose of this is really just to limit what type of changes can be made to the HoundSearchTask.
     * <p/>
     * If you need additional controls, you'll need to expose a getter for them on this class, or have them passed in some other way
     */
    public static interface Controls {
        /**
         * This is to forcefully stop the recording due to some user action on the UI. e.g. the button click for the search.
         * It does not abort the search.
         */
        void stopRecording();

        /**
         * The current volume of the microphone.
         */
        int getCurrentVolume();
    }
}
