/*
 * A tab that inflates a settings layout with one button, which opens the development settings
 * screen, and reports Settings as its title.
 */
package com.landarix.android.two.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.settings.dev.activity.ActivityDevelopmentSettings;
import com.landarix.android.two.TabFragment;

public class SettingsFragment extends TabFragment {

    @BindView(R.id.launch_dev_settings) Button button;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.two_settings_fragment, container, false);
        // Binding must come before the button is used below, since the field is null until then.
        ButterKnife.bind(this, rootView);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is built from the clicked view's context, so the fragment needs no
                // stored context here.
                startActivity(ActivityDevelopmentSettings.makeIntent(v.getContext()));
            }
        });


        return rootView;
    }

    @Override
    public String getTitle() {
        return "Settings";
    }
}
