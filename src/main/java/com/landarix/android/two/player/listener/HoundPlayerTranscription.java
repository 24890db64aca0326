/*
 * Shows a full-width dialog pinned to the top of the screen with an optional transcription line
 * and an optional written response, then dismisses itself. Callers use the static show method,
 * which packs the two strings into the fragment arguments; onCreate reads them back and
 * onCreateDialog builds the views from them. While resumed, the fragment is registered on the
 * event bus and has a 2000 ms dismiss queued on one shared handler. onPause unregisters and clears
 * every pending message on that handler. An audio-done event either dismisses at once when
 * text-to-speech was triggered, or queues another 2000 ms dismiss.
 */
package com.landarix.android.two.player.listener;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.landarix.android.R;
import com.landarix.android.appcommon.event.ConversationTransactionAudioDoneEvent;
import com.landarix.android.logger.search.EventBus;
import com.squareup.otto.Subscribe;

import java.lang.ref.WeakReference;

public class HoundPlayerTranscription extends DialogFragment {
    /**
     * Tag under which show adds the fragment to the given FragmentManager.
     */
    private static final String FRAGMENT_TAG = "player_response_overlay";
    private static final int DIALOG_DISPLAY_DURATION_MS = 2000; // 2sec

    /**
     * Argument keys; a key is absent when the matching string passed to show was null, so
     * getString returns null for it in onCreate.
     */
    private static final String KEY_TRANSCRIPTION = "transcription";
    private static final String KEY_WRITTEN_RESPONSE = "written_response";

    private String transcription;
    private String writtenResponse;

    /**
     * Created lazily by initDismissHandler and reused for every queued dismiss, so onPause can
     * cancel them all with one call.
     */
    private DialogDismissHandler dismissHandler;

    public static void show(FragmentManager fragmentManager, String transcription, String writtenResponse) {
        HoundPlayerTranscription dialog = new HoundPlayerTranscription();
        // An empty bundle is set even when both strings are null, so getArguments in onCreate
        // never returns null for a dialog made here.
        dialog.setArguments(new Bundle());

        if (transcription != null) {
            dialog.getArguments().putString(KEY_TRANSCRIPTION, transcription);
        }

        if (writtenResponse != null) {
            dialog.getArguments().putString(KEY_WRITTEN_RESPONSE, writtenResponse);
        }

        dialog.show(fragmentManager, FRAGMENT_TAG);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Either value may be null here; onCreateDialog treats null and empty alike.
        transcription = getArguments().getString(KEY_TRANSCRIPTION);
        writtenResponse = getArguments().getString(KEY_WRITTEN_RESPONSE);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View layout = inflater.inflate(R.layout.v_transcription_player_overlay, null);

        TextView tvTranscription = layout.findViewById(R.id.tv_transcription);
        TextView tvWrittenResponse = layout.findViewById(R.id.tv_written_response);

        // The transcription is wrapped in a format string resource; a null or empty value uses
        // GONE, so the view takes no space in the layout.
        if (!TextUtils.isEmpty(transcription)) {
            tvTranscription.setText(getString(R.string.v_transcription_format, transcription));
            tvTranscription.setVisibility(View.VISIBLE);
        } else {
            tvTranscription.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(writtenResponse)) {
            tvWrittenResponse.setText(writtenResponse);
            tvWrittenResponse.setVisibility(View.VISIBLE);
        } else {
            tvWrittenResponse.setVisibility(View.GONE);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.HoundPlayerTranscription);
        builder.setView(layout);

        Dialog dialog = builder.create();

        // Anchored at the top with full width and content height; the window is only touched when
        // the dialog actually has one.
        final Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.TOP);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registering here and unregistering in onPause limits event delivery to the time the
        // fragment is resumed.
        EventBus.get().register(this);

        // Each resume queues a fresh 2000 ms dismiss; the runnable reaches the fragment only
        // through weak references.
        initDismissHandler().postDelayed(new DialogDismissRunnable(dismissHandler), DIALOG_DISPLAY_DURATION_MS);
    }

    @Override
    public void onPause() {
        super.onPause();

        EventBus.get().unregister(this);

        if (dismissHandler != null) {
            // A null token removes every callback and message on this handler, cancelling all
            // pending dismisses before the fragment goes to the background.
            dismissHandler.removeCallbacksAndMessages(null);
        }
    }

    @Subscribe
    public void onConversationTransactionAudioDoneEvent(ConversationTransactionAudioDoneEvent event) {
        // If text-to-speech was triggered the dialog closes at once; otherwise another dismiss is
        // queued 2000 ms from now, alongside any that are still pending.
        if (event.isTtsWasTriggered()) {
            dismiss();
        } else {
            initDismissHandler().postDelayed(new DialogDismissRunnable(dismissHandler), DIALOG_DISPLAY_DURATION_MS);
        }
    }

    /**
     * Returns the one handler for this fragment, creating it on first use so later calls and
     * onPause share it.
     */
    private DialogDismissHandler initDismissHandler() {
        if (dismissHandler == null) {
            dismissHandler = new DialogDismissHandler(this);
        }

        return dismissHandler;
    }

    /**
     * Holds the handler weakly and, when run, follows the handler's weak reference to the fragment
     * and dismisses it.
     */
    static class DialogDismissRunnable implements Runnable {
        WeakReference<DialogDismissHandler> handlerWeakReference;

        DialogDismissRunnable(DialogDismissHandler dismissHandler) {
            handlerWeakReference = new WeakReference<>(dismissHandler);
        }

        @Override
        public void run() {
            handlerWeakReference.get().dialogWeakReference.get().dismiss();
        }
    }

    /**
     * Bound to the looper of the thread that creates it (the one running onResume or the event
     * callback); used as a queue for dismiss runnables and as holder of a weak reference to the
     * fragment.
     */
    static class DialogDismissHandler extends Handler {
        final WeakReference<HoundPlayerTranscription> dialogWeakReference;

        DialogDismissHandler(HoundPlayerTranscription dialog) {
            dialogWeakReference = new WeakReference<>(dialog);
        }
    }
}
