/*
 * Runs the beta waitlist signup form. The user enters a name and email and taps join, and a loader
 * sends them and returns a status. That status either changes the on-screen State or opens a
 * follow-up screen and finishes this one. State picks which ViewAnimator child is shown and which
 * inputs are enabled. State and the email error flag are written in onSaveInstanceState and read
 * back in onCreate. A request in flight survives recreation through the loader under LOADER_ID.
 * Whichever callbacks receive its result destroy the loader, so the result is handled once.
 */
package com.landarix.android.appcommon.activity.beta;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ViewAnimator;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.activity.ActivityFeedback;
import com.landarix.android.appcommon.bapi.model.beta.AddEmailToWaitlistResponse;
import com.landarix.android.appcommon.task.AddEmailToWaitlistResponseLoader;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.nav.ScreenInfo;

public class ActivityBetaSignup extends ActivityBetaBase {
    private static final int LOADER_ID = 0;
    private static final String EXTRA_LAST_STATE = "last_state";
    private static final String EXTRA_EMAIL_FIELD_ERROR_SHOWN = "email_field_error";

    @Bind(R.id.btn_contact_us)
    View contactUsButton;
    @Bind(R.id.et_email)
    EditText emailEditText;
    @Bind(R.id.et_name)
    EditText nameEditText;
    @Bind(R.id.iv_email_invalid_icon)
    View invalidEmailIcon;
    @Bind(R.id.btn_join_now)
    View joinUpButton;
    @Bind(R.id.view_animator)
    ViewAnimator viewAnimator;

