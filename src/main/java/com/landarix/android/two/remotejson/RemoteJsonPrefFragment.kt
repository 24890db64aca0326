/*
 * Builds a developer settings screen of six switches. Each one turns on a test JSON source for one
 * feature: voice search, session hints, shortcuts, user info capture, Bluetooth device or widgets.
 * onCreatePreferences inflates the preference XML, runs the Firebase setup and then wires each
 * switch. Wiring means looking up the preference, attaching a change listener and setting its
 * title and summary from the stored state and JSON title. Turning a switch on opens the matching
 * picker dialog with a SelectionListener: a pick sets the summary to "USING: <title>", and a
 * cancel unchecks the switch and restores the default texts. Turning a switch off restores the
 * default texts, with extra work for session hints and shortcuts.
 */
package com.landarix.android.two.remotejson

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.dev.settings.tabs.features.SessionHintDevSettings
import com.landarix.android.two.experience.shortcuts.data.ShortcutsFetcher
import com.landarix.android.two.graph.HoundComponent
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.remotejson.model.RemoteJson
import com.landarix.android.two.remotejson.picker.RemoteJsonBaseDialog
import com.landarix.android.two.remotejson.picker.RemoteJsonFirebaseUtil
import com.landarix.android.two.remotejson.picker.TestBtDevicePickerDialog
import com.landarix.android.two.remotejson.picker.TestSessionHintsPickerDialog
import com.landarix.android.two.remotejson.picker.TestShortcutsPickerDialog
import com.landarix.android.two.remotejson.picker.TestUserInfoCapturePickerDialog
import com.landarix.android.two.remotejson.picker.TestVoiceSearchPickerDialog
import com.landarix.android.two.remotejson.picker.TestWidgetsPickerDialog

class RemoteJsonPrefFragment : PreferenceFragmentCompat() {

    /**
     * Switch preferences are looked up in onCreatePreferences. If the XML lacks a key, that field
     * stays null, and every title, summary and check update for that feature is skipped through
     * the safe calls.
     */
    private var testVoiceSearchSwitch: SwitchPreferenceCompat? = null
    private var testSessionHintsSwitch: SwitchPreferenceCompat? = null
    private var testShortcutsSwitch: SwitchPreferenceCompat? = null
    private var testUserInfoCaptureSwitch: SwitchPreferenceCompat? = null
    private var testWidgetsSwitch: SwitchPreferenceCompat? = null
    private var testBtDeviceSwitch: SwitchPreferenceCompat? = null

    /**
     * Voice search picker callbacks. Unlike the other five, the cancel path also writes false to
     * ConfigInterProc, undoing the true that the change listener stored when the switch was turned
     * on.
     */
    private val testVoiceSearchListener = object : RemoteJsonBaseDialog.SelectionListener {
        override fun onRemoteJsonDone(selectedItem: RemoteJson) {
            enabledTestVoiceSearchMsg(selectedItem.title)
        }

        override fun onRemoteJsonCancel() {
            testVoiceSearchSwitch?.isChecked = false
            disabledTestVoiceSearchMsg()
            ConfigInterProc.get().isTestVoiceSearchEnabled = false
        }
    }

    /**
     * Handles a user toggle of the voice search switch. The enabled flag is written to
     * ConfigInterProc for both values. For true, it is written right after the dialog is shown,
     * before any pick, and a later cancel clears it again through testVoiceSearchListener.
     */
    private val testVoiceSearchPrefChangeListener =
        Preference.OnPreferenceChangeListener { _, newValue: Any? ->
            val isTestVoiceSearchSelected = newValue as Boolean
            if (isTestVoiceSearchSelected) {
                // With no fragment manager no dialog opens, but the flag below is still stored as
                // true and the switch still turns on, keeping its current title and summary.
                fragmentManager?.let { manager ->
                    val selectTestVoiceSearchDialog = TestVoiceSearchPickerDialog.newInstance()
                    selectTestVoiceSearchDialog.show(manager,
                        TestVoiceSearchPickerDialog.fragmentTag)
                    // The listener is set after show. show only schedules the dialog transaction,
                    // so the listener is attached before the user can pick or cancel.
                    selectTestVoiceSearchDialog.setSelectionListener(testVoiceSearchListener)
                }
            } else {
                disabledTestVoiceSearchMsg()
            }
            ConfigInterProc.get().isTestVoiceSearchEnabled = isTestVoiceSearchSelected

            // Otherwise the switch will not toggle
            true
        }

