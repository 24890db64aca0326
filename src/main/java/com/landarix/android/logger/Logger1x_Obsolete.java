/*
 * Turns typed calls into LogEvent records for a single event group and hands them back to the
 * LoggerBase it extends. Constructing the outer logger builds one HoundEventGroup bound to it and
 * stores the new object as the static instance. Each group method first asks the base logger
 * through doLog whether the group logs at INFO and returns early if not. Otherwise it creates a
 * LogEvent named after the method, adds its arguments as string parameters (some with an extra
 * ga1, ga2 or ga3 argument), and passes the event to the outer logger's log. Enum arguments are
 * logged by constant name; many are skipped when null, while others are dereferenced without a
 * check.
 */
package com.landarix.android.logger;

import com.miderio.logging.dogpark.vet.logging.LogEvent;
import com.miderio.logging.dogpark.vet.logging.LoggerBase;

/**
 * Legacy logger exposing the old `HoundEvent` group with its events, methods and enums.
 * <p>
 * This class is deliberately annotated as `@Deprecated` because developers should stop using it altogether.
 */
@SuppressWarnings("ALL")
@Deprecated
public class Logger1x_Obsolete extends LoggerBase {
    /**
     * Holds the most recently constructed logger. Each constructor call overwrites it, so with
     * several instances getInstance returns the last one built, and it stays null until the first
     * construction.
     */
    private static Logger1x_Obsolete instance;
    /**
     * Created by the field initializer, which runs after super() and before the constructor body,
     * passing this so every event from the group goes back through this object's doLog and log.
     * The field is public and non-final, so callers reach events as
     * logger.HoundEvent.someEvent(...), and assigning a different group to it would redirect those
     * calls.
     */
    public HoundEventGroup HoundEvent = new HoundEventGroup(this);

    /**
     * The HoundEvent field is already assigned when this body runs, so by the time instance is
     * published the group exists; no further setup call is needed before events can be sent.
     */
    public Logger1x_Obsolete() {
        super();
        instance = this;
    }

    /**
     * Returns null if no Logger1x_Obsolete has been constructed yet, so callers that may run
     * before construction must check for that; nothing here creates an instance lazily.
     */
    public static Logger1x_Obsolete getInstance() {
        return instance;
    }


    /**
     * Static nested class that keeps its own LoggerBase reference instead of relying on an
     * enclosing instance. It delegates filtering and output to that logger and defines the enum
     * vocabularies its methods accept.
     */
    public static class HoundEventGroup {

        /**
         * Final, so every event built by this group is filtered and emitted through the same
         * logger for the group's whole lifetime.
         */
        private final LoggerBase logger;

        /**
         * Package-private, so code outside this package obtains a group only through a
         * Logger1x_Obsolete instance's HoundEvent field.
         */
        HoundEventGroup(LoggerBase logger){
            super();
            this.logger = logger;
        }

        /**
         * Every public method calls this first with INFO and returns when it is false, so a
         * disabled group costs one check and no LogEvent allocation or toString calls. A null enum
         * that a method dereferences therefore throws only when logging is enabled. Because
         * GROUP_NAME is passed both here and to setEvent, renaming the constant changes which
         * filter setting applies and which group the event is recorded under.
         */
        boolean doLog(LogEvent.Level eventLevel) {
            return logger.doLog(GROUP_NAME, eventLevel);
        }

        public static final String GROUP_NAME = "HoundEvent";

        /**
         * Enum values reach events through toString, which none of these enums override, so the
         * constant name itself (for example helpDetails) is the logged string. Renaming a constant
         * changes the logged value, while reordering constants does not. This type fills
         * screenName, toScreen and fromScreen in screenFlow and the screenName parameter of
         * several other events.
         */
        public enum ScreenName {
            conversation,
            settings,
            help,
            helpDetails,
            hints,
            details,
            voiceSearch,
            textSearch,
            feedback,
            outsideApp,
            navDrawer,
            devSettings,
            remoteJson,
            webBrowser,
            externalLink,
            betaSignUp,
            betaReferral,
            onBoarding,
            hotelFilter,
            map,
            weatherAlert,
            imageGallery,
            homescreen,
            onboardingWelcome,
            onboardingPermission,
            scriptDisplay,
            scriptListening,
            onboardingComplete,
            onboardingIncomplete,
            locationPermission,
            contactPermission,
            microphonePermission,
            postScriptDisplay,
            postScriptListening,
            myHound,
            alarms,
            alarmSettings,
            timers,
            timerSettings,
            alarmTones,
            alarmSnooze,
            timerTones,
            timerIntervals,
            timerAlert,
            alarmAlert,
            alarmEdit,
            timerEdit,
            alarmCreate,
            timerCreate,
            timerNotification,
            alarmNotification,
            sourceMenuPopup,
            moduleHomeAddress,
            moduleMicPermission,
            moduleLocationPermission,
            moduleContactsPermission,
            modulePushPermission,
            modulePermissionScreener,
            moduleTts,
            moduleMapApp,
            chooseAdventure,
            emailCapture,
            coachmarksHome,
            hbWelcome,
            hbOKHoundTip,
            hbOKHoundListening,
            hbTapSearchTip,
            hbTapSearchListening,
            hbComplete,
            scriptWelcome,
            scriptTipMax,
            scriptTipMin,
            scriptComplete,
            singleAdventure,
            signatureEdit
        }

        /**
         * Used only by screenFlow, which adds it under the key screenOrientation rather than
         * orientation, and only when non-null.
         */
        public enum ScreenOrientation {
            portrait,
            landscape
        }

        /**
         * Passed to voiceSearchFlow, textSearchFlow and firstSearchTranscription; each adds it
         * under startSearchMethod with the ga1 tag, and only when non-null.
         */
        public enum StartSearchMethod {
            keywordSpotting,
            voiceSearchButton,
            autoListen,
            transcription,
            textSearchButton,
            retrySearch,
            cancelledPriorTextSearch,
            URL,
            searchOnLaunch,
            keywordBargeIn,
            keywordOkHoundAnytime
        }

        /**
         * Used for stopSearchMethod in both search flows, where a null value leaves the parameter
         * out of the event entirely.
         */
        public enum StopSearchMethod {
            switchToText,
            backButton,
            cancelMarker,
            noInternet,
            microphoneError,
            responseReceived,
            appBackgrounded,
            switchToVoice,
            searchingTimeout, //timeout while actively searching
            networkError,
            audioRecordingError,
            unknownError,
            bluetoothMenu
        }

        /**
         * Reported by both search flows under the key stopSearchState, a different name from the
         * type, and only when non-null.
         */
        public enum SearchState {
            starting,
            recording,
            receiving
        }

        /**
         * Logged as searchSubmitMethod by both search flows. StartSearchMethod also has a constant
         * named URL; the two belong to separate types and share only their logged string.
         */
        public enum SearchSubmitMethod {
            userSubmit,
            localVAD,
            serverVAD,
            autoTimeout,
            recentSearchQuickSubmit,
            cancel,
            URL
        }

