/*
 * Turns a search result into an ordered deque of identities. resolveQueue queues the command's top
 * query response unless the dynamic response resolver suppresses it, then one identity per
 * information nugget, then the command itself for non-information commands that are not ignored,
 * and optionally a suggestion. Along the way it archives the result's response when the command
 * has none archived yet. resolveSpokenIdentity builds only the command's query response identity.
 */
package com.landarix.android.two.resolver;

import com.landarix.android.two.resolver.domainresolver.DomainDynamicResponseResolver;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.identity.Identity;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.resolver.identity.QueryResponseIdentity;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.resolver.identity.SuggestionIdentity;
import com.landarix.android.two.resolver.kind.CommandKind;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.search.result.HoundifyResult;
import com.landarix.android.two.suggestions.SuggestionManager;
import com.landarix.android.two.util.NuggetUtil;
import com.landarix.core.two.command.DomainCommand;
import com.landarix.core.two.nugget.InfoNugget;
import com.landarix.core.two.nugget.Nuggets;

import java.util.ArrayDeque;
import java.util.Date;
import java.util.Deque;

public class IdentityIssuer {
    private static final String LOG_TAG = "IdentityIssuer";
    private DomainDynamicResponseResolver dynamicResponseResolver;

    public IdentityIssuer() {
        dynamicResponseResolver = DomainDynamicResponseResolver.get();
    }

    public Deque<Identity> resolveQueue(Date searchQueryDate, HoundifyResult result, boolean includeSuggestions) {
        Deque<Identity> queue = new ArrayDeque<>();
        // A null or empty result yields an empty deque, not null, so callers can iterate it
        // without checks.
        if (result == null || result.results.isEmpty()) {
            return queue;
        }

        // generate command identity queue
        CommandIdentity commandIdentity = new CommandIdentity(result.uuid, searchQueryDate);
        // Looks up the command result by the identity built from the result's uuid; later steps
        // read its kinds, archived response and ignore flag.
        HoundCommandResult commandResult = result.getResult(commandIdentity);

        DomainCommand domainCommand = new DomainCommand(commandResult.getCommandKind(), commandResult.getSubCommandKind());

        QueryResponseIdentity queryResponseIdentity = createQueryResponseIdentity(commandIdentity);
        // Archiving happens before the suppression check and regardless of its outcome.
        if (commandResult.archivedResponse == null) {
            QueryResponseUtil.archiveTerrierResponse(result, DomainDynamicResponseResolver.get(), queryResponseIdentity);
        }
        if (!shouldSuppressTopQueryResponse(domainCommand, commandIdentity, result)) {
            queue.add(queryResponseIdentity);
        }

        // Nuggets are appended onto this response
        Nuggets nuggets = NuggetUtil.getNuggets(commandResult);
        // Worked order: with two nuggets and a non-information command that nothing suppresses,
        // the deque ends as [query response, nugget 0, nugget 1, command]; if nugget 0 suppresses
        // the top response it becomes [nugget 0, nugget 1, command].
        for (int i = 0; i < nuggets.informationNuggets.size(); i++) {
            NuggetIdentity nuggetIdentity = new NuggetIdentity(result.uuid, i, searchQueryDate);
            // The cast requires every entry to be an InfoNugget; any other type throws
            // ClassCastException.
            InfoNugget infoNugget = (InfoNugget) nuggets.informationNuggets.get(i);
            // Check if the nugget should be the top level response or appended to the end of the response
            if (!shouldSuppressNuggetQueryResponse(infoNugget)) {
                queue.add(createQueryResponseIdentity(nuggetIdentity));
            }

            // ArrayDeque.remove drops the first equal element and does nothing if the top response
            // was never added or is already gone, so several suppressing nuggets are harmless.
            if (shouldSuppressTopQueryResponse(infoNugget, nuggetIdentity, result)) {
                queue.remove(queryResponseIdentity);
            }

            queue.add(nuggetIdentity);
        }

        // Information commands get no command identity of their own; other kinds are appended last
        // unless the result marks the command ignored.
        if (CommandKind.parse(domainCommand.getCommandKind()) != CommandKind.InformationCommand
                && !commandResult.isCommandIgnored) {
            queue.add(commandIdentity);
        }

        if (includeSuggestions) {
            SuggestionIdentity suggestionIdentity = SuggestionManager.get().getSuggestion(result);
            // The null check matters because ArrayDeque rejects null elements.
            if (suggestionIdentity != null) {
                queue.add(suggestionIdentity);
            }
        }

        return queue;
    }

    public QueryResponseIdentity resolveSpokenIdentity(Date searchQueryDate, HoundifyResult result) {
        if (result == null || result.results.isEmpty()) {
            return null;
        }
        // The purpose of this method is to identify a QueryResponse which contains a spoken response
        ResultIdentity resultIdentity = new ResultIdentity(result.uuid, searchQueryDate);

        // The ResultIdentity only carries the uuid into a CommandIdentity, so the returned
        // identity is built the same way as the top query response in resolveQueue for the same
        // date and result.
        return createQueryResponseIdentity(new CommandIdentity(resultIdentity.getUuid(), searchQueryDate));
    }

    private QueryResponseIdentity createQueryResponseIdentity(CommandIdentity identity) {
        return QueryResponseIdentity.make(identity.getUuid(), identity);
    }

    private QueryResponseIdentity createQueryResponseIdentity(NuggetIdentity identity) {
        return QueryResponseIdentity.make(identity.getUuid(), identity);
    }

    /**
     * Both overloads read the command result for the given identity and ask the dynamic response
     * resolver; this one judges the command, the other a single nugget.
     */
    private boolean shouldSuppressTopQueryResponse(DomainCommand domainCommand, CommandIdentity commandIdentity, HoundifyResult result) {
        HoundCommandResult commandResult = result.getResult(commandIdentity);
        return dynamicResponseResolver.isTopLevelResponseSuppressed(domainCommand, commandResult);
    }

    private boolean shouldSuppressTopQueryResponse(InfoNugget nugget, NuggetIdentity nuggetIdentity, HoundifyResult result) {
        HoundCommandResult commandResult = result.getResult(nuggetIdentity);
        return dynamicResponseResolver.isTopLevelResponseSuppressed(nugget, commandResult);
    }

    // Nugget query responses are currently always suppressed
    private boolean shouldSuppressNuggetQueryResponse(InfoNugget nugget) {
        return true;
    }
}