    /**
     * Session hint picker callbacks. A pick first clears the session hint storage through
     * reInitNewSessionHints, which also shows the restart snackbar. A cancel only resets the
     * switch and texts, with no clearing.
     */
    private val testSessionHintsListener = object : RemoteJsonBaseDialog.SelectionListener {
        override fun onRemoteJsonDone(selectedItem: RemoteJson) {
            reInitNewSessionHints(HoundApplication.getGraph2())
            enabledTestSessionHintsMsg(selectedItem.title)
        }

        override fun onRemoteJsonCancel() {
            testSessionHintsSwitch?.isChecked = false
            disabledTestSessionHintsMsg()
        }
    }

    private val testSessionHintsPrefChangeListener =
        Preference.OnPreferenceChangeListener { _, newValue: Any? ->
            val isTestSessionHintsSelected = newValue as Boolean
            if (isTestSessionHintsSelected) {
                // Returning true when there is no fragment manager lets the switch turn on with no
                // dialog and no change to its summary.
                val manager = fragmentManager ?: return@OnPreferenceChangeListener true
                val selectTestSessionHintsDialog = TestSessionHintsPickerDialog.newInstance()
                selectTestSessionHintsDialog.show(manager,
                    TestSessionHintsPickerDialog.fragmentTag)
                selectTestSessionHintsDialog.setSelectionListener(testSessionHintsListener)
            } else {
                // Turning test session hints off also clears the session hint storage. Turning
                // them on clears it only once a JSON is picked, not when the dialog opens.
                reInitNewSessionHints(HoundApplication.getGraph2())
                disabledTestSessionHintsMsg()
            }

            // Otherwise the switch will not toggle
            true
        }

    /**
     * Shortcut picker callbacks. Cancel passes false, so disabledTestShortcutsMsg shows no reset
     * snackbar.
     */
    private val testShortcutsListener = object : RemoteJsonBaseDialog.SelectionListener {
        override fun onRemoteJsonDone(selectedItem: RemoteJson) {
            enabledTestShortcutsMsg(selectedItem.title)
        }

        override fun onRemoteJsonCancel() {
            testShortcutsSwitch?.isChecked = false
            disabledTestShortcutsMsg(false)
        }
    }

    private val testShortcutsPrefChangeListener =
            Preference.OnPreferenceChangeListener { _, newValue: Any? ->
                val isTestShortcutsSelected = newValue as Boolean
                if (isTestShortcutsSelected) {
                    val manager = fragmentManager
                        ?: return@OnPreferenceChangeListener true
                    val selectTestShortcutsDialog = TestShortcutsPickerDialog.newInstance()
                    selectTestShortcutsDialog.show(manager,
                            TestShortcutsPickerDialog.fragmentTag)
                    selectTestShortcutsDialog.setSelectionListener(testShortcutsListener)
                } else {
                    // Passing true marks this as a user switch-off, so the reset-shortcuts
                    // snackbar is offered.
                    disabledTestShortcutsMsg(true)
                }

                // Otherwise the switch will not toggle
                true
            }

    /**
     * User info capture picker callbacks. Neither path writes any config value here; only the
     * switch and its texts change.
     */
    private val testUserInfoCaptureListener = object : RemoteJsonBaseDialog.SelectionListener {
        override fun onRemoteJsonDone(selectedItem: RemoteJson) {
            enabledTestUserInfoCaptureMsg(selectedItem.title)
        }

        override fun onRemoteJsonCancel() {
            testUserInfoCaptureSwitch?.isChecked = false
            disabledTestUserInfoCaptureMsg()
        }
    }

