/*
 * A top bar showing a transcription line and a back button that can swap into an editable
 * text-search field. Tapping the transcription calls showTextSearch, which hides the
 * transcription, seeds the field with it, opens the keyboard, and wires up the watcher, the editor
 * action and the search button. hideTextSearch reverses that wiring and reports to
 * TextSearchUiNotifier. Back, whether from the button or handleBackAction, first closes an open
 * text search. Otherwise the back button alone forwards to the ActionListener. invokeSearch builds
 * a MANUAL TextSearchPlan from non-empty text, hands it to OmniSearchCallback and closes the field
 * as searching.
 */
package com.landarix.android.two.searchui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landarix.android.R;
import com.landarix.android.databinding.TwoTopTranscriptionLayoutBinding;
import com.landarix.android.two.BackNavigationController;
import com.landarix.android.two.search.OmniSearchCallback;
import com.landarix.android.two.search.plan.TextSearchPlan;
import com.landarix.android.two.searchui.TextSearchUi;
import com.landarix.android.two.searchui.TextSearchUiNotifier;
import com.miderio.android.utils.view.font.HoundEditText;

public class TopTranscriptionBar extends RelativeLayout implements TextSearchUi, BackNavigationController {

    /**
     * May be null, in which case a back tap with no text search open does nothing.
     */
    private ActionListener actionListener;

    private TextView transcriptionView;

    private HoundEditText textSearch;
    private View textSearchButton;

    /**
     * A single instance is added in showTextSearch and removed in hideTextSearch. Removal only
     * works when the same object is passed.
     */
    private TextSearchWatcher textSearchWatcher = new TextSearchWatcher();

    public TopTranscriptionBar(Context context) {
        super(context);

        initialize();
    }

