/*
 * Finds the handler for a client command result. A result counts as a client command when its
 * command kind equals a fixed string. Its sub kind is read from a field of the result's JSON and
 * used as the key into a static map of ClientCommand objects. performAction runs the found
 * command's preAction with the conversation fragment, while getCommand only returns it.
 */
package com.landarix.android.appcommon.command;

import com.landarix.android.appcommon.fragment.conversation.FragmentConversation;
import com.landarix.android.comp.vertical.CommandResultBundle;
import com.landarix.core.model.sdk.CommandResult;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps client sub command kinds to their corresponding commands
 */

@Deprecated
public class ClientCommandMapper {

    private static final String CLIENT_COMMAND_KIND = "ClientCommand";
    private static final String CLIENT_SUB_COMMAND_KIND = "ClientCommandKind";

    private static final Map<String, ClientCommand> clientCommands = new HashMap<>();

    public static boolean isClientCommand(CommandResult jsonResult) {
        return CLIENT_COMMAND_KIND.equals(jsonResult.getCommandKind());

    }

    public static boolean performAction(FragmentConversation frag, CommandResultBundle jsonResult) {

        boolean performed = false;
        // path never returns null, so a result without this field still yields a string key
        // instead of throwing.
        String subCommandKind = jsonResult.getCommandResult().getJsonNode().path(CLIENT_SUB_COMMAND_KIND).asText();

        if (clientCommands.containsKey(subCommandKind)) {
            ClientCommand command = clientCommands.get(subCommandKind);
            command.preAction(jsonResult, frag);
            performed = true;
        }

        return performed;

    }

    /**
     * Returns null when no command is mapped to the sub kind.
     */
    public static ClientCommand getCommand(CommandResultBundle jsonResult) {
        ClientCommand command = null;
        String subCommandKind = jsonResult.getCommandResult().getJsonNode().path(CLIENT_SUB_COMMAND_KIND).asText();
        if (clientCommands.containsKey(subCommandKind)) {
            command = clientCommands.get(subCommandKind);
        }
        return command;
    }

    /**
     * Keyed by the command's own sub kind, so a second command with the same sub kind replaces the
     * first.
     */
    private static void addCommandMapping(ClientCommand command) {
        clientCommands.put(command.getSubCommandKind(), command);
    }
}
