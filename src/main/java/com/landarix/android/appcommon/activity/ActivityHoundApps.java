/*
 * Shows a screen with a tappable timer target and a close button, and reports which one the user
 * chose back to the activity that started it. Tapping the target logs a timer tap, returns
 * RESULT_OK and finishes. The close button logs a close tap, returns RESULT_CANCELED and finishes.
 * A back press is logged and then handled by the default behavior. Callers get the launch Intent
 * from makeIntent.
 */
package com.landarix.android.appcommon.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.landarix.android.appcommon.R;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.LoggerHelper;
import com.landarix.android.logger.nav.ScreenInfo;
import com.landarix.android.vertical.common.view.ShowMoreButton;

public class ActivityHoundApps extends BaseActivity {

    public static Intent makeIntent(Context context) {
        return new Intent(context, ActivityHoundApps.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hound_apps);

        ImageView launchTimerApp = ButterKnife.findById(this, R.id.launch_tap_target);
        launchTimerApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContentValues contentValues = new ContentValues();
                // Position 0 is recorded with the tap, so the logged event places the timer target
                // first on the timers page.
                contentValues.put("orderIndex", 0);
                LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.timer, Logger.HoundEventGroup.UiEventImpression.tap, Logger.HoundEventGroup.PageName.timers.name(), contentValues);

                // The result Intent has no extras, so the caller learns only that the target was
                // tapped, through RESULT_OK.
                Intent returnIntent = new Intent();
                setResult(RESULT_OK, returnIntent);

                finish();
            }
        });

        ShowMoreButton closeButton = ButterKnife.findById(this, R.id.hound_apps_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.closeButton, Logger.HoundEventGroup.UiEventImpression.tap);

                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.backButton, Logger.HoundEventGroup.UiEventImpression.tap);
        // Logging runs before the default handling, so the event is recorded before the activity
        // finishes.
        super.onBackPressed();
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo.Builder()
                .uid(getLogUid())
                .name(Logger.HoundEventGroup.PageName.myHound)
                .contentType("myHound")
                .screenOrientation(this)
                .build();
    }
}
