/*
 * Picks which assessor handles a dynamic response by command kind. The kind string from a domain
 * command or a command result is parsed into a CommandKind. A small enum table maps that kind to
 * its assessor, and any kind missing from the table goes to the assessor stored under Unknown. The
 * working instance is fetched from the application graph, not built here.
 */
package com.landarix.android.two.resolver;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.convo.response.DynamicResponseAssessor;
import com.landarix.android.two.resolver.appnative.disambiguate.DisambiguateResponseAssessor;
import com.landarix.android.two.resolver.appnative.timer.TimerResponseAssessor;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.identity.QueryResponseIdentity;
import com.landarix.android.two.resolver.kind.CommandKind;
import com.landarix.android.two.resolver.kind.SearchItemKind;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.core.two.command.DomainCommand;
import com.landarix.core.two.command.HoundDynResponse;

public class DynamicResponseResolver {
    /**
     * Returns whatever instance the application graph holds; this class keeps no reference of its
     * own.
     */
    public static DynamicResponseResolver get() {
        return HoundApplication.getGraph2()
                .getResponseAssessorManager();
    }

    /**
     * Sends the question to the assessor for the domain command's kind and passes the search item
     * kind, identity and result through unchanged. A kind with no table entry is answered by the
     * Unknown assessor.
     */
    public boolean isTopLevelResponseSuppressed(
        SearchItemKind searchItemKind,
        CommandIdentity commandIdentity,
        DomainCommand domainCommand,
        HoundCommandResult commandResult
    ) {
        CommandKind commandKind =
            CommandKind.parse(domainCommand.getCommandKind());

        return CommandAssessors.find(commandKind).assessor
                .isSuppressTopLevel(
                    searchItemKind,
                    commandIdentity,
                    commandResult
                );
    }

    public HoundDynResponse getAssessedResponse(
        QueryResponseIdentity queryResponseIdentity,
        HoundCommandResult commandResult
    ) {
        // A null identity gives null before any kind parsing, so callers must accept a null
        // response.
        if (queryResponseIdentity == null) {
            return null;
        }

        HoundDynResponse assessedResponse = null;

        // Identities that are not root commands skip assessment and return null. For root commands
        // the kind is read from the command result, not from the identity's root command.
        if (queryResponseIdentity.isRootCommand()) {

            // only command types assessed currently
            assessedResponse =
                CommandAssessors.find(CommandKind.parse(commandResult.getCommandKind())).assessor
                    .getAssessedResponse(
                        queryResponseIdentity.getRootCommand(),
                        commandResult);
        }

        return assessedResponse;
    }

    /**
     * Lookup table that pairs each command kind with its assessor. Each assessor is fetched once,
     * when the enum constants initialise.
     */
    private enum CommandAssessors {
        Timer(CommandKind.TimerCommand,
            TimerResponseAssessor.get()),
        Disambiguate(CommandKind.DisambiguateCommand,
            DisambiguateResponseAssessor.Companion.get()),
        Unknown(CommandKind.Unknown,
            TopLevelResponseAssessor.Companion.get());

        private CommandKind commandKind;
        private DynamicResponseAssessor<CommandIdentity> assessor;

        CommandAssessors(CommandKind commandKind,
            DynamicResponseAssessor<CommandIdentity> assessor)
        {
            this.commandKind = commandKind;
            this.assessor = assessor;
        }

        /**
         * Linear scan over the three constants using equals. For example, TimerCommand returns
         * Timer, and any other kind, including null, falls through to Unknown, so the result is
         * never null.
         */
        public static CommandAssessors find(CommandKind commandKind) {
            for (CommandAssessors command : values()) {
                if (command.commandKind.equals(commandKind)) return command;
            }
            return Unknown;
        }
    }
}
