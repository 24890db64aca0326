/*
 * Custom LinearLayout that inflates its own layout, binds its child views through ButterKnife, and
 * renders movie theaters as rows, each with name, address and navigation controls, and showtime
 * pills for one selected date. Callers pass a ConfigType to bind. MOVIE caps the rows at three and
 * keeps the more button only when there is content beyond those rows. The other type lists every
 * theater and hides the header and the more button. getMissingLocationCard swaps the showtime
 * content for an error card, and setMoreButtonClickListener wires the more button for MOVIE only.
 */
package com.landarix.android.vertical.ent.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.view.ErrorCardView;
import com.landarix.android.vertical.ent.util.TheaterUtils;
import com.landarix.core.model.ent.DailyScreening;
import com.landarix.core.model.ent.MovieTheater;

import java.util.List;

public class TheaterShowtimesView extends LinearLayout {

    /**
     * Maximum number of theater rows shown in MOVIE mode; having more theaters than this keeps the
     * more button visible.
     */
    private static final int CONFIG_MOVIE_THEATER_SIZE_LIMIT = 3;

    @BindView(R.id.showtimes_container)
    LinearLayout showtimesContainer;
    @BindView(R.id.tv_showtimes_header)
    TextView showtimesHeader;
    @BindView(R.id.more_button)
    View moreButton;

    public TheaterShowtimesView(Context context) {
        super(context);
        initialize();
    }

