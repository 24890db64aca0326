/*
 * Decides which alert to show for a failed command. The error kind is parsed from the resolver
 * spec. Only a missing-location or no-contact-info error yields a banner, which the matching
 * permission builds for the spec's identity; toasts are never offered.
 */
package com.landarix.android.domain.error.alert;

import com.landarix.android.domain.error.kind.ErrorKind;
import com.landarix.android.two.alert.AlertResponseSource;
import com.landarix.android.two.alert.ToastAlert;
import com.landarix.android.two.alert.banner.BannerAlert;
import com.landarix.android.two.permission.Permission;
import com.landarix.android.two.resolver.CommandResolver;

public class ErrorAlert implements AlertResponseSource<CommandResolver.Spec> {

    @Override
    public boolean shouldDisplayBannerAlert(CommandResolver.Spec spec) {
        ErrorKind error = ErrorKind.parse(spec);
        // This check and getBannerAlert parse the spec the same way, so this returns true exactly
        // for the two kinds that getBannerAlert handles.
        switch (error) {
            case MissingLocation:
            case NoContactInfo:
                return true;
            default:
                return false;
        }
    }

    @Override
    public BannerAlert getBannerAlert(CommandResolver.Spec spec) {
        ErrorKind error = ErrorKind.parse(spec);
        switch (error) {
            case MissingLocation:
                return getLocationBannerAlert(spec);
            case NoContactInfo:
                return getContactsBannerAlert(spec);

            // Every other kind, including Unknown, has no banner.
            default:
                return null;
        }
    }

    @Override
    public boolean shouldDisplayToastAlert(CommandResolver.Spec spec) {
        // Fixed to false, whatever the spec holds.
        return false;
    }

    @Override
    public ToastAlert getToastAlert(CommandResolver.Spec spec) {
        return null;
    }

    private BannerAlert getLocationBannerAlert(CommandResolver.Spec spec) {
        return Permission.FINE_LOCATION.getBannerAlert(spec.getIdentity());
    }

    private BannerAlert getContactsBannerAlert(CommandResolver.Spec spec) {
        return Permission.READ_CONTACTS.getBannerAlert(spec.getIdentity());
    }
}
