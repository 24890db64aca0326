/*
 * Shows a list of BingImage objects one per page in a ViewPager. startWithImages puts the list
 * into the Intent as JSON, together with the start index. onCreate reads both back, from the saved
 * state when the activity is recreated, before building the layout and adapter.
 * onSaveInstanceState stores the current page under the start-index key, so a recreated gallery
 * reopens on the page last shown. Each page shows the image's name, size and host and loads the
 * picture with Glide.
 */
package com.landarix.android.vertical.web.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.landarix.android.app.R;
import com.landarix.android.vertical.common.util.JsonUtils;
import com.landarix.android.vertical.web.util.WebUtils;
import com.landarix.core.model.web.BingImage;
import com.landarix.core.model.web.BingUri;
import com.landarix.java.utils.Strings;
import com.miderio.android.utils.view.ViewUtil;

import java.io.IOException;
import java.util.List;

/**
 * Full-screen pager over the images of a Bing image answer, opened at the tapped image. The images
 * travel as JSON under EXTRA_IMAGE_JSON. Tapping a page closes the gallery; the host link opens the
 * page the image comes from.
 */
public class ActivityImageGallery extends Activity {
    /**
     * Both keys are used for the launching Intent and for the saved state, so getData reads either
     * source the same way.
     */
    private static final String EXTRA_IMAGE_JSON = "extra_image_json";
    private static final String EXTRA_START_IDX = "extra_start_idx";

    public static void startWithImages(Context ctx, List<BingImage> images, int startIdx) {
        Intent intent = new Intent(ctx, ActivityImageGallery.class);
        // The list travels as a JSON string; a list that cannot be written fails here, in the
        // caller, with IllegalArgumentException.
        intent.putExtra(EXTRA_IMAGE_JSON, toJson(images));
        intent.putExtra(EXTRA_START_IDX, startIdx);
        ctx.startActivity(intent);
    }

    private ViewPager galleryViewPager;
    private List<BingImage> images;
    private int startIdx;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the saved state wins, so the page shown last is restored rather than the
        // first page opened.
        Bundle data = (savedInstanceState == null) ? getIntent().getExtras() : savedInstanceState;
        // Must run before the adapter is created, because the adapter takes images and
        // setCurrentItem takes startIdx.
        getData(data);

        setContentView(R.layout.v_web_image_gallery_activity);
        galleryViewPager = (ViewPager) findViewById(R.id.vp_gallery);
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        galleryViewPager.setAdapter(new GalleryPagerAdapter(this, images));
        galleryViewPager.setCurrentItem(startIdx);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The current page is stored under the start-index key, so after recreation it is treated
        // as the start page.
        outState.putInt(EXTRA_START_IDX, galleryViewPager.getCurrentItem());
        outState.putString(EXTRA_IMAGE_JSON, toJson(images));
    }

    private void getData(Bundle data) {
        // Both keys are required; an activity started without them, or with JSON that cannot be
        // read, fails in onCreate with IllegalStateException.
        if (data != null && data.containsKey(EXTRA_IMAGE_JSON) && data.containsKey(EXTRA_START_IDX)) {
            startIdx = data.getInt(EXTRA_START_IDX, 0);
            try {
                // The TypeReference keeps the element type List<BingImage>, which a plain class
                // literal cannot express.
                images = JsonUtils.getObjectMapper().readValue(data.getString(EXTRA_IMAGE_JSON),
                        new TypeReference<List<BingImage>>() { });
            } catch (IOException e) {
                throw new IllegalStateException("Could not read the image list", e);
            }
        } else {
            throw new IllegalStateException("Data bundle did not contain start index or image list, " +
                    "did you use static helper method 'startWithImages(Context, List<BingImage>, int)' ?");
        }
    }

    private static String toJson(List<BingImage> images) {
        try {
            // Jackson's checked exception is rethrown unchecked so callers need no try block.
            return JsonUtils.getObjectMapper().writeValueAsString(images);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException("Could not write the image list", e);
        }
    }

    private static String urlOf(BingUri uri) {
        // A null-safe read of the link's string value.
        return uri == null ? null : uri.getValue();
    }

    /**
     * An inner, not static, class so that the page click listeners can call the activity's
     * finish().
     */
    private class GalleryPagerAdapter extends PagerAdapter {
        private final LayoutInflater inflater;
        private final Context ctx;
        private final List<BingImage> images;

        GalleryPagerAdapter(Context ctx, List<BingImage> images) {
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
            // Each page's key object is its own root view, as instantiateItem returns it.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup viewGroup, int position) {
            View root = inflater.inflate(R.layout.v_web_image_gallery_page, viewGroup, false);
            populatePage(root, images.get(position));
            // The page has to be added to the container here; destroyItem removes the same view
            // again.
            viewGroup.addView(root);
            return root;
        }

        @Override
        public void destroyItem(ViewGroup viewGroup, int position, Object object) {
            viewGroup.removeView((View) object);
        }

        private void populatePage(View root, final BingImage image) {
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            String imageUrl = urlOf(image.getContentUrl());
            String host = getHost(urlOf(image.getHostPageUrl()));
            // The size is whole kilobytes by integer division: 800 × 600 pixels at 153600 bytes
            // gives "800x600 - 153kb - ".
            String bytesWidthHeight = String.format("%dx%d - %dkb - ",
                    image.getWidth(), image.getHeight(), image.getContentSize() / 1000);
            ViewUtil.setTextViewText(root, R.id.tv_image_size, WebUtils.formatSizeString(image.getContentSize()));
            ViewUtil.setTextViewText(root, R.id.tv_line1, image.getName());
            ViewUtil.setTextViewText(root, R.id.tv_line2_size, bytesWidthHeight);
            ViewUtil.setTextViewText(root, R.id.tv_line2_link, String.format("%s", host));

            final BingUri hostPage = image.getHostPageUrl();
            // The host link gets a click handler only when the image has a host page URL;
            // otherwise tapping it does nothing.
            if (hostPage != null && hostPage.getValue() != null) {
                root.findViewById(R.id.tv_line2_link).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebUtils.launchBingUri(ctx, hostPage);
                        WebUtils.ping(hostPage);
                    }
                });
            }

            ImageView imageView = (ImageView) root.findViewById(R.id.iv_image);
            // A transparent placeholder shows while loading, and fitCenter scales the bitmap to
            // fit the view while keeping its aspect ratio.
            Glide.with(root.getContext())
                    .asBitmap()
                    .load(imageUrl)
                    .placeholder(R.drawable.transparent)
                    .fitCenter()
                    .into(imageView);
        }

        private String getHost(String url) {
            // A null or empty URL is returned unchanged; otherwise the host part is parsed out,
            // which is null for a URL without one.
            if (Strings.isNullOrEmpty(url)) {
                return url;
            }
            return Uri.parse(url).getHost();
        }
    }
}
