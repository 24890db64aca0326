/*
 * Recolours lyric lines through LiveLyricsView's highlight callbacks, acting only on TextView
 * lines. Both callbacks go through one colour setter that first cancels any fade still running on
 * that line, then either sets the colour at once or starts an ARGB fade from the line's current
 * colour, remembering the animator per view.
 */
package com.miderio.android.components.view;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Live lyrics highlighting for the player card: the current line turns to the highlight colour and
 * the other lines to the normal colour, fading between the two over the given duration when the
 * change is animated.
 */
public class CardLiveLyricsHighlightProcessor implements LiveLyricsView.HighlightProcessor {

    private final int highlightColor;
    private final int unhighlightColor;
    private final int animationDuration;

    /** The colour fade running on each line, so a newer change replaces it. */
    private final Map<View, ValueAnimator> runningAnimators = new WeakHashMap<>();

    public CardLiveLyricsHighlightProcessor(int highlightColor, int unhighlightColor, int animationDuration) {
        this.highlightColor = highlightColor;
        this.unhighlightColor = unhighlightColor;
        this.animationDuration = animationDuration;
    }

    @Override
    public void highlightLine(View view, CharSequence line, boolean animate) {
        setLineColor(view, highlightColor, animate);
    }

    @Override
    public void unhighlightLine(View view, CharSequence line, boolean animate) {
        setLineColor(view, unhighlightColor, animate);
    }

    private void setLineColor(View view, int color, boolean animate) {
        if (!(view instanceof TextView)) {
            return;
        }
        final TextView textView = (TextView) view;
        // Cancelling before reading the current colour makes a new fade start from wherever the
        // interrupted one stopped, not from its old target.
        ValueAnimator running = runningAnimators.remove(textView);
        if (running != null) {
            running.cancel();
        }
        int fromColor = textView.getCurrentTextColor();
        // An unanimated change, a zero or negative duration, or a line already in the target
        // colour is applied directly, and no animator is left in the map for that view.
        if (!animate || animationDuration <= 0 || fromColor == color) {
            textView.setTextColor(color);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), fromColor, color);
        animator.setDuration(animationDuration);
        animator.addUpdateListener(animation -> textView.setTextColor((Integer) animation.getAnimatedValue()));
        runningAnimators.put(textView, animator);
        animator.start();
    }
}
