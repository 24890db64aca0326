/*
 * Handles a command result by picking one dynamic response case for its command kind. Each
 * handleConversationTransaction form first fills the transaction from the bundle and works out the
 * kind. It then collects the cases from that kind's handler that the command result carries. With
 * none it runs the inherited handling; otherwise it hands the transaction to the first case whose
 * condition holds. Subclasses supply the handler map and, if needed, a sub-command key. In this
 * class the card is set by the chosen case, since both createCardFragment overrides here throw.
 */
package com.landarix.android.vertical.common.dynamicresponse;

import android.text.TextUtils;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.search.SearchOptions;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ConversationTransaction;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.comp.vertical.VerticalUtils;
import com.landarix.android.vertical.common.VerticalFactoryCommandKind;
import com.landarix.core.model.sdk.CommandResultNative;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class DynamicResponseVerticalFactory extends VerticalFactoryCommandKind {

    /**
     * An empty or null key means the top-level command kind selects the handler; any other value
     * makes getSubCommandKind choose it.
     */
    public abstract String getSubCommandKindKey();

    /**
     * Keyed by command kind or sub-command kind, and read again on every transaction.
     */
    public abstract Map<String, DynamicResponseHandler> getDynamicResponseHandlers();

    /**
     * Uses the first matching dynamic response case for the command kind, or the default handling if none is available.
     */
    @Override
    public void handleConversationTransaction(final ConversationTransaction transaction, CommandResultBundleInterface commandResultBundle) throws VerticalException {
        // The transaction is filled from the bundle before any case runs, so the chosen case's
        // handling starts from a transaction that is already filled.
        VerticalUtils.populateConversationTransaction(transaction, commandResultBundle);

        JsonNode nativeData = commandResultBundle.getCommandResult().getNativeData();

        String commandKind = (TextUtils.isEmpty(getSubCommandKindKey()) ? commandResultBundle.getCommandResult().getCommandKind() : getSubCommandKind(commandResultBundle.getCommandResult()));

        List<DynamicResponseResult> responseResults = getSearchDynamicResponseResults(commandResultBundle, commandKind);
        // No available case, including a kind with no handler, means the inherited handling runs
        // instead of an exception.
        if (responseResults.isEmpty()) {
            super.handleConversationTransaction(transaction, commandResultBundle);
        } else {
            // A non-empty list in which no case's condition holds ends in a VerticalException.
            evaluateDynamicResponses(responseResults, transaction, commandResultBundle, nativeData, commandKind);
        }
    }

    /**
     * The same as the two-argument form for a search started with the given options; the chosen
     * case gets the options too (a case may change them, for example to keep the response
     * silent).
     */
    @Override
    public void handleConversationTransaction(final ConversationTransaction transaction, CommandResultBundleInterface commandResultBundle,
                                              SearchOptions searchOptions) throws VerticalException {
        VerticalUtils.populateConversationTransaction(transaction, commandResultBundle);

        JsonNode nativeData = commandResultBundle.getCommandResult().getNativeData();

        String commandKind = (TextUtils.isEmpty(getSubCommandKindKey()) ? commandResultBundle.getCommandResult().getCommandKind() : getSubCommandKind(commandResultBundle.getCommandResult()));

        List<DynamicResponseResult> responseResults = getSearchDynamicResponseResults(commandResultBundle, commandKind);
        if (responseResults.isEmpty()) {
            super.handleConversationTransaction(transaction, commandResultBundle);
        } else {
            evaluateDynamicResponses(responseResults, transaction, commandResultBundle, searchOptions, nativeData, commandKind);
        }
    }

    /**
     * Keeps the handler's list order and drops the cases the command result does not carry; a kind
     * missing from the map gives an empty list. For example, cases [A, B, C] with only B and C
     * present give [B, C], and B is tried first.
     */
    private List<DynamicResponseResult> getSearchDynamicResponseResults(CommandResultBundleInterface commandResultBundle, String commandKind) {
        List<DynamicResponseResult> responseResults = new ArrayList<>();
        Map<String, DynamicResponseHandler> dynamicResponseHandlerMap = getDynamicResponseHandlers();
        if (dynamicResponseHandlerMap.containsKey(commandKind)) {
            for (DynamicResponseResult dynamicResponseResult : dynamicResponseHandlerMap.get(commandKind).getDynamicResponseCases()) {
                if (dynamicResponseResult.isAvailableInCommandResult(commandResultBundle.getCommandResult())) {
                    responseResults.add(dynamicResponseResult);
                }
            }
        }
        return responseResults;
    }

    /**
     * The first case whose condition holds handles the transaction and the rest are not tried, so
     * list order sets priority. An always-true case such as FallbackResult, placed last, is
     * reached only when the earlier conditions fail.
     */
    protected void evaluateDynamicResponses(List<DynamicResponseResult> dynamicResponseResults, ConversationTransaction transaction, CommandResultBundleInterface commandResultBundle, JsonNode nativeData, String commandKind) throws VerticalException {
        for (DynamicResponseResult dynamicResponseResult : dynamicResponseResults) {
            if (dynamicResponseResult.conditionMet(getContext(), getComponentsConfig(), nativeData)) {
                dynamicResponseResult.handleConversationTransaction(transaction, commandResultBundle);
                return;
            }
        }
        // Reached only when the condition of every available case is false.
        throw new VerticalException("No DynamicResponseCase conditions met for " + commandKind);
    }

    /**
     * The same as the five-argument form, passing the search options to the case that handles the
     * transaction.
     */
    protected void evaluateDynamicResponses(List<DynamicResponseResult> dynamicResponseResults, ConversationTransaction transaction, CommandResultBundleInterface commandResultBundle,
                                            SearchOptions searchOptions, JsonNode nativeData, String commandKind) throws VerticalException {
        for (DynamicResponseResult dynamicResponseResult : dynamicResponseResults) {
            if (dynamicResponseResult.conditionMet(getContext(), getComponentsConfig(), nativeData)) {
                // The options go to the case's three-argument form, which by default forwards to
                // the two-argument one.
                dynamicResponseResult.handleConversationTransaction(transaction, commandResultBundle, searchOptions);
                return;
            }
        }
        throw new VerticalException("No DynamicResponseCase conditions met for " + commandKind);
    }

    /**
     * Final, so subclasses cannot supply a card from the native result here.
     */
    @Override
    protected final VerticalPage createCardFragment(CommandResultNative commandResult) throws VerticalException {
        throw new VerticalException();
    }

    @Override
    protected VerticalPage createCardFragment(CommandResultBundleInterface commandResultBundle) throws VerticalException {
        throw new VerticalException();
    }
}
