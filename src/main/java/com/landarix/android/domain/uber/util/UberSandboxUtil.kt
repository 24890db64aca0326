/*
 * Provides developer long-press menus for Uber views that change product and ride state through
 * the sandbox-only Uber API. getProductConfigs and getRideConfigs return listeners that open
 * dialogs, and each chosen item leads to a private apply or update method. Those methods run the
 * network call in an AsyncTask and show a toast from onPostExecute. Product changes are skipped
 * entirely unless the app config enables the sandbox API. Ride status changes either go to the
 * request-state endpoint or, for rider cancellation, delete the current request on the IO
 * dispatcher instead.
 */
package com.landarix.android.domain.uber.util

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.AsyncTask
import android.view.View
import android.widget.Toast
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.util.Util
import com.landarix.android.domain.uber.api.UberApi
import com.landarix.android.domain.uber.api.model.UberProductState
import com.landarix.android.domain.uber.api.model.UberRequestState
import com.landarix.android.domain.uber.viewholder.UberRequests
import com.landarix.core.model.uber.UberCompositeRequest
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object UberSandboxUtil {

    /**
     * The listener captures context and productId, and the tapped item index picks the action, so
     * the label array and the when branches must stay in the same order. For example, tapping the
     * third label (index 2) applies a 2.3 surge multiplier.
     */
    fun getProductConfigs(context: Context, productId : String): View.OnLongClickListener {
        return object : View.OnLongClickListener {
            override fun onLongClick(v: View): Boolean {
                AlertDialog.Builder(context)
                        .setTitle("Sandbox Product Options")
                        .setItems(
                                arrayOf("Surge multiplier 1.0x (reset)",
                                        "Surge multiplier 1.5x",
                                        "Surge multiplier 2.3x",
                                        "Driver available (reset)",
                                        "Driver not available (error)"),
                                DialogInterface.OnClickListener {
                                    _, i ->
                                    when (i) {
                                        0 -> applySandboxApiSurgeMultiplier(context, productId, 1.0f)
                                        1 -> applySandboxApiSurgeMultiplier(context, productId, 1.5f)
                                        2 -> applySandboxApiSurgeMultiplier(context, productId, 2.3f)
                                        3 -> applySandboxApiDriverAvailability(context, productId, true)
                                        4 -> applySandboxApiDriverAvailability(context, productId, false)
                                    }}
                                )
                        .show()
                // Returning true marks the long press as consumed.
                return true
            }}
    }

    /**
     * Does nothing, not even a toast, when the sandbox API is off. The state carries only the
     * multiplier and leaves availability null.
     */
    private fun applySandboxApiSurgeMultiplier(context: Context, productId: String, surgeMultiplier: Float) {
        if (!HoundApplication.getGraph().config.isUsingUberSandboxApi) {
            return
        }

        val uberProductState = UberProductState(surgeMultiplier, null)
        object : SandboxProductTask(productId, uberProductState) {
            override fun onPostExecute(result: Boolean?) {
                if (result == true) {
                    Util.showStyledToast(context, "Surge multiplier applied: " + surgeMultiplier, Toast.LENGTH_SHORT)
                } else {
                    // response is the task's error code as text, which is "404" after an
                    // IOException.
                    Util.showStyledToast(context, "Surge multiplier failed: " + response, Toast.LENGTH_SHORT)
                }
            }
        }.execute()
    }

    /**
     * Mirrors the surge method: the state sets only driver availability and leaves the multiplier
     * null.
     */
    private fun applySandboxApiDriverAvailability(context: Context, productId: String, driverAvailable: Boolean) {
        if (!HoundApplication.getGraph().config.isUsingUberSandboxApi) {
            return
        }

        val uberProductState = UberProductState(null, driverAvailable)
        object : SandboxProductTask(productId, uberProductState) {
            override fun onPostExecute(result: Boolean?) {
                if (result == true) {
                    Util.showStyledToast(context, "status updated", Toast.LENGTH_SHORT)
                } else {
                    Util.showStyledToast(context, "status update failed: " + response, Toast.LENGTH_SHORT)
                }
            }
        }.execute()
    }

    /**
     * Returns false for a request with no status, so the long press is not consumed, and a final
     * status only shows a toast. Otherwise every ordered status string is offered in the dialog.
     */
    fun getRideConfigs(context: Context, uberRequest: UberCompositeRequest): View.OnLongClickListener {
        return object : View.OnLongClickListener {
            override fun onLongClick(v: View): Boolean {
                if (uberRequest.status == null) {
                    return false
                } else if (UberRequests.Status.isFinalState(uberRequest.status)) {
                    Util.showStyledToast(context, "Status is final", Toast.LENGTH_SHORT)
                    return true
                }

                val items = UberRequests.Status.getOrderedStatusStates()
                AlertDialog.Builder(context, R.style.TwoTheme_Dialog_Rounded)
                        .setTitle("Sandbox Request Status")
                        .setItems(
                                items,
                                DialogInterface.OnClickListener {
                                    // items[i] maps the tapped row back to its status string, so
                                    // the string sent is exactly the one the dialog showed.
                                    _, i -> updateSandboxRequestStatus(context, uberRequest, items[i])
                                })
                        .show()
                return true
            }
        }
    }

    /**
     * Rider cancellation is not sent as a sandbox state; instead it deletes the current request
     * through UberAuthUtil on a background coroutine, with no toast. Every other status goes to
     * the sandbox request endpoint, and only a failure is reported.
     */
    private fun updateSandboxRequestStatus(context: Context, uberRequest: UberCompositeRequest, status: String) {
        if (UberRequests.Status.parse(status) == UberRequests.Status.RIDER_CANCELED) {
            GlobalScope.launch(Dispatchers.IO) {
                UberAuthUtil.tryDeleteCurrentUberRequest()
            }
        } else {
            object : SandboxRequestTask(uberRequest, status) {
                override fun onPostExecute(result: Boolean?) {
                    if (result != true) {
                        Util.showStyledToast(context, "Sandbox status update failed", Toast.LENGTH_SHORT)
                    }
                }
            }.execute()
        }
    }

    /**
     * Runs the product state update off the main thread and returns true when execute() finishes
     * without throwing an IOException.
     */
    private open class SandboxProductTask(private val productId: String, private val uberProductState: UberProductState) : AsyncTask<Void, Void, Boolean>() {
        /**
         * Stays 0 until an IOException sets it to 404; subclasses read it as text through response
         * after the task ends.
         */
        private var retrofitError: Int = 0

        internal val response: String
            get() = retrofitError.toString() + ""

        override fun doInBackground(vararg params: Void): Boolean {
            try {
                UberApi.getSandboxOnly().updateProductState(productId, uberProductState).execute()
                return true
            } catch (e: IOException) {
                retrofitError = 404
                return false
            }
        }
    }

    /**
     * Follows the same pattern as SandboxProductTask but for the ride status, keyed by the request
     * id. Failures are printed rather than stored, so callers see only the Boolean.
     */
    private open class SandboxRequestTask(private val request: UberCompositeRequest, private val status: String) : AsyncTask<Void, Void, Boolean>() {

        override fun doInBackground(vararg params: Void): Boolean {
            try {
                UberApi.getSandboxOnly().updateRequestState(request.requestId, UberRequestState(status)).execute()
                return true
            } catch (e: IOException) {
                e.printStackTrace()
                return false
            }
        }
    }
}
