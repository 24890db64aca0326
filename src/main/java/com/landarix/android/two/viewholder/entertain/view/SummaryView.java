/*
 * Shows a text summary for either a movie or a TV show in a single TextView inflated through view
 * binding. At construction a global layout listener is registered on the text; on each layout pass
 * it keeps listening while the line count exceeds maxLines, and removes itself once the last line
 * carries no ellipsis. It does nothing else, so its only effect is when it stops being called.
 */
package com.landarix.android.two.viewholder.entertain.view;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.landarix.android.databinding.TwoEntSummaryViewBinding;
import com.landarix.android.two.viewholder.entertain.util.MovieUtils;
import com.landarix.android.two.viewholder.entertain.util.TvShowUtils;
import com.landarix.core.model.ent.Movie;
import com.landarix.core.model.ent.TvShow;

public class SummaryView extends ConstraintLayout {
    TextView summary;

    public SummaryView(Context context) {
        super(context);

        initialize();
    }

    public SummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize();
    }

    public SummaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initialize();
    }

    private void initialize() {
        TwoEntSummaryViewBinding binding = TwoEntSummaryViewBinding.inflate(LayoutInflater.from(getContext()), this);
        summary = binding.summaryText;

        ViewTreeObserver vto = summary.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The layout is null until the text has been measured, so early passes are
                // skipped.
                Layout layout = summary.getLayout();
                if (layout != null) {
                    int lines = layout.getLineCount();
                    // E.g. with maxLines 3 and a layout of 5 lines, the listener stays registered.
                    if (lines > summary.getMaxLines()) {
                        return;
                    }
                    // lines - 1 is the index of the last line; zero ellipsized characters there
                    // means the text fits.
                    if (layout.getEllipsisCount(lines - 1) == 0) {
                        // The observer is fetched again and checked with isAlive, since removing a
                        // listener from an observer that is no longer alive throws
                        // IllegalStateException.
                        ViewTreeObserver vto = summary.getViewTreeObserver();
                        if (vto.isAlive()) {
                            vto.removeOnGlobalLayoutListener(this);
                        }
                    }
                }
            }
        });
    }

    /**
     * Setting new text triggers a fresh layout pass, which the listener sees if it is still
     * registered.
     */
    public void bind(Movie movie) {
        summary.setText(MovieUtils.getSummary(movie));
    }

    public void bind(TvShow tvShow) {
        summary.setText(TvShowUtils.getDescription(tvShow));
    }

    public void reset() {
        summary.setText("");
    }
}
