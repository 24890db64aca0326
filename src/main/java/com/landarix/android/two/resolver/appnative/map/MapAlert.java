/*
 * Decides which alerts accompany a map command: a banner asking for fine location when that
 * permission is missing, and never a toast. Both banner methods read the permission state on each
 * call, so the result follows the current grant.
 */
package com.landarix.android.two.resolver.appnative.map;

import com.landarix.android.two.alert.AlertResponseSource;
import com.landarix.android.two.alert.banner.BannerAlert;
import com.landarix.android.two.alert.ToastAlert;
import com.landarix.android.two.permission.Permission;
import com.landarix.android.two.resolver.CommandResolver;

public class MapAlert implements AlertResponseSource<CommandResolver.Spec> {

    private static final Permission REQUIRED_PERMISSION = Permission.FINE_LOCATION;

    @Override
    public boolean shouldDisplayBannerAlert(CommandResolver.Spec spec) {
        return !REQUIRED_PERMISSION.isGranted();
    }

    @Override
    public BannerAlert getBannerAlert(CommandResolver.Spec spec) {
        // The grant is checked again here, so a caller that skips shouldDisplayBannerAlert still
        // gets null once access is granted.
        if (REQUIRED_PERMISSION.isGranted()) {
            return null;
        }

        return REQUIRED_PERMISSION.getBannerAlert(spec.getIdentity());
    }

    @Override
    public ToastAlert getToastAlert(CommandResolver.Spec spec) {
        return null;
    }

    @Override
    public boolean shouldDisplayToastAlert(CommandResolver.Spec spec) {
        return false;
    }
}
