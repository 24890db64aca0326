/*
 * Runs a voice-guided walkthrough. It holds a Walkthrough script of example items, decides which
 * example to show next from the phrase and command kind the user produced, and tracks when the
 * main script and its postscript end. Progress lives in Config, so it outlives any one director
 * instance: the current index, whether the last example shown was the matched or no-match variant,
 * how many times it was shown, and the done flags. The director itself keeps only the script, its
 * example count and two status flags. start yields the current example, getNextExample advances
 * until it returns null, and the postscript methods then step through postScriptExampleItems.
 */
package com.landarix.android.appcommon.help;

import android.support.annotation.NonNull;
import android.util.Log;

import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.bapi.model.WalkThroughExample;
import com.landarix.android.appcommon.bapi.model.WalkThroughExampleItem;
import com.landarix.android.appcommon.bapi.model.Walkthrough;
import com.landarix.android.appcommon.bapi.model.WalkthroughCompleteMessage;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.LoggerManager;
import com.miderio.android.components.logging.ActivityRecognitionUtil;

/**
 * Class focused on keeping track and processing the walkthrough logic.
 */
public class WalkthroughDirector {

    private final static String LOG_TAG = "WalkthroughDirector";

    /**
     * Static slot read by getInstance and the static logging helpers. Only the public constructor
     * sets it, so it is null until one is built and afterwards points to the most recent one.
     */
    private static  WalkthroughDirector instance = null;

    // Variables that should be kept on a resume
    private Walkthrough walkthrough;
    /**
     * Cached size of the example list. It stays 0 when the constructor rejects its script, which
     * makes every range check against it fail.
     */
    private int         numExamples;
    /**
     * Starts true, so debug logging runs unless a director restored from a parcel carried false.
     */
    private boolean     logDebug = true;

    // Variables for public status check
    private boolean     walkThroughInterrupted = false;
    /**
     * Starts true and is cleared only when getNextExample gives up on a no-match example before
     * the last item.
     */
    private boolean     isWalkthroughCompletedToTheEnd = true;


    /**
     * Used when restoring from a parcel. The fields are filled by reflection afterwards, and the
     * static instance is not set.
     */
    WalkthroughDirector() {
        // parcel
    }


    public WalkthroughDirector(@NonNull Walkthrough walkthrough) {

        // The instance is registered before the null checks, so getInstance returns this object
        // even when its script was rejected.
        instance = this;

        // With no script or no example list, walkthrough stays null and numExamples stays 0, and
        // start then returns null.
        if(walkthrough == null || walkthrough.getExampleItems() == null) {
            return;
        }
        this.walkthrough = walkthrough;
        numExamples = walkthrough.getExampleItems().size();

        // Save the variant name to config so it can be fetched later
        Config.get().setWalkthroughVariantName(walkthrough.getVariantName());
        // Building a director clears the postscript done flag but leaves the main-script index in
        // Config alone, so progress from an earlier run is kept.
        Config.get().setWalkthroughPostscriptDone(false);

        // Dumps both halves of every item. A half whose example is null is skipped, and i tracks
        // the item's position for the log lines.
        if(logDebug) {
            int i = 0;
            for(WalkThroughExampleItem ex : walkthrough.getExampleItems()) {

                if(ex.getMatchedExample() != null) {
                    Log.d(LOG_TAG, i + ", matched example:  = " + ex.getMatchedExample().getDisplayPhrase());
                    Log.d(LOG_TAG, i + ", matched example regex:  = " + ex.getMatchedExample().getRegexMatch());
                    Log.d(LOG_TAG, i + ", matched example expected command kind:  = " + ex.getMatchedExample().getExpectedCommandKind());
                }

                if(ex.getNoMatchExample() != null) {
                    Log.d(LOG_TAG, i + ", unmatched example:  = " + ex.getNoMatchExample().getDisplayPhrase());
                    Log.d(LOG_TAG, i + ", unmatched example regex:  = " + ex.getNoMatchExample().getRegexMatch());
                    Log.d(LOG_TAG, i + ", unmatched displaycount:  = " + ex.getNoMatchExample().getDisplayCount());
                    Log.d(LOG_TAG, i + ", unmatched example expected command kind:  = " + ex.getNoMatchExample().getExpectedCommandKind());
                }
                i++;
            }
        }
    }


    public static WalkthroughDirector getInstance() {
        return instance;
    }


