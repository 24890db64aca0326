/*
 * Builds analytics events for one named group and hands them to a LoggerBase to record. Each
 * public method of the nested group class first asks the owning logger whether the group is
 * enabled at INFO. Only then does it fill a fresh LogEvent with named parameters and pass it back
 * to that same logger. Enum arguments are logged by their constant names, because none of these
 * enums overrides toString, so the enums form the fixed vocabulary for pages, elements,
 * impressions and attributes. The outer class stores its most recently built instance in a static
 * field for global lookup, and exposes the group through a field wired to itself during
 * construction.
 */
package com.landarix.android.logger;

import com.miderio.logging.dogpark.vet.logging.LogEvent;
import com.miderio.logging.dogpark.vet.logging.LogEvent.Level;
import com.miderio.logging.dogpark.vet.logging.LoggerBase;

/**
 * Adds only the static instance handle and the HoundEvent group to LoggerBase; filtering and
 * recording are inherited and reached through doLog and log.
 */
public class Logger extends LoggerBase {
    /**
     * Written by every constructor call, so it holds the most recently created Logger and stays
     * null until one exists; nothing in this class clears or replaces it otherwise.
     */
    static private Logger instance;

    public Logger() {
        // The HoundEvent field initializer has already run at this point, because instance
        // initializers execute after the super call and before the rest of the constructor body,
        // so a caller of getInstance sees a usable group.
        instance = this;
    }

    /**
     * Returns null until a Logger has been constructed, so code that logs through this handle
     * depends on one having been created first.
     */
    static public Logger getInstance() {
        return instance;
    }

