/*
 * Drives a list of onboarding modules passed in the launch intent, showing one module screen at a
 * time in a frame above a shared continue button. showNext and showPrevious move currentIndex
 * through the list and ask createFragment for each module's screen, passing over modules that
 * yield null. show swaps the screen in under one fragment tag, so the button handler and onCreate
 * can find it again. Module screens steer the flow back through the guide methods: they set the
 * button label, advance, go back or call exit. The index survives recreation through saved state,
 * and exit does its completion work at most once.
 */
package com.landarix.android.appcommon.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.landarix.android.appcommon.activity.ActivityConversation;
import com.landarix.android.appcommon.activity.BaseActivity;
import com.landarix.android.appcommon.app.ConfigPaper;
import com.landarix.android.appcommon.onboarding.basics.HoundBasicsFragment;
import com.landarix.android.appcommon.onboarding.model.module.BaseModule;
import com.landarix.android.appcommon.onboarding.model.module.HoundBasics;
import com.landarix.android.appcommon.onboarding.model.module.PermissionModule;
import com.landarix.android.appcommon.onboarding.model.module.PermissionScreener;
import com.landarix.android.appcommon.onboarding.model.module.Tts;
import com.landarix.android.appcommon.onboarding.modules.BaseModuleFragment;
import com.landarix.android.appcommon.onboarding.modules.PermScreenerFragment;
import com.landarix.android.appcommon.onboarding.modules.PermissionModuleFragment;
import com.landarix.android.appcommon.onboarding.modules.TtsModuleFragment;
import com.landarix.android.logger.LoggerManager;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.nav.ScreenInfo;

import java.util.ArrayList;

/**
 * Runs the cold onboarding tutorial: the onboarding config's modules (permission requests, the
 * text-to-speech choice, the Hound basics walkthrough) one screen after the other, with a continue
 * button under them. Modules that have nothing to ask (for example a permission already granted)
 * are skipped. When the last one is done, onboarding is complete and the conversation opens.
 */
