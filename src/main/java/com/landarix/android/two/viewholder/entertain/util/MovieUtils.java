/*
 * Static helpers for movie result views that pull display values out of the `Movie` model and turn
 * them into text, URLs or child views. Several lookups scan a list and take the first match: the
 * first MPAA rating, the first release date or box-office entry for a country, or the first image
 * of a given relative size. The `add*Row` methods each add one key/value row to a caller-supplied
 * parent, through `addStandardRow` or an inline link row, and only when their data is present.
 * `hasDetailsToShow` lets a caller test the same conditions for the website, writer, director,
 * box-office and release-date rows before building a section.
 */
package com.landarix.android.two.viewholder.entertain.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.landarix.android.R;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.viewholder.entertain.view.CastView;
import com.landarix.core.model.ent.AwardInfo;
import com.landarix.core.model.ent.AwardShow;
import com.landarix.core.model.ent.BoxOffice;
import com.landarix.core.model.ent.CreditInfo;
import com.landarix.core.model.ent.DailyScreening;
import com.landarix.core.model.ent.Image;
import com.landarix.core.model.ent.ImageGroup;
import com.landarix.core.model.ent.Movie;
import com.landarix.core.model.ent.MovieTheater;
import com.landarix.core.model.ent.Rating;
import com.landarix.core.model.ent.ReleaseDate;
import com.landarix.core.model.ent.SrcImage;
import com.landarix.core.two.entertain.SlimMovie;
import com.miderio.android.utils.view.ViewUtil;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class MovieUtils {

    private static final String IMAGE_MEDIUM_SIZE = "medium";
    private static final String IMAGE_LARGE_SIZE = "large";


    /**
     * Shared by `formatAsMovieDateString` and `parseMovieDateString`, so the two round-trip
     * through the same pattern, for example "2001-05-09".
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    /**
     * Returns the code of the first rating whose source is "MPAA", or null when the list is null,
     * empty or has no MPAA entry.
     */
    public static String getRating(List<Rating> ratings) {
        if (ratings != null && !ratings.isEmpty()) {
            for (Rating item : ratings) {
                if ("MPAA".equals(item.getRatedBy())) {
                    return item.getCode();
                }
            }
        }

        return null;
    }

    public static void fillQualityRatings(LinearLayout parent, SlimMovie slimMovie, boolean hasBackground) {
        EntertainmentUtil.fillQualityRatings(parent, slimMovie.getImdb(), slimMovie.getMetacritic(), hasBackground);
    }


    /**
     * Loads the movie's best image as the header image; clears it when the movie has none.
     */
    public static void loadHeaderImage(Context context, ImageView imageView, Movie movie) {
        loadMoviePoster(context, imageView, movie == null ? null : movie.getBestImage());
    }

    /**
     * A null URL clears the drawable, so the view does not keep an image loaded for an earlier
     * movie; otherwise Glide loads it center-cropped over a transparent placeholder.
     */
    public static void loadMoviePoster(Context context, ImageView imageView, Image image) {

        String imageUrl = MovieUtils.getBestImageUrlMedium(image);

        if (imageUrl == null) {
            imageView.setImageDrawable(null);
        } else {
            Glide
                    .with(context)
                    .load(imageUrl)
                    .placeholder(android.R.color.transparent)
                    .centerCrop()
                    .into(imageView);
        }
    }

    /**
     * Returns the first entry marked "large"; until one is found it keeps the widest entry seen,
     * and the strict comparison keeps the earlier of two equal widths. With no large entry among
     * widths 100, 300 and 200, the 300-wide image wins. An empty list returns null.
     */
    public static SrcImage getImageLarge(List<SrcImage> images) {
        SrcImage image = null;

        for (int i = 0; i < images.size(); i++) {
            SrcImage currentImage = images.get(i);

            if (IMAGE_LARGE_SIZE.equals(currentImage.getRelativeSize())) {
                image = currentImage;
                break;
            } else {
                if (image == null) {
                    image = currentImage;
                } else if (currentImage.getWidth() > image.getWidth()) {
                    image = currentImage;
                }
            }
        }

        return image;
    }


    /**
     * Returns the URL of the first entry marked "medium", or null when the list is null or no
     * entry matches; other sizes are never used as a fallback.
     */
    public static String getImageMediumUrl(List<SrcImage> images) {
        String city = null;
        if (images == null) {
            return city;
        }

        for (int i = 0; i < images.size(); i++) {
            SrcImage image = images.get(i);
            if (IMAGE_MEDIUM_SIZE.equals(images.get(i).getRelativeSize())) {
                city = image.getUrl();
                break;
            }
        }

        return city;
    }

    /**
     * Prefers the best image's medium rendition and falls back to its small one, never its large
     * one. Returns null when the movie, its best image or both renditions are missing.
     */
    public static String getBestImageUrlMedium(Movie m) {
        SrcImage srcImage = null;

        if(m != null && m.getBestImage() != null) {
            if(m.getBestImage().getMediumImage() != null) {
                srcImage = m.getBestImage().getMediumImage();
            } else {
                srcImage = m.getBestImage().getSmallImage();
            }
        }

        return (srcImage != null) ? srcImage.getUrl() : null;
    }


    public static String getBestImageUrlMedium(Image image) {
        SrcImage srcImage = null;

        if (image == null) {
            return null;
        }

        if (image.getMediumImage() != null) {
            srcImage = image.getMediumImage();
        } else {
            srcImage = image.getSmallImage();
        }

        return (srcImage != null) ? srcImage.getUrl() : null;
    }


    public static String getMovieDuration(Integer durationInMinutes) {
        if (durationInMinutes != null && durationInMinutes > 0) {

            int minutes = (durationInMinutes / 60) % 60;
            int hours = (durationInMinutes / 60) / 60;

            if (hours > 0) {
                return String.format(Locale.US, "%dh %dm", hours, minutes);
            }
            return String.format(Locale.US, "%dm", minutes);
        }
        return null;
    }

    /**
     * Uses fresh formatters on each call and merges the hour, minute and second parsed from the
     * time string into the day parsed from the date string, in the default time zone. A time of
     * "19:30:00" yields that day at 19:30:00. A parse failure in either part returns null instead
     * of throwing.
     */
    public static Date parseMovieDateTime(String screeningDate, String screeningTime) {
        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm:ss", Locale.US);

        try {
            Date timePart = sdfTime.parse(screeningTime);
            Calendar timeCal = Calendar.getInstance();
            timeCal.setTime(timePart);

            Date datePart = sdfDate.parse(screeningDate);
            Calendar dateCal = Calendar.getInstance();
            dateCal.setTime(datePart);

            dateCal.set(Calendar.HOUR_OF_DAY, timeCal.get(Calendar.HOUR_OF_DAY));
            dateCal.set(Calendar.MINUTE, timeCal.get(Calendar.MINUTE));
            dateCal.set(Calendar.SECOND, timeCal.get(Calendar.SECOND));

            return dateCal.getTime();
        } catch (ParseException e) {
            Log.d("TextSearchPlan", "error while trying to parse the movie screening date time");
            return null;
        }
    }

    /**
     * Returns the date string of the first entry whose country is exactly "USA", or null when
     * there is none.
     */
    public static String getUSReleaseDate(List<ReleaseDate> releaseDates) {
        return getReleaseDate(releaseDates, "USA");
    }

    private static String getUSReleaseDate(Movie movie) {
        return getReleaseDate(movie, "USA");
    }

    private static String getReleaseDate(Movie movie, String country) {
        return (movie == null) ? null : getReleaseDate(movie.getReleaseDates(), country);
    }

    /**
     * Only the first matching entry counts, so later entries for the same country are ignored; a
     * null or empty list returns null.
     */
    private static String getReleaseDate(List<ReleaseDate> dates, String country) {
        if (dates == null || dates.isEmpty()) {
            return null;
        }

        for (ReleaseDate entry : dates) {
            if (entry.getCountry().equals(country)) {
                return entry.getDate();
            }
        }

        return null;
    }

    /**
     * A null date becomes an empty string, not null, so callers can compare the result directly
     * against screening date strings.
     */
    public static String formatAsMovieDateString(final Date date) {
        return date == null ? "" : DATE_FORMAT.format(date.getTime());
    }

    public static Date parseMovieDateString(final String dateString) {
        try {
            return DATE_FORMAT.parse(dateString);
        } catch (ParseException ex) {
            Log.d("TextSearchPlan", "error while trying to parse the movie screening date time");
            return null;
        }
    }

    public static boolean hasShowtimes(Movie m) {
        return m.isShowtimesAvailable();
    }

    /**
     * @return A list of MovieTheaters that have screening times on any date marked as available.
     */
    public static List<MovieTheater> getTheatersWithShowtimes(Movie m) {
        List<MovieTheater> theaters = new ArrayList<>();
        for (MovieTheater theater : m.getTheaters()) {
            if (theater.getDailyScreenings() != null && !theater.getDailyScreenings().isEmpty()) {
                theaters.add(theater);
            }
        }

        return theaters;
    }

    /**
     * @return A list of MovieTheaters that have screening times on the passed in date marked as available.
     */
    public static List<MovieTheater> getTheatersWithShowtimesForDate(Movie m, Date date) {
        String dateString = formatAsMovieDateString(date);
        List<MovieTheater> theaters = new ArrayList<>();
        for (MovieTheater theater : m.getTheaters()) {
            List<DailyScreening> screenings = theater.getDailyScreenings();
            if (screenings != null && !screenings.isEmpty()) {
                for (DailyScreening screening : screenings) {
                    if (screening.getDate().equals(dateString)) {
                        theaters.add(theater);
                    }
                }
            }
        }
        return theaters;
    }

    /**
     * @param movie   the movie to populate the cast view for
     * @param castView the CastView that will be populated
     */
    public static <T extends ResultIdentity> void bindMovieCast(Movie movie, CastView castView, T resultIdentity) {
        if (movie.getCredits() != null && (!movie.getCredits().getStarring().isEmpty() || !movie.getCredits().getFullCastAndCrew().isEmpty()) && castView != null) { //Makes sure there's something between all the cast and crew or the starring lists
            castView.populate(movie, resultIdentity);
            castView.setVisibility(View.VISIBLE);
        } else if (castView != null) {
            castView.setVisibility(View.GONE);
        }
    }

    /**
     * Scans the full cast and crew and keeps each credit that has at least one contribution in the
     * given set; credits with null contributions are skipped, and null credits produce an empty
     * list.
     */
    private static List<CreditInfo> getCastWithContributions(Movie movie, Set<String> contributions) {
        List<CreditInfo> matches = new ArrayList<>();
        if (movie.getCredits() != null && movie.getCredits().getFullCastAndCrew() != null) {
            for (CreditInfo creditItem : movie.getCredits().getFullCastAndCrew()) {
                if (creditItem.getContributions() != null) {
                    for (String contribution : creditItem.getContributions()) {
                        if (contributions.contains(contribution)) {
                            matches.add(creditItem);
                        }
                    }
                }
            }
        }
        return matches;
    }

    /**
     * Returns whichever of the plot synopsis and the synopsis is longer; on equal lengths the
     * synopsis wins. For lengths 120 and 80 the plot synopsis is returned. Returns "" when the
     * movie, its description or both texts are missing or empty.
     */
    public static String getSummary(Movie m) {
        String retVal = "";

        if (m != null && m.getDescription() != null) {
            int plotLength = TextUtils.isEmpty(m.getDescription().getPlotSynopsis()) ? 0 : m.getDescription().getPlotSynopsis().length();
            int notPlotLength = TextUtils.isEmpty(m.getDescription().getSynopsis()) ? 0 : m.getDescription().getSynopsis().length();

            if (plotLength == 0 && notPlotLength == 0) {
                retVal = "";
            } else {
                if (plotLength > notPlotLength) {
                    retVal = m.getDescription().getPlotSynopsis();
                } else {
                    retVal = m.getDescription().getSynopsis();
                }
            }
        }

        return retVal;
    }

    /**
     * Each check matches the guard of one of the website, writer, director, box-office and
     * release-date row methods. Production companies, themes and audience are not included.
     */
    public static boolean hasDetailsToShow(Movie movie) {
        return !TextUtils.isEmpty(movie.getUrl()) ||
                !getWriters(movie).isEmpty() ||
                !getDirectors(movie).isEmpty() ||
                !TextUtils.isEmpty(getUSBoxOfficeTotal(movie)) ||
                getUSReleaseDate(movie) != null;
    }

    /**
     * The value is set through `EntertainmentUtil.setTextViewToLink` instead of plain text, so
     * this row does not go through `addStandardRow`.
     */
    public static void addWebsiteRow(Context c, ViewGroup parent, Movie movie) {
        LayoutInflater inflater = LayoutInflater.from(c);
        Resources res = c.getResources();

        if (!TextUtils.isEmpty(movie.getUrl())) {
            View row = inflater.inflate(R.layout.v_ent_movie_details_row, parent, false);
            ViewUtil.setTextViewText(row, R.id.tv_key, res.getString(R.string.v_entertainment_website));

            TextView valueTextView = (TextView) row.findViewById(R.id.tv_value);
            EntertainmentUtil.setTextViewToLink(c, valueTextView, movie.getUrl());

            parent.addView(row);
        }
    }

    /**
     * Writers are credits with an "Author" or "Screenwriter" contribution; their full names are
     * joined one per line in a single row.
     */
    public static void addWriterRow(Context c, ViewGroup parent, Movie movie) {
        LayoutInflater inflater = LayoutInflater.from(c);
        Resources res = c.getResources();

        List<CreditInfo> writers = getWriters(movie);
        if (!writers.isEmpty()) {
            List<String> writerNames = new ArrayList<>();
            for (CreditInfo credit : writers) {
                writerNames.add(credit.getFullName());
            }

            addStandardRow(inflater,
                    parent,
                    res.getString(R.string.v_entertainment_writer),
                    TextUtils.join("\n", writerNames));
        }
    }

    public static void addDirectorRow(Context c, ViewGroup parent, Movie movie) {
        LayoutInflater inflater = LayoutInflater.from(c);
        Resources res = c.getResources();

        List<CreditInfo> directors = getDirectors(movie);
        if (!directors.isEmpty()) {
            List<String> directorNames = new ArrayList<>();
            for (CreditInfo credit : directors) {
                directorNames.add(credit.getFullName());
            }
            addStandardRow(inflater,
                    parent,
                    res.getString(R.string.v_entertainment_director),
                    TextUtils.join("\n", directorNames));
        }
    }

    /**
     * The abbreviated US total, such as "2M", is placed into the box-office string resource before
     * the row is added.
     */
    public static void addBoxOfficeRow(Context c, ViewGroup parent, Movie movie) {
        LayoutInflater inflater = LayoutInflater.from(c);
        Resources res = c.getResources();

        String boxOfficeTotal = getUSBoxOfficeTotal(movie);

        if (!TextUtils.isEmpty(boxOfficeTotal)) {
            String formattedTotal = res.getString(R.string.v_entertainment_box_us, boxOfficeTotal);


            addStandardRow(inflater,
                    parent,
                    res.getString(R.string.v_entertainment_box_office),
                    formattedTotal);
        }
    }

    /**
     * The raw US release date string is formatted by `EntertainmentUtil.formatDateString` and then
     * wrapped in the US release string resource.
     */
    public static void addReleaseDateRow(Context c, ViewGroup parent, Movie movie) {
        LayoutInflater inflater = LayoutInflater.from(c);
        Resources res = c.getResources();

        String date = getUSReleaseDate(movie);
        if (date != null) {
            addStandardRow(inflater,
                    parent,
                    res.getString(R.string.v_entertainment_release_date),
                    res.getString(R.string.v_entertainment_release_us, EntertainmentUtil.formatDateString(date)));
        }
    }

    public static void addProductionCompanyRow(Context c, ViewGroup parent, Movie movie) {
        LayoutInflater inflater = LayoutInflater.from(c);
        Resources res = c.getResources();

        if (hasProductionCompanies(movie)) {
            addStandardRow(inflater,
                    parent,
                    res.getString(R.string.v_entertainment_production_company),
                    TextUtils.join("\n", movie.getProductionCompanies()));
        }
    }

    public static void addThemesRow(Context c, ViewGroup parent, Movie movie) {
        LayoutInflater inflater = LayoutInflater.from(c);
        Resources res = c.getResources();

        if (hasThemes(movie)) {
            addStandardRow(inflater,
                    parent,
                    res.getString(R.string.v_entertainment_subgenre),
                    TextUtils.join(", ", movie.getThemes()));
        }
    }

    public static void addAudienceListRow(Context c, ViewGroup parent, Movie movie) {
        LayoutInflater inflater = LayoutInflater.from(c);
        Resources res = c.getResources();

        if (hasTargetAudience(movie)) {
            addStandardRow(inflater,
                    parent,
                    res.getString(R.string.v_entertainment_audience_list),
                    TextUtils.join(", ", movie.getTargetAudience()));
        }
    }

    /**
     * Inflates with attachToRoot false so the row gets the parent's layout params, then adds it
     * explicitly at the end of the parent.
     */
    private static void addStandardRow(LayoutInflater inflater, ViewGroup parent, String key, String value) {
        View row = inflater.inflate(R.layout.v_ent_movie_details_row, parent, false);
        ViewUtil.setTextViewText(row, R.id.tv_key, key);
        ViewUtil.setTextViewText(row, R.id.tv_value, value);

        parent.addView(row);
    }

    public static boolean hasProductionCompanies(Movie movie) {
        return movie.getProductionCompanies() != null && !movie.getProductionCompanies().isEmpty();
    }

    public static boolean hasTargetAudience(Movie movie) {
        return movie.getTargetAudience() != null && !movie.getTargetAudience().isEmpty();
    }

    public static boolean hasThemes(Movie movie) {
        return movie.getThemes() != null && !movie.getThemes().isEmpty();
    }

    private static List<CreditInfo> getDirectors(Movie movie) {
        Set<String> directorString = new HashSet<>(Collections.singletonList("Director"));
        return getCastWithContributions(movie, directorString);
    }

    private static List<CreditInfo> getWriters(Movie movie) {
        Set<String> writerStrings = new HashSet<>(Arrays.asList("Author", "Screenwriter"));
        return getCastWithContributions(movie, writerStrings);
    }

    /**
     * Counts the grouping separators in the "#,###" form to pick a unit, then rounds the revenue
     * in that unit. For 1,234,567 the text splits into three parts, which means two commas, so
     * 1234567 / 1000² = 1.23 rounds to "1M". For 1,500 there is one comma, giving 1.5, which
     * rounds to "2K". For 999 there is no comma and the formatted text is returned unchanged.
     * Returns null when there is no US box-office entry.
     */
    private static String getUSBoxOfficeTotal(Movie movie) {
        String returnVal = null;
        Integer revenue = getBoxOfficeTotal(movie, "USA");

        if (revenue != null) {
            DecimalFormat formatter = new DecimalFormat("#,###");
            String input = formatter.format(revenue);
            String[] commas = input.split(",");

            switch (commas.length - 1) { //commas.length equals one if there are no commas
                case 1: {
                    returnVal = StrictMath.round((float) (revenue / Math.pow(1000, 1))) + "K";
                    break;
                }
                case 2: {
                    returnVal = StrictMath.round((float) (revenue / Math.pow(1000, 2))) + "M";
                    break;
                }
                case 3: {
                    returnVal = StrictMath.round((float) (revenue / Math.pow(1000, 3))) + "B";
                    break;
                }
                default: {
                    returnVal = input;
                    break;
                }
            }
        }

        return returnVal;
    }

    /**
     * Returns the revenue of the first entry for the country; a null box-office list returns null.
     */
    private static Integer getBoxOfficeTotal(Movie movie, String country) {

        if (movie.getBoxOffices() == null) {
            return null;
        }
        for (BoxOffice entry : movie.getBoxOffices()) {
            if (entry.getCountry().equals(country)) {
                return entry.getRevenue();
            }
        }

        return null;
    }

    /**
     * Returns the same result as the list overload, reading the ratings from the movie and
     * treating a null list as no rating.
     */
    public static String getRating(Movie movie) {

        if (movie.getRating() != null) {
            for (int i = 0; i < movie.getRating().size(); i++) {
                Rating item = movie.getRating().get(i);
                if ("MPAA".equals(item.getRatedBy())) {
                    return item.getCode();
                }
            }
        }

        return null;
    }

    public static boolean hasAwardsToShow(Movie movie) {
        return movie.getAwards() != null && !movie.getAwards().isEmpty();
    }

    /**
     * Groups awards by an `AwardShow` key of name and year, in the order each show first appears;
     * whether two awards share a key depends on `AwardShow`'s equals and hashCode.
     */
    public static Map<AwardShow, List<AwardInfo>> groupAwardsByShow(Movie movie) {
        List<AwardInfo> awards = movie.getAwards();
        Map<AwardShow, List<AwardInfo>> awardShows = new LinkedHashMap<>();

        for(AwardInfo award : awards){
            AwardShow key = new AwardShow(award.getName(), award.getYear());

            List<AwardInfo> value = awardShows.get(key);

            if (value == null) {
                value = new ArrayList<>();
            }
            value.add(award);

            awardShows.put(key, value);
        }

        return awardShows;
    }

    public static boolean hasReviewsToShow(Movie movie) {
        return movie.getReviews()  != null && !movie.getReviews().isEmpty();
    }

    public static boolean hasImagesToShow(Movie movie) {
        return movie.getImageGroups()  != null && !movie.getImageGroups().isEmpty();
    }

    /**
     * Flattens all image groups into one list in group order, skipping groups with no image list;
     * a null group list gives an empty list.
     */
    public static List<Image> getImages(Movie movie) {
        List<ImageGroup> imageGroups = movie.getImageGroups();
        List<Image> images = new ArrayList<>();

        if(imageGroups == null){
            return images;
        }

        for(ImageGroup imageGroup : imageGroups){
            if(imageGroup.getImages() != null) {
                images.addAll(imageGroup.getImages());
            }
        }

        return images;
    }


    /**
     * Groups the given awards the same way as the movie-based overload, without reading them from
     * a movie.
     */
    public static Map<AwardShow, List<AwardInfo>> groupAwardsByShow(List<AwardInfo> awards) {
        Map<AwardShow, List<AwardInfo>> awardShows = new LinkedHashMap<>();

        for(AwardInfo award : awards){
            AwardShow key = new AwardShow(award.getName(), award.getYear());

            List<AwardInfo> value = awardShows.get(key);

            if (value == null) {
                value = new ArrayList<>();
            }
            value.add(award);

            awardShows.put(key, value);
        }

        return awardShows;
    }
}