    /**
     * Logs under the script-listening page while the main script runs, under the postscript page
     * once the script is done but the postscript is not, and not at all after both are done.
     */
    public static void logOnboardingScriptListening(Logger.HoundEventGroup.UiElement uiElement,
                                                    Logger.HoundEventGroup.OnboardingImpression onboardingImpression) {
        // Don't log if walkthrough is already done
        if(!Config.getInstance().isWalkthroughDone()) {
            logOnboarding(Logger.HoundEventGroup.PageName.scriptListening, uiElement, onboardingImpression, false);
        }
        else if (!Config.getInstance().isWalkthroughPostscriptDone()) {
            logOnboarding(Logger.HoundEventGroup.PageName.postScriptListening, uiElement, onboardingImpression, true);
        }
    }


    /**
     * Uses the same three-way choice as logOnboardingScriptListening, but with the display pages.
     */
    public static void logOnboardingScriptDisplay(Logger.HoundEventGroup.UiElement uiElement,
                                                  Logger.HoundEventGroup.OnboardingImpression onboardingImpression) {
        // Don't log if walkthrough is already done
        if(!Config.getInstance().isWalkthroughDone()) {
            logOnboarding(Logger.HoundEventGroup.PageName.scriptDisplay, uiElement, onboardingImpression, false);
        }
        else if (!Config.getInstance().isWalkthroughPostscriptDone()) {
            logOnboarding(Logger.HoundEventGroup.PageName.postScriptDisplay, uiElement, onboardingImpression, true);
        }
    }


    /**
     * With no director, the id, variant, display type and exit fields are sent as null. Otherwise
     * the id joins Config's last displayed index and the current display count with a colon; for
     * example, index 2 shown 3 times gives "2:3".
     */
    public static void logOnboarding(Logger.HoundEventGroup.PageName screenName,
                                     Logger.HoundEventGroup.UiElement uiElement,
                                     Logger.HoundEventGroup.OnboardingImpression onboardingImpression,
                                     boolean isPostScript) {

        String scriptExampleId = null;
        String variantName = null;
        String displayType = null;
        String exitOkay = null;

        WalkthroughDirector walkthroughDirector = WalkthroughDirector.getInstance();

        if(walkthroughDirector != null) {
            int exampleIndex = Config.getInstance().getLastDisplayedWalkthroughIndex();
            int countIndex = walkthroughDirector.getDisplayCount();
            scriptExampleId = exampleIndex + ":" + countIndex;
            variantName = walkthroughDirector.getVariantName();
            // Display type is left null for postscript events.
            if(!isPostScript) {
                displayType = walkthroughDirector.getDisplayType();
            }
            if(walkthroughDirector.isExitOk()) {
                exitOkay = "Yes";
            }
            else {
                exitOkay = "No";
            }
        }
        LoggerManager.getDefaultLogger().HoundEvent.onboarding(
                screenName,
                uiElement,
                onboardingImpression,
                scriptExampleId,
                displayType,
                exitOkay,
                variantName,
                null,
                null,
                ActivityRecognitionUtil.getLongProbableActivitiesString(),
                ActivityRecognitionUtil.getShortProbableActivitiesString());

    }


    /**
     * These three delegates require walkthrough to be non-null, so they assume the constructor
     * accepted a script.
     */
    public boolean isShowCompletedMessage() {
        return walkthrough.isShowCompletedMessage();
    }


    public WalkthroughCompleteMessage getCompletedMessage() {
        return walkthrough.getCompletedMessage();
    }


    public WalkthroughCompleteMessage getIncompleteMessage() {
        return walkthrough.getIncompleteMessage();
    }


    public boolean isWalkthroughCompletedToTheEnd() {
        return isWalkthroughCompletedToTheEnd;
    }


    public boolean isWalkthroughInterrupted() {
        return walkThroughInterrupted;
    }


    public int getCurrentScriptIndex() {
        return Config.get().getWalkthroughExampleShownIndex();
    }


    public int getCurrentPostScriptIndex() {
        return Config.get().getWalkthroughPostScriptExampleShownIndex();
    }


    /**
     * Reads the exit flag of the item at the current position: from the main list while the script
     * runs, and from the postscript list once the script is done. It returns false when both are
     * done or the index falls outside the list.
     */
    public boolean isExitOk() {
        boolean isExitOk = false;
        if(!Config.getInstance().isWalkthroughDone()) {
            int exampleIndex = Config.get().getWalkthroughExampleShownIndex();
            if(exampleIndex >= 0 && exampleIndex < numExamples) {
                isExitOk = walkthrough.getExampleItems().get(exampleIndex).isExitOkay();
            }
        }

        else if(!Config.getInstance().isWalkthroughPostscriptDone()) {
            int index = Config.get().getWalkthroughPostScriptExampleShownIndex();
            if(walkthrough.getPostScriptExampleItems() != null
                    && index >= 0
                    && index < walkthrough.getPostScriptExampleItems().size() ) {
                isExitOk = walkthrough.getPostScriptExampleItems().get(index).isExitOkay();
            }
        }
        return isExitOk;
    }


