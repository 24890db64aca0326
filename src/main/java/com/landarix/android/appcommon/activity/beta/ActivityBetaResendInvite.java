/*
 * Lets a beta user ask for their invitation to be sent again, then forwards them to a success or
 * failure screen. resendInvite starts the request through a loader under LOADER_ID, and onCreate
 * reattaches to that loader after recreation. Both paths deliver to handleResponse, which either
 * opens a result screen and finishes, or falls back to DEFAULT. changeState keeps the State field,
 * the ViewAnimator child shown and the buttons' enabled flags in step, and only the State is saved
 * across recreation.
 */
package com.landarix.android.appcommon.activity.beta;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ViewAnimator;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.activity.ActivityFeedback;
import com.landarix.android.appcommon.bapi.model.beta.ResendInvitationResponse;
import com.landarix.android.appcommon.task.ResendInvitationResponseLoader;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.nav.ScreenInfo;
import com.miderio.android.utils.view.ViewUtil;

public class ActivityBetaResendInvite extends ActivityBetaBase {

    private static final String EXTRA_LAST_STATE = "last_state";
    private static final String EXTRA_EMAIL = "email";
    private static final String EXTRA_NAME = "name";
    /**
     * One id is shared by resendInvite, the reattach in onCreate, the lookup that checks for a
     * surviving request, and both destroyLoader calls.
     */
    private static final int LOADER_ID = 0;

    @Bind(R.id.view_animator) ViewAnimator viewAnimator;

    @Bind(R.id.btn_resend_invite) View resendInviteButton;
    @Bind(R.id.btn_contact_us) View contactUsButton;

    /**
     * changeState is the only writer after this initial value, so the field always matches the
     * child being shown.
     */
    private State state = State.DEFAULT;
    private String name;
    private String email;
    private ObjectAnimator progressAnimator;

