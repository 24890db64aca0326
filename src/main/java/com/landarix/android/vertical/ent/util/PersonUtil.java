/*
 * Static helpers that turn a Person and its award list into display strings and views for the
 * entertainment screens. The image URL pickers fall back between sizes and return null when no
 * usable image exists. loadHeaderImage uses the height-aware picker to load the header image with
 * Glide and to wire a tap that opens the gallery. getMovieAwards groups awards by title and then
 * by show and year, and addMovieAwardsRow renders one such per-title map as rows up to a limit.
 * getRoles, getDateOfBirthWithAge and getEducationList read the person without a null check, so
 * they need a non-null person.
 */
package com.landarix.android.vertical.ent.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.landarix.android.app.R;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.vertical.ent.activity.ActivityImageGallery;
import com.landarix.android.vertical.ent.model.AwardShow;
import com.landarix.android.vertical.ent.model.HashedAwardInfo;
import com.landarix.core.model.ent.AwardInfo;
import com.landarix.core.model.ent.Person;
import com.landarix.core.model.ent.SrcImage;
import com.miderio.android.utils.view.font.HoundTextView;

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

public class PersonUtil {

    /**
     * Tries medium first and falls back to small only when medium is null; the large image is
     * never considered. A null person, a missing best image, or a null chosen size all give null.
     */
    public static String getBestImageUrlMedium(Person person) {
        if (person != null && person.getBestImage() != null) {
            SrcImage srcImage;
            //check medium image first
            if (person.getBestImage().getMediumImage() != null) {
                srcImage = person.getBestImage().getMediumImage();
            } else {
                //revert to small image
                srcImage = person.getBestImage().getSmallImage();
            }
            // Null here means both medium and small were missing.
            return srcImage != null ? srcImage.getUrl() : null;
        } else {
            return null;
        }
    }

    /**
     * Same pattern one size up: large first, then medium, so the small image is never used.
     */
    public static String getBestImageUrlLarge(Person person) {
        if (person != null && person.getBestImage() != null) {
            SrcImage srcImage;
            if (person.getBestImage().getLargeImage() != null) {
                srcImage = person.getBestImage().getLargeImage();
            } else {
                //revert to medium image
                srcImage = person.getBestImage().getMediumImage();
            }
            return srcImage != null ? srcImage.getUrl() : null;
        } else {
            return null;
        }
    }

    /**
     * Uses the medium image when it is at least 85% of the target height, otherwise the large one.
     * With targetImageHeight 400 the threshold is (int) 340.0 = 340, so a 340 px medium image is
     * returned and a 339 px one switches to large.
     */
    public static String getBestImageOptimalUrl(Person person, int targetImageHeight) {
        if (person != null && person.getBestImage() != null) {
            SrcImage mediumImage = person.getBestImage().getMediumImage();
            SrcImage largeImage = person.getBestImage().getLargeImage();
            if (mediumImage != null) {
                final int heightFull = mediumImage.getHeight();
                if (heightFull >= (int) (targetImageHeight * 0.85)) {
                    return mediumImage.getUrl();
                } else if (largeImage != null) {
                    return largeImage.getUrl();
                }
            } else {
                //if medium image null revert to large image
                return largeImage != null ? largeImage.getUrl() : null;
            }
        }
        return null;
    }

    /**
     * Joins the profession values with ", "; a null profession gives null rather than an empty
     * string.
     */
    public static String getRoles(Person person) {
        if (person.getProfession() != null) {
            return TextUtils.join(", ", person.getProfession());
        } else {
            return null;
        }
    }

    /**
     * Age is counted up to today for a living person, or up to the date of death if one is set.
     * The resource string receives the formatted birth date and the age as text.
     */
    public static String getDateOfBirthWithAge(Context context, Person person) {
        if (person.getDateOfBirth() == null) {
            return null;
        }
        Calendar today = Calendar.getInstance();
        Calendar birthdate = EntertainmentUtil.convertDateStringToCalendar(person.getDateOfBirth());
        if (person.getDateOfDeath() != null) {
            //person is deceased, use date of death
            today = EntertainmentUtil.convertDateStringToCalendar(person.getDateOfDeath());
        }
        return context.getString(R.string.v_entertainment_credit_dob_and_age,
                    EntertainmentUtil.formatDateString(person.getDateOfBirth()),
                    Integer.toString(Util.calculateAge(birthdate, today)));
    }