    /**
     * Any index out of range, including -1 before the first example, defaults to full screen.
     */
    public boolean isDisplayTypeFullScreen() {
        boolean isFullScreen = false;
        if(!Config.getInstance().isWalkthroughDone()) {
            int exampleIndex = Config.get().getWalkthroughExampleShownIndex();
            if(exampleIndex >= 0 && exampleIndex < numExamples) {
                String displayType = walkthrough.getExampleItems().get(exampleIndex).getDisplayType();
                // Only an exact, case-sensitive match on "Fullscreen" or a null display type
                // counts as full screen.
                isFullScreen = (displayType == null || displayType.compareTo("Fullscreen") == 0);
            }
            else {
                isFullScreen = true; // default to fullScreen at end
            }
        }
        else {
            // Once the main script is done, the answer comes from
            // isPostScriptDisplayTypeFullScreen, which returns false.
            isFullScreen = isPostScriptDisplayTypeFullScreen();
        }
        return isFullScreen;
    }


    public boolean isPostScriptDisplayTypeFullScreen() {
        return false;
    }


    /**
     * Returns null for -1 or any index past the list, including when numExamples is 0.
     */
    public String getDisplayType() {
        int index = Config.get().getWalkthroughExampleShownIndex();
        return index >= 0 && index < numExamples ?
            walkthrough.getExampleItems().get(index).getDisplayType()
                : null;
    }


    public boolean isWalkthroughDone() {
        return Config.getInstance().isWalkthroughDone();
    }


    public boolean isWalkthroughPostscriptDone() {
        return Config.getInstance().isWalkthroughPostscriptDone();
    }


    public int getDisplayCount() {
        return Config.get().getWalkthroughNumTimesExampleShown();
    }


    public int getNumExamples() {
        return numExamples;
    }


    public String getScriptName() {
        return walkthrough == null ? null : walkthrough.getScriptName();
    }


    public String getVariantName() {
        return walkthrough == null ? null : walkthrough.getVariantName();
    }


    /**
     * Returns the part of the current example's expectedCommandKind before the first "::"; "A::B"
     * gives "A", and a string without "::" comes back whole. Because it goes through
     * getCurrentExample(false), calling it at index -1 moves the stored index to 0 as a side
     * effect.
     */
    public String getExpectedCommandKindKey() {
        String result = null;
        String[] parts =
                parseExpectedCommandKind(
                        getCurrentExample(false).getExpectedCommandKind()
                );
        if (parts != null) {
            result = parts[0];
        }
        return result;
    }


    /**
     * Returns the part after the first "::"; "A::B" gives "B". The input must contain "::",
     * because split then yields a second element to read.
     */
    public String getExpectedCommandKindValue(String fullExpectedCommandKind) {
        String result = null;
        String[] parts = parseExpectedCommandKind(fullExpectedCommandKind);
        if (parts != null) {
            result = parts[1];
        }
        return result;
    }


    private String[] parseExpectedCommandKind(String expectedCommandKind) {
        return expectedCommandKind == null ?
                null :
                expectedCommandKind.split("::");
    }


