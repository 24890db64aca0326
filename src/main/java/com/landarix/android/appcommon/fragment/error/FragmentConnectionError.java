/*
 * Shows a connection-error card in the shared error layout whose action asks the host, through the
 * callbacks resolved by the base class, to retry the search; the base class speaks its spoken text
 * in car mode.
 */
package com.landarix.android.appcommon.fragment.error;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.view.ErrorCardView;

public class FragmentConnectionError extends FragmentErrorAbs {

    public static FragmentConnectionError newInstance() {
        return new FragmentConnectionError();
    }

    @Override
    protected String getSpokenResponse() {
        return getString(R.string.search_no_connection_error_speech);
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_error_card, container, false);

        // Kept as a local because nothing changes the card after these setters run.
        ErrorCardView errorCardView = (ErrorCardView) root.findViewById(R.id.error_card);
        errorCardView.setImageIcon(R.drawable.ic_cant_connect);
        errorCardView.setPrimaryText(R.string.search_connection_error_title);
        errorCardView.setSecondaryText(R.string.search_connection_error_message);
        errorCardView.setActionText(R.string.retry_search);
        errorCardView.setActionIcon(R.drawable.ic_refresh_blue);
        errorCardView.setActionOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getErrorCallback is filled in the base onAttach, so this relies on the fragment
                // still being attached when the user taps.
                getErrorCallback().onRetrySearchClick();
            }
        });

        return root;
    }
}
