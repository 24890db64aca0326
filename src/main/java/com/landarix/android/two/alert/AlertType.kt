/*
 * Defines each kind of alert and, for each kind, its behavior: the display and dismissal behavior
 * objects, the UI element its log events carry, the permissions it requests and what a tap on its
 * banner does. The behavior objects are built on each call from helpers and the alert repository
 * held in the application graph, so the graph must be ready before these methods run. A kind that
 * doesn't override getDisplayBehavior gets DefaultDisplayBehavior. A kind that doesn't override
 * getDismissalBehavior gets a PermissionDismissalBehavior, whether or not it involves permissions.
 */
package com.landarix.android.two.alert

import android.telephony.SmsManager
import android.util.Log
import android.view.View
import com.landarix.android.R
import com.landarix.android.appcommon.app.AppComponent
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.devicecontrol.util.DeviceControlUtil
import com.landarix.android.logger.Logger
import com.landarix.android.two.alert.banner.BannerAlert
import com.landarix.android.two.alert.interactor.LocationClickListener
import com.landarix.android.two.alert.interactor.NetworkErrorClickListener
import com.landarix.android.two.alert.interactor.PermissionClickListener
import com.landarix.android.two.permission.Permission
import com.landarix.android.two.search.host.SearchHost
import com.miderio.android.components.notification.PushNotificationUtil

enum class AlertType {

    /**
     * The network-error display and dismissal behaviors share the graph's networkAlertHelper. A
     * tap goes to NetworkErrorClickListener, which receives no alert data.
     */
    ALERT_NETWORK_ERROR {
        override fun getDisplayBehavior(): NetworkDisplayBehavior {
            return NetworkDisplayBehavior(HoundApplication.getGraph2().networkAlertHelper)
        }

        override fun getDismissalBehavior(): NetworkDismissalBehavior {
            return NetworkDismissalBehavior(HoundApplication.getGraph2().networkAlertHelper)
        }

        override fun getUiElement(): Logger.HoundEventGroup.UiElement {
            return Logger.HoundEventGroup.UiElement.alertNoInternetConnection
        }

        override fun getClickListener(bannerAlert: BannerAlert, alertType: AlertType, searchHost: SearchHost): View.OnClickListener? {
            return NetworkErrorClickListener()
        }
    },

    /**
     * Each permission kind passes itself, its permission list and the search host to a
     * PermissionClickListener. It keeps the default display behavior and the permission-based
     * dismissal behavior.
     */
    ALERT_MIC_PERMISSION {
        override fun getUiElement(): Logger.HoundEventGroup.UiElement {
            return Logger.HoundEventGroup.UiElement.alertMicrophone
        }

        override fun getClickListener(bannerAlert: BannerAlert, alertType: AlertType, searchHost: SearchHost): View.OnClickListener? {
            // getPermissions() is evaluated once, when the listener is built, not at tap time.
            return PermissionClickListener(alertType, getPermissions(), searchHost)
        }

        override fun getPermissions(): Array<Permission>? {
            return arrayOf(Permission.RECORD_AUDIO)
        }
    },

    /**
     * Location is the only permission kind with its own display and dismissal behaviors. Both get
     * the location helper and the alert repository, and a tap goes to LocationClickListener
     * instead of the generic permission listener.
     */
    ALERT_LOC_PERMISSION {
        override fun getDisplayBehavior(): LocationDisplayBehavior {
            return LocationDisplayBehavior(HoundApplication.getGraph2().locationAlertHelper, HoundApplication.getGraph2().alertRepo)
        }

        override fun getDismissalBehavior(): LocationDismissalBehavior {
            return LocationDismissalBehavior(HoundApplication.getGraph2().locationAlertHelper, HoundApplication.getGraph2().alertRepo)
        }

        override fun getUiElement(): Logger.HoundEventGroup.UiElement {
            return Logger.HoundEventGroup.UiElement.alertLocation
        }

        override fun getClickListener(bannerAlert: BannerAlert, alertType: AlertType, searchHost: SearchHost): View.OnClickListener? {
            return LocationClickListener(alertType, getPermissions(), searchHost)
        }

        override fun getPermissions(): Array<Permission>? {
            return arrayOf(Permission.FINE_LOCATION)
        }
    },

