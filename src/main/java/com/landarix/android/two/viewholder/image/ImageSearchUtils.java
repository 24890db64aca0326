/*
 * Builds the view for a set of image search results, either as a flex grid holding one cell per
 * image or as a two-row horizontal RecyclerView driven by ImageGridAdapter. Both grids are
 * inflated, and the one not chosen is removed from the wrapper. Shared helpers pick the thumbnail
 * or full image URL and allow a full download only on Wi-Fi or when the reported size is at most
 * 500000 bytes. Cells in both layouts try the full URL when a thumbnail load fails.
 */
package com.landarix.android.two.viewholder.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.landarix.android.app.R;
import com.landarix.android.two.activity.ActivityImageGallery;
import com.landarix.android.vertical.web.util.RequestErrorListener;
import com.landarix.android.vertical.web.util.SpacingItemDecoration;
import com.landarix.android.vertical.web.util.WebUtils;
import com.landarix.core.model.nugget.image.AbsSearchImage;
import com.landarix.core.model.nugget.image.BingImageSearchResults;
import com.landarix.core.model.nugget.image.BingImages;
import com.landarix.core.model.nugget.image.SearchBingImage;
import com.landarix.java.utils.Strings;
import com.miderio.android.utils.view.FlexGridLayout;
import com.miderio.android.utils.view.ViewUtil;

import java.util.List;

public class ImageSearchUtils {
    /**
     * Row count of the horizontal grid, also used for its item spacing and to compute its height.
     */
    private static final int MAX_ROWS = 2;
    //prevent users from downloading full size images that are ridiculously large.
    private static final int FULL_IMAGE_MAX_SIZE_BYTES = 500000;

    /**
     * Returns null when the results are null. The page-load ping is sent after building the view,
     * even when the inner call returns null because there are no images.
     */
    public static View createView(Context context,
                                  ViewGroup vertical,
                                  BingImageSearchResults imageSearchResults,
                                  boolean showInVerticalLayout) {
        if (imageSearchResults == null) {
            return null;
        }

        View view = createView(context, vertical, imageSearchResults.getImages(), showInVerticalLayout);

        WebUtils.ping(imageSearchResults.getPageLoadPingUrl());

        return view;
    }

    /**
     * Returns null when the image set or its item list is null. An empty list still yields a
     * container, with an empty grid.
     */
    public static View createView(Context context,
                                  ViewGroup vertical,
                                  BingImages bingImages,
                                  boolean showInVerticalLayout) {
        if (bingImages == null) {
            return null;
        }
        List<SearchBingImage> imgs = bingImages.getItems();
        if (imgs == null) {
            return null;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        View container = inflater.inflate(R.layout.two_web_images_view, vertical, false);

        LinearLayout wrapper = (LinearLayout) container.findViewById(R.id.web_images_container);

        RecyclerView horizontalGrid = (RecyclerView) wrapper.findViewById(R.id.image_grid_horizontal);
        FlexGridLayout verticalGrid = (FlexGridLayout) wrapper.findViewById(R.id.image_grid_vertical);

        if (showInVerticalLayout) {
            for (int i = 0; i < imgs.size(); i++) {
                // Every image becomes its own cell, so the vertical layout shows all results at
                // once.
                verticalGrid.addView(createAndPopulateImageCell(context, inflater, verticalGrid, imgs, i));
            }
            wrapper.removeView(horizontalGrid);
        } else {
            Resources resources = context.getResources();
            int spaceBetweenThumbs = resources.getDimensionPixelSize(R.dimen.v_web_videos_divider_width);
            int numThumbs = imgs.size();

            int imageHeight = resources.getDimensionPixelSize(R.dimen.v_web_images_grid_image_size);

            GridLayoutManager imagesGridLayoutManager = new GridLayoutManager(context, MAX_ROWS, GridLayoutManager.HORIZONTAL, false);
            horizontalGrid.setLayoutManager(imagesGridLayoutManager);

            ImageGridAdapter adapter = new ImageGridAdapter(context, imgs);
            horizontalGrid.setAdapter(adapter);

            horizontalGrid.addItemDecoration(new SpacingItemDecoration(spaceBetweenThumbs, MAX_ROWS, numThumbs));

            ViewGroup.LayoutParams lp = horizontalGrid.getLayoutParams();
            // Fits exactly two rows plus one gap. For example, 100 px images and 8 px spacing give
            // 2*100 + 8*1 = 208 px.
            lp.height = (imageHeight * MAX_ROWS) + (spaceBetweenThumbs * (MAX_ROWS - 1));
            horizontalGrid.setLayoutParams(lp);

            wrapper.removeView(verticalGrid);
        }

        return container;
    }

    /**
     * Builds one cell for the flex grid. The thumbnail or full URL choice is made once per cell,
     * with no stored flag as in the adapter.
     */
    private static View createAndPopulateImageCell(final Context ctx, LayoutInflater inflater, ViewGroup container, final List<SearchBingImage> images, final int pos) {
        final SearchBingImage image = images.get(pos);

        final View root = inflater.inflate(R.layout.v_web_images_grid_image, container, false);

        String thumbUrl = thumbUrl(image);
        final boolean useFullImageUrl = Strings.isNullOrEmpty(thumbUrl) && safeToDownloadFullImage(ctx, image);

        final String imgUrl = (useFullImageUrl) ? fullUrl(image) : thumbUrl(image);

        final ImageView thumbnail = (ImageView) root.findViewById(R.id.iv_image);
        Glide.with(ctx).asBitmap()
                .load(imgUrl)
                .listener(new RequestErrorListener<String, Bitmap>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                        // The fallback asks for the full image at the cell's current width, and
                        // the returned value reports whether it was started.
                        boolean canAndShouldTryLoadingFullImageUrl = safeToDownloadFullImage(ctx, image);
                        if (canAndShouldTryLoadingFullImageUrl) {
                            loadFullUrlInto(ctx, image, thumbnail, root.getWidth());

                            return true;
                        }

                        return false;
                    }
                })
                .into(thumbnail);

