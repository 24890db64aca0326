/*
 * Shows a list of images as a full-screen, swipeable pager. startWithImages puts the wrapped list
 * and a start index into the Intent. onCreate reads them from saved state when present and from
 * the Intent extras otherwise, then binds views and opens the pager at that index. On save, the
 * current page is stored as the start index, so recreation returns to the same image. Each page
 * fills in its text and waits for a real layout to size the image to fit, then loads the image
 * with Glide at that size.
 */
package com.landarix.android.two.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.landarix.android.app.R;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.web.util.WebUtils;
import com.landarix.core.model.nugget.image.SearchBingImage;
import com.landarix.core.model.nugget.web.Link;
import com.landarix.java.utils.Strings;
import com.miderio.android.utils.view.ViewUtil;

import java.util.List;

public class ActivityImageGallery extends Activity {
    /**
     * Both keys are used in the launch Intent and in the saved state bundle, so getData reads
     * either source the same way.
     */
    private static final String EXTRA_IMAGE_JSON = "extra_image_json";
    private static final String EXTRA_START_IDX = "extra_start_idx";

    public static void startWithImages(Context ctx, List<SearchBingImage> images, int startIdx) {
        Intent intent = new Intent(ctx, ActivityImageGallery.class);
        intent.putParcelableArrayListExtra(EXTRA_IMAGE_JSON, HoundParcels.wrap(images));
        intent.putExtra(EXTRA_START_IDX, startIdx);
        ctx.startActivity(intent);
    }

    @BindView(R.id.vp_gallery)
    ViewPager galleryViewPager;

    private List<SearchBingImage> images;
    private int startIdx;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the Intent, so after recreation the page shown last is restored
        // rather than the original start index.
        Bundle data = (savedInstanceState == null) ? getIntent().getExtras() : savedInstanceState;
        getData(data);

