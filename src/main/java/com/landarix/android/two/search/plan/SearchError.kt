/*
 * Defines integer codes for search failures, checked at compile time through IntDef, and turns a
 * code plus optional details into an on-screen alert. showHoundifySearchStartError picks the alert
 * for each code and falls back to a generic "could not start" toast. buildErrorToast builds that
 * toast's text from a string resource and appends the details only in debug mode.
 */
package com.landarix.android.two.search.plan

import android.util.Log
import androidx.annotation.IntDef
import androidx.annotation.StringRes
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.alert.AlertType
import com.landarix.android.two.alert.ToastAlert
import com.landarix.android.two.alert.interactor.NetworkAlertHelper
import com.landarix.android.two.alert.repo.AlertRepo

/** Look-up like errors encountered during search process. */
@IntDef(
    ERROR_UNKNOWN, ERROR_MICROPHONE_IN_USE, ERROR_NO_CONNECTION, ERROR_BAD_DATA,
    ERROR_HOUNDIFY_NETWORK, ERROR_HOUNDIFY_PROTOCOL, ERROR_HOUNDIFY_TIMEOUT,
    ERROR_HOUNDIFY_AUDIO, ERROR_HOUNDIFY_AUTHENTICATION, ERROR_HOUNDIFY_UNKNOWN,
    ERROR_HOUNDIFY_SERVER)
/**
 * With source retention the annotation exists only for lint checks, so at runtime these codes are
 * plain Ints.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class SearchError

const val ERROR_UNKNOWN = 0
const val ERROR_MICROPHONE_IN_USE = 1
const val ERROR_NO_CONNECTION = 2
const val ERROR_BAD_DATA = 3

/**
 * Of codes 4 through 10, only NETWORK and AUTHENTICATION get their own alert below; the others use
 * the else branch.
 */
const val ERROR_HOUNDIFY_NETWORK = 4
const val ERROR_HOUNDIFY_PROTOCOL = 5
const val ERROR_HOUNDIFY_TIMEOUT = 6
const val ERROR_HOUNDIFY_AUDIO = 7
const val ERROR_HOUNDIFY_AUTHENTICATION = 8
const val ERROR_HOUNDIFY_UNKNOWN = 9
const val ERROR_HOUNDIFY_SERVER = 10

private const val LOG_TAG = "HoundifySearchError"

/**
 * When alertRepo is null this only logs; otherwise every call displays exactly one alert.
 */
fun showHoundifySearchStartError(error: Int, details: String?, alertRepo: AlertRepo?): Unit {
    if (alertRepo != null) {
        // Construct and display an error alert on-screen
        when (error) {
            ERROR_HOUNDIFY_NETWORK -> {
                alertRepo.display(NetworkAlertHelper.buildHoundifyConnectionToast(details)!!)
            }

            ERROR_MICROPHONE_IN_USE -> {
                alertRepo.display(buildErrorToast(R.string.alert_microphone_unavailable_error,
                    details, AlertType.ALERT_MIC_IN_USE))
            }

            ERROR_NO_CONNECTION -> {
                alertRepo.display(NetworkAlertHelper.buildNoConnectionBanner(details)!!)
            }

            ERROR_HOUNDIFY_AUTHENTICATION -> {
                alertRepo.display(buildErrorToast(R.string.alert_authentication_error,
                    details, AlertType.ALERT_CANNOT_CONNECT_HOUND_ERROR))
            }

            else -> {
                // Any code without its own branch lands here, for example ERROR_HOUNDIFY_TIMEOUT
                // (6) or ERROR_UNKNOWN (0).
                alertRepo.display(buildErrorToast(R.string.alert_search_could_not_start,
                    details, AlertType.ALERT_CANNOT_CONNECT_HOUND_ERROR))
            }
        } // end of when
    }
    else {
        Log.e(LOG_TAG, "AlertRepo is null; unable to display alerts")
    }
}

private fun buildErrorToast(@StringRes message: Int,
                            details: String?,
                            alertType: AlertType): ToastAlert {
    var text = HoundApplication.graph.context.getString(message)

    // Show error details if in debug
    if (HoundApplication.graph.config.isDebugMode && details != null) {
        // For resource text "X" and details "Y", the message becomes "X: Y"; with null details or
        // debug off it stays "X".
        text = "$text: $details"
    }

    return ToastAlert.Builder()
        .addIcon(R.drawable.ic_alert_general)
        .addMessage(text)
        .setAlertType(alertType)
        .build()
}
