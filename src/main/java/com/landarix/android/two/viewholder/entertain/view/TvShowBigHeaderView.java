/*
 * Builds a large header for a TV show with a bottom poster, the title, and the original title when
 * it differs. Below these come the release year and duration with a divider shown only when both
 * are present, then the genres and a quality-ratings row. The constructors inflate the layout into
 * this view and cache its fields. bind fills them from a TvShow, and reset clears them for reuse.
 */
package com.landarix.android.two.viewholder.entertain.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.entertain.util.EntertainmentUtil;
import com.landarix.android.two.viewholder.entertain.util.TvShowUtils;
import com.landarix.core.model.ent.TvShow;
import com.miderio.android.utils.view.ViewUtil;

import java.util.List;

public class TvShowBigHeaderView extends ConstraintLayout {

	TextView title;
	TextView origTitle;
	TextView releaseDate;
	TextView duration;
	TextView genresView;
	LinearLayout ratingRow;
	ImageView bottomPoster;

	public TvShowBigHeaderView(Context context) {
		super(context);
		initialize();
	}

	public TvShowBigHeaderView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}

	public TvShowBigHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initialize();
	}

	/**
	 * The two-argument inflate with a non-null root attaches the layout to this view, the same as
	 * passing true.
	 */
	private void initialize() {
		View root = LayoutInflater.from(getContext()).inflate(
				R.layout.two_ent_tv_big_header_view,
				this
		);

		title = root.findViewById(R.id.tv_title);
		origTitle = root.findViewById(R.id.tv_orig_title);
		releaseDate = root.findViewById(R.id.tv_release_date);
		duration = root.findViewById(R.id.tv_duration);
		genresView = root.findViewById(R.id.genres);
		ratingRow = root.findViewById(R.id.rating_row);
		bottomPoster = root.findViewById(R.id.poster_bottom);
	}

    /**
     * The original title and poster are hidden here because bind only ever makes origTitle
     * visible. Calling reset before rebinding is what hides it for a show with no distinct
     * original title.
     */
    public void reset() {
		title.setText("");
		origTitle.setText("");
		origTitle.setVisibility(GONE);
		releaseDate.setText("");
		duration.setText("");
		genresView.setText("");
		bottomPoster.setVisibility(GONE);
		bottomPoster.setImageDrawable(null);
	}

	public void bind(TvShow tvShow) {

		TvShowUtils.loadPoster(getContext(), bottomPoster, tvShow);

		title.setText(tvShow.getTitle());

		String otitle = tvShow.getOriginalTitle();
		// Shown only when the original title is non-empty and differs from the title: title "X"
		// with original "Y" shows the formatted "Y" line. equals is called on getTitle, so the
		// title must be non-null.
		if (!TextUtils.isEmpty(otitle) && !tvShow.getTitle().equals(otitle)) {
			origTitle.setText(getResources().getString(
					R.string.v_entertainment_x_original_title, otitle));
			origTitle.setVisibility(VISIBLE);
		}

		// releaseText is null when the year is missing, and the same value decides the divider
		// below.
		String releaseText = tvShow.getReleaseYear() == null
				? null : tvShow.getReleaseYear().toString();
		ViewUtil.setTextViewText(releaseDate, releaseText, View.GONE);

		String theDuration = TvShowUtils.getDuration(tvShow);
		// The divider is visible only when both strings are non-empty; a year of 2019 with an
		// empty duration hides it.
		boolean both = !TextUtils.isEmpty(theDuration) && !TextUtils.isEmpty(releaseText);
		findViewById(R.id.v_runtime_release_divider).setVisibility(both ? View.VISIBLE : View.GONE);
		ViewUtil.setTextViewText(duration, theDuration, View.GONE);

		// A null genre list passes null text; otherwise the genres are joined with ", ".
		List<String> genres = tvShow.getGenre();
		ViewUtil.setTextViewText(genresView, genres == null
				? null : TextUtils.join(", ", genres), View.GONE);

		EntertainmentUtil.fillQualityRatings(ratingRow, tvShow, true);
	}

}
