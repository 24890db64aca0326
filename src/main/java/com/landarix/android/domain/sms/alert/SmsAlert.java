/*
 * Decides whether an SMS command needs an alert before it can go on. A banner is offered only when
 * the sub-command is SMSNoNumberCommand and the contacts-read permission is not granted, and
 * toasts are never shown. Both banner methods recompute the permission from the spec, so each
 * answer follows the grant state at the time of the call.
 */
package com.landarix.android.domain.sms.alert;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.domain.sms.SmsCommandKind;
import com.landarix.android.two.alert.AlertResponseSource;
import com.landarix.android.two.alert.ToastAlert;
import com.landarix.android.two.alert.banner.BannerAlert;
import com.landarix.android.two.permission.Permission;
import com.landarix.android.two.resolver.CommandResolver;

public class SmsAlert implements AlertResponseSource<CommandResolver.Spec> {

    public boolean shouldDisplayBannerAlert(@NonNull final CommandResolver.Spec spec) {
        final Permission permission = getRequiredPermission(spec);

        return permission != null;
    }

    @Nullable
    public BannerAlert getBannerAlert(@NonNull final CommandResolver.Spec spec) {
        final Permission permission = getRequiredPermission(spec);
        if (permission == null) {
            return null;
        }

        return permission.getBannerAlert(spec.getIdentity());
    }

    public boolean shouldDisplayToastAlert(@NonNull final CommandResolver.Spec spec) {
        return false;
    }

    @Nullable
    public ToastAlert getToastAlert(@NonNull final CommandResolver.Spec spec) {
        return null;
    }

    @Nullable
    private Permission getRequiredPermission(@NonNull final CommandResolver.Spec spec) {
        // A sub-command string that matches no known kind yields no permission and so no alert.
        final SmsCommandKind kind = SmsCommandKind.find(spec.getSubCommandKind());
        if (kind == SmsCommandKind.NotFound) {
            return null;
        }

        final Permission permission = Permission.READ_CONTACTS;
        // For example SendSMSCommand with the permission missing still returns null; only
        // SMSNoNumberCommand asks for the contacts permission.
        if (!permission.isGranted() && kind == SmsCommandKind.SMSNoNumberCommand) {
            return permission;
        }

        return null;
    }

}
