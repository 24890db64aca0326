/*
 * Lets the user type a place query, geocodes it in a loader, and shows up to five matching
 * addresses as tappable rows. A tapped row's address is returned in the result intent. Callers
 * start the screen through the static helpers and read the result with parseAddress. The state and
 * displayedAddresses fields drive the screen: a search sets SEARCHING and shows a spinner, then
 * the loader callback stores the addresses, sets IDLE and rebuilds the rows. Both fields are saved
 * and restored across recreation. Opening fades the root in; closing hides the keyboard, slides
 * the rows out, fades the root, then finishes with no window transition.
 */
package com.landarix.android.two.resolver.appnative.uber.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.animation.HardwareViewPropertyAnimator;
import com.landarix.android.appcommon.location.PlaceUtil;
import com.landarix.android.appcommon.util.SelectionDisabledActionModeCallback;
import com.landarix.android.two.util.StatusBarUtil;
import com.miderio.android.utils.loader.AsyncTaskLoaderHelper;

import java.util.ArrayList;
import java.util.List;

public class ActivityPlacePicker extends AppCompatActivity {

    private static final String LOG_TAG = "ActivityPlacePicker";

    /**
     * Intent extra holding the text field hint; when it is absent the place_picker_text_hint
     * string is used instead.
     */
    public static final String EXTRA_HINT_TEXT = "extra_prepopulate_text";

    private static final String EXTRA_STATE_NAME = "extra_state_name";

    private static final String EXTRA_DISPLAYED_RESULT = "displayed_result";

    /**
     * Key under which the chosen Address travels in the RESULT_OK intent; parseAddress reads it
     * back.
     */
    public static final String EXTRA_RESULT = "place_picker_result";

    /**
     * Upper bound passed to the geocoding request, so at most this many address rows are ever
     * shown.
     */
    private static final int MAX_SEARCH_RESULT_SHOWN = 5;

    @BindView(R.id.btn_voice_search)
    View voiceSearchButton;
    @BindView(R.id.btn_clear_text)
    View clearTextButton;
    @BindView(R.id.et_text_search)
    EditText textField;
    @BindView(R.id.text_field_container)
    View textFieldContainer;
    @BindView(R.id.recent_searches_container)
    ViewGroup searchesContainer;
    @BindView(R.id.loading_container)
    View loadingContainer;
    @BindView(R.id.iv_loading_icon)
    View loadingIcon;

    private View rootView;

    private LayoutInflater inflater;

    /**
     * IDLE or SEARCHING; decides what the clear button does and whether a restored activity reruns
     * the search.
     */
    private State state = State.IDLE;

    /**
     * Last loaded addresses, kept so the rows can be rebuilt after recreation; null until a search
     * finishes.
     */
    private List<Address> displayedAddresses;

    /**
     * Id of the most recent search loader, taken from the query's hashCode; results arriving under
     * any other id are ignored.
     */
    private int lastLoaderId;

    /**
     * True only when onCreate received no saved state; a restored activity skips the 200 ms
     * fade-in.
     */
    private boolean isNewActivity;

    /*****************************************************************************************
     * First things first
     *****************************************************************************************/

    /**
     * Creates and returns an intent to launch this activity.
     *
     * @param context A context to create internal objects from.
     * @return An intent ready to start this activity with.
     */
    public static Intent makeIntent(Context context, String hint) {
        // A null hint leaves the extra out, so the default hint string applies.
        Intent intent = new Intent(context, ActivityPlacePicker.class);
        if (hint != null) {
            intent.putExtra(EXTRA_HINT_TEXT, hint);
        }
        return intent;
    }

    /**
     * Reads and returns the Intent extra for the resulting address for the user
     * choice when this activity results successfully.
     *
     * @param intent An intent populated with the result returned from this activity.
     * @return The {@link Address} selected by the user, or null if invalid.
     */
    public static Address parseAddress(Intent intent) {
        // Returns null when the intent carries no EXTRA_RESULT, as after a RESULT_CANCELED finish.
        return intent.getParcelableExtra(EXTRA_RESULT);
    }

