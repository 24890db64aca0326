/*
 * Runs as a scheduled job that takes a Bluetooth device address from its extras, looks the device
 * up and may post a notification about driving. Callers build the extras with makeExtrasBundle,
 * and onStartJob reads them back with extractDeviceAddress. A coroutine on the main dispatcher
 * then loads the device on the IO dispatcher. If the device is a car that BtExperienceAutoLauncher
 * wants to ask about, it posts the notification, and in every case it calls jobFinished. All such
 * coroutines hang off one SupervisorJob, which onStopJob cancels.
 */
package com.landarix.android.two.bluetooth.incar

import android.app.PendingIntent
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.content.Intent
import android.os.PersistableBundle
import androidx.core.app.NotificationManagerCompat
import androidx.core.net.toUri
import androidx.work.Configuration
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.bluetooth.db.BtPref
import com.landarix.android.two.deeplink.DeeplinkRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class BtConnectedService(): JobService(), CoroutineScope {

    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling the others.
     */
    private val job = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    init {
        Configuration.Builder()
                .setJobSchedulerJobIdRange(0, 1_000).build()
    }

    companion object {
        private const val EXTRA_DEVICE_ADDRESS = "bluetooth_device_address"
        private const val CONTENT_INTENT_REQUEST_CODE = 1
        private const val ACTION_INTENT_REQUEST_CODE = 2

        fun makeExtrasBundle(deviceAddress: String): PersistableBundle {
            val bundle = PersistableBundle()
            bundle.putString(EXTRA_DEVICE_ADDRESS, deviceAddress)
            return bundle
        }

        fun extractDeviceAddress(extras: PersistableBundle?): String? {
            return extras?.getString(EXTRA_DEVICE_ADDRESS, null)
        }

        fun showUserDrivingNotification(context: Context, btDeviceAddress: String) {
            val title = context.getString(R.string.bt_is_driving_device_title)
            val content = context.getString(R.string.bt_is_driving_device_content)
            val icon = R.drawable.ic_notifications_logo_24dp
            val colorId = R.color.action_text_color
            val builder = buildNotification(context, title, content, icon, colorId)

            val defaultAction =
                    DeeplinkRoute.CAR.getLinkUrl(mapOf("triggerBtAddress" to btDeviceAddress))
            // The id derives from the deep-link URL, which embeds the address, so a repeat for the
            // same device replaces its earlier notification instead of stacking.
            val id = defaultAction.hashCode()
            val defaultIntent = Intent(Intent.ACTION_VIEW, defaultAction.toUri())
            val settingAction =
                    DeeplinkRoute.SETTINGS_CAR_BLUETOOTH
                            .getLinkUrl(mapOf("triggerBtAddress" to btDeviceAddress)).toUri()
            val actionIntent = Intent(Intent.ACTION_VIEW, settingAction)
            val defaultPi = PendingIntent.getActivity(context, CONTENT_INTENT_REQUEST_CODE,
                    defaultIntent, PendingIntent.FLAG_IMMUTABLE)
            // FLAG_CANCEL_CURRENT discards any matching pending intent so the settings action
            // carries this call's address; both pending intents are immutable.
            val actionPi = PendingIntent.getActivity(context, ACTION_INTENT_REQUEST_CODE,
                    actionIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)

            builder.setContentIntent(defaultPi)
            builder.addAction(R.drawable.ic_notifications_logo_24dp,
                    context.getString(R.string.settings_in_car_settings), actionPi)

            val manager = NotificationManagerCompat.from(context)
            manager.notify(id, builder.build())
        }
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        // Without an address there is nothing to do, and false tells the scheduler the job is
        // already finished.
        val deviceAddress = extractDeviceAddress(params?.extras) ?: return false

        tryDisplayMessage(deviceAddress, params)
        // True keeps the job open until the coroutine in tryDisplayMessage calls jobFinished.
        return true
    }

    private fun tryDisplayMessage(deviceAddress: String, params: JobParameters?) {
        launch {
            val device = withContext(Dispatchers.IO) {
                HoundApplication.graph2.btDao.getBtDevice(deviceAddress)
            }

            if (device != null && device.type == BtPref.Type.Car &&
                    BtExperienceAutoLauncher.shouldAskUserAboutLaunchInCar(device)) {

                showUserDrivingNotification(baseContext, device.address)
            }
            // Reached whether or not a notification was shown; false means no reschedule, and
            // without this call the job would stay running until the system stops it.
            jobFinished(params, false)
        }
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        job.cancel()
        // False asks the scheduler not to retry the stopped job.
        return false
    }

}
