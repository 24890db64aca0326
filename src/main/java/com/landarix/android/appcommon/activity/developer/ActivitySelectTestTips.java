/*
 * Lists remote JSON files on a developer screen, with an action-bar drop-down to pick the endpoint
 * and a refresh action. ActivitySelectRemoteFileBase loads and shows the list and calls back into
 * getLoader, setId and getId. Unlike its sibling screens, setId here starts a home-feed fetch on
 * the network executor. The endpoint index is kept in Config and shared with those other screens.
 */
package com.landarix.android.appcommon.activity.developer;

import androidx.loader.content.Loader;
import androidx.appcompat.app.ActionBar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.activity.ActivitySelectRemoteFileBase;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.help.HomeFeedFetcherRunnable;
import com.landarix.android.appcommon.remotejson.RemoteJsonList;
import com.landarix.android.appcommon.remotejson.RemoteJsonListLoader;
import com.landarix.android.appcommon.util.NetworkExecutor;

@Deprecated
public class ActivitySelectTestTips extends ActivitySelectRemoteFileBase implements AdapterView.OnItemClickListener {

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_remote_json, menu);

        MenuItem item = menu.findItem(R.id.action_refresh);
        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Refresh re-runs the inherited load against the endpoint stored in Config.
                refreshList();
                return true;
            }
        });


        String[] spinnerItems = getResources().getStringArray(R.array.remote_sample_json_labels);
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, spinnerItems);

        ActionBar bar = getSupportActionBar();
        bar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
        bar.setListNavigationCallbacks(spinnerAdapter, new ActionBar.OnNavigationListener() {
            @Override
            public boolean onNavigationItemSelected(int i, long l) {
                int checkId = Config.get().getRemoteJsonEndpointIndex();
                // Only an index different from the stored one is saved and triggers a reload.
                // Selecting the current endpoint is a no-op.
                if(i != checkId) {
                    Config.get().setRemoteJsonEndpointIndex(i);
                    refreshList();
                }
                return true;
            }
        });

        // Re-selects the saved endpoint once the listener exists; the matching index keeps the
        // guard from reloading.
        bar.setSelectedNavigationItem(Config.get().getRemoteJsonEndpointIndex());


        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        return true;
    }

    @Override
    protected Loader<RemoteJsonList> getLoader() {
        // A fresh loader is built on the application context whenever the base class requests one.
        return new RemoteJsonListLoader(getApplication());
    }

    @Override
    protected void setId(String id) {
        // The id passed in is not used. A home-feed fetch is queued on the network executor, with
        // this activity passed to it.
        NetworkExecutor.execute(new HomeFeedFetcherRunnable(this));
    }

    @Override
    protected String getId() {
        return "";
    }
}
