/*
 * Runs the invitation form as a three-state machine (form, spinner, failure) shown through a
 * ViewAnimator. activate() moves to ACTIVATING and restarts the loader under LOADER_ID.
 * handleResponse then returns to DEFAULT or FAILURE, or on success restarts the app task and
 * finishes. The state survives recreation, and onPostCreate either resets an ACTIVATING state
 * whose loader is gone or reattaches to it. changeState is the one place that keeps the shown
 * panel and the enabled inputs in step.
 */
package com.landarix.android.appcommon.activity.beta;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ViewAnimator;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.activity.ActivityFeedback;
import com.landarix.android.appcommon.bapi.model.beta.ConsumeInvitationResponse;
import com.landarix.android.appcommon.task.ConsumeInvitationLoader;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.nav.ScreenInfo;

/**
 * Beta activation screen, reached from the landing, waitlist and resend screens: the user enters
 * the invitation key from the invite email and the key is redeemed with
 * {@link ConsumeInvitationLoader}, which records the completed invitation and the waitlist id in
 * Config. On success the app is started again from its launcher, which a beta build only lets
 * past once the invitation is complete.
 */
public class ActivityBetaActivate extends ActivityBetaBase {

    /**
     * viewIndex is the child position inside R.id.view_animator: the key form, the spinner, and
     * the form with the rejected-key message.
     */
    private enum State {
        /**
         * Saved by name and read back with valueOf, which throws for a name that no longer exists,
         * so renaming a constant breaks restoring a saved screen.
         */
        DEFAULT(0),
        ACTIVATING(1),
        FAILURE(2);

        private final int viewIndex;

        State(int viewIndex) {
            this.viewIndex = viewIndex;
        }

        public int getViewIndex() {
            return viewIndex;
        }
    }

    /**
     * One loader slot: activate restarts it and both callbacks destroy it after handling a
     * response, so at most one redemption runs.
     */
    private static final int LOADER_ID = 0;

    private static final String EXTRA_LAST_STATE = "last_state";

    private ViewAnimator viewAnimator;
    private EditText inviteKeyEditText;
    private View activateButton;
    private View contactUsButton;

    private ObjectAnimator progressAnimator;

