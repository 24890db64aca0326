/*
 * Shows an indeterminate progress dialog whose message comes from the arguments that newInstance
 * stores: either a string resource id or a plain string. When the dialog is cancelled, the
 * listener resolved in onAttach receives the caller's extras bundle. That listener is the target
 * fragment if one is set, otherwise the activity. show and find both use the fixed TAG, so through
 * these methods a FragmentManager tracks only one such dialog at a time.
 */
package com.miderio.android.utils.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.miderio.android.utils.R;

public class ProgressDialogFragment extends DialogFragment {


    // The target fragment, or the activity if there is none, must implement this interface
    public interface Listener {
        public void onCancelProgressDialog(Bundle extras);
    }

    /**
     * Assigned only in onAttach. It is null before attach, which is why onCancel checks it.
     */
    public Listener listener;


    /**
     * Attaching fails at once with a ClassCastException if the chosen host lacks Listener, instead
     * of failing later at cancel time.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (getTargetFragment() != null) {
            // If the target is set, then the target must implement the Listener Interface
            if (!(getTargetFragment() instanceof Listener )) {
                throw new ClassCastException(getTargetFragment().getClass().getName()
                        + " must implement " + Listener.class.getName());
            }
            // This makes sure that the target fragment has implemented
            // the callback interface. If not, it throws an exception
            listener = (Listener) getTargetFragment();
        } else {
            // Otherwise, the activity must implement the Listener Interface
            if (!(getActivity() instanceof Listener )) {
                throw new ClassCastException(getActivity().getClass().getName()
                        + " must implement " + Listener.class.getName());
            }
            // This makes sure that the container activity has implemented
            // the callback interface. If not, it throws an exception
            listener = (Listener ) getActivity();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

        if (listener != null) {
            // The extras bundle can be null, for example after newInstance() or when
            // AsyncTaskWorkerFragment shows the dialog with null extras.
            listener.onCancelProgressDialog(getArguments().getBundle("extras"));
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        int messageTextId;

        // When the resource id is present it wins. Only newInstance(Bundle, int) stores it. The
        // String variant can store a null message.
        if (getArguments().containsKey("message_text_id")) {
            messageTextId = getArguments().getInt("message_text_id");
            dialog.setMessage(getString(messageTextId));
        } else {
            String messageText = getArguments().getString("message_text");
            dialog.setMessage(messageText);
        }
        dialog.setIndeterminate(true);

        return dialog;
    }


    /**
     * Uses TAG so that find can locate this dialog again later.
     */
    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, TAG);
    }
    public static final String TAG = "default_bundle_progress_dialog_tag";

    public static ProgressDialogFragment newInstance() {
        // Defaults to null extras and R.string.loading as the message.
        return newInstance(null);
    }
    public static ProgressDialogFragment newInstance(Bundle extras) {
        return newInstance(extras, R.string.loading);
    }
    public static ProgressDialogFragment newInstance(Bundle extras, int messageTextId) {
        ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putBundle("extras", extras);
        bundle.putInt("message_text_id", messageTextId);
        progressDialogFragment.setArguments(bundle);

        return progressDialogFragment;
    }
    public static ProgressDialogFragment newInstance(Bundle extras, String messageText) {
        ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putBundle("extras", extras);
        bundle.putString("message_text", messageText);
        progressDialogFragment.setArguments(bundle);

        return progressDialogFragment;
    }

    /**
     * Returns null when no fragment carries TAG.
     */
    public static ProgressDialogFragment find(FragmentManager fragmentManager) {
        return (ProgressDialogFragment) fragmentManager.findFragmentByTag(TAG);
    }

}
