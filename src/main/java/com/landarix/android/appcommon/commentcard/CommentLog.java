/*
 * Records quality-feedback card events in two ways: as analytics events through the default Hound
 * logger and the UI event helper, and as a text search with the fixed query
 * "user_feedback_request" whose request info carries a JSON "UserFeedback" extra. Logging's
 * handlers first log the UI or quality-feedback event. For Yes, Cancel and a Send with a reason,
 * they then go through logQfTextSearch to logViaTextSearch, which builds the request info, fills
 * the feedback JSON from CommentConfig's question setup and starts an asynchronous search. The
 * initial question's choices, labels and answer index always come from the config, while the
 * follow-up answers and comment text come from the caller.
 */
package com.landarix.android.appcommon.commentcard;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.bapi.model.qualityfeedback.QfAnswer;
import com.landarix.android.appcommon.dev.EndpointManager;
import com.landarix.android.appcommon.dev.Endpoints;
import com.landarix.android.appcommon.logging.HoundLoggerManager;
import com.landarix.android.appcommon.logging.LogCatHelper;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.LoggerHelper;
import com.landarix.android.logger.nav.ScreenInfo;
import com.landarix.android.sdk.AsyncTextSearch;
import com.landarix.android.sdk.TextSearchListener;
import com.landarix.android.sdk.VoiceSearchInfo;
import com.landarix.android.sdk.util.HoundRequestInfoFactory;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.core.model.sdk.HoundRequestInfo;
import com.landarix.core.model.sdk.HoundResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

class CommentLog {

    /**
     * Builds a new helper on every call; no instance is shared between callers.
     */
    static LogCatHelper logcat() {
        return new CommentCardLogCat();
    }

    /**
     * Returns a new Logging each call; Logging keeps no per-instance state, so separate instances
     * behave the same.
     */
    static Logging analytics() {
        return new Logging();
    }

    private interface LogContract {

        void logDisplay(String contentType, String subcontentType);

        void logNoButtonTap(Context context);

        void logYesButtonTap(Context context);

        /**
         * The choice lists and answer index passed here describe the follow-up question, not the
         * initial one; Logging takes the initial question from the config instead.
         */
        void logCancelButtonTap(Context context, List<String> initialChoices, List<String> initialChoiceLabels, String negativeFeedbackDetailReason, int initialAnswerIndex, Logger.HoundEventGroup.UiElement uiElement);

        void logSendButtonTap(Context context, List<String> initialChoices, List<String> initialChoiceLabels, String negativeFeedbackDetailReason, int initialAnswerIndex, String commentText);

    }

    static class Logging implements LogContract {
        private static final String LOG_TAG = "QfLogging";

        @Override
        public void logDisplay(String parentContentType, String parentSubcontentType) {
            // Uses the parent content types given by the caller rather than the last screen, and
            // logs the quality-feedback display with quality none.
            LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.initialQFQuestion, Logger.HoundEventGroup.UiEventImpression.display);
            logQualityFeedbackDisplayEvent(parentContentType, parentSubcontentType);
        }

        @Override
        public void logNoButtonTap(Context context) {
            // Only the bad tap event is logged here; the bad feedback search is sent later by the
            // cancel or send handler.
            logQualityFeedbackTapEvent(Logger.HoundEventGroup.QualityFeedbackQuality.bad);
        }

        @Override
        public void logYesButtonTap(Context context) {
            logQualityFeedbackTapEvent(Logger.HoundEventGroup.QualityFeedbackQuality.good);
            // A positive answer sends its search at once, with no follow-up answers and no comment
            // text.
            logQfTextSearch(context, Logger.HoundEventGroup.QualityFeedbackQuality.good, null, null, null, null);
        }

