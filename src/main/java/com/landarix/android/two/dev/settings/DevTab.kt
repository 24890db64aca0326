/*
 * Models the developer settings home tabs as a sealed set of singleton objects, each with a title.
 * Features, Search and Inspect each nest an enum of preference screens. Every entry in those enums
 * pairs a string resource id, used as its key, with a factory lambda that builds a fresh page on
 * each call. A screen link can build its page directly, or a tab can resolve a link back to one of
 * its own entries by name and key. Experimental, LoadData and JitDebug keep the base behaviour and
 * resolve no page.
 */
package com.landarix.android.two.dev.settings

import com.landarix.android.R
import com.landarix.android.two.dev.settings.tabs.features.nestedpage.DevBtSettingsPage
import com.landarix.android.two.dev.settings.tabs.features.nestedpage.DevOmniSettingsPage
import com.landarix.android.two.dev.settings.tabs.features.nestedpage.DevUberSettingsPage
import com.landarix.android.two.dev.settings.tabs.inspect.nestedpage.DevJenkinsSettingsPage
import com.landarix.android.two.dev.settings.tabs.inspect.nestedpage.DevLoggingSettingsPage
import com.landarix.android.two.dev.settings.tabs.inspect.nestedpage.DevMockAudioSettingsPage
import com.landarix.android.two.dev.settings.tabs.search.nestedpage.DevEndpointSettingsPage
import com.landarix.android.two.dev.settings.tabs.search.nestedpage.DevLangSettingsPage
import com.landarix.android.two.dev.settings.tabs.search.nestedpage.DevReqInfoSettingsPage
import com.landarix.android.two.dev.settings.tabs.search.nestedpage.DevTtsSettingsPage

/**
 * Represents a home tab for developer settings.  Each tab can provide the pages
 * behind its nested preference screens.
 */
sealed class DevTab {

    /**
     * Five of the six tabs take this from their object's simple class name, e.g. "Features";
     * JitDebug uses a fixed string instead.
     */
    abstract val title: String

    /**
     * Default for tabs without nested screens, where every lookup yields null; tabs with a
     * PrefScreen enum override it to match the link against their own entries.
     */
    open fun getDevSettingsPage(screen: NestedPreferenceScreen): BaseDevSettingsPage? {
        return null
    }

    //<editor-fold desc="*** Navigator ***">

    /**
     * Represents a link to a nested preference page.
     */
    interface NestedPreferenceScreen {
        /**
         * Each enum entry returns the tab object that encloses it.
         */
        fun getDevTab(): DevTab

        /**
         * The entry name, e.g. "Bt"; a tab uses it together with getKey to recognise one of its
         * own screens.
         */
        fun getName(): String

        /**
         * A string resource id for the screen's preference key, not the resolved string.
         */
        fun getKey(): Int

        /**
         * Enum entries invoke their factory lambda here, so each call returns a new page instance.
         */
        fun getDevSettingsPage(): BaseDevSettingsPage
    }
    //</editor-fold>

    //<editor-fold desc="*** Features ***">

    /**
     * Features tab.
     */
    object Features : DevTab() {
        override val title: String = Features::class.java.simpleName

        /**
         * Nested screens of this tab: stringRes is the key id and page is the factory that creates
         * the page.
         */
        enum class PrefScreen(
                val stringRes: Int,
                val page: () -> BaseDevSettingsPage
        ): NestedPreferenceScreen {
            Bt(R.string.pref_dev_bt_pref_screen_key, { DevBtSettingsPage() }),
            Omni(R.string.pref_dev_omni_pref_screen_key, { DevOmniSettingsPage() }),
            Uber(R.string.pref_dev_uber_pref_screen_key, { DevUberSettingsPage() });

            /**
             * Back-link from each entry to its enclosing tab object.
             */
            override fun getDevTab(): DevTab {
                return DevTab.Features
            }

            override fun getName(): String {
                return name
            }

            override fun getKey(): Int {
                return stringRes
            }

            override fun getDevSettingsPage(): BaseDevSettingsPage {
                return page()
            }

            companion object {
                /**
                 * Looks up an entry by key id alone and returns the one match. A second match
                 * clears the result, and because found stays true any later match keeps it null,
                 * so duplicate keys give null, as does no match.
                 */
                fun find(key: Int): PrefScreen? {
                    var result: PrefScreen? = null
                    var found: Boolean = false

                    // The return@forEach below only ends the current iteration, so every entry is
                    // still visited.
                    PrefScreen.values().forEach { prefScreen ->
                        val matchesKey = (prefScreen.stringRes == key)
                        if (matchesKey) {
                            if (found) {
                                result = null
                                return@forEach
                            } else {
                                found = true
                                result = prefScreen
                            }
                        }
                    }

                    return result
                }
            }
        }

        /**
         * Both the name and the key must match one of this tab's entries before a new page is
         * built from the factory. A link from another tab fails the check and gives null; for
         * example, Search.PrefScreen.Tts finds no Features entry named Tts.
         */
        override fun getDevSettingsPage(screen: NestedPreferenceScreen): BaseDevSettingsPage? {
            return PrefScreen.values()
                    .singleOrNull { it.name == screen.getName() && it.stringRes == screen.getKey() }
                    ?.page?.invoke()
        }
    }
    //</editor-fold>

