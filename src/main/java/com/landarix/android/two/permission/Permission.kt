/*
 * Describes each runtime permission the app asks for as an enum entry carrying its manifest name
 * plus the resource IDs for a banner prompt, a spoken response and a confirmation toast. Shared
 * methods turn those IDs into ToastAlert, BannerAlert and HoundDynResponse objects, treating -1 as
 * "no resource" and a null alertType as "no banner". After a request it issued, PermissionFragment
 * calls onPermissionGranted or onPermissionDenied on each entry in the result. A few entries
 * override these to update ConfigInterProc flags and start location or contact-sync work.
 * fromPermissionName maps a manifest string back to its entry.
 */
package com.landarix.android.two.permission

import android.Manifest
import android.content.Context
import android.provider.Settings
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.alert.AlertType
import com.landarix.android.two.alert.ToastAlert
import com.landarix.android.two.alert.banner.BannerAlert
import com.landarix.android.two.omni.priming.MainPrimer
import com.landarix.android.two.permission.params.PermissionParams
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.resolver.identity.Identity
import com.landarix.core.two.command.HoundDynResponse

/**
 * Entries that share an alertType also share their texts and icon. READ_CALENDAR and
 * WRITE_CALENDAR differ only in manifest name, as do SEND_SMS and READ_PHONE_STATE, so either one
 * produces the same banner, toast and response.
 */