        @Override
        public void logCancelButtonTap(Context context, List<String> initialChoices, List<String> initialChoiceLabels, String negativeFeedbackDetailReason, int initialAnswerIndex, Logger.HoundEventGroup.UiElement uiElement) {
            // The detail event needs a reason, but the bad search below is sent either way, with
            // no follow-up answers or comment, so the choice lists and index given here are not
            // used.
            if (!TextUtils.isEmpty(negativeFeedbackDetailReason)) {
                ScreenInfo screenInfo = LoggerHelper.getLastScreen();
                HoundLoggerManager.getDefaultLogger().HoundEvent.negativeFeedbackDetail(
                        screenInfo.getContentType(),
                        screenInfo.getSubContentType(),
                        null,
                        negativeFeedbackDetailReason,
                        uiElement
                );
            }
            logQfTextSearch(context, Logger.HoundEventGroup.QualityFeedbackQuality.bad, null, null, null, null);
        }

        @Override
        public void logSendButtonTap(Context context, List<String> initialChoices, List<String> initialChoiceLabels, String negativeFeedbackDetailReason, int initialAnswerIndex, String commentText) {
            // The submit tap is logged even when the rest of the method is skipped.
            LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.submitButton, Logger.HoundEventGroup.UiEventImpression.tap);

            // With an empty reason, only the error is logged: no detail event and no feedback
            // search are sent.
            if (TextUtils.isEmpty(negativeFeedbackDetailReason)) {
                Log.e(LOG_TAG, "NegativeFeedbackDetailReason should not be null during submit");
            } else {
                ScreenInfo screenInfo = LoggerHelper.getLastScreen();
                HoundLoggerManager.getDefaultLogger().HoundEvent.negativeFeedbackDetail(
                        screenInfo.getContentType(),
                        screenInfo.getSubContentType(),
                        null,
                        negativeFeedbackDetailReason,
                        Logger.HoundEventGroup.UiElement.submitButton
                );
                // The single selected index is wrapped in a list; an index of -1 leaves the
                // follow-up question out of the JSON.
                logQfTextSearch(context, Logger.HoundEventGroup.QualityFeedbackQuality.bad, initialChoices, initialChoiceLabels, Collections.singletonList(initialAnswerIndex), commentText);
            }
        }

        /**
         * Content type and subcontent type come from the last screen the logger recorded, not from
         * the card's parent.
         */
        private void logQualityFeedbackTapEvent(Logger.HoundEventGroup.QualityFeedbackQuality quality) {
            ScreenInfo screenInfo = LoggerHelper.getLastScreen();
            HoundLoggerManager.getDefaultLogger().HoundEvent.qualityFeedback(
                    screenInfo.getContentType(),
                    screenInfo.getSubContentType(),
                    null,
                    quality,
                    Logger.HoundEventGroup.QualityFeedbackImpression.tap
            );
        }

        private void logQualityFeedbackDisplayEvent(String parentContentType, String parentSubcontentType) {
            HoundLoggerManager.getDefaultLogger().HoundEvent.qualityFeedback(
                    parentContentType,
                    parentSubcontentType,
                    null,
                    Logger.HoundEventGroup.QualityFeedbackQuality.none,
                    Logger.HoundEventGroup.QualityFeedbackImpression.display
            );
        }

        private void logQfTextSearch(Context context,
                                     Logger.HoundEventGroup.QualityFeedbackQuality quality,
                                     List<String> initialChoices,
                                     List<String> initialChoiceLabels,
                                     List<Integer> initialAnswerIndex,
                                     String commentText) {

            // Without a context neither the string resources nor the default request info can be
            // built, so the search is dropped.
            if (context != null) {
                logViaTextSearch(context, quality, initialChoices, initialChoiceLabels, initialAnswerIndex, commentText);
            } else {
                Log.e(LOG_TAG, "Unable to send quality feedback as text search due to NULL context");
            }
        }

        private void logViaTextSearch(Context context,
                                      Logger.HoundEventGroup.QualityFeedbackQuality quality,
                                      List<String> initialChoices,
                                      List<String> initialChoiceLabels,
                                      List<Integer> initialAnswerIndex,
                                      String commentText) {

            HoundRequestInfo requestInfo = HoundRequestInfoFactory.getDefault(context);

            requestInfo.setUserId(Config.get().getUserId());
            // A fresh random request id makes each feedback submission its own request.
            requestInfo.setRequestId(UUID.randomUUID().toString());
            // The first three arguments describe the initial question from the config, with the
            // quality mapped to its answer position by getInitialAnswerIndex.
            fillRequestInfoWithFeedback(
                    context,
                    requestInfo,
                    getInitialChoices(),
                    getInitialChoiceLabels(),
                    getInitialAnswerIndex(quality),
                    initialChoices,
                    initialChoiceLabels,
                    initialAnswerIndex,
                    commentText);

            // Endpoint comes from EndpointManager and the client id and key from ConfigInterProc,
            // all read at the time of the call.
            AsyncTextSearch fbaTs = new AsyncTextSearch.Builder()
                    .setEndpoint(EndpointManager.getInstance().getValue(Endpoints.TEXT_SEARCH))
                    .setQuery("user_feedback_request")
                    .setRequestInfo(requestInfo)
                    .setClientId(ConfigInterProc.get().getClientId())
                    .setClientKey(ConfigInterProc.get().getClientKey())
                    .setListener(new TextSearchListener() {
                        // The listener only logs outcomes; a failed or aborted search is not
                        // retried.
                        @Override
                        public void onResponse(HoundResponse houndResponse, VoiceSearchInfo info) {
                            Log.i(LOG_TAG, "Response received");
                        }

                        @Override
                        public void onError(Exception e, VoiceSearchInfo info) {
                            // The error type name is added only when the info and its type are
                            // present; the exception is also reported to Crashlytics.
                            Log.e(LOG_TAG, "Error:" + (info != null && info.getErrorType() != null ? info.getErrorType().name() : "") + e.toString());
                            Crashlytics.logException(e);
                        }

                        @Override
                        public void onAbort(VoiceSearchInfo info) {
                            Log.i(LOG_TAG, "TextSearch aborted");
                        }
                    }).build();

            // Starts the search and returns without waiting for a response.
            fbaTs.start();
        }

        private void fillRequestInfoWithFeedback(Context context,
                                                 HoundRequestInfo requestInfo,
                                                 List<String> initialChoices,
                                                 List<String> initialChoiceLabels,
                                                 int initialAnswerIndex,
                                                 List<String> mcqChoices,
                                                 List<String> mcqChoiceLabels,
                                                 List<Integer> mcqAnswerIndex,
                                                 String commentText) {

            // A null follow-up index list becomes empty, which makes the check below skip the
            // follow-up item.
            mcqAnswerIndex = mcqAnswerIndex != null ? mcqAnswerIndex : new ArrayList<Integer>();
            ObjectNode houndAnswerNode = JsonNodeFactory.instance.objectNode();
            ArrayNode feedbackItems = JsonNodeFactory.instance.arrayNode();

            // The initial question item is always first in FeedbackItems.
            feedbackItems.add(getMcqFeedbackNode(
                    context.getString(R.string.comment_field_name_initial),
                    CommentConfig.get().getQfConfig().getInitialQuestion().getQuestion(),
                    initialChoices,
                    initialChoiceLabels,
                    Collections.singletonList(initialAnswerIndex)));

            // An answer index of -1 leaves out the follow-up question
            boolean cantDo = false;
            for (Integer index : mcqAnswerIndex) {
                if (index == -1) {
                    cantDo = true;
                }
            }
            // For example [2] adds the follow-up item, while [-1] or an empty list does not;
            // FeedbackItems thus holds one to three items in the order initial, follow-up, free
            // form.
            if (!cantDo && !mcqAnswerIndex.isEmpty()) {
                feedbackItems.add(getMcqFeedbackNode(
                        context.getString(R.string.comment_field_name_unhappy),
                        CommentConfig.get().getQfConfig().getFollowupQuestion().getQuestion(),
                        mcqChoices,
                        mcqChoiceLabels,
                        mcqAnswerIndex));
            }

            // The free-form item is added only for non-empty comment text.
            if (!TextUtils.isEmpty(commentText)) {
                feedbackItems.add(getFfFeedbackNode(
                        context.getString(R.string.comment_field_name_free_form),
                        commentText));
            }

            // The id is the one ConfigInterProc holds from the last server JSON response, tying
            // the feedback to that response.
            houndAnswerNode.put("ServerGeneratedId", ConfigInterProc.get().getLastJsonServerGeneratedId());
            houndAnswerNode.set("FeedbackItems", feedbackItems);
            requestInfo.setExtraField("UserFeedback", houndAnswerNode);
        }

        /**
         * Display texts keep the config's answer order, so a position here matches the same
         * position in the labels and in the answer index; the capacity of 2 is only a starting
         * size.
         */
        private List<String> getInitialChoices() {
            List<String> initialChoices = new ArrayList<>(2);
            List<QfAnswer> answers = CommentConfig.get().getQfConfig().getInitialQuestion().getAnswers();
            for (QfAnswer answer : answers) {
                initialChoices.add(answer.getDisplayText());
            }
            return initialChoices;
        }

        private List<String> getInitialChoiceLabels() {
            List<String> initialChoiceLabels = new ArrayList<>(2);
            List<QfAnswer> answers = CommentConfig.get().getQfConfig().getInitialQuestion().getAnswers();
            for (QfAnswer answer : answers) {
                initialChoiceLabels.add(answer.getLogLabel());
            }
            return initialChoiceLabels;
        }

        /**
         * Matches the quality's enum name against each answer's type, ignoring case; for example
         * good matches an answer typed "Good" at position 1 and returns 1. With no match it
         * returns 0, the same as a match on the first answer.
         */
        private int getInitialAnswerIndex(Logger.HoundEventGroup.QualityFeedbackQuality quality) {
            List<QfAnswer> answers = CommentConfig.get().getQfConfig().getInitialQuestion().getAnswers();
            for (int i = 0; i < answers.size(); i++) {
                if (quality.name().equalsIgnoreCase(answers.get(i).getType())) {
                    return i;
                }
            }
            return 0;
        }

        /**
         * Copies choices, labels and answer indexes in order into a MultipleChoice node; all three
         * lists must be non-null, since a for-each over null throws NullPointerException.
         */
        private ObjectNode getMcqFeedbackNode(String fieldName,
                                              String question,
                                              List<String> choices,
                                              List<String> choiceLabels,
                                              List<Integer> answerIndex) {

            ObjectNode feedbackNode = JsonNodeFactory.instance.objectNode();
            ArrayNode choicesNode = JsonNodeFactory.instance.arrayNode();
            ArrayNode choiceLabelsNode = JsonNodeFactory.instance.arrayNode();
            ArrayNode answerIndexNode = JsonNodeFactory.instance.arrayNode();

            feedbackNode.put("FeedbackKind", "MultipleChoice");
            feedbackNode.put("FieldName", fieldName);
            feedbackNode.put("Question", question);

            for (String choice : choices) {
                choicesNode.add(choice);
            }
            feedbackNode.set("Choices", choicesNode);

            for (String choiceLabel : choiceLabels) {
                choiceLabelsNode.add(choiceLabel);
            }
            feedbackNode.set("ChoiceLabels", choiceLabelsNode);

            for (Integer index : answerIndex) {
                answerIndexNode.add(index.intValue());
            }
            feedbackNode.set("Answers", answerIndexNode);

            return feedbackNode;
        }

        private ObjectNode getFfFeedbackNode(String fieldName, String answerString) {
            ObjectNode feedbackNode = JsonNodeFactory.instance.objectNode();
            // An empty answer yields an empty object with no fields; the one caller passes only
            // non-empty text.
            if (TextUtils.isEmpty(answerString)) {
                return feedbackNode;
            }
            feedbackNode.put("FeedbackKind", "FreeFormText");
            feedbackNode.put("FieldName", fieldName);
            feedbackNode.put("Answer", answerString);
            return feedbackNode;
        }
    }

    /**
     * Supplies the "qf:" prefix and reports debug as off to the shared logcat helper.
     */
    static class CommentCardLogCat extends LogCatHelper {
        static final String PREFIX = "qf:";

        @Override
        protected String getLogPrefix() {
            return PREFIX;
        }

        @Override
        public boolean isDebug() {
            return false;
        }
    }
}
