/*
 * Shows a dialog that asks for an email address, checks it against Android's email pattern, and
 * queues a background job that submits it. The address goes into a Bundle under a key that
 * EmailSignupRunnable reads back, so the two files must use the same key. An empty or malformed
 * address shows an error toast, and the dialog closes either way.
 */
package com.landarix.android.two.screen.chat.settings.secondary.about;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.service.FireAndForgetIntentService;

public class EmailSignupHelper {
    public static final String EMAIL_SIGNUP_PERF_OPTION = "emailsignup";

    /**
     * The private constructor leaves only the static entry point.
     */
    private EmailSignupHelper(){}

    public static void showEmailSignUpDialog(final Context context){
        // A null context shows no dialog and no error.
        if(context == null){
            return;
        }

        LayoutInflater settingsInflater = LayoutInflater.from(context);
        View dialogView = settingsInflater.inflate(R.layout.two_email_signup_perf, null);
        // The final local is captured by the OK listener, so the text is read only when the button
        // is pressed.
        final EditText emailSignUpEditText = dialogView.findViewById(R.id.email_signup_editext);

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(dialogView)
                .setTitle(R.string.pref_email_signup_title)
                .setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String email = emailSignUpEditText.getText().toString();
                        if(!TextUtils.isEmpty(email) && isValidEmail(email)){
                            Bundle bundle = new Bundle();
                            // This key is the contract with EmailSignupRunnable.run, which reads
                            // the same string.
                            bundle.putString("com.landarix.android.data", email);
                            // The address is handed to EmailSignupRunnable through
                            // FireAndForgetIntentService; the click handler checks no result.
                            FireAndForgetIntentService.startJob(context,
                                    new EmailSignupRunnable(),
                                    bundle);
                        }
                        else{
                            // The positive button still dismisses the AlertDialog after the toast,
                            // so the user has to reopen it to retry.
                            Toast.makeText(context, R.string.two_email_sign_up_error, Toast.LENGTH_SHORT).show();
                        }
                    }
                }).setNegativeButton(R.string.button_cancel, null);

        AlertDialog alertDialog = builder.create();
        // getWindow() is non-null only after create(), which is why this call comes between
        // create() and show(); it keeps the soft keyboard open for typing.
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        alertDialog.show();
    }

    private static boolean isValidEmail(CharSequence target) {
        return (target != null && Patterns.EMAIL_ADDRESS.matcher(target).matches());
    }

}
