/*
 * Lists showtimes for several movie theaters, with one inflated row per theater. Each row has a
 * header with the name, address and navigation, and a pill strip of that theater's screenings for
 * a given date. The constructors inflate nothing, so a view with id showtimes_container must
 * already be among this view's children; bind looks it up on every call. bind returns whether
 * anything was shown, and reset restores visibility and clears the rows.
 */
package com.landarix.android.two.viewholder.entertain.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.landarix.android.R;
import com.landarix.android.two.util.TheaterUtil;
import com.landarix.core.model.ent.DailyScreening;
import com.landarix.core.model.ent.MovieTheater;

import java.util.List;

public class TheaterShowtimesView extends LinearLayout {

    /**
     * This stays null until the first bind looks it up, which is why reset checks it before use.
     */
    LinearLayout showtimesContainer;

    public TheaterShowtimesView(Context context) {
        super(context);
    }

    public TheaterShowtimesView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TheaterShowtimesView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TheaterShowtimesView(
            Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Undoes the GONE that an empty bind sets, so a reused view starts out visible.
     */
    public void reset() {
        setVisibility(VISIBLE);
        if (showtimesContainer != null) {
            showtimesContainer.removeAllViews();
        }
    }

    /**
     * A null or empty list hides the view and returns false without touching existing rows.
     * Otherwise the old rows are replaced by one per theater in list order and true is returned.
     * This method never sets the view back to visible; only reset does.
     */
    public boolean bind(List<MovieTheater> theaters, String date) {
        showtimesContainer = findViewById(R.id.showtimes_container);
        if (theaters == null || theaters.isEmpty()) {
            setVisibility(GONE);
            return false;
        }

        showtimesContainer.removeAllViews();
        LayoutInflater li = LayoutInflater.from(getContext());
        for (MovieTheater mt : theaters) {
            showtimesContainer.addView(createTheaterView(li, mt, date));
        }

        return true;
    }

    private View createTheaterView(LayoutInflater li, MovieTheater theater, String date) {
        // The row is inflated against this view for its layout params but not attached; bind adds
        // it to the container.
        View rootView = li.inflate(R.layout.two_v_ent_movie_showtimes_row, this, false);
        setupTheaterHeader(rootView, theater);
        setupShowtimePills(rootView, theater, date);
        return rootView;
    }

    private void setupTheaterHeader(View rootView, MovieTheater theater) {
        TextView theaterName = rootView.findViewById(R.id.tv_theater_name);
        theaterName.setText(theater.getName());

        TextView theaterAddress = rootView.findViewById(R.id.tv_theater_address);
        ImageView theaterNavImage = rootView.findViewById(R.id.image_theater_nav);
        TextView theaterDistance = rootView.findViewById(R.id.tv_theater_distance);
        View theaterTapTarget = rootView.findViewById(R.id.nav_tap_target);
        TheaterUtil.populateTheaterAddressNav(getContext(), theater, theaterAddress, theaterNavImage,
                theaterDistance, theaterTapTarget);
    }

    /**
     * A theater with no daily screenings binds the pills with null screenings. Otherwise each
     * DailyScreening whose date string exactly equals date is bound, and when none match the pills
     * are not bound at all in this call. equals is called on date, so it must be non-null.
     */
    private void setupShowtimePills(View rootView, MovieTheater theater, String date) {
        MovieShowtimePillsView showtimesView = rootView.findViewById(R.id.theater_showtimes);
        List<DailyScreening> dailyScreenings = theater.getDailyScreenings();
        if (dailyScreenings == null || dailyScreenings.isEmpty()) {
            showtimesView.bind(
                    rootView.getContext(),
                    null,
                    null,
                    null,
                    MovieShowtimePillsView.ConfigStyle.SINGLE_THEATER_NO_POSTER);
        } else {
            for (DailyScreening ds : dailyScreenings) {
                if (!date.equals(ds.getDate())) continue;
                showtimesView.bind(
                        rootView.getContext(),
                        ds.getScreenings(),
                        null,
                        null,
                        MovieShowtimePillsView.ConfigStyle.SINGLE_THEATER_NO_POSTER);
            }
        }
    }
}
