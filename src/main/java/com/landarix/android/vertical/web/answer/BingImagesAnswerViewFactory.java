/*
 * Builds the view for an image answer from a response's image list, inflating one layout that
 * holds two grids and keeping only one. In transcript mode every image becomes a cell added at
 * once to a flexible vertical grid; otherwise a two-row, sideways-scrolling RecyclerView is filled
 * by an adapter with a fixed cell size. Both paths load thumbnails with Glide and fall back to the
 * full-size content URL when the thumbnail is missing or fails, but only on Wi-Fi or for images of
 * at most 500000 bytes. Tapping a cell opens the gallery at that image.
 */
package com.landarix.android.vertical.web.answer;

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
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.landarix.android.app.R;
import com.landarix.android.vertical.web.activity.ActivityImageGallery;
import com.landarix.android.vertical.web.util.RequestErrorListener;
import com.landarix.android.vertical.web.util.SpacingItemDecoration;
import com.landarix.android.vertical.web.util.WebUtils;
import com.landarix.core.model.web.BingAnswerResponse;
import com.landarix.core.model.web.BingImage;
import com.landarix.core.model.web.BingUri;
import com.landarix.java.utils.Strings;
import com.miderio.android.utils.view.FlexGridLayout;
import com.miderio.android.utils.view.ViewUtil;

import java.util.List;

public class BingImagesAnswerViewFactory implements BingAnswerMasterFactory.BingAnswerViewFactory<BingImage> {
    @Override
    public String getType() {
        return "Images/ImageResponse";
    }

    @Override
    public List<BingImage> getDataListFromBaseResult(BingAnswerResponse baseResponse) {
        return baseResponse.getImages();
    }

    @Override
    public View createView(Context ctx, ViewGroup parent, BingUri refUri, List<BingImage> dataList, boolean isTranscript) {
        LayoutInflater inflater = LayoutInflater.from(ctx);
        View imagesView = inflater.inflate(R.layout.v_web_images_view, parent, false);

        LinearLayout imagesContainer = (LinearLayout) imagesView.findViewById(R.id.web_images_container);
        Resources res = ctx.getResources();
        // Spacing between cells reuses the videos divider width dimension; it feeds both the item
        // decoration and the grid height below.
        int imageMargin = res.getDimensionPixelSize(R.dimen.v_web_videos_divider_width);
        int imageSize = res.getDimensionPixelSize(R.dimen.v_web_images_grid_image_size);

        RecyclerView horizontalGrid = (RecyclerView) imagesContainer.findViewById(R.id.image_grid_horizontal);
        FlexGridLayout verticalGrid = (FlexGridLayout)
                imagesContainer.findViewById(R.id.image_grid_vertical);

        // The grid not chosen is removed from the container, so only one layout remains in the
        // returned view.
        if (isTranscript) {
            for (int i = 0; i < dataList.size(); i++) {
                verticalGrid.addView(
                        createAndPopulateImageCell(ctx, inflater, verticalGrid, dataList, i)
                );
            }
            imagesContainer.removeView(horizontalGrid);
        } else {
            // With horizontal orientation the span count becomes the number of rows, so with two
            // rows items 0 and 1 fill the first column, 2 and 3 the second.
            GridLayoutManager layoutManager = new GridLayoutManager(ctx, MAX_ROWS, GridLayoutManager.HORIZONTAL, false);
            ImageGridAdapter imageAdapter = new ImageGridAdapter(ctx, dataList);
            horizontalGrid.setLayoutManager(layoutManager);
            horizontalGrid.setAdapter(imageAdapter);
            horizontalGrid.addItemDecoration(
                    new SpacingItemDecoration(imageMargin, MAX_ROWS, dataList.size()));
            ViewGroup.LayoutParams params = horizontalGrid.getLayoutParams();
            // Height fits exactly MAX_ROWS cells plus the gaps between them and none outside; for
            // a 100px cell and 8px margin this is 100 * 2 + 8 * 1 = 208px.
            params.height = imageSize * MAX_ROWS + imageMargin * (MAX_ROWS - 1);
            horizontalGrid.setLayoutParams(params);
            imagesContainer.removeView(verticalGrid);
        }
        return imagesView;
    }

