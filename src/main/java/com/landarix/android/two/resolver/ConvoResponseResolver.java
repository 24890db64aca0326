/*
 * Builds ConvoResponse objects, which pair conversation view types with identities, for items on
 * the conversation screen. getConvoResponse picks a private resolver from the identity's runtime
 * class. Command, nugget, clause and list-item identities look up their HoundCommandResult in the
 * HoundifyResult, then ask CommandResolver, NuggetResolver or ClauseResolver for an expanded or
 * condensed response. The choice depends on the screen controls and on the identity's show-full
 * flag. Query, loading, mode, spacer, string and hint responses are built directly without reading
 * any result. A null return means no item could be produced, whether the cause was a missing
 * result, absent screen controls or a resolver that returned nothing.
 */
package com.landarix.android.two.resolver;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.convo.controls.ConvoScreenControls;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.identity.ClauseIdentity;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.identity.HintIdentity;
import com.landarix.android.two.resolver.identity.Identity;
import com.landarix.android.two.resolver.identity.ListItemIdentity;
import com.landarix.android.two.resolver.identity.LoadingIdentity;
import com.landarix.android.two.resolver.identity.ModeIdentity;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.resolver.identity.QueryIdentity;
import com.landarix.android.two.resolver.identity.QueryResponseIdentity;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.resolver.identity.SpacerIdentity;
import com.landarix.android.two.resolver.identity.StringIdentity;
import com.landarix.android.two.resolver.identity.SuggestionIdentity;
import com.landarix.android.two.resolver.kind.SearchItemKind;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.search.result.HoundifyQuery;
import com.landarix.android.two.search.result.HoundifyResult;
import com.landarix.android.two.suggestions.session.GenAiNewSessionHintKt;
import com.landarix.android.two.suggestions.session.HintsTemplateId;
import com.landarix.android.two.suggestions.session.NewSessionHintsManager;
import com.landarix.android.two.suggestions.session.model.HintModel;
import com.landarix.android.two.util.ClauseUtilKt;
import com.landarix.android.two.util.NuggetUtil;
import com.landarix.core.two.StyledStringModel;
import com.landarix.core.two.command.DomainCommand;
import com.landarix.core.two.compoundresult.CompoundClause;
import com.landarix.core.two.nugget.InfoNugget;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class ConvoResponseResolver {

    private static final String LOG_TAG = "ConvoResponseResolver";

    /**
     * Returns the instance held by the application graph.
     */
    public static ConvoResponseResolver get() {
        return HoundApplication.getGraph2().getConvoItemResponseResolver();
    }

    /**
     * A null houndifyResult returns null for every identity, including suggestion, hint and spacer
     * identities whose resolvers never read it.
     */
    public ConvoResponse getConvoResponse(@Nullable HoundifyResult houndifyResult,
                                          @NonNull Identity identity, @NonNull SearchItemKind kind) {
        if (houndifyResult == null) {
            return null;
        }
        long startTime = System.currentTimeMillis();

        ConvoResponse response = null;
        // The ResultIdentity subtypes are tested in a fixed order and the first instanceof match
        // wins. A ResultIdentity of none of the listed subtypes leaves the response null. A
        // ModeIdentity reaches its resolver only through this branch.
        if (identity instanceof ResultIdentity) {
            if (identity instanceof QueryResponseIdentity)
                response = resolveConvoResponse(houndifyResult, (QueryResponseIdentity) identity);
            else if (identity instanceof CommandIdentity)
                response = resolveConvoResponse(houndifyResult, (CommandIdentity) identity, kind);
            else if (identity instanceof NuggetIdentity)
                response = resolveConvoResponse(houndifyResult, (NuggetIdentity) identity, kind);
            else if (identity instanceof ClauseIdentity)
                response = resolveConvoResponse(houndifyResult, (ClauseIdentity) identity, kind);
            else if (identity instanceof ListItemIdentity)
                response = resolveConvoResponse(houndifyResult, (ListItemIdentity) identity, kind);
            else if (identity instanceof ModeIdentity)
                response = resolveConvoResponse((ModeIdentity) identity);

        } else if (identity instanceof SuggestionIdentity) {
            response = resolveConvoResponse((SuggestionIdentity) identity);

        } else if (identity instanceof HintIdentity) {
            // The hint identity itself is not used; the response is built from the hardcoded hints
            // of the graph's hint manager.
            response = resolveConvoResponse();

        } else if (identity instanceof SpacerIdentity) {
            response = resolveConvoResponse((SpacerIdentity) identity);
        }

        if (response != null) {
            // Wall-clock time of the resolution. Durations strictly above 16 ms get a "!!!"
            // suffix, so 20 ms logs "took: 20ms for:CommandIdentity!!!" while exactly 16 ms logs
            // no marks.
            long duration = System.currentTimeMillis() - startTime;
            String debugLog = "getQueryConvoResponse took: " + duration
                    + "ms for:" + identity.getClass().getSimpleName()
                    + (duration > 16 ? "!!!" : "");
            Log.d(LOG_TAG, debugLog);

        } else {
            // A null response is only logged at debug level and is still returned to the caller.
            Log.d(LOG_TAG, "Beware, null ConvoResponse for identity of type: " + identity.getClass().getSimpleName());
        }

        return response;
    }

    /**
     * The query identity is keyed by the query's UUID and the given date. isLast picks the live
     * query view over the plain one.
     */
    public ConvoResponse getQueryConvoResponse(@NonNull Date date, @NonNull HoundifyQuery houndQuery, boolean isLast) {
        QueryIdentity identity = new QueryIdentity(houndQuery.getUuid(), date);
        return resolveConvoResponse(identity, isLast);
    }

    /**
     * Builds the same query identity as above, but puts a mode divider entry ahead of the query
     * entry. The query always uses the plain view type here.
     */
    public ConvoResponse getQueryConvoResponse(@NonNull Date date, @NonNull HoundifyQuery houndQuery, @NonNull ModeIdentity modeIdentity) {
        QueryIdentity identity = new QueryIdentity(houndQuery.getUuid(), date);
        return new ConvoResponse.Builder(2)
                .add(ConvoView.Type.MODE_DIVIDER_VH, modeIdentity)
                .add(ConvoView.Type.QUERY_VH, identity)
                .build();
    }

    public ConvoResponse getLoadingResponse(@NonNull LoadingIdentity loadingIdentity) {
        return new ConvoResponse.Builder(1)
                .add(ConvoView.Type.LOADING_VH, loadingIdentity)
                .build();
    }

    /**
     * Only styled strings flagged as mode dividers produce an item; a null model or any other
     * string returns null.
     */
    public ConvoResponse getStringConvoResponse(@NonNull Date date, @Nullable StyledStringModel stringModel) {
        if (stringModel != null && stringModel.isModeDivider()) {
            StringIdentity identity = new StringIdentity(stringModel.getUuid(), date);
            return new ConvoResponse.Builder(1).add(ConvoView.Type.MODE_DIVIDER_VH, identity).build();
        }
        return null;
    }

    private ConvoResponse resolveConvoResponse(@NonNull HoundifyResult houndifyResult,
                                               @NonNull QueryResponseIdentity responseIdentity) {
        // The result is looked up by the root identity, but the view entry carries the response
        // identity itself.
        HoundCommandResult queryResponse = houndifyResult.getResult(responseIdentity.getRootIdentity());
        if (queryResponse == null) {
            return null;
        }
        return new ConvoResponse.Builder(1).add(ConvoView.Type.QUERY_RESPONSE_VH, responseIdentity).build();
    }

    private ConvoResponse resolveConvoResponse(QueryIdentity queryIdentity, boolean isLast) {
        ConvoView.Type type = isLast
                ? ConvoView.Type.QUERY_LIVE_VH
                : ConvoView.Type.QUERY_VH;

        return new ConvoResponse.Builder(1).add(type, queryIdentity).build();
    }

    public ConvoResponse resolveConvoResponse(SuggestionIdentity suggestionIdentity) {
        return new ConvoResponse.Builder(1).add(ConvoView.Type.SUGGESTED, suggestionIdentity).build();
    }

    public ConvoResponse resolveConvoResponse() {
        return resolveConvoResponse(GenAiNewSessionHintKt.getHardcodedHints(HoundApplication.getGraph2().getNewSessionHintsManager()));
    }

    public ConvoResponse resolveConvoResponse(HintModel hintModel) {
        List<HintModel> hintList = new ArrayList<>();
        hintList.add(hintModel);
        return resolveConvoResponse(hintList);
    }

    /**
     * Hints whose template parses as Unknown are skipped and not marked viewed. Each other hint is
     * marked viewed while the response is built. It adds a greeting entry, then its template's
     * view type when that type is not null. For two valid hints with types A and B the entries are
     * greeting, A, greeting, B, spacer. An empty list yields only the trailing spacer, which gets
     * a fresh random UUID and the current date.
     */
    public ConvoResponse resolveConvoResponse(List<HintModel> hintModelList) {
        ConvoResponse.Builder builder = new ConvoResponse.Builder();

        for (HintModel hintModel : hintModelList) {
            HintIdentity hintIdentity = new HintIdentity(hintModel.getId());
            HintsTemplateId templateId = HintsTemplateId.parse(hintModel);
            if (templateId == HintsTemplateId.Unknown) {
                continue;
            }
            NewSessionHintsManager.get().setSessionHintViewed(hintModel.getId());
            ConvoView.Type type = templateId.getType();
            builder.add(ConvoView.Type.NEW_SESSION_GREETING, hintIdentity);
            if (type != null) {
                builder.add(type, hintIdentity);
            }
        }

        SpacerIdentity spacerIdentity = new SpacerIdentity(UUID.randomUUID(), new Date());
        builder.add(ConvoView.Type.SPACER_VH, spacerIdentity);
        return builder.build();
    }

    public ConvoResponse resolveConvoResponse(SpacerIdentity spacerIdentity) {
        return new ConvoResponse.Builder(1).addSpacer(spacerIdentity).build();
    }

    public ConvoResponse resolveConvoResponse(ModeIdentity modeIdentity) {
        return new ConvoResponse.Builder(1).add(ConvoView.Type.MODE_DIVIDER_VH, modeIdentity).build();
    }

    private ConvoResponse resolveConvoResponse(@NonNull HoundifyResult houndifyResult,
                                               @NonNull CommandIdentity identity,
                                               @NonNull SearchItemKind kind) {
        // A command identity absent from the result yields null before any resolver is asked.
        HoundCommandResult commandResult = houndifyResult.getResult(identity);
        if (commandResult == null) {
            return null;
        }
        // Rebuilds the domain command from the result's kind and sub-kind, which CommandResolver
        // uses to build its spec.
        DomainCommand command = new DomainCommand(commandResult.getCommandKind(), commandResult.getSubCommandKind());
        return getCommandResponse(command, houndifyResult, identity, kind);
    }

    private ConvoResponse resolveConvoResponse(@NonNull HoundifyResult houndifyResult,
                                               @NonNull NuggetIdentity nuggetIdentity,
                                               @NonNull SearchItemKind kind) {
        HoundCommandResult commandResult = houndifyResult.getResult(nuggetIdentity);
        if (commandResult == null) {
            return null;
        }
        // The nugget is picked by the identity's position. A null nugget is handled in
        // getNuggetResponse.
        InfoNugget nugget = NuggetUtil.INSTANCE.getInfoNugget(commandResult, nuggetIdentity.getNuggetPosition());
        return getNuggetResponse(nugget, nuggetIdentity.getNuggetPosition(), houndifyResult, nuggetIdentity, kind);
    }

    private ConvoResponse resolveConvoResponse(@NonNull HoundifyResult houndifyResult,
                                               @NonNull ClauseIdentity clauseIdentity,
                                               @NonNull SearchItemKind kind) {
        HoundCommandResult commandResult = houndifyResult.getResult(clauseIdentity);
        if (commandResult == null) {
            return null;
        }
        // The clause is picked by position; getClauseResponse handles a null clause.
        CompoundClause clause = ClauseUtilKt.getCompoundClause(commandResult, clauseIdentity.clausePosition);
        return getClauseResponse(clause, clauseIdentity, houndifyResult, kind);
    }

    private ConvoResponse resolveConvoResponse(@NonNull HoundifyResult houndifyResult,
                                               @NonNull ListItemIdentity listItemIdentity,
                                               @NonNull SearchItemKind kind) {
        HoundCommandResult houndCommandResult = houndifyResult.getResult(listItemIdentity);
        if (houndCommandResult == null) {
            return null;
        }
        // The parent's type decides the route. A command parent passes the list-item identity on
        // as the result identity, so the spec carries the list item. A nugget parent takes the
        // nugget position from the parent identity. Any other parent yields null.
        if (listItemIdentity.isParentOfType(CommandIdentity.class)) {
            DomainCommand command = new DomainCommand(houndCommandResult.getCommandKind(), houndCommandResult.getSubCommandKind());
            return getCommandResponse(command, houndifyResult, listItemIdentity, kind);

        } else if (listItemIdentity.isParentOfType(NuggetIdentity.class)) {
            NuggetIdentity parentIdentity = (NuggetIdentity) listItemIdentity.getParentIdentity();
            InfoNugget nugget = NuggetUtil.INSTANCE.getInfoNugget(houndCommandResult, parentIdentity.getNuggetPosition());
            return getNuggetResponse(nugget, parentIdentity.getNuggetPosition(), houndifyResult, listItemIdentity, kind);
        }
        return null;
    }

    private ConvoResponse getCommandResponse(DomainCommand command,
                                             HoundifyResult houndifyResult,
                                             @NonNull ResultIdentity resultIdentity,
                                             @NonNull SearchItemKind kind) {
        // Without screen controls no response is built, and this is checked before any resolver
        // work.
        ConvoScreenControls controls = ConvoRenderer.get().getScreenControls();
        if (controls == null) {
            return null;
        }
        CommandResolver resolver = CommandResolver.get();
        CommandResolver.Spec commandSpec = CommandResolver.Spec.from(houndifyResult, command, resultIdentity);

        ConvoResponse response = null;
        // Expanded only when the controls support it and the identity asks for the full view. For
        // example, showFull true on controls without expanded support still gives the condensed
        // response.
        if (controls.supportExpanded() && resultIdentity.isShowFull()) {
            response = resolver.getExpandedConvoResponse(commandSpec, kind);
        } else {
            response = resolver.getCondensedConvoResponse(commandSpec, kind);
        }
        if (response == null) {
            // A null resolver result is logged as a warning with the command kind and sub-kind,
            // and then returned as is.
            Log.w(LOG_TAG, String.format("null %s ResponseItem for: %s::%s",
                    "COMMAND", command.getCommandKind(), command.getSubCommandKind()));
        }
        return response;
    }

    private ConvoResponse getNuggetResponse(InfoNugget infoNugget, int position,
                                            HoundifyResult houndifyResult,
                                            @NonNull ResultIdentity resultIdentity,
                                            @NonNull SearchItemKind kind) {
        ConvoScreenControls controls = ConvoRenderer.get().getScreenControls();
        if (controls == null) {
            return null;
        }
        // A missing nugget returns null without the warning logged for a null resolver result.
        if (infoNugget == null) {
            return null;
        }
        NuggetResolver resolver = NuggetResolver.get();
        NuggetResolver.Spec spec = NuggetResolver.Spec.from(houndifyResult, infoNugget, position, resultIdentity);
        ConvoResponse responseItem = null;
        if (controls.supportExpanded() && resultIdentity.isShowFull()) {
            responseItem = resolver.getExpandedConvoResponse(spec, kind);
        } else {
            responseItem = resolver.getCondensedConvoResponse(spec, kind);
        }

        if (responseItem == null) {
            Log.w(LOG_TAG, String.format("null %s ResponseItem for: %s::%s",
                    "NUGGET", infoNugget.getNuggetKind(), infoNugget.getNuggetKind()));
        }

        return responseItem;
    }

    private ConvoResponse getClauseResponse(CompoundClause clause, ClauseIdentity clauseIdentity,
                                            HoundifyResult houndifyResult,
                                            @NonNull SearchItemKind kind) {
        ConvoScreenControls controls = ConvoRenderer.get().getScreenControls();
        if (controls == null) {
            return null;
        }
        if (clause == null) {
            return null;
        }
        // The clause resolver comes from the application graph rather than a static get.
        ClauseResolver resolver = HoundApplication.getGraph2().getClauseResolver();
        ClauseResolver.Spec spec = ClauseResolver.Spec.Companion.from(houndifyResult,
                clause,
                clauseIdentity.clausePosition,
                clauseIdentity);
        ConvoResponse responseItem = null;
        // Same rule as for commands, reading the show-full flag from the clause identity.
        if (controls.supportExpanded() && clauseIdentity.isShowFull()) {
            responseItem = resolver.getExpandedConvoResponse(spec, kind);
        } else {
            responseItem = resolver.getCondensedConvoResponse(spec, kind);
        }

        // A null resolver result is logged with the clause kind and sub-clause kind, then returned
        // unchanged.
        if (responseItem == null) {
            Log.w(LOG_TAG, String.format("null %s ResponseItem for: %s::%s",
                    "CLAUSE", clause.clauseKind, clause.subClauseKind));
        }

        return responseItem;
    }
}
