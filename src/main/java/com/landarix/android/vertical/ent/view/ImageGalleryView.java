/*
 * A card that shows a list of ImageHolder entries as a horizontally scrolling grid of thumbnails.
 * initialize inflates the layout and binds recyclerView through ButterKnife, so bind can only work
 * after construction. bind picks one or two rows, installs the grid adapter and a spacing
 * decoration, and sizes the RecyclerView's height to fit those rows. Each cell loads the medium
 * URL of its holder with Glide, and tapping a cell starts ActivityImageGallery with the whole list
 * and the tapped position.
 */
package com.landarix.android.vertical.ent.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.landarix.android.app.R;
import com.landarix.android.vertical.ent.activity.ActivityImageGallery;
import com.landarix.android.vertical.web.util.SpacingItemDecoration;
import com.landarix.core.model.ent.Image;
import com.landarix.core.model.ent.SrcImage;
import com.miderio.android.utils.view.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class ImageGalleryView extends CardView {

    private static final int MIN_ROWS = 1;
    private static final int MAX_ROWS = 2;
    private static final int MAX_IMAGES_PER_ROW = 3;

    @BindView(R.id.image_grid_horizontal) RecyclerView recyclerView;

    public ImageGalleryView(Context context) {
        super(context);
        initialize();
    }

    public ImageGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public ImageGalleryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        LayoutInflater.from(getContext()).inflate(R.layout.v_ent_person_images, this, true);
        ButterKnife.bind(this);
        // Gives the card an elevation of 1dp converted to pixels, plus the theme's selectable-item
        // foreground for touch feedback.
        ViewCompat.setElevation(this, ViewUtil.convertDpToPixels(getResources(), 1f));
        setForeground(ViewUtil.getAttrSelectableItemBackground(getContext()));
    }

    public void bind(List<ImageHolder> imageHolders){

        int dividerSize = getResources().getDimensionPixelSize(R.dimen.v_entertainment_videos_divider_width);
        int imageSize = getResources().getDimensionPixelSize(R.dimen.v_entertainment_images_grid_image_size);
        // Three or fewer images fit in one row, and four or more are split across two rows. In a
        // horizontal grid the span count is the row count, so 7 images in 2 rows fill 4 columns.
        int rowCount = imageHolders.size() <= MAX_IMAGES_PER_ROW ? MIN_ROWS : MAX_ROWS;
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), rowCount, GridLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new ImageGridAdapter(getContext(), imageHolders));
        recyclerView.addItemDecoration(new SpacingItemDecoration(dividerSize, rowCount, imageHolders.size()));
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        // The height covers one image height per row plus one divider. For example, two rows of
        // 100px images with an 8px divider give 208px.
        layoutParams.height = rowCount * imageSize + dividerSize;
        recyclerView.setLayoutParams(layoutParams);

        // Hides the card itself when given an empty list, apart from the visibility the caller
        // sets.
        setVisibility(imageHolders.size() == 0 ? View.GONE : View.VISIBLE);
    }


    private class ImageGridAdapter extends RecyclerView.Adapter {

        private final Context ctx;
        private final List<ImageHolder> imageModels;

        public ImageGridAdapter(Context ctx, List<ImageHolder> imageModels) {
            this.ctx = ctx;
            this.imageModels = imageModels;
        }

        @Override
        public int getItemViewType(int position) {
            // Every cell has the same layout, so there is only one view type.
            return 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ImageViewHolder(LayoutInflater.from(ctx).inflate(R.layout.v_ent_images_grid_image, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            onBindImageViewHolder((ImageViewHolder) holder, position);
        }

        private void onBindImageViewHolder(ImageViewHolder holder, final int pos) {
            ImageHolder imageModel = imageModels.get(pos);
            // findImageUrl may return null, in which case the cell keeps the transparent
            // placeholder.
            Glide.with(ctx).load(findImageUrl(imageModel.getImages())).placeholder(R.drawable.transparent).into(holder.thumbnail);
            holder.root.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the full list and the tapped position so the gallery activity can
                    // open at that image; pos is captured as final for this listener.
                    ActivityImageGallery.startWithImages(ImageGalleryView.this.getContext(), imageModels, pos);
                }
            });
        }

        @Override
        public int getItemCount() {
            return imageModels.size();
        }
    };

    private static class ImageViewHolder extends RecyclerView.ViewHolder {

        private final ImageView thumbnail;
        private final View root;

        public ImageViewHolder(View itemView) {
            super(itemView);
            // The whole cell view is kept so that a tap anywhere on it opens the gallery.
            this.root = itemView;
            thumbnail = (ImageView) itemView.findViewById(R.id.iv_image);
        }
    }

    /**
     * Returns the first image whose relative size is "medium", or null, which Glide shows as the
     * transparent placeholder. PersonHeaderView's image strip uses it too.
     */
    static String findImageUrl(List<SrcImage> images){
        if(images == null){
            return null;
        }
        for(int x=0; x<images.size(); x++){
            SrcImage img = images.get(x);
            if("medium".equals(images.get(x).getRelativeSize())){
                return img.getUrl();
            }
        }

        return null;
    }

    public static class ImageHolder {

        /**
         * Package-private so that the parcel class in this package can read and set it directly.
         */
        List<SrcImage> images;

        /**
         * Used when rebuilding from a parcel; images is set afterwards.
         */
        ImageHolder(){}

        public ImageHolder(Image image){
            // A null image leaves images null, which findImageUrl treats as having no image.
            if(image == null){
                return;
            }
            // Sources are added in the order small, medium, large, and missing sizes are skipped,
            // so the list can be empty but is never null here.
            this.images = new ArrayList<>();
            if(image.getSmallImage() != null){
                this.images.add(image.getSmallImage());
            }
            if(image.getMediumImage() != null){
                this.images.add(image.getMediumImage());
            }
            if(image.getLargeImage() != null){
                this.images.add(image.getLargeImage());
            }
        }

        public List<SrcImage> getImages() {
            return images;
        }
    }


}
