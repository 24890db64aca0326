/*
 * Shows the in-car widget list that InCarViewModel fetches, with a loading view and timed retries,
 * and a welcome panel that is spoken aloud once after a launch by a Bluetooth device. onCreateView
 * inflates the layout and decides whether the welcome panel starts visible. onViewCreated
 * subscribes to the view models, and onStart fetches widgets. A successful result builds the
 * adapter and hides the loading view. An error shows the loading view and starts retrying if the
 * fragment is resumed. The loading view's visibility doubles as the "still loading" flag that
 * onResume reads to restart retries.
 */
package com.landarix.android.two.experience.incar

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.databinding.LayoutExperienceInCarBinding
import com.landarix.android.two.bluetooth.incar.BtExperienceAutoLauncher
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.experience.Experience
import com.landarix.android.two.experience.RetryCallback
import com.landarix.android.two.experience.RetryDelegate
import com.landarix.android.two.experience.incar.log.InCarLoggerInfo
import com.landarix.android.two.experience.incar.model.ext.CarManifestExt
import com.landarix.android.two.logging.ProfileLogger
import com.landarix.android.two.playerx.extensions.spotifyMediaProvider
import com.landarix.android.two.playerx.spotify.auth.SpotifyUserLoginListener
import com.landarix.android.two.screen.home.CarouselPageChangeVm
import com.miderio.android.components.extensions.isAtLeastResumed
import com.miderio.android.components.model.ModelResponse
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show
import kotlinx.coroutines.Job
import java.util.Calendar

/**
 * Experience page with in car widgets and a one-time welcome for Bluetooth-triggered launches.
 */
class InCarExperience : Fragment(), Experience {

    lateinit var binding: LayoutExperienceInCarBinding

    /**
     * Overwritten by every triggerBtDeviceLd emission, including null, and compared with the
     * launcher's trigger device in shouldGreetUser.
     */
    override var triggerBtDeviceAddress: String? = null

    private val inCarViewModel by viewModels<InCarViewModel>()
    private val carouselPageChangeVm by activityViewModels<CarouselPageChangeVm>()

    /**
     * Holds the job returned by speakWelcomeMessage so hideWelcomeView can cancel the speech.
     */
    private var welcomeMsgJob: Job? = null

    /**
     * Null until the first successful fetch, so the ?. calls on it do nothing before then.
     */
    private var widgetRecyclerAdapter: InCarWidgetAdapter? = null
    /**
     * These dependencies are read from the application graph when the fragment is constructed, so
     * the graph must already exist at that point.
     */
    private val config = HoundApplication.getGraph().config
    private val pipManager = HoundApplication.getGraph2().pipManager
    private val btHound = HoundApplication.getGraph2().btHound
    private val ttsPlayer = HoundApplication.getGraph2().ttsPlayer
    private val carManifestProvider = HoundApplication.getGraph2().carManifestProvider
    private val spotifyMediaProvider = HoundApplication.getGraph2().houndPlayerX.spotifyMediaProvider
    /**
     * Recomputed on every read. Once greetUser sets isGreeted, this turns false for all later
     * checks in this fragment.
     */
    private val shouldShowWelcomeEducation get() = !config.isBtWelcomeEducationCompleted && !btHound.btExperienceLauncher.isGreeted

    // invalidate in car manifest cache & fetch latest after a Spotify login
    private val userLoginListener = SpotifyUserLoginListener({
        Log.i(LOG_TAG, "logged into Spotify; invalidate + fetch")
        carManifestProvider.invalidateCache()
        fetchWidgets()
    })

    // retries fetching in car widgets
    private val retryDelegate = RetryDelegate(object : RetryCallback {
        override fun onRetry() {
            fetchWidgets()
        }
    })

    override val isBeta: Boolean = true

    override val title: String get() {
        return context?.getString(R.string.experience_title_incar) ?: ""
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): FrameLayout {
        // binding is lateinit and is assigned only here. Every method that touches binding relies
        // on onCreateView having run first.
        binding = LayoutExperienceInCarBinding.inflate(inflater, container, false)
        initWelcomeEducation()
        return binding.root
    }

