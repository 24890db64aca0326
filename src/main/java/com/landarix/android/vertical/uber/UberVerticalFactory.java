/*
 * Turns a command result of kind UberCommand into a card on the conversation transaction.
 * handleConversationTransaction dispatches on the sub-command kind: products and estimates parse
 * NativeData into a products card, while requests go to handleUberRequestCommand, which dispatches
 * again on the UberRequestsCommandKind extra field. Parse failures and unknown kinds both surface
 * as VerticalException. The transaction is populated from a DynamicResponse taken from an extra
 * field when one was read, and from the result bundle otherwise.
 */
package com.landarix.android.vertical.uber;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.command.CommandKind;
import com.landarix.android.appcommon.search.SearchOptions;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ConversationTransaction;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.comp.vertical.VerticalUtils;
import com.landarix.android.vertical.common.VerticalFactoryCommandKind;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.sdk.CommandResultInterface;
import com.landarix.core.model.sdk.DynamicResponse;
import com.landarix.core.model.uber.UberProductsResult;
import com.landarix.core.model.uber.UberRequestsFailure;
import com.landarix.core.model.uber.UberRequestsInProgress;
import com.landarix.core.model.uber.UberRequestsSuccess;

import java.util.Map;

public class UberVerticalFactory extends VerticalFactoryCommandKind {
    /**
     * Extra field whose string form selects the request sub-case in handleUberRequestCommand.
     */
    private static final String KEY_UBER_REQUESTS_COMMAND_KIND = "UberRequestsCommandKind";

    @Override
    public String getCommandKind() {
        return CommandKind.UberCommand.name();
    }

    @Override
    public void handleConversationTransaction(ConversationTransaction convTrans, CommandResultBundleInterface resultBundle,
                                              SearchOptions options) throws VerticalException {
        String kind = resultBundle.getCommandResult().getSubCommandKind();

        VerticalPage card;
        try {
            JsonNode nativeData = getNativeDataSafe(resultBundle.getCommandResult());
            switch (kind) {
                case "UberProducts":
                case "UberEstimates":
                    // Both sub-kinds are parsed into the same model and shown with the same card.
                    UberProductsResult productResult = read(nativeData, UberProductsResult.class);
                    card = UberProductsCard.newInstance(productResult);
                    // This path populates the transaction from the result bundle; the requests
                    // path does its own populating inside handleUberRequestCommand.
                    VerticalUtils.populateConversationTransaction(convTrans, resultBundle);
                    break;
                case "UberRequests":
                    card = handleUberRequestCommand(convTrans, resultBundle, options);
                    break;
                default:
                    throw new VerticalException("Unknown UberCommandKind: " + kind);
            }
        } catch(ParseException pe) {
            throw new VerticalException("NativeData malformed", pe);
        }

        // card may be null when a login or surge case found no usable response.
        convTrans.setCard(card);
    }

    /**
     * Returns the card for one request sub-case and populates the transaction as a side effect;
     * login and surge return null when the needed extra field is absent or parses to null.
     */
    private VerticalPage handleUberRequestCommand(ConversationTransaction convTrans, CommandResultBundleInterface resultBundle,
                          SearchOptions options) throws VerticalException, ParseException {
        CommandResultInterface commandResult = resultBundle.getCommandResult();
        Map<String, Object> extraFields = commandResult.getExtraFields();
        JsonNode nativeData = getNativeDataSafe(commandResult);
        VerticalPage card = null;
        DynamicResponse dynamicResponse = null;

        Object requestCommandKind = extraFields.get(KEY_UBER_REQUESTS_COMMAND_KIND);
        // toString lets the extra field hold any object type, not only a String.
        String uberRequestCommandKind = requestCommandKind.toString();

        switch (uberRequestCommandKind) {
            case "UberRequestsLogin": {
                // Login builds an in-progress card only when RequireLoginResponse is present and
                // parses to a non-null DynamicResponse.
                if (extraFields.containsKey("RequireLoginResponse")) {
                    dynamicResponse = readDynamicResponse(extraFields.get("RequireLoginResponse"));
                }

                if (dynamicResponse != null) {
                    UberRequestsInProgress uberRequestsInProgress = readUberRequestsInProgress(nativeData);
                    card = UberRequestsInProgressCard.newInstance(uberRequestsInProgress, uberRequestCommandKind);
                }
                break;
            }
            case "UberRequestsSurge": {
                // VoiceWorkflowResponse is checked first and wins if both fields are present; it
                // gives the empty in-progress card, while ManualWorkflowResponse gives the full
                // one. With neither field, card and dynamicResponse stay null.
                if (extraFields.containsKey("VoiceWorkflowResponse")) {
                    dynamicResponse = readDynamicResponse(extraFields.get("VoiceWorkflowResponse"));

                    if (dynamicResponse != null) {
                        UberRequestsInProgress uberRequestsInProgress = readUberRequestsInProgress(nativeData);
                        card = UberRequestsInProgressEmptyCard.newInstance(uberRequestsInProgress, uberRequestCommandKind);
                    }
                } else if (extraFields.containsKey("ManualWorkflowResponse")) {
                    dynamicResponse = readDynamicResponse(extraFields.get("ManualWorkflowResponse"));

                    if (dynamicResponse != null) {
                        UberRequestsInProgress uberRequestsInProgress = readUberRequestsInProgress(nativeData);
                        card = UberRequestsInProgressCard.newInstance(uberRequestsInProgress, uberRequestCommandKind);
                    }
                }
                break;
            }
            case "UberRequestsInProgress": {
                // The remaining cases parse NativeData directly and never read a DynamicResponse,
                // so they populate from the result bundle.
                UberRequestsInProgress uberRequestsInProgress = read(nativeData, UberRequestsInProgress.class);
                card = UberRequestsInProgressCard.newInstance(uberRequestsInProgress, uberRequestCommandKind);
                break;
            }
            case "UberRequestsSuccess": {
                UberRequestsSuccess uberRequestsSuccess = read(nativeData, UberRequestsSuccess.class);
                card = UberRequestsSuccessCard.newInstance(uberRequestsSuccess);
                break;
            }
            case "UberRequestsFailure": {
                UberRequestsFailure uberRequestsFailure = read(nativeData, UberRequestsFailure.class);
                card = UberRequestsFailureCard.newInstance(uberRequestsFailure);
                break;
            }
            default:
                throw new VerticalException("Unknown UberRequestsCommandKind: " + uberRequestCommandKind);
        }

        // A DynamicResponse read from an extra field is used to populate the transaction in place
        // of the result bundle.
        if (dynamicResponse != null ) {
            VerticalUtils.populateConversationTransaction(convTrans, dynamicResponse);
        } else {
            VerticalUtils.populateConversationTransaction(convTrans, resultBundle);
        }

        return card;
    }

    /**
     * Takes the raw extra-field object and has HoundMapper convert it into a DynamicResponse.
     */
    private DynamicResponse readDynamicResponse(Object dynamicResponseObject) throws  ParseException {
        return  HoundMapper.get().read(dynamicResponseObject, DynamicResponse.class);
    }

    /**
     * Same conversion as read(nativeDataNode, UberRequestsInProgress.class).
     */
    private UberRequestsInProgress readUberRequestsInProgress(JsonNode nativeDataNode) throws ParseException {
        return HoundMapper.get().read(nativeDataNode, UberRequestsInProgress.class);
    }

    /**
     * Public generic helper; throws ParseException when the node does not map onto the class.
     */
    public <T> T read(JsonNode jn, Class<T> clazz) throws ParseException {
        return HoundMapper.get().read(jn, clazz);
    }
}
