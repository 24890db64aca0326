/*
 * Shows an installed app in a conversation row with its label, icon and company name, and opens
 * the app on tap or through the action timer fixture. bind reads the label and icon from the
 * package manager, using the requested app id as the package name. If that package cannot be
 * found, bind shows a not-installed text instead. The ActionTimer methods report the timer and
 * action button as available only while the package is installed. reset clears what bind set,
 * including the row's click listener.
 */
package com.landarix.android.domain.applauncher.vh;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.landarix.android.R;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.domain.applauncher.AppLauncherUtilKt;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.fixtures.ActionTimer;
import com.landarix.core.two.applauncher.AppLauncherModel;

public class AppLauncherVh extends ResponseVh<AppLauncherModel, CommandIdentity> implements ActionTimer<AppLauncherModel> {
    private static final String LOG_TAG = AppLauncherVh.class.getSimpleName();
    ImageView appIcon;
    TextView appName;
    TextView companyName;

    public AppLauncherVh(int layoutId, ViewGroup parent) {
        super(parent,layoutId);
        appIcon = itemView.findViewById(R.id.iv_app_icon);
        appName = itemView.findViewById(R.id.tv_app_name);
        companyName = itemView.findViewById(R.id.tv_company_name);
    }

    @Override
    public void reset() {
        super.reset();
        appIcon.setImageResource(0);
        appName.setText("");
        companyName.setText("");
        itemView.setOnClickListener(null);
    }

    @Override
    public void bind(AppLauncherModel appLaunchModel, CommandIdentity identity) {
        super.bind(appLaunchModel,identity);
        // Set before the package lookup so the company name shows even when the app is missing.
        companyName.setText(appLaunchModel.getRequestedApp().getCompanyName());
        try {
            String packageName = appLaunchModel.getRequestedApp().getAppID();

            Context ctx = itemView.getContext();
            PackageManager pm = ctx.getPackageManager();

            // Throws NameNotFoundException when the package is absent; the catch then skips the
            // icon and click listener, so neither is set on that path.
            ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, 0);
            CharSequence applicationName = pm.getApplicationLabel(applicationInfo);
            appName.setText(applicationName);
            appIcon.setImageDrawable(pm.getApplicationIcon(packageName));
            // Tapping the row launches this package through launchApp.
            itemView.setOnClickListener(getClickListener(packageName));
        }catch(PackageManager.NameNotFoundException pm){
            Log.w(LOG_TAG,"Warning the app is not installed!",pm);
            appName.setText(R.string.launcher_not_installed);
        }
    }

    @Override
    public View.OnClickListener getClickListener(AppLauncherModel model) {
        String appID = model.getRequestedApp().getAppID();
        // Delegates to the private overload so the row tap and the timer action launch the app the
        // same way.
        return getClickListener(appID);
    }

    @Override
    public boolean isTimerEnabled(AppLauncherModel model) {
        String packageName = model.getRequestedApp().getAppID();
        // Both this check and isActionButtonVisible query the installed state at call time, not at
        // bind time.
        return AppLauncherUtilKt.isAppInstalled(packageName);
    }

    @Override
    public boolean isActionButtonVisible(AppLauncherModel model) {
        return AppLauncherUtilKt.isAppInstalled(model.getRequestedApp().getAppID());
    }

    private View.OnClickListener getClickListener(final String packageName) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchApp(v.getContext(), packageName);
            }
        };
    }

    @Override
    public String getActionText(AppLauncherModel model) {
        return itemView.getContext().getString(R.string.action_timer_open);
    }

    @Override
    public int getActionDrawable() {
        return R.drawable.ic_open_action;
    }
    @Override
    public FixtureType[] getFixtures() {
        // Declares the action timer as this holder's only fixture.
        return new FixtureType[]{FixtureType.ActionTimer};
    }

    private void launchApp(Context context, String packageName) {
        // The package manager returns null when the package is missing or has no launch activity;
        // a short styled toast with the not-installed text is shown instead.
        Intent mIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (mIntent != null) {
            context.startActivity(mIntent);
        } else {
            Util.showStyledToast(context, R.string.launcher_not_installed, Toast.LENGTH_SHORT);
        }
    }
}
