/*
 * Pairs each result of a HoundResponse with the transcription choice it came from and the
 * response's domain usage, so a vertical gets everything for one result in one object. from() is
 * the usual entry point: it walks the results in order and builds one bundle per result. The
 * constructor fills in an empty ChoiceData and an empty domain list where the response has none,
 * so the getters never return null for them.
 */
package com.landarix.android.comp.vertical;

import com.landarix.core.model.sdk.ChoiceData;
import com.landarix.core.model.sdk.CommandResult;
import com.landarix.core.model.sdk.CommandResultInterface;
import com.landarix.core.model.sdk.Disambiguation;
import com.landarix.core.model.sdk.DomainItem;
import com.landarix.core.model.sdk.HoundResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One result of a search response, with the transcription choice that produced it and the
 * response's domain usage.
 */
public class CommandResultBundle implements CommandResultBundleInterface {

    private final CommandResult commandResult;
    private final ChoiceData choiceData;
    private final List<DomainItem> domainUsage;

    public CommandResultBundle(CommandResult commandResult, ChoiceData choiceData, List<DomainItem> domainUsage) {
        this.commandResult = commandResult;
        // Never null, so callers may override the transcription on it.
        this.choiceData = choiceData != null ? choiceData : new ChoiceData();
        // Collections.emptyList is immutable, so adding to the domain usage of a bundle built
        // without one throws.
        this.domainUsage = domainUsage != null ? domainUsage : Collections.<DomainItem>emptyList();
    }

    /**
     * One bundle per result, in the response's order. Result i goes with the i-th transcription
     * choice; a result without a choice of its own gets the first choice.
     */
    public static List<CommandResultBundle> from(HoundResponse houndResponse) {
        final List<CommandResultBundle> bundles = new ArrayList<>();
        final List<CommandResult> results = houndResponse.getResults();
        // A response with no results list gives an empty list, not null.
        if (results == null) {
            return bundles;
        }
        final Disambiguation disambiguation = houndResponse.getDisambiguation();
        final List<ChoiceData> choices = disambiguation != null ? disambiguation.getChoiceData() : null;
        for (int i = 0; i < results.size(); i++) {
            ChoiceData choice = null;
            if (choices != null && !choices.isEmpty()) {
                // With three results and two choices, results 0 and 1 get choices 0 and 1, and
                // result 2 falls back to choice 0. With no choices at all, choice stays null and
                // the constructor puts an empty ChoiceData in its place.
                choice = i < choices.size() ? choices.get(i) : choices.get(0);
            }
            bundles.add(new CommandResultBundle(results.get(i), choice, houndResponse.getDomainUsage()));
        }
        return bundles;
    }

    @Override
    public CommandResultInterface getCommandResult() {
        return commandResult;
    }

    @Override
    public ChoiceData getChoiceData() {
        return choiceData;
    }

    @Override
    public List<DomainItem> getDomainUsage() {
        return domainUsage;
    }

    @Override
    public String getTranscription() {
        return choiceData.getTranscription();
    }

    @Override
    public String getFixedTranscription() {
        return choiceData.getFixedTranscription();
    }
}
