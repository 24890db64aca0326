/*
 * Runs a guided tour inside a bottom sheet over the conversation screen, stepping through the
 * ordered modules of a Scripted adventure (welcome, query and completion steps) with activeIndex
 * marking the current one. init caches the sheet's views, counts the Query modules and attaches
 * the sheet callback; startTour then shows the current module, and each showNext moves activeIndex
 * forward through moveNext and renders the new module with displayModule, or calls exit when none
 * remain. Search callbacks record the first result's command kind, and continueTour checks that
 * kind and the spoken phrase against the current Query to choose which example the next query
 * shows. The sheet callback and touch helpers keep the cancel button, the search button and screen
 * logging in step with the sheet's state. Save and restore carry the adventure, index, sheet state
 * and launch source across activity recreation, and exit hides the sheet, drops the adventure and
 * gives the search panel back.
 */
package com.landarix.android.appcommon.onboarding.adventure;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.activity.ActivityConversation;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.conversation.ConversationPanelBehavior;
import com.landarix.android.appcommon.conversation.ConversationPanelController;
import com.landarix.android.appcommon.logging.HoundLoggerManager;
import com.landarix.android.appcommon.onboarding.ActivityTutorialModule;
import com.landarix.android.appcommon.onboarding.EmailCaptureRunnable;
import com.landarix.android.appcommon.onboarding.ObTextInputLayout;
import com.landarix.android.appcommon.onboarding.OnboardingUtil;
import com.landarix.android.appcommon.onboarding.model.module.BaseModule;
import com.landarix.android.appcommon.onboarding.model.module.CompleteMessage;
import com.landarix.android.appcommon.onboarding.model.module.HoundBasics;
import com.landarix.android.appcommon.onboarding.model.module.Query;
import com.landarix.android.appcommon.onboarding.model.module.QueryEntry;
import com.landarix.android.appcommon.onboarding.model.module.Scripted;
import com.landarix.android.appcommon.onboarding.model.module.WelcomeMessage;
import com.landarix.android.appcommon.onboarding.modules.ModuleGuide;
import com.landarix.android.appcommon.onboarding.modules.ModuleIterator;
import com.landarix.android.appcommon.onboarding.prompts.PromptUsher;
import com.landarix.android.appcommon.search.HoundSearchTaskResult;
import com.landarix.android.appcommon.service.FireAndForgetIntentService;
import com.landarix.android.appcommon.util.AutoAction;
import com.landarix.android.comp.vertical.CommandResultBundle;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.LoggerHelper;
import com.landarix.android.logger.nav.ScreenInfo;
import com.landarix.android.logger.search.EventBus;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.regex.PatternSyntaxException;

/**
 * Hosts the walkthrough for the Adventure
 *<p>
 * It is useful to consider the lifecycle of the Adventure as simply, "on" or "off" the
 * {@link AdventureGuide}. What this means is if an activity is launched and "init" is called
 * followed by "startTour" the Adventure is considered to be on until it is exited. Exiting will
 * always completely tear down the Adventure state and the tour is no longer considered "on". If the
 * state need to be preserved across an Activity lifecycle, an internal state is managed using
 * "onSaveInstanceState" and "onRestoreInstanceState". If the Activity is recreated again on the
 * Adventure when the "savedInstanceState" Bundle is passed back to the "onRestoreInstanceState"
 * method, the Adventure will be considered to be on again and have all of it's state repopulated
 * from the saved fields.
 *</p>
 *<p>
 * The AdventureGuide receives the {@link HoundSearchTaskResult} of a search and extracts the
 * CommandKind used to determine if the query completed as expected by the Adventure.
 *</p>
 */
public class AdventureGuide implements View.OnClickListener, ModuleGuide, ModuleIterator {

    @Retention(RetentionPolicy.SOURCE)
    public @interface TourState {}
    public final static int CONTINUE_TOUR = 1;
    public final static int EXIT_TOUR = 2;
    public final static int RESET_TOUR = 3;

    private static final String LOG_TAG = "AdventureGuide";
    /**
     * Bundle keys written by onSaveInstanceState and read back by onRestoreInstanceState.
     */
    private static final String EXTRA_BOTTOM_SHEET_STATE =
            "com.landarix.android.bottom_sheet_state";
    private static final String EXTRA_ADVENTURE = "com.landarix.android.adventure";
    private static final String EXTRA_ACTIVE_INDEX = "com.landarix.android.active_index";
    private static final String EXTRA_LAUNCH_SOURCE = "com.landarix.android.launch_source";

    /**
     * Launch source values for startTour; the value is kept so it can be saved, restored and
     * passed on to the tutorial activity for HoundBasics adventures.
     */
    public static final String SOURCE_ONBOARDING = "Onboarding";
    public static final String SOURCE_TUTORIAL_CAROUSEL = "TutorialCarousel";

