/*
 * Receives the responses to a contact-sync text search and reports the result through the dev
 * logger, and also as a toast when debug logging is on. Successful and error responses are each
 * parsed on a new thread, and their toasts are then posted back to the main looper. The cloudSync
 * flag, set through setCloudSyncFlag, only picks the "Cloud " or "Local " prefix of each message,
 * so it labels whichever responses arrive after it is set.
 */
package com.miderio.android.contacts.impl

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.landarix.android.sdk.AsyncTextSearch
import com.landarix.android.sdk.VoiceSearchInfo
import com.landarix.core.model.sdk.HoundResponse
import com.miderio.android.contacts.util.ContactDevLogger
import java.lang.ref.WeakReference
import org.json.JSONException
import org.json.JSONObject

class ContactTextSearchListener(
        val contactDevLogger: ContactDevLogger,
        context: Context): AsyncTextSearch.HoundResponseListener
{
    // The context is held weakly so that a pending search does not keep it alive. Once it is
    // collected, getContext returns null and toasts are skipped.
    private val contextWeakReference: WeakReference<Context?> = WeakReference<Context?>(context)
    private var cloudSync: Boolean = true

    override fun onResponse(response: HoundResponse, info: VoiceSearchInfo) {

        // The status "OK" must match exactly, while "Error" below is matched ignoring case. Any
        // other status is dropped without logging.
        if(response.status ==  "OK") {
            val t: Thread = Thread(Runnable {
                var json: JSONObject? = null
                var responseText = ""

                try {
                    json = JSONObject(info.contentBody)
                    // The body is pretty-printed with a four-space indent and kept as the message
                    // to show if reading the fields below fails.
                    responseText = """
                    Response

                    ${json.toString(4)}
                    """.trimIndent()
                } catch (ex: JSONException) {
                    responseText = "Bad JSON\n\n$response"
                }

                if(json !=null) {
                    try {
                        // All four fields come from the first entry of AllResults. An empty array
                        // or a missing key throws here and leads to the catch below.
                        val commandKind =
                            json.getJSONArray("AllResults").getJSONObject(0).get("CommandKind")
                                .toString()
                        val spokenResponse =
                            json.getJSONArray("AllResults").getJSONObject(0).get("SpokenResponse")
                                .toString()
                        val startingContactCount =
                            json.getJSONArray("AllResults").getJSONObject(0).getInt("StartingContactCount")
                        val endingContactCount =
                            json.getJSONArray("AllResults").getJSONObject(0).getInt("EndingContactCount")

                        // For example, with cloudSync true, a start count of 10 and an end count
                        // of 12 give "Cloud Contact sync starting count:10 , ending count: 12".
                        val countsMsg: String =
                            (if (cloudSync) "Cloud " else "Local ") + "Contact sync " +
                                    "starting count:" + startingContactCount + " , ending count: " + endingContactCount
                        contactDevLogger.logD(
                            (if (cloudSync) "Cloud " else "Local ") + "Contact sync:" +
                                    " $commandKind" + ", " + spokenResponse
                        )
                        contactDevLogger.logD(countsMsg)

                        if(contactDevLogger.isLogDebug() && getContext()!=null) {
                            // Toasts have to be shown from the main thread, so the message is
                            // posted to the main looper instead of being shown from this worker
                            // thread.
                            Handler(Looper.getMainLooper()).post(Runnable {
                                Toast.makeText(getContext(), countsMsg, Toast.LENGTH_LONG).show()
                            })
                        }
                    } catch (ex: Exception) {
                        contactDevLogger.logD((if (cloudSync) "Cloud " else "Local ") + "Contact sync ERROR: " + responseText)
                        if(contactDevLogger.isLogDebug() && getContext()!=null) {
                            Handler(Looper.getMainLooper()).post(Runnable {
                                Toast.makeText(getContext(), responseText, Toast.LENGTH_LONG).show()
                            })
                        }
                    }
                }
            })

            t.start()
        } else if (response.status.equals("Error", true)) {
            val t: Thread = Thread(Runnable {
                var result: String

                try {
                    val json = JSONObject(info.contentBody)
                    // getString throws a JSONException when ErrorMessage is absent, and that also
                    // produces the "Bad JSON" text.
                    result = json.getString("ErrorMessage")

                } catch (ex: JSONException) {
                    result = "Bad JSON\n\n$response"
                }

                contactDevLogger.logD((if (cloudSync) "Cloud " else "Local ") + "Contact sync ERROR: " + result)

                if(contactDevLogger.isLogDebug() && getContext()!=null) {
                    Handler(Looper.getMainLooper()).post(Runnable {
                        Toast.makeText(getContext(), result, Toast.LENGTH_LONG).show()
                    })
                }
            })

            t.start()
        }
    }

    override fun onAbort(info: VoiceSearchInfo) {
        // Logs the abort with no detail taken from info and shows no toast.
        contactDevLogger.logD((if (cloudSync) "Cloud " else "Local ") + "Contact sync Aborted: " )
    }

    // Unlike the response paths, this runs on the caller's thread. It also records the exception
    // in Crashlytics whether or not debug logging is on.
    override fun onError(ex: Exception, info: VoiceSearchInfo) {
        val message = ex.message
        contactDevLogger.logD((if (cloudSync) "Cloud " else "Local ") +"Contact sync ERROR: " + message)

        if(contactDevLogger.isLogDebug() && getContext()!=null) {
            Handler(Looper.getMainLooper()).post(Runnable {
                Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show()
            })
        }

        FirebaseCrashlytics.getInstance().recordException(ex)
    }

    fun setCloudSyncFlag(cloudSyncFlag: Boolean) {
        this.cloudSync = cloudSyncFlag
    }

    fun getContext(): Context? {
        return contextWeakReference.get()
    }

}
