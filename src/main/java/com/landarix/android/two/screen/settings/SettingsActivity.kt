/*
 * Hosts one settings page at a time as a fragment. The first page comes from the SettingsPage
 * carried in the launching intent, and pages from later intents are stacked on the fragment back
 * stack. Each page transaction records its title as a bread-crumb, which the back handling reads
 * to restore the toolbar title when it pops a page. While resumed, the activity registers a search
 * host and a lifecycle observer for phrase spotting, and it removes both on pause. When the phrase
 * is spotted, it tears both down, opens voice search and closes settings.
 */
package com.landarix.android.two.screen.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.landarix.android.R
import com.landarix.android.databinding.TwoActivitySettingsBinding
import com.landarix.android.logger.Logger
import com.landarix.android.two.Flavor
import com.landarix.android.two.activity.AbsDarkModeActivity
import com.landarix.android.two.deeplink.HoundDeeplink
import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.PhraseSpottingManager
import com.landarix.android.two.search.host.SearchHostAdapter
import com.landarix.android.two.search.plan.VoiceSearchPlan
import com.landarix.android.two.util.StatusBarUtil

class SettingsActivity : AbsDarkModeActivity() {

    companion object {
        /**
         * Key of the int extra holding a SettingsPage ordinal. The receiver maps it back through
         * SettingsPage.values(), so both sides depend on the enum's declaration order.
         */
        private const val EXTRA_SETTINGS_PAGE = "EXTRA_SETTINGS_PAGE"

        @JvmStatic
        fun newIntent(context: Context) = newIntent(context, SettingsPage.Main)

        @JvmStatic
        fun newIntent(context: Context, settingsPage: SettingsPage): Intent {
            val intent = Intent(context, SettingsActivity::class.java)
            // For example, SettingsPage.Units is stored as 6, its position in the enum.
            intent.putExtra(EXTRA_SETTINGS_PAGE, settingsPage.ordinal)
            return intent
        }
    }

    private val binding: TwoActivitySettingsBinding by lazy {
        TwoActivitySettingsBinding.inflate(layoutInflater)
    }
    private val toolbar: Toolbar by lazy { binding.toolbar }
    /**
     * Callback object that startPhraseSpotting hands to OmniSearchCallback and stopPhraseSpotting
     * takes back; the same instance is passed to both calls.
     */
    private val searchHost: SearchHostAdapter = object : SearchHostAdapter() {
        override fun onOkHoundPhraseSpotted(startSearchMethod: Int, speakerId: Int) {
            super.onOkHoundPhraseSpotted(startSearchMethod, speakerId)

            // Spotting is torn down before voice search starts, and finish then closes settings,
            // so the voice search screen is left on top.
            stopPhraseSpotting()
            startSearchOnChat()
            finish()
        }

        private fun startSearchOnChat() {
            // The deeplink marks the search as keyword-started and attributes it to the settings
            // page.
            val intent = HoundDeeplink.VoiceSearch(
                VoiceSearchPlan.KEYWORD,
                Logger.HoundEventGroup.PageName.settings
            ).getIntent(this@SettingsActivity)
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar()

        // On recreation the fragment manager restores the current page and back stack itself, so
        // adding the page again here would stack a duplicate.
        if (savedInstanceState == null) {
            setupPage(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        startPhraseSpotting()
    }

    override fun onPause() {
        super.onPause()
        stopPhraseSpotting()
    }

    override fun doOnNewIntent(intent: Intent) {
        super.doOnNewIntent(intent)
        // A new intent pushes its page on top of the current stack rather than replacing it, so
        // back returns to the page that was showing before.
        setupPage(intent)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val fragmentManager = supportFragmentManager
        val backStackEntryCount = fragmentManager.backStackEntryCount

        // The back stack holds one entry per page shown, so with only the first page (count 1)
        // back leaves the activity.
        if (backStackEntryCount <= 1) {
            finish()
            super.onBackPressed()
        } else {
            // Show the title of the page being returned to
            toolbar.setTitle(fragmentManager.getBackStackEntryAt(backStackEntryCount - 2).breadCrumbTitleRes)
            fragmentManager.popBackStack()
        }
    }

    override fun finish() {
        super.finish()
        // The slide animation applies to every exit, including back from the first page and finish
        // after a spotted phrase.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun setupToolbar() {
        // The status bar is tinted only for flavors where Flavor.showStatusBar() returns true.
        if (Flavor.showStatusBar()) {
            StatusBarUtil.tintStatusBar(
                this,
                window,
                R.style.TwoTheme,
                R.color.status_bar_bg,
                statusBarIconsDark()
            )
        }

        toolbar.let { toolbar ->
            setSupportActionBar(toolbar)
            // The navigation icon goes through onBackPressed, so it pops a page or closes the
            // activity just as back does.
            toolbar.setNavigationOnClickListener { onBackPressed() }

            supportActionBar?.let {
                // This is only the initial title; on a fresh start setupPage replaces it with the
                // requested page's title.
                it.setTitle(SettingsPage.Main.titleResId)
                it.setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    private fun setupPage(intent: Intent?) = with (intent) {
        // A null intent does nothing, and a missing extra falls back to Main. The ordinal must be
        // a valid index into values(), or the lookup throws.
        this?.let {
            val pageOrdinal = it.getIntExtra(EXTRA_SETTINGS_PAGE, SettingsPage.Main.ordinal)
            val settingsPage = SettingsPage.values()[pageOrdinal]

            toolbar.setTitle(settingsPage.titleResId)
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.content, settingsPage.instantiateFragment.invoke())
                .addToBackStack(null)
                .setBreadCrumbTitle(settingsPage.titleResId)
                .commit()
        }
    }

    /**
     * Paired with stopPhraseSpotting, which undoes both steps in reverse order and runs from
     * onPause and when the phrase is spotted.
     */
    private fun startPhraseSpotting() = OmniSearchCallback.get().registerSearchHost(searchHost).also {
        PhraseSpottingManager.get().addObserver(lifecycle)
    }

    private fun stopPhraseSpotting() = PhraseSpottingManager.get().removeObserver(lifecycle).also {
        OmniSearchCallback.get().unregisterSearchHost(searchHost)
    }
}
