/*
 * Builds a condensed TV show header with a Glide-loaded poster, the title, and the release year
 * and duration with a divider between them. It also fills a quality-ratings row and a
 * starring-cast line. The constructors inflate the layout, cache the fields and hide the tv_rating
 * view once. bind fills everything from a TvShow, and reset clears the texts and hides the cast
 * line.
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

import com.bumptech.glide.Glide;
import com.landarix.android.R;
import com.landarix.android.two.viewholder.entertain.util.EntertainmentUtil;
import com.landarix.android.two.viewholder.entertain.util.TvShowUtils;
import com.landarix.core.model.ent.TvShow;
import com.landarix.java.utils.Strings;
import com.miderio.android.utils.view.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class TvShowHeaderCondView extends LinearLayout {

    private ImageView poster;
    private TextView title;
    private TextView starredCast;
    private TextView releaseDate;
    private TextView duration;
    private LinearLayout ratingRow;

    public TvShowHeaderCondView(Context context) {
        super(context);
        initialize();
    }

    public TvShowHeaderCondView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public TvShowHeaderCondView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /**
     * tv_rating is hidden once here and is never shown again by this class.
     */
    private void initialize() {
        View root = LayoutInflater.from(getContext()).inflate(
                R.layout.two_ent_tv_show_header_view,
                this);

        this.poster = root.findViewById(R.id.movie_poster);
        this.title = root.findViewById(R.id.tv_title);
        this.starredCast = root.findViewById(R.id.starred_cast);
        this.releaseDate = root.findViewById(R.id.tv_release_date);
        this.duration = root.findViewById(R.id.tv_duration);
        this.ratingRow = root.findViewById(R.id.rating_row);
        root.findViewById(R.id.tv_rating).setVisibility(GONE);
    }

    /**
     * The poster is not cleared here; the next bind's Glide load replaces it.
     */
    public void reset() {
        title.setText("");
        starredCast.setText("");
        starredCast.setVisibility(GONE);
        releaseDate.setText("");
        duration.setText("");
    }

    public void bind(TvShow tvShow) {
        this.title.setText(tvShow.getTitle());

        // Glide ties the request to the context's lifecycle and shows a transparent placeholder
        // until the image arrives. A new load into the same ImageView replaces any earlier request
        // for it.
        Glide.with(getContext())
                .load(TvShowUtils.getBestImageUrlLarge(tvShow))
                .placeholder(android.R.color.transparent)
                .into(poster);

        String releaseText = tvShow.getReleaseYear() == null
                ? null : tvShow.getReleaseYear().toString();
        ViewUtil.setTextViewText(releaseDate, releaseText, View.GONE);

        String theDuration = TvShowUtils.getDuration(tvShow);
        // The divider is shown only when both texts are non-empty, matching the rule in the other
        // header views.
        boolean both = !Strings.isNullOrEmpty(theDuration) && !Strings.isNullOrEmpty(releaseText);
        findViewById(R.id.v_runtime_release_divider).setVisibility(both ? VISIBLE : GONE);
        ViewUtil.setTextViewText(duration, theDuration, View.GONE);

        EntertainmentUtil.fillQualityRatings(ratingRow, tvShow, true);

        // The cast line appears only when credits exist and the starring list is non-empty, so
        // getStarring must be non-null whenever credits are present. Names are joined in list
        // order, so "A B" and "C D" give "A B, C D". Otherwise the line stays as reset left it.
        if (tvShow.getCredits() != null && !tvShow.getCredits().getStarring().isEmpty()) {
            List<String> actors = new ArrayList<>();
            for (int i = 0; i < tvShow.getCredits().getStarring().size(); i++) {
                actors.add(tvShow.getCredits().getStarring().get(i).getFullName());
            }
            starredCast.setText(TextUtils.join(", ", actors));
            starredCast.setVisibility(VISIBLE);
        }
    }
}