    /**
     * High school entries come before college entries in the joined text. The result is null when
     * both lists are null, and also when both exist but are empty.
     */
    public static String getEducationList(Person person) {
         if (person.getHighSchool() == null && person.getCollege() == null) {
             return null;
         }
         List<String> education = new ArrayList<>();
         if (person.getHighSchool() != null) {
             for(String s : person.getHighSchool()) {
                 education.add(s);
             }
         }
         if (person.getCollege() != null) {
             for(String s : person.getCollege()) {
                 education.add(s);
             }
         }
         if (!education.isEmpty()) {
             return TextUtils.join(", ", education);
         } else {
             return null;
         }
     }

    /**
     * The outer LinkedHashMap keeps titles in the order first met after the sort, so the title
     * with the newest award comes first. The inner HashMap gives the shows no particular order.
     * Each show's LinkedHashSet keeps insertion order and drops entries that HashedAwardInfo
     * treats as equal. A null list gives an empty map.
     */
    public static Map<String, Map<AwardShow, Set<HashedAwardInfo>>> getMovieAwards(List<AwardInfo> awardInfoList) {
        //map of { title -> { (showName -> year) -> <awards> } }
        Map<String, Map<AwardShow, Set<HashedAwardInfo>>> awardShowSetMap = new LinkedHashMap<>();
        if (awardInfoList == null) {
            return awardShowSetMap;
        }
        Collections.sort(awardInfoList, new Comparator<AwardInfo>(){
            @Override
            public int compare(AwardInfo ai1, AwardInfo ai2) {
                // The operands are swapped to sort in descending order: for years 2001 (ai1) and
                // 2005 (ai2) this returns 2005 - 2001 = 4, so the 2005 entry goes first.
                int value1 = ai2.getYear() != null ? ai2.getYear() : 0;
                int value2 = ai1.getYear() != null ? ai1.getYear() : 0;
                // Sorts newest year first; the list passed in is reordered in place. A null year
                // sorts last here, since entries are only filtered after the sort.
                return value1 - value2;
        }});
        for (AwardInfo awardInfo : awardInfoList) {
            // An entry lacking any of the five fields read below is skipped. This also ensures
            // isWon() can be unboxed later in addMovieAwardsRow.
            if (awardInfo.getCategory() == null || awardInfo.isWon() == null || awardInfo.getTitle() == null ||
                    awardInfo.getName() == null || awardInfo.getYear() == null) {
                continue;
            }
            Map<AwardShow, Set<HashedAwardInfo>> awardsMap = awardShowSetMap.get(awardInfo.getTitle());
            if (awardsMap == null) {
                awardsMap = new HashMap<>();
                awardShowSetMap.put(awardInfo.getTitle(), awardsMap);
            }
            AwardShow awardShow = new AwardShow(awardInfo.getName(), awardInfo.getYear());
            Set<HashedAwardInfo> hashedAwardInfos = awardsMap.get(awardShow);
            if (hashedAwardInfos == null) {
                hashedAwardInfos = new LinkedHashSet<>();
                awardsMap.put(awardShow, hashedAwardInfos);
            }
            hashedAwardInfos.add(new HashedAwardInfo(awardInfo));
        }
        return awardShowSetMap;
    }

