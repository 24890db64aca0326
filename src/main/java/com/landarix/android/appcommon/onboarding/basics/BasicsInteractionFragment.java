/*
 * One step of the basics tutorial. It shows the step's text and a progress label and can listen
 * for a spoken trigger phrase through the shared HoundAudioBuffer; it advances the ModuleGuide
 * once the step's BasicsInteraction criteria are met. The host passes in the guide and a
 * FragmentSearchPanel through the HoundBasicsChild callbacks. The search, TTS and phrase callbacks
 * set four flags that evaluateProgress checks against the entry's proceed rules. onResume
 * subscribes to the event bus and restarts spotting, and onPause undoes both, with
 * phraseSpotterAttached tracking whether the buffer listener is currently added.
 */
package com.landarix.android.appcommon.onboarding.basics;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.appcommon.event.EventBusRegistrar;
import com.landarix.android.appcommon.event.SearchButtonIdlingEvent;
import com.landarix.android.appcommon.fragment.search.FragmentSearchPanel;
import com.landarix.android.appcommon.omnihound.priming.OmniPrimer;
import com.landarix.android.appcommon.onboarding.ActivityTutorialModule;
import com.landarix.android.appcommon.onboarding.OnboardingUtil;
import com.landarix.android.appcommon.onboarding.model.module.BasicsInteraction;
import com.landarix.android.appcommon.onboarding.modules.ModuleGuide;
import com.landarix.android.appcommon.search.HoundAudioBuffer;
import com.landarix.android.appcommon.search.VoiceSearchPlan;
import com.landarix.android.appcommon.tts.TtsSingleton;
import com.landarix.android.appcommon.util.AutoAction;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.logger.Logger;
import com.landarix.android.vertical.common.view.search.SearchPanelView;
import com.squareup.otto.Subscribe;

import java.io.InputStream;

public class BasicsInteractionFragment extends Fragment implements HoundBasicsFragment.HoundBasicsChild {
    private static final String LOG_TAG = "BasicsInteraction";

    private static final String ARG_MODULE_BASICS_INTERACTION = "arg_module_basics_interaction";
    private static final String ARG_CURRENT_PROGRESS = "arg_current_progress";
    private static final String ARG_TOTAL_PROGRESS = "arg_total_progress";
    private static final String ARG_BASICS_ID = "arg_basics_id";
    private static final String ARG_BASICS_VARIANT = "arg_basics_variant";

    /**
     * Puts the entry, the progress numbers and the ids into the argument bundle so that onCreate
     * and refreshInteraction can read them back after the fragment is recreated.
     */
    public static BasicsInteractionFragment newInstance(BasicsInteraction entry,
                                                        int currentProgress, int totalProgress,
                                                        String basicsId, String basicsVariant) {
        BasicsInteractionFragment fragment = new BasicsInteractionFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODULE_BASICS_INTERACTION, entry);
        args.putInt(ARG_CURRENT_PROGRESS, currentProgress);
        args.putInt(ARG_TOTAL_PROGRESS, totalProgress);
        args.putString(ARG_BASICS_ID, basicsId);
        args.putString(ARG_BASICS_VARIANT, basicsVariant);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stays null if the entry's log name matches none of the switch cases in onCreate;
     * updatePageName then returns null.
     */
    private Logger.HoundEventGroup.PageName pageName;

    private BasicsInteraction activeEntry;
    private String basicsId;
    private String basicsVariant;
    private ModuleGuide moduleGuide;
    private FragmentSearchPanel fragmentSearchPanel;

    private View controlsSheet;
    private TextView valueText;
    private TextView basicsProgress;
    private View buttonHighlight;

    /**
     * Each of these four flags is set by one callback, cleared by resetProgressFlags and read by
     * evaluateProgress.
     */
    private boolean ttsStopped;
    /**
     * True while bufferPhraseListener is registered with HoundAudioBuffer, so it is added at most
     * once and removed only when it was added.
     */
    private boolean phraseSpotterAttached;
    private boolean phraseSpotted;
    private boolean listeningStarted;
    private boolean listeningStopped;
    private AutoAction autoDismiss;

