/*
 * Decides whether a phone sub-command needs a permission banner, and which one. Both banner
 * methods parse the spec's sub-command kind the same way. Contact-listing kinds need
 * READ_CONTACTS, calling kinds need CALL_PHONE, and the number-or-name mode needs both. Toasts are
 * never used.
 */
package com.landarix.android.domain.phone.command.alert;

import com.landarix.android.domain.phone.command.PhoneCommandKind;
import com.landarix.android.two.alert.AlertResponseSource;
import com.landarix.android.two.alert.ToastAlert;
import com.landarix.android.two.alert.banner.BannerAlert;
import com.landarix.android.two.permission.Permission;
import com.landarix.android.two.resolver.CommandResolver;
import com.landarix.android.two.resolver.identity.Identity;

public class PhoneAlert implements AlertResponseSource<CommandResolver.Spec> {
    @Override
    public boolean shouldDisplayBannerAlert(CommandResolver.Spec spec) {
        PhoneCommandKind commandKind = PhoneCommandKind.find(spec.getSubCommandKind());
        // Redial and NotFound, which includes empty or unknown kinds, match no case and fall
        // through to false.
        switch (commandKind) {
            case ShowContacts:
            case EnableCallByNameMode:
            case NoPhoneNumber:
                return !Permission.READ_CONTACTS.isGranted();
            case EnableCallByNumberMode:
            case CallNumber:
            case CallExactContact:
            case CallLocalBusiness:
                return !Permission.CALL_PHONE.isGranted();
            case EnableCallByNumberOrNameMode:
                // True when either permission is missing.
                return !Permission.CALL_PHONE.isGranted() || !Permission.READ_CONTACTS.isGranted();
        }
        return false;
    }

    @Override
    public BannerAlert getBannerAlert(CommandResolver.Spec spec) {
        PhoneCommandKind commandKind = PhoneCommandKind.find(spec.getSubCommandKind());
        Identity identity = spec.getIdentity();
        // Must match shouldDisplayBannerAlert: where that returns true, this returns the banner
        // for the missing permission.
        switch (commandKind) {
            case ShowContacts:
            case EnableCallByNameMode:
            case NoPhoneNumber:
                if (!Permission.READ_CONTACTS.isGranted()) return Permission.READ_CONTACTS.getBannerAlert(identity);
                break;
            case EnableCallByNumberMode:
            case CallNumber:
            case CallExactContact:
            case CallLocalBusiness: {
                if (!Permission.CALL_PHONE.isGranted()) return Permission.CALL_PHONE.getBannerAlert(identity);
                break;
            }
            // When both permissions are missing, the CALL_PHONE banner is returned first; the
            // READ_CONTACTS banner appears only once calling is granted.
            case EnableCallByNumberOrNameMode: {
                if (!Permission.CALL_PHONE.isGranted()) return Permission.CALL_PHONE.getBannerAlert(identity);
                if (!Permission.READ_CONTACTS.isGranted()) return Permission.READ_CONTACTS.getBannerAlert(identity);
            }
        }
        // Reached when the needed permission is already granted or the kind needs none.
        return null;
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
