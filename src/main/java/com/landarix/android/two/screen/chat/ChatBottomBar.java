/*
 * Chat screen's bottom bar, which swaps between a row of controls and a text-search field. Each
 * constructor inflates the layout, binds the view fields, then wires the text watcher, the IME
 * search key and the action button. showTextSearch fades the controls out and the field in, then
 * opens the keyboard and notifies TextSearchUiNotifier. hideTextSearch reverses this, clears the
 * field, hides the keyboard and notifies with the keep-text flag. invokeSearch sends non-empty
 * input as a manual TextSearchPlan to OmniSearchCallback and then closes the field. The
 * host-container methods slide the controls vertically.
 */
package com.landarix.android.two.screen.chat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntDef;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.settings.dev.activity.ActivityShowLastSearch;
import com.landarix.android.two.remotejson.ActivityRemoteJsonDevSettings;
import com.landarix.android.two.screen.chat.logging.ChatPageLogging;
import com.landarix.android.two.search.OmniSearchCallback;
import com.landarix.android.two.search.plan.TextSearchPlan;
import com.landarix.android.two.searchui.TextSearchUi;
import com.landarix.android.two.searchui.TextSearchUiHost;
import com.landarix.android.two.searchui.TextSearchUiNotifier;
import com.landarix.android.two.util.LockedClickListener;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ChatBottomBar extends FrameLayout implements TextSearchUi, TextSearchUiHost {

    private static final int EXPERIENCES_ICON_ANIM_DURATION = 100;

    @SuppressWarnings("FieldCanBeLocal")
    @BindView(R.id.text_search_container) View textSearchLayout;
    @SuppressWarnings("FieldCanBeLocal")
    @BindView(R.id.text_search) EditText textSearch;
    @SuppressWarnings("FieldCanBeLocal")
    @BindView(R.id.text_search_button) ImageView textSearchButton;

    /**
     * The controls row. showTextSearch fades it out, hideTextSearch fades it back in, and the
     * host-container methods slide it by its own height.
     */
    @BindView(R.id.controls_container) View searchControlContainer;
    @BindView(R.id.experiences_toggle_icon) ImageView experiencesIcon;
    @BindView(R.id.contextual_action) ImageView actionView;
    @BindView(R.id.shortcuts_toggle) View experiencesToggle;

    /**
     * Source-retained IntDef that limits actionViewState to the two constants below for lint
     * checks; it leaves nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ACTION_KEYBOARD, ACTION_CANCEL_VOICE})
    @interface BarAction {}
    private static final int ACTION_KEYBOARD = 0;
    private static final int ACTION_CANCEL_VOICE = 1;

    /**
     * The action button opens text search only while this is ACTION_KEYBOARD; within this class it
     * is assigned only here.
     */
    private @BarAction int actionViewState = ACTION_KEYBOARD;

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

    /**
     * Shared by all three constructors. Binding must follow inflation and come before the init
     * calls, because both init methods dereference the bound views.
     */
    private void initialize() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.two_chat_bottom_layout, this);
        ButterKnife.bind(this);

        initTextSearch();
        initActionView();
    }

    private void initTextSearch() {
        textSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Disables the send button on empty text and re-enables it on the first non-empty
                // change. For example, typing "a" enables it and deleting it disables it again.
                // Every change, including clearing to empty, is forwarded to the notifier.
                if (TextUtils.isEmpty(s)) {
                    textSearchButton.setEnabled(false);
                } else if (!textSearchButton.isEnabled()) {
                    textSearchButton.setEnabled(true);
                }
                TextSearchUiNotifier.get().notifyTextChanged(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        textSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search key starts a search; returning false leaves every other
                // editor action to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    invokeSearch();
                    return true;
                }
                return false;
            }
        });
    }

    private void initActionView() {
        actionView.setOnClickListener(new LockedClickListener() {
            @Override
            public boolean onCheckedClick(View v) {
                // Opens text search with an empty prefill and a keyboard request, then logs the
                // tap.
                if (actionViewState == ACTION_KEYBOARD) {
                    showTextSearch("", true);
                    ChatPageLogging.getLogger().logNavKeyboardTap();
                }
                return true;
            }
        });

        // The long-press shortcut to the last-search screen is attached only when the config
        // reports debug mode.
        if (Config.get().isDebugMode()) {
            actionView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    getContext().startActivity(ActivityShowLastSearch.makeIntent(getContext()));
                    return true;
                }
            });
        }

        // Logged once per bar, at construction, not each time the button becomes visible.
        ChatPageLogging.getLogger().logNavKeyboardDisplay();
    }

    @Override
    public void showHostContainer() {
        // Returns the controls to their resting offset over 166 ms, after an 83 ms delay.
        searchControlContainer.animate()
                .translationY(0)
                .setDuration(166)
                .setStartDelay(83)
                .setInterpolator(new AccelerateInterpolator())
                .start();
    }

    @Override
    public void hideHostContainer() {
        // Closes text search first, without keeping input, so the field and keyboard do not stay
        // up while the controls slide away.
        if (isTextSearchShowing()) {
            hideTextSearch(false, true);
        }

        // Moves the controls down by their current height, so they sit just below their own
        // bounds. A height of 0, before layout, leaves them in place.
        searchControlContainer.animate()
                .translationY(searchControlContainer.getHeight())
                .setStartDelay(0)
                .setDuration(83)
                .setInterpolator(new AccelerateInterpolator())
                .start();
    }

    @Override
    public void showTextSearch(String prefillText, boolean displayKeyboardOnOpen) {
        // Hide contols
        searchControlContainer.setAlpha(1f);
        // The controls end INVISIBLE rather than GONE, so the bar keeps its layout size while the
        // field is shown.
        searchControlContainer.animate()
                              .alpha(0f)
                              .setDuration(300)
                              .setInterpolator(new AccelerateInterpolator())
                              .setListener(new AnimatorListenerAdapter() {
                                  @Override
                                  public void onAnimationEnd(Animator animation) {
                                      searchControlContainer.setVisibility(View.INVISIBLE);
                                  }
                              }).start();

        // Show text search
        textSearchLayout.setVisibility(VISIBLE);
        // Alpha is reset to 0 so the fade always starts from transparent, even if the field was
        // left visible.
        textSearchLayout.setAlpha(0f);
        textSearchLayout.animate()
                        .alpha(1f)
                        .setDuration(300)
                        .setInterpolator(new AccelerateInterpolator())
                        .setListener(null).start();

        // The button starts at zero scale and pops in with an overshoot. Its 300 ms delay matches
        // the field's 300 ms fade, so it appears after the fade ends.
        textSearchButton.setScaleY(0f);
        textSearchButton.setScaleX(0f);
        textSearchButton.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(250)
                        .setStartDelay(300)
                        .setInterpolator(new OvershootInterpolator())
                        .setListener(null).start();

        // Focus and keyboard are set up before the prefill. setText fires onTextChanged, so the
        // button's enabled state and the notifier follow the prefill. The cursor then goes to the
        // end; a prefill of "abc" puts it at 3.
        setTextSearchDisplayed();
        textSearch.setText(prefillText);
        textSearch.setSelection(textSearch.getText().length());
    }

    public boolean isTextSearchShowing() {
        // Still true during the animated fade-out, because the field becomes INVISIBLE only when
        // that fade ends.
        return textSearchLayout.getVisibility() == VISIBLE;
    }

    @Override
    public void hideTextSearch(boolean keepInputText, boolean animated) {
        // Animated path: the controls fade in over 333 ms while the field fades out over 250 ms
        // and turns INVISIBLE when done.
        if (animated) {
            // animate
            searchControlContainer.setVisibility(VISIBLE);
            searchControlContainer.setAlpha(0f);
            searchControlContainer.animate()
                                  .alpha(1f)
                                  .setDuration(333)
                                  .setInterpolator(new AccelerateInterpolator())
                                  .setListener(null).start();

            textSearchLayout.setAlpha(1f);
            textSearchLayout.animate()
                            .alpha(0f)
                            .setDuration(250)
                            .setInterpolator(new AccelerateInterpolator())
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    textSearchLayout.setVisibility(View.INVISIBLE);
                                }
                            }).start();
        } else {
            // no animation
            searchControlContainer.animate().setListener(null).cancel();
            searchControlContainer.setVisibility(VISIBLE);
            searchControlContainer.setAlpha(1f);
            textSearchLayout.setVisibility(INVISIBLE);
        }

        // Runs on both paths, so the field is cleared and the keyboard hidden whether or not the
        // change was animated.
        setTextSearchHidden(keepInputText);
    }

    public void setExperiencesToggleClickListener(OnClickListener onClickListener) {
        // Replaces any earlier click listener. In debug mode a long press also opens the remote
        // JSON dev settings.
        experiencesToggle.setOnClickListener(onClickListener);

        if (Config.get().isDebugMode()) {
            experiencesToggle.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    getContext().startActivity(
                            ActivityRemoteJsonDevSettings.makeIntent(getContext()));
                    return true;
                }
            });
        }

    }


    private void invokeSearch() {
        String query = textSearch.getText().toString();
        // Empty input returns without searching or closing the field. Otherwise the search is sent
        // and the field closes with keepText true.
        if (TextUtils.isEmpty(query)) {
            return;
        }
        TextSearchPlan plan = (new TextSearchPlan.Builder(TextSearchPlan.MANUAL, query)).build();
        OmniSearchCallback.get().performTextSearch(plan);
        hideTextSearch(true, true);
    }

    @SuppressWarnings("ConstantConditions")
    private void setTextSearchDisplayed() {
        InputMethodManager imm = getInputMethodManager();
        // Without an InputMethodManager this returns before the notifications and before the send
        // button gets its listener.
        if (imm == null) {
            return;
        }

        TextSearchUiNotifier notifier = TextSearchUiNotifier.get();
        notifier.notifyTextSearchOpening();
        textSearch.requestFocus();

        // toggleSoftInput toggles rather than forces, so the focus request above comes first to
        // make the field the keyboard's target.
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        // The click listener is installed again on every open; each install replaces the previous
        // one.
        textSearchButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                invokeSearch();
            }
        });

        notifier.notifyUiShown();
    }

    @SuppressWarnings("ConstantConditions")
    private void setTextSearchHidden(boolean keepText) {
        InputMethodManager imm = getInputMethodManager();
        if (imm == null) {
            return;
        }

        // Clearing fires onTextChanged with empty text, which disables the send button and
        // notifies "". keepText only reaches the notifier; the field is cleared either way.
        textSearch.setText("");
        imm.hideSoftInputFromWindow(textSearch.getWindowToken(), 0);
        TextSearchUiNotifier.get().notifyUiHidden(keepText);
    }

    private InputMethodManager getInputMethodManager() {
        // Returns null when there is no context; both callers treat null as a reason to skip all
        // their work.
        if (getContext() == null) {
            return null;
        }

        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Both hooks do nothing and are package-private, so only subclasses in this package can
     * override them.
     */
    public static class ExperiencesToggleCallback {
        void onExperienceToggled() {}
        void onExperienceUntoggled() {}
    }
}