    /**
     * Picks the example for the stored index. At -1 it starts at item 0's matched example and
     * records index 0 and matched. When tryLastDisplayed is set and the index is above 0, it
     * forces the no-match variant. Otherwise the stored matched flag chooses, which also covers
     * index 0 with tryLastDisplayed set. The first two cases write to Config, so this is not a
     * pure getter.
     */
    public WalkThroughExample getCurrentExample(boolean tryLastDisplayed) {
        WalkThroughExample example;
        int index = Config.get().getWalkthroughExampleShownIndex();
        if(logDebug) {
            Log.d(LOG_TAG, "getCurrentExample: index: " + index);
        }

        // First example
        if(index == -1) {
            Config.get().setWalkthroughExampleShownIndex(0);
            Config.get().setWalkthroughExampleIsMatched(true);
            if(logDebug) {
                Log.d(LOG_TAG, "getCurrentExample: index = -1. returning index 0, matched");
            }
            example = walkthrough.getExampleItems().get(0).getMatchedExample();
        }
        // On start up or other non-triggered pull from current example
        else if(tryLastDisplayed && index > 0) {
            if(logDebug) {
                Log.d(LOG_TAG, "getCurrentExample: startup = true, returning no match, " + index);
            }
            Config.get().setWalkthroughExampleIsMatched(false);
            example = walkthrough.getExampleItems().get(index).getNoMatchExample();
        }
        else {
            // return the last type we returned
            boolean lastOneWasMatched = Config.get().getWalkthroughExampleIsMatched();
            if(logDebug) {
                Log.d(LOG_TAG, "getCurrentExample: lastOneMatched: " + lastOneWasMatched);
            }
            if (lastOneWasMatched) {
                if(logDebug) {
                    Log.d(LOG_TAG, "getCurrentExample: returning matched, " + index);
                }
                example = walkthrough.getExampleItems().get(index).getMatchedExample();
            }
            else {
                if(logDebug) {
                    Log.d(LOG_TAG, "getCurrentExample: returning no match, " + index);
                }
                example = walkthrough.getExampleItems().get(index).getNoMatchExample();
            }
        }
        return example;
    }


    /**
     * Returns false for a null example or phrase. When the example names an expected command kind,
     * the given kind must be non-null and equal the part after "::", or the phrase is rejected
     * before any text test. Then either a regex match or an exact, case-sensitive equality with
     * one of possibleMatches counts as a match.
     */
    private boolean matchPhrase(WalkThroughExample example, String spokenPhrase, String commandKind) {

        boolean foundMatch = false;

        if(example == null) {
            if(logDebug) {
                Log.d(LOG_TAG, "matchPhrase: example is null ");
            }
        }
        else {
            if(logDebug) {
                Log.d(LOG_TAG, "matchPhrase: spoken phrase: " + spokenPhrase);
                Log.d(LOG_TAG, "matchPhrase: CommandKind: " + commandKind);
            }

            if(spokenPhrase == null) {

                if(logDebug) {
                    Log.d(LOG_TAG, "matchPhrase: phrase is null ");
                }
            }
            else {
                String expectedCommandKind = example.getExpectedCommandKind();
                if (expectedCommandKind != null) {

                    if (logDebug) {
                        Log.d(LOG_TAG, "matchPhrase: expected CommandKind: " + expectedCommandKind);
                    }

                    if (commandKind == null) {
                        return foundMatch;
                    }

                    // Compares against the value half only; for example, expected "X::Y" accepts a
                    // command kind of "Y".
                    if (commandKind.compareTo(
                            getExpectedCommandKindValue(expectedCommandKind)
                    ) != 0) {
                        if (logDebug) {
                            Log.d(LOG_TAG, "matchPhrase: CommandKind did not match ");
                        }
                        return foundMatch;
                    }

                    if (logDebug) {
                        Log.d(LOG_TAG, "matchPhrase: CommandKind matched");
                    }
                }

                String regexString = example.getRegexMatch();
                if (regexString != null) {
                    if (logDebug) {
                        Log.d(LOG_TAG, "matchPhrase: regex: " + regexString);
                    }

                    // String.matches requires the whole phrase to match the regex, not just a
                    // substring. A failed regex still lets the phrase list below be tried.
                    if (spokenPhrase.matches(regexString)) {
                        if (logDebug) {
                            Log.d(LOG_TAG, "matchPhrase: phrase matches regex");
                        }

                        return true;
                    }
                }

                if (example.getPossibleMatches() != null) {
                    for (String possibleMatch : example.getPossibleMatches()) {
                        if (logDebug) {
                            Log.d(LOG_TAG, "matchPhrase: possible match: " + possibleMatch);
                        }
                        if (possibleMatch.equals(spokenPhrase)) {
                            if (logDebug) {
                                Log.d(LOG_TAG, "matchPhrase: matched possible phrase true ");
                            }
                            return true;
                        }
                    }
                }

                if (logDebug) {
                    Log.d(LOG_TAG, "matchPhrase: no matches found ");
                }
            }
        }
        return foundMatch;
    }


    /**
     * Answers from Config's done flag alone; the script is not consulted.
     */
    public boolean isAtEnd() {
        boolean result = false;
        if(Config.get().isWalkthroughDone()) {
            if(logDebug) {
                Log.d(LOG_TAG, "isAtEnd: true ");
            }
            result = true;
        }
        else {
            if(logDebug) {
                Log.d(LOG_TAG, "isAtEnd: false ");
            }
        }
        return result;
    }


