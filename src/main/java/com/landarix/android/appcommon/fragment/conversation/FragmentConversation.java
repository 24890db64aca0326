/*
 * Shows one conversation card at a time as a child fragment and swaps it each time a conversation
 * transaction is committed. Search results enter through processSearchResult, which turns the
 * first command result bundle into a transaction through CommandResultProcessor, or commits an
 * error card. commitConversationTransaction checks the card's required permission and either puts
 * a permission card in its place or calls finishTransaction. finishTransaction applies search
 * options, replaces the card, speaks the response and updates the hint and tips buttons. The
 * conversation state, the auto-listen flag, the current card and the debug messages are shared
 * across these steps and are saved and restored with the instance state.
 */
package com.landarix.android.appcommon.fragment.conversation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.crashlytics.android.Crashlytics;
import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.activity.ActivityConversation;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.HoundCardCallbacks;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.appcommon.command.CommandResultProcessor;
import com.landarix.android.appcommon.command.ConversationState;
import com.landarix.android.appcommon.command.VerticalNotFoundException;
import com.landarix.android.appcommon.dev.DebugMessage;
import com.landarix.android.appcommon.event.ConversationTransactionAudioDoneEvent;
import com.landarix.android.appcommon.event.SearchEvent;
import com.landarix.android.appcommon.fragment.DebugListPage;
import com.landarix.android.appcommon.fragment.EmptyVerticalPage;
import com.landarix.android.appcommon.fragment.PermissionNotGrantedCard;
import com.landarix.android.appcommon.fragment.RequestPermissionsCard;
import com.landarix.android.appcommon.fragment.TipsPage;
import com.landarix.android.appcommon.fragment.error.FragmentBadDataError;
import com.landarix.android.appcommon.fragment.error.FragmentConnectionError;
import com.landarix.android.appcommon.fragment.error.FragmentErrorCallbacks;
import com.landarix.android.appcommon.fragment.navigation.FragmentNavigationPath;
import com.landarix.android.appcommon.logging.Logging;
import com.landarix.android.appcommon.search.HoundSearchTaskResult;
import com.landarix.android.appcommon.search.SearchLogger;
import com.landarix.android.appcommon.search.SearchOptions;
import com.landarix.android.appcommon.search.SearchPlan;
import com.landarix.android.appcommon.search.VoiceSearchPlan;
import com.landarix.android.appcommon.text.RecentSearchStore;
import com.landarix.android.appcommon.text.RecentSearchStoreFactory;
import com.landarix.android.appcommon.tts.CloudTextToSpeechCallback;
import com.landarix.android.appcommon.tts.CloudTextToSpeechWrapper;
import com.landarix.android.appcommon.tts.TtsSingleton;
import com.landarix.android.appcommon.util.LogUtil;
import com.landarix.android.appcommon.util.PermissionUtil;
import com.landarix.android.appcommon.util.SerialExecutor;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.comp.VerticalCallbacks;
import com.landarix.android.comp.util.ScrollTrackableListener;
import com.landarix.android.comp.vertical.CommandResultBundle;
import com.landarix.android.comp.vertical.ConversationTransaction;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.search.EventBus;
import com.landarix.android.logger.search.event.ConversationCommitEvent;
import com.landarix.android.logger.search.event.ResponseRenderedEvent;
import com.landarix.android.logger.search.event.SearchTranscriptionEvent;
import com.landarix.android.sdk.Search;
import com.landarix.android.sdk.VoiceSearchInfo;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.vertical.common.KeepExistingVerticalPage;
import com.landarix.android.vertical.common.ResponsePage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.common.VerticalState;
import com.landarix.core.model.sdk.ClientState;
import com.landarix.core.model.sdk.CommandHints;
import com.landarix.java.utils.Exceptions;
import com.miderio.android.utils.logging.Stopwatch;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * The host activity must implement three callback interfaces, which onAttach checks. Every
 * delegating method here reads currentConversationItem, which onCreateView sets before any
 * transaction can run.
 */
public class FragmentConversation extends FragmentNavigationPath implements FragmentErrorCallbacks {

    /**
     * Takes no arguments; all restorable state comes back through the saved-instance bundle in
     * onCreate.
     */
    public static FragmentConversation newInstance(){
        return new FragmentConversation();
    }

    private static final String LOG_TAG = Logging.makeLogTag(FragmentConversation.class);
    /**
     * Delay handed to the auto-listen VoiceSearchPlan built in onTTSStop.
     */
    private static final int AUTO_LISTEN_DELAY = 500;

    /**
     * Keys for the saved-instance bundle written in onSaveInstanceState and read back in onCreate.
     */
    private static final String EXTRA_AUTO_LISTEN = "auto_listen";
    private static final String EXTRA_CONVERSATION_STATE = "last_conversation_state";
    private static final String EXTRA_DEBUG_CARDS = "debug_cards";
    private static final String EXTRA_HINTS = "command_hints";
    private static final String EXTRA_IS_TIPS_BUTTON_SHOWING = "is_tips_button_showing";

    private static final String FRAGMENT_TAG = "FragmentConversation";

    private RecentSearchStore recentSearchStore;
    private FragmentConversationListener listener;
    private HoundCardCallbacks cardCallbacks;
    private CloudTextToSpeechCallback houndifyTtsCallbacks;
    private View itemContainer;
    private VerticalPage currentConversationItem;

    /**
     * Set by finishTransaction when a committed transaction asks for auto-listen, and cleared by
     * onTTSStop after starting the follow-up voice search or when speech is stopped. While set,
     * showTipsButton also holds back the first-time alert style.
     */
    private boolean autoListenFlag = false;
    private boolean followupFlag = false;

