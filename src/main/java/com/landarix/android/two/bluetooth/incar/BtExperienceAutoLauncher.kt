package com.landarix.android.two.bluetooth.incar

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.bluetooth.BluetoothDevice
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.bluetooth.BtHound
import com.landarix.android.two.bluetooth.BtPrefs
import com.landarix.android.two.bluetooth.db.BtPref
import com.landarix.android.two.bluetooth.db.HoundBtDevice
import com.landarix.android.two.deeplink.HoundDeeplink
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.experience.ExperienceController
import com.landarix.android.two.experience.ExperienceType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Class manages whether we should launch an In-Car Experience when a user's device connects (A2DP/SCO)
 * It uses an [ExperienceController.Provider], when one is set, to show the experience
 */
class BtExperienceAutoLauncher(
        private val btPrefs: BtPrefs,
) : BtHound.DeviceListener, BtHound.ProfileListener {

    companion object {
        private val LOG_TAG = BtExperienceAutoLauncher::class.java.simpleName
        val devLogCat = DevLogCat(LOG_TAG)

        private const val BT_CONNECTED_JOB_ID = 12

        private const val SCO_PROFILE = "SCO"
        private const val A2DP_PROFILE = "A2DP"

        fun userAskedToLaunchInCar(device: HoundBtDevice): Boolean {
            // A missing attribute counts as not enabled.
            return device.getAttribute("LaunchInCar")?.enabled ?: false
        }

        fun shouldAskUserAboutLaunchInCar(device: HoundBtDevice): Boolean {
            // Always false, so the opt-in paths that depend on it never run.
            return false
        }

        fun userAskedToLaunchHound(device: HoundBtDevice): Boolean {
            return device.getAttribute("LaunchHoundApp")?.enabled ?: false
        }
    }

    private val mutex: Mutex = Mutex()

    @Volatile
    var triggerDevice: HoundBtDevice? = null
        private set

    // Set when the user heads to settings from the In-Car experience; the next In-Car launch is skipped
    // and the flag is reset.
    var goingToSettings: Boolean = false

    // Reset whenever the trigger device changes
    var isGreeted = false

    @Volatile
    private var notifiedDeviceAddresses: MutableSet<String> = mutableSetOf()

    /**
     * Greeting state belongs to one trigger device, so it resets on every change, including to
     * null.
     */
    private fun updateTriggerDevice(value: HoundBtDevice?) {
        if (triggerDevice != value) {
            isGreeted = false
        }
        triggerDevice = value
    }

    private var experienceProvider: ExperienceController.Provider? = null

    fun setController(experienceProvider: ExperienceController.Provider) {
        this.experienceProvider = experienceProvider
    }

    fun clearController() {
        this.experienceProvider = null
    }

    /**
     * Prevents race conditions for triggerDevice
     */
    private fun launchTriggerDeviceUpdate(houndBtDevice: HoundBtDevice) = GlobalScope.launch {
        // Serialised with onProfileDisconnected so a disconnect check never sees a half-updated
        // trigger device.
        mutex.withLock {
            updateTriggerDevice(houndBtDevice)
            devLogCat.logD("trigger device is ${triggerDevice?.name} for tryLaunchInCar")
        }
    }

    /**
     * Provides a device to trigger on disconnect.
     *
     * Unlike [onA2dpConnected], callers are not
     * provided with [HoundBtDevice]. Rather this is loaded from [BtPrefs]
     * here.
     */
    suspend fun setTriggerDevice(btDeviceAddress: String) {
        // Unknown addresses are ignored and leave the current trigger device unchanged.
        btPrefs.getHoundBtDevice(btDeviceAddress)?.let { houndBtDevice ->
            launchTriggerDeviceUpdate(houndBtDevice)
        }
    }

    /**
     * Triggers show driving notification if user device is connected
     */
    override fun onDeviceConnected(
            context: Context,
            device: BluetoothDevice,
    ) {
        devLogCat.logD("Showing driving notification when device is connected")
        showDrivingNotification(
                context = context,
                deviceAddress = device.address
        )
    }

    /**
     * Schedules a job via [JobScheduler] to show the Driving Notification, unless the app is foregrounded,
     * the job is already pending or the notification was already shown for this device
     */
    private fun showDrivingNotification(
            context: Context,
            deviceAddress: String,
    ) {
        val houndAppGraph = HoundApplication.graph2
        val isAppForeground = houndAppGraph.applicationObserver.appForegrounded
        // Checking app state here so we don't show the notification unless necessary
        if (isAppForeground) {
            devLogCat.logD("Application is foregrounded. Don't show notification")
            return
        }

        // Since in-car notification is not yet shown, create JobInfo and try schedule a job for it
        val jobComponent = ComponentName(context, BtConnectedService::class.java)
        val btDeviceConnectedJobInfo = JobInfo
                .Builder(BT_CONNECTED_JOB_ID, jobComponent)
                .setExtras(BtConnectedService.makeExtrasBundle(deviceAddress))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY) // Run when there is any network connection
                .build()
        val jobScheduler: JobScheduler? = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as? JobScheduler
        // A missing JobScheduler is treated as having no pending jobs; schedule then yields null,
        // which counts as a failure.
        val pendingJobs = jobScheduler?.allPendingJobs ?: listOf<JobInfo>()

        //  If the job is in PendingJobs, don't try schedule it again
        if (pendingJobs.any { it.id == BT_CONNECTED_JOB_ID }) {
            devLogCat.logD("Notification scheduled to display; don't show again")
            return
        }
        // If we already notified user about this device, don't show again
        if (notifiedDeviceAddresses.contains(deviceAddress)) {
            devLogCat.logD("Notification already shown for this device; don't show again")
        } else {
            val schedulerResult = jobScheduler?.schedule(btDeviceConnectedJobInfo)
            // If Job is NOT scheduled
            if (schedulerResult != JobScheduler.RESULT_SUCCESS) {
                devLogCat.logD("Unable to schedule job")
            } else {
                devLogCat.logD("Bt device connected job scheduled")
                // The address is recorded only after a successful schedule, so a failed or missing
                // scheduler lets the next connection try again.
                notifiedDeviceAddresses.add(deviceAddress)
            }
        }
    }

    override fun onDisconnected(device: HoundBtDevice) {
        // Clearing the address lets the notification be scheduled again the next time this device
        // connects.
        notifiedDeviceAddresses.remove(device.address)
    }

    override fun onBluetoothTurnedOn() = Unit

    /**
     * Runs the disconnect flow when Bluetooth is turned off: hides In-Car and clears the trigger device.
     */
    override fun onBluetoothTurnedOff() {
        // Unlike onProfileDisconnected this does not take the mutex and does not compare
        // addresses, so any trigger device is cleared.
        GlobalScope.launch {
            startDisconnectFlow()
        }
    }

    /**
     * Tries to launch Experience In Car when A2DP profile is connect
     */
    override fun onA2dpConnected(device: HoundBtDevice) {
        onProfileConnectionAction(
                device = device,
                thisProfile = A2DP_PROFILE
        )
    }

    /**
     * Tries to launch Experience In Car when SCO profile is connect
     */
    override fun onScoConnected(device: HoundBtDevice) {
        onProfileConnectionAction(
                device = device,
                thisProfile = SCO_PROFILE
        )

    }

    private fun onProfileConnectionAction(device: HoundBtDevice, thisProfile: String) {
        val otherProfile = when (thisProfile) {
            A2DP_PROFILE -> SCO_PROFILE
            else -> A2DP_PROFILE
        }
        // Accessory devices never become the trigger device.
        if (device.type === BtPref.Type.Accessory) {
            devLogCat.logD("Accessory devices cannot launch In Car Experience")
            return
        }
        // A device that already became the trigger through one profile is not launched again when
        // its other profile connects; the address match alone decides this.
        if (device.address == triggerDevice?.address) {
            devLogCat.logD("Already triggered via $otherProfile for: ${device.name}")
        } else {
            devLogCat.logD("try In Car experience for $thisProfile ${device.name}")
            tryLaunchingInCar(device)
        }
    }

    /**
     * Determines if In Car Experience will be shown
     */
    private fun tryLaunchingInCar(device: HoundBtDevice) {
        val appContext = HoundApplication.graph.context
        // Nothing is launched before onboarding completes.
        if (!HoundApplication.graph.config.isWelcomeScreenDisplayed) {
            devLogCat.logD("User is connected to ${device.name} but has not yet completed onboarding")
            return
        }
        val isAppForeground = HoundApplication.graph2.applicationObserver.appForegrounded
        if (isAppForeground) {
            // When foregrounded, the LaunchInCar attribute decides instead of LaunchHoundApp.
            if (shouldAskUserAboutLaunchInCar(device) || userAskedToLaunchInCar(device = device)) {
                showInCarSheet(appContext!!, device)
            } else {
                devLogCat.logD("User did not ask to launch in car sheet for ${device.name}")
            }
        } else {
            // When backgrounded, the driving notification is used for asking; the sheet opens
            // directly only when the device has LaunchHoundApp enabled.
            if (shouldAskUserAboutLaunchInCar(device)) {
                showDrivingNotification(appContext!!, device.address)
            } else if (userAskedToLaunchHound(device = device)) {
                showInCarSheet(appContext!!, device)
            } else {
                devLogCat.logD("User did not ask to launch in car sheet for ${device.name}")
            }
        }
    }

    private fun showInCarSheet(appContext: Context, device: HoundBtDevice) {
        GlobalScope.launch {
            if (!goingToSettings) {
                if (experienceProvider != null) {
                    showInCarWithExperienceProvider(device)
                } else {
                    launchInCarExperienceIntent(appContext, device)
                }
            }
            // The flag is cleared whether or not a launch was skipped, so it suppresses at most
            // one In-Car launch.
            goingToSettings = false

        }
        // Runs in its own coroutine, so the trigger device may still be the old value while the
        // launch coroutine above checks goingToSettings.
        launchTriggerDeviceUpdate(device)
    }

    private suspend fun launchInCarExperienceIntent(appContext: Context, device: HoundBtDevice) =
            withContext(Dispatchers.Default) {
                devLogCat.logD("Launching In-Car DEEPLINK for $device")
                val intent = HoundDeeplink.Experience(
                        ExperienceType.IN_CAR,
                        "open",
                        device.address
                ).getIntent(appContext).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                appContext.startActivity(intent)
            }

    private suspend fun showInCarWithExperienceProvider(device: HoundBtDevice) =
            withContext(Dispatchers.Main) {
                devLogCat.logD("Launching In-Car using $experienceProvider for $device")
                experienceProvider?.run {
                    // Skips showing again when In-Car is already the visible experience, so a
                    // repeated connect does not restart it.
                    if (!isExperiencesShown || showingExperience !== ExperienceType.IN_CAR) {
                        showExperiences(ExperienceType.IN_CAR, device.address)
                    }
                }
            }

    /**
     * Runs the disconnect flow under [mutex] when the trigger device disconnects.
     */
    override fun onProfileDisconnected(device: HoundBtDevice) {
        GlobalScope.launch {
            mutex.withLock {
                // Disconnects of devices that did not trigger In-Car leave the current experience
                // alone.
                if (device.address == triggerDevice?.address) { // Only show message for device that showed the in car experience
                    startDisconnectFlow()
                } else {
                    devLogCat.logD("Disconnected device ${device.name} did not match trigger device: ${triggerDevice?.name}")
                }
            }
        }
    }

    /**
     * Runs on the main thread because hiding the experience and showing the dialog touch UI. The
     * trigger device is read before it is cleared so the opt-in check sees the device that
     * disconnected.
     */
    private suspend fun startDisconnectFlow() = withContext(Dispatchers.Main) {
        tryHidingInCar()
        triggerDevice?.let { device ->
            if (shouldAskUserAboutLaunchInCar(device)) {
                showUserOptInMessage(device)
            }
        }
        updateTriggerDevice(null)
        devLogCat.logD("trigger device is NULL after disconnect")
    }

    private fun tryHidingInCar() {
        devLogCat.logD("Hiding in car experience")
        if (experienceProvider?.showingExperience == ExperienceType.IN_CAR) {
            experienceProvider?.hideExperiences()
        }
    }

    /**
     * Displays the opt in dialog for launching In-Car when the provider's context is an [AppCompatActivity]
     */
    private fun showUserOptInMessage(device: HoundBtDevice) {
        // Only an AppCompatActivity has the support fragment manager the dialog needs; otherwise
        // no dialog is shown.
        val activity = experienceProvider?.getActivityContext() as? AppCompatActivity?
        if (activity != null) {
            devLogCat.logD("Displaying Opt In Dialog")
            val fragmentManager = activity.supportFragmentManager
            LaunchInCarDialogFragment.newInstance(device.address)
                    .show(fragmentManager, "In_Car_Dialog_Fragment")
        }
    }

}
