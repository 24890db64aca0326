/*
 * Carries the settings for one voice search: the code of what started it, a delay, two boolean
 * flags and an optional audio InputStream. Every field can be changed through its setter after
 * construction. The one-argument constructor leaves delay at 0, both flags false and the stream
 * null, which are Java's defaults for fields. Source codes here run from 0 to 9.
 */
package com.landarix.android.appcommon.fragment.search;

import android.support.annotation.IntDef;

import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class VoiceSearchPlan {
    public static final int VOICE_ASSIST        = 0;
    public static final int MANUAL              = 1;
    public static final int AUTO_LISTEN         = 2;
    public static final int KEYWORD             = 3;
    public static final int DEBUG               = 4;
    public static final int LISTEN_NOW          = 5;
    public static final int TEXT_SEARCH         = 6;
    public static final int REPLAY              = 7;
    public static final int BARGE_IN            = 8;
    public static final int KEYWORD_OMNI_HOUND  = 9;

    @IntDef({VOICE_ASSIST, MANUAL, AUTO_LISTEN, KEYWORD, DEBUG, LISTEN_NOW, TEXT_SEARCH, REPLAY, BARGE_IN, KEYWORD_OMNI_HOUND})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Source{}

    private int source;
    private long delay;
    private boolean inMode;
    private boolean dryRun;
    /**
     * No constructor sets this; it stays null until setInputStream is called, and nothing here
     * opens or closes the stream.
     */
    private InputStream inputStream;

    public VoiceSearchPlan(@Source int source, long delay, boolean inMode, boolean dryRun){
        this.source = source;
        this.delay    = delay;
        this.inMode   = inMode;
        this.dryRun   = dryRun;
    }

    /**
     * Use this when only the source matters; the other fields keep their defaults (0, false,
     * false, null) until their setters run.
     */
    public VoiceSearchPlan(@Source int source){
        this.source = source;
    }

    public int getSource(){
        return source;
    }

    public void setSource(int source){
        this.source = source;
    }

    public long getDelay(){
        return delay;
    }

    public void setDelay(long delay){
        this.delay = delay;
    }

    public boolean isInMode(){
        return inMode;
    }

    public void setInMode(boolean inMode){
        this.inMode = inMode;
    }

    public boolean isDryRun(){
        return dryRun;
    }

    public void setDryRun(boolean dryRun){
        this.dryRun = dryRun;
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public void setInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
    }
}
