/*
 * Defines one handler per onboarding prompt type that shows the prompt and decides when the flow
 * may move on to the next one. Each operator's show presents its prompt as a tooltip, a dialog, an
 * adventure callback or a coach-mark overlay. Whenever a prompt is finished, or cannot be shown,
 * the operator posts a SafeToProceedEvent. The search and TTS callbacks let the hint and
 * coach-mark operators wait on a voice search: they set a pending flag through
 * setPromptEventState, which also reports the flag to the PendingPromptListener, and clear it when
 * the search ends. Operators with nothing to wait for leave those callbacks empty.
 */
package com.landarix.android.appcommon.onboarding.prompts;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.appcommon.conversation.ConversationPanelController;
import com.landarix.android.appcommon.logging.HoundLoggerManager;
import com.landarix.android.appcommon.onboarding.adventure.AdventureCallbacks;
import com.landarix.android.appcommon.onboarding.model.prompt.BasePrompt;
import com.landarix.android.appcommon.onboarding.model.prompt.ChooseAdventure;
import com.landarix.android.appcommon.onboarding.model.prompt.CoachMarks;
import com.landarix.android.appcommon.onboarding.model.prompt.EmailCapture;
import com.landarix.android.appcommon.onboarding.model.prompt.VoiceSearchHint;
import com.landarix.android.appcommon.tooltip.HoundTipInfo;
import com.landarix.android.appcommon.tooltip.TipController;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.nav.ScreenInfo;
import com.landarix.android.logger.search.EventBus;
import com.landarix.android.logger.search.event.EndSearchEvent;
import com.landarix.android.two.util.StatusBarUtil;
import com.miderio.android.playerx_ui.view.tutorial.TutorialParentLayout;

/**
 * Base handler where T is the prompt model it presents; the owner calls show once and then
 * forwards the search and TTS lifecycle callbacks to the active operator.
 */
public abstract class PromptOperator<T extends BasePrompt> {

    /**
     * True while the operator is waiting for a voice search to finish before it allows the flow to
     * proceed.
     */
    boolean pendingPromptEvent;
    /**
     * Usually the owning PromptUsher, which mirrors the pending flag so it can keep it across
     * activity recreation.
     */
    PendingPromptListener pendingPromptListener;

    /**
     * Updates the flag and the listener together so the two never disagree; a null listener only
     * skips the notification.
     */
    void setPromptEventState(boolean pending) {
        pendingPromptEvent = pending;
        if (pendingPromptListener != null) { pendingPromptListener.onEventStateChanged(pending); }
    }

    public abstract void show(T prompt);
    public abstract void onHoundSearchInit();
    public abstract void onHoundSearchCancelled();
    public abstract void onHoundSearchStartError();
    public abstract void onTtsStop();
    public abstract void onEndSearchEvent(EndSearchEvent event);

    /**
     * Shows the hint as a tooltip and proceeds either when the tooltip is tapped or when TTS stops
     * after a search that began while the hint was up.
     */
    public static class VoiceSearchHintOperator extends PromptOperator<VoiceSearchHint> {

        private TipController tipController;
        private HoundTipInfo tipInfo;

        VoiceSearchHintOperator(TipController tipController, HoundTipInfo tipInfo,
                                boolean pendingPromptEvent, PromptOperator.PendingPromptListener pendingPromptListener) {
            this.tipController = tipController;
            this.tipInfo = tipInfo;
            this.pendingPromptEvent = pendingPromptEvent;
            this.pendingPromptListener = pendingPromptListener;
        }

