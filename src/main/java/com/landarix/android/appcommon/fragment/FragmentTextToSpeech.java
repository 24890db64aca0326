/*
 * Wraps a text-to-speech engine in a retained fragment with no view. It reports start, completion
 * and cancellation to the hosting activity, which must implement Callback. init finds the fragment
 * by tag or adds it, and speak and stop go straight to the wrapper. The wrapper's listener updates
 * the speaking flag and calls deliverResult. While the fragment is not added, the event is held in
 * lastState and delivered on the next onStart.
 */
package com.landarix.android.appcommon.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.landarix.android.appcommon.logging.Logging;
import com.landarix.android.appcommon.util.TextToSpeechWrapper;

public class FragmentTextToSpeech extends Fragment {
    private static final String LOG_TAG = Logging.makeLogTag(FragmentTextToSpeech.class);
    private static final boolean LOG_DEBUG = false;

    public static final String DEFAULT_TAG = "fragment_text_to_speech";

    private Callback callback;
    private TextToSpeechWrapper ttsWrapper;
    /**
     * Holds only one pending event, and a newer one overwrites it. So if START then COMPLETE
     * arrive while the fragment is not added, only COMPLETE is delivered.
     */
    private State lastState;

    private boolean speaking = false;

    public static FragmentTextToSpeech newInstance() {
       return new FragmentTextToSpeech();
    }

    public interface Callback {
        void onTTSStart();
        /**
         * stopped is true for a cancel and false for a normal completion.
         */
        void onTTSStop(final boolean stopped);
    }

    public FragmentTextToSpeech() {}

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (!(activity instanceof Callback)) {
            throw new ClassCastException(activity.getClass().getName() + " must be an instance of " + Callback.class.getName());
        }
        this.callback = (Callback) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, and with it the engine, across activity recreation. onAttach then
        // binds the new activity as the callback.
        setRetainInstance(true);
        this.ttsWrapper = new TextToSpeechWrapper(getActivity().getApplication());
        this.ttsWrapper.initialize();
        this.ttsWrapper.setOnTTSListener(ttsListener);

    }

    @Override
    public void onStart() {
        super.onStart();
        if (this.lastState != null) {
            deliverResult(this.lastState);
            this.lastState = null;
        }
    }

    public boolean speak(final String msg) {
        // True unless the wrapper returns TextToSpeech.ERROR.
        return this.ttsWrapper.speak(msg) != android.speech.tts.TextToSpeech.ERROR;
    }

    public boolean isSpeaking() {
        return this.speaking;
    }

    public void stop() {
        this.ttsWrapper.stop();
    }

    @Override
    public void onDetach() {
        this.callback = null;
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With the instance retained, this runs when the host goes away for good, not on a
        // configuration change.
        ttsWrapper.shutdown();
    }

    public static FragmentTextToSpeech init(final FragmentManager fm) {
        // Returns the fragment already added under DEFAULT_TAG when there is one, so repeated
        // calls share its engine.
        FragmentTextToSpeech frag = (FragmentTextToSpeech) fm.findFragmentByTag(DEFAULT_TAG);
        if (frag == null) {
            frag = FragmentTextToSpeech.newInstance();
            fm.beginTransaction().add(frag, DEFAULT_TAG).commit();
        }
        return frag;
    }

    public TextToSpeechWrapper.OnTTSListener ttsListener = new TextToSpeechWrapper.OnTTSListener() {

        @Override
        public void onStart() {
            speaking = true;
            deliverResult(State.START);
        }

        @Override
        public void onComplete() {
            speaking = false;
            deliverResult(State.COMPLETE);
        }

        @Override
        public void onCancel() {
            speaking = false;
            deliverResult(State.CANCEL);
        }
    };

    private void deliverResult(final State state) {
        // While the fragment is not attached, callback may be null, so the event is stored for
        // onStart instead.
        if (!isAdded()) {
            this.lastState = state;
            return;
        }
        switch(state) {
            case START:
                callback.onTTSStart();
                break;
            case COMPLETE:
                callback.onTTSStop(false);
                break;
            case CANCEL:
                callback.onTTSStop(true);
                break;
        }
    }

    private enum State {START, COMPLETE, CANCEL}
}
