/*
 * Turns registration and sign-in screen events into analytics calls through static-style companion
 * members. Two lookup tables map button ids to UI elements, one for registration and one for
 * sign-in. An id missing from the relevant table is dropped without logging anything. Page-flow
 * methods pass a page name and the application context to PageFlowLogger. Sign-in and sign-out
 * events attach the current FirebaseAuth uid and a device id. profileAccountType reports the first
 * recognised sign-in provider of the current user.
 */
package com.landarix.android.two.auth

import android.content.Context

import com.google.firebase.auth.FirebaseAuth
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.logging.HoundLoggerManager
import com.landarix.android.logger.Logger.HoundEventGroup
import com.landarix.android.two.logging.PageFlowLogger
import com.landarix.android.two.logging.UiEventLogger
import com.landarix.android.two.network.HoundUserAgent

/**
 * The private constructor and the abstract modifier together prevent instances, so all behaviour
 * lives in the companion.
 */
abstract class UserRegistrationLogging private constructor() {

    companion object {

        @JvmStatic
        val profileAccountType: String
            get() {
                val user = FirebaseAuth.getInstance().currentUser
                val providers = user?.providerData
                // Providers are checked in providerData order, and the first recognised id wins.
                // For example, a list of "firebase" then "facebook.com" yields "Facebook". With no
                // user, or no recognised provider, the result falls through to "NotRegistered".
                providers?.forEach {
                    when (it.providerId) {
                        "google.com" -> return "Gmail"
                        "facebook.com" -> return "Facebook"
                        "password" -> return "Email"
                    }
                }
                return "NotRegistered"
            }

        fun pageFlowRegisterButtons() {
            setCurrentScreen(HoundEventGroup.PageName.register)
        }

        fun pageFlowRegisterEmail() {
            setCurrentScreen(HoundEventGroup.PageName.registerWithEmail)
        }

        fun logRegisterButtonDisplay(buttonId: String?) {
            logRegistrationUiEvent(buttonId, HoundEventGroup.UiEventImpression.display)
        }

        fun logRegisterButtonTap(buttonId: String?) {
            logRegistrationUiEvent(buttonId, HoundEventGroup.UiEventImpression.tap)
        }

        fun logRegisterEmailDisplay() {
            UiEventLogger.logEvent(HoundEventGroup.UiElement.registerEmailSubmit, HoundEventGroup.UiEventImpression.display)
        }

        fun logRegisterEmailTap() {
            UiEventLogger.logEvent(HoundEventGroup.UiElement.registerEmailSubmit, HoundEventGroup.UiEventImpression.tap)
        }

        fun logRegistrationSkipButtonDisplay() {
            UiEventLogger.logEvent(HoundEventGroup.UiElement.registerSkip, HoundEventGroup.UiEventImpression.display)
        }

        fun logRegistrationSkipButtonTap() {
            UiEventLogger.logEvent(HoundEventGroup.UiElement.registerSkip, HoundEventGroup.UiEventImpression.tap)
        }

        /**
         * Ids with no registration element are skipped silently rather than logged under a default
         * element.
         */
        private fun logRegistrationUiEvent(buttonId: String?, uiEvent: HoundEventGroup.UiEventImpression) {
            val element = getRegistrationUiElement(buttonId)
            element?.let {
                UiEventLogger.logEvent(it, uiEvent)
            }
        }

        /**
         * Only this table maps "login". The same id logs on the registration screen but logs
         * nothing on the sign-in screen.
         */
        private fun getRegistrationUiElement(buttonId: String?): HoundEventGroup.UiElement? {
            buttonId?.let {
                return when (it) {
                    "google" -> HoundEventGroup.UiElement.registerGmail
                    "facebook" -> HoundEventGroup.UiElement.registerFacebook
                    "email" -> HoundEventGroup.UiElement.registerEmail
                    "login" -> HoundEventGroup.UiElement.registerSignIn
                    else -> null
                }
            }
            return null
        }

        fun pageFlowSignInButtons() {
            setCurrentScreen(HoundEventGroup.PageName.signIn)
        }

        fun pageFlowSignInEmail() {
            setCurrentScreen(HoundEventGroup.PageName.signInEmail)
        }

        fun logSignInButtonDisplay(buttonId: String?) {
            logSignInUiEvent(buttonId, HoundEventGroup.UiEventImpression.display)
        }

        fun logSignInButtonTap(buttonId: String?) {
            logSignInUiEvent(buttonId, HoundEventGroup.UiEventImpression.tap)
        }

        fun logSignInCreateAccountDisplay() {
            UiEventLogger.logEvent(HoundEventGroup.UiElement.signInCreate, HoundEventGroup.UiEventImpression.display)
        }

        fun logSignInCreateAccountTap() {
            UiEventLogger.logEvent(HoundEventGroup.UiElement.signInCreate, HoundEventGroup.UiEventImpression.tap)
        }

        private fun logSignInUiEvent(buttonId: String?, uiEvent: HoundEventGroup.UiEventImpression) {
            val element = getSignInUiElement(buttonId)
            element?.let {
                UiEventLogger.logEvent(it, uiEvent)
            }
        }

        /**
         * Mirrors the registration table with the sign-in elements and without a "login" entry.
         */
        private fun getSignInUiElement(buttonId: String?): HoundEventGroup.UiElement? {
            buttonId?.let {
                return when (it) {
                    "google" -> HoundEventGroup.UiElement.signInGmail
                    "facebook" -> HoundEventGroup.UiElement.signInFacebook
                    "email" -> HoundEventGroup.UiElement.signInEmail
                    else -> null
                }
            }
            return null
        }

        /**
         * With no signed-in user or a null context, the uid or device id is passed on as null
         * rather than skipping the event.
         */
        fun logUserSignedIn(context: Context?) {
            HoundLoggerManager.defaultLogger.HoundEvent.regSignIn(firebaseUid, getDeviceId(context))
        }

        fun logUserSignedOut(context: Context?) {
            HoundLoggerManager.defaultLogger.HoundEvent.regSignOut(firebaseUid, getDeviceId(context))
        }

        /**
         * Read from FirebaseAuth on every access, so the value reflects the auth state at the
         * moment of logging.
         */
        private val firebaseUid: String?
            get() {
                val firebaseUser = FirebaseAuth.getInstance().currentUser
                return firebaseUser?.uid
            }

        /**
         * A null context returns null without calling HoundUserAgent.
         */
        private fun getDeviceId(context: Context?): String? {
            var deviceId: String? = null
            if (context != null) {
                deviceId = HoundUserAgent.getDeviceId(context)
            }
            return deviceId
        }

        fun pageFlowForgotPassword() {
            setCurrentScreen(HoundEventGroup.PageName.forgotPassword)
        }

        /**
         * Uses the application graph's context, so page-flow callers do not need to supply a
         * Context.
         */
        private fun setCurrentScreen(pageName: HoundEventGroup.PageName) {
            PageFlowLogger.setCurrentScreen(pageName, HoundApplication.getGraph().context)
        }
    }
}
