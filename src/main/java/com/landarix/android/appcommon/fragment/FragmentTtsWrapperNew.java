/*
 * Keeps a headless, retained fragment that owns its own TextToSpeechWrapper, created and
 * initialized in onCreate and shut down in onDestroy. Callers reach the wrapper through getCore(),
 * and the fragment's own listener only tracks whether speech is in progress. init finds the
 * fragment by DEFAULT_TAG or adds a new one through the framework fragment manager.
 */
package com.landarix.android.appcommon.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;

import com.landarix.android.appcommon.logging.Logging;
import com.landarix.android.appcommon.tts.TextToSpeechWrapper;
import com.landarix.android.appcommon.tts.TtsCallback;

@Deprecated
public class FragmentTtsWrapperNew extends Fragment {

    public static final String DEFAULT_TAG = "hound_text_to_speech_fragment";

    private static final String LOG_TAG = Logging.makeLogTag(FragmentTtsWrapperNew.class);
    private static final boolean LOG_DEBUG = false;

    private TextToSpeechWrapper ttsWrapper;
    private State lastState;
    private int lastUid;

    private enum State { START, COMPLETE, CANCEL }

    private boolean speaking = false;

    public static FragmentTtsWrapperNew newInstance() {
        return new FragmentTtsWrapperNew();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps one wrapper alive across configuration changes instead of
        // rebuilding it for each new activity.
        setRetainInstance(true);
        // The wrapper is built on the application context, so it does not hold the activity that
        // the retained fragment outlives.
        ttsWrapper = new TextToSpeechWrapper(getActivity().getApplication());
        ttsWrapper.initialize();
        ttsWrapper.addListener(ttsListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (lastState != null) {
            lastUid = 0;
            lastState = null;
        }
    }

    /**
     * Returns null until onCreate has run, which, after init's asynchronous commit, happens only
     * once the transaction executes.
     */
    public TextToSpeechWrapper getCore() {
        return ttsWrapper;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // For a retained fragment this runs only when the host is finally destroyed, not on a
        // configuration change.
        ttsWrapper.shutdown();
    }

    public static FragmentTtsWrapperNew init(FragmentManager fm) {
        FragmentTtsWrapperNew frag = (FragmentTtsWrapperNew) fm.findFragmentByTag(DEFAULT_TAG);
        if (frag == null) {
            frag = newInstance();
            // commit is asynchronous, so a second lookup made before the transaction executes also
            // returns null and would add another instance.
            fm.beginTransaction().add(frag, FragmentTtsWrapperNew.DEFAULT_TAG).commit();
        }
        return frag;
    }

    /**
     * Records only whether speech is in progress; uid and interrupted are not used.
     */
    public TtsCallback ttsListener = new TtsCallback() {
        @Override
        public void onTTSStart(int uid) {
            speaking = true;
        }

        @Override
        public void onTTSStop(int uid, boolean interrupted) {
            speaking = false;
        }
    };

}