    private val testUserInfoCapturePrefChangeListener =
            Preference.OnPreferenceChangeListener { _, newValue: Any? ->
                val isTestUserInfoCaptureSelected = newValue as Boolean
                if (isTestUserInfoCaptureSelected) {
                    val manager = fragmentManager
                        ?: return@OnPreferenceChangeListener true
                    val selectTestUserInfoCaptureDialog =
                        TestUserInfoCapturePickerDialog.newInstance()
                    selectTestUserInfoCaptureDialog.show(manager,
                            TestUserInfoCapturePickerDialog.fragmentTag)
                    selectTestUserInfoCaptureDialog
                            .setSelectionListener(testUserInfoCaptureListener)
                } else {
                    disabledTestUserInfoCaptureMsg()
                }

                // Otherwise the switch will not toggle
                true
            }

    private val testWidgetsListener = object : RemoteJsonBaseDialog.SelectionListener {
        override fun onRemoteJsonDone(selectedItem: RemoteJson) {
            enabledTestWidgetsMsg(selectedItem.title)
        }

        override fun onRemoteJsonCancel() {
            testWidgetsSwitch?.isChecked = false
            disabledTestWidgetsMsg()
        }
    }

    /**
     * Widgets switch toggle. On true it shows the widgets picker and leaves the summary to its
     * callbacks; on false it restores the default texts.
     */
    private val testWidgetsPrefChangeListener =
        Preference.OnPreferenceChangeListener { _, newValue: Any? ->
            val isTestWidgetsSelected = newValue as Boolean
            if (isTestWidgetsSelected) {
                val manager = fragmentManager ?: return@OnPreferenceChangeListener true
                val selectTestWidgetsDialog = TestWidgetsPickerDialog.newInstance()
                selectTestWidgetsDialog.show(manager,
                    TestWidgetsPickerDialog.fragmentTag)
                selectTestWidgetsDialog.setSelectionListener(testWidgetsListener)
            } else {
                disabledTestWidgetsMsg()
            }

            // Otherwise the switch will not toggle
            true
        }

    private val testBtDeviceListener = object : RemoteJsonBaseDialog.SelectionListener {
        override fun onRemoteJsonDone(selectedItem: RemoteJson) {
            enabledTestBtDeviceMsg(selectedItem.title)
        }

        override fun onRemoteJsonCancel() {
            testBtDeviceSwitch?.isChecked = false
            disabledTestBtDeviceMsg()
        }
    }

    /**
     * Same pattern as the other test switches for the Bluetooth device picker. No config value is
     * written in this listener.
     */
    private val testBtDevicePrefChangeListener =
        Preference.OnPreferenceChangeListener { _, newValue: Any? ->
            val isTestBtDevice = newValue as Boolean
            if (isTestBtDevice) {
                val manager = fragmentManager ?: return@OnPreferenceChangeListener true
                val selectTestBtDeviceDialog = TestBtDevicePickerDialog.newInstance()
                selectTestBtDeviceDialog.show(manager,
                    TestBtDevicePickerDialog.fragmentTag)
                selectTestBtDeviceDialog.setSelectionListener(testBtDeviceListener)
            } else {
                disabledTestBtDeviceMsg()
            }

            // Otherwise the switch will not toggle
            true
        }