    public TopTranscriptionBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize();
    }

    public TopTranscriptionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initialize();
    }

    private void initialize() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflates the binding with this as parent and attaches it, so the bar's children live
        // directly under this layout.
        TwoTopTranscriptionLayoutBinding binding = TwoTopTranscriptionLayoutBinding.inflate(inflater, this, true);
        transcriptionView = binding.transcriptionView;
        View backBtn = binding.backButton;
        textSearch = binding.textSearch;
        textSearchButton = binding.textSearchButton;

        // Handles taps on the clear icon that the watcher shows at the field's right edge.
        textSearch.setOnTouchListener(new TextSearchTouchListener(textSearch));

        transcriptionView.setOnClickListener(view -> {
            String transcription = transcriptionView.getText().toString();
            // The text on display becomes the starting text of the edit field.
            showTextSearch(transcription, true);
        });

        backBtn.setOnClickListener(view -> {
            // Closes the field without a search when it is open. Only otherwise does back reach
            // the listener.
            if (isTextSearchShowing()) {
                hideTextSearch(false, true);
            } else {
                if (actionListener != null) {
                    actionListener.onBackPressed();
                }
            }
        });
    }

    public String getTranscription() {
        return transcriptionView.getText().toString();
    }

    public void setTranscription(String transcription) {
        transcriptionView.setText(transcription);
    }

    // BackNavigationController

    @Override
    public boolean handleBackAction() {
        // Returns true when back was consumed by closing the text field. Unlike the back button,
        // this path never calls the ActionListener.
        if (isTextSearchShowing()) {
            hideTextSearch(false, true);
            return true;
        } else {
            return false;
        }
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    // TextSearchUi

    @Override
    public boolean isTextSearchShowing() {
        // Open versus closed is judged only by the edit field's visibility.
        return textSearch.getVisibility() == VISIBLE;
    }

    @Override
    public void showTextSearch(String currTranscription, boolean animate) {
        transcriptionView.setVisibility(INVISIBLE);
        textSearch.setVisibility(VISIBLE);

        // The watcher is not yet attached, so this append sends no change notification.
        textSearch.append(currTranscription);
        // Enabled up front. The setText below fires the watcher, which disables the button again
        // if the text is empty.
        textSearchButton.setEnabled(true);

        setKeyboardVisibility(true);
        textSearch.addTextChangedListener(textSearchWatcher);
        // The keyboard's search key runs the same search as the button.
        textSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    invokeSearch();
                    return true;
                }
                return false;
            }
        });

        textSearchButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                invokeSearch();
            }
        });
        textSearchButton.setVisibility(VISIBLE);
        // Starts faded out and rotated −90°, then spins in over 300 ms. setListener(null) drops
        // the hide listener, which would otherwise make the button invisible when this animation
        // ends.
        textSearchButton.setAlpha(0f);
        textSearchButton.setRotation(-90f);
        textSearchButton.animate().alpha(1f).setDuration(300).rotation(0)
                .setListener(null).start();

        // Replaces the appended text. Because the watcher is now attached, it updates the button,
        // the clear icon and the notifier for the starting text.
        textSearch.setText(currTranscription);
        // Put the caret at the end
        textSearch.setSelection(textSearch.getText().length());

        TextSearchUiNotifier.get().notifyUiShown();
    }

    @Override
    public void hideTextSearch(boolean searching, boolean animate) {
        transcriptionView.setVisibility(VISIBLE);

        // Cleared while the watcher is still attached. The watcher therefore disables the button,
        // removes the clear icon and reports empty text before it is detached.
        textSearch.setText("");
        textSearch.setVisibility(INVISIBLE);
        setKeyboardVisibility(false);
        textSearch.removeTextChangedListener(textSearchWatcher);
        textSearch.setOnEditorActionListener(null);
        textSearchButton.setOnClickListener(null);
        textSearchButton.setAlpha(1f);
        textSearchButton.setRotation(0);
        // The button stays visible during its fade and spin-out and is hidden only when the
        // animation ends.
        textSearchButton.animate().alpha(0f).setDuration(300).rotation(90)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        textSearchButton.setVisibility((INVISIBLE));
                    }
                }).start();

        // searching tells listeners whether the field closed because a search was started.
        TextSearchUiNotifier.get().notifyUiHidden(searching);
    }

    private void setKeyboardVisibility(boolean visible) {
        // Without a context or an input method service, the keyboard change is skipped.
        if (getContext() == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        if (visible) {
            // This toggles the soft keyboard rather than forcing it open.
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        } else {
            // Hides the keyboard using the edit field's window token.
            imm.hideSoftInputFromWindow(textSearch.getWindowToken(), 0);
        }
    }

    private void invokeSearch() {
        String searchStr = textSearch.getText().toString();
        // Empty text starts no search and leaves the field open.
        if (TextUtils.isEmpty(searchStr)) {
            return;
        }

        // The builder is given the MANUAL start method along with the search text.
        TextSearchPlan plan = new TextSearchPlan.Builder(TextSearchPlan.MANUAL, searchStr).build();
        OmniSearchCallback.get().performTextSearch(plan);
        // Closes the field with searching set to true, so listeners know a search is under way.
        hideTextSearch(true, true);
    }

    private class TextSearchWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The search button is enabled only while the field holds text.
            if (TextUtils.isEmpty(s)) {
                textSearchButton.setEnabled(false);
            } else {
                if (!textSearchButton.isEnabled()) {
                    textSearchButton.setEnabled(true);
                }
            }

            refreshCloseDrawable();
            TextSearchUiNotifier.get().notifyTextChanged(s.toString());
        }

        /**
         * The right-hand close icon appears only when there is text. Its presence is what the
         * touch listener checks.
         */
        private void refreshCloseDrawable() {
            boolean emptyText = TextUtils.isEmpty(textSearch.getText());
            textSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, emptyText ? 0 : R.drawable.two_padded_close_drawable, 0);
        }

        @Override
        public void afterTextChanged(Editable e) {
        }
    }

    private static class TextSearchTouchListener
            implements OnTouchListener {

        /**
         * In getCompoundDrawables, the array order is left, top, right, bottom, so index 2 is the
         * right-hand drawable.
         */
        private static final int COMPOUND_DRAWABLE_RIGHT = 2;

        EditText editText;

        TextSearchTouchListener(EditText editText) {
            this.editText = editText;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Consumes the touch that clears the field, so the EditText does not also handle it.
            if (isClearButtonPressed(event)) {
                editText.setText("");
                editText.requestFocus();
                return true;
            }

            return false;
        }

        private boolean isClearButtonPressed(MotionEvent event) {
            // Only the finger-up event counts as a tap on the clear icon.
            if (event.getAction() != MotionEvent.ACTION_UP) {
                return false;
            }

            Drawable drawableRight = editText.getCompoundDrawables()[COMPOUND_DRAWABLE_RIGHT];
            if (drawableRight == null) {
                return false;
            }

            // Compares the raw X of the touch against the view's right edge minus the icon width.
            // With right 500 and a 40-wide icon, any raw X of 460 or more counts.
            int rightLimitForCloseDrawable = editText.getRight() - drawableRight.getBounds().width();
            return event.getRawX() >= rightLimitForCloseDrawable;
        }
    }

    /**
     * Receives back presses the bar does not handle itself.
     */
    public interface ActionListener {
        void onBackPressed();
    }
}