    @Override
    protected void onCreate(Bundle savendInstanceState) {
        super.onCreate(savendInstanceState);
        setContentView(R.layout.activity_beta_resend_invite);
        ButterKnife.bind(this);

        // Rotates progress_bar from 0 to 359 degrees every 1000 ms at constant speed, restarting
        // endlessly; it is started here whatever the state.
        progressAnimator = ObjectAnimator.ofFloat(findViewById(R.id.progress_bar), View.ROTATION, 0, 359);
        progressAnimator.setDuration(1000);
        progressAnimator.setRepeatCount(ValueAnimator.INFINITE);
        progressAnimator.setRepeatMode(ObjectAnimator.RESTART);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.start();

        name = getIntent().getStringExtra(EXTRA_NAME);
        email = getIntent().getStringExtra(EXTRA_EMAIL);
        // The name may be null, as makeIntent allows, and only this call passes View.GONE to the
        // helper.
        ViewUtil.setTextViewText(this, R.id.tv_name, name, View.GONE);
        ViewUtil.setTextViewText(this, R.id.tv_email, email);

        if (savendInstanceState != null) {
            // Restores without animation, so a recreated screen appears directly on the saved
            // child; this also reapplies the enabled flags to the newly bound buttons.
            changeState((State) savendInstanceState.getSerializable(EXTRA_LAST_STATE), false);
        }

        // If the process was killed while sending, no loader survives, so return to DEFAULT.
        if (state == State.SENDING && getSupportLoaderManager().getLoader(LOADER_ID) == null) {
            changeState(State.DEFAULT, false);
        }

        if (state == State.SENDING) {
            // Reattach to a request that is already running; never starts a new one
            getSupportLoaderManager().initLoader(LOADER_ID, null, new LoaderManager.LoaderCallbacks<ResendInvitationResponse>() {
                @Override
                public Loader<ResendInvitationResponse> onCreateLoader(int id, Bundle args) {
                    // initLoader calls this only when no loader exists for LOADER_ID, and the
                    // check just above has already ruled that out.
                    throw new IllegalStateException("This should never happen");
                }

                @Override
                public void onLoadFinished(Loader<ResendInvitationResponse> loader, ResendInvitationResponse data) {
                    // The result is handled before the loader is destroyed, so a later recreation
                    // finds no loader for LOADER_ID and does not reattach to a finished request.
                    handleResponse(data);
                    getSupportLoaderManager().destroyLoader(LOADER_ID);
                }

                @Override
                public void onLoaderReset(Loader<ResendInvitationResponse> loader) {
                }
            });
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // name and email are not saved, because onCreate reads them again from the intent.
        outState.putSerializable(EXTRA_LAST_STATE, state);
    }

    /**
     * Example: SENDING shows child 1 and disables both buttons, so a second tap cannot start
     * another request while one is pending. DEFAULT shows child 0 and enables both buttons again.
     */
    private void changeState(State newState, boolean animate) {
        setDisplayedChild(newState.getViewIndex(), animate);

        switch (newState) {
            case DEFAULT:
                enableAllInput();
                break;

            case SENDING:
                disableAllInput();
                break;
        }

        state = newState;
    }

    private void disableAllInput() {
        resendInviteButton.setEnabled(false);
        contactUsButton.setEnabled(false);
    }

    private void enableAllInput() {
        resendInviteButton.setEnabled(true);
        contactUsButton.setEnabled(true);
    }

    @OnClick(R.id.btn_resend_invite)
    public void resendInvite() {
        changeState(State.SENDING, true);

        // restartLoader drops any loader held under LOADER_ID and always builds a new one through
        // onCreateLoader, so each tap sends a fresh request for the email from the intent.
        getSupportLoaderManager().restartLoader(LOADER_ID, null, new LoaderManager.LoaderCallbacks<ResendInvitationResponse>() {
            @Override
            public Loader<ResendInvitationResponse> onCreateLoader(int id, Bundle args) {
                return new ResendInvitationResponseLoader(ActivityBetaResendInvite.this, email);
            }

            @Override
            public void onLoadFinished(Loader<ResendInvitationResponse> loader, ResendInvitationResponse data) {
                handleResponse(data);
                getSupportLoaderManager().destroyLoader(LOADER_ID);
            }

            @Override
            public void onLoaderReset(Loader<ResendInvitationResponse> loader) {
            }
        });
    }

    /**
     * A null response returns to DEFAULT with animation, which re-enables the buttons so the user
     * can retry. A response with one of the listed statuses opens the matching result screen with
     * the same name and email, and finishes this activity so Back does not return to it.
     */
    private void handleResponse(ResendInvitationResponse data) {
        if (data != null) {
            switch (data.getStatus()) {
                case SUCCESS:
                    smoothStartActivity(ActivityBetaResendInviteSuccess.makeIntent(this, name, email));
                    finish();
                    break;

                case FAILURE_EMAIL_ALREADY_ON_WAITLIST_WAITING:
                case FAILURE_INVALID_EMAIL:
                case FAILURE:
                    smoothStartActivity(ActivityBetaResendInviteFail.makeIntent(this, name, email));
                    finish();
                    break;
            }
        } else {
            changeState(State.DEFAULT, true);
            toastNetworkError();
        }
    }

    @OnClick(R.id.btn_contact_us)
    public void contactUs() {
        startActivity(ActivityFeedback.makeBetaIntent(this));
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo.Builder()
                .uid(getLogUid())
                .name(Logger.HoundEventGroup.PageName.betaSignUp)
                .contentType("beta_resend_invite_page")
                .screenOrientation(this).build();
    }

    /**
     * With animate false, the in and out animations are set aside, the child is switched at once,
     * and both are then put back so later animated switches still play them.
     */
    private void setDisplayedChild(int whichChild, boolean animate) {
        if (animate) {
            viewAnimator.setDisplayedChild(whichChild);
        } else {
            Animation inAnimation = viewAnimator.getInAnimation();
            Animation outAnimation = viewAnimator.getOutAnimation();
            viewAnimator.setInAnimation(null);
            viewAnimator.setOutAnimation(null);
            viewAnimator.setDisplayedChild(whichChild);
            viewAnimator.setInAnimation(inAnimation);
            viewAnimator.setOutAnimation(outAnimation);
        }
    }

    /**
     * email is what the loader sends on resend, while name is only displayed.
     */
    public static Intent makeIntent(@NonNull Context context, @Nullable String name, @NonNull String email) {
        Intent intent = new Intent(context, ActivityBetaResendInvite.class);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_EMAIL, email);
        return intent;
    }

    /**
     * Each constant holds its child position in viewAnimator, DEFAULT 0 and SENDING 1, and is
     * saved through putSerializable.
     */
    private enum State {
        DEFAULT(0),
        SENDING(1);

        private int viewIndex;

        State(int viewIndex) {
            this.viewIndex = viewIndex;
        }

        public int getViewIndex() {
            return viewIndex;
        }
    }

}