        setContentView(R.layout.v_web_image_gallery_activity);
        // Binding must follow setContentView, since it looks up vp_gallery and btn_close in the
        // inflated layout. configureViewPager then relies on galleryViewPager being set.
        ButterKnife.bind(this);
        configureViewPager();
    }

    @OnClick(R.id.btn_close)
    public void onClose(View v) {
        finish();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the page now showing under the start-index key, so the next onCreate opens on it.
        outState.putInt(EXTRA_START_IDX, galleryViewPager.getCurrentItem());
        outState.putParcelableArrayList(EXTRA_IMAGE_JSON, HoundParcels.wrap(images));
    }

    private void getData(Bundle data) {
        // Both keys must be present. A bundle missing either, for example from an Intent built
        // without startWithImages, throws IllegalStateException.
        if (data.containsKey(EXTRA_IMAGE_JSON) && data.containsKey(EXTRA_START_IDX)) {
            startIdx = data.getInt(EXTRA_START_IDX, 0);
            images = HoundParcels.unwrap(data.<Parcelable>getParcelableArrayList(EXTRA_IMAGE_JSON));
        } else {
            throw new IllegalStateException("Data bundle did not contain start index or image list, " +
                    "did you use static helper method 'startWithImages(Context, List<BingImage>, int)' ?");
        }
    }

    private void configureViewPager() {
        GalleryPagerAdapter pagerAdapter = new GalleryPagerAdapter(this, images);
        galleryViewPager.setAdapter(pagerAdapter);
        // setCurrentItem comes after setAdapter, because the pager needs an adapter with a count
        // before it accepts an index.
        galleryViewPager.setCurrentItem(startIdx);
    }

    /**
     * Creates one page view per image. The view itself is the key object, which is why
     * isViewFromObject compares identity and destroyItem removes the object cast to a View.
     */
    private class GalleryPagerAdapter extends PagerAdapter {
        private static final int PAGE_LAYOUT_RES_ID = R.layout.v_web_image_gallery_page;
        private final LayoutInflater inflater;
        private final Context ctx;
        private final List<SearchBingImage> images;

        public GalleryPagerAdapter(Context ctx, List<SearchBingImage> images) {
            this.inflater = LayoutInflater.from(ctx);
            this.ctx = ctx;
            this.images = images;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return (view == o);
        }

        @Override
        public Object instantiateItem(ViewGroup viewGroup, int position) {
            // Inflated without attaching and then added explicitly, so the returned object is the
            // page view itself.
            View root = inflater.inflate(PAGE_LAYOUT_RES_ID, viewGroup, false);
            populatePage(root, images.get(position));
            viewGroup.addView(root);
            return root;
        }

        @Override
        public void destroyItem(ViewGroup viewGroup, int position, Object object) {
            viewGroup.removeView((View) object);
        }

        private void populatePage(final View root, final SearchBingImage image) {
            // Tapping anywhere on a page closes the gallery, just like the close button.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            String host = getHost(image.getImageUrl());

            // A null file size counts as 0 bytes. Integer division by 1000 truncates: an 800x600
            // image of 150,999 bytes shows "800x600 - 150kb - ".
            int sizeBytes = (image.getFileSize() == null) ? 0 : image.getFileSize().getBytes();
            String bytesWidthHeight = String.format("%dx%d - %dkb - ",
                    image.getWidth(), image.getHeight(),
                    (sizeBytes / 1000));
            ViewUtil.setTextViewText(root, R.id.tv_image_size, WebUtils.formatSizeString(image.getFileSize()));
            ViewUtil.setTextViewText(root, R.id.tv_line1, image.getName());
            ViewUtil.setTextViewText(root, R.id.tv_line2_size, bytesWidthHeight);
            ViewUtil.setTextViewText(root, R.id.tv_line2_link, String.format("%s", host));

            final Link hostPageLink = image.getHostPageLink();
            // The host text becomes clickable only when the image has a host page link with a URL.
            // A click opens that URL and pings the link's ping URL.
            if (hostPageLink != null && hostPageLink.getUrl() != null) {
                root.findViewById(R.id.tv_line2_link).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebUtils.launchBingUri(ctx, hostPageLink.getUrl());
                        WebUtils.ping(hostPageLink.getPingUrl());
                    }
                });
            }

            final ImageView imageView = (ImageView) root.findViewById(R.id.iv_image);
            // Glide is started only from the size callback, so the bitmap is requested at the
            // final on-screen size.
            sizeImageView(root, imageView, image, new OnSizeReadyCallback() {
                @Override
                public void onSizeReady(int targetWidth, int targetHeight) {
                    Glide.with(root.getContext())
                            .asBitmap()
                            .load(image.getImageUrl())
                            .placeholder(R.drawable.transparent)
                            .override(targetWidth, targetHeight)
                            .into(imageView);
                }
            });
        }

        private void sizeImageView(View root, final ImageView imageView,
                                   SearchBingImage image,
                                   final OnSizeReadyCallback sizeCallback) {
            final View textViewContainer = root.findViewById(R.id.text_container);
            // Sizes are 0 until a layout pass has run, so this waits for global layout. Passes in
            // which the text container still has zero width or height are ignored until a later
            // pass.
            textViewContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (textViewContainer.getWidth() == 0 || textViewContainer.getHeight() == 0) {
                        return;
                    }
                    ViewGroup.MarginLayoutParams imageLayoutParams = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();

                    // The space for the image is the page minus its padding, with the text
                    // container's height also taken off vertically.
                    int permittedWidth = root.getWidth() - (root.getPaddingLeft() + root.getPaddingRight());
                    int permittedHeight = (root.getHeight()
                            - (root.getPaddingTop() + root.getPaddingBottom())
                            - textViewContainer.getHeight());

                    double aspectRatio = (double) image.getWidth() / (double) image.getHeight();

                    // The code first tries filling the permitted height. If the resulting width is
                    // within root's width, it keeps that; otherwise it fills the permitted width
                    // and derives the height. Example: a 1600x800 image (ratio 2.0) with
                    // permittedHeight 1000, permittedWidth 1000 and root width 1080 gives
                    // targetWidth 2000, which exceeds 1080, so the result is width 1000 and height
                    // 500.
                    double targetWidth = permittedHeight * aspectRatio;
                    if (targetWidth <= root.getWidth()) {
                        imageLayoutParams.height = permittedHeight;
                        imageLayoutParams.width = (int) targetWidth;
                    } else {
                        imageLayoutParams.height = (int) ((double) permittedWidth / aspectRatio);
                        imageLayoutParams.width = permittedWidth;
                    }

                    imageView.setLayoutParams(imageLayoutParams);
                    // Removing the listener before the callback means sizing and the Glide load
                    // run once per page.
                    textViewContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    sizeCallback.onSizeReady(imageLayoutParams.width, imageLayoutParams.height );
                    textViewContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            });
        }

        private String getHost(String url) {
            // A null or empty URL is returned as is. Otherwise the parsed host is returned, which
            // is null for a URL that has no host.
            if (Strings.isNullOrEmpty(url)) {
                return url;
            }

            return Uri.parse(url).getHost();
        }
    }

    /**
     * Receives the pixel width and height chosen by sizeImageView.
     */
    private interface OnSizeReadyCallback {
        void onSizeReady(int targetWidth, int targetHeight);
    }
}