    /**
     * Replaced with a copy on every finished transaction that carries a state, and cleared when a
     * transaction carries none.
     */
    private ConversationState conversationState;
    /**
     * Hints currently behind the hint button; hideHints nulls it so a later save does not restore
     * stale hints.
     */
    private CommandHints commandHints;
    private View showHintButton;
    private ImageView showTipsButton;

    /**
     * In debug mode, collects warnings and errors from card creation and failed searches. Its size
     * decides whether the show-warnings menu item is visible.
     */
    private final DebugCardHandler debugCardHandler = new DebugCardHandler();

    //Used by the last json option in the menu
    private boolean suppressTTS = false;

    /**
     * When set, the next transcription is not saved as a recent search.
     */
    private boolean performedWebTextSearch = false;
    /**
     * Set by showTipsButton and saved with the instance state, so a recreated view redraws the
     * tips button without animation.
     */
    private boolean isTipsButtonShowing;
    /**
     * Receives VerticalExceptions from CommandResultProcessor while a transaction is being built;
     * prepareToCommitFragmentTransaction drains it before the next card is shown.
     */
    private final ConversationVerticalErrorHandler verticalErrorHandler = new ConversationVerticalErrorHandler();

    /**
     * The conversation view reports no scrolling, so adding or removing scroll listeners does
     * nothing.
     */
    @Override
    public void addScrollListener(ScrollTrackableListener scrollListener) {
    }

