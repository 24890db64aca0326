/*
 * Connects Uber voice-command results in the conversation to activity launches, model fetches and
 * listener events. shouldAnnex filters a spec by identity type, command kind and request kind.
 * startLiveAnnexation then acts on it: it starts login, syncs the token, confirms surge, refreshes
 * ride status, or aborts or cancels. Activities started through convoRenderer's screenControls
 * come back through onActivityResultReceived, and model fetches come back through
 * updateModelResponse. Both paths pass events to the listeners held by requestInterceder.
 * Construction registers this object with both interceders so they can call back into the picker,
 * location-adjust and ride-refresh methods.
 */
package com.landarix.android.domain.uber.annexer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Address
import android.util.Log
import android.widget.Toast
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.util.Util
import com.landarix.android.domain.clientmatch.model.UberLocationsApiData
import com.landarix.android.domain.uber.UberModelProvider
import com.landarix.android.domain.uber.activity.ActivityPlacePicker
import com.landarix.android.domain.uber.activity.ActivityUberOAuth
import com.landarix.android.domain.uber.activity.ActivityUberProductPicker
import com.landarix.android.domain.uber.interceder.UberRequestInterceder
import com.landarix.android.domain.uber.interceder.UberSuccessInterceder
import com.landarix.android.domain.uber.kind.UberCommandKind
import com.landarix.android.domain.uber.kind.UberRequestKind
import com.landarix.android.domain.uber.util.UberAuthUtil
import com.landarix.android.domain.uber.util.UberUtil
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.convo.response.annex.AnnexRequestCode
import com.landarix.android.two.convo.response.annex.AnnexRequestData
import com.landarix.android.two.convo.response.annex.AnnexResult
import com.landarix.android.two.convo.response.annex.ConvoActivityResultAnnexer
import com.landarix.android.two.convo.response.annex.ConvoApiAnnexer
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.core.model.uber.UberCompositeProduct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The class keeps no mutable state of its own. Listeners are read from requestInterceder each time
 * an event is sent, so listeners added after construction still receive events.
 */
