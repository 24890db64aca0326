/*
 * Contract for a client command: its sub-command kind, hooks run with a result bundle and
 * conversation fragment, and whether the conversation should update.
 */
package com.landarix.android.appcommon.command;

import com.landarix.android.appcommon.fragment.conversation.FragmentConversation;
import com.landarix.android.comp.vertical.CommandResultBundle;

public interface ClientCommand {
    public String getSubCommandKind();

    public void preAction(CommandResultBundle commandResultBundle, FragmentConversation FragmentConversation);

    public void postAction(CommandResultBundle commandResultBundle, FragmentConversation FragmentConversation);

    public boolean shouldUpdateConversation();
}
