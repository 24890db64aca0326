/*
 * Asks the user to confirm disconnecting the Uber account. On confirmation it captures the stored
 * access token, clears the stored auth result, runs a token sync, revokes the captured token on a
 * background AsyncTask and opens the OAuth activity. The optional DialogAction is told about
 * confirm, cancel and dismissal. An AlertDialog button also dismisses the dialog, so dismissed()
 * can reach a caller more than once for one dialog.
 */
package com.landarix.android.two.screen.settings.page.navigation;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.domain.uber.activity.ActivityUberOAuth;
import com.landarix.android.two.viewholder.uber.util.UberAuthUtil;

import java.io.IOException;

public class UberDialog {

    /**
     * Callback for the dialog's owner; every call site checks it for null, so passing null is
     * allowed.
     */
    interface DialogAction{
        void dismissed();
    }

    public static void showDisconnectConfirmation(final Context context, final DialogAction dialogAction) {

        DialogInterface.OnDismissListener onDismissListener = new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dialogAction != null) {
                    dialogAction.dismissed();
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.TwoTheme_Dialog_Rounded)
                .setMessage(R.string.v_uber_disconnect_uber_account_question)
                .setPositiveButton(R.string.v_uber_disconnect, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The token is read before storeAuthResult(null) runs, so the revoke task
                        // receives the value held at the moment of the click.
                        String accessToken = Config.get().getUberAccessToken();
                        UberAuthUtil.storeAuthResult(null);
                        UberAuthUtil.attemptToSyncAccessToken();
                        // execute() runs doInBackground off the main thread; this handler does not
                        // wait for the revoke request.
                        new UberRevokeTask().execute(accessToken);

                        Intent intent = ActivityUberOAuth.Companion.makeIntent(context, null, 7);
                        context.startActivity(intent);

                        if (dialogAction != null) {
                            dialogAction.dismissed();
                        }
                    }
                }).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (dialogAction != null) {
                            dialogAction.dismissed();
                        }
                    }
                });
        // The dismiss listener covers ways of closing the dialog other than the two buttons, such
        // as a back press or a touch outside.
        builder.setOnDismissListener(onDismissListener);
        builder.show();

    }

    /**
     * Sends one revoke request in the background and reports true only if the call returns without
     * throwing; failures are logged.
     */
    public static class UberRevokeTask extends AsyncTask<String, Void, Boolean> {
        private static final String LOG_TAG = "UberDialog$UberRevokeTask";

        @Override
        protected Boolean doInBackground(String... params) {
            try {
                // An empty params array throws ArrayIndexOutOfBoundsException, which the
                // RuntimeException branch catches, so the task returns false.
                String uberAccessToken = params[0];
                // A true result only means no exception was thrown; the response itself is not
                // examined.
                HoundApplication.getGraph2().getBloodHoundService().uberRevoke(uberAccessToken).execute();
                return true;

            } catch (IOException | RuntimeException e) {
                Log.e(LOG_TAG, "Error while revoking access token", e);
            }
            return false;
        }
    }
}
