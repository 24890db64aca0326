/*
 * Hosts a horizontal ViewPager2 carousel of tabs together with a bottom sheet layer and a bottom
 * bar with text search, and wires all three to shared, activity-scoped view models. onCreateView
 * inflates the binding, builds the SheetLayerController and sets up the pager. onViewCreated
 * subscribes to alert, search, sheet-layer and in-car events, all of which expect layerController
 * to exist already. Search-host registration is tied to start and stop, and a fresh deeplink
 * observer is created on each start. The sheet callbacks share the mutable ghostModeCancellation
 * job and the one-shot ignoreCancelModeOnNextDismissal flag to decide whether leaving the
 * conversation layer cancels its mode in the background.
 */
package com.landarix.android.two.screen.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.databinding.TwoCarouselTopBarBinding
import com.landarix.android.databinding.TwoFragmentCarouselBinding
import com.landarix.android.logger.Logger
import com.landarix.android.two.ApplicationObserver
import com.landarix.android.two.BackNavigationController
import com.landarix.android.two.activity.LaunchOptions
import com.landarix.android.two.alert.AlertType
import com.landarix.android.two.alert.AlertViewModel
import com.landarix.android.two.alert.interactor.AlertInteractor
import com.landarix.android.two.alert.interactor.NetworkAlertHelper
import com.landarix.android.two.alert.repo.AlertRepo
import com.landarix.android.two.alert.repo.AvailabilityChange
import com.landarix.android.two.autocomplete.AutoCompleteFragment
import com.landarix.android.two.autocomplete.tips.AutoCompleteTipsFragment
import com.landarix.android.two.autocomplete.tips.AutoCompleteTipsViewModel
import com.landarix.android.two.bluetooth.BtHound
import com.landarix.android.two.bluetooth.incar.BtExperienceAutoLauncher
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.deeplink.DeeplinkProducerVm
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.experience.ExperienceType
import com.landarix.android.two.experience.incar.education.InCarSetupDialog
import com.landarix.android.two.extensions.tap
import com.landarix.android.two.permission.PermissionFragment
import com.landarix.android.two.screen.home.deeplink.CarouselDeeplinkObserver
import com.landarix.android.two.screen.settings.util.SettingsUtil
import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.searchui.fragment.TwoSearchFragment
import com.landarix.android.two.unilayer.SheetLayer
import com.landarix.android.two.unilayer.SheetLayerCallback
import com.landarix.android.two.unilayer.SheetLayerController
import com.landarix.android.two.unilayer.SheetLayerType
import com.landarix.android.two.unilayer.SheetLayerVm
import com.landarix.android.two.util.StatusBarUtil
import com.landarix.android.two.util.isDarkMode
import com.miderio.android.components.extensions.isAtLeastResumed
import com.miderio.dogpark.treats.extensions.isWithinBounds
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

class CarouselFragment : PermissionFragment(), BackNavigationController {

    /**
     * Read when the fragment is constructed, so the application graph must already exist before
     * any CarouselFragment is instantiated.
     */
    private val graph2 = HoundApplication.getGraph2()

    /**
     * These three are lazy, so the repos and the Bluetooth launcher are only resolved on first
     * use; btExperienceAutoLauncher in turn forces btHound.
     */
    private val alertRepo: AlertRepo by lazy { graph2.alertRepo }
    private val btHound: BtHound by lazy { graph2.btHound }
    private val btExperienceAutoLauncher: BtExperienceAutoLauncher
            by lazy { btHound.btExperienceLauncher }

    private val omniSearchCallback: OmniSearchCallback = graph2.omniSearchCallback
    private val convoDirector: ConvoDirector = graph2.convoDirector
    internal val convoRenderer: ConvoRenderer = graph2.convoRenderer
    private val applicationObserver: ApplicationObserver = graph2.applicationObserver

    private lateinit var binding: TwoFragmentCarouselBinding
    /**
     * activityViewModels instances are shared with other fragments of the same activity, while
     * alertVm below is scoped to this fragment alone.
     */
    internal val carouselPageChangeVm: CarouselPageChangeVm by activityViewModels()
    private val sheetLayerVm: SheetLayerVm by activityViewModels()
    internal val searchObserverVm: CarouselSearchObserverVm by activityViewModels()
    private val autoCompleteViewModel: AutoCompleteTipsViewModel by activityViewModels()
    private val deeplinkProducerVm: DeeplinkProducerVm by activityViewModels()
    private val alertVm: AlertViewModel by viewModels()

