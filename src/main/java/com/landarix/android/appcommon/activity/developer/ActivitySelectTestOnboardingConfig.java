/*
 * Lists remote JSON files on a developer screen, with an action-bar drop-down to choose the source
 * endpoint and a refresh action. ActivitySelectRemoteFileBase drives loading and item clicks and
 * calls the three overrides here. The selected endpoint is kept in Config rather than in this
 * activity, so it persists and is the same index the other developer selection screens use.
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
import com.landarix.android.appcommon.remotejson.RemoteJsonList;
import com.landarix.android.appcommon.remotejson.RemoteJsonListLoader;

@Deprecated
public class ActivitySelectTestOnboardingConfig extends ActivitySelectRemoteFileBase implements AdapterView.OnItemClickListener {

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_remote_json, menu);

        MenuItem item = menu.findItem(R.id.action_refresh);
        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Refreshing reloads the list from the endpoint index currently stored in Config.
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
                // Changing the drop-down stores the new index and reloads. An unchanged index
                // returns without touching Config or the list.
                if(i != checkId) {
                    Config.get().setRemoteJsonEndpointIndex(i);
                    refreshList();
                }
                return true;
            }
        });

        // Restores the drop-down to the saved endpoint. Because the index matches Config, the
        // listener's guard skips the reload.
        bar.setSelectedNavigationItem(Config.get().getRemoteJsonEndpointIndex());


        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        return true;
    }

    @Override
    protected Loader<RemoteJsonList> getLoader() {
        // The loader is created on the application context, so it does not hold this activity.
        return new RemoteJsonListLoader(getApplication());
    }

    @Override
    protected void setId(String id) {
    }

    @Override
    protected String getId() {
        return "";
    }
}
