/*
 * Activity that lets the user type a place, geocodes it in a loader and hands the chosen Address
 * back to the caller. Callers launch it with startForResult, which suppresses the window
 * transition; the result stays RESULT_CANCELED unless a row is tapped, which sets RESULT_OK with
 * EXTRA_RESULT. The search key on the keyboard calls performPlaceSearch, whose loader result flows
 * through onAddressesLoaded into showSearchResult, which inflates rows and animates them in. The
 * IDLE/SEARCHING state and the displayed addresses are saved, so after recreation a search is
 * rerun or the rows are redrawn.
 */
package com.landarix.android.domain.uber.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.landarix.android.R;
import com.landarix.android.appcommon.animation.HardwareViewPropertyAnimator;
import com.landarix.android.appcommon.location.PlaceUtil;
import com.landarix.android.appcommon.util.SelectionDisabledActionModeCallback;
import com.landarix.android.two.activity.AbsDarkModeActivity;
import com.miderio.android.utils.loader.AsyncTaskLoaderHelper;
import com.miderio.android.utils.misc.HoundTextWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Location picker for uber. User can type location of interest
 * and the picker will give suggestions of places based on the input.
 */
public class ActivityPlacePicker extends AbsDarkModeActivity {
    private static final String LOG_TAG = ActivityPlacePicker.class.getSimpleName();
    private static final String EXTRA_DISPLAYED_RESULT = "displayed_result";
    /**
     * Upper bound on geocoding results, passed to PlaceUtil.performGeocoding by the loader.
     */
    private static final int MAX_SEARCH_RESULT_SHOWN = 5;
    public static final String EXTRA_RESULT = "place_picker_result";
    public static final String EXTRA_HINT_TEXT = "extra_prepopulate_text";

    private LayoutInflater inflater;
    /**
     * Id of the loader most recently started, equal to the hash of its query; used to cancel or
     * destroy it and to ignore results from older loaders.
     */
    private int lastLoaderId;
    /**
     * SEARCHING from performPlaceSearch until the load finishes or is cancelled; it decides what
     * the clear button does and whether a restore reruns the search.
     */
    private State state = State.IDLE;
    private View rootView;
    View voiceSearchButton;
    View clearTextButton;
    EditText textField;
    View textFieldContainer;
    ViewGroup searchesContainer;
    View loadingContainer;
    View loadingIcon;
    private static final String EXTRA_STATE_NAME = "extra_state_name";
    /**
     * Latest geocoding result; null until a search completes, and saved to the bundle so the rows
     * can be redrawn after recreation.
     */
    private List<Address> displayedAddresses;

    private enum State {IDLE, SEARCHING}

    /**
     * A null hint leaves the extra out, which makes onCreate fall back to the default hint string.
     */
    public static Intent makeIntent(Context context, String hintText) {
        Intent intent = new Intent(context, ActivityPlacePicker.class);
        if (hintText != null) {
            intent.putExtra(EXTRA_HINT_TEXT, hintText);
        }
        return intent;
    }

    /**
     * Returns the address put there by a tapped row, or null when the intent carries none.
     */
    public static Address parseAddress(Intent intent) {
        return intent.getParcelableExtra(EXTRA_RESULT);
    }

    public static void startForResult(Fragment fragment, int requestCode) {
        startForResult(fragment, requestCode, null);
    }

    /**
     * When the fragment is nested, its parent fragment launches the activity, so the result is
     * delivered to the parent; the zero transition lets the activity's own fade-in show.
     */
    public static void startForResult(Fragment fragment, int requestCode, String hintText) {
        if (fragment.getParentFragment() != null) {
            fragment = fragment.getParentFragment();
        }
        fragment.startActivityForResult(createIntent(fragment.getContext(), hintText), requestCode);
        fragment.getActivity().overridePendingTransition(0, 0);
    }

    public static void startForResult(Activity activity, int requestCode) {
        startForResult(activity, requestCode, null);
    }

    public static void startForResult(Activity activity, int requestCode, String hintText) {
        activity.startActivityForResult(createIntent(activity, hintText), requestCode);
        activity.overridePendingTransition(0, 0);
    }

