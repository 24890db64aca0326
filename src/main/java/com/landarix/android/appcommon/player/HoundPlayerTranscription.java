/*
 * Shows a transcription and a written response in a full-width dialog pinned to the top, which
 * closes itself. Each onResume registers on the event bus and schedules a dismissal after two
 * seconds, and onPause unregisters and drops pending dismissals. When conversation audio finishes,
 * the dialog closes at once if text-to-speech was triggered; otherwise another two-second
 * dismissal is scheduled. The texts travel in fragment arguments, so onCreate reads them back
 * after recreation.
 */
package com.landarix.android.appcommon.player;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.event.ConversationTransactionAudioDoneEvent;
import com.landarix.android.logger.search.EventBus;
import com.squareup.otto.Subscribe;

import java.lang.ref.WeakReference;

public class HoundPlayerTranscription extends DialogFragment {
    private static final String FRAGMENT_TAG = "player_response_overlay";

    private static final String KEY_TRANSCRIPTION = "transcription";
    private static final String KEY_WRITTEN_RESPONSE = "written_response";

    /**
     * Delay before self-dismissal, in milliseconds. It is used both on resume and after audio
     * finishes without text-to-speech.
     */
    private static final int DIALOG_DISPLAY_DURATION_MS = 2000;

    private String transcription;
    private String writtenResponse;

    private DialogDismissHandler dismissHandler;

    public static void show(FragmentManager fragmentManager,
                            String transcription,
                            String writtenResponse) {
        HoundPlayerTranscription newOverlay = new HoundPlayerTranscription();
        // An argument bundle is always set, so onCreate can read it. Null strings are not stored
        // and come back as null from getString.
        newOverlay.setArguments(new Bundle());

        if (transcription != null) {
            newOverlay.getArguments().putString(KEY_TRANSCRIPTION, transcription);
        }

        if (writtenResponse != null) {
            newOverlay.getArguments().putString(KEY_WRITTEN_RESPONSE, writtenResponse);
        }

        newOverlay.show(fragmentManager, FRAGMENT_TAG);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        transcription = getArguments().getString(KEY_TRANSCRIPTION);
        writtenResponse = getArguments().getString(KEY_WRITTEN_RESPONSE);
    }

    @Override
    public @NonNull Dialog onCreateDialog(Bundle savedInstanceState) {
        View dialogLayout = getActivity().getLayoutInflater()
                .inflate(R.layout.v_transcription_player_overlay, null);

        TextView transcriptionView = (TextView) dialogLayout.findViewById(R.id.tv_transcription);
        TextView writtenResponseView = (TextView) dialogLayout.findViewById(R.id.tv_written_response);

        // Empty or missing text hides its view with GONE so it takes no space. The transcription
        // is wrapped in the v_transcription_format string.
        if (!TextUtils.isEmpty(transcription)) {
            transcriptionView.setText(getString(R.string.v_transcription_format, transcription));
            transcriptionView.setVisibility(View.VISIBLE);
        } else {
            transcriptionView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(writtenResponse)) {
            writtenResponseView.setText(writtenResponse);
            writtenResponseView.setVisibility(View.VISIBLE);
        } else {
            writtenResponseView.setVisibility(View.GONE);
        }

        AlertDialog.Builder dialogBuilder =
                new AlertDialog.Builder(getActivity(), R.style.HoundPlayerTranscription);
        dialogBuilder.setView(dialogLayout);

        Dialog dialog = dialogBuilder.create();
        Window window = dialog.getWindow();
        // Gravity and size are set on the created dialog's window to pin it to the top at full
        // width and content height.
        if (window != null) {
            window.setGravity(Gravity.TOP);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }

        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.get().register(this);
        // The handler is created once and reused, so onPause can clear every pending dismissal
        // with a single call.
        initDismissHandler().postDelayed(
                new DialogDismissRunnable(dismissHandler), DIALOG_DISPLAY_DURATION_MS);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.get().unregister(this);

        if (dismissHandler != null) {
            // Passing null removes all pending callbacks and messages, so a paused dialog is not
            // dismissed in the background; resuming schedules a fresh timer.
            dismissHandler.removeCallbacksAndMessages(null);
        }
    }

    @Subscribe
    public void onConversationTransactionAudioDoneEvent(final ConversationTransactionAudioDoneEvent event) {
        // Without text-to-speech a further delayed dismissal is posted; any dismissal already
        // pending still stands.
        if (event.isTtsWasTriggered()) {
            dismiss();
        } else {
            initDismissHandler().postDelayed(
                    new DialogDismissRunnable(dismissHandler), DIALOG_DISPLAY_DURATION_MS);
        }
    }

    private DialogDismissHandler initDismissHandler() {
        if (this.dismissHandler == null) {
            this.dismissHandler = new DialogDismissHandler(this);
        }

        return dismissHandler;
    }

    /**
     * Holds the handler weakly and reaches the dialog through the handler's own weak reference, so
     * a queued runnable keeps no strong reference to the dialog.
     */
    static class DialogDismissRunnable implements Runnable {
        WeakReference<DialogDismissHandler> handlerWeakReference;

        DialogDismissRunnable(DialogDismissHandler handler) {
            handlerWeakReference = new WeakReference<>(handler);
        }

        @Override
        public void run() {
            handlerWeakReference.get().dialogWeakReference.get().dismiss();
        }
    }

    /**
     * A plain Handler that only holds the dialog weakly. It handles no messages itself and exists
     * to post the dismiss runnables and to clear them.
     */
    static class DialogDismissHandler extends Handler {
        final WeakReference<HoundPlayerTranscription> dialogWeakReference;

        DialogDismissHandler(HoundPlayerTranscription houndPlayerTranscription) {
            dialogWeakReference = new WeakReference<>(houndPlayerTranscription);
        }
    }
}
