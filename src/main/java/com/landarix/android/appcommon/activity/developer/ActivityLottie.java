/*
 * Shows one Lottie animation view playing a bundled jump animation in an endless loop. The
 * animation asset is loaded again each time the activity resumes.
 */
package com.landarix.android.appcommon.activity.developer;

import android.os.Bundle;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.activity.BaseActivity;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.nav.ScreenInfo;

public class ActivityLottie extends BaseActivity {
    private ViewGroup mainContainer;
    private LottieAnimationView lottieView;

    @Override
    protected void onCreate(Bundle savendInstanceState) {
        super.onCreate(savendInstanceState);
        setContentView(R.layout.activity_lottie);


        mainContainer = (ViewGroup) findViewById(R.id.container);
        lottieView = (LottieAnimationView) findViewById(R.id.animation_view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Setting the asset here rather than in onCreate reloads it each time the screen returns
        // to the foreground. The view was already found in onCreate, which runs before onResume.
        lottieView.setAnimation("lottie_pin_jump.json");
        lottieView.loop(true);
    }

    @Override
    public ScreenInfo getScreenInfo() {
        // The logger records this screen under the developer settings page, with lottie as the
        // content type.
        return new ScreenInfo.Builder()
            .uid(getLogUid())
            .name(Logger.HoundEventGroup.PageName.devSettings)
            .contentType("lottie")
            .screenOrientation(this)
            .build();
    }
}
