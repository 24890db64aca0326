/*
 * Provides an abstract picker screen that loads a list of remote JSON entries through a loader the
 * subclass supplies, shows each entry's title and subtitle, and highlights the entry whose id
 * equals getId(). onCreate starts the loader; onCreateLoader delegates to getLoader(), and
 * onLoadFinished stores the list, builds the adapter, scrolls to the current entry and enables row
 * clicks. A tap passes the row's id to setId() and redraws the rows; the refresh menu item
 * restarts the same loader. The adapter and the click handler both read remoteFileList, which is
 * set only once a load has delivered data.
 */
package com.landarix.android.appcommon.activity;

import android.graphics.Color;
import android.os.Bundle;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.remotejson.RemoteJson;
import com.landarix.android.appcommon.remotejson.RemoteJsonList;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.nav.ScreenInfo;

@Deprecated
public abstract class ActivitySelectRemoteFileBase
        extends BaseActivity
        implements AdapterView.OnItemClickListener {

    /**
     * One id is shared by initLoader and restartLoader, so a refresh replaces the running loader
     * instead of adding a second one.
     */
    protected final static int LOADER_ID = 0;

    /**
     * Stays null until the first non-null load result arrives, and keeps the previous list if a
     * later load returns null.
     */
    protected RemoteJsonList remoteFileList;
    protected RemoteJsonAdapter adapter;
    protected ListView listView;

    /**
     * Bridges the loader manager to this activity so that each result lands in onLoadFinished on
     * the main thread.
     */
    protected final LoaderManager.LoaderCallbacks<RemoteJsonList> loaderCallbacks =
            new LoaderManager.LoaderCallbacks<RemoteJsonList>() {
                @Override
                public Loader<RemoteJsonList> onCreateLoader(int i, Bundle bundle) {
                    return getLoader();
                }

                @Override
                public void onLoadFinished(Loader<RemoteJsonList> loader, RemoteJsonList data) {
                    // A null result counts as a failed load: only a toast is shown, and the list,
                    // adapter and click listener stay unchanged.
                    if (data != null) {
                        remoteFileList = data;
                        // A new adapter is built for each result; it reads remoteFileList
                        // directly, so it always shows the latest list.
                        adapter = new RemoteJsonAdapter();
                        listView.setAdapter(adapter);

                        // Scrolls to the first row whose id equals the current id; for example,
                        // with ids a, b, c and getId() returning "b", setSelection(1) runs. If
                        // nothing matches, the list stays at the top.
                        String remoteJsonId = getId();
                        for (int i = 0; i < adapter.getCount(); i++) {
                            if (remoteFileList.getList().get(i).getId().equals(remoteJsonId)) {
                                listView.setSelection(i);
                                break;
                            }
                        }

                        // Row clicks are enabled only after a list exists, so onItemClick never
                        // indexes a null remoteFileList.
                        listView.setOnItemClickListener(ActivitySelectRemoteFileBase.this);
                    } else {
                        Util.showStyledToast(getApplication(), "Error Loading Remote JSON List", Toast.LENGTH_LONG);
                    }
                }

                // Nothing needs releasing here because only a reference to the delivered list is
                // kept.
                @Override
                public void onLoaderReset(Loader<RemoteJsonList> loader) {
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote_json_list);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        listView = (ListView) findViewById(R.id.listview);

        // initLoader reuses an existing loader with this id after a configuration change and
        // redelivers its last result instead of loading again.
        getSupportLoaderManager().initLoader(LOADER_ID, null, loaderCallbacks);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_remote_json, menu);

        // The refresh item restarts the loader and shows a short toast.
        menu.findItem(R.id.action_refresh)
                .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        refreshList();
                        return true;
                    }
                });

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> av, View row, int position, long id) {
        // Rows map one to one onto the list, so the clicked position indexes remoteFileList
        // directly.
        final RemoteJson item = remoteFileList.getList().get(position);
        setId(item.getId());
        // Redrawing makes getView compare each row against the newly stored id, which moves the
        // gray highlight to the tapped row.
        adapter.notifyDataSetChanged();
    }

    protected void refreshList() {
        // restartLoader drops the current loader and calls onCreateLoader, and so getLoader(),
        // again for a fresh load.
        getSupportLoaderManager().restartLoader(LOADER_ID, null, loaderCallbacks);
        Util.showStyledToast(this, "Refreshing...", Toast.LENGTH_SHORT);
    }

    /**
     * Returns the id of the currently chosen entry, which is used for highlighting rows and for
     * the initial scroll.
     */
    protected abstract String getId();

    /**
     * Stores the id of the tapped entry; getId() is expected to return it afterwards, otherwise
     * the highlight will not move.
     */
    protected abstract void setId(String id);

    /**
     * Supplies the loader that fetches the list; it is called on each init and each restart.
     */
    protected abstract Loader<RemoteJsonList> getLoader();

    protected class RemoteJsonAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return remoteFileList.getList().size();
        }

        @Override
        public Object getItem(int position) {
            return remoteFileList.getList().get(position);
        }

        @Override
        public long getItemId(int position) {
            // Always returns 0; rows are identified only by position.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View base = convertView;
            // A recycled row is reused as it is, so every visual property set below must be set on
            // every call.
            if (convertView == null) {
                base = LayoutInflater
                        .from(getApplication())
                        .inflate(R.layout.item_remote_json, parent, false);
            }

            final RemoteJson item = remoteFileList.getList().get(position);

            final TextView tv1 = (TextView) base.findViewById(android.R.id.text1);
            tv1.setText(item.getTitle());

            final TextView tv2 = (TextView) base.findViewById(android.R.id.text2);
            tv2.setText(item.getSubtitle());

            // Compares with equals on the entry id, so entry ids must not be null. The else branch
            // clears the background because a recycled row may still carry the gray highlight.
            if (item.getId().equals(getId())) {
                base.setBackgroundColor(Color.GRAY);
            } else {
                base.setBackgroundDrawable(null);
            }

            return base;
        }
    }

    /**
     * Reports this screen to the logger under the dev-settings page name with the content type
     * "remoteJson".
     */
    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo.Builder()
                .uid(getLogUid())
                .name(Logger.HoundEventGroup.PageName.devSettings)
                .contentType("remoteJson")
                .screenOrientation(this)
                .build();
    }
}
