/*
 * Holds the start source and query of one text search, both fixed at construction, plus an
 * optional transcription override that starts null and can be set later through a setter that
 * returns the same object for chaining.
 */
package com.landarix.android.appcommon.fragment.search;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TextSearchPlan {

    public static final String QUERY_TERM_CANCEL   = "Cancel";

    public static final int TRANSCRIPTION = 1;
    public static final int MANUAL        = 2;
    public static final int RETRY_SEARCH  = 3;
    public static final int HINT_DRAWER_ITEM = 4;
    public static final int URI           = 5;
    public static final int CANCEL        = 6;
    public static final int HOME_FEED_TIP = 7;

    /**
     * With SOURCE retention this check exists only for lint at compile time, so the constructor
     * still accepts any int at runtime.
     */
    @IntDef({TRANSCRIPTION, MANUAL, RETRY_SEARCH, HINT_DRAWER_ITEM, URI, CANCEL, HOME_FEED_TIP})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Source {}

    private final int source;
    private final String query;

    private String overrideTranscription = null;


    public TextSearchPlan(@Source int source, String query) {
        this.source  = source;
        this.query   = query;
    }

    public int getSource() {
        return source;
    }

    public String getQuery() {
        return query;
    }

    public String getOverrideTranscription() {
        return overrideTranscription;
    }

    /**
     * Unlike source and query this field is not final. Returning this lets a caller build and
     * adjust the plan in one expression.
     */
    public TextSearchPlan setOverrideTranscription(String overrideTranscription) {
        this.overrideTranscription = overrideTranscription;
        return this;
    }

}