    /**
     * Clears session hint storage through SessionHintDevSettings with the given component. Then,
     * only if the fragment still has a view, it asks for an app restart. Both a pick and a
     * switch-off call this with getGraph2().
     */
    private fun reInitNewSessionHints(graph: HoundComponent) {
        SessionHintDevSettings.clearSessionHintDbAndCache(graph)

        view?.let { Snackbar.make(it, "Kill app and reopen it to see changes", Snackbar.LENGTH_LONG).show() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout must contain R.id.swipe_refresh_layout, or setting isEnabled on the missing
        // view throws. Disabling it makes a pull gesture do nothing on this screen.
        view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isEnabled = false
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The XML must be inflated before the init calls below, because findSwitchPreference
        // searches the inflated hierarchy. If it were not, every switch field would stay null.
        setPreferencesFromResource(R.xml.remote_json_dev, rootKey)
        setupRemoteJsonFirebase()
        initVoiceSearchSwitch()
        initSessionHintsSwitch()
        initShortcutsSwitch()
        initUserInfoCaptureSwitch()
        initBluetoothDeviceSwitch()
        initDashboardWidgetsSwitch()
    }

    private fun setupRemoteJsonFirebase() {
        // Skipped when the fragment is not attached to an activity.
        activity?.let { RemoteJsonFirebaseUtil.initFirebaseProject(it) }
    }

    /**
     * Voice search reads both its checked state and its JSON title from ConfigInterProc. The other
     * five switches keep the checked state the preference loaded and read the title from
     * HoundApplication.getGraph().config.
     */
    private fun initVoiceSearchSwitch() {
        testVoiceSearchSwitch = findSwitchPreference(R.string.pref_dev_use_test_voice_search_key)
        testVoiceSearchSwitch?.let { testVoiceSearchSwitch ->
            testVoiceSearchSwitch.isChecked = ConfigInterProc.get().isTestVoiceSearchEnabled
            testVoiceSearchSwitch.onPreferenceChangeListener = testVoiceSearchPrefChangeListener
            if (testVoiceSearchSwitch.isChecked) {
                val testVoiceSearchJsonTitle = ConfigInterProc.get().testVoiceSearchJsonTitle
                enabledTestVoiceSearchMsg(testVoiceSearchJsonTitle)
            } else {
                disabledTestVoiceSearchMsg()
            }
        }

        // Re-attaches this fragment's listener to a picker dialog the fragment manager already
        // holds under this tag, such as one restored after recreation, so its callbacks update the
        // current switch. The cast throws if a fragment of another type uses the tag.
        findFragmentByTag(TestVoiceSearchPickerDialog.fragmentTag)?.let { fragment ->
            (fragment as TestVoiceSearchPickerDialog).setSelectionListener(testVoiceSearchListener)
        }
    }

    /**
     * Sets the selected title, and a summary built from the JSON title; for example, "Demo" gives
     * "USING: Demo".
     */
    private fun enabledTestVoiceSearchMsg(jsonTitle: String) {
        testVoiceSearchSwitch?.setTitle(R.string.pref_dev_use_test_voice_search_title_selected)
        testVoiceSearchSwitch?.summary = "USING: $jsonTitle"
    }

    /**
     * Restores the default title and summary from resources. It is used for a switch-off, a cancel
     * and an unchecked initial state.
     */
    private fun disabledTestVoiceSearchMsg() {
        testVoiceSearchSwitch?.setTitle(R.string.pref_dev_use_test_voice_search_title)
        testVoiceSearchSwitch?.setSummary(R.string.pref_dev_use_test_voice_search_summary)
    }

    private fun initSessionHintsSwitch() {
        // Unlike voice search, isChecked is not overwritten here; it keeps whatever value the
        // preference framework loaded for this key.
        testSessionHintsSwitch = findSwitchPreference(R.string.pref_dev_use_test_new_session_hints_key)
        testSessionHintsSwitch?.let { testSessionHintsSwitch ->
            testSessionHintsSwitch.onPreferenceChangeListener = testSessionHintsPrefChangeListener
            if (testSessionHintsSwitch.isChecked) {
                val testNewSessionHintsJsonTitle = HoundApplication.getGraph().config.testNewSessionHintsJsonTitle
                enabledTestSessionHintsMsg(testNewSessionHintsJsonTitle)
            } else {
                disabledTestSessionHintsMsg()
            }
        }

        findFragmentByTag(TestSessionHintsPickerDialog.fragmentTag)?.let { fragment ->
            (fragment as TestSessionHintsPickerDialog).setSelectionListener(testSessionHintsListener)
        }
    }

    private fun enabledTestSessionHintsMsg(jsonTitle: String) {
        testSessionHintsSwitch?.setTitle(R.string.pref_dev_use_test_new_session_hints_title_selected)
        testSessionHintsSwitch?.summary = "USING: $jsonTitle"
    }

    private fun disabledTestSessionHintsMsg() {
        testSessionHintsSwitch?.setTitle(R.string.pref_dev_use_test_new_session_hints_title)
        testSessionHintsSwitch?.setSummary(R.string.pref_dev_use_test_new_session_hints_summary)
    }

    private fun initShortcutsSwitch() {
        testShortcutsSwitch = findSwitchPreference(R.string.pref_dev_use_test_shortcuts_key)
        testShortcutsSwitch?.let { testShortcutsSwitch ->
            testShortcutsSwitch.onPreferenceChangeListener = testShortcutsPrefChangeListener
            if (testShortcutsSwitch.isChecked) {
                // The title is read only for display; whether the switch is on comes from the
                // preference itself.
                val testShortcutsJsonTitle = HoundApplication.getGraph().config.testShortcutsJsonTitle
                enabledTestShortcutsMsg(testShortcutsJsonTitle)
            } else {
                disabledTestShortcutsMsg(false)
            }
        }

        findFragmentByTag(TestShortcutsPickerDialog.fragmentTag)?.let { fragment ->
            (fragment as TestShortcutsPickerDialog).setSelectionListener(testShortcutsListener)
        }
    }

    private fun enabledTestShortcutsMsg(jsonTitle: String) {
        testShortcutsSwitch?.setTitle(R.string.pref_dev_use_test_shortcuts_title_selected)
        testShortcutsSwitch?.summary = "USING: $jsonTitle"
    }

    /**
     * userDisabled is true only for a switch-off by the user; the initial setup and a picker
     * cancel pass false.
     */
    private fun disabledTestShortcutsMsg(userDisabled: Boolean) {
        testShortcutsSwitch?.setTitle(R.string.pref_dev_use_test_shortcuts_title)
        testShortcutsSwitch?.setSummary(R.string.pref_dev_use_test_shortcuts_summary)

        // do not spam snackbars reload shortcuts on onCreatePreferences
        if (userDisabled) {
            // The snackbar is shown only when the fragment has a view. Tapping its action creates
            // a new ShortcutsFetcher and calls reset on it.
            view?.let {
                Snackbar.make(it, "", Snackbar.LENGTH_LONG)
                        .setAction("Reset Shortcuts") {
                            ShortcutsFetcher().reset()
                        }
                        .show()
            }
        }
    }

    private fun initUserInfoCaptureSwitch() {
        // Wired like the other switches; a switch-off here shows no snackbar and clears nothing.
        testUserInfoCaptureSwitch = findSwitchPreference(R.string.pref_dev_use_test_user_info_capture_key)
        testUserInfoCaptureSwitch?.let { testUserInfoCaptureSwitch ->
            testUserInfoCaptureSwitch.onPreferenceChangeListener = testUserInfoCapturePrefChangeListener
            if (testUserInfoCaptureSwitch.isChecked) {
                val testUserInfoCaptureJsonTitle = HoundApplication.getGraph().config.testUserInfoCaptureJsonTitle
                enabledTestUserInfoCaptureMsg(testUserInfoCaptureJsonTitle)
            } else {
                disabledTestUserInfoCaptureMsg()
            }
        }

        findFragmentByTag(TestUserInfoCapturePickerDialog.fragmentTag)?.let { fragment ->
            (fragment as TestUserInfoCapturePickerDialog).setSelectionListener(testUserInfoCaptureListener)
        }
    }

    private fun enabledTestUserInfoCaptureMsg(jsonTitle: String) {
        testUserInfoCaptureSwitch?.setTitle(R.string.pref_dev_use_test_user_info_capture_title_selected)
        testUserInfoCaptureSwitch?.summary = "USING: $jsonTitle"
    }

    private fun disabledTestUserInfoCaptureMsg() {
        testUserInfoCaptureSwitch?.setTitle(R.string.pref_dev_use_test_user_info_capture_title)
        testUserInfoCaptureSwitch?.setSummary(R.string.pref_dev_use_test_user_info_capture_summary)
    }

    private fun initBluetoothDeviceSwitch() {
        // The Bluetooth device switch is wired like the user info capture one, with the same
        // restore listener step at the end.
        testBtDeviceSwitch = findSwitchPreference(R.string.pref_dev_use_test_bt_device_key)
        testBtDeviceSwitch?.let { testBtDeviceSwitch ->
            testBtDeviceSwitch.onPreferenceChangeListener = testBtDevicePrefChangeListener
            if (testBtDeviceSwitch.isChecked) {
                val testBtDeviceJsonTitle = HoundApplication.getGraph().config.testBtDeviceJsonTitle
                enabledTestBtDeviceMsg(testBtDeviceJsonTitle)
            } else {
                disabledTestBtDeviceMsg()
            }
        }

        findFragmentByTag(TestBtDevicePickerDialog.fragmentTag)?.let { fragment ->
            (fragment as TestBtDevicePickerDialog).setSelectionListener(testBtDeviceListener)
        }
    }

    private fun enabledTestBtDeviceMsg(jsonTitle: String) {
        testBtDeviceSwitch?.setTitle(R.string.pref_dev_use_test_bt_device_title_selected)
        testBtDeviceSwitch?.summary = "USING: $jsonTitle"
    }

    private fun disabledTestBtDeviceMsg() {
        testBtDeviceSwitch?.setTitle(R.string.pref_dev_use_test_bt_device_title)
        testBtDeviceSwitch?.setSummary(R.string.pref_dev_use_test_bt_device_summary)
    }

    private fun initDashboardWidgetsSwitch() {
        // Called last in onCreatePreferences. Its key and default text resources use the
        // widget_data names, while the selected title uses the widget name.
        testWidgetsSwitch = findSwitchPreference(R.string.pref_dev_use_test_widget_data_key)
        testWidgetsSwitch?.let { testWidgetsSwitch ->
            testWidgetsSwitch.onPreferenceChangeListener = testWidgetsPrefChangeListener
            if (testWidgetsSwitch.isChecked) {
                val testWidgetsJsonTitle = HoundApplication.getGraph().config.testWidgetsJsonTitle
                enabledTestWidgetsMsg(testWidgetsJsonTitle)
            } else {
                disabledTestWidgetsMsg()
            }
        }

        findFragmentByTag(TestWidgetsPickerDialog.fragmentTag)?.let { fragment ->
            (fragment as TestWidgetsPickerDialog).setSelectionListener(testWidgetsListener)
        }
    }

    /**
     * Shows the JSON title chosen in the widgets picker, or the stored one at startup.
     */
    private fun enabledTestWidgetsMsg(jsonTitle: String) {
        testWidgetsSwitch?.setTitle(R.string.pref_dev_use_test_widget_title_selected)
        testWidgetsSwitch?.summary = "USING: $jsonTitle"
    }

    private fun disabledTestWidgetsMsg() {
        testWidgetsSwitch?.setTitle(R.string.pref_dev_use_test_widget_data_title)
        testWidgetsSwitch?.setSummary(R.string.pref_dev_use_test_widget_data_summary)
    }

    private fun findSwitchPreference(key: Int): SwitchPreferenceCompat? {
        // Turns the resource id into the key string before the lookup; the result is null when no
        // preference has that key.
        return preferenceManager.findPreference<SwitchPreferenceCompat>(getString(key))
    }

    private fun findFragmentByTag(fragmentTag: String): Fragment? {
        // Returns null both when there is no fragment manager and when no fragment has the tag;
        // callers then skip re-attaching the listener.
        return fragmentManager?.findFragmentByTag(fragmentTag)
    }
}
