/*
 * Picker that stores the chosen remote entry as the test user-info-capture JSON in Config,
 * highlights the entry matching the stored id, and then refetches with a new
 * UserInfoCaptureFetcher.
 */
package com.landarix.android.appcommon.remotejson.picker;

import android.content.Loader;

import com.landarix.android.appcommon.app.Config;
import com.landarix.android.two.remotejson.RemoteJson;
import com.landarix.android.appcommon.remotejson.RemoteJsonList;
import com.landarix.android.two.userinfocapture.UserInfoCaptureFetcher;

public class TestUserInfoCapturePickerDialog extends RemoteJsonBaseDialog {

    public static TestUserInfoCapturePickerDialog newInstance() {
        return new TestUserInfoCapturePickerDialog();
    }

    @Override
    protected Loader<RemoteJsonList> getLoader() {
        return new SdkRemoteJsonListLoader(getActivity());
    }

    @Override
    protected void setRemoteJson(RemoteJson remoteJson) {
        Config.get().setTestUserInfoCaptureJson(remoteJson);
        UserInfoCaptureFetcher fetcher = new UserInfoCaptureFetcher();
        // reset is called before fetch each time, with a new fetcher for every store, including
        // the null store made after a server switch and every row tap.
        fetcher.reset();
        fetcher.fetch(null);
    }

    @Override
    protected String getRemoteId() {
        return Config.get().getTestUserInfoCaptureJsonId();
    }

    public static String getFragmentTag() {
        return "RemoteUserInfoCaptureSelector";
    }

}