    private EventBusRegistrar registrar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must come from newInstance; a fragment built any other way has a null bundle
        // and fails here.
        activeEntry = getArguments().getParcelable(ARG_MODULE_BASICS_INTERACTION);
        basicsId = getArguments().getString(ARG_BASICS_ID);
        basicsVariant = getArguments().getString(ARG_BASICS_VARIANT);
        // Created here and, if missing, again in onResume; onPause only cleans it up and does not
        // clear the field.
        autoDismiss = new AutoAction(actionTriggerListener);

        // A string switch throws NullPointerException on a null log name; each listed case
        // currently maps to the same page name.
        switch (activeEntry.getLogName()) {
            case "okayHoundTip":
                pageName = Logger.HoundEventGroup.PageName.other;
                break;
            case "okayHoundListening":
                pageName = Logger.HoundEventGroup.PageName.other;
                break;
            case "tapSearchTip":
                pageName = Logger.HoundEventGroup.PageName.other;
                break;
            case "tapSearchListening":
                pageName = Logger.HoundEventGroup.PageName.other;
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.ob_hound_basics_interaction, container, false);
        controlsSheet = root.findViewById(R.id.basics_control_sheet);
        controlsSheet.setBackground(OnboardingUtil.styleYellowArcBottom(getContext(), getActivity().getWindow()));

        ImageView cancelButton = (ImageView) root.findViewById(R.id.cancel_button);
        valueText = (TextView) root.findViewById(R.id.basics_value_text);
        basicsProgress = (TextView) root.findViewById(R.id.basics_progress);
        buttonHighlight = root.findViewById(R.id.basics_button_highlight);
        // Must follow the findViewById calls, because refreshInteraction writes into valueText,
        // basicsProgress and buttonHighlight.
        refreshInteraction();

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel works only after the host has called setModuleGuide.
                if (moduleGuide == null)
                    throw new IllegalStateException("moduleGuide MUST not be NULL.");

