/*
 * Offers developer controls for the Uber sandbox API through long-press menus. getProductConfigs
 * returns a listener whose dialog sets a product's surge multiplier or driver availability.
 * getRideConfigs returns one whose dialog moves a ride request to a chosen status. Each choice
 * starts an AsyncTask that calls UberApi.getSandboxOnly() in doInBackground and reports the
 * outcome in onPostExecute with a styled toast. The product actions do nothing unless Config has
 * the sandbox API enabled.
 */
package com.landarix.android.two.viewholder.uber.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.two.viewholder.uber.UberRequests;
import com.landarix.android.vertical.uber.api.UberApi;
import com.landarix.android.vertical.uber.api.model.UberProductState;
import com.landarix.android.vertical.uber.api.model.UberRequestState;
import com.landarix.core.model.uber.UberCompositeRequest;

import java.io.IOException;

public class UberSandboxUtil {

    public static View.OnLongClickListener getProductConfigs(final Context context, final String productId) {
        return new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(final View view) {
                new AlertDialog.Builder(context)
                        .setTitle("Sandbox Product Options")
                        .setItems(new String[]{
                                        "Surge multiplier 1.0x (reset)",
                                        "Surge multiplier 1.5x",
                                        "Surge multiplier 2.3x",
                                        "Driver available (reset)",
                                        "Driver not available (error)"
                                },
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(final DialogInterface dialog, final int which) {
                                        // which is the index into the item array above, so the
                                        // cases and the labels must keep the same order.
                                        switch (which) {
                                            case 0:
                                                applySandboxApiSurgeMultiplier(context, productId, 1.0F);
                                                break;
                                            case 1:
                                                applySandboxApiSurgeMultiplier(context, productId, 1.5F);
                                                break;
                                            case 2:
                                                applySandboxApiSurgeMultiplier(context, productId, 2.3F);
                                                break;
                                            case 3:
                                                applySandboxApiDriverAvailability(context, productId, true);
                                                break;
                                            case 4:
                                                applySandboxApiDriverAvailability(context, productId, false);
                                                break;
                                        }
                                    }
                                })
                        .show();
                // Returning true consumes the long press.
                return true;
            }
        };
    }

    /**
     * With sandbox mode off, it returns without any toast. The state carries only the multiplier;
     * availability is left null.
     */
    private static void applySandboxApiSurgeMultiplier(final Context context, final String productId, final float surgeMultiplier) {
        if (!Config.get().isUsingUberSandboxApi()) {
            return;
        }

        new SandboxProductTask(productId, new UberProductState(surgeMultiplier, null)) {
            @Override
            protected void onPostExecute(final Boolean success) {
                if (success) {
                    Util.showStyledToast(context, "Surge multiplier applied: " + surgeMultiplier, Toast.LENGTH_SHORT);
                } else {
                    // getResponse shows the task's recorded error code as text.
                    Util.showStyledToast(context, "Surge multiplier failed: " + getResponse(), Toast.LENGTH_SHORT);
                }
            }
        }.execute();
    }


    private static void applySandboxApiDriverAvailability(final Context context, final String productId, final boolean isAvailable) {
        if (!Config.get().isUsingUberSandboxApi()) {
            return;
        }

        // Only availability is set here and the multiplier is null, the reverse of the surge call.
        new SandboxProductTask(productId, new UberProductState(null, isAvailable)) {
            @Override
            protected void onPostExecute(final Boolean success) {
                if (success) {
                    Util.showStyledToast(context, "status updated", Toast.LENGTH_SHORT);
                } else {
                    Util.showStyledToast(context, "status update failed: " + getResponse(), Toast.LENGTH_SHORT);
                }
            }
        }.execute();
    }

    public static View.OnLongClickListener getRideConfigs(final Context context, final UberCompositeRequest uberRequest) {
        return new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(final View view) {
                // Returning false leaves the long press unconsumed when there is no request or
                // status to change.
                if (uberRequest == null || uberRequest.getStatus() == null) {
                    return false;
                }
                // A request already in a final status gets only a toast, and the press is still
                // consumed.
                if (UberRequests.Status.isFinalState(uberRequest.getStatus())) {
                    Util.showStyledToast(context, "Status is final", Toast.LENGTH_SHORT);
                    return true;
                }

                // options is captured by the click listener, so which indexes the same array the
                // dialog shows.
                final String[] options = UberRequests.Status.getOrderedStatusStates();
                new AlertDialog.Builder(context, R.style.TwoTheme_Dialog_Rounded)
                        .setTitle("Sandbox Request Status")
                        .setItems(options, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, final int which) {
                                updateSandboxRequestStatus(context, uberRequest, options[which]);
                            }
                        }).show();
                return true;
            }
        };
    }

    private static void updateSandboxRequestStatus(final Context context, final UberCompositeRequest uberRequest,
                                                   final String status) {
        // Only failures are reported. A successful update shows nothing here.
        new SandboxRequestTask(uberRequest, status) {
            @Override
            protected void onPostExecute(final Boolean success) {
                if (!success) {
                    Util.showStyledToast(context, "Sandbox status update failed", Toast.LENGTH_SHORT);
                }
            }
        }.execute();
    }

    /**
     * Carries the request and target status for one sandbox status update.
     */
    private static class SandboxRequestTask extends AsyncTask<Void, Void, Boolean> {
        private UberCompositeRequest request;
        private String status;

        private SandboxRequestTask(final UberCompositeRequest request, String status) {
            this.request = request;
            this.status = status;
        }

        @Override
        protected Boolean doInBackground(final Void... voids) {
            // True means the call completed without an IOException; the HTTP status of the
            // response is not checked.
            try {
                UberApi.getSandboxOnly()
                        .updateRequestState(request.getRequestId(), new UberRequestState(status)).execute();
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    private static class SandboxProductTask extends AsyncTask<Void, Void, Boolean> {
        private String productId;
        private UberProductState uberProductState;
        /**
         * Stays 0 unless an IOException occurs in doInBackground. getResponse reports it for the
         * failure toast.
         */
        private int retrofitError;

        private SandboxProductTask(final String productId, final UberProductState uberProductState) {
            this.productId = productId;
            this.uberProductState = uberProductState;
        }

        @Override
        protected Boolean doInBackground(final Void... voids) {
            try {
                // As in SandboxRequestTask, success means only that the call completed without an
                // IOException.
                UberApi.getSandboxOnly()
                        .updateProductState(productId, uberProductState)
                        .execute();
                return true;
            } catch (IOException e) {
                retrofitError = 404;
            }
            return false;
        }

        String getResponse() {
            return Integer.toString(retrofitError);
        }
    }
}
