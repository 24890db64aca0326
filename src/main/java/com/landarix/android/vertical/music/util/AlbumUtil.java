/*
 * Loads the header image for an album into an ImageView through Glide with
 * AlbumImageTransformation, and makes a separate tap target open that same image in the image
 * gallery activity.
 */
package com.landarix.android.vertical.music.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.landarix.android.app.R;
import com.landarix.android.vertical.ent.activity.ActivityImageGallery;
import com.landarix.android.vertical.music.transformation.AlbumImageTransformation;
import com.landarix.core.model.music.HoundAlbum;

public class AlbumUtil {

    public static void populateAlbumImage(View headerTapTarget,
                                          ImageView headerImage,
                                          final HoundAlbum album,
                                          boolean isPageHeader) {
        // Falls back to the artist image when the album has no image URL. If both are empty,
        // nothing is loaded and no click listener is set.
        boolean hasAlbumImage = !TextUtils.isEmpty(album.getAlbumImageURL());
        final String imageUrl = hasAlbumImage
                ? album.getAlbumImageURL()
                : album.getArtistImageURL();

        final Context context = headerImage.getContext();

        // Size of the album square relative to the header image height.
        float squareRatio;
        // The ratio of two dimension resources sizes the square inside the transformation. For
        // example, a 120dp album image in a 200dp header gives 0.6.
        if (isPageHeader) {
            squareRatio = context.getResources().getDimension(R.dimen.v_music_album_page_header_image_height) /
                    context.getResources().getDimension(R.dimen.v_music_page_header_image_height);
        } else {
            squareRatio = context.getResources().getDimension(R.dimen.v_music_album_card_header_image_height) /
                    context.getResources().getDimension(R.dimen.v_music_card_image_height);
        }

        if (!TextUtils.isEmpty(imageUrl)) {
            // Blur radius 20 with opacity 0.8 gives a background alpha of 204. DATA caching keeps
            // only the fetched source on disk, so the transformation runs again on each load.
            Glide.with(context)
                    .load(imageUrl)
                    .placeholder(android.R.color.transparent)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .transform(new AlbumImageTransformation(context, 20, 0.8f, squareRatio))
                    .into(headerImage);

            headerTapTarget.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityImageGallery.startWithSingleImageUrl(context, imageUrl);
                }
            });
        }
    }

}
