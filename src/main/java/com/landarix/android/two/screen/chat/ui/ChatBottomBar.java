/*
 * Builds the chat screen's bottom bar, which swaps between a row of search controls and a
 * text-entry field, animating the swap and driving the keyboard and the shared text-search
 * notifier. Construction inflates the layout and wires the text field, the contextual action and
 * the settings icon. Tapping the action calls showTextSearch, which fades the controls out, fades
 * the field in, focuses it and raises the keyboard. Submitting through the keyboard's search key
 * or the send button runs invokeSearch, which sends a manual text search and calls hideTextSearch
 * to bring the controls back and clear the field. Each opening, hiding and text change is reported
 * through TextSearchUiNotifier.
 */
package com.landarix.android.two.screen.chat.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.databinding.TwoChatBottomLayoutBinding;
import com.landarix.android.databinding.TwoChatBottomTextSearchLayoutBinding;
import com.landarix.android.appcommon.settings.dev.activity.ActivityShowLastSearch;
import com.landarix.android.two.screen.chat.logging.ChatPageLogging;
import com.landarix.android.two.screen.settings.SettingsActivity;
import com.landarix.android.two.search.OmniSearchCallback;
import com.landarix.android.two.search.plan.TextSearchPlan;
import com.landarix.android.two.searchui.TextSearchUi;
import com.landarix.android.two.searchui.TextSearchUiHost;
import com.landarix.android.two.searchui.TextSearchUiNotifier;
import com.landarix.android.two.util.LockedClickListener;
import com.miderio.android.utils.view.font.HoundEditText;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ChatBottomBar extends FrameLayout implements
        TextSearchUiHost,
        TextSearchUi {

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ACTION_KEYBOARD, ACTION_CANCEL_VOICE})
    @interface BarAction {}

    private static final int ACTION_KEYBOARD = 0;
    private static final int ACTION_CANCEL_VOICE = 1;

    private final int actionViewState = ACTION_KEYBOARD;

    private View textSearchLayout;
    private HoundEditText textSearch;
    private ImageView textSearchButton;

    private View searchControlContainer;
    private View experiencesToggle;

    @Nullable private ImageView actionView;
    private View settingsIcon;

    public ChatBottomBar(Context context) {
        super(context);
        initialize();
    }

    public ChatBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public ChatBottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        LayoutInflater inflater = LayoutInflater.from(getContext());

        // Passing true attaches the inflated layout directly as this FrameLayout's child, so the
        // fields bound below point at views inside this bar.
        TwoChatBottomLayoutBinding binding = TwoChatBottomLayoutBinding.inflate(inflater, this, true);

        textSearchLayout = binding.textSearchContainer.getRoot();

        TwoChatBottomTextSearchLayoutBinding textSearchBinding = binding.textSearchContainer;
        textSearch = textSearchBinding.textSearch;
        textSearchButton = textSearchBinding.textSearchButton;

        searchControlContainer = binding.controlsContainer;

        actionView = binding.contextualAction;

        experiencesToggle = binding.shortcutsToggle;

        settingsIcon = binding.settingsIcon;

        // Runs only after every view field is bound, because each init step dereferences them.
        initTextSearch();
        initActionView();
        initSettingsIcon();
    }

    private void initTextSearch() {
        textSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Example: deleting the last character leaves s empty and disables the send button,
            // and typing "a" enables it again; the isEnabled check skips a redundant call when the
            // button is already on.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    textSearchButton.setEnabled(false);
                } else if (!textSearchButton.isEnabled()) {
                    textSearchButton.setEnabled(true);
                }

                // Every change is reported, including the prefill set in showTextSearch and the
                // clearing to "" in setTextSearchHidden.
                TextSearchUiNotifier.get().notifyTextChanged(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Only the keyboard's search action submits; returning false for any other action leaves
        // it to the default editor handling.
        textSearch.setOnEditorActionListener((view, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                invokeSearch();
                return true;
            }

            return false;
        });
    }

    private void initActionView() {
        // A tap opens the field with empty text and logs the tap; the bar's display is logged
        // once, when this view is set up.
        actionView.setOnClickListener(new LockedClickListener() {
            @Override
            public boolean onCheckedClick(View v) {
                showTextSearch("", true);
                ChatPageLogging.getLogger().logNavKeyboardTap();
                return true;
            }
        });

        // In debug mode a long press opens the screen that shows the last search.
        if (HoundApplication.getGraph().getConfig().isDebugMode()) {
            actionView.setOnLongClickListener(view -> {
                getContext().startActivity(ActivityShowLastSearch.makeIntent(getContext()));
                return true;
            });
        }
        ChatPageLogging.getLogger().logNavKeyboardDisplay();
    }

    /**
     * Slides the controls back to their resting position after an 83 ms delay, over 166 ms.
     */
    public void showHostContainer() {
        searchControlContainer.animate()
                .translationY(0)
                .setDuration(166L)
                .setStartDelay(83L)
                .setInterpolator(new AccelerateInterpolator())
                .start();
    }

    public void hideHostContainer() {
        // Any open text field is first closed with voice search shown and no keyboard request. The
        // controls then slide down by their own height, and before layout that height is 0, so
        // they do not move.
        if (isTextSearchShowing()) {
            hideTextSearch(false, true);
        }

        searchControlContainer.animate()
                .translationY(searchControlContainer.getHeight())
                .setStartDelay(0L)
                .setDuration(83L)
                .setInterpolator(new AccelerateInterpolator())
                .start();
    }

    @Override
    public void showTextSearch(String text, boolean shouldShowKeyboard) {
        //UI: fade out controls, fade in text search
        searchControlContainer.setAlpha(1f);
        // The end listener sets the controls GONE once their 300 ms fade finishes; hideTextSearch
        // clears this listener before it can fire again.
        searchControlContainer.animate()
                .alpha(0f)
                .setDuration(300L)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        searchControlContainer.setVisibility(GONE);
                    }
                }).start();


        textSearchLayout.setVisibility(VISIBLE);
        textSearchLayout.setAlpha(0f);
        // Clearing the listener matters because a view's animator keeps the last listener set on
        // it; without this, the INVISIBLE handler left by hideTextSearch would hide the field when
        // this fade-in ends.
        textSearchLayout.animate()
                .alpha(1f)
                .setDuration(300L)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(null)
                .start();

        textSearchButton.setScaleY(0f);
        textSearchButton.setScaleX(0f);
        // The send button pops in with an overshoot only after the 300 ms fade, so the two
        // animations run one after the other.
        textSearchButton.animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(250)
                .setStartDelay(300L)
                .setInterpolator(new OvershootInterpolator())
                .setListener(null)
                .start();


        //----------------------------------------------------------------------------------------
        //real functionality


        setTextSearchDisplayed();

        // Focus, keyboard and notices are handled just above; setting the text afterwards also
        // fires the watcher, which reports the prefill.
        textSearch.setText(text);
        // Puts the cursor at the end: a prefill of "pizza" has length 5, so selection 5 places it
        // after the last letter.
        int strLength = textSearch.getText() == null ? 0 : textSearch.getText().length();
        textSearch.setSelection(strLength);
    }

    @Override
    public boolean isTextSearchShowing() {
        // During hideTextSearch's 250 ms fade the layout is still VISIBLE, so this keeps returning
        // true until the fade's end handler sets it INVISIBLE.
        return textSearchLayout.getVisibility() == VISIBLE;
    }

    @Override
    public void hideTextSearch(boolean shouldShowKeyboard, boolean shouldShowVoiceSearch) {

        // With voice search shown, the controls and the field cross-fade over 333 ms and 250 ms;
        // otherwise the swap is instant.
        if (shouldShowVoiceSearch) {
            searchControlContainer.setVisibility(VISIBLE);
            searchControlContainer.setAlpha(0f);
            // Clearing the listener stops the GONE handler left by showTextSearch from hiding the
            // controls when this fade-in ends.
            searchControlContainer.animate()
                    .alpha(1f)
                    .setDuration(333L)
                    .setInterpolator(new AccelerateInterpolator())
                    .setListener(null).start();

            textSearchLayout.setAlpha(1f);
            textSearchLayout.animate()
                    .alpha(0f)
                    .setDuration(250L)
                    .setInterpolator(new AccelerateInterpolator())
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            textSearchLayout.setVisibility(INVISIBLE);
                        }
                    }).start();
        } else {
            // The listener is cleared before cancelling because cancelling still calls
            // onAnimationEnd, which would otherwise set the controls GONE right after they are
            // made visible.
            searchControlContainer.animate().setListener(null).cancel();
            searchControlContainer.setVisibility(VISIBLE);
            searchControlContainer.setAlpha(1f);
            textSearchLayout.setVisibility(INVISIBLE);
        }

        //----------------------------------------------------------------------------------------
        //real functionality


        setTextSearchHidden(shouldShowKeyboard);
    }

    /**
     * The toggle ends up GONE in every config: in the auto-dash-light case, initSettingsIcon has
     * already hidden it during construction.
     */
    public void setExperiencesToggleClickListener(final OnClickListener listener) {
        if (HoundApplication.getGraph().getConfig().isHoundAutoDashLight()) {
            return;
        }
        experiencesToggle.setVisibility(GONE);
    }

    /**
     * Only in that config is the settings icon shown and wired to open SettingsActivity; otherwise
     * it keeps the visibility set by the layout.
     */
    public void initSettingsIcon() {
        if (HoundApplication.getGraph().getConfig().isHoundAutoDashLight()) {
            experiencesToggle.setVisibility(GONE);
            settingsIcon.setVisibility(VISIBLE);
            settingsIcon.setOnClickListener(v ->
                    getContext().startActivity(new Intent(getContext(), SettingsActivity.class)));
        }
    }

    private void invokeSearch() {
        // The text is read before hideTextSearch runs, because hiding clears the field.
        String textSearchStr = textSearch.getText().toString();

        // Only a zero-length string is skipped; whitespace such as "  " is still sent.
        if (TextUtils.isEmpty(textSearchStr)) {
            return;
        }


        // The first builder argument MANUAL is passed as it stands.
        TextSearchPlan options = new TextSearchPlan.Builder(TextSearchPlan.MANUAL, textSearchStr).build();
        OmniSearchCallback.get().performTextSearch(options);

        // Brings the controls back with voice search shown and reports keyboard true to the
        // notifier.
        hideTextSearch(true, true);
    }

    private void setTextSearchDisplayed() {
        InputMethodManager imm = getInputMethodManager();
        // Without an input method manager nothing below runs: no opening or shown notice, no focus
        // and no click handler on the send button.
        if (imm == null) {
            return;
        }

        TextSearchUiNotifier uiNotifier = TextSearchUiNotifier.get();
        uiNotifier.notifyTextSearchOpening();
        textSearch.requestFocus();
        // Focus is requested first so that the keyboard opens for the search field.
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

        // The handler is replaced on each opening, so repeated openings still leave exactly one.
        textSearchButton.setOnClickListener(v -> invokeSearch());

        uiNotifier.notifyUiShown();
    }

    private void setTextSearchHidden(boolean shouldShowKeyboard) {
        InputMethodManager imm = getInputMethodManager();
        // Likewise, nothing is cleared or reported when no input method manager is available.
        if (imm == null) {
            return;
        }

        // Clearing the text fires the watcher, which disables the send button and reports empty
        // text before the hidden notice goes out.
        textSearch.setText("");
        imm.hideSoftInputFromWindow(textSearch.getWindowToken(), 0);

        TextSearchUiNotifier uiNotifier = TextSearchUiNotifier.get();
        uiNotifier.notifyUiHidden(shouldShowKeyboard);
    }

    private InputMethodManager getInputMethodManager() {
        // A null context yields null, which both callers treat as a reason to skip their work.
        if (getContext() == null) {
            return null;
        }

        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
