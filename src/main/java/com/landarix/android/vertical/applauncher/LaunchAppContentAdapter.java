/*
 * Adapter for the launch page that always shows exactly one card. The card's label and icon come
 * from the installed package through `PackageManager`, and its company name comes from
 * `RequestedApp`. Each bind wires the item click listener, then the action timer with the current
 * furnishings and listeners, then the app data. The single view type is both reported for every
 * position and recognized by `isViewTypeSupplier`.
 */
package com.landarix.android.vertical.applauncher;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.logging.Logging;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.RvViewInflater;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.core.model.applauncher.RequestedApp;

public class LaunchAppContentAdapter extends ContentRvAdapter<LaunchAppContentAdapter.ViewHolder> {
    private static final String LOG_TAG = Logging.makeLogTag(LaunchAppContentAdapter.class);
    /**
     * Returned for every position and matched in `isViewTypeSupplier`; it must not collide with
     * view types of other content adapters.
     */
    private static final int LAUNCH_APP_TYPE = 387;
    private RequestedApp requestedApp;

    public LaunchAppContentAdapter( RvContentFurnishings furnishings, RequestedApp requestedApp) {
        super(furnishings);
        this.requestedApp = requestedApp;
    }

    @Override
    public LaunchAppContentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = RvViewInflater.inflateIntoFrame(R.layout.v_applauncher_launch_card, parent);
        return new LaunchAppContentAdapter.ViewHolder(view, getFurnishings());
    }

    @Override
    public void onBindViewHolder(LaunchAppContentAdapter.ViewHolder holder, int position) {
        // The click listener and action timer are bound before the app data, so they are in place
        // even when the package lookup fails.
        holder.bindClickListener(getItemClickListener(), position);
        holder.bindActionTimer(getFurnishings(), getActionTimerListeners());
           holder.bind(requestedApp);
    }

    @Override
    public int getItemCount() {
        // Always one item, independent of `requestedApp`.
        return 1 ;
    }

    @Override
    public int getItemViewType(int position) {
        return LAUNCH_APP_TYPE;
    }

    @Override
    public boolean isViewTypeSupplier(int viewType) {
        return LAUNCH_APP_TYPE == viewType;
    }

    /**
     * Holds the card's views, looked up once from the inflated layout by ID.
     */
    protected static class ViewHolder extends ContentRvAdapter.ViewHolder {

        private final TextView appNameView;
        private final TextView companyName;
        private final ImageView appIcon;
        private final View container;

        public ViewHolder(View itemView, RvContentFurnishings furnishings) {
            super(itemView, furnishings);
            container = itemView.findViewById(R.id.app_launcher_content);
            appNameView = (TextView) itemView.findViewById(R.id.tv_app_name);
            companyName = (TextView) itemView.findViewById(R.id.tv_company_name);
            appIcon = (ImageView) itemView.findViewById(R.id.iv_app_icon);
        }

        /**
         * The package lookups run on every bind. If the package is gone, the name view shows the
         * not-installed text, while the company name and icon are not set by this bind and the
         * container gets no click listener.
         */
        public void bind(RequestedApp app) {
            try {
                Context context = itemView.getContext();
                String packageName = app.getAppID();
                PackageManager packageManager = context.getPackageManager();
                // `getApplicationInfo` throws before any view is touched when the package is
                // missing.
                CharSequence cs = packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0));
                appNameView.setText(cs);
                companyName.setText(app.getCompanyName());
                appIcon.setImageDrawable(packageManager.getApplicationIcon(packageName));
                // The holder itself becomes the container's listener, and only after both lookups
                // succeed.
                container.setOnClickListener(this);
            } catch (PackageManager.NameNotFoundException e) {
                Log.w(LOG_TAG, "Warning the app is no longer installed!", e);
                appNameView.setText(R.string.v_applauncher_not_installed);
            }
        }
    }
}
