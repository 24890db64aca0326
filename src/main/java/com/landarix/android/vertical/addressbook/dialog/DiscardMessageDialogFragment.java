/*
 * Title-less confirmation dialog inflated from a layout with yes and no buttons. The yes path
 * dismisses first, then looks for the host callbacks in the parent fragment and then the activity,
 * and passes them to the subclass hook. The no path only dismisses.
 */
package com.landarix.android.vertical.addressbook.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.landarix.android.app.R;
import com.landarix.android.comp.VerticalCallbacks;

/**
 * Asks whether to throw away the message being composed (an SMS or an email). "Yes" hands the
 * host's VerticalCallbacks to {@link #onConfirmDiscard}, where the subclass records the discard in
 * the conversation; "No" just closes the dialog and keeps the draft.
 */
public abstract class DiscardMessageDialogFragment extends DialogFragment {

    /**
     * The framework recreates fragments through a public no-argument constructor, so subclasses
     * must keep one as well.
     */
    public DiscardMessageDialogFragment() {
        super();
    }

    /**
     * Called once the user confirms; the dialog is being dismissed.
     */
    protected abstract void onConfirmDiscard(VerticalCallbacks verticalCallbacks);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE drops the dialog's title bar, and theme 0 keeps the default dialog theme
        // for that style.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment adds the returned view itself.
        final View root = inflater.inflate(R.layout.v_addressbook_discard_message_dialog, container, false);
        root.findViewById(R.id.no_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.findViewById(R.id.yes_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal is requested before the host is looked up, so the dialog closes
                // whether or not a host is found.
                dismiss();
                VerticalCallbacks callbacks = findVerticalCallbacks();
                // Without a host to record the discard in, nothing is discarded.
                if (callbacks != null) {
                    onConfirmDiscard(callbacks);
                }
            }
        });
        return root;
    }

    /**
     * The host the composing card talks to: the parent fragment if it is one, else the activity,
     * as VerticalPage finds its callbacks.
     */
    private VerticalCallbacks findVerticalCallbacks() {
        // When both implement VerticalCallbacks, the parent fragment wins over the activity.
        if (getParentFragment() instanceof VerticalCallbacks) {
            return (VerticalCallbacks) getParentFragment();
        }
        Context context = getActivity();
        // Gives null when neither implements it, including when getActivity returns null because
        // the fragment is detached.
        return context instanceof VerticalCallbacks ? (VerticalCallbacks) context : null;
    }
}
