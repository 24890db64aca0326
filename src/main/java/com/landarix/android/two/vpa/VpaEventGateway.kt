/*
 * Passes alert broadcasts on to in-process listeners, and fetches a Firebase installation token
 * for the app config. connect registers a non-exported receiver on the application context and
 * disconnect removes it. isConnected prevents registering or unregistering twice. Each matching
 * broadcast that carries an alert extra goes to every listener in the order the listeners were
 * added.
 */
package com.landarix.android.two.vpa

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallations
import com.landarix.android.appcommon.app.HoundApplication

class VpaEventGateway {

    var isConnected: Boolean = false
        private set

    private val eventReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == VpaEventService.BROADCAST_RECEIVER_ACTION_EVENT) {
                // Intents that lack the extra, or whose extra cannot be read as a VpaAlert, are
                // dropped without notice.
                intent?.getParcelableExtra<VpaAlert>("BROADCAST_RECEIVER_EXTRA_EVENT")?.let { event ->
                    for (listener in listeners) {
                        listener.onVpaAlert(event)
                    }
                }
            }
        }
    }

    /**
     * LinkedHashSet keeps listeners in the order they were added and ignores a listener that is
     * added twice.
     */
    val listeners: MutableSet<Listener> = LinkedHashSet()

    fun initialize(context: Context) {
        FirebaseApp.initializeApp(context)

        // Passing true forces a fresh token instead of a cached one.
        FirebaseInstallations.getInstance()
                .getToken(true)
                .addOnCompleteListener { task ->
                    val token = lazy {
                        // Lazy, so task.result is read only after isSuccessful is true, because
                        // reading the result of a failed task throws.
                        task.result?.token
                    }
                    try {
                        if (task.isSuccessful && !token.value.isNullOrEmpty()) {
                            HoundApplication.getGraph().config.vpaFirebaseRegId = token.value
                            return@addOnCompleteListener
                        }
                    } catch (e: RuntimeExecutionException) {
                        // A missing or empty token leaves the stored id unchanged. A
                        // RuntimeExecutionException is shown to the user as a long toast.
                        Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
                    }
                }
    }

    fun connect(context: Context) {
        if (isConnected) {
            Log.d(TAG, "Already started listening on auto events. Call disconnect() first.")
            return
        }

        // Both register and unregister use the application context, so disconnect can be called
        // with a different Context from the one passed to connect.
        ContextCompat.registerReceiver(context.applicationContext, eventReceiver,
                IntentFilter(VpaEventService.BROADCAST_RECEIVER_ACTION_EVENT),
                ContextCompat.RECEIVER_NOT_EXPORTED)
        isConnected = true
        Log.d(TAG, "Started listening on Firebase connection.")
    }

    fun disconnect(context: Context) {
        if (!isConnected) {
            Log.d(TAG, "Already stopped listening on auto events. Call connect() first.")
            return
        }

        context.applicationContext.unregisterReceiver(eventReceiver)
        isConnected = false
        Log.d(TAG, "Stopped listening on Firebase connection.")
    }

    interface Listener {

        fun onVpaAlert(alert: VpaAlert)

    }

    companion object {

        private val TAG = VpaEventGateway::class.java.simpleName

    }

}