    /**
     * Does nothing when the view has no header_image. A page view uses its separate tap target and
     * the page image height. A card makes the image itself the tap target and uses the card
     * height.
     */
    public static void loadHeaderImage(View detailView, final Person person, boolean isPageView) {
        ImageView headerImage = (ImageView) detailView.findViewById(R.id.header_image);
        if (headerImage == null) {
            return;
        }
        final Context context = headerImage.getContext();
        View headerTapTarget;
        int targetImageHeight;
        if (isPageView) {
            headerTapTarget = detailView.findViewById(R.id.header_image_tap_target);
            targetImageHeight = context.getResources().getDimensionPixelSize(R.dimen.v_entertainment_page_image_height);
        } else {
            headerTapTarget = detailView.findViewById(R.id.header_image);
            targetImageHeight = context.getResources().getDimensionPixelSize(R.dimen.v_entertainment_card_image_height);
        }
        // The placeholder background is set before the URL check, so it stays visible when no
        // image URL exists.
        headerImage.setBackgroundResource(R.drawable.v_ent_profile_placeholder_bg);

        String imageUrl = PersonUtil.getBestImageOptimalUrl(person, targetImageHeight);
        if (imageUrl != null) {
            // DiskCacheStrategy.DATA caches the downloaded source data. The transparent
            // placeholder lets the background show while loading.
            Glide.with(context).load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(android.R.color.transparent)
                    .centerCrop().into(headerImage);
            // The click listener is attached only when a URL was found. It always opens the
            // gallery with the large image, whichever size was loaded.
            headerTapTarget.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityImageGallery.startWithSingleImage(context, person.getBestImage().getLargeImage());
                }
            });
        }
    }

    /**
     * Builds one title container with a row for each award across all shows, then adds the
     * container to awardsContainer. The limit counts rows over every show together. When it is
     * reached, the container is added with the rows built so far and the method returns; a limit
     * of 0 adds an empty title container. Shows are visited in awardMap's keySet order.
     */
    public static void addMovieAwardsRow(boolean isPageView, LayoutInflater inflater, ViewGroup awardsContainer,
                                         String personName, Map<AwardShow, Set<HashedAwardInfo>> awardMap, int limit) {
        ViewGroup awardTitleContainer = (ViewGroup) inflater.inflate(isPageView
                ? R.layout.v_ent_movie_awards_page_title
                : R.layout.v_ent_movie_awards_title, awardsContainer, false);
        // Starting at MAX_VALUE makes the first min() take that show's year. The title is
        // rewritten on each row, so it ends with the lowest year among the rendered rows.
        int year = Integer.MAX_VALUE; //track the lowest-year across all shows
        int rows = 0;
        for (AwardShow awardShow : awardMap.keySet()) {
            // Reset for each show: the first row of a show shows the show name and later rows hide
            // the subtitle, so each show's rows read as one group.
            boolean titleSet = false;
            for (HashedAwardInfo awardInfo : awardMap.get(awardShow)) {
                if (rows >= limit) {
                    //stop adding rows when we exceed limit
                    awardsContainer.addView(awardTitleContainer);
                    return;
                }
                TextView tvAwardTitle = (TextView) awardTitleContainer.findViewById(R.id.tv_award_title);
                year = Math.min(year, awardShow.year);
                tvAwardTitle.setText(awardTitleContainer.getContext().getString(
                        R.string.v_entertainment_award_year, personName, year));
                View awardRow = inflater.inflate(R.layout.v_ent_person_awards_row, awardTitleContainer, false);
                TextView awardSubTitle = (TextView) awardRow.findViewById(R.id.tv_award_subtitle);
                TextView awardDetails = (TextView) awardRow.findViewById(R.id.tv_award_details);
                // Card rows are held to one ellipsized line; page rows may wrap.
                if (!isPageView) {
                    awardSubTitle.setMaxLines(1);
                    awardSubTitle.setEllipsize(TextUtils.TruncateAt.END);
                    awardDetails.setMaxLines(1);
                    awardDetails.setEllipsize(TextUtils.TruncateAt.END);
                }
                if (!titleSet) {
                    awardSubTitle.setText(awardShow.showName);
                    titleSet = true;
                } else {
                    awardSubTitle.setVisibility(View.GONE);
                }
                awardDetails.setText(awardTitleContainer.getContext().getString(R.string.v_entertainment_award_person_year,
                        awardInfo.getAwardInfo().getCategory(), awardShow.year));
                HoundTextView awardStatus = (HoundTextView) awardRow.findViewById(R.id.tv_award_status);
                // Only wins change the status view, giving it the won style and text. Other rows
                // keep the status view as inflated.
                if (awardInfo.getAwardInfo().isWon()) {
                    awardStatus.setTextAppearance(awardStatus.getContext(), R.style.Entertainment_Award_Won);
                    awardStatus.setText(R.string.v_entertainment_award_won);
                    awardStatus.setVisibility(View.VISIBLE);
                }
                awardTitleContainer.addView(awardRow);
                rows++;
            }
        }
        awardsContainer.addView(awardTitleContainer);
    }
}
