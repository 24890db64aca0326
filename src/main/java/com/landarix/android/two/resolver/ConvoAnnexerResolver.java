/*
 * Routes annexation work for command, nugget and clause specs to the annexers supplied by each
 * kind's native domain. It also routes activity results and API responses back to whichever
 * annexer claims the request code. Command kinds whose domain is an EmptyCommandDomain fall back
 * to annexers kept in a static map, which the constructor fills with the timer annexer. Every
 * startAnnexation first runs the matching shouldAnnex, so a spec reaches the annexers only after
 * at least one of them accepts it. Request codes arrive as ordinals into a table the constructor
 * captures, so activity-result handling relies on an instance having been built.
 */
package com.landarix.android.two.resolver;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.Nullable;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.domain.NativeDomain;
import com.landarix.android.domain.empty.EmptyCommandDomain;
import com.landarix.android.two.convo.response.annex.AnnexRequestCode;
import com.landarix.android.two.convo.response.annex.AnnexResult;
import com.landarix.android.two.convo.response.annex.ConvoActivityResultAnnexer;
import com.landarix.android.two.convo.response.annex.ConvoAnnexer;
import com.landarix.android.two.convo.response.annex.ConvoApiAnnexer;
import com.landarix.android.two.resolver.CommandResolver.Spec;
import com.landarix.android.two.resolver.appnative.timer.annexer.TimerAnnexer;
import com.landarix.android.two.resolver.identity.ClauseIdentity;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.resolver.kind.ClauseKind;
import com.landarix.android.two.resolver.kind.CommandKind;
import com.landarix.android.two.resolver.kind.KindMapper;
import com.landarix.android.two.resolver.kind.NuggetKind;

import java.util.EnumMap;
import java.util.Map;

/**
 * Dispatch the Convo annexation requests based on the {@link CommandKind}.
 *
 * <p><b>NOTE:</b>It is acceptable to have multiple Annexers for the same
 * '{@link CommandKind}'.
 *
 * {@link ConvoApiAnnexer}, {@link ConvoActivityResultAnnexer}, and
 * {@link ConvoActionAnnexer} is the supported separations of the
 * annexation of the Convo Model.
 */
public class ConvoAnnexerResolver {

    private static final String LOG_TAG = "ConvoAnnexerResolver";
    /**
     * Snapshot of AnnexRequestCode.values() indexed by ordinal. It is static but assigned only in
     * the constructor, so it stays null until the first instance exists.
     */
    private static AnnexRequestCode[] requestCodeOrdinals;
    /**
     * Static and shared by every instance; holds annexers for command kinds whose domain is empty.
     * It is the last fallback for both activity-result and API request-code lookups.
     */
    private static Map<CommandKind, ConvoAnnexer<Spec>> annexerMap
            = new EnumMap<>(CommandKind.class);

    /**
     * Writes the shared static state, so each new instance re-captures the request codes and
     * replaces the TimerCommand entry in the map.
     */
    public ConvoAnnexerResolver(TimerAnnexer timerAnnexer) {
        requestCodeOrdinals = AnnexRequestCode.values();
        annexerMap.put(CommandKind.TimerCommand, timerAnnexer);
    }

    /**
     * Returns the instance held by the application graph instead of building a new one, which
     * would overwrite the static state again.
     */
    public static ConvoAnnexerResolver get() {
        return HoundApplication.getGraph2().getConvoAnnexResolver();
    }

    /**
     * Specs without a command identity are rejected up front. For an empty domain only the mapped
     * annexer is asked, and a kind with no map entry yields false. Otherwise the answer is true as
     * soon as one annexer accepts, asked in the order action, API, activity result, with later
     * ones skipped.
     */
    public boolean shouldAnnex(Spec spec) {
        if (!spec.hasIdentityOfType(CommandIdentity.class)) {
            return false;
        }

        CommandKind kind = CommandKind.parse(spec.getCommandKind());
        NativeDomain<CommandIdentity, Spec, CommandKind> domain = KindMapper.getCommandDomain(kind);
        if (domain instanceof EmptyCommandDomain) {
            return annexerMap.get(kind) != null && annexerMap.get(kind).shouldAnnex(spec);
        }

        return domain.provideConvoActionAnnexer().shouldAnnex(spec)
                || domain.provideConvoApiAnnexer().shouldAnnex(spec)
                || domain.provideConvoActivityResultAnnexer().shouldAnnex(spec);
    }

