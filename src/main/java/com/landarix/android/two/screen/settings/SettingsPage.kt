/*
 * Lists every settings screen the activity can show, pairing each with its toolbar title string
 * and a factory for its fragment. SettingsActivity stores a page in intents by ordinal and reads
 * it back through values(). It uses the title both for the toolbar and as the bread-crumb of the
 * page's back stack entry. The factories are lambdas, so a page's newInstance runs only when that
 * page is opened.
 */
package com.landarix.android.two.screen.settings

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.landarix.android.R
import com.landarix.android.two.screen.settings.page.AboutSettingsPage
import com.landarix.android.two.screen.settings.page.CommunicationSettingsPage
import com.landarix.android.two.screen.settings.page.LegalSettingsPage
import com.landarix.android.two.screen.settings.page.MediaSettingsPage
import com.landarix.android.two.screen.settings.page.PlaybackSettingsPage
import com.landarix.android.two.screen.settings.page.PushNotificationsFragment
import com.landarix.android.two.screen.settings.page.SearchSettingsPage
import com.landarix.android.two.screen.settings.page.UnitsSettingsPage
import com.landarix.android.two.screen.settings.page.bluetooth.BtInCarSettingsPage
import com.landarix.android.two.screen.settings.page.bluetooth.BtScoSettingsPage
import com.landarix.android.two.screen.settings.page.bluetooth.BtSettingsPage
import com.landarix.android.two.screen.settings.page.navigation.NavigationSettingsPage
import com.landarix.android.two.screen.settings.page.navigation.places.HoundifyPlacesSettingsPage
import com.landarix.android.two.screen.settings.page.timers.TimersFragment
import com.landarix.android.two.screen.settings.page.timers.TimersSettingsPage

/**
 * Constants are identified across intents by ordinal, so inserting or reordering them changes
 * which page an existing ordinal opens. With 16 constants, the valid ordinals are 0 to 15, and new
 * pages belong at the end.
 */
enum class SettingsPage(@StringRes val titleResId: Int, val instantiateFragment: () -> Fragment) {
    Main(
        R.string.settings_title,
        { MainSettingsPage.newInstance() }
    ),
    VoiceAndSearch(
        R.string.settings_voice_search,
        { SearchSettingsPage.newInstance() }
    ),
    Media(
        R.string.settings_media,
        { MediaSettingsPage.newInstance() }
    ),
    SongPlayback(
        R.string.settings_song_playback,
        { PlaybackSettingsPage.newInstance() }
    ),
    NavigationAndTravel(
        R.string.settings_navigation_travel,
        { NavigationSettingsPage.newInstance() }
    ),
    MyPlaces(
        R.string.settings_my_places,
        { HoundifyPlacesSettingsPage.newInstance() }
    ),
    Units(
        R.string.settings_units,
        { UnitsSettingsPage.newInstance() }
    ),
    Communication(
        R.string.settings_communication,
        { CommunicationSettingsPage.newInstance() }
    ),
    /**
     * Timers and TimerSettings share the same title string but build different fragments,
     * TimersFragment and TimersSettingsPage.
     */
    Timers(
        R.string.settings_timers,
        { TimersFragment.newInstance() }
    ),
    Bluetooth(
        R.string.settings_bt,
        { BtSettingsPage.newInstance() }
    ),
    BluetoothInCar(
        R.string.settings_bt_in_car,
        { BtInCarSettingsPage.newInstance() }
    ),
    BluetoothSco(
        R.string.settings_bt_sco,
        { BtScoSettingsPage.newInstance() }
    ),
    TimerSettings(
        R.string.settings_timers,
        { TimersSettingsPage.newInstance() }
    ),
    About(
        R.string.settings_about,
        { AboutSettingsPage.newInstance() }
    ),
    Legal(
        R.string.settings_legal,
        { LegalSettingsPage.newInstance() }
    ),
    /**
     * Last constant, ordinal 15; any larger ordinal in an intent makes the values() lookup throw.
     */
    PushNotifications(
        R.string.settings_push_notifications,
        { PushNotificationsFragment.newInstance() }
    )
}