    /**
     * When an experience asks for a tab, the triggering Bluetooth address is stored on the shared
     * page-change VM before the pager moves to the tab's index; it reads binding, so it may only
     * fire after onCreateView.
     */
    internal val experienceController = CarouselExperienceController { tabType, triggerBtAddress ->
        carouselPageChangeVm.inCarTabTriggerBtAddress = triggerBtAddress
        val position = CarouselAdapter.indexOf(tabType)
        binding.carouselPager.setCurrentItem(position)
    }

    /**
     * Lazy because parentFragmentManager throws IllegalStateException until the fragment is
     * attached; onAttach is its first use.
     */
    private val pageController: CarouselNavController by lazy {
        CarouselNavController(sheetLayerVm, parentFragmentManager)
    }

    private lateinit var carouselBottomBarObserver: CarouselBottomBarObserver
    private var deeplinkObserver: CarouselDeeplinkObserver? = null
    /**
     * Job of a background mode cancellation started when the sheet is dismissed; kept so that
     * reopening the conversation layer can abort it.
     */
    private var ghostModeCancellation: Job? = null
    /**
     * One-shot flag: when set, the next dismissal skips the background mode cancellation, and
     * onLayerDismissed clears it every time.
     */
    internal var ignoreCancelModeOnNextDismissal = false
    internal lateinit var layerController: SheetLayerController
    private val alertInteractor: AlertInteractor by lazy { AlertInteractor() }

    private val sessionListener: CarouselSessionListener by lazy {
        CarouselSessionListener(this)
    }

    /**
     * Looked up on every access, so it yields null whenever no fragment with that id is registered
     * in the parent manager at that moment.
     */
    internal val twoSearchFragment: TwoSearchFragment?
        get() = parentFragmentManager.findFragmentById(R.id.two_search_fragment) as TwoSearchFragment?

    internal val topBarModel: TopBarModel
        get() {
            // A new model is built on each read from the pager's current page; its click handler
            // treats -1 as settings, scrolls smoothly to any index inside the tab list, and
            // ignores everything else, e.g. with three tabs index 5 does nothing.
            val currentIndex = binding.carouselPager.currentItem
            return TopBarModel(currentIndex) { carouselItemPosition, activity: Context ->
                when {
                    // -1 stands for the settings entry
                    carouselItemPosition == -1 -> {
                        Logger.HoundEventGroup.UiElement.navSettings.tap()
                        SettingsUtil.launchSettings(activity)
                    }
                    CarouselAdapter.tabs.isWithinBounds(carouselItemPosition) -> {
                        binding.carouselPager.setCurrentItem(carouselItemPosition, true)
                    }
                }
            }
        }

    /**
     * Binds to child 0 of toolbarHub, which is where setupCarouselPager inserts the default
     * toolbar view.
     */
    internal val topToolbarBinding: TwoCarouselTopBarBinding
        get() = TwoCarouselTopBarBinding.bind(binding.toolbarHub.getChildAt(0))

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Assigning here is the first read of the lazy pageController, which happens after
        // super.onAttach so parentFragmentManager is available.
        convoRenderer.navControls = pageController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached here and detached in onDestroy, so the session listener spans the whole
        // fragment lifetime rather than the view's.
        applicationObserver.attachSessionListener(sessionListener)
        lifecycle.addObserver(searchObserverVm.speechObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated first because initBottomBar and setupCarouselPager both read binding;
        // initBottomBar also assigns layerController, which onViewCreated and onStart use.
        binding = TwoFragmentCarouselBinding.inflate(inflater, container, false)
        initBottomBar()
        requireActivity().setupCarouselPager()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AutoCompleteTipsFragment
            .lazyAttach(this,
                R.id.auto_complete_fragment_container,
                AutoCompleteFragment.Position.Bottom)

        // Each init step subscribes with viewLifecycleOwner, so these observers are dropped
        // automatically when the view is destroyed.
        initAlertVm()
        initSearchObserverVm()
        initSheetLayerVm()
        initBtInCarExperience()
    }