    public boolean isAtPostsScriptEnd() {
        boolean result = false;
        if(Config.get().isWalkthroughPostscriptDone()) {
            if(logDebug) {
                Log.d(LOG_TAG, "isAtPostsScriptEnd: true ");
            }
            result = true;
        }
        else {
            if(logDebug) {
                Log.d(LOG_TAG, "isAtPostsScriptEnd: false ");
            }
        }
        return result;
    }


    public WalkThroughExample start() {
        WalkThroughExample example = null;
        if(walkthrough != null && walkthrough.getExampleItems() != null) {

            if(logDebug) {
                Log.d(LOG_TAG, "start: showing current example");
            }

            // A stored index at or past numExamples marks the script done and returns null.
            // Otherwise it resumes through getCurrentExample(true), which shows the no-match
            // variant for any index above 0.
            if(Config.get().getWalkthroughExampleShownIndex() >= numExamples) {
                Config.get().setWalkthroughDone(true);
            }
            else {
                example = getCurrentExample(true);
            }
        }
        return example;
    }


    public WalkThroughExample getNextExample(String spokenPhrase,
                                             String commandKind,
                                             boolean interruptWalkthrough,
                                             boolean isAutoListen) {
        WalkThroughExample example;
        int index;
        int displayCount;

        // We're at the end
        if(walkthrough == null || isAtEnd()) {

            if(logDebug) {
                Log.d(LOG_TAG, "getNextExample: isAtEnd = true ");
            }
            example = null;
        }
        // See if we need to bail on walkthrough
        else if(interruptWalkthrough || (isAutoListen && !getCurrentExample(false).isAutoListenIsOk())) {
            // bail on walkthrough
            walkThroughInterrupted = true;

            example = null;
        }
        // Look for other example phrase match
        else {

            // Every ordinary turn clears the flag, so it reflects only the most recent call.
            walkThroughInterrupted = false;

            // A null or empty phrase re-shows the current example without advancing or counting a
            // miss.
            if(spokenPhrase == null || spokenPhrase.isEmpty()) {
                example = getCurrentExample(false);
            }
            else {
                boolean phraseMatched = matchPhrase(getCurrentExample(false), spokenPhrase, commandKind);
                if(logDebug) {
                    Log.d(LOG_TAG, "getNextExample: isPhraseMatch = " + phraseMatched);
                }

                // Phrase Matched!
                if(phraseMatched) {

                    // A match advances one item. For example, at index 2 of 3 items the new index
                    // 3 equals numExamples, so the script is marked done and null is returned
                    // while the stored index stays at 2.
                    index = Config.get().getWalkthroughExampleShownIndex() + 1;
                    if(logDebug) {
                        Log.d(LOG_TAG, "getNextExample: index = " + index);
                    }

                    // return next example
                    if(index >= numExamples) {

                        if(logDebug) {
                            Log.d(LOG_TAG, "getNextExample: returning null, walkthrough done");
                        }
                        // Tell config we're done
                        Config.get().setWalkthroughDone(true);
                        example = null;
                    }
                    else {
                        // save the index
                        Config.get().setWalkthroughExampleShownIndex(index);

                        // save true
                        Config.get().setWalkthroughExampleIsMatched(true);

                        // reset the counter
                        Config.get().setWalkthroughNumTimesExampleShown(0);

                        if(logDebug) {
                            Log.d(LOG_TAG, "getNextExample: returning matched example " + index);
                        }

                        example = walkthrough.getExampleItems().get(index).getMatchedExample();
                    }
                }

                // Phrase didn't match, grab the same item but show the non-match item instead
                // Or try last one
                else {
                    index = Config.get().getWalkthroughExampleShownIndex();
                    boolean lastOneMatched = Config.get().getWalkthroughExampleIsMatched();

                    if(logDebug) {
                        Log.d(LOG_TAG, "getNextExample: index = " + index + ", lastOneMatched = " + lastOneMatched);
                    }

                    // Show "what did you say..."
                    if(lastOneMatched) {

                        // reset the count
                        Config.get().setWalkthroughNumTimesExampleShown(1);

                        Config.get().setWalkthroughExampleIsMatched(false);

                        if(logDebug) {
                            Log.d(LOG_TAG, "getNextExample: returning noMatch example");
                        }

                        example = walkthrough.getExampleItems().get(index).getNoMatchExample();

                    }
                    // if we've already shown it display count number of times, give up if
                    // we've been there and done that
                    else {
                        // retrieve the display count
                        displayCount = walkthrough.getExampleItems().get(index).getNoMatchExample().getDisplayCount();
                        if(logDebug) {
                            Log.d(LOG_TAG, "getNextExample: displayCount = " + displayCount);
                        }

                        if(Config.get().getWalkthroughNumTimesExampleShown() >= displayCount) {

                            Config.get().setWalkthroughDone(true);
                            if(logDebug) {
                                Log.d(LOG_TAG, "getNextExample: returning null, walkthrough done");
                            }
                            example = null;
                            // We left before the end of example
                            if(index < numExamples - 1) {
                                isWalkthroughCompletedToTheEnd = false;
                            }

                        }
                        // return the noMatch again
                        else {

                            // save the count
                            Config.get().setWalkthroughNumTimesExampleShown(Config.get().getWalkthroughNumTimesExampleShown() + 1);
                            Config.get().setWalkthroughExampleIsMatched(false);
                            if(logDebug) {
                                Log.d(LOG_TAG, "getNextExample: returning no match example again: " + Config.get().getWalkthroughNumTimesExampleShown());
                            }
                            example = walkthrough.getExampleItems().get(index).getNoMatchExample();
                        }
                    }
                }
            }
        }

        return example;
    }