    public static void startForResult(Fragment fragment, int requestCode) {
        startForResult(fragment, requestCode, null);
    }

    public static void startForResult(Fragment fragment, int requestCode, String hint) {
        // A nested fragment hands the start to its parent, one level up only, so the parent
        // receives onActivityResult for requestCode.
        if (fragment.getParentFragment() != null)
            fragment = fragment.getParentFragment();
        fragment.startActivityForResult(createIntent(fragment.getContext(), hint), requestCode);
        // Zero animations suppress the window transition, since the picker fades itself in from
        // onCreate.
        fragment.getActivity().overridePendingTransition(0, 0);
    }

    public static void startForResult(Activity activity, int requestCode) {
        startForResult(activity, requestCode, null);
    }

    public static void startForResult(Activity activity, int requestCode, String hint) {
        activity.startActivityForResult(createIntent(activity, hint), requestCode);
        activity.overridePendingTransition(0, 0);
    }

    private static Intent createIntent(Context context, String hint) {
        Intent intent = new Intent(context, ActivityPlacePicker.class);
        if (hint != null) {
            intent.putExtra(EXTRA_HINT_TEXT, hint);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.tintStatusBar(this, getWindow(), R.style.TwoThemeTranslucent, R.color.status_bar_bg, false);

        // Cancelled is the default result; only a row tap replaces it with RESULT_OK and the
        // address.
        setResult(RESULT_CANCELED);

        inflater = getLayoutInflater();

        isNewActivity = (savedInstanceState == null);

        if (!isNewActivity) {
            // onSaveInstanceState always stores the state name, so valueOf finds a matching
            // constant here.
            state = State.valueOf(savedInstanceState.getString(EXTRA_STATE_NAME));
            if (savedInstanceState.containsKey(EXTRA_DISPLAYED_RESULT)) {
                // The list is saved only when a search had finished, so otherwise
                // displayedAddresses stays null.
                displayedAddresses = savedInstanceState.getParcelableArrayList(EXTRA_DISPLAYED_RESULT);
            }
        }

        setContentView(R.layout.activity_text_search);
        ButterKnife.bind(this);

        // Voice search is hidden; this screen only offers typed queries.
        voiceSearchButton.setVisibility(View.GONE);

        if (getIntent().hasExtra(EXTRA_HINT_TEXT)) {
            textField.setHint(getIntent().getStringExtra(EXTRA_HINT_TEXT));
        } else {
            textField.setHint(R.string.place_picker_text_hint);
        }

        configureViews();
        // The root starts transparent. A new activity fades it to full opacity over 200 ms, while
        // a restored one reaches it at once with duration 0.
        rootView.setAlpha(0f);
        rootView.animate()
                .alpha(1f)
                .setDuration(isNewActivity ? 200 : 0)
                .setInterpolator(new AccelerateInterpolator())
                .start();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onCreate, once the EditText has its restored text back. An interrupted search
        // is rerun with that text; otherwise any saved rows are rebuilt without the entry
        // animation.
        if (state == State.SEARCHING) {
            performPlaceSearch(textField.getText().toString().trim());
        } else if (displayedAddresses != null) {
            showSearchResult(false);
        }
    }

    @OnClick(R.id.btn_clear_text)
    @SuppressWarnings("unused")
    void onClickCancelButton() {
        // The one button clears the text while idle and aborts the loading search while SEARCHING.
        switch (state) {
            case IDLE:
                clearText();
                break;
            case SEARCHING:
                cancelSearchInProgress();
                break;
        }
    }

    @OnTextChanged(value = R.id.et_text_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    @SuppressWarnings("unused")
    void afterTextSearchTextChanged(Editable editable) {
        // The button is hidden whenever the field is empty, for example right after clearText.
        clearTextButton.setVisibility(TextUtils.isEmpty(editable) ? View.GONE : View.VISIBLE);
    }

    private void clearText() {
        textField.setText(null);
    }

    private void cancelSearchInProgress() {
        // Destroying the loader stops its callbacks, so its result never reaches
        // onAddressesLoaded.
        getSupportLoaderManager().destroyLoader(lastLoaderId);
        loadingIcon.clearAnimation();
        loadingContainer.animate()
                .alpha(0f)
                .setDuration(200)
                .start();
        // The rows from before the search come back, and IDLE makes the button clear text again.
        showSearchResult(true);
        state = State.IDLE;
    }

    /**
     * Configures the most essential views and their stuff.
     */
    private void configureViews() {
        rootView = findViewById(R.id.text_search_root);

        // Disable the contextual action mode.
        textField.setCustomSelectionActionModeCallback(new SelectionDisabledActionModeCallback());

        // Listen to the Search action in the software keyboard.
        textField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Empty text consumes it without
                // searching, and other actions fall through by returning false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(textField.getText().toString())) {
                        final String query = textField.getText().toString().trim();
                        performPlaceSearch(query);
                        return true;
                    } else {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private void performPlaceSearch(final String query) {
        // Cancels the previous query's loader so a late result cannot replace the new one, and
        // drops it if it was still loading, so the same query later loads afresh.
        Loader loader = getSupportLoaderManager().getLoader(lastLoaderId);
        if (loader != null && loader.cancelLoad()) {
            getSupportLoaderManager().destroyLoader(lastLoaderId);
        }
        state = State.SEARCHING;
        showLoadingIndicator();
        LoaderManager.LoaderCallbacks<List<Address>> callback = new LoaderManager.LoaderCallbacks<List<Address>>() {
            @Override
            public Loader<List<Address>> onCreateLoader(int id, Bundle args) {
                return new PlaceSearchLoader(ActivityPlacePicker.this, query);
            }

            @Override
            public void onLoadFinished(Loader<List<Address>> loader, List<Address> data) {
                // A finish from any loader but the latest is dropped, so an older query cannot
                // overwrite newer rows.
                if (loader.getId() == lastLoaderId) {
                    onAddressesLoaded(data);
                }
            }

            @Override
            public void onLoaderReset(Loader<List<Address>> loader) {
            }
        };
        // Equal queries share an id, so initLoader reuses a loader still holding that query's
        // result instead of geocoding again. For example, searching "park" twice keeps the id
        // "park".hashCode().
        lastLoaderId = query.hashCode();
        getSupportLoaderManager().initLoader(lastLoaderId, null, callback);
    }

    private void onAddressesLoaded(List<Address> addresses) {
        // Stored before showing, so showSearchResult and onSaveInstanceState both see the new
        // list.
        displayedAddresses = addresses;
        state = State.IDLE;
        showSearchResult(true);
    }

    /**
     * Replaces the rows in the results container with one row per address, topped by a
     * rounded corner header when there is at least one row.
     */
    private void inflateSearchRows(List<Address> addresses) {
        searchesContainer.removeAllViews();
        // The container's layout transition is detached while the rows are swapped, so they appear
        // without per-child change animations. It is reattached at the end.
        LayoutTransition transition = searchesContainer.getLayoutTransition();
        searchesContainer.setLayoutTransition(null);
        for (Address address : addresses) {
            View view = createAddressRow(address, searchesContainer);
            searchesContainer.addView(view);
        }
        if (searchesContainer.getChildCount() > 0) {
            // The header goes at index 0, above the rows, and only when at least one row exists.
            searchesContainer.addView(createRoundedCornerHeader(searchesContainer), 0);
        }
        searchesContainer.setLayoutTransition(transition);
    }

    private void runRecentSearchRowsEntryAnimation() {
        // Search views from top to bottom and don't care about user scrolling
        final int rowsCount = searchesContainer.getChildCount();
        // Every row starts shifted up by the text field container height plus the results
        // container height, which places it above the list. For example, heights 120 and 400 give
        // a start offset of -520 px.
        final int parentTopPos = textFieldContainer.getHeight();
        final int parentTopClip = searchesContainer.getHeight() + parentTopPos;
        final int delta = -parentTopClip;
        final Interpolator interpolator = new DecelerateInterpolator();
        for (int i = 0; i < rowsCount; ++i) {
            View child = searchesContainer.getChildAt(i);
            child.setTranslationY(delta);
            child.setAlpha(0f);
            // Lower rows get longer durations rather than delays: row 0 runs 300 ms and row 3 runs
            // 450 ms, so the rows settle from top to bottom.
            int offset = 300 + i * 50;
            HardwareViewPropertyAnimator.animate(child)
                    .translationY(0)
                    .alpha(1f)
                    .setDuration(offset)
                    .setInterpolator(interpolator)
                    .withLayer()
                    .start();
        }
    }

    private void runExitAnimators(Animator.AnimatorListener listener, boolean listScrolled) {
        // The root fade starts 400 ms before the rows finish, but never below zero. For example,
        // three rows return 400, giving a delay of 0, and six rows return 550, giving 150.
        int childrenDuration = runExitSearchRowAnimators(listener);
        if (listScrolled) {
            Animator.AnimatorListener rootListener = (searchesContainer.getChildCount() == 0) ? listener : null;
            runExitRootContainerAnimator(rootListener, Math.max(0, childrenDuration - 400));
        } else if (searchesContainer.getChildCount() == 0 && listener != null) {
            listener.onAnimationEnd(null);
        }
    }

    /**
     * Executes the animations that pull the rows up out of the results list.
     *
     * @return The duration of the longest row animation plus 50 ms.
     */
    private int runExitSearchRowAnimators(Animator.AnimatorListener listener) {
        // Search views from bottom to top and don't care about user scrolling
        int totalChildren = searchesContainer.getChildCount();
        final int parentTopPos = textFieldContainer.getHeight();
        final int parentTopClip = searchesContainer.getHeight() + parentTopPos;
        final int delta = -parentTopClip;
        final Interpolator interpolator = new AccelerateInterpolator();
        // Rows run from bottom to top with durations growing by 50 ms. With three rows, the last
        // row runs 250 ms and the top row 350 ms.
        int biggestDuration = 250;
        for (int i = totalChildren - 1; i >= 0; --i) {
            View child = searchesContainer.getChildAt(i);
            // The listener goes on row 0, which has the longest duration, so it fires after every
            // row has left.
            boolean registerListener = (i == 0 && listener != null);
            HardwareViewPropertyAnimator animator = HardwareViewPropertyAnimator.animate(child)
                    .translationY(delta)
                    .alpha(0f)
                    .setDuration(biggestDuration)
                    .setInterpolator(interpolator)
                    .withLayer();
            if (registerListener) {
                animator.setListener(listener);
            }
            animator.start();
            biggestDuration += 50; // for the next iteration
        }
        if (searchesContainer.getChildCount() == 0 && listener != null) {
            listener.onAnimationEnd(null);
        }
        return biggestDuration;
    }

    private void runExitRootContainerAnimator(Animator.AnimatorListener listener, int startDelay) {
        // Fades the whole screen to transparent over 300 ms after the given delay; the listener,
        // when set, is told when the fade ends.
        HardwareViewPropertyAnimator.animate(rootView)
                .alpha(0f)
                .setDuration(300)
                .setInterpolator(new AccelerateInterpolator())
                .setStartDelay(startDelay)
                .setListener(listener)
                .withLayer()
                .start();
    }

    /**
     * Creates a row for the given {@link Address} without attaching it to {@code parent}.
     *
     * @param address The {@link Address} data which determines what to show on the row.
     * @param parent  The parent used for the row's layout parameters.
     * @return The newly created row.
     */
    private View createAddressRow(final Address address, ViewGroup parent) {
        // The row is not attached here; inflateSearchRows adds it to the container.
        View view = inflater.inflate(R.layout.activity_place_picker_item_row, parent, false);

        // The helper returns the name, then the description; an address with no lines shows its
        // feature name alone.
        String[] parts = PlaceUtil.getTwoPartsLocationStrings(address);
        if (parts == null) {
            parts = new String[] {address.getFeatureName(), ""};
        }
        ((TextView) view.findViewById(R.id.tv_place_name)).setText(parts[0]);
        ((TextView) view.findViewById(R.id.tv_place_description)).setText(parts[1]);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Return the chosen address as the result and close.
                Intent i = new Intent();
                i.putExtra(EXTRA_RESULT, address);
                setResult(Activity.RESULT_OK, i);
                finishWithAnimation();
            }
        });
        return view;
    }

