/*
 * Keep-existing conversation page for the clear-screen client command, which removes every item
 * from the conversation once it is committed. Its command kind travels in the fragment arguments,
 * so the content type and subtype can still be answered after the fragment is recreated.
 */
package com.landarix.android.vertical.client;

import android.content.Context;
import android.os.Bundle;

import com.landarix.android.appcommon.command.PackedCommandKind;
import com.landarix.android.appcommon.fragment.conversation.FragmentConversation;
import com.landarix.android.vertical.common.KeepExistingVerticalPage;

public class ClientClearScreenKeepExisting extends KeepExistingVerticalPage {

    private static final String ARG_PACKED_COMMAND = "arg_packed_command";

    private PackedCommandKind packedCommandKind;


    public static ClientClearScreenKeepExisting newInstance(PackedCommandKind packedCommandKind) {
        ClientClearScreenKeepExisting clientClearScreen = new ClientClearScreenKeepExisting();
        // The field is set directly so the type getters work before onCreate runs, while the copy
        // in arguments is what survives recreation.
        clientClearScreen.packedCommandKind = packedCommandKind;
        Bundle b = new Bundle();
        b.putParcelable(ARG_PACKED_COMMAND, packedCommandKind);
        clientClearScreen.setArguments(b);
        return clientClearScreen;
    }

    @Override
    public String getContentType() {
        return packedCommandKind.getCommandKind();
    }

    @Override
    public String getSubContentType() {
        return packedCommandKind.getSubCommandKind();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the command kind from arguments, replacing the field that is unset when the
        // system rebuilds the fragment through its no-argument constructor.
        packedCommandKind = getArguments().getParcelable(ARG_PACKED_COMMAND);
    }

    @Override
    public void postCommitAction(Context context, FragmentConversation fragmentConversation,
                                 String transcription, String writtenResponse, String spokenResponse,
                                 String spokenResponseLong) {
        fragmentConversation.removeAllConversationItems();
    }
}
