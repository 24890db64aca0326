/*
 * Receives speaker-ID events through the ISpeakerIdCallback AIDL stub and passes each one on to
 * the current SpeakerIdHostCallback on the UI thread. Each override logs its name through
 * logMethod, then calls a private notify method that posts the host call with runOnUiThread.
 * Whoever is set as speakerIdHostCallback receives the events, and while it is null they are
 * dropped. The shared instance comes from the application graph through get().
 */
package com.landarix.android.two.speakerid

import android.util.Log

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.extensions.runOnUiThread
import com.landarix.android.two.omni.ISpeakerIdCallback

class SpeakerIdCallback : ISpeakerIdCallback.Stub() {

    companion object {
        @JvmStatic
        fun get(): SpeakerIdCallback {
            return HoundApplication.graph2.speakerIdCallback
        }
        /**
         * Hard-coded to false, so logMethod writes nothing.
         */
        private const val LOG_DEBUG = false;
        private val LOG_TAG = SpeakerIdCallback::class.java.simpleName
    }

    /**
     * Read inside each posted block rather than when the event arrives, so a host cleared before
     * the block runs gets nothing.
     */
    var speakerIdHostCallback: SpeakerIdHostCallback? = null

    // speaker id callback methods (aidl)
    override fun onSpeakerIdNumEnrolled(numEnrolled: Int) {
        logMethod("aidl: onSpeakerIdNumEnrolled()")
        notifySpeakerIdNumEnrolled(numEnrolled)
    }

    private fun notifySpeakerIdNumEnrolled(numEnrolled: Int) {
        runOnUiThread { speakerIdHostCallback?.onSpeakerIdNumEnrolled(numEnrolled) }
    }

    override fun onSpeakerIdEnrolledName(name: String?) {
        logMethod("aidl: onSpeakerIdEnrolledName()")
        notifySpeakerIdEnrolledName(name)
    }

    private fun notifySpeakerIdEnrolledName(name: String?) {
        runOnUiThread { speakerIdHostCallback?.onSpeakerIdEnrolledName(name) }
    }

    override fun onSpeakerIdEnrolledSpeakers(names: MutableList<String>) {
        logMethod("onSpeakerIdEnrolledSpeakers()")
        notifySpeakerIdEnrolledSpeakers(names)
    }

    private fun notifySpeakerIdEnrolledSpeakers(names: List<String>) {
        runOnUiThread { speakerIdHostCallback?.onSpeakerIdEnrolledSpeakers(names) }
    }

    override fun onSpeakerIdEnroll(index: Int) {
        logMethod("aidl: onSpeakerIdEnroll()")
        notifySpeakerIdEnroll(index)
    }

    private fun notifySpeakerIdEnroll(index: Int) {
        runOnUiThread { speakerIdHostCallback?.onSpeakerIdEnroll(index) }
    }

    override fun onSpeakerIdUnenrollSpeaker(name: String?, status: Int) {
        logMethod("aidl: onSpeakerIdUnenrollSpeaker()")
        notifySpeakerIdUnenrollSpeaker(name, status)
    }

    private fun notifySpeakerIdUnenrollSpeaker(name: String?, status: Int) {
        runOnUiThread { speakerIdHostCallback?.onSpeakerIdUnenrollSpeaker(name, status) }
    }

    private fun logMethod(methodName: String) {
        if (LOG_DEBUG) Log.d(LOG_TAG, methodName)
    }
}