    private ObjectAnimator progressAnimator;
    private State state = State.DEFAULT;
    private boolean emailFieldErrorShown = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_beta_sign_up);
        ButterKnife.bind(this);

        // Setup loading spinner animation
        progressAnimator = ObjectAnimator.ofFloat(findViewById(R.id.progress_bar),
                View.ROTATION, 0, 359);
        // Rotates from 0 to 359 degrees each second at a linear pace and restarts endlessly, so
        // the spinner turns steadily.
        progressAnimator.setDuration(1000);
        progressAnimator.setRepeatCount(ValueAnimator.INFINITE);
        progressAnimator.setRepeatMode(ValueAnimator.RESTART);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.start();

        boolean wasEmailFieldErrorShown;
        if (savedInstanceState != null) {
            // onSaveInstanceState always writes this key, so the stored name maps back to a State.
            // A missing key would make valueOf throw.
            state = State.valueOf(savedInstanceState.getString(EXTRA_LAST_STATE));
            wasEmailFieldErrorShown = savedInstanceState.getBoolean(EXTRA_EMAIL_FIELD_ERROR_SHOWN);
        } else {
            state = State.DEFAULT;
            wasEmailFieldErrorShown = false;
        }

        // changeState turns the error highlight on for INVALID_EMAIL, so the saved flag is applied
        // afterwards and wins. If the user had already edited the email and cleared the error, it
        // stays cleared.
        changeState(state, false);
        setEmailFieldErrorShown(wasEmailFieldErrorShown);

        // If the process was killed while sending, no loader survives, so return to DEFAULT.
        if (state == State.SENDING && getSupportLoaderManager().getLoader(LOADER_ID) == null) {
            changeState(State.DEFAULT, false);
        }

        // This is reached only when a loader with LOADER_ID still exists. initLoader then
        // reattaches these callbacks and delivers the result if it is already loaded, without
        // calling onCreateLoader.
        if (state == State.SENDING) {
            getSupportLoaderManager().initLoader(LOADER_ID, null,
                    new LoaderManager.LoaderCallbacks<AddEmailToWaitlistResponse>() {
                        @Override
                        public Loader<AddEmailToWaitlistResponse> onCreateLoader(int id, Bundle args) {
                            throw new IllegalStateException("This should never happen");
                        }

                        @Override
                        public void onLoadFinished(Loader<AddEmailToWaitlistResponse> loader,
                                                   AddEmailToWaitlistResponse data) {
                            handleResponse(data);
                            // Destroying the loader after handling it stops a later recreation
                            // from reattaching and handling the same response again.
                            getSupportLoaderManager().destroyLoader(LOADER_ID);
                        }

                        @Override
                        public void onLoaderReset(Loader<AddEmailToWaitlistResponse> loader) {}
                    });
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Clears the error look as soon as the email is edited while INVALID_EMAIL is showing. The
        // state itself stays INVALID_EMAIL until the next change, so the flag check stops later
        // edits from redrawing the background.
        emailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {
                if (state == State.INVALID_EMAIL && emailFieldErrorShown) {
                    setEmailFieldErrorShown(false);
                }
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(EXTRA_LAST_STATE, state.name());
        outState.putBoolean(EXTRA_EMAIL_FIELD_ERROR_SHOWN, emailFieldErrorShown);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The spinner repeats forever, so it is ended here along with the activity.
        progressAnimator.end();
    }

    /**
     * Shows the child at newState's index, animated or not, sets which inputs are enabled for that
     * state, then records the state. Only INVALID_EMAIL touches the error highlight; the other
     * states leave it as it is.
     */
    private void changeState(State newState, boolean animate) {
        setDisplayedChild(viewAnimator, newState.getViewIndex(), animate);

        switch(newState) {
            case DEFAULT:
                enableAllInput();
                break;
            case SENDING:
                disableAllInput();
                break;
            case INVALID_EMAIL:
                setEmailFieldErrorShown(true);
                enableAllInput();
                break;
            case ALREADY_ON_LIST:
                enableAllInput();
                break;
        }

        state = newState;
    }

    private void disableAllInput() {
        joinUpButton.setEnabled(false);
        setEditTextUsable(nameEditText, false);
        setEditTextUsable(emailEditText, false);
        contactUsButton.setEnabled(false);
    }

    private void enableAllInput() {
        // The join button is enabled only when the email has text, the same rule onTextChanged
        // uses. For example, an empty email leaves it disabled even in DEFAULT.
        joinUpButton.setEnabled(emailEditText.length() > 0);
        setEditTextUsable(nameEditText, true);
        setEditTextUsable(emailEditText, true);
        contactUsButton.setEnabled(true);
    }

    /**
     * Turning off focus as well as enabled stops a disabled field from taking the cursor while a
     * request is sending.
     */
    private void setEditTextUsable(EditText editText, boolean usable) {
        editText.setEnabled(usable);
        editText.setFocusable(usable);
        editText.setFocusableInTouchMode(usable);
    }

    private void setEmailFieldErrorShown(boolean shown) {
        // Swapping the background can replace the view's padding with the drawable's, so the
        // bottom padding read beforehand is put back. Left, top and right are read after the swap,
        // so they keep the new background's values.
        int emailFieldPaddingBtm = emailEditText.getPaddingBottom();
        emailEditText.setBackgroundDrawable(getResources().getDrawable(
                shown ? R.drawable.input_field_error_bg : R.drawable.edit_text_bg));
        emailEditText.setPadding(emailEditText.getPaddingLeft(),
                emailEditText.getPaddingTop(), emailEditText.getPaddingRight(),
                emailFieldPaddingBtm);
        invalidEmailIcon.setVisibility(shown ? View.VISIBLE : View.GONE);
        emailFieldErrorShown = shown;
    }

    @OnClick(R.id.btn_join_now)
    public void activate() {
        // Switching to SENDING first disables every input, so the fields cannot change while the
        // request is out.
        changeState(State.SENDING, true);

        final String name = nameEditText.getText().toString();
        final String email = emailEditText.getText().toString();

        // restartLoader discards any earlier loader under LOADER_ID and builds a new one from the
        // name and email captured here.
        getSupportLoaderManager().restartLoader(LOADER_ID, null,
                new LoaderManager.LoaderCallbacks<AddEmailToWaitlistResponse>() {
                    @Override
                    public Loader<AddEmailToWaitlistResponse> onCreateLoader(int id, Bundle args) {
                        return new AddEmailToWaitlistResponseLoader(ActivityBetaSignup.this, name, email);
                    }

                    @Override
                    public void onLoadFinished(Loader<AddEmailToWaitlistResponse> loader,
                                               AddEmailToWaitlistResponse data) {
                        handleResponse(data);
                        getSupportLoaderManager().destroyLoader(LOADER_ID);
                    }

                    @Override
                    public void onLoaderReset(Loader<AddEmailToWaitlistResponse> loader) {}
                });
    }

    private void handleResponse(AddEmailToWaitlistResponse data) {
        // A null response is handled like an unknown status: the screen returns to DEFAULT and
        // shows a network error toast.
        if (data != null) {
            final String name = nameEditText.getText().toString();
            final String email = emailEditText.getText().toString();

            switch (data.getStatus()) {
                case SUCCESS:
                    // SUCCESS, already activated and pending each open their own screen with the
                    // name and email, then finish this one. Waiting and invalid email keep the
                    // user here in the matching state.
                    smoothStartActivity(ActivityBetaWaitlistSuccess.makeIntent(this, name, email));
                    finish();
                    break;
                case FAILURE_ALREADY_ON_LIST_WAITING:
                    changeState(State.ALREADY_ON_LIST, true);
                    break;
                case FAILURE_INVALID_EMAIL:
                    changeState(State.INVALID_EMAIL, true);
                    break;
                case FAILURE_ALREADY_ON_LIST_ACTIVATED:
                    smoothStartActivity(ActivityBetaWaitlistAlreadyActivated.makeIntent(this, name, email));
                    finish();
                    break;
                case FAILURE_ALREADY_ON_LIST_PENDING:
                    smoothStartActivity(ActivityBetaResendInvite.makeIntent(this, name, email));
                    finish();
                    break;
                default:
                    changeState(State.DEFAULT, true);
                    toastNetworkError();
                    break;
            }
        } else {
            changeState(State.DEFAULT, true);
            toastNetworkError();
        }
    }

    @OnTextChanged(R.id.et_email)
    public void onTextChanged(CharSequence text) {
        // While sending, the button stays disabled whatever is typed. Otherwise it follows the
        // text: typing one character enables it, and deleting that character disables it again.
        if (state != State.SENDING) {
            joinUpButton.setEnabled(text.length() > 0);
        }
    }

    @OnClick(R.id.btn_contact_us)
    public void contactUs() {
        // Opens feedback on top without finishing, so back returns to the form.
        startActivity(ActivityFeedback.makeBetaIntent(this));
    }

    @Override
    public ScreenInfo getScreenInfo() {
        // Builds the logging descriptor. The page name is shared with the other beta screens, and
        // the content type tells this one apart.
        return new ScreenInfo.Builder().uid(getLogUid())
                .name(Logger.HoundEventGroup.PageName.betaSignUp)
                .contentType("beta_signup_page")
                .screenOrientation(this)
                .build();
    }

    private enum State {
        /**
         * Each value's number is the ViewAnimator child that changeState shows for it.
         */
        DEFAULT(0), SENDING(1), INVALID_EMAIL(2), ALREADY_ON_LIST(3);

        private int viewIndex;

        State(int viewIndex) {
            this.viewIndex = viewIndex;
        }

        public int getViewIndex() {
            return viewIndex;
        }
    }
}
