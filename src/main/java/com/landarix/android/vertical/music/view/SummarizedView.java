/*
 * Card showing a header, a body text and a see-all button, or hiding itself when the text is
 * empty. Construction inflates the layout and, outside the layout editor, binds the three views
 * and sets a 1dp elevation. bind then fills the views, and formatTextForLyrics can change the
 * body's line spacing afterwards.
 */
package com.landarix.android.vertical.music.view;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.miderio.android.utils.view.ViewUtil;

public class SummarizedView extends CardView {
    @BindView(R.id.tv_summary_header)
    TextView summaryHeader;
    @BindView(R.id.tv_summary)
    TextView summary;
    @BindView(R.id.see_all_button)
    View seeAllButton;

    public SummarizedView(final Context context) {
        super(context);
        initialize();
    }

    public SummarizedView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public SummarizedView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        LayoutInflater.from(getContext()).inflate(R.layout.v_music_view_summarized, this, true);
        if (!isInEditMode()) {
            ButterKnife.bind(this);

            // 1dp is converted to pixels for the current screen density.
            ViewCompat.setElevation(this, ViewUtil.convertDpToPixels(getResources(), 1.0F));
        }
    }

    /**
     * Only the text decides visibility; the header may be null or empty and is shown as given.
     * When the card is hidden, the earlier header, text and listener stay in place.
     */
    public void bind(final String header, String text, OnClickListener seeAllClickListener) {
        if (TextUtils.isEmpty(text)) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            summaryHeader.setText(header);
            summary.setText(text);
            // Adds the dimension as extra space between lines, with multiplier 1, that is, normal
            // line height plus this amount.
            summary.setLineSpacing(getResources().getDimension(R.dimen.v_music_full_page_text_spacing),1);
            seeAllButton.setOnClickListener(seeAllClickListener);
        }
    }

    /**
     * Must be called after bind, because bind resets the spacing to the full-page value. Only the
     * extra spacing changes.
     */
    public void formatTextForLyrics() {
        summary.setLineSpacing(getResources().getDimension(R.dimen.v_music_lyrics_text_spacing),1);
    }
}
