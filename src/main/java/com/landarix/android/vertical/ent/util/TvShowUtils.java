/*
 * Static helpers that fill a TV show detail screen from a TvShow model: they pick image URLs,
 * format the run time, and find each section view in a caller-supplied root view and bind it. Each
 * populate method works the same way. It checks whether the show has data for that section and
 * sets the view to GONE if it has none. Otherwise it binds the data, and for summary, reviews and
 * awards it also attaches a button listener that opens a fuller page through VerticalCallbacks'
 * page transaction. Every lookup is cast without a check, so the root view must hold views of the
 * expected ids and types.
 */
package com.landarix.android.vertical.ent.util;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.landarix.android.app.R;
import com.landarix.android.comp.VerticalCallbacks;
import com.landarix.android.vertical.ent.MovieAwardsPage;
import com.landarix.android.vertical.ent.ReviewsPage;
import com.landarix.android.vertical.ent.SummaryPage;
import com.landarix.android.vertical.ent.view.CastView;
import com.landarix.android.vertical.ent.view.ImageGalleryView;
import com.landarix.android.vertical.ent.view.MovieAwardsView;
import com.landarix.android.vertical.ent.view.SummaryView;
import com.landarix.android.vertical.ent.view.TvShowHeaderView;
import com.landarix.android.vertical.ent.view.TvShowReviewsView;
import com.landarix.core.model.ent.Image;
import com.landarix.core.model.ent.ImageGroup;
import com.landarix.core.model.ent.SrcImage;
import com.landarix.core.model.ent.TvShow;
import com.landarix.java.utils.Strings;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TvShowUtils {

    /**
     * Tries the best image's medium source first and falls back to the small one. It returns null
     * when there is no best image or neither source is set. tvShow itself must not be null.
     */
    public static String getBestImageUrlMedium(TvShow tvShow) {
        if(tvShow.getBestImage() == null){
            return null;
        }
        SrcImage medImg;
        if(tvShow.getBestImage().getMediumImage() != null){
            medImg = tvShow.getBestImage().getMediumImage();
        } else {
            medImg = tvShow.getBestImage().getSmallImage();
        }

        if(medImg != null){
            return medImg.getUrl();
        }

        return null;
    }

    /**
     * Falls back only as far as medium, so a best image that has only a small source yields null
     * here.
     */
    public static String getBestImageUrlLarge(TvShow tvShow) {
        if(tvShow.getBestImage() == null){
            return null;
        }
        SrcImage img;
        if(tvShow.getBestImage().getLargeImage() != null){
            img = tvShow.getBestImage().getLargeImage();
        }else{
            img = tvShow.getBestImage().getMediumImage();
        }

        if(img != null){
            return img.getUrl();
        }

        return null;
    }

    public static String getDuration(TvShow tvShow) {
        // A missing, zero or negative run time gives null, so callers can skip the duration label.
        if (tvShow.getRunTime() == null || tvShow.getRunTime() <= 0) {
            return null;
        }
        // The run time is divided by 60 to get minutes, then split into hours and minutes. For
        // example, 5400 gives 90 minutes, which formats as "1h 30m". 2700 gives "45m", and any
        // value from 1 to 59 gives "0m".
        int runTimeMins = tvShow.getRunTime() / 60;
        int mins = runTimeMins % 60;
        int hrs = runTimeMins / 60;
        if (hrs > 0) {
            // Locale.US keeps the digits ASCII whatever the device locale is.
            return String.format(Locale.US, "%dh %dm", hrs, mins);
        }
        return String.format(Locale.US, "%dm", mins);
    }

    public static void loadHeaderImage(Activity activity, View rootView, TvShow tvShow) {
        ImageView headerImage = (ImageView) rootView.findViewById(R.id.header_image);
        // The placeholder background sits behind the image view, and Glide's placeholder is
        // transparent. The background therefore stays visible while the URL loads, or when it is
        // null.
        headerImage.setBackgroundResource(R.drawable.v_entertainment_movie_placeholder_bg);
        Glide.with(activity).load(TvShowUtils.getBestImageUrlLarge(tvShow)).placeholder(android.R.color.transparent).into(headerImage);
    }

    public static void populateHeader(View rootView, TvShow tvShow){
        TvShowHeaderView tvShowHeaderView = (TvShowHeaderView) rootView.findViewById(R.id.movie_header);
        tvShowHeaderView.bind(tvShow);
    }

    public static void populateCastList(View rootView, TvShow tvShow, VerticalCallbacks verticalCallbacks){
        // Credits must exist and have at least one starring or full cast entry. Both lists are
        // read without null checks, so they must be non-null whenever credits are.
        boolean exists = tvShow.getCredits() != null && (!tvShow.getCredits().getStarring().isEmpty() || !tvShow.getCredits().getFullCastAndCrew().isEmpty());
        CastView castView = (CastView) rootView.findViewById(R.id.cast_list);
        castView.setVisibility(exists ? View.VISIBLE : View.GONE);
        if(exists){
            castView.populate(tvShow, verticalCallbacks);
        }
    }

    public static void populateImageGallery(View rootView, TvShow tvShow){
        List<ImageGalleryView.ImageHolder> imageModelList = new ArrayList<>();
        if(tvShow.getImageGroups() != null){
            // Flattens every group into one list with one holder per Image. Null group lists and
            // null image lists are skipped, so a show without images leaves the list empty.
            for(ImageGroup imageGroup : tvShow.getImageGroups()){
                if(imageGroup.getImages() != null){
                    for(Image image : imageGroup.getImages()){
                        imageModelList.add(new ImageGalleryView.ImageHolder(image));
                    }
                }
            }
        }

        ImageGalleryView imageGalleryView = (ImageGalleryView) rootView.findViewById(R.id.image_gallery);

        imageGalleryView.setVisibility(imageModelList.isEmpty() ? View.GONE : View.VISIBLE);   //be sure to hide it if the images are empty
        // bind runs only with a non-empty list, because bind sizes the grid from the image count.
        if(imageModelList.size() > 0){
            imageGalleryView.bind(imageModelList);
        }
    }

    public static void populateSummary(View rootView, final TvShow tvShow, final VerticalCallbacks verticalCallbacks){
        // The summary shows only when the generic description is non-null and non-empty.
        boolean exists = tvShow.getDescription() != null && !Strings.isNullOrEmpty(tvShow.getDescription().getGenericDescription());
        SummaryView summaryView = (SummaryView) rootView.findViewById(R.id.summary);
        summaryView.setVisibility(exists ? View.VISIBLE : View.GONE);
        if(exists){
            summaryView.bind(tvShow.getDescription().getGenericDescription());
            summaryView.setSeeMoreButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getDescription is read again at click time, so the page receives whatever
                    // description the show holds when the button is tapped.
                    verticalCallbacks.beginPageTransaction()
                    .setPage(SummaryPage.newInstance(tvShow.getDescription())).commit();
                }
            });
        }
    }

    public static void populateReviews(View rootView, final TvShow tvShow, final VerticalCallbacks verticalCallbacks){
        boolean exists = tvShow.getReviews() != null && !tvShow.getReviews().isEmpty();
        TvShowReviewsView reviewsView = (TvShowReviewsView) rootView.findViewById(R.id.movie_reviews);
        reviewsView.setVisibility(exists ? View.VISIBLE : View.GONE);
        if(exists){
            // The card is given every review; the see-all button opens ReviewsPage with the same
            // list.
            reviewsView.bind(tvShow.getReviews());
            reviewsView.setSeeAllButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    verticalCallbacks.beginPageTransaction()
                            .setPage(ReviewsPage.newInstance(tvShow.getReviews())).commit();
                }
            });
        }
    }

    public static void populateAwards(View rootView, final TvShow tvShow, final VerticalCallbacks verticalCallbacks){
        boolean exists = tvShow.getAwards() != null && !tvShow.getAwards().isEmpty();
        MovieAwardsView movieAwardsView = (MovieAwardsView) rootView.findViewById(R.id.movie_awards);
        movieAwardsView.setVisibility(exists ? View.VISIBLE : View.GONE);
        if(exists){
            movieAwardsView.bind(tvShow.getAwards());
            movieAwardsView.setSeeFullListButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The card shows only the first few awards, while the full-list page gets the
                    // show title and every award.
                    verticalCallbacks.beginPageTransaction()
                            .setPage(MovieAwardsPage.newInstance(tvShow.getTitle(), tvShow.getAwards())).commit();
                }
            });
        }
    }
}
