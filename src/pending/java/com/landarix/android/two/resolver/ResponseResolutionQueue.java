/*
 * Builds an ordered queue of identities to render for one conversation result, then hands them out
 * one at a time. add reads the cached search result and turns its first command result into a
 * top-level query response identity, a command identity and one identity per information nugget.
 * It consults per-kind response sources to decide whether the top-level response is kept.
 * processNext pops from the head and asks the renderer's screen controls to draw it. Callers add
 * first and then call processNext repeatedly; a false return means the queue was empty or the item
 * was not rendered.
 */
package com.landarix.android.two.resolver;

import android.util.Log;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.comp.vertical.CommandResultBundle;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.convo.controls.ConvoScreenControls;
import com.landarix.android.two.convo.response.QueryResponseSource;
import com.landarix.android.two.db.cache.ConversationCache;
import com.landarix.android.two.resolver.appnative.domain.AlarmDomain;
import com.landarix.android.two.resolver.appnative.domain.timer.TimerDomain;
import com.landarix.android.two.resolver.appnative.info.SmallTalkInfo;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.identity.Identity;
import com.landarix.android.two.resolver.identity.ListIdentity;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.resolver.identity.QueryResponseIdentity;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.resolver.kind.CommandKind;
import com.landarix.android.two.resolver.kind.NuggetKind;
import com.landarix.android.two.search.result.HoundSearchTaskResult;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.sdk.CommandResultInterface;
import com.landarix.core.two.command.DomainCommand;
import com.landarix.core.two.nugget.InfoNugget;
import com.landarix.core.two.nugget.Nuggets;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.EnumMap;
import java.util.Map;

public class ResponseResolutionQueue {
    private final static String LOG_TAG = ResponseResolutionQueue.class.getSimpleName();

    /**
     * Queue of identities awaiting rendering. add appends at the tail and processNext takes from
     * the head, so items render in the order they were inserted.
     */
    private Deque<Identity> resolutionQ = new ArrayDeque<>();

    /**
     * Per-kind response sources, filled in the constructor. Only AlarmCommand, TimerCommand and
     * SmallTalk have entries, so any other kind looks up null and is treated as no suppression
     * with assessor code 0.
     */
    private Map<CommandKind, QueryResponseSource<CommandResolver.Spec>> commandRespSource = new EnumMap<>(CommandKind.class);
    private Map<NuggetKind, QueryResponseSource<NuggetResolver.Spec>> nuggetRespSource = new EnumMap<>(NuggetKind.class);

    private ConversationCache conversationCache;

    public ResponseResolutionQueue() {
        // The shared cache comes from the application graph, so that graph must already be built
        // when this queue is constructed.
        conversationCache = HoundApplication.getGraph().getHoundComponent().getConversationCache();

        // Initialize Sources from Actual Implementation Providers
        commandRespSource.put(CommandKind.AlarmCommand, AlarmDomain.get());
        commandRespSource.put(CommandKind.TimerCommand, TimerDomain.get());
        nuggetRespSource.put(NuggetKind.SmallTalk, SmallTalkInfo.get());
    }

    /**
     * Enqueues, in order, the top-level response, the command and then each nugget, for one
     * result. Only the first element of the cached result list is read, and nothing is queued when
     * that element has no command result.
     */
    public void add(ResultIdentity resultIdentity) {
        // Fetch actual result from DB
        HoundSearchTaskResult searchResult = conversationCache.getResultSync(resultIdentity.getUuid());
        CommandResultBundle resultBundle = (CommandResultBundle) searchResult.getResult().get(0);

        // Only the first result's top level command is handled
        if (resultBundle.getCommandResult() != null) {

            CommandResultInterface resultInterface = resultBundle.getCommandResult();
            DomainCommand domainCommand = HoundMapper.get().read(resultInterface, DomainCommand.class);
            CommandIdentity commandIdentity = CommandIdentity.make(resultIdentity.getUuid());
            // The top-level identity is built even when it is later suppressed, because a nugget
            // further down may need to remove it from the queue by equality.
            QueryResponseIdentity topLevelResponseIdentity = createQueryResponseIdentity(domainCommand, commandIdentity);

            if (!shouldSuppressTopQueryResponse(domainCommand, commandIdentity)) {
                resolutionQ.add(topLevelResponseIdentity);
            }

            // Information commands queue no command identity; every other kind that parse returns
            // does.
            if (CommandKind.parse(domainCommand.getCommandKind()) != CommandKind.InformationCommand) {
                resolutionQ.add(commandIdentity);
            }

            Map<String, Object> extraFields = resultInterface.getExtraFields();
            Nuggets nuggets = HoundMapper.get().read(extraFields, Nuggets.class);
            for (int i = 0; i < nuggets.informationNuggets.size(); i++) {

                // Nugget identities share the result's uuid and differ by index; for example, the
                // third nugget gets position 2.
                NuggetIdentity nuggetIdentity = NuggetIdentity.make(resultIdentity.getUuid(), i);
                InfoNugget infoNugget = nuggets.informationNuggets.get(i);

                if (!shouldSuppressNuggetQueryResponse(infoNugget)) {
                    QueryResponseIdentity nuggetResponseIdentity = createQueryResponseIdentity(infoNugget, nuggetIdentity);
                    resolutionQ.add(nuggetResponseIdentity);
                }

                // Any nugget whose source asks for it drops the top-level response even after it
                // was queued. remove does nothing if that response was never added or was already
                // removed.
                if (shouldSuppressTopQueryResponse(infoNugget, nuggetIdentity)) {
                    resolutionQ.remove(topLevelResponseIdentity);
                }

                // Each nugget is queued after the command and after all earlier nuggets, so
                // nuggets render in list order.
                resolutionQ.add(nuggetIdentity);
            }
        }
    }

