/*
 * Defines an activity that, in onCreate, queries the OmniHound setting and loads a fixed set of
 * response and search button drawables. It then finishes at once. Every return value is discarded,
 * so the only effect comes from the side effects of these calls.
 */
package com.landarix.android.appcommon.omnihound.priming;

import android.os.Bundle;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.activity.BaseActivity;
import com.landarix.android.appcommon.app.ConfigPaper;
import com.landarix.android.logger.nav.ScreenInfo;

public class ActivityConversationPrimer extends BaseActivity {
    @Override
    public ScreenInfo getScreenInfo() {
        // Returning null means this activity supplies no screen info.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is ignored; the call is made only for whatever work ConfigPaper.get() and the
        // query perform.
        ConfigPaper.get().isOmniHoundEnabled();

        // Each loaded Drawable is dropped at once; loading goes through the activity's Resources,
        // which can cache drawables for later lookups of the same ids.
        getResources().getDrawable(R.drawable.btn_response_bg);
        getResources().getDrawable(R.drawable.ic_response_default);


        getResources().getDrawable(R.drawable.btn_search_bg);
        getResources().getDrawable(R.drawable.btn_search_disabled_bg);

        getResources().getDrawable(R.drawable.btn_search_disabled_s_default);
        getResources().getDrawable(R.drawable.btn_search_disabled_mic);
        getResources().getDrawable(R.drawable.btn_search_disabled_pressed);
        getResources().getDrawable(R.drawable.btn_search_listening_state);
        getResources().getDrawable(R.drawable.btn_search_loader);
        getResources().getDrawable(R.drawable.btn_search_mic);
        getResources().getDrawable(R.drawable.btn_search_pressed);
        getResources().getDrawable(R.drawable.btn_search_s_default);
        getResources().getDrawable(R.drawable.btn_search_s_response);

        // Finishing inside onCreate ends the activity before it becomes a lasting screen.
        finish();
    }
}
