/*
 * Static helpers that turn a `Person` model into display values for entertainment views: date of
 * birth with age, role and education text, and image URLs picked by size. `getMovieAwards` sorts a
 * person's awards newest first with `MOVIE_YEAR_COMPARATOR`, then nests them by movie title and by
 * award show. `loadHeaderImage` uses `getBestImageOptimalUrl` to pick a rendition that is tall
 * enough for the page or card and opens the large image in a gallery on tap.
 */
package com.landarix.android.two.viewholder.entertain.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.landarix.android.R;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.two.screen.gallery.ImageGalleryActivity;
import com.landarix.core.model.ent.AwardInfo;
import com.landarix.core.model.ent.AwardShow;
import com.landarix.core.model.ent.Person;
import com.landarix.core.model.ent.SrcImage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PersonUtils {
    /**
     * Orders awards by year, newest first, and puts awards with a null year last. If only o1 has a
     * null year the result is 1, so o1 sorts after o2; two null years compare as equal.
     */
    public static final Comparator<AwardInfo> MOVIE_YEAR_COMPARATOR = (o1, o2) -> {
        if (o1.getYear() == null || o2.getYear() == null) {
            return o1.getYear() == null ? (o2.getYear() == null ? 0 : 1) : -1;
        }
        return o2.getYear() - o1.getYear();
    };

    /**
     * Age is counted up to the date of death when one is present, otherwise up to the current
     * time. Returns null when there is no date of birth.
     */
    public static String getDateOfBirthWithAge(Context context, Person person) {
        if (person.getDateOfBirth() == null) {
            return null;
        }

        String dobString = EntertainmentUtil.formatDateString(person.getDateOfBirth());
        Calendar dob = EntertainmentUtil.convertDateStringToCalendar(person.getDateOfBirth());
        Calendar dod = person.getDateOfDeath() != null
                ? EntertainmentUtil.convertDateStringToCalendar(person.getDateOfDeath())
                : Calendar.getInstance();

        return context.getString(R.string.v_entertainment_credit_dob_and_age,
                dobString,
                Integer.toString(Util.calculateAge(dob, dod)));
    }

    public static String getBestImageUrlMedium(Person person) {
        SrcImage bestImage = getBestImage(person);
        return (bestImage != null) ? bestImage.getUrl() : null;
    }

    /**
     * Prefers the medium rendition and falls back to the small one; returns null when the person
     * or the best image is missing.
     */
    public static SrcImage getBestImage(Person person) {
        SrcImage bestImage = null;

        if (person != null && person.getBestImage() != null) {
            if (person.getBestImage().getMediumImage() != null) {
                bestImage = person.getBestImage().getMediumImage();
            } else {
                bestImage = person.getBestImage().getSmallImage();
            }
        }

        return bestImage;
    }

    /**
     * Uses the medium image when its height is at least 85% of the target height, otherwise the
     * large one. For a target of 400px the threshold is 340: a 350px medium image is used, while a
     * 300px one falls through to the large image. This path never falls back to the small image,
     * so the result may be null.
     */
    public static String getBestImageOptimalUrl(Person person, int heightInPx) {
        String bestImageUrl = null;

        if (person != null && person.getBestImage() != null) {

            SrcImage mediumImage = person.getBestImage().getMediumImage();
            SrcImage largeImage = person.getBestImage().getLargeImage();


            if (mediumImage == null) {
                bestImageUrl = (largeImage != null) ? largeImage.getUrl() : null;
            } else if (mediumImage.getHeight() >= (int) (heightInPx * 0.85)) {
                bestImageUrl = mediumImage.getUrl();
            } else {
                bestImageUrl = (largeImage != null) ? largeImage.getUrl() : null;
            }
        }

        return bestImageUrl;
    }

    /**
     * Returned structure is movie title -> the awards show type and year -> a set of awards info for movie title - show type and year
     */
    public static Map<String, Map<AwardShow, Set<AwardInfo>>> getMovieAwards(List<AwardInfo> awards) {
        Map<String, Map<AwardShow, Set<AwardInfo>>> awardsWonByMovieName = new LinkedHashMap<>();

        if (awards == null) {
            return awardsWonByMovieName;
        }

        //first sort the values by year, newest first
        Collections.sort(awards, MOVIE_YEAR_COMPARATOR);

        //build up our group by movie title structure
        for (AwardInfo info : awards) {
            if (info.getCategory() == null || info.isWon() == null
                    || info.getTitle() == null || info.getName() == null || info.getYear() == null) {
                continue;
            }

            Map<AwardShow, Set<AwardInfo>> showMap = awardsWonByMovieName.get(
                    info.getTitle());

            if (showMap == null) {
                showMap = new HashMap<>();
                awardsWonByMovieName.put(info.getTitle(), showMap);
            }

            //get the map for movie
            //get the set for the award type
            //add the info, or add to create a new set
            AwardShow awardShow = new AwardShow(info.getName(), info.getYear());

            Set<AwardInfo> movieTitleAwardShowYearInfos = showMap.get(awardShow);

            //create
            if(movieTitleAwardShowYearInfos == null){
                movieTitleAwardShowYearInfos = new LinkedHashSet<>();
                showMap.put(awardShow, movieTitleAwardShowYearInfos);
            }

            //add
            movieTitleAwardShowYearInfos.add( info );
        }

        return awardsWonByMovieName;
    }

    /**
     * The size threshold comes from the page or card image height, depending on isPage. The
     * placeholder background is set before loading, and the click listener that opens the large
     * image in the gallery is attached only when a URL was found.
     */
    public static void loadHeaderImage(final ImageView headerImage, final Person person, boolean isPage) {
        if (headerImage == null) {
            return;
        }

        final Context context = headerImage.getContext();
        final int minimumHeight;

        if (isPage) {
            minimumHeight = context.getResources().getDimensionPixelSize(R.dimen.v_entertainment_page_image_height);
        } else {
            minimumHeight = context.getResources().getDimensionPixelSize(R.dimen.v_entertainment_card_image_height);
        }

        headerImage.setBackgroundResource(R.drawable.v_ent_profile_placeholder_bg);

        String imageUrl = PersonUtils.getBestImageOptimalUrl(person, minimumHeight);

        if (imageUrl != null) {
            Glide
                    .with(context)
                    .load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(android.R.color.transparent)
                    .centerCrop()
                    .into(headerImage);

            headerImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImageGalleryActivity.startWithSrcImage(context, person.getBestImage().getLargeImage());
                }
            });
        }
    }

    /**
     * Returns the earliest year among the shows; an empty set returns Integer.MAX_VALUE.
     */
    public static int getMovieYear(Set<AwardShow> shows) {

        int minYear = Integer.MAX_VALUE;
        for (AwardShow show : shows) {
            minYear = Math.min(minYear, show.year);
        }

        return minYear;
    }

    /**
     * Joins professions with ", "; returns null when the list is null and "" when it is empty.
     */
    public static String getRoles(Person person) {
        String role = null;
        if (person.getProfession() != null) {
            role = TextUtils.join(", ", person.getProfession());
        }
        return role;
    }

    /**
     * High schools come first, then colleges, joined with ", ". Returns null when both lists are
     * null or when together they hold no entries.
     */
    public static String getEducationList(Person person) {

        if (person.getHighSchool() == null && person.getCollege() == null) {
            return null;
        }

        List<String> list = new ArrayList<>();
        if (person.getHighSchool() != null) {
            for (String entry : person.getHighSchool()) {
                list.add(entry);
            }
        }

        if (person.getCollege() != null) {
            for (String entry : person.getCollege()) {
                list.add(entry);
            }
        }

        return (!list.isEmpty()) ? TextUtils.join(", ", list) : null;
    }
}
