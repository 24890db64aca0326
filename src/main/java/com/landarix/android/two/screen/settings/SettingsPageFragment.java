/*
 * Base class for settings pages. It logs a page view on create, using a page name that a subclass
 * may supply. It turns off the swipe-to-refresh view in its layout and sets the settings divider.
 * It sends runtime permission requests through a PermissionRequester. Results that the requester
 * recognises become a PermissionChangeEvent posted to the activity's PermissionViewModel; any
 * other result goes to the default handling.
 */
package com.landarix.android.two.screen.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.PreferenceFragmentCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landarix.android.R;
import com.landarix.android.logger.Logger;
import com.landarix.android.two.permission.Permission;
import com.landarix.android.two.permission.PermissionChangeEvent;
import com.landarix.android.two.permission.PermissionViewModel;
import com.landarix.android.two.permission.requestor.PermissionRequester;
import com.landarix.android.two.screen.settings.util.SettingsLogging;

import org.jetbrains.annotations.NotNull;

import java.util.Arrays;

public abstract class SettingsPageFragment extends PreferenceFragmentCompat {

    /**
     * Request code the requester uses to tell its own results apart in onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE = 123;

    private PermissionRequester permissionRequester = new PermissionRequester(REQUEST_CODE);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Context context = getContext();
        Logger.HoundEventGroup.PageName page = getPageName();
        SettingsLogging.logPageView(context, page);
    }

    /**
     * The lint check is silenced because super is called only for results the requester does not
     * handle.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        // A code that does not match, or a result the requester turns into no event, leaves the
        // event null and falls through to super.
        PermissionChangeEvent permissionChangeEvent = permissionRequester.shouldHandlePermissionsResult(requestCode)
                ? permissionRequester.getPermissionChangeEvent(permissions, grantResults)
                : null;
        if (permissionChangeEvent == null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else {
            PermissionViewModel viewModel = PermissionViewModel.Companion.get(getActivity());
            // When the activity has no view model, the event is dropped.
            if (viewModel != null) {
                viewModel.getPermissionChangeEventLd().setValue(permissionChangeEvent);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Settings pages don't use swipe-to-refresh
        SwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        // The layout must contain this view; otherwise findViewById returns null and this call
        // throws.
        swipeRefreshLayout.setEnabled(false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Resources resources = getResources();
        Drawable divider = resources.getDrawable(R.drawable.two_divider_settings);
        setDivider(divider);
    }

    @Nullable
    protected Logger.HoundEventGroup.PageName getPageName() {
        // Default of no page name; subclasses override it to name the page in the page-view log.
        return null;
    }

    protected void requestPermission(@NotNull Permission... permissions) {
        // The varargs become a list, and the request is made with this fragment, so the results
        // come back to onRequestPermissionsResult.
        permissionRequester.request(Arrays.asList(permissions), this);
    }
}
