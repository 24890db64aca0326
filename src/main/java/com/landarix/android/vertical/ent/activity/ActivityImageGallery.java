/*
 * Shows images full screen, either a single image or a swipeable list opened at a given position.
 * Callers start it through the static helpers, which wrap the data with HoundParcels into intent
 * extras; onCreate reads them back from saved state when there is any, otherwise from the intent.
 * With a list, a ViewPager adapter inflates one page per ImageHolder, picks its best SrcImage,
 * waits for layout to size the ImageView to the image's aspect ratio, and then loads it with Glide
 * at that size. A single image hides the pager and loads into a page layout added to the root.
 * onSaveInstanceState writes the same keys back, with the current page as the new start index.
 */
package com.landarix.android.vertical.ent.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.landarix.android.app.R;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.ent.view.ImageGalleryView.ImageHolder;
import com.landarix.core.model.ent.SrcImage;

import java.util.List;

public class ActivityImageGallery extends Activity {

    private static final String EXTRA_IMAGES = "extra_images";
    private static final String EXTRA_START_IDX = "extra_start_idx";
    private static final String EXTRA_SINGLE_IMAGE = "extra_single_image";

    /**
     * Builds a SrcImage that carries only the URL, so this path has no width or height; the
     * single-image branch of onCreate does not size by them.
     */
    public static void startWithSingleImageUrl(Context ctx, String url) {
        Intent intent = new Intent(ctx,ActivityImageGallery.class);
        SrcImage image = new SrcImage();
        image.setUrl(url);
        intent.putExtra(EXTRA_SINGLE_IMAGE, HoundParcels.wrap(image));
        ctx.startActivity(intent);
    }

    public static void startWithSingleImage(Context ctx, SrcImage image) {
        Intent intent = new Intent(ctx, ActivityImageGallery.class);
        intent.putExtra(EXTRA_SINGLE_IMAGE, HoundParcels.wrap(image));
        ctx.startActivity(intent);
    }

    /**
     * Both the list and the start index are needed; getData throws if either key is missing.
     */
    public static void startWithImages(Context ctx, List<ImageHolder> images, int startIdx) {
        Intent intent = new Intent(ctx,ActivityImageGallery.class);
        intent.putParcelableArrayListExtra(EXTRA_IMAGES, HoundParcels.wrap(images));
        intent.putExtra(EXTRA_START_IDX, startIdx);
        ctx.startActivity(intent);
    }

    @BindView(R.id.vp_gallery)
    ViewPager galleryViewPager;

