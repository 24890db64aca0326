/*
 * Decides whether a phone command needs a banner asking for a missing permission, and builds that
 * banner. The sub-command kind picks the needed permission: calling needs CALL_PHONE, showing
 * contacts or a missing number needs READ_CONTACTS, and the enable-mode kinds need one or both.
 * shouldDisplayBannerAlert and getBannerAlert test the same permissions for each kind, so given
 * the same permission state a banner is returned exactly when the check says to show one. Toast
 * alerts are not used.
 */
package com.landarix.android.two.resolver.appnative.phone;

import com.landarix.android.two.alert.AlertResponseSource;
import com.landarix.android.two.alert.banner.BannerAlert;
import com.landarix.android.two.alert.ToastAlert;
import com.landarix.android.two.permission.Permission;
import com.landarix.android.two.resolver.CommandResolver;
import com.landarix.android.two.resolver.identity.Identity;

public class PhoneAlert implements AlertResponseSource<CommandResolver.Spec> {

    @Override
    public boolean shouldDisplayToastAlert(CommandResolver.Spec spec) {
        // Toasts are never shown for phone commands; getToastAlert returns null to match.
        return false;
    }

    @Override
    public ToastAlert getToastAlert(CommandResolver.Spec spec) {
        return null;
    }

    @Override
    public boolean shouldDisplayBannerAlert(CommandResolver.Spec spec) {
        // Sub-command names that match no kind map to NotFound and fall to the default branch, so
        // no banner.
        PhoneCommandKind commandKind = PhoneCommandKind.find(spec.getSubCommandKind());
        switch (commandKind) {
            case CallNumber:
            case CallExactContact:
            case CallLocalBusiness: {
                return !Permission.CALL_PHONE.isGranted();
            }

            case ShowContacts:
            case NoPhoneNumber: {
                return !Permission.READ_CONTACTS.isGranted();
            }

            case EnableCallByNameMode: {
                return !Permission.READ_CONTACTS.isGranted();
            }

            case EnableCallByNumberMode: {
                return !Permission.CALL_PHONE.isGranted();
            }

            case EnableCallByNumberOrNameMode: {
                // Either missing permission is enough; for example, with CALL_PHONE granted and
                // READ_CONTACTS denied this returns true.
                return !Permission.CALL_PHONE.isGranted() || !Permission.READ_CONTACTS.isGranted();
            }

            default: {
                return false;
            }
        }
    }

    @Override
    public BannerAlert getBannerAlert(CommandResolver.Spec spec) {
        // Each branch returns the banner for the permission that shouldDisplayBannerAlert found
        // missing, or null once it is granted.
        PhoneCommandKind commandKind = PhoneCommandKind.find(spec.getSubCommandKind());
        Identity identity = spec.getIdentity();
        switch (commandKind) {
            case CallNumber:
            case CallExactContact:
            case CallLocalBusiness: {
                if (!Permission.CALL_PHONE.isGranted()) {
                    return Permission.CALL_PHONE.getBannerAlert(identity);
                } else {
                    return null;
                }
            }

            case ShowContacts:
            case NoPhoneNumber: {
                if (!Permission.READ_CONTACTS.isGranted()) {
                    return Permission.READ_CONTACTS.getBannerAlert(identity);
                } else {
                    return null;
                }
            }

            case EnableCallByNameMode: {
                if (!Permission.READ_CONTACTS.isGranted()) {
                    return Permission.READ_CONTACTS.getBannerAlert(identity);
                } else {
                    return null;
                }
            }

            case EnableCallByNumberMode: {
                if (!Permission.CALL_PHONE.isGranted()) {
                    return Permission.CALL_PHONE.getBannerAlert(identity);
                } else {
                    return null;
                }
            }

            case EnableCallByNumberOrNameMode: {
                // With both permissions missing, only the CALL_PHONE banner is returned;
                // READ_CONTACTS is checked only once phone access is granted.
                if (!Permission.CALL_PHONE.isGranted()) {
                    return Permission.CALL_PHONE.getBannerAlert(identity);
                } else if (!Permission.READ_CONTACTS.isGranted()) {
                    return Permission.READ_CONTACTS.getBannerAlert(identity);
                } else {
                    return null;
                }
            }

            // NotFound has no banner.
            default: {
                return null;
            }
        }
    }
}
