/*
 * Keep-existing page for the repeat client command, which asks the shared text-to-speech instance
 * to repeat its last output after commit. Because repeatNow() is evaluated first, the repeat is
 * always attempted, and the stored responses are consulted only when it returns -1. In that case
 * the first dynamic response, which the factory stuffed in from the command's failure result, is
 * spoken as an error. The packed kind travels through the arguments bundle as in the other client
 * pages.
 */
package com.landarix.android.vertical.client;

import android.content.Context;
import android.os.Bundle;

import com.landarix.android.appcommon.command.PackedCommandKind;
import com.landarix.android.appcommon.fragment.conversation.FragmentConversation;
import com.landarix.android.appcommon.tts.TtsSingleton;
import com.landarix.android.vertical.common.KeepExistingVerticalPage;

public class ClientRepeatKeepExisting extends KeepExistingVerticalPage {

    private static final String ARG_PACKED_COMMAND = "arg_packed_command";

    private PackedCommandKind packedCommandKind;

    public static ClientRepeatKeepExisting newInstance(PackedCommandKind packedCommandKind) {
        ClientRepeatKeepExisting clientRepeat = new ClientRepeatKeepExisting();
        clientRepeat.packedCommandKind = packedCommandKind;
        Bundle b = new Bundle();
        b.putParcelable(ARG_PACKED_COMMAND, packedCommandKind);
        clientRepeat.setArguments(b);
        return clientRepeat;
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
        packedCommandKind = getArguments().getParcelable(ARG_PACKED_COMMAND);
    }

    @Override
    public void postCommitAction(Context context, FragmentConversation fragmentConversation,
                                 String transcription, String writtenResponse, String spokenResponse,
                                 String spokenResponseLong) {
        // -1: nothing was available to repeat
        if( TtsSingleton.get().repeatNow() == -1
                && !packedCommandKind.getDynamicResponses().isEmpty()){
            // Only the first stuffed response is used, and the isEmpty check keeps get(0) from
            // throwing when none were supplied.
            fragmentConversation.speakError(packedCommandKind.getDynamicResponses().get(0).getSpokenResponse());
        }
    }
}