enum class Permission : PermissionParams {
    FINE_LOCATION {
        override val permissionName = Manifest.permission.ACCESS_FINE_LOCATION
        override val alertType = AlertType.ALERT_LOC_PERMISSION
        override val houndResponseRes = R.string.alert_permission_location_subtitle
        override val imageResId = R.drawable.ic_alert_location
        override val titleRes = R.string.alert_permission_location_title
        // The location banner subtitle reuses the spoken-response string, so editing
        // alert_permission_location_subtitle changes both.
        override val subtitleRes = houndResponseRes
        override val actionTextRes = R.string.alert_permission_location_action
        override val grantedMessageRes = R.string.alert_permission_location_granted
        override val suppressHistoricalSearch = true

        // On grant, the location flag in ConfigInterProc is turned on first, then MainPrimer is
        // asked to try a location request; a denial only turns the flag off.
        override fun onPermissionGranted() {
            ConfigInterProc.get().isLocationEnabled = true
            MainPrimer.get().safeOkTryRequestLocation()
        }

        override fun onPermissionDenied() {
            ConfigInterProc.get().isLocationEnabled = false
        }
    },
    /**
     * Has no callback overrides, so granting or denying only coarse location leaves
     * ConfigInterProc.isLocationEnabled untouched; only FINE_LOCATION changes it.
     */
    COARSE_LOCATION {
        override val permissionName = Manifest.permission.ACCESS_COARSE_LOCATION
        override val alertType = AlertType.ALERT_LOC_PERMISSION
        override val houndResponseRes = R.string.alert_permission_location_subtitle
        override val imageResId = R.drawable.ic_alert_location
        override val titleRes = R.string.alert_permission_location_title
        override val subtitleRes =  houndResponseRes
        override val actionTextRes = R.string.alert_permission_location_action
        override val grantedMessageRes = R.string.alert_permission_location_granted
        override val suppressHistoricalSearch = true
    },
    RECORD_AUDIO {
        override val permissionName = Manifest.permission.RECORD_AUDIO
        override val alertType =  AlertType.ALERT_MIC_PERMISSION
        // -1 marks an absent resource: with houndResponseRes and titleRes at -1,
        // getHoundDynResponse returns null and getBannerAlert builds a banner with icon, subtitle
        // and action but no title.
        override val houndResponseRes = -1
        override val imageResId = R.drawable.ic_alert_microphone_access
        override val titleRes = -1
        override val subtitleRes = R.string.alert_permission_mic_subtitle
        override val actionTextRes = R.string.alert_permission_mic_action
        override val grantedMessageRes = R.string.alert_permission_mic_granted
    },
    SEND_SMS {
        override val permissionName = Manifest.permission.SEND_SMS
        override val alertType = AlertType.ALERT_SMS_PERMISSION
        override val houndResponseRes = R.string.alert_permission_sms_response
        override val imageResId = R.drawable.ic_send_blue
        override val titleRes = R.string.alert_permission_sms_title
        override val subtitleRes = R.string.alert_permission_sms_subtitle
        override val actionTextRes = R.string.alert_permission_sms_action
        override val grantedMessageRes = R.string.alert_permission_sms_granted
    },
    READ_PHONE_STATE {
        override val permissionName = Manifest.permission.READ_PHONE_STATE
        override val alertType = AlertType.ALERT_SMS_PERMISSION
        override val houndResponseRes = R.string.alert_permission_sms_response
        override val imageResId = R.drawable.ic_send_blue
        override val titleRes = R.string.alert_permission_sms_title
        override val subtitleRes = R.string.alert_permission_sms_subtitle
        override val actionTextRes = R.string.alert_permission_sms_action
        override val grantedMessageRes = R.string.alert_permission_sms_granted
    },
    CALL_PHONE {
        override val permissionName = Manifest.permission.CALL_PHONE
        override val alertType = AlertType.ALERT_PHONE_PERMISSION
        override val houndResponseRes = R.string.alert_permission_phone_response
        override val imageResId = R.drawable.ic_alert_phone
        override val titleRes = R.string.alert_permission_phone_title
        override val subtitleRes = R.string.alert_permission_phone_subtitle
        override val actionTextRes = R.string.alert_permission_phone_action
        override val grantedMessageRes = R.string.alert_permission_phone_granted
    },
    READ_CALENDAR {
        override val permissionName = Manifest.permission.READ_CALENDAR
        override val alertType = AlertType.ALERT_CALENDAR_PERMISSION
        override val houndResponseRes = R.string.alert_permission_calendar_response
        override val imageResId = R.drawable.ic_calendar
        override val titleRes = R.string.alert_permission_calendar_title
        override val subtitleRes = R.string.alert_permission_calendar_subtitle
        override val actionTextRes = R.string.alert_permission_calendar_action
        override val grantedMessageRes = R.string.alert_permission_calendar_granted
    },
    WRITE_CALENDAR {
        override val permissionName = Manifest.permission.WRITE_CALENDAR
        override val alertType = AlertType.ALERT_CALENDAR_PERMISSION
        override val houndResponseRes = R.string.alert_permission_calendar_response
        override val imageResId = R.drawable.ic_calendar
        override val titleRes = R.string.alert_permission_calendar_title
        override val subtitleRes = R.string.alert_permission_calendar_subtitle
        override val actionTextRes = R.string.alert_permission_calendar_action
        override val grantedMessageRes = R.string.alert_permission_calendar_granted
    },
    READ_EXTERNAL_STORAGE {
        override val permissionName = Manifest.permission.READ_EXTERNAL_STORAGE
        override val houndResponseRes = R.string.alert_permission_storage_response
        override val imageResId = R.drawable.ic_home
        override val titleRes = R.string.alert_permission_storage_title
        override val subtitleRes = R.string.alert_permission_storage_subtitle
        override val actionTextRes = R.string.alert_permission_storage_action
        override val grantedMessageRes = R.string.alert_permission_storage_granted

        // A null alertType makes getBannerAlert return null, so storage is the one entry that
        // never gets a banner, though its toast and response strings are still used.
        override val alertType: AlertType? = null
    },
    READ_CONTACTS {
        override val permissionName = Manifest.permission.READ_CONTACTS
        override val alertType = AlertType.ALERT_CONTACTS_PERMISSION
        override val houndResponseRes = R.string.alert_permission_contacts_response
        override val imageResId = R.drawable.ic_alert_contacts
        // No title here, so the contacts banner shows only icon, subtitle and action.
        override val titleRes = -1
        override val subtitleRes = R.string.alert_permission_contacts_subtitle
        override val actionTextRes = R.string.alert_permission_contacts_action
        override val grantedMessageRes = R.string.alert_permission_contacts_granted
        override val suppressHistoricalSearch = true

        // Enables contact sync in ConfigInterProc and then starts an immediate asynchronous sync
        // through the application graph; with no denial override, a denial leaves the sync flag as
        // it was.
        override fun onPermissionGranted() {
            ConfigInterProc.get().isContactSyncEnabled = true
            HoundApplication.getGraph().contactSyncManager.syncNowAsync()
        }
    },
    WRITE_SETTINGS {
        override val permissionName = Manifest.permission.WRITE_SETTINGS
        override val alertType = AlertType.ALERT_WRITE_SETTINGS_PERMISSION
        override val houndResponseRes = R.string.alert_permission_write_settings_response
        override val imageResId = R.drawable.ic_settings_blue
        override val titleRes = R.string.alert_permission_write_settings_title
        override val subtitleRes = R.string.alert_permission_write_settings_subtitle
        override val actionTextRes = R.string.alert_permission_write_settings_action
        override val grantedMessageRes =
            R.string.alert_permission_write_settings_granted

        // WRITE_SETTINGS is a special permission not granted through the runtime dialog, so this
        // entry reads its grant state from Settings.System.canWrite each time the property is
        // read.
        override val isGranted: Boolean
            get() = Settings.System.canWrite(HoundApplication.getGraph().context)
    }
    ;