    private fun initBottomBar() {
        // BottomSheetBehavior.from throws IllegalArgumentException unless the container's layout
        // params carry a BottomSheetBehavior inside a CoordinatorLayout.
        val behavior = BottomSheetBehavior.from(binding.unilayerContainer)
        layerController = SheetLayerController(
            behavior = behavior,
            containerId = R.id.unilayer_container,
            fragmentManager = childFragmentManager,
            callback = object : SheetLayerCallback {
                // Restores the carousel state when the sheet goes away: status bar colour,
                // page-change flag, search host and hints, then logs the page that is visible
                // again.
                override fun onLayerDismissed() {
                    Companion.toggleStatusBarColor(activity, false)
                    carouselPageChangeVm.sheetLayerShown = false
                    omniSearchCallback.registerSearchHost(searchObserverVm)
                    searchObserverVm.clearSearchHints()

                    // Only a conversation still in a mode is cancelled, and only when the flag was
                    // not set; the returned job is kept so onLayerToBeShown can abort it.
                    if (!ignoreCancelModeOnNextDismissal && convoRenderer.convoSnapshot.isCurrentlyInMode) {
                        ghostModeCancellation = searchObserverVm.cancelModeInBackground(
                            convoDirector = convoDirector,
                            convoRenderer = convoRenderer
                        )
                    }
                    ignoreCancelModeOnNextDismissal = false
                    searchObserverVm.setIsSheetLayerShowing(false)
                    CarouselAdapter.logPageFlow(binding.carouselPager.currentItem, requireContext())
                }

                override fun onLayerToBeShown(unilayer: SheetLayer) {
                    // Uses the companion helper, the same call that onLayerDismissed makes with
                    // false.
                    toggleStatusBarColor(activity, true)
                    carouselPageChangeVm.sheetLayerShown = true

                    // abort recent request to exit convo if available
                    if (unilayer.type === SheetLayerType.Convo) {
                        // A still-running cancellation is cancelled and forgotten, so returning to
                        // the conversation keeps its mode instead of ending it.
                        if (ghostModeCancellation?.isActive == true) {
                            val cancelReason = "abort scheduled mode cancellation coz user returned to convo"
                            devLogCat.logD(cancelReason)
                            ghostModeCancellation?.cancel(CancellationException(cancelReason))
                            ghostModeCancellation = null
                        }
                    }
                    // Every layer type except Detail re-registers this fragment's search VM as the
                    // search host.
                    if (unilayer.type !== SheetLayerType.Detail) {
                        omniSearchCallback.registerSearchHost(searchObserverVm)
                    }
                    searchObserverVm.setIsSheetLayerShowing(true)
                }
            }
        )
        // Syncs the VM with the controller's initial state, since no callback has fired yet.
        searchObserverVm.setIsSheetLayerShowing(layerController.isSheetLayerShowing())

        binding.carouselBottomBar.apply {
            setChatToggleClickListener(layerController.clickListener)
            // twoSearchFragment is read once here, so the listener gets whatever fragment is
            // registered at this moment, possibly null.
            val textSearchObserver = CarouselTextSearchUiListener(
                textSearchUi = this,
                autoCompleteViewModel = autoCompleteViewModel,
                twoSearchFragment = twoSearchFragment
            )
            carouselBottomBarObserver =
                CarouselBottomBarObserver(textSearchListener = textSearchObserver)
            // Observes the fragment lifecycle, not the view's, and is removed explicitly in
            // onDestroy.
            lifecycle.addObserver(carouselBottomBarObserver)
            // The safe call means no observer is registered when the LiveData is null.
            autoCompleteViewModel.autoCompleteStateLd
                ?.observe(viewLifecycleOwner, textSearchObserver.getAutoCompleteStateObserver())
        }
    }

    private fun FragmentActivity.setupCarouselPager() {
        val tabsAdapter = CarouselAdapter(this)
        // This model only feeds the page-change callback, so its click handler is a no-op.
        val tabTitlesMediator = TopBarModel(tabsStartingIndex) { _, _ -> }
        val defaultToolbarContents = inflateToolbar()
        // Inserted at index 0 so topToolbarBinding can find it as the first child.
        binding.toolbarHub.addView(defaultToolbarContents.root, 0)
        binding.carouselPager.apply {
            adapter = tabsAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Keeps one page on each side of the visible page alive.
            offscreenPageLimit = 1
            registerOnPageChangeCallback(
                CarouselPageChangeCallback(
                    fragment = this@CarouselFragment,
                    binding = binding,
                    pager = binding.carouselPager,
                    toolbarBinding = defaultToolbarContents,
                    model = tabTitlesMediator
                )
            )
        }
        binding.dotsIndicator.setViewPager2(binding.carouselPager)
        // Jumps to the middle tab without animation so the carousel opens there.
        binding.carouselPager.setCurrentItem(tabsStartingIndex, false)
    }

    private val tabsStartingIndex: Int
        get() = CarouselAdapter.tabs.size / 2

