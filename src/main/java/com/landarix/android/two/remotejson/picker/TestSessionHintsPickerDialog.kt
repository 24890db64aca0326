/*
 * A RemoteJsonBaseDialog for session hints. It reads the chosen test session hints JSON id from
 * the app graph's config and stores the picked RemoteJson there.
 */
package com.landarix.android.two.remotejson.picker

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.remotejson.model.RemoteJson

/**
 * Faking the Session hints
 */
class TestSessionHintsPickerDialog: RemoteJsonBaseDialog() {

    companion object {

        fun newInstance() = TestSessionHintsPickerDialog()

        /**
         * A computed getter that returns the same constant tag on every call.
         */
        val fragmentTag: String get() = "RemoteSessionHintsSelector"
    }

    override fun getRemoteId(): String =
        HoundApplication.getGraph().config.testNewSessionHintsJsonId

    override fun setRemoteJson(item: RemoteJson) {
        HoundApplication.getGraph().config.setTestNewSessionHintsJson(item)
    }

}
