package com.landarix.android.two.screen.chat;

import android.util.Log;

import com.landarix.android.two.resolver.AlertResolver;
import com.landarix.android.two.resolver.CommandResolver;
import com.landarix.android.two.resolver.ConvoAnnexerResolver;
import com.landarix.android.two.resolver.NuggetResolver;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.identity.Identity;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.search.result.HoundifyResult;
import com.landarix.android.two.search.result.SearchOptions;
import com.landarix.android.two.util.CommandUtil;
import com.landarix.android.two.util.NuggetUtil;

import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * This takes the {@link HoundifyResult} and the proposed instructions to compute the final resulting
 * list of instructions.  Instructions can be arbitrary commands such as to show a banner for a set
 * of parameters.
 */
@SuppressWarnings("WeakerAccess")
public class ChatController {

    @SuppressWarnings({"unused", "FieldCanBeLocal"})
    private static final String LOG_TAG = ChatController.class.getSimpleName();

    private HoundifyResult searchResult;
    private Set<Instruction> assembledInstructions;

    /* package private */ ChatController(HoundifyResult searchResult) {
        this.searchResult = searchResult;
        assembledInstructions = new LinkedHashSet<>(2);
    }

    /**
     * Builds instructions in a fixed order: alerts, then the convo response, then annex, then TTS.
     * The set ignores duplicates and keeps the order in which they were first added.
     */
    public void assembleInstructions(Deque<Identity> identityDeque) {

        // convert the deque into an array so it can be walked twice
        Identity[] identities = identityDeque.toArray(new Identity[identityDeque.size()]);

        // Once-per-result instructions can be added by only one identity, because
        // isInstructionAllowed refuses them once they are in the set.
        for (Identity id : identities) {
            if (showBanner(id)) {
                assembledInstructions.add(Instruction.BANNER_ALERT);
            }
            if (showToastForIdentity(id)) {
                assembledInstructions.add(Instruction.TOAST_ALERT);
            }
        }

        if (showConvoResponse()) {
            assembledInstructions.add(Instruction.CONVO_RESPONSE);
        }

        for (Identity identity : identities) {
            if (isAnnexationAllowed(identity)) {
                assembledInstructions.add(Instruction.ANNEX);
            }
        }

        // TTS needs a non-null result, since its options are read here.
        if (searchResult != null && doTts(searchResult.getOptions())) {
            assembledInstructions.add(Instruction.TTS);
        }
    }

    /**
     * Provides the current list of instructions.
     * This function returns a copy of the list built by assembleInstructions(), and updates that
     * assembled list to remove any instructions that no longer need to be executed.  This can only
     * happen to instructions that only need to execute once.
     */
    public List<Instruction> getRemainingLiveInstructions() {
        // duplicate
        List<Instruction> returnedInstructions = new ArrayList<>(assembledInstructions);

        // iterate and remove from the global version
        for (Instruction instruction : returnedInstructions) {
            // BANNER_ALERT, TOAST_ALERT and TTS are handed out once and then dropped;
            // CONVO_RESPONSE and ANNEX come back on every call.
            if (instruction.isOncePerResult()) {
                assembledInstructions.remove(instruction);
            }
        }

        return returnedInstructions;
    }


    /*=========================== HANDLERS ====================================*/
    private boolean showBanner(Identity identity) {
        return isInstructionAllowed(Instruction.BANNER_ALERT)
                && AlertResolver.get().shouldDisplayBannerAlert(getCommandResolverSpec(identity));
    }

    private boolean showToastForIdentity(Identity identity) {
        return isInstructionAllowed(Instruction.TOAST_ALERT)
                && AlertResolver.get().shouldDisplayToastAlert(getCommandResolverSpec(identity));
    }

    private boolean doTts(SearchOptions searchOptions) {
        return isInstructionAllowed(Instruction.TTS) && searchOptions.isSpeakResponse();
    }

    /**
     * A null result or one with no results suppresses the convo response.
     */
    private boolean showConvoResponse() {
        if (searchResult == null) {
            Log.e(LOG_TAG, "HoundifyResult instance is NULL; abort");
            return false;
        }

        if (searchResult.results.isEmpty()) {
            Log.e(LOG_TAG, "HoundifyResult instance does not contain any HoundCommandResult; abort");
            return false;
        }

        return true;
    }

    /**
     * Only command and nugget identities can annex; all other identities simply return false.
     * For the rest, consume the Convo Annexer resolver.
     *
     * @param identity The identity of the conversation entry who may or may not have annexees to
     *                 consider
     */
    private boolean isAnnexationAllowed(Identity identity) {
        // Instruction.ANNEX is not once-per-result, so this check only fails when there is no
        // search result.
        if (!isInstructionAllowed(Instruction.ANNEX)) {
            return false;
        }

        if (identity instanceof CommandIdentity) {
            return ConvoAnnexerResolver.get().shouldAnnex(getCommandResolverSpec(identity));
        } else if (identity instanceof NuggetIdentity) {
            return ConvoAnnexerResolver.get().shouldAnnex(getNuggetResolverSpec((NuggetIdentity) identity));
        }

        return false;
    }

    /*=========================== HELPERS ====================================*/
    /**
     * Determines if there is a presence of an instruction that the conversation layer should perform.
     */
    private boolean isInstructionAllowed(Instruction instruction) {
        // A null search result blocks every instruction.
        if (searchResult == null) {
            return false;
        } else if (instruction.isOncePerResult()) {
            // This refuses once-per-result instructions that are already assembled, which also
            // applies after they have been handed out and removed.
            return !assembledInstructions.contains(instruction);
        } else {
            return true;
        }
    }

    private CommandResolver.Spec getCommandResolverSpec(Identity identity) {
        return CommandResolver.Spec.from(searchResult, CommandUtil.getDomainCommand(searchResult), identity);
    }

    private NuggetResolver.Spec getNuggetResolverSpec(NuggetIdentity identity) {
        return NuggetResolver.Spec.from(searchResult,
                                               NuggetUtil.INSTANCE.getInfoNugget(searchResult.getResult(identity),
                                                           identity.getNuggetPosition()),
                                               identity.getNuggetPosition(),
                                               identity);
    }

    /**
     * List of instructions that can be attempted to execute.  Some are limited to executing once
     * per result (such as the alert and TTS instructions), while others may execute multiple
     * times (ex: adding the search result to convo).
     */
    /* package */ enum Instruction {
        BANNER_ALERT(true), TOAST_ALERT(true),
        CONVO_RESPONSE(false),
        TTS(true), ANNEX(false);

        private boolean oncePerResult;

        Instruction(boolean oncePerResult) {
            this.oncePerResult = oncePerResult;
        }

        public boolean isOncePerResult() {
            return oncePerResult;
        }
    }
}