    internal fun refreshViewPagerIndicator() {
        try {
            // With no adapter the count is 0 and the loop does nothing; any exception while
            // recolouring is logged rather than thrown.
            val pageCount = binding.carouselPager.adapter?.itemCount ?: 0
            (0 until pageCount).forEach {
                binding.dotsIndicator.refreshDotColor(it)
            }
        } catch (ex: Exception) {
            devLogCat.logE("Failed to refresh pager indicator: ", ex)
        }
    }

    internal fun inflateToolbar(): TwoCarouselTopBarBinding {
        // attachToRoot is false, so the caller decides where the view is added.
        return TwoCarouselTopBarBinding
            .inflate(LayoutInflater.from(activity), binding.toolbarHub, false)
    }

    private fun initSearchObserverVm() {
        with(searchObserverVm) {
            prepopulatedSearchLe.observe(viewLifecycleOwner) { prepopulatedSearch ->
                binding.carouselBottomBar.showTextSearch(
                    prepopulatedSearch.query,
                    prepopulatedSearch.enableAutoComplete
                )
            }
            // Only a true value opens the conversation layer; false is ignored.
            goToChatLe.observe(viewLifecycleOwner) { shouldShowSheetLayer ->
                if (shouldShowSheetLayer) {
                    layerController.showLayer(SheetLayer(SheetLayerType.Convo))
                }
            }
            permissionsRequestedLe.observe(viewLifecycleOwner) { permissions ->
                requestPermissionsVm(*permissions.toTypedArray())
            }
        }
    }

    private fun initAlertVm() {
        with(alertVm) {
            toastAlertLd.observe(viewLifecycleOwner) { toastAlertDef ->
                toastAlertDef?.apply {
                    alertInteractor.showToast(toastAlert, shortLength, context)
                }
            }
            bannerAlertLd.observe(viewLifecycleOwner) { bannerAlert ->
                if (isAtLeastResumed()) {
                    if (bannerAlert?.alertType === AlertType.ALERT_NETWORK_ERROR) {
                        alertInteractor.showBanner(bannerAlert, binding.bannerContainer)
                    }
                }
            }
            bannerDismissalLd.observe(viewLifecycleOwner) { (alert, reason) ->
                alertInteractor.onBannerDismissed(alert, reason, binding.bannerContainer)
            }
            // Available removes the network banner; any other change shows the no-network banner
            // with the change's name as its details.
            networkChangeLd.observe(viewLifecycleOwner) { availabilityChange ->
                if (availabilityChange === AvailabilityChange.Available) {
                    alertInteractor.dismissNetworkBanner(binding.bannerContainer)
                } else {
                    displayNoNetworkBanner(alertRepo, errorDetails = availabilityChange.name)
                }
            }
        }
    }

