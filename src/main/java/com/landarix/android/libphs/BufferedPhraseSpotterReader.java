/*
 * Builds a buffered phrase spotting manager over an audio stream and a recogniser core, by default
 * the one PhraseSpotterStream.createCore picks. setListener installs the listener twice. It is
 * wrapped by ListenerAdapterFactory as the manager's phrase listener, and also kept as it is.
 * After the manager's listener hears of a spot, handlePhraseSpotted can then pass the cut-out
 * audio to a listener of the extended interface.
 */
package com.landarix.android.libphs;

import com.landarix.android.libphs.manager.BufferedPhraseSpotterManager;
import com.landarix.android.libphs.manager.PhraseSpotterCore;
import com.landarix.android.libphs.manager.PhraseSpotterManager;

import java.io.InputStream;

/**
 * A phrase spotting reader that keeps the latest audio, so that once the phrase is spotted its
 * audio (with the padding set) is handed to the listener as well. It uses the native recogniser
 * where its library is present, else the {@link StandInPhraseSpotter}.
 */
public class BufferedPhraseSpotterReader extends BufferedPhraseSpotterManager {

    /** Bytes of the latest audio kept: 5 seconds of 16 kHz 16-bit audio. */
    public static final int CACHE_SIZE = 160000;

    public interface Listener extends PhraseSpotterReader.Listener {
        /** The audio of the phrase just spotted; called after onPhraseSpotted. */
        void onPhraseCompleted(byte[] audio);
    }

    /**
     * Volatile because setListener writes it under the lock while the posted runnable reads it on
     * the handler's thread.
     */
    private volatile PhraseSpotterReader.Listener readerListener;

    public BufferedPhraseSpotterReader(InputStream is) {
        this(is, PhraseSpotterStream.createCore());
    }

    public BufferedPhraseSpotterReader(InputStream is, PhraseSpotterCore core) {
        super(core, is, CACHE_SIZE);
    }

    /** Must be called before start(); null removes the listener. */
    public synchronized void setListener(PhraseSpotterReader.Listener listener) {
        this.readerListener = listener;
        setPhraseListener(ListenerAdapterFactory.get(listener));
    }

    @Override
    protected void handlePhraseSpotted(final PhraseSpotterCore.Phrase phrase) {
        // Sample numbers become bytes by doubling, since samples are 16-bit; onset 4800 with start
        // padding 3200 gives 12800.
        final int onsetBytes = phrase.onsetSampleNumber * 2 + getBytesPaddingStart();
        // Negated; offset 1600 with end padding 800 gives -(3200 - 800) = -2400.
        final int offsetBytes = -(phrase.offsetSampleNumber * 2 - getBytesPaddingEnd());
        final byte[] audio = getInputStream().capture(0, onsetBytes, offsetBytes);

        // Spot and audio are told in one run on the main thread, so a listener that starts the
        // next reader as the phrase is spotted already knows this one has ended.
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                final PhraseSpotterManager.Listener spotListener = getListener();
                if (spotListener != null) {
                    spotListener.onPhraseSpotted(phrase);
                }
                final PhraseSpotterReader.Listener l = readerListener;
                // A plain reader listener, or a capture that returned no audio, gets only the
                // spot.
                if (l instanceof Listener && audio != null) {
                    ((Listener) l).onPhraseCompleted(audio);
                }
            }
        });
    }
}
