/*
 * Confirmation dialog for discarding an email draft. The factory stores the spoken transcription
 * and its corrected form in the fragment arguments. When the base class calls onConfirmDiscard,
 * the fragment commits a conversation transaction that shows the discarded-email card, a written
 * confirmation message and both stored transcriptions.
 */
package com.landarix.android.vertical.email.dialog;

import android.os.Bundle;

import com.landarix.android.app.R;
import com.landarix.android.comp.VerticalCallbacks;
import com.landarix.android.vertical.addressbook.dialog.DiscardMessageDialogFragment;
import com.landarix.android.vertical.email.DiscardedEmailCard;

public class DiscardEmailDialogFragment extends DiscardMessageDialogFragment {
    private static final String EXTRA_TRANSCRIPTION = "transcription";
    private static final String EXTRA_FIXED_TRANSCRIPTION = "fixed_transcription";

    /**
     * Keeps the inputs in the arguments Bundle rather than in fields, because Android restores
     * fragment arguments when it recreates the fragment.
     */
    public static DiscardEmailDialogFragment newInstance(String transcription, String fixedTranscription) {
        DiscardEmailDialogFragment frag = new DiscardEmailDialogFragment();
        // The Bundle must be set first, since getArguments() returns null on a fragment whose
        // arguments were never set.
        frag.setArguments(new Bundle());
        frag.getArguments().putString(EXTRA_TRANSCRIPTION, transcription);
        frag.getArguments().putString(EXTRA_FIXED_TRANSCRIPTION, fixedTranscription);
        return frag;
    }

    /**
     * Android recreates fragments through this public no-argument constructor, so all state has to
     * come from the arguments.
     */
    public DiscardEmailDialogFragment() {
        super();
    }

    @Override
    protected void onConfirmDiscard(VerticalCallbacks verticalCallbacks) {
        // Card, response text and both transcriptions are set on one transaction, and nothing
        // takes effect until commit() runs at the end of the chain.
        verticalCallbacks.beginConversationTransaction()
                .setCard(DiscardedEmailCard.newInstance())
                .setWrittenResponse(getString(R.string.v_email_ok_your_email_has_been_discarded))
                .setTranscription(getArguments().getString(EXTRA_TRANSCRIPTION))
                .setFixedTranscription(getArguments().getString(EXTRA_FIXED_TRANSCRIPTION))
                .commit();
    }
}
