/*
 * Shows a confirmation dialog for disconnecting an Uber account. On confirm, it reads the current
 * token, clears the stored auth result locally, starts a background task to revoke the token
 * remotely, and then launches the Uber OAuth activity. The optional DialogAction callback is
 * notified from the button handlers and, on API 17 and above, from the dismiss listener as well.
 */
package com.landarix.android.two.screen.chat.settings.secondary.accounts;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.util.Log;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.two.bloodhound.BloodhoundTwo;
import com.landarix.android.domain.uber.activity.ActivityUberOAuth;
import com.landarix.android.two.viewholder.uber.util.UberAuthUtil;

import java.io.IOException;

public class UberDialog {

    /**
     * Callback for when the dialog goes away. Because a button click also dismisses the dialog, on
     * API 17 and above it can run twice for one dialog.
     */
    interface DialogAction {
        void dismissed();
    }

    public static void showDisconnectConfirmation(final Context context, final DialogAction dialogAction) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(R.string.v_uber_disconnect_uber_account_question)
                .setPositiveButton(R.string.v_uber_disconnect, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        // The token has to be read before storeAuthResult(null) clears it, or the
                        // revoke task would receive the cleared value.
                        String currentToken = Config.get().getUberAccessToken();

                        // clear persisted token value... this is immediate and local
                        UberAuthUtil.storeAuthResult(null);
                        // The sync runs after the local clear, so it works from the emptied state.
                        UberAuthUtil.attemptToSyncAccessToken();

                        // revoke the access token - this is async and remote
                        new UberRevokeTask().execute(currentToken);

                        // The OAuth activity starts right after the revoke task is queued; it does
                        // not wait for the remote call to finish.
                        Intent intent = ActivityUberOAuth.Companion.makeIntent(context, null, 7);
                        context.startActivity(intent);

                        if (dialogAction != null) {
                            dialogAction.dismissed();
                        }

                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        if (dialogAction != null) {
                            dialogAction.dismissed();
                        }
                    }
                });

        // Below API 17 no dismiss listener is set, so only the two button handlers notify
        // dialogAction, and dismissing by back press or outside tap does not.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
            builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (dialogAction != null) {
                        dialogAction.dismissed();
                    }
                }
            });
        }

        builder.show();
    }

    public static class UberRevokeTask extends AsyncTask<String, Void, Boolean> {

        /**
         * The tag reads like "UberDialog$UberRevokeTask".
         */
        private static final String LOG_TAG = UberDialog.class.getSimpleName() + "$"
                + UberRevokeTask.class.getSimpleName();

        @Override
        protected Boolean doInBackground(String... params) {
            try {
                BloodhoundTwo.get().uberRevoke(params[0]).execute();
                return true;

            } catch (IOException | RuntimeException ex) {
                Log.e(LOG_TAG, "Error while revoking access token", ex);
                return false;
            }
        }
    }
}
