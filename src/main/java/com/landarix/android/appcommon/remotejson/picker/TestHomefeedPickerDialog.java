/*
 * Picker that stores the chosen remote entry as the test home feed JSON in Config, highlights the
 * entry matching the stored id, and then rebuilds the home feed from the new choice.
 */
package com.landarix.android.appcommon.remotejson.picker;

import android.content.Loader;

import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.help.HomeFeedFetcherRunnable;
import com.landarix.android.appcommon.help.TipsStore;
import com.landarix.android.two.remotejson.RemoteJson;
import com.landarix.android.appcommon.remotejson.RemoteJsonList;
import com.landarix.android.appcommon.util.NetworkExecutor;

public class TestHomefeedPickerDialog extends RemoteJsonBaseDialog {

    public static TestHomefeedPickerDialog newInstance() {
        return new TestHomefeedPickerDialog();
    }

    @Override
    protected Loader<RemoteJsonList> getLoader() {
        return new SdkRemoteJsonListLoader(getActivity());
    }

    @Override
    protected void setRemoteJson(RemoteJson remoteJson) {
        Config.get().setTestHomefeedJson(remoteJson);
        // The store is updated first, then the current tips are invalidated, and then a
        // HomeFeedFetcherRunnable is queued on NetworkExecutor; this whole sequence also runs when
        // null is stored after a server switch, and again on every row tap.
        TipsStore.get(getActivity()).invalidateCurrentTips();
        NetworkExecutor.execute(new HomeFeedFetcherRunnable(getActivity()));
    }

    @Override
    protected String getRemoteId() {
        return Config.get().getTestHomefeedJsonId();
    }

    public static String getFragmentTag() {
        return "RemoteHomefeedSelector";
    }

}
