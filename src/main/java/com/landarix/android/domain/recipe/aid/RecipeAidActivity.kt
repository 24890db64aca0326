/*
 * Shows a recipe aid screen for one stored conversation result, named by a NuggetIdentity carried
 * in the launching intent. onCreate asks RecipeAidViewModel to fetch that result. Each result it
 * emits hides the search panel and goes to onConvoSdkResultAvailable, which finishes the activity,
 * processes the result and rebinds RecipeAidFragment, or reports an error. AlertViewModel streams
 * drive banners and toasts in bannerContainer through SearchAlertInteractor. The search host is
 * registered from onStart to onStop. The screen is kept on for a window that a Timer ends, and
 * each start or successful result restarts that window.
 */
package com.landarix.android.domain.recipe.aid

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.databinding.ActivityRecipeAidBinding
import com.landarix.android.two.activity.AbsDarkModeActivity
import com.landarix.android.two.alert.AlertViewModel
import com.landarix.android.two.alert.interactor.SearchAlertInteractor
import com.landarix.android.two.alert.repo.AlertRepo
import com.landarix.android.two.alert.repo.AvailabilityChange
import com.landarix.android.two.convo.viewmodel.ConvoSdkResult
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.permission.PermissionViewModel
import com.landarix.android.two.resolver.AlertResolver
import com.landarix.android.two.resolver.ConvoAnnexerResolver
import com.landarix.android.two.resolver.ConvoResponseResolver
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.host.SimpleSearchHost
import com.landarix.android.two.search.plan.showHoundifySearchStartError
import com.landarix.android.two.search.processor.ResultProcessor
import com.landarix.android.two.searchui.SearchPanelListener
import com.landarix.android.two.searchui.fragment.TwoSearchFragment
import com.landarix.android.two.tts.TtsPlayer
import com.landarix.android.vertical.common.parcel.HoundParcels
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class RecipeAidActivity : AbsDarkModeActivity(), SearchPanelListener {

    companion object {

        private val TAG = RecipeAidActivity::class.java.simpleName
        private val devLogCat = DevLogCat(TAG)

        /**
         * 30 minutes, so 1,800,000 ms before the keep-screen-on flag is cleared.
         */
        private val KEEP_SCREEN_ON_DURATION_MILLIS = TimeUnit.MINUTES.toMillis(30)
        private val KEEP_SCREEN_ON_TIMER_NAME = TAG + ":KEEP_SCREEN_ON_TIMER"

        private const val EXTRA_NUGGET_IDENTITY = "EXTRA_NUGGET_IDENTITY"

        /**
         * The identity is wrapped with HoundParcels so the currentIdentity getter can unwrap it
         * from the same extra.
         */
        fun newIntent(context: Context, nuggetIdentity: NuggetIdentity): Intent {
            val intent = Intent(context, RecipeAidActivity::class.java)
            intent.putExtra(EXTRA_NUGGET_IDENTITY, HoundParcels.wrap(nuggetIdentity))
            return intent
        }
    }

    private val searchHost = SimpleSearchHost()

    /**
     * Backed by the activity's intent rather than a field, so the setter overwrites the extra and
     * every later read sees the newest identity.
     */
    private var currentIdentity: NuggetIdentity
        get() = HoundParcels.unwrap(intent.getParcelableExtra<android.os.Parcelable>(EXTRA_NUGGET_IDENTITY))
        set(value) {
            intent.putExtra(EXTRA_NUGGET_IDENTITY, HoundParcels.wrap(value))
        }

    lateinit var searchOverlay: View
    private lateinit var bannerContainer: ViewGroup

    private lateinit var recipeAidFragment: RecipeAidFragment
    private lateinit var searchFragment: TwoSearchFragment

    private lateinit var viewModel: RecipeAidViewModel

    /**
     * Lazy because alertRepo is declared below and is not yet initialized while earlier property
     * initializers run. The first access comes from a Success result, after construction has
     * finished.
     */
    private val processor by lazy {
        val identityIssuer = RecipeAidIdentityIssuer()
        val responseResolver = ConvoResponseResolver.get()
        val alertResolver = AlertResolver.get()

        ResultProcessor(
                identityIssuer,
                responseResolver,
                null,
                alertResolver,
                alertRepo,
                ConvoAnnexerResolver.get(),
                null)
    }

    private val alertRepo: AlertRepo = HoundApplication.graph2.alertRepo
    private val alertInteractor = SearchAlertInteractor()
    /**
     * Non-null only while a keep-screen-on timer is pending; cancelScreenOn resets it to null.
     */
    private var cancelScreenOnTimer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityRecipeAidBinding.inflate(layoutInflater)
        setContentView(binding.root)

        searchOverlay = binding.searchOverlay
        bannerContainer = binding.bannerContainer

        searchOverlay.setOnClickListener {
            onSearchOverlayClicked()
        }

        binding.minimizeButton.setOnClickListener {
            onMinimizeClicked()
        }

        binding.searchView.setOnClickListener {
            onSearchViewClicked()
        }

        val fragmentManager = supportFragmentManager
        // These casts throw if the layout lacks either fragment id or holds a different fragment
        // type there.
        recipeAidFragment = fragmentManager.findFragmentById(R.id.recipe_aid_fragment) as RecipeAidFragment
        searchFragment = fragmentManager.findFragmentById(R.id.search_fragment) as TwoSearchFragment

        // Paired with removeObserver in onDestroy.
        lifecycle.addObserver(alertInteractor)

        viewModel = ViewModelProvider(this).get(RecipeAidViewModel::class.java)
        // Bound to this activity's lifecycle, so results are delivered only while it is at least
        // started.
        viewModel.searchResultLd.observe(this) { result ->
            searchFragment.forceHidePanel()
            onConvoSdkResultAvailable(result)
        }

        searchHost.callback = viewModel

        val graph = HoundApplication.graph2
        // Fetches by the uuid of whatever identity the intent currently holds.
        viewModel.fetchResult(graph.convoDirector, currentIdentity.uuid)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        val alertViewModel = AlertViewModel.get(this)
        alertViewModel.bannerAlertLd.observe(this) { bannerAlert ->
            if (bannerAlert != null) {
                alertInteractor.showBanner(bannerAlert, bannerContainer)
            }
        }

        alertViewModel.toastAlertLd.observe(this) { def ->
            def?.apply {
                alertInteractor.showToast(toastAlert, shortLength, this@RecipeAidActivity)
            }
        }

        alertViewModel.bannerDismissalLd.observe(this) { def ->
            val (bannerAlert, dismissalType) = def
            alertInteractor.onBannerDismissed(bannerAlert, dismissalType, bannerContainer)
        }

        alertViewModel.networkChangeLd.observe(this) { change ->
            if (change == AvailabilityChange.Available) {
                alertInteractor.dismissNetworkBanner(bannerContainer)
            }
        }

        // If either the view model or its LiveData is null, no permission observer is attached.
        PermissionViewModel.get(this)?.apply {
            permissionChangeEventLd?.observe(this@RecipeAidActivity) {
                alertInteractor.dismissBannersOnPermissionChange(bannerContainer, searchHost)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(alertInteractor)
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts only while visible, matching unregisterAsHost in onStop.
        searchHost.registerAsHost()

        // Each return to the foreground restarts the full 30-minute keep-on window.
        applyScreenOn()

        // Set on every start, so the caller gets RESULT_OK with this action however the activity
        // later finishes.
        setResult(Activity.RESULT_OK, Intent("action_load_latest_history"))
    }

    override fun onResume() {
        super.onResume()
        alertInteractor.dismissBannersOnResumed(bannerContainer, searchHost)
    }

    override fun onStop() {
        super.onStop()
        searchHost.unregisterAsHost()

        cancelScreenOn()
    }

    override fun onAbortPressed() {
        searchFragment.abortSearch()
        searchFragment.forceHidePanel()
    }

    override fun onSearchPanelVisibilityChanged(visible: Boolean) {
        if (visible) {
            // Alpha is reset to 0 first. Visibility turns VISIBLE only once the fade actually
            // starts, after the 100 ms delay, so the fade-in finishes 400 ms after the call.
            searchOverlay.alpha = 0f
            searchOverlay.animate()
                    .alpha(1f)
                    .setStartDelay(100)
                    .setDuration(300)
                    .setInterpolator(AccelerateInterpolator())
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            super.onAnimationStart(animation)
                            searchOverlay.visibility = View.VISIBLE
                        }
                    })
                    .start()
        }
        else {
            // The fade starts from the current alpha, and the view becomes GONE only at the end,
            // so the fade-out stays visible.
            searchOverlay.animate()
                    .alpha(0f)
                    .setDuration(300)
                    .setInterpolator(AccelerateInterpolator())
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            searchOverlay.visibility = View.GONE
                        }
                    })
                    .start()
        }
    }

    private fun onConvoSdkResultAvailable(sdkResult: ConvoSdkResult) {
        when (sdkResult) {
            is ConvoSdkResult.ExitToChat -> finish()

            is ConvoSdkResult.Success -> {
                val hResult = sdkResult.houndifyResult
                val timestamp = sdkResult.processingTimestamp

                // Replaces the stored identity with the result's uuid, a 0, and the processing
                // timestamp. The model lookup below reads this new identity.
                currentIdentity = NuggetIdentity(hResult.uuid, 0, timestamp)

                viewModel.houndifyResult = hResult

                // launch returns at once, so the fragment rebind below does not wait for
                // processing. The coroutine is cancelled if the activity is destroyed.
                lifecycleScope.launch {
                    // Only Live results get the live path with the query timestamp; every other
                    // kind is processed as historical.
                    when (sdkResult.searchKind) {
                        SearchItemKind.Live ->
                            processor.processAsLive(
                                    this@RecipeAidActivity,
                                    hResult, timestamp,
                                    sdkResult.queryTimestamp,
                                    null)

                        else ->
                            processor.processAsHistorical(hResult, timestamp)
                    }
                }

                // Reads back the result stored just above. The fragment is rebound only when a
                // recipe aid model can be built for the new identity.
                viewModel.houndifyResult?.let { houndifyResult ->
                    houndifyResult.getRecipeAidModel(currentIdentity)?.let { recipeAidModel ->
                        recipeAidFragment.rebind(recipeAidModel)
                    }
                }

                // A successful result restarts the keep-on window from zero.
                applyScreenOn()
            }

            is ConvoSdkResult.Error ->
                showHoundifySearchStartError(sdkResult.planErrorCode, null, alertRepo)
            else -> {}
        }
    }

    private fun applyScreenOn() {
        // Cancels the previous timer first, so an older task cannot clear the flag early and only
        // one timer exists at a time.
        cancelScreenOn()

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        devLogCat.logD("applyScreenOn: screen on flag applied.")

        // Timer runs its task on its own background thread, so the window change is posted back to
        // the UI thread.
        val timer = Timer(KEEP_SCREEN_ON_TIMER_NAME)
        timer.schedule(object : TimerTask() {
            override fun run() {
                devLogCat.logD("cancelScreenOnTimerTask: timer elapsed; disabling screen on.")
                runOnUiThread {
                    cancelScreenOn()
                }
            }
        }, KEEP_SCREEN_ON_DURATION_MILLIS)

        devLogCat.logD("applyScreenOn: started cancel timer.")
        cancelScreenOnTimer = timer
    }

    private fun cancelScreenOn() {
        // cancel discards the scheduled task and stops the timer thread, and purge drops cancelled
        // tasks from its queue.
        cancelScreenOnTimer?.apply {
            cancel()
            purge()
            devLogCat.logD("cancelScreenOn: stopped cancel timer.")
        }
        cancelScreenOnTimer = null

        // Once the flag is cleared, the screen can time out under normal system settings.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        devLogCat.logD("cancelScreenOn: screen on flag removed.")
    }

    // ------------------------------------------------
    // Click Callbacks
    // ------------------------------------------------

    private fun onSearchViewClicked() {
        // Any speech still playing is stopped before voice search begins.
        val tP = TtsPlayer.get()
        if (tP.isSpeaking) {
            tP.stopSpeaking()
        }

        val omniSearchCallback = OmniSearchCallback.get()
        omniSearchCallback.performVoiceSearch(6)
    }

    private fun onSearchOverlayClicked() {
        // Tapping the dimmed overlay behaves like abort: the search is stopped and the panel
        // hidden.
        onAbortPressed()
    }

    private fun onMinimizeClicked() {
        // Finishing delivers the result set in onStart to the caller.
        finish()
    }

}