        @Override
        public void show(VoiceSearchHint prompt) {
            // The shared tipInfo is overwritten on every call: its message, logging source and
            // click listener all change.
            tipInfo.setMessage(prompt.getHintText());
            tipInfo.setLoggingSource("fromOnboarding");
            tipInfo.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the tip dismisses it, advances the flow and clears any wait, so a
                    // later onTtsStop does nothing.
                    tipController.dismissTip(tipInfo.anchor, true);
                    EventBus.post(new PromptUsher.SafeToProceedEvent());
                    setPromptEventState(false);
                }
            });
            tipController.showTip(tipInfo);
        }

        @Override
        public void onHoundSearchInit() {
            // A search that starts while the hint is showing means the next TTS stop should close
            // the hint.
            setPromptEventState(true);
        }

        @Override
        public void onHoundSearchCancelled() {}

        @Override
        public void onHoundSearchStartError() {}

        @Override
        public void onTtsStop() {
            // Without a search in progress, a TTS stop leaves the tooltip in place.
            if (pendingPromptEvent) {
                tipController.dismissTip(tipInfo.anchor, false);
                EventBus.post(new PromptUsher.SafeToProceedEvent());
                setPromptEventState(false);
            }
        }

        @Override
        public void onEndSearchEvent(EndSearchEvent event) {}
    }

    /**
     * Resolves a choose-adventure prompt either by showing a menu dialog or by picking its only
     * adventure directly.
     */
    public static class ChooseAdventureOperator extends PromptOperator<ChooseAdventure> {

        private FragmentManager fragmentManager;
        private AdventureCallbacks adventureCallbacks;

        ChooseAdventureOperator(FragmentManager fragmentManager,
                                AdventureCallbacks adventureCallbacks) {
            this.fragmentManager = fragmentManager;
            this.adventureCallbacks = adventureCallbacks;
        }

        @Override
        public void show(ChooseAdventure prompt) {
            // The type is matched case-insensitively, so "Menu" and "menu" both take the menu
            // branch; a null prompt or an empty type proceeds at once.
            if (prompt != null && !TextUtils.isEmpty(prompt.getAdventureType())) {
                switch (prompt.getAdventureType().toLowerCase()) {
                    case "menu":
                        // The tag lookup keeps a second dialog from stacking on one that is
                        // already attached. An IllegalStateException from the fragment
                        // transaction, such as one after state is saved, is swallowed, and then no
                        // dialog appears and no event is posted here.
                        if (fragmentManager.findFragmentByTag(ChooseAdventureDialog.getFragmentTag()) == null) {
                            try {
                                ChooseAdventureDialog.show(fragmentManager, prompt);
                            } catch (IllegalStateException e) { /* ignored */ }
                        }
                        break;
                    case "single":
                        // Only the first adventure is used, with source "Onboarding". No
                        // SafeToProceedEvent is posted from this branch.
                        if (!prompt.getAdventures().isEmpty()) {
                            adventureCallbacks.onAdventureSelected(prompt.getAdventures().get(0), "Onboarding");
                        } else {
                            Log.w("ChoosePromptOperator", "Expecting to find only at least 1 adventure in the array. Expectations unmet - proceeding");
                            EventBus.post(new PromptUsher.SafeToProceedEvent());
                        }
                        break;
                    // Unknown types are skipped so that an unsupported prompt cannot stall the
                    // flow.
                    default:
                        Log.w("ChoosePromptOperator", "Unsupported adventureType: " + prompt.getAdventureType());
                        EventBus.post(new PromptUsher.SafeToProceedEvent());
                        break;
                }
            } else {
                if (prompt != null && TextUtils.isEmpty(prompt.getAdventureType())) {
                    Log.w("ChoosePromptOperator", "AdventureType is empty. No assuming for me.");
                }
                EventBus.post(new PromptUsher.SafeToProceedEvent());
            }
        }

        @Override
        public void onHoundSearchInit() {}

        @Override
        public void onHoundSearchCancelled() {}

        @Override
        public void onHoundSearchStartError() {}

        @Override
        public void onTtsStop() {}

        @Override
        public void onEndSearchEvent(EndSearchEvent event) {}
    }

    /**
     * Shows the coach-mark overlay. The flow proceeds when the overlay is dismissed, or when the
     * voice search started from its search button ends.
     */
    public static class CoachMarksOperator extends PromptOperator<CoachMarks> {

        private Window window;
        private ViewStub coachStub;
        private TutorialParentLayout coachMarks;
        private TextView coachExitBtn;
        private ConversationPanelController panelController;
        /**
         * Set once a proceed event has been posted, so a later dismiss does not advance the flow a
         * second time.
         */
        private boolean promptEventFired;

        CoachMarksOperator(Window window, ViewStub coachStub, ConversationPanelController panelController,
                           boolean pendingPromptEvent, PromptOperator.PendingPromptListener pendingPromptListener) {
            this.window = window;
            this.coachStub = coachStub;
            this.panelController = panelController;
            this.pendingPromptEvent = pendingPromptEvent;
            this.pendingPromptListener = pendingPromptListener;
        }

        @Override
        public void show(CoachMarks prompt) {
            // A ViewStub loses its parent once it has been inflated, so this returns when the stub
            // has already been replaced.
            if (coachStub.getParent() == null) { return; }

            panelController.forceMaximizeHoundButton(true);

            if (!TextUtils.isEmpty(prompt.getDismissText())) {
                coachExitBtn.setText(prompt.getDismissText());
            }
            coachExitBtn.setOnClickListener(clickListener);

            if (coachStub.getContext() != null) {
                HoundLoggerManager.getScreenLogger().setCurrentScreen(
                        new ScreenInfo.Builder()
                                .screenOrientation(coachStub.getContext())
                                .name(Logger.HoundEventGroup.PageName.other)
                                .uid(ScreenInfo.getUid())
                                .build());
            }
            // Darkens the status bar to match the overlay; the dismiss listener restores
            // status_bar_old_color.
            StatusBarUtil.tintStatusBar(coachStub.getContext(), window, R.style.HoundTheme, R.color.black_alpha_80, false);
        }

        @Override
        public void onHoundSearchInit() {
            // Marks a search wait so that cancel, start error or TTS stop can release the flow.
            setPromptEventState(true);
        }

        @Override
        public void onHoundSearchCancelled() {
            // Each of these three end states posts only while a search wait is pending.
            if (pendingPromptEvent) { postPromptProceedEvent(); }

        }

        @Override
        public void onHoundSearchStartError() {
            if (pendingPromptEvent) { postPromptProceedEvent(); }
        }

        @Override
        public void onTtsStop() {
            if (pendingPromptEvent) { postPromptProceedEvent(); }
        }

        @Override
        public void onEndSearchEvent(EndSearchEvent event) {
            // Runs for any search that ends without TTS, whether or not a wait is pending;
            // searches that end in TTS are left to onTtsStop.
            if (!event.isTtsTriggered()) { postPromptProceedEvent(); }
        }

        private TutorialParentLayout.OnDismissListener dismissListener = new TutorialParentLayout.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (coachMarks == null || coachExitBtn == null) {
                    return;
                } else {
                    coachMarks.setOnDismissListener(null);
                    coachMarks.setOnClickListener(null);
                    coachExitBtn.setOnClickListener(null);
                    // Dismissal posts only when no search wait is open and nothing has been posted
                    // yet, which avoids advancing twice.
                    if (!pendingPromptEvent && !promptEventFired) { postPromptProceedEvent(); }
                    StatusBarUtil.tintStatusBar(coachStub.getContext(), window, R.style.HoundTheme, R.color.status_bar_old_color, true);
                }
            }
        };

        /**
         * Posts the advance, clears the pending flag in this operator and in the listener, and
         * records that the event fired.
         */
        private void postPromptProceedEvent() {
            EventBus.post(new PromptUsher.SafeToProceedEvent());
            setPromptEventState(false);
            promptEventFired = true;
        }

        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the tutorial search button counts. With RECORD_AUDIO granted a voice search
                // is expected, so the operator waits for it; without the permission it proceeds at
                // once.
                if (v.getId() == R.id.search_btn_tutorial) {
                    if (Permission.isGranted(Permission.RECORD_AUDIO, coachStub.getContext())) {
                        setPromptEventState(true);
                    } else {
                        postPromptProceedEvent();
                    }
                }
            }
        };

        interface CoachMarksInflateListener {
            void onCoachMarksInflated(TutorialParentLayout coachMarks);
        }
    }

    /**
     * Shows the email capture dialog only when the user has not provided an email yet.
     */
    public static class EmailCaptureOperator extends PromptOperator<EmailCapture> {

        private FragmentManager fragmentManager;

        EmailCaptureOperator(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        @Override
        public void show(EmailCapture prompt) {
            // When an email is stored or the prompt is null, the prompt is skipped and the flow
            // proceeds; the same tag check and exception handling as the menu dialog apply.
            if (TextUtils.isEmpty(Config.get().getUserProvidedEmail()) &&
                    prompt != null) {
                if (fragmentManager.findFragmentByTag(EmailCaptureDialog.getFragmentTag()) == null) {
                    try {
                        EmailCaptureDialog.show(fragmentManager, prompt);
                    } catch (IllegalStateException e) { /* ignored */ }
                }
            } else {
                if (!TextUtils.isEmpty(Config.get().getUserProvidedEmail())) {
                    Log.w("EmailCaptureOperator", "User provided email already");
                }
                EventBus.post(new PromptUsher.SafeToProceedEvent());
            }
        }

        @Override
        public void onHoundSearchInit() {}

        @Override
        public void onHoundSearchCancelled() {}

        @Override
        public void onHoundSearchStartError() {}

        @Override
        public void onTtsStop() {}

        @Override
        public void onEndSearchEvent(EndSearchEvent event) {}
    }

    /**
     * Receives every change made through setPromptEventState.
     */
    public interface PendingPromptListener {
        void onEventStateChanged(boolean pending);
    }
}
