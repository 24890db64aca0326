/*
 * Settings page of the home pager. It inflates its layout, binds two text views, and makes one
 * open the development settings screen and the other the last-search screen.
 */
package com.landarix.android.two.screen.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.settings.dev.activity.ActivityDevelopmentSettings;
import com.landarix.android.appcommon.settings.dev.activity.ActivityShowLastSearch;
import com.landarix.android.two.permission.PermissionFragment;
import com.miderio.android.utils.view.font.HoundTextView;

public class SettingsFragment extends PermissionFragment {

    @BindView(R.id.dev_settings)
    HoundTextView launchDevSettings;

    @BindView(R.id.last_response)
    HoundTextView lastResponse;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.two_settings_fragment, container, false);
        // This must run before the listeners are set, because both fields stay null until bound. A
        // missing view ID fails here.
        ButterKnife.bind(this, fragmentView);

        launchDevSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click builds its intent from the clicked view's context, so no context is
                // held between clicks.
                startActivity(ActivityDevelopmentSettings.makeIntent(v.getContext()));
            }
        });

        lastResponse.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                startActivity((ActivityShowLastSearch.makeIntent(v.getContext())));
            }
        });

        return fragmentView;
    }
}
