/*
 * Confirms a successful waitlist signup. onCreate shows the name and email carried by the intent
 * from makeIntent, and the two buttons lead on to activation or to feedback. The private extra
 * keys tie makeIntent to onCreate. An intent built any other way must use the same keys for the
 * text views to fill.
 */
package com.landarix.android.appcommon.activity.beta;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.activity.ActivityFeedback;
import com.landarix.android.appcommon.activity.BaseActivity;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.nav.ScreenInfo;
import com.miderio.android.utils.view.ViewUtil;

public class ActivityBetaWaitlistSuccess extends BaseActivity {
    private static final String EXTRA_NAME = "name";
    private static final String EXTRA_EMAIL = "email";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_beta_waitlist_success);
        ButterKnife.bind(this);

        // The name, which makeIntent accepts as null, is the only field given View.GONE.
        ViewUtil.setTextViewText(this, R.id.tv_name, getIntent().getStringExtra(EXTRA_NAME),
                View.GONE);
        ViewUtil.setTextViewText(this, R.id.tv_email, getIntent().getStringExtra(EXTRA_EMAIL));
    }

    @OnClick(R.id.btn_activate_hound)
    public void activate() {
        // Opens the activation screen on top without finishing this one, so back returns here.
        startActivity(new Intent(ActivityBetaWaitlistSuccess.this, ActivityBetaActivate.class));
    }

    @OnClick(R.id.btn_contact_us)
    public void contactUs() {
        startActivity(ActivityFeedback.makeBetaIntent(ActivityBetaWaitlistSuccess.this));
    }

    @Override
    public ScreenInfo getScreenInfo() {
        // Shares the signup page name. The content type marks this as the success page.
        return new ScreenInfo.Builder().uid(getLogUid())
                .name(Logger.HoundEventGroup.PageName.betaSignUp)
                .contentType("beta_waitlist_success_page")
                .screenOrientation(this)
                .build();
    }

    public static Intent makeIntent(@NonNull Context context, @Nullable String name,
                                    @NonNull String email) {
        Intent i = new Intent(context, ActivityBetaWaitlistSuccess.class);
        i.putExtra(EXTRA_NAME, name);
        i.putExtra(EXTRA_EMAIL, email);
        return i;
    }
}