public class ActivityTutorialModule extends BaseActivity
        implements com.landarix.android.appcommon.onboarding.modules.ModuleGuide,
        com.landarix.android.appcommon.onboarding.ModuleGuide {

    private static final String LOG_TAG = "ActivityTutorialModule";
    /**
     * Key for the module list in the launch intent; onCreate reads the list back under the same
     * key.
     */
    private static final String EXTRA_MODULES = "com.landarix.android.appcommon.extra.tutorial_modules";
    private static final String EXTRA_BASICS_SOURCE = "com.landarix.android.appcommon.extra.basics_source";
    /**
     * Saved-state key for currentIndex, so a recreated activity resumes at the same module.
     */
    private static final String STATE_INDEX = "current_index";
    /**
     * The one tag every module screen is added under; the continue button and onCreate look the
     * shown screen up by it.
     */
    private static final String FRAGMENT_TAG = "tutorial_module";

    private ArrayList<BaseModule> modules;
    private String basicsSource;
    /**
     * Position in modules of the screen on show; -1 until the first showNext, which pre-increments
     * it to 0, and equal to modules.size() once the list runs out.
     */
    private int currentIndex = -1;
    /**
     * Set by exit so that later calls neither mark onboarding complete again nor open a second
     * conversation.
     */
    private boolean completed;
    private Button continueButton;
    /**
     * Generated at runtime because the layout is built in code; show uses it as the target of its
     * replace.
     */
    private int containerId;
    /**
     * Page name reported in the screen info; stays other until a module screen calls
     * updatePageName.
     */
    private Logger.HoundEventGroup.PageName pageName = Logger.HoundEventGroup.PageName.other;

    /**
     * Runs the given modules.
     */
    public static Intent makeLaunchIntent(Context context, ArrayList<BaseModule> modules) {
        // The list travels as parcelables, so every BaseModule subclass must read its fields from
        // a Parcel in the same order it writes them.
        Intent intent = new Intent(context, ActivityTutorialModule.class);
        intent.putParcelableArrayListExtra(EXTRA_MODULES, modules);
        return intent;
    }

    /**
     * Runs the Hound basics walkthrough; launchSource tells the logs where it was started from.
     */
    public static Intent launchHoundBasics(Context context, HoundBasics houndBasics, String launchSource) {
        // A one-element list, so the activity shows only this walkthrough before the list runs
        // out.
        ArrayList<BaseModule> modules = new ArrayList<>();
        modules.add(houndBasics);
        Intent intent = makeLaunchIntent(context, modules);
        // Read in onCreate into basicsSource, which only the HoundBasics screen receives.
        intent.putExtra(EXTRA_BASICS_SOURCE, launchSource);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives an empty list; showNext then calls exit at once, so onboarding is
        // marked complete and the conversation opens.
        modules = getIntent().getParcelableArrayListExtra(EXTRA_MODULES);
        if (modules == null) {
            modules = new ArrayList<>();
        }
        basicsSource = getIntent().getStringExtra(EXTRA_BASICS_SOURCE);
        // Must run before showNext, because show needs continueButton and containerId.
        setContentView(createContentView());

        if (savedInstanceState != null) {
            currentIndex = savedInstanceState.getInt(STATE_INDEX, -1);
        }
        // A fresh launch (index -1) starts the first module. After recreation the fragment manager
        // restores the screen under FRAGMENT_TAG, so showNext runs only when that screen is
        // missing.
        if (currentIndex < 0 || getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) == null) {
            showNext();
        }
    }

    private View createContentView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        FrameLayout container = new FrameLayout(this);
        containerId = View.generateViewId();
        container.setId(containerId);
        // Height 0 with weight 1 gives the container all remaining height and leaves the button
        // its wrapped height at the bottom.
        root.addView(container, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        continueButton = new Button(this);
        // Hidden until a module screen passes a non-empty label to updateContinueButtonText.
        continueButton.setVisibility(View.GONE);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
                // A BaseModuleFragment decides what continue means for its module; any other
                // screen simply advances.
                if (fragment instanceof BaseModuleFragment) {
                    ((BaseModuleFragment) fragment).onContinueClicked();
                } else {
                    showNext();
                }
            }
        });
        root.addView(continueButton, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the index is saved; the module list is read from the intent again on recreation.
        outState.putInt(STATE_INDEX, currentIndex);
    }

    /**
     * Shows the next module that has something to ask, or finishes the tutorial.
     */
    @Override
    public void showNext() {
        // The pre-increment moves past the current module first. Example: with [a permission
        // module whose shouldSkip is true, a Tts module] and index -1, index 0 gives null and is
        // passed over, and index 1 shows the Tts screen. When the loop runs out, exit ends the
        // tutorial.
        while (++currentIndex < modules.size()) {
            Fragment fragment = createFragment(modules.get(currentIndex));
            if (fragment != null) {
                show(fragment);
                return;
            }
        }
        exit();
    }

    /**
     * Shows the previous module that has something to ask; at the first one nothing changes.
     */
    @Override
    public void showPrevious() {
        // Searches backwards from the module before the current one; currentIndex is changed only
        // when an earlier module yields a screen.
        for (int i = currentIndex - 1; i >= 0; i--) {
            Fragment fragment = createFragment(modules.get(i));
            if (fragment != null) {
                currentIndex = i;
                show(fragment);
                return;
            }
        }
    }

    private void show(Fragment fragment) {
        // Hidden on every switch so a label from the previous module never carries over; the new
        // screen sets its own.
        continueButton.setVisibility(View.GONE);
        // Replacing under the one tag keeps a single module screen in the container.
        // commitAllowingStateLoss lets the switch go through after state has been saved, where
        // commit would throw; such a switch can be lost if the activity is then recreated.
        getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, FRAGMENT_TAG)
                .commitAllowingStateLoss();
    }

    /**
     * The screen of a module, or null when the module has nothing to ask or is not supported here.
     */
    private Fragment createFragment(BaseModule module) {
        // Permission modules and screeners ask their fragment class whether to skip; Tts and
        // HoundBasics screens are always created. Any other type, such as WelcomeMessage or Query,
        // falls through to null, and the callers pass it over.
        if (module instanceof PermissionModule) {
            PermissionModule permissionModule = (PermissionModule) module;
            return PermissionModuleFragment.shouldSkip(permissionModule, this)
                    ? null : PermissionModuleFragment.newInstance(permissionModule);
        } else if (module instanceof PermissionScreener) {
            PermissionScreener screener = (PermissionScreener) module;
            return PermScreenerFragment.shouldSkip(screener, this)
                    ? null : PermScreenerFragment.newInstance(screener);
        } else if (module instanceof Tts) {
            return TtsModuleFragment.newInstance((Tts) module);
        } else if (module instanceof HoundBasics) {
            return HoundBasicsFragment.newInstance(this, (HoundBasics) module, basicsSource);
        }
        Log.d(LOG_TAG, (module == null ? "null" : module.getType()) + " module is not supported here, skipping");
        return null;
    }

    /**
     * Shows the continue button with this label (an empty label hides it).
     */
    @Override
    public void updateContinueButtonText(String text) {
        continueButton.setText(text);
        // A null label hides the button as well.
        continueButton.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Ends the tutorial: onboarding is complete and the conversation opens.
     */
    @Override
    public void exit() {
        // Guard for a second call, for example from a module screen and then from showNext running
        // out.
        if (completed) {
            return;
        }
        completed = true;
        // The flag is stored before the conversation starts and this activity finishes.
        ConfigPaper.get().setColdOnboardingComplete(true);
        startActivity(ActivityConversation.makeIntent(this));
        finish();
    }

    @Override
    public boolean isCompleted() {
        return completed;
    }

    @Override
    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Logs the page the current module shows.
     */
    public void updatePageName(Logger.HoundEventGroup.PageName pageName) {
        this.pageName = pageName;
        // Reports the new screen info to the screen logger at once, so the logged page follows the
        // module on show.
        LoggerManager.getInstance().getScreenLogger().setCurrentScreen(getScreenInfo(), true);
    }

    @Override
    public ScreenInfo getScreenInfo() {
        // Built fresh on each call, so it carries the latest pageName and the current orientation.
        return new ScreenInfo.Builder()
                .uid(getLogUid())
                .name(pageName)
                .screenOrientation(this)
                .build();
    }
}
