/*
 * Fills a vertical header layout from a TvShow: the title, the original title when it differs,
 * release year, runtime, genres and quality ratings, while the rating text and the store badge are
 * always hidden. Views are bound once during construction, and bind can then be called for each
 * show.
 */
package com.landarix.android.vertical.ent.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.android.vertical.ent.util.EntertainmentUtil;
import com.landarix.android.vertical.ent.util.TvShowUtils;
import com.landarix.core.model.ent.TvShow;
import com.landarix.java.utils.Strings;
import com.miderio.android.utils.view.ViewUtil;

public class TvShowHeaderView extends LinearLayout {
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_orig_title)
    TextView origTitle;
    @BindView(R.id.rating_row)
    LinearLayout ratingRow;


    public TvShowHeaderView(Context context) {
        super(context);
        initialize();
    }

    public TvShowHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public TvShowHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    public TvShowHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize();
    }

    private void initialize() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(
                R.layout.v_ent_tvshow_header_view,
                this,
                true
        );
        ButterKnife.bind(this);
    }

    public void bind(TvShow tvShow) {
        title.setText(tvShow.getTitle());
        // The original title is shown only when it is non-empty and differs from the title, and
        // getTitle must be non-null in that case. Example: title "Dark" with original "Dunkel"
        // shows the formatted original line, while equal titles hide it.
        boolean showOriginalTitle =
                !Strings.isNullOrEmpty(tvShow.getOriginalTitle()) &&
                !tvShow.getTitle().equals(tvShow.getOriginalTitle());

        origTitle.setVisibility(showOriginalTitle ? VISIBLE : GONE);
        if (showOriginalTitle) {
            origTitle.setText(
                    getResources().getString(
                            R.string.v_entertainment_x_original_title,
                            tvShow.getOriginalTitle()
                    )
            );
        }
        // Only the year is used as the release date; a null year gives null text.
        String releaseDate = tvShow.getReleaseYear() == null ? null :
                tvShow.getReleaseYear().toString();
        ViewUtil.setTextViewText(this, R.id.tv_release_date, releaseDate, GONE);

        String runtime = TvShowUtils.getDuration(tvShow);
        // The divider sits between the release date and the runtime, so it is shown only when both
        // have text.
        boolean showReleaseRuntimeDivider =
                !Strings.isNullOrEmpty(runtime) && !Strings.isNullOrEmpty(releaseDate);
        findViewById(R.id.v_runtime_release_divider).setVisibility(
                showReleaseRuntimeDivider ? VISIBLE : GONE);

        ViewUtil.setTextViewText(this, R.id.tv_duration, runtime, GONE);

        // The rating text view always gets null text; quality ratings are filled into ratingRow
        // instead.
        ViewUtil.setTextViewText(this, R.id.tv_rating, null, GONE);

        // Genres are joined with commas, so [Drama, Mystery] becomes "Drama, Mystery".
        if (tvShow.getGenre() != null) {
            ViewUtil.setTextViewText(this, R.id.genres, TextUtils.join(", ", tvShow.getGenre()));
        } else {
            ViewUtil.setTextViewText(this, R.id.genres, null, GONE);
        }

        EntertainmentUtil.fillQualityRatings(ratingRow, tvShow, true);

        findViewById(R.id.iv_get_on_google_play).setVisibility(GONE);
    }
}
