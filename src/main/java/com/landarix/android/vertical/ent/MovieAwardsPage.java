/*
 * Sub-page that lists a movie's awards grouped by award show. The factory puts the title and the
 * parcel-wrapped award list into the fragment arguments, and onCreate unwraps them into fields.
 * Once the view exists, onViewCreated binds the views, sets a fixed awards heading, groups the
 * awards by show and adds one inflated section per show to the container.
 */
package com.landarix.android.vertical.ent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.ScrollViewVerticalPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.ent.model.AwardShow;
import com.landarix.android.vertical.ent.util.MovieUtils;
import com.landarix.core.model.ent.AwardInfo;

import java.util.List;
import java.util.Map;

public class MovieAwardsPage extends ScrollViewVerticalPage {
    private static final String ARG_MOVIE_TITLE = "arg_movie_title";
    private static final String ARG_AWARDS = "arg_awards";

    /**
     * Package-private so the ButterKnife binding class can assign them. They are null until bind()
     * runs in onViewCreated.
     */
    @BindView(R.id.details_title) TextView detailsTitle;
    @BindView(R.id.awards_list) ViewGroup awardsContainer;

    private String movieTitle;
    private List<AwardInfo> awards;

    public static MovieAwardsPage newInstance(String movieTitle, List<AwardInfo> awards) {
        MovieAwardsPage frag = new MovieAwardsPage();

        frag.setArguments(new Bundle());
        frag.getArguments().putString(ARG_MOVIE_TITLE, movieTitle);
        // Awards travel as a parcelable list made by HoundParcels.wrap, and onCreate reverses this
        // with unwrap.
        frag.getArguments().putParcelableArrayList(ARG_AWARDS, HoundParcels.wrap(awards));

        return frag;
    }

    public MovieAwardsPage() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Falls back to an empty string when the title argument is absent.
        movieTitle = getArguments().getString(ARG_MOVIE_TITLE, "");
        awards = HoundParcels.unwrap(getArguments().getParcelableArrayList(ARG_AWARDS));
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.v_ent_movie_awards_page, parent, false);
    }

    @Override
    public void onViewCreated(View contentView, Bundle savedInstanceState) {
        super.onViewCreated(contentView, savedInstanceState);
        // Must run before detailsTitle or awardsContainer is touched, since both are null until
        // bound.
        ButterKnife.bind(this, contentView);

        // The heading is the fixed awards string resource, not the movie title.
        detailsTitle.setText(R.string.v_entertainment_awards);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Sections are added in the order of the map returned by groupAwardsByShow, so that method
        // decides the order of the shows on screen.
        Map<AwardShow, List<AwardInfo>> awardsByShow = MovieUtils.groupAwardsByShow(awards);
        for (Map.Entry<AwardShow, List<AwardInfo>> e : awardsByShow.entrySet()) {
            final AwardShow awardShow = e.getKey();
            final List<AwardInfo> collectedAwards = e.getValue();
            MovieUtils.addAwardShow(true, inflater, awardsContainer, awardShow, collectedAwards);
        }
    }

    @Override
    public String getContentType() {
        // Reports the entertainment command kind, plus a sub-type that marks this as the
        // single-movie awards view.
        return EntertainmentVerticalFactory.COMMAND_KIND;
    }

    @Override
    public String getSubContentType() {
        return "Movies:Single:Awards";
    }
}
