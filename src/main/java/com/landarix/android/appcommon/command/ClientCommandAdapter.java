/*
 * Base for client commands that need only some hooks: both hooks do nothing, and
 * shouldUpdateConversation returns true unless overridden.
 */
package com.landarix.android.appcommon.command;

import com.landarix.android.appcommon.fragment.conversation.FragmentConversation;
import com.landarix.android.comp.vertical.CommandResultBundle;

public abstract class ClientCommandAdapter implements ClientCommand {
    /**
     * Each subclass must still name its sub-command kind.
     */
    public abstract String getSubCommandKind();

    public void preAction(CommandResultBundle commandResultBundle, FragmentConversation FragmentConversation) {

    }

    public void postAction(CommandResultBundle commandResultBundle, FragmentConversation FragmentConversation) {

    }

    public boolean shouldUpdateConversation() {
        return true;
    }
}
