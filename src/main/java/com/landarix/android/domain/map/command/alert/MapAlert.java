/*
 * Supplies the alerts for map commands. It shows a fine-location permission banner while that
 * permission is not granted, and never shows a toast. Both banner methods check the permission
 * each time they are called, so granting it removes the banner on the next check.
 */
package com.landarix.android.domain.map.command.alert;

import com.landarix.android.two.alert.AlertResponseSource;
import com.landarix.android.two.alert.ToastAlert;
import com.landarix.android.two.alert.banner.BannerAlert;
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
        if (!REQUIRED_PERMISSION.isGranted()) {
            // The banner content comes from the permission and is tied to the spec's identity.
            return REQUIRED_PERMISSION.getBannerAlert(spec.getIdentity());
        }
        return null;
    }

    @Override
    public boolean shouldDisplayToastAlert(CommandResolver.Spec spec) {
        return false;
    }

    @Override
    public ToastAlert getToastAlert(CommandResolver.Spec spec) {
        return null;
    }
}
