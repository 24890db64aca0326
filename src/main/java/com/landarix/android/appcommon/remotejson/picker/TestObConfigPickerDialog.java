/*
 * Picker that stores the chosen remote entry as the test ObConfig JSON in Config and highlights
 * the entry whose id Config reports. It only writes the value; unlike the home feed and shortcuts
 * pickers it starts no fetch, and it loads its list with the shared SdkRemoteJsonListLoader.
 */
package com.landarix.android.appcommon.remotejson.picker;

import android.content.Loader;

import com.landarix.android.appcommon.app.Config;
import com.landarix.android.two.remotejson.RemoteJson;
import com.landarix.android.appcommon.remotejson.RemoteJsonList;

public class TestObConfigPickerDialog extends RemoteJsonBaseDialog {

    public static TestObConfigPickerDialog newInstance() {
        return new TestObConfigPickerDialog();
    }

    @Override
    protected Loader<RemoteJsonList> getLoader() {
        return new SdkRemoteJsonListLoader(getActivity());
    }

    @Override
    protected void setRemoteJson(RemoteJson remoteJson) {
        Config.get().setTestObConfigJson(remoteJson);
    }

    @Override
    protected String getRemoteId() {
        return Config.get().getTestObConfigJsonId();
    }

    public static String getFragmentTag() {
        return "RemoteObConfigSelector";
    }

}
