/*
 * Shows a read-only screen of diagnostic values: the app id, the version code and name from the
 * package manager, a CI build name, the default search request serialized as indented JSON, the
 * configured user id, the last contact sync and tips fetch times, and the CPU architecture.
 * onCreate inflates the layout and then fills each TextView once through populateViews, and
 * nothing refreshes the values afterwards. The toolbar's Up button closes the activity.
 */
package com.landarix.android.appcommon.activity.developer;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.activity.BaseActivity;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.help.TipsStore;
import com.landarix.android.appcommon.search.HoundRequestDefaultFactory;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.nav.ScreenInfo;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.sdk.HoundRequestInfo;
import com.miderio.android.components.util.CIUtil;
import com.miderio.android.contacts.ContactSyncManager;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityDebugInfo extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before populateViews runs, because each setter looks up its
        // TextView in this content view.
        setContentView(R.layout.activity_debug_info);
        populateViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Display 'home' button in toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Returning true shows the options menu even though no menu items are inflated, so the Up
        // button is the only control added here.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean rv = true;

        int id = item.getItemId();
        switch (id) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Up simply finishes this activity and returns to whatever launched it.
                finish();
                break;
            default:
                // Other items go to the base class, whose answer becomes the return value.
                rv = super.onOptionsItemSelected(item);
        }
        return rv;
    }

    private void populateViews() {
        /// APP INFO
        setTextInTextView(R.id.textview_client_id, getString(R.string.app_id));
        setTextInTextView(R.id.textview_versioncode, Integer.toString(getVersionCode()));
        setTextInTextView(R.id.textview_versionname, getVersionName());
        setTextInTextView(R.id.textview_build_name, CIUtil.getBuildName(true));
        /// VAR INFO
        setTextInTextView(R.id.textview_speech_header, getSpeechHeader());
        setTextInTextView(R.id.textview_user_id, Config.get().getUserId());
        /// LOG INFO
        setTextInTextView(R.id.textview_last_attempted_contact_sync, formatTime(ContactSyncManager.getInstance().getLastAttemptedSyncTimestamp()));
        setTextInTextView(R.id.textview_last_successful_contact_sync, formatTime(ContactSyncManager.getInstance().getLastSuccessfulSyncTimestamp()));
        setTextInTextView(R.id.textview_last_tips_fetch, formatTime(TipsStore.get(this).getLastUpdated()));
        // os.arch is a standard JVM system property that names the CPU architecture.
        setTextInTextView(R.id.textview_os_arch, System.getProperty("os.arch"));
    }

    private void setTextInTextView(int id, String text) {
        // The id must name a TextView inside activity_debug_info, because findViewById returns
        // null for ids outside the current content view.
        TextView tv = (TextView) findViewById(id);
        tv.setText(text);
    }

    private String formatTime(long time) {
        // Any positive millisecond time is shown as a numeric date plus the time of day in the
        // device locale, and 0 or a negative value gives the literal Never.
        return time > 0 ? DateUtils.formatDateTime(this, time, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NUMERIC_DATE | DateUtils.FORMAT_SHOW_TIME)
                : "Never";
    }

    private String getSpeechHeader() {
        HoundRequestInfo requestInfo = HoundRequestDefaultFactory.create(getApplication());
        // The request info is serialized by HoundMapper and then parsed again with org.json only
        // to indent it; for example, {"a":1} becomes a multi-line object indented four spaces per
        // level.
        String headerString = HoundMapper.get().writeValueAsString(requestInfo);

        try {
            JSONObject headerJson = new JSONObject(headerString);
            headerString = headerJson.toString(4);
        } catch (JSONException e) {
            // if not proper json, return the string itself as is
        }
        return headerString;
    }

    private int getVersionCode() {
        // -1 stays as the result if the package lookup throws.
        int rv = -1;
        try {
            // The lookup reads this app's own package by name with no extra flags.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            rv = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }

        return rv;
    }

    private String getVersionName() {
        // "?" is returned when the package lookup fails.
        String rv = "?";

        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            rv = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return rv;
    }

    @Override
    public ScreenInfo getScreenInfo() {
        // The logger receives this screen under the developer settings page name, with debugInfo
        // as the content type that sets it apart from other screens logged under that page.
        return new ScreenInfo.Builder()
                .uid(getLogUid())
                .name(Logger.HoundEventGroup.PageName.devSettings)
                .contentType("debugInfo")
                .screenOrientation(this).build();
    }

}
