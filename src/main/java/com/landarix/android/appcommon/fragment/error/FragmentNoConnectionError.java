/*
 * Shows a no-network error card in the shared error layout whose action opens the system settings
 * screen so the user can turn on a connection. The base class speaks its spoken response in car
 * mode when the page finishes entering.
 */
package com.landarix.android.appcommon.fragment.error;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.view.ErrorCardView;

public class FragmentNoConnectionError extends FragmentErrorAbs {

    public static FragmentNoConnectionError newInstance() {
        return new FragmentNoConnectionError();
    }

    @Override
    protected String getSpokenResponse() {
        return getString(R.string.search_no_connection_error_speech);
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_error_card, container, false);

        ErrorCardView errorCardView = (ErrorCardView) root.findViewById(R.id.error_card);
        errorCardView.setImageIcon(R.drawable.ic_no_network);
        errorCardView.setPrimaryText(R.string.search_connection_error_title);
        errorCardView.setSecondaryText(R.string.search_no_connection_error_message);
        errorCardView.setActionText(R.string.check_connection_settings);
        errorCardView.setActionIcon(R.drawable.ic_settings_blue);
        errorCardView.setActionOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Settings.ACTION_SETTINGS opens the top-level system settings screen rather than
                // a specific network page; no result comes back, so the card does not change
                // afterwards.
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                startActivity(intent);
            }
        });

        return root;
    }

}