        /**
         * Accepted only by textSearchFlow, where it carries the ga3 tag. In voiceSearchFlow that
         * tag goes to durationSubmitToResponseReceived instead.
         */
        public enum RecentSearchSelectionType {
            submitTermToSearch,
            insertTermToEdit,
            deleteTerm,
            deleteAll
        }

        public enum ClientErrorType {
            badData,
            noNetwork,
            connection,
        }
        public enum ClientErrorSubType {
            microphonePermissionDenied,
            audioFailure,
            httpFailure,
            timeout,
            initializationFailure,
            badServerStatus,
            renderFailed,
            unsupportedCommand
        }

        /**
         * Accepted only by hintText, which calls toString on it without a null check, so passing
         * null throws once INFO logging is enabled for the group.
         */
        public enum HintTextImpression {
            display,
            tapSearch,
            tapCancel,
            phraseSpotter
        }

        /**
         * customWalkthrough adds this under impression with ga3 and dereferences it without a null
         * check.
         */
        public enum CustomWalkthroughImpression {
            tap,
            phraseSpotter,
            display,
            focus,
            unfocused,
        }

        /**
         * onboardingModules adds this one untagged, while moduleValue in that method takes ga3.
         */
        public enum OnboardingModulesImpression {
            display,
            tap,
            slide
        }
        /**
         * scriptWalkthrough adds this unguarded under impression with ga3; constant names are
         * logged verbatim.
         */
        public enum ScriptWalkthroughImpression {
            display,
            tap,
            phraseSpotter,
            backButton,
            microphoneError,
            validResponseRecieved,
            networkError,
            otherSearchError,
            background,
            drag
        }

        /**
         * smsSendStatus adds this under sendStatus with ga1 and requires it to be non-null.
         */
        public enum SmsSendStatusSendStatus {
            success,
            fail,
            cancelled
        }

        /**
         * smsSendTrigger adds this untagged under signatureIncluded. Both this value and the
         * SmsSendTriggerSendTrigger argument must be non-null when logging is enabled.
         */
        public enum SmsSendTriggerSignatureIncluded {
            yes,
            no,
            modified
        }

        /**
         * Logged by smsSendTrigger under the key sendTrigger, not smsSendTrigger, with ga1.
         */
        public enum SmsSendTriggerSendTrigger {
            sendSMSNowFlag,
            userTapInHound
        }

        /**
         * qualityFeedback dereferences both this and QualityFeedbackQuality without checks.
         * Quality takes ga1, while impression is added untagged.
         */
        public enum QualityFeedbackImpression {
            tap,
            display
        }

        public enum QualityFeedbackQuality {
            good,
            bad,
            none
        }

        /**
         * profileAttributes sends one attribute per event: the constant name as attributeName
         * (ga1) and a caller-formatted string as attributeValue (ga2). Reporting three attributes
         * therefore takes three calls and produces three events.
         */
        public enum ProfileAttributesAttributeName {
            variantOnboarding,
            variantPostOnboarding,
            variantHomefeed,
            facebookOnDevice,
            twitterOnDevice,
            whatsAppOnDevice,
            instagramOnDevice,
            linkedinOnDevice,
            spotifyOnDevice,
            googlePlayMusicOnDevice,
            youtubeOnDevice,
            uberOnDevice,
            lyftOnDevice,
            openTableOnDevice,
            yelpOnDevice,
            uberConnected,
            defaultMap,
            unitPreference,
            expediaOnDevice,
            wazeOnDevice,
            googleOnDevice,
            googleMapsOnDevice,
            locationEnabled,
            pushEnabled,
            SHFreeInstalled,
            SHPaidInstalled,
            wakeupPhraseEnabled,
            youtubePlays,
            previewPlays,
            totalPlays,
            lastTrackPlayed,
            bluetoothEnabled,
            autoActionEnabled,
            contactSyncEnabled,
            speechSpeed,
            onboardingComplete,
            spokenResponseEnabled,
            listenOnStartEnabled,
            houndDevInstalled,
            playbackSetting,

            weatherPush,
            nprPush,
            tipsAndTricksPush,
            pushNotifVariant,
            emailNotifVariant,
            rateHound,
            bargeInEnabled,
            signatureEnabled,
            OkAnytimeEnabled
        }

        /**
         * onboarding adds this unguarded under impression with ga3.
         */
        public enum OnboardingImpression {
            display,
            tap,
            phraseSpotter,
            hide,
            swipe,
            cancelMarker,
            backButton,
            microphoneError,
            responseRecieved,
            networkError,
            background
        }

        /**
         * The music list and the three card impression enums share display, tap and hidden, but
         * they are distinct types, so each method accepts only its own. All four methods add the
         * value unguarded under impression with ga3.
         */
        public enum MusicListImpression {
            display,
            tap,
            hidden
        }

        public enum AlbumCardImpression {
            display,
            tap,
            hidden
        }

        public enum TrackCardImpression {
            display,
            tap,
            hidden
        }

        public enum ArtistCardImpression {
            display,
            tap,
            hidden
        }

        public enum UberBookingReceiptImpression {
            tap,
            display
        }

        public enum UberProductListImpression {
            display,
            tap,
            hidden,
            reveal,
            hide
        }

        public enum UberProductEditImpression {
            display,
            tap,
            startSelected,
            newSelected
        }

        public enum UberBookingImpression {
            display,
            tap
        }

        public enum LocalDetailsInteractionImpression {
            display,
            tap
        }

        public enum LocalListInteractionImpression {
            display,
            tap
        }

        public enum HotelListInteractionImpression {
            display,
            tap
        }

        public enum HotelBookingCardImpression {
            display,
            tap,
            hidden
        }

        /**
         * homeFeedInteraction adds this unguarded under impression with ga3.
         */
        public enum HomeFeedInteractionImpression {
            display,
            tap,
            reveal,
            hide
        }

        /**
         * Its constants are the first eight of UiEventImpression's, yet the types are not
         * interchangeable; pageFirstInteraction accepts only this one.
         */
        public enum PageFirstInteractionImpression {
            display,
            tap,
            dismissTap,
            reveal,
            hide,
            voice,
            check,
            uncheck
        }

        /**
         * uiEvent dereferences this without a null check, so it must be non-null even though
         * screenName and uiElement in the same call may be null.
         */
        public enum UiEventImpression {
            display,
            tap,
            dismissTap,
            reveal,
            hide,
            voice,
            check,
            uncheck,
            phraseSpotter,
            waze,
            google,
            apple,
            swipe
        }

        /**
         * voiceSearchFlow adds it as btMode only when non-null; textSearchFlow has no such
         * parameter.
         */
        public enum BTMode {
            phoneMic,
            btMic,
            btNone
        }

