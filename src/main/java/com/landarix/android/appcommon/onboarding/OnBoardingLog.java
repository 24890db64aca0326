/*
 * Sends onboarding analytics events through the shared Logger, tagging each with the onboarding
 * variant of the cached config. analytics() hands out a new Logging object on each call, and its
 * constructor reads the variant once; each log method then maps its arguments onto the Logger's
 * positional event parameters. LogContract gathers onboarding event signatures in a private
 * interface.
 */
package com.landarix.android.appcommon.onboarding;

import android.text.TextUtils;
import android.util.Log;

import com.landarix.android.appcommon.onboarding.model.ObConfig;
import com.landarix.android.logger.Logger;

public class OnBoardingLog {

    /**
     * A fresh instance per call means the variant reflects whatever config is cached at that
     * moment.
     */
    public static Logging analytics() {
        return new Logging();
    }

    public static class Logging {

        private static final String LOG_TAG = "ObLogging";
        private String onboardingVariant;

        Logging() {
            // On a new instance the field is still null, so this lookup runs on every
            // construction.
            if (TextUtils.isEmpty(onboardingVariant)) {
                // A null context makes getObConfig return only the cached or diet config, without
                // reading the file or the packaged default.
                final ObConfig obConfig = ObConfigFetcher.getObConfig(null);
                if (obConfig == null) {
                    Log.w(LOG_TAG, "Asking to log before the ObConfig has been fetched/loaded");
                }
                // A config not yet loaded gives an empty variant rather than null.
                onboardingVariant = (obConfig == null) ? "" : obConfig.getVariant();
            }
        }

        public void logPermissionTap(Logger.HoundEventGroup.PageName pageName, boolean allow) {
            // allow picks the allow or don't-allow button element and is also sent as the string
            // "true" or "false".
            Logger.getInstance().HoundEvent.onboarding(pageName, allow ? Logger.HoundEventGroup.UiElement.allowButton
                    : Logger.HoundEventGroup.UiElement.dontAllowButton, Logger.HoundEventGroup.OnboardingImpression.tap,
                    null, null, null, onboardingVariant, String.valueOf(allow), null, null, null);
        }

        /**
         * The slide text s goes into the argument slot just before the variant.
         */
        public void logTtsSlide(String s) {
            Logger.getInstance().HoundEvent.uiEvent(Logger.HoundEventGroup.PageName.onBoarding, null, null, null, null, null,
                    null, Logger.HoundEventGroup.UiEventImpression.swipe, null, s, onboardingVariant, null);
        }

        /**
         * Unlike the other methods, this one takes the variant from the caller instead of the one
         * captured at construction.
         */
        public void emailCaptureTap(Logger.HoundEventGroup.UiElement element, String variant, String uid) {
            Logger.getInstance().HoundEvent.uiEvent(Logger.HoundEventGroup.PageName.emailCapture, null, null, null, null, null,
                    element, Logger.HoundEventGroup.UiEventImpression.tap, null, uid, variant, null);
        }

        public void logAdvMenuTap(Logger.HoundEventGroup.UiElement advElem, String adventureId) {
            // The adventure id fills the slot after the variant and the empty value that follows
            // it.
            Logger.getInstance().HoundEvent.onboarding(Logger.HoundEventGroup.PageName.chooseAdventure, advElem,
                    Logger.HoundEventGroup.OnboardingImpression.tap, null, null, null, onboardingVariant, null, adventureId, null, null);
        }

        /**
         * No page name is passed, unlike the other onboarding events here.
         */
        public void promptBttCancelTap() {
            Logger.getInstance().HoundEvent.onboarding(null, Logger.HoundEventGroup.UiElement.cancelButton,
                    Logger.HoundEventGroup.OnboardingImpression.tap, null, null, null, onboardingVariant, null, null, null, null);
        }
    }

    /**
     * Private, so only this class can refer to it; it pairs each onboarding event name with the
     * parameters that event carries.
     */
    private interface LogContract {

        void scriptWelcomeDisplay(int viewNumber, String scriptId,
                                  String onboardingVariant, String uid);

        void scriptWelcomeContinueTap(int viewNumber, String scriptId,
                                      String onboardingVariant, String uid);

        void scriptWelcomeExitTap(int viewNumber, String scriptId,
                                  String onboardingVariant, String uid);

        void scriptCompleteDisplay(String scriptId, int viewNumber,
                                   String onboardingVariant, String uid);

        void scriptCompleteTap(Logger.HoundEventGroup.UiElement element, String scriptId, int viewNumber,
                               String onboardingVariant, String uid);

        void  scriptExitTap(Logger.HoundEventGroup.PageName pageName, String scriptId, int viewNumber,
                            String onboardingVariant, String uid);

        void basicsWelcomeDisplay(String pageName, String sdk, String uid);

        void basicsWelcomeTap(Logger.HoundEventGroup.UiElement element, String pageName, String sdk, String uid);

        void basicsCompleteDisplay(String pageName, String sdk, String uid);

        void basicsCompleteTap(Logger.HoundEventGroup.UiElement element, String pageName, String sdk, String uid);

        void emailCaptureTap(Logger.HoundEventGroup.UiElement element, String variant, String uid);

        void coachMarksTap(Logger.HoundEventGroup.UiElement element);

        void permissionScreenerContinue(String pageName);

        void permissionTap(Logger.HoundEventGroup.PageName pageName, boolean allow, String permissionName);

        void logWelcomeDisplay(Logger.HoundEventGroup.UiElement ob);

        void logWelcomeTap(Logger.HoundEventGroup.UiElement lets_go);

        void logAdvMenuTap(Logger.HoundEventGroup.UiElement adv_elem, String adventureId);

        void logTutorialTap(Logger.HoundEventGroup.PageName tutorial, Logger.HoundEventGroup.UiElement lets_go, String variant);

        void logTtsSlide(String s);

        void promptAdventureDisplay(Logger.HoundEventGroup.PageName ad_science, String adventureId);

        void promptBttDisplay();

        void promptBttCancelTap();
    }
}
