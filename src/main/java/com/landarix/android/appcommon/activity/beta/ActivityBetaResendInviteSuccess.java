/*
 * Shows the confirmation screen that ActivityBetaResendInvite opens after a SUCCESS response,
 * displaying the name and email passed in the intent. From here the user can go on to
 * ActivityBetaActivate or to the beta feedback screen. Both are started on top of this activity,
 * which is never finished here.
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

public class ActivityBetaResendInviteSuccess extends BaseActivity {
    private static final String EXTRA_NAME = "name";
    private static final String EXTRA_EMAIL = "email";

    @Override
    protected void onCreate(Bundle savendInstanceState) {
        super.onCreate(savendInstanceState);
        setContentView(R.layout.activity_beta_resend_invite_success);
        ButterKnife.bind(this);

        // The name may be null, as makeIntent allows, and View.GONE is passed only for it.
        ViewUtil.setTextViewText(this, R.id.tv_name, getIntent().getStringExtra(EXTRA_NAME), View.GONE);
        ViewUtil.setTextViewText(this, R.id.tv_email, getIntent().getStringExtra(EXTRA_EMAIL));
    }

    @OnClick(R.id.btn_activate_hound)
    public void activate() {
        // The activation screen is started with no extras, so it receives neither the name nor the
        // email.
        startActivity(new Intent(this, ActivityBetaActivate.class));
    }

    @OnClick(R.id.btn_contact_us)
    public void contactUs() {
        startActivity(ActivityFeedback.makeBetaIntent(this));
    }

    @Override
    public ScreenInfo getScreenInfo() {
        // The content type string marks this as the success page among the pages sharing the
        // sign-up page name.
        return new ScreenInfo.Builder()
                .uid(getLogUid())
                .name(Logger.HoundEventGroup.PageName.betaSignUp)
                .contentType("beta_resend_invite_success_page")
                .screenOrientation(this).build();
    }

    /**
     * Builds the intent that onCreate reads; email is required and name is optional.
     */
    public static Intent makeIntent(@NonNull Context context, @Nullable String name, @NonNull String email) {
        Intent intent = new Intent(context, ActivityBetaResendInviteSuccess.class);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_EMAIL, email);
        return intent;
    }
}