    private static Intent createIntent(Context context, String hintText) {
        Intent intent = new Intent(context, ActivityPlacePicker.class);
        if (hintText != null) {
            intent.putExtra(EXTRA_HINT_TEXT, hintText);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Default result, so finishing without a pick reports a cancel.
        setResult(Activity.RESULT_CANCELED);
        inflater = getLayoutInflater();

        if (savedInstanceState != null) {
            // The state is stored by its enum name in onSaveInstanceState and read back with
            // valueOf here.
            state = State.valueOf(savedInstanceState.getString(EXTRA_STATE_NAME));
            if (savedInstanceState.containsKey(EXTRA_DISPLAYED_RESULT)) {
                displayedAddresses = savedInstanceState.getParcelableArrayList(EXTRA_DISPLAYED_RESULT);
            }
        }

        setContentView(R.layout.activity_text_search);
        voiceSearchButton = findViewById(R.id.btn_voice_search);
        clearTextButton = findViewById(R.id.btn_clear_text);
        textField = findViewById(R.id.et_text_search);
        textFieldContainer = findViewById(R.id.text_field_container);
        searchesContainer = findViewById(R.id.recent_searches_container);
        loadingContainer = findViewById(R.id.loading_container);
        loadingIcon = findViewById(R.id.iv_loading_icon);

        textField.addTextChangedListener(new HoundTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                afterTextSearchTextChanged(s);
            }
        });

        clearTextButton.setOnClickListener(v -> onClickCancelButton());
        // The voice search button from the shared layout is hidden on this screen.
        voiceSearchButton.setVisibility(View.GONE);

        if (getIntent().hasExtra(EXTRA_HINT_TEXT)) {
            textField.setHint(getIntent().getStringExtra(EXTRA_HINT_TEXT));
        } else {
            textField.setHint(R.string.place_picker_text_hint);
        }
        // configureViews assigns rootView, so it must run before the fade-in below touches it.
        configureViews();