    /**
     * Always stores the advanced postscript index first, then marks the postscript done when there
     * is no list or the new index reaches its size. For example, from index 1 with 2 items the new
     * index 2 ends it.
     */
    public void bumpPostscriptExample() {
        int newPostScriptIndex = Config.getInstance().getWalkthroughPostScriptExampleShownIndex() + 1;
        if(logDebug) {
            Log.d(LOG_TAG, "onPostScriptHoundSearchComplete: newPostScriptIndex = " + newPostScriptIndex);
        }
        Config.getInstance().setWalkthroughPostScriptExampleShownIndex(newPostScriptIndex);
        if(walkthrough.getPostScriptExampleItems() == null || newPostScriptIndex >= walkthrough.getPostScriptExampleItems().size() ) {
            // Tell config we're done
            Config.get().setWalkthroughPostscriptDone(true);
        }
    }


    // Returns true if we're at the end
    public boolean checkIfLastPostScriptExampleBeenShown() {
        boolean result = true;
        // Looks at the next index without storing it. The done flag is still set when that index
        // would run past the list.
        int newPostScriptIndex = Config.getInstance().getWalkthroughPostScriptExampleShownIndex() + 1;
        if(logDebug) {
            Log.d(LOG_TAG, "checkIfLastPostScriptExampleBeenShown: postScriptIndex = " + newPostScriptIndex);
        }
        if(walkthrough.getPostScriptExampleItems() == null || newPostScriptIndex >= walkthrough.getPostScriptExampleItems().size() ) {
            // Tell config we're done
            Config.get().setWalkthroughPostscriptDone(true);
        }
        else {
            result = false;
        }
        return result;
    }


    public WalkThroughExample getNextPostScriptExample() {
        // Returns the matched example at the stored postscript index; no-match variants are never
        // used here. It also resets the shown counter that the main script uses.
        WalkThroughExample example = null;
        int index;

        // We're at the end
        if(walkthrough == null || walkthrough.getPostScriptExampleItems() == null || isAtPostsScriptEnd()) {

            if(logDebug) {
                Log.d(LOG_TAG, "getNextPostScriptExample: isAtPostsScriptEnd = true ");
            }
        }
        else {

            Config.get().setWalkthroughNumTimesExampleShown(0);

            index = Config.get().getWalkthroughPostScriptExampleShownIndex();

            if(logDebug) {
                Log.d(LOG_TAG, "getNextPostScriptExample: index = " + index);
            }

            // A negative index returns null without marking done, while an index at or past the
            // size marks the postscript done and returns null.
            if(index >= 0) {
                // return next example
                if (index >= walkthrough.getPostScriptExampleItems().size()) {

                    if(logDebug) {
                        Log.d(LOG_TAG, "getNextPostScriptExample: returning null, getNextPostScriptExample done");
                    }
                    // Tell config we're done
                    Config.get().setWalkthroughPostscriptDone(true);

                } else {

                    if(logDebug) {
                        Log.d(LOG_TAG, "getNextPostScriptExample: returning matched example " + index);
                    }

                    example = walkthrough.getPostScriptExampleItems().get(index).getMatchedExample();
                }
            }

        }

        return example;
    }

}