    /**
     * Pops one identity and renders it. It returns false when the queue is empty, when the
     * identity type is not handled, or when the screen controls report no render. In the last two
     * cases the item is still consumed.
     */
    public boolean processNext() {
        boolean rendered;
        // Get Next on the Q
        if (resolutionQ.isEmpty()) {
            Log.d(LOG_TAG, "No more items left to process in the Q");
            rendered = false;
        } else {
            Identity identity = resolutionQ.removeFirst();
            ConvoScreenControls screenControls = ConvoRenderer.get().getScreenControls();

            // effectively rendering
            if (identity instanceof QueryResponseIdentity || identity instanceof CommandIdentity || identity instanceof NuggetIdentity) {
                rendered = screenControls.renderConvoResponse(identity);

            } else if (identity instanceof ListIdentity) {
                ListIdentity listIdentity = (ListIdentity) identity;
                if (listIdentity.isParentCommand()) {
                    rendered = screenControls.renderConvoResponse(listIdentity.getParentCommand());
                } else if (listIdentity.isParentNugget()) {
                    rendered = screenControls.renderConvoResponse(listIdentity.getParentNugget());
                } else {
                    Log.e(LOG_TAG, "this parentIdentity is not supported");
                    rendered = false;
                }

            } else {
                rendered = false;
            }
        }

        return rendered;
    }

    /**
     * The assessor code comes from the source registered for the command kind; a kind with no
     * registered source yields code 0.
     */
    private QueryResponseIdentity createQueryResponseIdentity(DomainCommand domainCommand, CommandIdentity commandIdentity) {
        CommandKind commandKind = CommandKind.parse(domainCommand.getCommandKind());
        QueryResponseSource<CommandResolver.Spec> responseProvider = commandRespSource.get(commandKind);
        return QueryResponseIdentity.make(commandIdentity.getUuid(), getQueryResponseAssessorCode(responseProvider), commandIdentity);
    }

    private QueryResponseIdentity createQueryResponseIdentity(InfoNugget infoNugget, NuggetIdentity nuggetIdentity) {
        NuggetKind nuggetKind = NuggetKind.parse(infoNugget.getNuggetKind());
        QueryResponseSource<NuggetResolver.Spec> responseProvider = nuggetRespSource.get(nuggetKind);
        return QueryResponseIdentity.make(nuggetIdentity.getUuid(), getQueryResponseAssessorCode(responseProvider), nuggetIdentity);
    }

    // Sources that are not assessors get code 0
    private int getQueryResponseAssessorCode(QueryResponseSource queryResponseSource) {
        // A null source fails the instanceof test, so a missing map entry also yields 0.
        return queryResponseSource instanceof QueryResponseSource.Assessor ?
                ((QueryResponseSource.Assessor) queryResponseSource).supplyAssessorCode() :
                0;
    }

    /**
     * Asks the command kind's registered source whether the top-level response should be hidden,
     * passing a spec built from the uuid, kind and sub-kind. With no source registered the answer
     * is false.
     */
    private boolean shouldSuppressTopQueryResponse(DomainCommand domainCommand, CommandIdentity commandIdentity) {
        // domains say yeah, or nay
        CommandKind commandKind = CommandKind.parse(domainCommand.getCommandKind());
        QueryResponseSource<CommandResolver.Spec> responseProvider = commandRespSource.get(commandKind);
        CommandResolver.Spec commandSpec = CommandResolver.Spec.from(
                commandIdentity.getUuid(),
                domainCommand.getCommandKind(),
                domainCommand.getSubCommandKind(),
                commandIdentity);

        return (responseProvider != null && responseProvider.isSuppressTopLevel(commandSpec));
    }

    /**
     * Same decision for a nugget, with the spec also carrying the nugget's position in the list.
     */
    private boolean shouldSuppressTopQueryResponse(InfoNugget infoNugget, NuggetIdentity nuggetIdentity) {
        NuggetKind nuggetKind = NuggetKind.parse(infoNugget.getNuggetKind());
        QueryResponseSource<NuggetResolver.Spec> responseProvider = nuggetRespSource.get(nuggetKind);
        NuggetResolver.Spec nuggetResolver = NuggetResolver.Spec.from(
                nuggetIdentity.getUuid(),
                infoNugget.getNuggetKind(),
                infoNugget.getSubNuggetKind(),
                nuggetIdentity.getNuggetPosition(),
                nuggetIdentity);
        return (responseProvider != null && responseProvider.isSuppressTopLevel(nuggetResolver));
    }

    private boolean shouldSuppressNuggetQueryResponse(InfoNugget infoNugget) {
        return true;
    }
}
