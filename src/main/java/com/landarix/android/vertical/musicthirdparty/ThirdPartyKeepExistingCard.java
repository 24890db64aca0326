/*
 * A card for third-party music commands that carries only the command kind it was built for, and
 * reports that kind as its content type. The kind is kept in a field and in the fragment
 * arguments, and onCreate reloads it from the arguments. After the card is committed, it shows a
 * player transcription overlay through the activity's fragment manager when the context is an
 * ActivityConversation.
 */
package com.landarix.android.vertical.musicthirdparty;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;

import com.landarix.android.appcommon.activity.ActivityConversation;
import com.landarix.android.appcommon.fragment.conversation.FragmentConversation;
import com.landarix.android.appcommon.player.HoundPlayerTranscription;
import com.landarix.android.vertical.common.KeepExistingVerticalPage;
import com.landarix.android.vertical.musicplayer.MusicPlayerKeepExistingCard;
import com.landarix.android.vertical.musicplayer.PlayerLog;

public class ThirdPartyKeepExistingCard extends KeepExistingVerticalPage {

    private static final String EXTRA_COMMAND_KIND = "command_kind";
    /**
     * The tag is derived from MusicPlayerKeepExistingCard through the player log helper, so log
     * lines carry that class's tag rather than this one's.
     */
    private static final String LOG_TAG = PlayerLog.logcat().makeLogTag(MusicPlayerKeepExistingCard.class);

    private String commandKind;

    public static ThirdPartyKeepExistingCard newInstance(final String commandKind) {
        ThirdPartyKeepExistingCard card = new ThirdPartyKeepExistingCard();

        // The field is set for immediate use, and the arguments copy lets a fragment recreated by
        // the system, which does not pass through this factory method, restore the kind in
        // onCreate.
        card.commandKind = commandKind;

        Bundle extras = new Bundle();
        extras.putString(EXTRA_COMMAND_KIND, card.commandKind);
        card.setArguments(extras);

        return card;
    }

    @Override
    public String getContentType() {
        return commandKind;
    }

    @Override
    public String getSubContentType() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments always hold the kind when the card came from newInstance; a card built any
        // other way would read null here.
        commandKind = getArguments().getString(EXTRA_COMMAND_KIND);
    }

    @Override
    public void postCommitAction(@NonNull Context context,
                                 FragmentConversation fragmentConversation,
                                 String transcription,
                                 String writtenResponse,
                                 String spokenResponse,
                                 String spokenResponseLong) {
        // The transcription and written response go to the overlay; the two spoken responses are
        // not used.
        if (context instanceof ActivityConversation) {
            HoundPlayerTranscription.show(((ActivityConversation) context).getSupportFragmentManager(), transcription, writtenResponse);
        } else {
            // With any other context, only a debug line is logged and nothing is shown.
            Log.d(LOG_TAG, "Context received is not an instance of ActivityConversation");
        }
    }
}