    //<editor-fold desc="*** Search ***">

    /**
     * Search tab.
     */
    object Search : DevTab() {
        override val title: String = Search::class.java.simpleName

        /**
         * Search's screens follow the same key and factory contract as Features.PrefScreen.
         */
        enum class PrefScreen(
                val stringRes: Int,
                val page: () -> BaseDevSettingsPage
        ): NestedPreferenceScreen {
            Endpoint(R.string.pref_dev_endpoint_pref_screen_key, { DevEndpointSettingsPage() }),
            Language(R.string.pref_dev_lang_pref_screen_key, { DevLangSettingsPage() }),
            Tts(R.string.pref_dev_tts_pref_screen_key, { DevTtsSettingsPage() }),
            ReqInfo(R.string.pref_dev_reqinfo_pref_screen_key, { DevReqInfoSettingsPage() });

            override fun getDevTab(): DevTab {
                return DevTab.Search
            }

            override fun getName(): String {
                return name
            }

            override fun getKey(): Int {
                return stringRes
            }

            override fun getDevSettingsPage(): BaseDevSettingsPage {
                return page()
            }

            companion object {
                /**
                 * Uses the same duplicate-rejecting lookup as Features.PrefScreen.find, returning
                 * exactly one match or null.
                 */
                fun find(key: Int): PrefScreen? {
                    var result: PrefScreen? = null
                    var found: Boolean = false

                    PrefScreen.values().forEach { prefScreen ->
                        val matchesKey = (prefScreen.stringRes == key)
                        if (matchesKey) {
                            if (found) {
                                result = null
                                return@forEach
                            } else {
                                found = true
                                result = prefScreen
                            }
                        }
                    }

                    return result
                }
            }
        }

        /**
         * For example, Features.PrefScreen.Bt yields null here, because no Search entry has that
         * name.
         */
        override fun getDevSettingsPage(screen: NestedPreferenceScreen): BaseDevSettingsPage? {
            return PrefScreen.values()
                    .singleOrNull { it.name == screen.getName() && it.stringRes == screen.getKey() }
                    ?.page?.invoke()
        }
    }
    //</editor-fold>

    //<editor-fold desc="*** Inspect ***">

    /**
     * Inspect tab.
     */
    object Inspect : DevTab() {
        override val title: String = Inspect::class.java.simpleName

        enum class PrefScreen(
                val stringRes: Int,
                val page: () -> BaseDevSettingsPage
        ): NestedPreferenceScreen {
            /**
             * Mock's key id is the test audio file screen key rather than one named after the
             * entry.
             */
            Mock(R.string.pref_dev_test_audio_file_pref_screen_key, { DevMockAudioSettingsPage() }),
            Logging(R.string.pref_dev_logging_pref_screen_key, { DevLoggingSettingsPage() }),
            Jenkins(R.string.pref_dev_jenkins_pref_screen_key, { DevJenkinsSettingsPage() });

            override fun getDevTab(): DevTab {
                return DevTab.Inspect
            }

            override fun getName(): String {
                return name
            }

            override fun getKey(): Int {
                return stringRes
            }

            override fun getDevSettingsPage(): BaseDevSettingsPage {
                return page()
            }

            companion object {
                /**
                 * Uses the same duplicate-rejecting key lookup as the other tabs.
                 */
                fun find(key: Int): PrefScreen? {
                    var result: PrefScreen? = null
                    var found: Boolean = false

                    PrefScreen.values().forEach { prefScreen ->
                        val matchesKey = (prefScreen.stringRes == key)
                        if (matchesKey) {
                            if (found) {
                                result = null
                                return@forEach
                            } else {
                                found = true
                                result = prefScreen
                            }
                        }
                    }

                    return result
                }
            }
        }

        /**
         * A link whose name and key do not both match an Inspect entry gives null.
         */
        override fun getDevSettingsPage(screen: NestedPreferenceScreen): BaseDevSettingsPage? {
            return PrefScreen.values()
                    .singleOrNull { it.name == screen.getName() && it.stringRes == screen.getKey() }
                    ?.page?.invoke()
        }
    }
    //</editor-fold>

    //<editor-fold desc="*** Experimental ***">

    /**
     * Experimental tab.
     */
    object Experimental : DevTab() {
        /**
         * Has no nested screens, so getDevSettingsPage keeps the null default.
         */
        override val title: String = Experimental::class.java.simpleName
    }
    //</editor-fold>

    //<editor-fold desc="*** LoadData ***">

    /**
     * LoadData tab.
     */
    object LoadData : DevTab() {
        /**
         * Like Experimental, this tab resolves no nested page.
         */
        override val title: String = LoadData::class.java.simpleName
    }
    //</editor-fold>

    //<editor-fold desc="*** JitDebug ***">

    /**
     * JIT Debugging
     */
    object JitDebug : DevTab() {
        /**
         * This is the only tab with a fixed title instead of its class name.
         */
        override val title: String = "JIT Debug"
    }
    //</editor-fold>
}
