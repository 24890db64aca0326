/*
 * Shows the open-source license text of Google Play services below a toolbar. If the availability
 * check reports an invalid service, it shows a fixed message instead. The screen is logged as a
 * settings page.
 */
package com.landarix.android.appcommon.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.landarix.android.appcommon.R;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.nav.ScreenInfo;

public class ActivityGooglePlayToS extends BaseActivity {

    @Override
    protected void onCreate(Bundle savendInstanceState) {
        super.onCreate(savendInstanceState);

        setContentView(R.layout.activity_gps_tos);

        initializeToolbar();

        GoogleApiAvailability gaa = GoogleApiAvailability.getInstance();

        TextView textView = (TextView) ButterKnife.findById(this, R.id.tv_body);

        final int statusCode = gaa.isGooglePlayServicesAvailable(this);
        // Only SERVICE_INVALID triggers the fallback text. Other non-success codes, such as
        // missing or outdated services, still request the license info.
        if (statusCode != ConnectionResult.SERVICE_INVALID) {
            textView.setText(gaa.getOpenSourceSoftwareLicenseInfo(this));
        } else {
            textView.setText("Google play services is not available on your device.");
        }
    }

    @Override
    public ScreenInfo getScreenInfo() {
        // No uid is set on this screen info, unlike screens that pass getLogUid.
        return new ScreenInfo.Builder()
                .screenOrientation(this)
                .name(Logger.HoundEventGroup.PageName.settings)
                .contentType("google_play_services_tos")
                .build();
    }
}
