/*
 * Lists remote JSON files on a developer screen, with an action-bar drop-down to pick the endpoint
 * and a menu action to reload. ActivitySelectRemoteFileBase handles loading, display and item
 * clicks. This class supplies the loader, the menu and the current id. The endpoint index is
 * stored in Config, so it outlasts the activity and is shared with the other selection screens
 * that read the same index.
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
public class ActivitySelectRemoteJson extends ActivitySelectRemoteFileBase implements AdapterView.OnItemClickListener {

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_remote_json, menu);

        MenuItem item = menu.findItem(R.id.action_refresh);
        // The refresh action re-runs the inherited list load against whatever endpoint index
        // Config holds at that moment.
        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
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
                // Only a real change stores the new index, reloads the list and then clears the
                // saved test voice search JSON. Picking the entry already stored does nothing.
                if(i != checkId) {
                    Config.get().setRemoteJsonEndpointIndex(i);
                    refreshList();
                    Config.get().setTestVoiceSearchJson(null);
                }
                return true;
            }
        });

        // The stored index is restored after the listener is attached. Any callback this causes
        // sees a matching index, so the guard above skips a needless reload.
        bar.setSelectedNavigationItem(Config.get().getRemoteJsonEndpointIndex());


        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        return true;
    }

    @Override
    protected Loader<RemoteJsonList> getLoader() {
        // The loader is built on the application context rather than on this activity.
        return new RemoteJsonListLoader(getApplication());
    }

    @Override
    protected void setId(String id) {
    }

    @Override
    protected String getId() {
        // The current selection is reported from the test voice search JSON id in Config,
        // independent of anything passed to setId.
        return Config.get().getTestVoiceSearchJsonId();
    }
}