    private fun initSheetLayerVm() {
        // A null layer hides all layers; any other value is shown through the controller.
        sheetLayerVm.activeSheetLayerLd.observe(viewLifecycleOwner) { sheetLayer ->
            if (sheetLayer == null) layerController.hideLayers() else layerController.showLayer(sheetLayer)
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregisterSearchHost in onStop, so the search VM is the host only while the
        // fragment is started.
        omniSearchCallback.registerSearchHost(searchObserverVm)
        // onStart can run more than once, so the previous deeplink observer is removed before a
        // new one is added. onDestroy removes the last one from the lifecycle.
        deeplinkObserver?.also {
            lifecycle.removeObserver(it)
            deeplinkProducerVm.availableDeeplinksLd.removeObserver(it.observer)
        }
        deeplinkObserver = CarouselDeeplinkObserver(
            searchHost = searchObserverVm,
            carouselPager = binding.carouselPager,
            experienceController = experienceController,
            sheetLayerController = layerController
        ).also {
            lifecycle.addObserver(it)
            // The LiveData observer is tied to viewLifecycleOwner, so it also goes away with the
            // view.
            deeplinkProducerVm.availableDeeplinksLd.observe(viewLifecycleOwner, it.observer)
        }
    }

    override fun onResume() {
        super.onResume()
        // Hands the bottom bar to the search fragment while resumed; onPause passes null to undo
        // it.
        twoSearchFragment?.setTextSearchUiController(binding.carouselBottomBar)
        if (!layerController.isSheetLayerShowing()) {
            CarouselAdapter.logPageFlow(
                binding.carouselPager.currentItem, requireContext()
            )
        }
        // Forwards resume to the visible page fragment, found by the tag "f" plus the current
        // index.
        currentFragment?.onResume()
        // Checked on every resume, so the banner reappears if the network dropped while the
        // fragment was paused.
        if (!NetworkAlertHelper.isNetworkAvailable()) {
            displayNoNetworkBanner(alertRepo)
        }
        // by default open the sheet layer onto the main screen
        pageController.goToChat()
    }

    private val currentFragment: Fragment?
        get() = parentFragmentManager.findFragmentByTag("f${binding.carouselPager.currentItem}")

    private fun initBtInCarExperience() {
        // The controller is handed over before the trigger device is checked, so the launcher can
        // drive tab changes later too.
        btExperienceAutoLauncher.setController(experienceController)
        val triggerDevice = btExperienceAutoLauncher.triggerDevice
        // Either the setup dialog is shown or, when a trigger device exists, the in-car experience
        // opens with its address; a null device with no dialog does nothing.
        if (InCarSetupDialog.shouldDisplayDialog(triggerDevice)) {
            InCarSetupDialog.show(childFragmentManager)
        } else {
            triggerDevice?.let { device ->
                experienceController.showExperiences(ExperienceType.IN_CAR, device.address)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        twoSearchFragment?.setTextSearchUiController(null)
        // Mirrors onResume by forwarding pause to the visible page fragment.
        currentFragment?.onPause()
    }

    override fun onStop() {
        super.onStop()
        omniSearchCallback.unregisterSearchHost(searchObserverVm)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the fragment-lifecycle observers added in onCreate, initBottomBar and onStart;
        // lateinit carouselBottomBarObserver is set in onCreateView, so a view must have been
        // created.
        with(lifecycle) {
            removeObserver(carouselBottomBarObserver)
            deeplinkObserver?.also { removeObserver(it) }
            removeObserver(searchObserverVm.speechObserver)
        }
        applicationObserver.detachSessionListener(sessionListener)
    }

    override fun handleBackAction(): Boolean {
        return when {
            // Back closes the text search first and always consumes it; otherwise an open sheet
            // decides through its own onBackPressed, and false lets the caller handle back.
            binding.carouselBottomBar.isTextSearchShowing -> {
                binding.carouselBottomBar.hideTextSearch(false, false)
                true
            }
            layerController.isSheetLayerShowing() -> {
                layerController.onBackPressed()
            }
            else -> false
        }
    }

    override fun onCreateAnimation(
        transit: Int,
        enter: Boolean,
        nextAnim: Int
    ): Animation? {
        // When the superclass gives no animation, the nextAnim resource is loaded; 0 means no
        // resource, so the result stays null.
        var animation = super.onCreateAnimation(transit, enter, nextAnim)
        if (animation == null && nextAnim != 0) {
            animation = AnimationUtils.loadAnimation(activity, nextAnim)
        }
        // The listener is attached to both enter and exit animations and is told which one this
        // is.
        animation?.setAnimationListener(CarouselAnimationListener(enter, this@CarouselFragment))
        return animation
    }

    companion object {
        private val LOG_TAG = CarouselFragment::class.java.simpleName
        internal val devLogCat = DevLogCat(LOG_TAG)

        private const val CROSS_FADE_DURATION_MS = 200L

        /**
         * The launch options are written into the arguments bundle, so they are restored with the
         * fragment.
         */
        fun newInstance(launchOptions: LaunchOptions): CarouselFragment {
            val args = Bundle().apply {
                launchOptions.saveToBundle(this)
            }
            return CarouselFragment().apply {
                arguments = args
            }
        }

        /**
         * errorDetails defaults to null, as in the onResume check; network changes pass the
         * change's name.
         */
        fun displayNoNetworkBanner(alertRepo: AlertRepo, errorDetails: String? = null) {
            val noConnectionBanner = NetworkAlertHelper.buildNoConnectionBanner(errorDetails)
            alertRepo.display(noConnectionBanner!!)
        }

        /**
         * Does nothing for a null activity, in dark mode, or without a window; otherwise the
         * overlaid colour is used while a sheet is shown, and the last argument is the inverse of
         * willShowSheetLayer.
         */
        fun toggleStatusBarColor(activity: FragmentActivity?, willShowSheetLayer: Boolean) {
            activity ?: return
            if (activity.isDarkMode) return
            val window = activity.window ?: return
            StatusBarUtil.tintStatusBar(activity,
                    window,
                    R.style.TwoTheme,
                    if (willShowSheetLayer) R.color.status_bar_overlaid_bg else R.color.status_bar_bg_hound_activity,
                    !willShowSheetLayer)
        }
    }
}
