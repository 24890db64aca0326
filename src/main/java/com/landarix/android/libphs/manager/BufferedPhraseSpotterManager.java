/*
 * Wraps the audio stream in one CaptureAndPrependInputStream and passes that same object to
 * PhraseSpotterManager as its source. It keeps a reference so subclasses can cut audio from
 * exactly the stream being read. The two paddings are plain byte counts, zero until set, which
 * subclasses read when turning a phrase into a byte range.
 */
package com.landarix.android.libphs.manager;

import com.landarix.android.libphs.utility.CaptureAndPrependInputStream;

import java.io.InputStream;

/**
 * A {@link PhraseSpotterManager} that keeps the latest audio it read, so that the audio of a
 * spotted phrase (with some padding before and after it) can be cut out or replayed.
 */
public class BufferedPhraseSpotterManager extends PhraseSpotterManager {

    private final CaptureAndPrependInputStream inputStream;
    private int bytesPaddingStart;
    private int bytesPaddingEnd;

    /**
     * @param bufferSize bytes of the latest audio kept
     */
    public BufferedPhraseSpotterManager(PhraseSpotterCore phraseSpotter, InputStream audioIs, int bufferSize) {
        this(phraseSpotter, new CaptureAndPrependInputStream(audioIs, bufferSize));
    }

    /**
     * Private, so the wrapper given to the parent and the one kept here are always the same
     * object.
     */
    private BufferedPhraseSpotterManager(PhraseSpotterCore phraseSpotter, CaptureAndPrependInputStream is) {
        super(phraseSpotter, is);
        this.inputStream = is;
    }

    /** The stream the manager reads: the audio, with the kept part replayable. */
    protected CaptureAndPrependInputStream getInputStream() {
        return inputStream;
    }

    public int getBytesPaddingStart() {
        return bytesPaddingStart;
    }

    /** Bytes of audio before the phrase's onset to include with it. */
    public void setBytesPaddingStart(int bytesPaddingStart) {
        this.bytesPaddingStart = bytesPaddingStart;
    }

    public int getBytesPaddingEnd() {
        return bytesPaddingEnd;
    }

    /** Bytes of audio before the phrase's offset to leave out of it. */
    public void setBytesPaddingEnd(int bytesPaddingEnd) {
        this.bytesPaddingEnd = bytesPaddingEnd;
    }

    /**
     * Sets the start padding, then the end padding; neither value is checked.
     */
    public void setBytesPadding(int bytesPaddingStart, int bytesPaddingEnd) {
        setBytesPaddingStart(bytesPaddingStart);
        setBytesPaddingEnd(bytesPaddingEnd);
    }
}
