/*
 * Shows a search screen with an autocomplete text field and up to five recent searches, and
 * returns one of three result codes to the caller: perform a search (with the query and source),
 * switch to voice mode, or cancel. Recent searches come from a LoaderManager loader. The first
 * delivery builds the row views, and later deliveries only append a row. Writes to the store are
 * queued on SerialExecutor, while the two nested confirmation dialogs call back into the activity
 * to clear all entries or remove one. Every exit runs the staggered row animation and then
 * finishes, and the screen also finishes itself once it is both stopped and unfocused while no
 * dialog is attached.
 */
package com.landarix.android.appcommon.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.LayoutTransition;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.landarix.android.R;
import com.landarix.android.appcommon.animation.HardwareViewPropertyAnimator;
import com.landarix.android.appcommon.search.TextSearchPlan;
import com.landarix.android.appcommon.search.autocomplete.SearchAutoCompleteAdapter;
import com.landarix.android.appcommon.text.RecentSearch;
import com.landarix.android.appcommon.text.RecentSearchStore;
import com.landarix.android.appcommon.text.RecentSearchStoreFactory;
import com.landarix.android.appcommon.util.SelectionDisabledActionModeCallback;
import com.landarix.android.appcommon.util.SerialExecutor;
import com.landarix.android.appcommon.view.ActionAutoCompleteTextView;
import com.landarix.android.databinding.ActivityTextSearchBinding;
import com.landarix.android.logger.search.EventBus;
import com.landarix.android.logger.search.event.RecentSearchesDisplayedEvent;
import com.landarix.android.logger.search.event.TextSearchQueryEvent;
import com.landarix.android.two.activity.AbsDarkModeActivity;
import com.miderio.android.utils.loader.AsyncTaskLoaderHelper;
import com.miderio.android.utils.loader.LoaderIdManager;
import com.miderio.android.utils.misc.HoundTextWatcher;
import com.miderio.android.utils.view.ViewUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Expects the following extras:
 * {@link #EXTRA_PREPOPULATE_TEXT} -- optional starting query
 * {@link #EXTRA_SEARCH_SOURCE} —- optional data on where the search originated from
 * <p>
 * Sends back the following results on {@link #RESULT_CODE_PERFORM_TEXT_SEARCH}:
 * {@link #EXTRA_TEXT_SEARCH_QUERY} -- the query to be searched
 * {@link #EXTRA_SEARCH_SOURCE} -- optional data on where the search originated from
 */
public class ActivityTextSearch extends AbsDarkModeActivity {

    /**
     * See The above description
     */
    public static final String EXTRA_PREPOPULATE_TEXT = "extra_prepopulate_text";

    /**
     * See the above description
     */
    public static final String EXTRA_SEARCH_SOURCE = "search_source";
    /**
     * Key for the query string in the data Intent sent with RESULT_CODE_PERFORM_TEXT_SEARCH.
     */
    public static final String EXTRA_TEXT_SEARCH_QUERY = "text_search_query";
    /**
     * The result codes start at RESULT_FIRST_USER, so they stay clear of RESULT_OK and
     * RESULT_CANCELED. Voice mode and cancel are sent with no data Intent.
     */
    public static final int RESULT_CODE_PERFORM_TEXT_SEARCH = RESULT_FIRST_USER;
    public static final int RESULT_CODE_ENTER_VOICE_MODE = RESULT_FIRST_USER + 1;
    public static final int RESULT_CODE_CANCEL_SEARCH_MODE = RESULT_FIRST_USER + 2;

    /**
     * These tags are used both to show the two confirmation dialogs and, in checkIfInBackground,
     * to detect whether either dialog is attached.
     */
    private static final String TAG_CLEAR_RECENT_SEARCHES_DIALOG_FRAG = "ClearRecentSearchesDialog";
    private static final String TAG_REMOVE_RECENT_SEARCH_DIALOG_FRAG = "RemoveSearchDialog";
    /**
     * The maximum number of entries the loader asks the store for.
     */
    private static final int MAX_RECENT_SEARCHES_SHOWN = 5;

    /**
     * Links each displayed RecentSearch to its row so removeRecentSearch can remove that exact
     * view. Lookups depend on RecentSearch equality and hash codes.
     */
    private Map<RecentSearch, View> recentSearchRowMap = new HashMap<>();
    /**
     * Stays true until the first loader delivery. That delivery rebuilds every row, and later
     * deliveries go to updateDisplayedRecentSearches.
     */
    private boolean isInitialLoad = true;
    /**
     * True only on a fresh launch rather than a recreation. It gates the 200 ms fade-in, the row
     * entry animation and the displayed-searches event.
     */
    private boolean isNewActivity;
    private RecentSearchStore recentSearchStore;
    /**
     * Kept so removeRecentSearch can force a reload after deleting an entry.
     */
    private Loader recentSearchesLoader;
    private LayoutInflater inflater;

    /**
     * These views are assigned in onCreate from the generated view binding.
     */
    ActionAutoCompleteTextView textField;
    View textFieldContainer;
    View voiceSearchButton;
    ViewGroup searchesContainer;
    View clearTextButton;
    View loadingContainer;
    View loadingIcon;
    private View rootView;
    /**
     * The list last delivered by the loader. updateDisplayedRecentSearches compares its size
     * against new data, and the removal paths change it in place. It is null until the first load.
     */
    private List<RecentSearch> displayedRecentSearches;

    /**
     * Opens the screen for a result with no window transition. A null or empty prepopulateText
     * adds no extra, so the field starts blank. The source type is echoed back in the search
     * result.
     */
    public static void startForResult(final Activity activity, final int requestCode, final String prepopulateText, int searchSourceType) {
        final Intent textSearchIntent = new Intent(activity, ActivityTextSearch.class);
        if (!TextUtils.isEmpty(prepopulateText)) {
            textSearchIntent.putExtra(EXTRA_PREPOPULATE_TEXT, prepopulateText);
        }

        textSearchIntent.putExtra(EXTRA_SEARCH_SOURCE, searchSourceType);

        activity.startActivityForResult(textSearchIntent, requestCode);
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Replaced in configureViews with the source from the launching Intent and copied into every
     * perform-search result.
     */
    int searchSource = TextSearchPlan.MANUAL;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflater = getLayoutInflater();
        recentSearchStore = RecentSearchStoreFactory.getStore(this);

        // A null bundle means a fresh launch. A non-null bundle means recreation, for example
        // after a configuration change.
        isNewActivity = savedInstanceState == null;

        final ActivityTextSearchBinding binding = ActivityTextSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        voiceSearchButton = binding.btnVoiceSearch;
        clearTextButton = binding.btnClearText;
        textField = binding.etTextSearch;
        textFieldContainer = binding.textFieldContainer;

        searchesContainer = binding.recentSearchesContainer;
        loadingContainer = binding.loadingContainer;
        loadingIcon = binding.ivLoadingIcon;

        // Runs on every change, including setText calls from code, so the voice and clear buttons
        // always match the field contents.
        textField.addTextChangedListener(new HoundTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                afterTextSearchTextChanged(s);
            }
        });

        clearTextButton.setOnClickListener(v -> onClickCancelButton());

        voiceSearchButton.setOnClickListener(v -> onClickVoiceSearchButton());

        // configureViews must run before the fade-in below because that is where rootView is
        // assigned.
        configureViews();
        // initLoader either starts a load or redelivers data it already holds. Both paths end in
        // onRecentSearchesLoaded.
        setupRecentSearchLoader();

        // On a fresh launch the whole screen fades in over 200 ms. On recreation the duration is
        // 0, so it appears at full alpha at once.
        rootView.setAlpha(0);
        rootView.animate()
                .alpha(1)
                .setDuration(isNewActivity ? 200 : 0)
                .setInterpolator(new AccelerateInterpolator())
                .start();
    }

    /**
     * checkIfInBackground finishes the activity only when both flags are true at the same time.
     */
    private boolean isNotFocused;
    private boolean isStopped;

    @Override
    protected void onStart() {
        super.onStart();
        isStopped = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isStopped = true;
        // The check runs from both onStop and onWindowFocusChanged because either event may arrive
        // last.
        checkIfInBackground();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        isNotFocused = !hasFocus;
        checkIfInBackground();
    }

    @Override
    public void onBackPressed() {
        // The cancel code is recorded first, so it is the result the caller receives when the
        // activity finishes.
        setResult(RESULT_CODE_CANCEL_SEARCH_MODE);
        finishWithAnimation();
        super.onBackPressed();
    }

    /**
     * Finishes when the screen is hidden and neither confirmation dialog is showing.
     */
    private void checkIfInBackground() {
        // A dialog counts as visible while its fragment is attached under its tag, whether it was
        // shown from a row long-press or from the clear button.
        final boolean clearRecentSearchesDialogVisible = getSupportFragmentManager().findFragmentByTag(TAG_CLEAR_RECENT_SEARCHES_DIALOG_FRAG) != null;
        final boolean removeRecentSearchDialogVisible = getSupportFragmentManager().findFragmentByTag(TAG_REMOVE_RECENT_SEARCH_DIALOG_FRAG) != null;
        final boolean otherActivityVisible = clearRecentSearchesDialogVisible||
                                            removeRecentSearchDialogVisible;

        // Example: the user switches apps. Focus is lost, then onStop sets isStopped, and that
        // second check finishes the screen. If a confirmation dialog is attached, the screen stays
        // open.
        if (isNotFocused && isStopped && !otherActivityVisible) {
            finish();
        }
    }

    private void afterTextSearchTextChanged(final Editable s) {
        // Exactly one of the two buttons is shown: voice while the field is empty, clear once it
        // holds any text.
        voiceSearchButton.setVisibility(TextUtils.isEmpty(s) ? View.VISIBLE : View.GONE);
        clearTextButton.setVisibility(!TextUtils.isEmpty(s) ? View.VISIBLE : View.GONE);
    }

    private void onClickCancelButton() {
        clearText();
    }

    private void clearText() {
        setText(null);
    }

    /**
     * Passing null clears the field. The null guard covers calls made before the view is bound.
     */
    private void setText(String text) {
        if (textField == null) {
            return;
        }

        // The false argument tells the autocomplete view not to filter, so text set from code does
        // not open the suggestion dropdown.
        textField.setText(text, false);
    }

    private void onClickVoiceSearchButton() {
        // Voice mode carries no data Intent. The caller only sees the result code.
        setResult(RESULT_CODE_ENTER_VOICE_MODE);
        finishWithAnimation();
    }

    private void configureViews() {
        rootView = findViewById(R.id.text_search_root);

        // Suggestions come from SearchAutoCompleteAdapter. Picking one searches at once without
        // saving it to recents, unlike the keyboard search action.
        textField.setAdapter(new SearchAutoCompleteAdapter(this));

        textField.setOnItemClickListener((parent, view, position, id) -> {
            final ListAdapter adapter = textField.getAdapter();
            if (adapter == null) {
                return;
            }

            // Adapter items are cast to String, so the adapter must supply String items.
            final String query = (String) textField.getAdapter().getItem(position);
            searchText(query);
        });

        // Stops the text-selection action mode from appearing on the field.
        textField.setCustomSelectionActionModeCallback(new SelectionDisabledActionModeCallback());

        textField.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME search action is consumed. Empty text is swallowed by returning true
            // without searching, and any other action returns false so default handling runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(textField.getText().toString())) {
                    final String query = textField.getText().toString();
                    // The save is queued before searchText starts the exit animation. The store
                    // write runs on SerialExecutor, not on the UI thread.
                    saveSearchTextToRecents(query);
                    searchText(query);
                    EventBus.post(new TextSearchQueryEvent(query));
                }
                return true;
            }

            return false;
        });

        if (getIntent().hasExtra(EXTRA_PREPOPULATE_TEXT)) {
            setText(getIntent().getStringExtra(EXTRA_PREPOPULATE_TEXT));
            // Places the cursor after the prefilled text.
            textField.setSelection(textField.length());
        }

        // It falls back to MANUAL, the same value as the field's initial value, when no source was
        // passed.
        searchSource = getIntent().getIntExtra(EXTRA_SEARCH_SOURCE, TextSearchPlan.MANUAL);
    }

    private void saveSearchTextToRecents(final String query) {
        SerialExecutor.execute(new Runnable(){
            @Override
            public void run(){
                // Stamps the entry with the current wall-clock time in milliseconds.
                recentSearchStore.addRecentSearch(query, System.currentTimeMillis());
            }
        });
    }

    private void setupRecentSearchLoader() {
        final LoaderManager.LoaderCallbacks<List<RecentSearch>> callbacks = new LoaderManager.LoaderCallbacks<List<RecentSearch>>() {
            @Override
            public Loader<List<RecentSearch>> onCreateLoader(int id, Bundle args) {
                return new RecentSearchesLoader(ActivityTextSearch.this, recentSearchStore);
            }

            @Override
            public void onLoadFinished(Loader<List<RecentSearch>> loader, List<RecentSearch> data) {
                onRecentSearchesLoaded(data);
            }

            @Override
            public void onLoaderReset(Loader<List<RecentSearch>> loader) {

            }
        };

        // The id comes from LoaderIdManager for this class and index 0. initLoader reuses an
        // existing loader with the same id instead of creating a new one.
        int loaderId = LoaderIdManager.getInstance().getLoaderIdForTask(ActivityTextSearch.class, 0);
        recentSearchesLoader = getSupportLoaderManager().initLoader(loaderId, null, callbacks);
    }

    /**
     * Whichever branch runs, the delivered list then becomes displayedRecentSearches, which later
     * size comparisons and removals use.
     */
    private void onRecentSearchesLoaded(final List<RecentSearch> recentSearches) {
        if (isInitialLoad) {
            inflateSearchRows(recentSearches);

            if(isNewActivity) {
                // Run the initial entry animator, then remove this listener.
                searchesContainer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        runRecentSearchRowsEntryAnimation();
                        searchesContainer.getViewTreeObserver().removeOnPreDrawListener(this);
                        return true;
                    }
                });

                // Logged only on a fresh launch. The count can be 0 when there is no history.
                EventBus.post(new RecentSearchesDisplayedEvent(recentSearches.size()));
            }


            isInitialLoad = false;
        } else {
            updateDisplayedRecentSearches(recentSearches);
        }

        displayedRecentSearches = recentSearches;
    }

    private void inflateSearchRows(final List<RecentSearch> recentSearches) {
        // Clears any existing children so a rebuild never duplicates rows.
        searchesContainer.removeAllViews();
        final LayoutTransition layoutTransition = searchesContainer.getLayoutTransition();
        // The layout transition is detached during the bulk insert so each added row does not
        // animate on its own. It is restored at the end.
        searchesContainer.setLayoutTransition(null);

        for (final RecentSearch search : recentSearches) {
            final View recentSearchRow = createRecentSearchRow(search, searchesContainer);
            searchesContainer.addView(recentSearchRow);
            recentSearchRowMap.put(search, recentSearchRow);
        }

        // The header goes at index 0 and the clear button last, but only when at least one row
        // exists. Example: 3 searches give header, 3 rows and button, for 5 children. An empty
        // list leaves the container empty.
        if (searchesContainer.getChildCount() > 0) {
            final View roundedCornerHeader = createRoundedCornerHeader(searchesContainer);
            searchesContainer.addView(roundedCornerHeader, 0);

            final View clearSearchesButton = createClearSearchesButton(searchesContainer);
            searchesContainer.addView(clearSearchesButton);
        }

        searchesContainer.setLayoutTransition(layoutTransition);
    }

    private void updateDisplayedRecentSearches(final List<RecentSearch> recentSearches) {
        // Only growth is handled. The last element of the new list is treated as the added one and
        // inserted just before the clear button. Example: 2 displayed searches make 4 children, so
        // the new row goes in at index 3.
        if (recentSearches.size() > displayedRecentSearches.size()) {
            final RecentSearch addedSearch = recentSearches.get(recentSearches.size() - 1);
            final View recentSearchRow = createRecentSearchRow(addedSearch, searchesContainer);

            displayedRecentSearches.add(addedSearch);
            recentSearchRowMap.put(addedSearch, recentSearchRow);
            searchesContainer.addView(recentSearchRow, searchesContainer.getChildCount() - 1);
        }
    }

    private void runRecentSearchRowsEntryAnimation() {
        // Every child, including the header and the clear button, starts shifted up by the
        // container height plus the text field height and fully transparent.
        final int childCount = searchesContainer.getChildCount();
        final int staggerDelay = 50;

        for (int i = 0; i < childCount; i++) {
            final View recentSearchRow = searchesContainer.getChildAt(i);
            recentSearchRow.setTranslationY(-(searchesContainer.getHeight() + textFieldContainer.getHeight()));
            recentSearchRow.setAlpha(0);

            // Durations grow by 50 ms per child (300, 350, 400, …), so lower children settle later
            // and the list appears to unroll downward.
            HardwareViewPropertyAnimator.animate(recentSearchRow)
                    .translationY(0)
                    .alpha(1)
                    .setDuration(300 + (i * staggerDelay))
                    .setInterpolator(new DecelerateInterpolator())
                    .withLayer()
                    .start();
        }
    }

    /**
     * Runs the exiting animtaion. The bottom is animated exiting first to the top, then the parent container is faded out.
     * The animation ends with the {@link Animator#onAnimationEnd(Animator)} of the passed in {@link android.animation.Animator.AnimatorListener}
     * being called.
     *
     * A {@link Animator.AnimatorListener} is required because the parent fade-out is optional.
     *
     * @param endAnimatorListener The end animation listener to end after all animations have completed running.
     * @param endAfterParentFade true to complete the animation after the parent view has faded out, false to finish after the last
     *                           recent search row has animated out.
     */
    private void runExitAnimators(final Animator.AnimatorListener endAnimatorListener, final boolean endAfterParentFade) {
        // The row animators run first. The value they return sets when the root fade begins.
        final int rowAnimDuration = runExitSearchRowAnimators(endAnimatorListener);

        if (endAfterParentFade) {
            // If there are no child views, that means all rows have been removed from the view.
            // @see removeRecentSearch.
            final Animator.AnimatorListener endAfterParentExit = (searchesContainer.getChildCount() == 0) ? endAnimatorListener : null;
            // The fade begins 400 ms before the returned duration. Example: 5 children return 500,
            // giving a 100 ms delay. 3 children return 400, giving 0, and the max clamp keeps any
            // smaller value at 0.
            runExitRootContainerAnimator(endAfterParentExit, Math.max(0, rowAnimDuration - 400));
        } else if (searchesContainer.getChildCount() == 0 && endAnimatorListener != null) {
            endAnimatorListener.onAnimationEnd(null);
        }
    }

    /**
     * Animates the recent search rows up and out.
     *
     * @param endAnimatorListener The end animation listener to end after all animations have completed running.
     * @return The duration of the last animator. 250ms would start + 50ms stagger per initial child view.
     */
    private int runExitSearchRowAnimators(final Animator.AnimatorListener endAnimatorListener) {
        // Iterating from the bottom gives the last child 250 ms and each higher child 50 ms more.
        // The top child, index 0, therefore finishes last and carries the listener. Example: 4
        // children run 250, 300, 350 and 400 ms.
        int animDuration = 250;   // 250ms initial start

        // Iterate in reverse.
        for (int i = searchesContainer.getChildCount() - 1; i >= 0; i--) {
            final View recentSearchRow = searchesContainer.getChildAt(i);

            HardwareViewPropertyAnimator animator = HardwareViewPropertyAnimator.animate(recentSearchRow)
                    .translationY(-(searchesContainer.getHeight() + textFieldContainer.getHeight()))
                    .alpha(0)
                    .setDuration(animDuration)
                    .setInterpolator(new AccelerateInterpolator())
                    .withLayer();

            // Only the index-0 animator gets the listener, so it fires once the longest-running
            // row has finished.
            final boolean shouldEndAfterAnimation = i == 0 && endAnimatorListener != null;
            if (shouldEndAfterAnimation) {
                animator.setListener(endAnimatorListener);
            }

            animator.start();

            animDuration += 50;     // 50ms stagger
        }

        // With no children no animator exists to report completion, so the listener is called
        // directly with a null Animator.
        if (searchesContainer.getChildCount() == 0 && endAnimatorListener != null) {
            endAnimatorListener.onAnimationEnd(null);
        }

        // The returned value is one stagger past the last duration used, that is, 250 + 50 ×
        // childCount. Example: 4 children return 450.
        return animDuration;
    }

    private void runExitRootContainerAnimator(final Animator.AnimatorListener endAnimatorListener, final int startDelay) {
        // A fixed 300 ms fade of the whole screen.
        final long duration = 300;

        HardwareViewPropertyAnimator.animate(rootView)
                .alpha(0)
                .setDuration(duration)
                .setInterpolator(new AccelerateInterpolator())
                .setStartDelay(startDelay)
                .setListener(endAnimatorListener)
                .withLayer()
                .start();
    }

    private View createRecentSearchRow(final RecentSearch recentSearch, final ViewGroup parent) {
        // Inflated with the parent only for layout params and left unattached. The caller adds the
        // row.
        final View recentSearchRow = inflater.inflate(R.layout.activity_text_search_recent_search_row, parent, false);

        final String text = recentSearch.getQuery();
        final TextView textView = (TextView) recentSearchRow.findViewById(R.id.tv_recent_search_text);
        textView.setText(text);
        // Tapping the text fills the field and searches immediately. It does not save the entry to
        // recents again.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                setText(text);
                searchText(text);
            }
        });

        // A long press hides the keyboard and asks for confirmation before removing this single
        // entry.
        textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(final View v) {
                hideKeyboard();
                final RemoveSearchDialog dialog = RemoveSearchDialog.newInstance(recentSearch);
                dialog.show(getSupportFragmentManager(), TAG_REMOVE_RECENT_SEARCH_DIALOG_FRAG);
                return true;
            }
        });

        final View populateTextBtn = recentSearchRow.findViewById(R.id.iv_populate_search_field);
        // This button only copies the text into the field, with the cursor at the end. It does not
        // search.
        populateTextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                setText(text);
                textField.setSelection(textField.length());
            }
        });

        return recentSearchRow;
    }

    private View createClearSearchesButton(final ViewGroup parent) {
        final View clearSearchesBtn = inflater.inflate(R.layout.activity_text_search_clear_searches_btn, parent, false);
        clearSearchesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Hide keyboard
                hideKeyboard();

                // Show dialog asking to confirm or deny delete
                final ClearRecentSearchesDialog dialog = new ClearRecentSearchesDialog();
                dialog.show(getSupportFragmentManager(), TAG_CLEAR_RECENT_SEARCHES_DIALOG_FRAG);
            }
        });

        return clearSearchesBtn;
    }

    private void hideKeyboard() {
        // Nothing is hidden when no view holds focus.
        final View focus = getCurrentFocus();
        if (focus != null) {
            final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Called from ClearRecentSearchesDialog. The store is cleared on SerialExecutor while the rows
     * animate out. When the top row finishes, the views and the list are emptied. Passing false
     * leaves the screen itself visible.
     */
    protected void clearRecentSearches() {
        SerialExecutor.execute(new Runnable(){
            @Override
            public void run(){
                recentSearchStore.clearSearches();
            }
        });
        runExitAnimators(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                searchesContainer.removeAllViews();
                displayedRecentSearches.clear();
            }
        }, false);
    }

    private View createRoundedCornerHeader(final ViewGroup parent) {
        // Uses the parent's context for inflating rather than the cached inflater field.
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return inflater.inflate(R.layout.activity_text_search_rounded_corner_header, parent, false);
    }

    /**
     * Called from RemoveSearchDialog with the entry to delete. The store removal is queued on
     * SerialExecutor.
     */
    protected void removeRecentSearch(final RecentSearch rs) {
        SerialExecutor.execute(new Runnable(){
            @Override
            public void run(){
                recentSearchStore.removeRecentSearch(rs);
            }
        });

        // If this is the last displayed entry, the header, the row and the clear button all
        // animate out and are then removed. Otherwise only this row's view is dropped, and the
        // header and button stay.
        if (displayedRecentSearches.size() == 1) {
            final Animator.AnimatorListener endAfterParentExit = new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(final Animator animation) {
                    searchesContainer.removeAllViews();
                }
            };

            runExitAnimators(endAfterParentExit, false);
        } else {
            final View row = recentSearchRowMap.get(rs);
            searchesContainer.removeView(row);
        }

        recentSearchRowMap.remove(rs);
        displayedRecentSearches.remove(rs);

        // Forcing a reload lets a further stored search fill the freed slot. Example: with 6
        // stored, 5 shown and 1 removed, a reload of 5 is longer than the 4 displayed, so
        // updateDisplayedRecentSearches appends it.
        recentSearchesLoader.forceLoad();
    }

    /**
     * The result carries the query and the source recorded in configureViews. Finishing waits for
     * the exit animation.
     */
    private void searchText(final String query) {
        final Intent data = new Intent();
        data.putExtra(EXTRA_TEXT_SEARCH_QUERY, query);
        data.putExtra(EXTRA_SEARCH_SOURCE, searchSource);

        setResult(RESULT_CODE_PERFORM_TEXT_SEARCH, data);
        finishWithAnimation();
    }

    /**
     * The keyboard is hidden before the exit animation starts. The activity finishes only when the
     * end listener fires, after the rows and the root fade.
     */
    private void finishWithAnimation() {
        hideKeyboard();
        runExitAnimators(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                finish();
                // Remove android alpha animation.
                overridePendingTransition(0, 0);
            }
        }, true);
    }

    /**
     * Reads up to MAX_RECENT_SEARCHES_SHOWN entries from the store in loadInBackground. Being a
     * static nested class, it holds no implicit reference to the activity.
     */
    private static class RecentSearchesLoader extends AsyncTaskLoaderHelper<List<RecentSearch>> {
        private final RecentSearchStore recentSearchStore;

        public RecentSearchesLoader(final Context context, final RecentSearchStore recentSearchStore) {
            super(context);
            this.recentSearchStore = recentSearchStore;
        }

        @Override
        public List<RecentSearch> loadInBackground() {
            return recentSearchStore.getRecentSearches(getContext(), MAX_RECENT_SEARCHES_SHOWN);
        }
    }

    /**
     * A shared yes/no dialog. Subclasses supply the prompt text and the action run on yes.
     */
    private static abstract class BasicActionDialog extends DialogFragment {
        protected ActivityTextSearch activityTextSearch;

        /**
         * Keeps a typed reference to the host activity for the positive action. Attaching to any
         * other activity throws IllegalStateException.
         */
        @Override
        public void onAttach(final Activity activity) {
            super.onAttach(activity);
            if (activity instanceof ActivityTextSearch) {
                activityTextSearch = (ActivityTextSearch) activity;
            } else {
                throw new IllegalStateException("Clear Search(es) Dialogs can only be attached to ActivityTextSearch");
            }
        }

        @Override
        public Dialog onCreateDialog(final Bundle savedInstanceState) {
            // Inflated with a null parent because the AlertDialog built below hosts the view.
            final View content = getLayoutInflater().inflate(R.layout.activity_text_search_basic_action_dialog, null, false);

            ViewUtil.setTextViewText(content, R.id.dialog_message, getPromptMessage());

            final View noBtn = content.findViewById(R.id.no_button);
            noBtn.setOnClickListener(v -> dismiss());

            final View yesBtn = content.findViewById(R.id.yes_button);
            yesBtn.setOnClickListener(v -> {
                // The dialog is dismissed first, then the subclass action runs against the host
                // activity.
                dismiss();
                onPositiveClicked();
            });

            return new AlertDialog.Builder(getActivity())
                    .setView(content)
                    .create();
        }

        protected abstract void onPositiveClicked();

        protected abstract String getPromptMessage();
    }

    /**
     * Public, static and given the default no-arg constructor, so the fragment manager can
     * recreate it.
     */
    public static class ClearRecentSearchesDialog extends BasicActionDialog {

        @Override
        protected void onPositiveClicked() {
            activityTextSearch.clearRecentSearches();
        }

        @Override
        protected String getPromptMessage() {
            return getActivity().getString(R.string.clear_all_search_history);
        }
    }

    public static class RemoveSearchDialog extends BasicActionDialog {
        private static final String EXTRA_RECENT_SEARCH = "extra_recent_search";

        /**
         * The entry travels as a Parcelable in the arguments Bundle, so it survives fragment
         * recreation and is read back in onCreate.
         */
        public static RemoveSearchDialog newInstance(final RecentSearch recentSearch) {
            final Bundle args = new Bundle();
            args.putParcelable(EXTRA_RECENT_SEARCH, recentSearch);

            final RemoveSearchDialog dialog = new RemoveSearchDialog();
            dialog.setArguments(args);
            return dialog;
        }

        private RecentSearch recentSearch;

        @Override
        public void onCreate(final Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // Restores the entry to remove from the arguments set in newInstance.
            recentSearch = getArguments().getParcelable(EXTRA_RECENT_SEARCH);
        }

        @Override
        protected void onPositiveClicked() {
            activityTextSearch.removeRecentSearch(recentSearch);
        }

        @Override
        protected String getPromptMessage() {
            return getActivity().getString(R.string.remove_from_search_history);
        }
    }
}
