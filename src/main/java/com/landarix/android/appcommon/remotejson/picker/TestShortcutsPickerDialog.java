package com.landarix.android.appcommon.remotejson.picker;

import android.content.Loader;

import com.landarix.android.appcommon.app.Config;
import com.landarix.android.two.remotejson.RemoteJson;
import com.landarix.android.appcommon.remotejson.RemoteJsonList;
import com.landarix.android.two.shortcuts.ShortcutsFetcher;

/**
 * Picker that stores the chosen remote entry as the test shortcuts JSON in Config, highlights the
 * entry matching the stored id, and then refetches shortcuts from the new choice.
 */
public class TestShortcutsPickerDialog extends RemoteJsonBaseDialog {

    public static TestShortcutsPickerDialog newInstance() {
        return new TestShortcutsPickerDialog();
    }

    @Override
    protected Loader<RemoteJsonList> getLoader() {
        return new SdkRemoteJsonListLoader(getActivity());
    }

    @Override
    protected void setRemoteJson(RemoteJson remoteJson) {
        Config.get().setTestShortcutsJson(remoteJson);
        ShortcutsFetcher fetcher = new ShortcutsFetcher();
        // A new ShortcutsFetcher is reset before fetch is called on every store, including the
        // null store after a server switch and every row tap.
        fetcher.reset();
        fetcher.fetch(null);
    }

    @Override
    protected String getRemoteId() {
        return Config.get().getTestShortcutsJsonId();
    }

    public static String getFragmentTag() {
        return "RemoteShortcutsSelector";
    }

}
