/*
 * Static helpers for movie pages. Some read display values out of a Movie model: image URLs, MPAA
 * rating, runtime, release dates, box office, credits, awards and theaters with showtimes. Others
 * convert between Calendar or Date and the "yyyy-MM-dd" strings that screenings use. The populate*
 * methods each find one section view under a page's root view and bind the movie to it. They hide
 * the section when there is no content, and wire its "see more" button to push a detail page
 * through VerticalCallbacks. The only static field is the log tag, so the methods may be called in
 * any order.
 */
package com.landarix.android.vertical.ent.util;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.landarix.android.app.R;
import com.landarix.android.comp.VerticalCallbacks;
import com.landarix.android.vertical.ent.MovieAwardsPage;
import com.landarix.android.vertical.ent.MovieDetailsPage;
import com.landarix.android.vertical.ent.MoviePage;
import com.landarix.android.vertical.ent.MovieShowtimesPage;
import com.landarix.android.vertical.ent.ReviewsPage;
import com.landarix.android.vertical.ent.SummaryPage;
import com.landarix.android.vertical.ent.activity.ActivityImageGallery;
import com.landarix.android.vertical.ent.model.AwardShow;
import com.landarix.android.vertical.ent.view.CastView;
import com.landarix.android.vertical.ent.view.ImageGalleryView;
import com.landarix.android.vertical.ent.view.MovieAwardsView;
import com.landarix.android.vertical.ent.view.MovieDetailsView;
import com.landarix.android.vertical.ent.view.MovieHeaderView;
import com.landarix.android.vertical.ent.view.MovieReviewsView;
import com.landarix.android.vertical.ent.view.SummaryView;
import com.landarix.android.vertical.ent.view.TheaterShowtimesView;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.ent.AwardInfo;
import com.landarix.core.model.ent.BoxOffice;
import com.landarix.core.model.ent.CreditInfo;
import com.landarix.core.model.ent.DailyScreening;
import com.landarix.core.model.ent.Image;
import com.landarix.core.model.ent.ImageGroup;
import com.landarix.core.model.ent.Movie;
import com.landarix.core.model.ent.MovieFilters;
import com.landarix.core.model.ent.MovieTheater;
import com.landarix.core.model.ent.NominatedPeople;
import com.landarix.core.model.ent.Rating;
import com.landarix.core.model.ent.ReleaseDate;
import com.landarix.core.model.ent.RottenTomatoes;
import com.landarix.core.model.ent.SrcImage;
import com.miderio.android.utils.view.ViewUtil;
import com.miderio.android.utils.view.font.HoundTextView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class MovieUtils {

    /**
     * Tag for the debug messages logged when a screening date or time string fails to parse.
     */
    private static final String LOG_TAG = MovieUtils.class.getSimpleName();

    /**
     * False when the company list is null or empty, so callers can skip the section without null
     * checks of their own.
     */
    public static boolean hasProductionCompanies(Movie movie) {
        return movie.getProductionCompanies() != null && !movie.getProductionCompanies().isEmpty();
    }

    public static boolean hasTargetAudience(Movie movie) {
        return movie.getTargetAudience() != null && !movie.getTargetAudience().isEmpty();
    }

    public static boolean hasThemes(Movie movie) {
        return movie.getThemes() != null && !movie.getThemes().isEmpty();
    }

    /**
     * Prefers the medium rendition of the best image and falls back to the small one. Returns null
     * when the movie, its best image or both renditions are missing.
     */
    public static String getBestImageUrlMedium(Movie movie) {
        if (movie == null || movie.getBestImage() == null) {
            return null;
        }

        SrcImage srcImage = null;
        if (movie.getBestImage().getMediumImage() != null) {
            srcImage = movie.getBestImage().getMediumImage();
        } else if (movie.getBestImage().getSmallImage() != null) {
            srcImage = movie.getBestImage().getSmallImage();
        }

        return (srcImage == null ? null : srcImage.getUrl());
    }

    /**
     * Like the medium variant but one step larger: large first, then medium. The small rendition
     * is never used here.
     */
    public static String getBestImageUrlLarge(Movie movie) {
        if (movie == null || movie.getBestImage() == null) {
            return null;
        }

        SrcImage srcImage = null;
        if (movie.getBestImage().getLargeImage() != null) {
            srcImage = movie.getBestImage().getLargeImage();
        } else if (movie.getBestImage().getMediumImage() != null) {
            srcImage = movie.getBestImage().getMediumImage();
        }

        return (srcImage == null ? null : srcImage.getUrl());
    }


    /**
     * Chooses the smallest rendition that is tall enough for the target height, allowing the
     * medium image to be up to 15% short. Example: a target of 400 px gives a threshold of
     * (int)(340.0) = 340. A medium image 360 px tall wins; one 300 px tall falls through to the
     * large URL. When there is no medium image, the large URL is returned directly, or null if
     * that is missing too.
     */
    public static String getBestImageOptimalUrl(Movie movie, int targetHeight) {

        if (movie == null || movie.getBestImage() == null) {
            return null;
        }

        String url = null;
        SrcImage mediumImage = movie.getBestImage().getMediumImage();
        SrcImage largeImage = movie.getBestImage().getLargeImage();

        if (mediumImage == null) {
            url = (largeImage == null ? null : largeImage.getUrl());
            return url;
        }

        // The cast to int truncates the 85% threshold, so a target of 101 gives 85, not 85.85.
        if (mediumImage.getHeight() >= (int)(targetHeight * .85)) {
            return mediumImage.getUrl();
        } else {
            url = (largeImage == null ? null : largeImage.getUrl());
            return url;
        }
    }

    /**
     * Returns the code of the first rating whose issuer is exactly "MPAA". Ratings from other
     * bodies are skipped, and the result is null when none match or the list is null.
     */
    public static String getRating(Movie movie) {
        if (movie.getRating() != null) {
            for (int i = 0; i < movie.getRating().size(); i++) {
                Rating rating = movie.getRating().get(i);
                if ("MPAA".equals(rating.getRatedBy())) {
                    return rating.getCode();
                }
            }
        }

        return null;
    }

    /**
     * Run time is treated as seconds: it is divided by 60 into whole minutes, then split into
     * hours and leftover minutes. Example: 7500 gives 125 minutes, shown as "2h 5m". 3000 gives 50
     * minutes, shown as "50m". Null, zero or negative values give null.
     */
    public static String getMovieDuration(Movie movie) {
        if (movie.getRunTime() == null || movie.getRunTime() <= 0) {
            return null;
        } else {
            int totalMinutes = movie.getRunTime() / 60;
            int restOfMins = totalMinutes % 60;
            int hours = totalMinutes / 60;
            if (hours > 0) {
                // Locale.US keeps the digits ASCII whatever the device locale.
                return String.format(Locale.US, "%dh %dm", hours, restOfMins);
            } else {
                return String.format(Locale.US, "%dm", restOfMins);
            }
        }
    }

    /**
     * Uses only the first entry of the release date list and formats it through EntertainmentUtil.
     * When asked, it appends the country in parentheses, for example "<date> (USA)".
     */
    public static String getReleaseDate(Movie movie, boolean addCountry) {
        if (movie.getReleaseDates() == null || movie.getReleaseDates().size() <= 0) {
            return null;
        }

        ReleaseDate releaseDate = movie.getReleaseDates().get(0);
        String date = EntertainmentUtil.formatDateString(releaseDate.getDate());
        return (addCountry && releaseDate != null && releaseDate.getCountry() != null)
                ? date + " (" + releaseDate.getCountry() + ")"
                : date;
    }


    /**
     * Abbreviates US revenue by counting the grouping commas in the formatted number. Each comma
     * means another factor of 1000. Example: 1234567 becomes "1,234,567", which has two commas, so
     * the result is Math.round(1.234567) = "1M". 4500 has one comma, and 4.5 rounds up to "5K".
     * Values under 1000 have no comma and are returned as the plain formatted string.
     */
    public static String getUSBoxOfficeTotal(Movie movie) {
        Integer revenue = getBoxOfficeTotal(movie, "USA");

        if (revenue == null) {
            return null;
        }

        String formatted = new DecimalFormat("#,###").format(revenue);

        // split(",") yields one more piece than there are commas, hence the minus one. Four or
        // more commas hit no case and fall back to the full grouped number.
        switch (formatted.split(",").length - 1) {
            case 1:
                return Math.round((float) (revenue / Math.pow(1000, 1))) + "K";
            case 2:
                return Math.round((float) (revenue / Math.pow(1000, 2))) + "M";
            case 3:
                return Math.round((float) (revenue / Math.pow(1000, 3))) + "B";

        }
        return formatted;
    }

    /**
     * Returns the revenue of the first box office entry whose country equals the code exactly.
     * Null means the list is missing or no entry matches.
     */
    public static Integer getBoxOfficeTotal(Movie movie, String countryCode) {
        if (movie.getBoxOffices() == null) {
            return null;
        }

        for (BoxOffice boxOffice : movie.getBoxOffices()) {
            if (boxOffice.getCountry().equals(countryCode)) {
                return boxOffice.getRevenue();
            }
        }

        return null;
    }


    public static String getUSReleaseDate(Movie movie) {
        return getReleaseDate(movie, "USA");
    }

    /**
     * Linear search for the first release date with an exact country match. The raw date string is
     * returned unformatted, unlike the boolean overload above.
     */
    public static String getReleaseDate(Movie movie, String countryCode) {
        if (movie.getReleaseDates() == null) {
            return null;
        }

        for (ReleaseDate releaseDate : movie.getReleaseDates()) {
            if (releaseDate.getCountry().equals(countryCode)) {
                return releaseDate.getDate();
            }
        }

        return null;
    }


    /**
     * A one-element set restricts the match to credits that list the "Director" contribution.
     */
    public static List<CreditInfo> getDirectors(Movie movie) {
        return getCastWithContributions(movie, new HashSet<String>(Collections.singletonList("Director")));
    }

    /**
     * Both "Author" and "Screenwriter" count as writing credits.
     */
    public static List<CreditInfo> getWriters(Movie movie) {
        Set<String> writerSet = new HashSet<>(Arrays.asList("Author", "Screenwriter"));
        return getCastWithContributions(movie, writerSet);
    }

    /**
     * Filters the full cast and crew by contribution name, keeping the order of the credits. A
     * credit is added once per matching contribution, so a credit that lists both "Author" and
     * "Screenwriter" appears twice in the writers list. The result is an empty list, never null,
     * when credits are missing.
     */
    public static List<CreditInfo> getCastWithContributions(Movie movie, Set<String> contribSet) {
        List<CreditInfo> list = new ArrayList<>();
        if (movie.getCredits() != null && movie.getCredits().getFullCastAndCrew() != null) {
            for (CreditInfo credit : movie.getCredits().getFullCastAndCrew()) {
                if (credit.getContributions() != null) {
                    for (String contribution : credit.getContributions()) {
                        if (contribSet.contains(contribution)) {
                            list.add(credit);
                        }
                    }
                }
            }
        }
        return list;
    }

    /**
     * Certified fresh is checked first and so takes precedence over the plain fresh flag. Anything
     * that is neither gets the splat icon.
     */
    public static int getRottenDrawableId(RottenTomatoes rottenTomatoes) {
        if (rottenTomatoes.isCertifiedFresh()) {
            return R.drawable.ic_rotten_tomatoes_certified_fresh_sm;
        } else if (rottenTomatoes.isFresh()) {
            return R.drawable.ic_rotten_tom_tomato;
        } else {
            return R.drawable.ic_rotten_tom_splat;
        }
    }

    /**
     * Sums the sizes of all image groups, skipping groups whose image list is null. The result is
     * 0 when the movie has no groups.
     */
    public static int getTotalImageCount(Movie movie) {

        int total = 0;

        List<ImageGroup> imageGroupList = movie.getImageGroups();

        if (imageGroupList != null) {
            for (ImageGroup imageGroup : movie.getImageGroups()) {
                if (imageGroup.getImages() != null) {
                    total += imageGroup.getImages().size();
                }
            }
        }

        return total;
    }

    /**
     * Groups awards under one key per show name and year. The LinkedHashMap keeps the shows in the
     * order their first award appears in the input. Awards whose AwardShow keys are equal share a
     * single list. The map is then rendered group by group through addAwardShow.
     */
    public static Map<AwardShow, List<AwardInfo>> groupAwardsByShow(List<AwardInfo> awardInfoList) {
        Map<AwardShow, List<AwardInfo>> awardsToRender = new LinkedHashMap<>();
        for (AwardInfo awardInfo : awardInfoList) {
            AwardShow awardShow = new AwardShow(awardInfo.getName(), awardInfo.getYear());
            List<AwardInfo> awards = awardsToRender.get(awardShow);
            if (awards == null) {
                awards = new ArrayList<>();
            }
            awards.add(awardInfo);
            // Putting the list back is needed only the first time a key is seen. For an existing
            // key, the list is already in the map and was extended in place.
            awardsToRender.put(awardShow, awards);
        }
        return awardsToRender;
    }

    /**
     * Maps each nominee to its full name in input order. addAwardShow joins the result with commas
     * for the detail line.
     */
    public static List<String> getNominatedPeopleNames(List<NominatedPeople> nominatedPeopleList) {
        List<String> nominatedPeopleNames = new ArrayList<>();
        for (NominatedPeople nominatedPeople : nominatedPeopleList) {
            nominatedPeopleNames.add(nominatedPeople.getFullName());
        }
        return nominatedPeopleNames;
    }


    /**
     * Keeps only theaters that have at least one daily screening, preserving the order of the
     * movie's theater list.
     */
    public static List<MovieTheater> getTheatersWithShowtimes(Movie movie) {
        ArrayList<MovieTheater> theaters = new ArrayList<>();

        for (MovieTheater movieTheater : movie.getTheaters()) {
            if (movieTheater.getDailyScreenings() != null && !movieTheater.getDailyScreenings().isEmpty()) {
                theaters.add(movieTheater);
            }
        }

        return theaters;
    }

    /**
     * Compares each screening's date string with the given day formatted as "yyyy-MM-dd", so the
     * match is on exact text. A theater is added once per screening on that day. Two screenings on
     * the same date therefore add the theater twice.
     */
    public static List<MovieTheater> getTheatersWithShowtimesForDate(Movie movie, Calendar cal) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        final String givenDateString = sdf.format(cal.getTime());

        ArrayList<MovieTheater> theaters = new ArrayList<>();

        for (MovieTheater movieTheater : movie.getTheaters()) {
            List<DailyScreening> dailyScreenings = movieTheater.getDailyScreenings();
            if (dailyScreenings != null && !dailyScreenings.isEmpty()) {

                for (DailyScreening screening : dailyScreenings) {
                    if (screening.getDate().equals(givenDateString)) {
                        theaters.add(movieTheater);
                    }
                }
            }
        }

        return theaters;
    }

    /**
     * A null calendar yields an empty string rather than throwing. populateShowtimes passes that
     * string on unchanged.
     */
    public static String formatAsMovieDateString(Calendar cal) {
        if (cal == null) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return sdf.format(cal.getTime());
    }

    /**
     * Parses a "yyyy-MM-dd" string as midnight in the default time zone. Malformed input is logged
     * and returns null, so callers must check the result.
     */
    public static Date parseMovieDateString(String inputDateStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            return sdf.parse(inputDateStr);
        } catch (ParseException e) {
            Log.d(LOG_TAG, "error while trying to parse the movie screening date time");
            return null;
        }
    }

    /**
     * Parses the date and the "HH:mm:ss" time separately, then copies hour, minute and second from
     * the time onto the date's calendar. Example: "19:30:00" sets 19, 30 and 0 on the parsed day,
     * while the milliseconds stay at the date parse's zero. A failure in either part logs and
     * returns null.
     */
    public static Date parseMovieDateTime(String inputDateStr, String inputTimeStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat stf = new SimpleDateFormat("HH:mm:ss", Locale.US);

        try {
            // The time is parsed alone, so its Date lies on the formatter's base day. Only its
            // time-of-day fields are read below.
            Date timeOnly = stf.parse(inputTimeStr);

            Calendar calTime = GregorianCalendar.getInstance();
            calTime.setTime(timeOnly);

            Date dateOnly = sdf.parse(inputDateStr);

            Calendar combinedCal = GregorianCalendar.getInstance();
            combinedCal.setTime(dateOnly);
            combinedCal.set(Calendar.HOUR_OF_DAY, calTime.get(Calendar.HOUR_OF_DAY));
            combinedCal.set(Calendar.MINUTE, calTime.get(Calendar.MINUTE));
            combinedCal.set(Calendar.SECOND, calTime.get(Calendar.SECOND));
            return combinedCal.getTime();
        } catch (ParseException e) {
            Log.d(LOG_TAG, "error while trying to parse the movie screening date time");
            return null;
        }
    }

    /**
     * A screening time is explicit only when the filters carry exactly one theater showtime. No
     * filters, none, or several all return null, leaving the choice open.
     */
    public static DateAndTime getExplicitScreeningDateTime(MovieFilters filters) {
        if (filters == null || filters.getTheaterShowtimes() == null || filters.getTheaterShowtimes().isEmpty()) {
            return null;
        }

        if (filters.getTheaterShowtimes().size() == 1) {
            return filters.getTheaterShowtimes().get(0).getStartDateTimeSpec().getDateAndTime();
        }

        return null;
    }

    /**
     * Opens the movie page on top of the current one and forwards any single screening time from
     * the filters. The page can then start on that showing.
     */
    public static void launchMoviePage(Movie movie, MovieFilters movieFilters, VerticalCallbacks verticalCallbacks, String source) {
        MoviePage moviePage = MoviePage.newInstance(movie, getExplicitScreeningDateTime(movieFilters), source);
        verticalCallbacks.beginPageTransaction()
                .setPage(moviePage)
                .commit();
    }


    /**
     * The poster and card layouts differ in which view takes the tap and which dimension sets the
     * target height. Both load into the header_image view. The placeholder background shows until
     * Glide finishes. The tap listener is set only when a URL was found, so a movie without images
     * has no gallery tap.
     */
    public static void loadHeaderImage(final Activity activity, View rootView, final Movie movie, boolean poster) {
        View tapTarget;
        int desiredImageHeight;

        if (poster) {
            tapTarget = rootView.findViewById(R.id.poster_image_tap_target);
            desiredImageHeight = activity.getResources().getDimensionPixelSize(R.dimen.v_entertainment_page_image_height);
        } else {
            tapTarget = rootView.findViewById(R.id.header_image);
            desiredImageHeight = activity.getResources().getDimensionPixelSize(R.dimen.v_entertainment_card_image_height);
        }

        ImageView headerView = (ImageView) rootView.findViewById(R.id.header_image);
        headerView.setBackgroundResource(R.drawable.v_entertainment_movie_placeholder_bg);
        String url = getBestImageOptimalUrl(movie, desiredImageHeight);
        if (url != null) {
            Glide.with(activity)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .centerCrop()
                    .placeholder(android.R.color.transparent)
                    .into(headerView);

            tapTarget.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The gallery is always opened with the large rendition, even when the header
                    // shows the medium one.
                    ActivityImageGallery.startWithSingleImage(activity, movie.getBestImage().getLargeImage());
                }
            });
        }
    }

    /**
     * The MOVIE style tells the shared header view which configuration to render for this page.
     */
    public static void populateHeader(View rootView, Movie movie) {
        MovieHeaderView headerView = (MovieHeaderView) rootView.findViewById(R.id.movie_header);
        headerView.bind(movie, MovieHeaderView.ConfigStyle.MOVIE);
    }

    /**
     * The cast section shows when credits exist and either the starring or the full cast list is
     * non-empty. populate is called only in that case, after the visibility is set.
     */
    public static void populateCastList(View rootView, Movie movie, final VerticalCallbacks verticalCallbacks) {
        boolean hasContent = movie.getCredits() != null && (!movie.getCredits().getStarring().isEmpty() || !movie.getCredits().getFullCastAndCrew().isEmpty());

        CastView castView = (CastView) rootView.findViewById(R.id.cast_list);
        castView.setVisibility(hasContent ? View.VISIBLE : View.GONE);

        if (hasContent) {
            castView.populate(movie, verticalCallbacks);
        }
    }

    /**
     * Flattens every image from every group into gallery holders, keeping group and image order.
     * The gallery stays hidden and unbound when nothing is collected.
     */
    public static void populateImageGallery(View rootView, Movie movie) {
        List<ImageGalleryView.ImageHolder> imageHolderList = new ArrayList<>();
        if (movie.getImageGroups() != null) {
            for (ImageGroup imageGroup : movie.getImageGroups()) {
                if (imageGroup.getImages() != null) {
                    for (Image image : imageGroup.getImages()) {
                        imageHolderList.add(new ImageGalleryView.ImageHolder(image));
                    }
                }
            }

        }
        ImageGalleryView imageGalleryView = (ImageGalleryView) rootView.findViewById(R.id.image_gallery);
        imageGalleryView.setVisibility(imageHolderList.isEmpty() ? View.GONE : View.VISIBLE);
        if (imageHolderList.size() > 0) {
            imageGalleryView.bind(imageHolderList);
        }
    }

    /**
     * Shows whichever of the plot synopsis and the synopsis is longer. Empty text counts as length
     * 0, and a tie picks the synopsis. Example: lengths 120 and 300 bind the synopsis. The section
     * is hidden when the description is null or both texts are empty. "See more" opens the whole
     * description on its own page.
     */
    public static void populateSummary(View rootView, final Movie movie, final VerticalCallbacks verticalCallbacks) {
        SummaryView summaryView = (SummaryView) rootView.findViewById(R.id.summary);
        if(movie.getDescription() == null) {
            summaryView.setVisibility(View.GONE);
            return;
        }

        int plotSynopsisLen = TextUtils.isEmpty(movie.getDescription().getPlotSynopsis())
                ? 0 : movie.getDescription().getPlotSynopsis().length();
        int synopsisLen = TextUtils.isEmpty(movie.getDescription().getSynopsis())
                ? 0 : movie.getDescription().getSynopsis().length();

        boolean hasContent = plotSynopsisLen != 0 || synopsisLen != 0;
        summaryView.setVisibility(hasContent ? View.VISIBLE : View.GONE);
        if (hasContent) {
            if (plotSynopsisLen > synopsisLen) {
                summaryView.bind(movie.getDescription().getPlotSynopsis());
            } else {
                summaryView.bind(movie.getDescription().getSynopsis());
            }
            summaryView.setSeeMoreButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    verticalCallbacks.beginPageTransaction()
                            .setPage(SummaryPage.newInstance(movie.getDescription()))
                            .commit();
                }
            });
        }
    }

    /**
     * bind reports whether any showtimes were rendered for the formatted date. If so, the more
     * button opens the full showtimes page for the same date string. If not, the caller's
     * container view, rather than the found view, is hidden, and a null container leaves
     * everything visible.
     */
    public static void populateShowtimes(View rootView, View theaterShowtimesView, final Movie movie, final Calendar date, List<MovieTheater> theaters, TheaterShowtimesView.ConfigType configType, final VerticalCallbacks verticalCallbacks) {
        TheaterShowtimesView theaterShowtimes = (TheaterShowtimesView) rootView.findViewById(R.id.movie_showtimes);
        boolean hasShowtimes = theaterShowtimes.bind(theaters, configType, MovieUtils.formatAsMovieDateString(date));
        if (hasShowtimes) {
            theaterShowtimes.setMoreButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    verticalCallbacks.beginPageTransaction()
                            .setPage(MovieShowtimesPage.newInstance(movie, MovieUtils.formatAsMovieDateString(date)))
                            .commit();
                }
            }, configType);
        } else {
            if (theaterShowtimesView != null) {
                theaterShowtimesView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The details view decides for itself whether it has anything to show. A false result from
     * bind hides it, and no see-more listener is attached.
     */
    public static void populateDetails(View rootView, final Movie movie, final VerticalCallbacks verticalCallbacks) {
        MovieDetailsView movieDetails = (MovieDetailsView) rootView.findViewById(R.id.movie_details);
        boolean hasMovieDetails = movieDetails.bind(movie);
        if (hasMovieDetails) {
            movieDetails.setSeeMoreButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    verticalCallbacks.beginPageTransaction().setPage(
                            MovieDetailsPage.newInstance(movie)).commit();
                }
            });
        } else {
            movieDetails.setVisibility(View.GONE);
        }
    }

    /**
     * The reviews section is hidden when the list is null or empty. "See all" passes the same
     * review list to a dedicated page.
     */
    public static void populateReviews(View rootView, final Movie movie, final VerticalCallbacks verticalCallbacks) {
        boolean hasReviews = movie.getReviews() != null && !movie.getReviews().isEmpty();
        MovieReviewsView movieReviews = (MovieReviewsView) rootView.findViewById(R.id.movie_reviews);
        movieReviews.setVisibility(hasReviews ? View.VISIBLE : View.GONE);
        if (hasReviews) {
            movieReviews.bind(movie.getReviews());
            movieReviews.setSeeAllButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    verticalCallbacks.beginPageTransaction()
                            .setPage(ReviewsPage.newInstance(movie.getReviews()))
                            .commit();
                }
            });
        }
    }

    /**
     * Mirrors populateReviews for awards. The full list page also receives the movie title for its
     * heading.
     */
    public static void populateAwards(View rootView, final Movie movie, final VerticalCallbacks verticalCallbacks) {
        boolean hasAwards = movie.getAwards() != null && !movie.getAwards().isEmpty();
        MovieAwardsView movieAwards = (MovieAwardsView) rootView.findViewById(R.id.movie_awards);
        movieAwards.setVisibility(hasAwards ? View.VISIBLE : View.GONE);
        if (hasAwards) {
            movieAwards.bind(movie.getAwards());
            movieAwards.setSeeFullListButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    verticalCallbacks.beginPageTransaction()
                            .setPage(MovieAwardsPage.newInstance(movie.getTitle(), movie.getAwards()))
                            .commit();
                }
            });
        }
    }

    /**
     * Builds one award show block: a title layout chosen by compactView, then one row per award
     * added inside that title group. The block is attached to the parent only after all rows are
     * in. Rows are inflated with the group as layout parent but not attached, so they take its
     * layout params before addView.
     */
    public static void addAwardShow(boolean compactView, LayoutInflater layoutInflater, ViewGroup parent, AwardShow showGroup, List<AwardInfo> awards) {

        int showTitleLayout = compactView ? R.layout.v_ent_movie_awards_title : R.layout.v_ent_movie_awards_page_title;
        ViewGroup showGroupTitleView = (ViewGroup) layoutInflater.inflate(showTitleLayout, parent, false);
        ViewUtil.setTextViewText(showGroupTitleView, R.id.tv_award_title, showGroupTitleView.getContext().getString(R.string.v_entertainment_award_year, showGroup.showName, showGroup.year));

        for (AwardInfo eachAward : awards) {
            View awardRow = layoutInflater.inflate(R.layout.v_ent_movie_awards_row, showGroupTitleView, false);

            TextView tvAwardTitle = (TextView) awardRow.findViewById(R.id.tv_award_subtitle);
            TextView tvAwardDetail = (TextView) awardRow.findViewById(R.id.tv_award_details);
            // Compact mode clamps the category and nominee lines to one line with an end ellipsis,
            // so each row keeps a fixed height.
            if (compactView) {
                tvAwardTitle.setMaxLines(1);
                tvAwardTitle.setEllipsize(TextUtils.TruncateAt.END);
                tvAwardDetail.setMaxLines(1);
                tvAwardDetail.setEllipsize(TextUtils.TruncateAt.END);
            }
            tvAwardTitle.setText(eachAward.getCategory());
            // Awards without nominees hide the detail line instead of showing empty text.
            if (eachAward.getNominatedPeople() == null || eachAward.getNominatedPeople().size() == 0) {
                tvAwardDetail.setVisibility(View.GONE);
            } else {
                tvAwardDetail.setText(TextUtils.join(", ", MovieUtils.getNominatedPeopleNames(eachAward.getNominatedPeople())));
            }

            HoundTextView tvStatus = (HoundTextView) awardRow.findViewById(R.id.tv_award_status);
            // Only won awards change the status view. For the others, the visibility and text set
            // by the row layout stay as they are.
            if (eachAward.isWon()) {
                tvStatus.setTextAppearance(tvStatus.getContext(), R.style.Entertainment_Award_Won);
                tvStatus.setText(R.string.v_entertainment_award_won);
                tvStatus.setVisibility(View.VISIBLE);
            }

            showGroupTitleView.addView(awardRow);
        }
        parent.addView(showGroupTitleView);
    }
}