        /**
         * Shared by many events, and every method here that takes it skips it when null. Its tag
         * varies by method: ga2 in uiEvent, pageFirstInteraction, onboarding and the three
         * walkthrough-style events; ga1 in the list, card and most booking events; ga3 in
         * uberBookingReceipt; none in negativeFeedbackDetail and btNotification.
         */
        public enum UiElement {
            backButton,
            upButton,
            other,
            navDrawerIcon,
            navDrawer,
            hintsDrawer,
            hintsButton,
            transcriptionEditButton,
            overflowButton,
            textSearchButton,
            voiceSearchButton,
            cancelTTSButton,
            tipsButton,
            navFeedback,
            navHelp,
            navSettings,
            navHome,
            navMyHound,
            navConversation,
            stopRecordingButton,
            outsideVoiceSearchPanel,
            searchTextField,
            deleteAll,
            recentSearchSubmit,
            recentSearchEdit,
            cancelSearch,
            cancelButton,
            card,
            expand,
            next,
            externalLink,
            enableSound,
            useLocation,
            useBluetooth,
            wakeUpPhrase,
            unitImperial,
            unitMetric,
            autoAction,
            syncContact,
            rateHound,
            survey,
            viewTutorial,
            enableListenOnStart,
            mapDefaultApp,
            signature,
            bargeIn,
            filterButton,
            map,
            listItem,
            navigate,
            bookRoom,
            hours,
            info,
            dialNumber,
            yelpLink,
            zoomToCurrentLocation,
            zoomToDefaultView,
            mapPin,
            reviews,
            email,
            pickupEdit,
            dropoffEdit,
            uberProductEdit,
            requestUber,
            cancelMode,
            startSelected,
            newSelected,
            bookButton,
            contactIcon,
            textNumber,
            uberLink,
            closeButton,
            play,
            stop,
            buy,
            viewSH,
            moreReview,
            moreLyrics,
            moreBio,
            trackItem,
            albumItem,
            artistItem,
            biography,
            review,
            lyrics,
            previewSource,
            youtubeSource,
            nprSource,
            sourceMenuOk,
            continueButton,
            privacyLink,
            eulaLink,
            allowButton,
            dontAllowButton,
            outsidePopup,
            tipsButtonFirstTime,
            exitButton,
            leftButton,
            rightButton,
            none,
            emailForm,
            pushToggle,
            expandButton,
            result,
            video,
            ttsSlider,
            mapOptions,
            addressForm,
            adventure1,
            adventure2,
            adventure3,
            remindMeLaterButton,
            response,
            scriptSheet,
            page,
            btt,
            bttCancel,
            details,
            hourlyTempGraph,
            hourlyHumidityGraph,
            hourlyWindGraph,
            hourlyPrecipGraph,
            delete,
            assistant,
            launcher,
            widget,
            toggleON,
            toggleOFF,
            alarmItem,
            moreButton,
            timerItem,
            alarm,
            timer,
            saveButton,
            addTime,
            restart,
            resetButton,
            snoozeButton,
            settings,
            createButton,
            timerRing,
            timerInterval,
            alarmRing,
            alarmSnooze,
            viewButton,
            timerNotification,
            alarmNotification,
            timerAlert,
            alarmAlert,
            repeatON,
            repeatOFF,
            initialQFQuestion,
            submitButton,
            contextualHintCard,
            contextualHintCardDimiss,
            menuItem
        }

        /**
         * textSearchFlow adds this under the key source, not textSearchSource, and only when
         * non-null.
         */
        public enum TextSearchSource {
            recentHistory,
            autoComplete,
            userInput,
            other
        }

        public enum TapTarget {
            externalLink,
            backButton,
            upButton,
            homeButton,
            crash,
            appDrawer
        }


        /**
         * Records one screen transition. The enum screen names and the orientation are added only
         * when non-null and renamed on the way: toScreenName becomes toScreen, fromScreenName
         * becomes fromScreen and orientation becomes screenOrientation. For example,
         * screenFlow(settings, null, conversation, ...) yields screenName=settings and
         * fromScreen=conversation with no toScreen entry. No parameter in this event carries a ga
         * tag.
         */
        public void screenFlow(ScreenName screenName,
                               ScreenName  toScreenName,
                               ScreenName  fromScreenName,
                               String enterTime,
                               String exitTime, String subContentType,
                               String toSubContentType,
                               String fromSubContentType,
                               String contentType,
                               String toContentType,
                               String fromContentType,
                               ScreenOrientation orientation,
                               String deviceMotionLong,
                               String deviceMotionShort
        ){
            // Returning here, before the LogEvent is created, means a disabled group does none of
            // the work below.
            if (!doLog(LogEvent.Level.INFO)) return;

            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "screenFlow", LogEvent.Level.INFO);
            if(screenName!= null)
                event.addParam("screenName", screenName.toString());
            if(toScreenName!= null)
                event.addParam("toScreen", toScreenName.toString());
            if(fromScreenName!= null)
                event.addParam("fromScreen", fromScreenName.toString());
            // The time and content-type Strings are added without checks or formatting, so their
            // text format is set entirely by the caller; what addParam does with a null is up to
            // LogEvent, not this method.
            event.addParam("enterTime", enterTime);
            event.addParam("exitTime", exitTime);
            event.addParam("subContentType", subContentType);
            event.addParam("toSubContentType", toSubContentType);
            event.addParam("fromSubContentType", fromSubContentType);
            event.addParam("contentType", contentType);
            event.addParam("toContentType", toContentType);
            event.addParam("fromContentType", fromContentType);
            if(orientation!= null)
                event.addParam("screenOrientation", orientation.toString());
            event.addParam("deviceMotionLong", deviceMotionLong);
            event.addParam("deviceMotionShort", deviceMotionShort);
            logger.log(event);
        }

        /**
         * Reports one voice search from start to result. The four stage enums, screenName and
         * btMode are each added only when non-null. Counts and durations arrive as preformatted
         * Strings and are passed through, so no arithmetic happens here. Three parameters carry
         * tags: startSearchMethod (ga1), subContentType (ga2) and durationSubmitToResponseReceived
         * (ga3); when startSearchMethod is null the event has no ga1 entry.
         */
        public void voiceSearchFlow(StartSearchMethod startSearchMethod,
                                    StopSearchMethod stopSearchMethod,
                                    SearchState stopSearchState,
                                    SearchSubmitMethod searchSubmitMethod,
                                    String transcriptionTotalCount,
                                    String transcriptionUniqueCount,
                                    String durationStartToStop,
                                    String durationStartToResponseReceived,
                                    String durationStartToRenderComplete,
                                    String durationSubmitToResponseReceived,
                                    String durationParsingResult, String durationRenderingResult,
                                    String contentType,
                                    String subContentType,
                                    String requestId,
                                    String responseId,
                                    String transcriptionText, String expectedTranscription,
                                    ScreenName screenName,
                                    BTMode btMode,
                                    String deviceMotionLong,
                                    String deviceMotionShort
        ){
            if (!doLog(LogEvent.Level.INFO)) return;
            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "voiceSearchFlow", LogEvent.Level.INFO);
            if(startSearchMethod != null)
                event.addParam("startSearchMethod", startSearchMethod.toString(), "ga1");