    private fun initWelcomeEducation() {
        val welcomeLayout = binding.welcomeLayout

        // alpha is reset to 1 because hideWelcomeView fades the panel to 0. Setting a null click
        // listener still makes the view clickable, so it takes taps that would otherwise reach the
        // widgets underneath.
        if (shouldShowWelcomeEducation) {
            val welcomeView = welcomeLayout.welcomeView
            welcomeView.alpha = 1f
            welcomeView.show()
            welcomeView.setOnClickListener(null)

            // This listener does not hide the panel itself. The panel is hidden only when
            // welcomeFinishedLd reports SUCCESS.
            welcomeLayout.dismissWelcome.setOnClickListener {
                // Stop the welcome speech and...
                inCarViewModel.stopSpeaking(ttsPlayer)
                // ...update flag in config so it won't display again.
                config.setBtWelcomeEducationComplete(true)
            }

        } else {
            // Passing true gives a 0 ms fade, so the panel disappears without a visible animation.
            hideWelcomeView(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initCarouselPageChangeVm()
        initInCarViewModel()
    }

    private fun initCarouselPageChangeVm() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added again with the next view.
        carouselPageChangeVm.triggerBtDeviceLd.observe(viewLifecycleOwner, { triggerDeviceAddress: String? ->
            // Keep the address of the device that opened the InCar sheet, if any, for greeting.
            triggerBtDeviceAddress = triggerDeviceAddress

            if (shouldGreetUser()) {
                greetUser()
            }
        })
    }

    private fun initInCarViewModel() {
        // Only SUCCESS and ERROR are acted on. Any other status, or SUCCESS with null data, leaves
        // the loading view as it is.
        inCarViewModel.widgetsLd.observe(viewLifecycleOwner, { modelResponseWrapper ->
            if (modelResponseWrapper == null) {
                return@observe
            }
            when (modelResponseWrapper.status) {
                ModelResponse.Status.SUCCESS -> {
                    modelResponseWrapper.data?.let {
                        // A new adapter is built on each success and replaces the previous one.
                        // Its ViewModelProvider is scoped to this fragment.
                        widgetRecyclerAdapter = InCarWidgetAdapter(ViewModelProvider(this), InCarLoggerInfo(it))
                        binding.widgetsRecycler.layoutManager =
                                InCarWidgetLayoutManager(binding.widgetsRecycler.context)
                        binding.widgetsRecycler.adapter = widgetRecyclerAdapter

                        onFetchWidgetsFinished(modelResponseWrapper)
                    }
                }
                ModelResponse.Status.ERROR -> {
                    onFetchWidgetsFailed()
                }
                else -> {
                }
            }
        })
        inCarViewModel.welcomeFinishedLd.observe(viewLifecycleOwner, { modelResponse ->
            if (modelResponse?.status == ModelResponse.Status.SUCCESS) {
                hideWelcomeView(false)
            }
        })
    }

    private fun onFetchWidgetsFinished(modelResponse: ModelResponse<CarManifestExt>) {
        Log.d(LOG_TAG, "onFetchWidgetsFinished: finished retrieving in car widgets.")

        // Hiding the loading view also clears the marker that onResume uses to decide whether to
        // retry.
        binding.loadingLayout.loadingView.gone()
        modelResponse.data?.let { carManifestExt ->
            widgetRecyclerAdapter?.submitList(carManifestExt.widgets)
        }
    }

    private fun onFetchWidgetsFailed() {
        // When the fragment is detached, context is null and the failure is ignored.
        context?.also {
            Log.w(LOG_TAG, "onFetchWidgetsFailed: failed to retrieve in car widgets.")

            binding.loadingLayout.loadingView.show()
            // If the fragment is not resumed, no retry starts here. The loading view stays
            // visible, so onResume starts the retry later.
            if (isAtLeastResumed()) retryDelegate.startRetry(it)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to the foreground triggers a new fetch.
        fetchWidgets()

        spotifyMediaProvider.houndSpotifyClient.addUserAuthLoginListener(userLoginListener)
    }

    override fun onStop() {
        super.onStop()
        // The Spotify login listener is registered only between onStart and onStop.
        spotifyMediaProvider.houndSpotifyClient.removeUserAuthLoginListener(userLoginListener)
    }

    private fun fetchWidgets() {
        context?.also {
            Log.i(LOG_TAG, "fetchWidgets: started retrieving in car widgets.")

            binding.loadingLayout.loadingView.show()
            // Any pending retry is cancelled before a new request goes out. If this request fails,
            // onFetchWidgetsFailed starts a fresh retry.
            retryDelegate.cancelRetry(it)

            inCarViewModel.fetchWidgets()
        }
    }

    override fun onResume() {
        super.onResume()
        // Log the InCar sheet display here, since onPageSelected is a no-op;
        // skip it while the PiP floating window is present.
        if (!pipManager.isInPipMode) {
            doPageSelectedLogging()
        }

        // retry fetching if widgets have not finished loading
        val isLoading = binding.loadingLayout.loadingView.visibility == View.VISIBLE
        context?.also {
            if (isLoading) retryDelegate.startRetry(it)
        }
    }

    override fun onPause() {
        super.onPause()

        // No retries run while the fragment is paused. onResume restarts them if loading has not
        // finished.
        context?.also { retryDelegate.cancelRetry(it) }
    }

    override fun onPageSelected() {
        // The display logging that would normally run here is done in onResume instead.
        devLogCat.logD("Experience.onPageSelected - noop for ViewPager2")
    }

    private fun doPageSelectedLogging() {
        devLogCat.logD("Performing page logging work")
        HoundApplication.getGraph().config
                .incrementNumInCarDisplays()
        ProfileLogger.increment(ProfileLogger.Attribute.NUM_IN_CAR_SHEET)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        // Calendar.MONTH counts from 0, so adding 1 turns a month index of 0 into 1. The numbers
        // are not zero-padded, so day 5 prints as "5". String.format uses the default locale.
        val currentDate = String.format("%d/%d/%d", calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH], calendar[Calendar.YEAR])
        ProfileLogger.setLog(ProfileLogger.Attribute.LAST_IN_CAR_USED_DATE, currentDate)
        // Skipped when no fetch has succeeded yet and no adapter exists.
        widgetRecyclerAdapter?.logDisplay()
    }

    private fun shouldGreetUser(): Boolean {
        // The checks run from cheapest to most specific, and each failing one returns false right
        // away.
        if (!shouldShowWelcomeEducation) return false

        val callerAddress = triggerBtDeviceAddress
        if (callerAddress == null) {
            devLogCat.logD("BT device did NOT trigger InCar sheet")
            return false
        }

        val recentDevice = btHound.btExperienceLauncher.triggerDevice
        if (recentDevice == null) {
            devLogCat.logD("No trigger device found")
            return false
        }

        return if (btHound.btExperienceLauncher.isGreeted) {
            devLogCat.logD("Already welcomed this device")
            false
        } else if (callerAddress != recentDevice.address) {
            Log.e(LOG_TAG, "Device that launched InCar sheet doesn't match current device")
            false
        } else if (BtExperienceAutoLauncher.shouldAskUserAboutLaunchInCar(recentDevice)) {
            devLogCat.logD("Met conditions to welcome")
            true
        } else {
            false
        }.also {
            Log.i(LOG_TAG, "Should greet to In Car = $it")
        }
    }

    private fun greetUser() {
        devLogCat.logD("SPEAK welcome view")

        // The welcome title and the spoken message are joined with ". " into a single utterance.
        val startMsg = getString(R.string.experience_in_car_welcome_title) +
                ". " +
                getString(R.string.experience_in_car_welcome_spoken_message)

        welcomeMsgJob = inCarViewModel.speakWelcomeMessage(startMsg, ttsPlayer)
        // isGreeted is set as soon as speech starts, not when it ends. Later trigger emissions
        // therefore do not greet again, even if the speech is cut short.
        btHound.btExperienceLauncher.isGreeted = true
    }

    private fun hideWelcomeView(immediately: Boolean) {
        devLogCat.logD("HIDE welcome view")

        // A normal dismissal fades out over 500 ms, and an immediate one uses 0 ms.
        val animationDuration = if (immediately) 0L else DISMISS_DURATION_MS

        with(binding.welcomeLayout) {
            welcomeView.animate()
                .alpha(0f)
                .setDuration(animationDuration)
                .setInterpolator(AccelerateInterpolator())
                .withEndAction {
                    // The view is set to gone only after the fade ends, so it keeps blocking taps
                    // until the fade has finished.
                    welcomeView.gone()
                }.start()
        }

        // Ensure welcome TTS is stopped
        welcomeMsgJob?.cancel()
        // The job is cleared so that a later hide does not cancel it a second time.
        welcomeMsgJob = null
    }

    companion object {
        private val LOG_TAG = InCarExperience::class.java.simpleName
        private val devLogCat = DevLogCat(LOG_TAG)

        const val WELCOME_MESSAGE_DELAY_MS = 500L
        const val WELCOME_DISMISS_DELAY_MS = 7L * 1000L
        private const val DISMISS_DURATION_MS = 500L

        fun newInstance(): InCarExperience {
            return InCarExperience()
        }
    }
}
