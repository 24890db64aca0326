/*
 * Shows image search results as square cells in a RecyclerView grid, loading each with Glide at a
 * fixed pixel size and showing the image's formatted file size. Each position has a flag, kept for
 * the adapter's lifetime, that switches the cell from the thumbnail URL to the full image URL when
 * there is no thumbnail or a thumbnail load fails. Clicking a cell opens the gallery on the whole
 * list at that index. The flag array is sized from the list at construction, so the list must keep
 * that length afterwards.
 */
package com.landarix.android.two.viewholder.image;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.landarix.android.app.R;
import com.landarix.android.two.activity.ActivityImageGallery;
import com.landarix.android.vertical.web.util.RequestErrorListener;
import com.landarix.android.vertical.web.util.WebUtils;
import com.landarix.core.model.nugget.image.AbsSearchImage;
import com.landarix.core.model.nugget.image.SearchBingImage;
import com.landarix.java.utils.Strings;

import java.util.List;

public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ImageViewHolder> {
    private final Context ctx;
    private final List<SearchBingImage> images;
    /**
     * One flag per position. It is only ever set to true, here in binding or in the failure
     * listener, so once a cell has switched it loads the full URL on every later bind.
     */
    private final boolean[] useFullUrl;
    /**
     * Edge length in pixels of the square cell, read from a dimension resource. It is used both
     * for the Glide override and for the full-image fallback load.
     */
    private final int imageSize;

    public ImageGridAdapter(Context ctx, List<SearchBingImage> images) {
        this.ctx = ctx;
        this.images = images;
        this.useFullUrl = new boolean[images.size()];
        this.imageSize = ctx.getResources().getDimensionPixelSize(R.dimen.v_web_images_grid_image_size);
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(ctx).inflate(R.layout.v_web_images_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, final int pos) {
        final AbsSearchImage image = images.get(pos);
        onBindImageViewHolder(holder, image, pos);
    }

    /**
     * Picks the URL, starts the load, fills the size label and sets the click handler. For
     * example, with no thumbnail URL and a 300000-byte image on mobile data, the full-image check
     * passes, the flag becomes true and the full URL is loaded.
     */
    private void onBindImageViewHolder(final ImageViewHolder holder, final AbsSearchImage image, final int pos) {
        String thumbUrl = ImageSearchUtils.thumbUrl(image);
        boolean emptyThumbURL = Strings.isNullOrEmpty(thumbUrl);
        boolean grabFullImageIfItsNotTooBig = ImageSearchUtils.safeToDownloadFullImage(ctx, image);

        //Use the full url if there is no thumbnail url
        //and the full image is small enough to download
        useFullUrl[pos] = useFullUrl[pos] || emptyThumbURL && grabFullImageIfItsNotTooBig;
        String imgUrl = (useFullUrl[pos]) ? ImageSearchUtils.fullUrl(image) : thumbUrl;

        Glide.with(ctx).asBitmap()
                .load(imgUrl)
                .placeholder(R.drawable.transparent)
                .listener(new RequestErrorListener<String, Bitmap>() {
                    @Override
                    public boolean onException(
                            Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                        // Falls back only if this position is not already on the full URL and the
                        // full image passes the Wi-Fi or size check. The returned value reports
                        // whether that fallback load was started.
                        boolean canAndShouldTryLoadingFullImageUrl = !useFullUrl[pos] && ImageSearchUtils.safeToDownloadFullImage(ctx, image);

                        if (canAndShouldTryLoadingFullImageUrl) {
                            ImageSearchUtils.loadFullUrlInto(ctx, image, holder.thumbnail, imageSize);

                            // Set after the fallback starts so later binds of this position go
                            // straight to the full URL.
                            useFullUrl[pos] = true;
                        }

                        return canAndShouldTryLoadingFullImageUrl;
                    }
                })
                .override(imageSize, imageSize)
                .into(holder.thumbnail);

        // The size is 0 when the image has no file-size data.
        int imageByteSize = ImageSearchUtils.getSizeInBytes(image);
        String fileSize = WebUtils.formatSizeString(imageByteSize);
        holder.imageSize.setText(fileSize);

        //Open image up in gallery view if clicked.
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //image gallery
                ActivityImageGallery.startWithImages(ctx, images, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    protected static class ImageViewHolder extends RecyclerView.ViewHolder {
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
}