            if (stopSearchMethod != null)
                event.addParam("stopSearchMethod", stopSearchMethod.toString());

            if(stopSearchState != null)
                event.addParam("stopSearchState", stopSearchState.toString());

            if(searchSubmitMethod != null)
                event.addParam("searchSubmitMethod", searchSubmitMethod.toString());

            // Counts arrive as Strings, so a caller holding ints must convert them; no check or
            // conversion happens here.
            event.addParam("transcriptionTotalCount", transcriptionTotalCount);
            event.addParam("transcriptionUniqueCount", transcriptionUniqueCount);
            event.addParam("durationStartToStop", durationStartToStop);
            event.addParam("durationStartToResponseReceived",
                    durationStartToResponseReceived);
            event.addParam("durationStartToRenderComplete", durationStartToRenderComplete);
            // Tagged ga3 here, whereas textSearchFlow adds the same key untagged and gives ga3 to
            // recentSearchSelectionType instead.
            event.addParam("durationSubmitToResponseReceived",
                    durationSubmitToResponseReceived,
                    "ga3"
            );
            event.addParam("durationParsingResult", durationParsingResult);
            event.addParam("durationRenderingResult", durationRenderingResult);
            event.addParam("contentType", contentType);
            event.addParam("subContentType", subContentType, "ga2");
            event.addParam("requestId", requestId);
            event.addParam("responseId", responseId);
            event.addParam("transcriptionText", transcriptionText);
            event.addParam("expectedTranscription", expectedTranscription);

            if(screenName != null)
                event.addParam("screenName", screenName.toString());

            if(btMode != null)
                event.addParam("btMode", btMode.toString());

            event.addParam("deviceMotionLong", deviceMotionLong);
            event.addParam("deviceMotionShort", deviceMotionShort);


