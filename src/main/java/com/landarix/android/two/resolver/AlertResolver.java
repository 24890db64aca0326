/*
 * Finds the alert source for a command or clause spec and forwards banner and toast questions to
 * it. It parses the spec's kind string, maps that kind to its domain, and takes the domain's alert
 * response. The outer instance comes from the application graph and handles command specs,
 * treating a missing source as no alert: false or null. The nested Clause helper does the same
 * statically for clause specs and returns the source's answers directly.
 */
package com.landarix.android.two.resolver;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.alert.AlertResponseSource;
import com.landarix.android.two.alert.ToastAlert;
import com.landarix.android.two.alert.banner.BannerAlert;
import com.landarix.android.two.resolver.kind.ClauseKind;
import com.landarix.android.two.resolver.kind.CommandKind;
import com.landarix.android.two.resolver.kind.KindMapper;

public class AlertResolver {

    /**
     * Returns the instance provided by the application graph, not a new one.
     */
    public static AlertResolver get() {
        return HoundApplication.getGraph2().getAlertResolver();
    }

    public boolean shouldDisplayBannerAlert(CommandResolver.Spec spec) {
        AlertResponseSource<CommandResolver.Spec> alertResponse = getAlertSource(spec);
        // The && short-circuits, so a kind without an alert source yields false and the source is
        // never called through null.
        return alertResponse != null && alertResponse.shouldDisplayBannerAlert(spec);
    }

    public BannerAlert getBannerAlert(CommandResolver.Spec spec) {
        AlertResponseSource<CommandResolver.Spec> alertResponse = getAlertSource(spec);
        if (alertResponse == null) {
            return null;
        }
        return alertResponse.getBannerAlert(spec);
    }

    public boolean shouldDisplayToastAlert(CommandResolver.Spec spec) {
        AlertResponseSource<CommandResolver.Spec> alertResponse = getAlertSource(spec);
        return alertResponse != null && alertResponse.shouldDisplayToastAlert(spec);
    }

    public ToastAlert getToastAlert(CommandResolver.Spec spec) {
        AlertResponseSource<CommandResolver.Spec> alertResponse = getAlertSource(spec);
        if (alertResponse == null) {
            return null;
        }
        return alertResponse.getToastAlert(spec);
    }

    /**
     * Each public method calls this again, so the kind string is parsed on every call. The parsed
     * CommandKind selects the domain whose alert source is returned.
     */
    private AlertResponseSource<CommandResolver.Spec> getAlertSource(CommandResolver.Spec spec) {
        return KindMapper.getCommandDomain(CommandKind.parse(spec.getCommandKind()))
                .provideAlertResponse();
    }

    public static class Clause {
        public static boolean shouldDisplayBannerAlert(ClauseResolver.Spec spec) {
            return getAlertSource(spec).shouldDisplayBannerAlert(spec);
        }

        public static BannerAlert getBannerAlert(ClauseResolver.Spec spec) {
            return getAlertSource(spec).getBannerAlert(spec);
        }

        public static boolean shouldDisplayToastAlert(ClauseResolver.Spec spec) {
            return getAlertSource(spec).shouldDisplayToastAlert(spec);
        }

        public static ToastAlert getToastAlert(ClauseResolver.Spec spec) {
            return getAlertSource(spec).getToastAlert(spec);
        }

        private static AlertResponseSource<ClauseResolver.Spec> getAlertSource(ClauseResolver.Spec spec) {
            // Clause kinds are parsed and mapped through Companion objects, unlike the command
            // path above.
            ClauseKind kind = ClauseKind.Companion.parse(spec.getClauseKind());
            return KindMapper.Companion.getClauseDomain(kind).provideAlertResponse();
        }
    }
}
