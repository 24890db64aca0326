/*
 * Runs one basics sequence: it holds the HoundBasics module list and an index into it, and swaps a
 * child fragment into the container for each entry. An interaction entry shows the search panel,
 * while the welcome and complete entries hide it. The fragment is the ModuleGuide and iterator for
 * its children: showNext advances the index, and exit hands control to parentGuide. Search panel
 * and TTS events go to the current child, which then re-checks its progress. activeIndex and
 * instructionPosition are saved across re-creation, and numInstructions is counted again in
 * onCreate.
 */
package com.landarix.android.appcommon.onboarding.basics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.fragment.search.FragmentSearchPanel;
import com.landarix.android.appcommon.fragment.search.FragmentSearchPanelAbs;
import com.landarix.android.appcommon.fragment.search.FragmentSearchPanelListener;
import com.landarix.android.appcommon.onboarding.adventure.AdventureStateStore;
import com.landarix.android.appcommon.onboarding.model.module.BaseModule;
import com.landarix.android.appcommon.onboarding.model.module.BasicsInteraction;
import com.landarix.android.appcommon.onboarding.model.module.CompleteMessage;
import com.landarix.android.appcommon.onboarding.model.module.HoundBasics;
import com.landarix.android.appcommon.onboarding.model.module.WelcomeMessage;
import com.landarix.android.appcommon.onboarding.modules.BaseModuleFragment;
import com.landarix.android.appcommon.onboarding.modules.ModuleGuide;
import com.landarix.android.appcommon.onboarding.modules.ModuleIterator;
import com.landarix.android.appcommon.search.HoundSearchTaskResult;
import com.landarix.android.appcommon.search.VoiceSearchPlan;
import com.landarix.android.appcommon.tts.TtsCallback;
import com.landarix.android.appcommon.tts.TtsSingleton;
import com.landarix.android.logger.Logger;
import com.landarix.android.vertical.common.view.search.SearchPanelView;
import com.landarix.core.model.sdk.HoundRequestInfo;

import java.util.UUID;