            logger.log(event);
        }

        /**
         * Mirrors voiceSearchFlow for typed queries. It adds recent-search counts, the selection
         * type, index and modified flag, the raw queryText and the input source, and drops
         * screenName and btMode. The same four stage enums are null-guarded. startSearchMethod
         * keeps ga1 and subContentType keeps ga2, but ga3 moves to recentSearchSelectionType, so a
         * call with that argument null produces an event with no ga3 parameter.
         */
        public void textSearchFlow(
                StartSearchMethod startSearchMethod,
                StopSearchMethod stopSearchMethod,
                SearchState stopSearchState,
                SearchSubmitMethod searchSubmitMethod,
                String recentSearchesTotalCount,
                String recentSearchesDisplayCount,
                RecentSearchSelectionType recentSearchSelectionType ,
                String recentSearchSelectionIndex,
                String recentSearchModifiedBoolean,
                String durationStartToStop,
                String durationStartToResponseReceived,
                String durationStartToRenderComplete,
                String durationSubmitToResponseReceived,
                String durationParsingResult, String durationRenderingResult,
                String contentType,
                String subContentType,
                String requestId, String responseId,
                String queryText,
                String transcriptionText, String expectedTranscription,
                String deviceMotionLong,
                String deviceMotionShort,
                TextSearchSource textSearchSource
        ){
            if (!doLog(LogEvent.Level.INFO)) return;
            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "textSearchFlow", LogEvent.Level.INFO);

            if(startSearchMethod != null)
                event.addParam("startSearchMethod", startSearchMethod.toString(), "ga1");

            if (stopSearchMethod != null)
                event.addParam("stopSearchMethod", stopSearchMethod.toString());

            if(stopSearchState != null)
                event.addParam("stopSearchState", stopSearchState.toString());

            if(searchSubmitMethod != null)
                event.addParam("searchSubmitMethod", searchSubmitMethod.toString());

           event.addParam("recentSearchesTotalCount", recentSearchesTotalCount);
            event.addParam("recentSearchesDisplayCount", recentSearchesDisplayCount);
            if(recentSearchSelectionType != null)
                event.addParam("recentSearchSelectionType", recentSearchSelectionType.toString(), "ga3");
            event.addParam("recentSearchSelectionIndex", recentSearchSelectionIndex);
            // The modified flag is a String, so the caller chooses its true/false text; nothing
            // here normalizes it.
            event.addParam("recentSearchModifiedBoolean", recentSearchModifiedBoolean);

            event.addParam("durationStartToStop", durationStartToStop);
            event.addParam("durationStartToResponseReceived",
                    durationStartToResponseReceived);
            event.addParam("durationStartToRenderComplete", durationStartToRenderComplete);
           event.addParam("durationSubmitToResponseReceived", durationSubmitToResponseReceived);
            event.addParam("durationParsingResult", durationParsingResult);
            event.addParam("durationRenderingResult", durationRenderingResult);
            event.addParam("contentType", contentType);
            event.addParam("subContentType", subContentType, "ga2");

            event.addParam("requestId", requestId);
            event.addParam("responseId", responseId);
            event.addParam("queryText", queryText);

            event.addParam("transcriptionText", transcriptionText);
            event.addParam("expectedTranscription", expectedTranscription);

            event.addParam("deviceMotionLong", deviceMotionLong);
            event.addParam("deviceMotionShort", deviceMotionShort);
            if (textSearchSource != null)
              event.addParam("source", textSearchSource.toString());

            logger.log(event);
        }

        /**
         * Opens a session record with device and build details, all caller-supplied Strings added
         * without checks. It also adds a constant action parameter equal to the event name, tagged
         * ga1, so action and event name always agree. apiVersion takes ga2, and nothing takes ga3.
         */
        public void startSession(
                String apiVersion,
                String devmode,
                String imsi,
                String network,
                String maps,
                String appBuild,
                String deviceType,
                String product,
                String brand,
                String deviceMotionLong,
                String deviceMotionShort
        ){
            if (!doLog(LogEvent.Level.INFO)) return;

            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "startSession", LogEvent.Level.INFO);
            event.addParam("action", "startSession", "ga1");
            event.addParam("apiVersion", apiVersion , "ga2");
            event.addParam("devmode", devmode);
            event.addParam("imsi", imsi);
            event.addParam("network", network);
            event.addParam("maps", maps);
            event.addParam("appBuild", appBuild);
            event.addParam("deviceType", deviceType);
            event.addParam("product", product);
            event.addParam("brand", brand);
            event.addParam("deviceMotionLong", deviceMotionLong);
            event.addParam("deviceMotionShort", deviceMotionShort);
            logger.log(event);
        }

        /**
         * Takes no arguments and adds only action=endSession, which is untagged, unlike the action
         * in startSession. No session state is kept here, and nothing checks that startSession was
         * called first.
         */
        public void endSession(
        ){
            if (!doLog(LogEvent.Level.INFO)) return;
            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "endSession", LogEvent.Level.INFO);
            event.addParam("action", "endSession");
            logger.log(event);
        }

        /**
         * Generic interaction event. screenName and uiElement are optional and added only when
         * non-null, but impression is dereferenced unconditionally, so a null impression throws
         * NullPointerException after the doLog check passes and no event is sent. cardName,
         * uiElement and impression take ga1, ga2 and ga3. destination and extraParams are
         * free-form Strings passed straight through, so any structure inside extraParams is
         * defined by the caller.
         */
        public void uiEvent(
                ScreenName screenName,
                String contentType,
                String subContentType,
                String cardName,
                UiElement uiElement,
                UiEventImpression impression,
                String destination,
                String extraParams,
                String deviceMotionLong,
                String deviceMotionShort
        ){
            if (!doLog(LogEvent.Level.INFO)) return;
            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "uiEvent", LogEvent.Level.INFO);

           if(screenName != null)
                event.addParam("screenName", screenName.toString());

            event.addParam("contentType", contentType);
            event.addParam("subContentType", subContentType);
            event.addParam("cardName", cardName, "ga1");

            if(uiElement != null)
                event.addParam("uiElement", uiElement.toString(), "ga2");

            event.addParam("impression", impression.toString(), "ga3");
            event.addParam("destination", destination);
            event.addParam("extraParams", extraParams);
            event.addParam("deviceMotionLong", deviceMotionLong);
            event.addParam("deviceMotionShort", deviceMotionShort);

            logger.log(event);
        }

        /**
         * Single-parameter event: the referral string, tagged ga1 and added without a null check.
         */
        public void newInstall(String referralString){
            if (!doLog(LogEvent.Level.INFO)) return;
            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "newInstall", LogEvent.Level.INFO);
            event.addParam("referralString", referralString, "ga1");
            logger.log(event);
        }

        /**
         * Unlike most methods here, screenName is a plain String rather than a ScreenName and is
         * added unguarded with ga1, so a caller holding the enum must call toString itself.
         * uiElement is optional (ga2), and impression is required (ga3).
         */
        public void pageFirstInteraction(String screenName,
                                         UiElement uiElement,
                                         PageFirstInteractionImpression impression,
                                         String deviceMotionLong,
                                         String deviceMotionShort
        ){
            if (!doLog(LogEvent.Level.INFO)) return;
            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "pageFirstInteraction", LogEvent.Level.INFO);
            event.addParam("screenName", screenName, "ga1");
            if(uiElement != null)
                event.addParam("uiElement", uiElement.toString(), "ga2");
            event.addParam("impression", impression.toString(), "ga3");
            event.addParam("deviceMotionLong", deviceMotionLong);
            event.addParam("deviceMotionShort", deviceMotionShort);
            logger.log(event);
        }

        /**
         * screenName is optional and untagged. cardName takes ga1, index ga2 and the required
         * impression ga3. index and variant are Strings, so a numeric position must be converted
         * to text by the caller.
         */
        public void homeFeedInteraction(ScreenName screenName,
                                        String cardName,
                                        HomeFeedInteractionImpression impression,
                                        String destination,
                                        String variant,
                                        String index,
                                        String deviceMotionLong,
                                        String deviceMotionShort
        ){
            if (!doLog(LogEvent.Level.INFO)) return;
            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "homeFeedInteraction", LogEvent.Level.INFO);
            if(screenName != null)
                event.addParam("screenName", screenName.toString());
            event.addParam("cardName", cardName, "ga1");
            event.addParam("impression", impression.toString(), "ga3");
            event.addParam("destination", destination);
            event.addParam("variant", variant);
            event.addParam("index", index, "ga2");
            event.addParam("deviceMotionLong", deviceMotionLong);
            event.addParam("deviceMotionShort", deviceMotionShort);
            logger.log(event);
        }

        /**
         * Takes no screen or element arguments; impression is the only enum and is required (ga3),
         * with the nightly price tagged ga1 and bookingLocation ga2. Prices, counts and currency
         * are independent Strings, so the total is not derived here: for 100 per night over 3
         * days, bookingPriceTotal holds whatever the caller computed, such as 300.
         */
        public void hotelBookingCard(HotelBookingCardImpression impression,
                                     String bookingPricePerNight,
                                     String bookingPriceTotal,
                                     String availableRoomCount,
                                     String dayCount,
                                     String bookingLocation,
                                     String currency,
                                     String index,
                                     String listSize
        ){
            if (!doLog(LogEvent.Level.INFO)) return;
            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "hotelBookingCard", LogEvent.Level.INFO);
            event.addParam("impression", impression.toString(), "ga3");
            event.addParam("bookingPricePerNight", bookingPricePerNight, "ga1");
            event.addParam("bookingPriceTotal", bookingPriceTotal);
            event.addParam("availableRoomCount", availableRoomCount);
            event.addParam("dayCount", dayCount);
            event.addParam("bookingLocation", bookingLocation, "ga2");
            event.addParam("currency", currency);
            event.addParam("index", index);
            event.addParam("listSize", listSize);
            logger.log(event);
        }

        /**
         * Filter and sort settings arrive as preformatted Strings and are added one-to-one under
         * their own keys. uiElement is the last argument and optional, carrying ga1; location
         * carries ga2 and the required impression ga3.
         */
        public void hotelListInteraction(HotelListInteractionImpression impression,
                                         String index,
                                         String listSize,
                                         String location,
                                         String filterDayOfWeek,
                                         String filterPrice,
                                         String filterRooms,
                                         String filterGuests,
                                         String filterRatings,
                                         String sortType,
                                         UiElement uiElement
        ){
            if (!doLog(LogEvent.Level.INFO)) return;
            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "hotelListInteraction", LogEvent.Level.INFO);
            event.addParam("impression", impression.toString(), "ga3");
            event.addParam("index", index);
            event.addParam("listSize", listSize);
            event.addParam("location", location, "ga2");
            event.addParam("filterDayOfWeek", filterDayOfWeek);
            event.addParam("filterPrice", filterPrice);
            event.addParam("filterRooms", filterRooms);
            event.addParam("filterGuests", filterGuests);
            event.addParam("filterRatings", filterRatings);
            event.addParam("sortType", sortType);
            if(uiElement != null)
                event.addParam("uiElement", uiElement.toString(), "ga1");
            logger.log(event);
        }

        /**
         * Uses the same tag layout as hotelListInteraction (uiElement ga1, location ga2,
         * impression ga3) but has no filter fields and adds the two device-motion strings.
         */
        public void localListInteraction(LocalListInteractionImpression impression,
                                         String index,
                                         String listSize,
                                         String location,
                                         UiElement uiElement,
                                         String deviceMotionLong,
                                         String deviceMotionShort
        ){
            if (!doLog(LogEvent.Level.INFO)) return;
            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "localListInteraction", LogEvent.Level.INFO);
            event.addParam("impression", impression.toString(), "ga3");
            event.addParam("index", index);
            event.addParam("listSize", listSize);
            event.addParam("location", location, "ga2");
            if (uiElement != null)
                event.addParam("uiElement", uiElement.toString(), "ga1");
            event.addParam("deviceMotionLong", deviceMotionLong);
            event.addParam("deviceMotionShort", deviceMotionShort);
            logger.log(event);
        }

        /**
         * externalLinkLabel takes ga2 where the list events place a location. impression is
         * required and uiElement optional.
         */
        public void localDetailsInteraction(LocalDetailsInteractionImpression impression,
                                            UiElement uiElement,
                                            String externalLinkLabel,
                                            String deviceMotionLong,
                                            String deviceMotionShort
        ){
            if (!doLog(LogEvent.Level.INFO)) return;
            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "localDetailsInteraction", LogEvent.Level.INFO);
            event.addParam("impression", impression.toString(), "ga3");
            if (uiElement != null)
                event.addParam("uiElement", uiElement.toString(), "ga1");
            event.addParam("externalLinkLabel", externalLinkLabel, "ga2");
            event.addParam("deviceMotionLong", deviceMotionLong);
            event.addParam("deviceMotionShort", deviceMotionShort);
            logger.log(event);
        }

        /**
         * The pickup and dropoff locations are untagged Strings. The product name takes ga2, the
         * optional uiElement ga1 and the required impression ga3.
         */
        public void uberBooking(
                UiElement uiElement,
                UberBookingImpression impression,
                String pickupLocation,
                String dropoffLocation,
                String uberProduct,
                String deviceMotionLong,
                String deviceMotionShort
        ){
            if (!doLog(LogEvent.Level.INFO)) return;
            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "uberBooking", LogEvent.Level.INFO);
            if (uiElement != null)
               event.addParam("uiElement", uiElement.toString(), "ga1");

            event.addParam("impression", impression.toString(), "ga3");
            event.addParam("pickupLocation", pickupLocation);
            event.addParam("dropoffLocation", dropoffLocation);
            event.addParam("uberProduct", uberProduct, "ga2");
            event.addParam("deviceMotionLong", deviceMotionLong);
            event.addParam("deviceMotionShort", deviceMotionShort);
            logger.log(event);
        }

        /**
         * Uses the same tags as the booking event but adds index and listSize instead of locations
         * and has no device-motion fields.
         */
        public void uberProductEdit(
                UiElement uiElement,
                UberProductEditImpression impression,
                String uberProduct,
                String index,
                String listSize
        ){
            if (!doLog(LogEvent.Level.INFO)) return;
            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "uberProductEdit", LogEvent.Level.INFO);
            if (uiElement != null)
                event.addParam("uiElement", uiElement.toString(), "ga1");
            event.addParam("impression", impression.toString(), "ga3");
            event.addParam("uberProduct", uberProduct, "ga2");
            event.addParam("index", index);
            event.addParam("listSize", listSize);
            logger.log(event);
        }

        /**
         * Matches the product-edit event in parameters and tags, except that it takes its own
         * impression type and also adds the two device-motion strings.
         */
        public void uberProductList(
                UiElement uiElement,
                UberProductListImpression impression,
                String uberProduct,
                String index,
                String listSize,
                String deviceMotionLong,
                String deviceMotionShort
        ){
            if (!doLog(LogEvent.Level.INFO)) return;
            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "uberProductList", LogEvent.Level.INFO);
            if (uiElement != null)
                event.addParam("uiElement", uiElement.toString(), "ga1");
            event.addParam("impression", impression.toString(), "ga3");
            event.addParam("uberProduct", uberProduct, "ga2");
            event.addParam("index", index);
            event.addParam("listSize", listSize);
            event.addParam("deviceMotionLong", deviceMotionLong);
            event.addParam("deviceMotionShort", deviceMotionShort);
            logger.log(event);
        }

        /**
         * The tag layout differs from the neighbouring booking events: uiElement takes ga3, the
         * product ga1 and location ga2, while impression is untagged. When uiElement is null the
         * event therefore has no ga3 parameter, although impression must still be non-null.
         */
        public void uberBookingReceipt(
                UiElement uiElement,
                UberBookingReceiptImpression impression,
                String uberProduct,
                String location,
                String deviceMotionLong,
                String deviceMotionShort
        ){
            if (!doLog(LogEvent.Level.INFO)) return;
            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "uberBookingReceipt", LogEvent.Level.INFO);
            if (uiElement != null)
                event.addParam("uiElement", uiElement.toString(), "ga3");
            event.addParam("impression", impression.toString());
            event.addParam("uberProduct", uberProduct, "ga1");
            event.addParam("location", location, "ga2");
            event.addParam("deviceMotionLong", deviceMotionLong);
            event.addParam("deviceMotionShort", deviceMotionShort);
            logger.log(event);
        }

        /**
         * screenName is optional and untagged here, while trackCard and albumCard tag it ga2; in
         * this method ga2 goes to index instead. The track and album list sizes are Strings passed
         * through unchanged.
         */
        public void artistCard(
                ScreenName screenName,
                UiElement uiElement,
                ArtistCardImpression impression,
                String index,
                String trackListSize,
                String albumListSize,
                String deviceMotionLong,
                String deviceMotionShort
        ){
            if (!doLog(LogEvent.Level.INFO)) return;
            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "artistCard", LogEvent.Level.INFO);
            if(screenName != null)
                event.addParam("screenName", screenName.toString());
            if (uiElement != null)
                event.addParam("uiElement", uiElement.toString(), "ga1");
            event.addParam("impression", impression.toString(), "ga3");
            event.addParam("index", index, "ga2");
            event.addParam("trackListSize", trackListSize);
            event.addParam("albumListSize", albumListSize);
            event.addParam("deviceMotionLong", deviceMotionLong);
            event.addParam("deviceMotionShort", deviceMotionShort);
            logger.log(event);
        }

        /**
         * Same shape as albumCard: optional screenName (ga2), optional uiElement (ga1) and
         * required impression (ga3). Only the impression type and the event name differ between
         * the two.
         */
        public void trackCard(
                ScreenName screenName,
                UiElement uiElement,
                TrackCardImpression impression,
                String deviceMotionLong,
                String deviceMotionShort
        ){
            if (!doLog(LogEvent.Level.INFO)) return;
            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "trackCard", LogEvent.Level.INFO);
            if(screenName != null)
                event.addParam("screenName", screenName.toString(), "ga2");
            if (uiElement != null)
                event.addParam("uiElement", uiElement.toString(), "ga1");
            event.addParam("impression", impression.toString(), "ga3");
            event.addParam("deviceMotionLong", deviceMotionLong);
            event.addParam("deviceMotionShort", deviceMotionShort);
            logger.log(event);
        }

        public void albumCard(
                ScreenName screenName,
                UiElement uiElement,
                AlbumCardImpression impression,
                String deviceMotionLong,
                String deviceMotionShort
        ){
            if (!doLog(LogEvent.Level.INFO)) return;
            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "albumCard", LogEvent.Level.INFO);
            if(screenName != null)
                event.addParam("screenName", screenName.toString(), "ga2");
            if (uiElement != null)
                event.addParam("uiElement", uiElement.toString(), "ga1");
            event.addParam("impression", impression.toString(), "ga3");
            event.addParam("deviceMotionLong", deviceMotionLong);
            event.addParam("deviceMotionShort", deviceMotionShort);
            logger.log(event);
        }

        /**
         * Carries all three list sizes plus listType as Strings. index takes ga2, the optional
         * uiElement ga1 and the required impression ga3.
         */
        public void musicList(
                UiElement uiElement,
                MusicListImpression impression,
                String index,
                String trackListSize,
                String albumListSize,
                String artistListSize,
                String listType,
                String deviceMotionLong,
                String deviceMotionShort
        ){
            if (!doLog(LogEvent.Level.INFO)) return;
            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "musicList", LogEvent.Level.INFO);
            if (uiElement != null)
                event.addParam("uiElement", uiElement.toString(), "ga1");
            event.addParam("impression", impression.toString(), "ga3");
            event.addParam("index", index, "ga2");
            event.addParam("trackListSize", trackListSize);
            event.addParam("albumListSize", albumListSize);
            event.addParam("artistListSize", artistListSize);
            event.addParam("listType", listType);
            event.addParam("deviceMotionLong", deviceMotionLong);
            event.addParam("deviceMotionShort", deviceMotionShort);
            logger.log(event);
        }

        /**
         * screenName (ga1) and uiElement (ga2) are optional, and impression (ga3) is required. The
         * six Strings from scriptIndex to destination are passed unchecked under their own names.
         */
        public void onboarding(
                ScreenName screenName,
                UiElement uiElement,
                OnboardingImpression impression,
                String scriptIndex,
                String displayType,
                String exitOkay,
                String variant,
                String permissionStatus,
                String destination,
                String deviceMotionLong,
                String deviceMotionShort
        ){
            if (!doLog(LogEvent.Level.INFO)) return;
            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "onboarding", LogEvent.Level.INFO);
            if (screenName != null)
                event.addParam("screenName", screenName.toString(), "ga1");
            if (uiElement != null)
                event.addParam("uiElement", uiElement.toString(), "ga2");
            event.addParam("impression", impression.toString(), "ga3");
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
         * startSearchMethod is optional with ga1; the transcription text is added with ga2 without
         * a check.
         */
        public void firstSearchTranscription(
                StartSearchMethod startSearchMethod,
                String transcription,
                String deviceMotionLong,
                String deviceMotionShort
        ){
            if (!doLog(LogEvent.Level.INFO)) return;
            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "firstSearchTranscription", LogEvent.Level.INFO);
            if (startSearchMethod != null)
                event.addParam("startSearchMethod", startSearchMethod.toString(), "ga1");
            event.addParam("transcription", transcription, "ga2");
            event.addParam("deviceMotionLong", deviceMotionLong);
            event.addParam("deviceMotionShort", deviceMotionShort);
            logger.log(event);
        }

        /**
         * attributeName is dereferenced without a guard, so it must be non-null. For example,
         * (pushEnabled, "true") yields attributeName=pushEnabled and attributeValue=true.
         */
        public void profileAttributes(
                ProfileAttributesAttributeName attributeName,
                String attributeValue
        ){
            if (!doLog(LogEvent.Level.INFO)) return;
            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "profileAttributes", LogEvent.Level.INFO);
            event.addParam("attributeName", attributeName.toString(), "ga1");
            event.addParam("attributeValue", attributeValue , "ga2");
            logger.log(event);
        }

        /**
         * quality and impression are both dereferenced without checks. contentType takes ga2,
         * subContentType ga3 and quality ga1, so (type, subType, good, tap) produces quality=good
         * tagged ga1 and impression=tap untagged.
         */
        public void qualityFeedback(
                String contentType,
                String subContentType,
                QualityFeedbackQuality quality,
                QualityFeedbackImpression impression
        ){
            if (!doLog(LogEvent.Level.INFO)) return;
            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "qualityFeedback", LogEvent.Level.INFO);
            event.addParam("contentType", contentType, "ga2");
            event.addParam("subContentType", subContentType, "ga3");
            event.addParam("quality", quality.toString(), "ga1");
            event.addParam("impression", impression.toString());
            logger.log(event);
        }

        /**
         * Places the ga2 and ga3 tags on the content types as qualityFeedback does, with the
         * free-text reason taking ga1. uiElement is optional and untagged.
         */
        public void negativeFeedbackDetail(
                String contentType,
                String subContentType,
                String reason,
                UiElement uiElement
        ){
            if (!doLog(LogEvent.Level.INFO)) return;
            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "negativeFeedbackDetail", LogEvent.Level.INFO);
            event.addParam("contentType", contentType , "ga2");
            event.addParam("subContentType", subContentType , "ga3");
            event.addParam("reason", reason , "ga1");
            if (uiElement != null)
                event.addParam("uiElement", uiElement.toString());
            logger.log(event);
        }

        /**
         * The smsSendTrigger argument is logged under the key sendTrigger. Both it and
         * signatureIncluded are dereferenced unguarded, so both must be non-null, while screenName
         * is optional.
         */
        public void smsSendTrigger(
                ScreenName screenName,
                SmsSendTriggerSendTrigger smsSendTrigger,
                SmsSendTriggerSignatureIncluded signatureIncluded,
                String deviceMotionLong,
                String deviceMotionShort
        ){
            if (!doLog(LogEvent.Level.INFO)) return;
            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "smsSendTrigger", LogEvent.Level.INFO);
            if (screenName != null)
                event.addParam("screenName", screenName.toString());
            event.addParam("sendTrigger", smsSendTrigger.toString() , "ga1");
            event.addParam("signatureIncluded", signatureIncluded.toString());
            event.addParam("deviceMotionLong", deviceMotionLong);
            event.addParam("deviceMotionShort", deviceMotionShort);
            logger.log(event);
        }

        /**
         * sendStatus is required and carries ga1; screenName is optional and untagged.
         */
        public void smsSendStatus(
                ScreenName screenName,
                SmsSendStatusSendStatus sendStatus,
                String deviceMotionLong,
                String deviceMotionShort
        ){
            if (!doLog(LogEvent.Level.INFO)) return;
            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "smsSendStatus", LogEvent.Level.INFO);
            if (screenName != null)
                event.addParam("screenName", screenName.toString());
            event.addParam("sendStatus", sendStatus.toString() , "ga1");
            event.addParam("deviceMotionLong", deviceMotionLong);
            event.addParam("deviceMotionShort", deviceMotionShort);
            logger.log(event);
        }

        /**
         * screenName (ga1) and uiElement (ga2) are optional, and impression (ga3) is required.
         * elementValue, scriptIndex, variant and ID go through unchecked, with ID logged under the
         * upper-case key ID.
         */
        public void scriptWalkthrough(
                ScreenName screenName,
                UiElement uiElement,
                String elementValue,
                ScriptWalkthroughImpression impression,
                String scriptIndex,
                String variant,
                String ID,
                String deviceMotionLong,
                String deviceMotionShort
        ){
            if (!doLog(LogEvent.Level.INFO)) return;
            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "scriptWalkthrough", LogEvent.Level.INFO);
            if (screenName != null)
                event.addParam("screenName", screenName.toString(), "ga1");
            if (uiElement != null)
                event.addParam("uiElement", uiElement.toString(), "ga2");
            event.addParam("elementValue", elementValue );
            event.addParam("impression", impression.toString(), "ga3" );
            event.addParam("scriptIndex", scriptIndex);
            event.addParam("variant", variant);
            event.addParam("ID", ID);
            event.addParam("deviceMotionLong", deviceMotionLong);
            event.addParam("deviceMotionShort", deviceMotionShort);
            logger.log(event);
        }

        /**
         * Here ga3 goes to moduleValue and impression is untagged. customWalkthrough takes the
         * same leading arguments but tags impression ga3 and leaves moduleValue untagged.
         */
        public void onboardingModules(
                ScreenName screenName,
                UiElement uiElement,
                String moduleValue,
                OnboardingModulesImpression impression,
                String variant,
                String deviceMotionLong,
                String deviceMotionShort
        ){
            if (!doLog(LogEvent.Level.INFO)) return;
            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "onboardingModules", LogEvent.Level.INFO);
            if (screenName != null)
                event.addParam("screenName", screenName.toString(), "ga1");
            if (uiElement != null)
                event.addParam("uiElement", uiElement.toString(), "ga2");
            event.addParam("moduleValue", moduleValue , "ga3");
            event.addParam("impression", impression.toString());
            event.addParam("variant", variant);
            event.addParam("deviceMotionLong", deviceMotionLong);
            event.addParam("deviceMotionShort", deviceMotionShort);
            logger.log(event);
        }

        /**
         * The argument order differs from scriptWalkthrough, with ID before variant here. Swapping
         * the two Strings at a call site still compiles but swaps the logged values.
         */
        public void customWalkthrough(
                ScreenName screenName,
                UiElement uiElement,
                String moduleValue,
                CustomWalkthroughImpression impression,
                String ID,
                String variant,
                String deviceMotionLong,
                String deviceMotionShort
        ){
            if (!doLog(LogEvent.Level.INFO)) return;
            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "customWalkthrough", LogEvent.Level.INFO);
            if (screenName != null)
                event.addParam("screenName", screenName.toString(), "ga1");
            if (uiElement != null)
                event.addParam("uiElement", uiElement.toString(), "ga2");
            event.addParam("moduleValue", moduleValue);
            event.addParam("impression", impression.toString(), "ga3");
            event.addParam("ID", ID);
            event.addParam("variant", variant);
            event.addParam("deviceMotionLong", deviceMotionLong);
            event.addParam("deviceMotionShort", deviceMotionShort);
            logger.log(event);
        }

        /**
         * Adds identifiers (ga1), customerId under the key customer_id (ga2) and the constant
         * type=string (ga3). It builds exactly the same parameters as iOS_EmailCapture; the two
         * differ only in the event name passed to setEvent.
         */
        public void Android_EmailCapture(String identifiers,String customerId) {
            if (!doLog(LogEvent.Level.INFO)) return;
            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "Android_EmailCapture", LogEvent.Level.INFO);
            event.addParam("identifiers", identifiers, "ga1");
            event.addParam("customer_id", customerId, "ga2");
            event.addParam("type", "string","ga3");
            logger.log(event);
        }

        public void iOS_EmailCapture(String identifiers,String customerId) {
            if (!doLog(LogEvent.Level.INFO)) return;
            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "iOS_EmailCapture", LogEvent.Level.INFO);
            event.addParam("identifiers", identifiers, "ga1");
            event.addParam("customer_id", customerId, "ga2");
            event.addParam("type", "string","ga3");
            logger.log(event);
        }

        /**
         * Tags follow argument order: text ga1, impression ga2 and source ga3, with sequenceNumber
         * untagged. impression is required.
         */
        public void hintText(String text, HintTextImpression impression, String source, String sequenceNumber) {
            if (!doLog(LogEvent.Level.INFO)) return;
            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "hintText", LogEvent.Level.INFO);
            event.addParam("text", text, "ga1");
            event.addParam("impression", impression.toString(), "ga2");
            event.addParam("source", source, "ga3");
            event.addParam("sequenceNumber", sequenceNumber);
            logger.log(event);
        }

        /**
         * Argument-free marker event whose only parameter is action, equal to the event name and
         * tagged ga1; w1Searches has the same shape.
         */
        public void d1Searches() {
            if (!doLog(LogEvent.Level.INFO)) return;
            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "d1Searches", LogEvent.Level.INFO);
            event.addParam("action", "d1Searches", "ga1");
            logger.log(event);
        }

        /**
         * Differs from d1Searches only in the event name and action value.
         */
        public void w1Searches() {
            if (!doLog(LogEvent.Level.INFO)) return;
            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "w1Searches", LogEvent.Level.INFO);
            event.addParam("action", "w1Searches", "ga1");
            logger.log(event);
        }

        /**
         * screenName is optional (ga1); source and type are Strings tagged ga2 and ga3 and added
         * without checks.
         */
        public void deepLinkSource(ScreenName screenName,String source, String type) {
            if (!doLog(LogEvent.Level.INFO)) return;
            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "deepLinkSource", LogEvent.Level.INFO);
            if (screenName != null)
                event.addParam("screenName", screenName.toString(), "ga1");
            event.addParam("source", source, "ga2");
            event.addParam("type", type, "ga3");
            logger.log(event);
        }

        /**
         * menuState must be non-null, and it is logged under the key menuState. The two device
         * strings are logged even when null.
         */
        public void btNotification(
                String deviceSelectedOnShow,
                String deviceSelectedOnDismiss,
                BtNotificationMenuState menuState,
                ScreenName screenName,
                UiElement uiElement
        ){
            if (!doLog(LogEvent.Level.INFO)) return;
            LogEvent event = new LogEvent();
            event.setEvent(GROUP_NAME, "btNotification", LogEvent.Level.INFO);
            event.addParam("deviceSelectedOnShow", deviceSelectedOnShow, "ga1");
            event.addParam("deviceSelectedOnDismiss", deviceSelectedOnDismiss , "ga2");
            event.addParam("menuState", menuState.toString(), "ga3");
            // Both trailing arguments are optional and untagged; all three tags are already taken
            // by the first three parameters.
            if (screenName != null)
                event.addParam("screenName", screenName.toString());
            if(uiElement != null){
                event.addParam("uiElement", uiElement.toString());
            }
            logger.log(event);
        }

        /**
         * Declared after the method that uses it, which is allowed because member order inside a
         * class does not matter in Java. As with the other enums, values are logged by constant
         * name.
         */
        public enum BtNotificationMenuState {
            dismiss,
            expand,
            autoDismiss,
            autoExpand
        }

    }
}
