/*
 * Keeps the stored Uber credentials in Config and in step with the Houndify server.
 * storeAuthResult and storeUserInfo write the token, its expiry and the display name.
 * performUberRoutineCheck refreshes an expired token through UberRefreshTokenTask, then
 * postTokenValidation syncs the token if Config marks it unsynced and fetches user info if no
 * display name is stored. A sync runs UberSyncTokenTask, which sends the token captured when the
 * task was built and sets the synced flag only if that token is still the stored one. Every
 * network step runs in an AsyncTask, and follow-up steps are chained from onPostExecute.
 */
package com.landarix.android.two.viewholder.uber.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.bapi.model.UberAuthResult;
import com.landarix.android.appcommon.search.HoundSearchTaskResult;
import com.landarix.android.comp.vertical.CommandResultBundle;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.util.Util;
import com.landarix.android.vertical.uber.UberRefreshTokenTask;
import com.landarix.android.vertical.uber.api.UberApi;
import com.landarix.android.vertical.uber.api.model.UberApiRequest;
import com.landarix.android.vertical.uber.api.model.UberUserInfo;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Response;

public class UberAuthUtil {
    private static final String LOG_TAG = UberAuthUtil.class.getSimpleName();

    /**
     * Called by runUberSyncTokenTask once a sync attempt finishes, whether or not it succeeded.
     */
    public interface TokenSyncListener {
        void onSyncCompleted();
    }

    /**
     * Null clears every Uber field, including the display name and UberApi state. A result stores
     * both tokens and resets the synced flag, so the next attemptToSyncAccessToken sends the new
     * token.
     */
    public static void storeAuthResult(UberAuthResult authResult) {
        if (authResult != null) {
            Config.get().setUberAccessToken(authResult.getAccessToken());
            Config.get().setUberRefreshToken(authResult.getRefreshToken());
            // Expiry is set at 90% of the lifetime, truncated to whole seconds, so the routine
            // check refreshes early: expiresIn 3600 gives 3240 s, which is now plus 3,240,000 ms.
            final long expiration = System.currentTimeMillis() + (long) (authResult.getExpiresIn() * 0.9) * 1000L;
            Config.get().setUberAccessTokenExpiration(expiration);
            Config.get().setUberAccessTokenSynced(false);
        } else {
            Config.get().setUberAccessToken(null);
            Config.get().setUberRefreshToken(null);
            Config.get().setUberAccessTokenExpiration(0);
            Config.get().setUberAccessTokenSynced(false);
            Config.get().setUberUserDisplayName(null);
            UberApi.clearState();
        }
    }

    /**
     * Fire-and-forget: the outcome is only shown as a toast by UberDeleteRequestTask.
     */
    public static void tryDeleteCurrentUberRequest() {
        new UberDeleteRequestTask().execute();
    }