    private SrcImage singleImage;
    private List<ImageHolder> images;
    private int startIdx;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the intent, so a recreated activity returns to the page the user
        // was on instead of the original start index.
        getData(savedInstanceState != null ? savedInstanceState : getIntent().getExtras());
        View root = getLayoutInflater().inflate(R.layout.v_web_image_gallery_activity, null);
        setContentView(root);
        ButterKnife.bind(this);
        // getData sets either singleImage or images, never both, so a null singleImage means list
        // mode.
        if (singleImage == null) {
            configureViewPager();
        } else {
            galleryViewPager.setVisibility(View.GONE);
            // Inflating with root as parent attaches the page layout and returns root itself; the
            // image container is then looked up within it and given the same margin on all four
            // sides.
            View gallery = getLayoutInflater().inflate(R.layout.v_ent_image_gallery_page,(ViewGroup)root);
            int margin = getResources().getDimensionPixelSize(R.dimen.card_margin_with_text_indent);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, margin, margin, margin);
            gallery.findViewById(R.id.gallery_image_container).setLayoutParams(params);
            configureSingleImage(root);
        }
    }

    @OnClick(R.id.btn_close)
    public void onClose(View view) {
        finish();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the same keys getData reads, so the restored bundle takes the same branch; in
        // list mode the current page replaces the start index.
        if (singleImage != null) {
            outState.putParcelable(EXTRA_SINGLE_IMAGE, HoundParcels.wrap(singleImage));
        } else {
            outState.putParcelableArrayList(EXTRA_IMAGES, HoundParcels.wrap(images));
            outState.putInt(EXTRA_START_IDX, galleryViewPager.getCurrentItem());
        }
    }

    private void getData(Bundle extras) {
        // The single-image key is checked first, so a bundle holding both kinds of data shows the
        // single image.
        if (extras.containsKey(EXTRA_SINGLE_IMAGE)) {
            singleImage = (SrcImage) HoundParcels.unwrap(extras.getParcelable(EXTRA_SINGLE_IMAGE));
        } else if (extras.containsKey(EXTRA_IMAGES) && extras.containsKey(EXTRA_START_IDX)){
            startIdx = extras.getInt(EXTRA_START_IDX, 0);
            images = HoundParcels.unwrap(extras.getParcelableArrayList(EXTRA_IMAGES));
        } else {
            throw new IllegalStateException("Data bundle did not contain start index or image list," +
                    " did you use static helper method 'startWithImages(Context," +
                    " List<ImageGalleryView.ImageHolder>, int)' ?");
        }
    }

    private void configureViewPager() {
        galleryViewPager.setAdapter(new GalleryPagerAdapter(this, images));
        galleryViewPager.setCurrentItem(startIdx);
    }

    private void configureSingleImage(View root) {

        ImageView imageView = root.findViewById(R.id.iv_image);
        // Loads with no placeholder, caches the source data on disk, and scales the image to fit
        // inside the view while keeping its aspect ratio.
        Glide.with(this)
                .load(singleImage.getUrl())
                .placeholder(null)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .fitCenter()
                .into((imageView));
    }

    private void sizeImageView(final View root, final ImageView imageView,
                               final SrcImage image, final OnSizeReadyCallback onSizeReadyCallback) {
        // Root size is zero until laid out, so the listener waits for a pass with non-zero width
        // and height, then removes itself so sizing happens once.
        root.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    public void onGlobalLayout() {
                        if (root.getWidth() != 0 && root.getHeight() != 0) {
                            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
                            int vHeight = root.getHeight()
                                    - (root.getPaddingTop() + root.getPaddingBottom());
                            int vWidth = root.getWidth()
                                    - (root.getPaddingLeft() + root.getPaddingRight());

                            double imageAspect = (double) image.getWidth() / image.getHeight();

                            // If the image's width at full available height fits the root width,
                            // height is filled; otherwise width is filled. Example: root 1080x1920
                            // with no padding and a 1600x900 image gives aspect 1.78; 1920 x 1.78
                            // is about 3413, over 1080, so width 1080 and height 1080 / 1.78 =
                            // 607. A 900x1600 image gives aspect 0.5625; 1920 x 0.5625 = 1080,
                            // which fits, so 1080x1920.
                            if (vHeight * imageAspect <= root.getWidth()) {
                                lp.height = vHeight;
                                lp.width = (int) (vHeight * imageAspect);
                            } else {
                                lp.height = (int) (vWidth / imageAspect);
                                lp.width = vWidth;
                            }

                            imageView.setLayoutParams(lp);
                            onSizeReadyCallback.onSizeReady(lp.width, lp.height);
                            root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
                });
    }

    private interface OnSizeReadyCallback {
        void onSizeReady(int width, int height);
    }

    /**
     * One page per ImageHolder; each page is a plain view, so the view itself is the key object
     * returned by instantiateItem and matched in isViewFromObject.
     */
    private class GalleryPagerAdapter extends PagerAdapter {

        private static final int PAGE_LAYOUT_RES_ID = R.layout.v_ent_image_gallery_page;

        private final LayoutInflater inflater;
        private final Context ctx;
        private final List<ImageHolder> images;

        public GalleryPagerAdapter(Context ctx, List<ImageHolder> images) {
            this.inflater = LayoutInflater.from(ctx);
            this.ctx = ctx;
            this.images = images;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            View root = inflater.inflate(PAGE_LAYOUT_RES_ID, collection, false);
            populatePage(root, images.get(position));
            // The pager expects instantiateItem to add the page to the container; destroyItem
            // removes it again.
            collection.addView(root);
            return root;
        }

        @Override
        public void destroyItem(ViewGroup pager, int idx, Object view) {
            pager.removeView(((View)view));
        }

        private void populatePage(final View pageRoot, ImageHolder holder) {
            // Tapping anywhere on a page closes the gallery, as the close button does.
            pageRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            final SrcImage image = getBestImage(holder.getImages());
            final ImageView imageView = pageRoot.findViewById(R.id.iv_image);
            // Glide is only started once the measured size is known, and override makes it load at
            // that displayed size.
            sizeImageView(pageRoot, imageView, image, new OnSizeReadyCallback() {
                @Override
                public void onSizeReady(int width, int height) {
                    Glide.with(pageRoot.getContext())
                            .load(image.getUrl())
                            .placeholder(null)
                            .override(width, height)
                            .into(imageView);
                }
            });
        }

        /**
         * Picks the first image whose relative size is "large"; otherwise the widest, with ties
         * keeping the earlier one. Example: widths 300, 800, 600 with none large gives the 800
         * one; if the 300 one were large it is returned at once. An empty list returns null.
         */
        private SrcImage getBestImage(List<SrcImage> images) {
            SrcImage bestImage = null;
            for (int i=0; i<images.size(); i++) {
                SrcImage currentImage = images.get(i);
                if ("large".equals(currentImage.getRelativeSize())) {
                    bestImage = currentImage;
                    break;
                } else if (bestImage == null) {
                    bestImage = currentImage;
                } else if (currentImage.getWidth() > bestImage.getWidth()) {
                    bestImage = currentImage;
                }
            }
            return bestImage;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