    ALERT_CONTACTS_PERMISSION {
        override fun getUiElement(): Logger.HoundEventGroup.UiElement {
            return Logger.HoundEventGroup.UiElement.alertContacts
        }

        override fun getClickListener(bannerAlert: BannerAlert, alertType: AlertType, searchHost: SearchHost): View.OnClickListener? {
            return PermissionClickListener(alertType, getPermissions(), searchHost)
        }

        override fun getPermissions(): Array<Permission>? {
            return arrayOf(Permission.READ_CONTACTS)
        }
    },

    ALERT_PHONE_PERMISSION {
        override fun getUiElement(): Logger.HoundEventGroup.UiElement {
            return Logger.HoundEventGroup.UiElement.alertPhone
        }

        override fun getClickListener(bannerAlert: BannerAlert, alertType: AlertType, searchHost: SearchHost): View.OnClickListener? {
            return PermissionClickListener(alertType, getPermissions(), searchHost)
        }

        override fun getPermissions(): Array<Permission>? {
            return arrayOf(Permission.CALL_PHONE)
        }
    },

    ALERT_SMS_PERMISSION {
        override fun getUiElement(): Logger.HoundEventGroup.UiElement {
            return Logger.HoundEventGroup.UiElement.alertSMS
        }

        override fun getClickListener(bannerAlert: BannerAlert, alertType: AlertType, searchHost: SearchHost): View.OnClickListener? {
            return PermissionClickListener(alertType, getPermissions(), searchHost)
        }

        override fun getPermissions(): Array<Permission>? {
            // Probes SMS access by calling SmsManager. If the platform throws SecurityException,
            // the request adds READ_PHONE_STATE to SEND_SMS; otherwise it asks for SEND_SMS alone.
            // The probe runs on every call, so the result reflects the grant state at that moment.
            try {
                SmsManager.getDefault().divideMessage("")
            } catch (e: SecurityException) {
                Log.d(LOG_TAG, "Got SecurityException for SMS. Will request additional permission")
                return arrayOf(Permission.SEND_SMS, Permission.READ_PHONE_STATE)
            }

            return arrayOf(Permission.SEND_SMS)
        }
    },

    ALERT_CALENDAR_PERMISSION {
        override fun getUiElement(): Logger.HoundEventGroup.UiElement {
            return Logger.HoundEventGroup.UiElement.alertCalendar
        }

        override fun getClickListener(bannerAlert: BannerAlert, alertType: AlertType, searchHost: SearchHost): View.OnClickListener? {
            return PermissionClickListener(alertType, getPermissions(), searchHost)
        }

        override fun getPermissions(): Array<Permission>? {
            // Read and write calendar access are requested together in one array.
            return arrayOf(Permission.READ_CALENDAR, Permission.WRITE_CALENDAR)
        }
    },

    /**
     * Has no permission list. A tap launches the intent from
     * DeviceControlUtil.getWriteSettingsIntent and then removes the banner.
     */
    ALERT_WRITE_SETTINGS_PERMISSION {
        override fun getUiElement(): Logger.HoundEventGroup.UiElement {
            return Logger.HoundEventGroup.UiElement.alertWriteSettings
        }

        override fun getClickListener(bannerAlert: BannerAlert, alertType: AlertType, searchHost: SearchHost): View.OnClickListener? {
            return View.OnClickListener { view ->
                view.context.startActivity(DeviceControlUtil.getWriteSettingsIntent(view.context))
                // The banner is removed as soon as the settings screen is launched, whatever the
                // user does there.
                bannerAlert.remove()
            }
        }
    },

    /**
     * Uses the same network display behavior as ALERT_NETWORK_ERROR but keeps the default
     * permission-based dismissal, and it offers no tap action.
     */
    ALERT_CANNOT_CONNECT_HOUND_ERROR {
        override fun getDisplayBehavior(): NetworkDisplayBehavior {
            return NetworkDisplayBehavior(HoundApplication.getGraph2().networkAlertHelper)
        }

        override fun getUiElement(): Logger.HoundEventGroup.UiElement {
            return Logger.HoundEventGroup.UiElement.alertCantConnectToHound
        }

        override fun getClickListener(bannerAlert: BannerAlert, alertType: AlertType, searchHost: SearchHost): View.OnClickListener? {
            return null
        }
    },