    @Override
    public void removeScrollListener(ScrollTrackableListener scrollListener) {
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onAttach(Activity activity){
        // Each of the three interfaces is checked here, so a host that is missing one fails with a
        // ClassCastException at attach time rather than later on first use.
        super.onAttach(activity);
        String activityClassName = getActivity().getClass().getName();
        if(activity instanceof FragmentConversationListener){
            listener = (FragmentConversationListener) getActivity();
        } else {
            throw new ClassCastException("Activity "+ activityClassName +
                    " must implement "+ FragmentConversationListener.class.getName());
        }
        if(activity instanceof HoundCardCallbacks){
            cardCallbacks = (HoundCardCallbacks) getActivity();
        } else {
            throw new ClassCastException("Activity "+ activityClassName +
                    " must implement "+ VerticalCallbacks.class.getName());
        }
        if(activity instanceof CloudTextToSpeechCallback){
            houndifyTtsCallbacks = (CloudTextToSpeechCallback) getActivity();
        } else {
            throw new ClassCastException("Activity "+ activityClassName +
                    " must implement "+ CloudTextToSpeechCallback.class.getName());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Needed so the options-menu callbacks below run for this fragment.
        setHasOptionsMenu(true);
        if(savedInstanceState != null){
            if(savedInstanceState.containsKey(EXTRA_CONVERSATION_STATE)) {
                // The state is stored wrapped by HoundParcels and must be unwrapped before the
                // cast.
                setConversationState((ConversationState) HoundParcels.unwrap(savedInstanceState
                        .getParcelable(EXTRA_CONVERSATION_STATE)));
            }
            autoListenFlag = savedInstanceState.getBoolean(EXTRA_AUTO_LISTEN, false);
            // Restores the debug messages from the nested bundle that DebugCardHandler.save
            // produced; loading invalidates the options menu so the warnings item matches.
            debugCardHandler.load(savedInstanceState.getBundle(EXTRA_DEBUG_CARDS));
            if(savedInstanceState.containsKey(EXTRA_HINTS)) {
                commandHints = (CommandHints) HoundParcels.unwrap(savedInstanceState
                        .getParcelable(EXTRA_HINTS));
            }
            // Defaults to true only if an older bundle lacks the key; onSaveInstanceState always
            // writes it.
            isTipsButtonShowing = savedInstanceState.getBoolean(EXTRA_IS_TIPS_BUTTON_SHOWING, true);
        }
        // The store is fetched on every create; recent searches are written to it off the calling
        // thread in saveTranscriptionAsRecentSearch.
        recentSearchStore = RecentSearchStoreFactory.getStore(getActivity());
    }

    @Override protected void onPrepareActionBar(ActionBar actionBar){
        super.onPrepareActionBar(actionBar);
        // The conversation screen shows no action-bar title.
        actionBar.setTitle("");
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState){

        View rootView = inflater.inflate(R.layout.fragment_conversation, container, false);
        this.itemContainer = rootView.findViewById(R.id.conversation_root);
        showHintButton = rootView.findViewById(R.id.btn_show_hint);
        showTipsButton = (ImageView)rootView.findViewById(R.id.btn_show_tips);

        // See if we have any children, E.g. rotation of existing conversation items
        FragmentManager childFragmentManager = getChildFragmentManager();
        // After recreation, the child fragment manager already holds the previous card in
        // conversation_root, so it is reused instead of being replaced.
        currentConversationItem = (VerticalPage) childFragmentManager.findFragmentById(R.id.conversation_root);

        // On a fresh start an empty page is added, so currentConversationItem is never null once
        // the view exists; getContentType, onBackPress and other delegates rely on that.
        if (currentConversationItem == null) {
            // fresh start, start with an empty fragment
            currentConversationItem = EmptyVerticalPage.newInstance();
            childFragmentManager.beginTransaction().add(R.id.conversation_root, currentConversationItem).commit();
        }

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        // Only a restored view redraws these buttons, without animation; the tips button takes
        // priority, and hints are shown only when tips were not showing.
        if(savedInstanceState != null){
            if (isTipsButtonShowing){
                showTipsButton(false);
            } else if(commandHints != null) {
                showHints(commandHints, false);
            }
        }
        // Registration is tied to the view's lifetime and matched by the unregister in
        // onDestroyView, so the @Subscribe handler gets events only while the view exists.
        EventBus.get().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.get().unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState){
        super.onSaveInstanceState(outState);
        // The conversation state and hints are written only when present; onCreate checks
        // containsKey before reading them.
        if(getConversationState() != null){
            outState.putParcelable(EXTRA_CONVERSATION_STATE,
                    HoundParcels.wrap(getConversationState()));
        }
        outState.putBoolean(EXTRA_AUTO_LISTEN, autoListenFlag);
        outState.putParcelable(EXTRA_DEBUG_CARDS, debugCardHandler.save());
        if(commandHints != null){
            outState.putParcelable(EXTRA_HINTS, HoundParcels.wrap(commandHints));
        }
        outState.putBoolean(EXTRA_IS_TIPS_BUTTON_SHOWING, isTipsButtonShowing);
    }

    @Override
    public void onCreateOptionsMenuContent(Menu menu, MenuInflater inflater){
        super.onCreateOptionsMenuContent(menu, inflater);

        Config config = Config.get();
        // When the config hides drawer menu items the menu is never inflated, and
        // onPrepareOptionsMenuContent returns early for the same reason, since the items would not
        // exist.
        if (config.isHideDrawerMenuItems()) {
            return;
        }

        inflater.inflate(R.menu.fragment_conversation, menu);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onPrepareOptionsMenuContent(Menu menu){
        super.onPrepareOptionsMenuContent(menu);

        Config config = Config.get();
        if (config.isHideDrawerMenuItems()) {
            return;
        }

        // The three items below are enabled only in debug mode, and each installs its own click
        // listener.
        MenuItem replayJsonMenuItem = menu.findItem(R.id.action_replay_last_json);
        if(config.isDebugMode()){
            replayJsonMenuItem.setVisible(true);
            replayJsonMenuItem.setEnabled(true);
            replayJsonMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Replays the stored last response as if it came from history.
                    // fromHistory=true keeps it out of recent searches, and suppressTTS is set
                    // around the synchronous call so speak() returns false during the replay.
                    String json = ConfigInterProc.get().getLastJson();
                    if (json != null) {
                        SearchEvent event = new SearchEvent.Success(SearchEvent.Source.LAST_JSON,
                            new VoiceSearchInfo.Builder()
                                    .withRequestInfo("Last JSON")
                                    .withContentBody(json)
                                    .build());
                        EventBus.post(event);
                        HoundSearchTaskResult result = HoundSearchTaskResult.createSuccess(json);
                        suppressTTS = true;
                        processSearchResult(result, true);
                        suppressTTS = false;
                    }
                    return true;
                }
            });
        } else {
            if(replayJsonMenuItem != null) {
                replayJsonMenuItem.setVisible(false);
                replayJsonMenuItem.setEnabled(false);
            }
        }

        MenuItem showWarningsMenuItem = menu.findItem(R.id.action_show_warnings);
        // The warnings item needs debug mode and at least one message. DebugCardHandler
        // invalidates the menu on every change, so the item appears as soon as a message is added.
        if(config.isDebugMode() && debugCardHandler.hasMessages()){
            showWarningsMenuItem.setVisible(true);
            showWarningsMenuItem.setEnabled(true);
            showWarningsMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Opens the debug list through the card callbacks' page transaction, not
                    // through a conversation transaction, so the conversation state and current
                    // card are left as they are.
                    cardCallbacks.beginPageTransaction()
                            .setPage(debugCardHandler.createPage())
                            .commit();
                    return true;
                }
            });
        } else {
            showWarningsMenuItem.setVisible(false);
            showWarningsMenuItem.setEnabled(false);
        }

        MenuItem clearConversationItem = menu.findItem(R.id.action_clear);
        if(config.isDebugMode()){
            clearConversationItem.setVisible(true);
            clearConversationItem.setEnabled(true);
            clearConversationItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Also clears the stored last request and last JSON, so a later
                    // replay-last-JSON click does nothing because the JSON is null.
                    removeAllConversationItems();
                    ConfigInterProc.get().setLastRequestInfo(null);
                    ConfigInterProc.get().setLastJson(null);
                    return true;
                }
            });
        } else {
            clearConversationItem.setVisible(false);
            clearConversationItem.setEnabled(false);
        }
    }

    @Override
    public void onActivityResult (int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only to the card currently shown.
        currentConversationItem.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        currentConversationItem.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public FragmentConversationListener getCoreListener(){
        return listener;
    }

    @Override
    public Logger.HoundEventGroup.PageName getPageName() {
        return Logger.HoundEventGroup.PageName.conversation;
    }

    @Override
    public String getContentType() {
        return currentConversationItem.getContentType();
    }

    @Override
    public String getSubContentType() {
        return currentConversationItem.getSubContentType();
    }

    @Override
    public void onBackground(){
        super.onBackground();
        // The state checks keep the card from getting a second background or foreground call when
        // the fragment's state repeats.
        if(!currentConversationItem.isInBackground()) {
            currentConversationItem.onBackground();
        }
    }

    @Override
    public void onForeground(){
        super.onForeground();
        if(currentConversationItem.isInBackground()) {
            currentConversationItem.onForeground();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden){
        super.onHiddenChanged(hidden);
        if(currentConversationItem != null){
            currentConversationItem.onHiddenChanged(hidden);
        }
    }


    /**
     * Returns true only when an auto-listen voice search was started. Example: a transaction
     * committed with autoListen set turns the flag on; when TTS ends with shouldStop false, a
     * search is started with AUTO_LISTEN_DELAY and the current mode, and the flag is cleared, so
     * the next onTTSStop returns false. With shouldStop true the pending auto-listen is simply
     * dropped.
     */
    public boolean onTTSStop(boolean shouldStop) {
        if (shouldStop) {
            clearAutoListen();
            return false;
        } else {
            if (isAutoListenEnabled()) {

                VoiceSearchPlan.Builder plan = new VoiceSearchPlan.Builder(VoiceSearchPlan.AUTO_LISTEN)
                        .setDelay(AUTO_LISTEN_DELAY)
                        .setInMode(isInMode());
                cardCallbacks.getSearchControls().startVoiceSearch(plan);

                clearAutoListen();
                return true;

            } else {
                return false;
            }
        }
    }

    public void clearAutoListen() {
        this.autoListenFlag = false;
    }

    public boolean isAutoListenEnabled() {
        return autoListenFlag;
    }

    public ConversationState getConversationState(){
        return conversationState;
    }

    public boolean isEmpty() {
        return currentConversationItem instanceof EmptyVerticalPage;
    }

    /**
     * False only while the tips page itself is the current card.
     */
    public boolean shouldShowTipsButton(){
        return !onTipsPage();
    }
    
    private boolean onTipsPage(){
        return currentConversationItem instanceof TipsPage;
    }

    public boolean isPerformedWebTextSearch() {
        return performedWebTextSearch;
    }

    public void setPerformedWebTextSearch(boolean webTextSearch) {
        performedWebTextSearch = webTextSearch;
    }

    @Override
    public VerticalState getVerticalState(){
        if (currentConversationItem != null) {
            return currentConversationItem.getVerticalState();
        } else {
            return null;
        }
    }

    @Override
    public void onUpdateClientState(ClientState clientState){
        if (currentConversationItem != null) {
            currentConversationItem.onUpdateClientState(clientState);
        }
    }

    /**
     * True only when the current card is a ResponsePage with a user-visible mode set; the result
     * is passed to the auto-listen plan so the follow-up search stays in that mode.
     */
    public boolean isInMode(){
        if(currentConversationItem != null && currentConversationItem instanceof ResponsePage){
            return ((ResponsePage)currentConversationItem).getUserVisibleMode() != null;
        }
        return false;
    }

    @Override
    public void invalidate(){
        // Forces a redraw and relayout of the fragment root, the card container and the current
        // card's view; the card's view may not exist yet, hence the check.
        getView().invalidate();
        itemContainer.invalidate();
        itemContainer.postInvalidate();
        itemContainer.requestLayout();
        if (currentConversationItem.getView() != null) {
            currentConversationItem.getView().invalidate();
        }
    }

    //region Conversation

    private boolean speak(String text){
        boolean spoke;
        if (!suppressTTS) {
            if (Config.get().isSpokenResponseEnabled()) {
                spoke = (TtsSingleton.get().speakNow(text) >= 0);
            } else {
                spoke = false;
            }
        } else {
            spoke = false;
        }
        return spoke;
    }

    /**
     * Also clears the state saved in the search SDK, so the next search is sent without the
     * previous conversation context.
     */
    public void clearConversationState() {
        conversationState = null;
        Search.setSavedConversationState(null);
    }

    public void setConversationState(ConversationState state){
        conversationState = state;
    }

    public void removeAllConversationItems() {
        // Skips a redundant replace when the empty page is already shown; debug messages are
        // cleared either way.
        if(!(currentConversationItem instanceof EmptyVerticalPage)) {
            beginConversationTransaction()
                    .setCard(EmptyVerticalPage.newInstance())
                    .commit();
        }
        debugCardHandler.clear();
    }

    //endregion Conversation

    //region Conversation Transaction

    public ConversationTransaction beginConversationTransaction() {
        return beginConversationTransactionInternal();
    }

    /**
     * Rebuilds a transaction from the same parcelable form that commitConversationTransaction
     * hands to RequestPermissionsCard.
     */
    public ConversationTransaction beginConversationTransactionWithParcelable(
            ConversationTransactionParcelable parcelable) {
        return beginConversationTransactionWithParcelableInternal(parcelable);
    }

    void commitConversationTransaction(ConversationTransactionImpl input) {
        // A transaction without a card is rejected before any state changes.
        if (input.card == null) {
            throw new NullPointerException("Every transaction must have a card attached to it");
        }
        final Permission permission = input.card.getRequiredPermission();
        // If the card needs a permission that is not granted, the original card is not shown. When
        // the user has hidden the permission dialog, a PermissionNotGrantedCard is committed with
        // the permission's own responses and the original transcriptions; otherwise a
        // RequestPermissionsCard is committed carrying the original transaction as a parcelable.
        // Either card goes through this method again as a new transaction.
        if (permission != null && !Permission.isGranted(permission, getActivity())) {
            if (PermissionUtil.permissionDialogHiddenByUser(this, permission)) {
                beginConversationTransaction()
                        .setCard(PermissionNotGrantedCard.newInstance(permission, null))
                        .setSpokenResponse(permission.getSpokenResponse())
                        .setSpokenResponseLong(permission.getSpokenResponseLong())
                        .setWrittenResponse(permission.getWrittenResponse())
                        .setTranscription(input.transcription)
                        .setFixedTranscription(input.fixedTranscription)
                        .commit();
            }
            else {
                beginConversationTransaction()
                        .setCard(RequestPermissionsCard.newInstance(permission, input.toParcelable()))
                        .commit();
            }
        }
        else {
            finishTransaction(input);
        }
    }

    /**
     * Returns the subset whose checkSelfPermission result is PERMISSION_DENIED; an empty input
     * gives an empty set.
     */
    private Set<Permission> checkForPermissionsNotYetGranted(Set<Permission> permissions) {
        Set<Permission> permissionsToBeRequested = new HashSet<>();
        for (Permission permission : permissions) {
            int permissionFlag = ContextCompat.checkSelfPermission(getContext(), permission.getPermissionName());
            if (permissionFlag == PackageManager.PERMISSION_DENIED) {
                permissionsToBeRequested.add(permission);
            }
        }
        return permissionsToBeRequested;
    }

    private ConversationTransactionImpl beginConversationTransactionInternal() {
        return new ConversationTransactionImpl(this);
    }

    private ConversationTransactionImpl beginConversationTransactionWithParcelableInternal(
            ConversationTransactionParcelable parcelable) {
        return new ConversationTransactionImpl(this, parcelable);
    }

    /**
     * Runs before the transaction is used, so its effects decide what finishTransaction does. With
     * no options, the transaction is left unchanged.
     */
    private void applyOptionsToTransaction(ConversationTransactionImpl transaction) {

        if (transaction.searchOptions == null) {
            return;
        }

        final SearchOptions o = transaction.searchOptions;

        // Nulling both spoken responses leaves handleTextToSpeak with nothing to say, so it
        // simulates speaking instead.
        if (!o.speakResponse) {
            transaction.setSpokenResponse(null);
            transaction.setSpokenResponseLong(null);
        }

        if (o.overrideTranscription != null) {
            transaction.setTranscription(o.overrideTranscription);
        }

        // An animation id of 0 is not null, so beginFragmentTransaction passes it through instead
        // of using the defaults, and FragmentTransaction treats 0 as no animation. The exit
        // animation is always cleared; the enter animation only for a showcased transcription.
        transaction.setExitAnimation(0);
        if (o.showcaseTranscription) {
            transaction.setEnterAnimation(0);
        }

        if (transaction.card instanceof ResponsePage) {
            ResponsePage page = (ResponsePage) transaction.card;
            page.setShowcaseTranscription(o.showcaseTranscription);
        }

        // Auto-listen survives only if both agree; for example, autoListen true with
        // handleAutoListen false becomes false.
        transaction.autoListen = transaction.autoListen && o.handleAutoListen;

    }

    private void finishTransaction(ConversationTransactionImpl transaction) {

        // Options go first so that autoListen and the spoken responses seen below already reflect
        // them.
        applyOptionsToTransaction(transaction);

        if(transaction.autoListen) {
            this.autoListenFlag = true;
        }

        // A copy of the transaction's state is kept; a transaction without a state clears the
        // saved context, which is why the connection-error path in processSearchResult passes the
        // current state along.
        if(transaction.conversationState != null){
            setConversationState(new ConversationState(transaction.conversationState));
        } else {
            clearConversationState();
        }

        FragmentTransaction fragmentTransaction = beginFragmentTransaction(transaction);

        // If the child fragment manager cannot start a transaction, the card is not changed, but
        // the listener is still told of the commit and the TTS-stop callback is fired so callers
        // waiting on speech do not hang.
        if(fragmentTransaction == null) {
            listener.onConversationCommit(transaction);
            houndifyTtsCallbacks.onHoundifyTtsStop();
            return;
        }

        // Runs for both branches below: it records pending card errors, refreshes the menu and
        // stops any speech still playing before the new response is handled.
        prepareToCommitFragmentTransaction();

        // A keep-existing result leaves the shown card in place. No fragment is committed, but the
        // response is still spoken, and the result then runs its post-commit action using the
        // existing card's context.
        if (transaction.card instanceof KeepExistingVerticalPage) {
            commitKeepFragmentTransaction();
            handleTextToSpeak(transaction);
            KeepExistingVerticalPage keepVertical = (KeepExistingVerticalPage) transaction.card;
            if (currentConversationItem != null && currentConversationItem.getContext() != null) {
                keepVertical.postCommitAction(currentConversationItem.getContext(),
                        this,
                        transaction.transcription,
                        transaction.writtenResponse,
                        transaction.spokenResponse,
                        transaction.spokenResponseLong);
            } else {
                Log.d(LOG_TAG, "currentConversationItem context is null. Cannot invoke KeepExistingVerticalPage method");
            }
        }
        else {
            // The text fields are copied onto the page before the replace, so they are in place
            // when the page builds its view.
            if (transaction.card instanceof ResponsePage) {
                ResponsePage responsePage = (ResponsePage) transaction.card;
                responsePage.setWrittenResponse(transaction.writtenResponse);
                responsePage.setUserVisibleMode(transaction.userVisibleMode);
                responsePage.setTranscription(transaction.transcription);
                responsePage.setFixedTranscription(transaction.fixedTranscription);
            }
            fragmentTransaction.replace(R.id.conversation_root, transaction.card);
            // The current card is switched before the commit, so the delegating methods already
            // refer to the new card while it renders.
            currentConversationItem = transaction.card;
            commitReplaceFragmentTransaction(fragmentTransaction);
            handleTextToSpeak(transaction);
            listener.setupHints(transaction.hints);

            if(transaction.hints != null){
                showHints(transaction.hints, true);
            } else {
                hideHints();
            }

            // Example: before the first tips alert has been shown, hints are hidden and the tips
            // button animates in. After that, the button shows when there are no hints or in
            // HoundAuto mode, and is hidden otherwise. It is always hidden on the tips page.
            if(shouldShowTipsButton()) {
                if (!Config.get().isFirstAlertTipsButtonShown()) {
                    hideHints();
                    showTipsButton(true);
                } else if (transaction.hints == null || Config.get().isHoundAuto()) {
                    showTipsButton(true);
                } else {
                    hideTipsButton(false);
                }
            } else {
                hideTipsButton(false);
            }
        }

        listener.onConversationCommit(transaction);

        // Posted after the listener, with the content types of the card this transaction carried,
        // which for a keep-existing result is not the card on screen.
        EventBus.post(new ConversationCommitEvent(transaction.card.getContentType(), transaction.card.getSubContentType()));
    }

    /**
     * Returns null if getting the child fragment manager or starting the transaction throws, for
     * example when the fragment is not attached; the error is reported to crash logging.
     * Animations fall back to the response enter and leave defaults only when the transaction
     * gives none.
     */
    private FragmentTransaction beginFragmentTransaction(ConversationTransactionImpl transaction){
        FragmentTransaction fragmentTransaction;

        try {
            fragmentTransaction = getChildFragmentManager().beginTransaction();
        } catch (Exception e) {
            Crashlytics.logException(e);
            return null;
        }

        int enterAnimation = transaction != null && transaction.enterAnimation != null ? transaction.enterAnimation : R.anim.response_item_enter;
        int exitAnimation = transaction != null && transaction.exitAnimation != null ? transaction.exitAnimation : R.anim.response_item_leave;

        fragmentTransaction.setCustomAnimations(enterAnimation, exitAnimation);

        return fragmentTransaction;
    }

    private void prepareToCommitFragmentTransaction(){
        // Exceptions reach the debug list only in debug mode: VerticalNotFoundException as a
        // warning and every other kind as an error. In other modes they are dropped.
        List<VerticalException> exceptions = verticalErrorHandler.getExceptions();
        if (Config.get().isDebugMode()) {
            for (VerticalException ve : exceptions) {
                if (ve instanceof VerticalNotFoundException) {
                    debugCardHandler.add(new DebugMessage(Exceptions.toMessageString(ve), DebugMessage.Level.WARNING));
                } else {
                    debugCardHandler.add(new DebugMessage(Exceptions.toMessageString(ve), DebugMessage.Level.ERROR));
                }
                Log.w(LOG_TAG, "Error displaying card: " + ve.getMessage());
            }
        }
        exceptions.clear();
        FragmentActivity activity = getActivity();
        if(activity != null) {
            // Refreshes the menu so the warnings item reflects the messages just added.
            activity.invalidateOptionsMenu();
        }
        // Both the local TTS and cloud playback are stopped so the previous response does not
        // overlap the new one.
        TtsSingleton.get().stopSpeaking();
        CloudTextToSpeechWrapper.stopPlayback();
    }

    /**
     * executePendingTransactions runs the commit at once, so the stopwatch covers the actual
     * render. An IllegalStateException from committing is reported to crash logging instead of
     * being thrown.
     */
    private void commitReplaceFragmentTransaction(FragmentTransaction fragmentTransaction){
        Stopwatch stopwatch = new Stopwatch();
        stopwatch.start();
        try {
            fragmentTransaction.commit();
            getChildFragmentManager().executePendingTransactions();
        } catch (IllegalStateException e) {
            Crashlytics.logException(e);
        }
        final long display = stopwatch.stop();
        // The stopwatch value is divided by 1,000,000 and logged as milliseconds; for example,
        // 42,000,000 becomes 42.
        final long renderTime = display / 1000000;
        Log.i(LOG_TAG, "Verticals took " + renderTime + "ms to render");
        EventBus.post(new ResponseRenderedEvent(renderTime));
    }

    private void commitKeepFragmentTransaction(){
        Log.i(LOG_TAG, "Existing vertical result retained on display");
        // Nothing is redrawn when the existing card is kept, so a render time of 0 is reported.
        EventBus.post(new ResponseRenderedEvent(0));
    }

    private void handleTextToSpeak(ConversationTransactionImpl transaction){
        // Cloud TTS is tried first. Only when it does not handle the transaction is the local
        // engine used, with the long or short spoken response chosen by getSpokenResponse; an
        // empty text counts as not spoken.
        boolean cloudTtsSuccess = CloudTextToSpeechWrapper.handleSpeaking(getActivity(), transaction, houndifyTtsCallbacks);
        final boolean spoke;
        if(!cloudTtsSuccess){
            final String textToSpeak = getSpokenResponse(transaction);
            if (!TextUtils.isEmpty(textToSpeak)) {
                spoke = speak(textToSpeak);
            } else {
                spoke = false;
            }
        } else {
            spoke = true;
        }
        
        // If we aren't speaking, simulate it as if we are
        // so the listener callbacks are still called.
        if(!spoke){
            // The simulation is posted to this thread's Handler with no delay, so it runs after
            // the current commit finishes, and the TTS listeners, including the one that can
            // trigger auto-listen, still fire.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    TtsSingleton.get().simulateSpeaking();
                }
            }, 0);

        }
    }

    private void commitCommandResult(CommandResultBundle commandResult, SearchOptions searchOptions) {
        ConversationTransaction transaction = CommandResultProcessor.getInstance()
                .createTransaction(cardCallbacks, commandResult, verticalErrorHandler, searchOptions);
        ((ConversationTransactionImpl) transaction).searchOptions = searchOptions;
        transaction.commit();
    }

    private class ConversationVerticalErrorHandler implements CommandResultProcessor.ErrorHandler {

        private final List<VerticalException> exceptionList = new ArrayList<>();

        @Override
        public void onVerticalException(VerticalException exception) {
            exceptionList.add(exception);
        }

        /**
         * Returns a snapshot and empties the list, so each exception is reported for only one
         * commit.
         */
        private List<VerticalException> getExceptions() {
            List<VerticalException> copy = new ArrayList<>(exceptionList);
            exceptionList.clear();
            return copy;
        }

    }

    //endregion Conversation Transaction

    //region Search

    public void processSearchResult(HoundSearchTaskResult taskResult, boolean fromHistory) {

        // A null result is logged and ignored without touching the debug messages or the screen
        // timeout.
        if (taskResult == null) {
            Log.e(LOG_TAG, "HoundSearchTaskResult is null; aborting");
            return;
        }

        // Debug messages belong to a single search, so they are cleared before this result adds
        // its own.
        debugCardHandler.clear();
        Util.resetScreenTimeout();

        if(taskResult.hasResult()){

            CommandResultBundle genBundle = null;
            List<CommandResultBundle> bundles = taskResult.getResult();
            // Only the first bundle is used; any further bundles are ignored.
            if (bundles != null && bundles.size() > 0) {
                genBundle = bundles.get(0);
            }

            if (genBundle != null) {
                EventBus.post(new SearchTranscriptionEvent(genBundle.getTranscription()));
                if (genBundle.getCommandResult() != null) {
                    Config.get().setLastCommandKind(genBundle.getCommandResult().getCommandKind());
                    Log.i(LOG_TAG, "CommandKind: " + genBundle.getCommandResult().getCommandKind());
                }
                Log.i(LOG_TAG, "Transcription: " + genBundle.getTranscription());
            }

            if (genBundle != null) {
                commitCommandResult(genBundle, taskResult.getOptions());
            } else {
                // A result with no usable bundle shows the bad-data card and reports the most
                // recent server-generated id to help trace the response.
                ConversationTransactionImpl transaction = beginConversationTransactionInternal();
                final FragmentBadDataError card = FragmentBadDataError.newInstance();
                transaction.setCard(card);

                if (Config.get().isDebugMode()) {
                    debugCardHandler.add(new DebugMessage("No results!"));
                }

                String msg = "No command results found for voice search response. " +
                        "Likely corresponding most recent serverGeneratedId: " +
                        ConfigInterProc.get().getLastJsonServerGeneratedId();
                Crashlytics.logException(new IllegalArgumentException(msg));
                Log.e(LOG_TAG, msg);
                transaction.commit();
            }

            // Results replayed from history are not saved again as recent searches.
            if (genBundle != null && !fromHistory) {
                saveTranscriptionAsRecentSearch(genBundle.getTranscription());
            }

            // A non-OK status is logged even when a card was shown for this result; the toast
            // appears only in debug mode.
            if (!taskResult.getStatus().equals("OK")) {
                if (Config.get().isDebugMode()) {
                    Util.showStyledToast(getActivity(),
                            "Server Error: " + taskResult.getErrorMessage(),
                            Toast.LENGTH_LONG);
                }

                LogUtil.logServerError(LOG_TAG, "Server Error: " + taskResult.getErrorMessage());
            }

            SearchLogger.forAny().postEndSearchEventResponseProcessed(taskResult.getOptions().speakResponse);

        } else {
            if(Config.get().isDebugMode()){
                DebugMessage m = createStackTraceCard("Error retrieving response", taskResult.getException());
                debugCardHandler.add(m);
            }

            final VoiceSearchInfo.ErrorType errorType = taskResult.getErrorType();
            final VoiceSearchInfo.ErrorType errorTypeToUse;
            // A missing error type is treated as UNKNOWN and so takes the default branch.
            if (errorType != null) {
                errorTypeToUse = errorType;
            } else {
                errorTypeToUse = VoiceSearchInfo.ErrorType.UNKNOWN;
            }
            
            switch (errorTypeToUse) {
                // An audio error is passed to the listener and commits no card.
                case AUDIO:
                    listener.onHoundAudioRecordError();
                    break;
                // The bad-data card carries no conversation state, so finishTransaction clears the
                // saved context.
                case PROTOCOL:
                    Crashlytics.logException(taskResult.getException());
                    ConversationTransaction transaction = beginConversationTransaction()
                            .setCard(FragmentBadDataError.newInstance());
                    transaction.commit();
                    break;
                default:
                    Crashlytics.logException(taskResult.getException());
                    transaction = beginConversationTransaction()
                            .setCard(FragmentConnectionError.newInstance());
                    // The connection-error card carries the current state forward, so the context
                    // survives for a retry; without it, finishTransaction would clear it.
                    ConversationState state = conversationState;
                    transaction.setConversationState(state != null ? state.getState() : null).commit();
                    break;
            }

            SearchLogger.forAny().postEndSearchEventForError(
                    SearchPlan.mapHoundifyErrorToSearchPlanError(taskResult.getErrorType()));

        }
    }

    /**
     * The message and the exception's text are joined by a newline into a single error-level
     * entry.
     */
    private DebugMessage createStackTraceCard(String message, Exception e) {
        return new DebugMessage(message + "\n" + Exceptions.toString(e), DebugMessage.Level.ERROR);
    }

    @Override
    public void onRetrySearchClick() {
        cardCallbacks.getSearchControls().retrySearch();
    }

    @Override
    public void speakError(String errorMsg) {
        // Subject to the same suppression and config gating as any other spoken text.
        speak(errorMsg);
    }

    //endregion Search

    //region Debug Card Handler

    private class DebugCardHandler {

        private final ArrayList<DebugMessage> debugMessages = new ArrayList<>();

        private void add(DebugMessage debugMsg) {
            debugMessages.add(debugMsg);
            getActivity().invalidateOptionsMenu();
        }

        private void clear() {
            debugMessages.clear();
            Activity a = getActivity();
            if(a != null) {
                a.invalidateOptionsMenu();
            }
        }

        private boolean hasMessages() {
            return debugMessages.size() > 0;
        }

        /**
         * The list is nested in its own bundle under EXTRA_DEBUG_CARDS, the same key the outer
         * bundle uses; load reads it back the same way.
         */
        private Bundle save() {
            Bundle saved = new Bundle();
            saved.putParcelableArrayList(EXTRA_DEBUG_CARDS, debugMessages);
            return saved;
        }

        private void load(Bundle savedState) {
            debugMessages.clear();
            ArrayList<DebugMessage> restored = savedState.getParcelableArrayList(EXTRA_DEBUG_CARDS);
            debugMessages.addAll(restored);
            getActivity().invalidateOptionsMenu();
        }

        private VerticalPage createPage() {
            return DebugListPage.newInstance(debugMessages);
        }

    }

    //endregion Debug Card Handler

    //region Hints

    private void showHints(CommandHints hints, boolean animate){
        // Nothing happens in HoundAuto mode or when tips and hints are hidden by config. The hints
        // are stored only if the button view exists.
        if (!Config.get().isHoundAuto() && !Config.get().isHideTipsHints()) {
            if(showHintButton != null) {
                this.commandHints = hints;

                showHintButton.setVisibility(View.VISIBLE);

                showHintButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.showHints();
                    }
                });

                // Alpha is set to 0 first so the button does not flash before the delayed
                // animation; it then fades in and grows from half size over 300 ms after a 1000 ms
                // delay.
                if (animate) {
                    showHintButton.setAlpha(0);
                    LinkedList<Animator> animatorList = new LinkedList<>();
                    animatorList.add(ObjectAnimator.ofFloat(showHintButton, "alpha", 0, 1).setDuration(300));
                    animatorList.add(ObjectAnimator.ofFloat(showHintButton, "scaleX", 0.5f, 1).setDuration(300));
                    animatorList.getLast().setInterpolator(new AccelerateDecelerateInterpolator());
                    animatorList.add(ObjectAnimator.ofFloat(showHintButton, "scaleY", 0.5f, 1).setDuration(300));
                    animatorList.getLast().setInterpolator(new AccelerateDecelerateInterpolator());

                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(animatorList);
                    animatorSet.setStartDelay(1000);
                    animatorSet.start();
                }
            }
        }
    }

    /**
     * Clearing the stored hints keeps them out of the saved state, so a restored view does not
     * show them again.
     */
    private void hideHints(){


        this.commandHints = null;

        if(showHintButton != null) {
            showHintButton.setVisibility(View.GONE);
            showHintButton.setOnClickListener(null);
        }

    }

    //endregion Hints

    //region Tips

    public void refreshTipsButton() {
        if (Config.get().isHideTipsHints()) {
            return;
        }

        if (isTipsButtonShowing) {
            showTipsButton(false);
        }
    }

    private void showTipsButton(boolean animate) {
        if (Config.get().isHideTipsHints()) {
            return;
        }

        isTipsButtonShowing = true;
        // The alert style is used only the first time and never while auto-listen is pending; the
        // flag is recorded only when the alert was actually used, so a suppressed alert is tried
        // again on a later call.
        boolean showAlert = !Config.get().isFirstAlertTipsButtonShown() && !autoListenFlag;
        setupTipsButton(showAlert, animate);
        if(showAlert){
            Config.get().setFirstAlertTipsButtonShown(true);
        }
    }

    private void setupTipsButton(boolean showAlert, boolean animate){
        // The view does not exist before onCreateView, so nothing is drawn, although
        // showTipsButton has already marked the button as showing.
        if(showTipsButton == null){
            return;
        }

        showTipsButton.setVisibility(View.VISIBLE);

        showTipsButton.setBackgroundResource(showAlert ?
                R.drawable.btn_home_alert_selector : R.drawable.btn_home_selector);

        showTipsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the conversation activity with the show-tips flag added to its intent.
                Context context = getContext();
                Intent intent = ActivityConversation.makeIntent(context);
                ActivityConversation.addShowTipsFlag(intent);
                startActivity(intent);
            }
        });

        // Starts fully transparent and at zero scale, then grows in over 300 ms after a 750 ms
        // delay.
        if (animate) {
            showTipsButton.setAlpha(0.0f);
            showTipsButton.setScaleX(0.0f);
            showTipsButton.setScaleY(0.0f);
            showTipsButton.animate().alpha(1.0f).scaleX(1f).scaleY(1f)
                    .setDuration(300).setStartDelay(750)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            showTipsButton.setVisibility(View.VISIBLE);
                        }
                    });
        }
    }

    private void hideTipsButton(boolean animate) {
        if (animate) {
            showTipsButton.setAlpha(1f);
            showTipsButton.setScaleX(1f);
            showTipsButton.setScaleY(1f);
            showTipsButton.animate().alpha(0).scaleX(0.0f).scaleY(0.0f)
                    .setDuration(300).setInterpolator(new AccelerateDecelerateInterpolator())
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            showTipsButton.setVisibility(View.GONE);
                            showTipsButton.setOnClickListener(null);
                        }
                    });
        } else if (showTipsButton != null) {
            showTipsButton.setVisibility(View.GONE);
            showTipsButton.setOnClickListener(null);
        }
    }

    //endregion Tips

    @Override
    public boolean useDefaultActionBarStyle() {
        return true;
    }

    @Override
    public boolean onBackPress(){
        // Returns true only when the current card consumed the back press; otherwise the host
        // handles it.
        if(currentConversationItem.onBackPress()){
            // allow the vertical to handle this click
            return true;
        }
        return false;
    }

    private void saveTranscriptionAsRecentSearch(final String transcription) {
        // The flag skips exactly one transcription. For example, after
        // setPerformedWebTextSearch(true) the next result is not saved and the flag is reset, so
        // the following one is saved. The write runs on SerialExecutor with the current time.
        if (!performedWebTextSearch) {
            SerialExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    recentSearchStore.addRecentSearch(transcription, System.currentTimeMillis());
                }
            });
        }
        performedWebTextSearch = false;
    }

    private String getSpokenResponse(ConversationTransactionImpl transaction) {
        // The long response is used when the preference asks for it and the transaction has one;
        // otherwise the short response is used, which may be null.
        if (ConfigInterProc.get().useSpokenResponseLong() && transaction.spokenResponseLong != null) {
            return transaction.spokenResponseLong;
        }
        return transaction.spokenResponse;
    }

    @Subscribe
    public void onConversationTransactionAudioDoneEvent(ConversationTransactionAudioDoneEvent event){
        // Voice searches are counted only when the initial search type is voice.
        if (Config.get().isInitialSearchTypeVoice()){
            Config.get().incrementNumVoiceSearches();
            Log.d(LOG_TAG, "Num Voice Searches: " + Config.get().getNumVoiceSearches());
            LogUtil.preformDay1Week1VoiceSearchLogging();
        }
    }

    public static String getFragmentTag() {
        return FRAGMENT_TAG;
    }

}