        int imageByteSize = getSizeInBytes(image);
        String fileSize = WebUtils.formatSizeString(imageByteSize);
        ViewUtil.setTextViewText(root, R.id.tv_image_size, fileSize);

        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //image gallery
                ActivityImageGallery.startWithImages(ctx, images, pos);
            }
        });

        return root;
    }

    /**
     * Resolves the image's full URL and loads it into the view.
     */
    public static void loadFullUrlInto(Context ctx, AbsSearchImage image, ImageView imageView, int imageSize) {
        loadFullUrlInto(ctx, fullUrl(image), imageView, imageSize);
    }

    /**
     * Loads the image center-cropped to an imageSize square, with a transparent placeholder while
     * it loads.
     */
    private static void loadFullUrlInto(Context ctx, String imgUrl, ImageView imageView, int imageSize) {
        Glide.with(ctx).asBitmap()
                .load(imgUrl)
                .placeholder(R.drawable.transparent)
                .centerCrop()
                .override(imageSize, imageSize)
                .into(imageView);
    }

    public static String fullUrl(AbsSearchImage image) {
        return image.getImageUrl();
    }

    /**
     * Gives null when the image has no thumbnail object. Callers treat null and empty the same
     * way.
     */
    public static String thumbUrl(AbsSearchImage image) {
        return image.getThumbnail() != null ? image.getThumbnail().getUrl() : null;
    }

    /**
     * Being on Wi-Fi skips the size check. For example, a 600000-byte image is refused on mobile
     * data but allowed on Wi-Fi.
     */
    public static boolean safeToDownloadFullImage(Context ctx, AbsSearchImage image) {
        return userIsConnectedToWifi(ctx) || getSizeInBytes(image) <= FULL_IMAGE_MAX_SIZE_BYTES;
    }

    /**
     * Gives 0 when either the image or its file size is null.
     */
    public static int getSizeInBytes(AbsSearchImage image) {
        return image != null && image.getFileSize() != null ? image.getFileSize().getBytes() : 0;
    }

    /**
     * Queries only the Wi-Fi network, and is true only when that network info exists and reports
     * connected.
     */
    private static boolean userIsConnectedToWifi(Context ctx) {
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        return info != null && info.isConnected();
    }
}