                moduleGuide.exit();
            }
        });

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new registrar is made on each resume and unregistered in onPause, so this fragment
        // receives SearchButtonIdlingEvent only while it is resumed.
        registrar = new EventBusRegistrar();
        registrar.addSubscription(this);
        registrar.registerAll();

        if (autoDismiss == null)
            autoDismiss = new AutoAction(actionTriggerListener);

        // Restarts the phrase spotting that onPause stopped.
        tryPhraseSpotting();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (registrar != null)
            registrar.unregisterAll();

        // Drops any pending auto-dismiss so that it cannot fire while the fragment is paused.
        if (autoDismiss != null)
            autoDismiss.cleanup();

        if (phraseSpotterAttached) {
            HoundAudioBuffer.getInstance().removeListener(bufferPhraseListener);
            phraseSpotterAttached = false;
        }
        // Runs even when no listener was attached, so the buffer stops spotting whenever the
        // fragment leaves the foreground.
        HoundAudioBuffer.getInstance().stopSpotting(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Same guarded detach as onPause, for the case where the listener was attached again after
        // the pause.
        if (phraseSpotterAttached) {
            HoundAudioBuffer.getInstance().removeListener(bufferPhraseListener);
            phraseSpotterAttached = false;
        }
    }

    @Subscribe
    public void onSearchButtonIdlingEvent(SearchButtonIdlingEvent event) {
        // When the search button goes idle, the step's TTS phrase is replayed if it has one.
        if (!TextUtils.isEmpty(activeEntry.getTtsPhrase()))
            TtsSingleton.get().speakNow(activeEntry.getTtsPhrase());
    }

    @Override
    public void setModuleGuide(ModuleGuide moduleGuide) {
        this.moduleGuide = moduleGuide;
    }

    @Override
    public void setConversationFields(FragmentSearchPanel fragmentSearchPanel) {
        if (fragmentSearchPanel == null)
            throw new IllegalStateException("FragmentSearchPanel cannot be NULL");

        this.fragmentSearchPanel = fragmentSearchPanel;
        // The spoken reaction is spoken as soon as the panel is attached, not after any user
        // action.
        if (!TextUtils.isEmpty(activeEntry.getSpokenReaction()))
            TtsSingleton.get().speakNow(activeEntry.getSpokenReaction());

        fragmentSearchPanel.setAbortButtonVisible(false);
        final SearchPanelView searchPanelView = fragmentSearchPanel.getSearchPanel();
        // With tapping enabled, a tap starts a dry-run keyword voice search only in the IDLE state
        // and is ignored in all other states. Otherwise the click listener is cleared.
        if (activeEntry.isSearchTapEnabled()) {
            searchPanelView.setSearchButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (searchPanelView.getState()) {
                        case IDLE:
                            VoiceSearchPlan voiceSearchPlan = new VoiceSearchPlan.Builder(VoiceSearchPlan.KEYWORD)
                                    .setDryRun(true).build();
                            BasicsInteractionFragment.this.fragmentSearchPanel.startVoiceSearch(voiceSearchPlan);
                            break;
                    }
                }
            });
        } else {
            searchPanelView.setSearchButtonClickListener(null);
        }
    }

    @Override
    public void searchButtonTapped() {

    }

    @Override
    public void searchListeningStarted() {
        // Only records the event; evaluateProgress decides whether it counts.
        listeningStarted = true;
    }

    @Override
    public void searchListeningStopped() {
        listeningStopped = true;
    }

    @Override
    public void ttsStopped() {
        ttsStopped = true;
        // When the step proceeds on TTS stop, an active search is aborted as if cancel were
        // pressed; fragmentSearchPanel must already be set here.
        if (fragmentSearchPanel.isActive() && activeEntry.isProceedOnTtsStop())
            fragmentSearchPanel.abortSearch(FragmentSearchPanel.AbortReason.CANCEL_BUTTON);
    }

    @Override
    public void evaluateProgress() {
        // One matching pair is enough. For example, with isProceedOnListening true and
        // listeningStarted set, the guide shows the next step even if the other flags are false.
        boolean proceedCriteriaMet = (activeEntry.isProceedOnPhraseSpotted() && phraseSpotted)
                || (activeEntry.isProceedOnListening() && listeningStarted)
                || (activeEntry.isProceedOnDismiss() && listeningStopped)
                || (activeEntry.isProceedOnTtsStop() && ttsStopped);
        if (proceedCriteriaMet) {
            if (moduleGuide == null)
                throw new IllegalStateException("moduleGuide MUST not be NULL.");

            moduleGuide.showNext();
        }

        // Runs whether or not the guide advanced. A duration of 3000 arms autoDismiss for 3000 ms,
        // while 0 or a negative value leaves it unarmed.
        tryPhraseSpotting();
        if (activeEntry.getAutoDismissDurationMs() > 0 && autoDismiss != null)
            autoDismiss.triggerAfter(activeEntry.getAutoDismissDurationMs());
    }

    @Override
    public boolean suppressTtsButtonState() {
        // TTS button state is suppressed exactly when the step has a spoken reaction.
        return !TextUtils.isEmpty(activeEntry.getSpokenReaction());
    }

    @Override
    public Logger.HoundEventGroup.PageName updatePageName() {
        // The page name is pushed to the activity only when the host is an ActivityTutorialModule;
        // it is returned in every case.
        if (getActivity() instanceof ActivityTutorialModule)
            ((ActivityTutorialModule) getActivity()).updatePageName(pageName);
        return pageName;
    }

    @Override
    public void registerForContextMenu(View view) {
        super.registerForContextMenu(view);
    }

    private void refreshInteraction() {
        // Missing progress values default to 1. For example, arguments 2 and 4 are formatted into
        // the string resource as step 2 of 4.
        basicsProgress.setText(getString(R.string.tutorial_module_basics_progress,
                getArguments().getInt(ARG_CURRENT_PROGRESS, 1),
                getArguments().getInt(ARG_TOTAL_PROGRESS, 1)));
        valueText.setText(OnboardingUtil.fromHtml(activeEntry.getDisplayText()));
        buttonHighlight.setVisibility(activeEntry.isButtonHighlight() ? View.VISIBLE : View.GONE);

        // Clears the flags so that events from an earlier state cannot satisfy this step's
        // criteria.
        resetProgressFlags();
        tryPhraseSpotting();
    }

    private void resetProgressFlags() {
        phraseSpotted = false;
        listeningStarted = false;
        listeningStopped = false;
        ttsStopped = false;
    }

    /**
     * Both overloads behave the same and ignore the audio stream. Each keeps the screen awake,
     * marks the phrase as spotted and evaluates progress, then starts a dry-run keyword search if
     * a panel is set.
     */
    private final HoundAudioBuffer.Listener bufferPhraseListener = new HoundAudioBuffer.Listener() {
        @Override
        public void onPhraseSpotted() {
            Util.resetScreenTimeout();
            phraseSpotted = true;
            // evaluateProgress runs before the voice search starts, so showNext can be called
            // first.
            evaluateProgress();

            if (fragmentSearchPanel == null) {
                Log.w(LOG_TAG, "Failing silently. Unable to use search panel to start voice search.");
            } else {
                VoiceSearchPlan voiceSearchPlan = new VoiceSearchPlan.Builder(VoiceSearchPlan.KEYWORD)
                        .setDryRun(true).build();
                fragmentSearchPanel.startVoiceSearch(voiceSearchPlan);
            }
        }

        @Override
        public void onPhraseSpotted(InputStream audio) {
            Util.resetScreenTimeout();
            phraseSpotted = true;
            evaluateProgress();

            if (fragmentSearchPanel == null) {
                Log.w(LOG_TAG, "Failing silently. Unable to use search panel to start voice search.");
            } else {
                VoiceSearchPlan voiceSearchPlan = new VoiceSearchPlan.Builder(VoiceSearchPlan.KEYWORD)
                        .setDryRun(true).build();
                fragmentSearchPanel.startVoiceSearch(voiceSearchPlan);
            }
        }
    };

    /**
     * When the auto-dismiss timer fires, the search is aborted only for steps that proceed on
     * dismiss, and listeningStopped is then set through searchListeningStopped.
     */
    private final AutoAction.OnTriggeredListener actionTriggerListener = new AutoAction.OnTriggeredListener() {
        @Override
        public void takeAction() {
            if (fragmentSearchPanel == null) {
                Log.w(LOG_TAG, "Failing silently. Unable to use search panel to start abort search.");
            } else if (activeEntry.isProceedOnDismiss()) {
                fragmentSearchPanel.abortSearch(FragmentSearchPanel.AbortReason.CANCEL_BUTTON);
            }
        }
    };

    private void tryPhraseSpotting() {
        // Skipped when the fragment is not added, because the permission check needs getActivity.
        if (!isAdded())
            return;

        if (activeEntry.isPhraseSpottingActive()) {
            if (!phraseSpotterAttached) {
                // On first attach, OmniPrimer's phrase-spotted listener is removed before this
                // fragment's listener is added.
                OmniPrimer.get().safeOkRemovePhraseSpottedListener();
                HoundAudioBuffer.getInstance().addListener(bufferPhraseListener);
                phraseSpotterAttached = true;
            }
            // Without RECORD_AUDIO permission the listener stays attached but spotting is not
            // started.
            if (Permission.isGranted(Permission.RECORD_AUDIO, getActivity())) {
                HoundAudioBuffer.getInstance().startSpotting();
            }
        } else {
            // When the step does not use spotting, the listener is detached and spotting is
            // stopped.
            if (phraseSpotterAttached) {
                HoundAudioBuffer.getInstance().removeListener(bufferPhraseListener);
                phraseSpotterAttached = false;
            }
            HoundAudioBuffer.getInstance().stopSpotting(false);
        }
    }
}
