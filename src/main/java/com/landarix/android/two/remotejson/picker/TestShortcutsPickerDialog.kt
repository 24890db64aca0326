/*
 * A RemoteJsonBaseDialog for shortcuts. It reads the chosen test shortcuts JSON id from the app
 * graph's config. When an item is picked, it stores that item and then triggers a shortcuts fetch.
 */
package com.landarix.android.two.remotejson.picker

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.bloodhound.BloodhoundFetcher
import com.landarix.android.two.experience.shortcuts.data.ShortcutsFetcher
import com.landarix.android.two.experience.shortcuts.model.Shortcuts
import com.landarix.android.two.remotejson.model.RemoteJson

/**
 * Testing shortcuts
 */
class TestShortcutsPickerDialog : RemoteJsonBaseDialog () {

    companion object {

        fun newInstance() = TestShortcutsPickerDialog()

        val fragmentTag: String get() = "RemoteShortcutsSelector"
    }

    override fun getRemoteId(): String =
        HoundApplication.getGraph().config.testShortcutsJsonId

    override fun setRemoteJson(item: RemoteJson) {
        HoundApplication.getGraph().config.setTestShortcutsJson(item)

        // The config is written first, and then a new ShortcutsFetcher is reset and fetched with
        // null. This order means the fetch runs after the new test JSON has been stored.
        val fetcher: BloodhoundFetcher<Shortcuts> = ShortcutsFetcher()
        fetcher.reset()
        fetcher.fetch(null)
    }
}