class UberAnnexer(
    private val requestInterceder: UberRequestInterceder,
    private val successInterceder: UberSuccessInterceder,
    private val intercederListener: UberAnnexerListener,
    private val convoRenderer: ConvoRenderer) :

    ConvoActivityResultAnnexer<CommandResolver.Spec>,
    ConvoApiAnnexer<CommandResolver.Spec, AnnexResult<*>>,
    UberRequestInterceder.Requester,
    UberSuccessInterceder.RideRequester {

    companion object {
        private val LOG_TAG = UberAnnexer::class.java.simpleName

        /**
         * Both isApiRequestCode and isActivityResultRequestCode use this one list, so any code
         * added here is claimed by both routes. ADJUST_UBER_LOCATIONS only ever travels as a model
         * fetch, and onActivityResultReceived returns false for it.
         */
        private val SUPPORTED_CODES = listOf(
            AnnexRequestCode.UBER_AUTH_LOGIN,
            AnnexRequestCode.UBER_AUTH_SURGE,
            AnnexRequestCode.UBER_PRODUCT_PICKER,
            AnnexRequestCode.UBER_PICKUP_PLACE_PICKER,
            AnnexRequestCode.UBER_DROPOFF_PLACE_PICKER,
            AnnexRequestCode.ADJUST_UBER_LOCATIONS)
    }

    /**
     * Runs during construction, so both interceders hold a reference to this object and to
     * intercederListener before the constructor returns.
     */
    init {
        initInterceders()
    }

    /**
     * These interceders help to manage UberRequest and UberSuccess states; use them
     * to forward events/data in this class to send to the _UberAnnexerListener_.
     */
    fun initInterceders() {
        requestInterceder.setRequester(this)
        requestInterceder.addListener(intercederListener)
        successInterceder.setRideRequester(this)
    }

    /**
     * Returns true only for UberCancel, or for UberRequests whose terrierResult maps to one of the
     * five listed request kinds. For example, an UberRequests spec with any other request kind
     * falls through both else branches and returns false.
     */
    override fun shouldAnnex(spec: CommandResolver.Spec): Boolean {
        val isUnsupportedIdentity = isUnsupportedIdentity(spec)
        if (isUnsupportedIdentity) {
            return false
        }

        // Kotlin's != calls equals, so a null commandKind is also rejected here.
        if ("UberCommand" != spec.commandKind) {
            return false
        }

        when(UberCommandKind.find(spec.subCommandKind)) {
            UberCommandKind.UberCancel -> return true
            UberCommandKind.UberRequests -> {
                when (UberRequestKind.find(spec.terrierResult)) {

                    UberRequestKind.UberRequestsInProgress,
                    UberRequestKind.UberRequestsLogin,
                    UberRequestKind.UberRequestsSurge,
                    UberRequestKind.UberRequestsSuccess,
                    UberRequestKind.UberRequestsAbort ->
                        return true
                    else -> {}
                }
            }
            else -> {}
        }

        return false
    }

    override fun isApiRequestCode(code: AnnexRequestCode): Boolean {
        return SUPPORTED_CODES.contains(code)
    }

    override fun isActivityResultRequestCode(code: AnnexRequestCode): Boolean {
        return SUPPORTED_CODES.contains(code)
    }

    /**
     * Does not call shouldAnnex. Request kinds that are not handled end in the else branches and
     * do nothing, and a null context ends the call at once.
     */
    override fun startLiveAnnexation(context: Context?, spec: CommandResolver.Spec) {
        if (context == null) {
            return
        }

        // The identity check is repeated here because startAnnexationForUberRequests casts
        // spec.identity to CommandIdentity without checking it.
        val isUnsupportedIdentity = isUnsupportedIdentity(spec)
        if (isUnsupportedIdentity) {
            return
        }

        when (UberCommandKind.find(spec.subCommandKind)) {
            UberCommandKind.UberRequests -> startAnnexationForUberRequests(context, spec)
            // Cancel only clears the stored request data. No listener is told about it.
            UberCommandKind.UberCancel -> UberUtil.clearConvoUberRequestData(convoRenderer)
            else -> {}
        }
    }

    /**
     * Returns true for each of the five picker and auth codes even when resultCode is not
     * RESULT_OK, so a cancelled activity is still consumed here. Any other code returns false so
     * another annexer can handle it.
     */
    override fun onActivityResultReceived(annexCode: AnnexRequestCode, resultCode: Int, data: Intent?): Boolean {
        // The application context from the graph is used only to show the error toast.
        val context = HoundApplication.getGraph().context
        when (annexCode) {
            AnnexRequestCode.UBER_AUTH_SURGE -> {
                if (resultCode == Activity.RESULT_OK) {
                    val surgeId = ActivityUberOAuth.parseSurgeId(data)
                    notifyRequestListenersSurgeAccepted(surgeId)
                }
                return true
            }
            AnnexRequestCode.UBER_AUTH_LOGIN -> {
                if (resultCode == Activity.RESULT_OK) {
                    // RESULT_OK alone is not enough. Login counts as successful only if a token is
                    // now stored in config. Otherwise a toast is shown and no listener is
                    // notified.
                    val isUberLoginSuccessful = HoundApplication.getGraph().config.uberAccessToken != null
                    if (!isUberLoginSuccessful) {
                        Log.e(LOG_TAG, "Uber login failed")
                        Util.showStyledToast(context, context.getString(R.string.two_uber_auth_generic_error),
                                Toast.LENGTH_SHORT)
                        return true
                    }

                    // The token is marked as synced before listeners learn that auth is complete.
                    HoundApplication.getGraph().config.setUberAccessTokenSynced(true)

                    val commandIdentity = ActivityUberOAuth.parseCommandIdentity(data)
                    notifyRequestListenersAuthCompleted(commandIdentity)
                }
                return true
            }
            AnnexRequestCode.UBER_PICKUP_PLACE_PICKER,
            AnnexRequestCode.UBER_DROPOFF_PLACE_PICKER -> {
                // Both picker codes share one branch. The identity comparison recovers the pickup
                // flag that showPlacePicker put into the request code.
                val isPickup = annexCode === AnnexRequestCode.UBER_PICKUP_PLACE_PICKER
                if (resultCode == Activity.RESULT_OK) {
                    val address = ActivityPlacePicker.parseAddress(data)
                    notifyListenersPlacePicked(isPickup, address)
                }
                return true
            }
            AnnexRequestCode.UBER_PRODUCT_PICKER -> {
                if (resultCode == Activity.RESULT_OK) {
                    val uberProduct = ActivityUberProductPicker.parseProduct(data)
                    notifyListenersProductPicked(uberProduct)
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * This is the return path for the fetch started in adjustLocations. Data of any type other
     * than UberLocationsApiData is ignored without notice.
     */
    override fun updateModelResponse(response: AnnexResult<*>) {
        val modelData = response.data
        if (modelData is UberLocationsApiData) {
            notifyUberLocationsAdjusted(modelData)
        }
    }

    private fun isUnsupportedIdentity(spec: CommandResolver.Spec): Boolean {
        return !spec.hasIdentityOfType(CommandIdentity::class.java)
    }

    private fun startAnnexationForUberRequests(context: Context, spec: CommandResolver.Spec) {
        // This cast depends on the identity check in startLiveAnnexation. Without that check, a
        // spec with another identity type would throw ClassCastException here.
        val commandIdentity = spec.identity as CommandIdentity
        when (UberRequestKind.find(spec.terrierResult)) {
            UberRequestKind.UberRequestsLogin -> {
                val uberLoginIntent = ActivityUberOAuth.makeIntent(context, commandIdentity,
                        0)
                // If screenControls is null, nothing is launched and no result will arrive through
                // onActivityResultReceived.
                convoRenderer.screenControls?.annexViaActivityResult(uberLoginIntent, AnnexRequestCode.UBER_AUTH_LOGIN, null)
            }
            UberRequestKind.UberRequestsInProgress -> {
                // The sync runs on the IO dispatcher in GlobalScope, so it is not tied to any
                // screen lifecycle. No listener is notified when it finishes.
                GlobalScope.launch(Dispatchers.IO) { UberAuthUtil.attemptToSyncAccessTokenWithHoundify() }
            }
            UberRequestKind.UberRequestsSurge -> {
                val uberRequestsInProgress = UberModelProvider.getRequestsInProgress(spec.searchResult,
                        spec.identity as CommandIdentity)
                // Listeners receive the surge URL before the activity opens. Acceptance comes back
                // later through UBER_AUTH_SURGE, carrying the parsed surge id.
                notifyRequestListenersSurgeConfirmationRequested(uberRequestsInProgress.surgeConfirmationUrl)
                val surgeIntent = ActivityUberOAuth.makeIntent(context, commandIdentity,
                        4, uberRequestsInProgress.surgeConfirmationUrl)
                convoRenderer.screenControls?.annexViaActivityResult(surgeIntent, AnnexRequestCode.UBER_AUTH_SURGE, null) }
            UberRequestKind.UberRequestsSuccess -> {
                val uberRequestsSuccess = UberModelProvider.getRequestsSuccess(spec.searchResult, commandIdentity)
                val isSurgeConfirmed = uberRequestsSuccess.uberRequestsSpec.isSurgeConfirmed
                // isSurgeConfirmed is compared with true, so a null value counts as not confirmed.
                // A confirmed surge is reported with a null id because no surge activity result is
                // involved.
                if (isSurgeConfirmed == true) {
                    notifyRequestListenersSurgeAccepted(null)
                }

                val uberRequestId = uberRequestsSuccess.uberRequest.requestId
                refreshRideStatus(uberRequestId, commandIdentity)
            }
            UberRequestKind.UberRequestsAbort -> {
                // Listeners are told about the abort before the stored request data is cleared.
                notifyRequestAborted()
                UberUtil.clearConvoUberRequestData(convoRenderer)
            }
            else -> {}
        }
    }

    /**
     * Sends an event to all of the request interceder listeners to tell them that the Uber OAuth flow
     * has finished successfully.
     */
    private fun notifyRequestListenersAuthCompleted(commandIdentity: CommandIdentity?) {
        // The identity only acts as a gate and is not passed on. When it is null, a warning is
        // logged and no listener hears that auth completed.
        if (commandIdentity != null) {
            // Like every notify method below, this one reads the current listener collection from
            // requestInterceder and skips null entries.
            val listeners = requestInterceder.listeners
            for (each in listeners) {
                if (each != null) {
                    each.onAuthCompleted()
                }
            }
        } else {
            Log.w(LOG_TAG, "CommandIdentity is null; cannot notify auth listeners")
        }
    }

    private fun notifyRequestListenersSurgeConfirmationRequested(surgeConfirmationUrl: String?) {
        val listeners = requestInterceder.listeners
        for (each in listeners) {
            if (each != null) {
                each.onSurgeConfirmationRequested(surgeConfirmationUrl)
            }
        }
    }

    private fun notifyRequestListenersSurgeAccepted(surgeConfirmationId: String?) {
        val listeners = requestInterceder.listeners
        for (each in listeners) {
            if (each != null) {
                each.onSurgeAuthorized(surgeConfirmationId)
            }
        }
    }

    private fun notifyListenersPlacePicked(isPickup: Boolean, address: Address) {
        val listeners = requestInterceder.listeners
        for (each in listeners) {
            if (each != null) {
                each.onPlaceUpdated(isPickup, address)
            }
        }
    }

    private fun notifyListenersProductPicked(uberProduct: UberCompositeProduct) {
        val listeners = requestInterceder.listeners
        for (each in listeners) {
            if (each != null) {
                each.onUberProductUpdated(uberProduct)
            }
        }
    }

    private fun notifyRequestAborted() {
        val listeners = requestInterceder.listeners
        for (each in listeners) {
            if (each != null) {
                each.onRequestAborted()
            }
        }
    }

    private fun notifyUberLocationsAdjusted(uberLocations: UberLocationsApiData) {
        val listeners = requestInterceder.listeners
        for (each in listeners) {
            if (each != null) {
                each.onUberLocationsAdjusted(uberLocations)
            }
        }
    }

    override fun showPlacePicker(context: Context, pickup: Boolean, hint: String) {
        val intent = ActivityPlacePicker.makeIntent(context, hint)
        // The picked-place result carries only an address, so pickup versus dropoff is encoded in
        // the request code and decoded in onActivityResultReceived.
        val code = if (pickup) AnnexRequestCode.UBER_PICKUP_PLACE_PICKER else AnnexRequestCode.UBER_DROPOFF_PLACE_PICKER
        convoRenderer.screenControls?.annexViaActivityResult(intent, code, null)
    }

    override fun showProductPicker(context: Context, products: List<UberCompositeProduct>,
                                   selectedProduct: UberCompositeProduct?) {
        // The picker opens only when a selection exists and the list is non-empty. Otherwise the
        // call does nothing and gives no feedback.
        val areParamsValid = selectedProduct != null && !products.isEmpty()
        if (areParamsValid) {
            val intent = ActivityUberProductPicker.makeIntent(context, products, selectedProduct)
            convoRenderer.screenControls?.annexViaActivityResult(intent, AnnexRequestCode.UBER_PRODUCT_PICKER, null)
        }
    }

    override fun adjustLocations(uberLocations: UberLocationsApiData) {
        // The locations travel with the request code. Whatever the fetch returns is delivered back
        // through updateModelResponse.
        val requestData = AnnexRequestData(AnnexRequestCode.ADJUST_UBER_LOCATIONS, uberLocations)
        convoRenderer.screenControls?.triggerModelFetch(requestData)
    }

    override fun refreshRideStatus(uberRequestId: String, commandIdentity: CommandIdentity) {
        // The refresh task receives both successInterceder's ride listener and intercederListener
        // through the vararg spread, together with the request id.
        val listeners = arrayOf(successInterceder.rideListener, intercederListener)
        RideAnnexerRefreshTask(commandIdentity, *listeners).execute(uberRequestId)
    }

}
