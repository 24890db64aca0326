/*
 * Describes a typed-text search: the query, an optional override transcription, populate-and-pause
 * and icon settings, and a code saying how the search was started. Plans are made through Builder,
 * which fixes the start code and query up front and hands the shared settings from
 * SearchPlan.Builder to a private constructor. stringifyForAidl and parseAidlString turn a plan
 * into a string and back through HoundifyMapper, and a parse failure yields a default MANUAL plan
 * with an empty query. A static helper turns a start code into the logger's start-method value.
 */
package com.landarix.android.two.search.plan;

import com.landarix.android.logger.Logger;
import com.landarix.android.two.HoundifyMapper;
import com.landarix.core.ParseException;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashSet;
import java.util.Set;

public class TextSearchPlan extends SearchPlan
{
    public static final String LOG_TAG = "TextSearchPlan";

    /**
     * Codes start at 1 and do not line up with VoiceSearchPlan's, where MANUAL is 1; a code only
     * means something next to the plan class it came from.
     */
    public static final int TRANSCRIPTION = 1;
    public static final int MANUAL = 2;
    public static final int RETRY_SEARCH = 3;
    public static final int HINT_DRAWER_ITEM = 4;
    public static final int URI = 5;
    public static final int CANCEL = 6;
    public static final int HOME_FEED_TIP = 7;

    /**
     * Kept non-null: both the constructor and setQuery turn null into the empty string.
     */
    private String query = "";

    private String overrideTranscription = null;
    private int startSearchMethod;
    private boolean populateAndPause;
    private String iconUrl;

    public static final String QUERY_TERM_CANCEL = "Cancel";

    public TextSearchPlan()
    {
    }

    private TextSearchPlan(@StartSearchMethod int startSearchMethod, String query, String overrideTranscription,
                             boolean populateAndPause, String iconUrl,
                             long delay, boolean dryRun, String expectedTranscription,
                             boolean speakResponse,
                             boolean handleAutoListen, boolean excludeFromHistory,
                             int searchFlowSource, Set<String> overrideStoredGlobalPagesToMatch,
                             String displayedReminder)
    {
        super(delay,dryRun,expectedTranscription,speakResponse,
                handleAutoListen,
                excludeFromHistory, searchFlowSource, overrideStoredGlobalPagesToMatch, displayedReminder);
        this.startSearchMethod = startSearchMethod;
        // The builder may carry a null query; skipping the assignment leaves the empty-string
        // default in place.
        if (query != null)
        {
            this.query = query;
        }
        this.overrideTranscription = overrideTranscription;
        this.populateAndPause = populateAndPause;
        this.iconUrl = iconUrl;
    }

    public static TextSearchPlan parseAidlString(String aidlData)
    {
        try
        {
            return HoundifyMapper.get().read(aidlData, TextSearchPlan.class);
        } catch (ParseException e)
        {
            // A string that fails to parse becomes a plain MANUAL plan with an empty query, so
            // callers cannot tell a parse failure from a real empty search; exceptions other than
            // ParseException still propagate.
            return new Builder(MANUAL, "").build();
        }
    }

    public int getStartSearchMethod()
    {
        return startSearchMethod;
    }

    public void setStartSearchMethod(@StartSearchMethod int startSearchMethod)
    {
        this.startSearchMethod = startSearchMethod;
    }

    /**
     * When this is a query search, contains the query. Otherwise empty string.
     */
    public String getQuery()
    {
        return query;
    }

    public boolean isPopulateAndPause()
    {
        return populateAndPause;
    }

    public String getIconUrl()
    {
        return iconUrl;
    }


    public String getOverrideTranscription()
    {
        return overrideTranscription;
    }

    public TextSearchPlan setOverrideTranscription(String overrideTranscription)
    {
        this.overrideTranscription = overrideTranscription;
        return this;
    }

    public void setQuery(String query)
    {
        // Keeps getQuery from returning null, as the constructor does.
        if (query == null)
        {
            query = "";
        }
        this.query = query;
    }

    @Override
    public String stringifyForAidl()
    {
        return HoundifyMapper.get().writeValueAsString(this);
    }

    /**
     * Only three codes have their own log value; for example RETRY_SEARCH (3) or CANCEL (6) both
     * give textOther, as do codes outside 1 to 7.
     */
    public static Logger.HoundEventGroup.StartSearchMethod getStartSearchMethod(int planStartSearchMethod)
    {
        Logger.HoundEventGroup.StartSearchMethod result;
        switch (planStartSearchMethod)
        {
            case TextSearchPlan.TRANSCRIPTION:
                result = Logger.HoundEventGroup.StartSearchMethod.textAutoComplete;
                break;
            case TextSearchPlan.MANUAL:
                result = Logger.HoundEventGroup.StartSearchMethod.textSearchButton;
                break;
            case TextSearchPlan.URI:
                result = Logger.HoundEventGroup.StartSearchMethod.textURL;
                break;
            default:
                result = Logger.HoundEventGroup.StartSearchMethod.textOther;
        }
        return result;
    }

    public static class Builder extends SearchPlan.Builder<Builder>
    {
        private final int startSearchMethod;
        private String query;

        private String overrideTranscription = null;
        private boolean populateAndPause;

        private String iconUrl;

        /**
         * Starts as an empty set, so a plan built without setOverrideStoredGlobalPagesToMatch gets
         * an empty set rather than null; passing null to the setter removes that guarantee.
         */
        private Set<String> overrideStoredGlobalPagesToMatch = new HashSet<>();

        public Builder(@TextSearchPlan.StartSearchMethod int startSearchMethod, String query)
        {
            this.startSearchMethod = startSearchMethod;
            this.query = query;
        }

        public Builder setOverrideTranscription(String overrideTranscription)
        {
            this.overrideTranscription = overrideTranscription;
            return this;
        }

        public Builder setPopulateAndPause(boolean populateAndPause)
        {
            this.populateAndPause = populateAndPause;
            return this;
        }

        public Builder setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder setOverrideStoredGlobalPagesToMatch(Set<String> overrideStoredGlobalPagesToMatch)
        {
            this.overrideStoredGlobalPagesToMatch = overrideStoredGlobalPagesToMatch;
            return this;
        }

        public TextSearchPlan build()
        {
            // The page set is passed as the same instance the builder holds, so later changes to
            // that set object also show in the built plan.
            return new TextSearchPlan(startSearchMethod, query, overrideTranscription, populateAndPause, iconUrl, delay, dryRun, expectedTranscription, speakResponse, handleAutoListen, excludeFromHistory, searchFlowSource, overrideStoredGlobalPagesToMatch, displayedReminder);
        }
    }

    /**
     * SOURCE retention drops this marker from compiled code, and it names no allowed values, so
     * the int parameters it marks accept any number.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StartSearchMethod
    {
    }
}
