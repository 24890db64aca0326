/*
 * Defines an activity that inflates the search panel layout when MainPrimer has no search panel
 * view yet, logs, and finishes at once. Nothing inflated is kept.
 */
package com.landarix.android.appcommon.omnihound.priming;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.activity.BaseActivity;
import com.landarix.android.appcommon.app.ConfigPaper;
import com.landarix.android.logger.nav.ScreenInfo;

public class FastLaunchActivityPrimer extends BaseActivity {
    @Override
    public ScreenInfo getScreenInfo() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConfigPaper.get().isOmniHoundEnabled();

        // Inflation is skipped when a view is already held; with a null root the new view is
        // attached nowhere and discarded.
        if (MainPrimer.get().getSearchPanelView() == null){
            View.inflate(this, R.layout.fragment_search_panel, null);
        }
        // Logged on both paths, including when no inflation happened.
        Log.d("Primer","inflated searchPanel view");

        finish();
    }
}
