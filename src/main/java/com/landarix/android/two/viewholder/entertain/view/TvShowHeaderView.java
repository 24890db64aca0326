/*
 * Builds an expanded TV show header with the title, the original title when it differs, and the
 * release year and duration with a divider. Genres and a quality-ratings row follow. Each of the
 * four constructors inflates the layout, caches the fields and hides the tv_rating view. bind
 * fills the fields from a TvShow, and reset clears them.
 */
package com.landarix.android.two.viewholder.entertain.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.entertain.util.EntertainmentUtil;
import com.landarix.android.two.viewholder.entertain.util.TvShowUtils;
import com.landarix.core.model.ent.TvShow;
import com.landarix.java.utils.Strings;
import com.miderio.android.utils.view.ViewUtil;

public class TvShowHeaderView extends LinearLayout {

	TextView title;
	TextView origTitle;
	TextView releaseDate;
	TextView duration;
	TextView genres;
	LinearLayout ratingRow;

	public TvShowHeaderView(Context context) {
		super(context);
		initialize();
	}

	public TvShowHeaderView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}

	public TvShowHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initialize();
	}

	public TvShowHeaderView(
			Context context,
			@Nullable AttributeSet attrs,
			int defStyleAttr,
			int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initialize();
	}

	private void initialize() {
		View root = LayoutInflater.from(getContext()).inflate(
				R.layout.two_ent_tv_show_header_exp_view,
				this);

		this.title = root.findViewById(R.id.tv_title);
		this.origTitle = root.findViewById(R.id.tv_orig_title);
		this.releaseDate = root.findViewById(R.id.tv_release_date);
		this.duration = root.findViewById(R.id.tv_duration);
		this.ratingRow = root.findViewById(R.id.rating_row);
		this.genres = root.findViewById(R.id.genres);
		root.findViewById(R.id.tv_rating).setVisibility(GONE);
	}

    /**
     * The original title and genres are hidden here because bind only ever shows them. Calling
     * reset before each rebind keeps an earlier show's values from staying visible.
     */
    public void reset() {
		title.setText("");
		origTitle.setText("");
		origTitle.setVisibility(GONE);
		releaseDate.setText("");
		duration.setText("");
		genres.setText("");
		genres.setVisibility(GONE);
	}

	public void bind(TvShow tvShow) {
		title.setText(tvShow.getTitle());

		String otitle = tvShow.getOriginalTitle();
		// Shown only when the original title is non-empty and differs from the title; equals is
		// called on getTitle, so the title must be non-null.
		if (!Strings.isNullOrEmpty(otitle) && !tvShow.getTitle().equals(otitle)) {
			origTitle.setText(getResources().getString(
					R.string.v_entertainment_x_original_title, otitle));
			origTitle.setVisibility(VISIBLE);
		}

		String releaseText = tvShow.getReleaseYear() == null
				? null : tvShow.getReleaseYear().toString();
		ViewUtil.setTextViewText(releaseDate, releaseText, View.GONE);

		String theDuration = TvShowUtils.getDuration(tvShow);
		// Both strings must be non-empty for the divider to appear; a duration with no release
		// year hides it.
		boolean both = !Strings.isNullOrEmpty(theDuration) && !Strings.isNullOrEmpty(releaseText);
		findViewById(R.id.v_runtime_release_divider).setVisibility(both ? VISIBLE : GONE);
		ViewUtil.setTextViewText(duration, theDuration, View.GONE);

		// getGenre is dereferenced directly, so it must return a non-null list; ["Drama",
		// "Comedy"] shows "Drama, Comedy".
		if (!tvShow.getGenre().isEmpty()) {
			genres.setText(TextUtils.join(", ", tvShow.getGenre()));
			genres.setVisibility(VISIBLE);
		}

		// The ratings row is filled last, after all text fields are set.
		EntertainmentUtil.fillQualityRatings(ratingRow, tvShow, true);

	}

}