    /**
     * View references; sheetBehavior and cancelButton are set in the constructor, the rest are
     * looked up on the first init.
     */
    private BottomSheetBehavior sheetBehavior;
    private Scripted adventure;
    private ConversationPanelBehavior panelController;
    private ImageButton cancelButton;
    private TextView progress;
    private TextView title;
    private TextView mainText;
    private TextView marketingText;
    private EditText captureEmail;
    private ObTextInputLayout floatingEmail;
    private TextView continueButton;
    private OnboardingUtil.CaptureEmailHelper captureEmailHelper;
    private View bottomSheet;
    private View spacer;

    /**
     * One-based count of Query modules shown since startTour, filled into the progress text;
     * startTour and exit reset it to 0.
     */
    private int progressIndex;
    /**
     * Number of Query modules in the current adventure, recounted on every init.
     */
    private int totalQueries;
    /**
     * Index into adventure.getModules() of the module on screen; -1 means none yet, so the next
     * moveNext lands on index 0.
     */
    private int activeIndex = -1;
    /**
     * Deferred action from the latest display or continue tap; exit cleans it up so it cannot fire
     * after the tour ends.
     */
    private AutoAction autoAction;
    /**
     * Result of the last phrase match; it starts true so the first query shows its matched
     * example, and displayModule and getDisplayPhrase read it to pick the example text.
     */
    private boolean queryResultMatched = true;
    /**
     * Command kind of the first result bundle of the latest search, or null when that search
     * returned no bundles; matchPhrase compares against it.
     */
    private String resultCommandKind;
    private ActivityConversation activityConversation;
    private String launchSource;
    /**
     * Mirror of the sheet's state, kept current by the callback so touch and click handlers can
     * branch on it without querying the behavior.
     */
    private int bottomSheetState = BottomSheetBehavior.STATE_HIDDEN;
    /**
     * Set just before a user-driven state change (drag, tap, minimize) so the callback logs one
     * screen view once the sheet settles expanded or collapsed.
     */
    private boolean logPending;

