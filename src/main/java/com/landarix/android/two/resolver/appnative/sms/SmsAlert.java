/*
 * Decides, for an SMS command spec, whether a permission banner should be shown ahead of the
 * response; no toast is ever produced. Both banner methods go through getRequiredPermission, so
 * the display flag and the banner returned always agree.
 */
package com.landarix.android.two.resolver.appnative.sms;

import com.landarix.android.two.alert.AlertResponseSource;
import com.landarix.android.two.alert.banner.BannerAlert;
import com.landarix.android.two.alert.ToastAlert;
import com.landarix.android.two.permission.Permission;
import com.landarix.android.two.resolver.CommandResolver;

public class SmsAlert implements AlertResponseSource<CommandResolver.Spec> {
    @Override
    public boolean shouldDisplayBannerAlert(CommandResolver.Spec data) {
        return getRequiredPermission(data) != null;
    }

    @Override
    public BannerAlert getBannerAlert(CommandResolver.Spec data) {
        Permission permission = getRequiredPermission(data);
        if (permission == null) {
            return null;
        }
        return permission.getBannerAlert(data.getIdentity());
    }

    @Override
    public boolean shouldDisplayToastAlert(CommandResolver.Spec data) {
        return false;
    }

    @Override
    public ToastAlert getToastAlert(CommandResolver.Spec data) {
        return null;
    }

    /**
     * Returns READ_CONTACTS only when the kind is SMSNoNumberCommand and that permission is not
     * yet granted. Unknown kinds, every other kind and an already granted permission all yield
     * null, which means no banner.
     */
    private Permission getRequiredPermission(CommandResolver.Spec data) {
        SmsCommandKind commandKind = SmsCommandKind.find(data.getSubCommandKind());
        if (commandKind == SmsCommandKind.NotFound) return null;

        if (!Permission.READ_CONTACTS.isGranted() &&
                commandKind == SmsCommandKind.SMSNoNumberCommand) {
            return Permission.READ_CONTACTS;
        }

        return null;
    }
}
