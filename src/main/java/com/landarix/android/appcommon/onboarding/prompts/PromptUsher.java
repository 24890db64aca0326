/*
 * Steps through the onboarding prompts loaded from ObConfig one at a time. showAvailablePrompt
 * builds the operator for the current prompt's type and shows it, and onSafeToProceedEvent moves
 * to the next prompt or, after the last one, marks warm onboarding complete. The current index is
 * stored in Config so a new instance resumes where the last one stopped, and the pending flag is
 * saved in the instance Bundle. Search and TTS callbacks go to the active operator; when there is
 * none, they release a pending proceed directly. Callers create the instance with newInstance and
 * check anyPromptsToShow before calling showAvailablePrompt.
 */
package com.landarix.android.appcommon.onboarding.prompts;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewStub;
import android.view.Window;

import androidx.fragment.app.FragmentManager;

import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.conversation.ConversationPanelController;
import com.landarix.android.appcommon.onboarding.ObConfigFetcher;
import com.landarix.android.appcommon.onboarding.adventure.AdventureCallbacks;
import com.landarix.android.appcommon.onboarding.model.ObConfig;
import com.landarix.android.appcommon.onboarding.model.prompt.BasePrompt;
import com.landarix.android.appcommon.onboarding.model.prompt.ChooseAdventure;
import com.landarix.android.appcommon.onboarding.model.prompt.CoachMarks;
import com.landarix.android.appcommon.onboarding.model.prompt.EmailCapture;
import com.landarix.android.appcommon.onboarding.model.prompt.VoiceSearchHint;
import com.landarix.android.appcommon.tooltip.HoundTipInfo;
import com.landarix.android.appcommon.tooltip.TipController;
import com.landarix.android.appcommon.util.LogUtil;
import com.landarix.android.logger.search.event.EndSearchEvent;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the operators' PendingPromptListener so that operatorPendingProceed follows the active
 * operator's wait state.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class PromptUsher implements PromptOperator.PendingPromptListener {

    private static final String LOG_TAG = "PromptUsher";

    private static final String EXTRA_OPERATOR_PENDING_PROCEED = "OPERATOR_PENDING_PROCEED";

    private List<BasePrompt> prompts = new ArrayList<>();
    // -1 means there is nothing left to show; otherwise this is the position in prompts of the
    // prompt being shown.
    private int nextPromptIndex = -1;
    // True while an operator is waiting on a search; it blocks showAvailablePrompt from showing
    // the prompt again.
    private boolean operatorPendingProceed;

    private PromptOperator activeOperator;

    //Dialog Prompt specific vars
    private FragmentManager fragmentManager;
    //CoachMark Prompt specific vars
    private Window window;
    private ViewStub coachStub;
    private ConversationPanelController panelController;
    //HintTip specific vars
    private TipController tipController;
    private HoundTipInfo tipInfo;
    //ChoosePrompt specific vars
    private AdventureCallbacks adventureCallbacks;

    // prompts is empty here, so init marks onboarding complete and the index stays -1.
    private PromptUsher() {
        init();
    }

    private PromptUsher(List<BasePrompt> prompts) {
        // When onboarding is already complete, init is skipped, prompts stays empty and the index
        // stays -1.
        if (Config.get().isWarmOnboardingComplete()) { return; }

        this.prompts = prompts;
        init();
    }

    public static PromptUsher newInstance(Context context, Bundle savedInstanceState, Window window,
                                          FragmentManager fragmentManager, ViewStub coachStub,
                                          ConversationPanelController panelController,
                                          TipController tipController, HoundTipInfo tipInfo,
                                          AdventureCallbacks adventureCallbacks) {
        // A completed onboarding gets a bare instance with no views set; anyPromptsToShow returns
        // false for it.
        if (Config.get().isWarmOnboardingComplete()) { return new PromptUsher(); }

        ObConfig obConfig = ObConfigFetcher.getObConfig(context);
        PromptUsher promptUsher = obConfig.getPrompts().isEmpty() ?
                new PromptUsher() : new PromptUsher(obConfig.getPrompts());

        promptUsher.window = window;
        promptUsher.fragmentManager = fragmentManager;
        promptUsher.coachStub = coachStub;
        promptUsher.panelController = panelController;
        promptUsher.tipController = tipController;
        promptUsher.tipInfo = tipInfo;
        promptUsher.adventureCallbacks = adventureCallbacks;

        // Restoring the flag stops a recreated screen from showing the prompt again while a search
        // wait is still open.
        promptUsher.operatorPendingProceed = savedInstanceState != null &&
                savedInstanceState.getBoolean(EXTRA_OPERATOR_PENDING_PROCEED, false);
        return promptUsher;
    }

    // The stored index is range-checked: with 3 prompts, a stored 5 or -1 restarts at 0, while a
    // stored 2 resumes at the third prompt.
    private void init() {
        if (prompts.isEmpty()) {
            Config.get().setWarmOnboardingComplete(true);
        } else {
            Config.get().setWarmOnboardingComplete(false);
            nextPromptIndex = Config.get().getWarmOnboardingIndex();
            if (nextPromptIndex == -1 || nextPromptIndex >= prompts.size()) {
                nextPromptIndex = 0;
            }
        }
    }

    public boolean anyPromptsToShow() {
        return nextPromptIndex != -1;
    }

    public void showAvailablePrompt() {
        if (!anyPromptsToShow()) {
            Log.e(LOG_TAG, "No prompts to be shown. This should NOT be called.");
            return;
        }

        // While a wait is pending, the search callbacks will advance the flow later, so nothing is
        // shown now.
        if (operatorPendingProceed) { return; }

        BasePrompt basePrompt = prompts.get(nextPromptIndex);
        if (basePrompt instanceof ChooseAdventure) {
            PromptOperator<ChooseAdventure> chooseAdventurePromptHandle =
                    new PromptOperator.ChooseAdventureOperator(fragmentManager, adventureCallbacks);
            chooseAdventurePromptHandle.show((ChooseAdventure) basePrompt);
            activeOperator = chooseAdventurePromptHandle;
        } else if (basePrompt instanceof EmailCapture) {
            PromptOperator<EmailCapture> emailCapturePromptHandle =
                    new PromptOperator.EmailCaptureOperator(fragmentManager);
            emailCapturePromptHandle.show((EmailCapture) basePrompt);
            activeOperator = emailCapturePromptHandle;
        } else if (basePrompt instanceof CoachMarks) {
            // operatorPendingProceed is always false at this point because of the early return
            // above.
            PromptOperator<CoachMarks> coachMarksPromptHandle =
                    new PromptOperator.CoachMarksOperator(
                            window, coachStub, panelController, operatorPendingProceed, this);
            coachMarksPromptHandle.show((CoachMarks) basePrompt);
            activeOperator = coachMarksPromptHandle;
        } else if (basePrompt instanceof VoiceSearchHint) {
            PromptOperator<VoiceSearchHint> voiceSearchHintOperator =
                    new PromptOperator.VoiceSearchHintOperator(
                            tipController, tipInfo, operatorPendingProceed, this);
            voiceSearchHintOperator.show((VoiceSearchHint) basePrompt);
            activeOperator = voiceSearchHintOperator;
        }
        // Saved even if no branch matched, so a new instance resumes at this prompt.
        Config.get().setWarmOnboardingIndex(nextPromptIndex);
    }

    public void onSaveInstanceState(Bundle outState) {
        // Nothing is saved once onboarding is complete.
        if (Config.get().isOnboardingComplete()) { return; }

        outState.putBoolean(EXTRA_OPERATOR_PENDING_PROCEED, operatorPendingProceed);
    }

    public void onHoundSearchInit() {
        if (activeOperator == null) { return; }
        activeOperator.onHoundSearchInit();
    }

    public void onHoundSearchCancelled() {
        if (activeOperator == null) {
            // With no operator active, a pending wait is released directly.
            checkIfProceed();
            return;
        }
        activeOperator.onHoundSearchCancelled();
    }

    public void onHoundSearchStartError() {
        if (activeOperator == null) {
            checkIfProceed();
            return;
        }
        activeOperator.onHoundSearchStartError();
    }

    public void onTtsStop() {
        if (activeOperator == null) {
            checkIfProceed();
            return;
        }
        activeOperator.onTtsStop();
    }

    @Override
    public void onEventStateChanged(boolean pending) {
        // Keeps this flag in step with the operator, so it is saved and restored correctly.
        operatorPendingProceed = pending;
    }

    private void checkIfProceed() {
        if (operatorPendingProceed) { onSafeToProceedEvent(new SafeToProceedEvent()); }
    }

    @Subscribe
    public void onEndSearchEvent(EndSearchEvent event) {
        if (activeOperator == null) {
            // TTS-triggered ends are ignored here; onTtsStop handles them.
            if (!event.isTtsTriggered()) { checkIfProceed(); }
            return;
        }
        activeOperator.onEndSearchEvent(event);
    }

    // An Otto subscriber that also runs directly from checkIfProceed; it receives bus posts only
    // while registered on the bus.
    @Subscribe
    public void onSafeToProceedEvent(SafeToProceedEvent event) {
        // Clears both pending flags first, so the next prompt is not blocked by the early return
        // in showAvailablePrompt.
        operatorPendingProceed = false;
        if (activeOperator != null) { activeOperator.setPromptEventState(false); }

        // With 3 prompts, index 1 becomes 2 and the third prompt is shown; at index 2 the test 2
        // >= 2 ends onboarding and sets the index to -1.
        if (nextPromptIndex >= prompts.size() - 1) {
            nextPromptIndex = -1;
            Config.get().setWarmOnboardingComplete(true);
            LogUtil.setProfileAttribute("Onboarding Complete", "Yes", "PromptUsher", true);
            activeOperator = null;
            return;
        }
        nextPromptIndex++;
        showAvailablePrompt();
    }

    // A marker event with no data that tells the usher the current prompt is finished.
    public static class SafeToProceedEvent { }

}
