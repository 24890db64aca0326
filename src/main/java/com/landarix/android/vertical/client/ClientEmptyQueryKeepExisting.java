/*
 * Keep-existing page for the empty-query client command. After commit it leaves the conversation
 * alone and only shows a styled toast with the empty-query error text. The packed command kind is
 * held both in a field and in the arguments bundle, and onCreate reloads it from the bundle.
 */
package com.landarix.android.vertical.client;

import android.content.Context;
import android.os.Bundle;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.command.PackedCommandKind;
import com.landarix.android.appcommon.fragment.conversation.FragmentConversation;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.vertical.common.KeepExistingVerticalPage;

public class ClientEmptyQueryKeepExisting extends KeepExistingVerticalPage {

    private static final String ARG_PACKED_COMMAND = "arg_packed_command";

    private PackedCommandKind packedCommandKind;


    public static ClientEmptyQueryKeepExisting newInstance(PackedCommandKind packedCommandKind) {
        ClientEmptyQueryKeepExisting clientEmptyQuery = new ClientEmptyQueryKeepExisting();
        clientEmptyQuery.packedCommandKind = packedCommandKind;
        Bundle b = new Bundle();
        b.putParcelable(ARG_PACKED_COMMAND, packedCommandKind);
        // Storing the kind as a Parcelable argument lets getContentType and getSubContentType keep
        // working after the fragment is recreated from saved state.
        clientEmptyQuery.setArguments(b);
        return clientEmptyQuery;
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
        // The empty-query string is given as the toast's first text and the second text is null,
        // unlike the silent-audio page, which passes both.
        Util.showStyledToast(context, context.getString(R.string.empty_query_error_message), null, 1);
    }
}
