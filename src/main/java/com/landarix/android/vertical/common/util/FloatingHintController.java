/*
 * Keeps a hint TextView in step with an EditText: the hint is shown, sliding up into place and
 * fading in, while the field has text, and hidden, sliding down slightly and fading out, while it
 * is empty. The constructor sets the starting state through toggle(true), then a TextWatcher calls
 * toggle(false) after each edit, and a focus listener switches the hint color between its default
 * and focused values. Show and hide share the currentAnimator field: each new animation first ends
 * the previous one so only one runs at a time, and isHintShowing records the state last requested.
 */
package com.landarix.android.vertical.common.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Controls the show/hide of the floating hint that sits on top of/behind an EditText.
 */
public class FloatingHintController {

    /**
     * State set passed to getColorForState to look up the hint color used while the field has
     * focus.
     */
    private static final int[] FOCUSED_STATE = new int[] {android.R.attr.state_focused};
    private static final int DURATION = 500;
    /**
     * Fraction of the hint's height used as the slide distance; a 40 px tall hint slides 40 *
     * 0.125 = 5 px.
     */
    private static final float HEIGHT_RATIO = 0.125f;

    /**
     * Animation in flight for the hint, or null; each animation's end listener clears it.
     */
    private Animator currentAnimator;
    private ColorStateList hintStateList;

    private final TextView hintTextView;
    private final EditText editText;

    /**
     * Set as soon as a show or hide starts, not when its animation ends.
     */
    private boolean isHintShowing;

    private final TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every edit with instant false, so it only animates when the text crosses
            // between empty and non-empty.
            toggle(false);
        }
    };

    public FloatingHintController(Activity activity, int hintTextViewResId, int editTextResId) {
        this((TextView) activity.findViewById(hintTextViewResId),
                (EditText) activity.findViewById(editTextResId));
    }

    public FloatingHintController(View parentView, int hintTextViewResId, int editTextResId) {
        this((TextView) parentView.findViewById(hintTextViewResId), (EditText) parentView.findViewById(editTextResId));
    }

    public FloatingHintController(TextView hintTextView, EditText editText) {
        this.hintTextView = hintTextView;
        this.editText = editText;
        // Captured once; the focus listener derives both the default and the focused color from
        // this list.
        this.hintStateList = hintTextView.getTextColors();

        editText.addTextChangedListener(textWatcher);
        // Sets the starting state from any text already in the field.
        toggle(true);

        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hintStateList != null) {
                    int defaultColor = hintStateList.getDefaultColor();
                    // If the list has no color for the focused state, getColorForState falls back
                    // to the default color.
                    int newColor = hasFocus ? hintStateList.getColorForState(FOCUSED_STATE, defaultColor) : defaultColor;
                    hintTextView.setTextColor(newColor);
                }
            }
        });
    }

    public boolean isHintShowing() {
        return isHintShowing;
    }

    /**
     * With instant true the matching show or hide always runs; otherwise it runs only when
     * isHintShowing disagrees with the text, so typing a second character does not restart the
     * show.
     */
    private void toggle(boolean instant) {
        Editable editable = editText.getEditableText();
        if (editable.length() > 0) {
            if (instant) {
                showFloatingHint(true);
            } else {
                if (!isHintShowing) {
                    showFloatingHint(false);
                }
            }
        } else {
            if (instant) {
                hideFloatingHint(true);
            }else {
                if (isHintShowing) {
                    hideFloatingHint(false);
                }
            }
        }
    }

    private void hideFloatingHint(boolean instant) {
        // Copied to a local because ending it fires its end listener, which sets the field back to
        // null.
        final Animator currentAnimator = this.currentAnimator;
        if (currentAnimator != null) {
            // end() jumps the previous animation to its final values and runs its end listener, so
            // an unfinished hide still leaves the view INVISIBLE before this animation begins.
            currentAnimator.end();
        }

        final AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(hintTextView, "translationY", 0,
                hintTextView.getHeight() * HEIGHT_RATIO);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(hintTextView, "alpha", 1, 0);

        animatorSet.setDuration(instant ? DURATION : 0);
        animatorSet.playTogether(translationAnimator, alphaAnimator);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                hintTextView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only the hide path makes the view INVISIBLE at the end; it keeps its layout
                // space either way.
                hintTextView.setVisibility(View.INVISIBLE);
                FloatingHintController.this.currentAnimator = null;
            }
        });

        this.currentAnimator = animatorSet;
        animatorSet.start();

        isHintShowing = false;
    }

    private void showFloatingHint(boolean instant) {
        final Animator currentAnimator = this.currentAnimator;
        if (currentAnimator != null) {
            currentAnimator.end();
        }

        final AnimatorSet animatorSet = new AnimatorSet();

        // Reverse of the hide: starts offset down by the slide distance and returns to 0 while
        // alpha goes from 0 to 1.
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(hintTextView, "translationY",
                hintTextView.getHeight() * HEIGHT_RATIO, 0);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(hintTextView, "alpha", 0, 1);

        animatorSet.setDuration(instant ? DURATION : 0);
        animatorSet.playTogether(translationAnimator, alphaAnimator);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                hintTextView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                FloatingHintController.this.currentAnimator = null;
            }
        });

        this.currentAnimator = animatorSet;
        animatorSet.start();

        isHintShowing = true;
    }
}