    /**
     * Inflates one vertical-grid cell, picks its URL and waits to load until the cell has a real
     * width; the position is kept for the gallery tap.
     */
    private static View createAndPopulateImageCell(final Context ctx, LayoutInflater inflater,
                                                   ViewGroup parent,
                                                   final List<BingImage> bingImages,
                                                   final int pos) {
        final BingImage bingImage = bingImages.get(pos);
        final View root = inflater.inflate(R.layout.v_web_images_grid_image, parent, false);

        // The full URL is chosen up front only when the thumbnail is absent or empty and the full
        // download is allowed; in every other case the thumbnail value is used as it is.
        final String urlToUse = Strings.isNullOrEmpty(thumbUrl(bingImage)) && safeToDownloadFullImage(ctx, bingImage)
                ? fullUrl(bingImage)
                : thumbUrl(bingImage);

        final ImageView thumbnail = (ImageView) root.findViewById(R.id.iv_image);
        // Width is zero before the first layout pass, so sizing and loading wait for a layout
        // callback; passes that still report zero leave the listener registered.
        root.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (root.getWidth() == 0)
                            return;

                        // Setting height to width makes the cell square, and requestLayout applies
                        // the new height.
                        root.getLayoutParams().height = root.getWidth();
                        root.requestLayout();
                        Glide.with(ctx)
                                .asBitmap()
                                .load(urlToUse)
                                .listener(new RequestErrorListener<String, Bitmap>() {
                                    @Override
                                    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                                        // On a failed load, retries with the full URL under the
                                        // same size rule and returns true only when that retry was
                                        // started.
                                        if (safeToDownloadFullImage(ctx, bingImage)) {
                                            loadFullUrlInto(ctx, bingImage, thumbnail, root.getWidth());
                                            return true;
                                        }
                                        return false;
                                    }
                                })
                                .override(root.getWidth(), root.getWidth())
                                .into(thumbnail);
                        // Removed after the first load starts, so later layout passes do not start
                        // the load again for this cell.
                        root.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                }
        );

        ViewUtil.setTextViewText(root, R.id.tv_image_size, WebUtils.formatSizeString(bingImage.getContentSize()));
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityImageGallery.startWithImages(ctx, bingImages, pos);
            }
        });

        return root;
    }

    /**
     * Loads the full-size content URL as a centre-cropped square of the given side, with a
     * transparent placeholder while it downloads.
     */
    private static void loadFullUrlInto(Context ctx, BingImage bingImage, ImageView imageView, int imageViewSize) {
        Glide.with(ctx)
                .asBitmap()
                .load(fullUrl(bingImage))
                .placeholder(R.drawable.transparent)
                .centerCrop()
                .override(imageViewSize, imageViewSize)
                .into(imageView);
    }

    /**
     * Shared by the layout manager span count, the spacing decoration and the height calculation,
     * so all three stay consistent when it changes.
     */
    private static final int MAX_ROWS = 2;
    private static final int FULL_IMAGE_MAX_SIZE_BYTES = 500000;

    private static String fullUrl(BingImage bingImage) {
        return bingImage.getContentUrl().getValue();
    }

    private static String thumbUrl(BingImage bingImage) {
        // Returns null when the image has no thumbnail URL object; callers test null and empty
        // alike with Strings.isNullOrEmpty.
        return bingImage.getThumbnailUrl() != null
                ? bingImage.getThumbnailUrl().getValue()
                : null;
    }

    /**
     * True on Wi-Fi regardless of size, otherwise only up to the byte limit: a 600000-byte image
     * is allowed on Wi-Fi but not without it, while a 400000-byte one is allowed on both.
     */
    private static boolean safeToDownloadFullImage(Context context, BingImage image) {
        return userIsConnectedToWifi(context) || image.getContentSize() <= FULL_IMAGE_MAX_SIZE_BYTES;
    }

    private static boolean userIsConnectedToWifi(Context context) {
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // devices without Wi-Fi hardware report no network info
        return wifiInfo != null && wifiInfo.isConnected();
    }

    private static class ImageViewHolder extends RecyclerView.ViewHolder {
        private final View root;
        private final ImageView thumbnail;
        private final TextView imageSize;

        public ImageViewHolder(View root) {
            super(root);
            this.root = root;
            thumbnail = (ImageView) root.findViewById(R.id.iv_image);
            imageSize = (TextView) root.findViewById(R.id.tv_image_size);
        }
    }

    /**
     * Binds images into fixed-size square cells for the horizontal grid; per-position flags
     * remember which images switched to the full URL, so a recycled and rebound cell goes straight
     * to it.
     */
    private static class ImageGridAdapter extends RecyclerView.Adapter<ImageViewHolder> {
        private final Context ctx;
        private final List<BingImage> bingImages;
        private final boolean[] useFullUrl;
        private final int imageSize;

        public ImageGridAdapter(Context ctx, List<BingImage> bingImages) {
            this.ctx = ctx;
            this.bingImages = bingImages;
            // One flag per position, sized from the list at construction, so the list must not
            // grow afterwards or later positions would fall outside the array.
            useFullUrl = new boolean[bingImages.size()];
            imageSize = ctx.getResources().getDimensionPixelSize(R.dimen.v_web_images_grid_image_size);
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }

        @Override
        public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View imageView =
                    LayoutInflater.from(ctx).inflate(R.layout.v_web_images_grid_image, parent, false);
            return new ImageViewHolder(imageView);
        }

        @Override
        public void onBindViewHolder(ImageViewHolder holder, int position) {
            final BingImage bingImage = bingImages.get(position);
            final int pos = position;

            final ImageViewHolder viewHolder = holder;
            boolean thumbMissing = Strings.isNullOrEmpty(thumbUrl(bingImage));
            // Once set, a flag stays true; it is also set here when the thumbnail is missing or
            // empty and the full download is allowed, so such an image on Wi-Fi loads its full URL
            // on first bind.
            useFullUrl[position] = useFullUrl[position]
                    || thumbMissing && safeToDownloadFullImage(ctx, bingImage);
            String urlToUse = useFullUrl[position] ? fullUrl(bingImage) : thumbUrl(bingImage);

            Glide.with(ctx)
                    .asBitmap()
                    .load(urlToUse)
                    .placeholder(R.drawable.transparent)
                    .listener(new RequestErrorListener<String, Bitmap>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                            // The fallback runs only if this position is not already on the full
                            // URL, so a failed full-size load is not retried; after the switch the
                            // flag makes later binds skip the thumbnail.
                            boolean shouldLoadFull = !useFullUrl[pos] && safeToDownloadFullImage(ctx, bingImage);
                            if (shouldLoadFull) {
                                loadFullUrlInto(ctx, bingImage, viewHolder.thumbnail, imageSize);
                                useFullUrl[pos] = true;
                            }
                            return shouldLoadFull;
                        }
                    })
                    .override(imageSize, imageSize)
                    .into(holder.thumbnail);
            holder.imageSize.setText(WebUtils.formatSizeString(bingImage.getContentSize()));
            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityImageGallery.startWithImages(ctx, bingImages, pos);
                }
            });

        }

        @Override
        public int getItemCount() {
            return bingImages.size();
        }
    }
}
