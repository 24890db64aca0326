/*
 * Picker that stores the chosen remote entry as the test voice search JSON in ConfigInterProc
 * rather than in Config, which is also where the base dialog keeps the endpoint index. It reads
 * the highlighted id back from that same store, and loads its list with the shared
 * SdkRemoteJsonListLoader.
 */
package com.landarix.android.appcommon.remotejson.picker;

import android.content.Loader;

import com.landarix.android.two.remotejson.RemoteJson;
import com.landarix.android.appcommon.remotejson.RemoteJsonList;
import com.landarix.android.two.preferences.ConfigInterProc;

public class TestVoiceSearchPickerDialog extends RemoteJsonBaseDialog {

    public static TestVoiceSearchPickerDialog newInstance() {
        return new TestVoiceSearchPickerDialog();
    }

    @Override
    protected Loader<RemoteJsonList> getLoader() {
        return new SdkRemoteJsonListLoader(getActivity());
    }

    @Override
    protected void setRemoteJson(RemoteJson remoteJson) {
        ConfigInterProc.get().setTestVoiceSearchJson(remoteJson);
    }

    @Override
    protected String getRemoteId() {
        return ConfigInterProc.get().getTestVoiceSearchJsonId();
    }

    public static String getFragmentTag() {
        return "RemoteVoiceSearchSelector";
    }

}
