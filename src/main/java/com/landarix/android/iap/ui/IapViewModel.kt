package com.landarix.android.iap.ui

import androidx.lifecycle.ViewModel
import com.landarix.android.appcommon.app.Config
import com.miderio.dogpark.vet.devtools.log.DevLog
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Defines policy for flows to request various actions to
 * be performed on their behalf.  All requests are via a single flow
 * channel to the observer who can pick and choose to fulfill a request.
 *
 */
class IapViewModel(private val config: Config) : ViewModel() {
    companion object {
        /**
         * Bundle key holding which IAP type the user invoked.
         */
        internal const val BUNDLE_EXTRA_KEY_IAP_TYPE = "BUNDLE_EXTRA_KEY_IAP_TYPE"

        /**
         * One logger shared by all instances, tagged with the class's simple name.
         */
        private val devLog = DevLog(IapViewModel::class.java.simpleName)

        /**
         * Marker class for various requests that could be made, e.g. dialogs
         * shown or data refreshed.
         */
        sealed class Request
        /**
         * Request the caller the show some toast message.
         */
        data class ShowToastRequest(val messageId: Int) : Request()
        /**
         * Request the caller to show the subscription dialog.
         */
        data class ShowDialogRequest(val dialog: IapGenAiSubscribeFrag) : Request()
        /**
         * Present a user-friendly error toast to the user.
         */
        object ShowErrorToastRequest: Request()
        /**
         * Request the caller end the entire workflow
         */
        object EndWorkflowRequest : Request()
    }

    /**
     * Unbuffered rendezvous channel: a send suspends until a collector receives, so requests are
     * never dropped but wait for an observer.
     */
    private val requestChannel = Channel<Request>() // can be buffered if necessary
    /**
     * receiveAsFlow lets each request reach only one collector; several collectors split the
     * requests between them.
     */
    val requestFlow = requestChannel.receiveAsFlow()

    /**
     * Entry point for the IAP workflow; currently does nothing.
     */
    fun beginWorkflow() {}
}
