/*
 * A RemoteJsonBaseDialog that reads the chosen test Bluetooth device JSON id from the app graph's
 * config and writes the picked RemoteJson back into that config.
 */
package com.landarix.android.two.remotejson.picker

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.remotejson.model.RemoteJson

/**
 * A faking bluetooth device.
 */
class TestBtDevicePickerDialog : RemoteJsonBaseDialog() {

    companion object {
        fun newInstance() = TestBtDevicePickerDialog()

        /**
         * A computed getter that returns the same constant tag on every call.
         */
        val fragmentTag: String get() = "RemoteBtDeviceInfoSelector"
    }

    override fun getRemoteId(): String =
        HoundApplication.getGraph().config.testBtDeviceJsonId

    override fun setRemoteJson(item: RemoteJson) {
        HoundApplication.getGraph().config.setTestBtDeviceJson(item)
    }

}