    /**
     * Hides the software keyboard if a view has focus.
     */
    private void hideKeyboard() {
        // Uses the focused view's window token; with nothing focused, the keyboard is left as it
        // is.
        View v = getCurrentFocus();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    private View createRoundedCornerHeader(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_text_search_rounded_corner_header, parent, false);
    }

    /*****************************************************************************************
     * Loading indicator management
     *****************************************************************************************/

    private void showLoadingIndicator() {
        // The rows are hidden and the loading container is reset to full opacity, since a
        // cancelled search faded it to 0.
        searchesContainer.setVisibility(View.GONE);
        loadingContainer.setAlpha(1f);
        loadingContainer.setVisibility(View.VISIBLE);
        spinLoadingIcon();
    }

    private void showSearchResult(boolean animate) {
        loadingContainer.setVisibility(View.GONE);
        // A null or empty list shows no rows: the loading container is hidden and the rows
        // container keeps its current visibility.
        if (displayedAddresses != null && !displayedAddresses.isEmpty()) {
            inflateSearchRows(displayedAddresses);
            searchesContainer.setVisibility(View.VISIBLE);
            if (animate) {
                // Posted to the next animation frame, so the new rows are laid out before the
                // animation reads the container heights.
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
        // Turns the icon about its center once every 500 ms at constant speed, repeating until
        // clearAnimation stops it.
        Animation anim = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(500);
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(Animation.INFINITE);
        loadingIcon.startAnimation(anim);
    }


    /*****************************************************************************************
     * Changes to transition animation
     *****************************************************************************************/

    @Override
    public void onBackPressed() {
        // Back runs the same exit sequence as a row tap but keeps the RESULT_CANCELED set in
        // onCreate.
        finishWithAnimation();
    }

    private void finishWithAnimation() {
        hideKeyboard();
        runExitAnimators(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // finish waits for the end of the exit animation, and the zero transition keeps
                // the system from animating over it.
                finish();
                overridePendingTransition(0, 0);
            }
        }, true);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The state is saved by name; onCreate turns it back into a constant with State.valueOf.
        outState.putString(EXTRA_STATE_NAME, state.name());
        if (displayedAddresses != null) {
            // The cast needs displayedAddresses to be an ArrayList; after recreation it comes from
            // getParcelableArrayList.
            outState.putParcelableArrayList(EXTRA_DISPLAYED_RESULT, (ArrayList<Address>) displayedAddresses);
        }
    }

    private static class PlaceSearchLoader extends AsyncTaskLoaderHelper<List<Address>> {

        private final String query;

        public PlaceSearchLoader(Context context, String query) {
            super(context);
            this.query = query;
        }

        @Override
        public List<Address> loadInBackground() {
            // Geocodes the query text, asking for at most MAX_SEARCH_RESULT_SHOWN addresses; the
            // returned list reaches onLoadFinished.
            return PlaceUtil.performGeocoding(getContext(), query, MAX_SEARCH_RESULT_SHOWN);
        }
    }

    private enum State {
        IDLE,
        SEARCHING
    }
}
