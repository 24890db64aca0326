/*
 * A RemoteJsonBaseDialog for the widgets list. It reads the chosen test dashboard widgets JSON id
 * from the app graph's config and saves the picked RemoteJson with setTestWidgetsJson.
 */
package com.landarix.android.two.remotejson.picker

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.remotejson.model.RemoteJson

/**
 * A faking widgets list.
 */
class TestWidgetsPickerDialog : RemoteJsonBaseDialog() {

    companion object {

        fun newInstance() = TestWidgetsPickerDialog()

        /**
         * A computed getter that returns the same constant tag on every call.
         */
        val fragmentTag: String get() = "RemoteWidgetsInfoSelector"
    }

    override fun getRemoteId(): String =
        HoundApplication.getGraph().config.testDashboardWidgetsJsonId


    override fun setRemoteJson(item: RemoteJson) {
        HoundApplication.getGraph().config.setTestWidgetsJson(item)
    }

}
