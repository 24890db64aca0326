/*
 * Lets a beta user refer someone by name and email, showing one ViewAnimator child per State and
 * keeping the remaining invite count in Config. addReferral switches to SENDING and starts an
 * AddReferralResponseLoader with the entered values. Its callback passes the result to
 * handleResponse, which maps the response status to the next State through changeState.
 * changeState swaps the visible child, sets which inputs are enabled and only then records the new
 * state. The state and the email error flag are saved across recreation, and onPostCreate
 * reapplies them without animation and reattaches to a loader that is still running.
 */
package com.landarix.android.appcommon.activity.beta;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.activity.ActivityFeedback;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.bapi.model.beta.AddReferralResponse;
import com.landarix.android.appcommon.task.AddReferralResponseLoader;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.nav.ScreenInfo;

public class ActivityBetaAddReferral extends ActivityBetaBase {

    /**
     * Each constant's viewIndex is the ViewAnimator child index that changeState displays for it,
     * e.g. SENDING shows child 1. The constant's name is what gets saved, so State.valueOf must be
     * able to find that same name again on restore.
     */
    private enum State {
        DEFAULT(0),
        SENDING(1),
        INVALID_EMAIL(2),
        ALREADY_ACTIVATED(3),
        SUCCESS(4),
        ERROR(5);

        private int viewIndex;

        State(int viewIndex) {
            this.viewIndex = viewIndex;
        }

        public int getViewIndex() {
            return viewIndex;
        }
    }

    /**
     * One loader id is shared by addReferral and by the reattach in onPostCreate, so both refer to
     * the same pending send.
     */
    private static final int LOADER_ID = 0;