    /**
     * Same gate for nuggets, but with no empty-domain fallback: the domain returned for the kind
     * must supply all three annexers.
     */
    public boolean shouldAnnex(NuggetResolver.Spec spec) {
        if (!spec.hasIdentityOfType(NuggetIdentity.class)) {
            return false;
        }
        NuggetKind nuggetKind = NuggetKind.parse(spec.getNuggetKind());
        NativeDomain<NuggetIdentity, NuggetResolver.Spec, NuggetKind> domain =
                KindMapper.getNuggetDomain(nuggetKind);

        return domain.provideConvoActionAnnexer().shouldAnnex(spec)
                || domain.provideConvoApiAnnexer().shouldAnnex(spec)
                || domain.provideConvoActivityResultAnnexer().shouldAnnex(spec);
    }

    /**
     * Clause version of the gate; the kind is parsed and mapped through the Kotlin companion
     * objects.
     */
    public boolean shouldAnnex(ClauseResolver.Spec spec) {
        if (!spec.hasIdentityOfType(ClauseIdentity.class)) {
            return false;
        }
        NativeDomain<ClauseIdentity, ClauseResolver.Spec, ClauseKind> domain =
                KindMapper.Companion.getClauseDomain(ClauseKind.Companion.parse(spec.getClauseKind()));

        return domain.provideConvoActionAnnexer().shouldAnnex(spec)
                || domain.provideConvoApiAnnexer().shouldAnnex(spec)
                || domain.provideConvoActivityResultAnnexer().shouldAnnex(spec);
    }

    /**
     * Delegate to the appropriate implementation to handle annexation
     */
    public void startAnnexation(Context ctx, Spec spec) {
        // Repeats the gate so that a direct call with an unsuitable spec does nothing.
        if (!shouldAnnex(spec)) {
            return;
        }

        CommandKind kind = CommandKind.parse(spec.getCommandKind());
        NativeDomain<CommandIdentity, Spec, CommandKind> domain = KindMapper.getCommandDomain(kind);
        // Empty domains go only to the mapped annexer; the return keeps the domain's own providers
        // from being called.
        if (domain instanceof EmptyCommandDomain) {
            if (annexerMap.get(kind) != null) {
                annexerMap.get(kind).startLiveAnnexation(ctx, spec);
            }
            return;
        }

        // All three annexers are started in the same order as the gate, including those that
        // declined the spec in shouldAnnex.
        domain.provideConvoActionAnnexer().startLiveAnnexation(ctx, spec);
        domain.provideConvoApiAnnexer().startLiveAnnexation(ctx, spec);
        domain.provideConvoActivityResultAnnexer().startLiveAnnexation(ctx, spec);
    }

    public void startAnnexation(Context ctx, NuggetResolver.Spec spec) {
        if (!shouldAnnex(spec)) {
            return;
        }

        NuggetKind kind = NuggetKind.parse(spec.getNuggetKind());
        NativeDomain<NuggetIdentity, NuggetResolver.Spec, NuggetKind> domain =
                KindMapper.getNuggetDomain(kind);

        // Started unconditionally in the same order as for commands once the nugget gate passes.
        domain.provideConvoActionAnnexer().startLiveAnnexation(ctx, spec);
        domain.provideConvoApiAnnexer().startLiveAnnexation(ctx, spec);
        domain.provideConvoActivityResultAnnexer().startLiveAnnexation(ctx, spec);
    }

    public void startAnnexation(Context ctx, ClauseResolver.Spec spec) {
        if (!shouldAnnex(spec)) {
            return;
        }

        ClauseKind kind = ClauseKind.Companion.parse(spec.getClauseKind());
        NativeDomain<ClauseIdentity, ClauseResolver.Spec, ClauseKind> domain =
                KindMapper.Companion.getClauseDomain(kind);

        domain.provideConvoActionAnnexer().startLiveAnnexation(ctx, spec);
        domain.provideConvoApiAnnexer().startLiveAnnexation(ctx, spec);
        domain.provideConvoActivityResultAnnexer().startLiveAnnexation(ctx, spec);
    }

    /**
     * Checks bounds before indexing. With five request codes, ordinals -1 and 5 are rejected
     * without touching the array. It is true only when some annexer also claims the decoded code.
     */
    public boolean canHandleActivityResult(int requestOrdinal) {
        return requestOrdinal >= 0 && requestOrdinal < requestCodeOrdinals.length
                && getAnnexerForActivityResult(requestCodeOrdinals[requestOrdinal]) != null;
    }

