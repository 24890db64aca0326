/*
 * Keep-existing page for the no-action client command. After commit it checks the player's queue,
 * and if anything is queued it shows a transcription overlay with the text "Stopping current song"
 * through the conversation activity's fragment manager. With an empty queue it does nothing, and
 * the command kind is carried through arguments as in the other client pages.
 */
package com.landarix.android.vertical.client;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.landarix.android.appcommon.activity.ActivityConversation;
import com.landarix.android.appcommon.command.PackedCommandKind;
import com.landarix.android.appcommon.fragment.conversation.FragmentConversation;
import com.landarix.android.two.player.listener.HoundPlayerTranscription;
import com.landarix.android.vertical.common.KeepExistingVerticalPage;
import com.miderio.playercore.playermgr.PlayerMgr;

public class ClientNoActionKeepExisting extends KeepExistingVerticalPage {

    private static final String ARG_PACKED_COMMAND = "arg_packed_command";

    private static final String LOG_TAG = "ClientNoActionKeep";

    private PackedCommandKind packedCommandKind;

    public static ClientNoActionKeepExisting newInstance(PackedCommandKind packedCommandKind) {
        ClientNoActionKeepExisting clientNoAction = new ClientNoActionKeepExisting();
        // The field assignment covers use before onCreate, and the Parcelable copy in arguments is
        // restored in onCreate.
        clientNoAction.packedCommandKind = packedCommandKind;
        Bundle b = new Bundle();
        b.putParcelable(ARG_PACKED_COMMAND, packedCommandKind);
        clientNoAction.setArguments(b);
        return clientNoAction;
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
        // A size greater than zero is the only case that shows anything; for example, an empty
        // queue of size 0 skips both the overlay and the log.
        if( PlayerMgr.getPlayingQueue().getSize() > 0 ) {
            // The overlay needs a support fragment manager, which is only obtained by casting to
            // ActivityConversation, so any other context gets an error log instead of an overlay.
            if(context instanceof ActivityConversation) {
                HoundPlayerTranscription.show(((ActivityConversation)context).getSupportFragmentManager(), transcription, "Stopping current song");
            } else {
                Log.e(LOG_TAG, "Context is not an instance of ActivityConversation. Cannot recover from this");
            }
        }
    }
}