    /**
     * Sheet callback attached in init and detached in exit; it reacts to drags and settled states
     * and ties the cancel button and search button to the slide.
     */
    private BottomSheetBehavior.BottomSheetCallback bsCallback =
            new BottomSheetBehavior.BottomSheetCallback() {
        // Module read during the last drag, used only to tell helper messages from queries.
        BaseModule module;

        @Override public void onStateChanged(View bottomSheet, int newState) {
            // Stored before branching so every later handler sees the newest state.
            bottomSheetState = newState;

            switch (bottomSheetState) {
                // Welcome and completion messages are pushed straight back to expanded so the user
                // cannot drag them away; for other modules the drag will end in a logged state.
                case BottomSheetBehavior.STATE_DRAGGING: {
                    module =
                            adventure.getModules().get(activeIndex);
                    // Do not log helper adventures
                    if (module instanceof WelcomeMessage ||
                            module instanceof CompleteMessage) {
                        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    } else {
                        logPending = true;
                    }
                    break;
                }
                // Expanded and collapsed both adjust the search button size and then log the
                // pending screen, if any.
                case BottomSheetBehavior.STATE_EXPANDED: {
                    panelController.resetHoundButtonSize(false);
                    logActionButton();
                    break;
                }
                case BottomSheetBehavior.STATE_COLLAPSED: {
                    panelController.setMinimizedHoundButton(false);
                    logActionButton();
                    break;
                }
                default: {
                    break;
                }
            }
        }

        // slideOffset runs from 0 when collapsed to 1 when expanded, so the cancel button,
        // progress and main text fade and scale with it while the search button takes the opposite
        // position; at 0.25 the cancel button scale and alpha are 0.25 and the search button
        // position is 0.75.
        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
            cancelButton.setScaleX(slideOffset);
            cancelButton.setScaleY(slideOffset);
            cancelButton.setAlpha(slideOffset);
            progress.setAlpha(slideOffset);
            mainText.setAlpha(slideOffset);
            panelController.setSearchButtonPosition(1 - slideOffset);
        }
    };

    /**
     * Throws IllegalArgumentException when the activity has no fragment manager. bottomSheet may
     * be null, in which case sheetBehavior and cancelButton stay null and the public methods that
     * check bottomSheet return early.
     */
    public AdventureGuide(ActivityConversation activityConversation,
                          View bottomSheet,
                          ConversationPanelController panelController) {
        super();
        if(activityConversation.getSupportFragmentManager() == null) {
            throw new IllegalArgumentException("FragmentManager must not be null");
        }
        this.panelController = panelController;
        this.activityConversation = activityConversation;
        this.bottomSheet = bottomSheet;
        if(bottomSheet != null) {
            sheetBehavior = BottomSheetBehavior.from(bottomSheet);
            cancelButton = (ImageButton) bottomSheet.findViewById(R.id.cancel_button);
        }
    }

    /**
     * Starts a fresh tour at module 0; call startTour afterwards to display it.
     */
    public void init(Scripted adventure) {
        init(adventure, false);
    }

    /**
     * restore is true only from onRestoreInstanceState, where activeIndex has already been read
     * from the bundle and must be kept. A null adventure is logged and leaves all state unchanged.
     */
    private void init(Scripted adventure, boolean restore) {
        if(adventure == null) {
            Log.e(LOG_TAG, "Cannot start a tour if the adventure is null");
            return;
        }

        this.adventure = adventure;

        // progress doubles as the marker that the views were already looked up, so the background
        // is styled and the views found only once per guide.
        if(progress == null) {
            bottomSheet.setBackground(OnboardingUtil.styleYellowArcTop(bottomSheet.getContext()));
            progress = (TextView) bottomSheet.findViewById(R.id.adventure_progress);
            title = (TextView) bottomSheet.findViewById(R.id.adventure_label);
            mainText = (TextView) bottomSheet.findViewById(R.id.adventure_query_text);
            marketingText = (TextView) bottomSheet.findViewById(R.id.message_text_marketing);
            floatingEmail = (ObTextInputLayout) bottomSheet.findViewById(R.id.floating_email);
            captureEmail = (EditText) bottomSheet.findViewById(R.id.message_email);
            continueButton = (TextView) bottomSheet.findViewById(R.id.message_continue);
            spacer = bottomSheet.findViewById(R.id.adventure_spacer);
        }

        // With index 0 rather than -1, startTour shows module 0 directly instead of going through
        // showNext.
        activeIndex = (!restore) ? 0 : activeIndex;

        // For modules [WelcomeMessage, Query, Query, CompleteMessage] the loop leaves totalQueries
        // at 2, the denominator of the progress text.
        totalQueries = 0;
        for(BaseModule m : adventure.getModules()) {
            if(m instanceof Query) {
                totalQueries++;
            }
        }

        // Attached on every init; exit removes it, so an init is needed before the sheet's state
        // changes reach the guide again.
        sheetBehavior.setBottomSheetCallback(bsCallback);
    }
    /**
     * HoundBasics adventures are handed to displayModule, which opens a separate activity.
     * Otherwise the module at activeIndex is shown (0 after init, the saved index after restore),
     * and showNext is used only when no module has been chosen.
     */
    public void startTour(String launchSource) {
        if(adventure == null || bottomSheet == null) {
            Log.e(LOG_TAG, "Cannot start a tour if the adventure is null");
            return;
        }

        this.launchSource = launchSource;
        progressIndex = 0;
        if(adventure instanceof HoundBasics) {
            displayModule(adventure);
        } else if(activeIndex > -1) {
            displayModule(adventure.getModules().get(activeIndex));
        } else {
            showNext();
        }
    }

    /**
     * Called after a search with its spoken phrase; an empty query returns without advancing.
     * onHoundSearchComplete must run first so resultCommandKind belongs to this search. Every
     * non-empty call advances one module, whatever the match result.
     */
    public void continueTour(boolean emptyQuery, String phrase) {
        if(adventure == null || bottomSheet == null || emptyQuery) {
            return;
        }

        BaseModule baseModule = adventure.getModules().get(activeIndex);

        if (baseModule instanceof Query) {
            // matchPhrase reads the old queryResultMatched to pick the example that was on screen,
            // then the new result decides which example the next Query shows.
            queryResultMatched = matchPhrase((Query) baseModule, phrase);
            showNext();
        } else {
            showNext();
        }
    }

    /**
     * Clears the index and query count before tearing the tour down, so a later init starts from a
     * clean state.
     */
    public void resetTour() {
        activeIndex = -1;
        totalQueries = 0;
        exit();
    }

    /**
     * True from a successful init until exit clears the adventure.
     */
    public boolean isOnTour() {
        return adventure != null;
    }

    /**
     * True only when the touch lands above the top edge of the sheet while a welcome or completion
     * message is shown; a touch on a query step never ends the tour this way.
     */
    public boolean shouldExitOnTouch(MotionEvent event) {
        if(adventure == null || bottomSheet == null) {
            return false;
        }

        // ignore ACTION_CANCEL events with 0,0 coordinates
        if(event.getAction() == MotionEvent.ACTION_CANCEL
                && event.getRawX() == 0.0f
                && event.getRawY() == 0.0f) {
            return false;
        }

        int[] coords= new int[2];

        // coords[1] receives the sheet's top edge in screen pixels; with the top at 1200 a touch
        // at raw Y 800 counts as above the sheet.
        bottomSheet.getLocationOnScreen(coords);
        BaseModule module =
               adventure.getModules().get(activeIndex);

        return event.getRawY() < coords[1]
                && (module instanceof WelcomeMessage
                || module instanceof CompleteMessage);
    }

    /**
     * Like shouldExitOnTouch but for any module, and false once the sheet is already collapsed so
     * a collapsed sheet is not minimized again.
     */
    public boolean shouldMinimizeOnTouch(MotionEvent event) {
        if(adventure == null || bottomSheet == null
                || bottomSheetState == BottomSheetBehavior.STATE_COLLAPSED) {
            return false;
        }

        // ignore ACTION_CANCEL events with 0,0 coordinates
        if(event.getAction() == MotionEvent.ACTION_CANCEL
                && event.getRawX() == 0.0f
                && event.getRawY() == 0.0f) {
            return false;
        }

        int[] coords= new int[2];

        bottomSheet.getLocationOnScreen(coords);

        return event.getRawY() < coords[1];
    }

    /**
     * Collapses the sheet unless it is already collapsed; logPending makes the callback log the
     * collapsed screen when it settles.
     */
    public void minimize(Logger.HoundEventGroup.UiElement uiSource, boolean isSearchComplete) {
        if(adventure == null || bottomSheet == null
                || bottomSheetState == BottomSheetBehavior.STATE_COLLAPSED) {
            return;
        }
        logPending = true;
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * When expanded, shrinks and fades the cancel button to 0, animating only when the search
     * panel is not showing. The screen is logged only in that same case.
     */
    public void onHoundSearchListeningStarted(boolean showingSearchPanel) {
        if(adventure == null || bottomSheet == null) {
            return;
        }

        if(bottomSheetState == BottomSheetBehavior.STATE_EXPANDED) {
            setActionButtonState(true, !showingSearchPanel);
        }

        // don't log if our search panel is showing
        if(!showingSearchPanel) {
            ScreenInfo.Builder builder = createScreenFlowShell(bottomSheet.getContext());

            builder.name(Logger.HoundEventGroup.PageName.other);
            HoundLoggerManager.getScreenLogger().setCurrentScreen(builder.build());
        }
    }

    public void onHoundSearchInit(int type) {
        if(adventure == null || bottomSheet == null) {
            return;
        }

    }
    /**
     * Only records the command kind of the first result bundle; continueTour later uses it for
     * matching.
     */
    public void onHoundSearchComplete(HoundSearchTaskResult hsr) {
        if(adventure == null || bottomSheet == null) {
            return;
        }

        List<CommandResultBundle> resultBundles = hsr.getResult();

        if(resultBundles != null && !resultBundles.isEmpty()) {
            resultCommandKind = resultBundles.get(0).getCommandResult().getCommandKind();
        } else {
            resultCommandKind = null;
        }

        if(hsr.getStatus() == null || !hsr.getStatus().equals("OK")) {
            hsr.getErrorType();
        }
    }

    /**
     * Grows the cancel button back to full size with an animation, and only while the sheet is
     * expanded.
     */
    public void onHoundSearchDeactivate() {
        if(bottomSheetState == BottomSheetBehavior.STATE_EXPANDED) {
            setActionButtonState(false, true);
        }
    }

    public void onHoundSearchCancelled() {
        if(adventure == null || bottomSheet == null) {
            return;
        }
    }

    public void onHoundSearchStartError(int errorCode) {
        if(adventure == null || bottomSheet == null) {
            return;
        }
    }


    public void onHoundSearchStopRecordingPressed() {
        if(adventure == null || bottomSheet == null) {
            return;
        }
    }

    /**
     * The adventure is stored as a parcelable together with its index; while no tour runs it is
     * stored as null, so restore stops early.
     */
    public void onSaveInstanceState(Bundle savedInstanceState) {
        if(bottomSheet == null) {
            return;
        }
        savedInstanceState.putInt(EXTRA_BOTTOM_SHEET_STATE, bottomSheetState);
        savedInstanceState.putParcelable(EXTRA_ADVENTURE, adventure);
        savedInstanceState.putInt(EXTRA_ACTIVE_INDEX, activeIndex);
        savedInstanceState.putString(EXTRA_LAUNCH_SOURCE, launchSource);
    }

    /**
     * Missing values fall back to hidden, index 0 and an empty launch source. The tour resumes
     * only when the sheet was collapsed or expanded; any other saved state just hides the sheet.
     */
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if(bottomSheet == null) {
            return;
        }
        bottomSheetState =
                savedInstanceState.getInt(EXTRA_BOTTOM_SHEET_STATE, BottomSheetBehavior.STATE_HIDDEN);
        adventure = savedInstanceState.getParcelable(EXTRA_ADVENTURE);
        activeIndex = savedInstanceState.getInt(EXTRA_ACTIVE_INDEX, 0);
        launchSource = savedInstanceState.getString(EXTRA_LAUNCH_SOURCE, "");

        if (adventure == null) {
            return;
        }
        init(adventure, true);

        switch (bottomSheetState) {
            case BottomSheetBehavior.STATE_COLLAPSED:
            case BottomSheetBehavior.STATE_EXPANDED:
            // startTour redisplays the saved module, which can expand the sheet; restoreMinimized
            // then collapses it again when it had been collapsed.
            startTour(launchSource);
                if(bottomSheetState == BottomSheetBehavior.STATE_COLLAPSED) {
                    restoreMinimized();
                }
            break;
            default:
                hideAdventure();
        }
    }


    /**
     * Null when no tour runs, the adventure has no modules or no module was shown yet; for a Query
     * it returns the example that queryResultMatched selects, for other modules null.
     */
    public String getDisplayPhrase() {
        if(adventure == null || adventure.getModules().isEmpty() || activeIndex == -1) {
            return null;
        }
        BaseModule baseModule = adventure.getModules().get(activeIndex);

        if (baseModule instanceof Query) {
            return queryResultMatched ?
                    ((Query) baseModule).getMatchedExample().getDisplayPhrase()
                    : ((Query) baseModule).getNoMatchExample().getDisplayPhrase();
        } else {
            return null;
        }
    }

    /**
     * Branches on which view was tapped. The cancel button reopens a collapsed sheet and otherwise
     * ends the tour; a tap on the sheet expands it and logs that; the continue button advances
     * from the welcome step or submits the completion step.
     */
    @Override
    public void onClick(View view) {
        if(adventure == null) {
            return;
        }

        BaseModule module = adventure.getModules().get(activeIndex);

        if(view == cancelButton) {
            if(bottomSheetState == BottomSheetBehavior.STATE_COLLAPSED) {
                showAdventure();
            } else {
                exit();
            }
        } else if(view == bottomSheet) {
            logPending = true;
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else if(view == continueButton) {
            if (module instanceof WelcomeMessage) {
                // The continue button is swapped for the spacer and loses its listener, so a
                // second tap cannot advance again.
                spacer.setVisibility(View.VISIBLE);
                continueButton.setVisibility(View.GONE);
                continueButton.setOnClickListener(null);
                panelController.showSearchPanel(true);
                autoAction = new AutoAction(new AutoAction.OnTriggeredListener() {
                    @Override
                    public void takeAction() {
                        showNext();
                    }
                });
                autoAction.triggerNow();
            } else if (module instanceof CompleteMessage) {
                // An empty email field still advances; only non-empty text that fails isValidEmail
                // shows the error and keeps the completion step on screen.
                boolean validEmail = true;
                if (!TextUtils.isEmpty(captureEmail.getText().toString())) {
                    CharSequence email =
                            captureEmail.getText().subSequence(0, captureEmail.length());
                    if (OnboardingUtil.isValidEmail(email)) {
                        // The address is stored in Config and also handed to a background job
                        // through the bundle.
                        Config.get().setUserProvidedEmail(email.toString());
                        Bundle bundle = new Bundle();
                        bundle.putString("com.landarix.android.data", email.toString());

                        FireAndForgetIntentService.startJob(captureEmail.getContext(),
                                new EmailCaptureRunnable(), bundle);
                    } else {
                        captureEmailHelper.setError();
                        validEmail = false;
                    }

                }
                if (validEmail) {
                    showNext();
                }
            }
        } else if(view == captureEmail) {
        }
    }

    /**
     * Collapses the sheet and sets the cancel button to scale and alpha 0 without animation,
     * matching the collapsed look that onSlide produces at offset 0.
     */
    private void restoreMinimized() {
        if(adventure == null) {
            return;
        }
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        setActionButtonState(true, false);
    }

    /**
     * Hidden both in the behavior and as a view, so the sheet takes no touches.
     */
    private void hideAdventure() {
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheet.setVisibility(View.GONE);
    }

    private void showAdventure() {
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheet.setVisibility(View.VISIBLE);
    }

    /**
     * Logs only while a log is pending and the sheet has settled: expanded uses the page name
     * other, collapsed logs the shell as built. Any other state leaves logPending set for the next
     * settle.
     */
    private void logActionButton() {
        if(!logPending) {
            return;
        }

        ScreenInfo.Builder builder = createScreenFlowShell(bottomSheet.getContext());

        if(bottomSheetState == BottomSheetBehavior.STATE_EXPANDED) {
            builder.name(Logger.HoundEventGroup.PageName.other);
            HoundLoggerManager.getScreenLogger().setCurrentScreen(builder.build());
            logPending = false;
        } else if(bottomSheetState == BottomSheetBehavior.STATE_COLLAPSED) {
            HoundLoggerManager.getScreenLogger().setCurrentScreen(builder.build());
            logPending = false;
        }
    }

    /**
     * show true takes the cancel button's scale and alpha from 1 to 0, false from 0 to 1; with
     * animate the three run together over 300 ms, without it the button jumps to the end value.
     */
    private void setActionButtonState(boolean show, boolean animate) {
        float start = (show) ? 1 : 0;
        float end = (show) ? 0 : 1;

        if(animate) {
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator scaleXAction =
                    ObjectAnimator.ofFloat(cancelButton,
                            View.SCALE_X,
                            start,
                            end);
            ObjectAnimator scaleYAction =
                    ObjectAnimator.ofFloat(cancelButton,
                            View.SCALE_Y,
                            start,
                            end);
            ObjectAnimator alphaAnimation =
                    ObjectAnimator.ofFloat(cancelButton, View.ALPHA, start, end);
            animatorSet.setDuration(300).playTogether(scaleXAction, scaleYAction,
                    alphaAnimation);
            animatorSet.start();
        } else {
            cancelButton.setScaleX(end);
            cancelButton.setScaleY(end);
            cancelButton.setAlpha(end);
        }
    }

    /**
     * Renders one module: HoundBasics goes to a separate activity, welcome, query and completion
     * modules fill the sheet, and any other type ends the tour.
     */
    private void displayModule(BaseModule baseModule) {
        if(bottomSheet.getContext() == null) {
            exit();
        }
        Context context = bottomSheet.getContext();
        if(adventure instanceof HoundBasics) {
            // The tutorial activity takes over with a fade, and exit then tears down the sheet
            // state here.
            ActivityCompat.startActivity(context,
                    ActivityTutorialModule.launchHoundBasics(context,
                            (HoundBasics) adventure, launchSource),
                    ActivityOptionsCompat.makeCustomAnimation(context, R.anim.activity_fade_in,
                            R.anim.activity_fade_out).toBundle());
            exit();
        } else if (baseModule instanceof WelcomeMessage) {
            // The sheet is set collapsed and made visible first, then the AutoAction expands it;
            // the search panel is hidden and phrase spotting is turned off while the message
            // shows.
            showAdventureFrame(baseModule);
            WelcomeMessage welcomeMessage = (WelcomeMessage) baseModule;
            title.setText(welcomeMessage.getTitle());
            mainText.setText(OnboardingUtil.fromHtml(welcomeMessage.getText()));
            continueButton.setText(welcomeMessage.getContinueButton());
            panelController.hideSearchPanel();
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            bottomSheet.setVisibility(View.VISIBLE);
            autoAction = new AutoAction(new AutoAction.OnTriggeredListener() {
                @Override
                public void takeAction() {
                    showAdventure();
                }
            });
            autoAction.triggerNow();
            controlPhraseSpotting(false);
        } else if (baseModule instanceof Query) {
            showAdventureFrame(baseModule);
            // Incremented before formatting, so the first query reads as 1 of totalQueries; the
            // title falls back to the adventure label when the query has none.
            progressIndex++;
            progress.setText(context.getString(
                    R.string.tutorial_module_basics_progress, progressIndex, totalQueries));

            Query query = (Query) baseModule;
            String label = query.getTitle();
            title.setText(TextUtils.isEmpty(label) ? adventure.getLabel() : label);
            String mainTextStr = queryResultMatched ?
                    query.getMatchedExample().getDisplayPhrase()
                    : query.getNoMatchExample().getDisplayPhrase();
            mainText.setText(mainTextStr);
            showAdventure();
            // Phrase spotting is switched on so the user can speak the shown query.
            controlPhraseSpotting(true);
        } else if (baseModule instanceof CompleteMessage) {
            // The email field appears only when the module requests an email and Config holds
            // none; the marketing text is shown only when it is non-empty.
            showCompletedFrame();
            CompleteMessage completeMessage = (CompleteMessage) baseModule;
            title.setText(completeMessage.getTitle());
            mainText.setText(OnboardingUtil.fromHtml(completeMessage.getText()));
            marketingText.setVisibility(View.GONE);
            // A new helper for each completion display; onClick uses it to flag an invalid
            // address.
            captureEmailHelper = new OnboardingUtil.CaptureEmailHelper(captureEmail, floatingEmail);
            if (completeMessage.getRequestEmail() &&
                    TextUtils.isEmpty(Config.get().getUserProvidedEmail())) {
                if (!TextUtils.isEmpty(completeMessage.getTextMarketing())) {
                    marketingText.setVisibility(View.VISIBLE);
                    marketingText
                            .setText(OnboardingUtil.fromHtml(completeMessage.getTextMarketing()));
                }
                captureEmail.setVisibility(View.VISIBLE);
                captureEmail.setHint(completeMessage.getEmailCaptureText());
                captureEmail.setInputType(
                        InputType.TYPE_CLASS_TEXT
                                | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                captureEmail.setOnClickListener(this);
            } else {
                floatingEmail.setVisibility(View.GONE);
                captureEmail.setVisibility(View.GONE);
                captureEmail.setOnClickListener(null);
            }

            continueButton.setOnClickListener(this);
            continueButton.setText(completeMessage.getDefaultButtonLabel());
            panelController.hideSearchPanel();
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            bottomSheet.setVisibility(View.VISIBLE);
            autoAction = new AutoAction(new AutoAction.OnTriggeredListener() {
                @Override
                public void takeAction() {
                    showAdventure();
                }
            });
            autoAction.triggerNow();
            controlPhraseSpotting(false);
            if (captureEmail.getVisibility() == View.VISIBLE) {
            }
        } else {
            // Unsupported module types are logged and end the tour rather than leaving a blank
            // sheet.
            Log.d(LOG_TAG, baseModule.getType() + " module is not supported so not being rendered");
            exit();
        }
    }


    /**
     * Shared setup for welcome and query steps: the cancel button and sheet get this guide as
     * listener and the email views are hidden. Queries show progress and the spacer and hide
     * continue; welcome messages do the opposite and wire up continue.
     */
    private void showAdventureFrame(BaseModule module) {
        cancelButton.setVisibility(View.VISIBLE);
        marketingText.setVisibility(View.GONE);
        floatingEmail.setVisibility(View.GONE);
        captureEmail.setVisibility(View.GONE);
        cancelButton.setOnClickListener(this);
        bottomSheet.setOnClickListener(this);

        ScreenInfo.Builder builder = createScreenFlowShell(bottomSheet.getContext());

        if (module instanceof Query) {
            builder.name(Logger.HoundEventGroup.PageName.other);
            HoundLoggerManager.getScreenLogger().setCurrentScreen(builder.build());
            progress.setVisibility(View.VISIBLE);
            spacer.setVisibility(View.VISIBLE);
            continueButton.setVisibility(View.GONE);
        } else if (module instanceof WelcomeMessage) {
            builder.name(Logger.HoundEventGroup.PageName.other);
            HoundLoggerManager.getScreenLogger().setCurrentScreen(builder.build());
            progress.setVisibility(View.GONE);
            spacer.setVisibility(View.GONE);
            continueButton.setVisibility(View.VISIBLE);
            continueButton.setOnClickListener(this);
        }
    }
    /**
     * The cancel button is hidden, so only continue leaves the completion step; the email views
     * are shown here and displayModule may hide them again.
     */
    private void showCompletedFrame() {
        cancelButton.setVisibility(View.GONE);
        spacer.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
        floatingEmail.setVisibility(View.VISIBLE);
        captureEmail.setVisibility(View.VISIBLE);
        continueButton.setVisibility(View.VISIBLE);

        ScreenInfo.Builder builder = createScreenFlowShell(continueButton.getContext());
        builder.name(Logger.HoundEventGroup.PageName.other);
        HoundLoggerManager.getScreenLogger().setCurrentScreen(builder.build());
    }


    /**
     * Starts a screen entry from the last logged screen's content type and subtype plus the
     * current orientation and uid; callers set the name if they need one.
     */
    private ScreenInfo.Builder createScreenFlowShell(Context context) {
        ScreenInfo lastScreen = LoggerHelper.getLastScreen();
        ScreenInfo.Builder builder = new ScreenInfo.Builder();

        builder.screenOrientation(context)
                .contentType(lastScreen.getContentType())
                .subContentType(lastScreen.getSubContentType())
                .uid(ScreenInfo.getUid());

        return builder;
    }

    /**
     * false marks the search button obscured, true clears that, and the activity is then asked to
     * re-evaluate phrase spotting.
     */
    private void controlPhraseSpotting(boolean shouldListen) {
        activityConversation.setSearchButtonObscured(!shouldListen);
        activityConversation.tryPhraseSpotting();
    }

    /**
     * Both an empty phrase and an empty recorded command kind give false. Otherwise the kind must
     * match, and only then is the phrase checked: expected kind Weather against result weather
     * passes, and the phrase what's the weather against regex .*weather.* passes too, giving true.
     */
    private boolean matchPhrase(Query query, String phrase) {
        boolean matched = false;

        if(TextUtils.isEmpty(phrase) || TextUtils.isEmpty(resultCommandKind)) {
            return matched;
        } else {
            QueryEntry entry = (queryResultMatched) ?
                    query.getMatchedExample()
                    : query.getNoMatchExample();

            matched = matchCommandKind(entry);

            // we only need to examine the phrase if we did have a matching CommandKind
            if(matched) {
                matched = matchTranscription(entry, phrase);
            }
        }

        return matched;
    }

    /**
     * An entry with no expected command kind never matches; the comparison ignores case.
     */
    private boolean matchCommandKind(QueryEntry entry) {
        String expectedCommandKind = entry.getExpectedCommandKind();
        boolean matched = false;

        if(TextUtils.isEmpty(expectedCommandKind)) {
            return matched;
        }

        if(TextUtils.isEmpty(resultCommandKind)) {
            Log.d(LOG_TAG, "matchPhrase: expected CommandKind: " + expectedCommandKind);
        } else if(!resultCommandKind.equalsIgnoreCase(expectedCommandKind)) {
            Log.d(LOG_TAG, "matchPhrase: CommandKind did not match ");
        } else {
            Log.d(LOG_TAG, "matchPhrase: CommandKind matched");
            matched = true;
        }

        return matched;
    }

    /**
     * String.matches needs the regex to cover the whole transcription, not a part of it. An empty
     * regex gives false, and an invalid one is logged and also gives false.
     */
    private boolean matchTranscription(QueryEntry entry, String transcription) {
        String regex = entry.getRegexMatch();
        boolean matched = false;

        if(TextUtils.isEmpty(regex)) {
            return matched;
        }

        try {
            if (transcription.matches(regex)) {
                Log.d(LOG_TAG, "matchPhrase: phrase matches regex");
                matched = true;
            } else {
                Log.d(LOG_TAG, "matchPhrase: phrase DOES NOT match regex");
            }
        } catch (PatternSyntaxException e) {
            Log.e(LOG_TAG, "The specified pattern is invalid: " + regex);
        }

        return matched;
    }

    @Override
    public void showNext() {
        Log.d(LOG_TAG, "showNext");
        // Advancing past the last module ends the tour instead of displaying anything.
        BaseModule baseModule = (hasNext()) ? moveNext() : null;
        if (baseModule == null) {
            exit();
        } else {
            displayModule(baseModule);
        }
    }

    @Override
    public void exit() {
        Log.d(LOG_TAG, "exit");

        // Completion is recorded only when the tour ends on its last module, with the final index.
        if (activeIndex == adventure.getModules().size() - 1) {
            AdventureStateStore.get()
                    .setCompleted(bottomSheet.getContext(), adventure, activeIndex);
        }
        hideAdventure();
        if (autoAction != null) {
            autoAction.cleanup();
            autoAction = null;
        }
        // Clearing the adventure turns isOnTour false and makes the guarded public methods no-ops;
        // activeIndex stays as it is until the next init or reset.
        adventure = null;
        progressIndex = 0;
        // Detached so later sheet changes do not reach the cleared state; the search panel and
        // phrase spotting are then given back.
        sheetBehavior.setBottomSheetCallback(null);
        panelController.showSearchPanel(true);
        controlPhraseSpotting(true);
        // Lets the prompt flow continue while warm onboarding is not yet complete.
        if (!Config.get().isWarmOnboardingComplete()) {
            EventBus.post(new PromptUsher.SafeToProceedEvent());
        }
    }

    @Override
    public int getCurrentIndex() {
        return activeIndex;
    }

    @Override
    public boolean isCompleted() {
        return false;
    }

    @Override
    public boolean hasNext() {
        // From -1 with three modules, 0 < 3 is true; at index 2, 3 < 3 is false.
        return activeIndex + 1 < adventure.getModules().size();
    }

    @Override
    public boolean hasPrevious() {
        return activeIndex - 1 >= 0;
    }

    @Override
    public BaseModule moveNext() {
        // Returns null at either end without changing activeIndex; otherwise moves the index and
        // returns the module there.
        if (!hasNext()) {
            return null;
        }

        activeIndex++;
        return adventure.getModules().get(activeIndex);
    }

    @Override
    public BaseModule movePrevious() {
        if (!hasPrevious()) {
            return null;
        }

        activeIndex--;
        return adventure.getModules().get(activeIndex);
    }

    @Override
    public void updateContinueButtonText(String text) {
        //no-op
    }
}