    /**
     * Only the Yes button starts a sync. No dismisses the dialog without calling syncListener.
     */
    public static void showSyncUberAccessTokenDialog(final Context context, final TokenSyncListener syncListener) {
        new AlertDialog.Builder(context, R.style.TwoTheme_Dialog_Rounded)
                .setTitle("Sync token to server?")
                .setMessage("Note that disconnecting requires a sync as well.")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        runUberSyncTokenTask(context, syncListener);
                    }
                })
                .setNegativeButton("No", null)
                .show();
    }

    public static void runUberSyncTokenTask(final Context context, final TokenSyncListener syncListener) {
        new UberSyncTokenTask() {
            @Override
            protected void onPostExecute(final Boolean success) {
                // super runs first so the synced flag is updated before the toast and the listener
                // react.
                super.onPostExecute(success);
                final String msg = success ? "Synced" : "Sync failed";
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                if (syncListener != null) {
                    syncListener.onSyncCompleted();
                }
            }
        }.execute();
    }

    /**
     * The email serves as the display name. Null clears it, which lets attemptToUpdateUberUserInfo
     * fetch it again on a later check.
     */
    public static void storeUserInfo(UberUserInfo userInfo) {
        if (userInfo != null) {
            Config.get().setUberUserDisplayName(userInfo.getEmail());
        } else {
            Config.get().setUberUserDisplayName(null);
        }
    }

    public static void performUberRoutineCheck() {
        // With no token stored, validation still runs: the sync task then sends a null token, and
        // the user-info fetch is skipped.
        if (Config.get().getUberAccessToken() == null) {
            postTokenValidation();
        } else {
            // access token check
            final Date now = Calendar.getInstance().getTime();
            final Long tokenExpiration = Config.get().getUberAccessTokenExpiration();
            final Date tokenExpirationDate = new Date(tokenExpiration);
            // An expiry of 0, the cleared value, maps to the epoch and so counts as expired,
            // taking the refresh path.
            if (now.before(tokenExpirationDate)) {
                postTokenValidation();
            } else {
                new UberRefreshTokenTask() {
                    @Override
                    protected void onPostExecute(final UberAuthResult result) {
                        // A failed refresh returns null and leaves the old tokens in place.
                        // Validation still runs afterwards, so a sync and user-info fetch can
                        // still happen.
                        if (result != null) {
                            storeAuthResult(result);
                        }
                        postTokenValidation();
                    }
                }.execute();
            }
        }
    }

    // refreshes the token if it has expired, then syncs it to the server
    public static void oneTimeUpgradeSyncUberWithHoundify() {
        // Unlike performUberRoutineCheck, this sends the token whatever the synced flag says and
        // never fetches user info.
        if (Config.get().getUberAccessToken() == null) {
            new UberSyncTokenTask().execute();
        } else {
            // access token check
            final Date now = Calendar.getInstance().getTime();
            final Long tokenExpiration = Config.get().getUberAccessTokenExpiration();
            final Date tokenExpirationDate = new Date(tokenExpiration);
            if (now.before(tokenExpirationDate)) {
                new UberSyncTokenTask().execute();
            } else {
                new UberRefreshTokenTask() {
                    @Override
                    protected void onPostExecute(final UberAuthResult result) {
                        if (result != null) {
                            storeAuthResult(result);
                        }
                        // On refresh failure this syncs the old stored token. On success,
                        // storeAuthResult has already replaced it and cleared the synced flag.
                        new UberSyncTokenTask().execute();
                    }
                }.execute();
            }
        }
    }

    /**
     * Runs after any refresh has stored its result, so both steps read the current token from
     * Config.
     */
    private static void postTokenValidation() {
        attemptToSyncAccessToken();
        attemptToUpdateUberUserInfo();
    }

    public static void attemptToSyncAccessToken() {
        if (Config.get().isUberAccessTokenSynced()) {
            // we've synced, great! don't make more work for the server
            return;
        }

        new UberSyncTokenTask().execute();
    }

    private static void attemptToUpdateUberUserInfo() {
        // Fetches only while no name is stored. Once a name is set, later checks skip the network
        // call until storeAuthResult(null) or storeUserInfo(null) clears it.
        if (Config.get().getUberAccessToken() != null && Config.get().getUberUserDisplayName() == null) {
            new UberUserInfoTask() {
                @Override
                protected void onPostExecute(final UberUserInfo uberUserInfo) {
                    super.onPostExecute(uberUserInfo);
                    if (uberUserInfo != null) {
                        storeUserInfo(uberUserInfo);
                    }
                }
            }.execute();
        }
    }

   static class UberDeleteRequestTask extends AsyncTask<Void, Void, Boolean> {
        /**
         * Stays -1 when a current request was found and a delete was sent. Otherwise it holds the
         * HTTP code of the lookup, for example 404, which onPostExecute reads as no current
         * request.
         */
        private int errorCode = -1;

        @Override
        protected Boolean doInBackground(final Void... voids) {
            Response<UberApiRequest> response = null;
            try {
                response = UberApi.get().getCurrentRequestInfo().execute();
                final UberApiRequest uberApiRequest = response.body();
                // No body with a successful or 404 lookup counts as success with nothing to
                // delete. Any other error code, such as 500, returns false.
                if (uberApiRequest == null) {
                    if (!response.isSuccessful() && response.code() != 404) {
                        return false;
                    }
                    errorCode = response.code();
                    Log.w(LOG_TAG, "There is no active request. Nothing to delete");
                } else {
                    // An error status from the delete call reports failure, as an IOException does.
                    return UberApi.get().deleteRequest(uberApiRequest.getRequestId()).execute().isSuccessful();
                }
                return true;
            } catch (IOException e) {
                if (response != null && response.code() == 404) {
                    return true;
                }
            }
            return false;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            // The task has no caller context, so toasts go through the application context from
            // the graph.
            final Context context = HoundApplication.getGraph().getContext();
            if (success) {
                if (errorCode == -1) {
                    showToast(context, "Current request deleted");
                } else {
                    showToast(context, "No current request found");
                }
            } else {
                showToast(context, "Unable to delete");
            }
        }

        private void showToast(final Context context, final String message) {
            Util.showStyledToast(context, message, Toast.LENGTH_LONG);
        }
    }

   static class UberUserInfoTask extends AsyncTask<Void, Void, UberUserInfo> {

        @Override
        protected UberUserInfo doInBackground(final Void... voids) {
            try {
                // Retrofit gives a null body for error responses, so both HTTP errors and an
                // IOException yield null.
                return UberApi.get().getMe().execute().body();
            } catch (IOException e) {
                return null;
            }
        }
    }

   static class UberSyncTokenTask extends AsyncTask<Void, Void, Boolean> {

        /**
         * Captured when the task is built, so a token stored later, while the task runs, is not
         * what gets sent.
         */
        private String syncingAccessToken;

        UberSyncTokenTask() {
            this(Config.get().getUberAccessToken());
        }

        UberSyncTokenTask(final String accessToken) {
            this.syncingAccessToken = accessToken;
        }

        @Override
        protected Boolean doInBackground(final Void... voids) {
            // update client state with the token being synced
            final ConvoRenderer convoRenderer = ConvoRenderer.get();
            // Writes the token into the renderer's client state before the blocking sync query,
            // both on this background thread.
            UberUtil.updateAccessDataInClientState(convoRenderer, syncingAccessToken);

            // send the sync query to the server
            final HoundSearchTaskResult result = UberHoundifyUtil.executeSyncAccessTokenQuery(syncingAccessToken);
            return isAccessDataSynced(result);

        }

        @Override
        protected void onPostExecute(final Boolean isSynced) {
            // TextUtils.equals treats two nulls as equal. The check keeps a result for an older
            // token from marking a newer token, stored while the task ran, as synced.
            if (isSynced && TextUtils.equals(Config.get().getUberAccessToken(), syncingAccessToken)) {
                Config.get().setUberAccessTokenSynced(true);
            }
        }

        /**
         * Walks the result, its first bundle, the command result, the native data and its Status
         * field. Any missing step gives false, and only the text "synced" gives true.
         */
        private static boolean isAccessDataSynced(final HoundSearchTaskResult result) {
            if (result == null) {
                return false;
            }
            if (!result.hasResult()) {
                return false;
            }

            final List<CommandResultBundle> result1 = result.getResult();
            if (result1 == null || result1.isEmpty()) {
                return false;
            }

            final CommandResultBundle commandResultBundle = result1.get(0);
            if (commandResultBundle.getCommandResult() == null) {
                return false;
            }

            final JsonNode nativeData = commandResultBundle.getCommandResult().getNativeData();
            if (nativeData == null) {
                return false;
            }

            final JsonNode status = nativeData.get("Status");
            if (status == null) {
                return false;
            }

            // yay, it's "synced"
            return "synced".equals(status.asText());
        }
    }
}
