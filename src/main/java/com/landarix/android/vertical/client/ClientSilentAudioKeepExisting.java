/*
 * Keep-existing page for the silent-audio client command that shows a styled toast with the
 * silent-audio error title and message after commit, changing nothing else in the conversation.
 * Like the other client pages, it keeps its packed command kind in a field for immediate use and
 * in the arguments bundle for recreation.
 */
package com.landarix.android.vertical.client;

import android.content.Context;
import android.os.Bundle;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.command.PackedCommandKind;
import com.landarix.android.appcommon.fragment.conversation.FragmentConversation;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.vertical.common.KeepExistingVerticalPage;

public class ClientSilentAudioKeepExisting extends KeepExistingVerticalPage {

    private static final String ARG_PACKED_COMMAND = "arg_packed_command";

    private PackedCommandKind packedCommandKind;

    public static ClientSilentAudioKeepExisting newInstance(PackedCommandKind packedCommandKind) {
        ClientSilentAudioKeepExisting clientSilentAudio = new ClientSilentAudioKeepExisting();
        clientSilentAudio.packedCommandKind = packedCommandKind;
        Bundle b = new Bundle();
        b.putParcelable(ARG_PACKED_COMMAND, packedCommandKind);
        clientSilentAudio.setArguments(b);
        // Callers must use this factory rather than the constructor, since only here are both the
        // field and the arguments set.
        return clientSilentAudio;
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
        // The title and message are both resolved from string resources on the given context, so
        // context must be non-null.
        Util.showStyledToast(context, context.getString(R.string.silent_audio_error_title), context.getString(R.string.silent_audio_error_message), 1);
    }
}
