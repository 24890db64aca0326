/*
 * Chooses the label source for a result's conversation mode. The result's domain command supplies
 * a command kind and sub-kind, which map to a ModeKind, and most kinds become a
 * GenericConvoModeSource built from that kind's label resource. Information commands and Unknown
 * kinds are labelled instead from the first info nugget of the first result. When no such nugget
 * exists, a default section title is used. Both public label methods build a new source on every
 * call.
 */
package com.landarix.android.two.resolver;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.convo.response.ConvoModeSource;
import com.landarix.android.two.resolver.appnative.GenericConvoModeSource;
import com.landarix.android.two.resolver.kind.ModeKind;
import com.landarix.android.two.search.result.HoundifyResult;
import com.landarix.android.two.util.CommandUtil;
import com.landarix.android.two.util.NuggetUtil;
import com.landarix.core.two.command.DomainCommand;
import com.landarix.core.two.nugget.InfoNugget;

public class ModeResolver {

    public static ModeResolver get() {
        return HoundApplication.getGraph2()
            .getModeResolver();
    }

    public String getLabel(HoundifyResult houndifyResult) {
        return getConvoModeSource(houndifyResult)
            .getLabel(houndifyResult);
    }

    public String getDividerLabel(HoundifyResult houndifyResult, boolean hasAddress) {
        return getConvoModeSource(houndifyResult)
            .getDividerLabel(houndifyResult, hasAddress);
    }

    /**
     * Both kind strings are matched together by ModeKind, so the same command kind can map to
     * different modes depending on its sub-kind.
     */
    private ConvoModeSource getConvoModeSource(HoundifyResult houndifyResult) {
        ConvoModeSource modeSource = null;

        DomainCommand domainCommand =
            CommandUtil.getDomainCommand(houndifyResult);

        ModeKind modeKind = ModeKind.findByCommandKind(
            domainCommand.getCommandKind(),
            domainCommand.getSubCommandKind()
        );

        switch (modeKind) {
            case InformationCommand:
            case Unknown: //  Unknown is parsed as an InformationCommand
                modeSource = getInformationCommandModeSource(houndifyResult);
                break;

            default:
                modeSource = new GenericConvoModeSource(modeKind.getLabelRes());
                break;
        }

        return modeSource;
    }

    /**
     * Info nuggets have their label access differently from domains
     * so this helper method embeds that knowledge.
     */
    private ConvoModeSource getInformationCommandModeSource(HoundifyResult houndifyResult) {
        // An empty result list returns the default title before getResult(0) is reached, so that
        // call never sees an empty list.
        if (houndifyResult.results.isEmpty()) {
            return getDefaultModeSource();
        }

        // Only the nugget at position 0 of the first result is consulted; later results or nuggets
        // never change the label.
        InfoNugget nugget = NuggetUtil.INSTANCE.getInfoNugget(
            houndifyResult.getResult(0),
            0
        );

        if (nugget == null) {
            return getDefaultModeSource();
        }

        ModeKind infoNuggetMode = ModeKind.findByCommandKind(
            nugget.getNuggetKind(),
            nugget.getSubNuggetKind()
        );

        // The nugget's mode kind is used as found, with no further fallback, so its label resource
        // becomes the label whatever kind it maps to.
        return new GenericConvoModeSource(infoNuggetMode.getLabelRes());
    }

    /**
     * In the case an InfoNugget is being processed, and that nugget
     * does not have a defined mode, a default mode is applied.
     */
    private GenericConvoModeSource getDefaultModeSource() {
        return new GenericConvoModeSource(R.string.two_section_default_title);
    }
}
