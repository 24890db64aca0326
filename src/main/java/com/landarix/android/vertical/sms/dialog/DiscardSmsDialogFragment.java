/*
 * Confirmation dialog that, once the user confirms discarding an SMS, records a conversation turn
 * with a discarded-SMS card and a fixed written reply. newInstance stores both transcription
 * strings and the packed command in the arguments bundle. The overridden onConfirmDiscard reads
 * them back from that bundle, so the fragment must be built through newInstance or those values
 * come back null.
 */
package com.landarix.android.vertical.sms.dialog;

import android.os.Bundle;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.command.PackedCommandKind;
import com.landarix.android.comp.VerticalCallbacks;
import com.landarix.android.vertical.addressbook.dialog.DiscardMessageDialogFragment;
import com.landarix.android.vertical.sms.DiscardedSmsCard;

@Deprecated
public class DiscardSmsDialogFragment extends DiscardMessageDialogFragment {

    /**
     * Bundle key for the transcription of the confirm-discard utterance, read back in
     * onConfirmDiscard.
     */
    private final static String EXTRA_TRANSCRIPTION = "transcription";
    private final static String EXTRA_FIXED_TRANSCRIPTION = "fixed_transcription";

    /**
     * Bundle key for the packed command, which is stored as a Parcelable so it survives fragment
     * recreation with the arguments.
     */
    private static final String ARG_PACKED_COMMAND = "packed_command";


    /**
     * Puts all three values into one fresh Bundle; the arguments are set before they are filled,
     * because each put goes through getArguments().
     */
    public static DiscardSmsDialogFragment newInstance(PackedCommandKind packedCommandKind,
                                                       String confirmDiscardTranscription, String fixedTranscription) {
        DiscardSmsDialogFragment frag = new DiscardSmsDialogFragment();
        frag.setArguments(new Bundle());
        frag.getArguments().putString(EXTRA_TRANSCRIPTION, confirmDiscardTranscription);
        frag.getArguments().putString(EXTRA_FIXED_TRANSCRIPTION, fixedTranscription);
        frag.getArguments().putParcelable(ARG_PACKED_COMMAND, packedCommandKind);
        return frag;
    }


    @Override
    protected void onConfirmDiscard(VerticalCallbacks callbacks) {
        PackedCommandKind commandPack = getArguments().getParcelable(ARG_PACKED_COMMAND);
        // The builder collects card, reply and both transcriptions, and nothing is recorded until
        // commit, which must stay the last call in the chain.
        callbacks.beginConversationTransaction()
                .setCard(DiscardedSmsCard.newInstance(commandPack))
                .setWrittenResponse(getString(R.string.v_sms_ok_your_message_has_been_discarded))
                .setTranscription(getArguments().getString(EXTRA_TRANSCRIPTION))
                .setFixedTranscription(getArguments().getString(EXTRA_FIXED_TRANSCRIPTION))
                .commit();

    }
}
