/*
 * Gathers analytics for a single search and sends it to the logger as one immutable event. A
 * single static Builder holds the flow in progress. initSearchFlow creates it at search start,
 * recording the start time, start method, current screen, request id and device motion. Other code
 * reaches it through getBuilder to add fields such as the SearchPlan and timestamps. logSearchFlow
 * then fills in fields from the HoundifyResult, builds and logs the event, and clears the static
 * builder. The required order is initSearchFlow, then a searchPlan, then logSearchFlow, which
 * returns silently if the builder or its plan is missing.
 */
package com.landarix.android.two.search;

import android.content.ContentValues;
import android.text.TextUtils;

import com.landarix.android.appcommon.app.Config;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.LoggerHelper;
import com.landarix.android.logger.LoggerManager;
import com.landarix.android.logger.nav.ScreenInfo;
import com.landarix.android.two.extensions.ChoiceDataExtensions;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.two.search.plan.SearchFlowSourceKt;
import com.landarix.android.two.search.plan.SearchPlan;
import com.landarix.android.two.search.plan.TextSearchPlan;
import com.landarix.android.two.search.plan.VoiceSearchPlan;
import com.landarix.android.two.search.result.DomainUsage;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.search.result.HoundifyResult;
import com.landarix.android.two.util.NuggetUtil;
import com.landarix.core.model.sdk.DomainItem;
import com.miderio.android.components.logging.ActivityRecognitionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchFlowEvent {

    /**
     * Key of the single pair that getExtraParams places in the extra-parameters string.
     */
    private static final String RESPONSE_LENGTH_PARAM_KEY = "responseLength";
    private final Logger.HoundEventGroup.StartSearchMethod startSearchMethod;
    private final Logger.HoundEventGroup.StopSearchMethod stopSearchMethod;
    private final Logger.HoundEventGroup.PageName pageName;
    private final String commandKind;
    private final String subCommandKind;
    private final String nuggetKind;
    private final String subNuggetKind;
    private final String transcriptionText;
    private final String expectedTranscription;
    private final String durationStartToResponseReceived;
    private final String durationStartToRenderComplete;
    private final String previousCommandKind;
    private final String previousSubCommandKind;
    private final String requestId;
    private final String queryId;
    private final String deviceMotionLong;
    private final String deviceMotionShort;
    private final Logger.HoundEventGroup.EducationSource source;
    private final long searchStartTime;
    private final long responseReceivedTime;
    private final String hintVariant;
    private final String domainUsageName;

    /**
     * Only one flow can be in progress at a time. A new initSearchFlow replaces any unfinished
     * builder, and a successful logSearchFlow resets this to null.
     */
    private static Builder builder;

    /**
     * Only Builder.build() calls this, and it copies each value once so later builder changes do
     * not alter the event.
     */
    private SearchFlowEvent(Builder builder) {
        this.startSearchMethod = builder.startSearchMethod;
        this.stopSearchMethod = builder.stopSearchMethod;
        this.pageName = builder.pageName;
        this.commandKind = builder.commandKind;
        this.subCommandKind = builder.subCommandKind;
        this.nuggetKind = builder.nuggetKind;
        this.subNuggetKind = builder.subNuggetKind;
        this.transcriptionText = builder.transcriptionText;
        this.expectedTranscription = builder.expectedTranscription;
        this.durationStartToResponseReceived = builder.durationStartToResponseReceived;
        this.durationStartToRenderComplete = builder.durationStartToRenderComplete;
        this.previousCommandKind = builder.previousCommandKind;
        this.previousSubCommandKind = builder.previousSubCommandKind;
        this.requestId = builder.requestId;
        this.queryId = builder.queryId;
        this.deviceMotionLong = builder.deviceMotionLong;
        this.deviceMotionShort = builder.deviceMotionShort;
        this.source = builder.source;
        this.searchStartTime = builder.searchStartTime;
        this.responseReceivedTime = builder.responseReceivedTime;
        this.hintVariant = builder.hintVariant;
        this.domainUsageName = builder.domainUsageName;
    }

    /**
     * Yields "responseLength:responseLong" when the long spoken response is enabled and
     * "responseLength:responseShort" otherwise.
     */
    private String getExtraParams() {
        ContentValues params = new ContentValues();
        boolean useSpokenLongResponse = ConfigInterProc.get().useSpokenResponseLong();
        params.put(RESPONSE_LENGTH_PARAM_KEY, useSpokenLongResponse ? "responseLong" : "responseShort");
        return contentValuesToString(params);
    }

    /**
     * Joins the entries as key:value pairs separated by commas, in valueSet() order. For example,
     * {a=1, b=x} becomes "a:1,b:x". A null or empty set returns null rather than an empty string.
     */
    private String contentValuesToString(ContentValues params) {
        if (params != null && params.size() != 0) {
            List<String> list = new ArrayList<>();
            for (Map.Entry<String, Object> stringObjectEntry : params.valueSet())
                list.add((stringObjectEntry.getKey() + ":" + params.getAsString(stringObjectEntry.getKey())));
            return TextUtils.join(",", list);
        } else {
            return null;
        }
    }

    /**
     * Arguments are positional, so their order must match searchFlow's parameters. A literal null
     * fills the twelfth slot, between the render duration and the previous command kind.
     */
    public static void log(SearchFlowEvent event) {
        LoggerManager loggerManager = LoggerManager.getInstance();
        loggerManager.getLogger().HoundEvent.searchFlow(event.startSearchMethod,
                event.pageName,
                event.commandKind,
                event.subCommandKind,
                event.nuggetKind,
                event.subNuggetKind,
                event.domainUsageName,
                event.transcriptionText,
                event.expectedTranscription,
                event.durationStartToResponseReceived,
                event.durationStartToRenderComplete,
                null,
                event.previousCommandKind,
                event.previousSubCommandKind,
                event.requestId,
                event.queryId,
                event.source,
                event.hintVariant,
                event.getExtraParams());
    }

    /**
     * isVoiceSearch chooses whether VoiceSearchPlan or TextSearchPlan maps the trigger int to a
     * start method. The start time is taken at this call, so later durations are measured from it.
     */
    public static Builder initSearchFlow(boolean isVoiceSearch, int searchTrigger, String reqId) {
        Builder initBuilder = new Builder();
        initBuilder.searchStartTime(System.currentTimeMillis());

        if (isVoiceSearch) {
            initBuilder.startSearchMethod(VoiceSearchPlan.getStartSearchMethod(searchTrigger));
        } else {
            initBuilder.startSearchMethod(TextSearchPlan.getStartSearchMethod(searchTrigger));
        }

        ScreenInfo currentScreen = LoggerManager.getInstance().getScreenLogger().getLastScreen();
        // If no screen has been logged yet, a placeholder screen is used so the name lookup below
        // still has an object.
        if (currentScreen == null) {
            currentScreen = LoggerHelper.createDummyScreen();
        }

        initBuilder.screenName(currentScreen.getName())
                .requestId(reqId)
                .deviceMotionLong(ActivityRecognitionUtil.getLongProbableActivitiesString())
                .deviceMotionShort(ActivityRecognitionUtil.getShortProbableActivitiesString());
        // Stored statically so getBuilder and logSearchFlow see the same instance; the caller gets
        // it too, for chaining.
        builder = initBuilder;
        return builder;
    }

    /**
     * Returns null before any initSearchFlow call and after logSearchFlow has logged and cleared
     * the flow.
     */
    public static Builder getBuilder() {
        return builder;
    }

    /**
     * commandIndex selects both the command result and the matching disambiguation choice.
     * infoNuggetIndex is used only for an InformationCommand. Both indexes must be valid for the
     * result.
     */
    public static void logSearchFlow(HoundifyResult searchResult, int commandIndex, int infoNuggetIndex) {
        // With no results the method returns without logging. It also leaves the builder in place,
        // so a later call can still log this flow.
        if(searchResult.results.size() < 1){
            return;
        }
        if(builder == null || builder.searchPlan == null){
            return;
        }
        int searchFlowSource = builder.searchPlan.getSearchFlowSource();
        String hintVariant = null;
        // SOURCE_NEW_SESSION_HINTS and SOURCE_HOUNDIFY_HINTS are the ones Builder.source maps to
        // new-session hints and suggested hints; other sources get no variant.
        if(searchFlowSource == SearchFlowSourceKt.SOURCE_NEW_SESSION_HINTS){
            hintVariant = Config.get().getNewSessionHintsVariant();
        } else if(searchFlowSource == SearchFlowSourceKt.SOURCE_HOUNDIFY_HINTS){
            hintVariant = Config.get().getSuggestedHintsVariant();
        }


        // Takes the first domain that is non-null and not "Query Glue", ignoring case. For
        // example, [null, "query glue", "Weather"] gives "Weather". If every item is skipped, the
        // value left over is the last item's, so ["Query Glue"] gives "Query Glue". An empty list
        // leaves null.
        DomainUsage domainUsage = searchResult.getDomainUsageExtra();
        String domainUsageString = null;
        if(domainUsage != null){
            List<DomainItem> items = domainUsage.getDomainItems();
            for(DomainItem item : items){
                domainUsageString = item.getDomain();
                if(domainUsageString == null || "Query Glue".equalsIgnoreCase(domainUsageString)){
                    continue;
                } else {
                    break;
                }
            }
        }

        HoundCommandResult result = searchResult.getResult(commandIndex);
        String commandKind = result.getCommandKind();

        // The int flow source is stored as-is and converted to an EducationSource by
        // Builder.source(int).
        builder = builder.expectedTranscription(builder.searchPlan.getExpectedTranscription())
                .commandKind(result.getCommandKind())
                .subCommandKind(result.getSubCommandKind())
                .queryId(searchResult.getQueryID())
                .source(searchFlowSource)
                .hintVariant(hintVariant)
                .domainUsageName(domainUsageString)
                .transcriptionText(ChoiceDataExtensions.getPreferredTranscription(searchResult.getDisambiguation().getChoiceData().get(commandIndex)));

        // commandKind must be non-null here, because equals is called on it. Nugget fields are set
        // only for this kind and stay unset otherwise.
        if(commandKind.equals("InformationCommand")) {
            String nuggetKind = NuggetUtil.INSTANCE.getInfoNugget(result, infoNuggetIndex).getNuggetKind();
            String subNuggetKind = NuggetUtil.INSTANCE.getInfoNugget(result, infoNuggetIndex).getSubNuggetKind();
            builder = builder.nuggetKind(nuggetKind).subNuggetKind(subNuggetKind);
        }

        // build() cannot fail on a missing plan here, because the guard above already returned.
        // Setting the builder to null afterwards makes a repeat call for the same search stop at
        // that guard.
        log(builder.build());
        builder = null;
    }

    /**
     * Mutable accumulator for one flow. Each setter returns this for chaining, and build() may be
     * called on it more than once.
     */
    public static class Builder {
        private Logger.HoundEventGroup.StartSearchMethod startSearchMethod;
        private Logger.HoundEventGroup.StopSearchMethod stopSearchMethod;
        private Logger.HoundEventGroup.PageName pageName;
        private String commandKind;
        private String subCommandKind;
        private String nuggetKind;
        private String subNuggetKind;
        private String transcriptionText;
        private String expectedTranscription;
        private String durationStartToResponseReceived;
        private String durationStartToRenderComplete;
        private String previousCommandKind;
        private String previousSubCommandKind;
        private String requestId;
        private String queryId;
        private String deviceMotionLong;
        private String deviceMotionShort;
        private Logger.HoundEventGroup.EducationSource source;
        /**
         * The times default to 0, and an unset time still goes into the subtraction. With start
         * 5000 and no response time, the duration becomes "-5000".
         */
        private long searchStartTime = 0;
        private long responseReceivedTime = 0;
        private long renderCompletedTime = 0;
        private SearchPlan searchPlan;
        private String hintVariant;
        private String domainUsageName;

        public Builder() {
        }

        public Builder startSearchMethod(Logger.HoundEventGroup.StartSearchMethod startSearchMethod) {
            this.startSearchMethod = startSearchMethod;
            return this;
        }

        public Builder stopSearchMethod(Logger.HoundEventGroup.StopSearchMethod stopSearchMethod) {
            this.stopSearchMethod = stopSearchMethod;
            return this;
        }

        public Builder screenName(Logger.HoundEventGroup.PageName pageName) {
            this.pageName = pageName;
            return this;
        }

        public Builder commandKind(String commandKind) {
            this.commandKind = commandKind;
            return this;
        }

        public Builder subCommandKind(String subCommandKind) {
            this.subCommandKind = subCommandKind;
            return this;
        }

        public Builder nuggetKind(String nuggetKind) {
            this.nuggetKind = nuggetKind;
            return this;
        }

        public Builder subNuggetKind(String subNuggetKind) {
            this.subNuggetKind = subNuggetKind;
            return this;
        }

        public Builder transcriptionText(String transcriptionText) {
            this.transcriptionText = transcriptionText;
            return this;
        }

        public Builder expectedTranscription(String expectedTranscription) {
            this.expectedTranscription = expectedTranscription;
            return this;
        }

        public Builder durationStartToResponseReceived(String durationStartToResponseReceived) {
            this.durationStartToResponseReceived = durationStartToResponseReceived;
            return this;
        }

        public Builder durationStartToRenderComplete(String durationStartToRenderComplete) {
            this.durationStartToRenderComplete = durationStartToRenderComplete;
            return this;
        }

        public Builder previousCommandKind(String previousCommandKind) {
            this.previousCommandKind = previousCommandKind;
            return this;
        }

        public Builder previousSubCommandKind(String previousSubCommandKind) {
            this.previousSubCommandKind = previousSubCommandKind;
            return this;
        }

        public Builder requestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public Builder queryId(String queryId) {
            this.queryId = queryId;
            return this;
        }

        public Builder deviceMotionLong(String deviceMotionLong) {
            this.deviceMotionLong = deviceMotionLong;
            return this;
        }

        public Builder deviceMotionShort(String deviceMotionShort) {
            this.deviceMotionShort = deviceMotionShort;
            return this;
        }

        /**
         * Maps 1 to 6 onto the named sources, while 0 and any other value become other. For
         * example, source(9) gives other.
         */
        public Builder source(int source) {
            switch (source) {
                case 1:
                    this.source = Logger.HoundEventGroup.EducationSource.fromShortcuts;
                    break;
                case 2:
                    this.source = Logger.HoundEventGroup.EducationSource.fromNewSessionHints;
                    break;
                case 3:
                    this.source = Logger.HoundEventGroup.EducationSource.fromSuggestedHints;
                    break;
                case 4:
                    this.source = Logger.HoundEventGroup.EducationSource.fromPush;
                    break;
                case 5:
                    this.source = Logger.HoundEventGroup.EducationSource.fromEmail;
                    break;
                case 6:
                    this.source = Logger.HoundEventGroup.EducationSource.fromSearchButtonTip;
                    break;
                case 0:
                default:
                    this.source = Logger.HoundEventGroup.EducationSource.other;
            }

            return this;
        }

        public Builder searchStartTime(long searchStartTime) {
            this.searchStartTime = searchStartTime;
            return this;
        }

        public Builder responseReceivedTime(long responseReceivedTime) {
            this.responseReceivedTime = responseReceivedTime;
            return this;
        }

        public Builder renderCompletedTime(long renderCompletedTime) {
            this.renderCompletedTime = renderCompletedTime;
            return this;
        }

        public Builder searchPlan(SearchPlan searchPlan) {
            this.searchPlan = searchPlan;
            return this;
        }

        public Builder hintVariant(String hintVariant) {
            this.hintVariant = hintVariant;
            return this;
        }

        public Builder domainUsageName(String domainUsageName) {
            this.domainUsageName = domainUsageName;
            return this;
        }

        /**
         * A searchPlan is required. Both duration strings are recomputed from the stored times,
         * replacing any value set directly through their setters.
         */
        public SearchFlowEvent build() {
            Logger.HoundEventGroup.StartSearchMethod startSearchMethod = this.startSearchMethod;
            Logger.HoundEventGroup.StopSearchMethod stopSearchMethod = this.stopSearchMethod;
            Logger.HoundEventGroup.PageName pageName = this.pageName;

            if(searchPlan == null){
                throw new IllegalArgumentException("You must set a searchPlan");
            }

            // For example, start 1000 and response 1850 give "850".
            this.durationStartToResponseReceived(String.valueOf(this.responseReceivedTime - this.searchStartTime));
            this.durationStartToRenderComplete(String.valueOf(this.renderCompletedTime - this.searchStartTime));
            return new SearchFlowEvent(this);
        }
    }
}