    /**
     * Defaults to false; only FINE_LOCATION, COARSE_LOCATION and READ_CONTACTS set it to true.
     */
    open val suppressHistoricalSearch: Boolean = false

    /**
     * The same as the [isGranted] property, for callers that ask in call form.
     */
    @JvmName("isGrantedNow")
    fun isGranted(): Boolean = isGranted

    /**
     * Returns null only when grantedMessageRes is -1; otherwise builds a toast with the fixed
     * confirm icon and this entry's granted message.
     */
    fun getGrantedToast(): ToastAlert? {
        return if (grantedMessageRes == -1) {
            null
        } else ToastAlert.Builder()
                .addIcon(R.drawable.ic_alert_confirm)
                .addMessage(grantedMessageRes)
                .build()
    }

    /**
     * identity goes straight to the BannerAlert builder; the icon is always added, while each text
     * is added only when its resource ID is not -1.
     */
    fun getBannerAlert(identity: Identity?): BannerAlert? {
        if (alertType == null) {
            return null
        }

        // alertType is an overridden interface property, so Kotlin cannot smart-cast it after the
        // null check and !! is needed to get a non-null value.
        val builder = BannerAlert.Builder(identity, alertType!!)
                .addIcon(imageResId)

        if (titleRes != -1) {
            builder.addTitle(titleRes)
        }
        if (subtitleRes != -1) {
            builder.addSubtitle(subtitleRes)
        }
        if (actionTextRes != -1) {
            builder.addAction(actionTextRes)
        }

        return builder.build()
    }

    /**
     * Resolves the string through the application context from HoundApplication's graph; returns
     * null when houndResponseRes is -1, which among these entries is only RECORD_AUDIO.
     */
    fun getHoundDynResponse(): HoundDynResponse? {
        return if (houndResponseRes == -1) {
            null
        } else {
            val context: Context = HoundApplication.getGraph().context
            val str = context.getString(houndResponseRes)
            // The same resolved string fills all four text arguments, with an empty map as the
            // last argument.
            HoundDynResponse(str, str, str, str, emptyMap())
        }
    }

    /**
     * Default no-op; PermissionFragment calls this for each granted entry after a request it made,
     * and FINE_LOCATION and READ_CONTACTS override it.
     */
    open fun onPermissionGranted() {
        // Optional
    }

    /**
     * Default no-op, called for each denied entry; only FINE_LOCATION overrides it.
     */
    open fun onPermissionDenied() {
        // Optional
    }

    companion object {
        /**
         * Linear scan over all entries; returns null for a name no entry uses, and since every
         * permissionName is distinct, at most one entry can match.
         */
        fun fromPermissionName(permissionName: String): Permission? {
            return values().firstOrNull { permission ->
                permission.permissionName == permissionName
            }
        }
    }
}
