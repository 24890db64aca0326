package com.miderio.android.utils.pkg;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

public class Packages {

	/**
	 * Determine whether Intent will be handled by any (installed) package(s)
	 * 
	 * @param context application context
	 * @param intent intent to check
	 * @return true if any package(s) will handle intent
	 */
	public static boolean isIntentAvailable(Context context, Intent intent) {
		// A null intent counts as not handled rather than reaching the package manager.
		if(intent == null) {
			return false;
		}
		final PackageManager packageManager = context.getPackageManager();
		List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
		return list.size() > 0;
	}

	/**
	 * Determine whether package is installed
	 * 
	 * @param context application context
	 * @param packageClassPath name of package
	 * @return true if package is installed
	 */
	public static boolean isPackageInstalled(Context context, String packageClassPath) {
		PackageManager packageManager = context.getPackageManager();
		try {
			// Only the absence of NameNotFoundException matters; the returned info is not used.
			@SuppressWarnings("unused")
			PackageInfo packageInfo = packageManager.getPackageInfo(packageClassPath, 0);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
		return true;
	}

	/**
	 * Checks if any broadcast receiver can handle the given intent.
	 * 
	 *
	 * @return true if the broadcast can be handled
	 */

	public static boolean broadcastCanBeHandled(Context context, Intent broadcastIntent) {
		PackageManager packageManager = context.getPackageManager();
		List<ResolveInfo> receivers = packageManager.queryBroadcastReceivers(broadcastIntent, PackageManager.GET_INTENT_FILTERS);
		// Guards against a null list so the method never throws for a missing result.
		if (receivers == null) {
			return false;
		}
		return receivers.size() > 0;
	}
}
