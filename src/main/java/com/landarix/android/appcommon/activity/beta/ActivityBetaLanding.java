/*
 * Entry screen of the beta flow. Its three buttons open the activation screen, the invite request
 * screen or beta feedback, each as a new activity with the default transition.
 */
package com.landarix.android.appcommon.activity.beta;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.activity.ActivityFeedback;
import com.landarix.android.appcommon.activity.BaseActivity;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.nav.ScreenInfo;

public class ActivityBetaLanding extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beta_landing);
        // Binding only attaches the click listeners from the binder; no fields are bound.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_activate)
    public void activate() {
        startActivity(new Intent(this, ActivityBetaActivate.class));
    }

    @OnClick(R.id.btn_request_invite)
    public void requestInvite() {
        startActivity(new Intent(this, ActivityBetaSignup.class));
    }

    @OnClick(R.id.btn_contact_us)
    public void contactUs() {
        startActivity(ActivityFeedback.makeBetaIntent(this));
    }

    @Override
    public ScreenInfo getScreenInfo() {
        // Logged under the beta sign-up page name with its own content type.
        return new ScreenInfo.Builder().uid(getLogUid()).name(Logger.HoundEventGroup.PageName.betaSignUp)
                .contentType("beta_landing_page")
                .screenOrientation(this)
                .build();
    }
}