public class HoundBasicsFragment extends BaseModuleFragment
        implements FragmentSearchPanelListener, ModuleGuide, ModuleIterator, TtsCallback {

    private static final String LOG_TAG = "HoundBasics";
    private static final String ARG_MODULE_BASICS = "arg_module_basics";
    private static final String EXTRA_BASICS_ENTRY_INDEX = "extra_basics_entry_index";
    private static final String ARG_BASICS_SOURCE = "arg_basics_source";
    private static final String ACTIVE_FRAG_TAG = "active_frag_tag";
    private static final String EXTRA_INSTRUCTION_POSITION = "extra_instruction_position";

    /**
     * loadModules rebuilds the module list in place before it is put into the arguments, so the
     * fragment receives the full welcome, logic and complete sequence; stored progress for the
     * module is also reset to index 0.
     */
    public static HoundBasicsFragment newInstance(Context context, HoundBasics module, String basicsSource) {
        HoundBasicsProvider.get().loadModules(module);

        //Force the default index to 0.
        AdventureStateStore.get().setIncomplete(context, module, 0);

        HoundBasicsFragment frag = new HoundBasicsFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODULE_BASICS, module);
        args.putString(ARG_BASICS_SOURCE, basicsSource);
        frag.setArguments(args);
        return frag;
    }

    private HoundBasics basicsModule;
    /**
     * Index into basicsModule.getModules() of the entry on screen; only moveNext and movePrevious
     * change it.
     */
    private int activeIndex;
    /**
     * Number shown to the user for the current instruction; showBasicsEntry raises it by one each
     * time it shows an instruction entry, so the first instruction is 1.
     */
    private int instructionPosition;
    /**
     * Total count of instruction entries, passed to each interaction child along with
     * instructionPosition.
     */
    private int numInstructions;
    private FragmentSearchPanel searchPanel;
    /**
     * Child currently on screen; every search and TTS callback forwards to it, so it must be set
     * before those events arrive.
     */
    private HoundBasicsChild houndBasicsChild;
    private String source;

    public HoundBasicsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        basicsModule = getArguments().getParcelable(ARG_MODULE_BASICS);
        source = getArguments().getString(ARG_BASICS_SOURCE);

        // Counts instruction entries once per creation; for the list [welcome, instruction,
        // non-instruction interaction, instruction, complete] the count is 2.
        if (basicsModule != null) {
            for (BaseModule module : basicsModule.getModules()) {
                if (module instanceof BasicsInteraction) {
                    BasicsInteraction interaction = (BasicsInteraction) module;
                    if (interaction.isInstruction()) {
                        numInstructions++;
                    }
                }
            }
        }

        if (savedInstanceState != null) {
            activeIndex = savedInstanceState.getInt(EXTRA_BASICS_ENTRY_INDEX, 0);
            // instructionPosition is read back here. onSaveInstanceState stores the count before
            // the active entry, because showBasicsEntry counts that entry again.
            instructionPosition = savedInstanceState.getInt(EXTRA_INSTRUCTION_POSITION, 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.ob_module_basics_frag, container, false);

        // The search panel is a child fragment declared in the layout, so it can be found by id
        // right after inflation.
        searchPanel = (FragmentSearchPanel) getChildFragmentManager()
                .findFragmentById(R.id.f_basics_search_panel);

        // After re-creation the fragment manager brings back the tagged child, but the guide and
        // panel references are not part of its saved state, so they are set again here.
        if (savedInstanceState != null) {
            Fragment fragment = getChildFragmentManager().findFragmentByTag(ACTIVE_FRAG_TAG);
            if (fragment != null && fragment instanceof HoundBasicsChild) {
                houndBasicsChild = (HoundBasicsChild) fragment;
                houndBasicsChild.setModuleGuide(this);
                houndBasicsChild.setConversationFields(searchPanel);
            }
        }

        // Shows the entry at activeIndex: 0 on first creation, or the restored index.
        showBasicsEntry();

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The TTS listener is registered only while resumed, so panel state changes happen while
        // the fragment is in the foreground.
        TtsSingleton.get().addListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        TtsSingleton.get().removeListener(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(EXTRA_BASICS_ENTRY_INDEX, activeIndex);
        // Example: if the active entry is the second instruction, instructionPosition is 2 and 1
        // is stored; on restore showBasicsEntry adds 1 and shows 2 again, while a non-instruction
        // entry stores the value unchanged.
        BaseModule module = basicsModule.getModules().get(activeIndex);
        boolean onInstruction = module instanceof BasicsInteraction
                && ((BasicsInteraction) module).isInstruction();
        outState.putInt(EXTRA_INSTRUCTION_POSITION,
                onInstruction ? instructionPosition - 1 : instructionPosition);
    }

    /**
     * Picks the child fragment by the entry's type and commits with commitNow, so the child is
     * attached before it is wired up below. The ACTIVE_FRAG_TAG tag lets onCreateView find the
     * child after re-creation.
     */
    private void showBasicsEntry() {
        BaseModule module = basicsModule.getModules().get(activeIndex);

        Fragment fragment;
        if (module instanceof BasicsInteraction) {
            BasicsInteraction interaction = (BasicsInteraction) module;
            if (interaction.isInstruction()) {
                instructionPosition++;
            }
            fragment = BasicsInteractionFragment.newInstance(interaction, instructionPosition, numInstructions,
                    basicsModule.getId(), basicsModule.getVariant());
            // If commitNow throws IllegalStateException, the method returns early, so
            // houndBasicsChild keeps pointing at the previous child.
            try {
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.basics_fragment_container, fragment, ACTIVE_FRAG_TAG)
                        .show(searchPanel)
                        .commitNow();
            } catch (IllegalStateException exception) {
                return;
            }

            ((HoundBasicsChild) fragment).updatePageName();
        } else if (module instanceof WelcomeMessage) {
            fragment = BasicsIntroFragment.newInstance((WelcomeMessage) module, source,
                    basicsModule.getId(), basicsModule.getVariant());
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.basics_fragment_container, fragment, ACTIVE_FRAG_TAG)
                    .hide(searchPanel)
                    .commitNow();

            ((HoundBasicsChild) fragment).updatePageName();
        } else if (module instanceof CompleteMessage) {
            // The outro fades in and the old entry fades out; the zero pop animations mean
            // back-stack pops are not animated.
            fragment = BasicsOutroFragment.newInstance((CompleteMessage) module,
                    basicsModule.getId(), basicsModule.getVariant());
            getChildFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.ob_basics_entry_fade_in,
                            R.anim.ob_basics_entry_fade_out, 0, 0)
                    .replace(R.id.basics_fragment_container, fragment, ACTIVE_FRAG_TAG)
                    .hide(searchPanel)
                    .commitNow();
            ((HoundBasicsChild) fragment).updatePageName();
        } else {
            // Any entry type other than interaction, welcome or complete stops the sequence with
            // an exception.
            throw new IllegalStateException("What is this unsupported entry? " + module.getType());
        }

        // Every successful branch ends here, so the new child gets this fragment as its guide and
        // can call showNext or exit.
        houndBasicsChild = (HoundBasicsChild) fragment;
        houndBasicsChild.setModuleGuide(this);
        houndBasicsChild.setConversationFields(searchPanel);
    }

    @Override
    public boolean hasNext() {
        // With 5 entries, index 3 gives 4 < 5, which is true; index 4 gives false, which marks the
        // last entry.
        return activeIndex + 1 < basicsModule.getModules().size();
    }

    @Override
    public boolean hasPrevious() {
        return activeIndex - 1 >= 0;
    }

    @Override
    public BaseModule moveNext() {
        // At the end of the list this returns null and leaves activeIndex unchanged.
        if (activeIndex + 1 >= basicsModule.getModules().size()) {
            return null;
        }
        return basicsModule.getModules().get(++activeIndex);
    }

    @Override
    public BaseModule movePrevious() {
        if (activeIndex - 1 < 0) {
            return null;
        }
        return basicsModule.getModules().get(--activeIndex);
    }

    @Override
    public void showNext() {
        // On the last entry there is nothing to show, so the sequence exits instead.
        BaseModule module = hasNext() ? moveNext() : null;
        if (module == null) {
            exit();
        } else {
            showBasicsEntry();
        }
    }

    @Override
    public void exit() {
        // The parent guide advances first; the warm onboarding index then goes up by one only
        // while warm onboarding is not marked complete.
        parentGuide.showNext();
        if (!Config.get().isWarmOnboardingComplete()) {
            int warmIndex = Config.get().getWarmOnboardingIndex();
            Config.get().setWarmOnboardingIndex(warmIndex + 1);
        }
    }

    @Override
    public boolean isCompleted() {
        // True once the index sits on a CompleteMessage; after loadModules, that entry is the last
        // one.
        BaseModule module = basicsModule.getModules().get(activeIndex);
        return module instanceof CompleteMessage;
    }

    @Override
    public int getCurrentIndex() {
        return activeIndex;
    }

    @Override
    public void updateContinueButtonText(String buttonText) {
    }

    @Override
    public void onHoundSearchActivate(boolean isLocal) {
        houndBasicsChild.evaluateProgress();
    }

    @Override
    public void onHoundSearchDeactivate() {
        houndBasicsChild.evaluateProgress();
    }

    @Override
    public void onHoundSearchInit(final HoundRequestInfo info, Bundle extras) {
        // Each search gets a fresh random request id.
        info.setRequestId(UUID.randomUUID().toString());

        int source = extras.getInt(FragmentSearchPanelAbs.EXTRA_LAST_SEARCH_SOURCE);
        // Source KEYWORD is forwarded to the child as a button tap. Other sources only trigger a
        // progress check.
        if (source == VoiceSearchPlan.KEYWORD) {
            houndBasicsChild.searchButtonTapped();
        }
        houndBasicsChild.evaluateProgress();
    }

    @Override
    public void onHoundSearchStart() {
        houndBasicsChild.evaluateProgress();
    }

    @Override
    public void onHoundSearchListeningStarted(boolean violationPending) {
        houndBasicsChild.searchListeningStarted();
        houndBasicsChild.evaluateProgress();
    }

    @Override
    public void onHoundSearchStopRecordingPressed() {
    }

    @Override
    public void onHoundSearchComplete(HoundSearchTaskResult result) {
        houndBasicsChild.searchListeningStopped();
        houndBasicsChild.evaluateProgress();
    }

    @Override
    public void onHoundSearchCancelled() {
        houndBasicsChild.searchListeningStopped();
        houndBasicsChild.evaluateProgress();
    }

    @Override
    public void onHoundSearchStartError(int errCode) {
        houndBasicsChild.searchListeningStopped();
        houndBasicsChild.evaluateProgress();
    }

    // TtsCallback implementation

    @Override
    public void onTTSStart(int streamType) {
        // The panel shows the TTS-active state unless the child asks to keep the button state
        // unchanged.
        if (!houndBasicsChild.suppressTtsButtonState()) {
            searchPanel.getSearchPanel().changeState(SearchPanelView.State.TTS_ACTIVE, true);
        }

        houndBasicsChild.evaluateProgress();
    }

    @Override
    public void onTTSStop(int streamType, boolean isLast, boolean ranToCompletion) {
        // Returns without touching the panel or child when the fragment is detached or its
        // activity is finishing or destroyed.
        if (getActivity() == null) {
            return;
        }

        if (getActivity().isDestroyed() || getActivity().isFinishing()) {
            return;
        }

        if (getActivity().isFinishing()) {
            return;
        }

        if (!houndBasicsChild.suppressTtsButtonState()) {
            searchPanel.getSearchPanel().changeState(SearchPanelView.State.IDLE, true);
        }

        houndBasicsChild.ttsStopped();
        houndBasicsChild.evaluateProgress();
    }

    /**
     * Contract every child screen fulfils: it receives forwarded search and TTS events, reports
     * its page name, and gets the guide and search panel it works with.
     */
    public interface HoundBasicsChild {
        Logger.HoundEventGroup.PageName updatePageName();
        void searchButtonTapped();
        void searchListeningStarted();
        void searchListeningStopped();
        void ttsStopped();
        void evaluateProgress();
        boolean suppressTtsButtonState();
        void setModuleGuide(ModuleGuide moduleGuide);
        void setConversationFields(FragmentSearchPanel searchPanel);
    }
}
