/*
 * Runs first-run onboarding as one screen with two states. The current step lives in
 * showingPermissions, which is saved across recreation, while exiting stops repeated Continue taps
 * once the screen is leaving. Continue calls onContinue, which switches steps, asks for the
 * missing permissions, or completes. The system's answer comes back in onRequestPermissionsResult,
 * which tells each Permission its outcome and then completes too. completeOnboarding is the one
 * exit: it records completion, starts contact sync when contacts are granted, picks the next
 * screen from the FTUE config and finishes.
 */
package com.landarix.android.two.ftue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.activity.AbsDarkModeActivity;
import com.landarix.android.two.activity.hound.HoundActivity;
import com.landarix.android.two.ftue.model.FtueConfig;
import com.landarix.android.two.ftue.model.prompt.BasePrompt;
import com.landarix.android.two.ftue.prompts.FtuePromptActivity;
import com.landarix.android.two.permission.Permission;
import com.landarix.android.two.permission.PermissionChangeEvent;
import com.landarix.android.two.permission.PermissionUtil;
import com.landarix.android.two.permission.requestor.PermissionRequester;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.two.screen.settings.util.SettingsUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The first-run screen. It shows in two steps on one layout:
 * <ol>
 * <li>the welcome: logo, title, subtitle and disclaimer, with the privacy consent that must be
 * checked before Continue does anything;</li>
 * <li>the permissions: the microphone, location and contacts rows that say what each permission
 * is used for. Continue asks for those not yet granted.</li>
 * </ol>
 * Whatever the user answers, onboarding is then complete
 * ({@link ConfigInterProc#setOnboardingComplete(Boolean)}), and the screen hands over to the FTUE
 * prompts when the config has any ({@link FtuePromptActivity}, which ends in HoundActivity), or
 * straight to {@link HoundActivity}. When every permission is already granted the second step is
 * skipped.
 */
public class ActivityWelcome extends AbsDarkModeActivity {

    /**
     * Passed both to permissionRequester and to requestPermissions, so
     * shouldHandlePermissionsResult is asked about the same code the request went out with.
     */
    private static final int PERMISSION_REQUEST_CODE = 7101;
    /**
     * Bundle key that keeps the current step when the activity is recreated, for example after
     * rotation.
     */
    private static final String STATE_SHOWING_PERMISSIONS = "state_showing_permissions";

    /**
     * The permissions the rows describe, in the order of the rows.
     */
    private static final Permission[] ONBOARDING_PERMISSIONS = {
            Permission.RECORD_AUDIO, Permission.FINE_LOCATION, Permission.READ_CONTACTS
    };

    // Bound by ActivityWelcome_ViewBinding.
    View rootView;
    View welcomeTitle;
    View welcomeSubtitle;
    TextView disclaimer;
    AppCompatCheckBox privacyConsent;
    TextView continueButton;
    ImageView appLogo;
    ImageView appLogoPermission;
    TextView permissionTitle;
    ImageView permissionMicIcon;
    TextView permissionMicTitle;
    TextView permissionMicSubtitle;
    ImageView permissionLocIcon;
    TextView permissionLocTitle;
    TextView permissionLocSubtitle;
    ImageView permissionContactIcon;
    TextView permissionContactTitle;
    TextView permissionContactSubtitle;
    AppCompatImageView settingsMenuButton;

    private Unbinder unbinder;
    /**
     * Here it only routes and decodes the result; the request itself goes out through
     * ActivityCompat in onContinue.
     */
    private final PermissionRequester permissionRequester = new PermissionRequester(PERMISSION_REQUEST_CODE);
    /**
     * True while the permission step shows; it also decides whether Continue needs the consent
     * box.
     */
    private boolean showingPermissions;
    /**
     * Set once completeOnboarding starts and never cleared, so later Continue taps are ignored
     * while the next screen opens.
     */
    private boolean exiting;

    /**
     * Starts the welcome screen; the launcher calls this on a first run.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ActivityWelcome.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, since binding looks the views up in it.
        setContentView(R.layout.two_welcome_activity);
        unbinder = ButterKnife.bind(this);

        // Links in the disclaimer (terms, privacy policy) open in the browser.
        disclaimer.setMovementMethod(LinkMovementMethod.getInstance());

        // Checking or unchecking the consent re-evaluates the button at once.
        privacyConsent.setOnCheckedChangeListener((button, checked) -> updateContinueButton());
        continueButton.setOnClickListener(v -> onContinue());
        settingsMenuButton.setOnClickListener(v -> SettingsUtil.launchSettings(this));

        // A fresh start has no bundle and opens on the welcome step, while a recreated activity
        // returns to the step it was on.
        showingPermissions = savedInstanceState != null
                && savedInstanceState.getBoolean(STATE_SHOWING_PERMISSIONS, false);
        // This also sets the button's enabled state for the restored step.
        showStep(showingPermissions);

        // The FTUE config (and its prompts) is read now, so it is ready when this screen exits.
        FtueConfigFetcher.getConfig();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the step is stored; onCreate reads it back.
        outState.putBoolean(STATE_SHOWING_PERMISSIONS, showingPermissions);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind drops the view references ButterKnife set, and clearing the field keeps it from
        // running a second time.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Shows one step's views and hides the other's: true hides the welcome logo, titles,
     * disclaimer and consent and shows the permission logo, title and three rows, and false does
     * the reverse. It also updates showingPermissions and the button, so callers need nothing else
     * to switch steps.
     */
    private void showStep(boolean permissions) {
        showingPermissions = permissions;
        final int welcome = permissions ? View.GONE : View.VISIBLE;
        final int permission = permissions ? View.VISIBLE : View.GONE;

        appLogo.setVisibility(welcome);
        welcomeTitle.setVisibility(welcome);
        welcomeSubtitle.setVisibility(welcome);
        disclaimer.setVisibility(welcome);
        privacyConsent.setVisibility(welcome);

        appLogoPermission.setVisibility(permission);
        permissionTitle.setVisibility(permission);
        permissionMicIcon.setVisibility(permission);
        permissionMicTitle.setVisibility(permission);
        permissionMicSubtitle.setVisibility(permission);
        permissionLocIcon.setVisibility(permission);
        permissionLocTitle.setVisibility(permission);
        permissionLocSubtitle.setVisibility(permission);
        permissionContactIcon.setVisibility(permission);
        permissionContactTitle.setVisibility(permission);
        permissionContactSubtitle.setVisibility(permission);

        updateContinueButton();
    }

    /**
     * On the welcome step Continue needs the privacy consent; on the permission step it is always
     * available.
     */
    private void updateContinueButton() {
        final boolean enabled = showingPermissions || privacyConsent.isChecked();
        continueButton.setEnabled(enabled);
        // A disabled button is drawn at 40% opacity, and an enabled one at full opacity.
        continueButton.setAlpha(enabled ? 1f : 0.4f);
    }

    private void onContinue() {
        // Taps that arrive after completeOnboarding has started do nothing.
        if (exiting) {
            return;
        }
        if (!showingPermissions) {
            // Repeats the button's rule, so a click with the box unchecked does nothing.
            if (!privacyConsent.isChecked()) {
                return;
            }
            // The check runs at tap time, so permissions granted earlier, for example from
            // settings, count.
            if (getMissingPermissions().isEmpty()) {
                completeOnboarding();
            } else {
                showStep(true);
            }
        } else {
            // Checked again because permissions may have been granted while this step was showing;
            // if all are now granted, no dialog is shown.
            final List<Permission> missing = getMissingPermissions();
            if (missing.isEmpty()) {
                completeOnboarding();
            } else {
                // Marked as requested like PermissionRequester does, so later requests can tell a
                // hidden dialog apart from a first one.
                for (Permission permission : missing) {
                    HoundApplication.getGraph().getConfig().setHasRequestedPermission(
                            permission.getPermissionName(), true);
                }
                // Only the missing permissions are asked for; for example, with the microphone
                // already granted, the request carries just location and contacts. The answer
                // arrives in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this,
                        PermissionUtil.permissionsToRawPermissionRequestArray(missing),
                        PERMISSION_REQUEST_CODE);
            }
        }
    }

    /**
     * Walks ONBOARDING_PERMISSIONS in order and returns a new list of those not granted, which is
     * empty when all are.
     */
    private static List<Permission> getMissingPermissions() {
        final List<Permission> missing = new ArrayList<>();
        for (Permission permission : ONBOARDING_PERMISSIONS) {
            if (!permission.isGranted()) {
                missing.add(permission);
            }
        }
        return missing;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        // Results for any other request code go to the superclass and do not complete onboarding.
        if (!permissionRequester.shouldHandlePermissionsResult(requestCode)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        // A null event skips the per-permission callbacks, but onboarding still completes below.
        final PermissionChangeEvent event =
                permissionRequester.getPermissionChangeEvent(permissions, grantResults);
        if (event != null) {
            // Every grant and denial is reported to its Permission before completeOnboarding runs.
            for (Permission permission : event.getGrantedPermissions()) {
                permission.onPermissionGranted();
            }
            for (Permission permission : event.getDeniedPermissions()) {
                permission.onPermissionDenied();
            }
        }
        // The permissions are optional: onboarding completes whatever the answers were.
        completeOnboarding();
    }

    /**
     * Marks onboarding complete, so the launcher goes to the home screen from now on, and moves
     * on to the FTUE prompts or the home screen.
     */
    private void completeOnboarding() {
        // Set first, so a Continue tap arriving before finish takes effect is ignored in
        // onContinue.
        exiting = true;
        ConfigInterProc.get().setOnboardingComplete(true);

        // With contacts granted, contact sync is switched on and runs once now.
        if (Permission.READ_CONTACTS.isGranted()) {
            // Turns sync on for later, and syncNowAsync starts one sync straight away.
            ConfigInterProc.get().setContactSyncEnabled(true);
            HoundApplication.getGraph().getContactSyncManager().syncNowAsync();
        }

        // Same getConfig call as in onCreate. A null config, null prompts or an empty list all
        // lead to HoundActivity.
        final FtueConfig config = FtueConfigFetcher.getConfig();
        final List<BasePrompt> prompts = config == null ? null : config.getPrompts();
        final Intent nextIntent = prompts == null || prompts.isEmpty()
                ? new Intent(this, HoundActivity.class)
                : FtuePromptActivity.getIntent(this, new ArrayList<>(prompts));
        // Opens the next screen with the fast onboarding fade in and out in place of the default
        // transition.
        ActivityCompat.startActivity(this, nextIntent,
                ActivityOptionsCompat.makeCustomAnimation(this,
                        R.anim.ob_fast_fade_in, R.anim.ob_fast_fade_out).toBundle());

        // The welcome screen leaves the back stack, so Back from the next screen does not return
        // here.
        finish();
    }
}