    /**
     * Built around this logger, so every event from the group is filtered by this instance's doLog
     * and sent to its log method.
     */
    public HoundEventGroup HoundEvent = new HoundEventGroup(this);
    /**
     * Static nested class, so it reaches its logger only through the logger field rather than an
     * outer reference; its constructor is package-private, so code outside this package gets
     * groups only from a Logger.
     */
    public static class HoundEventGroup {
        /**
         * Logged via the default enum toString, which returns the constant name exactly as
         * spelled; renaming a constant changes the logged text, while reordering constants has no
         * effect on events.
         */
        public enum PageName {conversation, settings, shortcuts, fullPageDetail, outsideApp, feedback, help, webBrowser, map, externalLink, lyrics, other, emailCapture, welcome, educationCenter, dashboard,
            discovery, history, register, registerWithEmail, signIn, signInEmail, forgotPassword, settingsFeedback, settingsSearch, settingsMusic, settingsNavTravel,
            settingsCommunication, settingsTimer, settingsAlarm, settingsAbout, settingsHelp, settingsMyPlaces, settingsBluetooth, settingsBluetoothInCar,
            settingsBluetoothMicrophone, settingsHoundVoice, playerFull, playerQueue, inCar, setupInCarPopUp, setupInCarPage, btDefaultInCarPopUp, setupInCarBluetooth,
            pip, recipesAid, setupHoundVoicePopup, remindersFullPageDetail, remindersViewAllPage, reminderUpdate, podcastViewAllPage, episodeDetailPage, podcastCategoryDetailPage,
            // Screen names of the older screens (ScreenName in Logger1x_Obsolete), which they still log under.
            details, devSettings, betaSignUp, betaReferral, onBoarding, homescreen, onboardingWelcome, onboardingPermission,
            scriptDisplay, scriptListening, onboardingComplete, onboardingIncomplete, locationPermission, contactPermission,
            microphonePermission, postScriptDisplay, postScriptListening, myHound, timers, timerAlert, timerCreate, timerSettings,
            timerNotification, chooseAdventure, moduleContactsPermission, moduleLocationPermission, moduleMicPermission,
            signatureEdit, sourceMenuPopup, navDrawer, hints}
        /**
         * Used by hints, which requires a non-null value because it calls toString without a
         * check.
         */
        public enum HintsImpression {display, tap, videoComplete, play, pause}
        /**
         * Tooltip hint impressions of the older screens (HintTextImpression in Logger1x_Obsolete).
         */
        public enum HintTextImpression {display, tapSearch, tapCancel, phraseSpotter}
        /**
         * Shares a few spellings with UiElement, such as textSearchButton and transcription, but
         * the types are separate and only the name string reaches the event.
         */
        public enum StartSearchMethod {voiceDeepLink, voiceKeywordSpotting, voiceSearchButton, voiceAutoListen, voiceReplay, textSearchButton, textURL, voiceJustOK, voiceSearchOnLaunch,
            voiceKeywordBargeIn, voiceKeywordOkHoundAnytime, textAutoComplete, textOther,
            // Methods of the older screens (StartSearchMethod in Logger1x_Obsolete).
            keywordSpotting, retrySearch, transcription, URL}
        /**
         * Several constants repeat PageName spellings (settings, settingsFeedback,
         * timerNotification), so the same text can appear under pageName in one event and
         * uiElement in another; the enum type alone does not tell them apart in the output.
         */
        public enum UiElement {navVoiceSearchButton, navShortcuts, navBackButton, navKeyboard, navQuitMode, navSettings, navScroll, navChat, navHistory, navClose, voiceSubmitRecording,
            voiceCancelSearch, voiceMuteSpokenResponse, transcription, transcriptionEditButton, cardBody, cardListItem, cardMapItem, cardSeeMoreButton, autoComplete, shortcut, alertMicrophone,
            alertLocation, alertContacts, alertCalendar, alertWriteSettings, alertSMS, alertPhone, alertDidntHearAnything, alertMicrophoneInUse, alertTooMuchNoise, alertCantConnectToHound,
            alertSomethingWentWrong, alertNoInternetConnection, alertNotificationsDisabled, errorSpotifyUserNotConnected, errorSpotifyAPI, widgetCalendar, addCalendarEvent, viewAllCalendar,
            widgetWeather, widgetAddAddressPlaces, widgetPlaces, widgetRecentlyPlayed, widgetCallButtonContacts, widgetTextButtonContacts, widgetContacts, widgetReminders, widgetNewSessionHint,
            inCarCard, inCarCardTile, inCarSetupPopup, inCarBtDefaultPopup, inCarPopupSelect, inCarPopupDismiss, inCarViewAll, settingsFeedback, settingsClearHistory, settingsLongResponseOn,
            settingsLongResponseOff, spotifyDisconnect, settingsHome, settingsWork, myPlaces, educationCenterIcon, calendarEvent, calendarFilterButton, play, stop, locationEdit, locationSaveCard,
            previewSource, youtubeSource, nprSource, sourceMenuOk, spotifySource, spotifyConnectedFree, spotifyConnectedPremium, shareSuccess, emailSkip, emailSubmit, socialFacebook, socialTwitter,
            initialQFQuestion, submitButton, registerGmail, registerFacebook, registerEmail, registerSignIn, registerSkip, registerEmailSubmit, signInGmail, signInFacebook, signInEmail, signInCreate,
            recipesIngredients, recipesIngredientsViewAll, recipesInstructionsViewAll, recipesStartCooking, recipesNutritionViewAll, recipesAidIngredientsPanel, recipesAidNext, recipesAidBack,
            recipesAidComplete, recipesBanner, recipesBannerClose, addReminders, viewAllReminders, doneReminders, deleteReminders, discardReminders, saveReminders, undoDoneReminders, setDateTimeReminders,
            editTitleReminders, alertDoneReminders, alertDismissReminders, other,
            // Elements of the older screens (UiElement in Logger1x_Obsolete), which they still log under.
            addTime, adventure1, adventure2, adventure3, allowButton, autoAction, backButton, cancelButton, closeButton, continueButton,
            createButton, delete, dontAllowButton, emailForm, enableListenOnStart, exitButton, leftButton, moreButton, navDrawerIcon,
            privacyLink, rateHound, resetButton, rightButton, saveButton, settings, signature, syncContact, textSearchButton, timer,
            timerItem, timerNotification, toggleOFF, toggleON, unitImperial, unitMetric, upButton, useLocation, viewButton,
            voiceSearchButton, wakeUpPhrase, alarmItem}
        public enum PageOrientation {portrait, landscape}
        /**
         * How a search ended (StopSearchMethod of Logger1x_Obsolete); other and result are the older
         * screens' names for any other end and for an end with a response.
         */
        public enum StopSearchMethod {switchToText, backButton, cancelMarker, noInternet, microphoneError, responseReceived,
            appBackgrounded, switchToVoice, searchingTimeout, networkError, audioRecordingError, unknownError, bluetoothMenu,
            other, result}
        /**
         * What happened on an onboarding screen (OnboardingImpression of Logger1x_Obsolete).
         */
        public enum OnboardingImpression {display, tap, phraseSpotter, hide, swipe, cancelMarker, backButton, microphoneError,
            responseRecieved, networkError, background}
        /**
         * Passed to searchFlow, which omits the btMode parameter entirely when this argument is
         * null.
         */
        public enum BTMode {btNone, btMic, phoneMic}
        /**
         * Consumed by searchFlow as educationSource and omitted when null; it overlaps HintSource
         * by name but is a separate type with an extra other constant, so values cannot be passed
         * across.
         */
        public enum EducationSource {fromShortcuts, fromNewSessionHints, fromSuggestedHints, fromPush, fromEmail, fromSearchButtonTip, fromFollowUpHints, fromTerrierHints, fromDiscoveryHints, other}
        public enum UiEventImpression {display, tap, dismiss, reveal, hide, swipe, copy,
            // Impressions of the older screens (UiEventImpression in Logger1x_Obsolete).
            check, uncheck, phraseSpotter}
        /**
         * profileAttributes logs one name and value per event, so reporting several attributes
         * takes one call each; the value is a free-form string, so its format is up to the caller.
         */
        public enum ProfileAttributesAttributeName {variantOnboarding, variantPostOnboarding, variantHomefeed, uberConnected, defaultMap, unitPreference, locationEnabled, pushEnabled,
            SHFreeOnDevice, SHPaidOnDevice, wakeupPhraseEnabled, youtubePlays, previewPlays, libraryPlays, totalPlays, lastTrackPlayed, bluetoothEnabled, autoActionEnabled, contactSyncEnabled,
            speechSpeed, onboardingComplete, spokenResponseEnabled, listenOnStartEnabled, houndDevInstalled, playbackSetting, weatherPush, nprPush, tipsAndTricksPush, pushNotifVariant,
            emailNotifVariant, rateHound, bargeInEnabled, signatureEnabled, OkAnytimeEnabled, applemusicOnDevice, googlemapsOnDevice, pandoraOnDevice, spotifyOnDevice, uberOnDevice, wazeOnDevice,
            youtubeOnDevice, numJustOk, numTextQueries, numVoiceQueries, numTotalQueries, spotifyPlays, musicAppConnected, Registered, darkModeEnabled, inCarBluetoothDefined, savedPlaces,
            numInCarSheet, lastInCarUsedDate, numRecipesAidSeen, lastRecipesAidUsedDate, calendarEnabled, houndVoiceSelected, houndVoiceSelectedDate, iHeartRadioPlays, nprPlays, numSearchResults}
        /**
         * Passed to hints as the optional third tagged parameter; a null argument drops hintSource
         * from the event.
         */
        public enum HintSource {fromNewSessionHints, fromFollowUpHints, fromTerrierHints, fromPush, fromEmail, fromDiscoveryHints}
        /**
         * btNotification calls toString on this without a null check, so callers must always
         * supply a state.
         */
        public enum BtNotificationMenuState {dismiss, expand, autoDismiss, autoExpand}
        /**
         * The constants are capitalized, so the logged values read Car, Accessory and Unknown;
         * bluetooth logs them under the key BtType.
         */
        public enum BtType {Car, Accessory, Unknown}
        /**
         * qualityFeedback requires both this and the impression to be non-null, since it
         * dereferences both.
         */
        public enum QualityFeedbackQuality {good, bad, none}
        public enum QualityFeedbackImpression {tap, display}
        /**
         * Both SMS trigger enums are dereferenced unconditionally by each smsSendTrigger overload,
         * so neither may be null.
         */
        public enum SmsSendTriggerSendTrigger {sendSMSNowFlag, userTapInHound}
        public enum SmsSendTriggerSignatureIncluded {yes, no, modified}
        /**
         * Required non-null by both smsSendStatus overloads.
         */
        public enum SmsSendStatusSendStatus {success, fail, cancelled}
        /**
         * appsOnDevice accepts a plain String rather than this enum, so nothing here checks that
         * the logged text matches these names.
         */
        public enum AppsOnDevice {applemusicOnDevice, googlemapsOnDevice, pandoraOnDevice, spotifyOnDevice, uberOnDevice, wazeOnDevice, youtubeOnDevice, SHFreeOnDevice, SHPaidOnDevice,
            // Older per-app names, as the first-commit AppsOnDevice list logs them.
            accuweatherOnDevice, airbnbOnDevice, babbelOnDevice, bookingOnDevice, cnnOnDevice, duolingoOnDevice, espnOnDevice, expediaOnDevice, facebookOnDevice, fandangoOnDevice, foursquareOnDevice, foxnewsOnDevice, gasbuddyOnDevice, googleOnDevice, googlenewsOnDevice, googletranslateOnDevice, googleplaymusicOnDevice, grubhubOnDevice, hotelsdotcomOnDevice, hoteltonightOnDevice, instagramOnDevice, itranslateOnDevice, linkedinOnDevice, lyftOnDevice, nytimesOnDevice, newsbreakOnDevice, nflOnDevice, nprNewsOnDevice, nproneOnDevice, opentableOnDevice, pricelineOnDevice, seamlessOnDevice, SHFreeInstalled, SHPaidInstalled, smartnewsOnDevice, snapchatOnDevice, speedwayOnDevice, theScoreOnDevice, tripadvisorOnDevice, twitterOnDevice, ubereatsOnDevice, weatherchannelOnDevice, whatsappOnDevice, yahooSportsOnDevice, yelpOnDevice, youtubemusicOnDevice}