    /**
     * Informational kind: default behaviors and a null listener, so its banner has no tap handler.
     */
    ALERT_SILENT_AUDIO {
        override fun getUiElement(): Logger.HoundEventGroup.UiElement {
            return Logger.HoundEventGroup.UiElement.alertDidntHearAnything
        }

        override fun getClickListener(bannerAlert: BannerAlert, alertType: AlertType, searchHost: SearchHost): View.OnClickListener? {
            return null
        }
    },

    ALERT_MIC_IN_USE {
        override fun getUiElement(): Logger.HoundEventGroup.UiElement {
            return Logger.HoundEventGroup.UiElement.alertMicrophoneInUse
        }

        override fun getClickListener(bannerAlert: BannerAlert, alertType: AlertType, searchHost: SearchHost): View.OnClickListener? {
            return null
        }
    },

    /**
     * Logs under the same UI element as ALERT_CANNOT_CONNECT_HOUND_ERROR, so the two cannot be
     * told apart in logged events.
     */
    ALERT_LOCAL_SERVER_RESPONSE {
        override fun getUiElement(): Logger.HoundEventGroup.UiElement {
            return Logger.HoundEventGroup.UiElement.alertCantConnectToHound
        }

        override fun getClickListener(bannerAlert: BannerAlert, alertType: AlertType, searchHost: SearchHost): View.OnClickListener? {
            return null
        }
    },

    ALERT_NOTIFICATION {
        override fun getUiElement(): Logger.HoundEventGroup.UiElement {
            return Logger.HoundEventGroup.UiElement.alertNotificationsDisabled
        }

        override fun getClickListener(bannerAlert: BannerAlert, alertType: AlertType, searchHost: SearchHost): View.OnClickListener? {
            return View.OnClickListener { view ->
                val context = view.context
                // If notifications are off for the whole app, the tap opens the app's notification
                // settings. Otherwise it opens the settings of the channel named by
                // R.string.reminder_notification_channel. The banner is removed in both cases.
                if (!PushNotificationUtil.areNotificationsEnabled(context)) {
                    PushNotificationUtil.openNotificationSettings(context, context.packageName)
                } else {
                    PushNotificationUtil.openChannelSettings(context, context.packageName, R.string.reminder_notification_channel)
                }

                bannerAlert.remove()
            }
        }
    },

    /**
     * Fallback kind: default behaviors, a generic UI element and no tap action.
     */
    ALERT_UNKNOWN {
        override fun getUiElement(): Logger.HoundEventGroup.UiElement {
            return Logger.HoundEventGroup.UiElement.alertSomethingWentWrong
        }

        override fun getClickListener(bannerAlert: BannerAlert, alertType: AlertType, searchHost: SearchHost): View.OnClickListener? {
            return null
        }
    };

    open fun getDisplayBehavior(): DisplayBehavior {
        // Returns one shared DefaultDisplayBehavior value, whereas the overrides build a new
        // behavior object on every call.
        return DefaultDisplayBehavior
    }

    open fun getDismissalBehavior(): DismissalBehavior {
        // Built on every call from the graph's alert repository. Every kind except
        // ALERT_NETWORK_ERROR and ALERT_LOC_PERMISSION uses it.
        return PermissionDismissalBehavior(HoundApplication.getGraph2().alertRepo)
    }

    /**
     * Receives the banner so a listener can remove it, and the search host that the permission
     * listeners pass on. A null result means the banner gets no tap handler.
     */
    abstract fun getClickListener(bannerAlert: BannerAlert, alertType: AlertType, searchHost: SearchHost): View.OnClickListener?

    open fun getPermissions(): Array<Permission>? {
        // Null means the kind requests no permissions. Only six kinds override it: microphone,
        // location, contacts, phone, SMS and calendar.
        return null
    }

    /**
     * Every kind must name the UI element that AlertLogging attaches to its events.
     */
    abstract fun getUiElement(): Logger.HoundEventGroup.UiElement

    companion object {
        /**
         * Tag for the debug message logged by the SMS permission probe.
         */
        private val LOG_TAG = AlertType::class.java.simpleName

        private val graph: AppComponent = HoundApplication.getGraph()
    }
}
