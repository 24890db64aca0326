/*
 * Base for appcommon screens. onResume sends the subclass's ScreenInfo to the screen logger, and
 * initializeToolbar wires the toolbar and the up button. requestPermissions sends raw permission
 * names under one shared request code and records each one in Config as asked. The system answer
 * is then turned from strings and grant codes into Permission sets, which go to the protected hook
 * only when the answer carries that code.
 */
package com.landarix.android.appcommon.activity;

import android.content.pm.PackageManager;

import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.appcommon.app.PermissionRequestCode;
import com.landarix.android.appcommon.util.PermissionUtil;
import com.landarix.android.logger.LoggerManager;
import com.landarix.android.logger.nav.ScreenInfo;

import java.util.HashSet;
import java.util.Set;

/**
 * Base of the appcommon screens. It reports the screen to the navigation logger when it comes to
 * the front, sets up the layout's toolbar as the action bar with an up button that goes back, and
 * lets subclasses ask for {@link Permission}s and receive the answer as granted and denied sets.
 */
public class BaseActivity extends AppCompatActivity {

    /** Identifies this screen instance in the logs. */
    private final long logUid = ScreenInfo.getUid();

    /**
     * Subclasses pass this to ScreenInfo.Builder.uid, so every screen log of one instance shares
     * an id taken once, when the activity object is built.
     */
    protected long getLogUid() {
        return logUid;
    }

    /**
     * Makes the layout's toolbar ({@code R.id.toolbar}) the action bar, with an up button. Call
     * after setContentView; a layout without a toolbar keeps the theme's action bar.
     */
    protected void initializeToolbar() {
        View view = findViewById(R.id.toolbar);
        // instanceof also rejects null, so a layout without R.id.toolbar, or with a view of
        // another type under that id, skips the call.
        if (view instanceof Toolbar) {
            setSupportActionBar((Toolbar) view);
        }
        // Read after the possible set, so a theme's action bar also gets the up button; a theme
        // with no action bar and no toolbar gives null and nothing changes.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    /**
     * The up button goes back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            // Returning true marks the item as handled, so the superclass does not handle it as
            // well.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The screen to log while this activity is in front; null logs nothing.
     */
    public ScreenInfo getScreenInfo() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asked again on every resume, so coming back from another screen records this one as
        // current again.
        ScreenInfo screenInfo = getScreenInfo();
        if (screenInfo != null) {
            LoggerManager.getInstance().getScreenLogger().setCurrentScreen(screenInfo, false);
        }
    }

    /**
     * Asks the system for the permissions and remembers that they were asked for. The answer
     * arrives at {@link #onRequestPermissionsResult(Set, Set)}. An empty set asks for nothing.
     */
    public void requestPermissions(Set<Permission> permissions) {
        // A null set returns early, just as an empty one does.
        if (permissions == null || permissions.isEmpty()) {
            return;
        }
        // The shared request code is how the result callback below tells its own answers apart.
        requestPermissions(PermissionUtil.permissionsToRawPermissionRequestArray(permissions),
                PermissionRequestCode.BASE_ACTIVITY_REQUEST);
        // Each permission is marked as asked once the request is sent, whatever the user then
        // answers.
        for (Permission permission : permissions) {
            HoundApplication.getGraph().getConfig().setHasRequestedPermission(permission.getPermissionName(), true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Answers to requests made with other codes are left to the superclass call above.
        if (requestCode != PermissionRequestCode.BASE_ACTIVITY_REQUEST) {
            return;
        }
        Set<Permission> granted = new HashSet<>();
        Set<Permission> denied = new HashSet<>();
        // Stopping at the shorter array copes with lengths that differ; an empty answer gives two
        // empty sets and the hook still runs.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            // Raw names with no matching Permission are skipped, so they appear in neither set.
            Permission permission = Permission.fromPermissionName(permissions[i]);
            if (permission == null) {
                continue;
            }
            // Any result other than PERMISSION_GRANTED counts as denied.
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        onRequestPermissionsResult(granted, denied);
    }

    /**
     * Called with the permissions the user granted and denied after
     * {@link #requestPermissions(Set)}.
     */
    protected void onRequestPermissionsResult(Set<Permission> grantedPermissions,
                                              Set<Permission> deniedPermissions) {
    }
}