    /**
     * Bundle keys written in onSaveInstanceState and read back in onCreate.
     */
    private static final String EXTRA_LAST_STATE = "last_state";
    private static final String EXTRA_EMAIL_FIELD_ERROR_SHOWN = "email_field_error";

    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.view_animator) ViewAnimator viewAnimator;
    @Bind(R.id.et_name) EditText nameEditText;
    @Bind(R.id.et_email) EditText emailEditText;
    @Bind(R.id.tv_default_subtitle) TextView defaultSubtitleTextView;
    @Bind(R.id.tv_succces_subtitle) TextView successSubtitleTextView;
    @Bind(R.id.iv_email_invalid_icon) View invalidEmailIcon;

    @Bind(R.id.btn_add_referral) TextView addReferralButton;
    @Bind(R.id.btn_contact_us) View contactUsButton;

    /**
     * Null until onCreateOptionsMenu runs, which is why every update goes through
     * safeSetSendMenuItemEnabled.
     */
    private MenuItem sendMenuItem;

    private ObjectAnimator progressAnimator;

    /**
     * Assigned at the end of changeState and, during restoration, in onCreate and onPostCreate.
     */
    private State state = State.DEFAULT;
    /**
     * Tracks whether the error background and the invalid-email icon are showing;
     * setEmailFieldErrorShown keeps it in step with the view.
     */
    private boolean emailFieldErrorShown = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beta_add_referral);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        // Set up animation for progress bar
        progressAnimator = ObjectAnimator.ofFloat(findViewById(R.id.progress_bar), View.ROTATION, 0, 359);
        // One full turn per 1000 ms, repeated forever at constant speed because of the linear
        // interpolator. The spinner runs from creation whatever the state, and onDestroy ends it.
        progressAnimator.setDuration(1000);
        progressAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        progressAnimator.setRepeatMode(ObjectAnimator.RESTART);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.start();

        // Check restored state
        boolean emailFieldErrorShownRestored = false;
        if (savedInstanceState != null) {
            // valueOf needs the exact name written by onSaveInstanceState; a missing or unknown
            // name throws.
            state = State.valueOf(savedInstanceState.getString(EXTRA_LAST_STATE));
            emailFieldErrorShownRestored = savedInstanceState.getBoolean(EXTRA_EMAIL_FIELD_ERROR_SHOWN);
        } else {
            state = State.DEFAULT;
        }

        // Set email field error status
        setEmailFieldErrorShown(emailFieldErrorShownRestored);

        // Only warns; creation continues and the screen still loads.
        if (TextUtils.isEmpty(Config.get().getWaitlistId())) {
            Toast.makeText(this, "You don't have a waitlist ID set, this page won't work.  Please set one in the dev settings.", Toast.LENGTH_LONG).show();

        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Registered in addition to the binder's watcher. When the user edits the email after an
        // INVALID_EMAIL result, the error styling is cleared, while the state itself stays
        // INVALID_EMAIL.
        emailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                if (state == State.INVALID_EMAIL) {
                    if (emailFieldErrorShown) {
                        setEmailFieldErrorShown(false);
                    }
                }
            }
        });

        // If the process was killed mid-send, no loader survived, so the form is shown again.
        if (state == State.SENDING && getSupportLoaderManager().getLoader(LOADER_ID) == null) {
            state = State.DEFAULT;
        }
        // Shows the restored state's child without animation and reapplies that state's input
        // enabling.
        changeState(state, false);
        if (state == State.SENDING) {
            // initLoader reuses the surviving loader and attaches these callbacks, so the result
            // of a send started before recreation is still handled.
            getSupportLoaderManager().initLoader(LOADER_ID, null, new LoaderManager.LoaderCallbacks<AddReferralResponse>() {
                @Override
                public Loader<AddReferralResponse> onCreateLoader(int i, Bundle bundle) {
                    // Not reached: without a surviving loader the state was reset to DEFAULT above.
                    throw new IllegalStateException("This should never happen");
                }

                @Override
                public void onLoadFinished(Loader<AddReferralResponse> addReferralResponseLoader, AddReferralResponse addReferralResponse) {
                    handleResponse(addReferralResponse);
                    // Destroying the finished loader means getLoader returns null afterwards, so
                    // the same result is not delivered again to later callbacks.
                    getSupportLoaderManager().destroyLoader(LOADER_ID);
                }

                @Override
                public void onLoaderReset(Loader<AddReferralResponse> addReferralResponseLoader) {}
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_beta_add_referral, menu);

        sendMenuItem = menu.findItem(R.id.send_referral);
        sendMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // The menu action runs the same send as the button.
                addReferral();
                return true;
            }
        });

        // The menu can be created after changeState has already run, so it copies the button's
        // current enabled state.
        safeSetSendMenuItemEnabled(addReferralButton.isEnabled());

        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved by enum name; onCreate parses it back with State.valueOf.
        outState.putString(EXTRA_LAST_STATE, state.name());
        outState.putBoolean(EXTRA_EMAIL_FIELD_ERROR_SHOWN, emailFieldErrorShown);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the infinite rotation started in onCreate.
        progressAnimator.end();
    }

    /**
     * The parameter shadows the field. this.state is assigned only after the switch, so during the
     * switch the field still holds the previous state.
     */
    private void changeState(State state, boolean animate) {
        setDisplayedChild(viewAnimator, state.getViewIndex(), animate);

        switch (state) {
            case DEFAULT: {
                enableAllInput();
                // Runs after enableAllInput, so the button and menu item end up enabled only when
                // invites are left and the email is non-empty. For example, 0 invites with the
                // text a@b leaves the button disabled.
                checkInvitesLeft();

                // With no invites left, the subtitle switches to its empty variant and both input
                // fields are hidden.
                boolean hasInvitesLeft = getInvitesLeft() > 0;

                defaultSubtitleTextView.setText(hasInvitesLeft ?
                        R.string.beta_add_referral_default_subtitle : R.string.beta_add_referral_default_subtitle_empty);
                nameEditText.setVisibility(hasInvitesLeft ? View.VISIBLE : View.GONE);
                emailEditText.setVisibility(hasInvitesLeft ? View.VISIBLE : View.GONE);
                // falls through to SUCCESS
            }

            case SUCCESS: {
                enableAllInput();
                checkInvitesLeft();

                // The success subtitle is filled with the email still in the field, so it names
                // the address that was just sent.
                String email = emailEditText.getText().toString();
                successSubtitleTextView.setText(getString(R.string.beta_add_referral_success_subtitle, email));
                break;
            }

            case SENDING: {
                disableAllInput();
                break;
            }

            case INVALID_EMAIL: {
                // The error styling set here is cleared by the email watcher from onPostCreate.
                // Input stays enabled so the user can correct the address.
                setEmailFieldErrorShown(true);
                enableAllInput();
                break;
            }

            // ALREADY_ACTIVATED and ERROR only re-enable input, so unlike DEFAULT and SUCCESS the
            // button depends on the email alone and not on the invites left.
            case ALREADY_ACTIVATED: {
                enableAllInput();
                break;
            }

            case ERROR: {
                enableAllInput();
                break;
            }
        }

        this.state = state;
    }

    /**
     * Read from Config on every call, so each check sees the latest count.
     */
    private int getInvitesLeft() {
        return Config.getInstance().getReferralCount();
    }

    private void decrementInvitesLeft() {
        // For example, 3 becomes 2. handleResponse calls this before changeState(SUCCESS), so the
        // button text already shows the new count.
        Config.getInstance().setReferralCount(getInvitesLeft() - 1);
    }

    private void checkInvitesLeft() {
        int invitesLeft = getInvitesLeft();

        // The count is both the plural quantity and the format argument, e.g. 1 selects the
        // singular form and inserts 1.
        String buttonText = getResources().getQuantityString(R.plurals.beta_invite_referrals_left,
                invitesLeft, invitesLeft);
        addReferralButton.setText(buttonText);

        addReferralButton.setEnabled(invitesLeft > 0 && emailEditText.length() > 0);
        safeSetSendMenuItemEnabled(invitesLeft > 0 && emailEditText.length() > 0);
    }

    /**
     * Used while SENDING, so no second send, menu send or field edit can happen until the response
     * arrives.
     */
    private void disableAllInput() {
        addReferralButton.setEnabled(false);
        safeSetSendMenuItemEnabled(false);
        setEditTextUsable(nameEditText, false);
        setEditTextUsable(emailEditText, false);
        contactUsButton.setEnabled(false);
    }

    private void enableAllInput() {
        // The send button and menu item need a non-empty email; the invite count is not checked
        // here.
        addReferralButton.setEnabled(emailEditText.length() > 0);
        safeSetSendMenuItemEnabled(emailEditText.length() > 0);
        setEditTextUsable(nameEditText, true);
        setEditTextUsable(emailEditText, true);
        contactUsButton.setEnabled(true);
    }

    /**
     * Clearing focusability as well as enabled keeps a disabled field from keeping or taking
     * focus.
     */
    private void setEditTextUsable(EditText editText, boolean value) {
        editText.setEnabled(value);
        editText.setFocusable(value);
        editText.setFocusableInTouchMode(value);
    }

    private void setEmailFieldErrorShown(boolean value) {
        // setBackgroundDrawable may replace the padding with the drawable's own. Only the bottom
        // padding is captured here and written back; left, top and right keep whatever the new
        // background set.
        int emailFieldPaddingBtm = emailEditText.getPaddingBottom();

        emailEditText.setBackgroundDrawable(getResources()
                .getDrawable(value ? R.drawable.input_field_error_bg : R.drawable.edit_text_bg));

        emailEditText.setPadding(emailEditText.getPaddingLeft(), emailEditText.getPaddingTop(),
                emailEditText.getPaddingRight(), emailFieldPaddingBtm);

        invalidEmailIcon.setVisibility(value ? View.VISIBLE : View.GONE);

        emailFieldErrorShown = value;
    }

    @OnClick(R.id.btn_add_referral)
    public void addReferral() {
        // Switching to SENDING first disables the inputs before the values are read and the
        // request starts.
        changeState(State.SENDING, true);

        // Captured as finals for the loader factory below, so the request uses the text as it was
        // at tap time.
        final String name = nameEditText.getText().toString();
        final String email = emailEditText.getText().toString();

        // restartLoader drops any existing loader with this id and creates a new one through
        // onCreateLoader, so each tap sends again rather than reusing an old result.
        getSupportLoaderManager().restartLoader(LOADER_ID, null, new LoaderManager.LoaderCallbacks<AddReferralResponse>() {
            @Override
            public Loader<AddReferralResponse> onCreateLoader(int i, Bundle bundle) {
                // The waitlist id is read from Config when the loader is created.
                return new AddReferralResponseLoader(ActivityBetaAddReferral.this, name, email,
                        Config.getInstance().getWaitlistId());
            }

            @Override
            public void onLoadFinished(Loader<AddReferralResponse> addReferralResponseLoader, AddReferralResponse addReferralResponse) {
                handleResponse(addReferralResponse);
                getSupportLoaderManager().destroyLoader(LOADER_ID);
            }

            @Override
            public void onLoaderReset(Loader<AddReferralResponse> addReferralResponseLoader) {}
        });
    }

    /**
     * SUCCESS maps to SUCCESS after one invite is used, FAILURE_ALREADY_REFERRED to
     * ALREADY_ACTIVATED, FAILURE_INVALID_EMAIL to INVALID_EMAIL and FAILURE to ERROR. A null
     * response or any other status returns to the form with a network error toast.
     */
    private void handleResponse(AddReferralResponse response) {
        if (response != null) {
            switch (response.getStatus()) {
                case SUCCESS: {
                    decrementInvitesLeft();
                    changeState(State.SUCCESS, true);
                    break;
                }

                case FAILURE_ALREADY_REFERRED: {
                    changeState(State.ALREADY_ACTIVATED, true);
                    break;
                }

                case FAILURE_INVALID_EMAIL: {
                    changeState(State.INVALID_EMAIL, true);
                    break;
                }

                case FAILURE: {
                    changeState(State.ERROR, true);
                    break;
                }

                default: {
                    changeState(State.DEFAULT, true);
                    toastNetworkError();
                    break;
                }
            }
        } else {
            changeState(State.DEFAULT, true);
            toastNetworkError();
        }
    }

    @OnTextChanged(R.id.et_email)
    public void onTextChanged(CharSequence text) {
        // Ignored while SENDING, so typing cannot re-enable the send controls mid-request. With no
        // invites left, the controls are left as checkInvitesLeft set them.
        if (state != State.SENDING) {
            if (getInvitesLeft() > 0) {
                addReferralButton.setEnabled(text.length() > 0);
                safeSetSendMenuItemEnabled(text.length() > 0);
            }
        }
    }

    /**
     * Calls are skipped until onCreateOptionsMenu has set sendMenuItem; that method then syncs the
     * item from the button.
     */
    private void safeSetSendMenuItemEnabled(boolean enabled) {
        if (sendMenuItem != null) {
            sendMenuItem.setEnabled(enabled);
        }
    }

    @OnClick(R.id.btn_contact_us)
    public void contactUs() {
        // Opens the feedback screen set up for beta users, the same target as the landing page's
        // contact button.
        startActivity(ActivityFeedback.makeBetaIntent(this));
    }

    @Override
    public ScreenInfo getScreenInfo() {
        // Describes this page to the logger under the beta referral page name and its own content
        // type.
        return new ScreenInfo.Builder().uid(getLogUid()).name(Logger.HoundEventGroup.PageName.betaReferral)
                .contentType("beta_add_referral_page")
                .screenOrientation(this)
                .build();
    }
}
