/*
 * Recolours lyric lines for LiveLyricsView at once: both callbacks set a fixed colour on TextView
 * lines, ignore the animate flag and leave any other kind of view untouched. It keeps no per-line
 * state, so calls may come in any order and repeat.
 */
package com.miderio.android.components.view;

import android.view.View;
import android.widget.TextView;

/**
 * Live lyrics highlighting for the landscape player: the current line takes the highlight colour
 * and the other lines the normal colour at once, without a fade, since the landscape overlay moves
 * through the lines quickly.
 */
public class LandscapeLiveLyricsHighlightProcessor implements LiveLyricsView.HighlightProcessor {

    private final int highlightColor;
    private final int unhighlightColor;

    public LandscapeLiveLyricsHighlightProcessor(int highlightColor, int unhighlightColor) {
        this.highlightColor = highlightColor;
        this.unhighlightColor = unhighlightColor;
    }

    @Override
    public void highlightLine(View view, CharSequence line, boolean animate) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(highlightColor);
        }
    }

    @Override
    public void unhighlightLine(View view, CharSequence line, boolean animate) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(unhighlightColor);
        }
    }
}