    /**
     * Set directly only when restored in onCreate and reset in onPostCreate; onPostCreate then
     * passes it through changeState so the views match.
     */
    private State state = State.DEFAULT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beta_activate);

        viewAnimator = (ViewAnimator) findViewById(R.id.view_animator);
        inviteKeyEditText = (EditText) findViewById(R.id.et_invite_key);
        activateButton = findViewById(R.id.btn_activate);
        contactUsButton = findViewById(R.id.btn_contact_us);

        activateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activate();
            }
        });
        contactUsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ActivityFeedback.makeBetaIntent(ActivityBetaActivate.this));
            }
        });
        inviteKeyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // The key can only be sent once something is typed, and never while a request runs.
                if (state != State.ACTIVATING) {
                    // A key of only spaces counts as empty, matching the trim in activate.
                    activateButton.setEnabled(s.toString().trim().length() > 0);
                }
            }
        });

        // Ending at 359 rather than 360 degrees means the last frame before a restart differs from
        // the first one.
        progressAnimator = ObjectAnimator.ofFloat(findViewById(R.id.progress_bar), View.ROTATION, 0, 359);
        progressAnimator.setDuration(1000);
        progressAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        progressAnimator.setRepeatMode(ObjectAnimator.RESTART);
        progressAnimator.setInterpolator(new LinearInterpolator());
        // It runs for the whole life of the activity, even while another panel is shown, until
        // onDestroy ends it.
        progressAnimator.start();

        if (savedInstanceState != null) {
            // Only the field is restored here; onPostCreate applies it to the views and checks
            // whether the loader still exists.
            state = State.valueOf(savedInstanceState.getString(EXTRA_LAST_STATE));
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // A request does not outlive the process, so without a loader the form comes back.
        if (state == State.ACTIVATING && getSupportLoaderManager().getLoader(LOADER_ID) == null) {
            state = State.DEFAULT;
        }
        // A restored screen appears already in place instead of animating in.
        changeState(state, false);
        // After recreation during a request, this reattaches to the loader that is still running
        // and never starts a new one.
        if (state == State.ACTIVATING) {
            getSupportLoaderManager().initLoader(LOADER_ID, null, new LoaderManager.LoaderCallbacks<ConsumeInvitationResponse>() {
                @Override
                public Loader<ConsumeInvitationResponse> onCreateLoader(int id, Bundle args) {
                    // initLoader calls this only when no loader with this id exists, which the
                    // check above rules out for ACTIVATING.
                    throw new IllegalStateException("This should never happen");
                }

                @Override
                public void onLoadFinished(Loader<ConsumeInvitationResponse> loader, ConsumeInvitationResponse data) {
                    handleResponse(data);
                    // Destroying the loader after its result keeps a later reattach from receiving
                    // the same response a second time.
                    getSupportLoaderManager().destroyLoader(LOADER_ID);
                }

                @Override
                public void onLoaderReset(Loader<ConsumeInvitationResponse> loader) {}
            });
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(EXTRA_LAST_STATE, state.name());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the infinite rotation so it does not keep running after the activity is destroyed.
        progressAnimator.end();
    }

    private void changeState(State newState, boolean animate) {
        // setDisplayedChild switches the animator to the state's panel index, with or without
        // animation.
        setDisplayedChild(viewAnimator, newState.getViewIndex(), animate);

        boolean inputEnabled = newState != State.ACTIVATING;
        inviteKeyEditText.setEnabled(inputEnabled);
        // During a request typing, sending and contacting are all blocked. Otherwise the button
        // needs non-blank text: entering FAILURE with " ab " keeps it enabled, while "   "
        // disables it.
        activateButton.setEnabled(inputEnabled && inviteKeyEditText.getText().toString().trim().length() > 0);
        contactUsButton.setEnabled(inputEnabled);

        state = newState;
    }

    public void activate() {
        // Trimmed before sending, so " ABC " is redeemed as "ABC"; final so the loader callback
        // can capture it.
        final String inviteKey = inviteKeyEditText.getText().toString().trim();
        // activate is public, so the blank check also covers calls that don't come from the
        // button.
        if (inviteKey.length() == 0) {
            return;
        }
        changeState(State.ACTIVATING, true);

        // restartLoader drops any earlier loader under this id, so the loader built here always
        // carries the key just entered.
        getSupportLoaderManager().restartLoader(LOADER_ID, null, new LoaderManager.LoaderCallbacks<ConsumeInvitationResponse>() {
            @Override
            public Loader<ConsumeInvitationResponse> onCreateLoader(int id, Bundle args) {
                return new ConsumeInvitationLoader(ActivityBetaActivate.this, inviteKey);
            }

            @Override
            public void onLoadFinished(Loader<ConsumeInvitationResponse> loader, ConsumeInvitationResponse data) {
                handleResponse(data);
                getSupportLoaderManager().destroyLoader(LOADER_ID);
            }

            @Override
            public void onLoaderReset(Loader<ConsumeInvitationResponse> loader) {}
        });
    }

    /**
     * A null response means no reply arrived: the form comes back with the network-error toast. A
     * rejected key shows the failure panel so the user can correct it.
     */
    private void handleResponse(ConsumeInvitationResponse response) {
        if (response == null || response.getStatus() == null) {
            changeState(State.DEFAULT, true);
            toastNetworkError();
            return;
        }
        switch (response.getStatus()) {
            case SUCCESS: {
                // The cleared new task removes every activity of the old task; if the package has
                // no launch intent, the screen only finishes.
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                if (launchIntent != null) {
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    smoothStartActivity(launchIntent);
                }
                finish();
                break;
            }

            case FAILURE:
            default: {
                // Any status other than SUCCESS also lands here, and the typed key stays in the
                // field so it can be edited.
                changeState(State.FAILURE, true);
                break;
            }
        }
    }

    @Override
    public ScreenInfo getScreenInfo() {
        // Built anew on each resume, sharing this instance's log uid.
        return new ScreenInfo.Builder().uid(getLogUid()).name(Logger.HoundEventGroup.PageName.betaSignUp)
                .contentType("beta_activate_page")
                .screenOrientation(this)
                .build();
    }
}
