/*
 * Shows a dialog that asks for an email address. Once the address passes validation, it hands it
 * to FireAndForgetIntentService to run EmailSignupRunnable as a background job. The address
 * travels in the job's extras under the same key the runnable reads.
 */
package com.landarix.android.two.screen.settings.email;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.landarix.android.R;
import com.landarix.android.appcommon.service.FireAndForgetIntentService;

public class EmailSignupHelper {
    /**
     * Private constructor, so the class is used only through its static methods.
     */
    private EmailSignupHelper() {
    }

    public static void showEmailSignUpDialog(final Context context) {
        // Without a context, no dialog is shown.
        if (context == null) {
            return;
        }

        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, because the builder places the view inside the dialog.
        final View dialogView = inflater.inflate(R.layout.two_email_signup_perf, null);
        final EditText emailSignUpEditText = (EditText) dialogView.findViewById(R.id.email_signup_editext);

        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.TwoAlertDialogTheme)
                .setView(dialogView)
                .setTitle(R.string.pref_email_signup_title)
                .setPositiveButton(R.string.all_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialogInterface, final int i) {
                        final String email = emailSignUpEditText.getText().toString();
                        // Empty or malformed input only shows an error toast, and the dialog still
                        // closes because its button dismisses it, so the user must reopen it to
                        // try again.
                        if (TextUtils.isEmpty(email) || !isValidEmail(email)) {
                            Toast.makeText(context, R.string.two_email_sign_up_error,
                                    Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // Run the actual signup outside the UI thread
                        final Bundle extras = new Bundle();
                        extras.putString("com.landarix.android.data", email);
                        FireAndForgetIntentService.startJob(context, new EmailSignupRunnable(), extras);
                    }
                })
                .setNegativeButton(R.string.all_cancel, null)
                .create();

        // Shows the keyboard together with the dialog so the user can type at once; the window
        // exists because create() has already run.
        dialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.show();
    }

    private static boolean isValidEmail(final CharSequence email) {
        // matches() needs the whole string to fit the platform email pattern, not just part of it.
        return (email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches());
    }
}
