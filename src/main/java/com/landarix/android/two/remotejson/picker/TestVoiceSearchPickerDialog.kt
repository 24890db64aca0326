/*
 * A RemoteJsonBaseDialog for voice search. It reads and writes its test JSON through
 * ConfigInterProc.get(), not through the HoundApplication graph config that the other pickers use.
 */
package com.landarix.android.two.remotejson.picker

import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.remotejson.model.RemoteJson

/**
 * Testing voice query
 */
class TestVoiceSearchPickerDialog : RemoteJsonBaseDialog() {

    companion object {

        fun newInstance() = TestVoiceSearchPickerDialog()

        /**
         * A computed getter that returns the same constant tag on every call.
         */
        val fragmentTag: String get() = "RemoteVoiceSearchSelector"
    }


    override fun getRemoteId(): String =
        ConfigInterProc.get().testVoiceSearchJsonId

    override fun setRemoteJson(item: RemoteJson) {
        ConfigInterProc.get().setTestVoiceSearchJson(item)
    }
}
