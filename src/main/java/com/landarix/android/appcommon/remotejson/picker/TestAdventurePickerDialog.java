/*
 * Picker that stores the chosen remote entry as the test adventure JSON in Config, and highlights
 * the entry whose id Config currently reports. The list comes from the shared
 * SdkRemoteJsonListLoader, and getFragmentTag returns a fixed tag string that is different for
 * each picker.
 */
package com.landarix.android.appcommon.remotejson.picker;

import android.content.Loader;

import com.landarix.android.appcommon.app.Config;
import com.landarix.android.two.remotejson.RemoteJson;
import com.landarix.android.appcommon.remotejson.RemoteJsonList;

public class TestAdventurePickerDialog extends RemoteJsonBaseDialog {

    public static TestAdventurePickerDialog newInstance() {
        return new TestAdventurePickerDialog();
    }

    @Override
    protected Loader<RemoteJsonList> getLoader() {
        return new SdkRemoteJsonListLoader(getActivity());
    }

    @Override
    protected void setRemoteJson(RemoteJson remoteJson) {
        Config.get().setTestAdventureJson(remoteJson);
    }

    @Override
    protected String getRemoteId() {
        return Config.get().getTestAdventureJsonId();
    }

    public static String getFragmentTag() {
        return "RemoteAdventureSelector";
    }

}
