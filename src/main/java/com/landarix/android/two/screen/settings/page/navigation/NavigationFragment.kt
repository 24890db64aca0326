/*
 * Builds the navigation settings page, with a My Places entry and a switch that links an Uber
 * account. onCreatePreferences runs once and attaches the listeners. On every resume, bindMyPlaces
 * logs an impression and bindUber syncs the switch with Config. Turning the switch on starts
 * ActivityUberAuth for a result, and onActivityResult syncs the token on success and then rebinds.
 * Turning it off shows a confirmation dialog, and dismissing that dialog also rebinds, so on each
 * of these paths the switch is reset from the stored access token rather than from the user's tap.
 */
package com.landarix.android.two.screen.settings.page.navigation

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import com.landarix.android.app.R
import com.landarix.android.appcommon.app.Config
import com.landarix.android.logger.Logger.HoundEventGroup.PageName
import com.landarix.android.logger.Logger.HoundEventGroup.UiElement
import com.landarix.android.logger.Logger.HoundEventGroup.UiEventImpression
import com.landarix.android.two.logging.UiEventLogger
import com.landarix.android.two.screen.settings.SettingsActivity
import com.landarix.android.two.screen.settings.SettingsPage
import com.landarix.android.two.screen.settings.SettingsPageFragment
import com.landarix.android.two.viewholder.uber.util.UberAuthUtil
import com.landarix.android.vertical.uber.activity.ActivityUberAuth

class NavigationFragment : SettingsPageFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): NavigationFragment = NavigationFragment()
        /**
         * Request codes passed to the auth activity, so onActivityResult can tell which flow has
         * returned.
         */
        private const val REQUEST_UBER_CONNECT = 1
        private const val REQUEST_UBER_DISCONNECT = 2
    }

    override fun getPageName(): PageName = PageName.settingsNavTravel

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.two_settings_navigation, rootKey)
        setupMyPlaces()
        setupUber()
    }

    override fun onResume() {
        super.onResume()
        bindMyPlaces()
        bindUber()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val ctx = context
        if (null != ctx && null != view) {
            view.setBackgroundColor(ContextCompat.getColor(ctx, R.color.main_bg))
        }
        return view
    }

    /**
     * Both Uber cases sync the access token only on RESULT_OK and then rebind in every case, so a
     * cancelled flow puts the switch back to match the stored token.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_UBER_CONNECT -> {
                if (RESULT_OK == resultCode) {
                    UberAuthUtil.attemptToSyncAccessToken()
                }
                bindUber()
            }
            REQUEST_UBER_DISCONNECT -> {
                if (RESULT_OK == resultCode) {
                    UberAuthUtil.attemptToSyncAccessToken()
                }
                bindUber()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun setupMyPlaces() {
        // Opens the My Places page through SettingsActivity and logs a tap; returning true marks
        // the click as handled.
        findPreference<Preference>(getString(R.string.settings_navigation_my_places_key))
                ?.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            context?.let {
                startActivity(SettingsActivity.newIntent(it, SettingsPage.MyPlaces))
            }
            UiEventLogger.logEvent(UiElement.myPlaces, UiEventImpression.tap)
            return@OnPreferenceClickListener true
        }
    }

    private fun bindMyPlaces() {
        // Called from onResume, so each return to this page counts as one more display impression.
        UiEventLogger.logEvent(UiElement.myPlaces, UiEventImpression.display)
    }

    private fun getUberPreference(): SwitchPreferenceCompat? {
        return findPreference(getString(R.string.pref_uber_account_key))
    }

    private fun setupUber() {
        // Returning true lets the switch flip at once; bindUber later restores the real state
        // after authorization returns or the disconnect dialog is dismissed.
        getUberPreference()?.setOnPreferenceChangeListener { preference, value ->
            if (value as Boolean) {
                ActivityUberAuth.start(this, REQUEST_UBER_CONNECT, ActivityUberAuth.UBER_ACTION_AUTHORIZE)
            } else {
                UberDialog.showDisconnectConfirmation(context, object : UberDialog.DialogAction {
                    override fun dismissed() {
                        bindUber()
                    }
                })
            }
            return@setOnPreferenceChangeListener true
        }
    }

    /**
     * A null token means no linked account, so the switch is unchecked and shows the generic
     * summary; any token checks the switch and shows the stored display name. For example, after a
     * successful connect has synced a token, the switch reads checked with the user's name.
     */
    fun bindUber() {
        getUberPreference()?.let { uberPreference ->
            if (null == Config.get().uberAccessToken) {
                uberPreference.setSummary(R.string.v_uber_request_and_book_rides)
                uberPreference.isChecked = false
            } else {
                uberPreference.summary = Config.get().uberUserDisplayName
                uberPreference.isChecked = true
            }
        }
    }
}