        /**
         * Serves both as the filter key for doLog and as the group in every setEvent call, so
         * changing it moves all events and their enable switch together.
         */
        public static final String GROUP_NAME = "HoundEvent";
        /**
         * The same object decides filtering and receives finished events; it is fixed at
         * construction and never reassigned.
         */
        private final LoggerBase logger;

        HoundEventGroup(LoggerBase l) {
            logger = l;
        }

        /**
         * Every public method calls this first at INFO and returns before allocating a LogEvent
         * when it answers false, so a disabled group costs only this check and no argument is
         * touched.
         */
        boolean doLog(Level level) {
            return logger.doLog(GROUP_NAME, level);
        }

        /**
         * With a null pageName this still logs a pageFlow event, just without any parameters.
         */
        public void pageFlow(PageName pageName) {
            Level level = Level.INFO;
            if (!doLog(level))
                return;

            // A new event is made for each call; none is cached or reused between calls.
            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "pageFlow", level);
            if (pageName != null)
                event.addParam("pageName", pageName.toString());
            // Sent to the group's own logger rather than to getInstance, so a group built around a
            // different LoggerBase reports there.
            logger.log(event);
        }

        /**
         * The onboarding event of the older screens (onboarding of Logger1x_Obsolete): pageName is
         * logged as screenName with "ga1" and uiElement with "ga2", both optional; impression takes
         * "ga3" and must be non-null.
         */
        public void onboarding(PageName pageName, UiElement uiElement, OnboardingImpression impression, String scriptIndex,
                               String displayType, String exitOkay, String variant, String permissionStatus,
                               String destination, String deviceMotionLong, String deviceMotionShort) {
            Level level = Level.INFO;
            if (!doLog(level))
                return;

            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "onboarding", level);
            if (pageName != null)
                event.addParam("screenName", pageName.toString(), "ga1");
            if (uiElement != null)
                event.addParam("uiElement", uiElement.toString(), "ga2");
            // Unlike the guarded pageName and uiElement, impression is dereferenced directly, so
            // null throws NullPointerException; because doLog runs first, that only happens while
            // the group is enabled at INFO.
            event.addParam("impression", impression.toString(), "ga3");
            // The remaining eight String arguments go straight to addParam with no null check; how
            // a null value is treated is up to LogEvent.
            event.addParam("scriptIndex", scriptIndex);
            event.addParam("displayType", displayType);
            event.addParam("exitOkay", exitOkay);
            event.addParam("variant", variant);
            event.addParam("permissionStatus", permissionStatus);
            event.addParam("destination", destination);
            event.addParam("deviceMotionLong", deviceMotionLong);
            event.addParam("deviceMotionShort", deviceMotionShort);
            logger.log(event);
        }

        /**
         * Of the nineteen arguments, only the four enum ones are null-guarded; the durations
         * arrive as strings, so their units and formatting are fixed by the caller.
         */
        public void searchFlow(StartSearchMethod startSearchMethod, PageName pageName, String commandKind,
                               String subCommandKind, String nuggetKind, String subNuggetKind, String domainUsage,
                               String transcriptionText, String expectedTranscriptionText, String durationStartToResponseReceived,
                               String durationStartToRenderComplete, BTMode btMode, String previousCommandKind,
                               String previousSubCommandKind, String requestId, String queryId, EducationSource educationSource,
                               String hintVariantName, String extraParams) {
            Level level = Level.INFO;
            if (!doLog(level))
                return;

            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "searchFlow", level);
            if (startSearchMethod != null)
                event.addParam("startSearchMethod", startSearchMethod.toString(), "ga1");
            if (pageName != null)
                event.addParam("pageName", pageName.toString());
            event.addParam("commandKind", commandKind);
            event.addParam("subCommandKind", subCommandKind, "ga2");
            event.addParam("nuggetKind", nuggetKind);
            event.addParam("subNuggetKind", subNuggetKind);
            event.addParam("domainUsage", domainUsage);
            event.addParam("transcriptionText", transcriptionText);
            // The key differs from the argument name: expectedTranscriptionText is logged as
            // expectedTranscription, which matters when matching logged data back to this code.
            event.addParam("expectedTranscription", expectedTranscriptionText);
            event.addParam("durationStartToResponseReceived", durationStartToResponseReceived);
            event.addParam("durationStartToRenderComplete", durationStartToRenderComplete, "ga3");
            if (btMode != null)
                event.addParam("btMode", btMode.toString());
            event.addParam("previousCommandKind", previousCommandKind);
            event.addParam("previousSubCommandKind", previousSubCommandKind);
            event.addParam("requestId", requestId);
            event.addParam("queryId", queryId);
            if (educationSource != null)
                event.addParam("educationSource", educationSource.toString());
            event.addParam("hintVariantName", hintVariantName);
            event.addParam("extraParams", extraParams);
            logger.log(event);
        }

        /**
         * Overloads the next method under the same event name uiEvent; Java picks between them by
         * argument count and types, twelve here against ten there, so a call with the wrong count
         * silently selects the other field set.
         */
        public void uiEvent(PageName pageName, String commandKind, String subCommandKind, String nuggetKind,
                            String subNuggetKind, String domainUsage, UiElement uiElement, UiEventImpression impression,
                            String destination, String extraParams, String variant, String positionInCard) {
            Level level = Level.INFO;
            if (!doLog(level))
                return;

            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "uiEvent", level);
            if (pageName != null)
                event.addParam("pageName", pageName.toString());
            event.addParam("commandKind", commandKind);
            event.addParam("subCommandKind", subCommandKind);
            event.addParam("nuggetKind", nuggetKind);
            event.addParam("subNuggetKind", subNuggetKind);
            event.addParam("domainUsage", domainUsage);
            if (uiElement != null)
                event.addParam("uiElement", uiElement.toString(), "ga1");
            // Impression must be non-null here, as in the other overload; uiElement may be null
            // and is then left out.
            event.addParam("impression", impression.toString(), "ga3");
            event.addParam("destination", destination);
            event.addParam("extraParams", extraParams);
            event.addParam("variant", variant);
            // positionInCard takes the "ga2" tag in this overload, while the ten-argument overload
            // gives that tag to uiElement, so a tag does not name the same field across the two
            // forms of uiEvent.
            event.addParam("positionInCard", positionInCard, "ga2");
            logger.log(event);
        }

        /**
         * The older form of the event (content type, sub content type and card name, then the
         * device's probable activities, long and short form), as the older settings screens log it.
         */
        public void uiEvent(PageName pageName, String contentType, String subContentType, String cardName,
                            UiElement uiElement, UiEventImpression impression, String destination,
                            String extraParams, String deviceMotionLong, String deviceMotionShort) {
            Level level = Level.INFO;
            if (!doLog(level))
                return;

            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "uiEvent", level);
            if (pageName != null)
                event.addParam("pageName", pageName.toString());
            event.addParam("contentType", contentType);
            event.addParam("subContentType", subContentType);
            // cardName takes the first tag here, pushing uiElement to the second; if uiElement is
            // null the event carries "ga1" and "ga3" but no "ga2".
            event.addParam("cardName", cardName, "ga1");
            if (uiElement != null)
                event.addParam("uiElement", uiElement.toString(), "ga2");
            event.addParam("impression", impression.toString(), "ga3");
            event.addParam("destination", destination);
            event.addParam("extraParams", extraParams);
            event.addParam("deviceMotionLong", deviceMotionLong);
            event.addParam("deviceMotionShort", deviceMotionShort);
            logger.log(event);
        }

        /**
         * Logs one hint interaction; queryId and variant are untagged, while hintText, impression
         * and the optional hintSource take the three tags in order.
         */
        public void hints(String queryId, String hintText, HintsImpression impression, HintSource hintSource, String variant) {
            Level level = Level.INFO;
            if (!doLog(level))
                return;

            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "hints", level);
            event.addParam("queryId", queryId);
            event.addParam("hintText", hintText, "ga1");
            // Dereferenced without a check, so a null impression throws once the group is enabled.
            event.addParam("impression", impression.toString(), "ga2");
            if (hintSource != null)
                event.addParam("hintSource", hintSource.toString(), "ga3");
            event.addParam("variant", variant);
            logger.log(event);
        }

        /**
         * A tooltip hint shown or dismissed on the older screens; impression must be non-null.
         */
        public void hintText(String text, HintTextImpression impression, String source) {
            Level level = Level.INFO;
            if (!doLog(level))
                return;

            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "hintText", level);
            // All three values are tagged in argument order; only impression is an enum, and it
            // must be non-null.
            event.addParam("text", text, "ga1");
            event.addParam("impression", impression.toString(), "ga2");
            event.addParam("source", source, "ga3");
            logger.log(event);
        }

        /**
         * All eight values are strings logged untagged under their argument names, so version and
         * flag formatting is the caller's; appForegrounded and appBackgrounded reuse three of
         * these keys.
         */
        public void startSession(String OSVersion, String devmode, String network, String maps, String appBuild,
                                 String deviceType, String product, String brand) {
            Level level = Level.INFO;
            if (!doLog(level))
                return;

            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "startSession", level);
            event.addParam("OSVersion", OSVersion);
            event.addParam("devmode", devmode);
            event.addParam("network", network);
            event.addParam("maps", maps);
            event.addParam("appBuild", appBuild);
            event.addParam("deviceType", deviceType);
            event.addParam("product", product);
            event.addParam("brand", brand);
            logger.log(event);
        }

        /**
         * The parameter shares its name with the nested AppsOnDevice enum; inside this method, an
         * expression using that name refers to the String parameter.
         */
        public void appsOnDevice(String AppsOnDevice) {
            Level level = Level.INFO;
            if (!doLog(level))
                return;

            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "appsOnDevice", level);
            event.addParam("AppsOnDevice", AppsOnDevice);
            logger.log(event);
        }

        /**
         * attributeName is dereferenced without a null check, so every call needs one; the value
         * is tagged "ga2" and may be any string.
         */
        public void profileAttributes(ProfileAttributesAttributeName attributeName, String attributeValue) {
            Level level = Level.INFO;
            if (!doLog(level))
                return;

            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "profileAttributes", level);
            event.addParam("attributeName", attributeName.toString(), "ga1");
            event.addParam("attributeValue", attributeValue, "ga2");
            logger.log(event);
        }

        /**
         * pageName is optional yet holds the first tag, so a null pageName yields an event
         * carrying only "ga2" and "ga3".
         */
        public void deepLinkSource(PageName pageName, String source, String type) {
            Level level = Level.INFO;
            if (!doLog(level))
                return;

            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "deepLinkSource", level);
            if (pageName != null)
                event.addParam("pageName", pageName.toString(), "ga1");
            event.addParam("source", source, "ga2");
            event.addParam("type", type, "ga3");
            logger.log(event);
        }

        /**
         * Logs a single tagged parameter; the referral text is passed through unchanged.
         */
        public void newInstall(String referralString) {
            Level level = Level.INFO;
            if (!doLog(level))
                return;

            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "newInstall", level);
            event.addParam("referralString", referralString, "ga1");
            logger.log(event);
        }

        /**
         * Overloaded by the next method under the same event name; this form sends only the search
         * method and the transcription.
         */
        public void firstSearchTranscription(StartSearchMethod startSearchMethod, String transcription) {
            Level level = Level.INFO;
            if (!doLog(level))
                return;

            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "firstSearchTranscription", level);
            if (startSearchMethod != null)
                event.addParam("startSearchMethod", startSearchMethod.toString(), "ga1");
            event.addParam("transcription", transcription, "ga2");
            logger.log(event);
        }

        /**
         * The same event with the device's probable activities (long and short form) added, as the
         * older conversation screen logs it.
         */
        public void firstSearchTranscription(StartSearchMethod startSearchMethod, String transcription,
                                             String deviceMotionLong, String deviceMotionShort) {
            // Adds two untagged activity fields after the same two tagged ones, so events from
            // both overloads share the startSearchMethod and transcription keys.
            Level level = Level.INFO;
            if (!doLog(level))
                return;

            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "firstSearchTranscription", level);
            if (startSearchMethod != null)
                event.addParam("startSearchMethod", startSearchMethod.toString(), "ga1");
            event.addParam("transcription", transcription, "ga2");
            event.addParam("deviceMotionLong", deviceMotionLong);
            event.addParam("deviceMotionShort", deviceMotionShort);
            logger.log(event);
        }

        /**
         * The argument customerID is logged under the key customerId, with different
         * capitalization, so searches on logged data must use the key as written here.
         */
        public void emailCapture(String emailAddress, String customerID) {
            Level level = Level.INFO;
            if (!doLog(level))
                return;

            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "emailCapture", level);
            event.addParam("emailAddress", emailAddress, "ga1");
            event.addParam("customerId", customerID, "ga2");
            logger.log(event);
        }

        /**
         * A single tagged variant value, with no null check on the string.
         */
        public void userInfoCaptureVariant(String variant) {
            Level level = Level.INFO;
            if (!doLog(level))
                return;

            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "userInfoCaptureVariant", level);
            event.addParam("variant", variant, "ga1");
            logger.log(event);
        }

        /**
         * menuState must be non-null; pageName and uiElement are optional and, unlike in most
         * other methods, both are added without tags.
         */
        public void btNotification(String deviceSelectedOnShow, String deviceSelectedOnDismiss,
                                   BtNotificationMenuState menuState, PageName pageName, UiElement uiElement) {
            Level level = Level.INFO;
            if (!doLog(level))
                return;

            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "btNotification", level);
            event.addParam("deviceSelectedOnShow", deviceSelectedOnShow, "ga1");
            event.addParam("deviceSelectedOnDismiss", deviceSelectedOnDismiss, "ga2");
            event.addParam("menuState", menuState.toString(), "ga3");
            if (pageName != null)
                event.addParam("pageName", pageName.toString());
            if (uiElement != null)
                event.addParam("uiElement", uiElement.toString());
            logger.log(event);
        }

        /**
         * A null type drops the BtType parameter, leaving only the tagged device name.
         */
        public void bluetooth(String deviceName, BtType type) {
            Level level = Level.INFO;
            if (!doLog(level))
                return;

            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "bluetooth", level);
            event.addParam("deviceName", deviceName, "ga1");
            if (type != null)
                event.addParam("BtType", type.toString(), "ga2");
            logger.log(event);
        }

        /**
         * Tags follow importance rather than argument order: quality is "ga1", contentType "ga2",
         * subContentType "ga3"; quality and impression are both dereferenced, so neither may be
         * null.
         */
        public void qualityFeedback(String contentType, String subContentType, String domainUsage,
                                    QualityFeedbackQuality quality, QualityFeedbackImpression impression) {
            Level level = Level.INFO;
            if (!doLog(level))
                return;

            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "qualityFeedback", level);
            event.addParam("contentType", contentType, "ga2");
            event.addParam("subContentType", subContentType, "ga3");
            event.addParam("domainUsage", domainUsage);
            event.addParam("quality", quality.toString(), "ga1");
            event.addParam("impression", impression.toString());
            logger.log(event);
        }

        /**
         * Uses the same tag layout as qualityFeedback, with reason in place of quality as "ga1";
         * uiElement is optional and untagged.
         */
        public void negativeFeedbackDetail(String contentType, String subContentType, String domainUsage,
                                           String reason, UiElement uiElement) {
            Level level = Level.INFO;
            if (!doLog(level))
                return;

            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "negativeFeedbackDetail", level);
            event.addParam("contentType", contentType, "ga2");
            event.addParam("subContentType", subContentType, "ga3");
            event.addParam("domainUsage", domainUsage);
            event.addParam("reason", reason, "ga1");
            if (uiElement != null)
                event.addParam("uiElement", uiElement.toString());
            logger.log(event);
        }

        /**
         * pageName is optional, but sendTrigger and signatureIncluded are dereferenced without
         * checks, so both must be supplied.
         */
        public void smsSendTrigger(PageName pageName, SmsSendTriggerSendTrigger sendTrigger,
                                   SmsSendTriggerSignatureIncluded signatureIncluded) {
            Level level = Level.INFO;
            if (!doLog(level))
                return;

            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "smsSendTrigger", level);
            if (pageName != null)
                event.addParam("pageName", pageName.toString());
            event.addParam("sendTrigger", sendTrigger.toString(), "ga1");
            event.addParam("signatureIncluded", signatureIncluded.toString());
            logger.log(event);
        }

        /**
         * The same event with the device's probable activities (long and short form) added, as the
         * older SMS screens log it.
         */
        public void smsSendTrigger(PageName pageName, SmsSendTriggerSendTrigger sendTrigger,
                                   SmsSendTriggerSignatureIncluded signatureIncluded,
                                   String deviceMotionLong, String deviceMotionShort) {
            Level level = Level.INFO;
            if (!doLog(level))
                return;

            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "smsSendTrigger", level);
            if (pageName != null)
                event.addParam("pageName", pageName.toString());
            event.addParam("sendTrigger", sendTrigger.toString(), "ga1");
            event.addParam("signatureIncluded", signatureIncluded.toString());
            event.addParam("deviceMotionLong", deviceMotionLong);
            event.addParam("deviceMotionShort", deviceMotionShort);
            logger.log(event);
        }

        /**
         * sendStatus must be non-null and takes the only tag; pageName is optional.
         */
        public void smsSendStatus(PageName pageName, SmsSendStatusSendStatus sendStatus) {
            Level level = Level.INFO;
            if (!doLog(level))
                return;

            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "smsSendStatus", level);
            if (pageName != null)
                event.addParam("pageName", pageName.toString());
            event.addParam("sendStatus", sendStatus.toString(), "ga1");
            logger.log(event);
        }

        /**
         * The same event with the device's probable activities (long and short form) added, as the
         * older SMS screens log it.
         */
        public void smsSendStatus(PageName pageName, SmsSendStatusSendStatus sendStatus,
                                  String deviceMotionLong, String deviceMotionShort) {
            Level level = Level.INFO;
            if (!doLog(level))
                return;

            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "smsSendStatus", level);
            if (pageName != null)
                event.addParam("pageName", pageName.toString());
            event.addParam("sendStatus", sendStatus.toString(), "ga1");
            event.addParam("deviceMotionLong", deviceMotionLong);
            event.addParam("deviceMotionShort", deviceMotionShort);
            logger.log(event);
        }

        /**
         * Both identifiers are logged untagged and unchecked; regSignOut sends the same two keys
         * under a different event name.
         */
        public void regSignIn(String firebaseID, String deviceID) {
            Level level = Level.INFO;
            if (!doLog(level))
                return;

            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "regSignIn", level);
            event.addParam("firebaseID", firebaseID);
            event.addParam("deviceID", deviceID);
            logger.log(event);
        }

        /**
         * Paired with regSignIn, so a sign-in and its sign-out can be matched on these same keys.
         */
        public void regSignOut(String firebaseID, String deviceID) {
            Level level = Level.INFO;
            if (!doLog(level))
                return;

            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "regSignOut", level);
            event.addParam("firebaseID", firebaseID);
            event.addParam("deviceID", deviceID);
            logger.log(event);
        }

        /**
         * Shares the OSVersion, devmode and appBuild keys with startSession and appBackgrounded,
         * so the three event kinds can be joined on them.
         */
        public void appForegrounded(String OSVersion, String devmode, String appBuild) {
            Level level = Level.INFO;
            if (!doLog(level))
                return;

            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "appForegrounded", level);
            event.addParam("OSVersion", OSVersion);
            event.addParam("devmode", devmode);
            event.addParam("appBuild", appBuild);
            logger.log(event);
        }

        /**
         * Mirrors appForegrounded field for field; only the event name differs.
         */
        public void appBackgrounded(String OSVersion, String devmode, String appBuild) {
            Level level = Level.INFO;
            if (!doLog(level))
                return;

            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "appBackgrounded", level);
            event.addParam("OSVersion", OSVersion);
            event.addParam("devmode", devmode);
            event.addParam("appBuild", appBuild);
            logger.log(event);
        }
    }
}