        rootView.setAlpha(0f);
        // Fades in over 200 ms on first creation; on recreation the duration is 0 so the restored
        // screen appears at once.
        rootView.animate()
                .alpha(1f)
                .setDuration(savedInstanceState == null ? 200L : 0L)
                .setInterpolator(new AccelerateInterpolator())
                .start();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Runs after onCreate and after super has restored the text field, so a search interrupted
        // by recreation is rerun with the restored text; otherwise saved results are shown without
        // the entry animation.
        if (state == State.SEARCHING) {
            performPlaceSearch(textField.getText().toString().trim());
        } else if (displayedAddresses != null) {
            showSearchResult(false);
        }
    }

    void afterTextSearchTextChanged(Editable s) {
        // The clear button is visible only while the field holds text.
        clearTextButton.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
    }

    void onClickCancelButton() {
        // The clear button doubles as a cancel: while a search runs it stops the search and leaves
        // the text in place.
        switch (state) {
            case IDLE:
                clearText();
                break;
            case SEARCHING:
                cancelSearchInProgress();
                break;
        }
    }

    private void clearText() {
        textField.setText(null);
    }

    private void cancelSearchInProgress() {
        // Destroying the loader stops its result from reaching onLoadFinished; earlier results, if
        // any, are shown again and the state returns to IDLE.
        getSupportLoaderManager().destroyLoader(lastLoaderId);
        loadingIcon.clearAnimation();
        loadingContainer.animate()
                .alpha(0f)
                .setDuration(200L)
                .start();
        showSearchResult(true);
        state = State.IDLE;
    }

    private void configureViews() {
        rootView = findViewById(R.id.text_search_root);
        textField.setCustomSelectionActionModeCallback(new SelectionDisabledActionModeCallback());
        textField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is consumed; it returns true even for empty
                // text, so nothing else handles it, while other actions return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The emptiness check runs before trimming, so whitespace-only text starts a
                    // search with an empty query.
                    if (!TextUtils.isEmpty(textField.getText().toString())) {
                        final String query = textField.getText().toString().trim();
                        performPlaceSearch(query);
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    private void performPlaceSearch(final String query) {
        // Cancel any search still in flight, and drop its loader, so the same query later loads
        // afresh.
        Loader loader = getSupportLoaderManager().getLoader(lastLoaderId);
        if (loader != null && loader.cancelLoad()) {
            getSupportLoaderManager().destroyLoader(lastLoaderId);
        }
        state = State.SEARCHING;
        showLoadingIndicator();

        LoaderManager.LoaderCallbacks<List<Address>> loadCallbacks = new LoaderManager.LoaderCallbacks<List<Address>>() {
            @Override
            public Loader<List<Address>> onCreateLoader(int id, Bundle args) {
                return new PlaceSearchLoader(ActivityPlacePicker.this, query);
            }

            @Override
            public void onLoadFinished(Loader<List<Address>> loader, List<Address> data) {
                // Results are applied only when they come from the newest loader, so a slower
                // earlier query cannot overwrite a newer one.
                if (loader.getId() == lastLoaderId){
                    onAddressesLoaded(data);
                }
            }

            @Override
            public void onLoaderReset(Loader<List<Address>> loader) {
                // Do nothing
            }
        };
        // The loader id is the query's hash, so initLoader reuses an existing loader with the same
        // id, such as one for the same query typed again, instead of creating a new one.
        lastLoaderId = query.hashCode();
        getSupportLoaderManager().initLoader(lastLoaderId, null, loadCallbacks);
    }

    private void onAddressesLoaded(List<Address> addresses) {
        this.displayedAddresses = addresses;
        // Back to IDLE, so the clear button again clears text instead of cancelling.
        state = State.IDLE;
        showSearchResult(true);
    }

    /**
     * Loader that asks PlaceUtil for at most MAX_SEARCH_RESULT_SHOWN addresses matching the query,
     * using the loader's context.
     */
    private static class PlaceSearchLoader extends AsyncTaskLoaderHelper<List<Address>> {
        private final String query;

        public PlaceSearchLoader(Context context, String query) {
            super(context);
            this.query = query;
        }

        @Override
        public List<Address> loadInBackground() {
            return PlaceUtil.performGeocoding(getContext(), query, MAX_SEARCH_RESULT_SHOWN);
        }
    }

    private void inflateSearchRows(List<Address> addresses) {
        // Reset the search results view.
        searchesContainer.removeAllViews();

        // Disable layout transition before adding in search results rows.
        LayoutTransition layoutTransition = searchesContainer.getLayoutTransition();
        // With the transition removed, adding the rows is not animated by the container, leaving
        // all motion to runRecentSearchRowsEntryAnimation.
        searchesContainer.setLayoutTransition(null);

        // Insert the results rows into the search container one by one.
        for (Address address : addresses) {
            View row = createAddressRow(address, searchesContainer);
            searchesContainer.addView(row);
        }

        // The rounded header is placed above the rows at index 0, and only when at least one row
        // was added.
        if (searchesContainer.getChildCount() > 0) {
            View header = createRoundedCornerHeader(searchesContainer);
            searchesContainer.addView(header, 0);
        }

        // Restore the layout transition property after inserting the result rows.
        searchesContainer.setLayoutTransition(layoutTransition);
    }

    private void runRecentSearchRowsEntryAnimation() {
        for (int i = 0; i < searchesContainer.getChildCount(); i++) {
            View row = searchesContainer.getChildAt(i);
            // The value grows 50 ms per child from 300 ms and is used as the duration: child 0
            // (the header) takes 300 ms, child 1 350 ms, child 2 400 ms, so lower rows arrive
            // later.
            final int delay = (i * 50) + 300;
            // Each row starts shifted up by the container height plus the text field height, then
            // slides down to its resting place.
            row.setTranslationY(-(searchesContainer.getHeight() + textFieldContainer.getHeight()));
            row.setAlpha(0f);
            HardwareViewPropertyAnimator
                    .animate(row)
                    .translationY(0f)
                    .alpha(1f)
                    .setDuration(delay)
                    .setInterpolator(new DecelerateInterpolator())
                    .withLayer()
                    .start();
        }
    }

    /**
     * Row exits run first and return their total; the background fade starts 400 ms before that
     * total, clamped at 0. With three children the rows take 250, 300 and 350 ms, the total is 400
     * and the fade starts at once; with six it is 550 and the fade waits 150 ms.
     */
    private void runExitAnimators(@Nullable Animator.AnimatorListener listener, boolean fadeBackgroundOut) {
        int totalAnimationDuration = runExitSearchRowAnimators(listener);
        if (fadeBackgroundOut) {
            // When rows exist, the listener is already attached to the row exit animation, so the
            // background fade gets it only when there are no rows.
            Animator.AnimatorListener backgroundListener = searchesContainer.getChildCount() == 0 ? listener : null;
            totalAnimationDuration = totalAnimationDuration - 400;
            int backgroundAnimationDelay = Math.max(0, totalAnimationDuration);
            runExitRootContainerAnimator(backgroundListener, backgroundAnimationDelay);
        } else if (searchesContainer.getChildCount() == 0 && listener != null) {
            // With no rows and no background fade there is nothing to wait for, so the listener is
            // invoked at once with a null animator.
            listener.onAnimationEnd(null);
        }
    }

    private int runExitSearchRowAnimators(@Nullable Animator.AnimatorListener listener) {
        int animationDuration = 250;
        // Walks children from last to first with each duration 50 ms longer, so the bottom row
        // leaves first and child 0 (the header) last; for two children the durations are 250 and
        // 300 ms and 350 is returned.
        for (int i = searchesContainer.getChildCount() - 1; i >= 0; i--) {
            View row = searchesContainer.getChildAt(i);
            boolean isLastChild = i == 0;
            // The listener goes only on child 0's animator, which has the longest duration and so
            // ends last.
            boolean addListener = isLastChild && listener != null;
            HardwareViewPropertyAnimator animator = HardwareViewPropertyAnimator
                    .animate(row)
                    .translationY(-(searchesContainer.getHeight() + textFieldContainer.getHeight()))
                    .alpha(0f)
                    .setDuration(animationDuration)
                    .setInterpolator(new AccelerateInterpolator())
                    .withLayer();
            if (addListener) {
                animator.setListener(listener);
            }
            animator.start();
            animationDuration = animationDuration + 50;
        }
        // With no rows at all the listener is invoked at once, since no animator will call it.
        if (searchesContainer.getChildCount() == 0 && listener != null) {
            listener.onAnimationEnd(null);
        }
        return animationDuration;
    }

    /**
     * Fades the whole screen out over 300 ms after the given delay, then notifies the listener if
     * one is set.
     */
    private void runExitRootContainerAnimator(@Nullable Animator.AnimatorListener listener, int delay) {
        HardwareViewPropertyAnimator
                .animate(rootView)
                .alpha(0f)
                .setDuration(300L)
                .setInterpolator(new AccelerateInterpolator())
                .setStartDelay(delay)
                .setListener(listener)
                .withLayer()
                .start();
    }

    private View createAddressRow(Address address, ViewGroup parent) {
        View row = inflater.inflate(R.layout.activity_place_picker_item_row, parent, false);

        // Index 0 fills the place name and index 1 fills the description line; an address with no
        // lines shows its feature name alone.
        String[] locationStrings = PlaceUtil.getTwoPartsLocationStrings(address);
        if (locationStrings == null) {
            locationStrings = new String[] {address.getFeatureName(), ""};
        }
        TextView addressName = row.findViewById(R.id.tv_place_name);
        addressName.setText(locationStrings[0]);

        TextView addressLocation = row.findViewById(R.id.tv_place_description);
        addressLocation.setText(locationStrings[1]);

        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap returns this address as RESULT_OK; the activity finishes only after the
                // exit animation ends.
                Intent response = new Intent();
                response.putExtra(EXTRA_RESULT, address);
                setResult(Activity.RESULT_OK, response);
                finishWithAnimation();
            }
        });

        return row;
    }

    private void hideKeyboard() {
        View view = this.getCurrentFocus();
        // Without a focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private View createRoundedCornerHeader(ViewGroup container) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        return inflater.inflate(R.layout.activity_text_search_rounded_corner_header, container, false);
    }

    private void showLoadingIndicator() {
        // Results are hidden while loading, and the alpha is reset to 1 because a cancel fades the
        // loading container to 0.
        searchesContainer.setVisibility(View.GONE);
        loadingContainer.setAlpha(1f);
        loadingContainer.setVisibility(View.VISIBLE);
        spinLoadingIcon();
    }

    private void showSearchResult(boolean animate) {
        loadingContainer.setVisibility(View.GONE);
        // A null or empty result only hides the loading container; any rows from before are
        // neither rebuilt nor redisplayed.
        if (displayedAddresses != null && !displayedAddresses.isEmpty()) {
            inflateSearchRows(displayedAddresses);
            searchesContainer.setVisibility(View.VISIBLE);
            if (animate) {
                // The entry animation is deferred to the next animation frame instead of running
                // inside this call.
                searchesContainer.postOnAnimation(new Runnable() {
                    @Override
                    public void run() {
                        runRecentSearchRowsEntryAnimation();
                    }
                });
            }
        }
    }

    private void spinLoadingIcon() {
        // One full turn about the icon's centre every 500 ms at constant speed, repeating until
        // cancelSearchInProgress clears it.
        final Animation spin = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spin.setDuration(500L);
        spin.setInterpolator(new LinearInterpolator());
        spin.setRepeatCount(Animation.INFINITE);
        loadingIcon.startAnimation(spin);
    }

    @Override
    public void onBackPressed() {
        finishWithAnimation();
        super.onBackPressed();
    }

    private void finishWithAnimation() {
        // Hides the keyboard, animates the rows and background out, and finishes with no system
        // transition once the listener fires.
        hideKeyboard();
        runExitAnimators(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finish();
                overridePendingTransition(0, 0);
            }
        }, true);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(EXTRA_STATE_NAME, state.name());
        if (displayedAddresses != null) {
            // The cast requires the stored list to be an ArrayList at runtime, otherwise a
            // ClassCastException is thrown.
            outState.putParcelableArrayList(EXTRA_DISPLAYED_RESULT, (ArrayList<? extends Parcelable>) displayedAddresses);
        }
    }
}