    public TheaterShowtimesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public TheaterShowtimesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    public TheaterShowtimesView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize();
    }

    private void initialize() {
        LayoutInflater.from(getContext()).inflate(
                R.layout.v_ent_theater_showtimes_view,
                this,
                true
        );
        ButterKnife.bind(this);
    }

    /**
     * Hides the showtime rows and the more button but leaves the header as it is, reveals the
     * missing_location_card from the inflated layout, strips its background, and returns it for
     * the caller to configure.
     */
    public ErrorCardView getMissingLocationCard() {
        showtimesContainer.setVisibility(View.GONE);
        moreButton.setVisibility(View.GONE);

        ErrorCardView errorCardView = (ErrorCardView) findViewById(R.id.missing_location_card);
        errorCardView.setVisibility(VISIBLE);
        errorCardView.removeBackground();

        return errorCardView;
    }

    /**
     * Populate the view with a given list of theaters and the type of content to display. The date
     * string selects which day's showtimes are shown for each theater.
     */
    public boolean bind(List<MovieTheater> theaters, ConfigType configType, String dateString) {
        // Null or empty input hides the whole view and returns false, so callers can tell that
        // nothing was shown; otherwise the header and footer are set before the rows are added,
        // and true is returned.
        if (theaters == null || theaters.size() == 0) {
            setVisibility(View.GONE);
            return false;
        }

        populateHeaderFooter(theaters, configType);
        populateContent(theaters, configType, dateString);

        return true;
    }

    /**
     * Only MOVIE mode gets a working more button; other types clear the listener and make the
     * button non-clickable.
     */
    public void setMoreButtonClickListener(OnClickListener listener, ConfigType configType) {
        if (configType == ConfigType.MOVIE) {
            moreButton.setOnClickListener(listener);
        } else {
            moreButton.setClickable(false);
            moreButton.setOnClickListener(null);
        }
    }

    /**
     * In MOVIE mode the more button is hidden only when nothing lies beyond the visible rows: at
     * most three theaters, none with more than one daily screening. Example: two theaters where
     * one has screenings for two dates keep the button, while three theaters with one date each
     * hide it. Other types hide both the header and the button.
     */
    private void populateHeaderFooter(List<MovieTheater> theaters, ConfigType configType) {
        switch (configType) {
            case MOVIE:
                boolean showMoreButton = false;
                if (theaters.size() > CONFIG_MOVIE_THEATER_SIZE_LIMIT) {
                    showMoreButton = true;
                } else {
                    for (MovieTheater theater : theaters) {
                        if (theater.getDailyScreenings() != null
                                && theater.getDailyScreenings().size() > 1) {
                            showMoreButton = true;
                        }
                    }
                }
                if (!showMoreButton) {
                    moreButton.setVisibility(View.GONE);
                }
                break;
            default:
                showtimesHeader.setVisibility(View.GONE);
                moreButton.setVisibility(View.GONE);
                break;
        }
    }

    private void populateContent(List<MovieTheater> theaters, ConfigType configType,
            String dateString) {
        switch (configType) {
            case MOVIE:
                // Counts added rows so only the first CONFIG_MOVIE_THEATER_SIZE_LIMIT theaters are
                // shown; with five theaters, rows are built for the first three and the loop
                // breaks at the fourth.
                int i = 0;
                for (MovieTheater theater : theaters) {
                    if (i < CONFIG_MOVIE_THEATER_SIZE_LIMIT) {
                        setupTheater(theater, dateString);
                        i++;
                    } else {
                        break;
                    }
                }
                break;
            default:
                // Other types clear any earlier rows first, so rebinding replaces the list rather
                // than appending to it.
                if (showtimesContainer.getChildCount() > 0) {
                    showtimesContainer.removeAllViews();
                }
                for (MovieTheater theater : theaters) {
                    setupTheater(theater, dateString);
                }
                break;
        }
    }

    private void setupTheater(MovieTheater theater, String dateString) {
        // The row is inflated against this view for its layout parameters but is not attached
        // here; it is added to showtimesContainer only once its header and pills are filled.
        View rowView = LayoutInflater.from(getContext()).inflate(
                R.layout.v_ent_movie_showtimes_row,
                this,
                false
        );
        setupTheaterHeader(rowView, theater);
        setupShowtimePills(rowView, theater, dateString);
        showtimesContainer.addView(rowView);
    }

    private void setupTheaterHeader(View row, MovieTheater theater) {
        TextView nameTextView = (TextView) row.findViewById(R.id.tv_theater_name);
        TextView addressTextView = (TextView) row.findViewById(R.id.tv_theater_address);
        ImageView navImageView = (ImageView) row.findViewById(R.id.image_theater_nav);
        TextView distanceTextView = (TextView) row.findViewById(R.id.tv_theater_distance);
        View tapTargetLayout = row.findViewById(R.id.nav_tap_target);

        nameTextView.setText(theater.getName());

        // The address, navigation icon, distance and tap target views are handed to TheaterUtils
        // together with the theater.
        TheaterUtils.populateTheaterAddressNav(
                getContext(),
                theater,
                addressTextView,
                navImageView,
                distanceTextView,
                tapTargetLayout
        );
    }

    private void setupShowtimePills(View row, MovieTheater theater, String dateString) {
        MovieShowtimePillsView movieShowtimePillsView = (MovieShowtimePillsView) row.findViewById(
                R.id.theater_showtimes);

        List<DailyScreening> screeningsForDates = theater.getDailyScreenings();
        // A theater with no screenings still binds the pills view, with null screenings, in the
        // same single-theater style.
        if (screeningsForDates == null || screeningsForDates.isEmpty()) {
            movieShowtimePillsView.bind(
                    row.getContext(),
                    null,
                    null,
                    null,
                    MovieShowtimePillsView.ConfigStyle.SINGLE_THEATER_NO_POSTER
            );
        } else {
            for (DailyScreening screeningsForDate : screeningsForDates) {
                // dateString must be non-null here because equals is called on it; only a
                // screening whose date string equals it exactly is bound, and each match binds the
                // pills view again.
                boolean isCurrentDate = dateString.equals(screeningsForDate.getDate());

                if (isCurrentDate) {
                    movieShowtimePillsView.bind(
                            row.getContext(),
                            screeningsForDate.getScreenings(),
                            null,
                            null,
                            MovieShowtimePillsView.ConfigStyle.SINGLE_THEATER_NO_POSTER
                    );
                }
            }
        }
    }

    /**
     * Selects the display mode; any value other than MOVIE takes the default branches, which show
     * every theater without the header or the more button.
     */
    public enum ConfigType {
        MOVIE,
        DAY_TILE
    }
}
