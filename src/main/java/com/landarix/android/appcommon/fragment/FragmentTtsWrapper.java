/*
 * Keeps a headless, retained fragment that listens to TtsSingleton and relays speech start and
 * stop events to its host activity through Callback. Events that arrive while the fragment is not
 * added are held in a single slot and replayed in the next onStart. init and initNow find the
 * fragment by DEFAULT_TAG or add a new one, and onDestroy shuts the singleton down.
 */
package com.landarix.android.appcommon.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.landarix.android.appcommon.logging.Logging;
import com.landarix.android.appcommon.tts.TtsCallback;
import com.landarix.android.appcommon.tts.TtsSingleton;

@Deprecated
public class FragmentTtsWrapper extends Fragment {

    public static interface Callback {
        void onTTSStart(int uid);
        void onTTSStop(int uid, boolean isInterrupted);
    }

    public static final String DEFAULT_TAG = "fragment_tts_wrapper";

    private static final String LOG_TAG = Logging.makeLogTag(FragmentTtsWrapper.class);
    private static final boolean LOG_DEBUG = false;

    private Callback callback;
    private State lastState;
    private int lastUid;

    /**
     * Each state maps to one callback call: START to onTTSStart, and COMPLETE or CANCEL to
     * onTTSStop with interrupted false or true.
     */
    private enum State { START, COMPLETE, CANCEL }

    private boolean speaking = false;

    public static FragmentTtsWrapper newInstance() {
        return new FragmentTtsWrapper();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching to a host that does not implement Callback fails at once instead of later in
        // deliverResult.
        if (!(activity instanceof Callback)) {
            throw new ClassCastException(activity.getClass().getName()
                    + " must be an instance of "
                    + FragmentTtsWrapper.Callback.class.getName());
        }
        callback = (Callback) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because the instance is retained, onCreate runs once per instance, so the listener is
        // added to the singleton only once across configuration changes.
        setRetainInstance(true);
        TtsSingleton.get().addListener(ttsListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Replays the buffered event to the newly attached host, then clears the slot so it is not
        // delivered twice.
        if (lastState != null) {
            deliverResult(lastUid, lastState);
            lastUid = 0;
            lastState = null;
        }
    }

    @Override
    public void onDetach() {
        // Clearing the reference avoids keeping the old activity alive while the retained instance
        // outlives it.
        callback = null;
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TtsSingleton.get().shutdown();
    }

    public static FragmentTtsWrapper init(FragmentManager fm) {
        FragmentTtsWrapper frag = (FragmentTtsWrapper) fm.findFragmentByTag(DEFAULT_TAG);
        if (frag == null) {
            frag = FragmentTtsWrapper.newInstance();
            // commit runs asynchronously, so the fragment is not findable by tag until the
            // transaction executes; initNow uses commitNow to add it before returning.
            fm.beginTransaction().add(frag, FragmentTtsWrapper.DEFAULT_TAG).commit();
        }
        return frag;
    }

    public static FragmentTtsWrapper initNow(FragmentManager fm) {
        FragmentTtsWrapper frag = (FragmentTtsWrapper) fm.findFragmentByTag(DEFAULT_TAG);
        if (frag == null) {
            frag = FragmentTtsWrapper.newInstance();
            fm.beginTransaction().add(frag, FragmentTtsWrapper.DEFAULT_TAG).commitNow();
        }
        return frag;
    }

    private void deliverResult(int uid, State state) {
        // Only one event is buffered, so a later one overwrites an earlier one. For example, START
        // then COMPLETE while detached leaves only onTTSStop(uid, false) to replay.
        if (isAdded()) {
            switch (state) {
                case START: callback.onTTSStart(uid); break;
                case COMPLETE: callback.onTTSStop(uid, false); break;
                case CANCEL: callback.onTTSStop(uid, true); break;
            }
        } else {
            // Kept until onStart, when the fragment is attached again
            lastUid = uid;
            lastState = state;
        }
    }

    /**
     * Updates the speaking flag before forwarding each event, so the flag reflects the latest
     * start or stop.
     */
    public TtsCallback ttsListener = new TtsCallback() {
        @Override
        public void onTTSStart(int uid) {
            speaking = true;
            deliverResult(uid, State.START);
        }

        @Override
        public void onTTSStop(int uid, boolean interrupted) {
            speaking = false;
            if (interrupted) {
                deliverResult(uid, State.CANCEL);
            } else {
                deliverResult(uid, State.COMPLETE);
            }
        }
    };
}