    /**
     * Delegate to the appropriate implementation to handle the VIA activity
     * result
     */
    @Nullable
    public Boolean handleReceivedActivityResult(int requestOrdinal, int resultCode, Intent data) {
        // No bounds check here, so an out-of-range ordinal throws ArrayIndexOutOfBoundsException.
        // Callers need canHandleActivityResult to have returned true first.
        AnnexRequestCode reqCode = requestCodeOrdinals[requestOrdinal];
        ConvoAnnexer<Spec> annexer = getAnnexerForActivityResult(reqCode);
        // A null lookup also fails instanceof, so an unclaimed code logs and returns false.
        if (!(annexer instanceof ConvoActivityResultAnnexer)) {
            Log.e(LOG_TAG, "Annexer is not of type via ActivityResult; aborting");
            return false;
        }
        return ((ConvoActivityResultAnnexer) annexer).onActivityResultReceived(reqCode, resultCode, data);
    }

    /**
     * Delegate to the appropriate implementation to handle VIA api response
     */
    public void updateModelResponse(AnnexRequestCode reqCode, AnnexResult<Object> annexResult) {
        // Unlike the activity-result lookup, this search covers nugget domains as well as command
        // domains.
        ConvoAnnexer apiAnnexer = getAnnexerForApi(reqCode);
        if (!(apiAnnexer instanceof ConvoApiAnnexer)) {
            Log.e(LOG_TAG, "Annexer is not of type via Api; aborting");
            return;
        }
        ((ConvoApiAnnexer) apiAnnexer).updateModelResponse(annexResult);
    }

    /**
     * Scans command kinds in enum order and skips empty domains; the first domain claiming the
     * code wins. The static map is consulted only when no domain claims it.
     */
    private ConvoAnnexer<Spec> getAnnexerForActivityResult(AnnexRequestCode reqCode) {
        for (CommandKind commandKind : CommandKind.values()) {
            NativeDomain<CommandIdentity, Spec, CommandKind> domain =
                    KindMapper.getCommandDomain(commandKind);
            if (domain instanceof EmptyCommandDomain) {
                continue;
            }

            if (domain.provideConvoActivityResultAnnexer().isActivityResultRequestCode(reqCode)) {
                return domain.provideConvoActivityResultAnnexer();
            }
        }

        return getDeprecatedAnnexer(reqCode);
    }

    /**
     * Command domains are scanned first, then nugget domains, then the static map. When two
     * domains claim the same code, the earliest in this order wins.
     */
    private ConvoAnnexer getAnnexerForApi(AnnexRequestCode reqCode) {
        for (CommandKind commandKind : CommandKind.values()) {
            NativeDomain<CommandIdentity, Spec, CommandKind> domain =
                    KindMapper.getCommandDomain(commandKind);
            if (domain instanceof EmptyCommandDomain) {
                continue;
            }

            if (domain.provideConvoApiAnnexer().isApiRequestCode(reqCode)) {
                return domain.provideConvoApiAnnexer();
            }
        }

        for (NuggetKind nuggetKind : NuggetKind.values()) {
            NativeDomain<NuggetIdentity, NuggetResolver.Spec, NuggetKind> domain =
                    KindMapper.getNuggetDomain(nuggetKind);

            if (domain.provideConvoApiAnnexer().isApiRequestCode(reqCode)) {
                return domain.provideConvoApiAnnexer();
            }
        }

        return getDeprecatedAnnexer(reqCode);
    }

    /**
     * Walks the map in CommandKind order, as EnumMap guarantees. One annexer may implement both
     * interfaces, so the API check and the activity-result check both run for it. Returns null
     * when nothing claims the code.
     */
    @Nullable
    private ConvoAnnexer<Spec> getDeprecatedAnnexer(AnnexRequestCode reqCode) {
        for (ConvoAnnexer<Spec> annexer : annexerMap.values()) {
            if (annexer instanceof ConvoApiAnnexer) {
                if (((ConvoApiAnnexer) annexer).isApiRequestCode(reqCode)) {
                    return annexer;
                }

            }
            if (annexer instanceof ConvoActivityResultAnnexer) {
                if (((ConvoActivityResultAnnexer) annexer).isActivityResultRequestCode(reqCode)) {
                    return annexer;
                }
            }
        }
        return null;
    }
}
